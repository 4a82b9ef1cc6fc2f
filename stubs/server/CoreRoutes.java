// Stand-in API server: the routes of the core screens.
package server;

/** Routes of the stand-in server for the core screens. */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(ApiServer server) {
    }
}
