/*
 * Declares the settings kept on the device as get/set pairs: saved user info, token, agreement
 * acceptance, first-entry flag and search history text.
 */
package cn.garvaro.capp.model.prefs;

public interface PreferencesHelper {
    //本地用户信息
    String getLocalUserInfo();
    void setLocalUserInfo(String userInfo);
    //token
    String getToken();
    void setToken(String token);
    //是否同意用户协议
    boolean getIsAccepAgreement();
    void setIsAccepAgreement(boolean isAccepAgreement);
    //是否第一次进入
    boolean getIsFirst();
    void setIsFirst(boolean isFirst);
    //添加历史记录
    void saveHistoryWord(String history);
    //获取历史记录
    String getHistoryWord();
}
