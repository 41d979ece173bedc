/*
 * Shows a paged list from getYibanYmmsList, converting each entry into a FreshItem so that
 * ClassmateCircleAdapter can render it inside a HeaderAndFooterWrapper. onViewCreated gets the
 * UserApi service, wires the publish button and calls init, which builds the list and starts the
 * first refresh. The refresh listener and EasySightingSubscriber both receive this fragment.
 * convertData appends to freshItemList, the same list the adapter was built on.
 */
package com.belnevia.solrifen.user.classmate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.YibanImg;
import com.belnevia.solrifen.user.bean.YibanVideo;
import com.belnevia.solrifen.user.bean.YibanYmms;
import com.belnevia.solrifen.user.classmate.adapter.ClassmateCircleAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.ApiClient2;
import unnamed.EasySightingClickListener;
import unnamed.EasySightingRefreshListener;
import unnamed.EasySightingSubscriber;

public class EasySightingFragment extends MvpFragment {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refresh;
    @BindView(R.id.release_circle)
    public ImageView releaseCircle;
    @BindView(R.id.classmate_circle_layout)
    public RelativeLayout classmateCircleLayout;
    public List<FreshItem> freshItemList;
    public ClassmateCircleAdapter adapter;
    public HeaderAndFooterWrapper wrapper;
    public TwinklingRefreshWrapper refreshWrapper;
    public View yibanHeader;
    public UserApi userApi;
    /**
     * Starts at 1 and is sent with a page size of 20.
     */
    public int pageNum = 1;
    public boolean isFresh = true;

    public static EasySightingFragment newInstance() {
        return new EasySightingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_circle;
    }

    /**
     * No presenter is created. Requests go directly through ApiClient2.
     */
    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before init(), which starts the first refresh, so userApi already exists when
        // the list is requested.
        userApi = ApiClient2.getInstance().getService(UserApi.class);
        releaseCircle.setOnClickListener(new EasySightingClickListener(this));
        init();
    }

    private void init() {
        yibanHeader = LayoutInflater.from(mActivity).inflate(R.layout.layout_yiban_recommend_header, null);
        freshItemList = new ArrayList<>();
        adapter = new ClassmateCircleAdapter(mActivity, freshItemList, true);
        wrapper = new HeaderAndFooterWrapper(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerDecoration());
        rvList.setAdapter(wrapper);
        //刷新
        refreshWrapper = new TwinklingRefreshWrapper(refresh, new EasySightingRefreshListener(this));
        refresh.startRefresh();
    }

    public final void getList() {
        // Requests page pageNum with 20 items per page. The result is handled by
        // EasySightingSubscriber.
        ApiClient2.getInstance().makeRequest(userApi.getYibanYmmsList(20, pageNum), new EasySightingSubscriber(this));
    }

    /**
     * Only appends and never clears freshItemList. A null or empty input leaves the list
     * unchanged.
     */
    public final void convertData(List<YibanYmms> yibanFiles) {
        if (ListUtils.isEmpty(yibanFiles)) return;
        for (YibanYmms ymms : yibanFiles) {
            FreshItem freshItem = new FreshItem();
            // Every item gets the GRAPHIC type, whether it carries images or a video.
            freshItem.freshStructType = "GRAPHIC";
            // Image entries join up to nine image URLs with commas. For example, 12 images give
            // "u0,u1,…,u8". If the image list is empty, no image URL is set.
            if (ymms.isImgType()) {//图片
                String imgUrl = "";
                List<YibanImg> yibanImgs = ymms.imageList;
                if (!ListUtils.isEmpty(yibanImgs)) {
                    for (int i = 0; i < yibanImgs.size(); i++) {
                        if (i == 9) {
                            break;
                        }

                        YibanImg img = yibanImgs.get(i);
                        if (i == 0) {
                            imgUrl += img.imageUrl;
                        } else {
                            imgUrl += "," + img.imageUrl;
                        }
                    }
                    freshItem.setImgUrls(imgUrl);
                }
                // Image items always get an empty video URL.
                freshItem.setSmallVideoUrl("");
            } else {//视频
                List<YibanVideo> videoList = ymms.videoList;
                // Only the first video is used. With no videos, the video URL is left unset.
                if (!ListUtils.isEmpty(videoList)) {
                    YibanVideo video = videoList.get(0);
                    freshItem.setSmallVideoUrl(video.videoUrl);
                }
            }
            // The author is built from the entry's own user fields, and the role is always
            // STUDENT.
            UserComplete complete = new UserComplete();
            complete.setImg(ymms.ybUserhead);
            complete.setUserRole("STUDENT");
            complete.setName(ymms.ybUsernick);
            complete.setAcademy(ymms.ybSchoolname);
            complete.setId(ymms.ybUserid);
            freshItem.user = complete;
            freshItem.content = ymms.newsTitle;
            freshItem.publishTime = ymms.newsSendtime;
            freshItemList.add(freshItem);
        }
    }

}
