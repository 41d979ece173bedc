package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.belnevia.solrifen.LoopbackServer.layOut;
import static com.belnevia.solrifen.LoopbackServer.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 关注, as 我的 opens it: the accounts the user follows. */
@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void backClosesThePageWithoutTheSearchOpened() throws Exception {
        server.answers.put("GET /v3/user/followees?", "{\"errCode\":0,\"data\":[{\"id\":\"u2\",\"name\":\"李明\"}]}");
        FocusActivity focus = openFollows();
        LoopbackServer.await(() -> focus.focusLists.size() == 1 && server.request("GET /v3/media/mobile/favor/count?") != null);
        assertEquals(server.lines().toString(), 1, focus.focusLists.size());
        focus.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("返回 left 关注 open", focus.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSearchAfterOneWithNoMatchListsItsMatch() throws Exception {
        server.answers.put("GET /v3/user/followees?&&keywords=%E8%B5%B5", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/user/followees?&&keywords=%E6%9D%8E", "{\"errCode\":0,\"data\":[{\"id\":\"u3\",\"name\":\"李雷\"}]}");
        server.answers.put("GET /v3/user/followees?", "{\"errCode\":0,\"data\":[{\"id\":\"u2\",\"name\":\"李明\"},{\"id\":\"u3\",\"name\":\"李雷\"}]}");
        FocusActivity focus = openFollows();
        LoopbackServer.await(() -> focus.focusLists.size() == 2);
        tap(focus, focus.findViewById(R.id.fl_search));
        focus.editTextSearch.setText("赵");
        focus.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoopbackServer.await(() -> focus.searchRecyclerView.getAdapter() instanceof EmptyWrapper);
        layOut(focus);
        assertEquals("赵 did not say 暂无搜索结果", EmptyWrapper.ITEM_TYPE_EMPTY, focus.searchRecyclerView.findViewHolderForAdapterPosition(0).getItemViewType());
        focus.editTextSearch.setText("李");
        focus.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoopbackServer.await(() -> focus.searchFocusList.size() == 1);
        layOut(focus);
        RecyclerView.ViewHolder row = focus.searchRecyclerView.findViewHolderForAdapterPosition(0);
        assertTrue("李 still shows 暂无搜索结果", row instanceof UserCompleteAdapter.ViewHolder);
        assertEquals("李雷", ((UserCompleteAdapter.ViewHolder) row).tvName.getText().toString());
    }

    /** 关注 as 我的 opens it, on the followees answers already put. */
    private FocusActivity openFollows() {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        SystemManager.saveTenantInfo(tenant);
        server.pointUserApi().pointRetrofit();
        MeFragment me = server.openHomeTab(MeFragment.class);
        tap(me.getActivity(), me.getView().findViewById(R.id.ll_follow));
        Intent opened = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(FocusActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(FocusActivity.class, opened).setup().get();
    }
}
