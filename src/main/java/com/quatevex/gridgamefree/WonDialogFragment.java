/*
 * Builds the dialog shown once the grid is solved, and reports the move count kept by
 * NumMovesMade. Play starts a new game at the size in NumMoves by calling Game.initialize, then
 * Game.create, then the static MainActivity.update. More opens SelectDialogFragment through the
 * activity's fragment manager, and cancelling the dialog ends the process.
 */
package com.quatevex.gridgamefree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class WonDialogFragment extends DialogFragment {

    /**
     * Acts as the builder's context and supplies the fragment manager on which More shows the size
     * picker.
     */
    private final MainActivity activity;

    public WonDialogFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage("You solved the grid in " + NumMovesMade.getNum_moves_made() + " moves.")
                .setNeutralButton("Play", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Play again with as many scrambled cells as the game just won.
                        Game.initialize(NumMoves.getNum_moves());
                        Game.create();
                        MainActivity.update();
                    }
                }).setNegativeButton("More", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SelectDialogFragment selectDialog = new SelectDialogFragment();
                selectDialog.show(activity.getSupportFragmentManager().beginTransaction(), "select");
            }
        });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Pressing back or touching outside the dialog exits the whole process instead of leaving
        // the solved grid on screen.
        System.exit(0);
    }
}
