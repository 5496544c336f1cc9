/*
 * Handles the answer of the daily start report. A successful HTTP answer with a body records the
 * day it was sent for; an HTTP error or empty body is treated like a network failure, which is
 * only logged.
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the start report: once the server took it, the day is stored as reportStartTime, so
 * later starts that day report -1. A failed report leaves it, and the next start reports 1 again.
 */
public final class ReportCallback implements Callback<BaseResponse<Object>> {
    public final String date;

    public ReportCallback(String date) {
        this.date = date;
    }

    @Override
    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // apply() updates the preferences in memory at once and writes them to disk in the
            // background.
            SpUtils.getInstance().preferences.edit().putString("reportStartTime", date).apply();
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
        LogUtils.log("统计", throwable.getMessage());
    }
}
