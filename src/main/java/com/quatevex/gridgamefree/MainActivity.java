/*
 * Shows the puzzle as a 5 by 3 grid of buttons mirroring ColorClass, with a banner ad and an
 * upgrade hint below it, then opens the start dialog that creates the first game. Each tap counts
 * a move, steps the neighbours of the tapped cell, repaints every button from the shared values
 * and checks whether all cells are back to 0. The buttons are kept in a static array so the
 * dialogs can call the static update; onCreate must have built them before any game is created.
 */
package com.quatevex.gridgamefree;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Rebuilt on every onCreate; update paints whatever buttons are stored here.
     */
    static Button[][] button = new Button[5][3];
    /**
     * Recomputed on each tap by checkWinningCondition.
     */
    boolean won = false;

    /**
     * Opened with ACTION_VIEW when the hint text is tapped.
     */
    String link = "market://details?id=com.example.app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //force portrait layout
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        LinearLayout linearLayout = findViewById(R.id.linearLayout);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        // create the layout of buttons
        TableLayout tableLayout = new TableLayout(MainActivity.this);
        TableRow row[] = new TableRow[button.length];

        // 50 dp converted to pixels for this screen's density; it sizes both the space reserved
        // for the ad and the hint text below it.
        AdHeight.set_ad_height((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));

        for (int i = 0; i < row.length; i++) {
            row[i] = new TableRow(MainActivity.this);
            for (int j = 0; j < button[i].length; j++) {
                button[i][j] = new Button(MainActivity.this);
                // Each of the 3 columns gets an equal share of the screen width, e.g. 1080 / 3 =
                // 360 px.
                button[i][j].setWidth(metrics.widthPixels / button[i].length);
                // Splits the screen minus the ad and the hint evenly, e.g. 1920 px tall with a
                // 150 px ad gives (1920 - 2 * 150) / 5 = 324 px per row.
                button[i][j].setHeight((metrics.heightPixels - 2 * AdHeight.get_ad_height()) / button.length);
                // Multiplying by 0 drops the background's own colour and adding black paints it
                // black, which is the look of a cell at value 0 before the first update.
                button[i][j].getBackground().setColorFilter(new LightingColorFilter(0x000000, Color.BLACK));
            }
        }

        // add OnClickListeners
        for (int i = 0; i < button.length; i++) {
            for (int j = 0; j < button[0].length; j++) {
                // Copies are needed because the anonymous listener can only capture effectively
                // final locals.
                final int local_i = i;
                final int local_j = j;
                button[i][j].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The press comes before update and the win check, so both see the grid
                        // after this tap.
                        NumMovesMade.increment();
                        ColorClass.press(local_i, local_j);
                        update();
                        checkWinningCondition();
                    }
                });
            }

        }

        // add buttons to TableLayout
        for (int i = 0; i < row.length; i++) {
            for (int j = 0; j < button[i].length; j++) {
                row[i].addView(button[i][j]);
            }
            tableLayout.addView(row[i]);
        }

        // add TableLayout to top of LinearLayout
        linearLayout.addView(tableLayout);

        // add banner ad below the buttons
        findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        linearLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //add a text that gives a hint about upgrading
        TextView textView = new TextView(this);
        textView.setHeight(AdHeight.get_ad_height());
        textView.setText("\nPlay without ads!  Upgrade to GridGame.");
        textView.setTextSize(17);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }
        });
        linearLayout.addView(textView);

        // display initial game information
        StartDialogFragment startDialog = new StartDialogFragment();
        // Shown last so the buttons exist before any dialog choice calls update.
        startDialog.show(getSupportFragmentManager(), "start");
    }

    /**
     * Value 0 paints black and the top value paints white. Only with more than two colours do the
     * middle values get a hue; with 4 colours, values 1 and 2 give hues of 90 and 270 degrees.
     */
    public static void update() {
        for (int i = 0; i < button.length; i++) {
            for (int j = 0; j < button[i].length; j++) {
                int next_color = Color.BLACK;
                if (ColorClass.getColor(i, j) == (NumColors.getNum_colors() - 1)) {
                    next_color = 0xFFFFFF;
                } else if (ColorClass.getColor(i, j) > 0) {
                    float[] hsv = {(ColorClass.getColor(i, j) - 0.5f) * 360f / (NumColors.getNum_colors() - 2), 100f, 100f};
                    next_color = Color.HSVToColor(hsv);
                }
                button[i][j].getBackground().setColorFilter(new LightingColorFilter(0x000000, next_color));
                button[i][j].invalidate();
            }
        }
    }

    /**
     * The break leaves only the current row, so later rows are still scanned. Once any cell is
     * non-zero, won stays false, so the result is the same.
     */
    public void checkWinningCondition() {
        won = true;
        final int[][] colors = ColorClass.getColors();
        for (int i = 0; i < colors.length; i++) {
            for (int j = 0; j < colors[i].length; j++) {
                if (ColorClass.getColor(i, j) != 0) {
                    won = false;
                    break;
                }
            }
        }
        if (won) {
            WonDialogFragment wonDialog = new WonDialogFragment(this);
            wonDialog.show(getSupportFragmentManager(), "won");
        }
    }
}
