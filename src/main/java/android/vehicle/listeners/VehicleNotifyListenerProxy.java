package android.vehicle.listeners;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.utils.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy for VehicleListenerBase listener , dispatches packets to the listener's packet methods
 */

public class VehicleNotifyListenerProxy {

    // the origin listener
    final VehicleListenerBase m_listenerSrc;

    // the listener packet processing methods
    private HashMap<Class, Method> m_mapPacketMethods = new HashMap<Class, Method>();

    // the constructor
    public VehicleNotifyListenerProxy(VehicleListenerBase listener) {
        // The listener may be null; init then leaves the map empty and callMethod does nothing.
        m_listenerSrc = listener;
        init();
    }

    /**
     * init the listener raised methods
     */
    private void init() {

        // if has listener raised VehicleListenerBase object
        if (null != m_listenerSrc) {
            // getDeclaredMethods sees only the concrete class's own methods, so handlers inherited
            // from a superclass are never registered.
            for (Method method : m_listenerSrc.getClass().getDeclaredMethods()) {

                // one to one
                Class[] paramTypes = method.getParameterTypes();
                // Only one-argument methods whose type extends Packet are used; on a duplicate
                // type the first method found wins, and that order is not defined.
                if ((null != paramTypes) && paramTypes.length == 1 &&
                        ClassUtils.isExtends(paramTypes[0],
                                Packet.class) && !m_mapPacketMethods.containsKey(paramTypes[0])) {
                    // the packet init processing
                    PacketMgr.initPakcet(paramTypes[0]);
                    // The packet class is initialised once, before its handler is registered.
                    m_mapPacketMethods.put(paramTypes[0], method);
                }
            }
        }

    }

    /**
     * execute the packet raised methods
     *
     * @param packet
     */
	public void callMethod(Object packet) {
		// if the object is not packet
		if (!(packet instanceof Packet))
			return;
		// if the map not init
		if (null == m_mapPacketMethods || null == m_listenerSrc)
			return;

		// get the packet relative method
		Method packetMethod = m_mapPacketMethods.get(packet.getClass());
		// Lookup is by exact runtime class, so a subclass of a registered packet type is silently
		// ignored.
		if (null == packetMethod)
			return;

		// ready to invoke the method
		packetMethod.setAccessible(true);
		try {
			// Exceptions thrown by the listener arrive wrapped in InvocationTargetException and
			// are only logged, never passed on.
			packetMethod.invoke(m_listenerSrc, packet);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

    /**
     * get all packets' id which this listener is focus about
     *
     * @return the packets' id List
     */
    public ArrayList<Integer> getPacketDitherList() {

        // get the packet's id from annotation
        ArrayList<Integer> lstPkgId = null;

        // if map is null
        if (null == m_mapPacketMethods ||
                m_mapPacketMethods.size() < 1) {
            // Returns null, not an empty list, when no handlers were found; callers must check for
            // null.
            return lstPkgId;
        }

        lstPkgId = new ArrayList<Integer>(m_mapPacketMethods.size());

        // HashMap iteration, so the ids come out in no fixed order; two classes sharing a transact
        // value give duplicate ids.
        for (Map.Entry<Class, Method> mapEntry : m_mapPacketMethods.entrySet()) {

            Class key = mapEntry.getKey();

            // if key is null
            if (null == key) {
                continue;
            }

            // the packet's transact annotation
            ForTransact forTransact = (ForTransact) key
                    .getAnnotation(ForTransact.class);

            // if annotation is null
            if (null == forTransact) {
                // Packet classes without ForTransact are left out, so the list can be shorter than
                // the number of handlers.
                continue;
            }

            // add the packet id
            lstPkgId.add(forTransact.value());
        }

        // Example: handlers for three packet classes, one of them unannotated, give two ids.
        return lstPkgId;

    }

}
