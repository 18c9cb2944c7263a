/*
 * Checks CanboxManager2 while the canbox service is first missing and later registered. With no
 * service, reading TPMS info returns null and registering a callback throws RemoteException. Once
 * the service is added to ShadowServiceManager, the same singleton connects on its next calls. It
 * then returns tyre data as a Bundle and passes callbacks from the service on to the registered
 * listener.
 */
package com.telvivik.midwareproxy.canbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.RemoteException;

import com.telvivik.midware.constant.CanboxConstantsDef;
import com.telvivik.midwareproxy.binder.service.CanboxServiceStandIn;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CanboxManager2Test {

    /**
     * Only the speed is recorded. The other callbacks have empty bodies because the Stub requires
     * every method of the interface.
     */
    static class SpeedListener extends ICanboxCallBackInterface2.Stub {
        /**
         * -1 marks that no speed callback has arrived yet.
         */
        int speed = -1;
        public void retCarSpeedInfo(int carSpeed) { speed = carSpeed; }
        public void ReportRadarData(int value1, int value2, int value3, int value4, int value5, int value6) {}
        public void reportAirconditionSettingInfo() {}
        public void reportCanbusInfomation(int type, int value) {}
        public void reportCanbusMedio(boolean enabled) {}
        public void reportCanbusSevice() {}
        public void reportOilElectricityInfo() {}
        public void reportOnStarInfomation() {}
        public void reportTPMS() {}
        public void reportVehicleSettings() {}
        public void retBCFZinfo(boolean status1, boolean status2) {}
        public void retCanbusAirConditonInfo() {}
        public void retCanbusBasicInfo() {}
        public void retCanbusCarInfos(boolean value) {}
        public void retCanbusPAStatus() {}
        public void retCanbusRadarInfos(int value) {}
        public void retSteerCorner(int angle) {}
        public void retSteerKeyInfo(int keyCode, int keyState) {}
    }

    @Test
    public void absentServiceThenTyreBundleAndSubscription() {
        // Obtained before any service exists, so the later calls show this same instance finding
        // the service when it is asked again.
        CanboxManager2 manager = CanboxManager2.getCanboxManager();
        SpeedListener listener = new SpeedListener();
        assertNull(manager.RetCanbusInfos(CanboxConstantsDef.CANBUS_INFO_TPMS));
        try {
            manager.registerCanboxCallBackListenrs(listener);
            fail("registered without a service");
        } catch (RemoteException expected) {
        }

        // The service appears later: the next calls connect.
        CanboxServiceStandIn service = new CanboxServiceStandIn();
        // Four pressures and then four temperatures, each in the order left front, right front,
        // left rear, right rear, as the Bundle keys checked below confirm.
        service.setTpms(170, 171, 172, 173, 20, 21, 22, 23);
        ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, service);
        Bundle tyres = manager.RetCanbusInfos(CanboxConstantsDef.CANBUS_INFO_TPMS);
        assertEquals(170, tyres.getInt("iLeftfrontPressure"));
        assertEquals(173, tyres.getInt("iRightRearPressure"));
        assertEquals(21, tyres.getInt("iRightfrontTemperature"));
        assertEquals(22, tyres.getInt("iLeftRearTemperature"));

        try {
            manager.registerCanboxCallBackListenrs(listener);
        } catch (RemoteException e) {
            fail(e.toString());
        }
        // getCallBack2 returns the callback the service received at registration, so calling it
        // here acts as a speed report coming from the service side.
        service.getCallBack2().retCarSpeedInfo(64);
        assertEquals(64, listener.speed);
    }
}
