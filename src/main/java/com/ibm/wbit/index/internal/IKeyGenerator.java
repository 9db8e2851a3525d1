package com.ibm.wbit.index.internal;

/**
 * Computes the key under which a MultiTargetMap stores an object.
 */
public interface IKeyGenerator {

	/**
	 * Returns an Integer object so that the key can be stored directly in a collection.
	 */
	public Integer keyFor(Object object);
}
