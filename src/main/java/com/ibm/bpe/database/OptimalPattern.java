package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple algorithm that guarantees a fixed output-pattern of the work item comparator.
 */
final class OptimalPattern implements SharedWorkItemAlgorithm {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  /**
   * pattern index - which pattern is currently used
   */
  private static final int[] _PATTERN_INDEX = { 0, 1 };

  /**
   * work items that will be sorted
   */
  private List<PermutationWrapper> _wrappers;
  
  /**
   * the pattern instance
   */
  private final PermutationSet _patternSet = PermutationSet.getInstance();
  
  /**
   * the cardinality cache
   */
  private final CardinalityCache _cardCache = CardinalityCache.getInstance();
  
  /**
   * Tom reference
   */
  private final Tom _tom;
  
  /**
   * Constructor with tom reference
   * @param tom the database context
   */
  OptimalPattern(Tom tom) {
    _tom = tom;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.bpe.database.SharedWorkItemAlgorithm#calculatePattern(com.ibm.bpe.database.SharedWorkItemEntityInfo)
   */
  public void calculatePattern(final SharedWorkItemEntityInfo entityInfo) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(entityInfo));
    _wrappers = new ArrayList<PermutationWrapper>();
    for (WorkItemInterface k:entityInfo.getAllSharedWorkItems()) {
      _wrappers.add(new PermutationWrapper(k,  _cardCache.getCardinality(k, _tom)));
    }
    
    // The best pattern gives one index group for each pattern slot; each inner value is a position
    // in _wrappers.
    final int[][] indexe = _patternSet.getBestPattern(_wrappers);
    // There must be exactly one group for each pattern index (two), or _PATTERN_INDEX[i] would go
    // out of range.
    Assert.assertion(indexe.length == _PATTERN_INDEX.length, "indexe.length == _PATTERN_INDEX.length");
    int i, j;
    for (i = 0; i < indexe.length; i++) {
      for (j = 0; j < indexe[i].length; j++) {
        // Each work item is added under the pattern index of the group that holds it.
        entityInfo.add((WorkItemInterface) _wrappers.get(indexe[i][j]).getReference(), _PATTERN_INDEX[i]);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(entityInfo));
  }
}
