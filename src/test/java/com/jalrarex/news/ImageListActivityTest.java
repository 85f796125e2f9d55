/*
 * Tests the news home and the channel screen built on the same pull-to-refresh list: paging by
 * pulls down and up, the header's height, category taps and swipes, the headline image, opening
 * articles and other screens, the back key and exit menu, and starting with no network. list finds
 * the page shown by the pager, and rows reads titles through the adapter, so both work on the list
 * as the screen draws it. offline clears the active network info, which makes
 * GetNetWorkStat.isNetworkConnected false.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrarex.xlistview.XListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageListActivityTest extends AppHarness {

    /**
     * Builds expected titles; stories("42", 1, 2) gives "Story 4201" and "Story 4202", the %02d
     * padding the number to two digits.
     */
    static List<String> stories(String cid, int from, int to) {
        List<String> titles = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            titles.add(String.format("Story %s%02d", cid, i));
        }
        return titles;
    }

    static List<String> rows(XListView list) {
        // Both title ids are read, so the headline row and the ordinary rows each count once.
        return titles(list, R.id.newslist_head_item_title, R.id.newslist_item_title);
    }

    /** The list of the page on screen: the pager's child whose left edge is at its scroll position. */
    static XListView list(android.app.Activity screen) {
        idle(100);
        // The parent of the first xListView found is the pager that holds one list per category.
        ViewGroup pager = (ViewGroup) screen.findViewById(R.id.xListView).getParent();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge equals the pager's horizontal scroll, e.g.
            // page 2 at left 2×width while scrolled by 2×width.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (XListView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    @Test
    public void showsTheFirstCategoryAndAppendsTheNextStoriesOnEachPullDownOrUp() {
        XListView list = list(start(ImageListActivity.class, new Intent()));
        assertEquals(stories("42", 1, 10), rows(list));

        drag(list, 400);
        idle(2100);
        // The first pull adds the next ten, 4211 to 4220; the second adds only five, so 25 is the
        // full category here.
        assertEquals(stories("42", 1, 20), rows(list));
        drag(list, 400);
        idle(2100);
        assertEquals(stories("42", 1, 25), rows(list));

        // With nothing more to load, an upward pull on the footer leaves its hint text showing.
        scrollToBottom(list);
        drag(list, -400);
        idle(2100);
        assertEquals(View.VISIBLE, list.findViewById(R.id.xlistview_footer_hint_textview).getVisibility());
    }

    @Test
    public void thePullDownHeaderTakesNoRoomButWhileItRefreshes() {
        actionActivity channel = start(actionActivity.class, new Intent());
        idle(100);
        XListView list = (XListView) channel.findViewById(R.id.action_xListView);
        // Child 0 is the pull-down header: 0 high at rest, taller than 0 100 ms into a refresh,
        // and 0 again once the 2000 ms more have let the refresh end.
        assertEquals(0, list.getChildAt(0).getHeight());
        drag(list, 400);
        idle(100);
        assertTrue(list.getChildAt(0).getHeight() > 0);
        idle(2000);
        assertEquals(0, list.getChildAt(0).getHeight());
    }

    @Test
    public void aShortDragChangesNothing() {
        XListView list = list(start(ImageListActivity.class, new Intent()));
        // A 60-pixel drag stays short of what starts a refresh: the rows stay the same and the
        // header keeps its normal hint.
        drag(list, 60);
        idle(2100);
        assertEquals(stories("42", 1, 10), rows(list));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.xlistview_header_hint_normal),
                ((TextView) list.findViewById(R.id.xlistview_header_hint_textview)).getText().toString());
    }

    @Test
    public void aCategoryTapOrASwipeReplacesTheList() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        XListView list = list(home);
        home.findViewById(R.id.category_two).performClick();
        // The list found before the tap is read again and now shows category 44's three stories; a
        // swipe to page 2 gives category 43's two.
        assertEquals(stories("44", 1, 3), rows(list));
        ((ViewPager) home.findViewById(R.id.vPager)).setCurrentItem(2);
        assertEquals(stories("43", 1, 2), rows(list));
    }

    @Test
    public void theHeadlineImageDownloadsThroughTheProxy() throws Exception {
        XListView list = list(start(ImageListActivity.class, new Intent()));
        ImageView image = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.big_image);
        // The image arrives on a background thread, so idleUntil polls up to 200 times 50 ms; a
        // 64-pixel-wide bitmap shows the download came through the proxy.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aRowOpensItsArticleWithItsCommentCount() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        XListView list = list(home);
        // Position 2 is story 4202, whose title and comment count "0" travel with the fid as
        // extras.
        list.performItemClick(null, 2, 2);
        Intent article = nextStarted(home);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("4202", article.getStringExtra("fid"));
        assertEquals("Story 4202", article.getStringExtra("title"));
        assertEquals("0", article.getStringExtra("commentCount"));
    }

    @Test
    public void categoryTwelveOpensTheOrderPage() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        home.findViewById(R.id.category_twelve).performClick();
        assertEquals(OrderPaper.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theFirstBackPressShowsTheHintAndTheExitItemCloses() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        // One back press only shows the hint and keeps the screen open; the menu's second item is
        // what finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.backcancel), toast());
        assertFalse(home.isFinishing());
        shadowOf(home).clickMenuItem(Menu.FIRST + 1);
        assertTrue(home.isFinishing());
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what GetNetWorkStat.isNetworkConnected reports as no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void withoutANetworkItSaysSoAndListsNothingUntilAPull() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy(); // no screen before this one has set up the loader
        }
        offline();
        actionActivity channel = start(actionActivity.class, new Intent());
        assertEquals("没有检测到网络连接，请先设置网络！", toast());
        idle(100);
        XListView list = (XListView) channel.findViewById(R.id.action_xListView);
        // No story rows, just the list's two extra items, until a pull loads category 70's first
        // ten.
        assertEquals(2, list.getCount());
        drag(list, 400);
        idle(2100);
        assertEquals(stories("70", 1, 10), rows(list));
    }

    @Test
    public void startedWithoutANetworkTheNewsScreensStillSwitchCategoriesOnASwipe() {
        offline();
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        assertEquals("没有检测到网络连接，请先设置网络！", toast());
        ((ViewPager) home.findViewById(R.id.vPager)).setCurrentItem(1);
        assertEquals(stories("44", 1, 3), rows(list(home)));
        assertEquals(Color.parseColor("#ff0000"), ((TextView) home.findViewById(R.id.category_two)).getCurrentTextColor());

        AdListActivity subscription = start(AdListActivity.class, new Intent());
        ((ViewPager) subscription.findViewById(R.id.ad_vPager)).setCurrentItem(10);
        assertEquals(stories("59", 1, 2), rows(list(subscription)));
        assertEquals(Color.parseColor("#ff0000"), ((TextView) subscription.findViewById(R.id.ad_eleven)).getCurrentTextColor());
    }
}
