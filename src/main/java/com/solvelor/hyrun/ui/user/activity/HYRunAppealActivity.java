/*
 * Collects an appeal: text with a live length counter, photos from the camera or an album picker,
 * one run record and, for run type 2, a set of tasks. The pickers return through onActivityResult,
 * which fills photoList, recordId and userTaskIds. Submitting checks the record and task choices
 * and shows a progress dialog. It uploads the photos first when there are any, joins the returned
 * file names with commas and sends everything through HYRunHttpRequest.appeal. On success the
 * screen closes.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.view.HYRunImageViewActivity;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunQNUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunAddPhotoAdapter;
import com.solvelor.hyrun.ui.user.adapter.HYRunAppealTaskAdapter2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HYRunAppealActivity extends HYRunBaseActivity implements View.OnClickListener {

    /**
     * Request codes for the record and task pickers, kept apart from the 5001 camera and 5002
     * album codes handled in onActivityResult.
     */
    public final static int HY_RUN_APPEAL_RECORD = 1001;
    public final static int HY_RUN_APPEAL_TASK = 1002;

    public EditText et_content;
    public TextView tv_count, tv_photo_del, tv_record_hint, tv_task_hint;
    public RecyclerView rv_photo;
    public HYRunAddPhotoAdapter addPhotoAdapter;
    /**
     * Flipped by the delete button and copied into the photo adapter so its rows switch mode.
     */
    public Boolean deletePhoto = false;
    /**
     * Local image paths in display order; the adapter callbacks and onActivityResult change it,
     * and each change is followed by notifyDataSetChanged.
     */
    public ArrayList<String> photoList = new ArrayList<>();

    public LinearLayout ll_record;
    public TextView tv_time, tv_speed, tv_time_count, tv_run_type;

    public RelativeLayout rl_task;
    public RecyclerView rv_task;
    /**
     * True only when the chosen record has run type 2, which makes a task selection mandatory in
     * submit.
     */
    public Boolean isTaskType = false;

    // 选中的跑步记录ID和任务ID
    public Long recordId = 0L;
    /**
     * Comma-separated task IDs without a trailing comma, or empty when none are chosen.
     */
    public String userTaskIds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_appeal);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initView() {
        et_content = findViewById(R.id.et_content);
        tv_count = findViewById(R.id.tv_count);
        tv_photo_del = findViewById(R.id.tv_photo_del);
        tv_record_hint = findViewById(R.id.tv_record_hint);
        tv_task_hint = findViewById(R.id.tv_task_hint);
        rv_photo = findViewById(R.id.rv_photo);
        // The ll_record field holds the R.id.ll_content view, the record summary, while
        // R.id.ll_record is registered below only as the click target.
        ll_record = findViewById(R.id.ll_content);
        tv_time = findViewById(R.id.tv_time);
        tv_speed = findViewById(R.id.tv_speed);
        tv_time_count = findViewById(R.id.tv_time_count);
        tv_run_type = findViewById(R.id.tv_run_type);
        // rl_task is the same ll_task view that opens the task picker, so hiding it also removes
        // that entry point.
        rl_task = findViewById(R.id.ll_task);
        rv_task = findViewById(R.id.rv_task);
        tv_photo_del.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.ll_task).setOnClickListener(this);
        findViewById(R.id.ll_record).setOnClickListener(this);
    }

    private void initData() {
        initBackTitle("\u7533\u8bc9")
                .setLeftImage(R.mipmap.ic_hy_back).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                onBackPressed();
            }
        }).setRightText("\u7533\u8bc9\u8bb0\u5f55").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                intent2Activity(HYRunAppealListActivity.class);
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200; for example, 37 characters give 37/200.
                String text = s.length() + "/200";
                tv_count.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addPhotoAdapter = new HYRunAddPhotoAdapter(this, photoList, new HYRunAddPhotoAdapter.AddPhotoListener() {
            @Override
            public void delPhoto(int position) {
                // The position comes from the adapter, so it indexes photoList directly.
                photoList.remove(position);
                addPhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void pickImage() {
                getImage();
            }

            @Override
            public void imageClick(int position) {
                if (photoList != null) {
                    HYRunImageViewActivity.gotoActivity(HYRunAppealActivity.this, photoList.get(position).toString());
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_photo.setLayoutManager(layoutManager);
        rv_photo.setAdapter(addPhotoAdapter);
    }

    private void getImage() {
        HYImageUtils.showImagePickDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //直接调起相机
                        requestCameraPermission();
                        break;
                    case 1:
                        // The album picker is passed the remaining slots: with 3 photos already
                        // chosen it receives 6.
                        int count = 9;
                        if (photoList != null) {
                            count = count - photoList.size();
                        }
                        //打开本地相册
                        HYImageUtils.pickImageFromDIYAlbum(HYRunAppealActivity.this, count);
                        break;
                }
            }
        });
    }

    /**
     * 调起相机拍照
     */
    private void requestCameraPermission() {
        HYImageUtils.pickImageFromCamera(this);
    }

    private void setDeletePhoto() {
        // Each call switches mode, then changes the button label and colour and pushes the new
        // mode into the adapter.
        deletePhoto = !deletePhoto;
        if (deletePhoto) {
            tv_photo_del.setText("\u5b8c\u6210");
            tv_photo_del.setTextColor(getResources().getColor(R.color.txt_green));
        } else {
            tv_photo_del.setText("\u5220\u9664");
            tv_photo_del.setTextColor(getResources().getColor(R.color.txt_red));
        }
        addPhotoAdapter.setDeletePhoto(deletePhoto);
        addPhotoAdapter.notifyDataSetChanged();
    }

    private void setRecordData(HYRunRunEntity record) {
        if (record == null) {
            ll_record.setVisibility(View.GONE);
            tv_record_hint.setVisibility(View.VISIBLE);
        } else {
            // A different record discards tasks chosen for the previous one, because the task
            // picker is opened with the record ID.
            if (!recordId.equals(record.getRecordId())) {
                setTaskData(null);
            }
            recordId = record.getRecordId();

            tv_record_hint.setVisibility(View.GONE);
            ll_record.setVisibility(View.VISIBLE);
            // When the start time parses, the weekday text follows it after two spaces; otherwise
            // the raw string is shown.
            Calendar c = HYDateUtils.getStringToCalendar(record.getStartTime());
            if (c != null) {
                String time = record.getStartTime() + "  " + HYDateUtils.getWeekString(c.get(Calendar.DAY_OF_WEEK));
                tv_time.setText(time);
            } else {
                tv_time.setText(record.getStartTime());
            }
            tv_time_count.setText(HYDateUtils.getSecondToTime(record.getCostSeconds()));
            // Mileage is divided by 1000.0 before to2 formats it, so 5230 becomes 5.23.
            tv_speed.setText(HYTextStyleUtil.generateText(HYDisplayUtils.to2(record.getMileage() / 1000.0), "km", 0.5f));

            // Run type 2 shows the task row and requires tasks on submit; any other type hides the
            // row and clears that requirement.
            if (record.getRunType() == 2) {
                isTaskType = true;
                tv_run_type.setText("\u4efb\u52a1\u8dd1");
                tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_orange);
                rl_task.setVisibility(View.VISIBLE);
            } else {
                isTaskType = false;
                tv_run_type.setText("\u81ea\u7531\u8dd1");
                tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_green);
                rl_task.setVisibility(View.GONE);
            }
        }
    }

    private void setTaskData(List<HYRunTaskDetailEntity> list) {
        // An empty or null list clears userTaskIds, so submit rejects a task-type run until tasks
        // are chosen again.
        if (list == null || list.size() == 0) {
            rv_task.setVisibility(View.GONE);
            tv_task_hint.setVisibility(View.VISIBLE);
            userTaskIds = "";
        } else {
            rv_task.setVisibility(View.VISIBLE);
            tv_task_hint.setVisibility(View.GONE);

            rv_task.setLayoutManager(new LinearLayoutManager(this));
            rv_task.setAdapter(new HYRunAppealTaskAdapter2(this, list));

            StringBuilder sb = new StringBuilder();
            for (HYRunTaskDetailEntity entity : list) {
                sb.append(entity.getUserTaskId()).append(",");
            }
            userTaskIds = sb.toString();
            // Drops the trailing comma; IDs 11 and 12 give 11,12.
            userTaskIds = userTaskIds.substring(0, userTaskIds.length() - 1);
        }
    }

    private void taskClick() {
        // The task picker needs a run record ID, so a record must be chosen first.
        if (recordId == 0L) {
            showToast("\u8bf7\u5148\u9009\u62e9\u8dd1\u6b65\u8bb0\u5f55");
            return;
        }
        Intent intent = new Intent(this, HYRunAppealTaskListActivity.class);
        intent.putExtra("runRecordId", recordId);
        startActivityForResult(intent, HY_RUN_APPEAL_TASK);
    }

    private void submit() {
        if (recordId == 0L) {
            showToast("\u8fd8\u672a\u9009\u62e9\u8dd1\u6b65\u8bb0\u5f55");
            return;
        }
        // Only task-type runs need tasks; other runs submit with an empty userTaskIds.
        if (isTaskType && TextUtils.isEmpty(userTaskIds)) {
            showToast("\u8fd8\u672a\u9009\u62e9\u4efb\u52a1");
            return;
        }
        // The progress dialog stays up through the upload and the request. It is dismissed when
        // the upload fails or returns no names, or in the appeal request's onFinish.
        showProgressDialog();
        // With no photos the request goes out directly with null images.
        if (photoList.size() == 0) {
            appeal(null);
        } else {
            uploadImage();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        HYRunQNUtil.uploadFile(this, "appeal", photoList, new HYRunQNUtil.HYRUNQNResultCallback() {
            @Override
            public void result(String[] fileNames) {
                // A null or empty name array counts as a failed upload and ends the submit with
                // the dialog dismissed.
                if (fileNames == null || fileNames.length == 0) {
                    showToast("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
                    dismissProgressDialog();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (String s : fileNames) {
                    sb.append(s).append(",");
                }
                String images = sb.toString();
                // Joins names like a.jpg and b.jpg into a.jpg,b.jpg for the images parameter.
                images = images.substring(0, images.length() - 1);
                appeal(images);
            }

            @Override
            public void fail() {
                dismissProgressDialog();
            }
        });
    }

    private void appeal(String images) {
        // The text is trimmed before sending; an empty body is not rejected here.
        String content = et_content.getText().toString().trim();
        HYRunHttpRequest.appeal(recordId, userTaskIds, content, images, new HYRunHttpCallback<String>(this) {
            @Override
            public void onSuccess(HYRunBaseResponse response, String data) {
                showToast("\u7533\u8bc9\u6210\u529f");
                HYRunAppealActivity.this.finish();
            }

            @Override
            public void onFinish() {
                // Closes the dialog that submit opened.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 5002:
                //打开本地相册回调
                ArrayList<String> ss = data.getStringArrayListExtra("select_result");
                if (ss != null && ss.size() > 0) {
                    photoList.addAll(ss);
                }
                addPhotoAdapter.notifyDataSetChanged();
                break;
            case 5001:
                // 直接调起相机
                // 显示图像
                String path = HYImageUtils.getImageAbsolutePath19(mContext, HYImageUtils.imageUriFromCamera);
                photoList.add(path);
                addPhotoAdapter.notifyDataSetChanged();
                break;
            case HY_RUN_APPEAL_RECORD:
                // 选择跑步数据回调
                HYRunRunEntity record = data.getParcelableExtra("record");
                // A null record hides the summary and shows the hint instead.
                setRecordData(record);
                break;
            case HY_RUN_APPEAL_TASK:
                // 选择任务回调
                String taskJson = data.getStringExtra("task");
                // Tasks return as a JSON string and are parsed into entities before display.
                List<HYRunTaskDetailEntity> tasks = HYRunJsonUtil.jsonToList(taskJson, HYRunTaskDetailEntity.class);
                setTaskData(tasks);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One fast-click check guards all four click targets.
        if (!HYTouchUtils.fastclick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_photo_del) {
            setDeletePhoto();
        }
        if (id == R.id.tv_submit) {
            submit();
        }
        if (id == R.id.ll_record) {
            Intent intent = new Intent(this, HYRunAppealRecordListActivity.class);
            startActivityForResult(intent, HY_RUN_APPEAL_RECORD);
        }
        if (id == R.id.ll_task) {
            taskClick();
        }
    }
}
