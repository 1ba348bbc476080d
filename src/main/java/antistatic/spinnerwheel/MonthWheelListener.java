/*
 * On each month change, passes the new month index and the year (minYear plus the year wheel's
 * item) to updateDays.
 */
package antistatic.spinnerwheel;

class MonthWheelListener implements OnWheelChangedListener {
    private final YearMonthDayWheel wheel;

    MonthWheelListener(YearMonthDayWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged(AbstractWheel w, int oldValue, int newValue) {
        wheel.updateDays(newValue, YearMonthDayWheel.minYear + wheel.yearWheel.getCurrentItem());
    }
}
