package com.jalrarex.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalrarex.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ImageListActivityTest extends AppHarness {

    static List<String> stories(String cid, int from, int to) {
        List<String> titles = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            titles.add(String.format("Story %s%02d", cid, i));
        }
        return titles;
    }

    static List<String> rows(XListView list) {
        return titles(list, R.id.newslist_head_item_title, R.id.newslist_item_title);
    }

    @Test
    public void showsTheFirstCategoryAndAppendsTheNextStoriesOnAPullDownOrUp() {
        ImageListActivity home = start(ImageListActivity.class, new Intent());
        idle(100);
        XListView list = (XListView) home.findViewById(R.id.xListView);
        assertEquals(stories("42", 1, 10), rows(list));

        drag(list, 400);
        idle(2100);
        assertEquals(stories("42", 1, 20), rows(list));

        list.setSelection(list.getCount() - 1);
        idle(100);
        drag(list, -400);
        idle(2100);
        assertEquals(stories("42", 1, 25), rows(list));
    }
}
