// Stand-in API server: the routes of the detail screens.
package server;

/** Routes of the stand-in server for the detail screens. */
final class DetailRoutes {

    private DetailRoutes() {
    }

    static void register(ApiServer server) {
    }
}
