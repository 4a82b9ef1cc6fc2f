// Stand-in API server: the routes of the msg screens.
package server;

/** Routes of the stand-in server for the msg screens. */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(ApiServer server) {
    }
}
