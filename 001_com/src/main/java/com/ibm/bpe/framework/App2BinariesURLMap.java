/*
 * Keeps one process-wide table from application name to a binary URL string, reached through
 * getInstance(). put, get and remove all work on the same synchronized map, and a later put for
 * the same name replaces the earlier URL.
 */
package com.ibm.bpe.framework;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class App2BinariesURLMap {

   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2008." + "\n\n";
   
   private static volatile App2BinariesURLMap singleton = null;
   
   private Map map = null;
   
   
   private App2BinariesURLMap() {
      super();
      map = Collections.synchronizedMap(new HashMap());
   }
   
   public static App2BinariesURLMap getInstance() {
      
      // The second null check under the class lock stops two threads that both saw null from each
      // building an instance.
      if (singleton == null) {
         synchronized (App2BinariesURLMap.class) {
            if (singleton == null) {
               singleton = new App2BinariesURLMap();
            }
         }
      }
      
      return singleton;
   }
   
   public void put(String appName, String binaryUrl) {
      map.put(appName, binaryUrl);
   }
   
   public String get(String appName) {
      return (String)map.get(appName);
   }
   
   public void remove(String appName) {
      map.remove(appName);
   }

}
