/*
 * Read-only holder of a title and an int img, with no setters.
 */
package cn.garvaro.capp.model.bean.local;

public class MyIconbean {
    private String title;
    private int img;

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
