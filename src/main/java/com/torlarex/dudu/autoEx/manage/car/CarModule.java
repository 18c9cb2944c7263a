/*
 * Base for CAN handlers: attach stores the application context and controller for subclasses, and
 * sendCommand forwards text to the controller's log.
 */
package com.torlarex.dudu.autoEx.manage.car;

import android.content.Context;

import com.torlarex.dudu.autoEx.AutoExApp;

public class CarModule {
    protected CarController controller;
    protected Context context;

    public void attach(AutoExApp application, CarController controller) {
        context = application;
        this.controller = controller;
    }
    /**
     * Requires attach first, since controller is null until then.
     */
    public void sendCommand(String command){
        controller.showMessage(command);
    }
    public CarController getController(){
        return controller;
    }

    /**
     * throw null raises a NullPointerException, so a handler must override start before
     * CarController forwards a LauncherCheckTask to it.
     */
    public void start() {
        // Not supported by the base module
        throw null;
    }



    public void stop() {

    }
}
