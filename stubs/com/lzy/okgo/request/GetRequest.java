// Stand-in for OkGo's GetRequest (com.lzy.net:okgo, which no registry serves): an OkHttp GET call,
// run off the main thread, whose result is posted to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetRequest<T> {
    /**
     * Every request goes through this one plain OkHttpClient, not a client set with
     * OkGo.getInstance().setOkHttpClient as OkGo would use.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Only onSuccess or onError runs, once; OkGo also calls onStart before the request and
     * onFinish after it.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).get().build();
        } catch (IllegalArgumentException e) { // malformed url
            main.post(() -> callback.onError(Response.<T>error(e)));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (raw.isSuccessful()) {
                        result = Response.success(callback.convertResponse(raw));
                    } else {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()));
                    }
                } catch (Throwable e) {
                    result = Response.error(e);
                } finally {
                    raw.close();
                }
                final Response<T> response = result;
                main.post(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                });
            }
        });
    }
}
