package android.vehicle;

/** Key events handed on by KeyBackManager. */
public interface BackKeyListener {
    /**
     * Both callbacks receive only the key code, with no other event data.
     */
    void onKeyUp(int keyCode);

    void onKeyDown(int keyCode);
}
