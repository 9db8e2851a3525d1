package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

import org.eclipse.core.resources.IFile;

/**
 * This class provides a string token that refers to a file.
 * 
 * 	Format:  &lt;namespace&gt;=&lt;reference type&gt;:&lt;reference value&gt;:&lt;file hints&gt;&amp;&lt;properties&gt;
 */
public class FileRefToken
{
	private static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +		  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +                                    //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.";                                                          //$NON-NLS-1$

	private String fTokenString = null;

	private String fReferenceType = null;
	private String fReferenceValue = null;
	private String[] fHintValues = null;

	private String fNamespace = null;
	private Properties fProperties = null;

	/**
	 * Constructor for a FileRefToken when both an {@link IFile} and a value representing a
	 * file string value are available.
	 * 
	 * @param file The IFile that is associated with the specified reference value. 
	 * @param referenceType The file reference type.
	 * @param referenceValue The file string that identifies a file.
	 * @param namespace The namespace value of the namespace associated with the file.
	 * @param properties The properties associated with the file. 
	 */
	public FileRefToken(IFile file, String referenceType, String referenceValue, String namespace, Properties properties)
	{
		// Only the components are stored; the token string stays null until getToken() builds it,
		// so the getters never re-parse.
		fReferenceType = referenceType;
		fReferenceValue = referenceValue;
		fNamespace = namespace;
		fProperties = properties;
		
		// With no file, no hint lookup is made and fHintValues stays null, so getHints() returns
		// null and getToken() would fail in getHintsSubtoken; callers should pass a file or use
		// the hints constructor.
		if (file != null)
		{
			// validateHints turns a null or empty hint list into {"*"}, so a built token always
			// has at least one hint subtoken.
			fHintValues = 
				validateHints(IndexExtensionManager.getExtensionManager().getFileRefHints(file, referenceType, referenceValue));
		}
	}
	
	/**
	 * Constructor for a FileRefToken when only a value representing a file string value 
	 * (and not the file itself) is available.
	 * 
	 * @param referenceType The file reference type.
	 * @param referenceValue The file string that identifies a file.
	 * @param hintValues The file hint values associated with the file. 
	 * @param namespace The namespace value of the namespace associated with the file.
	 * @param properties The properties associated with the file. 
	 */
	public FileRefToken(String referenceType, String referenceValue, String[] hintValues, String namespace, Properties properties)
	{
		fReferenceType = referenceType;
		fReferenceValue = referenceValue;
		// Hints are stored as given, without validateHints; an empty array is still written as "*"
		// by createHintsString.
		fHintValues = hintValues;
		fNamespace = namespace;
		fProperties = properties;
	}
	
	/**
	 * Constructor for a FileRefToken that parses an existing token string.
	 * 
	 * @param tokenString The token string to be converted to a FileRefToken
	 */
	public FileRefToken(String tokenString)
	{
		fTokenString = tokenString;
		
		// Parsing happens at once, so a malformed token fails here with a
		// StringIndexOutOfBoundsException rather than later in a getter.
		parse();
	}
	
	/**
	 * Retrieve the String token to be added to an index.
	 * 
	 * @return the token
	 */
	public String getToken()
	{
		// Built once and kept; later changes to the properties object passed in do not change the
		// token already returned.
		if (fTokenString == null)
		{
			//No token string yet; build it from the components and keep it.
			
			String str = createFormattedString(getNamespaceSubtoken(false),
			                                   getReferenceTypeSubtoken(false),
			                                   getReferenceValueSubtoken(false),
			                                   getHintsSubtoken(false),
			                                   getPropertiesSubtoken(false));
			
			fTokenString = str;
		}
		
		return fTokenString;
	}
	
	private String createFormattedString(String namespace,
	                                     String referenceType,
	                                     String referenceValue,
	                                     String hints,
	                                     String properties)
	{
		// Produces "<ns>=<type>:<value>:<hints>&<props>"; parse() splits on the first '=', the
		// next two ':' and the first '&', so the namespace and the value subtokens must not
		// contain those characters unescaped.
		return IndexUtils.appendStrings(new String[] {namespace, "=",  //$NON-NLS-1$
		                                                    referenceType, ":",  //$NON-NLS-1$
		                                                    referenceValue, ":",  //$NON-NLS-1$
		                                                    hints, "&",  //$NON-NLS-1$
		                                                    properties});
	}

	/**
	 * getToken() returns an index token, but getSearchToken() returns a search token. 
	 * 
	 * @return a search token
	 */
	public String getSearchToken()
	{
		// Not cached: a search token differs from the index token (properties become "*", and a
		// "*" hint collapses all hints).
		return createFormattedString(getNamespaceSubtoken(true),
		                                   getReferenceTypeSubtoken(true),
		                                   getReferenceValueSubtoken(true),
		                                   getHintsSubtoken(true),
		                                   getPropertiesSubtoken(true));
	}

	private String createHintsString(String[] hintValues)
	{
		String hintsStr = null;
		
		// An empty hint list becomes "*", so the hints section is never empty; for example {}
		// gives "*", and {"a","b"} gives "a|b".
		if (hintValues.length == 0)
		{
			hintsStr = "*";  //$NON-NLS-1$
		}
		else
		{
			hintsStr = IndexUtils.appendStrings(hintValues, "|");  //$NON-NLS-1$
		}
		
		return hintsStr;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		//ensure that the returned string is properly formatted
		return createFormattedString(getNamespace(),
		                                   getReferenceType(),
		                                   getReferenceValue(),
		                                   createHintsString(getHints()),
		                                   getProperties().toString());
	}

	/**
	 * @return the reference type
	 */
	public String getReferenceType()
	{
		// These getters re-parse only when the field is still null, so an unparsed token is
		// decoded lazily; a component that parses to null triggers a full re-parse on every call.
		if ((fReferenceType == null) && (fTokenString != null))
		{
			parse();
		}
		
		return fReferenceType;
	}

	/**
	 * @return the reference value, a file string
	 */
	public String getReferenceValue()
	{
		if ((fReferenceValue == null) && (fTokenString != null))
		{
			parse();
		}
		
		return fReferenceValue;
	}

	/**
	 * @return the file hints associated with the file
	 */
	public String[] getHints()
	{
		if ((fHintValues == null) && (fTokenString != null))
		{
			parse();
		}
		
		return fHintValues;
	}

	private String[] validateHints(String[] hints)
	{
		String[] newHints = hints;
		
		if ((hints == null) || (hints.length == 0))
		{
			newHints = new String[] {"*"};  //$NON-NLS-1$
		}
		
		return newHints;
	}

	/**
	 * @return the namespace associated with the referenced file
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
	 * @return the properties for the referenced file
	 */
	public Properties getProperties()
	{
		if ((fProperties == null) && (fTokenString != null))
		{
			parse();
		}
		
		if (fProperties == null)
		{
			// Never returns null; a fresh empty Properties is returned, but it is not stored when
			// no token string exists.
			return new Properties();
		}
		
		return fProperties;
	}

	/**
	 * Parse the token into its separate components
	 */
	private void parse()
	{
		if (fTokenString != null)
		{
			String tokenStr = fTokenString;
			
			// Assumes a well-formed token; if '=' or either ':' is missing, indexOf returns -1 and
			// substring throws.
			int index1 = tokenStr.indexOf("=");  //$NON-NLS-1$
			
			String nsTokenStr = tokenStr.substring(0, index1);
			NamespaceToken nsToken = new NamespaceToken(nsTokenStr);
			fNamespace = nsToken.getNamespace();
			
			// The ':' search starts after the '=', so a ':' inside the namespace part does not
			// shift the split.
			int index2 = tokenStr.indexOf(":", index1+1);  //$NON-NLS-1$
			String fileRefTypeToken = tokenStr.substring(index1+1, index2);
			fReferenceType = StringMappingUtils.convertTokenToFileRefType(fileRefTypeToken);
			
			int index3 = tokenStr.indexOf(":", index2+1);  //$NON-NLS-1$
			String fileStringToken = tokenStr.substring(index2+1, index3);
			fReferenceValue = StringMappingUtils.convertTokenToFileString(fileStringToken);
			
			int index4 = tokenStr.indexOf("&", index3+1);  //$NON-NLS-1$
			// With no '&', the hints run to the end of the string and the properties default to
			// empty.
			int endIndex = (index4 >= 0) ? index4 : tokenStr.length();
			String fullHintsToken = tokenStr.substring(index3+1, endIndex);
			// split uses a regex, so '|' is escaped; a single "*" yields one hint "*".
			String[] hintsTokens = fullHintsToken.split("\\|");  //$NON-NLS-1$
			String[] hints = new String[hintsTokens.length];
			for (int i=0; i<hintsTokens.length; i++)
			{
				hints[i] = StringMappingUtils.convertTokenToFileString(hintsTokens[i]);
			}
			fHintValues = hints;

			// Uses the first '&' in the whole string, which is the same '&' found at index4 only
			// if no '&' appears before the hints section.
			int index5 = fTokenString.indexOf("&");  //$NON-NLS-1$
			if (index5 >= 0)
			{
				String propsToken = fTokenString.substring(index5+1);
				PropertiesToken propsObj = new PropertiesToken(propsToken);
				fProperties = propsObj.getProperties();
			}
			
			if (fProperties == null)
			{
				fProperties = new Properties();
			}
		}
	}
	
	private String getReferenceTypeSubtoken(boolean forSearch)
	{
		String refTypeToken = null;
		
		String refType = getReferenceType();

		if (forSearch)
		{
			refTypeToken = StringMappingUtils.convertFileRefTypeToSearchToken(refType);
		}
		else
		{
			refTypeToken = StringMappingUtils.convertFileRefTypeToToken(refType);
		}
		
		return refTypeToken;
	}
	
	private String getReferenceValueSubtoken(boolean forSearch)
	{
		String refValToken = null;
		
		String refVal = getReferenceValue();

		if (forSearch)
		{
			refValToken = StringMappingUtils.convertFileStringToSearchToken(refVal);
		}
		else
		{
			refValToken = StringMappingUtils.convertFileStringToToken(refVal);
		}
		
		return refValToken;
	}
	
	private String getHintsSubtoken(boolean forSearch)
	{
		String[] hints = getHints();

		String[] hintTokens = new String[hints.length];
		String ht = null;

		for (int i=0; i<hints.length; i++)
		{
			String h = hints[i];
			
			if (forSearch)
			{
				ht = StringMappingUtils.convertFileStringToSearchToken(h);
				
				// In a search token any wildcard hint makes the whole hints section "*", so it
				// matches every hint list; e.g. {"a","*","b"} becomes "*".
				if ("*".equals(ht))  //$NON-NLS-1$
				{
					//a wildcard hint replaces all other hints
					hintTokens = new String[] {"*"};  //$NON-NLS-1$
					break;
				}
			}
			else
			{
				ht = StringMappingUtils.convertFileStringToToken(h);
			}
			
			hintTokens[i] = ht;
		}
		
		return createHintsString(hintTokens);
	}
	
	private String getNamespaceSubtoken(boolean forSearch)
	{
		String token = null;

		String ns = getNamespace();
		
		// The namespace subtoken is built without properties; the properties go in their own
		// section after '&'.
		NamespaceToken nsToken = new NamespaceToken(ns, null, false);
		
		if (forSearch)
		{
			token = nsToken.getSearchToken();
		}
		else
		{
			token = nsToken.getToken();
		}
		
		return token;
	}

	private String getPropertiesSubtoken(boolean forSearch)
	{
		String token = null;

		if (forSearch)
		{
			// Properties are always wildcarded for search, so a search matches regardless of
			// stored properties.
			token = "*";  //$NON-NLS-1$
		}
		else
		{
			Properties props = getProperties();
			
			PropertiesToken propsToken = new PropertiesToken(props);
			
			token = propsToken.getToken();
		}
		
		return token;
	}

	/**
	 * @return the symbolic strings associated with this FileRefToken
	 */
	public SymbolicString[] getSymbolicStrings()
	{
		SymbolicString[] namespaceSymbolicStrings = StringMappingUtils.getSymbolicStringsForNamespace(getNamespace());
		SymbolicString[] fileRefTypeSymbolicStrings = StringMappingUtils.getSymbolicStringsForFileRefType(getReferenceType());
		SymbolicString[] fileRefValueSymbolicStrings = StringMappingUtils.getSymbolicStringsForFileStrings(new String[] {getReferenceValue()});
		SymbolicString[] fileHintsSymbolicStrings = StringMappingUtils.getSymbolicStringsForFileStrings(getHints());
		// This reads fProperties directly rather than getProperties(), so it may be null here for
		// a token built without properties.
		SymbolicString[] propertiesSymbolicStrings = StringMappingUtils.getSymbolicStringsFor(fProperties);

		int numNamespaceSymbolicStrings = namespaceSymbolicStrings.length;
		int numFileRefTypeSymbolicStrings = fileRefTypeSymbolicStrings.length;
		int numFileRefValueSymbolicStrings = fileRefValueSymbolicStrings.length;
		int numFileHintsSymbolicStrings = fileHintsSymbolicStrings.length;
		int numPropertiesSymbolicStrings = propertiesSymbolicStrings.length;
		
		// The result is ordered namespace, type, value, hints, properties; empty groups are
		// skipped.
		int totalLength = numNamespaceSymbolicStrings + numFileRefTypeSymbolicStrings + numFileRefValueSymbolicStrings + numFileHintsSymbolicStrings + numPropertiesSymbolicStrings;
		
		SymbolicString[] sstrs = new SymbolicString[totalLength];
		
		int pos = 0;
		if (numNamespaceSymbolicStrings > 0)
		{
			System.arraycopy(namespaceSymbolicStrings, 0, sstrs, pos, numNamespaceSymbolicStrings);
			pos += numNamespaceSymbolicStrings;
		}
		if (numFileRefTypeSymbolicStrings > 0)
		{
			System.arraycopy(fileRefTypeSymbolicStrings, 0, sstrs, pos, numFileRefTypeSymbolicStrings);
			pos += numFileRefTypeSymbolicStrings;
		}
		if (numFileRefValueSymbolicStrings > 0)
		{
			System.arraycopy(fileRefValueSymbolicStrings, 0, sstrs, pos, numFileRefValueSymbolicStrings);
			pos += numFileRefValueSymbolicStrings;
		}
		if (numFileHintsSymbolicStrings > 0)
		{
			System.arraycopy(fileHintsSymbolicStrings, 0, sstrs, pos, numFileHintsSymbolicStrings);
			pos += numFileHintsSymbolicStrings;
		}
		if (numPropertiesSymbolicStrings > 0)
		{
			System.arraycopy(propertiesSymbolicStrings, 0, sstrs, pos, numPropertiesSymbolicStrings);
			pos += numPropertiesSymbolicStrings;
		}
		
		return sstrs;
	}

}
