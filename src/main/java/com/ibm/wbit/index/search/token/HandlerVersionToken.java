package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;

/**
 * Contains a String token representation of a HandlerVersion.
 * 
 * HandlerVersionToken = &lt;handlerID&gt;=&lt;version&gt;
 */
public class HandlerVersionToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private String fHandlerID = null;
	private String fVersion = null;
	
	public HandlerVersionToken(String token)
	{
		fTokenString = token;
		
		parse();
	}
	
	public HandlerVersionToken(String handlerID, String version)
	{
		fHandlerID = handlerID;
		fVersion = version;
	}

	/**
	 * @return the String token used in the index for the handler and version
	 */
	public String getToken()
	{
		String s = fTokenString;
		
		if (s == null)
		{
			// The escaped "<handlerID>=<version>" is mapped to the index form and cached; parse()
			// reverses this mapping before splitting.
			String f = createFormattedString(true);
			s = StringMappingUtils.convertHandlerInfoToToken(f);
			fTokenString = s;
		}
		
		return s;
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
		
		return IndexUtils.appendStrings(new String[] {handlerID,
		                                                   "=",  //$NON-NLS-1$
		                                                   version});
	}

	/**
	 * getToken() returns an index token, but getSearchToken() returns a search token. 
	 * 
	 * @return the search token used to search the index for the handler and version
	 */
	public String getSearchToken()
	{
		String s = createFormattedString(true);
		// Not cached, because the search form differs from the stored index token.
		s = StringMappingUtils.convertHandlerInfoToSearchToken(s);
		
		return s;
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
			// The token must be turned back into the "<handlerID>=<version>" form before the '='
			// split.
			String s = StringMappingUtils.convertTokenToHandlerVersion(fTokenString);
			
			int index = s.indexOf("=");  //$NON-NLS-1$
			
			fHandlerID = IndexUtils.convertSubtokenToSubstring(s.substring(0,index));
			fVersion = IndexUtils.convertSubtokenToSubstring(s.substring(index+1));
		}
	}
	
	/**
	 * @return the symbolic strings associated with this HandlerVersionToken
	 */
	public SymbolicString[] getSymbolicStrings()
	{
		// Uses the index token, so this builds and caches it if needed.
		return StringMappingUtils.getSymbolicStringsForVersion(getToken());
	}
}
