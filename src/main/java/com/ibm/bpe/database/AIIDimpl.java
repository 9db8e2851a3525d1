package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
 * Database id for AIID objects, marked with meta type byte 4 in BaseId.
 */
public class AIIDimpl extends BaseId implements AIID, Serializable
{
  /** Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  /** serial version UID */
  private static final long serialVersionUID = -4599365053432854611L;

  /**
   *  Creates a new AIID object for the database, optionally including a
   *  timestamp.
   *
   *  @param addTimestamp
   *    Signals if a timestamp shall be included into the AIID.
   *  @param oId_
   *    The object id byte passed to the base id.
   */
  AIIDimpl(boolean addTimestamp, byte oId_)
  {
    // Type byte 4 distinguishes AIIDs from other ids sharing the BaseId layout, so it must not
    // change for stored ids.
    super((byte) 4, addTimestamp, oId_);
  }  

  /**
   * Rebuilds the id from the first 8 bytes (high) and second 8 bytes (low) read back from the
   * database.
   */
  AIIDimpl(long high, long low)
  {
    super(high, low);
  }
// The following methods are implemented in BaseId, but we need them in this class too:
  /**
   *  Returns the Id as byte[].
   *
   *  @return
   *    the byte[] of the Id.
   */
  public byte[] toByteArray() { return super.toByteArray(); } 
  /**
   *  Returns the persistence indicator 
   * 
   */
  public boolean isPersistent() {return super.isPersistent(); }
  
  /**
   * Returns the Objecttype 
   */
  public byte getObjectMetaType() { return super.getObjectMetaType(); }
  
  /**
   * Compares this BaseId w/ the passed in id
   */
  public int compareTo(Object id_) { return super.compareTo(id_); } 
}
