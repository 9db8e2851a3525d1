package com.ibm.bpe.database;

import com.ibm.task.api.RATID;

public final class RATIDimpl extends BaseId implements RATID
{

   /**
    * for internal use, use one of the constructors in concrete base classes
    */
   RATIDimpl( boolean isPersistent, byte objectMetaType )
   {
      // The byte 48 sets the type tag for this ID kind and must not clash with the tags of the
      // other ID classes.
      super( (byte) 48, isPersistent, objectMetaType );
   }

   /**
    * for internal use by getIdFromId(...)
    */
   RATIDimpl( long id1, long id2 )
   {
      super(id1, id2);
   }


   /**
    * constant check for serial compatibility
    */
   private static final long serialVersionUID = 1L;

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

}
