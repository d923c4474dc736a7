/*
 * Backs PreferencesHelper with one private SharedPreferences file opened from the application
 * instance at construction. Each getter reads a fixed key and falls back to an empty string or
 * false when nothing was saved; each setter writes through edit().apply(), which updates memory at
 * once and saves to disk in the background.
 */
package cn.garvaro.capp.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.garvaro.capp.app.MyApp;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "my_sp2";
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = MyApp.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getLocalUserInfo() {
        return mSPrefs.getString("user_info", "");
    }

    @Override
    public void setLocalUserInfo(String localUserInfo) {
        mSPrefs.edit().putString("user_info", localUserInfo).apply();
    }

    @Override
    public String getToken() {
        // The phone login screen stores the trimmed phone number here as the token.
        return mSPrefs.getString("sp_token", "");
    }

    @Override
    public void setToken(String token) {
        mSPrefs.edit().putString("sp_token", token).apply();
    }

    //是否同意协议
    @Override
    public boolean getIsAccepAgreement() {
        return mSPrefs.getBoolean("accep_agreement", false);
    }

    @Override
    public void setIsAccepAgreement(boolean isAccepAgreement) {
        mSPrefs.edit().putBoolean("accep_agreement", isAccepAgreement).apply();
    }

    //是否第一次进入
    @Override
    public boolean getIsFirst() {
        // The first-entry flag lives under the key is_false; getter and setter must keep the same
        // key, and an unset flag reads false.
        return mSPrefs.getBoolean("is_false", false);
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        mSPrefs.edit().putBoolean("is_false", isFirst).apply();
    }

    //搜索历史记录
    @Override
    public void saveHistoryWord(String history) {
        // History is one string, so each save replaces the previous value rather than adding to
        // it.
        mSPrefs.edit().putString("history", history).apply();
    }

    @Override
    public String getHistoryWord() {
        return mSPrefs.getString("history", "");
    }

}
