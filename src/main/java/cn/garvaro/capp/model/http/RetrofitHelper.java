/*
 * Implements HttpHelper by holding a MyApis service passed in through its injected constructor.
 */
package cn.garvaro.capp.model.http;

import cn.garvaro.capp.model.http.api.MyApis;

import javax.inject.Inject;

public class RetrofitHelper implements HttpHelper {
    private MyApis mMyApiService;

    @Inject
    public RetrofitHelper(MyApis myApiService) {
        this.mMyApiService = myApiService;
    }
}
