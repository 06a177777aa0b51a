// Stand-in for the Pangle SDK's resource class com.bytedance.sdk.openadsdk.R; the app uses only its white and
// black colours, which are the platform's.
package com.bytedance.sdk.openadsdk;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int white = android.R.color.white;
        public static final int black = android.R.color.black;
    }
}
