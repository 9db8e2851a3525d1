/*
 * Typed id. One constructor makes a new id with code 15, a persistence flag and a meta type. The
 * other restores an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.FTID;

import java.io.Serializable;

public class FTIDimpl extends BaseId implements Serializable, FTID
{
 private static final long serialVersionUID = 1L;
 public static final String COPYRIGHT =
 "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

 FTIDimpl(boolean isPersistent, byte objectMetaType)
 {
  super ((byte) 15, isPersistent, objectMetaType);
 }

 FTIDimpl(long id1, long id2)
 {
  super(id1, id2);
 }

}
