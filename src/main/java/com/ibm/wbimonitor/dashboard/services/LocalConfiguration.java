package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.repository.RepositoryAccess;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Configuration read from a local properties file (named by the JVM property
 * repository.properties.fileName) instead of the server: the repository's JDBC URL, user, password
 * and schema; runtime.* and historical.* give other databases, else the repository's is used. The
 * runtime and historical schema names are read from the repository, as on the server.
 */
class LocalConfiguration extends ConfigurationManager {

    LocalConfiguration(String fileName) throws IOException, SQLException, RepositoryNotInitializedException {
        Properties p = new Properties();
        InputStream in = new FileInputStream(fileName);
        try {
            p.load(in);
        } finally {
            in.close();
        }
        String url = p.getProperty("repository.url");
        fRepositorySchema = p.getProperty("repository.schema");
        // The URL is checked first; a missing repository.url throws RepositoryDataSourceNotFound,
        // a missing repository.schema RepositorySchemaNotFound.
        if (url == null) {
            throw new RepositoryDataSourceNotFound();
        }
        if (fRepositorySchema == null) {
            throw new RepositorySchemaNotFound();
        }
        // The user and password may be absent and are then passed as null.
        fRepositoryDataSource = dataSource(p, "repository", null);
        // Without a url, the runtime and historical databases share the repository's data source
        // object, and their user or password alone is ignored.
        fRuntimeDataSource = dataSource(p, "runtime", fRepositoryDataSource);
        fHistoricalDataSource = dataSource(p, "historical", fRepositoryDataSource);

        // The schema names are read through the repository data source, so it must be set first.
        RepositoryAccess access = new RepositoryAccess(fRepositoryDataSource, fRepositorySchema);
        // 1 = runtime repository, 2 = historical repository
        fRuntimeSchema = access.getSchemaName(1);
        fHistoricalSchema = access.getSchemaName(2);
    }

    private static javax.sql.DataSource dataSource(Properties p, String prefix, javax.sql.DataSource otherwise) {
        String url = p.getProperty(prefix + ".url");
        if (url == null) {
            return otherwise;
        }
        return new DBDataSource(url, p.getProperty(prefix + ".user"), p.getProperty(prefix + ".password"));
    }
}
