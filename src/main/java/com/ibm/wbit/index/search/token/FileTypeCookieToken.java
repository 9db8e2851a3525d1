package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QName;

/**
 * Contains a String token representation of a FileType cookie.
 */
public class FileTypeCookieToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private QName fTypeQName = null;
	
	public FileTypeCookieToken(String token)
	{
		fTokenString = token;
		
		// Parses eagerly so a bad subtoken fails in the constructor.
		getFileType();  //this will do the necessary parsing
	}
	
	public FileTypeCookieToken(QName fileType)
	{
		fTypeQName = fileType;
	}

	/**
	 * @return the String token for the file type
	 */
	public String getToken()
	{
		String str = fTokenString;

		if (str == null)
		{
			//No token string yet; build it from the file type.
	
			str = IndexUtils.convertQNameToSubtoken(fTypeQName);
		}
		
		return str;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		QName qn = getFileType();
		// Throws NullPointerException if both the token string and the QName are null.
		return qn.toString();
	}
	
	/**
	 * @return the QName for the file type
	 */
	public QName getFileType()
	{
		QName qn = fTypeQName;
		
		// The parsed QName is cached, so later calls do not decode the token again.
		if ((qn == null) && (fTokenString != null))
		{
			qn = IndexUtils.createQNameFromSubtoken(fTokenString);
			fTypeQName = qn;
		}
		
		return qn;
	}
}
