/*
 * Represents a primary key made of one COID value, used for correlation set template rows.
 * Equality and hashing both go to that value, so two keys match exactly when their COIDs are
 * equal. The column name, member, type and value arrays describe that one key column, and their
 * entries line up by index.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;

import java.io.Serializable;

class CorrelationSetTemplateBPrimKey
extends TomObjectPkBase
implements Serializable
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   CorrelationSetTemplateBPrimKey()
   {
       super();
   }

   CorrelationSetTemplateBPrimKey( COID COID )
   {
      // Keeps the given COID reference as the key's only member.
      _idCOID = COID;
   }

   CorrelationSetTemplateBPrimKey( CorrelationSetTemplateBPrimKey
                                   cpy )
   {
      copyDataMember( cpy );
   }

   public final boolean equals( Object obj )
   {
      if ( !( obj instanceof CorrelationSetTemplateBPrimKey ) )
      {
         return false;
      }
      CorrelationSetTemplateBPrimKey pk = (
            CorrelationSetTemplateBPrimKey ) obj;
      // Keys compare by COID alone, and a subclass instance also passes the instanceof check.
      return _idCOID.equals( pk._idCOID );
   }

   public final int hashCode()
   {
      // Agrees with equals, so equal keys get equal hash codes.
      return _idCOID.hashCode();
   }

   final void copyDataMember( CorrelationSetTemplateBPrimKey
                              o )
   {
      // Copies the reference, so both keys share the same COID object.
      _idCOID = o._idCOID;
   }

  final static String[]   aStrColumnNames = { "COID" };

  final static short[] aColumnTypes = {
    2
    };

  final String[] getColumnNames() { return aStrColumnNames; }

  final Object[] getAllMembers() {
      return new Object[] { _idCOID };
  }
  
  final short[] getAllTypes() {
      return aColumnTypes;
  }

  final String[] getColumnValues()
  {
      String[] r = new String[ 1 ];
      // String.valueOf gives "null" when no COID is set, for example after the no-argument
      // constructor.
      r[0] = String.valueOf(_idCOID);
      return r;
  }

  private static final long serialVersionUID = 1L;
  COID _idCOID;
}
