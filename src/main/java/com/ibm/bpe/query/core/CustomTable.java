package com.ibm.bpe.query.core;

/**
 * A supplemental query table: a table of the database that the query table's attributes name the
 * columns of.
 */
interface CustomTable extends QueryTableInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /**
   * The table named in the generated FROM clause, prefixed with the schema when one is set.
   */
  String getDatabaseTableName();

  void setDatabaseTableName(String name);

  /** The schema of the table, null for the connection's current schema. */
  String getDatabaseSchema();

  void setDatabaseSchema(String schema);
}
