package jp.pellazo.jp_bank.dc.bankingapp;

import org.junit.After;
import org.junit.Before;

/**
 * The tests of a registered user's jobs: each test has its own stand-in bank server (its sign-in
 * gives the customer's first account), and the user is signed out and the server stopped after it.
 */
public abstract class SignedInTest {

    protected bankserver.BankServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @After
    public void signOut() {
        Screens.clearSignedIn();
        server.stop();
    }
}
