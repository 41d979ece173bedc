/*
 * Feeds an AbsListView grid of media thumbnails, optionally preceded by a camera tile at position
 * 0 that shifts every image position by one. Images and the current selection live in mImages and
 * mSelectedImages. select toggles an item, setDefaultSelected seeds the selection from paths, and
 * each change calls notifyDataSetChanged so getView rebinds rows. getView inflates the camera tile
 * fresh each time and reuses image rows through a tag-stored ViewHolder2, whose bind draws the
 * selection mark, mask or video duration and loads the file with Glide. Thumbnails load only after
 * setItemSize has set a positive cell size, which also fixes each row's layout params.
 */
package com.ixrofen.apppickimagev3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.util.time.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.MediaItem;

/**
 * 照片选择GridView Adapter
 */
public class ImageGridAdapter extends BaseAdapter {

  /**
   * Returned by getItemViewType; view types must lie in 0 to getViewTypeCount() - 1, hence 0 and
   * 1.
   */
  public static final int TYPE_CAMERA = 0;
  public static final int TYPE_NORMAL = 1;

  public Context mContext;
  public LayoutInflater mInflater;

  public boolean showCamera = true;
  public boolean showSelectIndicator = true;

  /**
   * After setData, mImages is the caller's own list; mSelectedImages holds items that select and
   * bind match by equals.
   */
  public List<MediaItem> mImages = new ArrayList<>();
  public List<MediaItem> mSelectedImages = new ArrayList<>();

  /**
   * Shared params applied to rows in getView; they start as MATCH_PARENT and become a square of
   * mItemSize in setItemSize.
   */
  public AbsListView.LayoutParams mItemLayoutParams;

  public ImageGridAdapter(Context context, boolean showCamera) {
    mContext = context;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.showCamera = showCamera;
    mItemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                     ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public int getCount() {
    // With the camera tile shown, 5 images give a count of 6.
    return showCamera ? mImages.size() + 1 : mImages.size();
  }

  @Override
  public MediaItem getItem(int i) {
    // Position 0 is the camera tile and has no item, so it returns null; position 3 maps to
    // mImages index 2.
    if (showCamera) {
      if (i == 0) {
        return null;
      }
      return mImages.get(i - 1);
    } else {
      return mImages.get(i);
    }
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  /**
   * Compares paths ignoring case and returns the first match, or null when the list is empty or
   * nothing matches.
   */
  public MediaItem getImageByPath(String path) {
    if (mImages != null && mImages.size() > 0) {
      for (MediaItem image : mImages) {
        if (image.path.equalsIgnoreCase(path)) {
          return image;
        }
      }
    }
    return null;
  }

  @Override
  public int getViewTypeCount() {
    // Two types let the list recycle camera and image rows separately.
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    return showCamera && position == 0 ? TYPE_CAMERA : TYPE_NORMAL;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    int type = getItemViewType(i);
    if (type == TYPE_CAMERA) {
      // The camera tile is inflated on every call and ignores any recycled view; its null tag
      // marks it as having no holder.
      view = mInflater.inflate(R.layout.basis_photo_list_item_camera, viewGroup, false);
      view.setTag(null);
    } else if (type == TYPE_NORMAL) {
      ViewHolder2 holder;
      if (view == null) {
        view = mInflater.inflate(R.layout.basis_photo_list_item_image, viewGroup, false);
        holder = new ViewHolder2(view);
      } else {
        holder = (ViewHolder2) view.getTag();
        // A recycled view without a holder, such as a camera tile, is replaced by a new image row.
        if (holder == null) {
          view = mInflater.inflate(R.layout.basis_photo_list_item_image, viewGroup, false);
          holder = new ViewHolder2(view);
        }
      }
      if (holder != null) {
        // getItem is used instead of mImages so the camera offset is applied.
        holder.bind(getItem(i));
      }
    }
    // Reapply the item layout params when the height no longer matches the item size
    AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
    if (layoutParams.height != mItemSize) {
      view.setLayoutParams(mItemLayoutParams);
    }

    return view;
  }

  /**
   * Cell edge in pixels, set through setItemSize; it stays 0 until then, and bind skips image
   * loading while it is 0.
   */
  public int mItemSize;

  public void setItemSize(int itemSize) {
    // An unchanged size returns early, which avoids a needless full refresh.
    if (mItemSize == itemSize) {
      return;
    }
    mItemSize = itemSize;
    // Each cell becomes a square of the new size; for example, 240 gives 240 by 240.
    mItemLayoutParams = new AbsListView.LayoutParams(mItemSize, mItemSize);
    notifyDataSetChanged();
  }

  public boolean isShowCamera() {
    return showCamera;
  }

  public void setShowCamera(boolean showCamera) {
    // An unchanged value returns early; otherwise the count and every image position shift by one,
    // so the grid is refreshed.
    if (this.showCamera == showCamera) {
      return;
    }

    this.showCamera = showCamera;
    notifyDataSetChanged();
  }

  public void setData(List<MediaItem> images) {
    // The selection is cleared on every call, so setDefaultSelected must run after setData for its
    // selection to remain.
    mSelectedImages.clear();

    if (images != null && images.size() > 0) {
      // The list is kept by reference, not copied; no data swaps in a fresh empty list and
      // leaves any list a caller passed earlier untouched.
      mImages = images;
    } else {
      mImages = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void showSelectIndicator(boolean show) {
    showSelectIndicator = show;
  }

  public void select(MediaItem image) {
    // Toggles the item: a selected item is removed and any other is added, both matched by equals.
    if (mSelectedImages.contains(image)) {
      mSelectedImages.remove(image);
    } else {
      mSelectedImages.add(image);
    }
    notifyDataSetChanged();
  }

  public void setDefaultSelected(ArrayList<String> resultList) {
    // resultList must not be null. Paths with no matching image are skipped, the existing
    // selection is kept, and a path listed twice adds its item twice.
    for (String path : resultList) {
      MediaItem image = getImageByPath(path);
      if (image != null) {
        mSelectedImages.add(image);
      }
    }
    // Refreshes only when something is selected, which includes items selected before this call.
    if (mSelectedImages.size() > 0) {
      notifyDataSetChanged();
    }
  }

  public List<MediaItem> getmSelectedImages() {
    // Returns the live list, so a caller's changes appear at the next bind.
    return mSelectedImages;
  }

  public void setmSelectedImages(List<MediaItem> mSelectedImages) {
    // Swaps the reference without refreshing; the grid shows the new selection only after the next
    // notifyDataSetChanged or rebind.
    this.mSelectedImages = mSelectedImages;
  }

  class ViewHolder2 {
    public ImageView image;
    public ImageView indicator;
    public TextView  durationText;
    public View      mask;

    public ViewHolder2(View view) {
      image = (ImageView) view.findViewById(R.id.image);
      indicator = (ImageView) view.findViewById(R.id.checkmark);
      durationText = (TextView) view.findViewById(R.id.tv_duration);
      mask = view.findViewById(R.id.mask);
      // Storing the holder as the tag lets getView read it back when the view is reused.
      view.setTag(this);
    }

    public void bind(final MediaItem image) {
      // The camera position yields a null item, and nothing is bound for it.
      if (image == null) {
        return;
      }
      if (showSelectIndicator) {
        indicator.setVisibility(View.VISIBLE);
        if (mSelectedImages.contains(image)) {
          indicator.setImageResource(R.drawable.basis_photo_btn_selected);
          mask.setVisibility(View.VISIBLE);
        } else {
          indicator.setImageResource(R.drawable.basis_photo_btn_unselected);
          mask.setVisibility(View.GONE);
        }
      } else {
        indicator.setVisibility(View.GONE);
      }
      // Video items hide the selection mark and mask even when selected, and show the duration
      // instead.
      if ("video/mp4".equals(image.mediaType)) {
        indicator.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        durationText.setVisibility(View.VISIBLE);
        // duration is divided by 1000 before formatting, so 65000 is passed as 65.
        durationText.setText(DateUtil.formattedTime(image.duration / 1000));
      } else {
        durationText.setVisibility(View.GONE);
        // Cleared so that a row recycled from a video does not keep its duration text.
        durationText.setText("");
      }
      File imgFile = new File(image.path);

      // Without a positive cell size no load starts, so a recycled row can keep its previous
      // picture until setItemSize is called.
      if (mItemSize > 0) {
        RequestOptions options = new RequestOptions();
        // override decodes the image at the cell size, and the error drawable is shown for files
        // that fail to load.
        options
                .override(mItemSize, mItemSize)
                .error(R.drawable.basis_photo_default_error);
        // The target is written as ViewHolder2.this.image because bind's parameter named image
        // hides the field.
        Glide.with(mContext)
                     .load(imgFile)
                     .apply(options)
                     .into(ViewHolder2.this.image);
      }
    }

  }
}
