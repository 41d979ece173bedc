package com.solvelor.hyrun.ui.run.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunUserEntity;
import com.solvelor.hyrun.tools.HYDateUtils;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The year's run list: a run kept on the phone and not yet uploaded shows the upload banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunRunListActivityTest {

    private LoopbackServer server;

    @After
    public void tearDown() throws Exception {
        HYRunConstant.user = null;
        server.close();
    }

    @Test
    public void runOnTheLastDayOfALeapYearIsListedAsNotUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HYRunInitManager.application = app;
        server = new LoopbackServer().pointSetting("hyrunDomain");
        HYRunUserEntity user = new HYRunUserEntity();
        user.setUid(7);
        HYRunConstant.user = user;
        HYRunDetailEntity run = new HYRunDetailEntity();
        run.setUid(7);
        run.setIsUpdata(0);
        run.setStartTime(new Date(HYDateUtils.getStringToDate("2024-12-31 18:00:00")));
        HYRunDetailDao.getInstance(app).createOrUpdate(run);

        HYRunRunListActivity list = Robolectric.buildActivity(HYRunRunListActivity.class,
                new Intent(app, HYRunRunListActivity.class).putExtra("protocol", "mamp://run/list?year=2024")).setup().get();

        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_un_updata).getVisibility());
    }
}
