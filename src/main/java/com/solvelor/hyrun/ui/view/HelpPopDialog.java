package com.solvelor.hyrun.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the help pictures one after another, full screen; a tap shows the next, and after the
 * last the dialog closes.
 */
public class HelpPopDialog extends Dialog {

    private final List<Integer> resIds = new ArrayList<>();
    private ImageView imageView;
    private int index;

    public HelpPopDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setData(List<Integer> ids) {
        resIds.clear();
        resIds.addAll(ids);
        index = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index++;
                if (index >= resIds.size()) {
                    dismiss();
                } else {
                    imageView.setImageResource(resIds.get(index));
                }
            }
        });
        setContentView(imageView);
        if (!resIds.isEmpty()) {
            imageView.setImageResource(resIds.get(0));
        }
    }
}
