/*
 * Thin wrappers that hand a source to Glide and load it into an ImageView, tied to the given
 * context's lifecycle.
 */
package cn.garvaro.capp.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片加载
 */
public class ImageLoader {

    /**
     * @param url 图片地址或资源 id
     */
    public static void load(Context context, Object url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    /**
     * 头像：本地文件
     */
    public static void loadFace(Context context, File file, ImageView iv) {
        // Same call as load, narrowed to a local File.
        Glide.with(context).load(file).into(iv);
    }
}
