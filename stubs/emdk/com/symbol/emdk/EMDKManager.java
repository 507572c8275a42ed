/*
 * Stand-in for the scanner device SDK (Zebra EMDK), which comes with the device and which no
 * registry serves: just the members the app calls. It opens the manager for the listener on the
 * main thread and hands out a personal shopper whose cradle only records what it is told.
 */
package com.symbol.emdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.symbol.emdk.personalshopper.PersonalShopper;

public class EMDKManager {

    public enum FEATURE_TYPE { PERSONALSHOPPER }

    public interface EMDKListener {
        void onOpened(EMDKManager manager);

        void onClosed();
    }

    private PersonalShopper personalShopper;

    public static EMDKManager getEMDKManager(Context context, EMDKListener listener) {
        EMDKManager manager = new EMDKManager();
        new Handler(Looper.getMainLooper()).post(() -> listener.onOpened(manager));
        return manager;
    }

    public Object getInstance(FEATURE_TYPE type) {
        if (personalShopper == null) personalShopper = new PersonalShopper();
        return personalShopper;
    }

    public void release() {
        personalShopper = null;
    }
}
