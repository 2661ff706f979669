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
 * remittee_account_id is the payee's symbol and number (記号・番号) as the app sends them: the
 * symbol then the number zero-padded to 8 digits (the name inquiry), or then the number without its
 * leading zeros (the transfer), either of them left-padded with zeros to 13 digits.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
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

    /** The charge for a transfer to an account of the same bank. */
    static final long CHARGE = 0;
    /** error_code of a transfer refused for a balance lower than amount plus charge. */
    public static final String BALANCE_SHORTAGE = "BALANCE_SHORTAGE";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The processing date and time as the app reads them (yyyy-MM-dd, HH:mm:ss with zone). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");
    /** A 1x1 PNG: the stand-in's QR code for the authentication app. */
    private static final String QR_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private final Map<String, Pending> pending = new HashMap<>();
    private int nextNumber = 1;

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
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
                .put("remittee_foreign_exchange_act_non_resident_flag", "0")
                .toString());
    }

    private void fidoStart(BankServer bank, HttpExchange exchange) throws IOException {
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
        OffsetDateTime now = OffsetDateTime.now();
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DATE))
                .put("bank_processing_number", number)
                .put("bank_processing_time", now.format(TIME))
                .put("oob_status_handle", handle)
                .put("qr_image", QR_IMAGE)
                .put("rawdata", Base64.getUrlEncoder().withoutPadding().encodeToString(handle.getBytes()))
                .toString());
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
