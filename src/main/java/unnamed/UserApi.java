/*
 * Retrofit declarations of the account calls. Every answer is wrapped in BaseResponse: Login for
 * the two logins, a Role list for the dictionary, AddressRoot for the tree, and Object where only
 * success matters. Form posts send URL-encoded fields, and the verify-code and password-change
 * calls name the account by a "token" header.
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.pickerView.entity.AddressRoot;
import com.cydetia.model.user.entity.Login;
import com.cydetia.model.user.entity.Role;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * userType goes out as an int in both logins but as a String in resetPassword. The FieldMap calls
 * send each map entry as one form field, so the caller's keys must match the server's names
 * exactly; RegistCommand, for example, fills the register map with six string values.
 */
public interface UserApi {
    /** Sends a verification code to the phone of the token's account. */
    @GET("user/verifyCode")
    Call<BaseResponse<Object>> getVerifyCode(@Header("token") String token);

    /** Changes the password (fields code, oldPass, newPass, newPass2). */
    @FormUrlEncoded
    @POST("user/changePassword")
    Call<BaseResponse<Object>> changePassword(@Header("token") String token, @FieldMap Map<String, Object> fields);

    /** Logs in with the password. */
    @FormUrlEncoded
    @POST("user/login")
    Call<BaseResponse<Login>> login(@Field("phone") String phone, @Field("password") String password, @Field("userType") int userType);

    /** Logs in with an SMS code. */
    @FormUrlEncoded
    @POST("user/loginByCode")
    Call<BaseResponse<Login>> loginByCode(@Field("phone") String phone, @Field("code") String code, @Field("userType") int userType);

    /** Sets a new password for the account of the phone and user type, checked by the SMS code. */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Call<BaseResponse<Object>> resetPassword(@Field("userType") String userType, @Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /** The role dictionary: each role names its user type in dicDesc. */
    @GET("dict/roles")
    Call<BaseResponse<List<Role>>> getRoles();

    /** The address tree: {"data": [provinces with their cities and districts]}. */
    @GET("address/tree")
    Call<BaseResponse<AddressRoot>> getAddressTree();

    /** Registers an account (fields userType, role, areaCode, phone, code, password). */
    @FormUrlEncoded
    @POST("user/register")
    Call<BaseResponse<Object>> register(@FieldMap Map<String, Object> fields);
}
