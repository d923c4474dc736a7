/*
 * One shared constant, a file URL prefix; appending an asset path to it gives a loadable address.
 */
package cn.garvaro.capp.app;

public class MConstants {
    /**
     * 车辆图片和页面随应用打包，路径都在 assets 之下
     */
    public static final String HOST = "file:///android_asset/";
}
