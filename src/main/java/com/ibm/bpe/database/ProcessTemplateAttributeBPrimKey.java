/*
 * Composite key of a template attribute row, pairing a PTID with an attribute key string. equals
 * and hashCode both use the two parts, so it can serve as a cache lookup key, and the column-name,
 * value, member and type accessors expose the parts in one PTID-then-attrKey order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

import java.io.Serializable;

class ProcessTemplateAttributeBPrimKey extends TomObjectPkBase implements Serializable 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * Leaves both parts null; they must be set before equals or hashCode, which dereference them.
     */
    ProcessTemplateAttributeBPrimKey() {
    }

    ProcessTemplateAttributeBPrimKey(PTID PTID, String attrKey) 
    {
    	_idPTID = PTID;
    	_strAttrKey = attrKey;
    }

	/**
	 * Copies the two references, so the new key shares the same PTID and string objects.
	 */
	ProcessTemplateAttributeBPrimKey( ProcessTemplateAttributeBPrimKey o ) 
	{
		copyDataMember( o );
	} // primary key copy constructor
	
	public final boolean equals(Object obj) 
	{
		if (!(obj instanceof ProcessTemplateAttributeBPrimKey))
			return false;
		
		ProcessTemplateAttributeBPrimKey pk = (ProcessTemplateAttributeBPrimKey)obj;

        return _idPTID.equals( pk._idPTID ) 
                && _strAttrKey.equals( pk._strAttrKey ) ;
	} // equals

	public final int hashCode() 
	{
        // XOR of both hashes gives keys that are equal under equals the same hash.
        return _idPTID.hashCode() ^ _strAttrKey.hashCode() ;
	} // hashCode

	final void copyDataMember( ProcessTemplateAttributeBPrimKey o )
	{
		_idPTID = o._idPTID;
		_strAttrKey = o._strAttrKey;
	} // copyDataMember
	
    // *************************************************************
    // C O L U M N   N A M E S / T Y P E S
    // *************************************************************

	static final String[] aStrColumnNames = { 
		"PTID",
		"attrKey"
		};
   
    /**
     * One type code per column, in the same order as aStrColumnNames.
     */
    static final short[] aColumnTypes = { 
        2, 
        1 };

	// -----------------
    //  data members
    // -----------------
	private static final long serialVersionUID = 1L;
	   
	PTID _idPTID;
	String _strAttrKey;
    
	public static final int  STRATTRKEY_LENGTH = 220;
	  

	final String[] getColumnNames() 
	{ 
		return aStrColumnNames; 
	}
    final String[] getColumnValues() {
        String[] r = new String[2];
        r[0] = String.valueOf(_idPTID);
        r[1] = String.valueOf(_strAttrKey);
        return r;
	}
	final Object[] getAllMembers() 
	{
		return new Object[] { _idPTID, _strAttrKey };
	}
	final short[] getAllTypes() 
	{ 
		return aColumnTypes; 
	}


 

} //ProcessTemplateAttributeBPrimKey
