package android.vehicle.functions.OneNavi;

/**
 * Kept only for compatibility; receives navigation state changes as a plain int.
 */
@Deprecated
public interface OneNaviStateListener {

	/**
	 * 导航状态改变时回调的接口函数
	 * 
	 * @param state 导航状态
	 * */
	public void onOneNaviStateChange(int state);

}
