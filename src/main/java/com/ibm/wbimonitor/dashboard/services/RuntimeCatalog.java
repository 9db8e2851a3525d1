package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.dblayer.database.Database;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The catalog of the runtime schema (its tables and their columns), shared by the handlers. It is
 * read on first use and read again by refresh(), e.g. after a model was deployed.
 */
class RuntimeCatalog {

    /**
     * Read and written only inside the synchronized methods, which hold the class lock.
     */
    private static Database fRuntimeDatabase = null;

    private RuntimeCatalog() {
    }

    static synchronized Database getRuntimeDatabase() throws CatalogNotInitializedException {
        if (fRuntimeDatabase == null) {
            Database database = new Database();
            try {
                // The catalog is loaded into a local object and published only when loading
                // succeeds, so after a failure the field stays null and the next call tries again.
                load(database);
            } catch (ServicesException e) {
                throw new CatalogNotInitializedException("The runtime catalog could not be read", e);
            }
            fRuntimeDatabase = database;
        }
        return fRuntimeDatabase;
    }

    /** Reads the runtime schema's tables again into the catalog the handlers hold. */
    static synchronized void refresh() throws ServicesException {
        if (fRuntimeDatabase == null) {
            // A refresh before any use is just the first load; a failure there comes back as
            // CatalogNotInitializedException.
            getRuntimeDatabase();
        } else {
            // Reloads the same object the handlers hold, so they see newly deployed tables without
            // asking again.
            load(fRuntimeDatabase);
        }
    }

    private static void load(Database database) throws ServicesException {
        ConfigurationManager cm = ConfigurationManager.getInstance();
        if (cm.getRuntimeDataSource() == null) {
            throw new CatalogNotInitializedException("No runtime data source");
        }
        try {
            Connection connection = cm.getRuntimeDataSource().getConnection();
            try {
                database.load(connection, cm.getRuntimeSchema());
            } finally {
                // The connection is closed even when loading fails.
                connection.close();
            }
        } catch (SQLException e) {
            throw new ServicesDatabaseException(e);
        }
    }
}
