package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.QName;

/**
 * Contains a String token representation of a file type.
 */
public class FileTypeToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private QName fTypeQName = null;
	
	public FileTypeToken(String token)
	{
		fTokenString = token;
		
		// Parses eagerly so a bad token fails at construction.
		getFileType();  //this will do the necessary parsing
	}
	
	public FileTypeToken(QName fileType)
	{
		fTypeQName = fileType;
	}

	/**
	 * @return the String token used in the index for the file type
	 */
	public String getToken()
	{
		String str = fTokenString;

		if (str == null)
		{
			//No token string yet; build it from the file type.
		
			str = StringMappingUtils.convertQNameToToken(fTypeQName);
		}
		
		return str;
	}
	
	public String getSearchToken()
	{
		// A token made from a string returns that same index string as its search token; only
		// QName-built tokens get a distinct search form.
		String str = fTokenString;

		if (str == null)
		{
			//No token string yet; build a search token from the file type.
		
			str = StringMappingUtils.convertQNameToSearchToken(fTypeQName);
		}
		
		return str;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		QName qn = getFileType();
		return qn.toString();
	}
	
	/**
	 * @return the QName for the file type
	 */
	public QName getFileType()
	{
		QName qn = fTypeQName;
		
		// Decoded once and cached in fTypeQName.
		if ((qn == null) && (fTokenString != null))
		{
			qn = StringMappingUtils.createQNameFromToken(fTokenString);
			fTypeQName = qn;
		}
		
		return qn;
	}
	
	/**
	 * @return the symbolic strings associated with this FileTypeToken
	 */
	public SymbolicString[] getSymbolicStrings()
	{
		return StringMappingUtils.getSymbolicStringsFor(getFileType());
	}
}
