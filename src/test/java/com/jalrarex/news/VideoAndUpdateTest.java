/*
 * Tests the video player and the update check in the menu. The player must play the URL it is
 * given, come back to the paused position after a stop and close at the end. A newer version must
 * be downloaded and handed to the installer as the bytes of test.apk, while an older data file
 * with no newer version only gets a toast.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.VideoView;

import com.jalrarex.video.VedioPlayPager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class VideoAndUpdateTest extends AppHarness {

    @Test
    public void theVideoPlaysItsUrlResumesWhereItPausedAndClosesAtItsEnd() {
        String url = "http://203.0.113.10:7001/uploads/301.mp4";
        ActivityController<VedioPlayPager> controller = Robolectric.buildActivity(VedioPlayPager.class,
                new Intent().putExtra("videoUrl", url)).setup();
        VideoView video = (VideoView) controller.get().findViewById(R.id.VideoView);
        assertEquals(url, shadowOf(video).getVideoURIString());
        video.seekTo(5000);
        controller.pause();
        // Seeking to 0 acts as a player reset while stopped, so a position of 5000 after resume
        // can only come from the screen restoring where it paused.
        video.seekTo(0); // the stopped player starts again from the beginning
        controller.resume();
        assertTrue(video.isPlaying());
        assertEquals(5000, video.getCurrentPosition());
        // Calling the completion listener directly stands for the end of playback, which must
        // finish the screen.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(true, controller.get().isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        epaper screen = start(epaper.class, new Intent());
        shadowOf(screen).clickMenuItem(Menu.FIRST);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.soft_update_info), shadowOf(notice).getMessage().toString());
        // Menu item FIRST shows the update notice; its positive button starts the download, which
        // ends on a background thread, hence the polling.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file the install intent points at must match test.apk byte for byte, under the
        // package-archive MIME type.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/test.apk")),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void aVersionNotAboveTheAppsSaysSo() throws Exception {
        // The v1 data offers no version above the app's, so the check ends in the no-update toast.
        useServer("src/test/resources/test-data-v1.tsv");
        OrderPaper screen = start(OrderPaper.class, new Intent());
        shadowOf(screen).clickMenuItem(Menu.FIRST);
        assertEquals(screen.getString(R.string.soft_update_no), toast());
    }
}
