/*
 * A Gson-shaped page holder whose field names match the JSON keys as written, since none carry
 * SerializedName; Keep stops shrinking from renaming them.
 */
package me.charity.core.base.mvp;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list from the server: its items, whether pages exist before and after it, and
 * "nothing" when the list has no (more) items.
 */
@Keep
public class BasePagingBean<T> {
    /**
     * Starts as an empty list, so a page whose JSON has no data gives an empty list instead of
     * null; an explicit null or setData(null) still replaces it.
     */
    private List<T> data = new ArrayList<>();
    private boolean hasprepage;
    private boolean hasnextpage;
    private boolean nothing;
    /** How many items the whole list has. */
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public boolean getHasprepage() {
        return hasprepage;
    }

    public void setHasprepage(boolean hasprepage) {
        this.hasprepage = hasprepage;
    }

    /**
     * Gives the same value as getHasnextpage, and isNothing likewise mirrors getNothing.
     */
    public boolean hasNextPage() {
        return getHasnextpage();
    }

    public boolean getHasnextpage() {
        return hasnextpage;
    }

    public void setHasnextpage(boolean hasnextpage) {
        this.hasnextpage = hasnextpage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean getNothing() {
        return nothing;
    }

    public boolean isNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }
}
