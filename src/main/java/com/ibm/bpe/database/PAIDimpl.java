package com.ibm.bpe.database;

import com.ibm.bpe.api.PAID;

import java.io.Serializable;

/**
 * <p>Provides a BPE specific implementation for the PAID interface. This identifier is used 
 * to reference a process activity instance.</p>
 */
public class PAIDimpl extends BaseId implements Serializable, PAID
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   * This value is the same as the serialVersionUID in PTIDimpl.
   */
  private final static long serialVersionUID = -8902827466613181713L;

  /**
   * Passes 37 as the fixed type code for this id kind; PIIDimpl, PKIDimpl and PTIDimpl pass their
   * own codes.
   */
  PAIDimpl(boolean p, byte metaType)
  {
    super((byte) 37, p, metaType);
  }

  /**
   * constructor for persistent light weight objects
   */
  PAIDimpl(long id1, long id2)
  {
    super(id1, id2);
  }
 
  // delegate methods

  /*
   * @see com.ibm.bpe.api.PAID:toByteArray()
   */
  public byte[] toByteArray()
  {
    return super.toByteArray();
  }

  /*
   * @see com.ibm.bpe.api.PAID:isPersistent()
   */
  public boolean isPersistent()
  {
    return super.isPersistent();
  }

  /*
   * @see com.ibm.bpe.api.PAID:getObjectMetaType()
   */
  public byte getObjectMetaType()
  {
    return super.getObjectMetaType();
  }

  /*
   * @see com.ibm.bpe.api.PAID:compareTo(o)
   */
  public int compareTo(Object o)
  {
    return super.compareTo(o);
  }
}
