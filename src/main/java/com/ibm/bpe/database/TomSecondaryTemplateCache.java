package com.ibm.bpe.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class caches query results (lists of templates) by a secondary key.
 */

final class TomSecondaryTemplateCache<T extends TomTemplateBase>
{
   public static final String      COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
   /**
    * Holds the result list per key.
    */
   private Map<SecondaryKey, List<T>> cache = null;

   TomSecondaryTemplateCache()
   {
      cache = new HashMap<SecondaryKey, List<T>>();
   }


   synchronized List<T> get(SecondaryKey secondaryKey)
   {
      // Synchronized, like put and clear. Returns null when the key is absent.
      return cache.get(secondaryKey);
   }


   synchronized void put(SecondaryKey secondaryKey, List<T> result)
   {
      cache.put(secondaryKey, result);
   }

   /**
    * clear all entries from the cache.
    */
   synchronized void clear()
   {
      cache.clear();
   }
}
