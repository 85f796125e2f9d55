/*
 * Tests the tab host and the web screens it hosts: which activity and tag each radio button
 * selects and which button is red, the Weibo tab's page, the back key walking a web page's
 * history, and the subscription tab's list of categories. The button, tag and screen arrays are
 * parallel, so index i of each describes one tab. The web screens are started directly, and each
 * is found by the same WebView id.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowTabHost;

public class TabHostActivityTest extends AppHarness {

    /**
     * Index i of BUTTONS, TAGS and SCREENS describe the same tab, e.g. index 3 is the baoliao
     * button, tag "FOUR", WeiboActivity; a new tab needs an entry in all three.
     */
    static final int[] BUTTONS = {R.id.news_home_tabbar_button, R.id.news_subscription_tabbar_button,
            R.id.action_tabbar_button, R.id.baoliao_tab_button, R.id.epaper_button};
    static final String[] TAGS = {"ONE", "TWO", "THREE", "FOUR", "FIVE"};
    static final Class<?>[] SCREENS = {ImageListActivity.class, AdListActivity.class, actionActivity.class,
            WeiboActivity.class, epaper.class};

    @Test
    public void eachRadioButtonShowsItsTabAndAloneIsRed() {
        TabHostActivity host = start(TabHostActivity.class, new Intent());
        TabHost tabs = host.getTabHost();
        for (int i = 0; i < BUTTONS.length; i++) {
            ((RadioGroup) host.findViewById(R.id.main_radio)).check(BUTTONS[i]);
            ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getCurrentTabSpec());
            assertEquals(TAGS[i], tabs.getCurrentTabTag());
            assertEquals(SCREENS[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
            for (int b = 0; b < BUTTONS.length; b++) {
                int color = ((RadioButton) host.findViewById(BUTTONS[b])).getCurrentTextColor();
                // Only the checked button is red (#ff0000), every other one white.
                assertEquals(b == i ? Color.parseColor("#ff0000") : Color.WHITE, color);
            }
        }
    }

    @Test
    public void tabFourShowsTheWeiboPage() {
        TabHostActivity host = start(TabHostActivity.class, new Intent());
        ((RadioGroup) host.findViewById(R.id.main_radio)).check(R.id.baoliao_tab_button);
        Intent tab = shadowOf(shadowOf(host.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        WeiboActivity weibo = start(WeiboActivity.class, tab);
        WebView page = (WebView) weibo.findViewById(R.id.newsdetail_weibo);
        // The Weibo screen loads its own baseUrl field, with JavaScript on.
        assertEquals(weibo.baseUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    /** The web screens: back walks the page's history first, then leaves; the menu's exit closes. */
    @Test
    public void webScreensWalkBackThroughTheirHistory() {
        for (Class<? extends android.app.Activity> type : new Class[] {WeiboActivity.class, epaper.class, OrderPaper.class}) {
            android.app.Activity screen = start(type, new Intent());
            // All three screens use the view id newsdetail_weibo for their WebView.
            WebView page = (WebView) screen.findViewById(R.id.newsdetail_weibo);
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://"));
            // With history to go back to, the back key must be consumed: onKeyDown returns true,
            // goBack runs once, and the screen stays open.
            shadowOf(page).setCanGoBack(true);
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            assertFalse(screen.isFinishing());
            // WeiboActivity defines no options menu, so only the other two are closed through the
            // exit item.
            if (type != WeiboActivity.class) {
                shadowOf(screen).clickMenuItem(Menu.FIRST + 1);
                assertTrue(screen.isFinishing());
            }
        }
    }

    @Test
    public void subscriptionNewsListsItsElevenCategories() {
        AdListActivity ads = start(AdListActivity.class, new Intent());
        com.jalrarex.xlistview.XListView list = ImageListActivityTest.list(ads);
        // The subscription screen opens on category 60, three stories.
        assertEquals(ImageListActivityTest.stories("60", 1, 3), ImageListActivityTest.rows(list));
        drag(list, 400);
        idle(2100);
        assertEquals(0, list.getChildAt(0).getHeight()); // the pull-down's refresh has ended
        ads.findViewById(R.id.ad_eleven).performClick();
        assertEquals(ImageListActivityTest.stories("59", 1, 2), ImageListActivityTest.rows(list));
        // Position 1 there opens story 5901, the first of category 59.
        list.performItemClick(null, 1, 1);
        assertEquals("5901", nextStarted(ads).getStringExtra("fid"));
    }
}
