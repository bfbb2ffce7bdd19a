package com.zenmeto.egold;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmeto.egold.stub.EGoldServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command's host (README): runs the app as a user would under Robolectric against the server
 * stand-in and prints what the screen shows. Run by `exec:exec@start`, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        EGoldServer server = EGoldServer.start(0);
        System.setProperty("egold.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for at start
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Gives the Application's own start-up work and its server calls two seconds before any
        // screen opens.
        run(2);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is looked up from the package's MAIN and LAUNCHER entry instead of naming a
        // class.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        Activity screen = null;
        // Screens are followed until one starts no other screen; getNextStartedActivity returns
        // null then, which ends the loop.
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            run(3);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root);
        // Only the native graphics mode draws real pixels, so the PNG is written only there.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        }
        server.stop();
    }

    /** Lets start-up run for a while: the main looper's work and the answers of the server calls. */
    private static void run(int seconds) throws InterruptedException {
        // Fifty passes of 20 ms make one second, so run(3) gives 150 passes of idling, about three
        // seconds plus the time the work takes.
        for (int i = 0; i < seconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any of its parents is hidden, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are not printed, and getGlobalVisibleRect is false for a text clipped out of
        // sight, such as one on a pager's side page.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
