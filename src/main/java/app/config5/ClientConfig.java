/*
 * Abstract value type holding twelve client settings, each built through a Builder. newBuilder
 * returns a ClientConfigImpl.BuilderImpl. Callers chain the setters, each of which returns a
 * Builder, then call build and read the values back through the matching getters. Every setter
 * parameter and every getter is marked nullable, so null is an allowed value for each setting.
 */
package app.config5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codegen.ClassMarker;

@ClassMarker
public abstract class ClientConfig {
    @NonNull
    public static Builder newBuilder() {
        // Each call creates a new BuilderImpl, so one chain of setters does not affect another
        // builder obtained here.
        return new ClientConfigImpl.BuilderImpl();
    }

    @ClassMarker.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setAccountId(@Nullable String accountId);

        @NonNull
        public abstract Builder setDeviceId(@Nullable String deviceId);

        @NonNull
        public abstract Builder setSessionToken(@Nullable String sessionToken);

        @NonNull
        public abstract Builder setRegion(@Nullable String region);

        @NonNull
        public abstract Builder setLocale(@Nullable String locale);

        @NonNull
        public abstract Builder setUserAgent(@Nullable String userAgent);

        @NonNull
        public abstract Builder setEndpoint(@Nullable String endpoint);

        @NonNull
        public abstract Builder setVersionName(@Nullable String versionName);

        /**
         * Retry count is a boxed Integer rather than an int so that null can be passed and
         * returned.
         */
        @NonNull
        public abstract Builder setRetryCount(@Nullable Integer retryCount);

        @NonNull
        public abstract Builder setChannel(@Nullable String channel);

        @NonNull
        public abstract Builder setPlatform(@Nullable String platform);

        @NonNull
        public abstract Builder setTrackingId(@Nullable String trackingId);

        /**
         * Ends the chain; the returned ClientConfig is the object the getters below are read from.
         */
        @NonNull
        public abstract ClientConfig build();
    }

    @Nullable
    public abstract String getAccountId();
    @Nullable
    public abstract String getDeviceId();
    @Nullable
    public abstract String getSessionToken();
    @Nullable
    public abstract String getRegion();
    @Nullable
    public abstract String getLocale();
    @Nullable
    public abstract String getUserAgent();
    @Nullable
    public abstract String getEndpoint();
    @Nullable
    public abstract String getVersionName();
    @Nullable
    public abstract Integer getRetryCount();
    @Nullable
    public abstract String getChannel();
    @Nullable
    public abstract String getPlatform();
    @Nullable
    public abstract String getTrackingId();
}
