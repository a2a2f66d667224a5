/*
 * Adapter that yields one header cell per weekday for a calendar grid. Days start from
 * firstDayOfWeek and wrap around. Each position is rotated into a Calendar DAY_OF_WEEK value;
 * getItem returns that value, and getView sets it on the shared calendar to read the localized
 * narrow or short label and the long name.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayHeaderAdapter extends BaseAdapter {

  /**
   * Calendar.NARROW_FORMAT is only available from Android O, so older versions fall back to SHORT
   * names.
   */
  public static final int dayNameStyle =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  /**
   * One calendar is reused for every cell, and getView mutates its DAY_OF_WEEK on each call.
   */
  public final Calendar calendar;

  public final int daysInWeek;

  public final int firstDayOfWeek;

  public WeekdayHeaderAdapter() {
    calendar = CalendarFactory.getCalendar(null);
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  public WeekdayHeaderAdapter(int firstDayOfWeek) {
    calendar = CalendarFactory.getCalendar(null);
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    if (position >= daysInWeek) {
      return null;
    }
    // With 7 days and firstDayOfWeek 2 (Calendar.MONDAY), position 6 gives 8, which wraps to 1
    // (SUNDAY). Positions at or past daysInWeek return null.
    int item = position + firstDayOfWeek;
    return item > daysInWeek ? item - daysInWeek : item;
  }

  @Override
  public long getItemId(int position) {
    // Every item reports the same id, 0.
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TextView textView = (TextView) view;
    // A recycled view is reused as it is. Only a null view is inflated, and the inflated root is
    // cast to TextView.
    if (view == null) {
      textView =
          (TextView)
              LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }

    int day = position + firstDayOfWeek;
    day = day > daysInWeek ? day - daysInWeek : day;

    calendar.set(Calendar.DAY_OF_WEEK, day);
    // The visible label uses the resources' configuration locale, while the content description
    // uses Locale.getDefault(), so the two can differ when those locales differ.
    Locale defaultLocale = textView.getResources().getConfiguration().locale;
    textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, defaultLocale));
    textView.setContentDescription(
        String.format(
            parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

    return textView;
  }
}
