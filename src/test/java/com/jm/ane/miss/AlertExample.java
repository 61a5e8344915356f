/*
 * Acts out one alert round trip under Robolectric: the context gets an activity, the alert
 * function is called with no arguments, the latest dialog's title and message are printed, and its
 * positive button is clicked before the recorded events are read.
 */
package com.jm.ane.miss;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.os.Looper;
import com.adobe.fre.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Plays the AIR runtime's part for one "alert" call. */
@RunWith(RobolectricTestRunner.class)
public class AlertExample
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        NativeExtension extension = new NativeExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(Robolectric.setupActivity(Activity.class));
        Object result = context.getFunctions().get("alert").call(context, new FREObject[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("alert returned " + result + "; dialog: "
                + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status events are posted to the main looper, so they show up in getEvents only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("status events: " + context.getEvents());
        context.dispose();
        extension.dispose();
    }
}
