/*
 * Stand-in for the bank server's paths behind the home screen's account history (see
 * BankServer.java): not the bank's server; it answers from BankServer's own accounts.
 *
 * Served:
 *   POST bankapp/accounts/transactions  with "Authorization: Bearer <access token>" and the form
 *        fields inquiry_part, date_from, date_to (yyyyMMdd; empty for no bound), req_has_next_id
 *        and bank_processing_number: PostTransactionsResponse for the account the token was
 *        issued for, its history entries between the dates, newest first, all in one page
 *        (has_next_id null). transaction_type is "payin" for money in and "payout" for money
 *        out, the values the app's history lists read; amount is the entry's amount without sign.
 *
 *   GET  bankapp/accounts/funds_login  with the bearer token (account_id, bank_processing_number):
 *        GetZenlaVexLoginResponse, the sign-in to the investment trust site for the token's account
 *        (one that holds investment trusts, see setInvestmentTrust): a new token each time, which
 *        fundsLoginToken then gives; url the site's top page on this server (investment/top).
 *        An account without investment trusts: 400 with error code "E_FUNDS_NOT_USED".
 *
 * The home's attention messages come from the accounts' answer (BankServer.accountJson): its
 * address_change_flag is "1" for an account whose addressChanged is set, its birth_date_doubt_flag
 * "1" for one whose birthDateDoubted is set. Its investment trust fields (the asset management
 * page's figures) come from the account's investment trusts here: investmentTrustFlag and the like.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class HomeRoutes implements BankServer.Routes {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/bankapp/accounts/funds_login")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                fundsLogin(bank, exchange, session.account, query);
            }
            return true;
        }
        if (!(method.equals("POST") && path.equals("/bankapp/accounts/transactions"))) {
            return false;
        }
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session != null) {
            BankServer.sendJson(exchange, 200, transactions(bank, session.account, form));
        }
        return true;
    }

    /** An account's investment trusts: their valuation, its gain or loss, and the day it was valued (yyyyMMdd). */
    private static final class InvestmentTrust {
        final long valuation;
        final long profitLoss;
        final String valuedOn;
        String loginToken;

        InvestmentTrust(long valuation, long profitLoss, String valuedOn) {
            this.valuation = valuation;
            this.profitLoss = profitLoss;
            this.valuedOn = valuedOn;
        }
    }

    private static final Map<BankServer.Account, InvestmentTrust> TRUSTS = new WeakHashMap<>();

    /** Records that the account holds investment trusts of the valuation and gain (loss: negative), valued on the day (yyyyMMdd). */
    public static void setInvestmentTrust(BankServer.Account account, long valuation, long profitLoss, String valuedOn) {
        synchronized (TRUSTS) {
            TRUSTS.put(account, new InvestmentTrust(valuation, profitLoss, valuedOn));
        }
    }

    private static InvestmentTrust trust(BankServer.Account account) {
        synchronized (TRUSTS) {
            return TRUSTS.get(account);
        }
    }

    /**
     * investment_trust_utilization_flag, and investment_flag (the answer carries the trusts' figures):
     * "1" for an account that holds investment trusts, else "0".
     */
    public static String investmentTrustFlag(BankServer.Account account) {
        return trust(account) != null ? "1" : "0";
    }

    /** rating_amount_total: the valuation of the account's investment trusts, or null without any. */
    public static String ratingAmountTotal(BankServer.Account account) {
        InvestmentTrust trust = trust(account);
        return trust != null ? String.valueOf(trust.valuation) : null;
    }

    /** rating_profit_loss_total: their gain or loss, or null without any. */
    public static String ratingProfitLossTotal(BankServer.Account account) {
        InvestmentTrust trust = trust(account);
        return trust != null ? String.valueOf(trust.profitLoss) : null;
    }

    /** investment_base_date (yyyy-MM-dd): the day they were valued, or null without any. */
    public static String investmentBaseDate(BankServer.Account account) {
        InvestmentTrust trust = trust(account);
        return trust != null
                ? trust.valuedOn.substring(0, 4) + "-" + trust.valuedOn.substring(4, 6) + "-" + trust.valuedOn.substring(6, 8)
                : null;
    }

    /** The token of the account's last sign-in to the investment trust site, or null. */
    public static String fundsLoginToken(BankServer.Account account) {
        InvestmentTrust trust = trust(account);
        synchronized (TRUSTS) {
            return trust != null ? trust.loginToken : null;
        }
    }

    private static void fundsLogin(BankServer bank, HttpExchange exchange, BankServer.Account account, Map<String, String> query)
            throws IOException {
        InvestmentTrust trust = trust(account);
        if (trust == null) {
            BankServer.sendError(exchange, 400, "funds_not_used", "the account holds no investment trusts", "E_FUNDS_NOT_USED");
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (TRUSTS) {
            trust.loginToken = token;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("token", token)
                .put("userId", account.owner.id)
                .put("url", bank.baseUrl() + "investment/top")
                .put("sessionId", UUID.randomUUID().toString())
                .put("browserToken", UUID.randomUUID().toString())
                .put("org.apache.struts.taglib.html.TOKEN", UUID.randomUUID().toString())
                .put("ip", exchange.getRemoteAddress().getAddress().getHostAddress())
                .put("loginCode", account.accountId)
                .put("sig", Integer.toHexString(token.hashCode()))
                .put("bank_processing_number", query.getOrDefault("bank_processing_number", ""))
                .toString());
    }

    private static String transactions(BankServer bank, BankServer.Account account, Map<String, String> form) {
        String from = form.getOrDefault("date_from", "");
        String to = form.getOrDefault("date_to", "");
        List<String> entries = new ArrayList<>();
        synchronized (bank) {
            for (int i = account.history.size() - 1; i >= 0; i--) {
                BankServer.Entry entry = account.history.get(i);
                if ((!from.isEmpty() && entry.date.compareTo(from) < 0) || (!to.isEmpty() && entry.date.compareTo(to) > 0)) {
                    continue;
                }
                String date = entry.date.substring(0, 4) + "-" + entry.date.substring(4, 6) + "-" + entry.date.substring(6, 8);
                entries.add(new BankServer.Json()
                        .put("abstract", entry.summary)
                        .put("amount", Math.abs(entry.amount))
                        .put("correspondence", null)
                        .put("number_of_units", null)
                        .put("transaction_balance", entry.balanceAfter)
                        .put("transaction_date", date)
                        .put("transaction_id", entry.transactionId)
                        .put("transaction_type", entry.amount < 0 ? "payout" : "payin")
                        .put("value_date", date)
                        .toString());
            }
            OffsetDateTime now = OffsetDateTime.now();
            String head = new BankServer.Json()
                    .put("account_id", account.accountId)
                    .put("account_name", account.owner.nameKana)
                    .put("account_number", account.accountNumber)
                    .put("account_type", account.accountType)
                    .put("account_type_code", account.accountTypeCode)
                    .put("base_date", now.format(DATE))
                    .put("base_time", now.format(TIME))
                    .put("branch_code", account.branchCode)
                    .put("branch_name", account.branchName)
                    .put("count", entries.size())
                    .put("currency_code", "JPY")
                    .put("date_from", from)
                    .put("date_to", to)
                    .put("has_next_id", null)
                    .put("bank_processing_number", form.getOrDefault("bank_processing_number", ""))
                    .toString();
            return head.substring(0, head.length() - 1) + ",\"transactions\":[" + String.join(",", entries) + "]}";
        }
    }
}
