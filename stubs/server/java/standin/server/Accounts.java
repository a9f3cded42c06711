/*
 * Stand-in for the account server's sign-in calls (form posts): api/login/ (username or e-mail and
 * password, checked against users.json), api/register/ (a new user, kept in memory while the
 * stand-in runs), api/fp-connect-login/ (the account of an api key), api/external-login/ (a
 * provider's token, "<provider>:<e-mail>" as the sign-in stand-ins make it: the user of that
 * e-mail, or a new one), api/user/update/<apikey>/ (the e-mail topics) and, standing in for the
 * Apple sign-in page, accounts/apple/login/ (a form for the Apple ID's e-mail; once sent, a page
 * that goes on to the site's callback with success=true and a made-up code "apple:<e-mail>", or
 * success=false when cancelled). Replies are the user
 * without the password; a refused call answers {"message": why}. Nobody is premium: new users get
 * an empty subscription_level.
 */
package standin.server;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class Accounts {
    static final Pattern PATHS = Pattern.compile("api/(login|register|fp-connect-login|external-login|user/update/[^/]+)/?|accounts/apple/login/?");
    private static final String CALLBACK = "https://www.fantasysite.example/accounts/apple/callback/?";

    private final List<Map<String, Object>> users;

    Accounts(List<Map<String, Object>> users) {
        this.users = users;
    }

    Object route(String path, Map<String, String> q) {
        synchronized (users) {
            if (path.startsWith("api/login")) return login(q);
            if (path.startsWith("api/register")) return register(q);
            if (path.startsWith("api/fp-connect-login")) return reply(find("apikey", q.get("api_key")), "Invalid API key.");
            if (path.startsWith("api/external-login")) return external(q);
            if (path.startsWith("accounts/apple")) return applePage(q.get("email"));
            return update(path.replaceFirst("api/user/update/([^/]+)/?", "$1"), q);
        }
    }

    private Object login(Map<String, String> q) {
        String name = q.getOrDefault("username", "").trim();
        Map<String, Object> u = find(name.contains("@") ? "email" : "username", name);
        // The app sends the password URL-encoded inside the form ("Hail Mary!" as "Hail Mary%21"): decoded as the server does.
        String password = java.net.URLDecoder.decode(q.getOrDefault("password", ""), java.nio.charset.StandardCharsets.UTF_8);
        if (u == null || u.get("password") == null || !u.get("password").equals(password)) return message("Unable to log in with provided credentials.");
        return reply(u, null);
    }

    private Object register(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim(), name = q.getOrDefault("username", "").trim();
        if (email.isEmpty() || name.isEmpty() || q.getOrDefault("password1", "").isEmpty()) return message("Please fill in every field.");
        if (!q.get("password1").equals(q.get("password2"))) return message("The two password fields didn't match.");
        if (find("email", email) != null) return message("A user is already registered with this e-mail address.");
        if (find("username", name) != null) return message("A user with that username already exists.");
        return reply(add(email, name, q.get("password1")), null);
    }

    private Object external(Map<String, String> q) {
        String token = q.getOrDefault("provider_token", "");
        String email = q.getOrDefault("custom_email", "");
        if (email.isEmpty() && token.startsWith(q.get("provider_name") + ":")) email = token.substring(token.indexOf(':') + 1);
        if (!email.contains("@")) return message("The sign-in could not be verified.");
        Map<String, Object> u = find("email", email);
        boolean added = u == null;
        if (added) u = add(email, email.substring(0, email.indexOf('@')), null);
        Map<String, Object> reply = reply(u, null);
        if (added) reply.put("added", 1);
        return reply;
    }

    private static News.Raw applePage(String email) {
        String body = email == null || email.isBlank()
                ? "<form><input type=\"hidden\" name=\"callback\" value=\"android\"><input name=\"email\" type=\"email\">"
                        + "<button>Continue</button></form><a id=\"cancel\" href=\"" + CALLBACK + "success=false&error=user_cancelled_authorize\">Cancel</a>"
                : "<a id=\"continue\" href=\"" + CALLBACK + "success=true&code=apple:" + enc(email) + "&email=" + enc(email) + "\">Continue</a>";
        return new News.Raw("text/html; charset=utf-8", "<html><body>" + body + "</body></html>");
    }

    private Object update(String apiKey, Map<String, String> q) {
        Map<String, Object> u = find("apikey", apiKey);
        if (u == null) return message("Invalid API key.");
        if (q.containsKey("subscribe_sport")) u.put("email_topics", Arrays.asList(q.get("subscribe_sport").split(",")));
        if (q.containsKey("betting_state")) u.put("betting_state", q.get("betting_state"));
        return reply(u, null);
    }

    private Map<String, Object> add(String email, String name, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        long id = 1 + users.stream().mapToLong(x -> StandInServer.num(x.get("id")).longValue()).max().orElse(5100000);
        u.put("id", id);
        u.put("username", name);
        u.put("user_name", name);
        u.put("name", "");
        u.put("email", email);
        u.put("password", password);
        u.put("apikey", UUID.randomUUID().toString().replace("-", ""));
        u.put("subscription_level", "");
        u.put("subscription_source", "");
        u.put("status", "active");
        u.put("date_joined", LocalDate.now().toString());
        u.put("uuid", UUID.randomUUID().toString());
        u.put("subscription_expire_ts", 0);
        u.put("istemp", false);
        users.add(u);
        return u;
    }

    private static String enc(String text) {
        return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8);
    }

    private Map<String, Object> find(String key, String value) {
        for (Map<String, Object> u : users) {
            if (value != null && value.equalsIgnoreCase(String.valueOf(u.get(key)))) return u;
        }
        return null;
    }

    private static Map<String, Object> reply(Map<String, Object> u, String missing) {
        if (u == null) return message(missing);
        Map<String, Object> reply = new LinkedHashMap<>(u);
        reply.remove("password");
        return reply;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }
}
