/*
 * Sends one report on construction, with action -1 when today's date matches the stored
 * reportStartTime and 1 otherwise. It also exposes an EventHolder that WebActivity observes.
 */
package com.cydetia.model.web.ui;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;

import com.cydetia.model.web.ui.base.BaseCoreWebViewModel;

import java.time.LocalDate;

import unnamed.ReportCallback;
import unnamed.ReportService;
import unnamed.EventHolder;
import unnamed.LogUtils;
import unnamed.RetrofitClient;
import unnamed.SpUtils;

public class WebViewModel extends BaseCoreWebViewModel {

    public final EventHolder eventHolder = new EventHolder(this);

    public WebViewModel(@NonNull Application application) {
        super(application);
        String date = "";
        // Below API 26 the date stays empty, so it matches only when nothing is stored, which
        // gives action -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate localDate = LocalDate.now();
            date = localDate.toString();
        }
        String reportedDate = SpUtils.getInstance().preferences.getString("reportStartTime", "");
        boolean todayStart = date.equals(reportedDate);
        LogUtils.log("统计", date, reportedDate, todayStart);
        int action = todayStart ? -1 : 1;
        RetrofitClient.instance.create(ReportService.class).report(action).enqueue(new ReportCallback(date));
    }
}
