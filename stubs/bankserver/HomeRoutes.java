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
 * The home's attention messages come from the accounts' answer (BankServer.accountJson): its
 * address_change_flag is "1" for an account whose addressChanged is set, its birth_date_doubt_flag
 * "1" for one whose birthDateDoubted is set.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeRoutes implements BankServer.Routes {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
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
