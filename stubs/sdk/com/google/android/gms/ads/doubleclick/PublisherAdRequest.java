/*
 * Stand-in for the mobile ads SDK's full-screen ad request (the SDK is not served here).
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
