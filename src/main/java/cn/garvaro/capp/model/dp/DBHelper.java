/*
 * Declares the local store for user records, implemented by RealmHelper: save or overwrite, clear,
 * read back, look up by mobile, or patch one field picked by a type code.
 */
package cn.garvaro.capp.model.dp;

import cn.garvaro.capp.model.bean.response.UserInfoResponBean;

public interface DBHelper {
    //往数据库写入数据/更新数据
    void insertUserInfoResponBean(UserInfoResponBean userInfoResponBean);
    //清空表
    void deleteUserInfoResponBean();
    //获取当前的用户数据
    UserInfoResponBean getUserInfoResponBean();
    //根据手机号查询用户信息
    UserInfoResponBean getUserInfoByMobile(String mobile);
    //用户信息 更新1 昵称2 微信3 头像
    void changeUserInfoResponBean(UserInfoResponBean userInfoResponBean, int type, String content);

}
