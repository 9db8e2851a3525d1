package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;

import java.io.Serializable;

/**
 * Database id for AFID objects, marked with meta type byte 23 in BaseId.
 */
public class AFIDimpl extends BaseId implements AFID, Serializable
{
  /** Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

  /** serial version UID */
  private static final long serialVersionUID = 1378267410502018515L;
  
  /**
   *  Creates a new AFID object for the database, optionally including a
   *  timestamp.
   *
   *  @param includeStamp
   *    Signals if a timestamp shall be included into the AFID.
   *  @param  oid
   *    The object id byte passed to the base id.
   */
  AFIDimpl(boolean includeStamp, byte oid)
  {
    // Type byte 23 must not be reused by another id class, or ids of different kinds could be
    // confused.
    super((byte) 23, includeStamp, oid);
  }

  /**
   *  Creates a new AFID object from its two halves when retrieving
   *  the id from the database.
   *
   *  @param  high
   *    The first 8 byte of the id retrieved from the database.
   *  @param low
   *    The second 8 byte of the id retrieved from the database.
   */
  AFIDimpl(long high, long low)
  {
    // Order matters: high is the first 8 bytes and low the second, as stored in the database.
    super(high, low);
  }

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
