package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;

/**
 * <p>This class provides a BPE specific implementation for the PIID interface. This 
 * identifier is used to reference a process instance.</p>
 */
public class PIIDimpl  extends BaseId implements Serializable, PIID
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = -8050650151829672438L;

  PIIDimpl(boolean p, byte metaType)
  {
    // Passes 3 as the fixed type code for process instance ids.
    super((byte) 3, p, metaType);
  }
  
  /**
   * constructor for persistent light weight objects
   */
  public PIIDimpl(long id1, long id2)
  {
    super(id1, id2);
  }
  
  // delegate methods

  /*
   * @see com.ibm.bpe.api.PIID:toByteArray()
   */
  public byte[] toByteArray()
  {
    return super.toByteArray();
  }

  /*
   * @see com.ibm.bpe.api.PIID:isPersistent()
   */
  public boolean isPersistent()
  {
    return super.isPersistent();
  }

  /*
   * @see com.ibm.bpe.api.PIID:getObjectMetaType()
   */
  public byte getObjectMetaType()
  {    
    return super.getObjectMetaType();
  }

  /*
   * @see com.ibm.bpe.api.PIID:compareTo(o)
   */
  public int compareTo(Object o)
  {
    return super.compareTo(o);
  }

  /*
   * @see com.ibm.bpe.api.PIID:getId1()
   */
  public long getId1()
  {
    return super._id1;
  }

  /*
   * @see com.ibm.bpe.api.PIID:getId2()
   */
  public long getId2()
  {
    return super._id2;
  }
}
