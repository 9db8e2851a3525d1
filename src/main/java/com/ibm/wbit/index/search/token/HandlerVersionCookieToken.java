package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.util.IndexUtils;

/**
 * Contains a String token representation of a HandlerVersion cookie.
 */
public class HandlerVersionCookieToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private String fHandlerID = null;
	private String fVersion = null;
	
	public HandlerVersionCookieToken(String token)
	{
		fTokenString = token;
		
		parse();
	}
	
	public HandlerVersionCookieToken(String handlerID, String version)
	{
		fHandlerID = handlerID;
		fVersion = version;
	}

	/**
	 * @return the String token for the handler and version
	 */
	public String getToken()
	{
		// This passes true, so the handler ID and version are escaped as subtokens; toString()
		// passes false and gives the raw "<handlerID>=<version>".
		return createFormattedString(true);
	}

	private String createFormattedString(boolean forSearch)
	{
		String handlerID = getHandlerID();
		String version = getVersion();
		
		if (forSearch)
		{
			handlerID = IndexUtils.convertSubstringToSubtoken(handlerID);
			version = IndexUtils.convertSubstringToSubtoken(version);
		}
		
		// For example handler "h" and version "1" give "h=1" before escaping.
		return IndexUtils.appendStrings(new String[] {handlerID,
		                                                   "=",  //$NON-NLS-1$
		                                                   version});
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		//ensure that the returned string is properly formatted
		return createFormattedString(false);
	}

	/**
	 * @return the unique identifier for the record handler
	 */
	public String getHandlerID()
	{
		String hID = fHandlerID;
		
		if ((hID == null) && (fTokenString != null))
		{
			parse();
			hID = fHandlerID;
		}
		
		return hID;
	}
	
	/**
	 * @return the version of the Record Handler
	 */
	public String getVersion()
	{
		String v = fVersion;
		
		if ((v == null) && (fTokenString != null))
		{
			parse();
			v = fVersion;
		}
		
		return v;
	}
	
	private void parse()
	{
		if (fTokenString != null)
		{
			String s = fTokenString;
			
			// Splits on the first '='; a token without '=' makes substring throw, and any later
			// '=' stays in the version.
			int index = s.indexOf("=");  //$NON-NLS-1$
			
			fHandlerID = IndexUtils.convertSubtokenToSubstring(s.substring(0,index));
			fVersion = IndexUtils.convertSubtokenToSubstring(s.substring(index+1));
		}
	}
}
