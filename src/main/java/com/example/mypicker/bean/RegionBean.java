package com.example.mypicker.bean;

/**
 * One entry of the region file: its id (the key) and its display name (the value).
 */
public class RegionBean {
    public String id;
    public String name;
}
