package com.module.basis.ui.fragment.impl;

/**
 * 页面配置：页面序号、标签、标题与对应的Fragment类
 */
public class FragmentPageConfig {
    public int index;
    public String tag;
    public String title;
    public Class clazz;

    public FragmentPageConfig(int index, String tag, String title, Class clazz) {
        this.index = index;
        this.tag = tag;
        this.title = title;
        this.clazz = clazz;
    }
}
