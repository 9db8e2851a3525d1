/*
 * Walks, in order, the DDL operations that a selector returns once at construction. A null array
 * from the selector counts as empty. Removal is not supported.
 */
package com.ibm.bpe.database;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class OperationIterator implements Iterator<TomDDLOperation> {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2008, 2010.\n\n";

  private final TomDDLOperation[] _operations;
  private final OperationSelector _selector;
  private int index = 0;
  
  OperationIterator(OperationSelector selector) {
    // The selector is queried only here, so this iterator keeps the array that select() returned
    // at construction.
    _operations = selector.select();
    _selector = selector;
  }

  final OperationSelector getOperationSelector() {
    return _selector;
  }
  
  public boolean hasNext() {
    if (_operations == null) {
      return false;
    }
    else {
      return index < _operations.length;
    }
  }
  
  public TomDDLOperation next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment returns the current element, then moves the cursor on to the next one.
    return _operations[index++];
  }
  
  public void remove() {
    throw new UnsupportedOperationException();
  }
  
}
