package com.ibm.wbit.index.search.internal;

/**
 * Provides the symbolic strings stored in one framework field of the index.
 */
public interface ISymbolicStringsProvider {

	/**
	 * @return the name of the index field holding the strings
	 */
	public String getFieldName();

	/**
	 * @return the strings, as the tokenized value of that field
	 */
	public String getSymbolicStrings();
}
