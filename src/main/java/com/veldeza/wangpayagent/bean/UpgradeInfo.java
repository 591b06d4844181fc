package com.veldeza.wangpayagent.bean;

/**
 * Answer of AppVersion_appUpgrade: the APK address (ends with .apk), its version name and the
 * release notes.
 */
public class UpgradeInfo {
    private String upgradeUrl;
    private String fullVersion;
    private String upgradeContent;

    public String getUpgradeUrl() { return upgradeUrl; }
    public void setUpgradeUrl(String upgradeUrl) { this.upgradeUrl = upgradeUrl; }
    public String getFullVersion() { return fullVersion; }
    public void setFullVersion(String fullVersion) { this.fullVersion = fullVersion; }
    public String getUpgradeContent() { return upgradeContent; }
    public void setUpgradeContent(String upgradeContent) { this.upgradeContent = upgradeContent; }
}
