// Stand-in for the AIR runtime's FREContext; the host hands in the activity and reads the events,
// which arrive later on the main looper, in order.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.*;

public abstract class FREContext
{
    private Activity _activity;
    private final List<String> _events = new ArrayList<String>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return _activity;
    }

    public void setActivity(Activity activity)
    {
        _activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level)
    {
        // Unlike the runtime, this only records code/level once the main looper runs.
        new Handler(Looper.getMainLooper()).post(() -> _events.add(code + "/" + level));
    }

    public List<String> getEvents()
    {
        return _events;
    }
}
