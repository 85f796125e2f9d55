/*
 * Tests the push feature: a connectivity broadcast starting or stopping pushService by WiFi state,
 * the notification the service posts for the top story, the PushNewsView that notification opens,
 * and the cases with no top story or a failing backend. Every push is made by creating the service
 * with Robolectric, and each check reads the notification posted under id 0, so a later create
 * replaces what an earlier one showed. Comments posted through ArticleTest reach the server, which
 * is how the second push can carry a higher count.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrarex.news.push.NetworkConnectChangedReceiver;
import com.jalrarex.news.push.pushService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class PushTest extends AppHarness {

    /**
     * Sets what ConnectivityManager.getNetworkInfo(TYPE_WIFI) returns, the same call
     * GetNetWorkStat.isWiFiActive makes; connected picks both the detailed state and the connected
     * flag.
     */
    static void wifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    @Test
    public void aConnectivityChangeStartsThePushOnWifiAndStopsItOtherwise() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries no network extras, so the receiver's choice can only come from the
        // WiFi state set just before.
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        wifi(true);
        new NetworkConnectChangedReceiver().onReceive(app, change);
        // The started- and stopped-service queues are consumed as they are read, so each half
        // checks only that one receiver call's effect: a start with no stop, then a stop with no
        // start.
        assertEquals(pushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStoppedService());

        wifi(false);
        new NetworkConnectChangedReceiver().onReceive(app, change);
        assertEquals(pushService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theServiceNotifiesTheTopStoryWhichOpensInPushNewsView() {
        // Creating the service is enough to post notification 0; no looper time is given.
        Robolectric.buildService(pushService.class).create();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushNewsView.class.getName(), open.getComponent().getClassName());
        assertEquals("4701", open.getStringExtra("fid"));
        assertEquals("Story 4701", open.getStringExtra("title"));

        PushNewsView article = start(PushNewsView.class, open);
        // Opening the article removes notification 0.
        assertNull(shadowOf(nm).getNotification(0));
        WebView body = (WebView) article.findViewById(R.id.newsdetail_body);
        // The body is loaded as HTML data and not by URL, here the story's "<p>Body 4701</p>".
        assertEquals("<p>Body 4701</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
        TextView count = (TextView) article.findViewById(R.id.commentTextView);
        assertEquals("0", count.getText().toString());
        count.performClick();
        assertEquals("4701", nextStarted(article).getStringExtra("fid"));

        // A comment raises the count, and the next push opens the story with it.
        ArticleTest.post(article, R.id.news_reply_img_btn, R.id.news_reply_edittext, R.id.news_reply_post, "first");
        // The new service instance reads the story again, so its intent now carries commentCount
        // "1".
        Robolectric.buildService(pushService.class).create();
        open = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("1", open.getStringExtra("commentCount"));

        article.findViewById(R.id.back_to_news).performClick();
        // The back button starts the news home rather than only closing the article.
        assertEquals(ImageListActivity.class.getName(), nextStarted(article).getComponent().getClassName());
    }

    @Test
    public void withoutATopStoryNothingIsPushedAndWhileTheServerIsDownAPushedStoryOpensEmpty() throws Exception {
        useServer("src/test/resources/test-data-v1.tsv"); // no story in the top category
        Robolectric.buildService(pushService.class).create();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With no top story, the service posts nothing under id 0.
        assertNull(shadowOf(nm).getNotification(0));

        useFailingServer();
        PushNewsView article = start(PushNewsView.class, new Intent().putExtra("fid", "4701")
                .putExtra("title", "Story 4701").putExtra("commentCount", "0"));
        // With the backend failing, the loading toast is the last one shown and the body is never
        // given data.
        assertEquals("正在努力加载中...", toast());
        WebView body = (WebView) article.findViewById(R.id.newsdetail_body);
        assertNull(shadowOf(body).getLastLoadDataWithBaseURL().data);
    }
}
