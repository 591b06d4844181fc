/*
 * Bean for a province's id, name and short name, all nullable. Gson fills it from a place object
 * in AddressSelector, and AddressNetSelector lists it by provinceName.
 */
package com.zt.commonlib.db.model;

/**
 * One province of Place_provinceList.
 */
public class Province {
    private Long provinceId;
    private String provinceName;
    private String shortname;

    public Long getProvinceId() { return provinceId; }
    public void setProvinceId(Long provinceId) { this.provinceId = provinceId; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getShortname() { return shortname; }
    public void setShortname(String shortname) { this.shortname = shortname; }
}
