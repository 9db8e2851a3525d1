package com.ibm.bpe.database;

/**
 * Source of objects for a database import: read, commit periodically, then close.
 */
public interface Importer {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  /** Read the next object. */

  TomObjectBase read() throws Exception;

  /** Commit database changes. */
  void commit() throws Exception;

  /** Finish the import and close the source. */
  void close() throws Exception;

}
