package com.ixdetec.bqmmplugin.rc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiGridAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.GridPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.SmallEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.DefaultEmojiPackages;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.service.impl.open.category.CategoryDetailRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.rong.imkit.emoticon.IEmoticonTab;

/**
 * The tab of one downloaded emoji package in the IM input's emoticon panel: its chat icon as the
 * tab icon, and its emojis in pages (small emojis 7 by 3, big ones 4 by 2). A click hands the
 * emoji to BQMM's send listener, which sends it. The built-in package, with no emojis yet, loads
 * them first.
 */
public class EmojiPackageTab implements IEmoticonTab {

    private final EmojiPackage emojiPackage;
    private View pager;
    private ViewPager childViewPager;
    private GifMovieView loadingView;
    private FailedLayout errorLayout;

    public EmojiPackageTab(EmojiPackage emojiPackage) {
        this.emojiPackage = emojiPackage;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        String path = emojiPackage.getPathofchatIcon();
        if (path != null && new File(path).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        if (pager != null) {
            return pager;
        }
        List<Emoji> emojis = emojiPackage.getEmojis();
        if (emojis == null || emojis.isEmpty()) {
            emojis = EmojiDataStore.getInstance().getEmojis(emojiPackage.getGuid());
        }
        if (emojis.isEmpty() && DefaultEmojiPackages.GUID.equals(emojiPackage.getGuid())) {
            pager = KeyboardViewFactory.createFragmentView(context);
            Map<String, Integer> ids = (Map<String, Integer>) pager.getTag();
            childViewPager = (ViewPager) pager.findViewById(ids.get("fragmentChildViewPager"));
            loadingView = (GifMovieView) pager.findViewById(ids.get("defaultEmojiGifMovieView"));
            errorLayout = (FailedLayout) pager.findViewById(ids.get("defaultFragmentErrorLayout"));
            errorLayout.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDefaultPackage(v.getContext());
                }
            });
            loadDefaultPackage(context);
            return pager;
        }
        ViewPager viewPager = new ViewPager(context);
        viewPager.setAdapter(new GridPagerAdapter(createPages(context, emojis, emojiPackage.is_emoji())));
        pager = viewPager;
        return pager;
    }

    private GridView[] createPages(Context context, List<Emoji> emojis, boolean small) {
        int pageSize = small ? 21 : 8;
        int pageCount = (emojis.size() + pageSize - 1) / pageSize;
        GridView[] pages = new GridView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            final List<Emoji> pageEmojis = emojis.subList(i * pageSize, Math.min(emojis.size(), (i + 1) * pageSize));
            EmojiGridView gridView = new EmojiGridView(context);
            gridView.setNumColumns(small ? 7 : 4);
            ListAdapter adapter = small ? new SmallEmojiAdapter(context, pageEmojis) : new EmojiGridAdapter(pageEmojis);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (BQMM.getInstance().getBqmmSendMsgListener() != null) {
                        BQMM.getInstance().getBqmmSendMsgListener().onSendFace(pageEmojis.get(position));
                    }
                }
            });
            pages[i] = gridView;
        }
        return pages;
    }

    /**
     * As the emoji keyboard loads its default package: the "default" category, then the download
     * of its first package; the loading view meanwhile, its pages once done, the failure view with
     * 刷新 otherwise.
     */
    private void loadDefaultPackage(final Context context) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setmovieResourceByAssertFile("bqmm_default_loading.gif");
        errorLayout.setVisibility(View.GONE);
        new CategoryDetailRequest().requestCategoryDetail("default", new ApiCallback<PackageCategory>() {
            @Override
            public void onResponse(PagedData<PackageCategory> response) {
                if (response.getStatus() != 0 || response.getData() == null || response.getData().getEmoticonPackages().isEmpty()) {
                    showLoadFailed();
                    return;
                }
                final EmojiPackage loaded = EmoticonConverter.convertCategory(context, response.getData()).getEmojiPackages().get(0);
                DownloadManager.getInstance().addListener(new DownloadListener2() {
                    @Override
                    public void onStateChanged(DownloadTask task) {
                        if (!task.getEmojiPackage().getGuid().equals(loaded.getGuid())) {
                            return;
                        }
                        if (task.state.equals(DownloadTask.DownloadState.DONE)) {
                            DownloadManager.getInstance().removeListener(this);
                            loadingView.setVisibility(View.GONE);
                            childViewPager.setAdapter(new GridPagerAdapter(createPages(context,
                                    task.getEmojiPackage().getEmojis(), task.getEmojiPackage().is_emoji())));
                        } else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {
                            DownloadManager.getInstance().removeListener(this);
                            showLoadFailed();
                        }
                    }
                });
                DownloadManager.getInstance().download(loaded);
            }

            @Override
            public void onError(Throwable t) {
                showLoadFailed();
            }
        });
    }

    private void showLoadFailed() {
        loadingView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTableSelected(int position) {
    }
}
