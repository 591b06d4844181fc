package com.veldeza.wangpayagent.bean;

/** A service a work order can be about. */
public class ServiceProductBean {
    private long id;
    private String name;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
