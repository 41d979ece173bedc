/*
 * Feeds a list of UserHotVo items to a multi-type RecyclerView adapter that renders each item
 * through one of several view delegates registered once, in the constructor.
 */
package com.belnevia.solrifen.user.redlist;

import android.content.Context;

import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.SecondRedRankDelegate;
import unnamed.ThirdRedRankDelegate;
import unnamed.TopRedListDelegate;
import unnamed.HotUserRankDelegate;
import unnamed.HeadMoreItemDelegate;

public class RedListHeadAdapter extends MultiItemTypeAdapter<UserHotVo> {

  /**
   * Registers five delegates that share the same context; choosing which delegate handles a given
   * item is left to the base adapter.
   */
  public RedListHeadAdapter(Context context, List<UserHotVo> datas) {
    super(context, datas);
    addItemViewDelegate(new TopRedListDelegate(context));
    addItemViewDelegate(new SecondRedRankDelegate(context));
    addItemViewDelegate(new ThirdRedRankDelegate(context));
    addItemViewDelegate(new HotUserRankDelegate(context));
    addItemViewDelegate(new HeadMoreItemDelegate(context));
  }
}
