/*
 * Stand-in for the bank server's paths behind the account information screens: the customer's
 * registered address and phone number (the app's app.bank.api.GetShotodokeDetailApi, through
 * app.api.request2.BankingApi, whose paths sit under bankapp/notifications). Part of BankServer
 * (registered in its routes); it keeps each account's registered address and phone number
 * (address(account) tells them: a holder of several accounts changes each one, with its own
 * sign-in). The account is the one the bearer token was issued for.
 *
 *   GET  bankapp/notifications   the account holder's address and phone number
 *        (GetShotodokeDetailResponse); an account starts at DEFAULT_* with the phone number the
 *        bank holds for its holder.
 *   GET  bankapp/notifications/postal_code/{postal_code}   the towns of a postal code
 *        (GetShotodokePostalCodeQueryResponse) from TOWNS: address_code, kanji_address (the
 *        prefecture, city and town) and external_changed_part (the town); none for an unknown one.
 *   POST bankapp/notifications/change_phone_number   sets the holder's phone number to tell_number
 *        (PostShotodokeChangePhoneNumberResponse); its oob_status_handle must be one that
 *        AtmRoutes' fido_start gave the account for fido_handling_part "04" (used once), else 400
 *        AUTH_EXPECTED; a number that is not 10 or 11 digits is refused with 400 UNCHANGEABLE_TELNO.
 *   POST bankapp/notifications/change_address   sets the holder's address (PostShotodokeChangeAddressResponse,
 *        investment_entrusting_flag "0"): the town of address_code (one of the postal code's TOWNS),
 *        house_number, kanji_address_1 and kanji_address_2, for the signed-in account; its oob_status_handle must be one that fido_start gave the account for
 *        fido_handling_part "03" (used once), else 400 AUTH_EXPECTED; an address code that is not
 *        one of the postal code's towns, or an empty house number, is refused with 400 INPUT_MUST_ERROR.
 *
 * The pages of the non-resident declaration (foreign exchange act) that a transfer to a
 * non-resident's account (BankServer.Account.nonResident) takes, from the app's CMS paths:
 *   GET  sp/T111401BLC.do   the purpose screen's notes ({"contents": "<html>"});
 *   GET  sp/T111801BLC.do   the error screen's message ({"contents": "<html>"});
 *   GET  sp/T111501BLC.do, T111601BLC.do, T111701BLC.do, T111901BLC.do, T112001BLC.do   the texts of
 *        the purpose, the two questions, the confirmation and the charge dialog
 *        ({"contents": {"summary_jp", "summary_en"}}).
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

public final class SettingsRoutes implements BankServer.Routes {

    /** The address an account starts with: postal code (upper 3 and lower 4 digits) and lines. */
    public static final String DEFAULT_POSTAL_UPPER = "100";
    public static final String DEFAULT_POSTAL_LOWER = "0001";
    public static final String DEFAULT_ADDRESS = "東京都千代田区千代田";
    public static final String DEFAULT_HOUSE_NUMBER = "1-1";

    /** An account's registered address and phone number. */
    public static final class Address {
        public String postalUpper = DEFAULT_POSTAL_UPPER;
        public String postalLower = DEFAULT_POSTAL_LOWER;
        public String address = DEFAULT_ADDRESS;
        public String houseNumber = DEFAULT_HOUSE_NUMBER;
        public String building1 = "";
        public String building2 = "";
        public String tellNumber;
    }

    /** The stand-in's postal code book: postal code (7 digits) to its towns {address_code, kanji_address, town}. */
    public static final Map<String, String[][]> TOWNS = Map.of(
            "1000001", new String[][] {{"13101001", "東京都千代田区千代田", "千代田"}},
            "1000005", new String[][] {{"13101005", "東京都千代田区丸の内", "丸の内"}},
            "5300001", new String[][] {{"27127001", "大阪府大阪市北区梅田", "梅田"}});

    /** The non-resident declaration's pages: path to {summary_jp, summary_en}, or to a page ({"contents": page}). */
    private static final Map<String, String[]> DECLARATION_TEXTS = Map.of(
            "/sp/T111501BLC.do", new String[] {"送金目的を選択してください。", "Select the purpose of the remittance."},
            "/sp/T111601BLC.do", new String[] {"外国為替及び外国貿易法に関する確認です。", "A question under the Foreign Exchange Act."},
            "/sp/T111701BLC.do", new String[] {"規制対象地域に関する確認です。", "A question on the regulated areas."},
            "/sp/T111901BLC.do", new String[] {"上記の内容に相違ありません。", "I declare the above to be true."},
            "/sp/T112001BLC.do", new String[] {"非居住者宛の送金です。", "This is a remittance to a non-resident."});
    private static final Map<String, String> DECLARATION_PAGES = Map.of(
            "/sp/T111401BLC.do", "<html><body><p>Notes on the purpose of the remittance (stand-in).</p></body></html>",
            "/sp/T111801BLC.do", "<html><body><p>This remittance can't be made from the app (stand-in).</p></body></html>");

    private static final Map<BankServer.Account, Address> ADDRESSES = new WeakHashMap<>();

    /** The account's registered address and phone number. */
    public static Address address(BankServer.Account account) {
        synchronized (ADDRESSES) {
            return ADDRESSES.computeIfAbsent(account, a -> {
                Address address = new Address();
                address.tellNumber = a.owner.tellNumber;
                return address;
            });
        }
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/bankapp/notifications")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                sendDetail(exchange, session.account);
            }
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/notifications/change_phone_number")) {
            changePhoneNumber(bank, exchange);
            return true;
        }
        if (method.equals("GET") && DECLARATION_TEXTS.containsKey(path)) {
            String[] text = DECLARATION_TEXTS.get(path);
            BankServer.sendJson(exchange, 200, "{\"contents\":" + new BankServer.Json()
                    .put("summary_jp", text[0]).put("summary_en", text[1]) + "}");
            return true;
        }
        if (method.equals("GET") && DECLARATION_PAGES.containsKey(path)) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", DECLARATION_PAGES.get(path)).toString());
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/notifications/change_address")) {
            changeAddress(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.startsWith("/bankapp/notifications/postal_code/")) {
            if (bank.session(exchange) != null) {
                sendTowns(exchange, path.substring("/bankapp/notifications/postal_code/".length()));
            }
            return true;
        }
        return false;
    }

    private void changePhoneNumber(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String number = form.getOrDefault("tell_number", "");
        if (!number.matches("[0-9]{10,11}")) {
            BankServer.sendError(exchange, 400, "invalid_request", "tell_number " + number, "UNCHANGEABLE_TELNO");
            return;
        }
        if (!AtmRoutes.authenticated(form.get("oob_status_handle"), session.account, AtmRoutes.PART_TEL)) {
            BankServer.sendError(exchange, 400, "invalid_request", "the change needs the authentication app", "AUTH_EXPECTED");
            return;
        }
        synchronized (ADDRESSES) {
            address(session.account).tellNumber = number;
        }
        sendProcessed(exchange);
    }

    private void changeAddress(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String postalCode = form.getOrDefault("postal_code", "");
        String[] town = null;
        for (String[] candidate : TOWNS.getOrDefault(postalCode, new String[0][])) {
            if (candidate[0].equals(form.get("address_code"))) {
                town = candidate;
            }
        }
        String houseNumber = form.getOrDefault("house_number", "");
        if (town == null || houseNumber.isEmpty()) {
            BankServer.sendError(exchange, 400, "invalid_request", "address " + form, "INPUT_MUST_ERROR");
            return;
        }
        if (!AtmRoutes.authenticated(form.get("oob_status_handle"), session.account, AtmRoutes.PART_ADDRESS)) {
            BankServer.sendError(exchange, 400, "invalid_request", "the change needs the authentication app", "AUTH_EXPECTED");
            return;
        }
        synchronized (ADDRESSES) {
            Address address = address(session.account);
            address.postalUpper = postalCode.substring(0, 3);
            address.postalLower = postalCode.substring(3);
            address.address = town[1];
            address.houseNumber = houseNumber;
            address.building1 = form.getOrDefault("kanji_address_1", "");
            address.building2 = form.getOrDefault("kanji_address_2", "");
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_number", "")
                .put("bank_processing_time", now.format(TIME))
                .put("investment_entrusting_flag", "0")
                .toString());
    }

    private void sendProcessed(HttpExchange exchange) throws IOException {
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_number", "")
                .put("bank_processing_time", now.format(TIME))
                .toString());
    }

    private void sendTowns(HttpExchange exchange, String postalCode) throws IOException {
        StringBuilder transactions = new StringBuilder("[");
        for (String[] town : TOWNS.getOrDefault(postalCode, new String[0][])) {
            if (transactions.length() > 1) {
                transactions.append(',');
            }
            transactions.append(new BankServer.Json()
                    .put("address_code", town[0])
                    .put("kanji_address", town[1])
                    .put("external_changed_part", town[2]));
        }
        String head = new BankServer.Json().put("bank_processing_number", "").toString();
        BankServer.sendJson(exchange, 200, head.substring(0, head.length() - 1)
                + ",\"transactions\":" + transactions.append(']') + "}");
    }

    private void sendDetail(HttpExchange exchange, BankServer.Account account) throws IOException {
        Address address = address(account);
        synchronized (ADDRESSES) {
            BankServer.sendJson(exchange, 200, new BankServer.Json()
                    .put("account_id", account.accountId)
                    .put("postal_code", address.postalUpper)
                    .put("add_postal_code", address.postalLower)
                    .put("bank_processing_number", "")
                    // "1": the address and the phone number may be changed through the app.
                    .put("change_address_part", "1")
                    .put("change_kanji_address", address.address)
                    .put("change_tell_number_part", "1")
                    .put("external_changed_part", "0")
                    .put("kanji_address_1", address.building1)
                    .put("kanji_address_2", address.building2)
                    .put("kanji_house_number", address.houseNumber)
                    .put("tell_number", address.tellNumber)
                    .toString());
        }
    }
}
