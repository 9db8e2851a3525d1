/*
 * Serves as the JNDI initial-context factory. install sets the system property that routes new
 * InitialContexts here, and each context returned is a proxy that resolves lookups from the shared
 * BINDINGS map.
 */
package alrano;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/** Test naming: the container's JNDI that the connectors look their data sources up in. */
public class LoopbackNaming implements InitialContextFactory {
    static final Map<String, Object> BINDINGS = new ConcurrentHashMap<>();

    static void install() {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LoopbackNaming.class.getName());
    }

    public Context getInitialContext(Hashtable<?, ?> env) {
        return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class }, (p, m, a) -> {
            switch (m.getName()) {
                case "lookup":
                    // The name is turned into a string, so lookups by Name or by String reach the
                    // same key; an absent binding raises NameNotFoundException.
                    Object o = BINDINGS.get(String.valueOf(a[0]));
                    if (o == null) throw new NameNotFoundException(String.valueOf(a[0]));
                    return o;
                case "close":
                    return null;
                // Every other Context method, bind included, throws, so tests must fill BINDINGS
                // directly.
                default:
                    throw new UnsupportedOperationException(m.getName());
            }
        });
    }
}
