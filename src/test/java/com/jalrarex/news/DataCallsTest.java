/*
 * Calls the data classes directly, without a screen, first against the test server and then
 * against the failing one. The first test links a posted comment to the count the news list
 * reports. The second checks that calls no screen uses still read their answers. The third fixes
 * what each call returns when every answer is a 503.
 */
package com.jalrarex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jalrarex.category.GetCategoryListFromHttp;
import com.jalrarex.comment.SaveCommentByFid;
import com.jalrarex.image.GetImgUrls;
import com.jalrarex.news.push.GetStringFromTop;
import com.jalrarex.news.push.ParaJsonTop;
import com.jalrarex.news.service.AnsyHttpGetNews;
import com.jalrarex.news.service.AnsyHttpImg;
import com.jalrarex.news.service.ChangImgJsonToList;
import com.jalrarex.news.util.StringUtil;
import com.jalrarex.video.GetVideoByCid;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class DataCallsTest extends AppHarness {

    @Test
    public void categoryNewsCarriesItsFieldsAndAPostedCommentRaisesItsCount() throws Exception {
        // Offset 0 with a page of 10, so index 9 is the tenth story, 4210.
        List<HashMap<String, Object>> news = new GetSpecCatNews().getSpecCatNews(42, 0, 10);
        assertEquals(ImageListActivityTest.stories("42", 1, 10).get(9), news.get(9).get("title"));
        assertEquals("/uploads/4210.jpg", news.get(9).get("imgUrl"));
        assertEquals("0", news.get(9).get("commentCount"));

        assertEquals(true, new SaveCommentByFid().SaveCommentByFid("4210", "well said"));
        assertEquals("well said", ArticleTest.comments("4210").get(0).get("text"));
        // Offset 9 with a page of 10 starts at story 4210, whose count went from 0 to 1 after the
        // post above.
        assertEquals("1", new GetSpecCatNews().getSpecCatNews(42, 9, 10).get(0).get("commentCount"));
    }

    @Test
    public void theCallsNoScreenUsesYetReadTheirAnswers() throws Exception {
        assertEquals("Top", new GetCategoryListFromHttp().GetCategoryListFromHttp().get(0).get("category_title"));
        assertEquals("Story 101", new FirstGetNews().FirstGetNews().get(0).get("title"));
        assertEquals("/uploads/4603.jpg", new GetImgUrls().GetImgUrls(46, 2, 3).get(0).get("imgUrl"));
        assertEquals("http://203.0.113.10:7001/uploads/301.mp4", new GetVideoByCid().GetVideoByCid(3, 0, 10).get(0).get("videoUrl"));
        String images = new AnsyHttpImg().AnsyHttpImg("http://203.0.113.2:7001/Web/GetImgs", "&cid=46&first=0&max=2");
        List<HashMap<String, String>> urls = new ChangImgJsonToList().ChangImgJsonToList(images);
        assertEquals("/uploads/4602.jpg", urls.get(1).get("imageUrl"));
        assertEquals(12, StringUtil.string2Int("12"));
        // A string that is not a number gives 0 rather than throwing.
        assertEquals(0, StringUtil.string2Int("twelve"));
    }

    /** A server that is down gives null, no news after three tries, a failed post and no top item. */
    @Test
    public void anAnswerThatIsNot200GivesNullAndIsAskedForThreeTimesAtMost() throws Exception {
        useFailingServer();
        assertNull(new AnsyHttpGetNews().AnsyHttpGetNews("http://203.0.113.2:7001/Web/GetNews", "&cid=42"));
        assertNull(new AnsyHttpImg().AnsyHttpImg("http://203.0.113.2:7001/Web/GetImgs", "&cid=46"));
        assertNull(new GetStringFromTop().GetStringFromTop());
        requestsWhileDown.set(0);
        assertTrue(new GetSpecCatNews().getSpecCatNews(42, 0, 10).isEmpty());
        // Reset just before, so only getSpecCatNews's three tries are counted before it returns an
        // empty list.
        assertEquals(3, requestsWhileDown.get());
        assertFalse(new SaveCommentByFid().SaveCommentByFid("4201", "hello"));
        // With no top item to read, the parser throws JSONException rather than returning null.
        assertThrows(JSONException.class, () -> new ParaJsonTop().ParaJsonTop());
    }
}
