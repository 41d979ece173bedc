package com.belnevia.solrifen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void appResourcesLoadFromTheAaptApk() {
        assertEquals("Campus", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
