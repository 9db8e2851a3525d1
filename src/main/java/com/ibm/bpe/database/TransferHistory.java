package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class representing a list of transfer objects.
 */

final class TransferHistory {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  ////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////

  private final List history = new ArrayList(4);


  ////////////////////////////////////////////////
  // package methods
  ////////////////////////////////////////////////

  void add (Transfer transfer) {
    // Duplicates and null are kept; no check is made.
    history.add(transfer);
  }


  Iterator iterator() {
    // The iterator is over the live list, so it supports remove() and fails fast if add() runs
    // during iteration.
    return history.iterator();
  }

  ////////////////////////////////////////////////
  // object methods
  ////////////////////////////////////////////////
  /**
   * Returns the string representation of this transfer history.
   * @return the string representation of a transfer history
   */
  public String toString() {
    return new StringBuilder("TransferHistory").append(history.toString()).toString();
  }


  /*
   * We implement equals() by invoking the equals of the history whose equals, in turn,
   * invoke the individual equals methods of the transfer object held in the history.
   */
  public boolean equals(Object object) {
    if ( object == this ) { return true; }

    if ( ! (object instanceof TransferHistory) ) { return false; }

    TransferHistory that = (TransferHistory) object;

    // List equality is order sensitive, so the same transfers added in a different order do not
    // compare equal.
    return this.history.equals(that.history);
  }


  /*
   * Consistent with equals(): delegates to the hash code of the history.
   */
  public int hashCode() {
    // Relies on List.hashCode, which also depends on order, matching equals.
    return this.history.hashCode();
  }

}
