/*
 * Stores the move count last chosen in a dialog, which then passes it to Game.initialize.
 */
package com.quatevex.gridgamefree;

public final class NumMoves {

    private static int num_moves;

    public static int getNum_moves() {
        return num_moves;
    }

    public static void setNum_moves(int num_moves) {
        NumMoves.num_moves = num_moves;
    }
}
