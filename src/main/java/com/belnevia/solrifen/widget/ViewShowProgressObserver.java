package com.belnevia.solrifen.widget;

/**
 * 下拉进度观察者：current/total 为当前显示的比例
 */
public interface ViewShowProgressObserver {
    void onProgress(int current, int total);
}
