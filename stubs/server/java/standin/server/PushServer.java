/*
 * Stand-in for the push server (FPNetwork.PushServer): the devices the app registers (devices: device_id,
 * platform, email) and each device's subscriptions per app (subscriptions: device_id, app_id and the lists
 * posted as comma-separated active, inactive or player_id). A call that carries platform (every posting
 * call of the app sends it) stores; subscriptions?device_id=&app_id= without it reads the lists back.
 * Kept in memory while the stand-in's JVM runs (each install has its own device id).
 */
package standin.server;

import standin.server.StandInServer.HttpError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class PushServer {
    static final Pattern PATHS = Pattern.compile("devices|subscriptions");
    private static final Map<String, Map<String, String>> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    private PushServer() {}

    static Map<String, ?> reply(String path, Map<String, String> q) {
        String device = q.getOrDefault("device_id", "");
        if (device.isEmpty()) throw new HttpError(400, "device_id is required");
        if (path.equals("devices")) {
            DEVICES.put(device, new LinkedHashMap<>(q));
            return DEVICES.get(device);
        }
        String key = device + "/" + q.get("app_id");
        if (q.containsKey("platform")) {
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String name : List.of("active", "inactive", "player_id")) {
                if (q.containsKey(name)) lists.put(name, q.get(name).isEmpty() ? List.of() : List.of(q.get(name).split(",")));
            }
            SUBSCRIPTIONS.put(key, lists);
        }
        Map<String, Object> lists = SUBSCRIPTIONS.get(key);
        if (lists == null) throw new HttpError(404, "no subscriptions for " + key);
        return lists;
    }
}
