/*
 * Runs the app's start as a printed walk-through. It starts a local wiki search server and points
 * the suggestion adapter at it, then adds an account, launches the app, accepts the terms and
 * answers the prompts. At each step show idles the main looper, prints the current fragment and
 * the screen's texts, and writes a numbered PNG. draw paints the window and centres any open
 * dialog on top of it.
 */
package com.tk.android.tkframework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.tk.android.games.wgame.SuggestionAdapter;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.wiki.WikiSearchServer;

/**
 * Starts the app in its host, as the README's start command: the stand-ins, a Google account, the
 * launcher's start, and a person's answers to the prompts, printing and drawing each screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {
    /**
     * This counter numbers the pictures, so the first one written is 1.png.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        WikiSearchServer wiki = WikiSearchServer.start("target/wiki-stand-in.p12", "changeit".toCharArray());
        // wikiHost is a static field, so this host stays set after the test ends.
        SuggestionAdapter.wikiHost = "localhost:" + wiki.port();
        System.out.println("Game server stand-in at " + server.rootUrl() + ", wiki at " + SuggestionAdapter.wikiHost);
        addAccount("player@example.com");
        TKParentActivity activity = launch();
        show(activity, "start");
        Dialog terms = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) terms).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "terms accepted, account permission asked: "
                + shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerPrompts(activity, "player@example.com");
        show(activity, "account picked: " + activity.getTitle());
        // This line is reached only if every earlier step succeeded.
        wiki.stop();
    }

    private void show(Activity activity, String step) throws Exception {
        // Idling first lets posted work and dialogs settle before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog can be an old one that was dismissed, so it is printed and drawn only
        // while it is showing.
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("== " + step + " ==");
        System.out.println("screen: " + ((TKParentActivity) activity).currentFragment.getClass().getSimpleName());
        System.out.print(texts(activity.getWindow().getDecorView()));
        if (dialogShown) System.out.print("dialog:\n" + texts(dialog.getWindow().getDecorView()));
        File file = new File("target/screens/" + (++screen) + ".png");
        file.getParentFile().mkdirs();
        draw(activity.getWindow().getDecorView(), dialogShown ? dialog.getWindow().getDecorView() : null, file);
        System.out.println("picture: " + file);
    }

    private static void draw(View screen, View dialog, File file) throws Exception {
        // The bitmap has the window's laid-out size, and a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // This centres the dialog. For example, a 1080 by 1920 window with a 900 by 600 dialog
            // shifts it by 90 and 660 pixels.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
