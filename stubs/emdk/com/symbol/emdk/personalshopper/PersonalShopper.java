/*
 * Stand-in for the scanner device SDK (Zebra EMDK): the personal shopper feature and its cradle.
 */
package com.symbol.emdk.personalshopper;

public class PersonalShopper {
    public final Cradle cradle = new Cradle();
}
