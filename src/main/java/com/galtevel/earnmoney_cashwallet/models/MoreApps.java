/*
 * Plain holder for one entry of the server's moreApps list. Each of the twelve fields has a
 * setter, but only appName, appLink, appRate, appOther1 and appOther2 can be read back through
 * getters. Nothing is checked or converted on the way in.
 */
package com.galtevel.earnmoney_cashwallet.models;

/**
 * One of the maker's other apps, as the server's moreApps call lists it.
 */
public class MoreApps {

    /**
     * The only int field; the other eleven are strings.
     */
    private int id;
    private String appName;
    private String bannerAdd_1;
    private String bannerAdd_2;
    private String fullScreen_1;
    private String fullScreen_2;
    private String appLink;
    private String appVersion;
    /**
     * Kept as text, so a caller wanting a number must parse it.
     */
    private String appRate;
    private String moreApps;
    private String appOther1;
    private String appOther2;

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppRate() {
        return appRate;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    public String getAppOther2() {
        return appOther2;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }
}
