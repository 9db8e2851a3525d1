package com.ibm.wbimonitor.dashboard.services;

/** The server process names no repository schema (system property monitor.repository.schema). */
class RepositorySchemaNotFound extends RepositoryNotInitializedException {

    /**
     * LocalConfiguration throws this as well when its file has no repository.schema.
     */
    RepositorySchemaNotFound() {
        super("The repository schema is not set");
    }
}
