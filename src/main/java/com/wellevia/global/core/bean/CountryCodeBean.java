/*
 * Holds one country code string, set only through the constructor.
 */
package com.wellevia.global.core.bean;

public class CountryCodeBean {

    private String countryCode;

    public CountryCodeBean(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
