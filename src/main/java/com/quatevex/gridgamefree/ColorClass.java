/*
 * Holds the shared 5 by 3 grid of cell values, each kept from 0 to NumColors minus one. Values
 * change only through press, which steps the four orthogonal neighbours of a cell.
 */
package com.quatevex.gridgamefree;

public class ColorClass {

    static final int[][] color = new int[5][3];

    static {
        for (int i = 0; i < color.length; i++) {
            for (int j = 0; j < color[i].length; j++) {
                setColor(i, j, 0);
            }
        }
    }

    public static int getColor(int i, int j) {
        return color[i][j];
    }

    public static int[][] getColors() {
        return color;
    }

    public static void setColor(int i, int j, int color_num) {
        color[i][j] = color_num;
    }

    /**
     * The pressed cell itself is left unchanged, so press(0, 0) steps only (1, 0) and (0, 1).
     */
    public static void press(int i, int j) {
        increment(i - 1, j);
        increment(i + 1, j);
        increment(i, j - 1);
        increment(i, j + 1);
    }

    // private helper to ensure that no methods access color[][] array out of bounds
    private static void increment(int i, int j) {
        if (i >= 0 && i < color.length && j >= 0 && j < color[i].length) {
            // Wraps to 0 after the top value, so with two colours each step toggles a cell between
            // 0 and 1.
            color[i][j] = (color[i][j] + 1) % NumColors.getNum_colors();
        }
    }
}
