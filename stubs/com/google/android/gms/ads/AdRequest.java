// Stand-in for the ads SDK's AdRequest, which is not served here: an ads service is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // Returns an empty request, unlike the SDK's builder, whose request carries the
            // builder's settings.
            return new AdRequest();
        }
    }
}
