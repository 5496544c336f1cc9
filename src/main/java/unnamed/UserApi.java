package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserApi {
    /** Sends a verification code to the phone of the token's account. */
    @GET("user/verifyCode")
    Call<BaseResponse<Object>> getVerifyCode(@Header("token") String token);

    /** Changes the password (fields code, oldPass, newPass, newPass2). */
    @FormUrlEncoded
    @POST("user/changePassword")
    Call<BaseResponse<Object>> changePassword(@Header("token") String token, @FieldMap Map<String, Object> fields);
}
