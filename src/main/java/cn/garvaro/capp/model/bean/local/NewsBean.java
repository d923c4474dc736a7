/*
 * Read-only holder for a single title string, with no setter.
 */
package cn.garvaro.capp.model.bean.local;

public class NewsBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
