/*
 * Shows a full-screen dialog built from a ModelView passed as the "data" argument. onCreateView
 * runs first: it removes the title, stops outside touches from dismissing the dialog, and inflates
 * the layout into mRootView. It also makes the window transparent, unpadded and centred.
 * onActivityCreated then reads the ModelView, wires the close area and the button to listener
 * objects built with this dialog, and fills in the button colours, the text and the image, so
 * mRootView must exist before it runs.
 */
package com.belnevia.solrifen.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ModelView;

import unnamed.HomeModelCloseListener;
import unnamed.ImageLoader4;
import unnamed.ModelViewClickListener;

public class HomeModelViewDialog extends DialogFragment{

    public View mRootView;
    public Button mClickBtn;

    public ModelView mModelView;
    public ImageView mModel_view_iv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is set to full height here, replacing the WRAP_CONTENT height set in
        // onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The arguments must carry a ModelView under "data", because every later step reads from
        // it.
        mModelView = getArguments().getParcelable("data");

        mRootView.findViewById(R.id.close_ll).setOnClickListener(new HomeModelCloseListener(this));
        mClickBtn = (Button) mRootView.findViewById(R.id.clickBtn);
        mClickBtn.setOnClickListener(new ModelViewClickListener(this));
        mModel_view_iv = (ImageView) mRootView.findViewById(R.id.model_view_iv);

        // 设置按钮颜色
        try {
            // The colours are stored without a leading #, so one is added before parsing. If a
            // colour cannot be parsed or the background is not a GradientDrawable, the catch is
            // reached and the remaining colours keep their layout defaults. Text and image are
            // still set either way.
            GradientDrawable gradientDrawable = (GradientDrawable) mClickBtn.getBackground();
            gradientDrawable.setColor(Color.parseColor("#" + mModelView.getBtnColor()));
            mClickBtn.setTextColor(Color.parseColor("#" + mModelView.getBtnTextColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mClickBtn.setText(mModelView.getBtnText());

        // 设置图片
        String bigImageUrl = ImageLoader4.appendBigSuffix(mModelView.getImg());
        // Loads the image from its URL with the large-size suffix appended.
        ImageLoader4.loadImageWithPlaceholder(bigImageUrl, mModel_view_iv, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must happen before the content is added, because a window feature cannot be requested
        // afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);    // 点外部不消失
        mRootView = inflater.inflate(R.layout.dialog_home_model_view, container, false);

        final Window window = getDialog().getWindow();
        // 这句话是去除Window背景色
        window.setBackgroundDrawableResource(R.color.transparent);
        // 这句话是去除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams param = window.getAttributes();
        // Centred and full width, with the height wrapping the content until onActivityCreated
        // changes it.
        param.gravity = Gravity.CENTER;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(param);

        return mRootView;
    }
}
