/*
 * Extending RealmObject makes each instance storable by Realm; once managed, values must be read
 * and written through these getters and setters, and changes need a write transaction.
 */
package cn.garvaro.capp.model.bean.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A local account, kept by RealmHelper; the mobile is its key.
 */
public class UserInfoResponBean extends RealmObject {
    /**
     * As the primary key, no two stored records can share a mobile.
     */
    @PrimaryKey
    private String mobile;
    private String password;
    private String nickname;
    private String wx;
    private String headimg;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * PhoneRegistbindActivity stores the output of StringUtil.hashPassword here, not the typed
     * text.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
