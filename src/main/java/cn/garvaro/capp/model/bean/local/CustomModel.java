/*
 * Empty class; it holds no fields or methods.
 */
package cn.garvaro.capp.model.bean.local;

public class CustomModel {
}
