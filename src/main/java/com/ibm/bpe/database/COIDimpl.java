/*
 * Wraps BaseId as the COID type: new ids get meta-type byte 36 plus the given persistence flag and
 * mandator, existing ids are rebuilt from two long halves, and each public accessor only delegates
 * to BaseId.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;

import java.io.Serializable;

public class COIDimpl extends BaseId implements Serializable, COID
{
  public static final String COPYRIGHT =
      "\n" +
      "\n" +
      "(C) Copyright Example Vendor 2001, 2005.\n" +
      "\n";


  // ---------------------------------------------------------------------
  // constructors
  // ---------------------------------------------------------------------
  
  /**
   * Invocation: called to generate new ids
   */
  COIDimpl(boolean keepInDB, byte mandator)
  {
    // The byte 36 sets the meta-type that getObjectMetaType later reports for ids made here.
    super((byte) 36, keepInDB, mandator);
  }

  /**
   * Invocation: called to recreate id from serialized form
   */
  COIDimpl(long high, long low)
  {
    super(high, low);
  }

  /**
   * These overrides add no logic, so comparison, byte form and persistence come from BaseId.
   */
  public byte[] toByteArray() {  return super.toByteArray(); };
  public boolean isPersistent() { return super.isPersistent(); }
  public byte getObjectMetaType() {  return super.getObjectMetaType(); }
  public int  compareTo(Object other) { return super.compareTo(other); }


  // ---------------------------------------------------------------------  
  // serializable ID
  // ---------------------------------------------------------------------  
  private static final long serialVersionUID =  -8902827466613181713L;

}
