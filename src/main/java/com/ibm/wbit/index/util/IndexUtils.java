package com.ibm.wbit.index.util;

import com.ibm.wbit.index.lucene.internal.LuceneAdapter;
import com.ibm.wbit.index.search.IIndexSearch;

import java.util.Iterator;
import java.util.List;

/**
 * Provides various utility functions.
 */
public class IndexUtils {
	private static final String copyright =
		"Licensed Material - Property of Exemplar  5724-I66 (C) "
			+ "Copyright Exemplar Soft 2005, 2007 - All Rights Reserved. Note "
			+ "to U.S. Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Exemplar Soft.".intern();

	// ================================================================================
	// Conversion Functions
	// ================================================================================
	
	public static String convertSubstringToSubtoken ( String substring ) {
		String subtoken = null;

		// A null substring yields null rather than an empty subtoken.
		if( substring != null ) {
			// Replace each instance of the delimiter with its encoding.
			subtoken = substring.replaceAll( "%", "%25" );
			// The percent sign is encoded first so the escapes added below are not themselves
			// re-encoded; moving this later would turn "=" into "%253D".
			subtoken = subtoken.replaceAll( "=", "%3D" );
		    subtoken = subtoken.replaceAll( ":", "%3A" );
		    subtoken = subtoken.replaceAll( "\\|", "%7C" );
		    subtoken = subtoken.replaceAll( "&", "%26" );
		}
		
		return subtoken;
	}
	
	public static String convertSubtokenToSubstring ( String subtoken ) {
		String 	substring = null;
		
		if( subtoken != null ) {
			// Without a percent sign nothing can be encoded, so the string is returned as is.
			if( subtoken.indexOf('%') == -1 ) {
				substring = subtoken;
			}
			else {
				// Reverse encoding order.
				substring = subtoken.replaceAll( "%26", "&" );
				substring = substring.replaceAll( "%7C", "|" );
				substring = substring.replaceAll( "%3A", ":" );
				substring = substring.replaceAll( "%3D", "=" );
				substring = substring.replaceAll( "%25", "%" );
			}
		}
		
		return substring;
	}
	
	
	// ================================================================================
	// String Functions
	// ================================================================================
	
	/**
	 * Concatenates the elements in strings.  Each NULL or empty element is ignored.  
	 * 
	 * @param strings	an array of String objects.
	 * @return	the result.
	 */
	public static String appendStrings ( String[] strings ) {
		String ret = null;
		
		if ( strings != null ) {
			StringBuffer buf = new StringBuffer();
			
			for ( String elem : strings ) {
				if (( elem != null ) && ( elem.length() > 0 )) {
					buf.append( elem );
				}
			}
			
			ret = buf.toString();
		}
		
		return ret;
	}
	
    /**
	 * Appends delim to each element in strings except before the first element.
	 * Each NULL element is ignored.  
	 * 
	 * @param strings	an array of String objects.
     * @param delim     a token to separate each element in the result
	 * @return	the result.
	 */
	public static String appendStrings ( String[] strings, String delim ) {
		String ret = null;
		
		if ( strings != null ) {
			StringBuffer buf = new StringBuffer();
            int len = strings.length;
			
			for ( int i = 0; i < len; ++i ) {
                String elem = strings[i];
				
				// Null and empty elements are skipped, but the delimiter test uses the array
				// index, so a skipped first element still leaves a leading delimiter before the
				// next one.
				if (( elem != null ) && ( elem.length() > 0 )) {
                
                    // Example: {"a", null, "b"} with "," gives "a,,b"? No, null is skipped and "b"
                    // is at index 2, giving "a,b"; {null, "b"} gives ",b".
                    if (i > 0) {
                        buf.append( delim );
                    }
					buf.append( elem );
				}
			}
			
			ret = buf.toString();
		}
		
		return ret;
	}
	
    /**
     * Concatenates an array of string tokens to form a character delimited single string.
     * 
     * @param tokens    an array of tokens to be concatenated
     * @return  concatenated tokens.
     */
    public static String convertTokensToString ( String[] tokens ) {
        return IndexUtils.appendStrings( tokens, IIndexSearch.TOKEN_DELIMITER );
    }
    
    public static String convertTokensToString ( List tokens ) {
        StringBuffer buffer = new StringBuffer();
        // A null list throws here; the array overload returns null instead.
        Iterator iter = tokens.iterator();
        
        while ( iter.hasNext() ) {
            // The delimiter goes before every token after the first non-empty output, so an empty
            // first token suppresses the next delimiter.
            if ( buffer.length() != 0 ) {
                buffer.append( IIndexSearch.TOKEN_DELIMITER );
            }
            
            String token = (String) iter.next();
            buffer.append( token );
        }
        
        return buffer.toString();
    }
	
    /**
     * Split the specified string into its constituent tokens.
     * 
     * @param tokenizedStr a string of one or more concatenated tokens
     * 
     * @return tokens that make up the specified string.
     */
    public static String[] splitStringToTokens ( String tokenizedStr ) {
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // tokens.
        return tokenizedStr.split(IIndexSearch.TOKEN_DELIMITER);        
    }
    
    
    // ================================================================================
	// QName to Subtoken Functions
	// ================================================================================

    
    /**
     * Converts a qname into a form suitable for a single token.
     * 
     * @param qname             the qname to convert
     * 
     * @return the converted qname.
     */
    public static String convertQNameToSubtoken ( QName qname ) {
        // Namespace and local name are escaped separately so that braces added by QName.toString
        // stay the only structural characters besides the escapes.
        String encodedNamespace = IndexUtils.convertSubstringToSubtoken( qname.getNamespace() );
        String encodedLocalName = IndexUtils.convertSubstringToSubtoken( qname.getLocalName() );
        QName encodedQName = new QName( encodedNamespace, encodedLocalName );
        
        String ret;
        
        // The any qname is written as a wildcard.
        if ( encodedQName.equals( IIndexSearch.ANY_QNAME ) ) {
            ret = "*";
        }
        else {
            ret = encodedQName.toString();
        }
        
        return ret;
    }
    
    /**
     * Converts a token into a qname that corresponds to the escaped version of the
     * original qname.
     * 
     * @param   token   the token to convert
     * 
     * @return the created qname.
     */
    public static QName createQNameFromSubtoken ( String token ) 
    	throws IllegalArgumentException
    {
        QName qname = null;
        
        // A wildcard token stands for the any qname.
        if ( "*".equals( token ) ) {
            qname = IIndexSearch.ANY_QNAME;
        }
        else {
            // The token is parsed before unescaping because an unescaped namespace could hold
            // characters that would confuse the parse.
            qname = QName.qnameFromString( token );
            String namespace = qname.getNamespace();
            String localName = qname.getLocalName();
            qname = new QName( IndexUtils.convertSubtokenToSubstring( namespace ),
                IndexUtils.convertSubtokenToSubstring(localName) );
        }
        
        return qname;
    }

    
    // ================================================================================
	// Wildcard Searching Support
	// ================================================================================
    
    /**
     * Determines if <code>searchStr</code> appears as a whole token in <code>tokenizedStr</code>
     * and returns <code>true</code> if the specified condition is met; otherwise, <code>false</code>
     * is returned. 
     * 
     * @param searchStr             the string we are using to search for tokens
     * @param tokenizedStr    a string of one or more tokens
     * 
     * @return <code>true</code> if the specified condition is met; otherwise, <code>false</code>
     * is returned. 
     */
    public static boolean isTokenInString ( String searchStr, String tokenizedStr ) {
        int		start, currTokenStart, currTokenEnd;
        boolean found = false;
        
        if ( ( searchStr != null ) && ( tokenizedStr != null ) ) {
            int tokenStrLen = searchStr.length();
            int subtypeStrLen = tokenizedStr.length(); 
            
            // Find the index of the first occurrence of the substring.  If there is a
            // match, verify that the match is at the beginning/end of the token.
            start = tokenizedStr.indexOf(searchStr);                       
            
            while ( ( start != -1 ) && !found ) {
                // The position just past the match, where a following delimiter or the string end
                // must be.
                currTokenEnd = start + tokenStrLen;    // Where we'd find the token's delimiter
                currTokenStart = start - 1;            // Where we'd find the token's delimiter        
                
                // A match at index 0 already begins a token, so no preceding delimiter is needed.
                boolean isMatch = ( start == 0 );
                
                // If the index is at the start of the superstring, then it is the begging of
                // of a token.
                if ( !isMatch ) {
                    int index = currTokenStart;
                    char delimiter = '\r';
                    
                    // Test for a delimiter at the preceeding token's index.
                    isMatch = ( ( index >= 0 ) 
                                    && ( tokenizedStr.indexOf(delimiter, currTokenStart) == 
                                        currTokenStart ) );
                }
                
                // If isMatch is true, then the previous test determined a match; if
                // isMatch is false, then the substring does not start at the beginning
                // of a token.
                if ( isMatch ) {
                    
                    // Advance and test the ending index of the current token.  If the ending
                    // index is at the end of the substring, then the substring is has an 
                    // ending token delimiter equals the ending index.
                    isMatch = ( currTokenEnd == subtypeStrLen );
                    
                    if ( !isMatch ) {
                        char delimiter = '\r';
                        
                        // Look for a delimiter at the end of the token.
                        isMatch = ( tokenizedStr.indexOf( delimiter, currTokenEnd ) == 
                                        currTokenEnd );
                    }

                    if ( isMatch ) {
                        // This instance of the substring occurs at the beginning an
                        // ending of a token.
                        found = true;
                    }
                }
                
                // Search for the next occurrence of the substring and try again; an empty
                // search string cannot advance, so its search ends here.
                start = ( tokenStrLen > 0 ) ? tokenizedStr.indexOf(searchStr, currTokenEnd) : -1;
            }
        }
            
        return found;
    }

  
    /**
     * Gets the matched tokens for the specified wildcard and matching strings.
     *@param srcString     a string of one or more tokens
     *@param criteriaString        the string we are using to search for tokens that may contain wildcard characters
     * 
     * @return the matched tokens.
     */
    public static String getMatchedTokens ( String srcString, String criteriaString ) {
        // Null inputs or no match give an empty string, never null.
        String matchingTokens = new String();

        // Filter the tokens.
        if ((srcString != null) && (criteriaString != null)) {
            
            if (containsWildcardCharacters(criteriaString))  {
                // Wildcard criteria return every matching token joined by carriage returns; plain
                // criteria return themselves only when present as a whole token.
                matchingTokens = getWildcardMatches(IndexUtils.splitStringToTokens(srcString), criteriaString);
            } else if (isTokenInString(criteriaString, srcString)) {           
                matchingTokens = criteriaString;
            }
        }
        
        return matchingTokens;
    }
    
    /**
     * Gets the matched tokens for the specified wildcard and matching strings.
     *@param tokens     list of string representing each token
     *@param criteriaString        the string we are using to search for tokens that may contain wildcard characters
     * 
     * @return the matched tokens.
     */
    public static String[] getMatchedTokens ( String[] tokens, String criteriaString ) {
        // Null inputs or no match give an empty array, never null.
        String[] matchingTokens = new String[0];
        
        if ((tokens != null) && (criteriaString != null)) {
            
	        // Filter the tokens.
	        if ( containsWildcardCharacters(criteriaString) )  {
	            // Matches are joined and split again; an empty result leaves the array empty.
	            String wildcardMatches = getWildcardMatches(tokens, criteriaString);
	            if ( wildcardMatches.length() > 0 ) {
	                matchingTokens = IndexUtils.splitStringToTokens(wildcardMatches);
	            }
	        }
	        else if ( IndexUtils.isTokenInString(criteriaString, IndexUtils.convertTokensToString(tokens)) ) {           	
	            matchingTokens = new String[] {criteriaString}; 
	        }
        }
        
        return matchingTokens;
    }
    
    /**
     * Simple function to see if the criteria string contains wildcard characters that should
     * be parsed against.
     * @param criteria	the search criteria
     * @return <code>true</code> if the criteria contains '*' or '?'; otherwise <code>false</code>.
     */
    public static boolean containsWildcardCharacters ( String criteria ) {
        return ((criteria != null) &&
                ((criteria.indexOf("*") != -1) || (criteria.indexOf("?") != -1)));
    }
     /**
     * Examines an array of string and returns those that match the wildcard criteria.
     * 
     * @param tokens        	token to filter
     * @param criteria      	wildcard pattern to match each token against
     * 
     * @return  a concatenated token string.
     */
    private static String getWildcardMatches ( String[] tokens, String criteria ) {
        StringBuffer sb = new StringBuffer();
        // Carriage return is the separator that isTokenInString treats as a token boundary.
        char separator = '\r';
        
        // Keep each token that matches the wildcard criteria.
        for ( String token: tokens ) {
        	if(isWildcardMatch(token, criteria)) {
                if (sb.length() != 0) {
                    sb.append(separator);
                }
                sb.append(token);
        	}
        }
        return sb.toString();
    }

    /**
     * Helper method which checks for a wild card match
     * @param token	the token to test
     * @param criteria	the wildcard pattern
     * @return true if a match is possible, false otherwise
     */
	public static boolean isWildcardMatch(String token, String criteria) {
		// The argument order is swapped here: the adapter takes the pattern first.
		return LuceneAdapter.isWildcardMatch(criteria,token);
	}
	
}
