/*
 * Loads banner images with Glide for either a Poster, using its image URL, or a plain URL string.
 * Optional RequestOptions are applied to every load when set.
 */
package com.belnevia.solrifen.plus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.youth.banner.loader.ImageLoader;

import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;

public class BannerImageLoader extends ImageLoader {

    /**
     * Null when the no-argument constructor is used, and then loads use the library's defaults.
     */
    public RequestOptions requestOptions;

    public BannerImageLoader() {
    }

    public BannerImageLoader(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Poster) {
            Poster poster = (Poster) path;
            if (requestOptions != null) {
                // The context from UIUtils is used rather than the one passed in, so the passed
                // context plays no part.
                GlideFacade.with(UIUtils.getContext()).load(poster.getImgUrl()).apply(requestOptions).into(imageView);
            } else {
                GlideFacade.with(UIUtils.getContext()).load(poster.getImgUrl()).into(imageView);
            }
        } else if (path instanceof String) {
            String str = (String) path;
            if (requestOptions != null) {
                GlideFacade.with(UIUtils.getContext()).load(str).apply(requestOptions).into(imageView);
            } else {
                GlideFacade.with(UIUtils.getContext()).load(str).into(imageView);
            }
        }
    }
}
