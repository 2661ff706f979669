/*
 * Stand-in for the bank server's time deposit paths (see BankServer.java): not the bank's server;
 * it keeps each account's deposit contracts in memory and books the money for them off
 * BankServer's accounts. Every path needs "Authorization: Bearer <access token>" and works on the
 * account the token was issued for.
 *
 * Served:
 *   GET  bankapp/term_deposits/rates  GetTermDepositsRatesResponse: the fixed-amount savings
 *        (TYPES' "10") with its rate by period, and the fixed-term savings (one type per period)
 *        with their rates by amount stage.
 *   POST bankapp/term_deposits/tradings  input_savings_type_part: PostTermDepositsTradingsResponse,
 *        the type's period and the maturity handlings it offers (HANDLINGS).
 *   POST bankapp/term_deposits/contents  input_savings_type_part, input_maturity_time_handling_code,
 *        deposit_amount: PostTermDepositsContentsResponse, the rate for the amount and today's
 *        date; 400 (error_code DEPOSIT_BALANCE_SHORT) when the account's balance is below the amount.
 *   POST bankapp/term_deposits/deposits  the same fields and deposit_date: books the amount off the
 *        account (summary: the type's name) into a new contract and answers
 *        PostTermDepositsDepositsResponse with its certificate number.
 *   GET  bankapp/term_deposits/transactions  GetTermDepositsTransactionsResponse: the account's
 *        contracts made so far, oldest first.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DepositRoutes implements BankServer.Routes {

    /** One kind of savings: its code (input_savings_type_part), name, period and rates. */
    static final class Type {
        final String part;
        final String name;
        final String period;
        /** Rate below the stage amount, and from it on (fixed amount: one rate). */
        final String lowRate;
        final String highRate;

        Type(String part, String name, String period, String lowRate, String highRate) {
            this.part = part;
            this.name = name;
            this.period = period;
            this.lowRate = lowRate;
            this.highRate = highRate;
        }

        String rate(long amount) {
            return amount < STAGE_AMOUNT ? lowRate : highRate;
        }
    }

    /** The amount from which the fixed-term savings pay their higher rate. */
    static final long STAGE_AMOUNT = 10_000_000L;

    static final Map<String, Type> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("10", new Type("10", "担保定額貯金", "10年", "0.002", "0.002"));
        TYPES.put("21", new Type("21", "担保定期貯金", "1年", "0.002", "0.01"));
        TYPES.put("22", new Type("22", "担保定期貯金", "2年", "0.002", "0.01"));
        TYPES.put("23", new Type("23", "担保定期貯金", "3年", "0.002", "0.01"));
    }

    /** The maturity handlings offered: code, handling at maturity, handling of interim interest. */
    static final String[][] HANDLINGS = {
            {"1", "元利金自動継続", null},
            {"2", "元金自動継続", "通常貯金へ入金"},
    };

    /** One deposit contract. */
    static final class Contract {
        final String certificateNumber;
        final Type type;
        final long amount;
        final String[] handling;
        final String date;
        final String time;
        final String processingNumber;

        Contract(String certificateNumber, Type type, long amount, String[] handling, String date, String time,
                 String processingNumber) {
            this.certificateNumber = certificateNumber;
            this.type = type;
            this.amount = amount;
            this.handling = handling;
            this.date = date;
            this.time = time;
            this.processingNumber = processingNumber;
        }
    }

    /** The dates and times as the app reads them (yyyy-MM-dd; HH:mm:ss with the zone). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    private final Map<String, List<Contract>> contracts = new HashMap<>();
    private int nextCertificate = 1;

    /** The account's contracts, oldest first. */
    synchronized List<Contract> contracts(String accountId) {
        return new ArrayList<>(contracts.getOrDefault(accountId, List.of()));
    }

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (!path.startsWith("/bankapp/term_deposits/")) {
            return false;
        }
        String name = path.substring("/bankapp/term_deposits/".length());
        BankServer.Session session;
        switch (method + " " + name) {
            case "GET rates":
            case "POST tradings":
            case "POST contents":
            case "POST deposits":
            case "GET transactions":
                session = bank.session(exchange);
                break;
            default:
                return false;
        }
        if (session == null) {
            return true;
        }
        Map<String, String> form = method.equals("POST") ? BankServer.parseForm(BankServer.readBody(exchange)) : query;
        String processing = form.getOrDefault("bank_processing_number", "");
        switch (name) {
            case "rates":
                BankServer.sendJson(exchange, 200, rates(processing));
                return true;
            case "transactions":
                BankServer.sendJson(exchange, 200, transactions(session.account, processing));
                return true;
            default:
                break;
        }
        Type type = TYPES.get(form.getOrDefault("input_savings_type_part", ""));
        if (type == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "unknown input_savings_type_part", "INPUT_MUST_ERROR");
            return true;
        }
        if (name.equals("tradings")) {
            List<String> handlings = new ArrayList<>();
            for (String[] handling : HANDLINGS) {
                handlings.add(new BankServer.Json()
                        .put("handling_at_maturity", handling[1])
                        .put("handling_of_interim_interest", handling[2])
                        .put("input_maturity_time_handling_code", handling[0])
                        .put("greeting_configuration_method_part", "1")
                        .toString());
            }
            String head = new BankServer.Json().put("bank_processing_number", processing)
                    .put("deposit_period_name", type.period).toString();
            BankServer.sendJson(exchange, 200, head.substring(0, head.length() - 1)
                    + ",\"deposit_handling_data_list\":[" + String.join(",", handlings) + "]}");
            return true;
        }
        String[] handling = null;
        for (String[] candidate : HANDLINGS) {
            if (candidate[0].equals(form.getOrDefault("input_maturity_time_handling_code", ""))) {
                handling = candidate;
            }
        }
        long amount;
        try {
            amount = Long.parseLong(form.getOrDefault("deposit_amount", "").replace(",", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (handling == null || amount <= 0) {
            BankServer.sendError(exchange, 400, "invalid_request", "input_maturity_time_handling_code and deposit_amount are needed",
                    "INPUT_MUST_ERROR");
            return true;
        }
        if (session.account.balance < amount) {
            BankServer.sendError(exchange, 400, "invalid_request", "the balance is below the amount", "DEPOSIT_BALANCE_SHORT");
            return true;
        }
        OffsetDateTime now = OffsetDateTime.now();
        if (name.equals("contents")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json()
                    .put("bank_processing_number", processing)
                    .put("application_rate", type.rate(amount))
                    .put("deposit_date", now.format(DATE))
                    .put("pay_amount", String.valueOf(amount))
                    .put("taxation_part_name", "課税")
                    .put("auto_loan_propriety_name", "可")
                    .toString());
            return true;
        }
        Contract contract;
        try {
            synchronized (this) {
                bank.deposit(session.account.accountId, -amount, type.name);
                contract = new Contract(String.format("%08d", nextCertificate++), type, amount, handling,
                        now.format(DATE), now.format(TIME), session.account.lastTransactionId());
                contracts.computeIfAbsent(session.account.accountId, id -> new ArrayList<>()).add(contract);
            }
        } catch (IllegalStateException e) {
            BankServer.sendError(exchange, 400, "invalid_request", "the balance is below the amount", "DEPOSIT_BALANCE_SHORT");
            return true;
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", contract.processingNumber)
                .put("application_rate", type.rate(amount))
                .put("deposit_date", contract.date)
                .put("deposit_amount", String.valueOf(amount))
                .put("taxation_part_name", "課税")
                .put("auto_loan_propriety_name", "可")
                .put("certificate_number", contract.certificateNumber)
                .put("taxation_part", "1")
                .put("flat_rate_regular_savings_type_name", type.name)
                .put("handling_at_maturity", handling[1])
                .put("handling_of_interim_interest", handling[2])
                .put("pay_start_date", contract.date)
                .put("pay_amount", String.valueOf(amount))
                .put("deposit_period_name", type.period)
                .put("deposit_time", contract.time)
                .toString());
        return true;
    }

    private static String rates(String processing) {
        Type flat = TYPES.get("10");
        List<String> regular = new ArrayList<>();
        for (Type type : TYPES.values()) {
            if (type == flat) {
                continue;
            }
            String stages = "[" + new BankServer.Json().put("regular_stage_rate", type.lowRate)
                    .put("regular_stage_base_amount", "1000万円未満").toString() + ","
                    + new BankServer.Json().put("regular_stage_rate", type.highRate)
                    .put("regular_stage_base_amount", "1000万円以上").toString() + "]";
            String entry = new BankServer.Json()
                    .put("regular_deposit_period_name", type.period)
                    .put("regular_rate", type.lowRate)
                    .put("regular_input_savings_type_part", type.part)
                    .put("regular_savings_type_name", type.name)
                    .toString();
            regular.add(entry.substring(0, entry.length() - 1) + ",\"rate_data_list_2_1_stage\":" + stages + "}");
        }
        String head = new BankServer.Json()
                .put("bank_processing_number", processing)
                .put("flat_rate_input_savings_type_part", flat.part)
                .put("flat_rate_savings_type_name", flat.name)
                .toString();
        String flatRates = "[" + new BankServer.Json().put("flat_rate_deposit_period_name", flat.period)
                .put("flat_rate_rate", flat.lowRate).toString() + "]";
        return head.substring(0, head.length() - 1) + ",\"rate_data_list_1_flat_rate\":" + flatRates
                + ",\"rate_data_list_2_regular\":[" + String.join(",", regular) + "]}";
    }

    private String transactions(BankServer.Account account, String processing) {
        List<String> rows = new ArrayList<>();
        for (Contract contract : contracts(account.accountId)) {
            rows.add(new BankServer.Json()
                    .put("bank_processing_date", contract.date)
                    .put("bank_processing_time", contract.time)
                    .put("bank_processing_number", contract.processingNumber)
                    .put("channel", "アプリ")
                    .put("trade", "預入")
                    .put("status", "1")
                    .put("trade_part", "1")
                    .put("certificate_number", contract.certificateNumber)
                    .put("ledger_savings_type_part", contract.type.part)
                    .put("savings_type_name", contract.type.name)
                    .put("transaction_amount", String.valueOf(contract.amount))
                    .put("handling_at_maturity", contract.handling[1])
                    .put("handling_of_interim_interest", contract.handling[2])
                    .toString());
        }
        return "{\"bank_processing_number\":" + "\"" + processing.replace("\"", "") + "\""
                + ",\"transaction_result_data_list\":[" + String.join(",", rows) + "]}";
    }
}
