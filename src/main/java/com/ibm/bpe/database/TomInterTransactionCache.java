/*
 * Keeps committed persistent objects between transactions, keyed by primary key and optionally by
 * unique secondary keys, holding each object only through a SoftReference so the garbage collector
 * may reclaim it. The map, the secondary key index and the insertion-ordered list always change
 * together under the instance lock. A primary-key get takes the entry out of the cache, so an
 * object is held by at most one transaction until add puts it back. Process-wide size and mode
 * settings are read from the environment once, by the first constructor call, and shared by every
 * instance.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Collection that maps objects indexed by their primary key to a
 * SoftReference of themselves
 *
 * Implementation:
 * - entries are maintained in a HashMap providing a transient reference to the
 * Wrapper object containing the SoftReference, the primary key and the copy of
 * the secondary keys.
 * - further, entries are referenced from LinkedList of which the first element
 * is assumed to be the least recently used instance depending on the max size.
 * - in addition, entries are maintained in a HashMap representing the secondary
 * key index, where each secondary key references the corresponding primary key.
 */
final class TomInterTransactionCache<T extends TomInstanceBase>
{
  static public final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2010.\n\n";
    
  /**
   * Holds the object softly but the key and secondary keys strongly, so the index entries can
   * still be removed after the object itself has been reclaimed.
   */
  final class Wrapper
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
    SoftReference<T> tomObjRef = null;
    SecondaryKey[] secondaryKeys = null;
    TomObjectPkBase pk = null;
    
    /**
     * A wrapper with a null pk has left the map but may still sit in the list; gc relies on that
     * null to skip it.
     */
    void reset()
    {
       tomObjRef = null;
       secondaryKeys = null; 
       pk = null;
    }
  }
  
  TomInterTransactionCache(int scale)
  {
    this(scale, false);
  }  
  
  TomInterTransactionCache(int scale, boolean supportCopyMode)
  {
    _scale = scale;
    _supportCopyMode = supportCopyMode;
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName());
    
    // Double-checked test so only the first construction reads the environment; later instances
    // reuse the static results.
    if (!_dbPropertiesSemaphore) 
    {
      synchronized (_dbPropertiesSemaphore) 
      {
	if (!_dbPropertiesSemaphore) 
	{
	  int itxCacheSize = Environment.getInterTransactionCacheSize();
	  if (itxCacheSize > 0)
	  {
	    _globalITXSize = itxCacheSize;
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TXN cache enabled, size: " + itxCacheSize);

	    String passByReference = Environment.getProperty(INTER_TRANSACTION_CACHE_PASS_BY_REFERENCE);
	    // Only an explicit "false" switches pass-by-reference off; any other value keeps the
	    // default of true.
	    if (passByReference != null && "false".equalsIgnoreCase(passByReference))
	      _passByReference = false;
	    
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TXN passByReference " + _passByReference);
	    	    
	    String integrityCheck = Environment.getProperty(INTER_TRANSACTION_CACHE_INTEGRITY_CHECK);
	    // An unset or unrecognised value keeps the default taken from development mode.
	    if (integrityCheck != null)
	    {
	      if ("false".equalsIgnoreCase(integrityCheck))
	        _integrityCheck = false;
	      else if ("true".equalsIgnoreCase(integrityCheck))
	        _integrityCheck = true;
	    }
	    
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "TXN integrityCheck " + _integrityCheck);	    
	  }
          _dbPropertiesSemaphore = new Boolean(true);
	}
      }
    }
    
    if (_globalITXSize > 0)
    {
      // For example, a global size of 100 and a scale of 2 allow 200 live entries, and up to 800
      // list wrappers including stale ones.
      _size = _globalITXSize * _scale;
      _map = new HashMap<TomObjectPkBase, Wrapper>();
      _linkedList = new LinkedList<Wrapper>();
      _secondaryKeyRefs = new HashMap<SecondaryKey, TomObjectPkBase>();
    } else {
      _size = 0;
      _map = null;
      _linkedList = null;
      _secondaryKeyRefs = null;
    }
  }

  final void add(T tomObj)
  {
    if (TraceLog.isTracing) TraceLog.entry(this, tomObj.traceString());
    
    // Transient or deleted objects are never cached; the call just returns.
    if (!tomObj.isPersistent() || tomObj.isDeleted())
    {
      if (TraceLog.isTracing) TraceLog.exit();
      return;
    }

    // Warns when a read-only object shared by reference fails compareSerializable.
    if (_integrityCheck && _supportCopyMode && _passByReference && 
        !tomObj.isForUpdate() && !tomObj.compareSerializable())
      printIntegrityCheckMessage(tomObj);
    
    // Chooses one of three argument pairs for beforeAddToInterTransactionCache from copy mode,
    // pass-by-reference and the integrity check.
    if (_supportCopyMode)
    {
      if (!_passByReference)
        tomObj.beforeAddToInterTransactionCache(false, true);
      else if (_integrityCheck)
        tomObj.beforeAddToInterTransactionCache(false, false);
      else
        tomObj.beforeAddToInterTransactionCache(true, false);
    }
    else
      tomObj.beforeAddToInterTransactionCache(true, false);
    
    // Cleared before caching so the next reader starts without the update flag; get sets it again
    // when asked.
    tomObj.setForUpdate(false);
    
    Wrapper wrapper = null;
    
    synchronized (this)
    {
      wrapper = _map.get(tomObj.getPrimKey());

      boolean addObject = true;
      
      if (wrapper != null)
      {
        T cachedObject = wrapper.tomObjRef.get();
        
        if (cachedObject != null)
        {
          addObject = false;
          // Keeps the newer version: a cached version 3 is replaced by an incoming 5, while an
          // incoming 3 leaves a cached 5 in place. Equal versions keep the cached object.
          if (cachedObject.getVersionId() < tomObj.getVersionId()) {
            wrapper.tomObjRef = new SoftReference<T>(tomObj);
            // the secondary keys could also have been updated in wrapper.tomObjRef.
            // Therefore we need to update the secondary keys and the secondary key
            // index as well.
            SecondaryKey[] newKeys = tomObj.getSelectUniqueSecondaryKeys();
            if (!Arrays.equals(newKeys, wrapper.secondaryKeys)) { 
              for (int i = 0; i < wrapper.secondaryKeys.length; i++) {
                _secondaryKeyRefs.remove(wrapper.secondaryKeys[i]);
              }
              for (int i = 0; i < newKeys.length; i++) {
                _secondaryKeyRefs.put(newKeys[i], wrapper.pk);
              }
              wrapper.secondaryKeys = newKeys;
            }
          }
        }
        else
        {
          // The old object was reclaimed, so its stale entry and secondary keys are dropped before
          // a fresh wrapper is added.
          remove(tomObj.getPrimKey());
        }
      }
      
      if (addObject)
      {
        wrapper = new Wrapper();
        wrapper.tomObjRef = new SoftReference<T>(tomObj);
        wrapper.secondaryKeys = tomObj.getSelectUniqueSecondaryKeys();
        wrapper.pk = tomObj.getPrimKey();
        add(wrapper);
        // Eviction runs only when a new wrapper was added, since a replacement does not change the
        // entry count.
        gc();
      }
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  final synchronized T get(TomObjectPkBase pk, boolean forUpdate)
  {
    if (TraceLog.isTracing) TraceLog.entry(pk.traceString(), String.valueOf(forUpdate));
    T tomObj = null;
        
    // Removing rather than reading checks the object out; a second get for the same key returns
    // null until it is added back.
    Wrapper wrapper = _map.remove(pk);
    
    if (wrapper != null)
    {
      tomObj = wrapper.tomObjRef.get();
      
      if (tomObj != null)
      {        
        if (!tomObj.isDeleted())
        {
          if (_supportCopyMode && _passByReference && _integrityCheck && !tomObj.compareSerializable())
            printIntegrityCheckMessage(tomObj);
          if (forUpdate)
            tomObj.setForUpdate(forUpdate);
        }
        else
        {
          // A deleted object counts as a miss, but its entry is still cleared below.
          tomObj = null;
        }
      }
      
      // The wrapper stays in the linked list; reset nulls its key so gc later skips it.
      reset(wrapper);
    }

    if (TraceLog.isTracing) TraceLog.exit(tomObj==null?"null":tomObj.traceString());
    
    return tomObj;
  }

  final synchronized T get(SecondaryKey sk, boolean forUpdate)
  {
    // Returns null when no entry is indexed under the secondary key; otherwise it behaves like the
    // primary-key get, including removal.
    TomObjectPkBase pk = _secondaryKeyRefs.get(sk);
    if (pk == null)
      return null;
    else 
      return get(pk, forUpdate);
  }

  final synchronized void remove(TomObjectPkBase key)
  {
    if (TraceLog.isTracing) TraceLog.entry(this);
        
    // Removing an absent key does nothing.
    Wrapper w = _map.remove(key);
    if (w != null)
      reset(w);
    
    if (TraceLog.isTracing) TraceLog.exit(this);
  }  

  /**
   * Clears all three structures together, so no stale list wrapper or index entry survives.
   */
  final synchronized void clear()
  {
    _map.clear();
    _linkedList.clear();
    _secondaryKeyRefs.clear();
  }  
  
  public String toString() 
  {
    return ("TomInterTransactionCache ["
                + "_strClassName=" + _strClassName
                + ", _supportCopyMode=" + _supportCopyMode
                + ", _passByreference=" + _passByReference
                + ", _integrityCheck=" + _integrityCheck
                + ", actual size=" + _linkedList.size()
                + ", _size=" + _size
                + ", _scale=" + _scale
                + "]");
  }
  
  private final void printIntegrityCheckMessage(T tomObj)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ITX is invalid for " 
                                           + tomObj.getPrimKey().traceString());
    
    _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ITXCacheInvalid", 
                           tomObj.getClassName(), tomObj.getPrimKey().traceString());
  }
  
  private void reset(Wrapper w)
  {
    // Requires non-null secondaryKeys, which every wrapper built by add has until it is reset.
    for (int i = 0; i < w.secondaryKeys.length; i++)
      _secondaryKeyRefs.remove(w.secondaryKeys[i]);
    w.reset();
  }
  
  private final synchronized void add(Wrapper wrapper)
  {
    _map.put(wrapper.pk, wrapper);
    
    for (int i = 0; i < wrapper.secondaryKeys.length; i++)
    {
      _secondaryKeyRefs.put(wrapper.secondaryKeys[i], wrapper.pk);
    }
    
    _linkedList.addLast(wrapper);
  }
  
  private final synchronized void gc()
  {
    // Evicts oldest first until live entries fit within _size and the list, stale wrappers
    // included, fits within four times that.
    while (_map.size() > _size || _linkedList.size() > (_size * 4))
    {
      Wrapper w = _linkedList.removeFirst();
      // wrappers already reset by get() or remove() have no primary key anymore
      if (w.pk != null)
      {
        // remove() also cleans up the secondary key index
        remove(w.pk);
      }
    }
  }

  final static String INTER_TRANSACTION_CACHE_PASS_BY_REFERENCE = "interTransactionCache.passByReference";
  final static String INTER_TRANSACTION_CACHE_INTEGRITY_CHECK = "interTransactionCache.integrityCheck";
  
  static int _globalITXSize = 0;
  private final int _size;
  private final int _scale;
  private final Map<TomObjectPkBase, Wrapper> _map;
  private final LinkedList<Wrapper> _linkedList;
  private final boolean _supportCopyMode;
  /**
   * Static, so the setting read by the first constructor applies to every cache instance.
   */
  private static boolean _passByReference = true;
  private static boolean _integrityCheck = Environment.isServerInDevelopmentMode();
  private final MessageLogger _messageLogger;
  private final Map<SecondaryKey,TomObjectPkBase> _secondaryKeyRefs;
  
  static Boolean _dbPropertiesSemaphore = new Boolean(false);
  /**
   * Set by the owning TomInstanceCache; here it only appears in toString.
   */
  String _strClassName = null;
}
