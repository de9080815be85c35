/*
 * Lets the player pick a puzzle of 1 to 12 moves, then starts that game. It draws the random
 * moves, scrambles the grid and repaints the buttons, in that order. Cancelling the dialog ends
 * the whole process.
 */
package com.quatevex.gridgamefree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

public class SelectDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String[] nums = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        builder.setTitle("Select Number of Moves").setItems(nums, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("which", "" + which);
                // which is the 0-based list position, so the first item, "1", gives 1 move.
                NumMoves.setNum_moves(which + 1);
                Game.initialize(NumMoves.getNum_moves());
                Game.create();
                MainActivity.update();
            }
        });
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        System.exit(0);
    }
}
