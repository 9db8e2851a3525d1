package com.ibm.bpe.database;

/**
 * An interface which provides an exporter for data migration.
 */
public interface Exporter
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n" ;


  /**
   * All three methods throw plain Exception, so callers must catch it broadly.
   */
  public void write(TomObjectBase tomObj) throws Exception ;

  public void commit() throws Exception ;

  public void close() throws Exception ;

}
