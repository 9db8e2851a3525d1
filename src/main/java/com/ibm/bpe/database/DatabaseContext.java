package com.ibm.bpe.database;

import java.sql.Connection;

/**
 *  Provides the database connection, database system and schema
 *  to be used for database access.
  */
public interface DatabaseContext {
   
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
    
    /**
     * Returns the Connection underlying this context object
     * @return the underlying database connection
     */
    public Connection getConnection();

    
    /**
     * @return The schema which should be used within prepared statements
     */
    public String getDatabaseSchemaName();
    
    /**
     * Return schema Prefix  to be used for the prepared statements (including the literal '.')
     * @return empty string or schema prefix(including the literal '.')
     */
	public String getDatabaseSchemaPrefix();
	
	/**
	 * The DbSystem decides how rows are fetched and how statements are built for this connection.
	 */
	DbSystem getDbSystem();
	
	/**
	 * Called after each write so the holder can track pending changes before commit.
	 */
	void notifyUncommittedUpdates();
}
