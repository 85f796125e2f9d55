package com.jalrarex.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against stubs/NewsServer.java on the tests' data, with Java's
 * proxy setting pointed at it, so no request leaves for the code's fixed addresses.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    static final String DATA = "src/test/resources/test-data.tsv";

    @Before
    public void pointAtServer() throws Exception {
        useServer(DATA);
        // A phone's screens start in touch mode, where a list selects no row.
        android.app.ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(true);
    }

    /** Starts the server on a data file once per JVM and sets the proxy to it. */
    static void useServer(String dataFile) throws Exception {
        String key = "test.server." + dataFile;
        String port = System.getProperty(key);
        if (port == null) {
            Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/NewsServer.java", "0", dataFile).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            port = line.substring(line.lastIndexOf(':') + 1);
            System.setProperty(key, port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    private static HttpServer failing;
    static final AtomicInteger requestsWhileDown = new AtomicInteger();

    /**
     * Points the proxy at a backend that is down: it counts the requests from here on and answers
     * the first 20 with 503, later ones with an empty list, so that a caller that never gives up
     * still ends.
     */
    static void useFailingServer() throws Exception {
        if (failing == null) {
            failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            failing.createContext("/", exchange -> {
                if (requestsWhileDown.incrementAndGet() <= 20) {
                    exchange.sendResponseHeaders(503, -1);
                } else {
                    exchange.sendResponseHeaders(200, 2);
                    exchange.getResponseBody().write("[]".getBytes());
                }
                exchange.close();
            });
            failing.start();
        }
        requestsWhileDown.set(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the given time pass on the main looper, as the screens' delayed loads need. */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, as background work posts back to it. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger drag from y to y + dy on a view, as a user makes it. */
    static void drag(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    /** Scrolls the list to its last story, so that its footer is on screen. */
    static void scrollToBottom(ListView list) {
        list.setSelection(list.getCount() - 2);
        idle(100);
    }

    /** The titles of the list's rows, drawn through its adapter, in order. */
    static List<String> titles(ListView list, int... titleIds) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            for (int id : titleIds) {
                TextView title = (TextView) row.findViewById(id);
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
        }
        return titles;
    }
}
