/*
 * Holds a list of key attribute descriptions and an array of values, both filled by
 * package-internal setters, and gives the object value semantics based on the values alone. equals
 * compares the value arrays element by element, hashCode XORs the element hashes and caches the
 * result, and the attribute descriptions take no part in either. Getters return empty results
 * instead of null when nothing was set.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.KeyAttributes;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class KeyAttributesImpl implements KeyAttributes {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Software 2009.\n\n";

  private static final long serialVersionUID = 1L;

  private List<AttributeInfo> _keyAttributeInfos = null;

  private Serializable[] _values = null;

  private static final Serializable[] EMPTY_OBJ_ARRAY = new Serializable[0];

  /**
   * Hashed in place of a null element, so null entries still change the combined hash.
   */
  private static final Integer NULL_OBJECT = new Integer(4723);

  /**
   * -1 means not yet computed; a hash that happens to come out as -1 is worked out again on every
   * call.
   */
  private int _hashCode = -1;

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.KeyAttributes#getKeyAttributeInfo()
   */
  public List<AttributeInfo> getKeyAttributeInfo() {
    if (_keyAttributeInfos != null)
      return _keyAttributeInfos;
    else
      return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.KeyAttributes#getValues()
   */
  public Serializable[] getValues() {
    // The stored array itself is returned, so changes by the caller reach this object.
    if (_values != null)
      return _values;
    else
      return EMPTY_OBJ_ARRAY;
  }

  /**
   * This method is intended for internal use only.
   * @param keyAttribInfo
   */
  void setKeyAttributesInfo(final List<AttributeInfo> keyAttribInfo) {
    Assert.assertion(keyAttribInfo != null, "keyAttribInfo must not be null");
    _keyAttributeInfos = keyAttribInfo;
  }

  /**
   * This method is intended for internal use only.
   * @param values
   */
  void setValues(Serializable[] values) {
    Assert.assertion(values != null, "values must not be null");
    // The array is kept as given, with no copy made.
    _values = values;
  }

  @Override
  public int hashCode() {
    if (_hashCode == -1) {
      // Example: values {a, null} give a.hashCode() XOR 4723, and a null or empty array gives 0;
      // XOR ignores order, so {x, y} and {y, x} hash alike.
      int hash = -1;
      if (_values != null && _values.length > 0) {
        // compute hash by combining hashes of all values
        Object obj = null;
        for (int i = 0;i<_values.length;++i) {
          obj = _values[i] != null ? _values[i] : NULL_OBJECT;
          if (hash == -1)
            hash = obj.hashCode();
          else hash ^= obj.hashCode();
        }
      }
      else hash = 0;

      _hashCode = hash;
    }
    return _hashCode;
  }

  @Override
  public boolean equals(Object o) {
    boolean eq = true;
    KeyAttributesImpl e = null;
    if (o == null || (o instanceof KeyAttributesImpl) == false) {
      eq = false;
    }
    else {
      e = (KeyAttributesImpl) o;
      // Two null arrays count as equal, while a null and a non-null array do not, even an empty
      // one.
      if (_values != null || e._values != null) {
        if (_values == null || e._values == null)
          eq = false;
        else if (_values.length != e._values.length)
          eq = false;
        else {
          for (int i = 0;eq && i<_values.length;++i) {
            // two null entries count as equal
            if (_values[i] != null || e._values[i] != null) {
              if (_values[i] == null || e._values[i] == null)
                eq = false;
              else
                eq = _values[i].equals(e._values[i]);
            }
            if (!eq)
              break;
          }
        }
      }
    }
    return eq;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // The output starts with the hash, as in "h: v1,v2".
    sb.append(this.hashCode());
    sb.append(':');
    sb.append(' ');
    if (_values == null)
      sb.append("values is null");
    else if (_values.length == 0)
      sb.append("values is empty");
    else {
      for (int i = 0;i<_values.length;++i) {
        sb.append(String.valueOf(_values[i]));
        if ((i+1) < _values.length) {
          sb.append(',');
        }
      }
    }
    return sb.toString();
  }
}
