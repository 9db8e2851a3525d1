package com.ibm.bpe.database;

import com.ibm.bpe.api.UTID;

import java.io.Serializable;

/**
 * UTIDimpl implements {@link UTID}.
 */
public class UTIDimpl extends BaseId implements Serializable, UTID {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";


  private static final long serialVersionUID = 1L;

  UTIDimpl(boolean persistent, byte objectMetaType) {
    // The fixed byte passed to the base constructor is kept as is from this class; its meaning
    // lives in BaseId.
    super((byte) 21, persistent, objectMetaType);
  }
  
  UTIDimpl(long _idLow, long _idHigh) {
    super(_idLow, _idHigh);
  }

  /**
   * @see BaseId#toByteArray()
   */
  public byte[] toByteArray() {
    // These overrides only delegate, which exposes the BaseId behaviour through the public UTID
    // type.
    return super.toByteArray();
  }

  /**
   * delegates isPersistent method of superclass
   */
  public boolean isPersistent() {
    return super.isPersistent();
  }
    
  /**
   * delegates getObjectMetaType method of superclass
   */
  public byte getObjectMetaType() {
    return super.getObjectMetaType();
  }
  
  /**
   * delegates compareTo method of superclass.
   */
  public int compareTo(Object object) {
    return super.compareTo(object);
  }
}
