package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Object caching support for templates
 * 
 * @param T
 *          TomTemplateBase
 */
class TomTemplateCache<T extends TomTemplateBase> extends TomCacheBase<T> {

  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";

  /**
   * Constructor
   * 
   * @param strClassName
   */
  TomTemplateCache(String strClassName) {
    super(strClassName);
  }

  /**
   * Add or replace a TomObject in the cache
   * 
   * @param tomObject
   *          the TomObject
   */
  @Override
  final T addOrReplace(T tomObject, int mode) {
    // Replacement runs under the cache monitor, the same lock used by removeDeletedObjects, so the
    // two never interleave.
    synchronized (this) {
      return super.addOrReplace(tomObject, mode);
    }
  }

  /**
   * Remove deleted TomObjects from cache.
   */
  final void removeDeletedObjects() {
    synchronized (this) {
      List<T> alDeletedObjects = null;

      // Deleted entries are collected first and removed afterwards, so the loop's indices stay
      // valid while it scans.
      for (int i = 0; i < size(); i++) {
        T tomObject = get(i);
        if (tomObject.isDeleted()) {
          if (alDeletedObjects == null)
            alDeletedObjects = new ArrayList<T>();
          alDeletedObjects.add(tomObject);
        }
      }

      if (alDeletedObjects != null) {
        // all objects are deleted: clear the whole cache
        if (alDeletedObjects.size() == this.size()) {
          clearCache();
        } else {
          for (int i = 0; i < alDeletedObjects.size(); i++) {
            T tomObject = alDeletedObjects.get(i);
            remove(tomObject);
          }
        }
      }
    }
  }
}
