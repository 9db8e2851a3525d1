package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * Contains a String token representation of a namespace reference.
 * 
 * NamespaceRefCookieToken = <namespaceCookieToken>&<propertiesCookieToken>
 * 
 * where <namespaceCookieToken> = a valid NamespaceCookieToken string,
 *       <propertiesCookieToken> = a valid PropertiesCookieToken string
 */
public class NamespaceRefCookieToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private String fNamespace = null;
	/**
	 * Only set by the three-argument constructor; it is not part of the token or of toString().
	 */
	private String fMimeType = null;
	private Properties fProperties = null;
	
	public NamespaceRefCookieToken(String token)
	{
		fTokenString = token;
		
		parse();
	}
	
	public NamespaceRefCookieToken(String namespace, String mimeType, Properties properties)
	{
		fNamespace = namespace;
		fMimeType = mimeType;
		fProperties = properties;
	}

	public NamespaceRefCookieToken(String namespace, Properties properties)
	{
		this(namespace, null, properties);
	}

	/**
	 * @return the String token used in a cookie for the namespace reference
	 */
	public String getToken()
	{
		String str = fTokenString;

		if (str == null)
		{
			//No token string yet; build it from the components.
			
			String nsTokenStr = new NamespaceCookieToken(fNamespace, null, false).getToken();
			String propTokenStr = new PropertiesCookieToken(fProperties).getToken();
			
			// The '&' is always written, even when properties are null or empty, so a parsed token
			// always has a properties section.
			str = IndexUtils.appendStrings(new String[] {nsTokenStr, "&", propTokenStr});  //$NON-NLS-1$
		}
		
		return str;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		String nsStr = getNamespace();
		// getProperties() never returns null here, so toString() is safe for tokens with no
		// properties.
		String propStr = getProperties().toString();
		
		return IndexUtils.appendStrings(new String[] {nsStr, "&", propStr});  //$NON-NLS-1$
	}

	/**
	 * @return the namespace
	 */
	public String getNamespace()
	{
		if ((fNamespace == null) && (fTokenString != null))
		{
			parse();
		}
		
		return fNamespace;
	}

	/**
	 * @return the properties
	 */
	public Properties getProperties()
	{
		if ((fProperties == null) && (fTokenString != null))
		{
			parse();
		}
		
		if (fProperties == null)
		{
			return new Properties();
		}
		
		return fProperties;
	}
	
	private void parse()
	{
		if(fTokenString != null)
		{
			String fullStr = fTokenString;
			
			//find the index of the '&' character, if it exists; otherwise, the index is
			//the tokenStr.length()
			int index = fullStr.indexOf("&");  //$NON-NLS-1$
			// With no '&', the whole string is the namespace and the properties default to empty.
			int endIndex = (index < 0) ? fullStr.length() : index;
			String nsToken = fullStr.substring(0, endIndex);
			
			//now, parse the namespace
			NamespaceCookieToken namespaceObj = new NamespaceCookieToken(nsToken);
			fNamespace = namespaceObj.getNamespace();
			
			if (index >= 0)
			{
				String propToken = fullStr.substring(index+1);
				PropertiesCookieToken propertiesObj = new PropertiesCookieToken(propToken);
				fProperties = propertiesObj.getProperties();
			}
			
			if (fProperties == null)
			{
				fProperties = new Properties();
			}
		}
	}
}
