/*
 * Typed id. One constructor creates a new id tagged with code 42, a persistence flag and a meta
 * type. The other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.FEIID;

import java.io.Serializable;

public class FEIIDimpl extends BaseId implements Serializable, FEIID
{
  private static final long serialVersionUID = 1;
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  FEIIDimpl(boolean isPersistent, byte objectMetaType)
  {
    super((byte) 42, isPersistent, objectMetaType);
  }

  FEIIDimpl(long id1, long id2)
  {
    super(id1, id2);
  }
}
