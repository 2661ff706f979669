/*
 * Stand-in for the bank server's bill payments (the app's payment screens on the remit tab:
 * Pay-easy (MPN) through app.bank.api.PostMpnLimitedAccountsApi, PostMpnInquiryCompanyAuthenticationApi,
 * GetMpnInquiryPaymentApi, PostMPNInquiryPaymentTransactionsAPI and PostMpnSubmitPaymentApi, through
 * app.api.request2.BankingApi). Part of BankServer (registered in its routes); it keeps the payees
 * (収納機関) and their open bills, and books the payments on BankServer's accounts. The paying
 * account is the one the bearer token was issued for.
 *
 *   POST bankapp/mpn/limited_accounts                 whether the account may pay: a new bank_processing_number.
 *   POST bankapp/mpn/inquiry_company_authentication   the payee of company_authentication_identifier (its
 *        kind: company_authentication_part); 400 INPUT_MUST_ERROR for an unknown number.
 *   GET  bankapp/mpn/inquiry_payment                  the open bills of company_authentication_customer_number
 *        with confirmation_number at the payee (of a scanned slip: read from its lines, ocr_information);
 *        400 INPUT_MUST_ERROR when none.
 *   POST bankapp/mpn/inquiry_payment_transactions     the amount, charge and total of the chosen bill.
 *   POST bankapp/fido_start/internal_transfers         starts the authentication of a payment
 *        (fido_handling_part "04"; others are left to RemitRoutes): its oob_status_handle. The stand-in's
 *        authentication app approves at once.
 *   POST bankapp/mpn/submit_payment                   pays the authenticated bill: lowers the paying account by amount and
 *        charge, the bill is paid; 400 BALANCE_SHORTAGE when the balance is lower. An account with an overdraft
 *        is offered the shortfall's auto financing instead (auto_financing_occurrence_existence 1, nothing
 *        paid), and the request sent again with auto_financing_part 1 pays, the overdraft lending the shortfall
 *        (its answer auto_financing_occurrence_existence 1 with the amount lent; 0 when nothing was lent).
 *   The bills paid (payments) and the paperless transfers paid are kept for the payment history that
 *   RemitRoutes serves.
 *   POST bankapp/ordinary_in_payment/inquiry_payment  the inquiry of a paperless transfer (払込み) to a transfer
 *        account (the app's PostOrdinaryInPaymentInquiryPaymentAPI): its charge (80 yen, chosen here) and
 *        whether the same account was paid before; kept in `paperless` by bank_processing_number, with a
 *        scanned slip's form, commercial data (DT) or lines (MT) as sent.
 *   POST bankapp/fido_start/internal_transfers         (fido_handling_part "03") starts the authentication
 *        of an inquired paperless transfer of the account to payee_account_id (記号 and number, padded to
 *        13 digits as the app does) of pay_money_amount.
 *   POST bankapp/ordinary_in_payment/submit_payment   pays the authenticated paperless transfer with its slip's
 *        images (TIFF digital_original, JPEG return_data, each with its HMAC-SHA512 over the Base64 text and
 *        SERVER_KEY): lowers the paying account by amount and charge, the transfer is paid; 400
 *        BALANCE_SHORTAGE when the balance is lower (an account with an overdraft is offered the shortfall's
 *        auto financing instead, as by mpn/submit_payment), UNEXPECTED for images missing or not signed.
 *   GET  bankapp/ordinary_in_payment/transactions_image  the slip image (its TIFF digital_original, as the app sent
 *        it with the payment) of the account's paperless transfer of bank_processing_date (yyyyMMdd),
 *        post_office_number and sequence_number, as return_data; 400 INPUT_MUST_ERROR when there is none.
 *   GET  sp/T112501BLC.do                     the important matters shown before a public-money QR payment.
 *   GET  sp/T112301BLC.do, sp/T112401BLC.do   the two points checked on a scanned slip's confirm (its MT form's the second).
 *   POST bankapp/public_money/qr_payment/inquiry  the tax bill of a payment slip's QR code
 *        (publicmoney_pay_qr_information, read as TAX_QR_FIELDS lays it out): its fields, the tax office's
 *        and the tax's names; 400 PUBLIC_QR_INFO_MUST_CHECK_ERROR for an unknown bill,
 *        DOUBLE_REMITTANCE_CHECK_ERROR for a paid one.
 *   POST bankapp/fido_start/internal_transfers         (fido_handling_part "05") starts the authentication
 *        of a public-money payment of group_number, publicmoney_supply_part and publicmoney_pay_amount.
 *   POST bankapp/public_money/qr_payment/submit   pays the authenticated tax bill: lowers the paying
 *        account by pay_money_amount; 400 BALANCE_SHORTAGE when the balance is lower.
 *   POST bankapp/qr_decryption                the account that a teller tablet's QR code (qr_code_data_part, its
 *        300 characters after "001") was shown for: its id (account_id, as bankapp/accounts answers it), the holder's kana
 *        name and birth date, the post office and the tablet's sequence number; 400
 *        QRCODE_EXPIRES_IN_ERROR after TELLER_QR_MINUTES, UNEXPECTED for a code no tablet showed.
 *
 * It stands first in BankServer.routes, since it shares the FIDO start path with RemitRoutes. Its
 * payee and bill at the start (chosen here): 58021 テストガス株式会社 (a private fee), customer
 * number 1234567890, confirmation number 123456, 5,280 yen; a tax bill of テスト市 (group 130001),
 * 市県民税 (supply part 1) 2026 第1期, payment number 00000000000000012345, confirmation number
 * 654321, 12,300 yen, due in 30 days.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillRoutes implements BankServer.Routes {

    /** A payee (収納機関) that bills can be paid to. */
    public static final class Payee {
        public final String number;
        /** company_authentication_part: "1" treasury, "2" local government, "3" private fee. */
        public final String kind;
        public final String nameKana;
        public final String nameKanji;

        Payee(String number, String kind, String nameKana, String nameKanji) {
            this.number = number;
            this.kind = kind;
            this.nameKana = nameKana;
            this.nameKanji = nameKanji;
        }
    }

    /** An open bill of a customer at a payee. */
    public static final class Bill {
        public final Payee payee;
        public final String customerNumber;
        public final String confirmationNumber;
        public final String content;
        public final long amount;
        public boolean paid;

        Bill(Payee payee, String customerNumber, String confirmationNumber, String content, long amount) {
            this.payee = payee;
            this.customerNumber = customerNumber;
            this.confirmationNumber = confirmationNumber;
            this.content = content;
            this.amount = amount;
        }
    }

    /** The important matters shown before a public-money QR payment (GET sp/T112501BLC.do). */
    static final String PUBLIC_MONEY_MATTERS = "<html><body><h1>Important matters</h1>"
            + "<p>Public money (taxes and fees) paid by the payment slip's QR code (stand-in).</p></body></html>";

    /** The two points a user checks on a scanned slip's confirm (GET sp/T112301BLC.do, the MT form's sp/T112401BLC.do). */
    public static final String[] SCAN_CHECK = {"読み取った払込書の画像と内容を確認しました。", "払込先と金額に誤りがないことを確認しました。"};

    /** The charge for a Pay-easy payment. */
    static final long CHARGE = 0;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The processing date and time as the app reads them (yyyy-MM-dd, HH:mm:ss with zone). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    public final Map<String, Payee> payees = new LinkedHashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    private int nextNumber = 1;

    public BillRoutes() {
        Payee gas = new Payee("58021", "3", "ﾃｽﾄｶﾞｽ(ｶ", "テストガス株式会社");
        payees.put(gas.number, gas);
        bills.add(new Bill(gas, "1234567890", "123456", "ｶﾞｽﾘｮｳｷﾝ 11ｶﾞﾂﾌﾞﾝ", 5280));
        taxBills.add(new TaxBill("130001", "テスト市", "1", "市県民税", "2026", "01", "第1期",
                "00000000000000012345", "654321", 12300, java.time.LocalDate.now().plusDays(30)));
    }

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        switch (method + " " + path) {
            case "POST /bankapp/mpn/limited_accounts":
                limitedAccounts(bank, exchange);
                return true;
            case "POST /bankapp/mpn/inquiry_company_authentication":
                companyAuthentication(bank, exchange);
                return true;
            case "GET /bankapp/mpn/inquiry_payment":
                inquiryPayment(bank, exchange, query);
                return true;
            case "POST /bankapp/mpn/inquiry_payment_transactions":
                paymentTransactions(bank, exchange);
                return true;
            case "POST /bankapp/fido_start/internal_transfers":
                return fidoStart(bank, exchange);
            case "POST /bankapp/mpn/submit_payment":
                submitPayment(bank, exchange);
                return true;
            case "POST /bankapp/ordinary_in_payment/inquiry_payment":
                paperlessInquiry(bank, exchange);
                return true;
            case "POST /bankapp/ordinary_in_payment/submit_payment":
                paperlessSubmit(bank, exchange);
                return true;
            case "GET /bankapp/ordinary_in_payment/transactions_image":
                paperlessImage(bank, exchange, query);
                return true;
            case "POST /bankapp/public_money/qr_payment/inquiry":
                taxInquiry(bank, exchange);
                return true;
            case "POST /bankapp/public_money/qr_payment/submit":
                taxSubmit(bank, exchange);
                return true;
            case "POST /bankapp/qr_decryption":
                tellerDecryption(exchange);
                return true;
            case "GET /sp/T112501BLC.do":
                BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", PUBLIC_MONEY_MATTERS).toString());
                return true;
            case "GET /sp/T112301BLC.do":
            case "GET /sp/T112401BLC.do":
                BankServer.sendJson(exchange, 200, "{\"contents\":" + new BankServer.Json().put("checkbox1", SCAN_CHECK[0])
                        .put("checkbox2", SCAN_CHECK[1]) + "}");
                return true;
            default:
                return false;
        }
    }

    private void limitedAccounts(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processingNumber(form))
                .toString());
    }

    private void companyAuthentication(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        Payee payee = payees.get(form.getOrDefault("company_authentication_identifier", ""));
        if (payee == null) {
            BankServer.sendError(exchange, 400, "not_exist_company", "no payee " + form.get("company_authentication_identifier"), "INPUT_MUST_ERROR");
            return;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processingNumber(form))
                .put("company_authentication_part", payee.kind)
                .put("supply_money_part", "0")
                .toString());
    }

    private void inquiryPayment(BankServer bank, HttpExchange exchange, Map<String, String> query) throws IOException {
        if (bank.session(exchange) == null) {
            return;
        }
        String[] numbers = slipNumbers(query);
        Bill bill = openBill(query.get("company_authentication_identifier"), numbers[0], numbers[1]);
        if (bill == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "INPUT_MUST_ERROR");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        String json = new BankServer.Json()
                .put("bank_processing_number", processingNumber(query))
                .put("company_authentication_part", bill.payee.kind)
                .put("supply_money_part", "0")
                .put("company_authentication_code", bill.payee.number)
                .put("pay_form_type", "0")
                .put("customer_name_canat", null)
                .put("customer_name_kanji", null)
                .put("company_authentication_name_canat", bill.payee.nameKana)
                .put("company_authentication_name_kanji", bill.payee.nameKanji)
                .put("receipt_ad_date", now.format(DATE))
                .put("inquiry_time", now.format(TIME))
                .put("private_request_information_count", "1")
                .put("local_government_request_information_count", "0")
                .put("treasury_request_information_count", "0")
                .put("local_government_optional_information", null)
                .put("receipt_deadline_ad_date", null)
                .put("supply_method_part", null)
                .put("pay_unpaid_1", null)
                .put("pay_unpaid_2", null)
                .put("pay_unpaid_3", null)
                .put("select_propriety_1", null)
                .put("select_propriety_2", null)
                .put("select_propriety_3", null)
                .put("transfer_account_id_branch", "00000")
                .put("transfer_account_number", "00000000")
                .put("transfer_account_second_cd", null)
                .put("fee_specific_part", "0")
                .put("basic_fee_calculation_part", "0")
                .put("fee_check_result_part_1", null)
                .put("fee_collection_part_1", null)
                .put("company_authentication_notification_fee_part_1", null)
                .put("fee_check_result_part_2", null)
                .put("fee_collection_part_2", null)
                .put("company_authentication_notification_fee_part_2", null)
                .put("fee_check_result_part_3", null)
                .put("fee_collection_part_3", null)
                .put("company_authentication_notification_fee_part_3", null)
                .put("details_flag_content_1_canat", null)
                .put("details_flag_content_1_kanji", null)
                .put("details_flag_content_2_canat", null)
                .put("details_flag_content_2_kanji", null)
                .put("company_authentication_auto_financing_propriety", "0")
                .put("receipt_clearing_method_part", query.getOrDefault("receipt_clearing_method_part", ""))
                .put("company_authentication_customer_number", bill.customerNumber)
                .put("confirmation_number", bill.confirmationNumber)
                .toString();
        String item = new BankServer.Json()
                .put("request_number", "1")
                .put("payment_slip_part", "0")
                .put("request_amount", String.valueOf(bill.amount))
                .put("request_amount_capital", String.valueOf(bill.amount))
                .put("overdue_amount_flag_existence", "0")
                .put("overdue_amount", "0")
                .put("consumption_tax_flag_existence", "0")
                .put("consumption_tax", "0")
                .put("fee_contribution_existence", "0")
                .put("request_content_canat", bill.content)
                .put("request_content_kanji", null)
                .toString();
        json = json.substring(0, json.length() - 1) + ",\"private_transaction_list\":[" + item
                + "],\"local_government_transaction_list\":[],\"treasury_transaction_list\":[]}";
        BankServer.sendJson(exchange, 200, json);
    }

    /**
     * The customer and confirmation numbers of an inquiry: as typed, or, for a scanned Pay-easy (MPN) slip
     * (receipt_clearing_method_part "1", OCR), read from its two lines (39 and 44 characters, ocr_information)
     * as the stand-in lays them out (chosen here): the second line's characters 2-21 the customer number (zeros
     * before it), 22-27 the confirmation number.
     */
    private static String[] slipNumbers(Map<String, String> query) {
        String lines = query.getOrDefault("ocr_information", "");
        if (!"1".equals(query.get("receipt_clearing_method_part")) || lines.length() != 39 + 44) {
            return new String[] {query.get("company_authentication_customer_number"), query.get("confirmation_number")};
        }
        return new String[] {lines.substring(41, 61).replaceFirst("^0+", ""), lines.substring(61, 67)};
    }

    private void paymentTransactions(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        Bill bill = openBill(form.get("company_authentication_code"), form.get("company_authentication_customer_number"),
                form.get("confirmation_number"));
        if (bill == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "INPUT_MUST_ERROR");
            return;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processingNumber(form))
                .put("receipt_amount", String.valueOf(bill.amount))
                .put("fee_amount", String.valueOf(CHARGE))
                .put("total_amount", String.valueOf(bill.amount + CHARGE))
                .toString());
    }

    /** A payment waiting for (or given) its authentication. */
    private static final class Pending {
        final BankServer.Account from;
        final Bill bill;

        Pending(BankServer.Account from, Bill bill) {
            this.from = from;
            this.bill = bill;
        }
    }

    /** fido_handling_part of a Pay-easy payment (types.FidoHandlingPartType.MPN). */
    static final String FIDO_MPN = "04";
    private final Map<String, Pending> pending = new java.util.HashMap<>();

    /**
     * Starts the authentication of a payment (the FIDO start that the transfers share); any other
     * fido_handling_part is left, with its body, to the parts after this one.
     */
    private boolean fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.fidoStartForm(exchange, FIDO_PUBLIC_MONEY, FIDO_PAYMENT, FIDO_MPN);
        if (form == null) {
            return false;
        }
        if (FIDO_PUBLIC_MONEY.equals(form.get("fido_handling_part"))) {
            return taxFidoStart(bank, exchange, form);
        }
        if (FIDO_PAYMENT.equals(form.get("fido_handling_part"))) {
            return paperlessFidoStart(bank, exchange, form);
        }
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return true;
        }
        Bill bill = null;
        synchronized (this) {
            for (Bill open : bills) {
                if (!open.paid && open.payee.number.equals(form.get("company_authentication_identifier"))
                        && String.valueOf(open.amount).equals(form.get("receipt_amount"))) {
                    bill = open;
                }
            }
        }
        if (bill == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "INPUT_MUST_ERROR");
            return true;
        }
        String handle;
        synchronized (this) {
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            pending.put(handle, new Pending(session.account, bill));
        }
        BankServer.sendFidoStarted(exchange, processingNumber(form), handle);
        return true;
    }

    private void submitPayment(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Pending payment;
        synchronized (this) {
            payment = pending.get(form.getOrDefault("oob_status_handle", ""));
            if (payment != null && payment.from == session.account && !payment.bill.paid) {
                pending.remove(form.get("oob_status_handle"));
            } else {
                payment = null;
            }
        }
        if (payment == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        long total = payment.bill.amount + CHARGE;
        // A balance short of an account with an overdraft: nothing is paid yet, the answer offers the
        // auto financing of the shortfall, and the app sends again with auto_financing_part 1.
        boolean offer = offersFinancing(payment.from, total, form);
        long shortfall = total - payment.from.balance;
        Payment paid = offer ? null : pay(bank, payment.from, payment.bill, form);
        // Offered, or paid with the overdraft lending the shortfall: the answer tells of it and its amount.
        boolean financed = offer || (paid != null && shortfall > 0);
        if (offer) {
            synchronized (this) {
                pending.put(form.get("oob_status_handle"), payment);
            }
        } else if (paid == null) {
            BankServer.sendError(exchange, 400, "balance_shortage", "balance " + payment.from.balance + " is lower than " + total,
                    RemitRoutes.BALANCE_SHORTAGE);
            return;
        }
        OffsetDateTime now = offer ? OffsetDateTime.now() : paid.at;
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processingNumber(form))
                .put("output_ad_date", now.format(DATE))
                .put("output_time", now.format(TIME))
                .put("pay_amount", String.valueOf(payment.bill.amount))
                .put("fee_amount", String.valueOf(CHARGE))
                .put("pay_unpaid_1", null)
                .put("pay_unpaid_2", null)
                .put("pay_unpaid_3", null)
                .put("select_propriety_1", null)
                .put("select_propriety_2", null)
                .put("select_propriety_3", null)
                .put("pay_has_propriety", "0")
                .put("state_infomation", offer ? "auto_financing " + form.get("oob_status_handle") : form.getOrDefault("state_infomation", ""))
                .put("auto_financing_occurrence_existence", financed ? "1" : "0")
                .put("auto_financing_amount", financed ? String.valueOf(shortfall) : null)
                .put("error_code_codef", null)
                .put("pay_capable_amount", null)
                .put("total_amount", String.valueOf(total))
                .put("conditional_normal_code", null)
                .toString());
    }

    /** A bill paid from an account: the payment history (RemitRoutes' ordinary_in_payment/history). */
    public static final class Payment {
        public final BankServer.Account from;
        public final Bill bill;
        public final String processingNumber;
        public final OffsetDateTime at;

        Payment(BankServer.Account from, Bill bill, String processingNumber, OffsetDateTime at) {
            this.from = from;
            this.bill = bill;
            this.processingNumber = processingNumber;
            this.at = at;
        }
    }

    /** The bills paid, oldest first. */
    public final List<Payment> payments = new ArrayList<>();

    /**
     * Pays the bill from the account as an authenticated payment of the app does: the account
     * lowered by the bill and the charge, the bill paid, the payment kept for the history.
     */
    public Payment pay(BankServer bank, BankServer.Account from, Bill bill) {
        return pay(bank, from, bill, new java.util.HashMap<>());
    }

    /** pay, under the processing number of the request (form); null when the balance is lower. */
    private Payment pay(BankServer bank, BankServer.Account from, Bill bill, Map<String, String> form) {
        synchronized (bank) {
            if (!lend(bank, from, bill.amount + CHARGE, form)) {
                return null;
            }
            bank.deposit(from.accountId, -bill.amount, bill.payee.nameKana);
            if (CHARGE > 0) {
                bank.deposit(from.accountId, -CHARGE, "払込料金");
            }
            bill.paid = true;
        }
        Payment paid = new Payment(from, bill, processingNumber(form), OffsetDateTime.now());
        synchronized (this) {
            payments.add(paid);
        }
        return paid;
    }

    /**
     * Whether the account can pay total (under the bank's lock): a shortfall only from an account with an
     * overdraft whose request agreed to the auto financing (auto_financing_part 1); the overdraft then lends it.
     */
    private static boolean lend(BankServer bank, BankServer.Account from, long total, Map<String, String> form) {
        long shortfall = total - from.balance;
        if (shortfall > 0) {
            if (!(from.overdraftUsed && "1".equals(form.get("auto_financing_part")))) {
                return false;
            }
            // Auto financing: the overdraft lends the shortfall before the payment, booked as its borrowing.
            bank.deposit(from.accountId, shortfall, "自動融資");
            bank.routes(DepositRoutes.class).book(from.accountId, OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), "01", shortfall);
        }
        return true;
    }

    /** Whether a balance short of total, of an account with an overdraft, is offered the auto financing (not yet agreed to). */
    private static boolean offersFinancing(BankServer.Account from, long total, Map<String, String> form) {
        return from.overdraftUsed && from.balance < total && !"1".equals(form.get("auto_financing_part"));
    }

    /**
     * The Pay-easy payments of the account, newest first, as the payment history lists them
     * (mpn_transaction): supply_money_part carries the payee's kind (company_authentication_part),
     * which the history's detail reads; no fee, tax or overdue amount; status 1, trade ペイジー (chosen).
     */
    synchronized List<String> mpnTransactions(BankServer.Account account) {
        List<String> rows = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (p.from != account) {
                continue;
            }
            String[] number = account.accountNumber.split("-");
            rows.add(new BankServer.Json()
                    .put("bank_processing_date", p.at.format(DATE))
                    .put("bank_processing_time", p.at.format(TIME))
                    .put("bank_processing_number", p.processingNumber)
                    .put("channel", "アプリ")
                    .put("trade", "ペイジー")
                    .put("status", "1")
                    .put("supply_money_part", p.bill.payee.kind)
                    .put("company_authentication_code", p.bill.payee.number)
                    .put("company_authentication_name_canat", p.bill.payee.nameKana)
                    .put("company_authentication_name_kanji", p.bill.payee.nameKanji)
                    .put("company_authentication_customer_number", p.bill.customerNumber)
                    .put("customer_name_canat", account.owner.nameKana)
                    .put("customer_name_kanji", account.owner.nameKanji)
                    .put("request_number", "1")
                    .put("request_content_canat", p.bill.content)
                    .put("request_content_kanji", null)
                    .put("supply_method_part", null)
                    .put("receipt_amount", String.valueOf(p.bill.amount))
                    .put("consumption_tax_flag_existence", "0")
                    .put("consumption_tax", "0")
                    .put("treasury_screen_flag_part", null)
                    .put("overdue_amount_flag_existence", "0")
                    .put("overdue_amount", "0")
                    .put("interior_overdue_amount_flag_existence", "0")
                    .put("interior_overdue_amount", "0")
                    .put("interior_fee_flag_existence", "0")
                    .put("interior_fee", "0")
                    .put("details_flag_content_2_canat", null)
                    .put("details_flag_content_2_kanji", null)
                    .put("payout_account_id_branch", number[0])
                    .put("payout_number", number.length > 1 ? number[1] : "")
                    .put("payout_second_cd", null)
                    .put("pay_amount", String.valueOf(p.bill.amount))
                    .put("fee_amount", String.valueOf(CHARGE))
                    .put("jpbank_direct_plus_utilization_flag", "0")
                    .put("consumption_tax_rate", "0")
                    .put("collection_interior_consumption_tax", "0")
                    .put("consumption_tax_flag_part", "0")
                    .put("total_amount", String.valueOf(p.bill.amount + CHARGE))
                    .put("conditional_normal_code", null)
                    .toString());
        }
        return rows;
    }

    /** The unpaid bill of the customer number and confirmation number at the payee, or null. */
    private synchronized Bill openBill(String payee, String customerNumber, String confirmationNumber) {
        for (Bill bill : bills) {
            if (!bill.paid && bill.payee.number.equals(payee) && bill.customerNumber.equals(customerNumber)
                    && bill.confirmationNumber.equals(confirmationNumber)) {
                return bill;
            }
        }
        return null;
    }

    /** A paperless transfer (払込み) to a transfer account, as inquired; paid once authenticated. */
    public static final class Paperless {
        public final BankServer.Account from;
        public final String payeeAccount;
        public final String payeeName;
        public final long amount;
        public boolean paid;
        /** Once paid: its processing number and time (the payment history). */
        public String processingNumber;
        public OffsetDateTime paidAt;
        /** Once paid: its sequence number at the post office 00000, and its slip's image (TIFF, Base64) as sent. */
        public String sequenceNumber;
        public String image;
        /** A scanned slip's lines as the inquiry sent them, those given: SLIP_FIELDS. */
        public final Map<String, String> slip = new LinkedHashMap<>();

        Paperless(BankServer.Account from, String payeeAccount, String payeeName, long amount) {
            this.from = from;
            this.payeeAccount = payeeAccount;
            this.payeeName = payeeName;
            this.amount = amount;
        }
    }

    /** The fields of a scanned slip (its form, the DT form's commercial data, the MT form's two lines) an inquiry sends. */
    static final String[] SLIP_FIELDS = {"payment_slip_id", "dt_id", "mt_id", "commercial_data_1", "commercial_data_2",
        "jpbank_data", "subscriber_use_data"};

    /** The charge for a paperless transfer (chosen here). */
    static final long PAPERLESS_CHARGE = 80;

    /** The paperless transfers inquired, by their bank processing number. */
    public final Map<String, Paperless> paperless = new LinkedHashMap<>();

    /**
     * Pays a paperless transfer from the account to the payee's transfer account (記号-check digit-number)
     * as an authenticated one of the app does: the account lowered by the amount and the charge, the
     * transfer kept (paid) for the payment history. Null when the balance is lower.
     */
    public Paperless payPaperless(BankServer bank, BankServer.Account from, String payeeAccount, String payeeName, long amount) {
        Paperless p = new Paperless(from, payeeAccount, payeeName, amount);
        synchronized (bank) {
            if (from.balance < amount + PAPERLESS_CHARGE) {
                return null;
            }
            bank.deposit(from.accountId, -amount, payeeName);
            bank.deposit(from.accountId, -PAPERLESS_CHARGE, "払込料金");
        }
        synchronized (this) {
            p.processingNumber = processingNumber(new java.util.HashMap<>());
            p.paidAt = OffsetDateTime.now();
            p.sequenceNumber = String.valueOf(nextNumber++);
            p.paid = true;
            paperless.put(p.processingNumber, p);
        }
        return p;
    }

    /**
     * The paid paperless transfers of the account, newest first, as the payment history lists them
     * (ordinarypay_transaction): status 3 受付完了, trade 払込み, post office 00000 (chosen) and its sequence
     * number, no tax, no commercial data, paperless_flag 1.
     */
    synchronized List<String> ordinaryTransactions(BankServer.Account account) {
        List<Paperless> paid = new ArrayList<>();
        for (Paperless p : paperless.values()) {
            if (p.paid && p.from == account) {
                paid.add(0, p);
            }
        }
        List<String> rows = new ArrayList<>();
        for (Paperless p : paid) {
            String[] payee = p.payeeAccount.split("-", 3);
            rows.add(new BankServer.Json()
                    .put("bank_processing_date", p.paidAt.format(DATE))
                    .put("bank_processing_time", p.paidAt.format(TIME))
                    .put("bank_processing_number", p.processingNumber)
                    .put("channel", "アプリ")
                    .put("trade", "払込み")
                    .put("status", "3")
                    .put("payee_account_id_branch", payee[0])
                    .put("payee_number", payee.length > 2 ? payee[2] : "")
                    .put("payee_second_cd", payee.length > 1 ? payee[1] : "")
                    .put("pay_money_amount", String.valueOf(p.amount))
                    .put("pay_fee", String.valueOf(PAPERLESS_CHARGE))
                    .put("total_amount", String.valueOf(p.amount + PAPERLESS_CHARGE))
                    .put("post_office_number", "00000")
                    .put("sequence_number", p.sequenceNumber)
                    .put("send_remittee_account_id", account.accountId)
                    .put("subscriber_name", p.payeeName)
                    .put("consumption_tax_rate", "0")
                    .put("collection_interior_consumption_tax", "0")
                    .put("commercial_data_1", null)
                    .put("commercial_data_2", null)
                    .put("fee_exemption_account_flag", "0")
                    .put("consumption_tax_flag_part", "0")
                    .put("paperless_flag", "1")
                    .toString());
        }
        return rows;
    }

    /**
     * The inquiry of a paperless transfer: the payee's transfer account (記号 payee_account_id_branch,
     * check digit payee_second_cd, number payee_number), its subscriber_name and pay_money_amount; answers
     * the charge and that the payee is neither exempt from the charge nor paid twice.
     */
    private void paperlessInquiry(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        String number = processingNumber(form);
        String account = form.getOrDefault("payee_account_id_branch", "") + "-" + form.getOrDefault("payee_second_cd", "")
                + "-" + form.getOrDefault("payee_number", "");
        boolean twice = false;
        for (Paperless p : paperless.values()) {
            twice |= p.paid && p.payeeAccount.equals(account);
        }
        Paperless inquired = new Paperless(session.account, account, form.getOrDefault("subscriber_name", ""),
                Long.parseLong(form.getOrDefault("pay_money_amount", "0")));
        for (String field : SLIP_FIELDS) {
            if (!form.getOrDefault(field, "").isEmpty()) {
                inquired.slip.put(field, form.get(field));
            }
        }
        synchronized (this) {
            paperless.put(number, inquired);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", number)
                .put("charge", String.valueOf(PAPERLESS_CHARGE))
                .put("fee_exemption_account_flag", "0")
                .put("double_remittee_occurrence_flag", twice ? "1" : "0")
                .put("paperless_flag", form.getOrDefault("paperless_flag", ""))
                .toString());
    }

    /**
     * The key that the app signs a paperless transfer's slip images with (AppConfig.serverKey, system
     * property bankapp.serverKey), as the bank hands it to the app.
     */
    public static final String SERVER_KEY = "stand-in-server-key";

    /** HMAC-SHA512 (hex) of the image's Base64 text with the key appended, as the app signs it. */
    private static String imageHash(String image) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA512");
            mac.init(new javax.crypto.spec.SecretKeySpec(SERVER_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA512"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((image + SERVER_KEY).getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fido_handling_part of a paperless transfer (the app's FidoHandlingPartType.PAYMENT). */
    static final String FIDO_PAYMENT = "03";

    /** The paperless transfers whose authentication started, by their oob_status_handle. */
    private final Map<String, Paperless> paperlessPending = new java.util.HashMap<>();

    /** The payee account as the app sends it to the FIDO start: 記号 and number, zeros after the 記号 up to 13. */
    private static String payeeAccountId(String account) {
        String[] payee = account.split("-", 3);
        String id = payee[0] + (payee.length > 2 ? payee[2] : "");
        return id.length() >= 13 || id.length() < 6 ? id : id.substring(0, 5) + "0".repeat(13 - id.length()) + id.substring(5);
    }

    private boolean paperlessFidoStart(BankServer bank, HttpExchange exchange, Map<String, String> form) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return true;
        }
        Paperless transfer = null;
        synchronized (this) {
            for (Paperless p : paperless.values()) {
                if (!p.paid && p.from == session.account && payeeAccountId(p.payeeAccount).equals(form.get("payee_account_id"))
                        && String.valueOf(p.amount).equals(form.get("pay_money_amount"))) {
                    transfer = p;
                }
            }
        }
        if (transfer == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no inquired paperless transfer", "INPUT_MUST_ERROR");
            return true;
        }
        String handle;
        synchronized (this) {
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            paperlessPending.put(handle, transfer);
        }
        BankServer.sendFidoStarted(exchange, processingNumber(form), handle);
        return true;
    }

    private void paperlessSubmit(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Paperless p;
        synchronized (this) {
            p = paperlessPending.remove(form.getOrDefault("oob_status_handle", ""));
        }
        if (p == null || p.paid) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        // The slip's images (TIFF digital_original, JPEG return_data) as the app signed them.
        String tiff = form.getOrDefault("digital_original", ""), jpeg = form.getOrDefault("return_data", "");
        if (tiff.isEmpty() || jpeg.isEmpty() || !imageHash(tiff).equals(form.get("digital_original_hash"))
                || !imageHash(jpeg).equals(form.get("return_data_hash"))) {
            BankServer.sendError(exchange, 400, "invalid_request", "slip images missing or not signed", "UNEXPECTED");
            return;
        }
        long total = p.amount + PAPERLESS_CHARGE;
        // As submitPayment: a balance short of an account with an overdraft is offered the shortfall's auto
        // financing (nothing paid, the authentication kept), and the request sent again with
        // auto_financing_part 1 pays, the overdraft lending the shortfall; the answer tells of it and its amount.
        boolean offer = offersFinancing(p.from, total, form);
        long shortfall = total - p.from.balance;
        if (offer) {
            synchronized (this) {
                paperlessPending.put(form.get("oob_status_handle"), p);
            }
        } else {
            synchronized (bank) {
                if (!lend(bank, p.from, total, form)) {
                    BankServer.sendError(exchange, 400, "balance_shortage", "balance " + p.from.balance + " is lower than "
                            + total, RemitRoutes.BALANCE_SHORTAGE);
                    return;
                }
                bank.deposit(p.from.accountId, -p.amount, p.payeeName);
                bank.deposit(p.from.accountId, -PAPERLESS_CHARGE, "払込料金");
            }
            synchronized (this) {
                p.processingNumber = processingNumber(form);
                p.paidAt = OffsetDateTime.now();
                p.sequenceNumber = String.valueOf(nextNumber++);
                p.image = tiff;
                p.paid = true;
                paperless.values().remove(p);
                paperless.put(p.processingNumber, p);
            }
        }
        OffsetDateTime at = offer ? OffsetDateTime.now() : p.paidAt;
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", offer ? processingNumber(form) : p.processingNumber)
                .put("bank_processing_date", at.format(DATE))
                .put("bank_processing_time", at.format(TIME))
                .put("auto_financing_occurrence_existence", shortfall > 0 ? "1" : "0")
                .put("auto_financing_amount", shortfall > 0 ? String.valueOf(shortfall) : null)
                .put("error_code_information", null)
                .put("state_infomation", offer ? "auto_financing " + form.get("oob_status_handle") : form.getOrDefault("state_infomation", ""))
                .put("post_office_number", "00000")
                .put("sequence_number", offer ? "" : p.sequenceNumber)
                .put("fee_exemption_account_flag", "0")
                .put("pay_capable_amount", null)
                .toString());
    }

    /** The slip image of the account's paid paperless transfer of that date, post office and sequence number. */
    private void paperlessImage(BankServer bank, HttpExchange exchange, Map<String, String> query) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        Paperless found = null;
        synchronized (this) {
            for (Paperless p : paperless.values()) {
                if (p.paid && p.from == session.account && p.image != null && "00000".equals(query.get("post_office_number"))
                        && p.sequenceNumber.equals(query.get("sequence_number"))
                        && p.paidAt.format(DateTimeFormatter.ofPattern("yyyyMMdd")).equals(query.get("bank_processing_date"))) {
                    found = p;
                }
            }
        }
        if (found == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no paperless transfer " + query, "INPUT_MUST_ERROR");
            return;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", found.processingNumber)
                .put("return_data", found.image)
                .toString());
    }

    /** The processing number the app sent with the payment's first request, or a new one. */
    private synchronized String processingNumber(Map<String, String> form) {
        String number = form.getOrDefault("bank_processing_number", "");
        return number == null || number.isEmpty() ? String.format("P%011d", nextNumber++) : number;
    }

    /** A public-money (tax) bill, as its payment slip carries it in its QR code. */
    public static final class TaxBill {
        /** The tax office's group number (団体コード) and name. */
        public final String groupNumber;
        public final String groupName;
        /** The tax (publicmoney_supply_part) and its name. */
        public final String supplyPart;
        public final String taxItemName;
        public final String taxationYear;
        public final String period;
        public final String periodName;
        /** The payment number (納付番号) and confirmation number of the slip. */
        public final String matterKey;
        public final String confirmationNumber;
        public final long amount;
        public final java.time.LocalDate deadline;
        public boolean paid;

        TaxBill(String groupNumber, String groupName, String supplyPart, String taxItemName, String taxationYear,
                String period, String periodName, String matterKey, String confirmationNumber, long amount,
                java.time.LocalDate deadline) {
            this.groupNumber = groupNumber;
            this.groupName = groupName;
            this.supplyPart = supplyPart;
            this.taxItemName = taxItemName;
            this.taxationYear = taxationYear;
            this.period = period;
            this.periodName = periodName;
            this.matterKey = matterKey;
            this.confirmationNumber = confirmationNumber;
            this.amount = amount;
            this.deadline = deadline;
        }

        /** The text of the slip's QR code: 255 characters laid out as TAX_QR_FIELDS says. */
        public String qrCode() {
            String due = deadline.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            Map<String, String> values = new LinkedHashMap<>();
            values.put("local_tax_agency_account_number", "0012345678");
            values.put("pay_money_amount", String.format("%010d", amount));
            values.put("company_authentication_identifier", TAX_PAYEE);
            values.put("publicmoney_supply_part", supplyPart);
            values.put("matter_specific_key", matterKey);
            values.put("confirmation_number", confirmationNumber);
            values.put("group_number", groupNumber);
            values.put("taxation_year", taxationYear);
            values.put("subject_year", taxationYear);
            values.put("period", period);
            values.put("supply_deadline", due);
            values.put("pay_deadline", due);
            StringBuilder code = new StringBuilder(TAX_QR_HEADER);
            for (Object[] field : TAX_QR_FIELDS) {
                String value = values.getOrDefault((String) field[0], "");
                code.append("0".repeat((Integer) field[1] - value.length())).append(value);
            }
            return code.toString();
        }
    }

    /** The QR code's start (JPQR: format indicator 01, dynamic 12), then the fields below in turn (chosen layout). */
    static final String TAX_QR_HEADER = "000201010212";
    static final Object[][] TAX_QR_FIELDS = {
            {"destination_information_jpqr", 4}, {"check_digit_1", 1}, {"local_tax_agency_account_number", 10},
            {"pay_money_amount", 10}, {"publicmoney_fee_contribution_part", 1}, {"company_authentication_identifier", 5},
            {"stamp_tax_necessity", 1}, {"publicmoney_supply_part", 1}, {"expansion_region_1", 20}, {"check_digit_2", 1},
            {"matter_specific_key", 20}, {"confirmation_number", 6}, {"eltax_utilization_region", 20}, {"group_number", 6},
            {"tax_office_code", 5}, {"expansion_region_2", 20}, {"taxation_year", 4}, {"subject_year", 4}, {"period", 2},
            {"supply_deadline", 8}, {"pay_deadline", 8}, {"expansion_region_3", 82}, {"check_digit_jpqr", 4}};
    /** The payee number (収納機関番号) of local taxes (chosen). */
    static final String TAX_PAYEE = "00100";
    /** fido_handling_part of a public-money payment (types.FidoHandlingPartType.PUBLIC_MONEY_PAYMENT). */
    static final String FIDO_PUBLIC_MONEY = "05";

    public final List<TaxBill> taxBills = new ArrayList<>();
    private final Map<String, TaxBill> taxPending = new java.util.HashMap<>();

    /** The fields of a QR code as TAX_QR_FIELDS lays them out, with the header's version and flag; null when malformed. */
    static Map<String, String> readTaxQr(String code) {
        if (code == null || code.length() != 255 || !code.startsWith(TAX_QR_HEADER)) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("specification_version_jpqr", code.substring(4, 6));
        fields.put("static_dynamic_flag_jpqr", code.substring(10, 12));
        int at = TAX_QR_HEADER.length();
        for (Object[] field : TAX_QR_FIELDS) {
            int width = (Integer) field[1];
            fields.put((String) field[0], code.substring(at, at + width));
            at += width;
        }
        return fields;
    }

    /** The open (or paid) bill that the fields name, or null. */
    private synchronized TaxBill taxBill(Map<String, String> fields) {
        for (TaxBill bill : taxBills) {
            if (bill.matterKey.equals(fields.get("matter_specific_key"))
                    && bill.confirmationNumber.equals(fields.get("confirmation_number"))
                    && bill.groupNumber.equals(fields.get("group_number"))) {
                return bill;
            }
        }
        return null;
    }

    private void taxInquiry(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        Map<String, String> fields = readTaxQr(form.get("publicmoney_pay_qr_information"));
        TaxBill bill = fields == null ? null : taxBill(fields);
        if (bill == null || Long.parseLong(fields.get("pay_money_amount")) != bill.amount) {
            BankServer.sendError(exchange, 400, "invalid_request", "no such tax bill", "PUBLIC_QR_INFO_MUST_CHECK_ERROR");
            return;
        }
        if (bill.paid) {
            BankServer.sendError(exchange, 400, "invalid_request", "the tax bill is paid", "DOUBLE_REMITTANCE_CHECK_ERROR");
            return;
        }
        BankServer.Json json = new BankServer.Json().put("bank_processing_number", processingNumber(form));
        for (Map.Entry<String, String> field : fields.entrySet()) {
            json.put(field.getKey(), field.getValue());
        }
        BankServer.sendJson(exchange, 200, json
                .put("publicmoney_supply_tax_group_name", bill.groupName)
                .put("publicmoney_taxitem_name", bill.taxItemName)
                .put("publicmoney_period_name", bill.periodName)
                .put("supply_deadline_confirmation_flag", "0")
                .toString());
    }

    /** Starts the authentication of a tax payment: the open bill of the group, tax and amount. */
    private boolean taxFidoStart(BankServer bank, HttpExchange exchange, Map<String, String> form) throws IOException {
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return true;
        }
        TaxBill bill = null;
        synchronized (this) {
            for (TaxBill open : taxBills) {
                if (!open.paid && open.groupNumber.equals(form.get("group_number")) && open.supplyPart.equals(form.get("publicmoney_supply_part"))
                        && form.getOrDefault("publicmoney_pay_amount", "").matches("\\d+")
                        && Long.parseLong(form.get("publicmoney_pay_amount")) == open.amount) {
                    bill = open;
                }
            }
        }
        if (bill == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no open tax bill", "PUBLIC_QR_INFO_MUST_CHECK_ERROR");
            return true;
        }
        String handle;
        synchronized (this) {
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            taxPending.put(handle, bill);
        }
        BankServer.sendFidoStarted(exchange, processingNumber(form), handle);
        return true;
    }

    private void taxSubmit(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        BankServer.Session session = bank.session(exchange);
        if (session == null) {
            return;
        }
        TaxBill bill;
        synchronized (this) {
            bill = taxPending.remove(form.getOrDefault("oob_status_handle", ""));
        }
        if (bill == null || bill.paid || !bill.matterKey.equals(form.get("matter_specific_key"))) {
            BankServer.sendError(exchange, 400, "invalid_request", "no authentication " + form.get("oob_status_handle"), "AUTH_EXPECTED");
            return;
        }
        synchronized (bank) {
            if (session.account.balance < bill.amount) {
                BankServer.sendError(exchange, 400, "balance_shortage", "balance " + session.account.balance + " is lower than "
                        + bill.amount, RemitRoutes.BALANCE_SHORTAGE);
                return;
            }
            bank.deposit(session.account.accountId, -bill.amount, bill.groupName);
            bill.paid = true;
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", processingNumber(form))
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("auto_financing_occurrence_part", "0")
                .put("auto_financing_amount", null)
                .put("error_code_codef", null)
                .put("state_infomation", form.getOrDefault("state_infomation", ""))
                .put("post_office_number", null)
                .put("pay_capable_amount", null)
                .put("publicmoney_supply_tax_group_name", bill.groupName)
                .put("publicmoney_taxitem_name", bill.taxItemName)
                .put("period", bill.period)
                .put("publicmoney_period_name", bill.periodName)
                .toString());
    }

    /**
     * A teller tablet's QR code: the counter's tablet shows it for the account that the customer
     * registers the app for (the clerk took the account down); it holds no account data itself.
     */
    public static final class TellerTicket {
        public final BankServer.Account account;
        public final String postOfficeNumber;
        public final String seqNumber;
        /** The code's 300 characters after "001" (random; the stand-in's counterpart of the encrypted part). */
        final String data;
        volatile OffsetDateTime shownAt = OffsetDateTime.now();

        TellerTicket(BankServer.Account account, String postOfficeNumber, String seqNumber, String data) {
            this.account = account;
            this.postOfficeNumber = postOfficeNumber;
            this.seqNumber = seqNumber;
            this.data = data;
        }

        /** The code was shown the given minutes ago (past TELLER_QR_MINUTES: expired). */
        public void shownMinutesAgo(long minutes) {
            shownAt = OffsetDateTime.now().minusMinutes(minutes);
        }

        /** The text of the QR code the tablet shows: "001" and 300 characters. */
        public String qrCode() {
            return "001" + data;
        }
    }

    /** How long a teller tablet's QR code can be read (chosen). */
    static final int TELLER_QR_MINUTES = 10;
    private final Map<String, TellerTicket> tellerTickets = new java.util.HashMap<>();

    /** The QR code that a counter's tablet (post office 01234, chosen) shows for registering the account. */
    public synchronized TellerTicket tellerTablet(BankServer.Account account) {
        byte[] random = new byte[150];
        new java.security.SecureRandom().nextBytes(random);
        StringBuilder data = new StringBuilder();
        for (byte b : random) {
            data.append(String.format("%02X", b));
        }
        TellerTicket ticket = new TellerTicket(account, "01234", String.format("%04d", tellerTickets.size() + 1), data.toString());
        tellerTickets.put(ticket.data, ticket);
        return ticket;
    }

    private void tellerDecryption(HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        TellerTicket ticket;
        synchronized (this) {
            ticket = tellerTickets.get(form.getOrDefault("qr_code_data_part", ""));
        }
        if (ticket == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no tablet showed this code", "UNEXPECTED");
            return;
        }
        if (ticket.shownAt.plusMinutes(TELLER_QR_MINUTES).isBefore(OffsetDateTime.now())) {
            BankServer.sendError(exchange, 400, "invalid_request", "the code expired", "QRCODE_EXPIRES_IN_ERROR");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_time", now.format(TIME))
                .put("bank_processing_number", processingNumber(form))
                // The account under the id the rest of the server answers it by (bankapp/accounts),
                // which the app keeps the sign-in's tokens and balances under.
                .put("account_id", ticket.account.accountId)
                .put("account_name_kana", ticket.account.owner.nameKana)
                .put("birth_date", ticket.account.owner.birthDate)
                .put("post_office_number", ticket.postOfficeNumber)
                .put("seq_number", ticket.seqNumber)
                .toString());
    }
}
