/*
 * Keeps a changeable map from parameter names to serializable values, which callers set, read and
 * remove by name. asMap hands out a copy, so edits to the returned map do not reach these
 * bindings, and equality and hash codes follow the map's entries.
 */
package com.ibm.task.people;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Bindings of parameter names to values.
 * 
 * <p>Objects of this class are modifiable.</p>
 */
public class PeopleResourceParameterBindings<T extends Serializable>
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n";
  private static final long serialVersionUID = 1L;

  /**
   * Values are never null because setParameterBinding rejects them, so a null from
   * getParameterBinding or removeParameterBinding means the name is unbound.
   */
  private HashMap<String,T> _parameterBindings = new HashMap<String,T>();

  public PeopleResourceParameterBindings()
  {
    super();
  }
  
  public Set<String> getParameterNameSet()
  {
    // The returned set is the map's live key view, so removing a name from it also removes that
    // binding.
    return _parameterBindings.keySet();
  }

  public T getParameterBinding(final String parameterName)
  {
    return _parameterBindings.get(parameterName);
  }

  public void setParameterBinding(final String parameterName, final T bindingValue)
  {
    if (bindingValue == null)
      throw new IllegalArgumentException("Must not pass <null> as bindingValue");
    // Setting a name that is already bound replaces its earlier value.
    _parameterBindings.put(parameterName, bindingValue);
  }

  public T removeParameterBinding(final String parameterName)
  {
    return _parameterBindings.remove(parameterName);
  }

  public boolean isEmpty()
  {
    return _parameterBindings.isEmpty();
  }

  public int size()
  {
    return _parameterBindings.size();
  }

  @SuppressWarnings("unchecked")
  public Map<String, T> asMap()
  {
    // The clone is shallow: the returned map is new, but its values are the same objects.
    return (Map<String, T>) _parameterBindings.clone();
  }

  public int hashCode()
  {
    if (_parameterBindings == null)
    {
      return 0;
    }
    return _parameterBindings.hashCode();
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof PeopleResourceParameterBindings<?>)
    {
      Map<String, ?> thisMap = this._parameterBindings;
      Map<String, ?> otherMap = ((PeopleResourceParameterBindings<?>)obj)._parameterBindings;

      // Only map contents are compared, so bindings typed with different T but holding equal
      // entries count as equal.
      return thisMap.equals(otherMap);
    }
    else
    {
      return false;
    }
  }

  //@formatter:off
  /**
   * {@inheritDoc}
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append( PeopleResourceParameterBindings.class.getName() ).append( '\n' );
    sb.append( "parameterBindings : " ).append( _parameterBindings.toString() );
    return sb.toString();
  }
  //@formatter:on  
}
