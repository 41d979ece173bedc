/*
 * Static Glide helpers that load network or resource images into an ImageView using the app's
 * placeholder, error, rounded-corner and circle-crop styles. isHostedImageUrl decides which URLs
 * get a "!big", "!middle", "!small" or "!tsmall" size suffix from the append*Suffix methods; any
 * other URL is loaded unchanged. Every request is built from UIUtils.getContext() rather than from
 * the view. Several loaders swap in a default drawable when the URL is empty. The static
 * RequestOptions fields are built once, at class initialisation, and shared by the methods that
 * apply them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.module.basis.util.ui.UIUtils;

import io.rong.imkit.R;

public class ImageLoader4 {

    /**
     * Matches by substring anywhere in the URL. Either platform image host qualifies, while an
     * aliyuncs.com address qualifies only if "oss" also appears. A null or empty URL returns
     * false.
     */
    public static boolean isHostedImageUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.contains("crawler.campus-app.example") || url.contains("img.campus-app.example") || (url.contains("aliyuncs.com") && url.contains("oss"))) {
            return true;
        }

        return false;
    }

    /********************************** 添加url后缀方法 ********************************/

    //仅限平台图片获取大图
    public static String appendBigSuffix(String url) {
        // The endsWith check here, and the same check in the three methods below, stops repeat
        // calls from doubling the suffix. Non-hosted, empty or null URLs come back unchanged.
        if (isHostedImageUrl(url) && !url.endsWith("!big")) {
            return url + "!big";
        }
        return url;
    }

    //仅限平台图片获取中图
    public static String appendMiddleSuffix(String url) {
        if (isHostedImageUrl(url) && !url.endsWith("!middle")) {
            return url + "!middle";
        }
        return url;
    }

    //仅限平台图片获取小图
    public static String appendSmallSuffix(String url) {
        if (isHostedImageUrl(url) && !url.endsWith("!small")) {
            return url + "!small";
        }
        return url;
    }

    //仅限平台图片获取tsmall图
    public static String appendTsmallSuffix(String url) {
        if (isHostedImageUrl(url) && !url.endsWith("!tsmall")) {
            return url + "!tsmall";
        }
        return url;
    }

    //圆角资讯图
    public static final RequestOptions roundConsultOptions = new RequestOptions()
            .transform(new RoundedCorners(12))
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.placeholderOf(com.belnevia.solrifen.R.drawable.shape_consult_round_bg))
            .apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.shape_consult_round_bg));

    /**
     * An empty URL sets the shape drawable directly and skips Glide. Any other URL loads as given,
     * with no size suffix, 12 px corners and a 300 ms cross-fade.
     */
    public static void loadConsultRoundImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(com.belnevia.solrifen.R.drawable.shape_consult_round_bg);
        } else {
            Glide.with(UIUtils.getContext())
                    .load(url)
                    .apply(roundConsultOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView);
        }
    }

    /****************************** 头像 ****************************/
    //通用
    public static final RequestOptions defaultAvatarOptions = new RequestOptions()
            .transform(new CircleCrop())
            .apply(RequestOptions.placeholderOf(R.drawable.default_man))
            .apply(RequestOptions.errorOf(R.drawable.default_man));
    //媒体机构头像的
    public static final RequestOptions defaultMediaOptions = new RequestOptions()
            .transform(new CircleCrop())
            .apply(RequestOptions.placeholderOf(com.belnevia.solrifen.R.drawable.default_meida))
            .apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.default_meida));

    /**
     * An empty URL falls back to the default drawable for its type through loadResourceImage, so
     * even the media default gets the circle crop. A non-empty URL loads the small variant with
     * the matching round options.
     */
    public static void loadAvatarImage(String url, ImageView imageView, String type) {
        if (TextUtils.isEmpty(url)) {
            // TextUtils.equals and "MEDIA".equals both treat a null type as not media.
            loadResourceImage(imageView, TextUtils.equals(type, "MEDIA") ? com.belnevia.solrifen.R.drawable.default_meida : R.drawable.default_man);
            return;
        }

        if ("MEDIA".equals(type)) {
            // Both branches request the small variant; only the default drawable differs between
            // the media style and the person style.
            Glide.with(UIUtils.getContext()).load(appendSmallSuffix(url)).apply(defaultMediaOptions).into(imageView);
        } else {
            Glide.with(UIUtils.getContext()).load(appendSmallSuffix(url)).apply(defaultAvatarOptions).into(imageView);
        }
    }

    //加载头像，带占位图与错误图
    public static void loadPlaceholderImage(String url, ImageView imageView, String type) {

        // Uses the same fallbacks as loadAvatarImage but with no circle crop, so the image and its
        // defaults show uncropped. An empty URL loads the default drawable through Glide.
        if ("MEDIA".equals(type)) {//媒体机构头像样式
            if (TextUtils.isEmpty(url)) {
                Glide.with(UIUtils.getContext()).load(com.belnevia.solrifen.R.drawable.default_meida).into(imageView);
            } else {
                RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendSmallSuffix(url));
                drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(com.belnevia.solrifen.R.drawable.default_meida));
                drawableGlideRequestBuilder.apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.default_meida));
                drawableGlideRequestBuilder.into(imageView);
            }
        } else {//人头像资源

            if (TextUtils.isEmpty(url)) {
                Glide.with(UIUtils.getContext()).load(R.drawable.default_man).into(imageView);
            } else {
                RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendSmallSuffix(url));
                drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(R.drawable.default_man));
                drawableGlideRequestBuilder.apply(RequestOptions.errorOf(R.drawable.default_man));
                drawableGlideRequestBuilder.into(imageView);
            }
        }
    }

    /****************************** 图片显示 ****************************/

    public static void loadImageNoPlaceholder(String url, ImageView imageView) {
        // Loads the URL unchanged with no placeholder or error drawable; noAnimation makes the
        // image appear without a transition.
        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(url);
        drawableGlideRequestBuilder.apply(RequestOptions.noAnimation());
        drawableGlideRequestBuilder.into(imageView);
    }

    /**
     * 加载tsmall图，地址为空时显示占位图
     */
    public static void loadTsmallImage(String url, ImageView imageView, int placeholderRes) {
        // A zero or negative resource means the gray rectangle. For example, passing 0 shows
        // shape_rectangle_gray while loading, on error, and for an empty URL.
        if (placeholderRes <= 0) {
            placeholderRes = com.belnevia.solrifen.R.drawable.shape_rectangle_gray;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(UIUtils.getContext()).load(placeholderRes).into(imageView);
        } else {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendTsmallSuffix(url));
            drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(placeholderRes));
            drawableGlideRequestBuilder.apply(RequestOptions.errorOf(placeholderRes));
            drawableGlideRequestBuilder.into(imageView);
        }
    }

    /**
     * 加载大图
     */
    public static void loadBigImage(String url, ImageView imageView, int placeholderRes) {
        // Unlike loadTsmallImage, an empty URL is not replaced: it goes to Glide unchanged, since
        // appendBigSuffix returns it as is.
        if (placeholderRes <= 0) {
            placeholderRes = com.belnevia.solrifen.R.drawable.shape_rectangle_gray;
        }
        if (0 == placeholderRes) {
            Glide.with(UIUtils.getContext()).load(appendBigSuffix(url)).into(imageView);
        } else {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendBigSuffix(url));
            drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(placeholderRes));
            drawableGlideRequestBuilder.apply(RequestOptions.errorOf(placeholderRes));
            drawableGlideRequestBuilder.into(imageView);
        }
    }

    /**
     * 按原地址加载图片，带占位图与错误图
     */
    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholderRes) {

        // Defaults the placeholder the same way as loadTsmallImage, but loads the URL exactly as
        // given, without any size suffix.
        if (placeholderRes <= 0) {
            placeholderRes = com.belnevia.solrifen.R.drawable.shape_rectangle_gray;
        }
        if (0 == placeholderRes) {
            Glide.with(UIUtils.getContext()).load(url).into(imageView);
        } else {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(url);
            drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(placeholderRes));
            drawableGlideRequestBuilder.apply(RequestOptions.errorOf(placeholderRes));
            drawableGlideRequestBuilder.into(imageView);
        }
    }

    /**
     * 加载圆角中图
     */
    public static void loadRoundedImage(String url, ImageView imageView, int placeholderRes) {
        if (placeholderRes <= 0) {
            placeholderRes = com.belnevia.solrifen.R.drawable.shape_rectangle_gray;
        }
        // For an empty URL the placeholder is loaded as the request model itself, so the 16 px
        // rounding applies to it too. A non-empty URL loads the middle variant.
        if (TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(placeholderRes);
            drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(16)));
            drawableGlideRequestBuilder.into(imageView);
        } else {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendMiddleSuffix(url));
            drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(16)));
            drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(placeholderRes));
            drawableGlideRequestBuilder.apply(RequestOptions.errorOf(placeholderRes));
            drawableGlideRequestBuilder.into(imageView);
        }
    }

    /**
     * 加载圆角tsmall图，圆角半径由 radius 指定
     */
    public static void loadRoundedTsmallImage(String url, ImageView imageView, int radius) {

        // Unlike loadTsmallImage, an empty URL is not special-cased. The gray rectangle always
        // goes to the placeholder and error.
        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendTsmallSuffix(url));
        // The radius here is in pixels, whereas loadDpRoundedImage converts from dp first.
        drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(com.belnevia.solrifen.R.drawable.shape_rectangle_gray));
        drawableGlideRequestBuilder.apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.shape_rectangle_gray));
        drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        drawableGlideRequestBuilder.into(imageView);

    }

    /**
     * 加载圆角公司图标，圆角半径 12
     */
    public static void loadCompanyLogo(String url, ImageView imageView) {
        // Follows the same pattern as loadRoundedImage, but with company_default as the fallback,
        // the small variant and a fixed 12 px radius.
        if (TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(com.belnevia.solrifen.R.drawable.company_default);
            drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(12)));
            drawableGlideRequestBuilder.into(imageView);
        } else {
            RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(appendSmallSuffix(url));
            drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(12)));
            drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(com.belnevia.solrifen.R.drawable.company_default));
            drawableGlideRequestBuilder.apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.company_default));
            drawableGlideRequestBuilder.into(imageView);
        }
    }

    public static void loadResourceImage(ImageView imageView, int resourceId) {
        // Applies defaultAvatarOptions, so the resource is circle-cropped and default_man stands
        // in while it loads or if it fails.
        Glide.with(UIUtils.getContext()).load(resourceId).apply(defaultAvatarOptions).into(imageView);
    }

    public static void loadResourceRounded(ImageView imageView, int resourceId) {
        // Rounds the resource's corners by 12 px, with no placeholder or error drawable.
        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(resourceId);
        drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(12)));
        drawableGlideRequestBuilder.into(imageView);
    }

    /******************* 报错有默认图片 ***********************/

    public static void loadImageWithErrorDrawable(String url, ImageView imageView) {
        // Only error is set here; no placeholder is set.
        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(url);
        // The URL is loaded without a size suffix.
        drawableGlideRequestBuilder.apply(RequestOptions.errorOf(com.belnevia.solrifen.R.drawable.shape_rectangle_gray));
        drawableGlideRequestBuilder.into(imageView);
    }

    //圆角半径以dp给出
    public static void loadDpRoundedImage(String url, ImageView imageView, int dp) {
        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(url);
        // The dp value passes through UIUtils.dip2px before it reaches RoundedCorners, which takes
        // pixels.
        drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(dp))));
        drawableGlideRequestBuilder.into(imageView);
    }

    //使用圆形裁剪，并设置占位图与错误图
    public static void loadImageWithResource(String url, ImageView imageView, int placeHolderDrawableRes) {

        RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(UIUtils.getContext()).load(url);
        // The same drawable serves as both placeholder and error, and the URL loads without a size
        // suffix.
        drawableGlideRequestBuilder.apply(RequestOptions.placeholderOf(placeHolderDrawableRes));
        drawableGlideRequestBuilder.apply(RequestOptions.errorOf(placeHolderDrawableRes));
        drawableGlideRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        drawableGlideRequestBuilder.into(imageView);
    }

}
