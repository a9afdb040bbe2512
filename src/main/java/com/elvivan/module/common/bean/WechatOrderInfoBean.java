/*
 * Carries the WeChat order result: the order number and the nested wxpay parameters, which stay
 * null when the response lacks them.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/** 微信下单结果 */
@Keep
public class WechatOrderInfoBean {
    private String order_no;
    private WechatPayBean wxpay;

    public String getOrder_no() { return order_no; }
    public void setOrder_no(String order_no) { this.order_no = order_no; }
    public WechatPayBean getWxpay() { return wxpay; }
    public void setWxpay(WechatPayBean wxpay) { this.wxpay = wxpay; }
}
