// Stand-in API server: the routes of the core screens (login, youth-mode status, report reasons).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Routes of the stand-in server for the core screens. The seed core.json holds {@code users}
 * (uid, u_name, pass, token, qsn), {@code comics} (the detail fields, fav, zid, read_name and
 * chapterList), {@code comments} (mid is the comic id) and {@code report_reasons}.
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(ApiServer server) {
        server.route("/index.php/appv1/login/index", (query, db) -> {
            for (JsonElement e : db.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("u_name").getAsString().equals(query.get("name"))
                        && user.get("pass").getAsString().equals(query.get("pass"))) {
                    JsonObject loggedIn = new JsonObject();
                    loggedIn.add("uid", user.get("uid"));
                    loggedIn.add("u_name", user.get("u_name"));
                    loggedIn.add("token", user.get("token"));
                    JsonObject reply = reply(200, "登录成功");
                    reply.add("user", loggedIn);
                    return reply;
                }
            }
            return reply(201, "用户名或密码错误");
        });
        server.route("/index.php/appv1/user/qsn", (query, db) -> {
            JsonObject user = user(query, db);
            if (user == null) {
                return reply(401, "请先登录");
            }
            JsonObject reply = reply(200, "");
            reply.add("status", user.get("qsn"));
            return reply;
        });
        server.route("/index.php/appv1/comments/report_class", (query, db) -> {
            JsonObject reply = reply(200, "");
            reply.add("data", db.getAsJsonArray("report_reasons"));
            return reply;
        });
    }

    /** The reply envelope every bean reads: {@code code} (200 = ok) and {@code msg}. */
    static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The user that the call's user_id and user_token name, or null. */
    static JsonObject user(Map<String, String> query, JsonObject db) {
        JsonArray users = db.getAsJsonArray("users");
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("uid").getAsString().equals(query.get("user_id"))
                    && user.get("token").getAsString().equals(query.get("user_token"))) {
                return user;
            }
        }
        return null;
    }
}
