package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.List;

public class UserTagUtils {

    /**
     * 显示红人标签
     */
    public static void showRedTagIcon(ImageView iconImg, List<UserTag> userTags) {

        // If no tag matches, the image's visibility is not touched and stays as set earlier.
        if (!ListUtils.isEmpty(userTags)) {
            for (UserTag userTag : userTags) {
                if (TextUtils.equals("红人", userTag.tagCategoryName)) {
                    iconImg.setVisibility(View.VISIBLE);
                    ImageLoader4.loadImageNoPlaceholder(userTag.smallIcon, iconImg);
                    // Returning here shows only the first matching tag.
                    return;
                }
            }
        }
    }

    /**
     * 获取标签背景图
     */
    public static GradientDrawable getBackgroundDrawable(int txtColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(UIUtils.dip2px(1), txtColor);
        drawable.setCornerRadius(UIUtils.dip2px(6));
        return drawable;
    }

    /**
     * 添加第一个职务标签
     */
    public static void addPositionTags(Context context, LinearLayout llContainer, List<UserTag> userTags) {
        // A null or empty list hides the container; otherwise it is shown and cleared even if no
        // tag matches, which leaves it visible but empty.
        if (ListUtils.isEmpty(userTags)) {
            llContainer.setVisibility(View.GONE);
            return;
        }
        llContainer.setVisibility(View.VISIBLE);
        llContainer.removeAllViews();

        for (UserTag userTag : userTags) {
            if (TextUtils.equals("职务", userTag.tagCategoryName)) {

                // Inflated with a null parent, so the item's layout params come from those passed
                // to addView below.
                View tagItemView = LayoutInflater.from(context).inflate(R.layout.user_tag_item_for_circle, null);

                LinearLayout llTagFrame = (LinearLayout) tagItemView.findViewById(R.id.tag_frame);
                TextView tvTagName = (TextView) tagItemView.findViewById(R.id.tag_name);

                int txtColor = 0;
                try {
                    // tagTone is read without '#': "FF0000" becomes #FF0000. An empty tone, or any
                    // value parseColor rejects, falls back to black.
                    if (TextUtils.isEmpty(userTag.tagTone)) {
                        txtColor = Color.parseColor("#000000");
                    } else {
                        txtColor = Color.parseColor("#" + userTag.tagTone);
                    }
                } catch (IllegalArgumentException e) {
                    txtColor = Color.parseColor("#000000");
                }

                String tagName = userTag.name;
                if (!TextUtils.isEmpty(tagName)) {
                    // Names longer than 6 characters are cut, so "ABCDEFGH" shows as "ABCDEF...";
                    // an empty name leaves the inflated text as it is.
                    if (tagName.length() <= 6) {
                        tvTagName.setText(tagName);
                    } else {
                        tvTagName.setText(tagName.substring(0, 6) + "...");
                    }
                }
                tvTagName.setTextColor(txtColor);

                // The outline uses the same colour as the text.
                llTagFrame.setBackgroundDrawable(getBackgroundDrawable(txtColor));
                // Each tag wraps its content and gets a 5dp left margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(UIUtils.dip2px(5), 0, 0, 0);
                llContainer.addView(tagItemView, layoutParams);

                // Stopping after the first match limits the container to one badge.
                break;
            }
        }
    }
}
