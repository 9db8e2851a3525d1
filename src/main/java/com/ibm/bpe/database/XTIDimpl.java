package com.ibm.bpe.database;

import com.ibm.bpe.api.XTID;

import java.io.Serializable;

/**
 * Object ID.<p>
 * The ID consists of 128 bit (two 64 bit values).
 */
public class XTIDimpl extends BaseId implements Serializable, XTID 
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n"; 
  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Usual constructor.
   */
  XTIDimpl(boolean persisted, byte nodeId){
	  // The first argument is fixed at 19 for every instance; only the persisted flag and node ID
	  // vary between calls.
	  super((byte) 19, persisted, nodeId);
  }

  /**
 * @param first
 * @param second
 */
XTIDimpl(long first, long second) {
	// Rebuilds an ID from its two 64-bit halves, matching the 128-bit layout in the class comment.
	super(first, second);
}


  /* (non-Javadoc)
 * @see com.ibm.bpe.database.BaseId#toByteArray()
 */
public byte[] toByteArray() {
	return super.toByteArray();
}


  /* (non-Javadoc)
 * @see com.ibm.bpe.database.BaseId#isPersistent()
 */
public boolean isPersistent() {
	return super.isPersistent();
}


  /* (non-Javadoc)
 * @see com.ibm.bpe.database.BaseId#getObjectMetaType()
 */
public byte getObjectMetaType() {
	return super.getObjectMetaType();
}


/* (non-Javadoc)
 * @see com.ibm.bpe.database.BaseId#compareTo(java.lang.Object)
 */
public int compareTo(Object other) {
	// Ordering is left entirely to BaseId; this class declares no instance fields that could take
	// part.
	return super.compareTo(other);
}

}
