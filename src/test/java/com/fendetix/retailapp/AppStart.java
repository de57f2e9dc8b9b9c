package com.fendetix.retailapp;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * The start command (not a test: surefire's default run skips it): starts the backend stand-in
 * with the sample data (or -Ddata=folder), runs the app from its launcher (RetailApp, AuthActivity),
 * logs in with -Demail and -Dpassword, presses Agree on the EULA as the user would, and then prints
 * the texts of the screen the app shows next and saves it as a PNG (-Dpng=path).
 *
 *   mvn -q test -Dtest=AppStart -Demail=demo@retail.example -Dpassword=demo123
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email");
        String password = System.getProperty("password");
        if (email == null || password == null) {
            throw new IllegalArgumentException("give -Demail=... -Dpassword=... (sample user: "
                    + TestApp.EMAIL + " / " + TestApp.PASSWORD + ")");
        }
        String data = System.getProperty("data", "stubs/backend/data");
        String png = System.getProperty("png", "target/app-start.png");
        BackendServer server = TestApp.startBackend(Paths.get(data));
        try {
            System.out.println("Backend stand-in: " + server.baseUrl() + " (data " + data + ")");
            AuthActivity auth = TestApp.launch();
            TestApp.submitLogin(auth, email, password);
            // Until the app moves on or shows a message: accept the EULA when it shows.
            boolean[] eula = {false};
            TestApp.waitUntil("the app's answer to the login", () -> {
                eula[0] |= auth.getSupportFragmentManager().findFragmentByTag("eula_dialog") != null;
                TestApp.acceptEula(auth);
                return auth.isFinishing() || shadowOf(auth).peekNextStartedActivity() != null
                        || auth.getSupportFragmentManager().findFragmentByTag("info_dialog") != null;
            }, 60000);
            if (eula[0]) {
                System.out.println("EULA shown: Agree pressed");
            }
            FragmentActivity shown = auth;
            if (auth.isFinishing() || shadowOf(auth).peekNextStartedActivity() != null) {
                shown = (FragmentActivity) TestApp.startNext(auth);
                TestApp.settle(1500);
            }
            System.out.println("Screen: " + shown.getClass().getSimpleName());
            for (String text : onScreenTexts(shown)) {
                System.out.println("  " + text);
            }
            File file = new File(png).getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                screenshot(shown).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + file);
        } finally {
            server.stop();
        }
    }

    /** The window and its dialogs, front last. */
    private static List<View> windows(FragmentActivity activity) {
        List<View> out = new ArrayList<>();
        out.add(activity.getWindow().getDecorView());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                out.add(dialog.getWindow().getDecorView());
            }
        }
        return out;
    }

    /** The texts the user can see: shown TextViews with a part inside their window. */
    private static List<String> onScreenTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (View window : windows(activity)) {
            collect(window, out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // As drawn: dots for a password, capitals for all-caps
            CharSequence shown = tv.getTransformationMethod() == null ? tv.getText()
                    : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            String text = String.valueOf(shown).trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the window, then each dialog centred over a dimmed window, as the screen shows them. */
    private static Bitmap screenshot(FragmentActivity activity) {
        List<View> windows = windows(activity);
        View decor = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View dialog : windows.subList(1, windows.size())) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
