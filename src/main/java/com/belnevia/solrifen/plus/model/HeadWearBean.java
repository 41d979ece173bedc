/*
 * Holds the full topknot list, the current user's owned list and the user's profile. zipData marks
 * entries in the full list as bought or worn by matching ids, so the setters must run first.
 * zipData only ever sets flags to true and never clears them, so reused list objects keep earlier
 * marks.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

import com.module.basis.comm.publicclazz.TopknotVo;

import java.util.List;

import unnamed.ListUtils;

public class HeadWearBean {
    public List<TopknotVo> list;
    public List<TopknotVo> myList;

    public UserComplete getUserComplete() {
        return userComplete;
    }

    public void setUserComplete(UserComplete userComplete) {
        this.userComplete = userComplete;
    }

    public UserComplete userComplete;
    public List<TopknotVo> getList() {
        return list;
    }

    public List<TopknotVo> getMyList() {
        return myList;
    }

    public void setList(List<TopknotVo> list) {
        this.list = list;
    }

    public void setMyList(List<TopknotVo> myList) {
        this.myList = myList;
    }

    //数据拼接
    public void zipData() {
       //首先判断我的购买列表数据是否购买


        if (!ListUtils.isEmpty(myList) && !ListUtils.isEmpty(list)) {
            // Nothing is marked, not even the worn flag, unless both myList and list are
            // non-empty. Each owned item is then compared against the list entries in order.
            for (TopknotVo friendTopknotVo : myList) {
                for (TopknotVo topknotVo : list) {
                    if (userComplete != null) {
                        TopknotVo vo = userComplete.getTopknot();
                        if (vo != null) {
                            if (TextUtils.equals(topknotVo.getId(), vo.getId())) {
                                //是否佩戴
                                topknotVo.setSwear(true);
                            }
                        }
                    }
                    if (TextUtils.equals(friendTopknotVo.getId(), topknotVo.getId())) {
                        //是否购买
                        topknotVo.setBought(true);
                        // Stops at the first list entry whose id matches this owned item, then
                        // moves on to the next owned item.
                        break;
                    }
                }
            }
        }
    }
}
