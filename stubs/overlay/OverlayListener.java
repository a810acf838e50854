/* Stand-in for the ad SDK: a listener of an overlay. */
package overlay;

public interface OverlayListener {
    void onPause();
    void onStop();
    void onResume();
    void onHidden();
    void onClosed(int code);
    void onShown();
}
