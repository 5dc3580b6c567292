/*
 * Stand-in for the mobile ads SDK's ad sizes (the SDK is not served here).
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
