package com.jalrarex.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would (README): the server from stubs/ on its sample data, the proxy
 * setting, the manifest's launcher activity, then the current tab's activity as the host would,
 * and prints what the screen shows. Run by name only; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHarness.useServer("stubs/sample-data.tsv");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        TabHostActivity host = AppHarness.start(TabHostActivity.class, launch);
        Intent tab = shadowOf(shadowOf(host.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        ImageListActivity home = AppHarness.start(ImageListActivity.class, tab);
        AppHarness.idle(100);

        StringBuilder screen = new StringBuilder("\n=== " + host.getString(R.string.app_name) + " ===\n");
        screen.append("Tabs:       ").append(texts(host.findViewById(R.id.main_radio)))
                .append("  (current: ").append(host.getTabHost().getCurrentTabTag()).append(")\n");
        screen.append("Categories: ").append(texts(home.findViewById(R.id.horizontalScrollView))).append('\n');
        screen.append("Rows:\n");
        for (String title : AppHarness.titles(ImageListActivityTest.list(home),
                R.id.newslist_head_item_title, R.id.newslist_item_title)) {
            screen.append("  ").append(title).append('\n');
        }
        System.out.println(screen);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
