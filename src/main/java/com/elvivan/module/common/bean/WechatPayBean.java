/*
 * Holds the parameters of a WeChat pay request, each kept as the string received, timestamp
 * included. It has plain getters and setters and does no checks or conversion.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** 微信支付下单参数 */
@Keep
public class WechatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is package, which is a Java keyword, so the field is named wxPackage and
     * SerializedName maps the key onto it; without the annotation the value would be left null.
     */
    @SerializedName("package")
    private String wxPackage;
    private String sign;

    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public String getPrepayid() { return prepayid; }
    public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
    public String getNoncestr() { return noncestr; }
    public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public String getWxPackage() { return wxPackage; }
    public void setWxPackage(String wxPackage) { this.wxPackage = wxPackage; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
}
