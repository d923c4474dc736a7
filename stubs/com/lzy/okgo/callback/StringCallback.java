// Stand-in for OkGo's StringCallback (com.lzy.net:okgo, which no registry serves): the response
// body read as a String.
package com.lzy.okgo.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
