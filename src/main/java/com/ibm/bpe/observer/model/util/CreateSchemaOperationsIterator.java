package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.util.Assert;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the DDL operations that create the observer schema for a given database type.
 */
class CreateSchemaOperationsIterator implements Iterator {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  private final ObserverDDLOperation[] _operations; 

  /**
   * Creates a CreateSchemaOperationsIterator.
   * 
   * @param iDatabaseType the type of the database the schema is created in.
   */
  CreateSchemaOperationsIterator(int iDatabaseType) {
    // Database type codes 4 and 5 are not handled here, so they reach the default branch like any
    // other unknown code.
    switch (iDatabaseType) {
      case 0: // DB2 UDB
        _operations = CreateSchemaOperations.DB2UDB_OPERATIONS;
        break;
      case 1: // Derby
      case 3: // Derby (db2j)
        _operations = CreateSchemaOperations.DERBY_OPERATIONS;
        break;
      case 2: // Oracle
        _operations = CreateSchemaOperations.ORACLE_OPERATIONS;
        break;      
      case 6: // DB2 iSeries
        _operations = CreateSchemaOperations.DB2ISERIES_OPERATIONS;
        break;
      default:
        // _operations stays null if the assertion does not throw, and hasNext then fails with a
        // NullPointerException.
        _operations = null;
        Assert.assertion(false, "Unsupported database system " + iDatabaseType);
    }
  }

  public boolean hasNext() {
    return index < _operations.length;
  }
  
  /**
   * Advances only when the new index would still point at an element; otherwise the index is
   * unchanged and false is returned. With 5 operations at index 2, skip(2) moves to 4, but skip(3)
   * does nothing.
   */
  public boolean skip(int numberToSkip) {
    boolean result = false;
    if (index + numberToSkip < _operations.length) {
      index += numberToSkip;
      result = true;
    }
    return result;
  }

  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }

    return _operations[index++];
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  private int index = 0;
  
}
