package com.ibm.bpe.database;

import com.ibm.bpe.api.TTID;

import java.io.Serializable;

/**
 * This class provide an implementation for an TTID. 
 * It extends BaseId.
 */
public class TTIDimpl extends BaseId implements Serializable, TTID {

    public static final String COPYRIGHT
            = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

  //
  // Constructor
  //
  
   /**
    * Constructor of the class. 
    * @param isPersistent is set to true if the new ObjId is persistent. 
    */
   TTIDimpl(boolean isPersistent, byte objectMetaType) {
    // The first argument to BaseId is a fixed type tag distinguishing this id kind from other
    // BaseId subclasses.
    super((byte) 6, isPersistent, objectMetaType);
  }
   
  /**
   * Constructor of the class. 
   * @param id1 major part of the object id. 
   * @param id2 minor part of the object id. 
   */
  TTIDimpl(long id1, long id2) {
    // Rebuilds an existing id from its two stored parts.
    super(id1, id2);
  }
   
  private static final long serialVersionUID = 2157179917682108259L;  
  
}
