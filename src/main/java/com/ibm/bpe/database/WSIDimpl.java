/*
 * Wait-and-signal identifier built on BaseId. The first constructor fixes the type byte at 55 and
 * passes on the persistence flag and the meta type. The second constructor rebuilds an identifier
 * from two longs. Each public method delegates to BaseId to satisfy WSID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.WSID;

/**
 * Wait and Signal Id:
 */
public final class WSIDimpl extends BaseId implements WSID {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  private static final long serialVersionUID = 1L;

  WSIDimpl(boolean isPersistent, byte objectMetaType) {
    super((byte) 55, isPersistent, objectMetaType);
  }

  WSIDimpl(long id1, long id2) {
    super(id1, id2);
  }

  public byte[] toByteArray() {
    return super.toByteArray();
  }

  public boolean isPersistent() {
    return super.isPersistent();
  }

  public byte getObjectMetaType() {
    return super.getObjectMetaType();
  }

  public int compareTo(Object o) {
    return super.compareTo(o);
  }

}
