/*
 * Keeps one lazily created AneKit whose single NativeContext is handed to the AIR runtime. That
 * context exposes only the "alert" function, which shows a dialog on the context's activity and,
 * on OK, sends an "onAlert"/"OK" status event back through the same context. Disposing the context
 * empties its map and drops the singleton.
 */
package com.jm.ane.miss;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

public final class AneKit
{
    private static AneKit instance = null;
    /**
     * Created once with the singleton, so every context handed to the runtime until it is disposed
     * is this same object and all events go through it.
     */
    private NativeContext _freContext = new NativeContext();

    /**
     * Lazy and unsynchronized: the first call builds the instance, and later calls return it until
     * dispose clears it.
     */
    public static AneKit getIns()
    {
        if (null == instance)
        {
            instance = new AneKit();
        }
        return  instance;
    }

    private AneKit()
    { }

    public NativeContext getFreContext()
    {
        return _freContext;
    }

    public void sendEvent(String code, String level)
    {
        if (null != _freContext)
        {
            _freContext.dispatchStatusEventAsync(code, level);
        }
    }

    private class NativeContext extends FREContext
    {
        private Map<String, FREFunction> _dict;

        private NativeContext()
        {
            _dict = new HashMap<String, FREFunction>();
            // The map's keys are the names the ActionScript side can call.
            _dict.put("alert", _alert);
        }

        @Override
        public Map<String, FREFunction> getFunctions()
        {
            return _dict;
        }

        @Override
        public void dispose()
        {
            // The null check makes a second dispose do nothing; the next context comes fresh.
            if (null != _dict)
            {
                _dict.clear();
                _dict = null;
                instance = null;
            }
        }

        private FREFunction _alert = new FREFunction()
        {
            @Override
            public FREObject call(FREContext freContext, FREObject[] freObjects)
            {
                Log.d("NativeContext", "alert:" + freObjects);

                AlertDialog.Builder  dlg = new AlertDialog.Builder(freContext.getActivity());
                dlg.setTitle("提示");
                dlg.setMessage("我是一个提示框");
                dlg.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Resolves to the enclosing AneKit's sendEvent, so the event goes out
                        // through this same context.
                        sendEvent("onAlert", "OK");
                    }
                });
                dlg.create().show();
                // The caller gets no value; the button press arrives later only as the status
                // event.
                return null;
            }
        };
    }
}
