/*
 * Read-only value holder for a remote switch and the address it applies to; it has no setters.
 */
package cn.garvaro.capp.app;

/**
 * 远程配置：isWap 为 "1" 时在应用内打开 wapUrl，为 "2" 时交给浏览器
 */
public class RemoteConfig {
    private String isWap;
    private String wapUrl;

    public String getIsWap() {
        return isWap;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
