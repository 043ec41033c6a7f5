/*
 * Holds two public fields, and each is also read and written through a getter and setter pair that
 * does nothing else.
 */
package com.fentalix.indlive.rest;

/**
 * One row of the search summary: the source searched and how many of its items matched.
 */
public class SearchBean {
    public String title;
    public int qty;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
