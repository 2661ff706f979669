/*
 * Stand-in for the bank server's paths of the small transfers by phone number, mail address or
 * account (ことら, "cotra"; the app's CTR screens, package kotora, through app.api.request2.BankingApi).
 * Part of BankServer (registered in its routes); the accounts' use of the service is kept on
 * BankServer's accounts (Account.cotraEntered, which the accounts' answer reports as
 * cotra_entry_status). The account is the one the bearer token was issued for.
 *
 *   GET  sp/T112601BLC.do                    the terms of use of the service ({"contents": "<html>"}).
 *   POST bankapp/cotra/accounts_edit_account starts (cotra_utilization_processing_part 1) or stops
 *        (2) the account's use of the service (PostCTRAccountsEditAccountResponse: the reception
 *        date, time and number). Refused with 400 COTRA_UNAVAILABLE when cotra_utilization_propriety
 *        is not 1 (the account can't use the service), 400 INPUT_MUST_ERROR for another part.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class KotoraRoutes implements BankServer.Routes {

    /** The terms of use of the service: the stand-in's own short page. */
    static final String TERMS = "<html><body><h1>Terms of use of cotra</h1>"
            + "<p>Small transfers by phone number, mail address or account (stand-in).</p></body></html>";

    /** cotra_utilization_processing_part: start or stop using the service (CtrProcessingPart). */
    static final String START = "1";
    static final String STOP = "2";

    /** The processing date and time as the app reads them (yyyy-MM-dd, HH:mm:ss with zone). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    private int nextNumber = 1;

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/sp/T112601BLC.do")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", TERMS).toString());
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/accounts_edit_account")) {
            editAccount(bank, exchange);
            return true;
        }
        return false;
    }

    private void editAccount(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        if (!"1".equals(form.get("cotra_utilization_propriety"))) {
            BankServer.sendError(exchange, 400, "cotra_unavailable",
                    "cotra_utilization_propriety " + form.get("cotra_utilization_propriety"), "COTRA_UNAVAILABLE");
            return;
        }
        String part = form.getOrDefault("cotra_utilization_processing_part", "");
        if (!part.equals(START) && !part.equals(STOP)) {
            BankServer.sendError(exchange, 400, "invalid_request", "cotra_utilization_processing_part " + part, "INPUT_MUST_ERROR");
            return;
        }
        synchronized (bank) {
            session.account.cotraEntered = part.equals(START);
        }
        String number;
        synchronized (this) {
            number = String.format("%08d", nextNumber++);
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number)
                .toString());
    }
}
