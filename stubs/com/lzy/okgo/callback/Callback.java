// Stand-in for OkGo's callback base (com.lzy.net:okgo, which no registry serves): turns the OkHttp
// response into T off the main thread; onSuccess / onError then run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class Callback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
