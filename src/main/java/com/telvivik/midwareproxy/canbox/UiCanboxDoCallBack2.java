/*
 * Relays CAN-bus notifications to every ICanboxCallBackInterface2 in a shared RemoteCallbackList.
 * Each public method locks this object and then the list, makes one beginBroadcast/finishBroadcast
 * pass over a snapshot from the highest index down, and calls the same-named listener method with
 * its arguments unchanged. Half of the methods take no arguments, so the listener learns only that
 * the event fired. A RemoteException from one listener is printed and the pass continues with the
 * next.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class UiCanboxDoCallBack2 {
    private static final String TAG = "UiCanboxDoCallBack";

    /**
     * Stores the constructor's reference rather than a copy, so later registrations on that list
     * take part in the next broadcast.
     */
    private RemoteCallbackList<ICanboxCallBackInterface2> mCanboxCallbacks;

    /**
     * The list is not checked here; a null list would throw NullPointerException at the first
     * synchronized block that locks it.
     */
    public UiCanboxDoCallBack2(RemoteCallbackList<ICanboxCallBackInterface2> canboxCallbacks) {
        mCanboxCallbacks = canboxCallbacks;
    }

    /**
     * Passes no arguments, so each listener receives only the fact that this event happened.
     */
    public void retCanbusBasicInfo() {
        // The lock order, this object first and the list second, is the same in every method here,
        // so broadcasts from this object cannot cross each other.
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                // Returns the size of a snapshot of the registered listeners; changes to the list
                // during the loop affect the next broadcast, not this one.
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    // Decrementing before use makes N a valid index: with two listeners the loop
                    // calls items 1 and 0. With none, it calls nothing.
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCanbusBasicInfo();
                    } catch (RemoteException e) {
                        // A dead or failing listener is printed and skipped, so the remaining
                        // listeners still get the call.
                        e.printStackTrace();
                    }
                }
                // Must pair with beginBroadcast; if it were left out, the next beginBroadcast on
                // this list would throw IllegalStateException.
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * The id and value travel together in one listener call; this class does not interpret or
     * validate either one.
     */
    public void reportCanbusInfomation(int informationId,int informationValue) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportCanbusInfomation(informationId,informationValue);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void retCanbusAirConditonInfo() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCanbusAirConditonInfo();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * Both booleans are forwarded in the order received.
     */
    public void retBCFZinfo(boolean status1,boolean status2) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retBCFZinfo(status1,status2);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * cornerType is forwarded without any check against a set of codes.
     */
    public void retSteerCorner(int cornerType) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retSteerCorner(cornerType);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void retCarSpeedInfo(int carSpeedInfo) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCarSpeedInfo(carSpeedInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Forwards a single boolean flag to each listener unchanged.
     */
    public void retCanbusCarInfos(boolean info) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCanbusCarInfos(info);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * The radar integer is forwarded as received, with no decoding here.
     */
    public void retCanbusRadarInfos(int carRadarInfo) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCanbusRadarInfos(carRadarInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }


    /**
     * Key code and key state go out in one listener call, so each listener sees them as a matched
     * pair.
     */
    public void retSteerKeyInfo(int steerKeyCode,int keyState) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retSteerKeyInfo(steerKeyCode,keyState);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Another argument-free notification that uses the same begin/finish pairing.
     */
    public void retCanbusPAStatus() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retCanbusPAStatus();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void reportCanbusMedio(boolean medioInfo) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportCanbusMedio(medioInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Argument-free; the listener method name is spelled as it is here.
     */
    public void reportCanbusSevice() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportCanbusSevice();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Argument-free notification; the locking and broadcast steps are unchanged.
     */
    public void reportOilElectricityInfo() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportOilElectricityInfo();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void reportOnStarInfomation() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportOnStarInfomation();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void reportAirconditionSettingInfo() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportAirconditionSettingInfo();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    public void reportVehicleSettings() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportVehicleSettings();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Last of the argument-free notifications; the same lock order and snapshot loop apply.
     */
    public void reportTPMS() {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportTPMS();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }


    /**
     * All six parameters are ints, so a swapped argument would still compile. The order used in
     * the call below must match the listener method's parameter order.
     */
    public void ReportRadarData(int Radar_SW_Info, int Radar_Info, int front_radar_data_left_most, int front_radar_data_left_middle,
                                int front_radar_data_right_middle, int front_radar_data_right_most) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        // Forwards the switch info, the radar info and four front readings in the
                        // received order, without scaling or checks.
                        mCanboxCallbacks.getBroadcastItem(N).ReportRadarData(Radar_SW_Info,Radar_Info,front_radar_data_left_most,
                                front_radar_data_left_middle,front_radar_data_right_middle,front_radar_data_right_most);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
}
