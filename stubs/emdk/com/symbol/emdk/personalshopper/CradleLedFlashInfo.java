/*
 * Stand-in for the scanner device SDK (Zebra EMDK): how the cradle's LEDs flash while unlocked.
 */
package com.symbol.emdk.personalshopper;

public class CradleLedFlashInfo {
    public final int onDuration;
    public final int offDuration;
    public final boolean smoothEffect;

    public CradleLedFlashInfo(int onDuration, int offDuration, boolean smoothEffect) {
        this.onDuration = onDuration;
        this.offDuration = offDuration;
        this.smoothEffect = smoothEffect;
    }
}
