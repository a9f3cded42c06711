/*
 * Stand-in for the app server's league deletion (api/deleteLeagueJSON?key=K&userapikey=APIKEY):
 * removes the league K from the account of the user with that api key, in memory while the
 * stand-in runs, counts the deletion, and answers with the account's remaining leagues.
 */
package standin.server;

import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;

import standin.server.StandInServer.HttpError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LeagueDeletion {
    private LeagueDeletion() {}

    static Map<String, Object> reply(List<Map<String, Object>> users, List<Map<String, Object>> accounts, Map<String, String> q) {
        String email = null;
        for (Map<String, Object> u : users) {
            if (String.valueOf(u.get("apikey")).equals(q.get("userapikey"))) email = (String) u.get("email");
        }
        if (email == null) throw new HttpError(403, "unknown user api key");
        for (Map<String, Object> account : accounts) {
            if (!email.equalsIgnoreCase((String) account.get("email"))) continue;
            @SuppressWarnings("unchecked")
            List<Object> leagues = (List<Object>) account.get("leagues");
            if (!leagues.removeIf(l -> String.valueOf(((Map<?, ?>) l).get("key")).equals(q.get("key")))) {
                throw new HttpError(404, "no league " + q.get("key"));
            }
            account.put("deletions", num(account.get("deletions")).longValue() + 1);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("leagues", maps(leagues));
            reply.put("deletions", account.get("deletions"));
            return reply;
        }
        throw new HttpError(404, "no account for " + email);
    }
}
