/*
 * Picks a CAN handler for the head unit from Build.MODEL and keeps the latest tire pressure and
 * door readings. It republishes readings, key commands and four readiness flags on the default
 * EventBus. start must be called once, after the bus is installed. It attaches the handler to this
 * controller, then registers for KeyStateTask and LauncherCheckTask, which stop and start that
 * handler. Each readiness setter posts a fresh FlagSet holding all four flags, and showMessage
 * turns text into LogEvent posts for LogBuffer.
 */
package com.torlarex.dudu.autoEx.manage.car;

import android.annotation.SuppressLint;
import android.os.Build;

import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.common.AutoLog;
import com.torlarex.dudu.autoEx.manage.ContextEx;
import com.torlarex.dudu.autoEx.manage.canbus.Ac822xCanHandler;
import com.torlarex.dudu.autoEx.manage.canbus.CanboxCanHandler;
import com.torlarex.dudu.autoEx.manage.canbus.Mx6dqCanHandler;
import com.torlarex.dudu.autoEx.manage.canbus.Zotyem12CanHandler;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.FlagSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;
import com.torlarex.dudu.autoEx.manage.timer.task.KeyStateTask;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarController extends ContextEx{


    /**
     * 车型
     * */
    private int carType;
    /**
     * CAN模块处理模块
     * */
    private CarModule carModule;

    /**
     * Most recent readings, null until the first onTirePressure or onDoorEvent call.
     */
    private ParameterSet tirePressureEvent;
    private CarDoorEvent doorEvent;

    private boolean infoReady=false;
    private boolean tirePressureReady=false;
    private boolean doorReady=false;
    private boolean fkReady=false;
    /**
     * Sends all four flags together, in the order info, tire pressure, door, fk, so a subscriber
     * always receives a complete snapshot.
     */
    private void publishState() {
        postEvent(new FlagSet(infoReady, tirePressureReady, doorReady, fkReady));
    }
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final CarController INSTANCE = new CarController();
    }
    public static CarController getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public boolean isDoorReady() { return this.doorReady; }
    public boolean isFkReady() { return this.fkReady; }

    public void setInfoReady(boolean ready) { this.infoReady = ready; publishState(); }

    public void setTirePressureReady(boolean ready) { this.tirePressureReady = ready; publishState(); }
    public ParameterSet getTirePressure() {
        return this.tirePressureEvent;
    }

    public boolean isInfoReady() {
        return this.infoReady;
    }

    public boolean isTirePressureReady() {
        return this.tirePressureReady;
    }

    /**
     * Delivered off the main thread; its entry under CarController in SubscriberIndex has to
     * change along with this signature.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(KeyStateTask task) {
        if (carModule!=null) {
            carModule.stop();
        }
    }

    private CarController() {

    }

    public void setDoorReady(boolean doorReady)
    {
        this.doorReady=doorReady;
        publishState();
    }
    public void setFkReady(boolean fkReady)
    {
        this.fkReady=fkReady;
        publishState();
    }


    public int getCarTypeCode()
    {
        return carType;
    }

    public CarDoorEvent getDoorEvent()
    {
        return doorEvent;
    }
    /**
     * The same LauncherCheckTask post also reaches DuduBridgeService, according to
     * SubscriberIndex.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LauncherCheckTask task) {
        if (carModule!=null) {
            carModule.start();
        }
    }
    /**
     * Stores the reading before posting it, so getTirePressure already returns it when subscribers
     * run; the log lists LF, RF, LB, RB in that order.
     */
    public void onTirePressure(ParameterSet e) {
        tirePressureEvent = e;
        postEvent(e);
        showMessage("胎压:"+e.getLFTirePressure()+ " "+e.getRFTirePressure()+ " "+e.getLBTirePressure()+ " "+e.getRBTirePressure());
    }
    public void onDoorEvent(CarDoorEvent e) {
        doorEvent = e;
        postEvent(e);
        // Logs the six getter values joined by dashes, in the order Fl, Fr, Rl, Rr, Back, Engine.
        showMessage("车门:"+e.getDoorFl()+"-"+e.getDoorFr() +"-"+e.getDoorRl() +"-"+e.getDoorRr()+"-"+e.getDoorBack() +
                "-"+e.getDoorEngine());
    }
    /**
     * Key commands are forwarded and logged but not stored.
     */
    public void onKeyCommand(ValueHolder keyCommand) {
        postEvent(keyCommand);
        showMessage("按键命令:"+keyCommand.getValue()+"");
    }
    @SuppressLint("WrongConstant")
    public void start(AutoExApp application) {
        long startTime = System.currentTimeMillis();
        attachContext(application);

        // Exact, case-sensitive match on Build.MODEL; the first three model strings share
        // Mx6dqCanHandler and code 100.
        switch (Build.MODEL) {
            case "SABRESD-MX6DQ":
            case "AVNTG2A10":
            case "AVNTG2A39":
                carModule= new Mx6dqCanHandler();
                carType=100;
                break;
            case "Car Navigation System":
                carModule= new CanboxCanHandler();
                carType=102;
                break;
            case "AC822X":
                carModule= new Ac822xCanHandler();
                carType=104;
                break;
            case "ZOTYE-M12":
                carModule= new Zotyem12CanHandler();
               carType=103;
                break;
            case "ums512_1h10_Natv":
                carModule= new ProtocolService();
               carType=105;
                break;
            // An unknown model only posts a log message; carModule stays null and carType stays 0,
            // yet the controller still registers below.
            default:
                showMessage( "无法识别您的车型,无法使用!");
                break;
        }
        if (carModule!=null) {
            // Gives the handler the application and this controller, which CarModule.sendCommand
            // uses to reach showMessage.
            carModule.attach(application, this);
        }
        // EventBus throws if the same object registers twice, so start must run only once;
        // registering after attach means task events never arrive before the handler is set.
        EventBus.getDefault().register(this);
        AutoLog.log(this, "init time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * LogBuffer receives these LogEvent posts on a background thread, according to
     * SubscriberIndex.
     */
    public void showMessage(String message) {
        postEvent(new LogEvent(message));
    }


}
