/*
 * Receives the date chosen in a DatePickerDialog and writes it into the creation activity in two
 * forms. One is a short locale date for the visible field; the other is a compact yyyyMMdd string
 * later placed in the event's DTSTART or DTEND line. Mode 0 fills the start field and
 * eventStartDate, and any other mode fills the end ones.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quametia.wifiqrcode.CriarQRCodeActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 targets the event start fields; any other value targets the end fields.
     */
    public final int mode;
    public final CriarQRCodeActivity activity;

    public DatePickerListener(CriarQRCodeActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        switch (mode){
        case 0:
            // Starts from the current time, so only year, month and day come from the picker. The
            // hour and minute are those of now, and the split below drops them.
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, year);
            startDate.set(Calendar.MONTH, month);
            startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Only the text before the first space is shown, dropping the time part.
            DateFormat startFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            // The picker's month is zero-based, so the stored string uses month + 1, with
            // Locale.US keeping ASCII digits. For example, year 987, month 0, day 5 gives
            // 09870105.
            startFormat.setTimeZone(startDate.getTimeZone());
            activity.eventStartInput.setText(startFormat.format(startDate.getTime()).split(" ")[0]);


            // yyyyMMdd for the DTSTART field
            activity.eventStartDate = String.format(Locale.US, "%04d%02d%02d", year, month + 1, dayOfMonth);

            break;
        default:
            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.YEAR, year);
            endDate.set(Calendar.MONTH, month);
            endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            DateFormat endFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            endFormat.setTimeZone(endDate.getTimeZone());
            // Same display rule as the start date: only the text before the first space is kept.
            activity.eventEndInput.setText(endFormat.format(endDate.getTime()).split(" ")[0]);

            // yyyyMMdd for the DTEND field
            activity.eventEndDate = String.format(Locale.US, "%04d%02d%02d", year, month + 1, dayOfMonth);

            break;
        }

    }

}
