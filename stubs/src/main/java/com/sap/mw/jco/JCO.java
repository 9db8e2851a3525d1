// Stand-in for SAP's Java connector library (com.sap.mw.jco): client pools and repositories kept in
// memory; no SAP system is reached, and a client's system ID is made from its pool's host and system number.
package com.sap.mw.jco;

import java.util.HashMap;
import java.util.Map;

public class JCO {
    private static final Map<String, Pool> POOLS = new HashMap<String, Pool>();

    public static synchronized void addClientPool(String name, int maxConnections, String client, String user,
            String password, String language, String host, String systemNumber) {
        if (POOLS.containsKey(name)) throw new IllegalStateException("Pool " + name + " already exists");
        // The password argument is dropped here, and no logon is tried; the real library uses it
        // to log on to the SAP system.
        POOLS.put(name, new Pool(name, maxConnections, client, user, language, host, systemNumber));
    }

    public static synchronized void removeClientPool(String name) { POOLS.remove(name); }

    public static synchronized Pool getClientPool(String name) { return POOLS.get(name); }

    public static synchronized Client getClient(String poolName) {
        Pool pool = POOLS.get(poolName);
        if (pool == null) throw new IllegalStateException("No pool " + poolName);
        // An unknown or exhausted pool throws IllegalStateException in this stub, whereas the real
        // library reports pool failures as JCO.Exception.
        if (pool.inUse >= pool.maxConnections) throw new IllegalStateException("Pool " + poolName + " exhausted");
        pool.inUse++;
        return new Client(pool);
    }

    public static synchronized void releaseClient(Client client) {
        if (client != null && !client.released) {
            client.released = true;
            client.pool.inUse--;
        }
    }

    public static class Pool {
        private final String name;
        private final int maxConnections;
        final String client, user, language, host, systemNumber;
        private int inUse;

        Pool(String name, int maxConnections, String client, String user, String language, String host, String systemNumber) {
            this.name = name;
            this.maxConnections = maxConnections;
            this.client = client;
            this.user = user;
            this.language = language;
            this.host = host;
            this.systemNumber = systemNumber;
        }

        public String getName() { return name; }

        public int getNumUsed() { return inUse; }
    }

    public static class Client {
        private final Pool pool;
        private boolean released;

        Client(Pool pool) { this.pool = pool; }

        public Attributes getAttributes() { return new Attributes(pool); }

        /**
         * In this stub it only reflects releaseClient; in the real library isAlive reports whether
         * the connection to the SAP system is still open.
         */
        public boolean isAlive() { return !released; }
    }

    public static class Attributes {
        private final Pool pool;

        Attributes(Pool pool) { this.pool = pool; }

        public String getSystemID() { return pool.host + "_" + pool.systemNumber; }

        public String toString() {
            return "host=" + pool.host + " sysnr=" + pool.systemNumber + " client=" + pool.client + " user=" + pool.user + " language=" + pool.language;
        }
    }

    /** Function templates are made on first request and kept, as the library caches them. */
    public static class Repository implements IRepository {
        private final String name;
        private final String poolName;
        private final Map<String, IFunctionTemplate> templates = new HashMap<String, IFunctionTemplate>();

        public Repository(String name, String poolName) {
            this.name = name;
            this.poolName = poolName;
        }

        public String getName() { return name; }

        public synchronized IFunctionTemplate getFunctionTemplate(final String functionName) {
            IFunctionTemplate t = templates.get(functionName);
            if (t == null) {
                t = new IFunctionTemplate() {
                    public String getName() { return functionName; }

                    public Function getFunction() { return new Function(functionName); }
                };
                templates.put(functionName, t);
            }
            return t;
        }
    }

    public static class Function {
        private final String name;

        Function(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
