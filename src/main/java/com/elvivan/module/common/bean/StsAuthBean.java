/*
 * Holds a short-lived object-store credential read from JSON. There are no setters, so the fields
 * are filled only by deserialization, and nothing here changes them afterwards.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Temporary upload credential from upload/stsAuth: the key pair and token for the object store,
 * when it runs out (seconds since 1970), the bucket, the store's endpoint and an optional CDN host
 * that replaces the endpoint in the URLs handed out.
 */
public class StsAuthBean {
    /**
     * The credential keys arrive capitalized, so SerializedName maps them onto lower-camel fields;
     * bucket and endpoint match their keys as named.
     */
    @SerializedName("AccessKeyId")
    private String accessKeyId;
    @SerializedName("AccessKeySecret")
    private String accessKeySecret;
    @SerializedName("SecurityToken")
    private String securityToken;
    @SerializedName("Expiration")
    private long expiration;
    private String bucket;
    private String endpoint;
    @SerializedName("cdn_host")
    private String cdnHost;

    public String getAccessKeyId() { return accessKeyId; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public String getSecurityToken() { return securityToken; }
    public long getExpiration() { return expiration; }
    public String getBucket() { return bucket; }
    public String getEndpoint() { return endpoint; }
    public String getCdnHost() { return cdnHost; }

    /**
     * Prints only bucket, endpoint and expiration, so the key pair and token stay out of any
     * string built from it.
     */
    @Override
    public String toString() {
        return "StsAuthBean{bucket=" + bucket + ", endpoint=" + endpoint + ", expiration=" + expiration + "}";
    }
}
