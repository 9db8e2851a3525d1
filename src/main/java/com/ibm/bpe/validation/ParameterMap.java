/*
 * Keeps two string-keyed maps, one for element mappings and one for part mappings, filled
 * independently through putElement and putPart; the elementMapping flag selects which map get and
 * getRemainingParameters read.
 */
package com.ibm.bpe.validation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds both, element and part, mappings of a variable
 */
public class ParameterMap {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Corporation 2007.\n\n"; //$NON-NLS-1$


  public ParameterMap() {
    elementMap = new HashMap<String, Object>();
    partMap = new HashMap<String, Object>();
  }

  /**
   * Get an object for a given parameterName
   * @param parameterName the parameterName
   * @return the value
   */
  public Object get(String parameterName) {
    Object result;
    // Only the map chosen by the flag at call time is consulted, so a key stored in the other map
    // yields null here.
    if (this.elementMapping)
      result = elementMap.get(parameterName);
    else
      result = partMap.get(parameterName);
    return result;
  }

  public Map getRemainingParameters(Set excludedParameterNames) {
    Map<String, ?> result;
    if (this.elementMapping) {
      // Working on a copy leaves the stored map unchanged by the removals below.
      result = new HashMap<String, Object>(elementMap);
    } else {
      result = new HashMap<String, Object>(partMap);
    }
    // A null key is dropped, so for entries null, "a", "b" with "a" excluded only "b" remains.
    result.remove(null);
    for (Object key : excludedParameterNames) {
      result.remove(key);
    }
    return result;
  }

  /**
   * Reads use elementMap until setElementMapping(false) is called.
   */
  private boolean elementMapping = true;

  public boolean isElementMapping() {
    return elementMapping;
  }

  public void setElementMapping(boolean elementMapping) {
    this.elementMapping = elementMapping;
  }


  private Map<String, Object> elementMap;

  public void putElement(String key, Object value) {
    elementMap.put(key, value);
  }

  public boolean elementMapContainsKey(String key) {
    return elementMap.containsKey(key);
  }

  private Map<String, Object> partMap;

  public void putPart(String key, Object value) {
    partMap.put(key, value);
  }

  public boolean partMapContainsKey(String key) {
    return partMap.containsKey(key);
  }

}
