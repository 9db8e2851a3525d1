/*
 * Supplies Lucene with a tokenizer that splits text into line tokens: LineSeparatorTokenizer
 * treats every character except a carriage return as part of a token, so each run of characters
 * between '\r' characters becomes one token.
 */
package com.ibm.wbit.index.lucene.internal;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;

/**
 * A Lucene <code>Analyzer</code> that separates tokens at carriage returns.
 */
public final class LineSeparatorAnalyzer extends Analyzer {
    
    /*** Static Constants --------------------------------------------------- */
	
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /*** Analyzer Methods --------------------------------------------------- */
	
    public TokenStream tokenStream(String fieldName, Reader reader) {
        // The field name is ignored, so every field is tokenized the same way.
        return new LineSeparatorTokenizer(reader);
    }
}
