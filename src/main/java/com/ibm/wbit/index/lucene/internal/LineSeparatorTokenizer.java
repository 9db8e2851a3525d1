package com.ibm.wbit.index.lucene.internal;

import java.io.Reader;

import org.apache.lucene.analysis.CharTokenizer;

/**
 * A Lucene <code>CharTokenizer</code> that tokenizes on carriage returns.
 */
public class LineSeparatorTokenizer extends CharTokenizer {
    
    /*** Static Constants --------------------------------------------------- */
	
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /*** Constructors ------------------------------------------------------- */

	/**
	 * Creates a tokenizer that returns a separate token for each
	 * carriage-return-delimited line in the given input.
	 * 
	 * @param reader A <code>Reader</code> object containing the input
	 * to tokenize.
	 */
    public LineSeparatorTokenizer(Reader reader) {
    	// The reader is handed to CharTokenizer, which reads from it as tokens are requested.
    	super(reader);
    }
    
    /*** CharTokenizer Methods ---------------------------------------------- */
    
    protected boolean isTokenChar(char c) {
    	// Only '\r' ends a token; '\n', spaces and tabs stay inside it, so "a b\r\nc" yields "a b"
    	// and "\nc". CharTokenizer also caps a token's length.
    	return (c != '\r');
    } 
}
