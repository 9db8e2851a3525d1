package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

import java.io.Serializable;

/**
 * <p>Provides a BPE specific implementation for the PTID interface. This identifier 
 * is used to reference a process instance template.</p>
 */
public class PTIDimpl extends BaseId implements Serializable, PTID
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   * This value is the same as the serialVersionUID in PAIDimpl.
   */
  private final static long serialVersionUID = -8902827466613181713L;

  PTIDimpl(boolean p, byte metaType)
  {
    // Passes 1 as the fixed type code for this id kind.
    super((byte) 1, p, metaType);
  }

  /**
   * constructor for persistent light weight objects
   */
  PTIDimpl(long id1, long id2)
  {
    super(id1, id2);
  }
 
  // delegate methods

  /*
   * @see com.ibm.bpe.api.PTID:toByteArray()
   */
  public byte[] toByteArray() 
  {
    return super.toByteArray();
  }

  /*
   * @see com.ibm.bpe.api.PTID:isPersistent()
   */
  public boolean isPersistent()
  {
    return super.isPersistent();
  }

  /*
   * @see com.ibm.bpe.api.PTID:getObjectMetaType()
   */
  public byte getObjectMetaType()
  {
    return super.getObjectMetaType();
  }

  /*
   * @see com.ibm.bpe.api.PTID:compareTo(o)
   */
  public int compareTo(Object o)
  {
    return super.compareTo(o);
  }
}
