package com.ibm.bpe.database;

import com.ibm.task.api.ACOID;

import java.io.Serializable;

/**
 * Database id for ACOID objects; the meta type byte 28 passed to BaseId tells this id kind apart
 * from the others.
 */
public class ACOIDimpl extends BaseId implements ACOID, Serializable
{
  /** copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n"; 

  /** serial version UID */
  private static final long serialVersionUID = 1L;

  /**
   *  Creates a new ACOID object for the database, optionally including a
   *  timestamp.
   *
   *  @param addTimestamp
   *    Signals if a timestamp shall be included into the ACOID.
   *  @param oid
   *    The object id byte passed to the base id.
   */
  ACOIDimpl(boolean addTimestamp, byte oid)
  {
    // Type byte 28 must stay unique among the BaseId subclasses, or ids of different kinds could
    // not be distinguished.
    super((byte) 28, addTimestamp, oid);
  }

  /**
   *  Creates a new ACOID object from its two halves when retrieving
   *  the id from the database.
   *
   *  @param high
   *    The first 8 byte of the id retrieved from the database.
   *  @param low
   *    The second 8 byte of the id retrieved from the database.
   */
  ACOIDimpl(long high, long low)
  {
    // Rebuilds the id from the two 8-byte halves read back from the database, high half first.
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
