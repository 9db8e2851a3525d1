package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.NamespaceInfo;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * Contains a String token representation of a namespace in cookie format.
 */
public class NamespaceCookieToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private String fNamespace;
	private Properties fProperties;
	private boolean fSupportsProperties;
	
	public NamespaceCookieToken(String token)
	{
		fTokenString = token;
		
		parse();
	}
	
	public NamespaceCookieToken(String namespace, Properties properties, boolean supportsProperties)
	{
		fNamespace = namespace;
		
		//if namespace is the empty string, set the namespace to null
		if ((namespace != null) && (namespace.length() == 0))
		{
			fNamespace = null;
		}
		
		fProperties = properties;
		fSupportsProperties = supportsProperties;
	}

	/**
	 * @return the String token used in a cookie for the namespace
	 */
	public String getToken()
	{
		if (fTokenString == null)
		{
			//No token string yet; build it from the components and keep it.
			
			String str = IndexUtils.convertSubstringToSubtoken(fNamespace);
			
			//construct the properties token
			String pCookieToken = new PropertiesCookieToken(fProperties).getToken();
			
			// Without property support the token is only the namespace subtoken, with no '&';
			// parse() reads such a token back as not supporting properties.
			if (fSupportsProperties)
			{
				fTokenString = IndexUtils.appendStrings(new String[] {str, "&", pCookieToken});  //$NON-NLS-1$
			}
			else
			{
				fTokenString = str;
			}
		}
		
		return fTokenString;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		String namespaceStr = getNamespace();
		// getProperties() may return null for a token built from components with null properties,
		// so it is only read when properties are supported.
		String propertiesStr = fSupportsProperties ? getProperties().toString() : null;

		String str;
		if (fSupportsProperties)
		{
			str = IndexUtils.appendStrings(new String[] {namespaceStr, "&", propertiesStr});  //$NON-NLS-1$
		}
		else
		{
			str = namespaceStr;
		}
		
		return str;
	}

	/**
	 * @return the namespace
	 */
	public String getNamespace()
	{
		return fNamespace;
	}

	/**
	 * @return the properties for the namespace
	 */
	public Properties getProperties()
	{
		return fProperties;
	}
	
	/**
	 * @return a NamespaceInfo object containing this tokens namespace and properties
	 */
	public NamespaceInfo getNamespaceInfo()
	{
		return new NamespaceInfo(getNamespace(), getProperties());
	}
	
	private void parse()
	{
		String tokenStr = fTokenString;
		
		// A null or empty token means no namespace, empty properties and no properties section.
		if ((tokenStr == null) || (tokenStr.length() == 0))
		{
			fNamespace = null;
			fProperties = new Properties();
			fSupportsProperties = false;
		}
		else
		{
			// A lone "*" is kept as a wildcard namespace and not passed through subtoken decoding.
			if (tokenStr.equals("*"))  //$NON-NLS-1$
			{
				fNamespace = "*";  //$NON-NLS-1$
				fProperties = new Properties();
				fSupportsProperties = false;
			}
			else
			{
				// Only the first '&' separates namespace from properties; the rest, including
				// further '&', goes to PropertiesCookieToken.
				int index = tokenStr.indexOf("&");  //$NON-NLS-1$
				String nsStr = (index == -1) ? tokenStr : tokenStr.substring(0, index);
				nsStr = IndexUtils.convertSubtokenToSubstring(nsStr);
				
				fNamespace = nsStr;
				
				if (index == -1)
				{
					fProperties = new Properties();
					fSupportsProperties = false;
				}
				else
				{
					fProperties = new PropertiesCookieToken(tokenStr.substring(index+1)).getProperties();
					fSupportsProperties = true;
				}
			}
		}
	}
}
