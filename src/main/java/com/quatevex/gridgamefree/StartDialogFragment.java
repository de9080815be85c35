/*
 * Explains the rules at launch and offers two ways forward: Play starts a four-move game at once,
 * while More opens the dialog for choosing the move count. Each start runs Game.initialize,
 * Game.create and MainActivity.update in that order, since create reads the list that initialize
 * builds and update paints the grid that create changed.
 */
package com.quatevex.gridgamefree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class StartDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("You will be shown a 5 by 3 grid of black and white cells.\n\nTouching a cell will change the color of all adjacent cells."
                + "\n\nThe goal is to have all black cells.\n\nIt will be the most fun anyone has ever had.")
                .setNeutralButton("Play", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NumMoves.setNum_moves(4);
                        Game.initialize(NumMoves.getNum_moves());
                        Game.create();
                        MainActivity.update();
                    }
                }).setNegativeButton("More", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SelectDialogFragment selectDialog = new SelectDialogFragment();
                selectDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "select");
            }
        });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled, such as by the back key, rather than on a button tap,
        // and ends the whole process with status 0.
        System.exit(0);
    }
}
