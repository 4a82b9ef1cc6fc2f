// Stand-in API server: the routes of the book-list and bookshelf screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for the book lists and the bookshelf. The seed shudan.json holds
 * {@code booklists} (id, uid of the creator, name, text, pic, status, type, comics as entries
 * {id, mid}, and favs and zans as lists of uids); the counts are the sizes of favs and zans. The
 * shelf reads and changes the comics of core.json: fav 1 is collected, zid > 0 is read.
 */
final class ShudanRoutes {

    private ShudanRoutes() {
    }

    static void register(ApiServer server) {
        server.route("/index.php/appv1/shu/index", (query, db) -> lists(query, db, true));
        server.route("/index.php/appv1/shu/fav_index", (query, db) -> lists(query, db, false));
        server.route("/index.php/appv1/shu/add", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            String name = query.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                return CoreRoutes.reply(201, "请输入书单名称");
            }
            int id = 0;
            for (JsonElement e : db.getAsJsonArray("booklists")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject list = new JsonObject();
            list.addProperty("id", String.valueOf(id + 1));
            list.add("uid", user.get("uid"));
            list.addProperty("name", name);
            list.addProperty("text", query.getOrDefault("text", ""));
            list.addProperty("pic", "");
            list.addProperty("status", query.getOrDefault("status", "0"));
            list.add("type", new JsonArray());
            list.add("comics", new JsonArray());
            list.add("favs", new JsonArray());
            list.add("zans", new JsonArray());
            db.getAsJsonArray("booklists").add(list);
            return CoreRoutes.reply(200, "创建成功");
        });
        // Deletes the user's own lists and drops the collected ones of others; id may list several.
        server.route("/index.php/appv1/shu/del", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            JsonPrimitive uid = user.getAsJsonPrimitive("uid");
            List<JsonObject> lists = new ArrayList<>();
            for (String id : query.getOrDefault("id", "").split(",")) {
                JsonObject list = find(db, id);
                if (list == null || !(uid.equals(list.get("uid")) || list.getAsJsonArray("favs").contains(uid))) {
                    return CoreRoutes.reply(201, "书单不存在");
                }
                lists.add(list);
            }
            for (JsonObject list : lists) {
                if (uid.equals(list.get("uid"))) {
                    db.getAsJsonArray("booklists").remove(list);
                } else {
                    list.getAsJsonArray("favs").remove(uid);
                }
            }
            return CoreRoutes.reply(200, "删除成功");
        });
        server.route("/index.php/appv1/shu/comic_index", ShudanRoutes::detail);
        server.route("/index.php/appv1/shu/comic_del", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            for (JsonElement e : db.getAsJsonArray("booklists")) {
                JsonObject list = e.getAsJsonObject();
                for (JsonElement entry : list.getAsJsonArray("comics")) {
                    if (entry.getAsJsonObject().get("id").getAsString().equals(query.get("id"))
                            && list.get("uid").equals(user.get("uid"))) {
                        list.getAsJsonArray("comics").remove(entry);
                        return CoreRoutes.reply(200, "操作成功");
                    }
                }
            }
            return CoreRoutes.reply(201, "漫画不在书单中");
        });
        server.route("/index.php/appv1/shu/fav", (query, db) -> flip(query, db, "favs"));
        server.route("/index.php/appv1/shu/zan", (query, db) -> flip(query, db, "zans"));
        server.route("/index.php/appv1/cases/index", (query, db) -> {
            if (CoreRoutes.user(query, db) == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            JsonArray collected = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("comics")) {
                JsonObject comic = e.getAsJsonObject();
                if (comic.get("fav").getAsInt() == 1) {
                    JsonObject row = new JsonObject();
                    row.add("id", comic.get("id"));
                    row.add("name", comic.get("name"));
                    row.add("pic", comic.get("pic"));
                    collected.add(row);
                }
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", page(collected, query));
            return reply;
        });
        server.route("/index.php/appv1/cases/del", (query, db) -> {
            if (CoreRoutes.user(query, db) == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            List<String> ids = List.of(query.getOrDefault("ids", "").split(","));
            for (JsonElement e : db.getAsJsonArray("comics")) {
                if (ids.contains(e.getAsJsonObject().get("id").getAsString())) {
                    e.getAsJsonObject().addProperty("fav", 0);
                }
            }
            return CoreRoutes.reply(200, "删除成功");
        });
        server.route("/index.php/appv1/read/qingkong", (query, db) -> {
            if (CoreRoutes.user(query, db) == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            for (JsonElement e : db.getAsJsonArray("comics")) {
                e.getAsJsonObject().addProperty("zid", 0);
                e.getAsJsonObject().addProperty("read_name", "");
            }
            return CoreRoutes.reply(200, "清空成功");
        });
    }

    /** The user's created (or collected) lists, newest first, one page of them. */
    private static JsonObject lists(Map<String, String> query, JsonObject db, boolean created) {
        JsonObject user = CoreRoutes.user(query, db);
        if (user == null) {
            return CoreRoutes.reply(401, "请先登录");
        }
        JsonArray rows = new JsonArray();
        JsonArray all = db.getAsJsonArray("booklists");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject list = all.get(i).getAsJsonObject();
            if (created ? list.get("uid").equals(user.get("uid")) : list.getAsJsonArray("favs").contains(user.get("uid"))) {
                JsonObject row = new JsonObject();
                row.add("id", list.get("id"));
                row.add("name", list.get("name"));
                row.add("pic", list.get("pic"));
                row.addProperty("nums", list.getAsJsonArray("comics").size());
                rows.add(row);
            }
        }
        JsonObject reply = CoreRoutes.reply(200, "");
        reply.add("list", page(rows, query));
        return reply;
    }

    /** Rows of the query's page (from 1) of the query's size. */
    private static JsonArray page(JsonArray rows, Map<String, String> query) {
        int size = Integer.parseInt(query.getOrDefault("size", "12"));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** One list with its comics and the caller's favourite and like; no rows when it is gone. */
    private static JsonObject detail(Map<String, String> query, JsonObject db) {
        JsonObject list = find(db, query.get("booklist_id"));
        JsonObject reply = CoreRoutes.reply(200, "");
        if (list == null) {
            return reply;
        }
        JsonObject user = CoreRoutes.user(query, db);
        JsonObject rows = new JsonObject();
        for (String key : new String[]{"id", "name", "pic", "text", "status", "type"}) {
            rows.add(key, list.get(key));
        }
        rows.addProperty("is_fav", user != null && list.getAsJsonArray("favs").contains(user.get("uid")) ? "1" : "0");
        rows.addProperty("is_zan", user != null && list.getAsJsonArray("zans").contains(user.get("uid")) ? "1" : "0");
        rows.addProperty("shits", list.getAsJsonArray("favs").size());
        rows.addProperty("zhits", list.getAsJsonArray("zans").size());
        rows.addProperty("nums", list.getAsJsonArray("comics").size());
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uid").equals(list.get("uid"))) {
                JsonObject author = new JsonObject();
                author.add("u_name", e.getAsJsonObject().get("u_name"));
                author.add("pic", e.getAsJsonObject().get("pic"));
                rows.add("user_info", author);
            }
        }
        JsonArray comics = new JsonArray();
        for (JsonElement entry : list.getAsJsonArray("comics")) {
            String mid = entry.getAsJsonObject().get("mid").getAsString();
            for (JsonElement c : db.getAsJsonArray("comics")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(mid)) {
                    JsonObject comic = entry.getAsJsonObject().deepCopy();
                    comic.add("name", c.getAsJsonObject().get("name"));
                    comic.add("pic", c.getAsJsonObject().get("pic"));
                    comics.add(comic);
                }
            }
        }
        rows.add("list", comics);
        reply.add("rows", rows);
        return reply;
    }

    /** Adds the user to the list's favs (or zans), or takes them out when there already. */
    private static JsonObject flip(Map<String, String> query, JsonObject db, String key) {
        JsonObject user = CoreRoutes.user(query, db);
        if (user == null) {
            return CoreRoutes.reply(401, "请先登录");
        }
        JsonObject list = find(db, query.get("booklist_id"));
        if (list == null) {
            return CoreRoutes.reply(201, "该书单已被删除");
        }
        JsonArray uids = list.getAsJsonArray(key);
        if (!uids.remove(user.get("uid"))) {
            uids.add(user.get("uid"));
        }
        return CoreRoutes.reply(200, "操作成功");
    }

    private static JsonObject find(JsonObject db, String id) {
        for (JsonElement e : db.getAsJsonArray("booklists")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
