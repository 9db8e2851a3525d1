/*
 * Abstract importer that is also a database context; both constructors pass a connection, database
 * system and schema name to DatabaseCtxImpl.
 */
package com.ibm.bpe.database;

import java.sql.Connection;

import javax.sql.DataSource;

public abstract class DbImporter
            extends DatabaseCtxImpl
            implements Importer
{
 public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright Example Vendor 2006, 2009.\n\n";

  public DbImporter(DataSource dataSource, DbSystem dbsytem, String databaseSchemaName) throws Exception
	{
	  // Opens a new connection from the data source here, so a failure to connect throws before
	  // the context is built.
	  super(dataSource.getConnection(), dbsytem, databaseSchemaName);
	}

 public DbImporter(Connection con, DbSystem dbsytem, String databaseSchemaName) throws Exception
 {
   super(con, dbsytem, databaseSchemaName);
 }
}
