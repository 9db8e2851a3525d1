package com.ibm.bpe.jsf.message.sdo;

import java.util.StringTokenizer;

/**
 * Redefined StringTokenizer which takes care of dots "." in id. If the string token contains a
 * "." (dot) the the dot must be duplicated.
 */
public class MessageIdTokenizer
{
	/**
	 * Fixed notice text, not read by any of the methods below.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

    StringTokenizer tokenizer = null;
    String nextToken = null;
    
    public MessageIdTokenizer(String input)
    {
        // Dots are returned as tokens of their own, so a doubled dot (an escaped dot) can be told
        // apart from a single separator.
        tokenizer = new StringTokenizer(input, ".", true);
        // One token of lookahead is kept in nextToken. Empty input leaves it null, so
        // hasMoreTokens() is false at once.
        if (tokenizer.hasMoreTokens()) {
        	nextToken = tokenizer.nextToken();
        }
    }
    
    public boolean hasMoreTokens()
    {
        return nextToken != null;
    }

    private String getNextToken()
    {
    	String token = nextToken;
    	nextToken = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
		return token;
    }

    private boolean isNextTokenDot()
    {
    	return (nextToken != null) ? (".".equals(nextToken)) : false;
    }

    /**
     * @return the next segment of the id, with duplicated dots reduced to single dots
     */
    public String nextToken()
    {
    	// Example: "a..b.c" yields "a.b" on the first call and "c" on the second. A pair of dots
    	// is kept as one dot, and a single dot ends the segment without being appended.
    	StringBuffer result = new StringBuffer();
    	String token = null;
    	
		do {
			token = getNextToken();
			if (isNextTokenDot()) {
				result.append(token);
				if (".".equals(token)) {
					// Consumes the second dot of the pair, so it is not read as a separator.
					getNextToken();
				}
			}
			else {
		    	if (!".".equals(token)) {
		    		result.append(token);
		    	}
				break;
			}
				
		} while (hasMoreTokens());
			
		return result.toString();
    }
    
    /**
     * @return the next segment of the id with its dots duplicated again
     */
    public String nextOriginalToken()
    {
    	String token = nextToken();
		// The reverse of the dot reduction, e.g. "a.b" becomes "a..b" again.
		return (token != null) ? token.replaceAll("\\.", "..") : null;
    }
}
