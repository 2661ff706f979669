package app.factory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.squareup.moshi.Moshi;

import app.api.request2.BankingApi;
import app.bank.api.GetAccountsRequest;
import app.bank.api.PostAccessTokenRequest;
import app.bank.api.PostRefreshAccessTokenRequest;
import app.config.AppConfig;
import bankserver.BankServer;
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccessTokenResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostRefreshAccessTokenResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

/**
 * The app's ApiClient signs in on the stand-in bank server (stubs/bankserver), fetches the account
 * with the token it got, and the app's models (GetAccountsResponse and its JsonAdapter) read it.
 */
public class ApiClientAccountsTest {
    private static final String REDIRECT_URI = "jpbankapp://uri/gateway";

    private BankServer bank;
    private ApiClient client;

    @Before
    public void startServer() throws Exception {
        bank = BankServer.start();
        AppConfig.useServer(bank.baseUrl());
        client = new ApiClient(new Moshi.Builder().build(), null, null);
    }

    @After
    public void stopServer() {
        AppConfig.useServer("");
        bank.stop();
    }

    @Test
    public void fetchesAccountsFromStandInServer() throws Exception {
        BankingApi api = client.bankingApi();

        // Sign-in page, then the code for tokens (PKCE as the app does it).
        String secret = "code-verifier-of-this-test";
        String code = signIn(challengeOf(secret));
        PostAccessTokenRequest tokenRequest = new PostAccessTokenRequest();
        tokenRequest.setGrantType("authorization_code");
        tokenRequest.setClientId(AppConfig.clientId);
        tokenRequest.setCode(code);
        tokenRequest.setCodeVerifier(base64Url(secret.getBytes(StandardCharsets.UTF_8)));
        tokenRequest.setRedirectUri(REDIRECT_URI);
        Response<PostAccessTokenResponse> tokenResponse = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.postAccessToken(tokenRequest.getHeaders(), tokenRequest.getFormFields(), continuation));
        assertEquals(200, tokenResponse.code());
        PostAccessTokenResponse tokens = tokenResponse.body();
        assertNotNull(tokens);
        assertEquals("Bearer", tokens.getTokenType());

        // The same code does not work twice.
        Response<PostAccessTokenResponse> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.postAccessToken(tokenRequest.getHeaders(), tokenRequest.getFormFields(), continuation));
        assertEquals(400, again.code());

        // The account, as the app's model reads it.
        GetAccountsResponse account = fetchAccount(api, tokens.getAccessToken()).body();
        assertNotNull(account);
        assertEquals("0001000001", account.getAccountId());
        assertEquals("12340-00000011", account.getAccountNumber());
        assertEquals("ﾕｳﾁｮ ﾊﾅｺ", account.getAccountName());
        assertEquals("郵貯 花子", account.getAccountNameNameKanji());
        assertTrue(account.getHasPassbook());
        assertEquals(118000L, account.getCurrentBalance());
        assertEquals(Long.valueOf(118000L), account.getWithdrawableBalance());
        assertEquals("", account.getMortgageBaseDate());

        // An operation on the server changes the next answer.
        String before = account.getTransactionId();
        bank.deposit(account.getAccountId(), 2000, "預入");
        GetAccountsResponse after = fetchAccount(api, tokens.getAccessToken()).body();
        assertNotNull(after);
        assertEquals(120000L, after.getCurrentBalance());
        assertNotEquals(before, after.getTransactionId());

        // A refresh replaces both tokens: the old access token is refused as the app's ErrorResponse.
        PostRefreshAccessTokenRequest refreshRequest = new PostRefreshAccessTokenRequest();
        refreshRequest.setGrantType("refresh_token");
        refreshRequest.setClientId(AppConfig.clientId);
        refreshRequest.setRefreshToken(tokens.getRefreshToken());
        Response<PostRefreshAccessTokenResponse> refreshed =
                api.postRefreshAccessToken(refreshRequest.getHeaders(), refreshRequest.getFormFields()).execute();
        assertEquals(200, refreshed.code());
        assertNotNull(refreshed.body());
        Response<GetAccountsResponse> refused = fetchAccount(api, tokens.getAccessToken());
        assertEquals(401, refused.code());
        assertFalse(refused.isSuccessful());
        ErrorResponse error = client.getMoshi().adapter(ErrorResponse.class).fromJson(refused.errorBody().string());
        assertNotNull(error);
        assertEquals("AUTH_EXPECTED", error.getErrorCode());
        assertEquals("invalid_token", error.getError());
        assertEquals(120000L, fetchAccount(api, refreshed.body().getAccessToken()).body().getCurrentBalance());
    }

    private Response<GetAccountsResponse> fetchAccount(BankingApi api, String accessToken) throws InterruptedException {
        GetAccountsRequest request = new GetAccountsRequest();
        request.setTokenKey(accessToken);
        request.setAppActivateFlag("1");
        assertEquals("Bearer " + accessToken, request.getHeaders().get("Authorization"));
        assertEquals("2", request.getFormFields().get("platform"));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getAccounts(request.getHeaders(), request.getFormFields(), continuation));
    }

    /** Opens the stand-in's sign-in page and returns the code from the redirect back to the app. */
    private String signIn(String challenge) throws Exception {
        URL url = new URL(AppConfig.baseUrl + "oauth/auth/bankapp?response_type=code&client_id=" + AppConfig.clientId
                + "&redirect_uri=" + REDIRECT_URI + "&state=test-state&code_challenge=" + challenge
                + "&code_challenge_method=S256");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        assertTrue(location, location.startsWith(REDIRECT_URI + "?code="));
        assertTrue(location, location.endsWith("&state=test-state"));
        String code = location.substring((REDIRECT_URI + "?code=").length(), location.indexOf("&state="));
        return URLDecoder.decode(code, StandardCharsets.UTF_8);
    }

    private static String challengeOf(String secret) throws Exception {
        return base64Url(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)));
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
