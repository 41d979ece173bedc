/*
 * Builds and shows a styled alert dialog with an optional title, message and up to two buttons.
 * The constructor reads the default display, and builder() inflates the layout, hides every part
 * and creates the Dialog. The chainable setters then fill in texts and record which parts are
 * present in four flags, and show() applies those flags through updateViews() before displaying.
 * builder() must run before any setter, text-colour call or show(), because they all use the views
 * and dialog it assigns.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.widget.R;

public class AlertDialogBuilder {
    public Context context;
    public Dialog dialog;

    public TextView txt_title;
    public TextView txt_msg;
    public Button btn_neg;
    public Button btn_pos;
    public View img_line;

    public Display display;

    public boolean showTitle = false;
    public boolean hasMessage = false;
    public boolean hasPositiveButton = false;
    public boolean hasNegativeButton = false;

    /**
     * Only the display is kept here; builder() later uses it to size the dialog width.
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns null until builder() has created the dialog.
     */
    public static Dialog getDialog(AlertDialogBuilder builder) {
        return builder.dialog;
    }

    public AlertDialogBuilder setNegativeTextColor(int color) {
        btn_neg.setTextColor(color);
        return this;
    }

    public AlertDialogBuilder setPositiveTextColor(int color) {
        btn_pos.setTextColor(color);
        return this;
    }

    /**
     * Turns the presence flags into visibility and backgrounds, so it must run after all setters;
     * show() calls it just before dialog.show(). With neither title nor message, a default title
     * is shown. With no buttons, a single positive button is shown with the default label, the
     * single-button background and a DismissClickListener3 on this builder. With both buttons,
     * each gets a side-specific background and the divider line appears; a lone button gets the
     * single-button background.
     */
    public final void updateViews() {
        if (!showTitle && !(hasMessage)) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (!hasPositiveButton && (!(hasNegativeButton))) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new DismissClickListener3(this));
        }
        if (hasPositiveButton && (hasNegativeButton)) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);

            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);

            img_line.setVisibility(View.VISIBLE);
        }
        if (hasPositiveButton && (!(hasNegativeButton))) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!hasPositiveButton && (hasNegativeButton)) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike dismiss(), this has no null check, so builder() must have run.
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty or null title clears the text and the flag, so updateViews() falls back to the
     * default title when no message is set either.
     */
    public AlertDialogBuilder setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("");
            showTitle = false;
        } else {
            showTitle = true;
            txt_title.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder setMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("");
            hasMessage = false;
        } else {
            txt_msg.setText(msg);
            hasMessage = true;
        }
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositiveButton = true;
        // Null or empty text falls back to the default label; the caller's listener is wrapped in
        // a DismissAfterClickListener with this builder.
        btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btn_pos.setOnClickListener(new DismissAfterClickListener(this,listener));
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        hasNegativeButton = true;
        // Only an exact empty string selects the default label here; null goes straight to
        // setText.
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }

        btn_neg.setOnClickListener(new DismissOnClickListener(this,listener));
        return this;
    }

    public AlertDialogBuilder builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        // Every part starts GONE so that updateViews() reveals only the parts the flags mark as
        // present; the title is drawn with fake bold.
        txt_title = view.findViewById(R.id.txt_title);
        txt_title.getPaint().setFakeBoldText(true);
        txt_title.setVisibility(View.GONE);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After this the background layout is set to 85% of the display width, truncated to int,
        // so a 1080-pixel display gives 918 pixels; the height wraps the content.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        updateViews();
        dialog.show();
    }
}
