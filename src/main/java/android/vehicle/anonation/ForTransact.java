package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for Packet Transact Code
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ForTransact {

	// no validate policy
	public static final byte NO_POLICY = 0;

	/**
	 * Validation policy constant, used as a value of policyValidate.
	 */
	public static final byte USE_PRE = 1;

	/**
	 * Validation policy constant, used as a value of policyValidate.
	 */
	public static final byte USE_DEFINED = 2;

	// command
	int value();

	// is can miss ?
	boolean isCanMissPacket() default true;

	// is need dither ?
	boolean isNeedDither() default false;

	/**
	 * Flag on packet classes, read at runtime together with the other transact flags.
	 */
	boolean isTransPacket() default false;

	/**
	 * Marks the packet as outgoing; sendDitherTime only applies when this is set.
	 */
	boolean isSendPacket() default false;

	// just for send packet && need Dither ,default send time spend = 0 (means
	// time spend is dync)
	int sendDitherTime() default 0;

	// is the key's receive packet can miss ?
	boolean isSendCanMissPacket() default false;

	/**
	 * On by default, so a packet has to opt out of logging.
	 */
	boolean isLoggable() default true;

	// the validate policy of the packet
	byte policyValidate() default ForTransact.NO_POLICY;

	// the packet cache to send time spend , if the packet can not write , remain its data , and need send next time !
	boolean isCanBufSendPacket() default false;

	/**
	 * Off by default, and separate from isCanBufSendPacket.
	 */
	boolean isNeedStrongCache() default false;
}
