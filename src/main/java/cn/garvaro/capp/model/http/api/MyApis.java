/*
 * Declares the remote API service, which holds only the base host address constant.
 */
package cn.garvaro.capp.model.http.api;

public interface MyApis {
    String HOST = "http://www.baidu.com/";
}
