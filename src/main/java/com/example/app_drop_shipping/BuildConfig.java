package com.example.app_drop_shipping;

/**
 * What the Android build would generate for this app: a debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
