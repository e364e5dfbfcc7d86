/*
 * Sends GET and POST calls through one shared OkHttp client, reads the JSON body with Gson into
 * the caller's type, and reports the outcome on the main thread. get puts the parameters in the
 * query string and post puts them in a form body. Both pass the URL through resolve, take a
 * builder from request() with the Authorization header when a token exists, and hand off to
 * enqueue, which runs the call asynchronously. A network error, unreadable JSON or a null parse
 * reaches onFailure as an IOException; any parsed object reaches onSuccess.
 */
package com.norvaza.xuanyingbrowser.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP calls: a request with form or query parameters and the login token, its JSON
 * answer read into the given type, and the callback on the main thread.
 *
 * The system property {@code xuanying.server} (for example http://127.0.0.1:8080) points both API
 * hosts at one server on this machine; without it the hosts the code names are called.
 */
public class OkHttpUtil {

    /**
     * enqueue posts both methods to the main looper, so implementations may touch views directly.
     */
    public interface OkHttpCallback<T> {
        void onSuccess(T obj);

        void onFailure(IOException e);
    }

    /**
     * resolve checks these prefixes in order and replaces only the first that matches.
     */
    private static final String[] HOSTS = {"https://api.service.example", "https://vod-api.example"};

    /**
     * A single client serves every call, so connections are pooled; 15 s to connect, 30 s to read.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The URL with an API host swapped for the xuanying.server setting, when it is set. */
    public static String resolve(String url) {
        // The property is read on each call, so setting it at run time affects the next request.
        String server = System.getProperty("xuanying.server");
        if (StringUtils.isEmpty(server) || url == null) {
            return url;
        }
        for (String host : HOSTS) {
            if (url.startsWith(host)) {
                // The host part is swapped and the path and query are kept, e.g. the first host
                // followed by "/vod/list?page=2" becomes the property value followed by
                // "/vod/list?page=2".
                return server + url.substring(host.length());
            }
        }
        return url;
    }

    public static <T> void get(String url, Map<String, String> params, Type type, OkHttpCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL here, in the caller's
        // thread, before anything is enqueued.
        HttpUrl.Builder builder = HttpUrl.get(resolve(url)).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are skipped rather than sent empty; the map itself must not be null.
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(request().url(builder.build()).build(), type, callback);
    }

    public static <T> void post(String url, Map<String, String> params, Type type, OkHttpCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        enqueue(request().url(resolve(url)).post(body.build()).build(), type, callback);
    }

    private static Request.Builder request() {
        Request.Builder builder = new Request.Builder();
        // The token is sent unchanged as the header value; a null or empty token sends no header.
        String token = UserUtils.getFullToken();
        if (StringUtils.isNotEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    private static <T> void enqueue(Request request, Type type, OkHttpCallback<T> callback) {
        Logs.d("request " + request.method() + " " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response on every path, releasing its connection.
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    // The HTTP status is not checked, so an error page whose JSON parses still
                    // goes to onSuccess; an empty body parses to null.
                    T obj = gson.fromJson(body, type);
                    if (obj == null) {
                        throw new IOException("empty answer, HTTP " + r.code());
                    }
                    mainHandler.post(() -> callback.onSuccess(obj));
                } catch (IOException | JsonParseException e) {
                    // Parse errors are wrapped so callers only ever receive an IOException.
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    mainHandler.post(() -> callback.onFailure(error));
                }
            }
        });
    }
}
