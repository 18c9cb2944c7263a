package android.vehicle.functions.phone;

@Deprecated
public interface PhoneType {

	/**
	 * 呼叫管理
	 * ECALL---紧急呼叫
	 * BCALL---救援呼叫
	 * ONENAVI---导航免提呼叫
	 * */
	public enum TYPE {
		ECALL, BCALL, ONENAVI
	}

}
