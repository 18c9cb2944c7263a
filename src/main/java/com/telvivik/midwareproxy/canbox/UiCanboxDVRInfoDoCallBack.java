/*
 * Fans out recorder status updates to every listener held in a shared RemoteCallbackList. Each
 * public method takes one value and calls the same-named method on each registered
 * ICanDVRCallBackInterface, passing that value unchanged. Every method follows one sequence: lock
 * this object, lock the list, call beginBroadcast, walk the snapshot from the highest index down
 * while printing and skipping any RemoteException, then call finishBroadcast. The list comes in
 * through the constructor, and no method here registers or removes a listener.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class UiCanboxDVRInfoDoCallBack{
    private static final String TAG = "UiCanboxDVRInfoDoCallBack";

    /**
     * Holds the reference passed to the constructor, not a copy, so listeners that the list's
     * owner registers later are reached by the next broadcast.
     */
    private RemoteCallbackList<ICanDVRCallBackInterface> mCanboxDVRCallbacks;

    /**
     * There is no null check here; a null list makes the first broadcast throw
     * NullPointerException when the method tries to lock it.
     */
    public UiCanboxDVRInfoDoCallBack(RemoteCallbackList<ICanDVRCallBackInterface> canboxCallbacks) {
        mCanboxDVRCallbacks=canboxCallbacks;
    }

    /**回调上报行车记录仪信息**/

    public void DVRLanguageStatusChange(int status)
    {
        // Every method takes this object's monitor first and the list's monitor second, in that
        // order, so two broadcasts from this object cannot interleave or take the locks in
        // opposite orders.
        synchronized (this) {
            // RemoteCallbackList allows one broadcast at a time and throws IllegalStateException
            // if beginBroadcast runs again before finishBroadcast. Locking the list itself also
            // serialises against any other code that locks this same instance before it
            // broadcasts.
            synchronized (mCanboxDVRCallbacks) {
                // beginBroadcast snapshots the registered listeners and returns their count, so
                // listeners added or removed during the loop change neither N nor the items
                // fetched by index.
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    // Decrementing first turns the count into a valid index: with three listeners,
                    // N starts at 3 and the loop calls items 2, 1 and 0. With no listeners the
                    // body never runs.
                    N--;
                    try {
                        // The status integer is forwarded as received, with no range check or
                        // mapping in this class.
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRLanguageStatusChange(status);
                    } catch (RemoteException e) {
                        // A RemoteException, such as one from a listener whose process has died,
                        // is printed and the loop goes on, so one failing listener does not stop
                        // the others from being called.
                        e.printStackTrace();
                    }
                }
                // Releases the snapshot taken by beginBroadcast; if this call were skipped, the
                // next beginBroadcast on this list would throw IllegalStateException.
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Same locking and reverse-order broadcast as above, forwarding status to each listener's
     * DVRErrorRecordStatusChange.
     */
    public void DVRErrorRecordStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRErrorRecordStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Same steps as its neighbours; only the brace layout differs.
     */
    public void DVRRecordStatusChange(int status)
    {
        synchronized (this)
        {
            synchronized (mCanboxDVRCallbacks)
            {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0)
                {
                    N--;
                    try
                    {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRRecordStatusChange(status);
                    }catch (RemoteException e)
                    {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRTakePhotoStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRTakePhotoStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRModeStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRModeStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRSDFormatStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRSDFormatStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Forwards status under the same listener method name, spelled as it is here.
     */
    public void DVRRrcordtimeStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRRrcordtimeStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRUpdateStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRUpdateStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRResolutionStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRResolutionStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * The only method here that forwards a String; the reference goes to each listener call as it
     * is, and this class does not check it for null.
     */
    public void DVRVersionStatusChange(String version)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRVersionStatusChange(version);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRStorageCardStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRStorageCardStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRCommandResultStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRCommandResultStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    public void DVRSystemStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRSystemStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }
    /**
     * Last of the per-event broadcasts; it uses the same lock order and the same begin/finish
     * pairing.
     */
    public void DVRRestoryFactoryStatusChange(int status)
    {
        synchronized (this) {
            synchronized (mCanboxDVRCallbacks) {
                int N = mCanboxDVRCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxDVRCallbacks.getBroadcastItem(N).DVRRestoryFactoryStatusChange(status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxDVRCallbacks.finishBroadcast();
            }
        }
    }

}
