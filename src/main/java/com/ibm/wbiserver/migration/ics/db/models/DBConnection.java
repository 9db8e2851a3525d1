package com.ibm.wbiserver.migration.ics.db.models;

import java.util.LinkedHashMap;

/**
 * A database the repository's components connect to (its JDBC URL, login and password, its maximum
 * of connections, -1 for the default) and the connection pools on it, each a data source on the
 * server (pool name to its maximum of connections, -1 for the database's).
 */
public class DBConnection {

    private final String jdbcUrl;
    private final String login;
    private final String password;
    private final Integer maxConnections;
    /**
     * Insertion order fixes the order of the data sources. Adding a name again replaces its
     * maximum but keeps its place.
     */
    private final LinkedHashMap pools = new LinkedHashMap();

    public DBConnection(String jdbcUrl, String login, String password, Integer maxConnections) {
        this.jdbcUrl = jdbcUrl;
        this.login = login;
        this.password = password;
        this.maxConnections = maxConnections;
    }

    public void addPool(String name, Integer poolMaxConnections) {
        pools.put(name, poolMaxConnections);
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public Integer getMaxConnections() {
        return maxConnections;
    }

    /**
     * The pools: name to maximum of connections.
     */
    public LinkedHashMap getPools() {
        // The map itself is returned, so changes made through it change this connection.
        return pools;
    }
}
