package android.vehicle.anonation;

/**
 * Kept only for compatibility; without a Retention annotation it is not visible to reflection at
 * runtime.
 */
@Deprecated
public @interface ForDecodeField {

	// the byte index for decode
	int byteIndex() default 0;

	// record the field type's length, unit use 'byte' ---> 1
	int typeLength() default 1;

	// is really a pointer ?
	boolean isPointer() default false;

	// if it's a int[32] , arrLength = 32
	int arrLength() default 1;
}
