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
 *
 * The aliases (the phone number or mail address a transfer to the account may be sent by):
 *   GET  bankapp/cotra/accounts_inquire_aliases  the account's aliases, and those it may still register
 *        (the customer's phone number and mail address, MAIL_ADDRESSES).
 *   POST bankapp/cotra/accounts_check_aliases    may the chosen alias be registered: alias_entry_status 0
 *        (yes, by a code sent to it) and the entry's transaction id.
 *   POST bankapp/cotra/accounts_send_mail, accounts_send_sms  send the entry's one-time password (mail)
 *        or personal confirmation code (SMS): the stand-in puts it in SENT (alias -> code).
 *   POST bankapp/cotra/accounts_insert_aliases   registers the alias when the code matches (400
 *        OTP_MISMATCH otherwise).
 *   POST bankapp/cotra/accounts_delete_aliases   deletes the alias by its alias_record_id.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /** alias_type: a phone number or a mail address (constants.AliasType). */
    static final String TEL = "1";
    static final String MAIL = "2";

    /** The customers' mail addresses (customer id -> address); the bank keeps them for the aliases. */
    public static final Map<String, String> MAIL_ADDRESSES = Map.of("C0001", "hanako@mail.example", "C0002", "taro@mail.example");

    /** The codes the stand-in has sent, by the phone number or mail address they went to (the customer reads them there). */
    public static final Map<String, String> SENT = new java.util.concurrent.ConcurrentHashMap<>();

    /** One alias of an account, registered or being registered. */
    public static final class Alias {
        public final String recordId;
        public final String type;
        public final String alias;
        String code;

        Alias(String recordId, String type, String alias) {
            this.recordId = recordId;
            this.type = type;
            this.alias = alias;
        }
    }

    /** The accounts' registered aliases (account id -> aliases). */
    public final Map<String, List<Alias>> aliases = new HashMap<>();
    /** The entries being registered (transaction id -> alias; the account id is the record id's head). */
    private final Map<String, Alias> entries = new HashMap<>();
    private final Map<String, String> entryAccounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextRecord = 1;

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
        if (method.equals("GET") && path.equals("/bankapp/cotra/accounts_inquire_aliases")) {
            inquireAliases(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/accounts_check_aliases")) {
            checkAlias(bank, exchange);
            return true;
        }
        if (method.equals("POST") && (path.equals("/bankapp/cotra/accounts_send_mail") || path.equals("/bankapp/cotra/accounts_send_sms"))) {
            sendCode(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/accounts_insert_aliases")) {
            insertAlias(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/accounts_delete_aliases")) {
            deleteAlias(bank, exchange);
            return true;
        }
        return false;
    }

    /** The account's aliases, and its customer's phone number and mail address not yet registered. */
    private void inquireAliases(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        List<String> registered = new ArrayList<>();
        List<String> capable = new ArrayList<>();
        synchronized (this) {
            List<Alias> own = aliases.getOrDefault(session.account.accountId, List.of());
            for (Alias alias : own) {
                registered.add(new BankServer.Json().put("alias_record_id", alias.recordId).put("alias_type", alias.type)
                        .put("alias", alias.alias).put("delete_notification_necessity", "0").toString());
            }
            BankServer.Customer owner = session.account.owner;
            if (own.stream().noneMatch(a -> a.type.equals(TEL))) {
                capable.add(new BankServer.Json().put("alias_type", TEL).put("alias", owner.tellNumber)
                        .put("mail_address_record_id", null).toString());
            }
            String mail = MAIL_ADDRESSES.get(owner.id);
            if (mail != null && own.stream().noneMatch(a -> a.type.equals(MAIL))) {
                capable.add(new BankServer.Json().put("alias_type", MAIL).put("alias", mail)
                        .put("mail_address_record_id", owner.id + "-M1").toString());
            }
        }
        String head = new BankServer.Json().put("alias_entry_information_count", String.valueOf(registered.size()))
                .put("alias_entry_capable_option_count", String.valueOf(capable.size()))
                .put("bank_processing_number", "").toString();
        BankServer.sendJson(exchange, 200, head.substring(0, head.length() - 1)
                + ",\"alias_entry_information\":[" + String.join(",", registered) + "]"
                + ",\"alias_entry_capable_option\":[" + String.join(",", capable) + "]}");
    }

    /** Registers an alias for the account as if its entry had been confirmed (a customer who registered it before). */
    public synchronized Alias register(String accountId, String type, String alias) {
        Alias entry = new Alias(accountId + "-" + String.format("AE%08d", nextRecord++), type, alias);
        aliases.computeIfAbsent(accountId, k -> new ArrayList<>()).add(entry);
        return entry;
    }

    /** The chosen alias must be the customer's own phone number or mail address: a new entry. */
    private void checkAlias(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String type = form.getOrDefault("alias_type", "");
        BankServer.Customer owner = session.account.owner;
        String alias = type.equals(TEL) ? form.get("tell_number") : type.equals(MAIL) ? form.get("mail_address") : null;
        String own = type.equals(TEL) ? owner.tellNumber : MAIL_ADDRESSES.get(owner.id);
        if (alias == null || !alias.equals(own)) {
            BankServer.sendError(exchange, 400, "invalid_request", "alias " + alias + " of type " + type, "INPUT_MUST_ERROR");
            return;
        }
        String transactionId;
        synchronized (this) {
            transactionId = String.format("AE%08d", nextRecord++);
            entries.put(transactionId, new Alias(session.account.accountId + "-" + transactionId, type, alias));
            entryAccounts.put(transactionId, session.account.accountId);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json().put("alias_type", type).put("alias_entry_status", "0")
                .put("bank_processing_number", "").put("cotra_alias_entry_transaction_id", transactionId).toString());
    }

    /** Sends a new six-digit code for the entry to its phone number or mail address. */
    private void sendCode(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Alias entry;
        synchronized (this) {
            String transactionId = form.getOrDefault("cotra_alias_entry_transaction_id", "");
            entry = session.account.accountId.equals(entryAccounts.get(transactionId)) ? entries.get(transactionId) : null;
            if (entry != null) {
                entry.code = String.format("%06d", random.nextInt(1000000));
                SENT.put(entry.alias, entry.code);
            }
        }
        if (entry == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no such alias entry", "INPUT_MUST_ERROR");
            return;
        }
        sendProcessed(exchange);
    }

    /** Registers the entry's alias when the code sent to it is given back. */
    private void insertAlias(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String transactionId = form.getOrDefault("cotra_alias_entry_transaction_id", "");
        synchronized (this) {
            Alias entry = session.account.accountId.equals(entryAccounts.get(transactionId)) ? entries.get(transactionId) : null;
            String given = MAIL.equals(form.get("alias_type")) ? form.get("mail_one_time_password") : form.get("identification_code");
            if (entry == null || entry.code == null || !entry.code.equals(given)) {
                BankServer.sendError(exchange, 400, "invalid_grant", "the code does not match", "OTP_MISMATCH");
                return;
            }
            entries.remove(transactionId);
            entryAccounts.remove(transactionId);
            aliases.computeIfAbsent(session.account.accountId, k -> new ArrayList<>()).add(entry);
        }
        sendProcessed(exchange);
    }

    private void deleteAlias(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        boolean removed;
        synchronized (this) {
            removed = aliases.getOrDefault(session.account.accountId, new ArrayList<>())
                    .removeIf(a -> a.recordId.equals(form.get("alias_record_id")));
        }
        if (!removed) {
            BankServer.sendError(exchange, 400, "invalid_request", "no such alias " + form.get("alias_record_id"), "INPUT_MUST_ERROR");
            return;
        }
        sendProcessed(exchange);
    }

    /** The bank's reception: its date, time and number. */
    private void sendProcessed(HttpExchange exchange) throws IOException {
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", number())
                .toString());
    }

    private synchronized String number() {
        return String.format("%08d", nextNumber++);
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
