// Stand-in API server: the routes of the home, square, "more" list and Mine screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of the stand-in server for the home screens. The seed home.json holds
 * {@code square_types} (id, name), {@code rank_lists} (id, title, comics: ids of core.json's
 * comics) and {@code user_homes} (uid, text: the user's description).
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ApiServer server) {
        server.route("/index.php/appv1/square/type", (query, db) -> {
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", db.getAsJsonArray("square_types"));
            return reply;
        });
        server.route("/index.php/appv1/comic/panban_details", (query, db) -> {
            JsonObject list = byId(db.getAsJsonArray("rank_lists"), "id", query.get("recommend_id"));
            if (list == null) {
                return CoreRoutes.reply(404, "榜单不存在");
            }
            JsonArray data = new JsonArray();
            for (JsonElement id : list.getAsJsonArray("comics")) {
                JsonObject comic = byId(db.getAsJsonArray("comics"), "id", id.getAsString());
                if (comic != null) {
                    JsonObject row = new JsonObject();
                    row.add("id", comic.get("id"));
                    row.add("name", comic.get("name"));
                    row.add("pic", comic.get("pic"));
                    data.add(row);
                }
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("title", list.get("title"));
            reply.add("data", data);
            return reply;
        });
        server.route("/index.php/appv1/user/index", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            JsonObject home = byId(db.getAsJsonArray("user_homes"), "uid", user.get("uid").getAsString());
            JsonObject info = new JsonObject();
            info.add("uid", user.get("uid"));
            info.add("u_name", user.get("u_name"));
            info.add("pic", user.get("pic"));
            info.add("text", home == null ? null : home.get("text"));
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("user", info);
            return reply;
        });
    }

    /** The element of {@code array} whose {@code key} is {@code value}, or null. */
    private static JsonObject byId(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
