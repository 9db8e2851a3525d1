package com.ibm.bpe.database;

/**
 * The class <code>AbstractSchemaUpgradeOperations</code> contains implementations for the methods 
 * of the <code>SchemaUpgradeOperations</code> interface 
 * 
 */
public abstract class AbstractSchemaUpgradeOperations implements SchemaUpgradeOperations {


    /** The <code>COPYRIGHT</code> to be added to the resulting class file.*/
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    //----------------------------------------------------------------------------------
    // NOTE: database specific constants
    //----------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public String getStorageGroupPlaceholderZos()
    {
        // The z/OS placeholders are fixed tokens that an implementation may override; each is
        // wrapped in at-signs so it can be matched as literal text in a script.
        return "@STOGRP@";
    }

    /**
     * {@inheritDoc}
     */
    public String getDatabasePlaceholderZos()
    {
        return "@DBNAME@";
    }

    /**
     * {@inheritDoc}
     */
    public String getSQLIDPlaceholderZos()
    {
        return "@_SQLID@";
    }

}
