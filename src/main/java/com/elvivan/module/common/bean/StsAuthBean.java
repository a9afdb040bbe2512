package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/**
 * Answer of upload/stsAuth: the temporary credential of the object storage, its bucket and
 * endpoint, the host files are served from, and when the credential runs out (seconds since
 * 1970).
 */
@Keep
public class StsAuthBean {
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private long Expiration;
    private String bucket;
    private String endpoint;
    private String cdnHost;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public long getExpiration() {
        return Expiration;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getCdnHost() {
        return cdnHost;
    }

    @Override
    public String toString() {
        return "StsAuthBean{bucket=" + bucket + ", endpoint=" + endpoint + ", expiration=" + Expiration + "}";
    }
}
