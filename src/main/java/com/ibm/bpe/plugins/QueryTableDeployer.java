package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.Tom;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Interface to deploy, undeploy, update and query userQueryTables.
 * 
 * 
 */
public interface QueryTableDeployer {

    /**
     * The copyright string.
     */
    public static final String COPYRIGHT = "\n\n"
            + "(C) Copyright IBM Corporation 2008, 2009." + "\n\n";

    /**
     * Deploys a userQueryTable.
     * 
     * @param tom
     *            the Tom to be used
     * @param name
     *            the name of the userQueryTable
     * @param namespace
     *            the namespace of the userQueryTable
     * @param dmlStatement
     *            the data manipulating language statement assigned with this
     *            userQueryTable
     * @param simpleDescription
     * @param commit
     *            a flag indicating if the deploy logic itself has to commit its
     *            database actions in their own local transaction
     * @return the deployed definition in the format as the underlying
     *         implementation wants to store the userQueryTable
     * 
     * @throws IOException
     * @throws SQLException
     * @throws ProcessException
     */
    public abstract String deploy(Tom tom, String name, String namespace,
            String dmlStatement, String simpleDescription, Boolean commit)
            throws IOException, SQLException, ProcessException;

    /**
     * Deploys a userQueryTable from the contents of a file describing the table.
     * 
     * @param tom
     *            the Tom to be used
     * @param content
     *            The content with the definition in the format as the
     *            underlying implementation reads it.
     * 
     * @throws IOException
     * @throws SQLException
     * @throws ProcessException
     */
    public void deploy(Tom tom, byte[] content) throws IOException,
            SQLException, ProcessException;

    /**
     * Updates the definition of a userQueryTable.
     * 
     * @param tom
     *            the Tom to be used
     * @param dmlStatement
     *            the data manipulating language statement assigned with this
     *            queryTable.
     * @return the deployed definition in the format as the underlying
     *         implementation wants to store the userQueryTable
     * 
     * @throws IOException
     * @throws SQLException
     * @throws ProcessException
     */
    public abstract String updateDef(Tom tom, String dmlStatement)
            throws IOException, SQLException, ProcessException;

    /**
     * Updates the definition of a userQueryTable.
     * 
     * @param tom
     *            the Tom to be used
     * @param content
     *            The content with the definition in the format as the
     *            underlying implementation reads it.
     * 
     * @throws IOException
     * @throws SQLException
     * @throws ProcessException
     */
    public void updateDef(Tom tom, byte[] content) throws IOException,
            SQLException, ProcessException;

    /**
     * Undeploys a userQueryTable.
     * 
     * @param tom
     *            the Tom to be used
     * @param name
     *            the name of the userQueryTable
     * @throws ProcessException
     */
    public abstract void undeploy(Tom tom, String name) throws ProcessException;

    /**
     * Returns a list of the names of all deployed Query Tables in the given
     * namespace.
     * 
     * @param tom
     *            the Tom to be used
     * @param namespace
     *            the namespace
     * @return String[]
     * 
     * @throws ProcessException
     */
    public abstract String[] queryNames(Tom tom, String namespace)
            throws ProcessException;

    /**
     * Returns the deployed definition of a userQueryTable
     * 
     * @param tom
     *            the Tom to be used
     * @param name
     *            the name of the userQueryTable
     * @return the deployed definition
     * 
     * @throws ProcessException
     */
    public abstract String queryDefinition(Tom tom, String name)
            throws ProcessException;
}
