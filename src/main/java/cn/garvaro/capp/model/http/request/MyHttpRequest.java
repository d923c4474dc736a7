/*
 * Abstract base type for HTTP request classes, declaring no members.
 */
package cn.garvaro.capp.model.http.request;

public abstract class MyHttpRequest {

}
