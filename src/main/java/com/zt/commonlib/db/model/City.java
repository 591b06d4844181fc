/*
 * Bean for a city's id, full name and short name, all nullable. Gson fills it from a place object
 * in AddressSelector, and AddressNetSelector lists it by cityName.
 */
package com.zt.commonlib.db.model;

/**
 * One city of Place_cityList.
 */
public class City {
    private Long cityId;
    private String cityName;
    private String shortCityName;

    public Long getCityId() { return cityId; }
    public void setCityId(Long cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getShortCityName() { return shortCityName; }
    public void setShortCityName(String shortCityName) { this.shortCityName = shortCityName; }
}
