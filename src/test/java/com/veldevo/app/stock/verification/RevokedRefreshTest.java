package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RevokedRefreshTest extends LoginScreenTest {

    @Test
    public void refusedRefreshGivesUpWithTheUnauthorisedAnswer() throws Exception {
        signInVerifier();
        server.expireAccessTokens();
        server.revokeRefreshTokens();
        server.requests.clear();

        assertEquals(401, profile().code());
        assertEquals(Arrays.asList(
                "GET /svc/inventory/api/warehouses/profile 401",
                "POST /auth/realms/shopco/protocol/openid-connect/token refresh_token 400"), server.requests);
    }
}
