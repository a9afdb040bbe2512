/*
 * Stores twelve optional client settings in final fields, written only by the private constructor
 * and read back by plain getters. BuilderImpl holds a mutable copy of the same twelve settings;
 * each setter overwrites one and returns the builder, and build passes all twelve, in order, to
 * the constructor. Values are kept exactly as given: nothing is trimmed, checked or defaulted.
 */
package app.config5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The value class behind ClientConfig: each setting as the builder last set it, null when it was
 * never set. A built config does not change; the builder may be used again for another one.
 */
final class ClientConfigImpl extends ClientConfig {
    /**
     * Final, so a built config keeps these values; nullable because any setter may be skipped or
     * given null.
     */
    @Nullable
    private final String accountId;
    @Nullable
    private final String deviceId;
    @Nullable
    private final String sessionToken;
    @Nullable
    private final String region;
    @Nullable
    private final String locale;
    @Nullable
    private final String userAgent;
    @Nullable
    private final String endpoint;
    @Nullable
    private final String versionName;
    @Nullable
    private final Integer retryCount;
    @Nullable
    private final String channel;
    @Nullable
    private final String platform;
    @Nullable
    private final String trackingId;

    /**
     * Private, so the only way in is BuilderImpl.build; the twelve parameters are positional and
     * match the fields one for one.
     */
    private ClientConfigImpl(@Nullable String accountId, @Nullable String deviceId,
            @Nullable String sessionToken, @Nullable String region, @Nullable String locale,
            @Nullable String userAgent, @Nullable String endpoint, @Nullable String versionName,
            @Nullable Integer retryCount, @Nullable String channel, @Nullable String platform,
            @Nullable String trackingId) {
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.sessionToken = sessionToken;
        this.region = region;
        this.locale = locale;
        this.userAgent = userAgent;
        this.endpoint = endpoint;
        this.versionName = versionName;
        this.retryCount = retryCount;
        this.channel = channel;
        this.platform = platform;
        this.trackingId = trackingId;
    }

    /**
     * Every getter returns its field as stored, null included, so callers supply their own
     * defaults.
     */
    @Nullable
    @Override
    public String getAccountId() {
        return accountId;
    }

    @Nullable
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Nullable
    @Override
    public String getRegion() {
        return region;
    }

    @Nullable
    @Override
    public String getLocale() {
        return locale;
    }

    @Nullable
    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Nullable
    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Nullable
    @Override
    public String getVersionName() {
        return versionName;
    }

    /**
     * A boxed Integer, so an unset count reads null rather than 0.
     */
    @Nullable
    @Override
    public Integer getRetryCount() {
        return retryCount;
    }

    @Nullable
    @Override
    public String getChannel() {
        return channel;
    }

    @Nullable
    @Override
    public String getPlatform() {
        return platform;
    }

    @Nullable
    @Override
    public String getTrackingId() {
        return trackingId;
    }

    /**
     * Its fields start null and keep their values across builds, so a second build after one more
     * setter call differs from the first only in that setting.
     */
    static final class BuilderImpl extends ClientConfig.Builder {
        private String accountId;
        private String deviceId;
        private String sessionToken;
        private String region;
        private String locale;
        private String userAgent;
        private String endpoint;
        private String versionName;
        /**
         * Boxed like the config's field, so passing null clears a count set earlier.
         */
        private Integer retryCount;
        private String channel;
        private String platform;
        private String trackingId;

        /**
         * Passing null clears a value set before; the builder itself is returned so calls can
         * chain.
         */
        @NonNull
        @Override
        public ClientConfig.Builder setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setSessionToken(@Nullable String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setRegion(@Nullable String region) {
            this.region = region;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setLocale(@Nullable String locale) {
            this.locale = locale;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setEndpoint(@Nullable String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setVersionName(@Nullable String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * Any Integer is stored as given, negatives included; no range is enforced here.
         */
        @NonNull
        @Override
        public ClientConfig.Builder setRetryCount(@Nullable Integer retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setChannel(@Nullable String channel) {
            this.channel = channel;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setPlatform(@Nullable String platform) {
            this.platform = platform;
            return this;
        }

        @NonNull
        @Override
        public ClientConfig.Builder setTrackingId(@Nullable String trackingId) {
            this.trackingId = trackingId;
            return this;
        }

        /**
         * Copies the current values into a new object; later setter calls change the builder only,
         * not configs already built.
         */
        @NonNull
        @Override
        public ClientConfig build() {
            // Order matters: eleven of the parameters are Strings, so swapping two still compiles
            // but stores each value under the other setting.
            return new ClientConfigImpl(accountId, deviceId, sessionToken, region, locale,
                    userAgent, endpoint, versionName, retryCount, channel, platform, trackingId);
        }
    }
}
