/*
 * Clickable text span that opens its link through a VIEW intent, shows a short toast when no
 * activity can handle it, and draws the link without an underline.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.utils.CustomTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlClickableSpan extends ClickableSpan {


    public String url;
    public Context mContext;

    public UrlClickableSpan(Context context, String link) {
        this.mContext = context;
        this.url = link;
    }

    @Override
    public void onClick(View widget) {
        try {
            Intent intent = new Intent();
            //判断是否为WEB连接
            Pattern pattern = Patterns.WEB_URL;
            Matcher matcher = pattern.matcher(url);

            Uri contentUrl;
            // A string in which the WEB_URL pattern finds a match anywhere is first passed through
            // CustomTextView.za before parsing; anything else is parsed as is.
            if (matcher.find()) {
                contentUrl = Uri.parse(CustomTextView.za(url));
            } else {
                contentUrl = Uri.parse(url);
            }

            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(contentUrl);

            //判断当前是否就此在应用下
            if (IntentUtils.isIntentAvailable(mContext, intent)) {
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.kf5_no_file_found_hint), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, such as a null url, is only printed, so a click never propagates an
            // exception.
            e.printStackTrace();
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        //去掉超链接下划线
        ds.setUnderlineText(false);
    }
}
