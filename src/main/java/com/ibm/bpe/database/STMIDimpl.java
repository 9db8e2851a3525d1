/*
 * Final STMID implementation over BaseId: one constructor passes the fixed byte 52 with
 * persistence and meta type, the other takes two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.STMID;

public final class STMIDimpl extends BaseId implements STMID 
{
	  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";

	    private static final long serialVersionUID = 1L;

	STMIDimpl(boolean isPersistent, byte objectMetaType)
	{
	    super((byte) 52, isPersistent, objectMetaType);
	}

	STMIDimpl(long id1, long id2)
	{
	    super(id1, id2);
	}
}
