/*
 * Declares the UI services of the module contract: dialogs and a progress indicator, image
 * loading, photo picking and cropping, sharing, feedback and login screens, plus access to a
 * Context. Callers reach an implementation through ModuleCommImpl.getInstance, whose IModuleComm
 * result extends this interface.
 */
package com.module.basis.comm;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.module.basis.comm.publicclazz.IShareData;

public interface ViewComm {
    /**显示Dialog*/
    void showDialog(int style, String title, String content, boolean isCanAble, Runnable cancelRun, String cancelText, boolean isShowConfirm, Runnable confirmRun, String confirmText, boolean isClickGone);

    /**获取上下文*/
    Context getContext();

    /**加载图片*/
    void loadImg(String url,ImageView iv);

    /**显示loading*/
    void showProgressDialog(Activity activity, String info,final boolean iscancle,Runnable runnable);

    /**隐藏dialog*/
    void closeCrrentDialog();

    /**打开相册*/
    void openPhoto(Activity activity,boolean isMulti,boolean isShowCamera,int maxNum,int requestCode);

    /**切图*/
    void cropImage(Activity activity, int requestCode, String filePath, int targetH, int targetW);

    /**跳转到意见反馈*/
    public void jump2FeedBAck(Activity activity);

    /**打开分享*/
    public void openShareMenu(IShareData shareData);

    /**检测分享*/
    public void checkShareLaterAction();

    /**打开登录*/
    public void openLoginPage(boolean isLogoutLogin,boolean finish);
}
