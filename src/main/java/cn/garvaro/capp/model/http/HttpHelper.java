/*
 * Empty marker type for the network layer, implemented by RetrofitHelper.
 */
package cn.garvaro.capp.model.http;

public interface HttpHelper {
}
