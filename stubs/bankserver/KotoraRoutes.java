/*
 * Stand-in for the bank server's paths of the small transfers by phone number, mail address or
 * account (ことら, "cotra"; the app's CTR screens, package kotora, through app.api.request2.BankingApi).
 * Part of BankServer (registered in its routes); the accounts' use of the service is kept on
 * BankServer's accounts (Account.cotraEntered, which the accounts' answer reports as
 * cotra_entry_status). The account is the one the bearer token was issued for.
 *
 *   GET  sp/T112601BLC.do                    the terms of use of the service ({"contents": "<html>"}).
 *   GET  sp/T112701BLC.do                    the help page of how much and how many times an account
 *        may send a day (DAY_LIMIT, DAY_TIMES) ({"contents": "<html>"}).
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
 *        ONE_TIME_PASSWORD_CODE_ERROR or PERSONAL_CONFIRM_CODE_ERROR otherwise).
 *   POST bankapp/cotra/accounts_delete_aliases   deletes the alias by its alias_record_id.
 *
 * The transfers to a phone number or mail address (the receiver's account registered it as alias):
 *   POST bankapp/cotra/remittance_send_accounts_name  names the receiver (its holder's kana name) and
 *        gives the transfer its cotra_remittee_transaction_id; 400 NOT_EXIST_REMITTEE, BALANCE_SHORTAGE,
 *        INPUT_MUST_ERROR (an amount above what may be sent today).
 *   POST bankapp/fido_start/internal_transfers with fido_handling_part 09 (phone) or 10 (mail): starts
 *        the authentication of the named transfer (its oob_status_handle; the stand-in's authentication
 *        app approves at once). Other parts are left to the routes after this one.
 *   POST bankapp/cotra/remittance   the authenticated transfer: the amount moves from the account to
 *        the receiver's (summary REMIT_SUMMARY); 400 AUTH_EXPECTED, BALANCE_SHORTAGE.
 *   POST bankapp/cotra/remittance_edit_remittees  registers the receiver of a transfer sent (named by
 *        remittee_histories_handling_date, yyyyMMdd, and _bank_processing_number) to the account's
 *        list (registered); 400 NOT_EXIST_REMITTEE when the account sent no such transfer.
 * A transfer to an account of another bank (cotra_remittee_method_part 03; fido_handling_part 07,
 * named by its account number): the account is RemitRoutes.otherAccounts', which is credited.
 * What an account may still send today (BankServer's accounts answer: cotra_remittee_capable_amount
 * and _times) is DAY_LIMIT and DAY_TIMES less today's transfers in its history.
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

    /** The most an account may send by the service in a day (the limit its send screens show: the accounts answer's remittee_maximum_amount), and how many times. */
    static final long DAY_LIMIT = 500000;
    static final int DAY_TIMES = 10;
    /** The summary of a transfer sent by the service in the account's history. */
    static final String REMIT_SUMMARY = "ことら送金";

    /** The account's transfers by the service booked today (withdrawals with REMIT_SUMMARY). */
    private static List<BankServer.Entry> sentToday(BankServer.Account account) {
        String today = java.time.LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        List<BankServer.Entry> sent = new ArrayList<>();
        for (BankServer.Entry entry : account.history) {
            if (entry.amount < 0 && REMIT_SUMMARY.equals(entry.summary) && today.equals(entry.date)) {
                sent.add(entry);
            }
        }
        return sent;
    }

    /** cotra_remittee_capable_amount: what the account may still send today (the day's rest, at most its balance). */
    public static String capableAmount(BankServer.Account account) {
        long sent = 0;
        for (BankServer.Entry entry : sentToday(account)) {
            sent -= entry.amount;
        }
        return String.valueOf(Math.max(0, Math.min(account.balance, DAY_LIMIT - sent)));
    }

    /** cotra_remittee_capable_times: how many more transfers the account may send today. */
    public static String capableTimes(BankServer.Account account) {
        return String.valueOf(Math.max(0, DAY_TIMES - sentToday(account).size()));
    }

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/sp/T112601BLC.do")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", TERMS).toString());
            return true;
        }
        if (method.equals("GET") && path.equals("/sp/T112701BLC.do")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", "<html><body><h1>Times of cotra transfers</h1>"
                    + "<p>Up to " + DAY_TIMES + " transfers and " + DAY_LIMIT + " yen a day (stand-in).</p></body></html>").toString());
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
        if (method.equals("POST") && path.equals("/bankapp/fido_start/internal_transfers")) {
            return fidoStart(bank, exchange);
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/remittance")) {
            remit(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/remittance_send_accounts_name")) {
            inquireName(bank, exchange);
            return true;
        }
        if (method.equals("GET") && (path.equals("/bankapp/cotra/remittance_history") || path.equals("/bankapp/cotra/receipt_history"))) {
            history(bank, exchange, path.endsWith("receipt_history"));
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/remittance_member_banks")) {
            memberBanks(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/remittance_member_companies")) {
            memberCompanies(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/accounts_delete_aliases")) {
            deleteAlias(bank, exchange);
            return true;
        }
        if (method.equals("POST") && path.equals("/bankapp/cotra/remittance_edit_remittees")) {
            registerRemittee(bank, exchange);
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

    /** cotra_remittee_method_part of a transfer to a phone number or mail address (CtrInputOperator), and cotra_remittee_part (CTRRemitteePart). */
    static final String METHOD_TEL = "05";
    static final String PART_TEL = "5";
    static final String PART_MAIL = "6";
    /** The same for a transfer to an account of this bank named by its symbol and number (記号・番号). */
    static final String METHOD_ACCOUNT_ID = "01";
    static final String PART_ACCOUNT_ID = "1";

    /** The same for a transfer to a value ID of a business (バリューID) that takes part in the service. */
    static final String METHOD_VALUE = "04";
    static final String PART_VALUE = "4";
    /** The businesses that take part (value_provider_id -> service name, its kana). */
    public static final Map<String, String[]> VALUE_PROVIDERS = Map.of("VP001", new String[] {"ゆうちょペイ", "ﾕｳﾁｮﾍﾟｲ"});
    /** The value IDs that customers hold at the businesses ("provider:value id" -> customer id); the business pays into the customer's first account. */
    public static final Map<String, String> VALUE_IDS = Map.of("VP001:0801234567", "C0002");

    /** The account that the value ID (at the business, or at any business when provider is null) pays into, or null. */
    private static BankServer.Account valueAccount(BankServer bank, String provider, String valueId) {
        for (Map.Entry<String, String> held : VALUE_IDS.entrySet()) {
            if (held.getKey().endsWith(":" + valueId) && (provider == null || held.getKey().equals(provider + ":" + valueId))) {
                for (BankServer.Customer customer : bank.customers()) {
                    if (customer.id.equals(held.getValue())) {
                        return customer.accounts.get(0);
                    }
                }
            }
        }
        return null;
    }

    /** The same for a transfer to an account of another bank (its bank, branch, type and number). */
    static final String METHOD_OTHER_BANK = "03";
    static final String PART_OTHER_BANK = "3";

    /** The account at another bank that the form names (remittee_bank_code, _branch_code, _account_type_part, _account_number), or null. */
    private static RemitRoutes.OtherAccount otherAccount(BankServer bank, Map<String, String> form) {
        String number = form.getOrDefault("remittee_account_number", "").replaceFirst("^0+", "");
        String type = form.getOrDefault("remittee_account_type_part", "");
        String[] typeNames = {"", "普通", "当座", "", "貯蓄"};
        for (RemitRoutes.OtherAccount account : bank.routes(RemitRoutes.class).otherAccounts) {
            int code = Integer.parseInt(account.typePart);
            if (account.bankCode.equals(form.get("remittee_bank_code")) && account.branchCode.equals(form.get("remittee_branch_code"))
                    && account.number.replaceFirst("^0+", "").equals(number)
                    && (type.isEmpty() || type.equals(account.typePart) || (code < typeNames.length && type.equals(typeNames[code])))) {
                return account;
            }
        }
        return null;
    }

    /** The other banks that take part in the service (code, kana, kanji; their branches and accounts are RemitRoutes'). */
    public static final String[][] MEMBER_BANKS = {{"0138", "ﾖｺﾊﾏ", "横浜銀行"}};

    /** The member bank of the code (MEMBER_BANKS' row). */
    private static String[] memberBank(String code) {
        for (String[] member : MEMBER_BANKS) {
            if (member[0].equals(code)) {
                return member;
            }
        }
        return new String[] {code, "", ""};
    }

    /** The banks that take part in the service (bank_inquiry_part 1: all of them). */
    private void memberBanks(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        List<String> banks = new ArrayList<>();
        for (String[] member : MEMBER_BANKS) {
            banks.add(new BankServer.Json().put("bank_code", member[0]).put("bank_additional_code", "0")
                    .put("bank_name_canat", member[1]).put("bank_name_kanji", member[2]).toString());
        }
        String head = new BankServer.Json().put("bank_processing_number", number())
                .put("bank_kind_of_business_data_count", "0")
                .put("flag_bank_information_count", String.valueOf(banks.size())).toString();
        BankServer.sendJson(exchange, 200, head.substring(0, head.length() - 1)
                + ",\"bank_kind_of_business_data_list\":[],\"flag_bank_information\":[" + String.join(",", banks) + "]}");
    }

    /** The businesses that take part in the service. */
    private void memberCompanies(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        List<String> providers = new ArrayList<>();
        for (Map.Entry<String, String[]> provider : VALUE_PROVIDERS.entrySet()) {
            providers.add(new BankServer.Json().put("value_provider_id", provider.getKey())
                    .put("value_provider_service_name", provider.getValue()[0])
                    .put("value_provider_service_name_canat", provider.getValue()[1]).toString());
        }
        String head = new BankServer.Json().put("bank_processing_number", number())
                .put("flag_value_provider_information_count", String.valueOf(providers.size())).toString();
        BankServer.sendJson(exchange, 200, head.substring(0, head.length() - 1)
                + ",\"flag_value_provider_information\":[" + String.join(",", providers) + "]}");
    }

    /** The account of this bank whose symbol and number (13 digits, remittee_account_id) are given, or null. */
    private static BankServer.Account accountById(BankServer bank, String id) {
        for (BankServer.Customer customer : bank.customers()) {
            for (BankServer.Account account : customer.accounts) {
                if (account.accountNumber.replace("-", "").equals(id)) {
                    return account;
                }
            }
        }
        return null;
    }

    /** A transfer whose receiver the bank has named, until it is sent (cotra_remittee_transaction_id -> it). */
    public static final class Remittance {
        final BankServer.Account from;
        final BankServer.Account to;
        final String part;
        final long amount;
        /** The account at another bank (RemitRoutes.otherAccounts) a transfer by method 03 goes to; to is null then. */
        RemitRoutes.OtherAccount outer;
        /** How the receiver was named (the phone number, mail address, account id or value ID), and the message. */
        String alias;
        String message;
        /** Set when it was sent: the bank's date, time and number. */
        String date;
        String time;
        public String number;

        Remittance(BankServer.Account from, BankServer.Account to, String part, long amount) {
            this.from = from;
            this.to = to;
            this.part = part;
            this.amount = amount;
        }
    }

    /** The transfers sent, oldest first (the service's history of both sides). */
    public final List<Remittance> sent = new ArrayList<>();

    /** A test's setting: while set, the bank answers the histories 400 with this error category (AUTH_EXPECTED: the sign-in has ended). */
    public volatile String historyError;

    /** The account's transfers sent (remittance_history) or received (receipt_history). */
    private void history(BankServer bank, HttpExchange exchange, boolean received) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        if (historyError != null) {
            BankServer.sendError(exchange, 400, "invalid_request", "history refused", historyError);
            return;
        }
        List<String> rows = new ArrayList<>();
        synchronized (this) {
            for (Remittance r : sent) {
                if (received ? r.to != session.account : r.from != session.account) {
                    continue;
                }
                BankServer.Json row = new BankServer.Json().put("bank_processing_date", r.date)
                        .put("bank_processing_time", r.time).put("bank_processing_number", r.number);
                if (received) {
                    row.put("remitter_name", r.from.owner.nameKana).put("receipt_amount", String.valueOf(r.amount))
                            .put("receipt_message", r.message == null ? "" : r.message);
                } else {
                    row.put("channel", "1").put("cotra_remittee_part", r.part).put("remittee_amount", String.valueOf(r.amount))
                            .put("remittee_mail_address", PART_MAIL.equals(r.part) ? r.alias : null)
                            .put("remittee_tell_number", PART_TEL.equals(r.part) ? r.alias : null)
                            .put("remittee_message", r.message)
                            .put("remittee_account_id", PART_ACCOUNT_ID.equals(r.part) ? r.alias : null)
                            .put("remittee_value_id", PART_VALUE.equals(r.part) ? r.alias : null)
                            .put("remittee_name", r.outer != null ? r.outer.nameKana : r.to.owner.nameKana).put("remittance_entry_flag", "0");
                }
                rows.add(row.toString());
            }
        }
        BankServer.sendJson(exchange, 200, "{\"bank_processing_number\":\"" + number() + "\",\"transactions\":["
                + String.join(",", rows) + "]}");
    }

    private final Map<String, Remittance> remittances = new HashMap<>();

    /** The transfer the account sent that the form names by remittee_histories_handling_date (yyyyMMdd) and _bank_processing_number, or null. */
    private synchronized Remittance pastRemittance(BankServer.Account from, Map<String, String> form) {
        String number = form.getOrDefault("remittee_histories_bank_processing_number", "");
        for (Remittance r : sent) {
            if (!number.isEmpty() && r.from == from && number.equals(r.number)
                    && r.date.replace("-", "").equals(form.getOrDefault("remittee_histories_handling_date", ""))) {
                return r;
            }
        }
        return null;
    }

    /** The transfers whose receivers were registered to the sender's list from the finish screen, oldest first. */
    public final List<Remittance> registered = new ArrayList<>();

    /** Registers the receiver of the transfer the form names (pastRemittance); 400 NOT_EXIST_REMITTEE when the account sent none such. */
    private void registerRemittee(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Remittance past = pastRemittance(session.account, form);
        if (past == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no transfer " + form.get("remittee_histories_bank_processing_number")
                    + " on " + form.get("remittee_histories_handling_date"), "NOT_EXIST_REMITTEE");
            return;
        }
        synchronized (this) {
            registered.add(past);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json().put("bank_processing_number", number()).toString());
    }

    /** The account that registered the phone number or mail address as its alias, or null. */
    private synchronized BankServer.Account aliasAccount(BankServer bank, String type, String alias) {
        for (Map.Entry<String, List<Alias>> entry : aliases.entrySet()) {
            for (Alias registered : entry.getValue()) {
                if (registered.type.equals(type) && registered.alias.equals(alias)) {
                    for (BankServer.Customer customer : bank.customers()) {
                        for (BankServer.Account account : customer.accounts) {
                            if (account.accountId.equals(entry.getKey())) {
                                return account;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The name inquiry of a transfer to a phone number or mail address: the account that registered
     * it as its alias is named (its holder's kana name) and the transfer gets a transaction id.
     * 400 NOT_EXIST_REMITTEE when no account registered it; above what the sending account may
     * still send today (capableAmount) BALANCE_SHORTAGE over its balance, else INPUT_MUST_ERROR.
     */
    private void inquireName(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        // A receiver chosen from the history is the one of the transfer sent (its date and number).
        Remittance past = pastRemittance(session.account, form);
        String method = past != null ? "0" + past.part : form.get("cotra_remittee_method_part");
        boolean tel = METHOD_TEL.equals(method);
        boolean byId = METHOD_ACCOUNT_ID.equals(method);
        boolean value = METHOD_VALUE.equals(method);
        boolean other = METHOD_OTHER_BANK.equals(method);
        String provider = form.get("remittee_value_provider_id");
        String alias = past != null ? past.alias : value ? form.get("remittee_value_id") : byId ? form.get("remittee_account_id")
                : tel ? form.get("remittee_tell_number") : other ? form.get("remittee_account_number") : form.get("remittee_mail_address");
        BankServer.Account to = past != null ? past.to : alias == null || other ? null : value ? valueAccount(bank, provider, alias)
                : byId ? accountById(bank, alias) : aliasAccount(bank, tel ? TEL : MAIL, alias);
        RemitRoutes.OtherAccount outer = past != null ? past.outer : other ? otherAccount(bank, form) : null;
        if (to == null && outer == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no account registered " + alias, "NOT_EXIST_REMITTEE");
            return;
        }
        long amount;
        try {
            amount = Long.parseLong(form.getOrDefault("remittee_amount", ""));
        } catch (NumberFormatException e) {
            amount = -1;
        }
        synchronized (bank) {
            if (amount <= 0 || amount > Long.parseLong(capableAmount(session.account))) {
                // The app's categories: above the balance its shortage, else (none, or above the day's rest) an input error.
                BankServer.sendError(exchange, 400, "invalid_request", "remittee_amount " + amount,
                        amount > session.account.balance ? RemitRoutes.BALANCE_SHORTAGE : "INPUT_MUST_ERROR");
                return;
            }
        }
        String part = value ? PART_VALUE : byId ? PART_ACCOUNT_ID : tel ? PART_TEL : other ? PART_OTHER_BANK : PART_MAIL;
        String transactionId;
        synchronized (this) {
            transactionId = String.format("CR%08d", nextRecord++);
            Remittance named = new Remittance(session.account, to, part, amount);
            named.alias = alias;
            named.message = form.get("remittee_message");
            named.outer = outer;
            remittances.put(transactionId, named);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", number())
                .put("name_inquiry_status", "0")
                .put("remittee_amount", String.valueOf(amount))
                .put("cotra_remittee_part", part)
                .put("cotra_remittee_transaction_id", transactionId)
                .put("remittee_name", outer != null ? outer.nameKana : to.owner.nameKana)
                .put("remittee_mail_address", tel || other ? null : alias)
                .put("remittee_tell_number", tel ? alias : null)
                .put("remittee_account_id", byId ? alias : null)
                .put("remittee_bank_code", outer != null ? outer.bankCode : null)
                .put("remittee_bank_name_kanji", outer != null ? memberBank(outer.bankCode)[2] : null)
                .put("remittee_bank_name_canat", outer != null ? memberBank(outer.bankCode)[1] : null)
                .put("remittee_branch_code", outer != null ? outer.branchCode : null)
                .put("remittee_branch_name_kanji", outer != null ? RemitRoutes.otherBranch(outer.bankCode, outer.branchCode)[2] : null)
                .put("remittee_branch_name_canat", outer != null ? RemitRoutes.otherBranch(outer.bankCode, outer.branchCode)[1] : null)
                .put("remittee_account_type_part", outer != null ? outer.typePart : null)
                .put("remittee_account_number", outer != null ? outer.number : null)
                .put("remittee_value_provider_id", value ? provider : null)
                .put("remittee_value_provider_service_name", value ? VALUE_PROVIDERS.get(provider)[0] : null)
                .put("remittee_value_provider_service_name_canat", value ? VALUE_PROVIDERS.get(provider)[1] : null)
                .put("remittee_value_id", value ? alias : null)
                .toString());
    }

    /** fido_handling_part of a transfer by the service to a phone number or mail address (FidoHandlingPartType). */
    static final String FIDO_TEL = "09";
    static final String FIDO_MAIL = "10";
    /** The same to an account of this bank (its symbol and number, remittee_account_id). */
    static final String FIDO_ACCOUNT = "06";
    /** The same to a value ID (remittee_value_id). */
    static final String FIDO_VALUE = "08";
    /** The same to an account of another bank. */
    static final String FIDO_OTHER_BANK = "07";

    /** The transfers whose authentication was started (oob_status_handle -> the named transfer). */
    private final Map<String, Remittance> authenticated = new HashMap<>();

    /**
     * The authentication of a transfer to a phone number or mail address (fido_handling_part 09 or
     * 10), an account (06) or a value ID (08): the one the name inquiry named for the receiver and amount, by the same account. Other
     * parts are left to the other routes (the body is put back).
     */
    private boolean fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.fidoStartForm(exchange, FIDO_TEL, FIDO_MAIL, FIDO_ACCOUNT, FIDO_VALUE, FIDO_OTHER_BANK);
        if (form == null) {
            return false;
        }
        String part = form.get("fido_handling_part");
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return true;
        }
        String alias = FIDO_VALUE.equals(part) ? form.get("remittee_value_id") : FIDO_ACCOUNT.equals(part) ? form.get("remittee_account_id")
                : FIDO_TEL.equals(part) ? form.get("remittee_tell_number") : form.get("remittee_mail_address");
        // A transfer to another bank is named by its account number (remittee_account_number) alone.
        boolean other = FIDO_OTHER_BANK.equals(part);
        String number = form.getOrDefault("remittee_account_number", "").replaceFirst("^0+", "");
        BankServer.Account to = alias == null || other ? null : FIDO_VALUE.equals(part) ? valueAccount(bank, null, alias)
                : FIDO_ACCOUNT.equals(part) ? accountById(bank, alias) : aliasAccount(bank, FIDO_TEL.equals(part) ? TEL : MAIL, alias);
        String handle = null;
        synchronized (this) {
            for (Map.Entry<String, Remittance> named : remittances.entrySet()) {
                Remittance remittance = named.getValue();
                if (remittance.from == session.account && remittance.to == to && (remittance.outer != null) == other
                        && (!other || remittance.outer.number.replaceFirst("^0+", "").equals(number))
                        && String.valueOf(remittance.amount).equals(form.get("remittee_amount"))) {
                    handle = "oob" + named.getKey();
                    authenticated.put(handle, remittance);
                }
            }
        }
        if (handle == null) {
            BankServer.sendError(exchange, 400, "not_exist_remittee", "no named transfer to " + alias, "NOT_EXIST_REMITTEE");
            return true;
        }
        BankServer.sendFidoStarted(exchange, number(), handle);
        return true;
    }

    /**
     * The transfer: the named transfer (cotra_remittee_transaction_id) whose authentication is
     * oob_status_handle lowers the sending account by its amount and raises the receiver's; 400
     * AUTH_EXPECTED without that authentication, BALANCE_SHORTAGE when the balance is lower.
     */
    private void remit(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Remittance remittance;
        synchronized (this) {
            remittance = authenticated.get(form.getOrDefault("oob_status_handle", ""));
            if (remittance == null || remittance.from != session.account
                    || remittance != remittances.get(form.getOrDefault("cotra_remittee_transaction_id", ""))) {
                remittance = null;
            } else {
                authenticated.remove(form.get("oob_status_handle"));
                remittances.remove(form.get("cotra_remittee_transaction_id"));
            }
        }
        if (remittance == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authenticated transfer", "AUTH_EXPECTED");
            return;
        }
        try {
            synchronized (bank) {
                bank.deposit(remittance.from.accountId, -remittance.amount, REMIT_SUMMARY);
                if (remittance.outer != null) {
                    remittance.outer.received += remittance.amount;
                } else {
                    bank.deposit(remittance.to.accountId, remittance.amount, "ことら入金");
                }
            }
        } catch (IllegalStateException e) {
            BankServer.sendError(exchange, 400, "balance_shortage", "balance too low", "BALANCE_SHORTAGE");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        synchronized (this) {
            remittance.date = now.format(DATE);
            remittance.time = now.format(TIME);
            remittance.number = number();
            sent.add(remittance);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", remittance.date)
                .put("bank_processing_time", remittance.time)
                .put("bank_processing_number", remittance.number)
                .put("remittee_name", remittance.outer != null ? remittance.outer.nameKana : remittance.to.owner.nameKana)
                .put("state_infomation", form.get("state_infomation"))
                .put("auto_financing_occurrence_existence", "0")
                .put("auto_financing_amount", null)
                .toString());
    }

    /** Records a transfer as if it had been sent through the service before (the money moved, the history kept). */
    public Remittance remitted(BankServer bank, BankServer.Account from, BankServer.Account to, String part, String alias,
            long amount, String message) {
        Remittance remittance = new Remittance(from, to, part, amount);
        remittance.alias = alias;
        remittance.message = message;
        OffsetDateTime now = OffsetDateTime.now();
        synchronized (bank) {
            bank.deposit(from.accountId, -amount, REMIT_SUMMARY);
            bank.deposit(to.accountId, amount, "ことら入金");
        }
        synchronized (this) {
            remittance.date = now.format(DATE);
            remittance.time = now.format(TIME);
            remittance.number = number();
            sent.add(remittance);
        }
        return remittance;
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

    /** Sends a new code for the entry to its phone number (five digits) or mail address (six). */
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
                // The personal confirmation code sent by SMS has five digits (its input screen takes five).
                entry.code = TEL.equals(entry.type) ? String.format("%05d", random.nextInt(100000))
                        : String.format("%06d", random.nextInt(1000000));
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
                // The app's categories: the mail's one-time password, the SMS's personal confirmation code.
                BankServer.sendError(exchange, 400, "invalid_grant", "the code does not match", MAIL.equals(form.get("alias_type"))
                        ? "ONE_TIME_PASSWORD_CODE_ERROR" : "PERSONAL_CONFIRM_CODE_ERROR");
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
