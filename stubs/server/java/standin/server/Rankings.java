package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the rankings reply from projected points. Each expert in experts.json orders the players
 * of a group by projected points times the expert's "lean" for the player (1.0 when not listed).
 * The consensus rank (ECR) orders the group by average expert rank; ECR_MIN, ECR_MAX, ECR_AVG and
 * ECR_STD are the best, worst, mean and standard deviation of the expert ranks. ADP ranks come
 * from each player's "adp" value in players.json.
 *
 * Groups follow what the app reads: ALL, the position (CB and S as DB, DE and DT as DL), FLX for
 * RB/WR/TE, OP for QB/RB/WR/TE, IDP for defensive players.
 */
final class Rankings {
    private static final List<String> FLEX = List.of("RB", "WR", "TE");
    private static final List<String> OP = List.of("QB", "RB", "WR", "TE");
    private static final List<String> IDP = List.of("CB", "S", "DE", "DT", "LB");
    private static final List<String> EXPERT_GROUPS =
            List.of("QB", "RB", "WR", "TE", "FLX", "K", "OP", "DST", "IDP", "DL", "LB", "DB");

    private Rankings() {
    }

    /**
     * @param scores scoring key (STD, PPR, HALF, ROS-STD, ROS-PPR, ROS-HALF, DYN) to player id to
     *               points; a player missing from a map is not ranked in that scoring
     */
    static Map<String, Object> build(List<Map<String, Object>> players, Map<String, Map<Long, Double>> scores,
                                     List<Map<String, Object>> experts) {
        List<Map<String, Object>> panel = experts.isEmpty() ? List.of(Map.of()) : experts;
        Map<Long, Map<String, Object>> rank = new LinkedHashMap<>();
        Map<String, Object> expertLists = new LinkedHashMap<>();

        for (Map.Entry<String, Map<Long, Double>> sc : scores.entrySet()) {
            Map<String, List<Long>> groups = new LinkedHashMap<>();
            for (Map<String, Object> p : players) {
                long id = StandInServer.num(p.get("player_id")).longValue();
                if (!sc.getValue().containsKey(id)) continue;
                for (String g : groupsOf((String) p.get("position_id"))) {
                    groups.computeIfAbsent(g, k -> new ArrayList<>()).add(id);
                }
            }
            groups.forEach((g, ids) -> rankGroup(sc.getKey(), g, ids, sc.getValue(), panel, rank));

            if (List.of("STD", "PPR", "HALF").contains(sc.getKey())) {
                Map<String, Object> byGroup = StandInServer.child(expertLists, sc.getKey());
                for (String g : EXPERT_GROUPS) {
                    if (groups.containsKey(g)) {
                        List<Object> ids = new ArrayList<>();
                        for (Map<String, Object> e : experts) ids.add(e.get("id"));
                        byGroup.put(g, ids);
                    }
                }
            }
        }
        addAdp(players, rank);

        String primary = scores.isEmpty() ? "STD" : scores.keySet().iterator().next();
        List<Object> out = new ArrayList<>();
        rank.entrySet().stream()
                .sorted(Comparator.comparingDouble(e -> overall(e.getValue(), primary)))
                .forEach(e -> {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("id", e.getKey());
                    p.put("rank", e.getValue());
                    out.add(p);
                });
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ecr_experts", expertLists);
        reply.put("players", out);
        return reply;
    }

    private static void rankGroup(String scoring, String group, List<Long> ids, Map<Long, Double> points,
                                  List<Map<String, Object>> panel, Map<Long, Map<String, Object>> rank) {
        Map<Long, double[]> expertRanks = new HashMap<>();
        for (int e = 0; e < panel.size(); e++) {
            Map<String, Object> lean = StandInServer.map(panel.get(e).getOrDefault("lean", Map.of()));
            List<Long> order = new ArrayList<>(ids);
            order.sort(Comparator.comparingDouble((Long id) ->
                    -points.get(id) * StandInServer.num(lean.getOrDefault(String.valueOf(id), 1.0)).doubleValue())
                    .thenComparing(id -> id));
            for (int r = 0; r < order.size(); r++) {
                expertRanks.computeIfAbsent(order.get(r), k -> new double[panel.size()])[e] = r + 1;
            }
        }
        List<Long> consensus = new ArrayList<>(ids);
        consensus.sort(Comparator.comparingDouble((Long id) -> mean(expertRanks.get(id)))
                .thenComparingDouble(id -> -points.get(id)).thenComparing(id -> id));

        for (int c = 0; c < consensus.size(); c++) {
            long id = consensus.get(c);
            double[] r = expertRanks.get(id);
            double min = r[0], max = r[0], mean = mean(r), var = 0;
            for (double x : r) {
                min = Math.min(min, x);
                max = Math.max(max, x);
                var += (x - mean) * (x - mean) / r.length;
            }
            Map<String, Object> player = rank.computeIfAbsent(id, k -> new LinkedHashMap<>());
            StandInServer.child(StandInServer.child(player, "ECR"), scoring).put(group, c + 1);
            StandInServer.child(StandInServer.child(player, "ECR_MIN"), scoring).put(group, (int) min);
            StandInServer.child(StandInServer.child(player, "ECR_MAX"), scoring).put(group, (int) max);
            StandInServer.child(StandInServer.child(player, "ECR_AVG"), scoring).put(group, StandInServer.round2(mean));
            StandInServer.child(StandInServer.child(player, "ECR_STD"), scoring).put(group, StandInServer.round2(Math.sqrt(var)));
        }
    }

    /** One draft position per player, so STD, PPR and HALF share the same ADP ranks. */
    private static void addAdp(List<Map<String, Object>> players, Map<Long, Map<String, Object>> rank) {
        List<Map<String, Object>> drafted = new ArrayList<>();
        for (Map<String, Object> p : players) if (p.get("adp") != null) drafted.add(p);
        drafted.sort(Comparator.comparingDouble(p -> StandInServer.num(p.get("adp")).doubleValue()));
        Map<String, Integer> perPosition = new HashMap<>();
        for (int i = 0; i < drafted.size(); i++) {
            Map<String, Object> p = drafted.get(i);
            String pos = positionGroup((String) p.get("position_id"));
            int posRank = perPosition.merge(pos, 1, Integer::sum);
            Map<String, Object> adp = StandInServer.child(
                    rank.computeIfAbsent(StandInServer.num(p.get("player_id")).longValue(), k -> new LinkedHashMap<>()), "ADP");
            for (String scoring : List.of("STD", "PPR", "HALF")) {
                Map<String, Object> ranks = StandInServer.child(adp, scoring);
                ranks.put("ALL", i + 1);
                ranks.put(pos, posRank);
            }
        }
    }

    static List<String> groupsOf(String position) {
        List<String> g = new ArrayList<>(List.of("ALL", positionGroup(position)));
        if (FLEX.contains(position)) g.add("FLX");
        if (OP.contains(position)) g.add("OP");
        if (IDP.contains(position)) g.add("IDP");
        return g;
    }

    private static String positionGroup(String position) {
        switch (position) {
            case "CB": case "S": return "DB";
            case "DE": case "DT": return "DL";
            default: return position;
        }
    }

    private static double overall(Map<String, Object> rank, String scoring) {
        Object ecr = rank.get("ECR");
        if (!(ecr instanceof Map)) return Double.MAX_VALUE;
        Object all = StandInServer.map(StandInServer.map(ecr).getOrDefault(scoring, Map.of())).get("ALL");
        return all == null ? Double.MAX_VALUE - 1 : StandInServer.num(all).doubleValue();
    }

    private static double mean(double[] r) {
        double sum = 0;
        for (double x : r) sum += x;
        return sum / r.length;
    }
}
