/*
 * Translates the index's own query tree into Lucene queries: field queries become single term or
 * wildcard queries, and AND, OR and negated queries become Boolean queries whose clauses are built
 * by recursive calls on each child.
 */
package com.ibm.wbit.index.lucene.internal;

import com.ibm.wbit.index.query.AndQuery;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.query.NegatedQuery;
import com.ibm.wbit.index.query.OrQuery;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.WildcardQuery;

/**
 * A factory that can create Lucene queries.
 */
public class LuceneQueryFactory {
    
    /*** Static Constants --------------------------------------------------- */
	
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    /**
     * Either of these characters in a field value switches createQuery to a wildcard query.
     */
    private static final char WILDCARD_MULTI_SEARCH_CHAR = '*';
    private static final char WILDCARD_SEARCH_CHAR = '?';
    
    /*** Constructors ------------------------------------------------------- */
    
    private LuceneQueryFactory() {
    	// Does nothing.
    }
    
    /*** Query Creation Methods --------------------------------------------- */
    
    public static Query createQuery(String fieldName, String fieldValue) {
        Term term = new Term(fieldName, fieldValue);
        Query query = null;
        // For example, a value of get* or a?c yields a WildcardQuery, while getName yields an
        // exact TermQuery on the same field.
        if (containsWildcardSearchChar(fieldValue)) {
            query = new WildcardQuery(term);
        } else {
            query = new TermQuery(term);
        }
        return query;
    }
     
    public static Query createQuery(com.ibm.wbit.index.query.Query query) {
    	Query result = null;
    	
    	if (query instanceof FieldQuery) {
    		// Handle a field query.
    		FieldQuery fieldQuery = (FieldQuery) query;
    		result = createQuery(fieldQuery.getFieldName(), fieldQuery.getFieldValue());
    	} else if (query instanceof AndQuery) {
    		// Handle an AND query; every child is required.
    		BooleanQuery booleanQuery = new BooleanQuery();
    		com.ibm.wbit.index.query.Query[] subqueries = ((AndQuery) query).getChildQueries();
    		for (com.ibm.wbit.index.query.Query subquery : subqueries) {
    			// The two flags are Lucene's required and prohibited arguments; required and not
    			// prohibited makes each child mandatory.
    			booleanQuery.add(createQuery(subquery), true, false);
    		}
    		result = booleanQuery;
    	} else if (query instanceof OrQuery) {
    		// Handle an OR query.
    		BooleanQuery booleanQuery = new BooleanQuery();
    		com.ibm.wbit.index.query.Query[] subqueries = ((OrQuery) query).getChildQueries();
    		for (com.ibm.wbit.index.query.Query subquery : subqueries) {
    			// Neither required nor prohibited, so a document must match at least one child to
    			// be a hit.
    			booleanQuery.add(createQuery(subquery), false, false);
    		}
    		result = booleanQuery;
    	} else if (query instanceof NegatedQuery) {
    		// Handle a negated query
    		BooleanQuery booleanQuery = new BooleanQuery();
    		// The base query is added as a single prohibited clause, so documents that match it
    		// are excluded.
    		booleanQuery.add(createQuery(((NegatedQuery) query).getBaseQuery()), false, true);
    		result = booleanQuery;
    	}
    	
    	// Stays null for any query type not handled above.
    	return result;
    }
    
    /*** Helper Methods ----------------------------------------------------- */
	
	public static boolean containsWildcardSearchChar(String str) {
		// True when the value contains a star or a question mark anywhere, for example true for
		// a?c and false for abc.
		return (str.indexOf(WILDCARD_MULTI_SEARCH_CHAR) != -1) ||
		         (str.indexOf(WILDCARD_SEARCH_CHAR) != -1);
	}
}
