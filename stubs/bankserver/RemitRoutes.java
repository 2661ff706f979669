/*
 * Stand-in for the bank server's transfers to an account of the same bank (the app's remit screens:
 * app.bank.api.PostInternalTransfersSendAccountsNameApi, PostFidoStartInternalTransfersApi,
 * PostInternalTransfersCall, through app.api.request2.BankingApi). Part of BankServer (registered
 * in its routes); it keeps only the transfers waiting for their authentication, and books on
 * BankServer's accounts. The paying account is the one the bearer token was issued for.
 *
 *   POST bankapp/internal_transfers/send_accounts_name       the payee's name for remittee_account_id
 *        (PostInternalTransfersSendAccountsNameResponse); 400 NOT_EXIST_REMITTEE for no such account.
 *   POST bankapp/internal_transfers/send_accounts_name_lock  the same, once the kana name is given.
 *   POST bankapp/fido_start/internal_transfers                starts the authentication of a transfer
 *        of remittee_amount to remittee_account_id (PostFidoStartInternalTransfersResponse with its
 *        oob_status_handle). The stand-in's authentication app approves at once.
 *   POST bankapp/internal_transfers                           the transfer whose authentication is
 *        oob_status_handle: lowers the paying account by the amount and the charge, credits the
 *        payee (PostInternalTransfersResponse). Refused with 400 BALANCE_SHORTAGE when the balance
 *        is lower than amount plus charge, 400 NOT_EXIST_REMITTEE for an unknown payee, 400
 *        AUTH_EXPECTED for an unknown or used authentication.
 *
 * Transfers to another bank (app.bank.api.PostExternalTransfers*): the other banks, their branches
 * and accounts stand in for the inter-bank network (OTHER_BANKS, otherAccounts); the money leaves
 * the paying account, the other bank's account is credited here.
 *
 *   POST bankapp/external_transfers/institutions      bank_inquiry_part 1: the listed banks and the
 *        kinds of institution; 2: the banks of bank_business_code whose kana name starts with
 *        search_bank_name_canat (PostExternalTransfersInstitutionsResponse).
 *   POST bankapp/external_transfers/branches          the branches of bank_code whose kana name starts
 *        with search_branch_name_canat (PostExternalTransfersBranchesResponse).
 *   POST bankapp/external_transfers/send_accounts_name       the name inquiry of remittee_bank_code,
 *        remittee_branch_code, remittee_account_type_part and remittee_account_number, with the fee
 *        and the amount to pay; 400 NOT_EXIST_REMITTEE for no such account.
 *   POST bankapp/external_transfers/send_accounts_name_lock  the same, with the payee's name given.
 *   POST bankapp/fido_start/internal_transfers with fido_handling_part 02: starts the authentication
 *        of the transfer named last under the bank_processing_number.
 *   POST bankapp/external_transfers                    the transfer whose authentication is
 *        oob_status_handle: lowers the paying account by amount and fee (400 BALANCE_SHORTAGE when
 *        it is lower), credits the other bank's account (PostExternalTransfersResponse).
 *
 * The transfers made and the payees registered (kept here, per paying account):
 *
 *   GET  bankapp/internal_transfers/history             the account's transfers, newest first: to this
 *        bank's accounts (transactions) and to other banks (outer_bank_transactions).
 *   GET  bankapp/ordinary_in_payment/history            the account's in-payments: its paperless transfers and Pay-easy payments (BillRoutes).
 *   GET  bankapp/internal_transfers/ib_send_accounts     the registered payees; atm_send_accounts: the
 *        other banks' accounts sent to at an ATM (registerAtAtm).
 *   POST bankapp/internal_transfers/write_ib_send_accounts  registers (processing_part 1) or deletes (2)
 *        a payee.
 *   GET  sp/T110901BLC.do   the transfer charges' help page, with the charges taken here (CHARGE,
 *        OTHER_BANK_FEE) ({"contents": "<html>"}).
 *   GET  sp/T112101BLC.do   the charge confirmation of a transfer to another bank, with OTHER_BANK_FEE
 *        ({"contents": {"summary_jp", "summary_en"}}).
 *
 * remittee_account_id is the payee's symbol and number (記号・番号) as the app sends them: the
 * symbol then the number zero-padded to 8 digits (the name inquiry), or then the number without its
 * leading zeros (the transfer), either of them left-padded with zeros to 13 digits.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public final class RemitRoutes implements BankServer.Routes {

    /** A transfer waiting for (or given) its authentication. */
    private static final class Pending {
        final BankServer.Account from;
        final BankServer.Account to;
        final long amount;
        final String processingNumber;

        Pending(BankServer.Account from, BankServer.Account to, long amount, String processingNumber) {
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.processingNumber = processingNumber;
        }
    }

    /** A bank of the inter-bank network: its codes, names, kind of institution and branches. */
    private static final class OtherBank {
        final String code;
        final String kana;
        final String kanji;
        final String kind;
        /** Shown in the first list (the big banks); the others are found by their kana name. */
        final boolean listed;
        final String[][] branches;

        OtherBank(String code, String kana, String kanji, String kind, boolean listed, String[]... branches) {
            this.code = code;
            this.kana = kana;
            this.kanji = kanji;
            this.kind = kind;
            this.listed = listed;
            this.branches = branches;
        }
    }

    /** An account at another bank, that the name inquiry names and a transfer credits. */
    public static final class OtherAccount {
        public final String bankCode;
        public final String branchCode;
        public final String typePart;
        public final String number;
        public final String nameKana;
        public long received;

        OtherAccount(String bankCode, String branchCode, String typePart, String number, String nameKana) {
            this.bankCode = bankCode;
            this.branchCode = branchCode;
            this.typePart = typePart;
            this.number = number;
            this.nameKana = nameKana;
        }
    }

    /** A transfer to another bank as the name inquiry gave it: account, amount and fee. */
    private static final class Outgoing {
        final OtherBank bank;
        final String[] branch;
        final OtherAccount to;
        final long amount;
        final long fee;
        BankServer.Account from;

        Outgoing(OtherBank bank, String[] branch, OtherAccount to, long amount, long fee) {
            this.bank = bank;
            this.branch = branch;
            this.to = to;
            this.amount = amount;
            this.fee = fee;
        }
    }

    /** The kinds of institution (code, name); the code values are chosen. */
    private static final String[][] KINDS = {{"15", "銀行"}, {"16", "信用金庫"}, {"17", "信用組合"}};
    /** The inter-bank network's banks and their branches (code, kana, kanji). */
    private static final OtherBank[] OTHER_BANKS = {
            new OtherBank("0001", "ﾐｽﾞﾎ", "みずほ銀行", "15", true, new String[] {"001", "ﾄｳｷﾖｳｴｲｷﾞﾖｳﾌﾞ", "東京営業部"}),
            new OtherBank("0005", "ﾐﾂﾋﾞｼﾕ-ｴﾌｼﾞｴｲ", "三菱ＵＦＪ銀行", "15", true, new String[] {"001", "ﾎﾝﾃﾝ", "本店"}),
            new OtherBank("0138", "ﾖｺﾊﾏ", "横浜銀行", "15", false, new String[] {"100", "ﾎﾝﾃﾝ", "本店"},
                    new String[] {"101", "ﾖｺﾊﾏｴｷﾏｴ", "横浜駅前支店"}),
            new OtherBank("1310", "ｼﾞﾖｳﾅﾝｼﾝｷﾝ", "城南信用金庫", "16", false, new String[] {"001", "ﾎﾝﾃﾝ", "本店"}),
    };
    /** The fee of a transfer to another bank. */
    public static final long OTHER_BANK_FEE = 100;

    /** The accounts at other banks (BankServer's customers bank here). */
    public final java.util.List<OtherAccount> otherAccounts = new java.util.ArrayList<>(java.util.List.of(
            new OtherAccount("0138", "101", "1", "1234567", "ﾔﾏﾀﾞ ｲﾁﾛｳ"),
            new OtherAccount("0001", "001", "1", "7654321", "ｻﾄｳ ｼﾞﾛｳ"),
            // A current account (当座) under the same number as the first (a number names an account of one type).
            new OtherAccount("0138", "101", "2", "1234567", "ﾔﾏﾀﾞｼﾖｳｼﾞ(ｶ")));
    private final Map<String, Outgoing> inquiries = new HashMap<>();

    /** A transfer made: to an account of this bank (to) or of another bank (outer). */
    private static final class Done {
        final BankServer.Account from;
        final OffsetDateTime at;
        final String processingNumber;
        final long amount;
        final long fee;
        final BankServer.Account to;
        final Outgoing outer;

        Done(BankServer.Account from, OffsetDateTime at, String processingNumber, long amount, long fee,
             BankServer.Account to, Outgoing outer) {
            this.from = from;
            this.at = at;
            this.processingNumber = processingNumber;
            this.amount = amount;
            this.fee = fee;
            this.to = to;
            this.outer = outer;
        }
    }

    /** A payee the customer registered for an account: of this bank (to) or of another bank (outer). */
    public static final class Payee {
        public final String recordId;
        public final BankServer.Account to;
        public final String nameKanji;
        public final String nameKana;
        public final String[] outer;
        public final String registeredAt;

        Payee(String recordId, BankServer.Account to, String nameKanji, String nameKana, String[] outer, String registeredAt) {
            this.recordId = recordId;
            this.to = to;
            this.nameKanji = nameKanji;
            this.nameKana = nameKana;
            this.outer = outer;
            this.registeredAt = registeredAt;
        }
    }

    /** The registered payees by paying account id (internal_transfers/ib_send_accounts). */
    private final Map<String, java.util.List<Payee>> payees = new HashMap<>();

    /** The transfers made, oldest first (internal_transfers/history). */
    private final java.util.List<Done> done = new java.util.ArrayList<>();
    private final Map<String, Outgoing> outgoing = new HashMap<>();

    /** The charge for a transfer to an account of the same bank. */
    static final long CHARGE = 0;
    /** error_code of a transfer refused for a balance lower than amount plus charge. */
    public static final String BALANCE_SHORTAGE = "BALANCE_SHORTAGE";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The processing date and time as the app reads them (yyyy-MM-dd, HH:mm:ss with zone). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    private final Map<String, Pending> pending = new HashMap<>();
    private int nextNumber = 1;

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/bankapp/internal_transfers/history")) {
            history(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/ordinary_in_payment/history")) {
            paymentHistory(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/internal_transfers/ib_send_accounts")) {
            registeredPayees(bank, exchange);
            return true;
        }
        if (method.equals("GET") && path.equals("/sp/T110901BLC.do")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", "<html><body><h1>Transfer charges</h1>"
                    + "<p>To an account of this bank: " + CHARGE + " yen. To another bank: " + OTHER_BANK_FEE
                    + " yen (stand-in).</p></body></html>").toString());
            return true;
        }
        if (method.equals("GET") && path.equals("/sp/T112101BLC.do")) {
            BankServer.sendJson(exchange, 200, "{\"contents\":" + new BankServer.Json()
                    .put("summary_jp", "他の金融機関あての振込には手数料" + OTHER_BANK_FEE + "円がかかります。")
                    .put("summary_en", "A transfer to another bank costs a fee of " + OTHER_BANK_FEE + " yen.") + "}");
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/internal_transfers/atm_send_accounts")) {
            atmPayees(bank, exchange);
            return true;
        }
        if (!method.equals("POST")) {
            return false;
        }
        switch (path) {
            case "/bankapp/internal_transfers/send_accounts_name":
            case "/bankapp/internal_transfers/send_accounts_name_lock":
                accountName(bank, exchange);
                return true;
            case "/bankapp/fido_start/internal_transfers":
                fidoStart(bank, exchange);
                return true;
            case "/bankapp/internal_transfers":
                transfer(bank, exchange);
                return true;
            case "/bankapp/external_transfers/institutions":
                institutions(bank, exchange);
                return true;
            case "/bankapp/external_transfers/branches":
                branches(bank, exchange);
                return true;
            case "/bankapp/external_transfers/send_accounts_name":
            case "/bankapp/external_transfers/send_accounts_name_lock":
                otherAccountName(bank, exchange);
                return true;
            case "/bankapp/external_transfers":
                externalTransfer(bank, exchange);
                return true;
            case "/bankapp/internal_transfers/write_ib_send_accounts":
                writePayee(bank, exchange);
                return true;
            default:
                return false;
        }
    }

    private void accountName(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        BankServer.Account payee = payee(bank, form.get("remittee_account_id"));
        if (payee == null) {
            BankServer.sendError(exchange, 400, "not_exist_remittee", "no account " + form.get("remittee_account_id"), "NOT_EXIST_REMITTEE");
            return;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("remittee_account_name_kanji", payee.owner.nameKanji)
                .put("remittee_account_name_canat", payee.owner.nameKana)
                .put("charge", CHARGE)
                .put("bank_processing_number", processingNumber(form))
                .put("name_inquiry_status", "0")
                .put("remittee_foreign_exchange_act_non_resident_flag", payee.nonResident ? "1" : "0")
                .toString());
    }

    private void fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        if (OUTER_BANK_FIDO.equals(form.get("fido_handling_part"))) {
            fidoStartOuter(session, exchange, form);
            return;
        }
        BankServer.Account payee = payee(bank, form.get("remittee_account_id"));
        if (payee == null) {
            BankServer.sendError(exchange, 400, "not_exist_remittee", "no account " + form.get("remittee_account_id"), "NOT_EXIST_REMITTEE");
            return;
        }
        long amount = amount(form.get("remittee_amount"));
        if (amount <= 0) {
            BankServer.sendError(exchange, 400, "invalid_request", "remittee_amount " + form.get("remittee_amount"), "INPUT_MUST_ERROR");
            return;
        }
        String number = processingNumber(form);
        String handle;
        synchronized (this) {
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            pending.put(handle, new Pending(session.account, payee, amount, number));
        }
        BankServer.sendFidoStarted(exchange, number, handle);
    }

    private void transfer(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Pending transfer;
        synchronized (this) {
            transfer = pending.get(form.getOrDefault("oob_status_handle", ""));
            if (transfer != null && transfer.from == session.account) {
                pending.remove(form.get("oob_status_handle"));
            } else {
                transfer = null;
            }
        }
        if (transfer == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        // The transfer is the one that was authenticated: its payee and amount, whatever the form
        // says now.
        synchronized (bank) {
            if (transfer.from.balance < transfer.amount + CHARGE) {
                BankServer.sendError(exchange, 400, "balance_shortage",
                        "balance " + transfer.from.balance + " is lower than " + (transfer.amount + CHARGE), BALANCE_SHORTAGE);
                return;
            }
            bank.deposit(transfer.from.accountId, -transfer.amount, transfer.to.owner.nameKana);
            if (CHARGE > 0) {
                bank.deposit(transfer.from.accountId, -CHARGE, "送金料金");
            }
            bank.deposit(transfer.to.accountId, transfer.amount, transfer.from.owner.nameKana);
        }
        OffsetDateTime now = OffsetDateTime.now();
        synchronized (this) {
            done.add(new Done(transfer.from, now, transfer.processingNumber, transfer.amount, CHARGE, transfer.to, null));
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("atm_remittance_update_results", null)
                .put("attention_message", null)
                .put("auto_financing_amount", null)
                .put("auto_financing_occurrence_flag", "0")
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_number", transfer.processingNumber)
                .put("bank_processing_time", now.format(TIME))
                .put("error_code_codef", null)
                .put("state_infomation", form.getOrDefault("state_infomation", ""))
                .toString());
    }

    /** fido_handling_part of a transfer to another bank (FidoHandlingPartType.OUTER_BANK_TRANSFER_REMITTEE). */
    static final String OUTER_BANK_FIDO = "02";

    private void institutions(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        boolean search = "2".equals(form.get("bank_inquiry_part"));
        String kind = form.getOrDefault("bank_business_code", "");
        String name = kana(form.getOrDefault("search_bank_name_canat", ""));
        java.util.List<String> banks = new java.util.ArrayList<>();
        for (OtherBank other : OTHER_BANKS) {
            if (search ? other.kind.equals(kind) && kana(other.kana).startsWith(name) : other.listed) {
                banks.add(new BankServer.Json().put("bank_code", other.code).put("bank_additional_code", "0")
                        .put("bank_name_canat", other.kana).put("bank_name_kanji", other.kanji).toString());
            }
        }
        java.util.List<String> kinds = new java.util.ArrayList<>();
        for (String[] k : KINDS) {
            kinds.add(new BankServer.Json().put("bank_kind_of_business_code", k[0])
                    .put("bank_kind_of_business_name_kanji", k[1]).toString());
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(form))
                .put("bank_kind_of_business_data_count", String.valueOf(kinds.size()))
                .put("flag_bank_information_count", String.valueOf(banks.size())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "bank_kind_of_business_data_list", kinds,
                "flag_bank_information_list", banks));
    }

    private void branches(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        OtherBank other = otherBank(form.get("bank_code"));
        String name = kana(form.getOrDefault("search_branch_name_canat", ""));
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (String[] branch : other == null ? new String[0][] : other.branches) {
            if (kana(branch[1]).startsWith(name)) {
                rows.add(new BankServer.Json().put("branch_code", branch[0]).put("branch_name_canat", branch[1])
                        .put("branch_name_kanji", branch[2]).toString());
            }
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(form))
                .put("outer_bank_branch_data_count", String.valueOf(rows.size())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "outer_bank_branch_data_list", rows));
    }

    /** The name inquiry (and its lock) of an account at another bank, with the fee. */
    private void otherAccountName(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        OtherBank other = otherBank(form.get("remittee_bank_code"));
        String[] branch = null;
        for (String[] b : other == null ? new String[0][] : other.branches) {
            if (b[0].equals(form.get("remittee_branch_code"))) {
                branch = b;
            }
        }
        OtherAccount to = null;
        String number = stripZeros(form.getOrDefault("remittee_account_number", ""));
        for (OtherAccount account : otherAccounts) {
            if (to == null && branch != null && account.bankCode.equals(other.code) && account.branchCode.equals(branch[0])
                    && typeMatches(account.typePart, form.getOrDefault("remittee_account_type_part", ""))
                    && stripZeros(account.number).equals(number)) {
                to = account;
            }
        }
        if (to == null) {
            BankServer.sendError(exchange, 400, "not_exist_remittee", "no account " + form.get("remittee_bank_code") + "-"
                    + form.get("remittee_branch_code") + "-" + form.get("remittee_account_number"), "NOT_EXIST_REMITTEE");
            return;
        }
        long amount = amount(form.get("remittee_amount"));
        if (amount <= 0) {
            BankServer.sendError(exchange, 400, "invalid_request", "remittee_amount " + form.get("remittee_amount"), "INPUT_MUST_ERROR");
            return;
        }
        String processing = processingNumber(form);
        synchronized (this) {
            inquiries.put(processing, new Outgoing(other, branch, to, amount, OTHER_BANK_FEE));
        }
        String today = java.time.LocalDate.now().format(DATE);
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processing)
                .put("name_inquiry_status", "0")
                .put("remittee_bank_code", other.code)
                .put("remittee_bank_name_canat", other.kana)
                .put("remittee_bank_name_kanji", other.kanji)
                .put("remittee_branch_code", branch[0])
                .put("remittee_branch_name_canat", branch[1])
                .put("remittee_branch_name_kanji", branch[2])
                .put("remittee_account_type_part", to.typePart)
                .put("remittee_account_number", to.number)
                .put("remittee_name_canat", to.nameKana)
                .put("remittee_amount", String.valueOf(amount))
                .put("fee_amount", String.valueOf(OTHER_BANK_FEE))
                .put("pay_amount", String.valueOf(amount))
                .put("transfer_designated_date", today)
                .put("transfer_judgment_information", "")
                .put("transfer_judgment_information_part", "0")
                .put("inquiry_date", today)
                .toString());
    }

    private void fidoStartOuter(BankServer.Session session, HttpExchange exchange, Map<String, String> form) throws IOException {
        String number = form.getOrDefault("bank_processing_number", "");
        String handle;
        synchronized (this) {
            Outgoing transfer = inquiries.get(number);
            if (transfer == null) {
                BankServer.sendError(exchange, 400, "invalid_request", "no name inquiry " + number, "INPUT_MUST_ERROR");
                return;
            }
            transfer.from = session.account;
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            outgoing.put(handle, transfer);
        }
        BankServer.sendFidoStarted(exchange, number, handle);
    }

    private void externalTransfer(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Outgoing transfer;
        synchronized (this) {
            transfer = outgoing.get(form.getOrDefault("oob_status_handle", ""));
            if (transfer != null && transfer.from == session.account) {
                outgoing.remove(form.get("oob_status_handle"));
            } else {
                transfer = null;
            }
        }
        if (transfer == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        synchronized (bank) {
            if (transfer.from.balance < transfer.amount + transfer.fee) {
                BankServer.sendError(exchange, 400, "balance_shortage",
                        "balance " + transfer.from.balance + " is lower than " + (transfer.amount + transfer.fee), BALANCE_SHORTAGE);
                return;
            }
            bank.deposit(transfer.from.accountId, -transfer.amount, transfer.to.nameKana);
            bank.deposit(transfer.from.accountId, -transfer.fee, "振込手数料");
            synchronized (this) {
                transfer.to.received += transfer.amount;
            }
        }
        OffsetDateTime now = OffsetDateTime.now();
        synchronized (this) {
            done.add(new Done(transfer.from, now, form.getOrDefault("bank_processing_number", ""), transfer.amount,
                    transfer.fee, null, transfer));
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", form.getOrDefault("bank_processing_number", ""))
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("fee_amount", String.valueOf(transfer.fee))
                .put("atm_outer_bank_transfer_remittee_information_update_result", null)
                .put("auto_financing_occurrence_existence", "0")
                .put("auto_financing_amount", null)
                .put("error_code_information", null)
                .put("state_infomation", form.getOrDefault("state_infomation", ""))
                .toString());
    }

    /**
     * Whether the account's type part is the one asked for: its code (1 普通, 2 当座, 4 貯蓄) or its
     * name; none given (the app sends the type chosen on its type sheet, empty when none was
     * chosen) names the account by its number alone.
     */
    private static boolean typeMatches(String typePart, String asked) {
        String[] names = {"", "普通", "当座", "", "貯蓄"};
        int code = Integer.parseInt(typePart);
        return asked.isEmpty() || asked.equals(typePart) || (code < names.length && asked.equals(names[code]));
    }

    /**
     * The transfers the signed-in account made, newest first: to this bank's accounts under
     * transactions, to other banks under outer_bank_transactions. status 1 / trade 送金 (値 chosen); a
     * transfer to another bank carried out: outer_bank_status 02 (振込済), which the app reads as done.
     */
    private void history(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        java.util.List<String> inner = new java.util.ArrayList<>();
        java.util.List<String> outer = new java.util.ArrayList<>();
        synchronized (this) {
            for (int i = done.size() - 1; i >= 0; i--) {
                Done d = done.get(i);
                if (d.from != session.account) {
                    continue;
                }
                if (d.to != null) {
                    inner.add(new BankServer.Json()
                            .put("atm_remittance_update_results", null)
                            .put("bank_processing_date", d.at.format(DATE))
                            .put("bank_processing_time", d.at.format(TIME))
                            .put("bank_processing_number", d.processingNumber)
                            .put("channel", "アプリ")
                            .put("client_name", d.from.owner.nameKana)
                            .put("detail_vote", null)
                            .put("message", null)
                            .put("remittance_entry_flag", "0")
                            .put("remittee_account_id", symbolNumber(d.to))
                            .put("remittee_account_name_canat", d.to.owner.nameKana)
                            .put("remittee_account_name_kanji", d.to.owner.nameKanji)
                            .put("remittee_amount", d.amount)
                            .put("remittee_branch_code", d.to.branchCode)
                            .put("remittee_charge", d.fee)
                            .put("remittee_designated_date", d.at.format(DATE))
                            .put("remittee_number", branchNumber(d.to))
                            .put("send_remittee_account_id", d.from.accountId)
                            .put("status", "1")
                            .put("total_amount", d.amount + d.fee)
                            .put("trade", "送金")
                            .put("transfer_method_part", "1")
                            .put("consumption_tax_flag_part", "0")
                            .put("consumption_tax_rate", "0")
                            .put("consumption_tax", "0")
                            .toString());
                } else {
                    Outgoing o = d.outer;
                    outer.add(new BankServer.Json()
                            .put("outer_bank_bank_processing_date", d.at.format(DATE))
                            .put("outer_bank_bank_processing_number", d.processingNumber)
                            .put("outer_bank_channel", "アプリ")
                            .put("outer_bank_trade", "振込")
                            .put("outer_bank_status", "02")
                            .put("outer_bank_status_name", "振込済")
                            .put("outer_bank_remittee_account_name_canat", o.to.nameKana)
                            .put("outer_bank_remittee_designated_date", d.at.format(DATE))
                            .put("outer_bank_client_name", d.from.owner.nameKana)
                            .put("outer_bank_message", null)
                            .put("outer_bank_remittee_amount", String.valueOf(d.amount))
                            .put("outer_bank_remittee_charge", String.valueOf(d.fee))
                            .put("outer_bank_total_amount", String.valueOf(d.amount + d.fee))
                            .put("outer_bank_remittance_entry_flag", "0")
                            .put("outer_bank_bank_processing_time", d.at.format(TIME))
                            .put("outer_bank_atm_remittance_update_results", null)
                            .put("outer_bank_send_remittee_account_id", d.from.accountId)
                            .put("outer_bank_transfer_method_part", "1")
                            .put("outer_bank_remittee_bank_code", o.bank.code)
                            .put("outer_bank_remittee_bank_name_canat", o.bank.kana)
                            .put("outer_bank_remittee_bank_name_kanji", o.bank.kanji)
                            .put("outer_bank_remittee_branch_code", o.branch[0])
                            .put("outer_bank_remittee_branch_name_canat", o.branch[1])
                            .put("outer_bank_remittee_branch_name_kanji", o.branch[2])
                            .put("outer_bank_remittee_account_type_part", o.to.typePart)
                            .put("outer_bank_remittee_account_number", o.to.number)
                            .put("outer_bank_transfer_judgment_information_part", "0")
                            .put("outer_bank_contact_tell_number", d.from.owner.tellNumber)
                            .put("outer_bank_consumption_tax_flag_part", "0")
                            .put("outer_bank_consumption_tax_rate", "0")
                            .put("outer_bank_consumption_tax", "0")
                            .toString());
                }
            }
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(new HashMap<>())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "transactions", inner, "outer_bank_transactions", outer));
    }

    /**
     * Books a transfer from one of the bank's accounts to another as an authenticated transfer
     * of the app does (the balances moved, the transfer kept for the history).
     */
    public void book(BankServer bank, BankServer.Account from, BankServer.Account to, long amount) {
        synchronized (bank) {
            bank.deposit(from.accountId, -amount, to.owner.nameKana);
            bank.deposit(to.accountId, amount, from.owner.nameKana);
        }
        synchronized (this) {
            done.add(new Done(from, OffsetDateTime.now(), processingNumber(new HashMap<>()), amount, CHARGE, to, null));
        }
    }

    /**
     * Books a transfer from one of the bank's accounts to an account at another bank as a carried-out
     * transfer of the app does (the amount and fee paid, the transfer kept for the history).
     */
    public void book(BankServer bank, BankServer.Account from, OtherAccount to, long amount) {
        Outgoing outer = new Outgoing(otherBank(to.bankCode), otherBranch(to.bankCode, to.branchCode), to, amount, OTHER_BANK_FEE);
        synchronized (bank) {
            bank.deposit(from.accountId, -amount, to.nameKana);
            bank.deposit(from.accountId, -OTHER_BANK_FEE, "振込手数料");
        }
        synchronized (this) {
            to.received += amount;
            done.add(new Done(from, OffsetDateTime.now(), processingNumber(new HashMap<>()), amount, OTHER_BANK_FEE, null, outer));
        }
    }

    /** Registers an account of this bank as a payee of the paying account, as the app's register does. */
    public synchronized Payee register(BankServer.Account from, BankServer.Account to) {
        Payee payee = new Payee(String.format("P%08d", nextNumber++), to, to.owner.nameKanji, to.owner.nameKana, null,
                java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        payees.computeIfAbsent(from.accountId, k -> new java.util.ArrayList<>()).add(payee);
        return payee;
    }

    /** Registers an account at another bank as a payee of the paying account, as the app's register does. */
    public synchronized Payee register(BankServer.Account from, OtherAccount to) {
        OtherBank bank = otherBank(to.bankCode);
        String[] branch = java.util.Arrays.stream(bank.branches).filter(b -> b[0].equals(to.branchCode)).findFirst().get();
        Payee payee = new Payee(String.format("P%08d", nextNumber++), null, "", to.nameKana, new String[] {bank.code, bank.kana,
                bank.kanji, branch[0], branch[1], branch[2], to.typePart, to.number},
                java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        payees.computeIfAbsent(from.accountId, k -> new java.util.ArrayList<>()).add(payee);
        return payee;
    }

    /** The payees registered for the paying account (what internal_transfers/ib_send_accounts lists). */
    public synchronized java.util.List<Payee> payees(BankServer.Account from) {
        return new java.util.ArrayList<>(payees.getOrDefault(from.accountId, java.util.List.of()));
    }

    private void registeredPayees(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        java.util.List<String> inner = new java.util.ArrayList<>();
        java.util.List<String> outer = new java.util.ArrayList<>();
        synchronized (this) {
            for (Payee p : payees.getOrDefault(session.account.accountId, java.util.List.of())) {
                if (p.to != null) {
                    inner.add(new BankServer.Json()
                            .put("last_remittance_date_time", p.registeredAt)
                            .put("remittee_account_id", symbolNumber(p.to))
                            .put("remittee_account_name_canat", p.nameKana)
                            .put("remittee_account_name_kanji", p.nameKanji)
                            .put("remittee_branch_code", p.to.branchCode)
                            .put("remittee_memo", null)
                            .put("remittee_number", branchNumber(p.to))
                            .put("remittee_record_id", p.recordId)
                            .toString());
                } else {
                    // outer: bank code, bank kana, bank kanji, branch code, branch kana, branch kanji, type, number
                    outer.add(new BankServer.Json()
                            .put("outer_bank_remittee_record_id", p.recordId)
                            .put("outer_bank_remittee_bank_code", p.outer[0])
                            .put("outer_bank_remittee_bank_name_canat", p.outer[1])
                            .put("outer_bank_remittee_bank_name_kanji", p.outer[2])
                            .put("outer_bank_remittee_branch_code", p.outer[3])
                            .put("outer_bank_remittee_branch_name_canat", p.outer[4])
                            .put("outer_bank_remittee_branch_name_kanji", p.outer[5])
                            .put("outer_bank_remittee_account_type_part", p.outer[6])
                            .put("outer_bank_remittee_account_number", p.outer[7])
                            .put("outer_bank_remittee_name_canat", p.nameKana)
                            .put("outer_bank_remittee_memo", null)
                            .put("outer_bank_last_remittance_date_time", p.registeredAt)
                            .toString());
                }
            }
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(new HashMap<>())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "transactions", inner, "outer_bank_transactions", outer));
    }

    /** The other banks' accounts sent to at an ATM, by paying account id (internal_transfers/atm_send_accounts). */
    private final Map<String, java.util.List<OtherAccount>> atmSent = new HashMap<>();

    /** Records an account at another bank as sent to at an ATM from the paying account. */
    public synchronized void registerAtAtm(BankServer.Account from, OtherAccount to) {
        atmSent.computeIfAbsent(from.accountId, k -> new java.util.ArrayList<>()).add(to);
    }

    /** The payees sent to at an ATM: no account of this bank, the other banks' accounts of registerAtAtm. */
    private void atmPayees(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        java.util.List<String> outer = new java.util.ArrayList<>();
        synchronized (this) {
            for (OtherAccount to : atmSent.getOrDefault(session.account.accountId, java.util.List.of())) {
                OtherBank other = otherBank(to.bankCode);
                String[] branch = otherBranch(to.bankCode, to.branchCode);
                outer.add(new BankServer.Json()
                        .put("outer_bank_atm_remittee_bank_code", other.code)
                        .put("outer_bank_atm_remittee_bank_name_kanji", other.kanji)
                        .put("outer_bank_atm_remittee_branch_code", branch[0])
                        .put("outer_bank_atm_remittee_branch_name_kanji", branch[2])
                        .put("outer_bank_atm_remittee_account_type_part", to.typePart)
                        .put("outer_bank_atm_remittee_account_type_name_kanji", "1".equals(to.typePart) ? "普通" : "当座")
                        .put("outer_bank_atm_remittee_account_number_manufactured", to.number)
                        .put("outer_bank_atm_remittee_name_canat_manufactured", to.nameKana)
                        .put("outer_bank_last_remittance_date", java.time.LocalDate.now().format(DATE))
                        .toString());
            }
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(new HashMap<>())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "transactions", java.util.List.of(),
                "outer_bank_transactions", outer));
    }

    /**
     * Registers (processing_part 1) or deletes (2, by remittee_record_id) a payee of the paying
     * account: remittee_part 01 an account of this bank (remittee_account_id), 02 one of another bank.
     */
    private void writePayee(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        synchronized (this) {
            java.util.List<Payee> list = payees.computeIfAbsent(session.account.accountId, k -> new java.util.ArrayList<>());
            list.removeIf(p -> p.recordId.equals(form.getOrDefault("remittee_record_id", "")));
            if (!"2".equals(form.get("processing_part"))) {
                String at = java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                String id = form.getOrDefault("remittee_record_id", "").isEmpty() ? String.format("P%08d", nextNumber++)
                        : form.get("remittee_record_id");
                if ("02".equals(form.get("remittee_part"))) {
                    list.add(new Payee(id, null, "", form.getOrDefault("remittee_name_canat", ""), new String[] {
                            form.getOrDefault("remittee_bank_code", ""), form.getOrDefault("remittee_bank_name_canat", ""),
                            form.getOrDefault("remittee_bank_name_kanji", ""), form.getOrDefault("remittee_branch_code", ""),
                            form.getOrDefault("remittee_branch_name_canat", ""), form.getOrDefault("remittee_branch_name_kanji", ""),
                            form.getOrDefault("remittee_account_type_part", ""), form.getOrDefault("remittee_account_number", "")}, at));
                } else {
                    BankServer.Account to = payee(bank, form.get("remittee_account_id"));
                    if (to == null) {
                        BankServer.sendError(exchange, 400, "not_exist_remittee", "no account " + form.get("remittee_account_id"), "NOT_EXIST_REMITTEE");
                        return;
                    }
                    list.add(new Payee(id, to, form.getOrDefault("remittee_account_name_kanji", to.owner.nameKanji),
                            form.getOrDefault("remittee_account_name_canat", to.owner.nameKana), null, at));
                }
            }
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json().put("bank_processing_number", processingNumber(form)).toString());
    }

    /**
     * The in-payments the signed-in account made (the payment history beside the transfers): its
     * paperless transfers and Pay-easy payments, which BillRoutes books.
     */
    private void paymentHistory(BankServer bank, HttpExchange exchange) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String head = new BankServer.Json().put("bank_processing_number", processingNumber(new HashMap<>())).toString();
        BankServer.sendJson(exchange, 200, withLists(head, "ordinarypay_transaction", bank.routes(BillRoutes.class).ordinaryTransactions(session.account),
                "mpn_transaction", bank.routes(BillRoutes.class).mpnTransactions(session.account),
                "publicmoney_qr_pay_transaction_list", java.util.List.of()));
    }

    /**
     * The account's number as the branch's (店番) form writes it, beside its 3-digit branch code: the
     * 8-digit number less its last digit (the app shows the two as "<branch>店 - <number>").
     */
    private static String branchNumber(BankServer.Account account) {
        String number = account.accountNumber.substring(account.accountNumber.indexOf('-') + 1);
        return number.substring(0, number.length() - 1);
    }

    /** An account as the app names a payee: its symbol and its number zero-padded to 8 digits (13 digits). */
    private static String symbolNumber(BankServer.Account account) {
        String[] parts = account.accountNumber.split("-");
        return parts[0] + String.format("%8s", parts.length > 1 ? parts[1] : "").replace(' ', '0');
    }

    private static OtherBank otherBank(String code) {
        for (OtherBank other : OTHER_BANKS) {
            if (other.code.equals(code)) {
                return other;
            }
        }
        return null;
    }

    /** The branch of another bank (code, kana, kanji) as the branch search gives it, or null. */
    static String[] otherBranch(String bankCode, String branchCode) {
        OtherBank other = otherBank(bankCode);
        for (String[] branch : other == null ? new String[0][] : other.branches) {
            if (branch[0].equals(branchCode)) {
                return branch;
            }
        }
        return null;
    }

    /** Kana as compared in a search: half-width and full-width alike, no spaces. */
    private static String kana(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFKC).replace(" ", "").replace("　", "");
    }

    /** The JSON object head with the named lists (name, rows, name, rows, ...) added. */
    @SuppressWarnings("unchecked")
    private static String withLists(String head, Object... lists) {
        StringBuilder out = new StringBuilder(head.substring(0, head.length() - 1));
        for (int i = 0; i < lists.length; i += 2) {
            out.append(",\"").append(lists[i]).append("\":[").append(String.join(",", (java.util.List<String>) lists[i + 1])).append(']');
        }
        return out.append('}').toString();
    }

    /** The account named by remittee_account_id (see the top), or null. */
    private static BankServer.Account payee(BankServer bank, String remitteeAccountId) {
        String id = stripZeros(remitteeAccountId == null ? "" : remitteeAccountId.replaceAll("[^0-9]", ""));
        if (id.isEmpty()) {
            return null;
        }
        for (BankServer.Customer customer : bank.customers()) {
            for (BankServer.Account account : customer.accounts) {
                String[] parts = account.accountNumber.split("-");
                if (parts.length != 2) {
                    continue;
                }
                String padded = stripZeros(parts[0] + String.format("%8s", parts[1]).replace(' ', '0'));
                String plain = stripZeros(parts[0] + stripZeros(parts[1]));
                if (id.equals(padded) || id.equals(plain)) {
                    return account;
                }
            }
        }
        return null;
    }

    private static String stripZeros(String digits) {
        int i = 0;
        while (i < digits.length() && digits.charAt(i) == '0') {
            i++;
        }
        return digits.substring(i);
    }

    private static long amount(String text) {
        try {
            return Long.parseLong(text == null ? "" : text.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The processing number the app sent with the transfer's first request, or a new one. */
    private synchronized String processingNumber(Map<String, String> form) {
        String number = form.getOrDefault("bank_processing_number", "");
        return number.isEmpty() ? String.format("R%011d", nextNumber++) : number;
    }
}
