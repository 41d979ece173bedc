/*
 * Shows a swipeable full-screen preview of image paths or URLs received through the launching
 * Intent, with a checkbox per image and a completion button. The intent extras fill imgList,
 * currentPosition and selectMap. Pager page changes and checkbox toggles both read and write
 * currentPosition, selectMap and selectImgSize. Each real toggle updates the running count and
 * posts a PictureSelectEvent. Back closes the screen without an event, while the completion button
 * posts ChoosePicEvent and then closes it.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belnevia.widget.gallery.HackyViewPager;
import com.belnevia.widget.gallery.PhotoView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.user.bean.event.ChoosePicEvent;
import com.belnevia.solrifen.user.bean.event.PictureSelectEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageUtils;
import unnamed.ListUtils;
import unnamed.PreviewImageTarget;

/**
 * 图片预览界面
 */
public class PicturePreviewActivity extends MvpActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public static final java.lang.String PREVIEW_LIST = "preview_list";
    public static final java.lang.String PREVIEW_POSITION = "position";
    public static final java.lang.String PREVIEW_MAP = "preview_map";
    public static final int PAGER_MARGIN_DP = 30;
    /**
     * Index into imgList of the page on screen; it starts from the PREVIEW_POSITION extra and is
     * then updated by onPageSelected.
     */
    public int currentPosition;
    public ArrayList<String> imgList;
    public HackyViewPager viewPager;

    public RelativeLayout titleBar;
    public LinearLayout back;
    public TextView title;
    public LinearLayout selectLinear;
    public TextView complete;
    public CheckBox selectBox;
    /**
     * Selected state per image path, shared with the launching screen through the PREVIEW_MAP
     * extra; the checkbox code reads it for the path at currentPosition.
     */
    public Map<String, Boolean> selectMap;
    /**
     * Running count shown on the completion button; it starts at imgList.size() and moves by one
     * per real checkbox toggle.
     */
    public int selectImgSize;
    public RequestOptions options;

    /**
     * If there is no Intent, the fields stay null; a missing position extra defaults to page 0.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            imgList = intent.getStringArrayListExtra(PREVIEW_LIST);
            currentPosition = intent.getIntExtra(PREVIEW_POSITION, 0);
            // The serializable extra is cast without a check, so it must have been stored as a map
            // from path to Boolean.
            selectMap = (Map<String, Boolean>) intent.getSerializableExtra(PREVIEW_MAP);
        }
    }

    /**
     * Needs setContentView to have run first, because every view here comes from findViewById on
     * that layout.
     */
    public void init() {
        getIntentData();
        titleBar = (RelativeLayout) findViewById(R.id.preview_titlebar);
        back = (LinearLayout) findViewById(R.id.preview_back);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.preview_title);
        selectLinear = (LinearLayout) findViewById(R.id.preview_select_linear);
        complete = (TextView) findViewById(R.id.preview_complete);
        complete.setOnClickListener(this);
        selectBox = (CheckBox) findViewById(R.id.preview_select);

        if (!ListUtils.isEmpty(imgList)) {
            // The title is one-based, so currentPosition 2 of 5 images shows "3/5".
            title.setText(currentPosition + 1 + "/" + imgList.size());
            String path = imgList.get(currentPosition);
            boolean isCheck = selectMap.get(path);
            selectBox.setChecked(isCheck);

            // The count begins as if every previewed image is selected, e.g. 5 paths give "完成(5)".
            selectImgSize = imgList.size();
            complete.setText("完成" + "(" + (selectImgSize) + ")");

        }

        //添加选择框事件
        selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // currentPosition must already be updated before this runs, so the path matches
                // the page being shown.
                String path = imgList.get(currentPosition);
                boolean oldCheck = selectMap.get(path);
                // onPageSelected calls setChecked with the stored value; this early return keeps
                // such page-driven updates from changing the count or posting an event.
                if (oldCheck == isChecked) {
                    return;
                }

                selectMap.put(path, isChecked);
                selectBox.setChecked(isChecked);
                if (!isChecked) {
                    // Example: starting from 5, unchecking one image gives 4 and "完成(4)";
                    // unchecking all of them reaches 0, and the button then shows plain "完成".
                    selectImgSize--;
                } else {
                    selectImgSize++;
                }
                if (selectImgSize > 0) {
                    complete.setText("完成" + "(" + (selectImgSize) + ")");
                } else {
                    complete.setText("完成");
                }
                //通知选择状态变化
                EventBus.getDefault().post(new PictureSelectEvent(path, isChecked));
            }
        });


        viewPager = (HackyViewPager) findViewById(R.id.preview_viewpage);
        // 图片间增加空隙
        viewPager.setPageMargin(PAGER_MARGIN_DP);
        viewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        // The application context is used for inflation, system services and Glide inside the
        // adapter.
        viewPager.setAdapter(new SamplePagerAdapter(getApplicationContext(), imgList));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Builds one page per entry of imageUrls; each page holds a PhotoView, used for GIFs and
     * handed to the network target, and a subsampling view, used for other local files.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        public final PicturePreviewActivity activity = PicturePreviewActivity.this;
        public 	Context context;
        public	LayoutInflater inflater;
        public List<String> imageUrls;

        public SamplePagerAdapter(Context context, List<String> list) {
            super();
            this.context = context;
            imageUrls = list;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        /**
         * Inflates without attaching, then adds the page itself; the returned view is also the key
         * that isViewFromObject and destroyItem receive.
         */
        @Override
        public View instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.viewimage, view, false);
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
            SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) imageLayout
                    .findViewById(R.id.image_scale);
            RelativeLayout placeHolder = (RelativeLayout) imageLayout.findViewById(R.id.relative_place_holder);
            placeHolder.setVisibility(View.GONE);
            /* 设置图片放大的最大倍数 */
            scaleImageView.setMaxScale(30f);
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
            // An empty entry still produces a page, but nothing is loaded into it.
            if (!TextUtils.isEmpty(imageUrls.get(position))) {
                // Any string starting with "http" takes the network route; everything else is
                // treated as a local file path, and its spinner is hidden immediately.
                if (imageUrls.get(position).startsWith("http") || imageUrls.get(position).startsWith("https")) {
                    loadNetImg(imageUrls.get(position), imageView, scaleImageView, spinner);
                } else {
                    spinner.setVisibility(View.GONE);
                    loadLocalImg(imageUrls.get(position), imageView, scaleImageView);
                }
            }
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void loadNetImg(String url, ImageView imageView, SubsamplingScaleImageView scaleImageView, ProgressBar spinner) {
            // Glide downloads the URL into a file, and PreviewImageTarget receives it together
            // with this adapter, the spinner and both views.
            Glide.with(context).asFile().load(url).into(new PreviewImageTarget(this, spinner, imageView, url, scaleImageView));
        }

        private void loadLocalImg(String path, ImageView imageView, SubsamplingScaleImageView scaleImageView) {
            File file = new File(path);
            // A missing file leaves the page empty, with no error shown.
            if (!file.exists()) {
                return;
            }
            if (ImageUtils.isGifFile(file)) {
                imageView.setVisibility(View.VISIBLE);
                // GIFs use the options built in onCreate, which cache all data on disk.
                Glide.with(context).load(path).apply(options).into(imageView);
            } else {
                loadBigImg(file, scaleImageView);
            }
        }

        public final void loadBigImg(File file, SubsamplingScaleImageView view) {
            view.setVisibility(View.VISIBLE);
            // The full bitmap is decoded only to read its size; if decoding fails, width and
            // height stay 0.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            //图片的宽度
            int width = 0;
            //图片的高度
            int height = 0;
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            //当前屏幕高度
            int windowHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            // With height 0 the first test fails for any positive screen height, so the division
            // below never runs with width 0. The ratio is integer division: 1080x4000 gives 3, a
            // long image once the screen is at most 4000 tall, while 1080x3000 gives 2 and is
            // shown normally.
            if (height >= windowHeight && (height / width) >= 3) {
                //长图
                view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                // Long images are cropped to fill the width and start at scale 2, centred on
                // source point (0,0) with no rotation.
                view.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(2, new PointF(0, 0), 0));
            } else {
                view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                view.setImage(ImageSource.uri(Uri.fromFile(file)));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_preview);
        init();

        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public void onPageSelected(int i) {
        // This must be set before setChecked below, because the checkbox listener looks up its
        // path through currentPosition.
        currentPosition = i;
        if (!ListUtils.isEmpty(imgList)) {
            title.setText(currentPosition + 1 + "/" + imgList.size());
            if (selectImgSize > 0) {
                complete.setText("完成" + "(" + (selectImgSize) + ")");
            } else {
                complete.setText("完成");
            }
            String path = imgList.get(currentPosition);
            boolean isCheck = selectMap.get(path);
            // Restores this page's stored state; the listener's early return makes this a
            // display-only update.
            selectBox.setChecked(isCheck);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.preview_back) {
            finish();
        } else if (view.getId() == R.id.preview_complete) {
            // Individual selection changes were already posted as they happened; this event only
            // marks that the choice is finished.
            EventBus.getDefault().post(new ChoosePicEvent());
            finish();
        }
    }
}
