package com.belnevia.solrifen.plus.ui.teacher.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.AppGroupAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The teacher's service centre (ApmAllServiceFragment): its list of app groups, one row per category. */
@RunWith(RobolectricTestRunner.class)
public class ApmAllServiceFragmentTest {

    /** The recent-use group put on top of a shown list pushes every category one row down, each still showing its own apps. */
    @Test
    public void theRecentGroupAddedOnTopKeepsEachCategoryInItsRow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        AppGroupAdapter adapter = new AppGroupAdapter();
        list.setAdapter(adapter);
        adapter.setAppGroupList(Arrays.asList(group("教务", "课表"), group("财务", "报销")));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        adapter.addUseService(0, group("最近使用", "请假"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        assertEquals("请假", firstApp(list, 0));
        assertEquals("课表", firstApp(list, 1));
        assertEquals("报销", firstApp(list, 2));
    }

    private static AppGroupByCategory group(String category, String app) {
        AppService service = new AppService();
        service.name = app;
        return new AppGroupByCategory(category, Collections.singletonList(service));
    }

    /** The name of the first app the row at position shows. */
    private static String firstApp(RecyclerView list, int position) {
        return ((AppGroupAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).adapter.serviceList.get(0).name;
    }
}
