/*
 * Mutable title and int icon pair; unlike the read-only beans beside it, callers fill it through
 * setters.
 */
package cn.garvaro.capp.model.bean.local;

/**
 * 首页工具入口：标题和图标
 */
public class MyTool {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
