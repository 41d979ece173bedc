/*
 * Base activity that the app's screens can extend to share setup and helpers. onCreate locks the
 * screen to portrait, then builds a progress dialog and opens the private "hyrun"
 * SharedPreferences file. That file backs the getter and setter pairs for the countdown time, the
 * per-id crash flag, the light setting and the voice setting. The status bar helpers create one
 * ImmersionBar when first needed, reuse it on later calls, and release it in onDestroy. The
 * permission helpers ask for a fixed list through RxPermissions, store each result in a slot of a
 * boolean array, and report the combined result when the last permission in the list answers.
 */
package com.solvelor.hyrun.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.listener.HYRunPermissionListener;
import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYRunTitleBuilder;
import com.solvelor.hyrun.tools.HYToastUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HYRunBaseActivity extends AppCompatActivity {
    public Context mContext;
    /**
     * Set in init during onCreate and null before that; every preference getter and setter below
     * reads or writes through it.
     */
    public SharedPreferences sp;
    public ImmersionBar immersionBar;//沉侵式状态栏
    /**
     * Created once in init; showProgressDialog and dismissProgressDialog reuse this same instance.
     */
    public Dialog progressDialog; //进度框

    //-------------------------------------基础方法-----------------------------------

    //初始化
    private void init(){
        mContext=this;
        progressDialog = HYDialogUtils.createProgressDialog(this);
        // Private file named "hyrun"; every activity extending this class reads and writes the
        // same keys in it.
        sp=getSharedPreferences("hyrun",MODE_PRIVATE);
    }
    /**
     * 隐藏进度框
     */
    public void dismissProgressDialog() {
        // Any exception from dismiss is printed and swallowed, so callers need no try block of
        // their own.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //返回倒计时时间
    public int getCountTime(){
        // Returns 3 until setCountDownTime has stored a value.
        return sp.getInt("countdown",3);
    }
    public boolean getCrashTime(long id){
        // The key joins "crashtime" with the id, so id 42 reads "crashtime42". It stays false
        // until setCrashTime(42) is called.
        return sp.getBoolean("crashtime"+id,false);
    }
    public boolean getLight(){
        return sp.getBoolean("light",false);
    }
    public boolean getVoice(){
        // Voice defaults to on, while light above defaults to off.
        return sp.getBoolean("voice",true);
    }
    /**
     * Returns the builder with the title text, a back icon and a click handler that closes this
     * activity.
     */
    public HYRunTitleBuilder initBackTitle(String title){
        return new HYRunTitleBuilder(this)
                .setTitleText(title)
                .setLeftImage(R.mipmap.ic_hy_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When HYTouchUtils.fastclick returns false, the tap is dropped and the
                        // activity stays open.
                        if (!HYTouchUtils.fastclick())return;
                        finish();
                    }
                });
    }

    public void initImmersionBar() {
        // Replaces any earlier instance, but the status bar methods below call this only while
        // immersionBar is null, so one instance is reused.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    /**
     * 设置状态栏颜色
     */
    public void initStatusBar(int viewId) {
        if (immersionBar == null) {
            initImmersionBar();
        }
        // Puts the status bar on the given view with white colour and dark text at 0.2f, and turns
        // on keyboard handling.
        immersionBar.keyboardEnable(true)
                .statusBarView(viewId)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white).init();
    }
    public void initStatusBar(int viewId,int color) {
        if (immersionBar == null) {
            initImmersionBar();
        }
        // Unlike the one-argument version, this leaves the text colour setting as it was and uses
        // the caller's colour.
        immersionBar.keyboardEnable(true)
                .statusBarView(viewId)
                .statusBarColor(color).init();
    }

    //黑色字体类型的状态栏
    public void initStatusBarWhite() {
        if (immersionBar == null) {
            initImmersionBar();
        }
        immersionBar.statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white).init();
    }

    public void initStatusBarTransparent(View view) {
        if (immersionBar == null) {
            initImmersionBar();
        }
        // Makes the status bar transparent and marks the given view as the title bar sitting under
        // it.
        immersionBar.titleBar(view, false).transparentStatusBar()
                .init();
    }

    public void initStatusBarTransparent() {
        if (immersionBar == null) {
            initImmersionBar();
        }
        immersionBar
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    /**
     * 跳转到指定的页面
     *
     * @param cls 类对象，在Android开发中，每一个类的对象都可以是一个Class对象
     */
    public void intent2Activity(Class<? extends Activity> cls) {
        // Passing null means the new activity gets no extras.
        intent2Activity(cls, null);
    }

    /**
     * 跳转到指定的页面，Bundle不为空时一并传入
     *
     * @param cls    类对象，在Android开发中，每一个类的对象都可以是一个Class对象
     * @param bundle 传给目标页面的数据
     */
    public void intent2Activity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null or empty bundle is skipped, so the target gets no extras instead of an empty set.
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs after super.onCreate, so a subclass's onCreate must call super before it touches sp
        // or progressDialog.
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if no status bar method was ever called on this screen.
        if(immersionBar!=null){
            immersionBar.destroy();
        }
    }

    public void setCrashTime(long id){
        // commit writes to disk on the calling thread, and its boolean result is ignored.
        sp.edit().putBoolean("crashtime"+id,true).commit();
    }
    public void setCountDownTime(int time){
        sp.edit().putInt("countdown",time).commit();
    }

    /**
     * 显示进度框
     */
    public void showProgressDialog() {
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String str) {
        HYToastUtils.showShortToast(this,str);
    }

    public void showToastLong(String str){
        HYToastUtils.showLongToast(this,str);
    }

    public void setVoice(boolean is){
        sp.edit().putBoolean("voice",is).commit();
    }
    public void setLight(boolean is){
        sp.edit().putBoolean("light",is).commit();
    }

    /**
     * Always 0 in this class.
     */
    public long getHyUid(){
        return 0;
    }


    //-------------------------------------------权限相关-------------------------------------------

    /**
     * 获取基础权限，分为每个权限获得权限的情况
     *
     * @param listener 权限监听
     */
    public void requestPermissions(final HYRunPermissionListener listener){
        // One slot per requested permission, in request order: fine location, coarse location,
        // read storage, write storage, phone state, camera.
        final boolean[] permissionGranteds=new boolean[6];
        RxPermissions rxPermissions= new RxPermissions(this);
        // The request is subscribed on a new thread, but results are observed on the main thread,
        // so the listener runs on the UI thread.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // A null result is ignored, so its slot keeps its previous value, false unless
                    // already set.
                    if(permission ==null)return;
                    if(permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                        permissionGranteds[0]=permission.granted;
                    }else if(permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                        permissionGranteds[1]=permission.granted;
                    }else if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        permissionGranteds[2]=permission.granted;
                    }else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        permissionGranteds[3]=permission.granted;
                    }else if(permission.name.equals(Manifest.permission.READ_PHONE_STATE)){
                        permissionGranteds[4]=permission.granted;
                    }else if(permission.name.equals(Manifest.permission.CAMERA)){
                        permissionGranteds[5]=permission.granted;
                        // The listener is called only on the camera result, the last one
                        // requested, and expects the other five slots to be filled by then. For
                        // example, if only storage writing is denied, it receives false.
                        listener.onPermissionsResult(permissionGranteds[0]&&permissionGranteds[1]&&permissionGranteds[2]&&permissionGranteds[3]&&permissionGranteds[4]&&permissionGranteds[5]);
                    }
                }
            });
    }

    /**
     * 获取拍照相关权限，分为每个权限的情况
     *
     * @param listener 权限监听
     */
    public void requestPhotoPermissions(final HYRunPermissionListener listener){
        // Slots: read storage, write storage, camera.
        final boolean[] permissionGranteds=new boolean[3];
        RxPermissions rxPermissions= new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                            permissionGranteds[0]=permission.granted;
                        }else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            permissionGranteds[1]=permission.granted;
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            permissionGranteds[2]=permission.granted;
                            // Called once, on the camera result, with true only if all three slots
                            // are true.
                            listener.onPermissionsResult(permissionGranteds[0]&&permissionGranteds[1]&&permissionGranteds[2]);
                        }
                    }
                });
    }

    /**
     * 获取定位权限，分为不同权限的情况
     *
     * @param listener 权限监听
     */
    public void requestLocationPermissions(final HYRunPermissionListener listener){
        // Slots: fine location, then coarse location.
        final boolean[] permissionGranteds=new boolean[2];
        RxPermissions rxPermissions= new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if(permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                            permissionGranteds[0]=permission.granted;
                        }else if(permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                            permissionGranteds[1]=permission.granted;
                            // Reported on the coarse result, the second one requested; fine
                            // granted with coarse denied gives false.
                            listener.onPermissionsResult(permissionGranteds[0]&&permissionGranteds[1]);
                        }
                    }
                });
    }


}
