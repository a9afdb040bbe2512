/*
 * Holds one list page whose items come only as the encoded string in data, which ReversedTextCodec
 * turns back into items. The three page flags are plain booleans and are false when absent.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/**
 * A list page whose items arrive encoded in "data" (decoded by ReversedTextCodec), with the
 * page flags in the clear.
 */
@Keep
public class EncodeDataBean {
    private String data;
    private boolean hasprepage;
    private boolean hasnextpage;
    private boolean nothing;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getHasprepage() {
        return hasprepage;
    }

    public void setHasprepage(boolean hasprepage) {
        this.hasprepage = hasprepage;
    }

    /**
     * A response without hasnextpage reads false here, the same as having no next page.
     */
    public boolean getHasnextpage() {
        return hasnextpage;
    }

    public void setHasnextpage(boolean hasnextpage) {
        this.hasnextpage = hasnextpage;
    }

    public boolean getNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }
}
