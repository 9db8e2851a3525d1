package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * <p> This class provides a BPE specific implementation for the PKID interface. This 
 * identifier is used to reference a process template's information kernel object.</p> 
 */
public class PKIDimpl extends BaseId implements Serializable, PKID
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  PKIDimpl(boolean p, byte metaType)
  {
    // Passes 35 as the fixed type code for this id kind.
    super((byte) 35, p, metaType);
  }

  /**
   * constructor for persistent light weight objects
   */
  PKIDimpl(long id1, long id2)
  {
    super(id1, id2);
  }
  
  // delegate methods

  /*
   * @see com.ibm.bpe.api.PKID:toByteArray()
   */
  public byte[] toByteArray() 
  {
    return super.toByteArray();
  }

  /*
   * @see com.ibm.bpe.api.PKID:isPersistent()
   */
  public boolean isPersistent()
  {
    return super.isPersistent();
  }

  /*
   * @see com.ibm.bpe.api.PKID:getObjectMetaType()
   */
  public byte getObjectMetaType()
  {
    return super.getObjectMetaType();
  }

  /*
   * @see com.ibm.bpe.api.PKID:compareTo(o)
   */
  public int compareTo(Object o)
  {
    return super.compareTo(o);
  }
}
