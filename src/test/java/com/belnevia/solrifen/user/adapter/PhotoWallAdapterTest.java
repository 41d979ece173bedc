package com.belnevia.solrifen.user.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.module.basis.system.boot.BasisApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The photo wall of the profile editor (PhotoWallActivity): pictures plus one trailing "add" cell,
 * at most nine pictures, and drag-to-reorder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoWallAdapterTest {

    private PhotoWallAdapter adapter;

    @Before
    public void setUp() {
        BasisApplication.mContext = RuntimeEnvironment.getApplication();
        adapter = new PhotoWallAdapter(RuntimeEnvironment.getApplication());
    }

    private static List<String> wall(int pictures) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            list.add("http://127.0.0.1/p" + i + ".jpg");
        }
        list.add("");
        return list;
    }

    @Test
    public void theAddCellShowsWhileThereIsRoom() {
        adapter.setListInfo(wall(3));
        assertEquals(4, adapter.getCount());
    }

    @Test
    public void aFullWallShowsNinePicturesAndNoAddCell() {
        adapter.setListInfo(wall(PhotoWallAdapter.MAX_NUM));
        assertEquals(9, adapter.getCount());
    }

    @Test
    public void draggingAPictureMovesItAndShiftsTheOthers() {
        adapter.setListInfo(new ArrayList<>(Arrays.asList("a", "b", "c", "")));
        adapter.reOrder(0, 2);
        assertEquals(Arrays.asList("b", "c", "a", ""), adapter.getList());
    }
}
