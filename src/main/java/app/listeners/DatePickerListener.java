package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quametia.wifiqrcode.CriarQRCodeActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    public final CriarQRCodeActivity activity;

    public DatePickerListener(CriarQRCodeActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {

        // Mode 0 writes the start fields and any other mode writes the end fields. The two
        // branches differ only in their targets.
        switch (mode){
        case 0:
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.YEAR, i);
            instance.set(Calendar.MONTH, i2);
            instance.set(Calendar.DAY_OF_MONTH, i3);
            // Style 3 is DateFormat.SHORT. Only the text before the first space is shown, dropping
            // the time part.
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3);
            dateTimeInstance.setTimeZone(instance.getTimeZone());
            activity.eventStartInput.setText(dateTimeInstance.format(instance.getTime()).split(" ")[0]);


            // yyyyMMdd for the DTSTART field
            activity.eventStartDate = String.format(Locale.US, "%04d%02d%02d", i, i2 + 1, i3);

            break;
        default:
            Calendar instance2 = Calendar.getInstance();
            instance2.set(Calendar.YEAR, i);
            instance2.set(Calendar.MONTH, i2);
            instance2.set(Calendar.DAY_OF_MONTH, i3);
            DateFormat dateTimeInstance2 = DateFormat.getDateTimeInstance(3, 3);
            dateTimeInstance2.setTimeZone(instance2.getTimeZone());
            activity.eventEndInput.setText(dateTimeInstance2.format(instance2.getTime()).split(" ")[0]);

            // yyyyMMdd for the DTEND field
            activity.eventEndDate = String.format(Locale.US, "%04d%02d%02d", i, i2 + 1, i3);

            break;
        }

    }

}
