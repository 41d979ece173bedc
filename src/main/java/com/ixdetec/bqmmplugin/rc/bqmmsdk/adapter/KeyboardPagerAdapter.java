package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.DefaultEmojiPackages;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiKeyboardFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.FaceFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.FacePageFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.GifPageFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardEventListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.OnInitDataListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.OnPackageDownloadListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.OnPreloadDataListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.OnTopPageChangeListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.RecommendPackageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The keyboard's tabs, one page a package: tab type "0" is the recommend page (the packages not
 * downloaded), the default package without guid is the emoji page that loads it (loading, or
 * failed once it was tried), the unicode package the system emojis, a package not downloaded its
 * preview page (preloadMode), a package of small emojis the small-emoji page, any other the big
 * emojis (faces). Each page gets its package as the argument "face_folder_path".
 */
public class KeyboardPagerAdapter extends FragmentStatePagerAdapter {

    private final int preloadMode;
    private final Context context;
    private List<EmojiPackage> emojiPackages = new ArrayList<>();
    private List<EmojiPackage> preloadPackages = new ArrayList<>();
    private Map<String, List<Emoji>> preloadDataMap = new HashMap<>();
    private Map<String, List<Emoji>> faceDataMap = new HashMap<>();
    private OnTopPageChangeListener topPageChangeListener;
    private OnPreloadDataListener preloadDataListener;
    private OnInitDataListener initDataListener;
    private OnPackageDownloadListener packageDownloadListener;
    private KeyboardEventListener keyboardEventListener;

    public KeyboardPagerAdapter(FragmentManager fm, int preloadMode, Context context) {
        super(fm);
        this.preloadMode = preloadMode;
        this.context = context;
    }

    public void setEmojiPackages(List<EmojiPackage> packages) {
        emojiPackages = packages == null ? new ArrayList<EmojiPackage>() : packages;
    }

    public void setPreloadPackages(List<EmojiPackage> packages) {
        preloadPackages = packages == null ? new ArrayList<EmojiPackage>() : packages;
    }

    public void setPreloadDataMap(Map<String, List<Emoji>> map) {
        preloadDataMap = map;
    }

    public void setFaceDataMap(Map<String, List<Emoji>> map) {
        faceDataMap = map;
    }

    public void setOnTopPageChangeListener(OnTopPageChangeListener listener) {
        topPageChangeListener = listener;
    }

    public void setOnPreloadDataListener(OnPreloadDataListener listener) {
        preloadDataListener = listener;
    }

    public void setOnInitDataListener(OnInitDataListener listener) {
        initDataListener = listener;
    }

    public void setOnPackageDownloadListener(OnPackageDownloadListener listener) {
        packageDownloadListener = listener;
    }

    public void setKeyboardEventListener(KeyboardEventListener listener) {
        keyboardEventListener = listener;
    }

    public KeyboardEventListener getKeyboardEventListener() {
        return keyboardEventListener;
    }

    @Override
    public int getCount() {
        return emojiPackages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The package list is rebuilt on each refresh, so every page is made again.
        return POSITION_NONE;
    }

    private boolean isPreload(EmojiPackage emojiPackage) {
        for (EmojiPackage p : preloadPackages) {
            if (p.getGuid() != null && p.getGuid().equals(emojiPackage.getGuid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment getItem(int position) {
        EmojiPackage emojiPackage = emojiPackages.get(position);
        Fragment fragment;
        if ("0".equals(emojiPackage.getTab_type())) {
            RecommendPackageFragment recommend = new RecommendPackageFragment(position);
            recommend.setListener(topPageChangeListener);
            recommend.setFilteredPackages(preloadPackages);
            fragment = recommend;
        } else if (DefaultEmojiPackages.GUID.equals(emojiPackage.getGuid())) {
            fragment = new EmojiKeyboardFragment(position, emojiPackage.isIshaddown()
                    ? EmojiKeyboardFragment.LoadState.initFailed : EmojiKeyboardFragment.LoadState.init);
        } else if ("defatul_unicode_emoji".equals(emojiPackage.getGuid())) {
            fragment = new EmojiKeyboardFragment(position, EmojiKeyboardFragment.LoadState.inited);
        } else if (isPreload(emojiPackage)) {
            FacePageFragment preview = new FacePageFragment(preloadMode);
            preview.setPreloadListener(initDataListener);
            preview.setEmojis2(preloadDataMap.get(emojiPackage.getGuid()));
            fragment = preview;
        } else if (emojiPackage.is_emoji()) {
            GifPageFragment small = new GifPageFragment();
            small.setParentPage(position);
            fragment = small;
        } else {
            FaceFragment face = new FaceFragment();
            face.setParentPageIndex(position);
            face.setEmojis(faceDataMap.get(emojiPackage.getGuid()));
            fragment = face;
        }
        Bundle args = new Bundle();
        args.putSerializable("face_folder_path", emojiPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        EmojiPackage emojiPackage = emojiPackages.get(position);
        if ("0".equals(emojiPackage.getTab_type())) {
            return "推荐";
        }
        if ("defatul_unicode_emoji".equals(emojiPackage.getGuid())) {
            return "Emoji";
        }
        return emojiPackage.getName();
    }
}
