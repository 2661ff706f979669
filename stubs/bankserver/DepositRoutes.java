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
 *        date; 400 (error_code BALANCE_SHORTAGE) when the account's balance is below the amount.
 *   POST bankapp/term_deposits/deposits  the same fields and deposit_date: books the amount off the
 *        account (summary: the type's name) into a new contract and answers
 *        PostTermDepositsDepositsResponse with its certificate number.
 *   GET  bankapp/term_deposits/transactions  GetTermDepositsTransactionsResponse: the account's
 *        trades on its contracts so far (trade_part 3 deposit, 2 change of handling, 1 payback), oldest first.
 *   GET  bankapp/accounts/term_deposits  GetAccountsTermDepositsResponse: the contracts the account
 *        holds now, with their maturity date (the deposit date plus the period).
 *   POST bankapp/term_deposits/handling  ledger_maturity_time_handling_code: the handlings at maturity
 *        (HANDLINGS) that the contract's handling may change to.
 *   POST bankapp/term_deposits/change_handling  certificate_number, input_maturity_time_handling_code:
 *        the contract's new handling at maturity.
 *   POST bankapp/term_deposits/principal_interest  certificate_number: what a payback pays today, the
 *        principal and the interest for the days the contract ran (rate/365 a day), less 20% tax.
 *   POST bankapp/term_deposits/pay_back  certificate_number: books that onto the account (summary: the
 *        type's name and 解約) and ends the contract.
 *   GET  sp/T111301BLC.do  the important items page shown before the amount ({"contents": "<html>"}).
 *   GET  bankapp/accounts_loan  GetAccountsLoanDetailResponse: the account's overdraft contract (limit,
 *        what it owes, the payback range).
 *   POST bankapp/accounts_loan/transactions  date_from, date_to: PostAccountsLoanTransactionsResponse,
 *        the overdraft bookings of those days, newest first.
 *   POST bankapp/accounts_loan/repayment  payback_amount: books it off the balance and off what the
 *        account owes (summary カシコシヘンサイ); PostAccountsLoanRepaymentResponse.
 * The account's mortgage_utilization_flag (BankServer) is "1" once a contract was made through it.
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

public final class DepositRoutes implements BankServer.Routes {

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
        /** The handling at maturity: changed by change_handling. */
        String[] handling;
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

    /** The important items of the time deposits that the app shows before the amount (stand-in text). */
    static final String IMPORTANT_ITEMS = "<html><body><h1>重要事項</h1><p>担保定期貯金・担保定額貯金の重要事項（スタンドイン）。</p></body></html>";

    /**
     * One trade on the contracts (the use state tab): trade_part 3 a deposit, 2 a change of the
     * handling at maturity, 1 a payback; with the contract as it stood after the trade.
     */
    static final class Trade {
        final String tradePart;
        final String trade;
        final Contract contract;
        final String[] handling;
        final long amount;
        final String date;
        final String time;
        final String processingNumber;

        Trade(String tradePart, String trade, Contract contract, long amount, String processingNumber) {
            OffsetDateTime now = OffsetDateTime.now();
            this.tradePart = tradePart;
            this.trade = trade;
            this.contract = contract;
            this.handling = contract.handling;
            this.amount = amount;
            this.date = now.format(DATE);
            this.time = now.format(TIME);
            this.processingNumber = processingNumber;
        }
    }

    /** The dates and times as the app reads them (yyyy-MM-dd; HH:mm:ss with the zone). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ssxxx");

    private final Map<String, List<Contract>> contracts = new HashMap<>();
    private final Map<String, List<Trade>> trades = new HashMap<>();
    private int nextCertificate = 1;
    private int nextProcessing = 1;

    /** A processing number for a trade that books no money (a change of handling). */
    private synchronized String processingNumber() {
        return OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyMMdd")) + String.format("9%07d", nextProcessing++);
    }

    private synchronized void log(String accountId, Trade trade) {
        trades.computeIfAbsent(accountId, id -> new ArrayList<>()).add(trade);
    }

    /** The account's contract with the certificate number, or null. */
    synchronized Contract contract(String accountId, String certificateNumber) {
        for (Contract contract : contracts.getOrDefault(accountId, List.of())) {
            if (contract.certificateNumber.equals(certificateNumber)) {
                return contract;
            }
        }
        return null;
    }

    /** The overdraft limit of an account with an overdraft contract (yen). */
    static final long OVERDRAFT_LIMIT = 500_000;

    /** One booking on an account's overdraft: a borrowing ("01") or a payback ("02"), and what is owed after it. */
    public static final class LoanEntry {
        public final String id;
        public final String date;
        public final String part;
        public final long amount;
        public final long owedAfter;

        LoanEntry(String id, String date, String part, long amount, long owedAfter) {
            this.id = id;
            this.date = date;
            this.part = part;
            this.amount = amount;
            this.owedAfter = owedAfter;
        }
    }

    /** The overdraft bookings of each account (by account id), oldest first; the last one's owedAfter is what is owed. */
    public final Map<String, List<LoanEntry>> loans = new HashMap<>();

    /** What the account owes on its overdraft now. */
    public synchronized long owed(String accountId) {
        List<LoanEntry> entries = loans.getOrDefault(accountId, List.of());
        return entries.isEmpty() ? 0 : entries.get(entries.size() - 1).owedAfter;
    }

    /** Books a borrowing ("01") or a payback ("02") of the amount on the account's overdraft, on the day (yyyyMMdd). */
    public synchronized LoanEntry book(String accountId, String date, String part, long amount) {
        long owed = owed(accountId) + (part.equals("01") ? amount : -amount);
        List<LoanEntry> entries = loans.computeIfAbsent(accountId, k -> new ArrayList<>());
        LoanEntry entry = new LoanEntry(String.format("OD%06d", entries.size() + 1), date, part, amount, owed);
        entries.add(entry);
        return entry;
    }

    /** The overdraft contract of an account (GetAccountsLoanDetailResponse), from what it owes and its balance. */
    private String loan(BankServer.Account account, String processing) {
        long borrowed = owed(account.accountId);
        OffsetDateTime now = OffsetDateTime.now();
        return new BankServer.Json()
                .put("bank_processing_number", processing)
                .put("bank_processing_date", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                .put("bank_processing_time", now.format(DateTimeFormatter.ofPattern("HH:mm:ssxxx")))
                .put("overdraft_detail_id", account.accountId + "-OD")
                .put("overdraft_guarantee_number", account.accountNumber + "01")
                .put("overdraft_register", "1")
                .put("extremely_amount", account.overdraftUsed ? OVERDRAFT_LIMIT : 0L)
                .put("borrowing_balance", borrowed)
                .put("overdraft_borrowing_balance", borrowed)
                .put("borrowing_capable_balance", String.valueOf(account.overdraftUsed ? OVERDRAFT_LIMIT - borrowed : 0L))
                .put("application_rate", 2.5)
                .put("interest_delay_amount", "0")
                .put("occasional_return_advisability_part", borrowed > 0 ? "1" : "0")
                // the repay button as the app's ButtonState codes: "2" active, "0" none
                .put("occasional_return_button_part", borrowed > 0 ? "2" : "0")
                .put("payback_amount_advisability_part", borrowed > 0 ? "1" : "0")
                .put("payback_high_amount", Math.min(borrowed, Math.max(0, account.balance)))
                .put("payback_low_amount", borrowed > 0 ? 1L : 0L)
                .toString();
    }

    /** The overdraft bookings between date_from and date_to (yyyyMMdd), newest first (PostAccountsLoanTransactionsResponse). */
    private synchronized String loanTransactions(BankServer.Account account, Map<String, String> form, String processing) {
        String from = form.getOrDefault("date_from", "");
        String to = form.getOrDefault("date_to", "");
        List<String> items = new ArrayList<>();
        List<LoanEntry> entries = loans.getOrDefault(account.accountId, List.of());
        for (int i = entries.size() - 1; i >= 0; i--) {
            LoanEntry e = entries.get(i);
            if ((!from.isEmpty() && e.date.compareTo(from) < 0) || (!to.isEmpty() && e.date.compareTo(to) > 0)) {
                continue;
            }
            items.add(new BankServer.Json()
                    .put("overdraft_borrowing_part", e.part)
                    .put("overdraft_delay_amount", 0L)
                    .put("overdraft_details_borrowing_balance", e.owedAfter)
                    .put("overdraft_interest", 0L)
                    .put("overdraft_interest_amount", "0")
                    .put("overdraft_manipulation_amount", e.amount)
                    .put("overdraft_principal", String.valueOf(e.amount))
                    .put("overdraft_summary_words", e.part.equals("01") ? "カシコシ" : "カシコシヘンサイ")
                    .put("overdraft_transaction_id", e.id)
                    .put("transaction_date", e.date.substring(0, 4) + "-" + e.date.substring(4, 6) + "-" + e.date.substring(6, 8))
                    .toString());
        }
        String head = new BankServer.Json()
                .put("bank_processing_number", processing)
                .put("date_from", from.isEmpty() ? null : from)
                .put("date_to", to.isEmpty() ? null : to)
                .put("has_next_id", null)
                .put("overdraft_borrowing_balance", String.valueOf(owed(account.accountId)))
                .put("overdraft_guarantee_number", account.accountNumber + "01")
                .toString();
        return head.substring(0, head.length() - 1) + ",\"transactions\":[" + String.join(",", items) + "]}";
    }

    /** A payback of payback_amount: off the account's balance, and off what it owes. */
    private synchronized void repay(BankServer bank, HttpExchange exchange, BankServer.Account account, Map<String, String> form,
            String processing) throws IOException {
        long amount;
        try {
            amount = Long.parseLong(form.getOrDefault("payback_amount", ""));
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (amount <= 0 || amount > owed(account.accountId) || amount > account.balance) {
            BankServer.sendError(exchange, 400, "invalid_request", "payback_amount out of range", "INPUT_MUST_ERROR");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        bank.deposit(account.accountId, -amount, "カシコシヘンサイ");
        LoanEntry entry = book(account.accountId, now.format(DateTimeFormatter.ofPattern("yyyyMMdd")), "02", amount);
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_date", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                .put("bank_processing_number", processing)
                .put("bank_processing_time", now.format(DateTimeFormatter.ofPattern("HH:mm:ssxxx")))
                .put("borrowing_balance", entry.owedAfter)
                .put("interest_delay_amount", 0L)
                .put("payback_interest", amount)
                .toString());
    }

    /** The account's contracts, oldest first. */
    synchronized List<Contract> contracts(String accountId) {
        return new ArrayList<>(contracts.getOrDefault(accountId, List.of()));
    }

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        if (method.equals("GET") && path.equals("/sp/T111301BLC.do")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", IMPORTANT_ITEMS).toString());
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/accounts/term_deposits")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                BankServer.sendJson(exchange, 200, deposits(session.account, query.getOrDefault("bank_processing_number", "")));
            }
            return true;
        }
        if (method.equals("GET") && path.equals("/bankapp/accounts_loan")) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                BankServer.sendJson(exchange, 200, loan(session.account, query.getOrDefault("bank_processing_number", "")));
            }
            return true;
        }
        if (method.equals("POST") && (path.equals("/bankapp/accounts_loan/transactions") || path.equals("/bankapp/accounts_loan/repayment"))) {
            BankServer.Session session = bank.session(exchange);
            if (session != null) {
                Map<String, String> form = BankServer.parseForm(BankServer.readBody(exchange));
                String processing = form.getOrDefault("bank_processing_number", "");
                if (path.endsWith("transactions")) {
                    BankServer.sendJson(exchange, 200, loanTransactions(session.account, form, processing));
                } else {
                    repay(bank, exchange, session.account, form, processing);
                }
            }
            return true;
        }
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
            case "POST handling":
            case "POST change_handling":
            case "POST principal_interest":
            case "POST pay_back":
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
            case "handling":
                BankServer.sendJson(exchange, 200, handlings(form, processing));
                return true;
            case "change_handling":
            case "principal_interest":
            case "pay_back":
                changeOrPayBack(bank, exchange, session.account, name, form, processing);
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
            BankServer.sendError(exchange, 400, "invalid_request", "the balance is below the amount", RemitRoutes.BALANCE_SHORTAGE);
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
                log(session.account.accountId, new Trade("3", "預入", contract, amount, contract.processingNumber));
                session.account.mortgageUsed = true;
            }
        } catch (IllegalStateException e) {
            BankServer.sendError(exchange, 400, "invalid_request", "the balance is below the amount", RemitRoutes.BALANCE_SHORTAGE);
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
                // The day it is paid back: its maturity (the app shows it as the refund date).
                .put("pay_start_date", maturity(contract))
                .put("pay_amount", String.valueOf(amount))
                .put("deposit_period_name", type.period)
                .put("deposit_time", contract.time)
                .toString());
        return true;
    }

    /** The contract's maturity date: the deposit date plus the type's period. */
    private static String maturity(Contract contract) {
        int years = Integer.parseInt(contract.type.period.replaceAll("[^0-9]", ""));
        return java.time.LocalDate.parse(contract.date).plusYears(years).format(DATE);
    }

    /** The handlings at maturity that a contract's handling (ledger_maturity_time_handling_code) may change to. */
    private static String handlings(Map<String, String> form, String processing) {
        List<String> rows = new ArrayList<>();
        for (String[] handling : HANDLINGS) {
            if (handling[0].equals(form.getOrDefault("ledger_maturity_time_handling_code", ""))) {
                continue;
            }
            rows.add(new BankServer.Json()
                    .put("handling_at_maturity", handling[1])
                    .put("handling_of_interim_interest", handling[2])
                    .put("input_maturity_time_handling_code", handling[0])
                    .toString());
        }
        String head = new BankServer.Json().put("bank_processing_number", processing)
                .put("change_date", OffsetDateTime.now().format(DATE)).toString();
        return head.substring(0, head.length() - 1) + ",\"maturity_handling_data_list\":[" + String.join(",", rows) + "]}";
    }

    /**
     * change_handling: the contract's new handling at maturity; principal_interest: what a payback
     * of the contract pays today (the principal and the interest for the days it ran, less 20% tax);
     * pay_back: pays that onto the account and ends the contract.
     */
    private void changeOrPayBack(BankServer bank, HttpExchange exchange, BankServer.Account account, String name,
                                 Map<String, String> form, String processing) throws IOException {
        Contract contract = contract(account.accountId, form.getOrDefault("certificate_number", ""));
        if (contract == null) {
            BankServer.sendError(exchange, 400, "invalid_request", "no contract with this certificate_number", "INPUT_MUST_ERROR");
            return;
        }
        OffsetDateTime now = OffsetDateTime.now();
        if (name.equals("change_handling")) {
            String[] handling = null;
            for (String[] candidate : HANDLINGS) {
                if (candidate[0].equals(form.getOrDefault("input_maturity_time_handling_code", ""))) {
                    handling = candidate;
                }
            }
            if (handling == null) {
                BankServer.sendError(exchange, 400, "invalid_request", "unknown input_maturity_time_handling_code", "INPUT_MUST_ERROR");
                return;
            }
            String number = processingNumber();
            synchronized (this) {
                contract.handling = handling;
            }
            log(account.accountId, new Trade("2", "満期時取扱変更", contract, contract.amount, number));
            BankServer.sendJson(exchange, 200, new BankServer.Json()
                    .put("bank_processing_number", number)
                    .put("handling_at_maturity", handling[1])
                    .put("handling_of_interim_interest", handling[2])
                    .put("change_date", now.format(DATE))
                    .put("change_time", now.format(TIME))
                    .toString());
            return;
        }
        String rate = contract.type.rate(contract.amount);
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(contract.date), now.toLocalDate());
        long interest = new java.math.BigDecimal(contract.amount).multiply(new java.math.BigDecimal(rate))
                .multiply(java.math.BigDecimal.valueOf(days)).divide(java.math.BigDecimal.valueOf(36500), 0,
                        java.math.RoundingMode.DOWN).longValue();
        long tax = interest / 5;
        long payback = contract.amount + interest - tax;
        if (name.equals("principal_interest")) {
            BankServer.sendJson(exchange, 200, new BankServer.Json()
                    .put("bank_processing_number", processing)
                    .put("application_rate", rate)
                    .put("yuan_amount", String.valueOf(contract.amount))
                    .put("interest_amount", String.valueOf(interest))
                    .put("tax_amount", String.valueOf(tax))
                    .put("auto_loan_amount", null)
                    .put("auto_loan_interest_amount", null)
                    .put("payback_amount", String.valueOf(payback))
                    .put("payback_date", now.format(DATE))
                    .toString());
            return;
        }
        long balance;
        synchronized (this) {
            if (!contracts.getOrDefault(account.accountId, new ArrayList<>()).remove(contract)) {
                BankServer.sendError(exchange, 400, "invalid_request", "the contract was paid back", "INPUT_MUST_ERROR");
                return;
            }
            balance = bank.deposit(account.accountId, payback, contract.type.name + "解約");
            log(account.accountId, new Trade("1", "解約", contract, payback, account.lastTransactionId()));
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json()
                .put("bank_processing_number", account.lastTransactionId())
                .put("auto_loan_amount", null)
                .put("auto_loan_interest_amount", null)
                .put("payback_amount", String.valueOf(payback))
                .put("pay_capable_balance_amount", String.valueOf(balance))
                .put("payback_date", now.format(DATE))
                .put("payback_time", now.format(TIME))
                .toString());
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

    /** The account's contracts held now (GetAccountsTermDepositsResponse), oldest first. */
    private String deposits(BankServer.Account account, String processing) {
        OffsetDateTime now = OffsetDateTime.now();
        List<String> rows = new ArrayList<>();
        for (Contract contract : contracts(account.accountId)) {
            String rate = contract.type.rate(contract.amount);
            rows.add(new BankServer.Json()
                    .put("automatic_loan", true)
                    .put("certificate_number", contract.certificateNumber)
                    .put("deposit_amount", contract.amount)
                    .put("deposit_date", contract.date)
                    .put("handling_at_maturity", contract.handling[1])
                    .put("handling_of_interim_interest", contract.handling[2])
                    .put("has_tax", true)
                    .put("interest_rate_str", rate)
                    .put("interest_rate", Double.parseDouble(rate))
                    .put("maturity_date", maturity(contract))
                    .put("original_deposit_date", contract.date)
                    .put("original_desposit_amount", contract.amount)
                    .put("product_name", contract.type.name)
                    .put("transaction_id", contract.processingNumber)
                    .put("ledger_savings_type_part", contract.type.part)
                    .put("ledger_maturity_time_handling_code", contract.handling[0])
                    .put("intermediate_interest_pay_unpaid", contract.handling[2] == null ? "0" : "1")
                    .put("first_deposit_information_flag_existence", "0")
                    .put("new_account_part", "0")
                    .put("deposit_period_name", contract.type.period)
                    .put("new_flat_rate_part", contract.type.part.equals("10") ? "1" : "0")
                    .toString());
        }
        String head = new BankServer.Json()
                .put("account_id", account.accountId)
                .put("bank_processing_number", processing)
                .put("base_date", now.format(DATE))
                .put("base_time", now.format(TIME))
                .put("count", rows.size())
                .put("currency_code", "JPY")
                .put("has_next", false)
                .toString();
        return head.substring(0, head.length() - 1) + ",\"transactions\":[" + String.join(",", rows) + "]}";
    }

    private String transactions(BankServer.Account account, String processing) {
        List<String> rows = new ArrayList<>();
        List<Trade> made;
        synchronized (this) {
            made = new ArrayList<>(trades.getOrDefault(account.accountId, List.of()));
        }
        for (Trade trade : made) {
            Contract contract = trade.contract;
            rows.add(new BankServer.Json()
                    .put("bank_processing_date", trade.date)
                    .put("bank_processing_time", trade.time)
                    .put("bank_processing_number", trade.processingNumber)
                    .put("channel", "アプリ")
                    .put("trade", trade.trade)
                    .put("status", "1")
                    .put("trade_part", trade.tradePart)
                    .put("certificate_number", contract.certificateNumber)
                    .put("ledger_savings_type_part", contract.type.part)
                    .put("savings_type_name", contract.type.name)
                    .put("transaction_amount", String.valueOf(trade.amount))
                    .put("handling_at_maturity", trade.handling[1])
                    .put("handling_of_interim_interest", trade.handling[2])
                    .toString());
        }
        return "{\"bank_processing_number\":" + "\"" + processing.replace("\"", "") + "\""
                + ",\"transaction_result_data_list\":[" + String.join(",", rows) + "]}";
    }
}
