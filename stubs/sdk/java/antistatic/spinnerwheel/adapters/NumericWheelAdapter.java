// Stand-in for android-spinnerwheel's adapters.NumericWheelAdapter (the maker's fork with a label),
// not served by any registry.
package antistatic.spinnerwheel.adapters;

import android.content.Context;

/**
 * Unlike the library's version, which extends its text adapter base and builds item views, this
 * stub only supplies item counts and texts.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private int minValue;
    private int maxValue;
    private String format;
    private String label = "";

    public NumericWheelAdapter(Context context) {
        this(context, 0, 9, null, "");
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String label) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        String text = format == null || format.isEmpty() ? Integer.toString(value) : String.format(format, value);
        return label == null ? text : text + label;
    }
}
