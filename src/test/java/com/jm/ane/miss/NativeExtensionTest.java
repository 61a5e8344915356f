/*
 * Checks the extension's context contract under Robolectric: any type string yields the same
 * context with an alert function, the alert dialog shows at once while its status event waits for
 * the positive click and a looper idle, and dispose clears the functions without failing when
 * repeated.
 */
package com.jm.ane.miss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.os.Looper;
import com.adobe.fre.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeExtensionTest
{
    private final NativeExtension extension = new NativeExtension();
    private FREContext context;

    @Before
    public void load()
    {
        // Disposing the shared context gives each test a fresh one.
        extension.initialize();
        extension.createContext("a").dispose();
        context = extension.createContext("a");
    }

    @Test
    public void everyTypeGetsTheSameContextWithAlert()
    {
        // assertSame checks identity, so a second type string must not yield a second context
        // object.
        assertSame(context, extension.createContext("b"));
        assertTrue(context.getFunctions().containsKey("alert"));
    }

    @Test
    public void alertShowsDialogAndOkArrivesLater()
    {
        context.setActivity(Robolectric.setupActivity(Activity.class));
        assertNull(context.getFunctions().get("alert").call(context, new FREObject[0]));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("我是一个提示框", shadowOf(dialog).getMessage());
        // Idling before the click shows that merely displaying the dialog queues no status event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), context.getEvents());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // dispatchStatusEventAsync records code and level joined by a slash, so this entry is code
        // onAlert at level OK.
        assertEquals(List.of("onAlert/OK"), context.getEvents());
    }

    @Test
    public void disposeDropsFunctionsAndSecondDisposeDoesNothing()
    {
        context.dispose();
        assertNull(context.getFunctions());
        context.dispose();
        assertTrue(extension.createContext("a").getFunctions().containsKey("alert"));
    }
}
