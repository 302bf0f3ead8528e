// Stand-in for the vivo ad SDK (outside code that no registry serves): the request parameters.
package com.vivo.mobilead.unified.base;

/**
 * Immutable request parameters made through Builder; build keeps only the position id and splash
 * orientation, and the other builder settings stay in the builder.
 */
public class AdParams {
    private final String positionId;
    private final int splashOrientation;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        splashOrientation = builder.splashOrientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;
        private int videoPolicy;
        private int nativeExpressWidth;
        private int fetchTimeout;
        private int splashOrientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            videoPolicy = policy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            nativeExpressWidth = width;
            return this;
        }

        public Builder setFetchTimeout(int timeoutMillis) {
            fetchTimeout = timeoutMillis;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
