package com.ibm.bpe.plugins;

import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.wim.UserInformation;

import java.util.List;
import java.util.Locale;

/**
 * Interface to query userQueryTables.
 * 
 * 
 */
public interface QueryTablePlugin {

    /**
     * The copyright string.
     */
    public static final String COPYRIGHT = "\n\n"
            + "(C) Copyright IBM Corporation 2008, 2009." + "\n\n";

    /**
     * Query rows from a query table or view.
     * 
     * @param queryName
     *            the query table name
     * @param filterOptions
     * @param authorizationOptions
     * @param sqlValues
     *            parameters to insert into the sql statement
     * @param securityContext
     * @param tom
     *            the PLO boundary
     * @return RowResultSet
     * @throws ProcessException
     */
    RowResultSet queryRows(final String queryName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, final List sqlValues,
            UserInformation securityContext, Tom tom) throws ProcessException;

    /**
     * Query the number of rows in a query table.
     * 
     * @param queryName
     *            The query table name
     * @param filterOptions
     * @param authorizationOptions
     * @param sqlValues
     *            parameters to insert into the sql statement
     * @param securityContext
     * @param tom
     *            the PLO boundary
     * @return the number of rows
     * @throws ProcessException
     */
    int queryRowCount(final String queryName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, final List sqlValues,
            UserInformation securityContext, Tom tom) throws ProcessException;

    /**
     * Creates a result set from rows of a query tables.
     * 
     * @param queryName
     * @param filterOptions
     * @param authorizationOptions
     * @param sqlValues
     *            parameters to insert into the sql statement
     * @param securityContext
     * @param tom
     *            the PLO boundary
     * @return the result set
     * @throws ProcessException
     */
    EntityResultSet queryEntities(final String queryName,
            FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, final List sqlValues,
            UserInformation securityContext, Tom tom) throws ProcessException;

    /**
     * Queries the number of entities in a query table.
     * 
     * @param queryName
     * @param filterOptions
     * @param authorizationOptions
     * @param sqlValues
     *            parameters to insert into the sql statement
     * @param securityContext
     * @param tom
     *            the PLO boundary
     * @return the number of entities
     * @throws ProcessException
     */
    int queryEntityCount(final String queryName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, final List sqlValues,
            UserInformation securityContext, Tom tom) throws ProcessException;

    /**
     * @return a list of the names of all predefined query tables
     */
    public abstract String[] getBuilInQueryTableNames();

    /**
     * Gets a list of query table descriptions.
     * 
     * @param metaDataOptions
     *            the kind of entities to select
     * @param tom
     *            the PLO boundary to be used
     * 
     * @return a list of query table meta data objects.
     * 
     * @throws ProcessException
     */
    public abstract List findQueryTableMetaData(MetaDataOptions metaDataOptions, Tom tom)
            throws ProcessException;

    /**
     * Returns the meta data for a query table.
     * 
     * @param queryName
     * 
     * @param locale
     *            the locale to use for localization
     * 
     * @param tom
     *            The PLO boundary to be used
     * 
     * @return a QueryTableMetaData object
     * 
     * @throws ProcessException
     */
    public abstract QueryTableMetaData getQueryTableMetaData(String queryName,
            Locale locale, Tom tom) throws ProcessException;

}
