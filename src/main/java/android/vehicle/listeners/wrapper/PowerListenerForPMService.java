/*
 * Declares six abstract callbacks: LCD status, LCD change requests, power-off, power-off delay,
 * power key presses and screen-protect changes. A concrete subclass must implement every one of
 * them.
 */
package android.vehicle.listeners.wrapper;

public abstract class PowerListenerForPMService {

    //接收LCD屏状态
    public abstract void onResLcdStatus(boolean status);

    //接收LCD屏变更请求
    public abstract void onReqLcdChange(Boolean status);
    //接收到电源关闭
    public abstract void onPowerOff();
    //接收关机延时反馈
    public abstract void onResPwrOffDelay(boolean time);
    //接收到电源键按下信号
    public abstract void onPowerKeyPress();
    //接收到屏幕管理信息通知，true 屏幕显示 ， false 屏幕隐藏
    public abstract void onReqScreenProtectChange(boolean isShow);
}
