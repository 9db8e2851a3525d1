package com.ibm.bpe.framework;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton class: it contains a map for:
 * key = application name,
 * value = binariesURLString
 */
public class App2BinariesURLMap {
	/** Copyright statement for source-file identification  */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";//$NON-NLS-1$
	
	/** singleton for this class - is equal to "null" as long as the unique instance of this class was not created */
  private static volatile App2BinariesURLMap singleton = null;
    
  /** application name -> binariesURLString  */
	private Map map;
    
  /**
   * Create new instance
   */
  private App2BinariesURLMap() {
  	// Wrapping the map makes each single put, get and remove atomic across threads; compound
  	// sequences still need their own lock.
  	map = Collections.synchronizedMap(new HashMap());
  } 
  
  /**
   * If necessary, create the unique instance of this class
   * and return it
   */
  public static App2BinariesURLMap getInstance() {
  	// Double-checked locking: the field is volatile so a thread that sees it non-null also sees a
  	// fully built instance; the second check inside the lock stops two threads that both passed
  	// the first check from each creating one.
  	if (singleton == null) {
  		synchronized (App2BinariesURLMap.class) {
  			if (singleton == null) {
  				singleton = new App2BinariesURLMap();
  			}
  		}
  	}
  	return singleton;
  }
    
  /**
   * Put the given application-name/binariesURLString to this map
   */
  public void put(String appName, String binariesURL) {
  	// A later put for the same application name replaces the earlier URL string.
  	map.put(appName, binariesURL);
  }
      
  /**
   * Get the binariesURL-String for the given application-name
   */
  public String get(String appName) {
  	// Returns null both for an unknown application name and for a name stored with a null value.
  	return (String) map.get(appName);
  }
      
  /**
   * Remove the entry for the given application-name from this map.
   */
  public void remove(String appName) {
  	map.remove(appName);
  }

}
