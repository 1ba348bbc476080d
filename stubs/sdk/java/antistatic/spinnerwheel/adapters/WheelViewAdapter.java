// Stand-in for android-spinnerwheel's adapters.WheelViewAdapter, not served by any registry.
package antistatic.spinnerwheel.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
