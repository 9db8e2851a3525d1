package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CommonHTMEnvironment;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class caches WorkItem cardinality, and will use
 * the cache to get the query result instead of getting
 * the number of work items from the database. Therefore,
 * this class will used internally.
 */
final class CardinalityCache {

  public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";
  
  private static final int MAX_DEFAULT = 1000;
  private static final int CLEANUP_FACTOR_DEFAULT = 10;
  private static final Object SEMPAPHORE = new Object();
  
  private final Map<CardinalKey, CardinalElement> _cardinalities = 
                                              new HashMap<CardinalKey, CardinalElement>();
  
  private final int _maxEntries;
  private final int _cleanupPercent;
  
  private CardinalityCache() {
    String maxEntries =
                     CommonHTMEnvironment.getConsoleProperty("SharedWorkItemCardinalityCache.MaxEntries");
    // A missing property falls back to the default. A non-numeric value makes parseInt throw, and
    // the cache is never created.
    _maxEntries =  maxEntries != null ? Integer.parseInt(maxEntries) : MAX_DEFAULT;
    
    String cleanupPercentage =
      CommonHTMEnvironment.getConsoleProperty("SharedWorkItemCardinalityCache.CleanupPercent");
    _cleanupPercent = cleanupPercentage != null ? Integer.parseInt(cleanupPercentage) : CLEANUP_FACTOR_DEFAULT;

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Pattern Cache Size         : " +  _maxEntries);
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Pattern Cleanup Percentage : " + _cleanupPercent);
    }
  }
  
  /**
   * This is created eagerly during class initialization, so the console properties are read once
   * and never again.
   */
  private static final CardinalityCache INSTANCE = new CardinalityCache();
  
  /**
   * Returns the single instance of this cache.
   *
   * @return the instance of this class
   */
  static final CardinalityCache getInstance() {
    return INSTANCE;
  }
  
  /**
   * Increments  the cardinality of the staff query cache.
   * Note, that this method must be called after instantiation (after activation)
   * of the StaffQuery.
   * If the given StaffQuery is an Everybody or group StaffQuery, nothing
   * happens.
   * 
   * @param staffQuery not <code>null</code>
   * @param tom not <code>null</code>
   */
  final void update(StaffQueryInstance staffQuery, Tom tom) {
      //caching elements which are identified
      //either by organizational group name or
      //by everybody will cost more ram, then using the cache
      if(staffQuery.getEverybody() || staffQuery.getGroupName() != null) {
          //skipping
          return;
      }
      
      // Kind 0 keys staff queries by their OID, matching the kind checks in hashCode and equals.
      CardinalKey key = new CardinalKey(staffQuery.getQTID(), 0);
      
      // A single static lock guards the whole map. The database read for a missing key also
      // happens under it, so concurrent updates never create two elements for one key.
      synchronized(SEMPAPHORE) {
          CardinalElement ce = _cardinalities.get(key);
          if(ce == null) {
              //of course, this also possible in a clustered environment.
              long c = readCardFromDb(key, tom);
              //increase cardinality by 1, because of current WorkItem
              ce = new CardinalElement(++c, key);
              add(key, ce);
          }
          else {
              //increase cardinality by 1, because the current
              //element is not counted, until we
              //update the passed in tom data container.
              //WorkItems are synchronous, we can increase
              //the cardinality, to handle events later.
              ce.increaseCardinality();
          }
          
          if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(ce));
          }
      }
  }
  
  /**
   * Increments the cardinality of the PeopleAssignmentRelation cache.
   * Note, that this method must be called after instantiation (after activation)
   * of the <code>PeopleAssignmentRelation</code>.
   * 
   * @param relation not <code>null</code>
   * @param tom not <code>null</code>
   */
  final void update(PeopleResolutionResult relation, Tom tom) {
      // Kind 2 keys people assignment relations by the related OID.
      CardinalKey key = new CardinalKey(relation.getRelatedOID(), 2);
      
      synchronized(SEMPAPHORE) {
          CardinalElement ce = _cardinalities.get(key);
          if(ce == null) {
              //of course, this also possible in a clustered environment.
              long c = readCardFromDb(key, tom);
              //increase by 1, because of current PeopleAssignmentRelation
              ce = new CardinalElement(++c, key);
              add(key, ce);
          }
          else {
              //increase by 1, because this increase
              //must be done synchronously
              ce.increaseCardinality();
          }
          
          if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(ce));
          }
      }
      
  }
  
  /**
   * Increases the cardinality of the <code>WorkItem</code> cache and adds
   * the <code>WorkItem</code> to the cache, if the given <code>WorkItem</code>s
   * originator did not exist in the cache.
   * WorkItems are processed synchronously, of course, but on
   * different nodes, we need to check if a work item
   * exists in the cache or database.
   * 
   * This method only handles work items of kind 1, all other work items
   * are ignored.
   * 
   * Note that this method can only used, if the WorkItem is
   * persistent, (after putting it into SWI the first time)
   * New, not yet persistent WorkItems must not added to the
   * cache, because the count is going to increase twice.
   * 
   * @param wi not <code>null</code>
   * @param tom not <code>null</code>
   */
  final void update(WorkItemInterface wi, Tom tom) {
      if(wi.getKind() == 1) {
          CardinalKey ckey =
              new CardinalKey(wi.getReason(),
                              wi.getTemplateID(),
                              wi.getObjectType());
          
          synchronized(SEMPAPHORE) {
              CardinalElement ce = _cardinalities.get(ckey);
              if(ce == null) {
                  //add all WorkItems to the cache, might be that other
                  //modules do changes concurrently
                  long c = readCardFromDb(ckey, tom);
                  //if the cardinality is greater then zero and the current
                  //WI cannot be found, then increase the cardinality
                  if(c > 0 && !SWI.existsByHashCode(tom, wi.getHashCode())) {
                      c++;
                  }
                  
                  ce = new CardinalElement(c, ckey);
                  add(ckey, ce);
                  //add() can return false, but we know that this
                  //element has been just added to the cache, therefore
                  //it does not make sense to test if current hash code
                  //is within the given set
                  ce.add(wi.getHashCode());
              }
              else if (ce.add(wi.getHashCode())) {
                  //first check, if current WorkItem is already in DB
                  if(!SWI.existsByHashCode(tom, wi.getHashCode())) {
                      //add is successful,we will increase by 1.
                      ce.increaseCardinality();
                  }
              }
              
              if(TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(ce));
              }
          }
      }
      
  }
  
  /**
   * Determines the cardinality of the given
   * WorkItem, this method returns at least
   * <b>one(1)</b>, never <b>less than one</b>.
   * 
   * @param wi  not <code>null</code>
   * @param tom not <code>null</code>
   * @return cardinality
   */
  final long getCardinality(WorkItemInterface wi,
                            Tom tom) {
      
      long cardinality;
      //this is tricky and not so smart, but it works,
      //we decide if a map.get is useful or not
      //based on the given parameters.
      if(wi.getEverybody()) {
          cardinality = 1;
      }
      else if (wi.getGroupName() != null) {
          cardinality = 2;
      }
      else {
          
          synchronized(SEMPAPHORE) {
              CardinalKey ckey = getKey(wi, tom);
              if(ckey != null) {
                  CardinalElement ce = _cardinalities.get(ckey);
                  if(ce == null) {
                      //add all WorkItems to the cache...
                      ce = new CardinalElement(readCardFromDb(ckey, tom), ckey);
                      add(ckey, ce);
                  }
                  else if(!ce.isValid()) {
                      //update the cardinality, get the value from db
                      //this also can happen in a clustered environment, if the
                      //first activation of the staff query has not be called,
                      //in this case, we need to wait for the activation cache to
                      //expire, so that after a while, the new cardinality can be
                      //read from the database
                      ce.setCardinality(readCardFromDb(ckey, tom));
                  }
                  
                  cardinality = ce.getCardinality();
              }
              else {
                  //this is also the default result value
                  cardinality = 1l;
              }
          }
      }
      
      return cardinality;
     
  }
 
  /**
   * Determines the cardinality key of the given WorkItem.
   * Work items of kind 1 are keyed by reason, template and object type,
   * all other work items by the object returned from the people assignment service.
   * @param wi not <code>null</code>
   * @param tom not <code>null</code>
   * @return key, or <code>null</code>, if the people assignment service returns no key object
   */
  private final CardinalKey getKey(WorkItemInterface wi, Tom tom) {
      CardinalKey key;
      // Kind 1 keys must be built the same way as in update(WorkItemInterface, Tom) so that both
      // paths reach the same element.
      if(wi.getKind() == 1) {
          key = new CardinalKey(wi.getReason(), wi.getTemplateID(), wi.getObjectType());
      }
      else {
          OID oid =
            PeopleAssignmentService.getInstance().getCardinalityKeyObject(wi.getQIID(),
                                                                          wi.getKind(),
                                                                          tom);
          if(oid != null) {
              key = new CardinalKey(oid, wi.getKind());
          }
          else {
              //should never happen, but it is not useful to be to restrictive,
              key = null;
          }
      }
    
      return key;
  }
 
  /*
   * Read the number of work items associated with the specified key from database.<br>
   * 
   * @param key key to select number of work items
   * @param tom Tom linked to current transactional context
   * @return number of work items found in database 
   */
  private final long readCardFromDb(CardinalKey key,
                              Tom tom) {
      long c;
    
      if(key.getKind() == 1) {
          // A kind 1 key without a template ID is counted over all templates for its object type
          // and reason.
          if(key.getTemplateID() == null) {
              c = SWI.getCountByObjectTypeReason(tom,
                                                 key.getObjectType(),
                                                 key.getReason());
          }
          else {
              c = SWI.getCountByObjectTypeReasonTemplateID(tom,
                                                           key.getObjectType(),
                                                           key.getReason(),
                                                           key.getTemplateID());
          }
      }
      else {
          // Any kind other than 1 is resolved through the people assignment service by OID.
          c = PeopleAssignmentService.getInstance().getCardinality(key.getOID(), tom);
      }
     
      return c;
  }
  
  /**
   * Add the given cardinality to the cache,
   * the key must be unique within this
   * method.
   * 
   * @param k not <code>null</code>
   * @param e element to add
   */
  private final void add(CardinalKey k, CardinalElement e) {
      // Cleanup runs only once the map has grown beyond the maximum, and before the insert. The
      // map can therefore briefly hold maxEntries + 1 elements.
      if(_cardinalities.size() > _maxEntries) {
          clean();
      }
      CardinalElement old = _cardinalities.put(k, e);
      // Callers add only after a failed get under the same lock, so a key is never stored twice.
      Assert.postcondition(old == null, "old == null");
      
  }
  
  /**
   * Removes some elements, from cache.
   * This method will be called, when size exceeds maxEntries. 
   */
  private final void clean() {
      
      //clean depending on last used date
      Collection<CardinalElement> values = _cardinalities.values();
      
      SortedList<CardinalElement> sortList =
                          new SortedList<CardinalElement>(values.size());
      for(CardinalElement c: values) {
          sortList.add(c);
      }
     
      //number of elements to delete, default is 10% of maxEntries
      
      int nuDelete = (_maxEntries * _cleanupPercent) / 100;
      CardinalElement old;
      CardinalElement c;
      for(int i = 0; i < nuDelete; i++) {
          // The sorted list orders by last-used time, so the least recently used entries are
          // removed first. This needs nuDelete to be no larger than the number of entries, which
          // holds while the cleanup percentage stays at 100 or below.
          c = sortList.get(i);
          old = _cardinalities.remove(c.getKey());
          // Every element in the list came from the map, so each removal must find an entry.
          Assert.postcondition(old != null, "old != null");
          
      }
  }
  
 
  
  /**
   * Removes all Element from cache.
   * 
   */
  final void clear() {
      _cardinalities.clear();
  }
  
  final int size() {
      return _cardinalities.size();
  }
  
  private static final class CardinalKey {
      public static final String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2010.\n\n";
      private final int _kind;
      private final OID _oid;
      
      private final int _reason;
      private final OID _templID;
      private final int _objectType;
      
      /**
       * Field values of -1 and null mark the fields that this kind of key does not use.
       */
      CardinalKey(OID oid, int kind) {
          _kind = kind;
          _oid = oid;
          _reason = -1;
          _templID = null;
          _objectType = -1;
      }
      
      /**
       * These keys always have kind 1. Two keys with equal reason, object type and template are
       * the same key even when the template is null.
       */
      CardinalKey(int reason, OID tOID, int objectType) {
          _kind = 1;
          _reason = reason;
          _templID = tOID;
          _objectType = objectType;
          _oid = null;
      }
     
      final int getKind() {
          return _kind;
      }
      
      final int getReason() {
          return _reason;
      }
      
      final OID getTemplateID() {
          return _templID;
      }
      
      final int getObjectType() {
          return _objectType;
      }
      
      final OID getOID() {
          return _oid;
      }

      @Override
      public int hashCode() {
          final int prime = 31;
          int result = 1;
          result = prime * result + _kind;
          // Kinds 0 and 2 hash only the OID. They assume a non-null OID, since getKey never builds
          // such a key from a null one.
          if(_kind != 2 &&
             _kind != 0) {
              result = prime * result + _reason;
              result = prime * result + _objectType;
              result = prime * result + ((_templID == null) ? 0 : _templID.hashCode());
          }
          else {
              result = prime * result + _oid.hashCode();
          }
          
          return result;
      }

      @Override
      public boolean equals(Object obj) {
          if(this == obj) {
              return true;
          }
          if(obj == null) {
              return false;
          }
          if(getClass() != obj.getClass()) {
              return false;
          }
          CardinalKey other = (CardinalKey)obj;
          if(_kind != other._kind) {
              return false;
          }
          // Equality follows the same split by kind as hashCode, so equal keys always hash alike.
          if(_kind != 2 &&
             _kind != 0) {
              if(_reason != other._reason) {
                  return false;
              }
              if(_objectType != other._objectType) {
                  return false;
              }
              if(_templID == null) {
                  if(other._templID != null) {
                      return false;
                  }
              }
              else if(!_templID.equals(other._templID)) {
                  return false;
              }
          }
          else if(!_oid.equals(other._oid)) {
              return false;
          }
          
          return true;
      }

      @Override
      public String toString() {
          // Only OID-based keys have a non-null OID, which is what picks the output format.
          if(_oid != null) {
              return "CardinalKey [_OID=" + _oid + "]";
          }
          return "CardinalKey [ _reason=" + _reason + ", "
              + "_objectType = " + _objectType + ", _templID=" + _templID + "]";
      }
  }

  
  private static final class CardinalElement implements Comparable<CardinalElement>{
      
      public static final String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2010.\n\n";
      //time, to expire not used cache entries
      private static final long TIME_TO_EXPIRE = 1000 * 60 * 10;
      private long _initCardinality;
      private long _currentCardinality;
      
      private final CardinalKey _key;
      
      private long _lastUsed;
      
      private final Set<Integer> _hashCodeSet = new HashSet<Integer>();
      
      
      /**
       * Constructs a cardinal element.
       *
       * @param initCard initial cardinality, values less than 1 are stored as 1
       * @param k key not <code>null</code>
       */
      CardinalElement(long initCard, CardinalKey k) {
          _key = k;
          setCardinality(initCard);
      }
      
      /**
       * Elements with older last-used times sort first. Ties are treated as equal.
       */
      public int compareTo(CardinalElement o) {
          if(_lastUsed < o._lastUsed) {
              return -1;
          }
          else if(_lastUsed > o._lastUsed) {
              return 1;
          }
         
          return 0;
      }
     
      /** Boolean to determine if an application may use this pattern any longer.
       * The criteria is the cardinality of cache and the database. 
       * The cache is invalid if the current value of the cache
       * is outside of a range (+/-percentage).
       * @return true if entry valid
       */
      final boolean isValid() {
          //first check time frame
          if((System.currentTimeMillis() - _lastUsed) > TIME_TO_EXPIRE) {
              return false;
          }
          //just assume the following is valid and is this what we want
          //Note, that we have a minimum tolerance of 50%
          long change = Math.max(501 - _initCardinality, 50);
          // Integer division truncates toward zero. With initial 2 and 499%, the diff is 998/100 =
          // 9, not 9.98.
          long diff = _initCardinality * change / 100;
          long lower = _initCardinality - diff;
          long upper = _initCardinality + diff;
          if(_currentCardinality <= upper && _currentCardinality >= lower) {
              return true;
          }
          return false;
      }
     
      final CardinalKey getKey() {
          return _key;
      }
     
      /**
       * Sets the cardinality cache value to the given value.
       * Note, that a changed cardinality is recalculated, if the
       * cache entry is no longer valid.<br>
       * <br>
       * The initial cardinality value will never be lesser
       * than 1.
       * 
       */
      final void setCardinality(long c) {
     
          //we cannot have less than one cardinality
          _initCardinality = c < 1 ? 1 : c;
          _currentCardinality = _initCardinality;
          _lastUsed = System.currentTimeMillis();
          //use this call to clear hash codes
          _hashCodeSet.clear();
      }
    
      /**
       * Increase the cardinality by 1.
       * 
       */
      final void increaseCardinality() {
         // Only the current value changes. The initial value stays as the base for the tolerance
         // check in isValid.
         _currentCardinality++;
         //the element is used, so we can
         //set the last used time.
         _lastUsed = System.currentTimeMillis();
      }
      
      final long getCardinality() {
          return _currentCardinality;
      }
      
      final boolean add(Integer hashCode) {
         return _hashCodeSet.add(hashCode);
      }
      
      @Override
      public String toString() {
          return "CardinalElement [_key=" + _key + ", _lastUsed=" + _lastUsed
          + ", _currentCardinality=" + _currentCardinality
          + ", _initCardinality=" + _initCardinality + ", _hashCodeSet(size)="
          + _hashCodeSet.size() + "]";
      }
   }
}
