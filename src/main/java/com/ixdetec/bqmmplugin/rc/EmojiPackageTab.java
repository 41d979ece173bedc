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
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;

import java.io.File;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;

/**
 * The tab of one downloaded emoji package in the IM input's emoticon panel: its chat icon as the
 * tab icon, and its emojis in pages (small emojis 7 by 3, big ones 4 by 2). A click hands the
 * emoji to BQMM's send listener, which sends it.
 */
public class EmojiPackageTab implements IEmoticonTab {

    private final EmojiPackage emojiPackage;
    private View pager;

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
        boolean small = emojiPackage.is_emoji();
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
        ViewPager viewPager = new ViewPager(context);
        viewPager.setAdapter(new GridPagerAdapter(pages));
        pager = viewPager;
        return pager;
    }

    @Override
    public void onTableSelected(int position) {
    }
}
