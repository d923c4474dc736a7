// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: GET requests made with OkHttp
// on its own threads, with the outcome handed to the callback on the main thread.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
