/*
 * Retrofit suspend declaration that GETs the warehouse profile and parses the body as a Role.
 */
package app.network;

import app.roles.model.Role;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ProfileApi 
{
    @GET("inventory/api/warehouses/profile")
    Object getProfile(Continuation<? super Response<Role>> continuation);
}
