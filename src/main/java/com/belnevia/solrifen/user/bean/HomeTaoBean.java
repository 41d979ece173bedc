package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.plus.model.TodayTao;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的今日淘：标题、商品和更多的地址
 */
public class HomeTaoBean implements Serializable {

    public String taoName;
    public List<TodayTao> list;
    public String h5OpenUrl;

    public void setTaoName(String taoName) {
        this.taoName = taoName;
    }

    public void setList(List<TodayTao> list) {
        this.list = list;
    }

    public void setH5OpenUrl(String h5OpenUrl) {
        this.h5OpenUrl = h5OpenUrl;
    }

    public String getTaoName() {
        return taoName;
    }

    public List<TodayTao> getList() {
        return list;
    }

    public String getH5OpenUrl() {
        return h5OpenUrl;
    }
}
