// Stand-in for android-spinnerwheel (antistatic.spinnerwheel), not served by any registry.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
