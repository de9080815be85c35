/*
 * Launches MainActivity the way the launcher does and draws both the activity's window and the
 * start dialog's window into bitmaps. NATIVE graphics mode makes draw produce real pixels. The
 * idle lets the dialog, which is posted at launch, appear before it is captured.
 */
package com.quatevex.gridgamefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game as the launcher does and saves what the screen shows as PNG files under
 * target/: mvn test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after launch, the most recent dialog is the start dialog.
        Dialog startDialog = ShadowDialog.getLatestDialog();
        save(activity.getWindow().getDecorView(), "target/screen.png");
        save(startDialog.getWindow().getDecorView(), "target/start-dialog.png");
    }

    private static void save(View view, String path) throws IOException {
        // The bitmap takes the view's laid-out size, so a view with a width or height of 0 makes
        // createBitmap throw. The target directory must already exist, or FileOutputStream fails.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(path).getAbsolutePath());
    }
}
