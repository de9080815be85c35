/*
 * Robolectric tests that drive MainActivity through its dialogs and grid buttons. Each one checks
 * the static state in ColorClass, Game, NumMoves and NumMovesMade against what the buttons draw.
 * Every test begins with launch, which clears the shared grid and then builds the activity. The
 * helpers idle the main looper so that dialogs and posted click work take effect before anything
 * is asserted. shownDialog and press step through the dialog chain, while isCleared and
 * assertButtonsShowGrid read the grid.
 */
package com.quatevex.gridgamefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // The grid is static and outlives an activity: start each test from a cleared grid.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 3; j++) {
                ColorClass.setColor(i, j, 0);
            }
        }
        // setup takes the activity through create, start and resume, and the idle that follows
        // runs posted work so that the start dialog is already showing when the test body begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that a dialog opened by the click just handled is the latest one, then fails
     * unless that dialog is on screen.
     */
    private static AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Idling after the click lets the listener's follow-up, such as opening the next dialog,
     * finish before the caller looks for it.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownColor(int i, int j) {
        // The button's background is a ripple whose first layer carries the filter.
        LayerDrawable background = (LayerDrawable) MainActivity.button[i][j].getBackground();
        return ((LightingColorFilter) background.getDrawable(0).getColorFilter()).getColorAdd();
    }

    private static void assertButtonsShowGrid() {
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 3; j++) {
                // A cell stored as 0 must draw with Color.BLACK as its add colour, and any other
                // value must draw with 0xFFFFFF.
                assertEquals(ColorClass.getColor(i, j) == 0 ? Color.BLACK : 0xFFFFFF, shownColor(i, j));
            }
        }
    }

    @Test
    public void launchShowsStartDialogGridBannerAndHint() {
        assertTrue(shadowOf(shownDialog()).getMessage().toString().startsWith("You will be shown a 5 by 3 grid"));
        LinearLayout linearLayout = activity.findViewById(R.id.linearLayout);
        // The three children are, in order, the 5 by 3 table of buttons, the banner and the hint
        // text.
        assertEquals(3, linearLayout.getChildCount());
        TableLayout table = (TableLayout) linearLayout.getChildAt(0);
        assertEquals(5, table.getChildCount());
        for (int i = 0; i < 5; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            assertEquals(3, row.getChildCount());
            for (int j = 0; j < 3; j++) {
                assertEquals(MainActivity.button[i][j], row.getChildAt(j));
            }
        }
        assertTrue(linearLayout.getChildAt(1) instanceof AdView);
        TextView hint = (TextView) linearLayout.getChildAt(2);
        assertTrue(hint.getText().toString().contains("Upgrade to GridGame"));
        // The grid leaves room for the banner and, below it, the whole hint.
        assertEquals(AdHeight.get_ad_height(), linearLayout.getChildAt(1).getHeight());
        assertEquals(AdHeight.get_ad_height(), hint.getHeight());
        assertTrue(hint.getBottom() <= linearLayout.getHeight());
    }

    @Test
    public void playStartsGameOfFourCells() {
        press(shownDialog(), AlertDialog.BUTTON_NEUTRAL);
        // Both sizes equal 4 only if the game holds four cells with no repeats.
        assertEquals(4, new HashSet<>(Game.getGame()).size());
        assertEquals(4, Game.getGame().size());
        assertFalse(isCleared());
        assertButtonsShowGrid();
    }

    @Test
    public void morePicksNumberOfCells() {
        press(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
        AlertDialog select = shownDialog();
        // The picker lists the sizes 1 to 12, so index i chooses i + 1 cells, and the click on
        // index 6 below picks 7.
        assertEquals(12, select.getListView().getAdapter().getCount());
        assertEquals("12", select.getListView().getAdapter().getItem(11));
        shadowOf(select).clickOnItem(6);
        assertEquals(7, NumMoves.getNum_moves());
        assertEquals(7, new HashSet<>(Game.getGame()).size());
        assertButtonsShowGrid();
    }

    @Test
    public void touchCountsMoveAndChangesOnlyNeighbours() {
        int moves = NumMovesMade.getNum_moves_made();
        MainActivity.button[0][0].performClick();
        MainActivity.button[2][1].performClick();
        assertEquals(moves + 2, NumMovesMade.getNum_moves_made());
        // The touched cells (0,0) and (2,1) stay 0. Only their row and column neighbours go from 0
        // to 1: (0,1) and (1,0) from the first touch, and (1,1), (3,1), (2,0) and (2,2) from the
        // second.
        int[][] expected = {{0, 1, 0}, {1, 1, 0}, {1, 0, 1}, {0, 1, 0}, {0, 0, 0}};
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 3; j++) {
                assertEquals(expected[i][j], ColorClass.getColor(i, j));
            }
        }
        assertButtonsShowGrid();
        // A grid with white cells left is not won.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("won"));
    }

    @Test
    public void touchingScrambledCellsWinsAndPlayStartsSameSizeGame() {
        press(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
        // Index 4 picks a game of 5 cells.
        shadowOf(shownDialog()).clickOnItem(4);
        List<Integer> game = Game.getGame();
        for (int cell : game) {
            // A cell number is row * 3 + column, so 7 means row 2, column 1. The test counts on
            // one touch of each game cell clearing the grid, which takes exactly 5 moves.
            MainActivity.button[cell / 3][cell % 3].performClick();
        }
        assertTrue(isCleared());
        AlertDialog won = shownDialog();
        assertTrue(shadowOf(won).getMessage().toString().contains(" 5 moves"));
        press(won, AlertDialog.BUTTON_NEUTRAL);
        // Play must build a new cell list, reset the move count to 0 and scramble the grid again
        // at the same size of 5.
        assertNotSame(game, Game.getGame());
        assertEquals(5, new HashSet<>(Game.getGame()).size());
        assertEquals(0, NumMovesMade.getNum_moves_made());
        assertFalse(isCleared());
    }

    @Test
    public void hintOpensStorePage() {
        LinearLayout linearLayout = activity.findViewById(R.id.linearLayout);
        linearLayout.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.link), intent.getData());
    }

    @Test
    public void initializeTwelveKeepsCellsDistinctWithAtMostThreeOutside() {
        Game.initialize(12);
        List<Integer> game = Game.getGame();
        assertEquals(12, new HashSet<>(game).size());
        int outside = 0;
        // These are the cells in rows 0, 2 and 4 and columns 0 and 2; for example 8 is row 2,
        // column 2.
        for (int cell : new int[] {0, 2, 6, 8, 12, 14}) {
            outside += game.contains(cell) ? 1 : 0;
        }
        assertTrue(outside <= 3);
    }

    /**
     * True only when every entry is 0. It marks a won grid and, when negated, a freshly scrambled
     * one.
     */
    private static boolean isCleared() {
        for (int[] row : ColorClass.getColors()) {
            for (int color : row) {
                if (color != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
