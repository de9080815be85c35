/*
 * Fixes the number of values a cell cycles through at 2, so cells toggle.
 */
package com.quatevex.gridgamefree;

public final class NumColors {

    private static int num_colors = 2;

    public static int getNum_colors() {
        return num_colors;
    }
}
