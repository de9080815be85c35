/*
 * Counts taps in the current game: Game.create resets it to 0, and each button click in
 * MainActivity adds one.
 */
package com.quatevex.gridgamefree;

public class NumMovesMade {

    private static int num_moves_made;

    public static int getNum_moves_made() {
        return num_moves_made;
    }

    public static void setNum_moves_made(int num_moves_made) {
        NumMovesMade.num_moves_made = num_moves_made;
    }

    public static void increment() {
        num_moves_made += 1;
    }
}
