/*
 * Exercises the article screen, comment posting and the activities channel against the test
 * server. Articles open from an intent carrying an fid and a comment count of zero. post drives
 * the reply row, and comments reads what the server stored through GetCommentsByFid, so each test
 * checks both the screen and the server side.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrarex.comment.GetCommentsByFid;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ArticleTest extends AppHarness {

    static NewsDetailActivity open(String fid) {
        return start(NewsDetailActivity.class, new Intent().putExtra("fid", fid).putExtra("commentCount", "0"));
    }

    static void post(android.app.Activity screen, int button, int edit, int send, String text) {
        // The reply button is tapped first, to open the edit row that holds the text field and the
        // send button.
        screen.findViewById(button).performClick();
        ((EditText) screen.findViewById(edit)).setText(text);
        screen.findViewById(send).performClick();
    }

    static List<HashMap<String, Object>> comments(String fid) throws Exception {
        return new GetCommentsByFid().GetCommentsByFid(fid);
    }

    @Test
    public void anArticleFromTheHomeShowsItsBodyAndCountAndListsItsComments() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        // Position 0 is a header row, so position 1 opens the first story, 4201.
        ImageListActivityTest.list(home).performItemClick(null, 1, 1);
        // Robolectric records the started intent without launching it, so the test replays the
        // intent into a new activity.
        NewsDetailActivity article = start(NewsDetailActivity.class, nextStarted(home));
        WebView body = (WebView) article.findViewById(R.id.newsdetail_body);
        assertEquals("<p>Body 4201</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
        TextView count = (TextView) article.findViewById(R.id.commentTextView);
        assertEquals("2", count.getText().toString());

        count.performClick();
        CommentListActivity list = start(CommentListActivity.class, nextStarted(article));
        // newest first: the server's order reversed
        assertEquals(Arrays.asList("second", "first"),
                titles((ListView) list.findViewById(R.id.comment_list), R.id.comment_text));
    }

    @Test
    public void aCommentIsPostedWhole() throws Exception {
        NewsDetailActivity article = open("4203");
        // The ampersand checks that the text reaches the server in one piece and is not cut at a
        // query separator.
        post(article, R.id.news_reply_img_btn, R.id.news_reply_edittext, R.id.news_reply_post, "Great story & more");
        assertEquals("评论发表成功，请等待管理员审核！", toast());
        assertEquals(View.GONE, article.findViewById(R.id.news_reply_edit_layout).getVisibility());
        assertEquals("Great story & more", comments("4203").get(0).get("text"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndNothingIsSent() throws Exception {
        NewsDetailActivity article = open("4204");
        // Spaces alone count as empty: the post is refused before sending, and the server stores
        // nothing for 4204.
        post(article, R.id.news_reply_img_btn, R.id.news_reply_edittext, R.id.news_reply_post, "   ");
        assertEquals("评论内容为空，不能提交！", toast());
        assertTrue(comments("4204").isEmpty());
    }

    @Test
    public void aRefusedPostKeepsTheEditRow() {
        // The post for fid 9999 fails, which checks that the edit row stays open and keeps the
        // typed text.
        NewsDetailActivity article = open("9999");
        post(article, R.id.news_reply_img_btn, R.id.news_reply_edittext, R.id.news_reply_post, "hello");
        assertEquals("评论发表失败，请重新提交！", toast());
        assertEquals(View.VISIBLE, article.findViewById(R.id.news_reply_edit_layout).getVisibility());
        assertEquals("hello", ((EditText) article.findViewById(R.id.news_reply_edittext)).getText().toString());
    }

    @Test
    public void whileTheServerIsDownAnArticleOpensEmptyItsPostFailsAndItListsNoComments() throws Exception {
        useFailingServer();
        NewsDetailActivity article = open("4201");
        // With every answer a 503, the article still opens, shows its loading toast and loads no
        // body.
        assertEquals("正在努力加载中...", toast());
        assertNull(shadowOf((WebView) article.findViewById(R.id.newsdetail_body)).getLastLoadDataWithBaseURL().data);
        post(article, R.id.news_reply_img_btn, R.id.news_reply_edittext, R.id.news_reply_post, "hello");
        assertEquals("评论发表失败，请重新提交！", toast());
        article.findViewById(R.id.commentTextView).performClick();
        // Reset here so the count below covers only the comment list's own fetch.
        requestsWhileDown.set(0);
        CommentListActivity list = start(CommentListActivity.class, nextStarted(article));
        assertEquals(0, ((ListView) list.findViewById(R.id.comment_list)).getCount());
        // Exactly three requests: the list's fetch tries three times against the 503s and then
        // shows no rows.
        assertEquals(3, requestsWhileDown.get());
    }

    @Test
    public void theActivitiesChannelListsAndExtendsChannel70() {
        actionActivity channel = start(actionActivity.class, new Intent());
        idle(100);
        com.jalrarex.xlistview.XListView list = (com.jalrarex.xlistview.XListView) channel.findViewById(R.id.action_xListView);
        assertEquals(ImageListActivityTest.stories("70", 1, 10), ImageListActivityTest.rows(list));
        // The drag arrives as ten 40 px moves, each growing the header by (int)(40 / 1.8) = 22 px,
        // 220 px in all. That total must exceed the header's height to trigger a refresh.
        drag(list, 400);
        // 2100 ms of looper time lets the channel's delayed load finish.
        idle(2100);
        // a tap on the footer loads more, as a pull-up does
        ((android.view.View) list.findViewById(R.id.xlistview_footer_content).getParent()).performClick();
        idle(2100);
        assertEquals(ImageListActivityTest.stories("70", 1, 25), ImageListActivityTest.rows(list));
        // Position 12 is adapter row 11, the twelfth story, hence fid 7012.
        list.performItemClick(null, 12, 12);
        assertEquals("7012", nextStarted(channel).getStringExtra("fid"));
    }
}
