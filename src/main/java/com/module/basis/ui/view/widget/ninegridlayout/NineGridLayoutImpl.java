/*
 * Loads grid images with Glide, using one shared RequestOptions that initData creates on first
 * use. URLs are rewritten to suffixed variants unless isYiban is set or the path starts with the
 * file separator. On a mobile connection, GIF URLs use the "!gmiddle" variant, and all other loads
 * use "!tmiddle". For a lone image with no size info, the bitmap is loaded first to read its real
 * size, and the container is resized before the display variant is loaded. mOneImageUrl records
 * which lone URL is current.
 */
package com.module.basis.ui.view.widget.ninegridlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.request.transition.Transition;
import com.module.basis.R;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads grid images with Glide and forwards clicks to mNineGridClickListener. If no
 * listener is set, a click does nothing.
 */
public class NineGridLayoutImpl extends NineGridLayout
{
    
    public NineGridClickListener mNineGridClickListener;
    
    /**
     * Shared by every load; created once by initData, which every display method calls first.
     */
    public RequestOptions options;
    
    public boolean isYiban;
    
    /**
     * Set by displayOneImage and cleared by displayImage. A late bitmap callback whose URL no
     * longer matches is then dropped.
     */
    private String mOneImageUrl;
    
    public NineGridLayoutImpl(Context context)
    {
        super(context);
    }
    
    public NineGridLayoutImpl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    public void onClickImage(int position, String url, List<String> mUrlList)
    {
        if (null != mNineGridClickListener)
        {
            mNineGridClickListener.onClickImage(position, url,
                mUrlList);
        }
    }
    
    @Override
    public void displayImage(RatioImageView imageView, String imagUrl)
    {
        // Starting a grid load clears the lone-image URL, so any pending single-image callback
        // returns without resizing.
        mOneImageUrl = null;
        if (!TextUtils.isEmpty(imagUrl))
        {
            initData();
            // A GIF on a mobile connection loads the GIF variant, and everything else loads the
            // middle variant. An empty URL loads nothing, and the cell keeps its background color.
            if (NetWorkUtil.isMobileConnection() && imagUrl
                .toLowerCase().endsWith(".gif"))
            {
                Glide
                    .with(UIUtils.getContext())
                    .load(getGifMiddle(imagUrl))
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(300))
                    .into(imageView);
            } else
            {
                Glide
                    .with(UIUtils.getContext())
                    .load(getMiddleImage(imagUrl))
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(300))
                    .into(imageView);
            }
        }
    }
    
    @Override
    public boolean displayOneImage(final RatioImageView imageView, final String url,
                                   String[] imgInfoArray, boolean flag)
    {
        initData();
        mOneImageUrl = url;
        // true means the size came from the URL, so the parent has already sized the child and the
        // variant can load at once.
        if (flag) // 有像素信息
        {
            if (NetWorkUtil.isMobileConnection() && url.toLowerCase()
                .endsWith(".gif"))
            {
                Glide
                    .with(UIUtils.getContext())
                    .load(getGifMiddle(url))
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(300))
                    .into(imageView);
            } else
            {
                Glide
                    .with(UIUtils.getContext())
                    .load(getMiddleImage(url))
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(300))
                    .into(imageView);
            }
        } else
        {
            // Loads the unmodified URL as a bitmap only to learn its real pixel size; the variant
            // loads afterwards.
            Glide
                .with(UIUtils.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(
                        Bitmap resource,
                        Transition<? super Bitmap> transition)
                    {
                        if(resource==null || !TextUtils.equals(url, mOneImageUrl)){
                            return;
                        }
                        int realWidth = resource.getWidth();
                        int realHeight = resource.getHeight();
                        // 165dp matches the parent's mSquareWidth. For example, a 400x1200 bitmap
                        // at 3x density gives 495*400/1200 = 165 px width, raised to the 60dp
                        // floor of 180 px, with height 495.
                        int singleWidth = UIUtils.dip2px(165);
                        int singleHeight = singleWidth;
                        if (realHeight > realWidth)
                        {
                            singleWidth = singleWidth * realWidth / realHeight;
                            if (singleWidth < UIUtils.dip2px(60))
                            {
                                singleWidth = UIUtils.dip2px(60);
                            }
                        } else if (realHeight < realWidth)
                        {
                            singleHeight = singleHeight * realHeight / realWidth;
                            if (singleHeight < UIUtils.dip2px(60))
                            {
                                singleHeight = UIUtils.dip2px(60);
                            }
                        }
                        // Uses the bitmap's real pixels, which imgIsLong compares against screen
                        // sizes in dp.
                        boolean isLongImg =
                            imgIsLong(realWidth, realHeight);
                        setOneImageLayoutParams(imageView,
                            singleWidth, singleHeight, isLongImg,
                            url);
    
                        // The container now has its final size, so the same variant choice as
                        // displayImage is made and the image loaded.
                        if (NetWorkUtil.isMobileConnection() && url
                            .toLowerCase().endsWith(".gif"))
                        {
                            Glide
                                .with(UIUtils.getContext())
                                .load(getGifMiddle(url))
                                .apply(options)
                                .transition(new DrawableTransitionOptions().crossFade(300))
                                .into(imageView);
                        } else
                        {
                            Glide
                                .with(UIUtils.getContext())
                                .load(getMiddleImage(url))
                                .apply(options)
                                .transition(new DrawableTransitionOptions().crossFade(300))
                                .into(imageView);
                        }
                    }
                });
        }
        // Returns false on every path.
        return false;
    }
    
    private void initData()
    {
        // Built only once, with a placeholder, center cropping, memory caching kept on and disk
        // caching of all versions.
        if (null == options)
        {
            options = new RequestOptions();
            options
                .placeholder(UIUtils
                    .getDrawable(R.drawable.shape_cicle_bg))
                .centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
        }
    }
    
    public boolean isYiban()
    {
        return isYiban;
    }
    
    public void setYiban(boolean yiban)
    {
        isYiban = yiban;
    }
    
    /**
     * 获取中图
     *
     * @param oUrl 原图地址
     * @return 中图地址
     */
    public String getMiddleImage(String oUrl)
    {
        String mUrl = oUrl;
        // With isYiban set, every path returns oUrl unchanged.
        if (isYiban)
        {
            if (TextUtils.isEmpty(mUrl))
            {
                return mUrl;
            }
            if (!mUrl.startsWith(File.separator))
            {
            }
        } else
        {
            // For example, "img/a.jpg" becomes "img/a.jpg!tmiddle", while "/data/a.jpg" and empty
            // strings are returned as they are.
            if (!TextUtils.isEmpty(oUrl) && !oUrl
                .startsWith(File.separator))
            {
                mUrl = oUrl + "!tmiddle";
            }
        }
        return mUrl;
    }
    
    /**
     * 获取中图
     *
     * @param oUrl 原图地址
     * @return 中图地址
     */
    public String getGifMiddle(String oUrl)
    {
        String mUrl = oUrl;
        // Same rules as getMiddleImage, but it appends "!gmiddle".
        if (isYiban)
        {
            if (TextUtils.isEmpty(mUrl))
            {
                return mUrl;
            }
            if (!mUrl.startsWith(File.separator))
            {
            }
        } else
        {
            if (!TextUtils.isEmpty(oUrl) && !oUrl
                .startsWith(File.separator))
            {
                mUrl = oUrl + "!gmiddle";
            }
        }
        return mUrl;
    }
    
    /**
     * 获取小图
     *
     * @param oUrl 原图地址
     * @return 小图地址
     */
    public String getSmallImage(String oUrl)
    {
        // Unlike the two methods above, it appends "!tsmall" regardless of isYiban, again skipping
        // empty strings and paths that start with the separator.
        String mUrl = oUrl;
        
        if (!TextUtils.isEmpty(oUrl) && !oUrl
            .startsWith(File.separator))
        {
            mUrl = oUrl + "!tsmall";
        }
        
        return mUrl;
    }
    
    public void setNineGridClickListener(NineGridClickListener nineGridClickListener)
    {
        mNineGridClickListener = nineGridClickListener;
    }
}
