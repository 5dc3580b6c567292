/*
 * Stand-in for the mobile ads SDK's banner request (the SDK is not served here); it carries
 * nothing that the stand-in views use.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
