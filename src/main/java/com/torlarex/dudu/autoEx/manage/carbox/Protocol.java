/*
 * Base for protocol-box implementations. Subclasses declare their supported feature groups by
 * overriding the has* methods. The constructor logs those groups, pushes matching readiness flags
 * to the CarController obtained from the ProtocolService, and then calls init(). Watchers record
 * the channel IDs they use through addIds. report routes text to the controller's message display,
 * and the debug callback logs raw values it receives.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import android.os.RemoteException;

import com.google.common.primitives.Bytes;

import org.greenrobot.eventbus.EventBus;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;

public abstract class Protocol {
    // 是否支持车辆信息类功能
    public boolean hasVehicleInfo() {
        return false;
    }

    // 是否支持车门信息类功能
    public boolean hasDoorInfo() {
        return false;
    }

    // 是否支持胎压信息类功能
    public boolean hasTirePressureInfo() {
        return false;
    }

    // 构造结束时调用，供子类初始化
    public void init() {
    }

    protected final int protocolId;
    protected final RemoteModule remote;
    protected final ProtocolService host;
    /**
     * IDs already claimed by watchers. release skips these. It starts empty and only grows
     * through addIds.
     */
    private byte[] registeredIds;
    private boolean started = false;

    /**
     * The has* overrides and init() run here, inside the base constructor, before any subclass
     * field initializer or constructor body. Overrides must therefore not depend on subclass
     * instance fields, which still hold their defaults.
     */
    public Protocol(ProtocolService service, RemoteModule remote, int protocolId) {
        this.remote = remote;
        this.host = service;
        this.protocolId = protocolId;
        // Starts empty so addIds can concatenate onto it without a null check.
        this.registeredIds = new byte[0];

        String tips = "";
        if (hasVehicleInfo()) {
            tips += "车辆信息，";
        }
        if (hasDoorInfo()) {
            tips += "车门信息，";
        }
        if (hasTirePressureInfo()) {
            tips += "胎压信息，";
        }
        // tips stays empty when no has* method returns true, so nothing is logged. Each supported
        // group adds its label followed by a separator.
        if (!"".equals(tips)) {
            EventBus.getDefault().post(new LogEvent("您的协议盒支持：" + tips + "请注意支持范围！"));
        }

        // Flags are set on every construction, so a new protocol overwrites whatever the previous
        // one advertised. A class that overrides none of the has* methods sets all three to false.
        getController().setTirePressureReady(hasTirePressureInfo());
        getController().setInfoReady(hasVehicleInfo());
        getController().setDoorReady(hasDoorInfo());
        init();
    }

    public CarController getController() {
        return host.getController();
    }

    // 对 1~120 中未登记的ID逐一调用 addCallback
    public void release() {
        if (started) {
            for (int i = 1; i <= 120; i++) {
                boolean found = false;
                for (byte id : registeredIds) {
                    if (id == i) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    try {
                        remote.addCallback(callback, i);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new array holding the old IDs followed by the new ones. Duplicates are
     * kept, and a null varargs array leaves the list unchanged.
     */
    public void addIds(byte... ids) {
        if (ids != null) {
            registeredIds = Bytes.concat(registeredIds, ids);
        }
    }

    public void report(String message) {
        getController().showMessage(message);
    }

    /**
     * Joins every int, float and string value with ';' and posts the result with its ID as a
     * LogEvent. For example, id 5 with ints [1, 2] and null float and string arrays posts
     * "DEBUG:5:1;2;".
     */
    private final ModuleCallback.Stub callback = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int id, int[] ints, float[] floats, String[] strings) {
            StringBuilder log = new StringBuilder();
            if (ints != null) {
                for (int v : ints) {
                    log.append(v).append(";");
                }
            }
            if (floats != null) {
                for (float v : floats) {
                    log.append(v).append(";");
                }
            }
            if (strings != null) {
                for (String v : strings) {
                    log.append(v).append(";");
                }
            }
            EventBus.getDefault().post(new LogEvent("DEBUG:" + id + ":" + log));
        }
    };
}
