package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  * Base class for caches of tom objects, keyed by their primary key.
  */
abstract class TomCacheBase<T extends TomObjectBase>
{
    public  static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    public static final int MODE_ADD     = 1;
    public static final int MODE_REPLACE = 2;


    /**
     * Constructor.
     *
     * @param strClassName class name
     */
    TomCacheBase(String strClassName)
    {
        _strClassName = strClassName;
        _activeTomObjects = new ArrayList<T>();
        _hashtable = new HashMap<TomObjectPkBase, T>();
    }

    /**
     * Removes all elements from this cache.
     */
    final void clearCache()
    {
        // An empty cache is left untouched.
        if (size() > 0)
        {
            _activeTomObjects.clear();
            _hashtable.clear();
        }
    }

    /**
     * Returns class name.
     *
     * @return class name
     */
    final String getClassName()
    {
        return _strClassName;
    }

    /**
     * Returns the number of elements in this cache.
     *
     * @return number of cached elements.
     */
    final int size()
    {
        return _activeTomObjects.size();
    }

    /**
     * Adds the object to the cache if not already contained
     * depending on the mode MODE_ADD or MODE_REPLACE.
     * If an object with the same primary key already exists in the cache and
     * the mode is MODE_ADD, a TomConcurrencyException is thrown on a differing
     * version id and a TomDuplicateKeyException if the new object is new created.
     *
     * @param newObj object to be inserted into the instance cache
     * @param mode MODE_ADD or MODE_REPLACE
     * @return cached object if it already exists or the new object
     *
     */
    T addOrReplace(T newObj, int mode)
    {
        TomObjectPkBase key = newObj.getPrimKey();
        T cachedObject = _hashtable.get(key);

        if (cachedObject != null)
        {
            if (mode == MODE_ADD)
            {
                // Only reached when the cached object is dirty, so the assertion always fails
                // here: a changed cached instance must not be merged with a freshly read one.
                if (cachedObject.isDirty())
                    Assert.assertion(
                       !cachedObject.isDirty(),
                       "!cachedObject.isDirty() for " + key.traceString());

                if (newObj.getVersionId() != cachedObject.getVersionId())
                {
                    throw new TomConcurrencyException(
                            newObj.traceString()
                            + "\n"
                            + cachedObject.traceString());
                }

                // An instance created in this transaction may not share its key with a cached one;
                // a different version id is checked first and wins.
                if (newObj.isNewCreated())
                {
                    throw new TomDuplicateKeyException(
                            newObj.traceString()
                            + "\n"
                            + cachedObject.traceString());
                }

                // version id matches, take over the base data of the new object
                cachedObject.copyBaseDataMember(newObj);
            }
            else
            {
                Assert.assertion(mode == MODE_REPLACE, "mode == MODE_REPLACE");

                // replace cached object with the new object
                cachedObject.copyDataMember(newObj);
            }

            // When the key is already cached, the caller always gets the cached instance back,
            // never the argument, so references stay unique per key.
            newObj = cachedObject;
        }
        else
        {
            // Map and list are kept in step: every cached object is in both, and get(int) walks
            // the list while get(key) uses the map.
            _hashtable.put(key, newObj);
            _activeTomObjects.add(newObj);
        }

        return newObj;
    }

    /**
     * Returns the object at the specified position of the instance cache.
     *
     * @param i index of the object
     * @return TomObjectBase object at the specified position
     *
     */
    final T
    get(
        int i)
    {
        return _activeTomObjects.get(i);
    }
    /**
     * Returns an object from the instance cache which is associated with the specified key.
     *
     * @param key key, for which an object has to be returned
     * @return TomObjectBase object associated with the specified key, or null
     *
     */
    final T get(TomObjectPkBase key)
    {
        return _hashtable.get(key);
    }

    /**
     * Removes this element from the interim cache and marks it as deleted.
     *
     * @param key
     *  primary key of object to delete
     * @return the removed tom object, or null if it was not cached
     */
    T delete(TomObjectPkBase key)
    {
        T tomObj = _hashtable.remove(key);

        if (tomObj == null)
            return null;

        // Only the list removal is synchronized; the map removal before it is not.
        synchronized (this)
        {
            _activeTomObjects.remove(tomObj);
        }

        // Objects taken out through remove are not marked deleted; only this path sets that state.
        tomObj.setDeleted();
        return tomObj;
    }

    /**
     * Removes this element from the interim cache, but does not mark it as deleted.
     *
     * @param tomObject object to be removed
     */
    final void remove(T tomObject)
    {
        _activeTomObjects.remove(tomObject);
        _hashtable.remove(tomObject.getPrimKey());
    }

    private final Map<TomObjectPkBase, T> _hashtable;
    private final List<T> _activeTomObjects;

    private final String _strClassName;
}
