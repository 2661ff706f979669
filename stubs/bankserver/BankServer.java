/*
 * Stand-in for the bank's API server, the back end that the app reaches through AppConfig.baseUrl
 * (app.api.request2.BankingApi). It is not the bank's server and holds no real data: it keeps its
 * own customers, accounts, balances, histories and sign-ins in memory, so an operation changes the
 * later answers. Plain Java on the JDK's com.sun.net.httpserver, started on a free port of
 * 127.0.0.1 (start()), or from the command line (main; port as the first argument, 0 for a free
 * one). Point the app at it with the system property bankapp.server or AppConfig.useServer(url).
 *
 * Served so far:
 *   GET  oauth/auth/bankapp, kyc_auth/auth/bankapp  sign-in pages: plain stand-ins that sign the
 *        customer in at once and send the browser back to redirect_uri?code=...&state=...
 *        (302; the page also shows the link). customer=<id> picks the customer, else the first;
 *        the account is the one account_id names (decrypted with private_key.der beside this
 *        file), else the customer's first one without a sign-in yet.
 *   POST oauth/token/bankapp  grant_type=authorization_code (code, code_verifier, client_id,
 *        redirect_uri) or grant_type=refresh_token (refresh_token): PostAccessTokenResponse /
 *        PostRefreshAccessTokenResponse. A code works once; a refresh replaces both tokens.
 *   GET  bankapp/accounts  with "Authorization: Bearer <access token>": GetAccountsResponse for
 *        the account the token was issued for.
 *   GET  version_check_android.json  the splash's version check: {"min_version": N}, N from
 *        setMinVersion (1 unless set, so every build passes).
 *   GET  debug_check_android.json  the splash's debug check: debug_check_version plus dc_url,
 *        cache_url and api_url (all this server). The app takes the addresses only when its own
 *        version is greater than debug_check_version; setDebugCheckVersion sets it ("99.99.99"
 *        unless set, so the addresses stay as configured).
 *   GET  sp/T110101BLC.do  the splash's greeting list: {"timestamp": now, "data": []}.
 *   POST popinfo/users/<uid>  push user registration (AppConfig.urlTemplate): records the uid
 *        (registeredPushIds) and answers {}.
 * Errors are answered as the app's ErrorResponse model (title, detail, type, error,
 * error_description, error_code, message_id) with the HTTP status the app tests: 400 for a bad
 * request or grant, 401 for a missing or unknown token, 404 for a path not served yet.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BankServer {

    /** One customer and the accounts that are theirs. */
    public static final class Customer {
        public final String id;
        public final String nameKana;
        public final String nameKanji;
        public final String birthDate;
        public final String tellNumber;
        /** The customer's number at the internet banking (jpbank_direct_number, 12 digits); null: no contract. */
        public String directNumber;
        public final List<Account> accounts = new ArrayList<>();

        Customer(String id, String nameKana, String nameKanji, String birthDate, String tellNumber) {
            this.id = id;
            this.nameKana = nameKana;
            this.nameKanji = nameKanji;
            this.birthDate = birthDate;
            this.tellNumber = tellNumber;
        }
    }

    /** One account: its numbers, balance and history. */
    public static final class Account {
        public final Customer owner;
        public final String accountId;
        public final String branchCode;
        public final String branchName;
        public final String accountTypeCode;
        public final String accountType;
        public final String accountNumber;
        public final boolean hasPassbook;
        /** Whether the customer registered the authentication app (FIDO) for this account. */
        public boolean fidoRegistered;
        /** Whether the account uses the small transfers by phone, mail or account (cotra; KotoraRoutes). */
        public boolean cotraEntered;
        /** Whether the account holds time deposits made through it (DepositRoutes). */
        public boolean mortgageUsed;
        /** Whether the account has an overdraft (loan) contract (DepositRoutes' accounts_loan paths). */
        public boolean overdraftUsed;
        /** Whether the bank records a change of the holder's address the app asks about (HomeRoutes' attention message). */
        public boolean addressChanged;
        /** Whether the holder is a non-resident under the foreign exchange act (a transfer to it takes the declaration). */
        public boolean nonResident;
        /** Whether the bank doubts the holder's birth date on record (HomeRoutes' attention message). */
        public boolean birthDateDoubted;
        /** The bank's question on the account (n_code, e.g. "33"; "0": none) and how urgent it is (forced_transition_alert_part, "1" to "3"; "0": none): AccountReplyRoutes. */
        public String nCode = "0";
        public String forcedTransitionAlertPart = "0";
        /** The day the account was opened (yyyyMMdd); null: the day of its first booking. */
        public String openedOn;
        public long balance;
        public final List<Entry> history = new ArrayList<>();

        Account(Customer owner, String accountId, String branchCode, String branchName, String accountTypeCode,
                String accountType, String accountNumber, boolean hasPassbook) {
            this.owner = owner;
            this.accountId = accountId;
            this.branchCode = branchCode;
            this.branchName = branchName;
            this.accountTypeCode = accountTypeCode;
            this.accountType = accountType;
            this.accountNumber = accountNumber;
            this.hasPassbook = hasPassbook;
        }

        /** Id of the latest history entry, or null before the first one. */
        public String lastTransactionId() {
            return history.isEmpty() ? null : history.get(history.size() - 1).transactionId;
        }
    }

    /** One history entry of an account. */
    public static final class Entry {
        public final String transactionId;
        public final String date;
        public final long amount;
        public final long balanceAfter;
        public final String summary;

        Entry(String transactionId, String date, long amount, long balanceAfter, String summary) {
            this.transactionId = transactionId;
            this.date = date;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
            this.summary = summary;
        }
    }

    /** A sign-in: the account it was issued for and its current tokens. */
    static final class Session {
        final Account account;
        String accessToken;
        String refreshToken;

        Session(Account account) {
            this.account = account;
        }
    }

    /** An authorization code waiting to be exchanged at the token endpoint. */
    private static final class Grant {
        final Account account;
        final String codeChallenge;
        final String redirectUri;

        Grant(Account account, String codeChallenge, String redirectUri) {
            this.account = account;
            this.codeChallenge = codeChallenge;
            this.redirectUri = redirectUri;
        }
    }

    private static final long ACCESS_TOKEN_SECONDS = 1800;
    private static final long REFRESH_TOKEN_SECONDS = 60L * 60 * 24 * 90;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");
    /** An account's base date and time, as the app reads them (yyyy-MM-dd, HH:mm:ss with zone). */
    private static final DateTimeFormatter BASE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter BASE_TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextTransaction = 1;
    private int minVersion = 1;
    private String debugCheckVersion = "99.99.99";
    private final List<String> pushIds = new ArrayList<>();
    private HttpServer server;

    public BankServer() {
        Customer hanako = addCustomer("C0001", "ﾕｳﾁｮ ﾊﾅｺ", "郵貯 花子", "19850401", "09012345678");
        hanako.directNumber = "100012345678";
        // Account ids have 13 digits, the form the app keeps them in (FormatUtils.padToThirteenDigits):
        // the account number's symbol (5 digits) and number (8 digits).
        Account ordinary = addAccount(hanako, "1234000000011", "018", "〇一八", "1", "通常貯金", "12340-00000011", true);
        deposit(ordinary.accountId, 150000, "給料");
        deposit(ordinary.accountId, -32000, "カード");
        Account passbookless = addAccount(hanako, "1235000000021", "019", "〇一九", "1", "通常貯金", "12350-00000021", false);
        deposit(passbookless.accountId, 80000, "振替");
        Customer taro = addCustomer("C0002", "ﾕｳﾁｮ ﾀﾛｳ", "郵貯 太郎", "19790912", "08098765432");
        taro.directNumber = "100087654321";
        Account taroAccount = addAccount(taro, "1018000000031", "108", "一〇八", "1", "通常貯金", "10180-00000031", true);
        deposit(taroAccount.accountId, 5000, "預入");
    }

    // ---------------------------------------------------------------- state

    public synchronized Customer addCustomer(String id, String nameKana, String nameKanji, String birthDate, String tellNumber) {
        Customer customer = new Customer(id, nameKana, nameKanji, birthDate, tellNumber);
        customers.put(id, customer);
        return customer;
    }

    public synchronized Account addAccount(Customer owner, String accountId, String branchCode, String branchName,
                                           String accountTypeCode, String accountType, String accountNumber, boolean hasPassbook) {
        Account account = new Account(owner, accountId, branchCode, branchName, accountTypeCode, accountType, accountNumber, hasPassbook);
        owner.accounts.add(account);
        accounts.put(accountId, account);
        return account;
    }

    public synchronized Account account(String accountId) {
        return accounts.get(accountId);
    }

    /** The part's routes of the given class (a part keeps its own state there), or null. */
    public <T> T routes(Class<T> type) {
        for (Routes part : routes) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        return null;
    }

    public synchronized List<Customer> customers() {
        return Collections.unmodifiableList(new ArrayList<>(customers.values()));
    }

    /**
     * Books amount (negative: a withdrawal) on the account and returns the new balance. Refused,
     * with IllegalStateException, when the balance would go below zero.
     */
    public synchronized long deposit(String accountId, long amount, String summary) {
        return deposit(accountId, amount, summary, LocalDateTime.now());
    }

    /** As deposit, booked on day: before the history's bookings of later days. */
    public synchronized long deposit(String accountId, long amount, String summary, LocalDateTime day) {
        Account account = accounts.get(accountId);
        if (account == null) {
            throw new IllegalArgumentException("no account " + accountId);
        }
        if (account.balance + amount < 0) {
            throw new IllegalStateException("balance too low");
        }
        account.balance += amount;
        String date = day.format(DATE);
        String id = date.substring(2) + String.format("%08d", nextTransaction++);
        int at = account.history.size();
        while (at > 0 && account.history.get(at - 1).date.compareTo(date) > 0) {
            at--;
        }
        account.history.add(at, new Entry(id, date, amount, account.balance, summary));
        return account.balance;
    }

    /** The lowest app version the version check lets through. */
    public synchronized void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    /** The version the debug check answers; an app above it takes the debug addresses. */
    public synchronized void setDebugCheckVersion(String debugCheckVersion) {
        this.debugCheckVersion = debugCheckVersion;
    }

    /** The sign-ins expire: their access and refresh tokens are refused from now (AUTH_EXPECTED). */
    public synchronized void expireSignIns() {
        byAccessToken.clear();
        byRefreshToken.clear();
    }

    /** The push ids registered through popinfo/users/<uid>, oldest first. */
    public synchronized List<String> registeredPushIds() {
        return new ArrayList<>(pushIds);
    }

    // ---------------------------------------------------------------- server

    /** Starts a server with the built-in customers on a free port of 127.0.0.1. */
    public static BankServer start() throws IOException {
        return new BankServer().listen(0);
    }

    public synchronized BankServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "bank-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    /** The address to hand to the app, with the trailing slash its Retrofit paths need. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BankServer bank = new BankServer().listen(port);
        System.out.println("bank server: " + bank.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            if (method.equals("GET") && (path.equals("/oauth/auth/bankapp") || path.equals("/kyc_auth/auth/bankapp"))) {
                if (path.startsWith("/kyc_auth/")) {
                    AccountReplyRoutes.answer(this, query);
                }
                signInPage(exchange, query);
            } else if (method.equals("POST") && path.equals("/oauth/token/bankapp")) {
                token(exchange, parseForm(readBody(exchange)));
            } else if (method.equals("GET") && path.equals("/bankapp/accounts")) {
                Session session = session(exchange);
                if (session != null) {
                    sendJson(exchange, 200, accountJson(session.account));
                }
            } else if (method.equals("GET") && path.equals("/version_check_android.json")) {
                synchronized (this) {
                    sendJson(exchange, 200, new Json().put("min_version", minVersion).toString());
                }
            } else if (method.equals("GET") && path.equals("/debug_check_android.json")) {
                String url = baseUrl();
                synchronized (this) {
                    sendJson(exchange, 200, new Json().put("debug_check_version", debugCheckVersion)
                            .put("dc_url", url).put("cache_url", url).put("api_url", url).toString());
                }
            } else if (method.equals("GET") && path.equals("/sp/T110101BLC.do")) {
                LocalDateTime now = LocalDateTime.now();
                String json = new Json().put("timestamp", now.format(DATE) + now.format(TIME)).toString();
                sendJson(exchange, 200, json.substring(0, json.length() - 1) + ",\"data\":[]}");
            } else if (method.equals("POST") && path.startsWith("/popinfo/users/")) {
                readBody(exchange);
                synchronized (this) {
                    pushIds.add(URLDecoder.decode(path.substring("/popinfo/users/".length()), StandardCharsets.UTF_8));
                }
                sendJson(exchange, 200, "{}");
            } else if (!routed(exchange, method, path, query)) {
                sendError(exchange, 404, "not_found", "not served by the stand-in: " + method + " " + path, "UNEXPECTED");
            }
        } catch (RuntimeException e) {
            sendError(exchange, 500, "server_error", String.valueOf(e.getMessage()), "SERVER_TROUBLE");
        } finally {
            exchange.close();
        }
    }

    /** The paths of one part of the app, served beside the ones above from the part's own state. */
    interface Routes {
        /** Answers the request and returns true, or returns false when the path is not the part's. */
        boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
                throws IOException;
    }

    /** The parts' paths (one file each beside this one), tried in turn for a path not served above. */
    private final Routes[] routes = {
            new BillRoutes(),
            new KotoraRoutes(),
            new RemitRoutes(),
            new RegistrationRoutes(),
            new HomeRoutes(),
            new DepositRoutes(),
            new AtmRoutes(),
            new ScanRoutes(),
            new AccountReplyRoutes(),
            new SettingsRoutes(),
    };

    private boolean routed(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        for (Routes part : routes) {
            if (part.handle(this, exchange, method, path, query)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- sign-in and tokens

    private void signInPage(HttpExchange exchange, Map<String, String> query) throws IOException {
        String redirectUri = query.getOrDefault("redirect_uri", "");
        if (redirectUri.isEmpty() || !"code".equals(query.getOrDefault("response_type", "code"))) {
            sendError(exchange, 400, "invalid_request", "redirect_uri and response_type=code are needed", "INPUT_MUST_ERROR");
            return;
        }
        String code;
        synchronized (this) {
            Customer customer = customers.get(query.getOrDefault("customer", ""));
            if (customer == null) {
                customer = customers.values().iterator().next();
            }
            // The account the app's registration names (account_id), else the first of the customer's
            // accounts that has no sign-in yet, so that signing in again brings the next one.
            Account account = customer.accounts.get(0);
            for (Account candidate : customer.accounts) {
                if (!signedIn(candidate)) {
                    account = candidate;
                    break;
                }
            }
            account = accounts.getOrDefault(decrypt(query.get("account_id")), account);
            code = newToken();
            grants.put(code, new Grant(account, query.get("code_challenge"), redirectUri));
        }
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + encode(code)
                + (query.containsKey("state") ? "&state=" + encode(query.get("state")) : "");
        byte[] page = ("<html><body><p>Signed in.</p><a href=\"" + location.replace("&", "&amp;")
                + "\">Back to the app</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", location);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(302, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grantType = form.getOrDefault("grant_type", "");
        Session session;
        synchronized (this) {
            if (grantType.equals("authorization_code")) {
                Grant grant = grants.remove(form.getOrDefault("code", ""));
                if (grant == null) {
                    sendError(exchange, 400, "invalid_grant", "unknown or used authorization code", "AUTH_EXPECTED");
                    return;
                }
                if (!grant.redirectUri.equals(form.getOrDefault("redirect_uri", grant.redirectUri))
                        || !verifierMatches(grant.codeChallenge, form.get("code_verifier"))) {
                    sendError(exchange, 400, "invalid_grant", "code_verifier or redirect_uri does not match", "AUTH_EXPECTED");
                    return;
                }
                session = new Session(grant.account);
            } else if (grantType.equals("refresh_token")) {
                session = byRefreshToken.remove(form.getOrDefault("refresh_token", ""));
                if (session == null) {
                    sendError(exchange, 400, "invalid_grant", "unknown refresh token", "AUTH_EXPECTED");
                    return;
                }
                byAccessToken.remove(session.accessToken);
            } else {
                sendError(exchange, 400, "unsupported_grant_type", "grant_type " + grantType, "INPUT_MUST_ERROR");
                return;
            }
            session.accessToken = newToken();
            session.refreshToken = newToken();
            byAccessToken.put(session.accessToken, session);
            byRefreshToken.put(session.refreshToken, session);
        }
        Json json = new Json()
                .put("access_token", session.accessToken)
                .put("expires_in", String.valueOf(ACCESS_TOKEN_SECONDS))
                .put("refresh_token", session.refreshToken)
                .put("refresh_token_expires_in", String.valueOf(REFRESH_TOKEN_SECONDS))
                .put("token_type", "Bearer");
        sendJson(exchange, 200, json.toString());
    }

    /**
     * PKCE as the app does it: the challenge is base64url(SHA-256(secret)) and the verifier is
     * base64url(secret). A sign-in without a challenge accepts any verifier.
     */
    private static boolean verifierMatches(String challenge, String verifier) {
        if (challenge == null || challenge.isEmpty()) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        try {
            byte[] secret = Base64.getUrlDecoder().decode(verifier);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(secret);
            String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
            return expected.equals(challenge.replace("=", ""));
        } catch (IllegalArgumentException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /**
     * A value the app encrypted with its public key (assets/public_key_product.der; RSA PKCS#1 v1.5,
     * base64url), decrypted with the private key beside this file; null when absent or unreadable.
     */
    private static String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            byte[] key = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/bankserver/private_key.der"));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(key)));
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (IOException | java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private boolean signedIn(Account account) {
        for (Session session : byAccessToken.values()) {
            if (session.account == account) {
                return true;
            }
        }
        return false;
    }

    /** The sign-in behind the request's bearer token; answers 401 itself when there is none. */
    Session session(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = null;
        if (header != null && header.startsWith("Bearer ")) {
            synchronized (this) {
                session = byAccessToken.get(header.substring("Bearer ".length()).trim());
            }
        }
        if (session == null) {
            sendError(exchange, 401, "invalid_token", "missing or unknown access token", "AUTH_EXPECTED");
        }
        return session;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---------------------------------------------------------------- answers

    /** Every field of the app's GetAccountsResponse, from the account's current state. */
    private synchronized String accountJson(Account account) {
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
        Customer owner = account.owner;
        return new Json()
                .put("account_id", account.accountId)
                .put("account_name", owner.nameKana)
                .put("branch_code", account.branchCode)
                .put("branch_name", account.branchName)
                .put("account_type_code", account.accountTypeCode)
                .put("account_type", account.accountType)
                .put("account_number", account.accountNumber)
                .put("currency_code", "JPY")
                .put("has_passbook", account.hasPassbook)
                .put("base_date", now.format(BASE_DATE))
                .put("base_time", now.format(BASE_TIME))
                .put("current_balance", account.balance)
                .put("transfer_balance", account.balance)
                .put("withdrawable_balance", account.balance)
                .put("transaction_id", account.lastTransactionId())
                .put("jpbank_direct_utilization_flag", owner.directNumber != null ? "1" : "0")
                .put("jpbank_direct_plus_utilization_flag", "0")
                .put("has_tax_flag", "0")
                .put("jpbank_card_utilization_flag", "0")
                .put("investment_trust_utilization_flag", HomeRoutes.investmentTrustFlag(account))
                .put("mortgage_utilization_flag", account.mortgageUsed ? "1" : "0")
                .put("fido_biometric_utilization_flag", account.fidoRegistered ? "1" : "0")
                // The account's entry date and time (yyyyMMddHHmmss): the day it was opened, or of its first booking.
                .put("account_entry_date_time", account.openedOn != null ? account.openedOn + "000000"
                        : account.history.isEmpty() ? null : account.history.get(0).date + "000000")
                .put("remittee_free_time", 5)
                .put("remittee_accumulation_amount", 0)
                .put("remittee_maximum_amount", 500000)
                .put("overdraft_utilization_flag", account.overdraftUsed ? "1" : "0")
                .put("overdraft_detail_id", null)
                // The account's kana in the full-width form the app takes it in (its name checks allow the ideographic space).
                .put("account_name_canat", java.text.Normalizer.normalize(owner.nameKana, java.text.Normalizer.Form.NFKC).replace(' ', '\u3000'))
                .put("individual_corporation_code", "1")
                .put("cmf_debt_retention_flag", "0")
                .put("specific_account_utilization_flag", "0")
                .put("trade_suspension_jc_flag", "0")
                .put("n_code", account.nCode)
                .put("address_change_flag", account.addressChanged ? "1" : "0")
                .put("birth_date_doubt_flag", account.birthDateDoubted ? "1" : "0")
                .put("residence_status_alert_part", "0")
                .put("forced_transition_alert_part", account.forcedTransitionAlertPart)
                .put("jpbank_direct_number", owner.directNumber)
                .put("account_name_name_kanji", owner.nameKanji)
                .put("outer_bank_remittee_free_times", "0")
                .put("tell_number", owner.tellNumber)
                .put("investment_flag", HomeRoutes.investmentTrustFlag(account))
                .put("rating_amount_total", HomeRoutes.ratingAmountTotal(account))
                .put("rating_profit_loss_total", HomeRoutes.ratingProfitLossTotal(account))
                .put("investment_base_date", HomeRoutes.investmentBaseDate(account))
                .put("investment_previous_acquisition_date_time", null)
                .put("investment_acquisition_date_time", null)
                .put("atm_biometric_utilization_status", AtmRoutes.biometricStatus(account))
                .put("authentication_end_date", AtmRoutes.transactionEndDate(account))
                .put("authentication_end_time", AtmRoutes.transactionEndTime(account))
                .put("foreign_exchange_act_non_resident_flag", "0")
                // "1": the account's Pay-easy (MPN) slips may be read by the camera (PaymentScanHelper).
                .put("ocr_read_method_start_existence", "1")
                .put("cotra_utilization_propriety", "1")
                .put("cotra_entry_status", account.cotraEntered ? "1" : "0")
                .put("cotra_alias_entry_existence", routes(KotoraRoutes.class).aliases.getOrDefault(account.accountId, java.util.List.of()).isEmpty() ? "0" : "1")
                .put("cotra_remittee_capable_times", KotoraRoutes.capableTimes(account))
                .put("cotra_remittee_capable_amount", KotoraRoutes.capableAmount(account))
                .toString();
    }

    static void sendError(HttpExchange exchange, int status, String error, String description, String errorCode)
            throws IOException {
        Json json = new Json()
                .put("title", error)
                .put("detail", description)
                .put("type", "about:blank")
                .put("error", error)
                .put("error_description", description)
                .put("error_code", errorCode)
                .put("message_id", "");
        sendJson(exchange, status, json.toString());
    }

    static void sendJson(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- helpers

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /**
     * A fido_start's form when its fido_handling_part is one of the given parts; else null, with the
     * body put back for the parts after this one.
     */
    static Map<String, String> fidoStartForm(HttpExchange exchange, String... parts) throws IOException {
        String body = readBody(exchange);
        Map<String, String> form = parseForm(body);
        if (java.util.Arrays.asList(parts).contains(form.get("fido_handling_part"))) {
            return form;
        }
        exchange.setStreams(new java.io.ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)), null);
        return null;
    }

    /** A placeholder QR code picture (one pixel) for the authentication app on another phone to read. */
    static final String QR_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** The answer to a fido_start: the processing number and the handle the authentication app approves. */
    static void sendFidoStarted(HttpExchange exchange, String number, String handle) throws IOException {
        OffsetDateTime now = OffsetDateTime.now();
        sendJson(exchange, 200, new Json()
                .put("bank_processing_date", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                .put("bank_processing_number", number)
                .put("bank_processing_time", now.format(DateTimeFormatter.ofPattern("HH:mm:ssxxx")))
                .put("oob_status_handle", handle)
                .put("qr_image", QR_IMAGE)
                .put("rawdata", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(handle.getBytes()))
                .toString());
    }

    /** Parses a query string or a form body; the later of two equal names wins. */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** A flat JSON object writer: strings, numbers, booleans and null. */
    static final class Json {
        private final StringBuilder out = new StringBuilder("{");

        Json put(String name, Object value) {
            if (out.length() > 1) {
                out.append(',');
            }
            quote(name);
            out.append(':');
            if (value == null) {
                out.append("null");
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                quote(value.toString());
            }
            return this;
        }

        private void quote(String text) {
            out.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }

        @Override
        public String toString() {
            return out + "}";
        }
    }
}
