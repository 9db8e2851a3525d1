package com.ibm.bpe.query.util;

/**
 * URI converter that allows registering query table data under a name.
 *
 */
public interface QueryTableURIConverter {

  /** 
   * Copyright statement. 
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008.\n\n"; //$NON-NLS-1$


  /**
   * Registers a query table with the given name and the data that
   * should be converted.
   * 
   * @param uriName <tt>String</tt> denoting the name of the query table 
   * under a given URI. Only path separator '/' is permitted, backslash '\' must be masked.
   * @param data <tt>byte[]</tt> containing the query table data.
   */
  public void registerQueryTable(String uriName, byte[] data);
  
}
