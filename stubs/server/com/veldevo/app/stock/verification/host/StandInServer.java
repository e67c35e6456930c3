// Stand-in for the servers the app talks to (Keycloak and the app's API), which can't be had here: one TLS server on
// 127.0.0.1:443 that answers every host name the app uses (mapped to 127.0.0.1 by -Djdk.net.hosts.file). It works
// from what a test or the start seeds into it: users, passwords, roles.
package com.veldevo.app.stock.verification.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer extends Dispatcher {
    private static final int PAGE_SIZE = 10;
    private static StandInServer instance;

    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> roles = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();
    private final Map<String, JsonObject> transfers = new LinkedHashMap<>();
    private final Map<String, JsonObject> lpos = new LinkedHashMap<>();
    private final Map<String, JsonObject> grns = new LinkedHashMap<>();
    private final List<JsonObject> stock = new ArrayList<>();
    private MockResponse nextFailure;
    public final List<String> logouts = new ArrayList<>();
    /** Each account linking request, as "username email". */
    public final List<String> linkRequests = new ArrayList<>();
    /** The verification code sent to each phone number, as the SMS gateway would deliver it. */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** Each request answered, as "METHOD path status" (a token request also names its grant type). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public long tokenLifetimeSeconds = 300;
    /** How late the stock pages after the first answer, as over a slow network. */
    public volatile long laterStockPagesDelayMillis;

    /** Starts the server once per JVM, with the key store that the build generated (-Dstub.keystore). */
    public static synchronized StandInServer start() throws Exception {
        if (instance == null) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
            try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            MockWebServer server = new MockWebServer();
            instance = new StandInServer();
            server.setDispatcher(instance);
            server.useHttps(tls.getSocketFactory(), false);
            server.start(InetAddress.getByName("127.0.0.1"), 443);
        }
        instance.reset();
        return instance;
    }

    public synchronized void reset() {
        users.clear();
        passwords.clear();
        roles.clear();
        codes.clear();
        refreshTokens.clear();
        accessTokens.clear();
        expiries.clear();
        logouts.clear();
        linkRequests.clear();
        sentCodes.clear();
        requests.clear();
        transfers.clear();
        lpos.clear();
        grns.clear();
        stock.clear();
        nextFailure = null;
        tokenLifetimeSeconds = 300;
        laterStockPagesDelayMillis = 0;
    }

    /** A Keycloak user; each entry of erpRoles is one ERP's roles. */
    public synchronized void addUser(String username, String password, String name, String email, String verificationStatus, String[]... erpRoles) {
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("login", username);
        user.addProperty("verificationStatus", verificationStatus);
        JsonArray erps = new JsonArray();
        for (int i = 0; i < erpRoles.length; i++) {
            JsonObject erp = new JsonObject();
            erp.addProperty("entityId", "erp-" + i);
            JsonArray list = new JsonArray();
            for (String role : erpRoles[i]) {
                list.add(role);
            }
            erp.add("roles", list);
            erps.add(erp);
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("preferred_username", username);
        claims.addProperty("name", name);
        claims.addProperty("email", email);
        claims.add("user", user);
        claims.add("erps", erps);
        users.put(username, claims);
        passwords.put(username, password);
    }

    public synchronized String verificationStatus(String username) {
        return users.get(username).getAsJsonObject("user").get("verificationStatus").getAsString();
    }

    /** The profile role the API returns for the user (a Role as JSON). */
    public synchronized void setRole(String username, String roleJson) {
        roles.put(username, new Gson().fromJson(roleJson, JsonObject.class));
    }

    /** A transfer request (JSON: code, sourceWarehouse, destinationWarehouse, date, status, items, total). */
    public synchronized void addTransferRequest(String json) {
        JsonObject request = new Gson().fromJson(json, JsonObject.class);
        transfers.put(request.get("code").getAsString(), request);
    }

    public synchronized JsonObject transferRequest(String code) {
        return transfers.get(code);
    }

    /** An LPO (JSON: code, zoneCode, supplier, date, status). */
    public synchronized void addLpo(String json) {
        JsonObject lpo = new Gson().fromJson(json, JsonObject.class);
        lpos.put(lpo.get("code").getAsString(), lpo);
    }

    /** A GRN (JSON: code, lpoCode, date, status, items with productCode, description, orderedQuantity, receivedQuantity). */
    public synchronized void addGrn(String json) {
        JsonObject grn = new Gson().fromJson(json, JsonObject.class);
        grns.put(grn.get("code").getAsString(), grn);
    }

    public synchronized JsonObject grn(String code) {
        return grns.get(code);
    }

    /** A product's stock (JSON: productCode, description, warehouseCode, zoneCode, quantity). */
    public synchronized void addStock(String json) {
        stock.add(new Gson().fromJson(json, JsonObject.class));
    }

    /** The next authorised API call fails with this status and detail. */
    public synchronized void failNext(int status, String detail) {
        nextFailure = error(status, detail);
    }

    /** Ends the lifetime of every access token issued so far. */
    public synchronized void expireAccessTokens() {
        expiries.replaceAll((token, expiry) -> 0L);
    }

    /** Revokes every refresh token issued so far, as an ended session does. */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        Map<String, String> form = form(body);
        MockResponse response = answer(request, form, body);
        String grant = form.containsKey("grant_type") ? " " + form.get("grant_type") : "";
        requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath() + grant + " " + response.getStatus().split(" ")[1]);
        return response;
    }

    private MockResponse answer(RecordedRequest request, Map<String, String> form, String body) {
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/protocol/openid-connect/auth")) {
            return "POST".equals(request.getMethod()) ? signIn(request.getRequestUrl(), form) : loginPage(request.getRequestUrl());
        }
        if (path.endsWith("/protocol/openid-connect/token")) {
            return token(form);
        }
        if (path.endsWith("/protocol/openid-connect/logout")) {
            String username = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (username == null) {
                return keycloakError(400, "invalid_grant", "Invalid refresh token");
            }
            logouts.add(username);
            return new MockResponse().setResponseCode(204);
        }
        String username = bearer(request);
        if (username == null) {
            return new MockResponse().setResponseCode(401).setBody("{\"title\":\"Unauthorized\",\"status\":401}");
        }
        if (nextFailure != null) {
            MockResponse failure = nextFailure;
            nextFailure = null;
            return failure;
        }
        HttpUrl url = request.getRequestUrl();
        if (path.equals("/svc/inventory/api/warehouses/profile") && roles.containsKey(username)) {
            return json(200, roles.get(username).toString());
        }
        if (path.startsWith("/svc/transfers/api/requests/")) {
            return transfers(request.getMethod(), path.substring("/svc/transfers/api/requests/".length()), url);
        }
        if (path.equals("/svc/accounts/api/link-requests") && "POST".equals(request.getMethod())) {
            String email = new Gson().fromJson(body, JsonObject.class).get("email").getAsString();
            linkRequests.add(username + " " + email);
            return json(200, "{\"message\":\"Your request to link " + email + " has been sent.\"}");
        }
        if (path.equals("/svc/accounts/api/phone/send-code") && "POST".equals(request.getMethod())) {
            String phoneNumber = new Gson().fromJson(body, JsonObject.class).get("phoneNumber").getAsString();
            sentCodes.put(phoneNumber, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            return json(200, "{\"message\":\"A code was sent to " + phoneNumber + ".\"}");
        }
        if (path.equals("/svc/accounts/api/phone/verify") && "POST".equals(request.getMethod())) {
            JsonObject check = new Gson().fromJson(body, JsonObject.class);
            String sent = sentCodes.get(check.get("phoneNumber").getAsString());
            if (sent == null || !sent.equals(check.get("code").getAsString())) {
                return error(400, "Invalid verification code");
            }
            users.get(username).getAsJsonObject("user").addProperty("verificationStatus", "VERIFIED");
            return json(200, "{\"message\":\"Phone number verified.\"}");
        }
        if (path.equals("/svc/inventory/api/stock")) {
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject item : stock) {
                if (item.get("warehouseCode").getAsString().equals(url.queryParameter("warehouseCode"))) {
                    matches.add(item);
                }
            }
            long delay = "0".equals(url.queryParameter("page")) ? 0 : laterStockPagesDelayMillis;
            return json(200, page(matches, url).toString()).setHeadersDelay(delay, TimeUnit.MILLISECONDS);
        }
        if (path.equals("/svc/inventory/api/stock/search")) {
            String text = String.valueOf(url.queryParameter("query")).toLowerCase();
            JsonArray matches = new JsonArray();
            for (JsonObject item : stock) {
                if (item.get("zoneCode").getAsString().equals(url.queryParameter("zoneCode"))
                        && item.get("description").getAsString().toLowerCase().contains(text)) {
                    matches.add(item);
                }
            }
            return json(200, matches.toString());
        }
        if (path.startsWith("/svc/lpo/api/")) {
            return lpo(request.getMethod(), path.substring("/svc/lpo/api/".length()), url);
        }
        return error(404, "No such resource");
    }

    // a zone's LPOs (newest first, 10 a page), an LPO's GRNs, one GRN, its submission
    private MockResponse lpo(String method, String rest, HttpUrl url) {
        String[] parts = rest.split("/");
        List<JsonObject> matches = new ArrayList<>();
        if (rest.equals("lpos")) {
            for (JsonObject lpo : lpos.values()) {
                if (lpo.get("zoneCode").getAsString().equals(url.queryParameter("zoneCode"))) {
                    matches.add(0, lpo);
                }
            }
            return json(200, page(matches, url).toString());
        }
        if (parts.length == 3 && parts[0].equals("lpos") && parts[2].equals("grns")) {
            for (JsonObject grn : grns.values()) {
                if (grn.get("lpoCode").getAsString().equals(parts[1])) {
                    matches.add(grn);
                }
            }
            JsonArray list = new JsonArray();
            matches.forEach(list::add);
            return json(200, list.toString());
        }
        JsonObject grn = parts.length >= 2 && parts[0].equals("grns") ? grns.get(parts[1]) : null;
        if (grn == null) {
            return error(404, "No such resource");
        }
        if (parts.length == 3 && parts[2].equals("submit") && "POST".equals(method)) {
            if ("VERIFIED".equals(grn.get("status").getAsString())) {
                return error(400, "GRN " + parts[1] + " is already VERIFIED");
            }
            grn.addProperty("status", "VERIFIED");
        }
        return json(200, grn.toString());
    }

    // inbound and outbound lists (newest first, filtered by warehouse, inbound also from a date, 10 a page), one
    // request, decisions
    private MockResponse transfers(String method, String rest, HttpUrl url) {
        if (rest.equals("inbound") || rest.equals("outbound")) {
            String source = url.queryParameter("sourceWarehouse");
            String destination = url.queryParameter("destinationWarehouse");
            String date = url.queryParameter("date");
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject request : transfers.values()) {
                if ((source == null || source.isEmpty() || source.equals(request.get("sourceWarehouse").getAsString()))
                        && (destination == null || destination.isEmpty() || destination.equals(request.get("destinationWarehouse").getAsString()))
                        && (date == null || date.isEmpty() || request.get("date").getAsString().compareTo(date) >= 0)) {
                    matches.add(0, request);
                }
            }
            return json(200, page(matches, url).toString());
        }
        String[] parts = rest.split("/");
        JsonObject request = transfers.get(parts[0]);
        if (request == null) {
            return error(404, "No transfer request " + parts[0]);
        }
        if (parts.length == 2 && "POST".equals(method)) {
            String status = request.get("status").getAsString();
            if (!"PENDING".equals(status)) {
                return error(400, "Request " + parts[0] + " is already " + status);
            }
            request.addProperty("status", parts[1].equals("approve") ? "APPROVED" : "REJECTED");
        }
        return json(200, request.toString());
    }

    private static JsonArray page(List<JsonObject> all, HttpUrl url) {
        String asked = url.queryParameter("page");
        int from = (asked == null ? 0 : Integer.parseInt(asked)) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private MockResponse loginPage(HttpUrl url) {
        // Keycloak's login page is a themed form that posts to its separate login-actions
        // endpoint. This form posts username and password straight back to the auth URL, where
        // answer passes the POST to signIn.
        return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><form method=\"post\" action=\""
                + url + "\"><input name=\"username\"/><input name=\"password\" type=\"password\"/><button>Sign In</button></form></body></html>");
    }

    private MockResponse signIn(HttpUrl url, Map<String, String> form) {
        String username = form.get("username");
        if (username == null || !passwords.containsKey(username) || !passwords.get(username).equals(form.get("password"))) {
            // Keycloak answers a wrong password by showing its login form again with the message.
            // This page carries only the message, so no second try can be made from it.
            return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Invalid username or password.</body></html>");
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, username);
        // Keycloak also returns the client's state and a session_state on this redirect; here only
        // the code is added.
        HttpUrl redirect = HttpUrl.get(url.queryParameter("redirect_uri")).newBuilder().addQueryParameter("code", code).build();
        return new MockResponse().setResponseCode(302).setHeader("Location", redirect.toString());
    }

    private MockResponse token(Map<String, String> form) {
        String username;
        if ("authorization_code".equals(form.get("grant_type"))) {
            // Keycloak also checks that client_id and redirect_uri match the authorization
            // request. Here the code alone names the user, and it works at most once.
            username = codes.remove(form.getOrDefault("code", ""));
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            // By default Keycloak keeps a refresh token valid after use. Here remove makes each
            // one work once, so a second refresh with the same token gets invalid_grant with "Code
            // not valid", where Keycloak would name an invalid refresh token.
            username = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        } else {
            return keycloakError(400, "unsupported_grant_type", "Unsupported grant_type");
        }
        if (username == null) {
            return keycloakError(400, "invalid_grant", "Code not valid");
        }
        long expiry = System.currentTimeMillis() / 1000 + tokenLifetimeSeconds;
        JsonObject claims = users.get(username).deepCopy();
        claims.addProperty("exp", expiry);
        // Keycloak signs access tokens, with RS256 by default. This token's header says alg none
        // and its third part is a random UUID, so it carries no signature a client could verify.
        String header = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        String access = header + "." + base64(claims.toString()) + "." + base64(UUID.randomUUID().toString());
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, username);
        expiries.put(access, expiry);
        refreshTokens.put(refresh, username);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("expires_in", tokenLifetimeSeconds);
        // No refresh expiry is recorded here. A refresh token stays usable until it is used,
        // revoked or reset, whereas Keycloak ends it after this many idle seconds.
        token.addProperty("refresh_expires_in", 1800);
        token.addProperty("refresh_token", refresh);
        token.addProperty("token_type", "bearer");
        token.addProperty("session_state", UUID.randomUUID().toString());
        return json(200, token.toString());
    }

    // The user of a valid, unexpired bearer token
    private String bearer(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7);
        Long expiry = expiries.get(token);
        return expiry == null || expiry * 1000 <= System.currentTimeMillis() ? null : accessTokens.get(token);
    }

    // the API's error body, an ErrorMessage
    private static MockResponse error(int code, String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("title", code == 404 ? "Not Found" : code >= 500 ? "Internal Server Error" : "Bad Request");
        body.addProperty("status", code);
        body.addProperty("detail", detail);
        return json(code, body.toString());
    }

    private static MockResponse keycloakError(int code, String error, String description) {
        return json(code, "{\"error\":\"" + error + "\",\"error_description\":\"" + description + "\"}");
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException impossible) {
            throw new IllegalStateException(impossible);
        }
    }
}
