// Stand-in for the TikTok Business SDK (com.tiktok.TikTokBusinessSdk), which no registry serves here.
// It is an ad and analytics service: this stand-in only remembers that it was initialised.
package com.tiktok;

import android.content.Context;

public class TikTokBusinessSdk {

    public enum LogLevel { INFO }

    public static class TTConfig {
        public TTConfig(Context context) {
        }

        public TTConfig setAppId(String appId) {
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            return this;
        }
    }

    private static boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initializeSdk(TTConfig config) {
        initialized = true;
    }
}
