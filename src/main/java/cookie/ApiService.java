/*
 * Declares Retrofit endpoints for password reset, email and social login, sign-up, and push-token
 * registration and removal. Retrofit builds the implementation at runtime. Each method maps to one
 * HTTP request whose body and query values come straight from its parameters.
 */
package cookie;

import http.UserToken;

import io.reactivex.Observable;

import io.elvezo.api.entities.LoginEmailRequestBody;
import io.elvezo.api.entities.LoginWithSocialRequestBody;
import io.elvezo.api.entities.RedirectResponseEntity;
import io.elvezo.api.entities.RegisterRequestBody;
import io.elvezo.api.entities.ResetPasswordRequestEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account calls return a Call and take a lang query value. Push-token calls return an
 * Observable and pass every value as a query parameter.
 */
public interface ApiService {
    @POST("api/user/reset-password")
    Call<UserToken> resetPassword(@Body ResetPasswordRequestEntity resetPasswordRequestEntity, @Query("lang") String lang);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike the account paths that have no leading slash.
     */
    @DELETE("/v1/user/pn-token")
    Observable<UserToken> deletePnToken(@Query("user_id") int userId, @Query("type") String type);

    @POST("api/user/login-with-email")
    Call<RedirectResponseEntity> loginWithEmail(@Body LoginEmailRequestBody loginEmailRequestBody, @Query("lang") String lang);

    /**
     * Uses the same path as deletePnToken, so only the HTTP method separates registering a token
     * from removing it.
     */
    @POST("/v1/user/pn-token")
    Observable<UserToken> updatePnToken(@Query("user_id") int userId, @Query("pn_token") String pnToken, @Query("type") String type);

    @POST("api/user/signup")
    Call<RedirectResponseEntity> signUp(@Body RegisterRequestBody registerRequestBody, @Query("lang") String lang);

    @POST("api/user/login-with-social")
    Call<RedirectResponseEntity> loginWithSocial(@Body LoginWithSocialRequestBody loginWithSocialRequestBody, @Query("lang") String lang);
}
