/*
 * Loads each banner item's image into its ImageView through GlideFacade for the youth banner
 * library. The path object is cast to BannerBean, so the banner's data list must hold BannerBean
 * items. An empty image URL loads the tch_banner_default drawable instead, and requestOptions,
 * when given, is applied to either request.
 */
package com.belnevia.solrifen.plus.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.youth.banner.loader.ImageLoader;

import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;

public class TeacherBannerImageLoader extends ImageLoader {
    public RequestOptions requestOptions;
    public TeacherBannerImageLoader() {
    }
    public TeacherBannerImageLoader(RequestOptions  options) {
        this.requestOptions = options;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bannerContentBean=(BannerBean)path;
        if (requestOptions != null){
            if (TextUtils.isEmpty(bannerContentBean.getImageUrl())){
                // Every request uses the application context from UIUtils, not the context
                // argument.
                GlideFacade.with(UIUtils.getContext()).load(R.drawable.tch_banner_default).apply(requestOptions).into(imageView);
            }else {
                GlideFacade.with(UIUtils.getContext()).load(bannerContentBean.getImageUrl()).apply(requestOptions).into(imageView);
            }
        } else if (TextUtils.isEmpty(bannerContentBean.getImageUrl())){
            GlideFacade.with(UIUtils.getContext()).load(R.drawable.tch_banner_default).into(imageView);
        }else {
            GlideFacade.with(UIUtils.getContext()).load(bannerContentBean.getImageUrl()).into(imageView);
        }
    }
}
