/*
 * Holds the four-part key (object id, from-state, to-state, locale) that identifies an IMail row
 * and its cache entry. equals compares all four parts and hashCode XORs their hashes, so the key
 * can index the instance cache. Both methods dereference the object id and the locale, so these
 * must be non-null. The column-name, column-value, member and type arrays all follow the same
 * column order for the generic persistence layer.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.io.Serializable;

/**
 * The IMail primary key.
 */
class IMailPrimKey extends TomObjectPkBase implements Serializable {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

	private static final long serialVersionUID = 1L;

	final static String[] aStrColumnNames = {
		"objectId", "fromState", "toState", "Locale" };

	/**
	 * One type code per key column, in the order of aStrColumnNames.
	 */
	final static short[] aColumnTypes = {
			2,
			8, 8,
			1};
	
	/**
	 * primary key fields
	 */
	OID _idObjectId;
	/**
	 * -1 is also what IMail.getFromStateDefault and getToStateDefault return.
	 */
	int _iFromState = -1;
	int _iToState = -1;
    String _strLocale;
	
	//////////////////////////////////////////////////////////////////////////////
	//
	// Object creator
	//
	//////////////////////////////////////////////////////////////////////////////
	IMailPrimKey () {}

	IMailPrimKey (
		OID objectId,
		int fromState,
        int toState,
        String Locale)
	{
		_idObjectId     = objectId;
		_iFromState = fromState;
        _iToState = toState;
        _strLocale = Locale;
	}

	/**
	 * the copy constructor
	 *
	 * @param o    the source object
	 */
	IMailPrimKey (IMailPrimKey o) {
		// Copies field by field; the OID and locale references are shared, not cloned.
		copyDataMember(o);
	}
      

	/**
	 * All the key-columns must be equal.
	 *
	 * @param obj
	 * @return boolean
	 */
	@Override
	public final boolean equals (Object obj) {
		if (!(obj instanceof IMailPrimKey)) {
			return false;
		}
		
		IMailPrimKey pk = (IMailPrimKey)obj;
       
		// Throws NullPointerException if this key's object id or locale is null.
		return (_idObjectId.equals(pk._idObjectId)) &&
			   (_iFromState == pk._iFromState) &&
			   (_iToState == pk._iToState) &&
              (_strLocale.equals(pk._strLocale));
	}


	/**
	 * calc hash code for tom-instance-cache
	 *
	 * @return int
	 */
	@Override
	public final int hashCode () {
		// Example: from-state 2 and to-state 3 contribute 2^3 = 1, so swapping the two states
		// gives the same hash, while equals still tells the keys apart.
		return (
			  (_idObjectId.hashCode())
			^ (_iFromState)
			^ (_iToState)
            ^ (_strLocale.hashCode())
			);
	}

	/**
	 * copy operation
	 *
	 * @param o
	 */
	final void copyDataMember (IMailPrimKey o) {
		_idObjectId = o._idObjectId;
		_iFromState = o._iFromState;
        _iToState = o._iToState;
        _strLocale = o._strLocale;
	}

	//////////////////////////////////////////////////////////////////////////////
	//
	// MetaObject directives
	//
	//////////////////////////////////////////////////////////////////////////////
	 @Override
	 final String[] getColumnNames ()
	 {
		 return aStrColumnNames;
	 }

	/**
	 * MetaObject directives
	 *
	 * @return String[]
	 */
	@Override
	final String[] getColumnValues ()
	{
		return new String[]
		{ String.valueOf(_idObjectId),
		String.valueOf(_iFromState),
        String.valueOf(_iToState),
        String.valueOf(_strLocale),
        };
	 }

   /**
    * get all members
    */
   @Override
   final Object[] getAllMembers () {
      // The int states are boxed to Integer in this array.
      return new Object[]
      {
         _idObjectId,
         _iFromState,
         _iToState,
         _strLocale,
      };
   }
   
   /**
    * get all column types
    */
   @Override
   final short[] getAllTypes () {
      return aColumnTypes;
   }
    /**
     * Maximum locale length; nothing in this class checks it.
     */
    public static final int STRLOCALE_LENGTH = 32;    
}
