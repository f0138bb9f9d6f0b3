/*
 * Stand-in for the app's servers (backend replacement): the one place where each part's route
 * file registers its paths. A key is an exact path, or a prefix ending in "/*".
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Routes {
    /** Answers one request; runs while holding the store, so it may change it freely. */
    public interface Handler {
        Reply handle(Request req, Store store) throws Exception;
    }

    private Routes() {
    }

    static Map<String, Handler> all() {
        Map<String, Handler> routes = new LinkedHashMap<>();
        StartRoutes.register(routes);
        // part: common

        // part: agent
        Part8Routes.register(routes);

        // part: newhouse
        Part9Routes.register(routes);

        // part: cloudchoose activities
        Part10Routes.register(routes);

        // part: cloudchoose lists
        Part11Routes.register(routes);

        // part: secondhand
        Part12Routes.register(routes);

        // part: secondhouse and mine
        Part13Routes.register(routes);

        // part: short packages

        return routes;
    }
}
