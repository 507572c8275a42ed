/*
 * Stand-in for the scanner device SDK (Zebra EMDK): a cradle that records being enabled,
 * unlocked (for how many seconds) and disabled, as the device's would act on them.
 */
package com.symbol.emdk.personalshopper;

public class Cradle {
    private boolean enabled;
    private int unlockedSeconds;

    public void enable() throws CradleException {
        enabled = true;
    }

    public void disable() throws CradleException {
        enabled = false;
    }

    public void unlock(int seconds, CradleLedFlashInfo ledFlashInfo) throws CradleException {
        if (!enabled) throw new CradleException("Cradle is not enabled");
        unlockedSeconds = seconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getUnlockedSeconds() {
        return unlockedSeconds;
    }
}
