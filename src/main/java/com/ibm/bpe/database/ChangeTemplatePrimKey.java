/*
 * Wraps one PKID value as a single-column primary key and compares and hashes keys by that value,
 * so they can serve as hash keys. The TomObjectPkBase accessors expose the column name, string
 * value, raw member and type code, all taken from static arrays filled once and shared by every
 * instance.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class ChangeTemplatePrimKey
extends TomObjectPkBase
implements Serializable
{
      private static final long serialVersionUID = 1L;

      /**
       * Leaves _idPKID null, so equals and hashCode throw NullPointerException until a value is
       * set, for example through copyDataMember.
       */
      ChangeTemplatePrimKey()
      {
         // empty
      }

      ChangeTemplatePrimKey(PKID PKID)
      {
         _idPKID = PKID;
      }

      ChangeTemplatePrimKey(ChangeTemplatePrimKey o)
      {
         copyDataMember(o);
      }

      // PrimKeys can be used in a hashtable, so we need logical equality
      public final boolean equals(Object obj) 
      {
         if ( ! (obj instanceof ChangeTemplatePrimKey) )
            return false;

         ChangeTemplatePrimKey pk = (ChangeTemplatePrimKey)obj;
         // Delegates to the PKID's own equals, so two keys holding equal but distinct PKID objects
         // still match.
         return _idPKID.equals(pk._idPKID);
      }

      public final int hashCode() 
      {
         return _idPKID.hashCode();
      }

      final void copyDataMember(ChangeTemplatePrimKey o)
      {
         _idPKID = o._idPKID;
      }

      //////////////////////////////////////////////////////////////////
      // TomObjectPkBase methods
      //////////////////////////////////////////////////////////////////


      final String[] getColumnNames()
      {
         // Returns the shared static array itself, so a caller that writes into it changes the
         // names for every key.
         return aStrColumnNames;
      }

      final String[] getColumnValues()
      {
         String[] values = new String[1];
         // String.valueOf gives "null" here instead of throwing when _idPKID is unset.
         values[0] = String.valueOf(_idPKID);

         return values;
      }

      final Object[] getAllMembers()
      {
         return new Object[] {_idPKID};
      }

      final short[] getAllTypes()
      {
         return aColumnTypes;
      }




      //////////////////////////////////////////////////////////////////
      // ChangeTemplatePrimKey member
      //////////////////////////////////////////////////////////////////

      PKID _idPKID                           ;

      //////////////////////////////////////////////////////////////////
      // ChangeTemplatePrimKey static members
      //////////////////////////////////////////////////////////////////

      final static String[] aStrColumnNames = new String[1];
      final static short[] aColumnTypes = new short[1];
      static {
         aStrColumnNames[0] = "PKID";
         // Index 0 of both arrays lines up with index 0 of getColumnValues and getAllMembers.
         aColumnTypes[0] = 2;
      }

      public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

}  

;
// END OF ChangeTemplatePrimKey
