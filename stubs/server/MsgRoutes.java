// Stand-in API server: the routes of the message screen (comment and system messages, the post a message names).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Routes of the stand-in server for the message screen. The seed msg.json holds
 * {@code comment_messages} (id, uid of the receiver, status, is_state "1" when read, text,
 * comment_info, posts_info), {@code square_posts} (id, user_info, text; square/info) and
 * {@code system_messages} (id, title, text).
 */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(ApiServer server) {
        server.route("/index.php/appv1/comments/comment_message", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            int size = Integer.parseInt(query.getOrDefault("size", "10"));
            int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
            JsonArray list = new JsonArray();
            int index = 0;
            int unread = 0;
            for (JsonElement e : db.getAsJsonArray("comment_messages")) {
                JsonObject message = e.getAsJsonObject();
                if (isFor(message, user)) {
                    if (index >= from && index < from + size) {
                        list.add(message);
                    }
                    index++;
                    unread += "1".equals(message.get("is_state").getAsString()) ? 0 : 1;
                }
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", list);
            reply.addProperty("nums", unread);
            return reply;
        });
        server.route("/index.php/appv1/comments/message_init", (query, db) -> change(query, db, false, false));
        server.route("/index.php/appv1/comments/message_init_all", (query, db) -> change(query, db, true, false));
        server.route("/index.php/appv1/comments/message_del", (query, db) -> change(query, db, false, true));
        server.route("/index.php/appv1/comments/message_del_all", (query, db) -> change(query, db, true, true));
        server.route("/index.php/appv1/kxapps/message", (query, db) -> {
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", db.getAsJsonArray("system_messages"));
            return reply;
        });
        server.route("/index.php/appv1/kxapps/message_info", (query, db) -> {
            for (JsonElement e : db.getAsJsonArray("system_messages")) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("id").getAsString().equals(query.get("id"))) {
                    JsonObject reply = CoreRoutes.reply(200, "");
                    reply.add("title", message.get("title"));
                    reply.add("text", message.get("text"));
                    return reply;
                }
            }
            return CoreRoutes.reply(404, "消息不存在");
        });
        server.route("/index.php/appv1/square/info", (query, db) -> {
            for (JsonElement e : db.getAsJsonArray("square_posts")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) {
                    JsonObject reply = CoreRoutes.reply(200, "");
                    reply.add("info", e);
                    return reply;
                }
            }
            return CoreRoutes.reply(404, "帖子不存在");
        });
    }

    /**
     * Marks read ({@code delete} false) or deletes the user's comment message named by the id
     * parameter, or all of the user's comment messages when {@code all}.
     */
    private static JsonObject change(Map<String, String> query, JsonObject db, boolean all, boolean delete) {
        JsonObject user = CoreRoutes.user(query, db);
        if (user == null) {
            return CoreRoutes.reply(401, "请先登录");
        }
        boolean found = false;
        for (Iterator<JsonElement> it = db.getAsJsonArray("comment_messages").iterator(); it.hasNext(); ) {
            JsonObject message = it.next().getAsJsonObject();
            if (isFor(message, user) && (all || message.get("id").getAsString().equals(query.get("id")))) {
                found = true;
                if (delete) {
                    it.remove();
                } else {
                    message.addProperty("is_state", "1");
                }
            }
        }
        return all || found ? CoreRoutes.reply(200, "") : CoreRoutes.reply(404, "消息不存在");
    }

    private static boolean isFor(JsonObject message, JsonObject user) {
        return message.get("uid").getAsString().equals(user.get("uid").getAsString());
    }
}
