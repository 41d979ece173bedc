// Stands in for Youzan SDK's AbsShareEvent: the mall page shares a product; the page's JSON becomes
// a GoodsShareModel for the app (null when the data is not valid JSON).
package com.youzan.androidsdk.event;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent extends Event {
    public static final String NAME = "share";

    @Override
    public String subscribe() {
        return NAME;
    }

    @Override
    public void call(Context context, String data) {
        GoodsShareModel model;
        try {
            model = new Gson().fromJson(data, GoodsShareModel.class);
        } catch (JsonSyntaxException e) {
            model = null;
        }
        call(context, model);
    }

    public abstract void call(Context context, GoodsShareModel data);
}
