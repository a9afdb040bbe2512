/*
 * Plain holder of the check's answer; status is 0 until set, which matches none of the three
 * meanings.
 */
package com.elvivan.module.valvirio.bean;

/**
 * Whether the user may make an AI anime video now (painting_new/checkUsedStatus): status 1 may
 * make, 2 must become a member first, 3 must pay for this one video (goodsId, price).
 */
public class UserValviRioMakePowerBean {
    private int status;
    /**
     * goodsId and price matter only for status 3; price is kept as a String, not a number.
     */
    private long goodsId;
    private String price;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getGoodsId() { return goodsId; }
    public void setGoodsId(long goodsId) { this.goodsId = goodsId; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
