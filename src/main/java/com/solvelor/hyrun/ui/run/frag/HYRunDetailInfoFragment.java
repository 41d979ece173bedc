/*
 * Shows one run's route map, headline figures and end-point photo tasks, and lets the user upload
 * the record. At view creation it reads the record and run type from HYRunRunDetailActivity, fills
 * the text and draws the parsed path on the CMapView. For type 1 with no stored route image, it
 * captures the map after a one-second delay, saves it as a PNG, and stores that path on the record
 * and in the database. The upload button captures first if there is no image path, then sends the
 * record; on success it posts event 30001 and closes the activity. A camera result with request
 * code 5001 fetches server time and stamps the end-point photo onto the record, and every
 * lifecycle callback is forwarded to the map view.
 */
package com.solvelor.hyrun.ui.run.frag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.mapview.CMapView;
import com.taltevan.motion.runcore.mapview.MapContract;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunTimeEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYFileConstant;
import com.solvelor.hyrun.tools.HYFileHelper;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunDataUtil;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;
import com.solvelor.hyrun.ui.run.activity.HYRunRunListActivity;
import com.solvelor.hyrun.ui.run.adapter.HYRunRunDetailPhotoAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class HYRunDetailInfoFragment extends HYBaseFragment implements View.OnClickListener {
    public View rootView;

    public CMapView mvMap;
    public TextView tvTaskNames;
    public LinearLayout llPhoto;
    public LinearLayout llNeedPhoto;

    public TextView tvConsume;
    public TextView tvTime;
    public TextView tvMileage;
    public TextView tvSpeed1;
    public TextView tvSpeed2;
    public TextView tvSpeed3;

    public RelativeLayout rlLater;
    public RelativeLayout rlUpdata;
    public LinearLayout llUnUpdata;
    public RecyclerView rvList;

    public HYRunDetailEntity detailEntity;
    public HYRunRunDetailPhotoAdapter adapter;
    /**
     * Shared with the photo adapter; showNeedPhotoList replaces this reference with the list held
     * by the activity.
     */
    public List<HYRunTaskDetailEntity> list = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_hyrun_detail_info, container, false);
        initView(rootView);
        initData();
        // Forwards the saved state to the map view; the lifecycle overrides below keep the map in
        // step with the fragment from this point on.
        mvMap.onCreate(savedInstanceState);
        return rootView;
    }

    private void initData() {
        detailEntity = ((HYRunRunDetailActivity) getActivity()).getData();

        HYDisplayUtils.setTextFont(getActivity(), tvTime, tvMileage, tvConsume);
        setView();

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built with the current task list and record, plus the current time and
        // continued times supplied by the activity.
        adapter = new HYRunRunDetailPhotoAdapter(getActivity(), list, detailEntity);
        adapter.setNowTime(((HYRunRunDetailActivity) getActivity()).getNowTime());
        adapter.setContinuedTimes(((HYRunRunDetailActivity) getActivity()).getContinuedTimes());
        rvList.setAdapter(adapter);
        // With more than three tasks, the list is fixed at 140dp, so it scrolls inside that height
        // instead of growing.
        if (list != null && list.size() > 3)
            rvList.getLayoutParams().height = HYDisplayUtils.dp2px(getActivity(), 140);

        // Start and end photo markers are set only when a record exists.
        if (detailEntity != null) {
            mvMap.setStarImagePoint(detailEntity.getStartPointPhoto());
            mvMap.setEndImagePoint(detailEntity.getEndPointPhoto());
        }

    }

    private void initView(View rootView) {
        mvMap = rootView.findViewById(R.id.mv_map);
        tvTaskNames = rootView.findViewById(R.id.tv_task_names);
        llPhoto = rootView.findViewById(R.id.ll_photo);
        llNeedPhoto = rootView.findViewById(R.id.ll_need_photo);

        tvTime = rootView.findViewById(R.id.tv_time);
        tvMileage = rootView.findViewById(R.id.tv_mileage);
        tvConsume = rootView.findViewById(R.id.tv_consume);
        tvSpeed1 = rootView.findViewById(R.id.tv_speed_1);
        tvSpeed2 = rootView.findViewById(R.id.tv_speed_2);
        tvSpeed3 = rootView.findViewById(R.id.tv_speed_3);

        rlLater = rootView.findViewById(R.id.rl_later);
        rlUpdata = rootView.findViewById(R.id.rl_updata);
        llUnUpdata = rootView.findViewById(R.id.ll_un_updata);
        rvList = rootView.findViewById(R.id.rv_list);

        // The three clickable areas all go through onClick below, which tells them apart by view
        // id.
        rlLater.setOnClickListener(this);
        rlUpdata.setOnClickListener(this);
        llPhoto.setOnClickListener(this);

    }

    private void setView() {

        // Only type 1 shows the upload area; any other type hides both the upload area and the
        // photo prompt.
        if (((HYRunRunDetailActivity) getActivity()).getType() == 1) {
            llUnUpdata.setVisibility(View.VISIBLE);
        } else {
            llUnUpdata.setVisibility(View.GONE);
            llNeedPhoto.setVisibility(View.GONE);
        }

        if (((HYRunRunDetailActivity) getActivity()).getType() == 1) {
            // The prompt appears only while the record has no end-point photo and the activity
            // provides tip text. The span greys characters 0–4, which is exactly the
            // four-character lead-in; the appended tip text keeps the default colour.
            if (detailEntity != null && TextUtils.isEmpty(detailEntity.getEndPointPhoto())) {
                String endPhotoTips = ((HYRunRunDetailActivity) getActivity()).getEndPhotoTips();
                if (TextUtils.isEmpty(endPhotoTips)) {
                    llNeedPhoto.setVisibility(View.GONE);
                } else {
                    String needTips = "若要完成    " + endPhotoTips;
                    SpannableString ss = new SpannableString(needTips);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.txt_gray)),
                            0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTaskNames.setText(ss);
                    llNeedPhoto.setVisibility(View.VISIBLE);
                }
            } else {
                llNeedPhoto.setVisibility(View.GONE);
            }

        } else {
            llNeedPhoto.setVisibility(View.GONE);
        }

        // A record with runType 1 hides the prompt whatever the type checks above decided.
        if (detailEntity != null && detailEntity.getRunType() == 1) {
            llNeedPhoto.setVisibility(View.GONE);
        }

        // A missing record shows "--" in every field and skips the path drawing and the snapshot.
        if (detailEntity == null) {
            tvMileage.setText("--");
            tvConsume.setText("--");
            tvTime.setText("--");
            tvSpeed1.setText("--");
            tvSpeed2.setText("--");
            tvSpeed3.setText("--");
            return;
        }

        tvMileage.setText(MotionUtil.toKM2(detailEntity.getMileage()));
        tvConsume.setText(detailEntity.getCostCalorie() + "");
        tvTime.setText(MotionUtil.toTimer2(detailEntity.getCostSeconds(), false));

        // Unlike HYRunDetailDataFragment, here tvSpeed1 holds the fastest pace and tvSpeed2 the
        // average pace. A fastest or slowest pace of 0 shows "--".
        if (detailEntity.getFastestSpeed() == 0) {
            tvSpeed1.setText("--");
        } else {
            tvSpeed1.setText(MotionUtil.toPacePerKm(detailEntity.getFastestSpeed()));
        }

        if (detailEntity.getSlowestSpeed() == 0) {
            tvSpeed3.setText("--");
        } else {
            tvSpeed3.setText(MotionUtil.toPacePerKm(detailEntity.getSlowestSpeed()));
        }

        tvSpeed2.setText(MotionUtil.toPacePerKm(detailEntity.getAverageSpeed()));

        // getRunPaths returns an empty list, not null, when nothing can be parsed.
        List<HYMotionPathPoint> points = getRunPaths(detailEntity.getPath());
        if (points != null) {
            mvMap.drawMotionPath(points, true, true);
        }

        // The region is adjusted after the path is drawn, so the view can fit the drawn route.
        mvMap.adjustMapViewRegion();

        // The one-second delay lets the map draw the path before it is captured. The result is
        // observed on the main thread because createMapBitMap touches the views, and false means
        // the image is only saved, not uploaded.
        if (!hasPathImage()) {
            //没有路线截图
            Observable.just("time").delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    createMapBitMap(false);
                }
            });
        }

    }

    /**
     * Any type other than 1 counts as already having an image, so no snapshot is taken. For type
     * 1, an image counts only if the stored path is non-empty and the file exists. detailEntity is
     * non-null here, because setView returns early when it is null.
     */
    private boolean hasPathImage() {

        if (((HYRunRunDetailActivity) getActivity()).getType() != 1)
            return true;

        if (TextUtils.isEmpty(detailEntity.getPathImg())) {
            return false;
        }

        File file = new File(detailEntity.getPathImg());
        if (!file.exists()) {
            //图片不存在
            return false;
        }

        return true;
    }


    /**
     * With an empty path string, HYRunDataUtil.setPath is asked to fill in the record's path, and
     * the path is read again. A null result from jsonToList gives an empty list. Each entry
     * becomes a point carrying latitude, longitude, time, location accuracy and the first-point
     * flag.
     */
    private List<HYMotionPathPoint> getRunPaths(String path) {
        if (TextUtils.isEmpty(path)) {
            HYRunDataUtil.setPath(getActivity(), detailEntity);
            if (detailEntity != null)
                path = detailEntity.getPath();
        }
        List<HYMotionPathPoint> points = new ArrayList<>();

        //解析path
        List<HYRunPathEntity> list = HYRunJsonUtil.jsonToList(path, HYRunPathEntity.class);
        if (list == null) {
            return points;
        }

        for (HYRunPathEntity entity : list) {
            HYMotionPathPoint p = new HYMotionPathPoint(0);
            p.point_lat = entity.getLat();
            p.point_lon = entity.getLon();
            p.point_time = entity.getT();
            p.point_loc_accuracy = entity.getA();
            p.point_first = entity.getS();
            points.add(p);
        }

        return points;

    }

    /**
     * Does nothing once the fragment is detached. The snapshot bitmap is written on an io thread
     * as "view_" plus the current milliseconds plus ".png" under the app image directory. The path
     * is stored on the record and persisted through the DAO before it is emitted. The main-thread
     * consumer closes the progress dialog and uploads the image only when needUp is true.
     */
    private void createMapBitMap(final boolean needUp) {
        if (!isAdded()) {
            return;
        }
        showProgressDialog();
        mvMap.snapshotMapView(new MapContract.ScreenShotListener() {
            @Override
            public void onMapScreenShot(final Bitmap bitmap) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        File file = new File(HYFileConstant.SD_PATH + HYFileConstant.IMG_PATH);
                        String fileName = "view_" + System.currentTimeMillis() + ".png";
                        HYFileHelper.saveBitMap(file, bitmap, fileName);
                        String path = file.getPath() + "/" + fileName;

                        detailEntity.setPathImg(path);
                        HYRunDetailDao.getInstance(HYRunInitManager.application).createOrUpdate(detailEntity);
                        e.onNext(path);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!isAdded()) {
                            return;
                        }
                        dismissProgressDialog();
                        if (needUp) {
                            Uri uri = Uri.fromFile(new File(s));
                            upImage(uri);
                        }
                    }
                });
            }
        });
    }

    /**
     * The record's image path is replaced with the absolute path resolved from the uri, and the
     * record is sent as a one-item list. On success the user sees a toast, event 30001 carries the
     * returned achievements, and the activity is closed.
     */
    private void upImage(Uri uri) {
        showProgressDialog();
        detailEntity.setPathImg(HYImageUtils.getImageAbsolutePath19(getActivity(), uri));
        List<HYRunDetailEntity> list = new ArrayList<>();
        list.add(detailEntity);
        HYRunDataUtil.upData(getActivity(), list, new HYRunDataUtil.UpDataListener() {
            @Override
            public void onSuccess(List<HYRunRecordResultEntity.AchievementsBean> bean) {
                if (!isAdded()) {
                    return;
                }
                showToast("提交成功");
                EventBus.getDefault().post(new HYMessageEvent(30001, bean));
                getActivity().finish();
            }
        });

    }

    /**
     * "Later" opens the run list and closes this screen. Upload needs a record: with no stored
     * image path it captures the map and uploads the result, otherwise it uploads the existing
     * file. The photo area starts the camera through the activity, and the result is handled as
     * request 5001 in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_later) {
            Intent intent = new Intent(getActivity(), HYRunRunListActivity.class);
            startActivity(intent);
            getActivity().finish();
        } else if (id == R.id.rl_updata) {
            if (detailEntity == null)
                return;
            if (TextUtils.isEmpty(detailEntity.getPathImg())) {
                createMapBitMap(true);
            } else {
                upImage(Uri.fromFile(new File(detailEntity.getPathImg())));
            }
        } else if (id == R.id.ll_photo) {
            HYImageUtils.pickImageFromCamera(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mvMap is assigned only in onCreateView, so each forwarding callback checks it for null.
        if (mvMap != null) {
            mvMap.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvMap != null) {
            mvMap.onResume();
        }
    }

    @Override
    public void onPause() {
        // Pause and destroy are passed to the map before super, while start, resume, stop and
        // state saving are passed after super.
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvMap != null) {
            mvMap.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvMap != null) {
            mvMap.onSaveInstanceState(outState);
        }
    }

    @Override    //主要作用在于提醒应用程序需要释放内存、优化内存的使用。
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMap != null) {
            mvMap.onLowMemory();
        }
    }

    /**
     * 刷新照片列表
     */
    public void refreshPhotoListView() {
        if (!isAdded()) {
            return;
        }
        if (adapter == null) {
            adapter = new HYRunRunDetailPhotoAdapter(getActivity(), list, detailEntity);
            rvList.setAdapter(adapter);
        }
        adapter.setNowTime(((HYRunRunDetailActivity) getActivity()).getNowTime());
        adapter.setContinuedTimes(((HYRunRunDetailActivity) getActivity()).getContinuedTimes());
        adapter.notifyDataSetChanged();
    }

    public void endPhotoListView() {
        // The prompt is hidden only when the adapter exists and the fragment is attached.
        if (adapter == null || !isAdded()) {
            return;
        }
        llNeedPhoto.setVisibility(View.GONE);
    }

    /**
     * 是否显示所需照片
     */
    public void showNeedPhoto() {
        if (!isAdded()) {
            return;
        }
        // Repeats the prompt logic from setView for type 1, but when an end photo already exists
        // it leaves the prompt's visibility as it is. It then reloads the needed-photo list.
        if (((HYRunRunDetailActivity) getActivity()).getType() == 1) {
            if (TextUtils.isEmpty(detailEntity.getEndPointPhoto())) {
                String endPhotoTips = ((HYRunRunDetailActivity) getActivity()).getEndPhotoTips();
                if (TextUtils.isEmpty(endPhotoTips)) {
                    llNeedPhoto.setVisibility(View.GONE);
                } else {
                    String needTips = "若要完成    " + endPhotoTips;
                    SpannableString ss = new SpannableString(needTips);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.txt_gray)),
                            0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTaskNames.setText(ss);
                    llNeedPhoto.setVisibility(View.VISIBLE);
                }
            }
            showNeedPhotoList();
        }

    }


    public void showNeedPhotoList() {
        // The field and the adapter are pointed at the activity's task list, which is then cleared
        // and refilled from a second call to getNeedEndPhotoTask before the redraw.
        list = ((HYRunRunDetailActivity) getActivity()).getNeedEndPhotoTask();
        adapter.setList(list);
        list.clear();
        list.addAll(((HYRunRunDetailActivity) getActivity()).getNeedEndPhotoTask());
        adapter.notifyDataSetChanged();
    }

    /*
    * 拍照回调
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 5001:
                // The camera uri is read from a static field in HYImageUtils, not from the
                // returned intent.
                Uri uri = HYImageUtils.imageUriFromCamera;
                getHttpTime(uri);
                break;
        }
    }

    /**
     * Uses server time rather than device time. The timestamp is multiplied by 1000, treating it
     * as seconds (1,000 becomes 1,000,000 ms). After saving the photo path and time and persisting
     * the record, it hides the prompt, sets the map's end marker and stops the activity's
     * countdown.
     */
    private void getHttpTime(final Uri uri) {
        HYRunHttpRequest.getSystemTime(new HYRunHttpCallback<HYRunTimeEntity>(getActivity()) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunTimeEntity model) {
                if (!isAdded()) {
                    return;
                }

                detailEntity.setEndPointPhoto(HYImageUtils.getImageAbsolutePath19(getContext(), uri));
                detailEntity.setEndPointPhotoTime(HYDateUtils.getLongToDate(model.getTimestamp() * 1000L));
                HYRunDetailDao.getInstance(getActivity().getApplicationContext()).createOrUpdate(detailEntity);
                llNeedPhoto.setVisibility(View.GONE);
                mvMap.setEndImagePoint(uri.toString());
                ((HYRunRunDetailActivity) getActivity()).stopCountDown();
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
