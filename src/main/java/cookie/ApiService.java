package cookie;

import http.UserToken;

import io.elvezo.api.entities.LoginEmailRequestBody;
import io.elvezo.api.entities.LoginWithSocialRequestBody;
import io.elvezo.api.entities.RedirectResponseEntity;
import io.elvezo.api.entities.RegisterRequestBody;
import io.elvezo.api.entities.ResetPasswordRequestEntity;

import netcalls.ApiCall;

import reactive.ObservableSource;

import webapi.DeleteRequest;
import webapi.JsonBody;
import webapi.PostRequest;
import webapi.QueryParam;

/**
 * Account calls return ApiCall and take a lang query value. Push-token calls return
 * ObservableSource and pass every value as a query parameter.
 */
public interface ApiService {
    @PostRequest("api/user/reset-password")
    ApiCall<UserToken> resetPassword(@JsonBody ResetPasswordRequestEntity resetPasswordRequestEntity, @QueryParam("lang") String lang);

    /**
     * Deletion and update share this path and differ only in HTTP method.
     */
    @DeleteRequest("/v1/user/pn-token")
    ObservableSource<UserToken> deletePnToken(@QueryParam("user_id") int userId, @QueryParam("type") String type);

    @PostRequest("api/user/login-with-email")
    ApiCall<RedirectResponseEntity> loginWithEmail(@JsonBody LoginEmailRequestBody loginEmailRequestBody, @QueryParam("lang") String lang);

    /**
     * Unlike deletion, the update also sends the token itself.
     */
    @PostRequest("/v1/user/pn-token")
    ObservableSource<UserToken> updatePnToken(@QueryParam("user_id") int userId, @QueryParam("pn_token") String pnToken, @QueryParam("type") String type);

    @PostRequest("api/user/signup")
    ApiCall<RedirectResponseEntity> signUp(@JsonBody RegisterRequestBody registerRequestBody, @QueryParam("lang") String lang);

    @PostRequest("api/user/login-with-social")
    ApiCall<RedirectResponseEntity> loginWithSocial(@JsonBody LoginWithSocialRequestBody loginWithSocialRequestBody, @QueryParam("lang") String lang);
}
