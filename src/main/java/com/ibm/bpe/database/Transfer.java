package com.ibm.bpe.database;

/** This class represents a Transfer, a transfer of ownership. This conists essentially of two Strings, the from owner and the to owner.
 */
final class Transfer {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  
  ////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////
  /** The old or from user */
  private String _fromUser = null;
  /** The new or to user */
  private String _toUser = null;


  ////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////
  /** Default constructor. */
  Transfer () {
    // Both users start as null; toString then prints "null" for them.
    this(null, null);
  }


  /** Full constructur.
   * @param from the user id of the sender of the transfer
   * @param to the user id of the recipient of the transfer
   */
  Transfer (String from, String to) {
    _fromUser = from;
    _toUser = to;
  }


  ////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////
  /** Returns a String representation of a transfer.
   * @return the String representation
   */
  public String toString () {
    // Null users are appended as the text "null".
    return new StringBuilder("Transfer[fromUser: ").append(_fromUser).append(", toUser: ").append(_toUser).append(']').toString();
  }


  /** Returns the from user (sender) of the transfer.
   * @return the sender of the transfer
   */
  String getFromUser () {
    return _fromUser;
  }


  /** Returns the to user (recipient) of the transfer.
   * @return the recipient of the transfer
   */
  String getToUser () {
    return _toUser;
  }


  /** Sets the from user (sender) of the transfer.
   * @param fromUser The from user for this transfer.
   */
  void setFromUser (String fromUser) {
    _fromUser = fromUser;
  }


  /** Sets the to user (recipient) of the transfer.
   * @param toUser The to user for this transfer.
   */
  void setToUser (String toUser) {
    _toUser = toUser;
  }

  /*
   * The hash code combines the hash codes of the from user and the to user.
   */
  public int hashCode() {
    // Null users are skipped, so a Transfer with both users null hashes to 17, and one with only a
    // from user hashes to 37*17 + its hash code.
    int hashCode = 17;
    if ( _fromUser != null ) hashCode = 37*hashCode + _fromUser.hashCode();
    if ( _toUser != null )   hashCode = 37*hashCode + _toUser.hashCode();
    return hashCode;
  }


  /*
   * The equals() is consistent with hashCode().  Two transfers are equal
   * if their fromUsers are equal and their toUsers are equal.
   */
  public boolean equals(Object object) {
    if ( object == this ) { return true; }

    // instanceof also rejects null, so equals(null) returns false.
    if ( ! (object instanceof Transfer) ) { return false; }

    Transfer that = (Transfer) object;
    // Null users are equal only to null users, which keeps this consistent with hashCode.
    return (( ( _fromUser == null ) ? ( that._fromUser == null ) : _fromUser.equals(that._fromUser) )
            && (( _toUser == null ) ? ( that._toUser == null ) : _toUser.equals(that._toUser) ));
  }


}
