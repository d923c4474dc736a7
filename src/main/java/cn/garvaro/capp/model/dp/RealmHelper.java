/*
 * Keeps user records in a named Realm database opened once in the constructor and shared by every
 * method through mRealm. Each write sits between beginTransaction and commitTransaction. The plain
 * read hands back a detached copyFromRealm copy, while the mobile lookup returns the object still
 * managed by Realm.
 */
package cn.garvaro.capp.model.dp;

import cn.garvaro.capp.model.bean.response.UserInfoResponBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

public class RealmHelper implements DBHelper {
    private static final String DB_NAME = "thisRealm3.realm";
    private Realm mRealm;
    @Inject
    public RealmHelper() {
        // deleteRealmIfMigrationNeeded wipes the stored data instead of migrating when the model
        // schema changes, so saved users are lost after such a change.
        mRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name(DB_NAME)
                .build());
    }

    @Override
    public void insertUserInfoResponBean(UserInfoResponBean userInfoResponBean) {
        mRealm.beginTransaction();
        // Inserts the bean, or overwrites the stored row with the same primary key; Realm rejects
        // this call for a class without one.
        mRealm.copyToRealmOrUpdate(userInfoResponBean);
        mRealm.commitTransaction();
    }

    @Override
    public void deleteUserInfoResponBean() {
        mRealm.beginTransaction();
        mRealm.delete(UserInfoResponBean.class);
        mRealm.commitTransaction();
    }

    @Override
    public UserInfoResponBean getUserInfoResponBean() {
        UserInfoResponBean userInfoBean=mRealm.where(UserInfoResponBean.class).findFirst();

        if(userInfoBean==null){
            return null;
        }else{return mRealm.copyFromRealm(userInfoBean);}
        //mRealm.copyFromRealm的作用相当于拷贝到一个bean, 它几乎跟代理类的的bean是一样的,只是这个的管理交给了你,而不是由realm管理此条数据.
    }

    @Override
    public UserInfoResponBean getUserInfoByMobile(String mobile) {
        UserInfoResponBean userInfoBean=mRealm.where(UserInfoResponBean.class).equalTo("mobile",mobile).findFirst();
        return userInfoBean;
    }

    @Override
    public void changeUserInfoResponBean(UserInfoResponBean userInfoResponBean,int type, String content) {
        // The transaction opens before the setter so a managed bean can be edited; a type other
        // than 1, 2 or 3 changes no field and only re-saves the bean.
        mRealm.beginTransaction();
        if(type==1){
            userInfoResponBean.setNickname(content);
        }else if(type==2){
            userInfoResponBean.setWx(content);
        }else if(type==3){
            userInfoResponBean.setHeadimg(content);
        }
        mRealm.copyToRealmOrUpdate(userInfoResponBean);
        mRealm.commitTransaction();
    }
}
