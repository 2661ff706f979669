/*
 * Stand-in for the bank server's paths that a new user's registration reads (stubs/bankserver,
 * beside BankServer): the terms of use shown at the end of the walkthrough and the privacy
 * policy shown after them, each as the app's ContentHtml ({"contents": "<html>"}). The texts are
 * the stand-in's own short pages; their versions are the ones the app records on agreement.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RegistrationRoutes implements BankServer.Routes {
    /**
     * The key that the app signs its sign-in requests with (AppConfig.apiHash, system property
     * bankapp.apiHash), as the bank hands it to the app.
     */
    public static final String API_HASH = "stand-in-api-hash";

    /** The content pages served, path to HTML. */
    private static final Map<String, String> PAGES = Map.of(
            "/sp/T110201BLC.do", "<html><body><h1>Terms of use</h1><p>Terms of use of the bank app (stand-in).</p></body></html>",
            "/sp/T110301BLC.do", "<html><body><h1>Licences</h1><p>Open source licences (stand-in).</p></body></html>",
            "/sp/T110401BLC.do", "<html><body><h1>Terms of use</h1><p>Terms of use of the bank app (stand-in).</p></body></html>",
            "/sp/T110501BLC.do", "<html><body><h1>Privacy policy</h1><p>Privacy policy of the bank app (stand-in).</p></body></html>");

    private final List<String> served = new ArrayList<>();

    @Override
    public boolean handle(BankServer bank, HttpExchange exchange, String method, String path, Map<String, String> query)
            throws IOException {
        String page = PAGES.get(path);
        if (!method.equals("GET") || page == null) {
            return false;
        }
        synchronized (this) {
            served.add(path);
        }
        BankServer.sendJson(exchange, 200, new BankServer.Json().put("contents", page).toString());
        return true;
    }

    /** The content paths answered so far, oldest first. */
    synchronized List<String> served() {
        return new ArrayList<>(served);
    }
}
