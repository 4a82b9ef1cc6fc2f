// Stand-in API server: the routes of the home screens.
package server;

/** Routes of the stand-in server for the home screens. */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ApiServer server) {
    }
}
