/*
 * Stand-in for the bank server's paths of the passbook-less account (the app's DortaRia screens,
 * package dortaria, through app.api.request2.BankingApi) and the pages they show. Part of
 * BankServer (registered in its routes). The account is the one the bearer token was issued for.
 *
 *   GET  sp/T110801BLC.do   the passbook-less account's guide ({"contents": "<html>"}); its button is
 *        the link jpbankapp://ToDortaRiaTop, which leads to the account selection.
 *   GET  sp/T111101BLC.do   the terms for a customer of the internet banking (direct), and
 *   GET  sp/T111201BLC.do   the terms for one who is not ({"contents": "<html>"}).
 *   POST bankapp/no_passbook  makes the account passbook-less: processing_part 1 also registers the
 *        internet banking with the chosen password (jpbank_direct_password, 8 to 12 letters and
 *        digits), 2 without it. Answers the reception date, time and number and the customer's
 *        direct number (PostDortaRiaResponse); the account's record is then kept (passbookless(account)). Refused
 *        with 400 INPUT_MUST_ERROR for another part or a password that does not fit.
 *   GET  sp/T112201BLC.do   the notes shown before a payment slip is read with the camera (the
 *        payments by scan, UGEPaymentConfirmFragment; {"contents": "<html>"}).
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScanRoutes implements BankServer.Routes {

    static final String GUIDE = "<html><body><h1>Passbook-less account</h1>"
            + "<p>Your balance and history in the app instead of a passbook (stand-in).</p>"
            + "<a href=\"jpbankapp://ToDortaRiaTop\">Apply</a></body></html>";
    static final String TERMS_IB = "<html><body><h1>Terms of the passbook-less account</h1>"
            + "<p>For customers of the internet banking (stand-in).</p></body></html>";
    static final String TERMS_NONE_IB = "<html><body><h1>Terms of the passbook-less account</h1>"
            + "<p>The internet banking is registered with it (stand-in).</p></body></html>";

    static final String SCAN_PAYMENT_NOTES = "<html><body><h1>Before reading the payment slip</h1>"
            + "<p>Check the slip's amount and payee before paying (stand-in).</p></body></html>";

    /** processing_part: with the internet banking's registration, or without it. */
    static final String WITH_DIRECT = "1";
    static final String WITHOUT_DIRECT = "2";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    /** A passbook-less account as the bank recorded it. */
    public static final class Passbookless {
        public final String receptionNumber;
        public final String directNumber;
        public final String directPassword;

        Passbookless(String receptionNumber, String directNumber, String directPassword) {
            this.receptionNumber = receptionNumber;
            this.directNumber = directNumber;
            this.directPassword = directPassword;
        }
    }

    /** The accounts made passbook-less, with the bank's record. */
    private static final Map<BankServer.Account, Passbookless> PASSBOOKLESS = new WeakHashMap<>();

    /** The bank's record of the account made passbook-less, or null while it has its passbook. */
    public static Passbookless passbookless(BankServer.Account account) {
        synchronized (PASSBOOKLESS) {
            return PASSBOOKLESS.get(account);
        }
    }
    private int nextNumber = 1;

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        String page = !method.equals("GET") ? null : path.equals("/sp/T110801BLC.do") ? GUIDE
                : path.equals("/sp/T111101BLC.do") ? TERMS_IB : path.equals("/sp/T111201BLC.do") ? TERMS_NONE_IB
                : path.equals("/sp/T112201BLC.do") ? SCAN_PAYMENT_NOTES : null;
        if (page != null) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", page).toString());
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/no_passbook")) {
            noPassbook(bank, exchange);
            return true;
        }
        return false;
    }

    private void noPassbook(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String part = form.getOrDefault("processing_part", "");
        String password = form.getOrDefault("jpbank_direct_password", "");
        if (!(part.equals(WITH_DIRECT) && password.matches("[0-9A-Za-z]{8,12}")) && !part.equals(WITHOUT_DIRECT)) {
            BankServer.sendError(exchange, 400, "invalid_request", "processing_part " + part, "INPUT_MUST_ERROR");
            return;
        }
        String number;
        synchronized (this) {
            number = String.format("%08d", nextNumber++);
        }
        // The customer's number at the internet banking: the digits of the branch and the account number.
        String directNumber = (session.account.branchCode + session.account.accountNumber).replaceAll("[^0-9]", "");
        synchronized (PASSBOOKLESS) {
            PASSBOOKLESS.put(session.account, new Passbookless(number, directNumber, part.equals(WITH_DIRECT) ? password : ""));
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number)
                .put("jpbank_direct_number", directNumber)
                .toString());
    }
}
