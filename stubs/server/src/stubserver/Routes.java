/*
 * Stand-in for the freight app's server (the real one can't be had): the table of calls.
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The handler table: each POST path (/main/, /goods/, /user/, /account/ + method, and the named
 * overloads) to one small method over the state. Each domain file adds its own calls.
 */
final class Routes {
    /** Flags: the call needs no login; the bean spells its error key "errorCode"; the body is not encrypted. */
    static final int OPEN = 1, CAMEL = 2, RAW = 4;

    interface Handler {
        Reply handle(Call c) throws Exception;
    }

    static final class Route {
        final int flags;
        final Handler handler;

        Route(int flags, Handler handler) {
            this.flags = flags;
            this.handler = handler;
        }

        boolean has(int flag) {
            return (flags & flag) != 0;
        }

        String errorKey() {
            return has(CAMEL) ? "errorCode" : "error_code";
        }
    }

    private final Map<String, Route> table = new HashMap<>();

    /** A call that needs a token the server issued, answered with "error_code". */
    void add(String path, Handler handler) {
        add(path, 0, handler);
    }

    void add(String path, int flags, Handler handler) {
        table.put(path, new Route(flags, handler));
    }

    Route get(String path) {
        return table.get(path);
    }

    static Routes all() {
        Routes r = new Routes();
        Accounts.register(r);
        BackOffice.register(r);
        Uploads.register(r);
        Certification.register(r);
        Fleet.register(r);
        Carriers.register(r);
        Mall.register(r);
        Me.register(r);
        Freight.register(r);
        Waybills.register(r);
        return r;
    }
}
