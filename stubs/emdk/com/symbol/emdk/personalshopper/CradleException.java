/*
 * Stand-in for the scanner device SDK (Zebra EMDK): what a cradle call throws when it fails.
 */
package com.symbol.emdk.personalshopper;

public class CradleException extends Exception {
    public CradleException(String message) {
        super(message);
    }
}
