/*
 * Runs the update download service under Robolectric and reads the outcome from the text of the
 * notification it posts. The helper starts the service for one download path, waits until that
 * notification carries text, and returns the text. One test also checks the installer intent that
 * follows a successful download.
 */
package com.zenmeto.egold.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UpdateJobsTest extends AppTest {

    private String downloadNotice(String path) throws Exception {
        // The path is appended to server.baseUrl(), so each test picks its outcome by the file it
        // asks for.
        Intent intent = new Intent(ac, UpdateService.class).putExtra(UpdateService.BUNDLE_KEY_DOWN_URL, server.baseUrl() + path);
        // startCommand(0, 1) delivers the intent with start id 1, the way the system would after
        // create.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) ac.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> {
            Notification n = shadowOf(manager).getNotification(R.layout.view_update_notification_item);
            // A posted notification is not enough on its own; the wait holds until it carries its
            // text.
            return n != null && n.extras.getCharSequence(Notification.EXTRA_TEXT) != null;
        });
        return shadowOf(manager).getNotification(R.layout.view_update_notification_item).extras
                .getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The update downloads, says so, and hands the package to the installer. */
    @Test
    public void downloadedUpdateGoesToTheInstaller() throws Exception {
        assertEquals("下载成功", downloadNotice("/download/app.apk"));
        Intent install = shadowOf(ac).getNextStartedActivity();
        // The started intent must carry the APK MIME type for the installer to take it.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A failed download replaces the ongoing notification with the failure. */
    @Test
    public void failedDownloadIsShown() throws Exception {
        assertEquals("下载失败", downloadNotice("/download/missing.apk"));
    }
}
