/*
 * Carries the Alipay order result: the order number and the alipay string, with plain getters and
 * setters and no checks on either.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/** 支付宝下单结果：alipay 为订单串（跳转支付宝付款时为链接） */
@Keep
public class AlipayOrderInfoBean {
    private String order_no;
    private String alipay;

    public String getOrder_no() { return order_no; }
    public void setOrder_no(String order_no) { this.order_no = order_no; }
    public String getAlipay() { return alipay; }
    public void setAlipay(String alipay) { this.alipay = alipay; }
}
