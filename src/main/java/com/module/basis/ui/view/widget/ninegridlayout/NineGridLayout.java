/*
 * An abstract ViewGroup that shows a list of image URLs, either as one large image or as a grid of
 * up to three columns. setUrlList copies the list and calls notifyDataSetChanged. That method
 * removes all children, sizes the container through its own layout params, and places every child
 * with a direct layout call. onLayout is empty, so those calls alone decide child positions.
 * Subclasses load the pictures through displayImage and displayOneImage and handle taps in
 * onClickImage. GIFs get a small "动图" badge and long single images a "长图" badge, in the
 * bottom-right corner.
 */
package com.module.basis.ui.view.widget.ninegridlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class NineGridLayout extends ViewGroup
{
    
    /**
     * Without mIsShowAll, at most this many children are added, even for longer lists.
     */
    public static final int MAX_COUNT = 9;
    
    public static final float DEFUALT_SPACING = 3f;//图片之间默认的间距
    
    /**
     * mColumns and mRows are set by generateChildrenLayout and read by findPosition and
     * layoutParams, so they must be set before either runs.
     */
    public int mColumns;//列数
    
    public int mRows;//行数
    
    public float mSpacing = DEFUALT_SPACING;
    
    public List<String> mUrlList = new ArrayList<>();
    
    /**
     * Side of each square grid cell: 80dp.
     */
    public int mSingleWidth;
    
    public int mTotalWidth;
    
    /**
     * Side of a lone image without size info, and the longer side of a lone image with size info:
     * 165dp.
     */
    public int mSquareWidth;
    
    public Context mContext;
    
    /**
     * params sizes grid children, and singleParams sizes a lone child. Both are built in init from
     * the widths above.
     */
    public ViewGroup.LayoutParams params, singleParams;
    
	//是否显示全部图片
    public boolean mIsShowAll = false;
    
    public NineGridLayout(Context context)
    {
        super(context);
        init(context);
    }
    
    public NineGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray ta =
            context.obtainStyledAttributes(attrs,
                R.styleable.NineGridLayout);
        // An XML value is converted to pixels, but the 3f default is returned as it is and used as
        // raw pixels.
        mSpacing = ta.getDimension(
            R.styleable.NineGridLayout_sapcing,
            DEFUALT_SPACING);
        ta.recycle();
        
        init(context);
    }
    
    private void init(Context context)
    {
        mContext = context;
        mTotalWidth = UIUtils.dip2px(250);
        mSingleWidth = UIUtils.dip2px(80);
        mSquareWidth = UIUtils.dip2px(165);
        
        // The list is always empty here, so the view starts hidden until setUrlList supplies URLs.
        if (getListSize(mUrlList) == 0)
        {
            this.setVisibility(GONE);
        }
        params =
            new ViewGroup.LayoutParams(mSingleWidth, mSingleWidth);
        
        singleParams =
            new ViewGroup.LayoutParams(mSquareWidth, mSquareWidth);
    }
    
    /**
     * Left empty on purpose, so a layout pass never moves children away from the bounds set in
     * layoutImageView, addImgLogo and the single-image path.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // View's own onMeasure only sizes this view from its specs. Children are never measured;
        // their bounds come only from layout calls.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * 控制子元素的摆放,这里进行了逻辑优化,当参数为四张时,2X2摆放
     */
    public void notifyDataSetChanged()
    {
        //移除所有的View,然后重新添加
        removeAllViews();
        int urlListSize = getListSize(mUrlList);
        if (urlListSize > 0)
        {
            this.setVisibility(VISIBLE);
        } else
        {
            this.setVisibility(GONE);
        }
        // Single-image path. It sizes the container to the image instead of building a grid, then
        // returns early.
        if (urlListSize == 1)
        {
            boolean isLongImg = false;
            String url = mUrlList.get(0);
            
            int[] imgInfosOneSize = null;
            String[] imgInfoArray = null;
            
            // A size can be encoded in the URL. For example, "name_x800_x400_x.jpg" splits into
            // four parts, with width 800 and height 400.
            if (TextUtils.isEmpty(url) == false && url.contains("_x"))
            {
                imgInfoArray = url.split("_x");
                imgInfosOneSize = getImgInfo(imgInfoArray);
            }
            RatioImageView imageView = createImageView(0, url);
            // Needs this view to already have layout params, such as from its parent; the width
            // and height are overwritten in place.
            ViewGroup.LayoutParams onlyOneParams = this.getLayoutParams();
            if (imgInfosOneSize != null && imgInfosOneSize.length == 2)
            {
                onlyOneParams.width = imgInfosOneSize[0];
                onlyOneParams.height = imgInfosOneSize[1];
                this.setLayoutParams(onlyOneParams);
                // The child's bounds are set directly, before adding, because onLayout never
                // positions children.
                imageView.layout(0, 0, imgInfosOneSize[0],
                    imgInfosOneSize[1]);
                addView(imageView);
                // flag true tells the subclass the final size is already known from the URL.
                displayOneImage(imageView, url, imgInfoArray, true);
                // The GIF check comes first, so a GIF never gets the long-image badge, even when
                // its proportions would qualify.
                if (url.toLowerCase().endsWith(".gif"))
                {
                    addImgLogo(imgInfosOneSize[0], imgInfosOneSize[1],
                        "动图");
                } else
                {
                    // imgInfoArray has exactly four parts, with a numeric width and height, here,
                    // because getImgInfo returns non-null only then.
                    isLongImg = imgIsLong(Integer.valueOf(
                        imgInfoArray[1]).intValue(), Integer.valueOf(
                        imgInfoArray[2]).intValue());
                    if (isLongImg)
                    {
                        addImgLogo(imgInfosOneSize[0],
                            imgInfosOneSize[1], "长图");
                    }
                }
            } else
            {
                // With no usable size info, the container and image become a 165dp square. flag
                // false lets the subclass resize later.
                onlyOneParams.width = mSquareWidth;
                onlyOneParams.height = mSquareWidth;
                this.setLayoutParams(onlyOneParams);
                imageView.layout(0, 0, mSquareWidth, mSquareWidth);
                addView(imageView);
                displayOneImage(imageView, url, imgInfoArray, false);
            }
            return;
        }
        //根据imageView的数量初始化容器布局
        generateChildrenLayout(urlListSize);
        //根据行列数设置容器宽高
        layoutParams();
        //为每个imageView填充数据
        for (int i = 0; i < urlListSize; i++)
        {
            String url = mUrlList.get(i);
            // With mIsShowAll, every URL gets a cell. Otherwise indexes 0 to 7 are always added,
            // and index 8 is added too. When the list is longer than 9, the loop returns right
            // after index 8, so at most 9 show.
            if (mIsShowAll)
            {
                RatioImageView iv = createImageView(i, url);
                layoutImageView(iv, i, url);
            } else
            {
                if (i < MAX_COUNT - 1)
                {
                    RatioImageView iv = createImageView(i, url);
                    layoutImageView(iv, i, url);
                } else
                {
                    if (urlListSize > MAX_COUNT)
                    {
                        RatioImageView iv = createImageView(i, url);
                        layoutImageView(iv, i, url);
                        return;
                    } else
                    {
                        RatioImageView iv = createImageView(i, url);
                        layoutImageView(iv, i, url);
                    }
                }
            }
        }
    }
    
    /**
     * 计算选择的是第几张图片123
     * 456
     * 789
     * 如选择5，则返回[1][1]
     */
    private int[] findPosition(int childNum)
    {
        // Finds the row and column whose index row*mColumns+col equals childNum. For example, 3 in
        // a 2-column grid gives {1, 1}. The break only leaves the inner loop, and an index outside
        // the grid yields {0, 0}.
        int[] position = new int[2];
        for (int i = 0; i < mRows; i++)
        {
            for (int j = 0; j < mColumns; j++)
            {
                if ((i * mColumns + j) == childNum)
                {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }
    
    private void layoutParams()
    {
        // The container size is the cells plus the gaps between them. With 240 px cells, 3
        // columns, 3 rows and spacing 3, that gives 240*3 + 2*3 = 726 px by 726 px. The local
        // params shadows the field and refers to this view's own layout params.
        int singleWidth = mSingleWidth;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        int imageTotalWidth = singleWidth * mColumns;
        params.width = (int) (imageTotalWidth + (mColumns - 1)
            * mSpacing);
        params.height = (int) (singleWidth * mRows + mSpacing
            * (mRows - 1));
        this.setLayoutParams(params);
    }
    
    private void layoutImageView(RatioImageView imageView, int i,
        final String url)
    {
        // Cell size comes from mSingleWidth, matching the container. With mSingleWidth 240 px and
        // spacing 3, each cell is 240 px, and index 5 in 3 columns sits at left 486, top 243.
        int singleWidth = mSingleWidth;
        
        int[] position = findPosition(i);
        int left = (int) ((singleWidth + mSpacing) * position[1]);
        int top = (int) ((singleWidth + mSpacing) * position[0]);
        int right = left + singleWidth;
        int bottom = top + singleWidth;
        imageView.layout(left, top, right, bottom);
        addView(imageView);
        // The badge corner is this cell's bottom-right point, so it overlaps the cell's corner.
        if (url.toLowerCase().endsWith(".gif"))
        {
            addImgLogo(right, bottom, "动图");
        }
        displayImage(imageView, url);
    }
    
	/**
	 * 根据imageView的数量初始化容器布局，因为图片是未知的，我们返回的是一个未知数量的imageView
	 * 我们需要提前为这些imageView按照不同的格式排版，也就是分行分列显示，
	 */
    private void generateChildrenLayout(int length)
    {
        // Examples: 2 URLs give 1x2, 4 give 2x2, 5 give 2x3, and 8 give 3x3. With mIsShowAll, 10
        // URLs give 3 columns and 10/3 + 1 = 4 rows.
        if (length <= 3)
        {
            mRows = 1;
            mColumns = length;//初始化列
        } else if (length <= 6)
        {
            mRows = 2;
            mColumns = 3;//初始化列
            if (length == 4)
            {
                mColumns = 2;//初始化列
            }
        } else
        {
            mColumns = 3;//初始化列
            if (mIsShowAll)
            {
                mRows = length / 3;
                if (length % 3 > 0)
                {
                    mRows += 1;
                }
            } else
            {
                mRows = 3;
            }
        }
    }
    
    private RatioImageView createImageView(final int position,
        final String url)
    {
        RatioImageView imageView = new RatioImageView(mContext);
        // Chooses the size from the list length: one URL takes the 165dp params and more take the
        // 80dp cell params. Either way the picture is center-cropped.
        if (mUrlList.size() == 1)
        {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(singleParams);
        } else if (mUrlList.size() > 1)
        {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(params);
        }
        // This background shows until the subclass's load fills the view.
        imageView.setBackgroundColor(UIUtils.getColor(R.color.cirlce_img_bg));
        imageView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the live mUrlList field, so the callback sees the list as it stands when
                // the tap happens, not a copy.
                onClickImage(position, url, mUrlList);
            }
        });
        return imageView;
    }
    
    public abstract void onClickImage(int position, String url,
        List<String> mUrlList);
    
    /**
     * 加载并显示图片
     */
    public abstract void displayImage(RatioImageView imageView,
        String imagUrl);
    
    /**
     * 如果图片只有一张,显示大图
     */
    public abstract boolean displayOneImage(RatioImageView imageView,
        String url, String[] imgInfoArray, boolean flag);
    
    /**
     * 获取图片长和宽
     */
    private int[] getImgInfo(String[] imgAr)
    {
        // Returns {width, height} scaled so the longer side is mSquareWidth and the shorter side
        // keeps the ratio but is at least 60dp. Returns null unless the array has exactly four
        // parts with a numeric width and height. With mSquareWidth 495 px, 800x400 gives 495x247.
        int[] imgInfo = new int[2];
        if (imgAr != null)
        {
            if (imgAr.length != 4)
            {
                return null;
            }
            int realWidth;
            int realHeight;
            try
            {
                realWidth = Integer.valueOf(imgAr[1]);
                realHeight = Integer.valueOf(imgAr[2]);
            } catch (NumberFormatException e)
            {
                return null;
            }
            if (realHeight > realWidth)
            {
                
                // The multiplication comes before the division to keep integer precision. For
                // example, 400x1200 with mSquareWidth 495 gives width 495*400/1200 = 165, which
                // then rises to the 60dp floor if that is larger.
                imgInfo[0] = mSquareWidth * realWidth / realHeight;
                imgInfo[1] = mSquareWidth;
                if (imgInfo[0] < UIUtils.dip2px(60))
                {
                    imgInfo[0] = UIUtils.dip2px(60);
                }
            } else if (realHeight < realWidth)
            {
                
                imgInfo[0] = mSquareWidth;
                imgInfo[1] = mSquareWidth * realHeight / realWidth;
                if (imgInfo[1] < UIUtils.dip2px(60))
                {
                    imgInfo[1] = UIUtils.dip2px(60);
                }
            } else
            {
                // Equal sides give a mSquareWidth square.
                imgInfo[0] = mSquareWidth;
                imgInfo[1] = imgInfo[0];
            }
            return imgInfo;
        }
        return null;
    }
    
    /**
     * 根据图片宽高控制显示种类
     */
    public static boolean imgIsLong(int width, int height)
    {
        // Screen sizes are converted to dp, and width and height are compared against them as
        // given. The longer side must exceed that screen dimension and also be over 2.75 times the
        // shorter side. On a 360dp-wide screen, 1200x400 is long (ratio 3), 900x400 is not (ratio
        // 2.25), and equal sides never are.
        int screenHeight = UIUtils.px2dip(UIUtils.getScreenHeight());
        int screenWidth = UIUtils.px2dip(UIUtils.getScreenWidth());
        if (width > height)
        {
            if (width > screenWidth)
            {
                if ((double) width / (double) height > 2.75)
                {
                    return true;
                }
            }
        } else
        {
            if (height > screenHeight)
            {
                if ((double) height / (double) width > 2.75)
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * 设置单个图片的布局参数
     */
    public void setOneImageLayoutParams(RatioImageView imageView,
        int singleWidth, int singleHeight, boolean isLongImg,
        String url)
    {
        // Public, so a subclass can size a lone image once its real size is known. It sets the
        // child's bounds and the container's size to the same value, then adds a badge.
        ViewGroup.LayoutParams onlyOneParams =
            new ViewGroup.LayoutParams(singleWidth, singleHeight);
        imageView.setLayoutParams(onlyOneParams);
        imageView.layout(0, 0, singleWidth, singleHeight);
        
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = singleWidth;
        params.height = singleHeight;
        setLayoutParams(params);
        if (url.toLowerCase().endsWith("gif"))
        {
            addImgLogo(singleWidth, singleHeight, "动图");
        } else
        {
            if (isLongImg)
            {
                addImgLogo(singleWidth, singleHeight, "长图");
            }
        }
    }
    
    private void addImgLogo(int width, int height, String text)
    {
        // The badge is a TextView set to 10sp text and 28dp by 16dp, with its bottom-right corner
        // at (width, height). At 3x density with a corner at 726 px, 726 px, it spans 642 to 726
        // across and 678 to 726 down.
        TextView logoView = new TextView(mContext);
        logoView.setText(text);
        logoView.setTextColor(Color.WHITE);
        logoView.setPadding(UIUtils.dip2px(4), UIUtils.dip2px(1), UIUtils.dip2px(4),
            UIUtils.dip2px(1));
        logoView.setTextSize(10);
        logoView.setGravity(Gravity.CENTER);
        logoView.setBackgroundResource(R.drawable.shape_img_type);
        int logoW = UIUtils.dip2px(28);
        int logoH = UIUtils.dip2px(16);
        // Like the images, the badge is laid out directly before adding, since onLayout never
        // positions children.
        logoView.layout(width - logoW, height - logoH, width, height);
        addView(logoView);
    }
    
    private int getListSize(List<String> list)
    {
        // Treats null and empty the same, so callers never need a null check.
        if (list == null || list.size() == 0)
        {
            return 0;
        }
        return list.size();
    }
    
    public void setIsShowAll(boolean isShowAll)
    {
        // The new value takes effect only at the next notifyDataSetChanged.
        mIsShowAll = isShowAll;
    }
    
    public void setSpacing(float mSpacing)
    {
        // No relayout here; the next notifyDataSetChanged uses the new spacing.
        this.mSpacing = mSpacing;
    }
    
    public void setUrlList(List<String> mUrlList)
    {
        // A null or empty list only hides the view and returns, so the previous URLs and children
        // stay in place while hidden.
        if (getListSize(mUrlList) == 0)
        {
            this.setVisibility(GONE);
            return;
        } else
        {
            this.setVisibility(VISIBLE);
        }
        // Copies the URLs into the view's own list, so later changes to the caller's list have no
        // effect until the next setUrlList.
        this.mUrlList.clear();
        this.mUrlList.addAll(mUrlList);
        notifyDataSetChanged();
    }
    
}
