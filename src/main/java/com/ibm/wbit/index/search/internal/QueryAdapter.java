package com.ibm.wbit.index.search.internal;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.WildcardQuery;

/**
 * Holder for wrapping <code>org.apache.lucene.search.Query</code> objects.
 */
public class QueryAdapter {
	
	/**
	 * '*' wildcard search character (matches any number of characters)
	 */
	private static final char WILDCARD_MULTI_SEARCH_CHAR = '*';
	/**
	 * '?' wildcard search character (matches a single character)
	 */
	private static final char WILDCARD_SEARCH_CHAR = '?';
	
	// the Lucene query object
	private Query fLuceneQuery = null;
	
	/**
	 * Set the <code>org.apache.lucene.search.Query</code> object that this QueryAdapter
	 * encapsulates.
	 * 
	 * @param query
	 */
	public void setLuceneQuery(Query query) {
		fLuceneQuery = query;
	}
	
	/**
	 * Returns the <code>org.apache.lucene.search.Query</code> object that this QueryAdapter
	 * encapsulates.
	 * 
	 * @return Query object
	 */
	public Query getLuceneQuery() {
		return fLuceneQuery;
	}
	
	/**
	 * Creates a Lucene <code>Query</code> object that searches for <code>searchTerm</code>
	 * in the specified field <code>fieldID</code>. Does a Wildcard search if
	 * <code>searchTerm</code> contains a wildcard character, otherwise an Exact search.
	 * 
	 * @param fieldID field to search in
	 * @param searchTerm term to search for
	 * @return Query object
	 */
	public static Query createSimpleSearchQuery(String fieldID, String searchTerm) {
		// The term is used as given, with no analysis or case folding, so it must match the form
		// stored in the index.
		Term term = new Term(fieldID, searchTerm);
		Query result = null;
		
		// check if the search term contains wildcard characters
		if (containsWildcardSearchChar(searchTerm) == true) {
			result = new WildcardQuery(term);
		} else {
			result = new TermQuery(term);
		}
		return result;
	}
	

	
	/*
	 * Checks the input 'searchTerm' to see if it contains a wildcard search
	 * character
	 */
	public static boolean containsWildcardSearchChar(String searchTerm) {
		// A null searchTerm throws here; an empty string holds no wildcard and so gives a
		// TermQuery.
		return ((searchTerm.indexOf(WILDCARD_MULTI_SEARCH_CHAR) != -1) ||
				(searchTerm.indexOf(WILDCARD_SEARCH_CHAR) != -1));
				
	}
}
