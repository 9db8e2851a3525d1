/*
 * Wraps BaseId as the CSID type: new ids get meta-type byte 25 plus the given persistence flag and
 * mandator, existing ids are rebuilt from two long halves, and each public accessor only delegates
 * to BaseId.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CSID;

import java.io.Serializable;

public class CSIDimpl extends BaseId implements Serializable, CSID
{
  public static final String COPYRIGHT =
      "\n" +
      "\n" +
      "(C) Copyright Example Vendor 2003, 2005.\n" +
      "\n";


  // ---------------------------------------------------------------------
  // constructors
  // ---------------------------------------------------------------------
  
  /**
   * Invocation: called to generate new ids
   */
  CSIDimpl(boolean keepInDB, byte mandator)
  {
    // Package-private constructors mean only code in this package can create these ids.
    super((byte) 25, keepInDB, mandator);
  }

  /**
   * Invocation: called to recreate id from serialized form
   */
  CSIDimpl(long high, long low)
  {
    // The two longs must be the halves taken from an existing id to reproduce it.
    super(high, low);
  }

  public byte[] toByteArray() {  return super.toByteArray(); }
  public boolean isPersistent() { return super.isPersistent(); }
  public byte getObjectMetaType() {  return super.getObjectMetaType(); }
  public int  compareTo(Object other) { return super.compareTo(other); }


  // ---------------------------------------------------------------------  
  // serializable ID
  // ---------------------------------------------------------------------  
  private static final long serialVersionUID =  1L;

}
