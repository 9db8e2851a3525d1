package com.ibm.bpe.database;

/** 
 * Wrapper class for comparing best patterns
 */
final class PermutationWrapper implements Comparable<PermutationWrapper>
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  /** Wrapped reference, for a group a list of wrappers. */
  private Object _reference = null;
  /** Cardinality, for a group the sum of the log cardinalities of its members */
  private double _cardinality = 0;
  /** Index within the original list */
  private int _index = 0;
  
  PermutationWrapper()
  {
  }

  /**
   * The long cardinality is widened to double, so group wrappers can later hold non-integer log
   * sums.
   */
  PermutationWrapper(Object obj, long cardinality)
  {
    this._reference = obj;
    this._cardinality = cardinality;
  }

  final Object getReference()
  {
    return _reference;
  }

  final void setReference(Object reference)
  {
    this._reference = reference;
  }

  final double getCardinality()
  {
    return _cardinality;
  }

  final void setCardinality(double cardinality)
  {
    this._cardinality = cardinality;
  }
  
  final int getIndex()
  {
    return _index;
  }
  
  final void setIndex(int i)
  {
    _index = i;
  }

  @Override public String toString()
  {
    return "PermutationWrapper [_cardinality=" + _cardinality + ", _index=" + _index + ", _reference=" + _reference + "]";
  }

  
  /**
   * Ordered by cardinality ascending, with ties broken by index, so entries are equal only if both
   * match.
   */
  public int compareTo(PermutationWrapper o)
  {
    if (this._cardinality < o._cardinality)
    {
      return -1;
    }
    else if (this._cardinality > o._cardinality)
    {
      return 1;
    }
    else   if (this._index < o._index)
    {
      return -1;
    }
    else if (this._index > o._index)
    {
      return 1;
    }
    return 0;
  }
  
}
