package com.ibm.bpe.database;

/**
 * This interface defines methods to determine operations depending on a DDL context.
 */
public interface OperationSelector
{
  String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  /**
   * Select a list of operations.
   * 
   * @return an array of selected operations.
   */
  TomDDLOperation[] select();
  
}
