package com.emarsys;

/**
 * STAND-IN for the Emarsys SDK (no registry serves it). Emarsys is a marketing push service that
 * is not rebuilt here: its push part only keeps the Firebase token it is given.
 */
public class Emarsys {

    private static final Push PUSH = new Push();

    public static Push getPush() {
        return PUSH;
    }

    public static class Push {

        private String pushToken;

        public void setPushToken(String pushToken) {
            this.pushToken = pushToken;
        }

        public String getPushToken() {
            return pushToken;
        }
    }
}
