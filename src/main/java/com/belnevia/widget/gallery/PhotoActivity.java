package com.belnevia.widget.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;

import java.io.File;
import java.util.List;

import unnamed.HeaderUrlKey;
import unnamed.ImageSaveClickListener;
import unnamed.PhotoFileTarget;
import unnamed.SamplePagerCloseListener;

/**
 * 大图浏览：左右滑动查看一组图片（网络地址或本地路径），点击关闭，长按可保存当前图片。
 */
public class PhotoActivity extends BaseActivity {

    public static final String IMAGES = "images";
    public static final String POSITION = "position";
    public static final String CAN_SAVE = "can_save";

    public String[] imageArr;
    public int mPosition;
    public boolean canSave;
    public RequestOptions options = new RequestOptions();
    public ViewPager viewPager;
    public TextView indicator;

    public static void openPhotoAlbum(Context context, List<String> images, View fromView, int position) {
        openPhotoAlbum(context, images.toArray(new String[0]), fromView, position, true);
    }

    public static void openPhotoAlbum(Context context, List<String> images, View fromView, int position, boolean canSave) {
        openPhotoAlbum(context, images.toArray(new String[0]), fromView, position, canSave);
    }

    public static void openPhotoAlbum(Context context, String[] images, View fromView, int position) {
        openPhotoAlbum(context, images, fromView, position, true);
    }

    /**
     * @param fromView 点击的图片，调用方都传 null
     * @param canSave  长按是否可以保存（本地图片传 false）
     */
    public static void openPhotoAlbum(Context context, String[] images, View fromView, int position, boolean canSave) {
        if (context == null || images == null || images.length == 0) {
            return;
        }
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra(IMAGES, images);
        intent.putExtra(POSITION, position);
        intent.putExtra(CAN_SAVE, canSave);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        imageArr = getIntent().getStringArrayExtra(IMAGES);
        if (imageArr == null) {
            imageArr = new String[0];
        }
        mPosition = Math.max(0, Math.min(getIntent().getIntExtra(POSITION, 0), imageArr.length - 1));
        canSave = getIntent().getBooleanExtra(CAN_SAVE, true);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new HackyViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        viewPager.setAdapter(new SamplePagerAdapter(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                updateIndicator();
            }
        });
        viewPager.setCurrentItem(mPosition);
        updateIndicator();
    }

    public void updateIndicator() {
        indicator.setVisibility(imageArr.length > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((mPosition + 1) + "/" + imageArr.length);
    }

    /** 长按：保存当前图片 */
    public void showSaveSheet() {
        if (!canSave) {
            return;
        }
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("保存图片", ActionSheetDialog.SheetItemColor.Blue, new ImageSaveClickListener(this))
                .showDialog();
    }

    @Override
    public void executePageLogic() {
    }

    @Override
    public BaseFragment createFragment(int resourceId, boolean replace) {
        return null;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return false;
    }

    /**
     * 每页一张图：先显示加载中，下载完成后普通图片用可缩放的大图控件显示，gif 和 bmp 用 ImageView 显示。
     */
    public class SamplePagerAdapter extends PagerAdapter {

        public final Context context;
        public final PhotoActivity photoActivity;
        public final PhotoActivity activity;

        public SamplePagerAdapter(PhotoActivity activity) {
            this.context = activity;
            this.photoActivity = activity;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return imageArr.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RelativeLayout page = new RelativeLayout(context);
            SubsamplingScaleImageView photoView = new SubsamplingScaleImageView(context);
            page.addView(photoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(context);
            imageView.setVisibility(View.GONE);
            page.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout loadingLayout = new RelativeLayout(context);
            ProgressBar progressBar = new ProgressBar(context);
            RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            center.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingLayout.addView(progressBar, center);
            page.addView(loadingLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            View.OnClickListener close = new SamplePagerCloseListener(this);
            View.OnLongClickListener save = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showSaveSheet();
                    return true;
                }
            };
            for (View v : new View[]{page, photoView, imageView}) {
                v.setOnClickListener(close);
                v.setOnLongClickListener(save);
            }

            String path = imageArr[position];
            if (path != null && new File(path).exists()) {
                new PhotoFileTarget(this, progressBar, loadingLayout, imageView, new HeaderUrlKey(Uri.fromFile(new File(path)).toString()), photoView)
                        .onResourceReady(new File(path), null);
            } else if (path != null) {
                Glide.with(context).download(new HeaderUrlKey(path))
                        .into(new PhotoFileTarget(this, progressBar, loadingLayout, imageView, new HeaderUrlKey(path), photoView));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** 用文件显示可缩放的大图 */
        public void loadBigImg(File file, SubsamplingScaleImageView photoView) {
            photoView.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
