/*
 * Tests the picture gallery reached from the news home's category ten: its first page of category
 * 46 stories and what pulls add, the image pager a row opens, commenting there, and the pager
 * while the backend is down. Each test walks the app's own path from home to grid, and the pager
 * tests go on from a grid row, so every screen starts from an intent the previous one built. Data
 * and proxy come from AppHarness.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalrarex.image.Constants;
import com.jalrarex.xlistview.XListView;

import org.junit.Test;

public class GalleryTest extends AppHarness {

    /** The gallery as the app opens it: category ten of the news home, which set up the image loader. */
    static ImageGridActivity openGallery() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        home.findViewById(R.id.category_ten).performClick();
        // The tap must start an activity and not swap the home list; the captured intent is
        // replayed to start the grid.
        Intent open = nextStarted(home);
        assertEquals(ImageGridActivity.class.getName(), open.getComponent().getClassName());
        return start(ImageGridActivity.class, open);
    }

    static XListView gallery(ImageGridActivity grid) {
        // The grid fills its list on a delayed load, so 100 ms of main-looper time pass before the
        // list is read.
        idle(100);
        return (XListView) grid.findViewById(R.id.img_ListView);
    }

    @Test
    public void theGalleryListsCategory46AndAppendsOnAPullDownOrUp() {
        XListView list = gallery(openGallery());
        // stories("46", 1, 10) expands to "Story 4601" through "Story 4610", the first page of
        // ten.
        assertEquals(ImageListActivityTest.stories("46", 1, 10), titles(list, R.id.img_title));
        // A 400-pixel drag down pulls the header far enough to refresh; 2100 ms covers the delayed
        // load, after which ten more are added, 4601 to 4620.
        drag(list, 400);
        idle(2100);
        assertEquals(ImageListActivityTest.stories("46", 1, 20), titles(list, R.id.img_title));
        // The footer has to be on screen before the upward drag can load more; only five arrive,
        // giving 25.
        scrollToBottom(list);
        drag(list, -400);
        idle(2100);
        assertEquals(ImageListActivityTest.stories("46", 1, 25), titles(list, R.id.img_title));
    }

    @Test
    public void thePagerShowsEachImageAndCommentsOnThePageOnScreen() throws Exception {
        ImageGridActivity grid = openGallery();
        // Row position 1 must open the pager with IMAGE_POSITION 1, as checked next.
        gallery(grid).performItemClick(null, 1, 1);
        Intent open = nextStarted(grid);
        assertEquals(1, open.getIntExtra(Constants.Extra.IMAGE_POSITION, 0));
        ImagePagerActivity pager = start(ImagePagerActivity.class, open);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.img_pager);
        // Going to page 2 and back makes the pager build the pages around page 1; the loop then
        // picks the child titled Story 4602 by its text, as pager children need not be in page
        // order.
        pages.setCurrentItem(2);
        idle(100);
        pages.setCurrentItem(1);
        idle(100);
        View page = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (((TextView) pages.getChildAt(i).findViewById(R.id.newsTitle)).getText().toString().equals("Story 4602")) {
                page = pages.getChildAt(i);
            }
        }
        assertEquals("0", ((TextView) page.findViewById(R.id.img_commentTextView)).getText().toString());
        assertEquals("About 4602", ((TextView) page.findViewById(R.id.newsContent)).getText().toString());

        ArticleTest.post(pager, R.id.image_reply_img_btn, R.id.image_reply_edittext, R.id.image_reply_post, "nice picture");
        assertEquals("评论发表成功，请等待管理员审核！", toast());
        assertEquals("nice picture", ArticleTest.comments("4602").get(0).get("text"));

        page.findViewById(R.id.img_commentTextView).performClick();
        assertEquals("4602", nextStarted(pager).getStringExtra("fid"));
    }

    @Test
    public void whileTheServerIsDownThePagerOpensWithNoPageAndAPostFails() throws Exception {
        ImageGridActivity grid = openGallery();
        gallery(grid).performItemClick(null, 1, 1);
        Intent open = nextStarted(grid);
        // The failing backend is switched in only after the grid's intent is captured, so only the
        // pager's own requests get the 503s.
        useFailingServer();
        ImagePagerActivity pager = start(ImagePagerActivity.class, open);
        // With its requests answered 503, the pager gets no stories and builds no page at all.
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.img_pager)).getChildCount());
        ArticleTest.post(pager, R.id.image_reply_img_btn, R.id.image_reply_edittext, R.id.image_reply_post, "nice picture");
        assertEquals("评论发表失败，请重新提交！", toast());
    }
}
