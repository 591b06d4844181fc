/*
 * Bean for a district's id and name, both nullable. AddressNetSelector lists it by districtName
 * and reports it, and Gson fills it in AddressSelector.
 */
package com.zt.commonlib.db.model;

/**
 * One district of Place_districtList.
 */
public class District {
    private Long districtId;
    private String districtName;

    public Long getDistrictId() { return districtId; }
    public void setDistrictId(Long districtId) { this.districtId = districtId; }
    public String getDistrictName() { return districtName; }
    public void setDistrictName(String districtName) { this.districtName = districtName; }
}
