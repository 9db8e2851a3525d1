package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * Database id for ATID objects, marked with meta type byte 2 in BaseId.
 */
public class ATIDimpl extends BaseId implements ATID, Serializable
{
  /** Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  /** serial version UID */
  private final static long serialVersionUID = -7546789133597504479l;

  /**
   *  Creates a new ATID object for the database, optionally including a
   *  timestamp.
   *
   *  @param addTimestamp
   *    Signals if a timestamp shall be included into the ATID.
   *  @param oid_
   *    The object id byte passed to the base id.
   */
  ATIDimpl(boolean addTimestamp, byte oid_)
  {
    // Type byte 2 identifies ATIDs; it must stay fixed and unique so ids already stored keep their
    // type.
    super((byte) 2, addTimestamp, oid_);
  }

  /**
   *  Creates a new ATID object from its two halves when retrieving
   *  the id from the database.
   *
   *  @param high
   *    The first 8 byte of the id retrieved from the database.
   *  @param low
   *    The second 8 byte of the id retrieved from the database.
   */
  ATIDimpl(long high, long low)
  {
    // Restores the id from its two stored 8-byte halves, the first 8 bytes as high and the second
    // as low.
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
