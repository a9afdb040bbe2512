/*
 * Plain holder of an id and a display name; both keep their defaults, 0 and null, until set.
 */
package com.elvivan.module.valvirio.bean;

/** A video template category (Qytemplate/videocategoryList) of the cut-same template list. */
public class CategoryBean {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
