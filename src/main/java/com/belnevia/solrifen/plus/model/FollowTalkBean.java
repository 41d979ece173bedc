/*
 * Pairs two TalkBean lists as public fields, with no logic.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.user.bean.TalkBean;

import java.util.List;

public class FollowTalkBean {
    public List<TalkBean> followList;
    public List<TalkBean> list;
}
