package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The SMS code and the change of an account's phone. */
public interface PhoneApi {
    /** Sends an SMS verification code to the phone. */
    @FormUrlEncoded
    @POST("sms/send")
    Call<BaseResponse<Object>> sendVerifyCode(@Field("phone") String phone);

    /** Moves the account of the token to a new phone (fields code, phone). */
    @FormUrlEncoded
    @POST("user/changePhone")
    Call<BaseResponse<Object>> changePhone(@Header("token") String token, @FieldMap Map<String, Object> fields);
}
