package com.ixrofen.apppickimagev3.ui;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixrofen.apppickimagev3.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSelectDoneListener;
import unnamed.MediaItem;

/**
 * The image picker: a grid of the phone's images, newest first. Extras: "select_count_mode"
 * (0 picks one image and returns at once, 1 picks up to "max_select_count" and returns on the
 * done button), "default_list" (paths selected beforehand). The paths go back as the string
 * list "select_result" with RESULT_OK.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    public ArrayList<String> resultList = new ArrayList<>();
    public ImageGridAdapter mImageAdapter;
    public Button mSubmitButton;
    public int mMode;
    public int mDefaultCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMode = getIntent().getIntExtra("select_count_mode", MODE_MULTI);
        mDefaultCount = getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            resultList.addAll(defaults);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mSubmitButton = new Button(this);
        mSubmitButton.setOnClickListener(new ImageSelectDoneListener(this));
        mSubmitButton.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        root.addView(mSubmitButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        root.addView(gridView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        mImageAdapter = new ImageGridAdapter(this, false);
        mImageAdapter.showSelectIndicator(mMode == MODE_MULTI);
        mImageAdapter.setItemSize(getResources().getDisplayMetrics().widthPixels / 3);
        gridView.setAdapter(mImageAdapter);
        mImageAdapter.setData(loadImages());
        mImageAdapter.setDefaultSelected(resultList);
        updateDoneText();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageSelected(mImageAdapter.getItem(position));
            }
        });
    }

    /** Single mode returns the image; multi mode toggles it, up to the maximum count. */
    public void onImageSelected(MediaItem image) {
        if (image == null) {
            return;
        }
        if (mMode == MODE_SINGLE) {
            resultList.clear();
            resultList.add(image.path);
            mSubmitButton.performClick();
            return;
        }
        if (resultList.contains(image.path)) {
            resultList.remove(image.path);
        } else if (resultList.size() >= mDefaultCount) {
            return;
        } else {
            resultList.add(image.path);
        }
        mImageAdapter.select(image);
        updateDoneText();
    }

    private void updateDoneText() {
        mSubmitButton.setText("完成(" + resultList.size() + "/" + mDefaultCount + ")");
    }

    /** The images of the media store, newest first. */
    private List<MediaItem> loadImages() {
        List<MediaItem> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                images.add(new MediaItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        return images;
    }
}
