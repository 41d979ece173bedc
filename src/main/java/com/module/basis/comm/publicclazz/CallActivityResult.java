package com.module.basis.comm.publicclazz;

import android.content.Intent;

/**
 * 页面把 onActivityResult 转给调用方设置的回调
 */
public interface CallActivityResult {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
