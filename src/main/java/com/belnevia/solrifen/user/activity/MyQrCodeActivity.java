/*
 * Fills a profile card for the logged-in user and draws a QR code that encodes a link built from
 * the user's id and the tenant id. Views are bound in initView. All data comes from SystemManager
 * in executePageLogic, and with no logged-in user every view keeps its layout defaults. The back
 * icon is the only click that does anything.
 */
package com.belnevia.solrifen.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.zxing.ScanUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;

import unnamed.ImageLoader4;

public class MyQrCodeActivity extends BaseActivity implements View.OnClickListener {

    public TextView commonTitle;
    public ImageView leftBack;
    public TextView rightIcon;
    public ImageView qrHead;
    public TextView qrName;
    public ImageView qrGender;
    public LinearLayout qrLinearGender;
    public TextView qrCollege;
    public TextView nickNameTv;
    public ImageView qrCode;

    public LoginUserInfo userInfo;

    public ImageView medalOn;

    public ImageView headMark;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public BaseFragment createFragment(final int position, final boolean b) {
        return null;
    }

    /**
     * No intent data is read; everything comes from the logged-in user in executePageLogic.
     */
    @Override
    public void init(final Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        leftBack = (ImageView) findViewById(R.id.left_icon);
        leftBack.setOnClickListener(this);
        commonTitle = (TextView) findViewById(R.id.common_title);
        commonTitle.setText(UIUtils.getString(R.string.my_qrcode));
        rightIcon = (TextView) findViewById(R.id.right_icon);
        // The title bar's right-hand action is hidden on this page.
        rightIcon.setVisibility(View.GONE);
        qrHead = (ImageView) findViewById(R.id.qr_head);
        qrName = (TextView) findViewById(R.id.qr_name);
        qrLinearGender = (LinearLayout) findViewById(R.id.linear_qr_gender);
        qrGender = (ImageView) findViewById(R.id.qr_gender);
        qrCollege = (TextView) findViewById(R.id.qr_college);
        qrCode = (ImageView) findViewById(R.id.qr_code);
        nickNameTv = (TextView) findViewById(R.id.nick_name);
        medalOn = (ImageView) findViewById(R.id.qrcode_medal_on);
        medalOn.setOnClickListener(this);
        headMark = (ImageView) findViewById(R.id.qrcode_head_icon_mark);

    }

    @Override
    public void executePageLogic() {
        userInfo = SystemManager.getInstance()
                .getLoginUserInfo();
        if (userInfo != null) {
            ImageLoader4.loadAvatarImage(userInfo.img, qrHead, userInfo.userRole);
            // The head mark shows only for the exact role string "MEDIA".
            if ("MEDIA".equals(userInfo.userRole)) {
                headMark.setVisibility(View.VISIBLE);
            } else {
                headMark.setVisibility(View.GONE);
            }
            // The medal is only ever made visible here, never hidden, so its layout default
            // applies when the badge flag is false.
            if (userInfo.isGetNewbieTaskBadge) {
                medalOn.setVisibility(View.VISIBLE);
            }
            // Any gender other than exactly "FEMALE", including null, gets the male icon and
            // background.
            if ("FEMALE".equals(userInfo.gender)) {
                qrGender.setImageResource(R.drawable.female);
                qrLinearGender.setBackgroundResource(R.drawable.shape_user_woman_bg);
            } else {
                qrGender.setImageResource(R.drawable.male);
                qrLinearGender.setBackgroundResource(R.drawable.shape_user_gender_bg);
            }
            // The nickname line prefers the alias and uses the real name when the alias is empty;
            // the name line below always shows the real name.
            if (StringUtil.isNotEmpty(userInfo.alias)) {
                nickNameTv.setText("" + userInfo.alias);
            } else {
                nickNameTv.setText("" + userInfo.name);
            }
            qrName.setText("" + userInfo.name);
            qrCollege.setText("" + userInfo.academy);
            try {
                // The {id} and {tenantId} placeholders are filled by string replacement, and the
                // bitmap size comes from a dimension resource truncated to whole pixels.
                Bitmap bitmap = ScanUtils
                        .createQrCode("https://www.campus-app.example/CampusNext/?mamp://homepage?id={id}&tenantId={tenantId}".replace("{id}", userInfo.id)
                                        .replace("{tenantId}", SystemManager.getInstance()
                                                .getTenantId()),
                                (int) getResources().getDimension(R.dimen.my_qr_code_height));
                qrCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks on the medal, though registered, do nothing here.
        if (v.getId() == R.id.left_icon) {
            finish();
        }
    }

}
