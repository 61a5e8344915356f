/*
 * The runtime's entry point: initialize creates the AneKit singleton, and createContext ignores
 * the type string and returns that singleton's one shared context.
 */
package com.jm.ane.miss;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NativeExtension implements FREExtension
{
    @Override
    public FREContext createContext(String type)
    {
        return AneKit.getIns().getFreContext();
    }

    @Override
    public void dispose()
    {
        Log.d("NativeExtension", "dispose");
    }

    @Override
    public void initialize()
    {
        Log.d("NativeExtension", "initialize");
        AneKit.getIns();
    }
}
