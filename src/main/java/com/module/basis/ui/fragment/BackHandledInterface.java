package com.module.basis.ui.fragment;

/**
 * 宿主Activity实现，BaseFragment在onStart时把自己设为当前处理返回事件的Fragment
 */
public interface BackHandledInterface {
    void setSelectedFragment(BaseFragment selectedFragment);
}
