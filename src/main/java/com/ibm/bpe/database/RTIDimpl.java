package com.ibm.bpe.database;

import com.ibm.bpe.api.RTID;

/**
 *
 * This is the implementation for the object RTID that
 * represents the report template ID
 *
 */
public final class RTIDimpl extends BaseId implements RTID
{

   /**
    * for internal use, use one of the constructors in concrete base classes
    */
   RTIDimpl( boolean isPersistent, byte objectMetaType )
   {
      // The byte 51 sets the type tag for this ID kind and must stay distinct from the other ID
      // tags.
      super( (byte) 51, isPersistent, objectMetaType );
   }

   /**
    * for internal use by getIdFromId(...)
    */
   RTIDimpl( long id1, long id2 )
   {
      super( id1, id2 );
   }


   /**
    * constant check for serial compatibility
    */
   private static final long serialVersionUID = 1L;

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

}
