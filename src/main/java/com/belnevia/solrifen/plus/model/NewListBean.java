/*
 * Pairs a FreshItem list with a String-keyed FreshItemVo map, and nothing here ties the two
 * together.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItemVo;

import java.util.List;
import java.util.Map;

public class NewListBean {

    public List<FreshItem> list;
    public Map<String, FreshItemVo> map;
}
