/*
 * Retrofit service with a single form-encoded POST to app/version whose type field selects the
 * app; the reply is a BaseResponse wrapping an Update.
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.update.entity.Update;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /** Version info of the given app type. */
    @FormUrlEncoded
    @POST("app/version")
    Call<BaseResponse<Update>> fetchConfig(@Field("type") String type);
}
