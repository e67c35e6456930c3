/*
 * Bundles the profile endpoint client with a RoleSource; the authApis field holds the ProfileApi
 * argument.
 */
package app.auth.data;

import app.roles.source.RoleSource;
import app.network.ProfileApi;

public final class ProfileRepository 
{
    public final ProfileApi authApis;
    public final RoleSource profileDao;

    public ProfileRepository(ProfileApi profileApi, RoleSource profileDao) {
        this.authApis = profileApi;
        this.profileDao = profileDao;
    }
}
