/*
 * Stand-in for the bank server's path behind the account reply (the bank's questions on an
 * account, which the home's attention messages N31 to N36 lead to; see BankServer.java): not the
 * bank's server. The accounts' answer (BankServer.accountJson) carries each account's question as
 * its n_code and forced_transition_alert_part (Account.nCode, Account.forcedTransitionAlertPart).
 *
 * Served:
 *   GET  sp/T113101BLC.do  the wording of the question N33 (GetAttentionMessageN33Response:
 *        {"contents": {"message_area1", "message_area2", "message_area3"}}), plain stand-in text;
 *        sp/T113501BLC.do likewise the direct-use message's (alert part "2",
 *        GetMessageDirectUseLimitResponse), sp/T113601BLC.do the force-jump message's (alert part
 *        "3"), sp/T112901BLC.do, T113201, T113301 and T113401 those of N31, N34, N35 and N36.
 *   POST bankapp/generate_hash  with "Authorization: Bearer <access token>" and the form field
 *        bank_processing_number: PostGenerateHashResponse, the time of the request (os_date_time,
 *        yyyyMMddHHmmss) and kyc_hash, the SHA-256 (hex) of the token's account id and that time,
 *        which the app hands to the reply page (BankServer's kyc_auth/auth/bankapp).
 *   The reply page itself (answer): the customer answers there; the account whose kyc_hash the page
 *        carries with its os_date_time (its account_id comes encrypted with the bank's key, which
 *        the stand-in can't read) is answered: no question is left on it (n_code and
 *        forced_transition_alert_part "0").
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Map;

final class AccountReplyRoutes implements BankServer.Routes {

    /** The three areas of each message's wording, by its path. */
    private static final Map<String, String[]> WORDINGS = Map.of(
            "/sp/T113101BLC.do", new String[] {"Please answer the bank's questions on your account.",
                    "The bank asks all holders to confirm how they use their accounts.",
                    "Answer now, or next time you open the app."},
            "/sp/T113501BLC.do", new String[] {"Answer the bank's questions to keep using your account.",
                    "Until you answer, the account's use in the app is limited.",
                    "Answer now to lift the limit."},
            "/sp/T113601BLC.do", new String[] {"Answer the bank's questions before you go on.",
                    "The app can't be used until the account's questions are answered.",
                    "Answer now to go on."},
            "/sp/T112901BLC.do", new String[] {"Please confirm your details for the bank.",
                    "The bank asks all holders to keep their details up to date.", "Answer now, or next time."},
            "/sp/T113201BLC.do", new String[] {"Please confirm how you use your account.",
                    "The bank asks all holders how they use their accounts.", "Answer now, or next time."},
            "/sp/T113301BLC.do", new String[] {"Please confirm your account's purpose.",
                    "The bank asks all holders what their accounts are for.", "Answer now, or next time."},
            "/sp/T113401BLC.do", new String[] {"Please confirm your occupation for the bank.",
                    "The bank asks all holders for their occupation.", "Answer now, or next time."});

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        String[] wording = WORDINGS.get(path);
        if (method.equals("GET") && wording != null) {
            BankServer.sendJson(exchange, 200, "{\"contents\":" + new BankServer.Json()
                    .put("message_area1", wording[0])
                    .put("message_area2", wording[1])
                    .put("message_area3", wording[2]) + "}");
            return true;
        }
        if (!(method.equals("POST") && path.equals("/bankapp/generate_hash"))) {
            return false;
        }
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session != null) {
            String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            BankServer.sendJson(exchange, 200, new BankServer.Json()
                    .put("os_date_time", time)
                    .put("kyc_hash", hash(session.account.accountId + time))
                    .put("bank_processing_number", form.getOrDefault("bank_processing_number", ""))
                    .toString());
        }
        return true;
    }

    /** The reply page's answer (see above), before BankServer's kyc_auth/auth/bankapp sends the page back to the app. */
    static void answer(BankServer bank, Map<String, String> query) {
        for (BankServer.Customer customer : bank.customers()) {
            for (BankServer.Account account : customer.accounts) {
                if (hash(account.accountId + query.get("os_date_time")).equals(query.get("kyc_hash"))) {
                    synchronized (bank) {
                        account.nCode = "0";
                        account.forcedTransitionAlertPart = "0";
                    }
                }
            }
        }
    }

    /** The SHA-256 of the text, in hex. */
    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
