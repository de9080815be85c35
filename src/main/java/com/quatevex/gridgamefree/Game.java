/*
 * Builds a random puzzle as a list of distinct cell indices 0 to 14, then scrambles the shared
 * grid so that pressing each listed cell once undoes the scramble; initialize must run before
 * create.
 */
package com.quatevex.gridgamefree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Game {

    private static List<Integer> game = new ArrayList<Integer>();

    public static List<Integer> getGame() {
        return game;
    }

    public static void setGame(List<Integer> game) {
        Game.game = game;
    }

    public static void initialize(int num_moves) {
        game = new ArrayList<Integer>();
        Random rand = new Random();
        for (int i = 0; i < num_moves; i++) {
            Integer item = rand.nextInt(15);
            while (game.contains(item)) {
                item = rand.nextInt(15);
            }
            // These are columns 0 and 2 of rows 0, 2 and 4. Once three of them are listed, a new
            // one is redrawn via i--, so at most 12 cells can ever be drawn.
            Integer[] outside_nums = {0, 2, 6, 8, 12, 14};
            if (Arrays.asList(outside_nums).contains(item)) {

                int num_outside_nums_in_game = 0;

                for (int j = 0; j < outside_nums.length; j++) {
                    if (game.contains(outside_nums[j])) {
                        num_outside_nums_in_game += 1;
                    }
                }

                if (num_outside_nums_in_game > 2) {
                    i--;
                    continue;
                }
            }
            game.add(item);
        }
    }


    public static void create() {
        NumMovesMade.setNum_moves_made(0);
        for (int to_press : game) {
            if (to_press > -1 && to_press < 15) {
                // Pressing num_colors minus one times is the inverse of one press. Index 7 maps to
                // row 2, column 1.
                for (int i = 0; i < NumColors.getNum_colors() - 1; i++) {
                    ColorClass.press(to_press / 3, to_press % 3);
                }
            }
        }
    }
}
