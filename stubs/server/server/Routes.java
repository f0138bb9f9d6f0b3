/*
 * Stand-in for the app's servers (backend replacement): the one place where each route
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
        // common
        CustomerRoutes.register(routes);

        // agent
        IdCardAndPayRoutes.register(routes);

        // newhouse
        NewHomeRoutes.register(routes);

        // cloudchoose activities
        CloudShopScreenRoutes.register(routes);

        // cloudchoose lists
        CloudShopListRoutes.register(routes);

        // secondhand
        SecondHandRoutes.register(routes);

        // secondhouse and mine
        HomeAndSettingsRoutes.register(routes);

        // short packages
        HousePublishRoutes.register(routes);

        return routes;
    }
}
