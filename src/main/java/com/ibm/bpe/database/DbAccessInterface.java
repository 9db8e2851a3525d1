package com.ibm.bpe.database;

/**
 * DbAccess* classes are implementations of this interface.
 * A DbAccess* class is a class containing static methods for SQL statement,
 * data mapping, and transaction control used to access a instance of TOM runtime
 * entities stored in database.
 */

public interface DbAccessInterface
{
  static final String COPYRIGHT = "\n\n" + 
                                  "(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
