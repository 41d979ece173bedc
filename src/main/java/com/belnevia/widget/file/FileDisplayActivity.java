package com.belnevia.widget.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import unnamed.FileDisplayItemClickListener;
import unnamed.FileReaderCallback;
import unnamed.FileUrlToastListener;

/**
 * 附件预览：用 TBS 的文档阅读控件打开本地文件；右上角菜单可用其他应用打开或查看文件路径。
 */
public class FileDisplayActivity extends BaseActivity {

    public static final String FILE_PATH = "file_path";
    public static final String FILE_NAME = "file_name";

    public String mFileUrl;
    public String mFileName;
    public TbsReaderView mTbsReaderView;

    public static void actionStart(Context context, String filePath, String fileName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra(FILE_PATH, filePath);
        intent.putExtra(FILE_NAME, fileName);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mFileUrl = getIntent().getStringExtra(FILE_PATH);
        mFileName = getIntent().getStringExtra(FILE_NAME);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(this);
        int barHeight = (int) (48 * density);
        TextView back = barText("返回", Gravity.LEFT | Gravity.CENTER_VERTICAL);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = barText(mFileName, Gravity.CENTER);
        TextView more = barText("···", Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        bar.addView(back);
        bar.addView(title);
        bar.addView(more);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        mTbsReaderView = new TbsReaderView(this, new FileReaderCallback(this));
        root.addView(mTbsReaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity);
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void executePageLogic() {
        if (TextUtils.isEmpty(mFileUrl) || !new File(mFileUrl).exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, mFileUrl);
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
        if (mTbsReaderView.preOpen(getExtension(), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            openFileByOther();
        }
    }

    private String getExtension() {
        String name = TextUtils.isEmpty(mFileName) ? mFileUrl : mFileName;
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }

    public void showMenu() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("用其他应用打开", ActionSheetDialog.SheetItemColor.Blue, new FileDisplayItemClickListener(this))
                .addSheetItem("查看文件位置", ActionSheetDialog.SheetItemColor.Blue, new FileUrlToastListener(this))
                .showDialog();
    }

    /** 交给其他应用打开 */
    public void openFileByOther() {
        if (TextUtils.isEmpty(mFileUrl)) {
            return;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(mFileUrl)), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, "打开方式"));
        } catch (RuntimeException e) {
            Toast.makeText(this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public BaseFragment createFragment(int resourceId, boolean replace) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }
}
