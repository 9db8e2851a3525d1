package com.ibm.bpe.database;

/**
 * The foreign key of an entity that refers to another entity: the referring entity's name and the
 * names and types of its key columns (the arrays are parallel).
 */
interface ForeignKey
{
  /**
   * Names the referring entity. The key's columns follow in getColumnNames and getColumnTypes.
   */
  String getEntityName();

  String[] getColumnNames();

  /**
   * Must have the same length and order as getColumnNames.
   */
  short[] getColumnTypes();
}
