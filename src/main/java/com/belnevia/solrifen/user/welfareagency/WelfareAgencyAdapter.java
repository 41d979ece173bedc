/*
 * Adapts a list of WelfareAgencyBean items for a RecyclerView by registering a single item
 * delegate on the multi-type base adapter.
 */
package com.belnevia.solrifen.user.welfareagency;

import android.content.Context;

import com.belnevia.solrifen.user.bean.WelfareAgencyBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.WelfareAgencyItemDelegate;

public class WelfareAgencyAdapter extends MultiItemTypeAdapter<WelfareAgencyBean> {
  public WelfareAgencyAdapter(Context context, List<WelfareAgencyBean> datas) {
    super(context, datas);

    addItemViewDelegate(new WelfareAgencyItemDelegate(context));
  }
}
