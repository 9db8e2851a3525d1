package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;

import java.io.Serializable;

/**
 * Database id for ALID objects, marked with meta type byte 11 in BaseId.
 */
public class ALIDimpl extends BaseId implements ALID, Serializable
{
  /** copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n"; 

  /** serial version UID */
  private static final long serialVersionUID = -7240793313862983628L;

  /**
   *  Creates a new ALID object for the database, optionally including a
   *  timestamp.
   *
   *  @param addTimestamp
   *    Signals if a timestamp shall be included into the ALID.
   *  @param oId_
   *    The object id byte passed to the base id.
   */
  ALIDimpl(boolean addTimestamp, byte oId_)
  {
    // Type byte 11 must be unique among id classes; changing it would break the type check on ids
    // already stored.
    super((byte) 11, addTimestamp, oId_);
  }

  /**
   *  Creates a new ALID object from its two halves when retrieving
   *  the id from the database.
   *
   *  @param high
   *    The first 8 byte of the id retrieved from the database.
   *  @param low
   *    The second 8 byte of the id retrieved from the database.
   */
  ALIDimpl(long high, long low)
  {
    // Restores the id from its two stored 8-byte halves, high first, then low.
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
