package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
Primary key of IORCounter.
*/
class IORCounterPrimKey extends TomObjectPkBase
   implements Serializable
{

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Default constructor.
    */
   IORCounterPrimKey()
   {
   }

   /**
    * Normal constructor for Tom internal use.
    */
   IORCounterPrimKey(AIID GatewayAIID)
   {
      _idGatewayAIID = GatewayAIID;
   }

   /**
    * Cloning constructor.
    */
   IORCounterPrimKey(IORCounterPrimKey o)
   {
      copyDataMember(o);
   }

   //
   // the array containing all column names
   static final String[] aStrColumnNames = {"GatewayAIID"};

   /**
   The array containing all column types of the primary key columns
   */
   static final short[] aColumnTypes = {2};

   private static final long serialVersionUID = 1L;

   /**
    compares the primary key columns
    */
   public final boolean equals(Object obj)
   {
      // Also returns false for null, since instanceof is false for null.
      if (!(obj instanceof IORCounterPrimKey))
      {
         return false;
      }
      IORCounterPrimKey pk = (IORCounterPrimKey)obj;
      // compare all columns
      return (_idGatewayAIID.equals(pk._idGatewayAIID)
            );
   }

   public final int hashCode()
   {
      // Must stay consistent with equals: both depend only on the gateway ID.
      return _idGatewayAIID.hashCode();
   }

   /**
    the getColumnNames method
    */
   final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   /**
    get values of primary columns as Strings
    */
   final String[] getColumnValues()
   {
      String aValues[] = new String[1];

      // insert all members with stringify operator: No null data members allowed here

      aValues[0] = String.valueOf(_idGatewayAIID);

      return aValues ;
   }

   /**
    Construct an Object[]
    @return the Object[]
    */
   final Object[] getAllMembers()
   {
      Object[] r = new Object[1];

      r[0] = _idGatewayAIID;

      return r;
   }

   /**
    Construct an short[] containing all types
    @return the short[]
    */
   final short[] getAllTypes()
   {
      return aColumnTypes;
   }

   //
   // data members
   //
   /**
   persistent data member GatewayAIID 
   */
   AIID _idGatewayAIID;


    /*____________________________________ 
    * 
    * copyDataMember
    *____________________________________ 
    */

    final void copyDataMember(IORCounterPrimKey o)
    {
         // The AIID reference is shared, not copied.
         this._idGatewayAIID = o._idGatewayAIID;
    }
}
