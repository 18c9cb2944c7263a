/*
 * Starts the real AutoExApp on a model that no handler matches. It then waits for the app's log to
 * contain the unknown-model message and checks that CarController still reports car type code 0.
 */
package com.torlarex.dudu.autoEx;

import static org.junit.Assert.assertEquals;

import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The real AutoExApp starts on a head unit whose model no handler knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutoExAppTest.UnknownHeadUnit.class)
public class AutoExAppTest {

    public static class UnknownHeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            // The model is set before super.onCreate so the app sees it during its own startup.
            ShadowBuild.setModel("Pixel");
            super.onCreate();
        }
    }

    @Test
    public void unknownModelIsReportedAndNoHandlerRuns() throws Exception {
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":无法识别您的车型,无法使用!\n"));
        assertEquals(0, CarController.getInstance().getCarTypeCode());
    }
}
