package com.ibm.bpe.database;

/**
 * Hash-Key for SecondaryCaches. 
 * The SecondaryKey constructor takes all Objects and constructs an SecondaryKey object.
 * This object can be used as key parameter withting the <code>TomSecondaryTemplateCache</code> put() and get().
 * 
 */
final class SecondaryKey
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2006, 2007.\n\n";
  private final Object[] _objs;
  private final int      _hashCode;
  private String         _toString = null;

  /**
   * Consturctor.
   * 
   * @param objs Objects for which a hash key has to constructed
   */
  SecondaryKey(Object[] objs)
  {
    _objs = objs;
    int tmpHashCode = 0;
    // The array is kept, not copied, so its elements must not change after construction or the
    // stored hash goes stale.
    for (int i=0; i<_objs.length; i++) {
      // A null element contributes 29, so keys that differ only by a null still hash apart; for
      // one element the hash is 0*17+h, i.e. h itself.
      int hashCode = (_objs[i]==null) ? 29 : _objs[i].hashCode();
      // Overflow wraps silently; the order of elements matters, so {a,b} and {b,a} usually hash
      // differently.
      tmpHashCode  = tmpHashCode * 17 + hashCode;
    }
    _hashCode = tmpHashCode;
  }

  /**
   * Compares two SecondaryKeys. Equals returns true if each object of this 
   * SecondaryKey is equals with the corresponding object of the other secondary key.
   * 
   * @param obj Object to test for equality
   * @return true if all corresponding objects are equal
   */
  public final boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (!(obj instanceof SecondaryKey) ) return false;

    SecondaryKey other = (SecondaryKey) obj;

    // Keys of different length are never equal, even if the shorter is a prefix of the longer.
    if (_objs.length != other._objs.length) return false; 

    for (int i=0; i<_objs.length; i++) {
      if (_objs[i] != null) {
        if (!_objs[i].equals(other._objs[i])) {
          return false;
        }
      } else { // first obj is null
        if (other._objs[i] != null) {
          return false;
        }
      }
    }

    return true; // every member variable are equal
  }

  /**
   * Returns the hashCode of this Object. It is combined from the hashCodes
   * of the elements within this SecondaryKey
   */
  public final int hashCode()
  {
    return _hashCode;
  }

  /** 
   * Returns the string values of all elements, separated by commas.
   */
  public String toString()
  {
    // The string is built once and cached, which relies on the elements staying unchanged.
    if (_toString==null) {
      StringBuffer buf = new StringBuffer();
      for (int i=0; i<_objs.length; ++i) {
        buf.append(String.valueOf(_objs[i]));
        if (i+1 < _objs.length) {
          buf.append(", ");
        }
      }
      _toString = buf.toString();
    }
    return _toString;
  }
}
