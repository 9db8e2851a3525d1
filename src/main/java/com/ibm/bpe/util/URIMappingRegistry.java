package com.ibm.bpe.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implements a registry of URI mappings. Keeps the URI mappings in memory in
 * both directions and supports adding mappings at runtime.
 *
 */
public class URIMappingRegistry {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n"; //$NON-NLS-1$

  //the singleton instance of the registry
  private static URIMappingRegistry fieldInstance = null;

  //map of URIs area
  private Map fieldMap;
  private Map fieldReverseMap;


  /**
   * Initializes the URIMappingRegistry.
   */
  public URIMappingRegistry() {
    fieldMap = new HashMap();
    fieldReverseMap = new HashMap();

  }

  /**
   * Obtains the singleton instance of the URI mapping registry.
   * 
   * @return the singleton instance
   */
  public static URIMappingRegistry getInstance() {
    // Lazy creation with no synchronization; concurrent first calls can each build a separate
    // registry.
    if ( fieldInstance == null ) {
      fieldInstance = new URIMappingRegistry();
    }
    return fieldInstance;
  }

  /**
   * Registers a mapping. <br>
   * If the same <code>uriFrom</code> is registered more than once, only
   * the last registration will be used.
   *
   * @param uriFrom the URI to be mapped
   * 
   * @param uriTo the URI to map to
   */
  public void registerMapping(String uriFrom, String uriTo) {
    // A later mapping for the same uriFrom replaces the earlier one, but the old reverse entry for
    // the previous uriTo stays in place.
    fieldMap.put(uriFrom, uriTo);
    fieldReverseMap.put(uriTo, uriFrom);
  }


  /**
   * Maps a URI. Repeatedly applies any existing mappings as long as a mapping for
   * the URI exists.
   *
   * @param uri the URI to be mapped
   * 
   * @return the mapped URI
   */
  public String applyMapping(String uri) {
  
    String _uri = uri;
    String _tmp;
    
    
    // Follows chains until no mapping exists, so a to b and b to c maps a to c; a cycle such as a
    // to b and b to a stops as soon as a URI repeats.
    Set _seen = new HashSet();
    _seen.add(_uri);
    do {
      _tmp = (String) fieldMap.get(_uri);
      if (_tmp != null) {
        _uri = _tmp;
      }
    }
    while (_tmp != null && _seen.add(_uri));
    
    
    return _uri;

  }

  /**
   * Maps a URI in the reverse direction. Repeatedly applies any existing mappings as long as a mapping for
   * the URI exists.
   *
   * @param uri the URI to be mapped
   * 
   * @return the mapped URI
   */
  public String applyReverseMapping(String uri) {
  
    String _uri = uri;
    String _tmp;
    
     
    // Same chaining rule in reverse; cycles stop here too once a URI repeats.
    Set _seen = new HashSet();
    _seen.add(_uri);
    do {
      _tmp = (String) fieldReverseMap.get(_uri);
      if (_tmp != null) {
        _uri = _tmp;
      }
    }
    while (_tmp != null && _seen.add(_uri));
    
    return _uri;

  }

}
