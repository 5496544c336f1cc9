/*
 * Exercises the HTTP layer through the app's own services: the app.baseUrl property points
 * RetrofitClient at a per-test server, and Answer catches each call's one callback while waitFor
 * drains the main looper. The single test covers a typed success, a refusal that surfaces as
 * ApiException, decoding a non-UTF-8 body with EnvelopeConverter directly, a report callback that
 * stores its day in preferences, and a refused connection that reaches onFailure as a plain
 * IOException.
 */
package com.cydetia.model.libbase.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.update.entity.Update;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiService;
import unnamed.EnvelopeConverter;
import unnamed.PhoneApi;
import unnamed.ReportCallback;
import unnamed.ReportService;
import unnamed.RetrofitClient;
import unnamed.SpUtils;

/** Calls through the app's services and Retrofit holder. */
public class EnvelopeTest extends AppTestCase {
    /**
     * Started in the field initialiser, and JUnit makes a new instance per test, so each test gets
     * its own server, stopped in the after-hook.
     */
    private final StandInServer server = StandInServer.start(0);

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests do not send requests to a stopped server.
        System.clearProperty("app.baseUrl");
    }

    /** Records the one answer of a call, waiting for it on the main looper. */
    static final class Answer<T> implements Callback<T> {
        Response<T> response;
        Throwable failure;
        /**
         * Set last in both callbacks, so by the time waitFor sees it, the response or failure is
         * already stored.
         */
        boolean done;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Retrofit on Android delivers callbacks on the main thread, which is why waitFor must
            // idle the main looper before this runs.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
            this.failure = throwable;
            done = true;
        }

        Answer<T> await(Call<T> call) throws InterruptedException {
            call.enqueue(this);
            // Fails the test when neither callback ran within waitFor's limit.
            assertTrue("no answer", waitFor(() -> done));
            return this;
        }
    }

    @Test
    public void envelopeSuccessFailureAndNetworkError() throws Exception {
        // The assertions below expect a later change of this property to reach the next service
        // created from the same RetrofitClient.instance.
        System.setProperty("app.baseUrl", server.baseUrl());
        server.setVersion("2.3.1", "1");

        // success: data comes back typed
        Answer<BaseResponse<Update>> config = new Answer<BaseResponse<Update>>()
                .await(RetrofitClient.instance.create(ApiService.class).fetchConfig("1"));
        assertNull(config.failure);
        // The HTTP status stays 200; the outcome is carried by the body's success flag.
        assertEquals(200, config.response.raw().code());
        assertTrue(config.response.body().getSuccess());
        assertEquals("2.3.1", config.response.body().getData().getVersions());
        assertEquals("1", config.response.body().getData().getUpdateFlag());

        // success=false: onFailure with the server's code and msg
        Map<String, Object> fields = new HashMap<>();
        fields.put("code", "123456");
        fields.put("phone", "13800000000");
        Answer<BaseResponse<Object>> change = new Answer<BaseResponse<Object>>()
                .await(RetrofitClient.instance.create(PhoneApi.class).changePhone("bad-token", fields));
        assertNull(change.response);
        // The cast fails the test if the failure is anything other than the app's ApiException,
        // whose code and message come from the body.
        ApiException e = (ApiException) change.failure;
        assertEquals(401, e.getCode());
        assertEquals("登录已失效，请重新登录", e.getMessage());

        // a declared charset other than UTF-8 is read as declared
        Gson gson = new Gson();
        // Encoded as GBK, so read as UTF-8 the Chinese content would come out garbled; only the
        // content type's charset tells the converter how to decode.
        byte[] gbk = "{\"code\":200,\"success\":true,\"data\":{\"content\":\"修复问题\"}}".getBytes("GBK");
        BaseResponse<Update> decoded = (BaseResponse<Update>) new EnvelopeConverter(2, gson, gson.getAdapter(TypeToken.getParameterized(BaseResponse.class, Update.class)))
                .convert(ResponseBody.create(MediaType.get("application/json;charset=GBK"), gbk));
        assertEquals("修复问题", decoded.getData().getContent());

        // A taken report stores the day, so later starts that day report -1
        Call<BaseResponse<Object>> report = RetrofitClient.instance.create(ReportService.class).report(1);
        // The day string passed here is what the callback is expected to store under
        // reportStartTime.
        ReportCallback stored = new ReportCallback("2024-05-06");
        report.enqueue(stored);
        // The store happens in the callback after the response arrives; the wait's result is
        // ignored, and the assertion below reports a timeout instead.
        waitFor(() -> "2024-05-06".equals(SpUtils.getInstance().preferences.getString("reportStartTime", "")));
        assertEquals("2024-05-06", SpUtils.getInstance().preferences.getString("reportStartTime", ""));
        // The server counts the reports it received: exactly one from this call.
        assertEquals(1, server.reports());

        // network failure: a closed port reaches onFailure too
        int closed;
        // Binding port 0 and then closing the socket yields a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + closed + "/");
        Answer<BaseResponse<Update>> down = new Answer<BaseResponse<Update>>()
                .await(RetrofitClient.instance.create(ApiService.class).fetchConfig("1"));
        assertNull(down.response);
        // The network error is passed through unchanged, not wrapped as an ApiException.
        assertTrue(down.failure instanceof IOException);
        assertFalse(down.failure instanceof ApiException);
    }
}
