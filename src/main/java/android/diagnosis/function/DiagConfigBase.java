/*
 * Empty abstract root that the diag callback classes extend; holds no state.
 */
package android.diagnosis.function;

public abstract class DiagConfigBase {
	public DiagConfigBase()
	{}
}
