// Stand-in API server: the routes of the shudan screens.
package server;

/** Routes of the stand-in server for the shudan screens. */
final class ShudanRoutes {

    private ShudanRoutes() {
    }

    static void register(ApiServer server) {
    }
}
