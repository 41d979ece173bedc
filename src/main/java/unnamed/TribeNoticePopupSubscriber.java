/*
 * Shows a tribe notice as a centered popup when the API returns one, and reports the notice as
 * read. A missing notice or an empty notice id stops the method before any view is made. Otherwise
 * it fills title, content and time views, builds the popup with a dimmed background, anchors it on
 * the activity's title bar, wires the OK button to dismiss it, and then sends the read report.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.widget.CustomPopWindow;

public class TribeNoticePopupSubscriber extends ApiErrorSubscriber<TribeNotice> {
    public final RongConActivity rongConActivity;
    public final Context context;

    public TribeNoticePopupSubscriber(RongConActivity rongConActivity, Context context) {
        this.rongConActivity = rongConActivity;
        this.context = context;
    }

    @Override
    public void onNextDo(final TribeNotice result) {
        // A null result or an empty notice id shows no popup and sends no read report.
        if (result == null || TextUtils.isEmpty(result.getNoticeId())) {
            return;
        }

        // The layout is inflated with the foreground activity, while the popup builder below uses
        // the stored context.
        View contentView = View.inflate(BaseActivity.getForegroundActivity(),
                R.layout.tribe_notice_model_view, null);

        // This id is taken from the imkit library's R class, not the app's own.
        TextView tvTitle = (TextView) contentView.findViewById(io.rong.imkit.R.id.tv_title);
        tvTitle.setText(result.getTitle());

        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvContent.setText(result.getContent());

        TextView tvTime = (TextView) contentView.findViewById(R.id.tv_time);
        tvTime.setText(result.getCreateTime());

        CustomPopWindow.Builder builder = new CustomPopWindow.Builder(context);
        builder.setView(contentView);
        // The width is 320 dp converted to pixels. The height -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        builder.setSize(UIUtils.dip2px(320.0F), -2);
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.5F);
        // This interceptor returns false so every touch event passes on to the popup.
        builder.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        // Kept final so the OK button's click handler can dismiss this popup.
        final CustomPopWindow popWin = builder.create();

        // The theme color is applied to the content text after the popup is built and before it is
        // shown.
        SpannableTextBuilder spannableTextBuilder = SpannableTextBuilder.with(tvContent);
        spannableTextBuilder.setColor(ColorUtils.getThemeColor(context));
        spannableTextBuilder.build();

        popWin.showAtLocation(rongConActivity.titleBar, Gravity.CENTER, 0, 0);

        // The OK listener is attached after the popup is already showing.
        View okView = contentView.findViewById(R.id.tv_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            public void onOkClicked(View view) {
                popWin.dismiss();
            }

            @Override
            public void onClick(View view) {
                onOkClicked(view);
            }
        });

        // Mark the notice as read on the server
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.reportTribeNoticeRead(result.getNoticeId()),
                new IgnoreNextObserver(this));
    }
}
