package com.ibm.wbimonitor.dashboard.services;

/** The server binds no data source under the repository's JNDI name. */
class RepositoryDataSourceNotFound extends RepositoryNotInitializedException {

    /**
     * LocalConfiguration throws this as well when its file has no repository.url.
     */
    RepositoryDataSourceNotFound() {
        super("The repository data source is not bound");
    }
}
