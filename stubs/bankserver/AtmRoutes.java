/*
 * Stand-in for the bank server's paths behind the ATM withdrawal limit settings (the app's
 * app.bank.api.GetAtmTransactionUpperAmountAPI and PostAtmTransactionChangeUpperAmountAPI, through
 * app.api.request2.BankingApi). Part of BankServer (registered in its routes); it keeps each
 * account's daily ATM withdrawal limit and what was withdrawn today (by BankServer's Account, which
 * each server has its own of; limit(account) tells it). The account is the one the bearer token was
 * issued for.
 *
 *   GET  bankapp/atm_transaction/upper_amount          the account's limit and today's withdrawals
 *        (GetAtmTransactionUpperAmountResponse); an account starts with DEFAULT_LIMIT.
 *   POST bankapp/atm_transaction/change_upper_amount   sets the limit to
 *        passbook_application_atm_withdrawal_limit_amount (PostAtmTransactionChangeUpperAmountResponse).
 *        trade_part "1" lowers the limit, which needs no authentication; a new limit that is not
 *        lower is refused with 400 AUTH_EXPECTED. trade_part "0" is the change after the
 *        authentication app, whose oob_status_handle must be given. An amount that is no whole
 *        number of yen from 0 to MAX_LIMIT is refused with 400 INPUT_MUST_ERROR.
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

    private static final Map<BankServer.Account, Long> LIMITS = new WeakHashMap<>();
    private static final Map<BankServer.Account, Long> WITHDRAWN_TODAY = new WeakHashMap<>();

    /** The account's daily ATM withdrawal limit (yen). */
    public static long limit(BankServer.Account account) {
        synchronized (LIMITS) {
            return LIMITS.getOrDefault(account, DEFAULT_LIMIT);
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
            boolean authenticated = tradePart.equals("0") && !form.getOrDefault("oob_status_handle", "").isEmpty();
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
}
