/*
 * A multi-type list adapter for FreshItem feeds that registers one delegate per item layout, so
 * each row is drawn by the delegate that claims its item. The five image, text and video delegates
 * receive isRecommend to choose their source label. The rest receive the context, and three of
 * them also receive the RecyclerView. The vote delegate is kept in a field as well, so the pkWhere
 * value it holds can be read and replaced through this adapter.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.CpdailyItemDelegate;
import unnamed.ConsultSurveyItemDelegate;
import unnamed.FreshVideoItemDelegate;
import unnamed.HomeCourseDelegate;
import unnamed.HomeTaoItemDelegate;
import unnamed.PosterBigItemDelegate;
import unnamed.PosterSmallItemDelegate;
import unnamed.TenantItemViewDelegate;
import unnamed.TopicsItemDelegate;
import unnamed.VoteItemDelegate;

/**
 * 推荐列表适配器
 */
public class RecommendAdapter extends MultiItemTypeAdapter<FreshItem> {

    /**
     * Assigned once in the constructor and kept so that getPkWhere and setPkWhere reach the same
     * instance that was registered.
     */
    public VoteItemDelegate voteItemDelegate;

    //isRecommend 为 true 表示推荐页面列表样式
    public RecommendAdapter(Context context, List<FreshItem> dataList, boolean isRecommend, RecyclerView recyclerView) {
        super(context, dataList);
        // Every delegate is added before the constructor returns, so all item types can be matched
        // from the first bind.
        addItemViewDelegate(new NoImgItemDelegate(isRecommend));
        addItemViewDelegate(new SingleSmallItemDelegate(isRecommend));
        addItemViewDelegate(new SingleBigItemDelegate(isRecommend));
        addItemViewDelegate(new MutilImgItemDelegate(isRecommend));
        addItemViewDelegate(new FreshVideoItemDelegate(isRecommend));//视频
        addItemViewDelegate(new TenantItemViewDelegate(context, recyclerView));
        addItemViewDelegate(new CpdailyItemDelegate(context, recyclerView));
        addItemViewDelegate(new TopicsItemDelegate(context, recyclerView));
        addItemViewDelegate(new HomeTaoItemDelegate(context));
        addItemViewDelegate(new HomeCourseDelegate(context));
        addItemViewDelegate(new ConsultSurveyItemDelegate(context));
        addItemViewDelegate(new PosterBigItemDelegate(context));
        addItemViewDelegate(new PosterSmallItemDelegate(context));
        // The delegate is stored before it is registered, so the field and the adapter share one
        // object.
        voteItemDelegate = new VoteItemDelegate(context);
        addItemViewDelegate(voteItemDelegate);
    }

    //通过投票条目获取pkWhere
    public String getPkWhere() {
        return voteItemDelegate.getPkWhere();
    }

    public void setPkWhere(String pkWhere) {
        voteItemDelegate.setPkWhere(pkWhere);
    }
}
