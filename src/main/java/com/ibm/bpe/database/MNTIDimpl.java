/*
 * Implements the MNTID identifier on BaseId: a new ID passes the fixed type byte 41, with its
 * persistence flag and meta type, to BaseId, while an existing ID is rebuilt from its two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MNTID;

import java.io.Serializable;

public class MNTIDimpl extends BaseId implements Serializable, MNTID
{
  // COPYRIGHT statement
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  
  private static final long serialVersionUID = 1L;


  MNTIDimpl(boolean isPersistent, byte objectMetaType)
  {
    super((byte) 41, isPersistent,objectMetaType);
  }

  MNTIDimpl(long id1, long id2)
  {
    super(id1,id2);
  }
}
