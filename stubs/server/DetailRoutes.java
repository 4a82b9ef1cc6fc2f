// Stand-in API server: the routes of the comic detail screens (comic, chapters, comments, collect, ranking, app ad).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for the comic detail screens. They read and change the comics and
 * comments of core.json (fav 1 is collected; a comment's likes are the uids in its zan_uids, its
 * zan the count); detail.json holds {@code app_ad}, the ad the ads call answers.
 */
final class DetailRoutes {

    private DetailRoutes() {
    }

    static void register(ApiServer server) {
        server.route("/index.php/appv1/comic/info", (query, db) -> {
            JsonObject comic = comic(db, query.get("id"));
            if (comic == null) {
                return CoreRoutes.reply(404, "漫画不存在");
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("comic", comic);
            return reply;
        });
        server.route("/index.php/appv1/comic/chapter", (query, db) -> {
            JsonObject comic = comic(db, query.get("id"));
            if (comic == null) {
                return CoreRoutes.reply(404, "漫画不存在");
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", page(comic.getAsJsonArray("chapterList"), query));
            return reply;
        });
        server.route("/index.php/appv1/comic/data", (query, db) -> {
            List<JsonObject> comics = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("comics")) {
                comics.add(e.getAsJsonObject());
            }
            if ("hits".equals(query.get("sort"))) {
                comics.sort((a, b) -> Double.compare(hits(b), hits(a)));
            }
            JsonArray rows = new JsonArray();
            for (JsonObject comic : comics) {
                JsonObject row = new JsonObject();
                row.add("id", comic.get("id"));
                row.add("name", comic.get("name"));
                row.add("pic", comic.get("pic"));
                rows.add(row);
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("data", page(rows, query));
            return reply;
        });
        server.route("/index.php/appv1/comments/index", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            JsonArray rows = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("comments")) {
                JsonObject comment = e.getAsJsonObject();
                if (comment.get("mid").getAsString().equals(query.get("mid"))) {
                    JsonObject row = comment.deepCopy();
                    row.addProperty("is_zan", user != null && likes(comment).contains(user.get("uid")) ? 1 : 0);
                    rows.add(row);
                }
            }
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("list", page(rows, query));
            return reply;
        });
        server.route("/index.php/appv1/comments/zan", (query, db) -> {
            JsonObject user = CoreRoutes.user(query, db);
            if (user == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            for (JsonElement e : db.getAsJsonArray("comments")) {
                JsonObject comment = e.getAsJsonObject();
                if (comment.get("id").getAsString().equals(query.get("cid"))) {
                    JsonArray likes = likes(comment);
                    boolean liked = likes.remove(user.get("uid"));
                    if (!liked) {
                        likes.add(user.get("uid"));
                    }
                    comment.addProperty("zan", comment.get("zan").getAsInt() + (liked ? -1 : 1));
                    return CoreRoutes.reply(200, liked ? "已取消点赞" : "点赞成功");
                }
            }
            return CoreRoutes.reply(404, "评论不存在");
        });
        server.route("/index.php/appv1/cases/add", (query, db) -> {
            if (CoreRoutes.user(query, db) == null) {
                return CoreRoutes.reply(401, "请先登录");
            }
            JsonObject comic = comic(db, query.get("id"));
            if (comic == null) {
                return CoreRoutes.reply(404, "漫画不存在");
            }
            comic.addProperty("fav", 1);
            return CoreRoutes.reply(200, "收藏成功");
        });
        server.route("/index.php/appv1/init/ads", (query, db) -> {
            JsonObject reply = CoreRoutes.reply(200, "");
            reply.add("data", db.get("app_ad"));
            return reply;
        });
    }

    private static JsonObject comic(JsonObject db, String id) {
        for (JsonElement e : db.getAsJsonArray("comics")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The uids that like {@code comment}, kept in it. */
    private static JsonArray likes(JsonObject comment) {
        if (!comment.has("zan_uids")) {
            comment.add("zan_uids", new JsonArray());
        }
        return comment.getAsJsonArray("zan_uids");
    }

    /** A hit count such as "12.5万" as a number. */
    private static double hits(JsonObject comic) {
        String hits = comic.get("hits").getAsString();
        return hits.endsWith("万") ? Double.parseDouble(hits.substring(0, hits.length() - 1)) * 10000 : Double.parseDouble(hits);
    }

    /** Rows {@code (page-1)*size} to {@code page*size} (page 1 and 20 rows when not given). */
    private static JsonArray page(JsonArray rows, Map<String, String> query) {
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
