/*
 * Retrofit declaration of the start statistics call, sent as a form POST with one integer action
 * field.
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportService {
    /** The start statistics: action 1 on the first start of a day, -1 otherwise. */
    @FormUrlEncoded
    @POST("app/report")
    Call<BaseResponse<Object>> report(@Field("action") int action);
}
