package com.ibm.bpe.xpath;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathServiceCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/* ************************************************************************** */
/**
 * <p>Caches intermediate results of XPath expression evaluations. 
 * 
 */
public class XPathIntermediateResultCache {
  public static final String COPYRIGHT = 
    "\n\n Copyright Acme Software 2010, 2012.\n\n";

  //
  // --- PUBLIC STATIC
  //
  
  /**
   * Direction for callback creation.
   * TO corresponds to "ATID_1_to" and FROM corresponds to "ATID_1_from"
   */
  public enum AssignDirection {
    /**
     * Direction TO on an assignment
     */
    TO,
    /**
     * Direction FROM on an assignment
     */
    FROM;
    
    /**
     * a default version uid
     */
    private static final long serialVersionUID = 1L;
  }
  
  /**
   * Singleton. Cache instance used by ProcessXPathServiceCallbackImpl
   */
  private static XPathIntermediateResultCache _instance = 
    new XPathIntermediateResultCache();
  
  /**
   * delimiter used for building the keys of the intermediate result cache
   */
  private static final String KEY_DELIMITTER = "_";

  /**
   * key infix for the intermediate cache XPATH join conditions
   */
  private static final String JOIN_CONDITION_KEY = "join" ;

  /**
   * key infix for the intermediate cache XPATH link conditions
   */
  private static final String LINK_CONDITION_KEY = "link" ;
  
  /**
   * key infix for the intermediate cache XPATH exit conditions
   */
  private static final String EXIT_CONDITION_KEY = "exit" ;

  /**
   * key infix for the intermediate cache XPATH alarm conditions
   */
  private static final String ALARM_EXPRESSION_KEY = "alarm" ;

  /**
   * key infix for the intermediate cache XPATH alarm repeat conditions
   */
  private static final String ALARM_REPEAT_EXPRESSION_KEY = "repeat" ;

  /**
   * key infix for the intermediate cache XPATH data value result for 
   *     init tags of ContainerTemplateTs
   */
  private static final String VARIABLE_INIT_KEY = "init" ;

  /**
   * key infix for the intermediate cache XPATH data value result for 
   *     from tags of AssignTs
   */
  private static final String ASSIGN_FROM_KEY = "from" ;

  /**
   * key infix for the intermediate cache XPATH data value result for 
   *     to tags of AssignTs
   */
  private static final String ASSIGN_TO_KEY = "to" ;

  /**
   * key infix for the intermediate cache XPATH data value result for 
   *     "startCounterValue" tag of ForEachActivityTs
   */
  private static final String FOREACH_START_KEY = "start" ;

  /**
   * key infix for the intermediate cache XPATH data value result for 
   *     "finalCounterValue" tag of ForEachActivityTs
   */
  private static final String FOREACH_FINAL_KEY = "final" ;

  /**
   * key infix for the intermediate cache XPATH data value result for "completion" tag of ForEachActivityTs
   */
  private static final String FOREACH_COMPLETION_KEY = "completion" ;

  //
  // --- PROTECTED
  //
  
  /**
   * The environment property name for the cache size: 
   */
	protected static final String CACHE_SIZE_PROPERTY_NAME = 
	  "ProcessXPathIntermediateResultCacheSize";
	
  /**
   * Size of the cache (default value is 100 entries)
   */
  protected int _cacheSize = 100;
  
  /**
   * map for caching intermediate XPath query results
   */
  protected Map<String, Object> _cache;
  
  /**
   * Random helper member for generating random numbers
   */
  protected Random _random = new Random();
   
  //
  // --- PRIVATE
  //
  
  /**
   * Constructor. Private as the class follows the Singleton Pattern.
   */
  private XPathIntermediateResultCache() {
    // Read from the environment:
    String size = Environment.getProperty(CACHE_SIZE_PROPERTY_NAME);
    // Without the property, or when it does not parse as an integer, the cache keeps its default
    // of 100 entries.
    if (size != null) {
      try {
        // Set the value from the environment:
        _cacheSize = new Integer(size);
      }
      catch (NumberFormatException e) {
        // Ignore as the default value was set.
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Cannot read cache size from environment: "+e);
      }
    }
    
    // The size is read once, when the singleton is created, so changing the property later has no
    // effect on this instance.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Size of the cache is "+_cacheSize);
    
    // Create the data structure now setting the initial size:
    _cache = new HashMap<String, Object>(_cacheSize);
  }
  
  //
  // --- PUBLIC STATIC
  //
  
  /**
   * Returns the instance of the cache for intermediate results for 
   * XPath expression evaluations.
   * 
   * @return Returns the instance of the cache for intermediate results for
   * XPath expression evaluations.
   */
  public static XPathIntermediateResultCache getInstance() {
    // The instance is created eagerly by the static initializer, so every caller shares one cache
    // and one eviction budget.
    return _instance;
  }
  
  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity instance to be executed
   * 
   * @return XPathServiceCallback to use for an XPath join condition 
   * evaluation of an activity
   */
  public XPathServiceCallback getJoinConditionXPathServiceCallback (ATID atid) {
    // Keys take the form "<id>_<infix>", for example "<atid>_join". Each callback kind must use
    // its own infix, or two kinds of evaluation for the same id would read each other's results.
    String key = atid.toString() + KEY_DELIMITTER + JOIN_CONDITION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity instance to be executed
   * 
   * @return XPathServiceCallback to use for an XPath exit condition 
   * evaluation of an activity
   */
  public XPathServiceCallback getExitConditionXPathServiceCallback (ATID atid) {
    String key = atid.toString() + KEY_DELIMITTER + EXIT_CONDITION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param sourceAtid The id of the source activity instance for the link
   * 
   * @param targetAtid The id of the target activity instance of the link
   * 
   * @return XPathServiceCallback to use for an XPath link condition 
   * evaluation
   */
  public XPathServiceCallback getLinkConditionXPathServiceCallback (ATID sourceAtid,
                                                                    ATID targetAtid) {
    // The key holds both activity ids, so each link between a source and a target gets its own
    // entry: "<source>_<target>_link".
    String key = sourceAtid.toString() + KEY_DELIMITTER +
                 targetAtid.toString() + KEY_DELIMITTER +
                 LINK_CONDITION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param xtid The id of alarm event to be executed
   * 
   * @return XPathServiceCallback to use for an XPath alarm expression
   * evaluation
   */
  public XPathServiceCallback getAlarmExpressionXPathServiceCallback (XTID xtid) {
    String key = xtid.toString() + KEY_DELIMITTER + ALARM_EXPRESSION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param xtid The id of alarm event to be executed
   * 
   * @return XPathServiceCallback to use for an XPath
   * alarm repeat expression evaluation
   */
  public XPathServiceCallback getAlarmRepeatExpressionXPathServiceCallback (XTID xtid) {
    String key = xtid.toString() + KEY_DELIMITTER + ALARM_REPEAT_EXPRESSION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param ehtid The id of alarm event handler event to be executed
   * 
   * @return XPathServiceCallback to use for an XPath
   * alarm expression for EH evaluation
   */
  public XPathServiceCallback getAlarmExpressionForEHXPathServiceCallback (EHTID ehtid) {
    // This key has the same "alarm" infix as the XTID variant, so the two kinds stay apart only
    // while an EHTID and an XTID never render to the same string.
    String key = ehtid.toString() + KEY_DELIMITTER + ALARM_EXPRESSION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param ehtid The id of alarm event handler event to be executed
   * 
   * @return XPathServiceCallback to use for an XPath
   * alarm repeat expression for EH evaluation
   */
  public XPathServiceCallback getAlarmRepeatExpressionForEHXPathServiceCallback (EHTID ehtid) {
    // This key has the same "repeat" infix as the XTID variant, so the two kinds stay apart only
    // while an EHTID and an XTID never render to the same string.
    String key = ehtid.toString() + KEY_DELIMITTER + ALARM_REPEAT_EXPRESSION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param ctid The id of corresponding data container
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   init tags of ContainerTemplateT
   */
  public XPathServiceCallback getVariableInitializationXPathServiceCallback (CTID ctid) {
    String key = ctid.toString() + KEY_DELIMITTER + VARIABLE_INIT_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity template corresponding to AssignTs.
   * @param orderNumber The order number of the corresponding assign construct
   *   within the assign action.
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   from tags of AssignTs
   */
  public XPathServiceCallback getFromAssignmentXPathServiceCallback (ATID atid, int orderNumber) {
    // The order number sits between the id and the direction, so each assign construct in an
    // action gets its own entry, for example "<atid>_2_from".
    String key = atid.toString() + KEY_DELIMITTER + orderNumber + KEY_DELIMITTER + ASSIGN_FROM_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity template corresponding to an AssignTs.
   * @param orderNumber The order number of the corresponding assign construct
   *   within the assign action.
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   to tags of AssignTs
   */
  public XPathServiceCallback getToAssignmentXPathServiceCallback (ATID atid, int orderNumber) {
    // Apart from the final infix, this matches the from key, so the to and from results of one
    // construct are kept separately.
    String key = atid.toString() + KEY_DELIMITTER + orderNumber + KEY_DELIMITTER + ASSIGN_TO_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity template corresponding to a ForEachActivityTs.
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   "startCounterValue" tag of ForEachActivityTs
   */
  public XPathServiceCallback getForEachStartCounterXPathServiceCallback (ATID atid) {
    String key = atid.toString() + KEY_DELIMITTER + FOREACH_START_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity template corresponding to a ForEachActivityTs.
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   "finalCounterValue" tag of ForEachActivityTs
   */
  public XPathServiceCallback getForEachFinalCounterXPathServiceCallback (ATID atid) {
    String key = atid.toString() + KEY_DELIMITTER + FOREACH_FINAL_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  /**
   * @see XPathIntermediateResultCache
   * 
   * @param atid The id of the activity template corresponding to a ForEachActivityTs.
   * 
   * @return XPathServiceCallback to use for an XPath data value result for 
   *   "completion" tag of ForEachActivityTs
   */
  public XPathServiceCallback getForEachCompletionCondXPathServiceCallback (ATID atid) {
    String key = atid.toString() + KEY_DELIMITTER + FOREACH_COMPLETION_KEY;
    return new ProcessXPathServiceCallbackImpl(key);
  }

  //
  // --- PROTECTED INSTANCE
  //
  
  /**
   * Adds an element to the cache. 
   * If there is already an entry for the given key this method won't
   * overwrite this entry!
   * 
   * @param key to identify the intermediate result
   * @param intermediateResult result object to be stored in the cache
   */
  protected synchronized void put(String key,
                                  Object intermediateResult) {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          key,
          intermediateResult
      });
    
    // An existing key is never overwritten, so the first result stored for a key wins. A null
    // result counts as absent and can be stored again.
    if (_cache.get(key) == null) {
      // If the cache is not full yet, we simply add an entry.
      if (_cache.size() < _cacheSize) {
        // Add the intermediate result to the cache now:
        _cache.put(key, intermediateResult);
      }
      else {
        // Remove a random entry before adding a new one.
        // This will keep your memory consumption at bay:        
        int indexToBeRemoved = _random.nextInt(_cacheSize);
        // The random index runs from 0 to _cacheSize - 1. This only matches the key array while
        // the map holds exactly _cacheSize entries, because it was filled up to that size by this
        // method.
        String keyToBeRemoved = (String) _cache.keySet().toArray()[indexToBeRemoved];
        // One random entry is dropped for each new entry added, so once the cache is full its size
        // stays at _cacheSize. This is random eviction, not LRU.
        _cache.remove(keyToBeRemoved);
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing this key: "+keyToBeRemoved);
        
        // Now add the entry:
        _cache.put(key, intermediateResult);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit("Cache has now size "+_cache.size()+" adding result with key"+key);
  }
  
  /**
   * returns the current result object associated with the key
   * or null if no such object exists
   * 
   * @param key of the intermediate result object to be retrieved from the cache.
   * 
   * @return Object form the cache or null
   */
  protected synchronized Object get(String key) {
    if (TraceLog.isTracing)
      TraceLog.entry(key);
    
    // The call is synchronized like put, so a reader never sees the map in the middle of an
    // eviction.
    Object result = _cache.get(key);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return result;
  }
  
  /* ************************************************************************ */
  /**
   * <p>An implementation of the XPathServiceCallback interface that stores
   * and reads intermediate XPath results in this cache under a fixed key.</p>
   */
  public class ProcessXPathServiceCallbackImpl
  implements XPathServiceCallback {
    public static final String COPYRIGHT = 
      "\n\n Copyright Acme Software 2010, 2011.\n\n";

    //
    // --- PROTECTED
    //
    
    /**
     * the key within the cache to put the intermediate XPath result for
     */
    protected String _key;

    //
    // --- PROTECTED INSTANCE
    //
    
    /**
     * Constructor
     * 
     * @param key within the cache to put the intermediate XPath result for
     */
    protected ProcessXPathServiceCallbackImpl(String key) {
      // The key must not be null, because it is the only link between this callback and its entry
      // in the shared cache.
      Assert.precondition (key != null, "key != null");
      
      if (TraceLog.isTracing)
        TraceLog.entry(key);

      _key = key;
      
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    //
    // --- PUBLIC
    //
    
    /**
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback
     */
    public void putObjectToCache(Object objectToBeCached) {
      // put keeps the first value stored, so calling this again with a different object leaves the
      // cached result unchanged.
      put(_key, objectToBeCached);
    }

    /**
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback
     */
    public Object getCachedObject() {
      // This returns null when nothing is stored yet, or when the entry has been evicted, so
      // callers have to be ready to evaluate the expression again.
      return get(_key);
    }

    /**
     * Informative string representation for a ProcessXPathServiceCallbackImpl.
     * 
     * @return String representation of the XPathServiceCallback bean
     */
    @Override
	public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(this.getClass().getName());
      sb.append(" : ");
      sb.append(_key);
      return sb.toString();
    }
  }
  
  /* ************************************************************************ */
  /**
   * <p>Base class for holders that create a XPathServiceCallback on demand.
   * The default implementation provides no callback.</p>
   */
  public static class CacheKeyHolder {
    public static final String COPYRIGHT = 
      "\n\n Copyright Acme Software 2011.\n\n";

    /**
     * @return XPathServiceCallback for this holder, or null
     */
    public XPathServiceCallback getXPathCallback () {
      // Holders that do not override this give no callback, so callers receive null and evaluate
      // without the cache.
      return null;
    }
  }
  // class CacheKeyHolder
  
  /* ************************************************************************ */
  /**
   * <p>Uses an ATID, an order number and an AssignDirection to create an
   * implementation of a XPathServiceCallback.</p>
   */
  public static class AssignCacheKeyHolder
  extends CacheKeyHolder {
    public static final String COPYRIGHT = 
      "\n\n Copyright Acme Software 2011.\n\n";

    //
    // --- PRIVATE
    //
    
    /**
     * a activity templates identifier
     */
    private ATID _atid;
    
    /**
     * direction for this cache key
     */
    private AssignDirection _direction;
    
    /**
     * order number
     */
    private int _orderNumber;

    //
    // --- PUBLIC INSTANCE
    //
    
    /**
     * Constructs a new cache key for the 
     * AssignCacheKey: ATID_order_direction
     * 
     * @param atid activity templates identifier
     * @param orderNumber order number
     * @param direction direction for this cache key: to or from
     */
    public AssignCacheKeyHolder (ATID atid, 
                                 int orderNumber,
                                 AssignDirection direction) {
      super ();
      _atid = atid;
      _orderNumber = orderNumber;
      _direction = direction;
    }
    
    /**
     * @see com.ibm.bpe.xpath.XPathIntermediateResultCache.CacheKeyHolder#getXPathCallback()
     */
    @Override
    public XPathServiceCallback getXPathCallback () {
      // The callback stays null only if the direction falls to the default branch, and that branch
      // is guarded by an assertion.
      XPathServiceCallback callback = null;

      // A null _direction would throw a NullPointerException at this switch. The constructor does
      // not check it.
      switch (_direction) {
        case TO:
          // TO and FROM map to different key infixes, so mixing them up would give an assignment
          // the result of the other side.
          callback = XPathIntermediateResultCache.
             getInstance().getToAssignmentXPathServiceCallback(_atid,
                                                               _orderNumber);
          break;
       
        case FROM:
          callback = XPathIntermediateResultCache.
           getInstance().getFromAssignmentXPathServiceCallback(_atid,
                                                               _orderNumber);
          break;
          
          default:
            Assert.assertion (false, "invalid branch");
      }

      return callback;
    }
  }
  // class AssignCacheKeyHolder
  
  /* ************************************************************************ */
  /**
   * <p>Uses a CTID to create an implementation of
   * a XPathServiceCallback for variable initialization.</p> 
   */
  public static class VariableInitializationCacheKeyHolder
  extends CacheKeyHolder {
    public static final String COPYRIGHT = 
      "\n\n Copyright Acme Software 2010, 2011.\n\n";
    
    //
    // --- PRIVATE
    //
    
    /**
     * a containers identifier
     */
    private CTID _ctid;

    //
    // --- PUBLIC INSTANCE
    //
    
    /**
     * Constructs a new cache key for the 
     * variable initialization: CTID_init
     * 
     * @param ctid data container for the variables to be initialized
     */
    public VariableInitializationCacheKeyHolder (CTID ctid) {
      super ();
      _ctid = ctid;
    }
    
    /**
     * @see com.ibm.bpe.xpath.XPathIntermediateResultCache.CacheKeyHolder#getXPathCallback()
     */
    @Override
    public XPathServiceCallback getXPathCallback () {
      // A new callback is made on each call. This is cheap, because only the key string is built
      // and the cached data lives in the singleton.
      return XPathIntermediateResultCache.
                getInstance().getVariableInitializationXPathServiceCallback(_ctid);
    }
  }
  // class VariableInitializationCacheKeyHolder

}
