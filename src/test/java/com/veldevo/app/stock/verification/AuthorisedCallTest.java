/*
 * Tests refresh-and-retry on authorised calls against the test server. An expired access token
 * must cause exactly one refresh at the token endpoint and one retry of the original call. A
 * refused refresh must hand back the original 401 with no retry. server.requests holds each
 * request as method, path, optional grant and status, and it is cleared before the call so only
 * that call's traffic is compared.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.veldevo.app.stock.verification.data.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AuthorisedCallTest extends AppScreenTest {

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        signInVerifier();
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        String refreshKey = activity.getString(R.string.pref_user_refresh_token);
        // The refresh token is captured before expiry so the test can show afterwards that the
        // refresh stored a different one.
        String oldRefreshToken = preferences.getString(refreshKey, null);
        server.expireAccessTokens();
        server.requests.clear();

        // The log must be exactly 401, refresh, 200, in that order; a second refresh or a second
        // retry would add entries and fail the list comparison.
        assertEquals(200, profile().code());
        assertEquals(Arrays.asList(
                "GET /svc/inventory/api/warehouses/profile 401",
                "POST /auth/realms/shopco/protocol/openid-connect/token refresh_token 200",
                "GET /svc/inventory/api/warehouses/profile 200"), server.requests);
        assertNotEquals(oldRefreshToken, preferences.getString(refreshKey, null));
        // The empty default means a missing access token fails this assertion too.
        assertNotEquals("", preferences.getString(activity.getString(R.string.pref_user_token), ""));
    }

    @Test
    public void refusedRefreshGivesUpWithTheUnauthorisedAnswer() throws Exception {
        signInVerifier();
        server.expireAccessTokens();
        server.revokeRefreshTokens();
        server.requests.clear();

        // The refresh answers 400, so the caller gets the first 401, and no second profile request
        // appears.
        assertEquals(401, profile().code());
        assertEquals(Arrays.asList(
                "GET /svc/inventory/api/warehouses/profile 401",
                "POST /auth/realms/shopco/protocol/openid-connect/token refresh_token 400"), server.requests);
    }
}
