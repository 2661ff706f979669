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
 *        kind: company_authentication_part); 400 NOT_EXIST_COMPANY for an unknown number.
 *   GET  bankapp/mpn/inquiry_payment                  the open bills of company_authentication_customer_number
 *        with confirmation_number at the payee; 400 NOT_EXIST_PAYMENT when none.
 *   POST bankapp/mpn/inquiry_payment_transactions     the amount, charge and total of the chosen bill.
 *   POST bankapp/fido_start/internal_transfers         starts the authentication of a payment
 *        (fido_handling_part "04"; others are left to RemitRoutes): its oob_status_handle. The stand-in's
 *        authentication app approves at once.
 *   POST bankapp/mpn/submit_payment                   pays the authenticated bill: lowers the paying account by amount and
 *        charge, the bill is paid; 400 BALANCE_SHORTAGE when the balance is lower.
 *   POST bankapp/ordinary_in_payment/inquiry_payment  the inquiry of a paperless transfer (払込み) to a transfer
 *        account (the app's PostOrdinaryInPaymentInquiryPaymentAPI): its charge (80 yen, chosen here) and
 *        whether the same account was paid before; kept in `paperless` by bank_processing_number.
 *
 * It stands first in BankServer.routes, since it shares the FIDO start path with RemitRoutes. Its
 * payee and bill at the start (chosen here): 58021 テストガス株式会社 (a private fee), customer
 * number 1234567890, confirmation number 123456, 5,280 yen.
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
            BankServer.sendError(exchange, 400, "not_exist_company", "no payee " + form.get("company_authentication_identifier"), "NOT_EXIST_COMPANY");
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
        Bill bill = openBill(query.get("company_authentication_identifier"), query.get("company_authentication_customer_number"),
                query.get("confirmation_number"));
        if (bill == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "NOT_EXIST_PAYMENT");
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

    private void paymentTransactions(BankServer bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
        if (bank.session(exchange) == null) {
            return;
        }
        Bill bill = openBill(form.get("company_authentication_code"), form.get("company_authentication_customer_number"),
                form.get("confirmation_number"));
        if (bill == null) {
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "NOT_EXIST_PAYMENT");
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
    /** A 1x1 PNG: the stand-in's QR code for the authentication app. */
    private static final String QR_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private final Map<String, Pending> pending = new java.util.HashMap<>();

    /**
     * Starts the authentication of a payment (the FIDO start that the transfers share); any other
     * fido_handling_part is left, with its body, to the parts after this one.
     */
    private boolean fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
        String body = BankServer.readBody(exchange);
        Map<String, String> form = BankServer.parseForm(body);
        if (!FIDO_MPN.equals(form.get("fido_handling_part"))) {
            exchange.setStreams(new java.io.ByteArrayInputStream(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)), null);
            return false;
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
            BankServer.sendError(exchange, 400, "not_exist_payment", "no open bill", "NOT_EXIST_PAYMENT");
            return true;
        }
        String handle;
        synchronized (this) {
            handle = "oob" + Long.toHexString(System.nanoTime()) + (nextNumber++);
            pending.put(handle, new Pending(session.account, bill));
        }
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_number", processingNumber(form))
                .put("bank_processing_time", now.format(TIME))
                .put("oob_status_handle", handle)
                .put("qr_image", QR_IMAGE)
                .put("rawdata", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(handle.getBytes()))
                .toString());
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
        synchronized (bank) {
            if (payment.from.balance < total) {
                BankServer.sendError(exchange, 400, "balance_shortage", "balance " + payment.from.balance + " is lower than " + total,
                        RemitRoutes.BALANCE_SHORTAGE);
                return;
            }
            bank.deposit(payment.from.accountId, -payment.bill.amount, payment.bill.payee.nameKana);
            if (CHARGE > 0) {
                bank.deposit(payment.from.accountId, -CHARGE, "払込料金");
            }
            payment.bill.paid = true;
        }
        OffsetDateTime now = OffsetDateTime.now();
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
                .put("state_infomation", form.getOrDefault("state_infomation", ""))
                .put("auto_financing_occurrence_existence", "0")
                .put("auto_financing_amount", null)
                .put("error_code_codef", null)
                .put("pay_capable_amount", null)
                .put("total_amount", String.valueOf(total))
                .put("conditional_normal_code", null)
                .toString());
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

        Paperless(BankServer.Account from, String payeeAccount, String payeeName, long amount) {
            this.from = from;
            this.payeeAccount = payeeAccount;
            this.payeeName = payeeName;
            this.amount = amount;
        }
    }

    /** The charge for a paperless transfer (chosen here). */
    static final long PAPERLESS_CHARGE = 80;

    /** The paperless transfers inquired, by their bank processing number. */
    public final Map<String, Paperless> paperless = new LinkedHashMap<>();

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
        synchronized (this) {
            paperless.put(number, new Paperless(session.account, account, form.getOrDefault("subscriber_name", ""),
                    Long.parseLong(form.getOrDefault("pay_money_amount", "0"))));
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", number)
                .put("charge", String.valueOf(PAPERLESS_CHARGE))
                .put("fee_exemption_account_flag", "0")
                .put("double_remittee_occurrence_flag", twice ? "1" : "0")
                .put("paperless_flag", form.getOrDefault("paperless_flag", ""))
                .toString());
    }

    /** The processing number the app sent with the payment's first request, or a new one. */
    private synchronized String processingNumber(Map<String, String> form) {
        String number = form.getOrDefault("bank_processing_number", "");
        return number == null || number.isEmpty() ? String.format("P%011d", nextNumber++) : number;
    }
}
