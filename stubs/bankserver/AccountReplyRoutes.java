/*
 * Stand-in for the bank server's path behind the account reply (the bank's questions on an
 * account, which the home's attention messages N31 to N36 lead to; see BankServer.java): not the
 * bank's server. The accounts' answer (BankServer.accountJson) carries each account's question as
 * its n_code and forced_transition_alert_part (Account.nCode, Account.forcedTransitionAlertPart).
 *
 * Served:
 *   GET  sp/T113101BLC.do  the wording of the question N33 (GetAttentionMessageN33Response:
 *        {"contents": {"message_area1", "message_area2", "message_area3"}}), plain stand-in text.
 *   POST bankapp/generate_hash  with "Authorization: Bearer <access token>" and the form field
 *        bank_processing_number: PostGenerateHashResponse, the time of the request (os_date_time,
 *        yyyyMMddHHmmss) and kyc_hash, the SHA-256 (hex) of the token's account id and that time,
 *        which the app hands to the reply page (BankServer's kyc_auth/auth/bankapp).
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

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/sp/T113101BLC.do")) {
            BankServer.sendJson(exchange, 200, "{\"contents\":" + new BankServer.Json()
                    .put("message_area1", "Please answer the bank's questions on your account.")
                    .put("message_area2", "The bank asks all holders to confirm how they use their accounts.")
                    .put("message_area3", "Answer now, or next time you open the app.") + "}");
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

    /** The SHA-256 of the text, in hex. */
    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
