package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.Calendar;

import unnamed.BuglyReportToggleListener;

public class AboutActivity extends MvpActivity implements View.OnClickListener {

    public static final String BUGLY_REPORT = "BUGLY_REPORT";
    public ImageView ivLogo;
    public TextView versionCampus;
    public TextView commentCampus;
    public TextView copyrightInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        versionCampus = (TextView) findViewById(R.id.campus_version);
        // The version text is a fixed label followed by NetWorkUtil.getVersionName().
        versionCampus.setText("版本号：" + NetWorkUtil.getVersionName());
        commentCampus = (TextView) findViewById(R.id.comment_campus);
        commentCampus.setOnClickListener(this);
        copyrightInfo = (TextView) findViewById(R.id.copyright_info);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        ivLogo.setOnLongClickListener(new BuglyReportToggleListener(this));
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        copyrightInfo.setText(String.format(UIUtils.getString(R.string.about_info, year)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_campus) {
            shareAppShop("com.solrifen.cpdaily");
        }
    }

    public void shareAppShop(String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK starts the store in its own task.
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goMarket);
        } catch (Exception e) {
            Toast.makeText(this, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

}
