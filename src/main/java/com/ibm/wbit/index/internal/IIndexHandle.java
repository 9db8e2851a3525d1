package com.ibm.wbit.index.internal;

/**
 * A handle to the storage of an index (for Lucene, its Directory).
 */
public interface IIndexHandle {

	/**
	 * @return true if an index exists behind this handle
	 */
	public boolean isValid();

	/**
	 * @return the object this handle wraps
	 */
	public Object getValue();
}
