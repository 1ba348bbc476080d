/*
 * On each year change, passes the month wheel's current item and the new year (minYear plus
 * newValue) to updateDays.
 */
package antistatic.spinnerwheel;

class YearWheelListener implements OnWheelChangedListener {
    private final YearMonthDayWheel wheel;

    YearWheelListener(YearMonthDayWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged(AbstractWheel w, int oldValue, int newValue) {
        wheel.updateDays(wheel.monthWheel.getCurrentItem(), YearMonthDayWheel.minYear + newValue);
    }
}
