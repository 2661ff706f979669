/*
 * Stand-in for the bank server's ATM paths: the withdrawal limit settings (the app's
 * app.bank.api.GetAtmTransactionUpperAmountAPI and PostAtmTransactionChangeUpperAmountAPI, through
 * app.api.request2.BankingApi), the cardless ATM transaction by QR code, the biometric ATM use and
 * the ATM upper amounts per authentication (app.bank.api.GetAtmMaximumAmountAPI and
 * PostChangeAtmMaximumAmountAPI), and the authentication (FIDO) start of operations that move no
 * money. Part of BankServer (registered in its routes); it keeps each account's daily ATM
 * withdrawal limit, what was withdrawn today, its biometric ATM use, its ATM upper amounts and the
 * authentications started (by BankServer's Account, which each server has
 * its own of; limit(account) tells the limit). The account is the one the bearer token was issued
 * for.
 *
 *   GET  bankapp/atm_transaction/upper_amount          the account's limit and today's withdrawals
 *        (GetAtmTransactionUpperAmountResponse); an account starts with DEFAULT_LIMIT.
 *   POST bankapp/atm_transaction/change_upper_amount   sets the limit to
 *        passbook_application_atm_withdrawal_limit_amount (PostAtmTransactionChangeUpperAmountResponse).
 *        trade_part "1" lowers the limit, which needs no authentication; a new limit that is not
 *        lower is refused with 400 AUTH_EXPECTED. trade_part "0" is the change after the
 *        authentication app: its oob_status_handle must be one that fido_start gave the account for
 *        fido_handling_part "02" (used once). An amount that is no whole number of yen from 0 to
 *        MAX_LIMIT is refused with 400 INPUT_MUST_ERROR.
 *   GET  bankapp/atm_transaction/fido?amount=N   a cardless withdrawal of N yen read from the ATM's QR
 *        code (GetATMTransactionFidoResponse): refused with 400 FIDO_APP_UNREGISTERED_ERROR when the
 *        account has not registered the authentication app, 400 INPUT_MUST_ERROR (the app's
 *        category for a request it can't take; its list has none for a limit) when today's
 *        withdrawals plus N pass the account's limit, 400 BALANCE_SHORTAGE when the balance is
 *        lower; else the withdrawal waits under a new bank_processing_number, with
 *        fido_necessary_flag "1" and an oob_status_handle (and QR code, rawdata) for the
 *        authentication app (the stand-in's app approves at once).
 *   POST bankapp/atm_transaction/accept   the ATM's QR code (qr_code_data_part) accepted for the
 *        transaction: with the bank_processing_number of a waiting withdrawal and its
 *        oob_status_handle (the authentication app's), the ATM pays out: the balance is
 *        lowered by the amount, which counts to today's withdrawals. Without one (a deposit, which
 *        the ATM counts itself) the code is only accepted. 400 AUTH_EXPECTED for an unknown number
 *        or handle, 400 INPUT_MUST_ERROR for a code part that is not 88 characters.
 *   POST bankapp/change_atm_auth   applies for (atm_biometric_utilization_part "1") or repeals ("2")
 *        the biometric ATM use after the authentication app: oob_status_handle must be one that
 *        fido_start gave the account for fido_handling_part "01" (used once), else 400
 *        AUTH_EXPECTED. The account's atm_biometric_utilization_status (biometricStatus, which
 *        BankServer's account answer carries) becomes "1" (in use) or "2" (not used; the start)
 *        (PostChangeAtmAuthResponse).
 *   POST bankapp/start_atm_auth   starts (or extends) the account's biometric ATM transaction after
 *        the authentication app: oob_status_handle must be one that fido_start gave the account for
 *        fido_handling_part "01" (used once), else 400 AUTH_EXPECTED; an account not in biometric
 *        ATM use is refused with 400 INPUT_MUST_ERROR. The transaction may be used at ATMs from now
 *        for TRANSACTION_MINUTES (PostStartAtmAuthResponse); its end is the account's
 *        authentication_end_date/time in BankServer's account answer while it lasts.
 *   POST bankapp/end_atm_auth   ends the account's biometric ATM transaction (PostEndAtmAuthResponse,
 *        authentication_transaction_end_result "1"); 400 INPUT_MUST_ERROR when none is running.
 *   GET  bankapp/atm_maximum_amount   the account's ATM upper amounts per authentication
 *        (GetAtmMaximumAmountResponse): atm_authentication_type "3" (IC card and biometrics) for an
 *        account in biometric ATM use, else "2" (IC card and PIN) (the app's AuthMethod), and the
 *        amounts of IC card and biometrics, IC card and PIN, magnetic stripe and PIN; an account
 *        starts with BIOMETRIC_UPPER_AMOUNT, IC_PIN_UPPER_AMOUNT and MS_PIN_UPPER_AMOUNT
 *        (maximumAmounts(account) tells them).
 *   POST bankapp/change_atm_maximum_amount   lowers them (PostChangeAtmMaximumAmountResponse): each
 *        of ic_biometric, ic_pin, ms_pin whose _change_existence is "1" takes its
 *        new_..._upper_amount. Refused with 400 INPUT_MUST_ERROR when atm_authentication_type is
 *        not the account's, when nothing changes, when a changed amount is of an authentication
 *        stronger than the account's, its old_..._upper_amount is not the amount held, or its new
 *        one is no whole number of ten thousand yen from 0 up to, not including, the old one, or
 *        when the amounts would no longer keep biometrics >= IC card PIN >= magnetic stripe PIN.
 *   POST bankapp/fido_start/no_transaction   starts the authentication (FIDO) of an operation that
 *        moves no money, for the account: fido_handling_part "01" biometric ATM use, "02" raising
 *        the ATM withdrawal limit, "03" address change, "04" phone number change (the app's
 *        AtmServiceType). Answers PostFidoStartNoTransactionResponse with a new oob_status_handle
 *        (and the QR code and rawdata for the authentication app, which in the stand-in approves
 *        at once); the operation's own path then names the handle (authenticated(...) checks and
 *        uses it). Refused with 400 AUTH_EXPECTED when the account has not registered the
 *        authentication app (Account.fidoRegistered), 400 INPUT_MUST_ERROR for another part.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

public final class AtmRoutes implements BankServer.Routes {

    /** An account's daily ATM withdrawal limit before it is changed (yen). */
    public static final long DEFAULT_LIMIT = 500000;
    /** The highest limit the server accepts (yen). */
    public static final long MAX_LIMIT = 500000;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    /** The fido_handling_part values that fido_start/no_transaction serves (the app's AtmServiceType). */
    public static final String PART_BIOMETRICS = "01";
    public static final String PART_LIMIT_RAISE = "02";
    public static final String PART_ADDRESS = "03";
    public static final String PART_TEL = "04";

    /** An authentication that fido_start/no_transaction started, until its operation uses it. */
    private static final class Authentication {
        final BankServer.Account account;
        final String part;

        Authentication(BankServer.Account account, String part) {
            this.account = account;
            this.part = part;
        }
    }

    private static final Map<String, Authentication> AUTHENTICATIONS = new java.util.HashMap<>();
    private static long nextHandle = 1;

    /**
     * Whether oob_status_handle is an authentication that fido_start/no_transaction started for the
     * account and fido_handling_part; it is used up when it is.
     */
    public static boolean authenticated(String oobStatusHandle, BankServer.Account account, String part) {
        synchronized (AUTHENTICATIONS) {
            Authentication authentication = AUTHENTICATIONS.get(oobStatusHandle == null ? "" : oobStatusHandle);
            if (authentication == null || authentication.account != account || !authentication.part.equals(part)) {
                return false;
            }
            AUTHENTICATIONS.remove(oobStatusHandle);
            return true;
        }
    }

    /** A cardless withdrawal waiting for the ATM to accept its QR code. */
    private static final class Withdrawal {
        final BankServer.Account account;
        final long amount;
        final String oobStatusHandle;

        Withdrawal(BankServer.Account account, long amount, String oobStatusHandle) {
            this.account = account;
            this.amount = amount;
            this.oobStatusHandle = oobStatusHandle;
        }
    }

    /** The withdrawals waiting, by bank_processing_number. */
    private static final Map<String, Withdrawal> WITHDRAWALS = new java.util.HashMap<>();
    /** The QR code parts that the ATMs accepted, oldest first. */
    private static final java.util.List<String> ACCEPTED = new java.util.ArrayList<>();

    /** The QR code parts (qr_code_data_part) that accept took, oldest first. */
    public static java.util.List<String> acceptedCodes() {
        synchronized (ACCEPTED) {
            return new java.util.ArrayList<>(ACCEPTED);
        }
    }

    /** What the account withdrew at ATMs today (yen). */
    public static long withdrawnToday(BankServer.Account account) {
        synchronized (LIMITS) {
            return WITHDRAWN_TODAY.getOrDefault(account, 0L);
        }
    }

    /** Biometric ATM use (atm_biometric_utilization_status): "1" in use, "2" not used. */
    public static final String BIOMETRIC_IN_USE = "1";
    public static final String BIOMETRIC_NOT_USED = "2";
    /** The upper amount of a withdrawal with IC card and biometrics that an account starts with (yen). */
    public static final long BIOMETRIC_UPPER_AMOUNT = 500000;
    private static final Map<BankServer.Account, String> BIOMETRIC = new WeakHashMap<>();

    /** The upper amounts of an ATM withdrawal with IC card and PIN, and with magnetic stripe and PIN (yen). */
    public static final long IC_PIN_UPPER_AMOUNT = 200000;
    public static final long MS_PIN_UPPER_AMOUNT = 200000;
    /** The parts of change_atm_maximum_amount's fields, strongest authentication first. */
    private static final String[] MAXIMUM_PARTS = {"ic_biometric", "ic_pin", "ms_pin"};
    private static final Map<BankServer.Account, long[]> MAXIMUM = new WeakHashMap<>();

    /** The account's ATM upper amounts (yen): IC card and biometrics, IC card and PIN, magnetic stripe and PIN. */
    public static long[] maximumAmounts(BankServer.Account account) {
        synchronized (MAXIMUM) {
            return MAXIMUM.computeIfAbsent(account,
                    each -> new long[] {BIOMETRIC_UPPER_AMOUNT, IC_PIN_UPPER_AMOUNT, MS_PIN_UPPER_AMOUNT}).clone();
        }
    }

    /** atm_authentication_type: "3" IC card and biometrics while in biometric ATM use, else "2" IC card and PIN. */
    private static String authenticationType(BankServer.Account account) {
        return biometricStatus(account).equals(BIOMETRIC_IN_USE) ? "3" : "2";
    }

    /** The account's atm_biometric_utilization_status ("2", not used, until it applies). */
    public static String biometricStatus(BankServer.Account account) {
        synchronized (BIOMETRIC) {
            return BIOMETRIC.getOrDefault(account, BIOMETRIC_NOT_USED);
        }
    }

    /** Sets the account's atm_biometric_utilization_status, as an application in an earlier session left it. */
    public static void setBiometricStatus(BankServer.Account account, String status) {
        synchronized (BIOMETRIC) {
            BIOMETRIC.put(account, status);
        }
    }

    /** How long a biometric ATM transaction lasts once started or extended (minutes). */
    public static final long TRANSACTION_MINUTES = 30;
    /** The biometric ATM transactions running: the account's start and end. */
    private static final Map<BankServer.Account, OffsetDateTime[]> TRANSACTIONS = new WeakHashMap<>();

    /** The end of the account's biometric ATM transaction, or null when none is running. */
    public static OffsetDateTime transactionEnd(BankServer.Account account) {
        synchronized (TRANSACTIONS) {
            OffsetDateTime[] transaction = TRANSACTIONS.get(account);
            if (transaction != null && transaction[1].isBefore(OffsetDateTime.now())) {
                TRANSACTIONS.remove(account);
                transaction = null;
            }
            return transaction == null ? null : transaction[1];
        }
    }

    /** authentication_end_date and authentication_end_time of the account answer (null when no transaction runs). */
    public static String transactionEndDate(BankServer.Account account) {
        OffsetDateTime end = transactionEnd(account);
        return end == null ? null : end.format(DATE);
    }

    public static String transactionEndTime(BankServer.Account account) {
        OffsetDateTime end = transactionEnd(account);
        return end == null ? null : end.format(TIME);
    }

    private static final Map<BankServer.Account, Long> LIMITS = new WeakHashMap<>();
    private static final Map<BankServer.Account, Long> WITHDRAWN_TODAY = new WeakHashMap<>();

    /** The account's daily ATM withdrawal limit (yen). */
    public static long limit(BankServer.Account account) {
        synchronized (LIMITS) {
            return LIMITS.getOrDefault(account, DEFAULT_LIMIT);
        }
    }

    /** Sets the account's daily ATM withdrawal limit (yen), as a change in an earlier session left it. */
    public static void setLimit(BankServer.Account account, long limit) {
        synchronized (LIMITS) {
            LIMITS.put(account, limit);
        }
    }

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/bankapp/atm_transaction/upper_amount")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                sendUpperAmount(exchange, session.account);
            }
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/atm_transaction/change_upper_amount")) {
            changeUpperAmount(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/atm_transaction/fido")) {
            withdrawalStart(bank, exchange, query);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/atm_transaction/accept")) {
            accept(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/change_atm_auth")) {
            changeAtmAuth(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/start_atm_auth")) {
            startAtmAuth(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/end_atm_auth")) {
            endAtmAuth(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/atm_maximum_amount")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                long[] amounts = maximumAmounts(session.account);
                String number = query.getOrDefault("bank_processing_number", "");
                BankServer.sendJson(exchange, 200, new BankServer.Json()
                        .put("bank_processing_number", number.isEmpty() ? String.format("%020d", System.nanoTime()) : number)
                        .put("atm_authentication_type", authenticationType(session.account))
                        .put("ic_biometric_atm_utilization_upper_amount", Long.toString(amounts[0]))
                        .put("ic_pin_atm_utilization_upper_amount", Long.toString(amounts[1]))
                        .put("ms_pin_atm_utilization_upper_amount", Long.toString(amounts[2]))
                        .toString());
            }
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/change_atm_maximum_amount")) {
            changeMaximumAmount(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/fido_start/no_transaction")) {
            fidoStart(bank, exchange);
            return true;
        }
        return false;
    }

    private void sendUpperAmount(HttpExchange exchange, BankServer.Account account) throws IOException {
        long limit;
        long withdrawn;
        synchronized (LIMITS) {
            limit = limit(account);
            withdrawn = WITHDRAWN_TODAY.getOrDefault(account, 0L);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("application_atm_withdrawal_limit_amount", Long.toString(limit))
                .put("application_atm_withdrawal_accumulation_amount", Long.toString(withdrawn))
                .put("account_id", account.accountId)
                .toString());
    }

    private void changeUpperAmount(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String raw = form.getOrDefault("passbook_application_atm_withdrawal_limit_amount", "");
        long amount;
        try {
            amount = Long.parseLong(raw);
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (amount < 0 || amount > MAX_LIMIT) {
            BankServer.sendError(exchange, 400, "invalid_request",
                    "passbook_application_atm_withdrawal_limit_amount " + raw, "INPUT_MUST_ERROR");
            return;
        }
        String tradePart = form.getOrDefault("trade_part", "");
        synchronized (LIMITS) {
            boolean lower = amount < limit(session.account);
            boolean authenticated = tradePart.equals("0")
                    && authenticated(form.get("oob_status_handle"), session.account, PART_LIMIT_RAISE);
            if (!(tradePart.equals("1") && lower) && !authenticated) {
                BankServer.sendError(exchange, 400, "invalid_request",
                        "raising the limit to " + amount + " needs the authentication app", "AUTH_EXPECTED");
                return;
            }
            LIMITS.put(session.account, amount);
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .toString());
    }

    private void changeMaximumAmount(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String type = authenticationType(session.account);
        String refused = type.equals(form.get("atm_authentication_type")) ? null : "atm_authentication_type " + form.get("atm_authentication_type");
        synchronized (MAXIMUM) {
            long[] amounts = maximumAmounts(session.account);
            // The parts the account's authentication allows: "3" all three, "2" IC PIN and magnetic stripe.
            int first = 3 - Integer.parseInt(type);
            boolean changed = false;
            for (int i = 0; i < MAXIMUM_PARTS.length && refused == null; i++) {
                String part = MAXIMUM_PARTS[i];
                String existence = form.getOrDefault(part + "_change_existence", "0");
                if (existence.equals("0")) {
                    continue;
                }
                long old = parseAmount(form.get("old_" + part + "_atm_utilization_upper_amount"));
                long amount = parseAmount(form.get("new_" + part + "_atm_utilization_upper_amount"));
                if (!existence.equals("1") || i < first || old != amounts[i] || amount < 0 || amount % 10000 != 0 || amount >= old) {
                    refused = part + " " + old + " to " + amount;
                } else {
                    amounts[i] = amount;
                    changed = true;
                }
            }
            for (int i = first; i + 1 < amounts.length && refused == null; i++) {
                if (amounts[i] < amounts[i + 1]) {
                    refused = MAXIMUM_PARTS[i] + " below " + MAXIMUM_PARTS[i + 1];
                }
            }
            if (refused == null && !changed) {
                refused = "no amount changed";
            }
            if (refused != null) {
                BankServer.sendError(exchange, 400, "invalid_request", refused, "INPUT_MUST_ERROR");
                return;
            }
            MAXIMUM.put(session.account, amounts);
        }
        String number = form.getOrDefault("bank_processing_number", "");
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number.isEmpty() ? String.format("%020d", now.toInstant().toEpochMilli()) : number)
                .toString());
    }

    /** A whole number of yen, or -1. */
    private static long parseAmount(String text) {
        try {
            return Long.parseLong(text == null ? "" : text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String part = form.getOrDefault("fido_handling_part", "");
        if (!part.equals(PART_BIOMETRICS) && !part.equals(PART_LIMIT_RAISE) && !part.equals(PART_ADDRESS)
                && !part.equals(PART_TEL)) {
            BankServer.sendError(exchange, 400, "invalid_request", "fido_handling_part " + part, "INPUT_MUST_ERROR");
            return;
        }
        if (!session.account.fidoRegistered) {
            BankServer.sendError(exchange, 400, "invalid_request", "the authentication app is not registered", "AUTH_EXPECTED");
            return;
        }
        String handle;
        synchronized (AUTHENTICATIONS) {
            handle = "oobn" + Long.toHexString(System.nanoTime()) + (nextHandle++);
            AUTHENTICATIONS.put(handle, new Authentication(session.account, part));
        }
        String number = form.getOrDefault("bank_processing_number", "");
        if (number.isEmpty()) {
            number = String.format("%020d", Math.abs(handle.hashCode()));
        }
        BankServer.sendFidoStarted(exchange, number, handle);
    }

    private void withdrawalStart(BankServer bank, HttpExchange exchange, Map<String, String> query) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        long amount;
        try {
            amount = Long.parseLong(query.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (amount <= 0) {
            BankServer.sendError(exchange, 400, "invalid_request", "amount " + query.get("amount"), "INPUT_MUST_ERROR");
            return;
        }
        if (!session.account.fidoRegistered) {
            BankServer.sendError(exchange, 400, "invalid_request", "the authentication app is not registered", "FIDO_APP_UNREGISTERED_ERROR");
            return;
        }
        synchronized (LIMITS) {
            if (WITHDRAWN_TODAY.getOrDefault(session.account, 0L) + amount > limit(session.account)) {
                BankServer.sendError(exchange, 400, "limit_over", "over the daily ATM withdrawal limit", "INPUT_MUST_ERROR");
                return;
            }
        }
        if (session.account.balance < amount) {
            BankServer.sendError(exchange, 400, "balance_shortage", "balance " + session.account.balance, "BALANCE_SHORTAGE");
            return;
        }
        String handle;
        String number;
        synchronized (AUTHENTICATIONS) {
            handle = "oobw" + Long.toHexString(System.nanoTime()) + (nextHandle);
            number = String.format("%020d", nextHandle++);
        }
        synchronized (WITHDRAWALS) {
            WITHDRAWALS.put(number, new Withdrawal(session.account, amount, handle));
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number)
                .put("fido_necessary_flag", "1")
                .put("oob_status_handle", handle)
                .put("qr_image", BankServer.QR_IMAGE)
                .put("state_infomation", "")
                .put("rawdata", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(handle.getBytes()))
                .toString());
    }

    private void accept(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String code = form.getOrDefault("qr_code_data_part", "");
        if (code.length() != 88) {
            BankServer.sendError(exchange, 400, "invalid_request", "qr_code_data_part " + code, "INPUT_MUST_ERROR");
            return;
        }
        String number = form.getOrDefault("bank_processing_number", "");
        if (!number.isEmpty()) {
            Withdrawal withdrawal;
            synchronized (WITHDRAWALS) {
                withdrawal = WITHDRAWALS.get(number);
                if (withdrawal == null || withdrawal.account != session.account
                        || !withdrawal.oobStatusHandle.equals(form.getOrDefault("oob_status_handle", ""))) {
                    withdrawal = null;
                } else {
                    WITHDRAWALS.remove(number);
                }
            }
            if (withdrawal == null) {
                BankServer.sendError(exchange, 400, "invalid_request", "no withdrawal " + number, "AUTH_EXPECTED");
                return;
            }
            synchronized (LIMITS) {
                bank.deposit(session.account.accountId, -withdrawal.amount, "ATM");
                WITHDRAWN_TODAY.merge(session.account, withdrawal.amount, Long::sum);
            }
        }
        synchronized (ACCEPTED) {
            ACCEPTED.add(code);
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .toString());
    }

    private void changeAtmAuth(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String part = form.getOrDefault("atm_biometric_utilization_part", "");
        if (!part.equals("1") && !part.equals("2")) {
            BankServer.sendError(exchange, 400, "invalid_request", "atm_biometric_utilization_part " + part, "INPUT_MUST_ERROR");
            return;
        }
        if (!authenticated(form.get("oob_status_handle"), session.account, PART_BIOMETRICS)) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        String status = part.equals("1") ? BIOMETRIC_IN_USE : BIOMETRIC_NOT_USED;
        synchronized (BIOMETRIC) {
            BIOMETRIC.put(session.account, status);
        }
        String number = form.getOrDefault("bank_processing_number", "");
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("atm_biometric_utilization_status", status)
                .put("bank_processing_number", number)
                .put("ic_biometric_atm_utilization_upper_amount", Long.toString(maximumAmounts(session.account)[0]))
                .toString());
    }

    private void startAtmAuth(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        if (!biometricStatus(session.account).equals(BIOMETRIC_IN_USE)) {
            BankServer.sendError(exchange, 400, "invalid_request", "no biometric ATM use", "INPUT_MUST_ERROR");
            return;
        }
        if (!authenticated(form.get("oob_status_handle"), session.account, PART_BIOMETRICS)) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime[] transaction;
        synchronized (TRANSACTIONS) {
            OffsetDateTime start = transactionEnd(session.account) == null ? now : TRANSACTIONS.get(session.account)[0];
            transaction = new OffsetDateTime[] {start, now.plusMinutes(TRANSACTION_MINUTES)};
            TRANSACTIONS.put(session.account, transaction);
        }
        String number = form.getOrDefault("bank_processing_number", "");
        if (number.isEmpty()) {
            number = String.format("%020d", Math.abs(form.get("oob_status_handle").hashCode()));
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number)
                .put("authentication_start_date", transaction[0].format(DATE))
                .put("authentication_start_time", transaction[0].format(TIME))
                .put("authentication_end_date", transaction[1].format(DATE))
                .put("authentication_end_time", transaction[1].format(TIME))
                .put("authentication_expires_in", Long.toString(TRANSACTION_MINUTES))
                .toString());
    }

    private void endAtmAuth(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        synchronized (TRANSACTIONS) {
            if (transactionEnd(session.account) == null) {
                BankServer.sendError(exchange, 400, "invalid_request", "no biometric ATM transaction", "INPUT_MUST_ERROR");
                return;
            }
            TRANSACTIONS.remove(session.account);
        }
        String number = form.getOrDefault("bank_processing_number", "");
        OffsetDateTime now = OffsetDateTime.now();
        if (number.isEmpty()) {
            number = String.format("%020d", now.toInstant().toEpochMilli());
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number)
                .put("authentication_transaction_end_result", "1")
                .toString());
    }
}
