/*
 * Retrofit declarations for form-encoded POSTs to the token and logout endpoints, written as
 * Kotlin suspend functions. Each one takes a Continuation and returns Object, so Java callers must
 * drive it from a coroutine.
 */
package app.network;

import app.roles.model.AuthToken;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KeycloakApi 
{
    /**
     * Exchanges an authorization code for an AuthToken; the caller supplies the grant type string.
     */
    @POST("token")
    @FormUrlEncoded
    Object exchangeCode(@Field("code") String code, @Field("client_id") String clientId, @Field("redirect_uri") String redirectUri, @Field("grant_type") String grantType, Continuation<? super Response<AuthToken>> continuation);

    @POST("token")
    @FormUrlEncoded
    Object refreshToken(@Field("refresh_token") String refreshToken, @Field("client_id") String clientId, @Field("grant_type") String grantType, Continuation<? super Response<AuthToken>> continuation);

    /**
     * Ends a session by posting the refresh token; the response has no body.
     */
    @POST("logout")
    @FormUrlEncoded
    Object logout(@Field("refresh_token") String refreshToken, @Field("client_id") String clientId, Continuation<? super Response<Void>> continuation);
}
