package com.ibm.bpe.database;

import com.ibm.task.api.RAIID;

/**
 *
 * This is the implementation for the report attribute instance id
 *
 */
public final class RAIIDimpl extends BaseId implements RAIID
{

   /**
    * for internal use, use one of the constructors in concrete base classes
    */
   RAIIDimpl( boolean isPersistent, byte objectMetaType )
   {
      // The byte 49 sets the type tag for this ID kind and must differ from the tags of the other
      // BaseId subclasses.
      super( (byte) 49, isPersistent, objectMetaType );
   }

   /**
    * for internal use by getIdFromId(...)
    */
   RAIIDimpl( long id1, long id2 )
   {
      super( id1, id2 );
   }


   /**
    * constant check for serial compatibility
    */
   private static final long serialVersionUID = 1L;

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

}
