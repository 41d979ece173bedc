/*
 * Shows one picked image path as an 80 dp thumbnail with a delete button. The holder's data is
 * that path. Deleting hides the thumbnail row and clears the path, so a later getData() returns
 * null and no image is sent.
 */
package com.belnevia.solrifen.campus.input;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import unnamed.GlideFacade;
import unnamed.GlideRequest;

public class InputAddImageHolder extends BaseHolder<String> implements View.OnClickListener {
    public View mImageRoot;
    public ImageView mImage;

    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_input_add_image;
    }

    @Override
    public void initAfterInflate() {
        mImageRoot = findViewById(R.id.rl_image_root);
        mImage = (ImageView) findViewById(R.id.iv_image);
        mImage.setOnClickListener(this);
        findViewById(R.id.iv_delete_image).setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        // A null or empty path leaves the row as it is, so a row hidden by remove() stays hidden
        // until a real path is set.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (mImageRoot.getVisibility() != View.VISIBLE) {
            mImageRoot.setVisibility(View.VISIBLE);
        }
        GlideRequest<Drawable> request = GlideFacade.with(getRootView().getContext())
                .load(data);
        request.override(UIUtils.dip2px(80), UIUtils.dip2px(80));
        request.into(mImage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_image:
                remove();
                break;
        }
    }

    /**
     * Hides the row and drops the path. InputHolder also calls this from hide(), so the next show
     * starts with no image unless a cached draft brings one back.
     */
    public void remove() {
        mImageRoot.setVisibility(View.GONE);
        data = null;
    }
}
