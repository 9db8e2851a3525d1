package com.ibm.bpe.database;

import com.ibm.bpe.api.RIID;

import java.io.Serializable;

/**
 *
 * The RIIDimpl class represents a report instance data ID
 *
 */
public class RIIDimpl extends BaseId implements Serializable, RIID
{

   /**
    * for internal use, use one of the constructors in concrete base classes
    */
   RIIDimpl(boolean isPersistent, byte objectMetaType)
   {
      // The byte 22 sets the type tag for this ID kind. This class is not final, unlike the other
      // ID classes shown.
      super((byte) 22, isPersistent, objectMetaType);
   }

   /**
    * for internal use by getIdFromId(...)
    */
   RIIDimpl(long id1, long id2)
   {
      super(id1, id2);
   }


   /**
    * constant check for serial compatibility
    */
   private static final long serialVersionUID = -4599365053432854611L;

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n"; 

}
