package com.ibm.bpe.database;

/**
 * Strategy that fills one derived value into a SharedWorkItemEntityInfo.
 */
public interface SharedWorkItemAlgorithm {
	  /**
	   * Calculates a specific value from a list of values for each work item for the given entity
	   * info.
	   * @param entityInfo entityInfo of the result for which the value should be calculated
	   * for different type of entities
	   */
	void calculatePattern(SharedWorkItemEntityInfo entityInfo);
}
