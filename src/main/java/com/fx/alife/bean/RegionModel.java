/*
 * Holds an area code together with a region name, exposed both as public fields and through
 * getters and setters.
 */
package com.fx.alife.bean;

public class RegionModel {

    public String areaCode;
    public String region;

    public String getAreaCode() {
        return areaCode;
    }

    public String getRegion() {
        return region;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
