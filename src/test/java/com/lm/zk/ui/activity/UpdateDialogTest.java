/*
 * Runs SplashActivity's update check against a local HTTP server on port 8090 reached through real
 * network calls. start writes a one-channel JSON file and launches UpdateServer with it. Answers
 * arrive on other threads, so waitFor and idle sleep and drain the main looper in 20 ms steps
 * until a condition holds. The tests cover the download dialog's success, failure and retry,
 * closing mid-download, leaving before the answer, and a served package name equal to the app's
 * own, which asks to uninstall.
 */
package com.lm.zk.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lm.zk.R;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SplashActivity's update check against the update server stand-in (real loopback I/O). */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /**
     * Base of the download url written into the served JSON; the file name is appended to it.
     */
    private static final String HOST = "http://update.app.example:8090/";
    /**
     * The file served for downloads; its length is compared with the saved copy.
     */
    private static final File APK = new File(UpdateServer.FILES, "app-release.apk");
    private HttpServer server;
    private ActivityController<SplashActivity> c;
    private SplashActivity a;

    @After
    public void stop() {
        // Stops at once (0 s delay) so the next test can bind port 8090 again. This relies on each
        // test having assigned server.
        server.stop(0);
    }

    @Test
    public void updateDownloadsThenOpensInstaller() throws Exception {
        // A package name other than the app's own leads to the download dialog instead of the
        // uninstall prompt.
        Dialog d = openUpdateDialog("com.example.newapp", "app-release.apk");
        TextView button = d.findViewById(R.id.update_taskcontrolbutton);
        assertEquals("立即更新", button.getText().toString());
        button.performClick();
        assertInstallerOpened(d);
    }

    @Test
    public void failedDownloadShowsErrorAndRetriesOnNextClick() throws Exception {
        Dialog d = openUpdateDialog("com.example.newapp", "flaky.apk");
        // the first request fails with 404, the next one gets the file
        int[] hits = {0};
        server.createContext("/flaky.apk", ex -> {
            // hits is an array so the lambda can change it. The first request gets an empty body
            // with 404 (length -1 means no body), and later ones get the APK with 200.
            byte[] body = hits[0]++ == 0 ? new byte[0] : Files.readAllBytes(APK.toPath());
            ex.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        TextView button = d.findViewById(R.id.update_taskcontrolbutton);
        button.performClick();
        // waitFor is needed because the download result arrives off the main thread.
        waitFor(() -> "重试".contentEquals(button.getText()));
        assertEquals("更新包下载失败, 请重试!", msg(d));
        button.performClick();
        assertInstallerOpened(d);
    }

    @Test
    public void closingDuringDownloadOpensNoInstaller() throws Exception {
        Dialog d = openUpdateDialog("com.example.newapp", "slow.apk");
        CountDownLatch closed = new CountDownLatch(1);
        // heldUntil blocks the server thread on the latch, so the close click lands while the
        // download is still pending.
        server.createContext("/slow.apk", heldUntil(closed, Files.readAllBytes(APK.toPath())));
        TextView button = d.findViewById(R.id.update_taskcontrolbutton);
        button.performClick();
        d.findViewById(R.id.imgClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        closed.countDown();
        // Once released, the download runs to 100%. No installer may start, and idle(300) gives a
        // late start time to show up.
        waitFor(() -> "下载中 100%".contentEquals(button.getText()));
        idle(300);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheAnswerShowsNoDialog() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // The check's answer is held on a latch and released only after the activity is destroyed.
        // No dialog may appear in the 1 s that follows.
        server = HttpServer.create(new InetSocketAddress(8090), 0);
        server.createContext("/api_name.php", heldUntil(left,
                ("{\"packname\": \"com.example.newapp\", \"state\": 1, \"url\": \"" + HOST + "app-release.apk\"}").getBytes()));
        server.start();
        c = Robolectric.buildActivity(SplashActivity.class).setup();
        a = c.get();
        a.findViewById(R.id.into).performClick();
        c.pause().stop().destroy();
        left.countDown();
        idle(1000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void installedPackageAsksToUninstall() throws Exception {
        // The served package name equals the app's own id, which leads to the uninstall prompt;
        // its message includes the served name "2.0.0".
        start("com.lm.zk", "app-release.apk");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前App已升级成2.0.0, 请卸载当前App!",
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, next.getAction());
        assertEquals("package:com.lm.zk", next.getDataString());
    }

    /** Serves channel hbkd_360 with state 1, then starts SplashActivity. */
    private void start(String packname, String file) throws Exception {
        File data = File.createTempFile("updates", ".json");
        data.deleteOnExit();
        // name sets the version shown in the uninstall message; url is HOST plus the file that the
        // download requests.
        Files.write(data.toPath(), ("{\"hbkd_360\": {\"packname\": \"" + packname
                + "\", \"name\": \"2.0.0\", \"state\": 1, \"url\": \"" + HOST + file + "\"}}").getBytes());
        server = UpdateServer.start(8090, data);
        c = Robolectric.buildActivity(SplashActivity.class).setup();
        a = c.get();
    }

    private Dialog openUpdateDialog(String packname, String file) throws Exception {
        start(packname, file);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private void assertInstallerOpened(Dialog d) {
        // peekNextStartedActivity leaves the intent queued, so it can still be popped and checked
        // after the dialog text.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("更新包下载完成, 请安装!", msg(d));
        assertEquals("安装", ((TextView) d.findViewById(R.id.update_taskcontrolbutton)).getText().toString());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("application/vnd.android.package-archive", next.getType());
        // A saved file of the same length as APK shows the whole body reached the path the
        // intent's data points to.
        assertEquals(APK.length(), new File(next.getData().getPath()).length());
    }

    /** Answers body once the latch is released. */
    private static HttpHandler heldUntil(CountDownLatch latch, byte[] body) {
        return ex -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt becomes an IOException, which the handler signature allows;
                // otherwise the reply is 200 with the exact body length.
                throw new IOException(e);
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        };
    }

    private static String msg(Dialog d) {
        return ((TextView) d.findViewById(R.id.msg_content)).getText().toString();
    }

    /** Runs the main looper until cond holds, for up to 5 s. */
    private static void waitFor(BooleanSupplier cond) {
        // 250 rounds of 20 ms give the 5 s limit; if cond still fails, the final assert fails the
        // test.
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            idle(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Lets the network's answers reach the main looper for ms milliseconds. */
    private static void idle(int ms) {
        // Rounds up to whole 20 ms steps: ms = 300 gives 15 sleeps and ms = 1 gives one. Sleeping
        // lets the network threads progress, and each idle runs what they posted.
        for (int i = 0; i < ms; i += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
