/*
 * Defines the composite primary key of an EIDocumentation row, an ESIID plus a locale, used to
 * look up the instance cache and to address the DB row. Equality and hashing combine both parts,
 * and column names, values, members and type codes all follow the same order, ESIID first and
 * locale second.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.ESIID;

import java.io.Serializable;

class EIDocumentationPrimKey extends TomObjectPkBase
    implements Serializable
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

	private static final long serialVersionUID = 1L;
	
	EIDocumentationPrimKey() {}

	EIDocumentationPrimKey(ESIID ESIID, String locale)
    {
        _idESIID = ESIID;
        _strLocale = locale;
    }

    EIDocumentationPrimKey(EIDocumentationPrimKey o)
    {
        copyDataMember(o);
    }
    

    public final boolean equals(Object obj)
    {
    	if (!(obj instanceof EIDocumentationPrimKey)) return false;
    	
    	EIDocumentationPrimKey pk = (EIDocumentationPrimKey)obj;
    	
    	// Both parts must be non-null here, since equals is called on them directly.
    	return _idESIID.equals(pk._idESIID) && 
				_strLocale.equals(pk._strLocale);
    }
    
    public final int hashCode()
    {
        return _idESIID.hashCode() ^
			_strLocale.hashCode();
    }


	/**
	 * Copies references only, so the new key shares its ESIID and locale objects with o.
	 */
	final void copyDataMember(EIDocumentationPrimKey o)
	{
		_idESIID = o._idESIID;
		_strLocale = o._strLocale;
	}

	static final String aStrColumnNames[] = new String[] {
		"ESIID",
		"locale"
		};

	static final short aColumnTypes[] = new short[] {
		2,
		1
		};

	final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	final String[] getColumnValues()
	{
		return new String[] {
			String.valueOf(_idESIID),
			String.valueOf(_strLocale)
			};
	}

	final Object[] getAllMembers()
	{
		return new Object[] {
			_idESIID,
			_strLocale
			};
	}
	final short[] getAllTypes()
	{
		return aColumnTypes;
	}

	ESIID _idESIID;

	String _strLocale;
    
	public static final int STRLOCALE_LENGTH = 32;
}
