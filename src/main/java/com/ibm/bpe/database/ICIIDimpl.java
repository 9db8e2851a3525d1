package com.ibm.bpe.database;

import com.ibm.bpe.api.ICIID;

import java.io.Serializable;

public class ICIIDimpl extends BaseId implements Serializable, ICIID {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  private static final long serialVersionUID = 0L;
  
  /**
   * Constructor. 
   * 
   * @param isPersistent if <code>true</code> the instance is created for
   *   persistence; if <code>false</code> a transient Id is created
   * @param objectMetaType the meta type of the object this Id identifies
   */
  ICIIDimpl(boolean isPersistent, byte objectMetaType) {
    // The first argument is a fixed type byte that BaseId receives for every id of this class.
    super((byte) 56,isPersistent,objectMetaType);
  }

  ICIIDimpl(long id1, long id2) {
    super(id1,id2);
  }

}
