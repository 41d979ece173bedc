/*
 * Shows an image loaded from a URL in a square view, with an optional caption below it and a close
 * button. `setData` must be called before the dialog is first shown, because `onCreate` copies
 * `content` and `url` into the views. Tapping close calls the registered listener, if any, and
 * then dismisses the dialog. Touches outside the dialog do not close it.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYDisplayUtils;

import com.bumptech.glide.Glide;

public class HYRunAchieveImageDialog extends Dialog {
    public Context context;
    public ImageView ivIcon;
    public TextView tvContent;
    public ImageView ivClose;

    public onDialogCloseListener listener;

    /**
     * With the default empty content, `initData` hides the caption.
     */
    public String content = "";
    public String url = "";

    public interface onDialogCloseListener{
        void onClose();
    }

    public HYRunAchieveImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hyrun_achieve_image);
        initView();
        initData();
    }

    private void initData(){
        tvContent.setText(content);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        }

        // The image is square, with each side equal to the screen width minus 96 dp. The cast
        // requires `context` to be an `Activity`.
        int width = HYDisplayUtils.getScreenWidthPixels((Activity) context) - HYDisplayUtils.dp2px(context,96);
        LinearLayout.LayoutParams imageLp = (LinearLayout.LayoutParams)ivIcon.getLayoutParams();
        imageLp.width = width;
        imageLp.height = width;
        ivIcon.setLayoutParams(imageLp);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before `dismiss`. A back-key cancel dismisses the dialog
                // without reaching this listener.
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
            }
        });

        // Glide loads the image asynchronously into `ivIcon`, so the view may stay empty briefly
        // after the dialog appears.
        Glide.with(context).load(url).into(ivIcon);
    }

    private void initView(){
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvContent = (TextView)findViewById(R.id.tv_content);
        ivClose = (ImageView)findViewById(R.id.iv_close);
        setCanceledOnTouchOutside(false);
    }

    public void setData(String content,String url){
        this.content = content;
        this.url = url;
    }

    public void setListener(onDialogCloseListener listener){
        this.listener = listener;
    }

}
