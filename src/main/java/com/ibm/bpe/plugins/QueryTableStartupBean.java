package com.ibm.bpe.plugins;

/**
 * Startup bean for registering and unregistering of Query Tables.
 * 
 * 
 */
public interface QueryTableStartupBean {

    /**
     * The copyright string.
     */
    public static final String COPYRIGHT = "\n\n"
            + "(C) Copyright IBM Corporation 2008." + "\n\n";

    /**
     * Registers the Query Tables.
     */
    public void registerQueryTables();

    /**
     * Unregisters the Query Tables.
     */
    public void unregisterQueryTables();

}
