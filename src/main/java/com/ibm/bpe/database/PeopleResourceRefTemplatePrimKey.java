/*
 * Wraps one PRRTID as a serializable key whose equality and hash come only from that id. It
 * exposes the id to the base class as one column through parallel name, type, value and member
 * arrays.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.PRRTID;

import java.io.Serializable;

/** Primary key class for PeopleResourceRefTemplate objects.
*/
class PeopleResourceRefTemplatePrimKey 
	extends TomObjectPkBase
	implements Serializable
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";


	PeopleResourceRefTemplatePrimKey()
	{ }
	

	PeopleResourceRefTemplatePrimKey (PRRTID prrtid)
	{
		_idPRRTID = prrtid;
	}


	/**
	 * Shares the other key's PRRTID reference through copyDataMember rather than copying it.
	 */
	PeopleResourceRefTemplatePrimKey (PeopleResourceRefTemplatePrimKey o)
	{
		copyDataMember(o);
	}


	public final boolean equals(Object obj)
	{
		if (!(obj instanceof PeopleResourceRefTemplatePrimKey)) return false;
		PeopleResourceRefTemplatePrimKey pk = (PeopleResourceRefTemplatePrimKey) obj;
		// A key built with the no-arg constructor has a null id, so equals and hashCode on it
		// throw NullPointerException.
		return  _idPRRTID.equals(pk._idPRRTID);
	}


	public final int hashCode()
	{
		return _idPRRTID.hashCode();
	}
	

	final void copyDataMember (PeopleResourceRefTemplatePrimKey o)
	{
		_idPRRTID =  o._idPRRTID;
	}
	

	final static String [] aStrColumnNames = { 
		"PRRTID" 
	};

	/**
	 * Index i here matches index i of aStrColumnNames and of the value and member arrays.
	 */
	static final short[] aColumnTypes = { 
		2 
	}; 

	
	final String[] getColumnNames() 
	{ 
		return aStrColumnNames;
	}

	
	final String[] getColumnValues() 
	{ 
		String[] r = new String[1];
		// String.valueOf turns a null id into the text "null".
		r[0] = String.valueOf(_idPRRTID) ;                 
		return r;
	}

	final Object[] getAllMembers()
	{
		Object[] r = { _idPRRTID } ;
		return r;
	}

	final short[] getAllTypes() 
	{ 
		return aColumnTypes;
	}

	private static final long serialVersionUID = 1L;

	PRRTID _idPRRTID;
	
} // end of class PeopleResourceRefTemplatePrimKey
