package com.ibm.bpe.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class caches query results by a secondary key.
 * Single objects are stored wrapped, result lists are stored as they are.
 */

final class TomSecondaryTemplateCache
{
   public static final String      COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
   /**
    * Holds either a List or a TomObjectWrapper per key. Callers tell single objects from lists by
    * the type that get returns.
    */
   private Map cache = null;

   TomSecondaryTemplateCache()
   {
      cache = new HashMap();
   }


   Object get(SecondaryKey secondaryKey)
   {
      // Not synchronized, unlike put and clear. Returns null when the key is absent.
      return cache.get(secondaryKey);
   }


   synchronized void put(SecondaryKey secondaryKey, List result)
   {
      cache.put(secondaryKey, result);
   }

   synchronized void put(SecondaryKey secondaryKey, TomObjectBase result)
   {
      cache.put(secondaryKey, new TomObjectWrapper(result));
   }

   /**
    * clear all entries from the cache.
    */
   synchronized void clear()
   {
      cache.clear();
   }
}
