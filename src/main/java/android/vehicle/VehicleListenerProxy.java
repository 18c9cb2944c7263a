/*
 * Dispatches packets and task status events to a listener object by reflection. The constructor
 * scans the listener class's own declared methods once. It maps each single-parameter method by
 * its parameter type name, and, when ClassUtils reports the class extends
 * ConfigTaskListenerWrapper, each ForPacketStatus method by its status code. callMethodPacket then
 * picks a handler by the packet's exact class name, while callMethodFail and callMethodTimeout
 * look up status codes 1 and 2.
 */
package android.vehicle;

import android.vehicle.anonation.ForPacketStatus;
import android.vehicle.utils.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

@Deprecated
public class VehicleListenerProxy<T> {
	private HashMap<String, Method> m_mapPacketHandler = new HashMap<String, Method>();
	private HashMap<Integer, Method> m_mapStatusHandler = new HashMap<Integer, Method>();
	final T m_listenerSrc;
	VehicleListenerProxy(final T listener) {
		m_listenerSrc = listener;
		final Method[] methods = m_listenerSrc.getClass().getDeclaredMethods();
		//在StatusHandler中寻找packetStatus的methods
		if(ClassUtils.isExtends(m_listenerSrc.getClass(), ConfigTaskListenerWrapper.class)) {
			for(Method method : methods) {
				ForPacketStatus packetStatus = method.getAnnotation(ForPacketStatus.class);
				if(packetStatus != null) {
					// A later method with the same status replaces an earlier one, and
					// getDeclaredMethods gives no fixed order.
					m_mapStatusHandler.put(packetStatus.status(), method);
				}
			}
		}
		//在findMethodHandler中找handler,可继续扩展method，自定义
		 for(final Method method : methods) {
			 final Class<?>[] paramTypes = method.getParameterTypes();
			 // Methods without exactly one parameter, or with a type already mapped, are skipped.
			 if((paramTypes.length != 1) || m_mapPacketHandler.containsKey(paramTypes[0].getName())) {
				 continue;
			 }
			 // The first method seen for a given type wins, and inherited methods are never
			 // scanned.
			 m_mapPacketHandler.put(paramTypes[0].getName(), method);
		 }
	}
	//调用失败
	public void callMethodFail(final int status) {
		// 状态1：失败
		final Method method = m_mapStatusHandler.get(1);
		//处理method
		if(method != null) {
			try {
				// The failure handler is invoked with one int argument; a mismatched signature
				// shows up as IllegalArgumentException, which is only printed.
				method.invoke(m_listenerSrc, status);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 转化packet
	 * @param packet
	 */
	public void callMethodPacket(Object packet) {
		if(!(packet instanceof Packet)) {
			return;
		}
		
		// Lookup uses the exact runtime class name, so a handler whose parameter is a superclass
		// or interface of the packet is not found and the packet is dropped.
		final Method method = m_mapPacketHandler.get(packet.getClass().getName());
		//处理method
		if(method != null) {
			try {
				method.invoke(m_listenerSrc, packet);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}
	//超时
	public void callMethodTimeout() {
		// 状态2：超时
		final Method method = m_mapStatusHandler.get(2);
		//处理method
		if(method != null) {
			final int paramCount = method.getParameterTypes().length;
			try {
				// The timeout handler is invoked with no arguments, unlike the failure handler.
				method.invoke(m_listenerSrc);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}
}
