package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkItem extends WorkItemAbstract implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2001, 2011.\n\n";

  /**
   * WorkItem for an Activity
   */
  public static final int OBJECT_TYPE_ACTIVITY = 1;

  /**
   * WorkItem based on ProcessTemplate
   */
  public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 2;

  /**
   * WorkItem based on ProcessInstance
   */
  public static final int OBJECT_TYPE_PROCESS_INSTANCE = 3;

  /**
   * WorkItem based on Event
   */
  public static final int OBJECT_TYPE_EVENT = 4;

  /**
   * WorkItem based on TaskInstance
   */
  public static final int OBJECT_TYPE_TASK_INSTANCE = 5;

  /**
   * WorkItem based on TaskTemplate
   */
  public static final int OBJECT_TYPE_TASK_TEMPLATE = 6;

  /**
   * WorkItem based on EscalationInstance
   */
  public static final int OBJECT_TYPE_ESCALATION_INSTANCE = 7;

  /**
   * WorkItem based on EscalationTemplate
   */
  public static final int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;

  /**
   * WorkItem for an ApplicationComponent
   */
  public static final int OBJECT_TYPE_APPLICATION_COMPONENT = 9;

  /**
   * WorkItem based on workBasket
   */
  public static final int OBJECT_TYPE_WORK_BASKET = 10;

  /**
   * WorkItem based on BusinessCategory
   */
  public static final int OBJECT_TYPE_BUSINESS_CATEGORY = 11;

  /**
   * WorkItem based on StateMachineInstance
   */
  public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;

  /**
   * WorkItem based on StateMachineTemplate
   */
  public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;

  /**
   * WorkItem based on StateMachineEvent
   */
  public static final int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;

  /**
   * maximum of object type
   */
  public static final int OBJECT_TYPE_MAX = 32000;

  /**
   * REASON_NONE: no assignment reason (yet)
   */
  public static final int REASON_NONE = -1;

  /**
   * REASON_POTENTIAL_OWNER
   */
  public static final int REASON_POTENTIAL_OWNER = 1;

  /**
   * REASON_EDITOR
   */
  public static final int REASON_EDITOR = 2;

  /**
   * REASON_READER
   */
  public static final int REASON_READER = 3;

  /**
   * REASON_OWNER
   */
  public static final int REASON_OWNER = 4;

  /**
   * REASON_POTENTIAL_STARTER
   */
  public static final int REASON_POTENTIAL_STARTER = 5;

  /**
   * REASON_STARTER
   */
  public static final int REASON_STARTER = 6;

  /**
   * REASON_ADMINISTRATOR
   */
  public static final int REASON_ADMINISTRATOR = 7;

  /**
   * REASON_POTENTIAL_SENDER
   */
  public static final int REASON_POTENTIAL_SENDER = 8;

  /**
   * REASON_ORIGINATOR
   */
  public static final int REASON_ORIGINATOR = 9;

  /**
   * REASON_ESCALATION_RECEIVER
   */
  public static final int REASON_ESCALATION_RECEIVER = 10;

  /**
   * REASON_POTENTIAL_INSTANCE_CREATOR
   */
  public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;

  /**
   * REASON_OPENER
   */
  public static final int REASON_OPENER = 12;

  /**
   * REASON_DISTRIBUTOR
   */
  public static final int REASON_DISTRIBUTOR = 13;

  /**
   * REASON_TRANSFER_INITIATOR
   */
  public static final int REASON_TRANSFER_INITIATOR = 14;

  /**
   * REASON_APPENDER
   */
  public static final int REASON_APPENDER = 15;

  /**
   * reason inheritance potential owner
   */
  public static final int REASON_INHERITANCE_POTENTIAL_OWNER = 101;

  /**
   * reason inheritance editor
   */
  public static final int REASON_INHERITANCE_EDITOR = 102;

  /**
   * reason inheritance reader
   */
  public static final int REASON_INHERITANCE_READER = 103;

  /**
   * reason inheritance administrator
   */
  public static final int REASON_INHERITANCE_ADMINISTRATOR = 107;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_1 = 201;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_2 = 202;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_3 = 203;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_4 = 204;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_5 = 205;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_6 = 206;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_7 = 207;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_8 = 208;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_9 = 209;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_10 = 210;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_11 = 211;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_12 = 212;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_13 = 213;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_14 = 214;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_15 = 215;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_16 = 216;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_17 = 217;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_18 = 218;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_19 = 219;

  /**
   * Custom role
   */
  public static final int REASON_CUSTOMROLE_20 = 220;

  /**
   * REASON_STATE_MACHINE_START
   */
  public static final int REASON_STATE_MACHINE_START = 1001;

  /**
   * REASON_STATE_MACHINE_EVENT_AVAILABLE
   */
  public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
  
  /**
   * REASON_STATE_MACHINE_END
   */
  public static final int REASON_STATE_MACHINE_END = 1100;

  /**
   * maximum of reason
   */
  public static final int REASON_MAX = 32000;

  /**
   * People Assignment Kind: StaffQuery
   */
  public static final int KIND_STAFFQUERY = 0;

  /**
   * People Assignment Kind: Ad-hoc
   */
  public static final int KIND_ADHOC = 1;

  /**
   * People Assignment Kind: People Resource
   */
  public static final int KIND_PEOPLE_RESOURCE = 2;

  /**
   * WorkItem authorization information: Authorization was retrieved for a user
   */
  public static final int AUTH_INFO_RETRIEVED_USER = 0;

  /**
   * WorkItem authorization information: owner id
   */
  public static final int AUTH_INFO_OWNER_ID = 1;

  /**
   * WorkItem authorization information: Authorization for everybody
   */
  public static final int AUTH_INFO_EVERYBODY = 2;

  /**
   * WorkItem authorization information: Authorization for a group
   */
  public static final int AUTH_INFO_GROUP = 3;

  /**
   * WorkItem authorization information: Authorization was retrieved for a group
   */
  public static final int AUTH_INFO_RETRIEVED_GROUP = 4;

  /**
   * WorkItem authorization information: no users or groups found during
   * authorization retrieval.
   */
  public static final int AUTH_INFO_EMPTY = 5;

  /**
   * WorkItem authorization information: Authorization was retrieved for a user
   * and a group
   */
  public static final int AUTH_INFO_RETRIEVED_USER_AND_GROUP = 6;

  WorkItem ( WorkItemPrimKey pk, boolean isNewCreated, boolean isPersistent ) {

    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor.
   */
  public WorkItem(WorkItem o) {
    super(o);
    // The key is copied so that the new object and the source never share a mutable primary key.
    this._pk = new WorkItemPrimKey(o._pk);
    copyDataMember((TomObjectBase) o);
  }

  /**
   * Returns that the class is referenced by predefined query tables.
   */
  public boolean isReferencedByPredefinedQueryTable() {
    return true;
  }

  /**
   * get a X Lock on underlying DB object.
   *           specified by primary key.
   *
   * @param WIID - the primary key of an WorkItem
   * @return number of updated rows, 0 for a non-persistent key
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public final static int getXLockOnDb(Tom tom, WIID WIID) {
    int updatedRows = 0;
    // Keys that are not persistent have no row to lock, so 0 is returned without any database
    // access.
    if ( WIID.isPersistent() )  {
      WorkItemPrimKey pk = new WorkItemPrimKey(WIID);

      try {
        // The dummy update takes an exclusive row lock for the transaction. The number of updated
        // rows tells the caller whether the row exists.
        updatedRows = DbAccWorkItem.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  /**
   * Returns WorkItem object specified by primary key.
   *
   * @param WIID - the primary key of an WorkItem
   * @param forUpdate - the object returned will be updateable
   * @return WorkItem object specified by primary key.
   *
   * @exception TomSQLException
   */
  public static WorkItem get(Tom tom, WIID WIID, boolean forUpdate) {
    Assert.precondition(WIID != null, "(WIID != null)");
    return get(tom, WIID, WIID.isPersistent(), tom._instanceCaches._workItemCache, forUpdate);
  }

  /**
   * implementation of get
   * @param WIID
   * @param bPersistent
   * @param cache
   * @return WorkItem object
   */
  final static WorkItem get(Tom tom, WIID WIID, boolean bPersistent, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    WorkItemPrimKey pk = new WorkItemPrimKey(WIID);
    WorkItem tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is returned unless the caller needs an updatable persistent object and the
    // cached one was read without the update flag. In that case the row is read again with
    // forUpdate and replaces the cached entry.
    if ( tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()) )
      return tomObject;
    // A key that is not persistent is only looked up in the cache. A cache miss for such a key
    // returns null and never touches the database.
    if ( bPersistent == true ) {
      tomObject = new WorkItem(pk, false, true);
      try {
        // A false result from select means no row has this key, and null is returned without
        // adding anything to the cache.
        if ( DbAccWorkItem.select(tom, pk, tomObject, forUpdate) == false ) {
          return (WorkItem)null;
        }

        if ( forUpdate )
          tomObject.setForUpdate(true);

        // addOrReplace may hand back an instance other than the one passed in. Callers must use
        // the returned object so that they share the cached identity.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
      return tomObject;
    }
    return (WorkItem)null;
  }

  /**
   * No public method of this object - for internal use only
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  final static int delete(Tom tom, WIID WIID, TomInstanceCache<WorkItem> tomCache, boolean isPersistent) {
    Assert.precondition(WIID != null, "parameter(s) must not be null!");
    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(WIID));
    }
    WorkItemPrimKey pk = new WorkItemPrimKey(WIID);

    int rowsDeleted = 0;
    WorkItem tomObject = tomCache.get(tom,pk,false);
    boolean doDeleteInDb = true;
    // An object found in the cache is removed from the cache first. If it was created in this
    // transaction and never written, the database delete is skipped because no row exists yet.
    if (tomObject!=null) {
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      if(tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    if ( doDeleteInDb == true && isPersistent ) {
      try {
        // The database row count overwrites the cache count. A persistent item is therefore
        // counted once, not twice.
        rowsDeleted = DbAccWorkItem.delete(tom, pk);
        // Uncommitted updates are signalled only when a row was actually removed.
        if(rowsDeleted>0)
          tom.notifyUncommittedUpdates();
      }
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }
    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param objectType Type of object.
   * @param objectId   identifier of object
   * @param reason reason
   * @param forUpdate the object returned should be updateable
   * @return List of all
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getParentWorkItemByObjectReason
    ( Tom tom,
      int objectType,
      OID objectId,
      int reason,
      boolean forUpdate  ) {

    Assert.precondition(objectId != null, "(objectId != null)");
    // The database pass is run only for its side effect of loading matching rows into the cache.
    // Its return value is ignored, and the cache scan that follows gives the result. That result
    // also takes in items created in this transaction that are not yet in the database.
    WorkItem.selectDbParentWorkItemByObjectReason(tom, objectType, objectId, reason, tom._instanceCaches._workItemCache, forUpdate);
    return WorkItem.selectCacheParentWorkItemByObjectReason(tom._instanceCaches._workItemCache, objectType, objectId, reason, forUpdate);
  }

  /**
   * Implementation of getParentWorkItemByObjectReason in cache.
   *
   * @param tomCache
   * @param objectType
   * @param objectId
   * @param reason
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheParentWorkItemByObjectReason(TomInstanceCache<WorkItem> tomCache, int objectType, OID objectId, int reason, boolean forUpdate) {
    // The shared immutable empty list is returned when nothing matches. A real ArrayList is
    // allocated only on the first hit, so callers must not add to an empty result.
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // This is the same visibility rule as get(): when forUpdate is true, persistent objects read
      // without the update flag are skipped. Objects that are not persistent always qualify.
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && tomObj.getObjectType()==objectType && (tomObj.getObjectId().equals(objectId) && tomObj.getReason()==reason && tomObj.getParentWIID()==null )) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given fields specified . <br>
   * @param objectType
   * @param objectId
   * @param reason
   * @param cache
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbParentWorkItemByObjectReason
    ( Tom tom,
      int objectType,
      OID objectId,
      int reason,
      TomInstanceCache<WorkItem> cache,
      boolean forUpdate ) {

    List<WorkItem> result = Collections.emptyList();
    // A single scratch WorkItem is reused for every fetched row. Each row is copied through the
    // copy constructor before it goes into the cache, because otherwise every cache entry would
    // alias the same mutating instance.
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchParentWorkItemByObjectReason(tom, objectType, objectId, reason, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy read without the update flag cannot satisfy a forUpdate request. It is
        // replaced by the freshly fetched locked row.
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      // The cursor is closed in every case, including when the conversion to TomSQLException is
      // thrown from the loop.
      if (jr != null) jr.close();
    }
    return result;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param objectType Type of object.
   * @param objectId   identifier of object
   * @param reason reason
   *
   * @return List of all
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getByObjectReason
    ( Tom tom,
      int objectType,
      OID objectId,
      int reason ) {

    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbByObjectReason(tom, objectType, objectId, reason, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheByObjectReason(tom._instanceCaches._workItemCache, objectType, objectId, reason, false);
  }

  /**
   * Implementation of getByObjectReason in cache.
   *
   * @param tomCache
   * @param objectType
   * @param objectId
   * @param reason
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByObjectReason(TomInstanceCache<WorkItem> tomCache, int objectType, OID objectId, int reason, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && tomObj.getObjectType()==objectType && (tomObj.getObjectId().equals(objectId) && tomObj.getReason()==reason )) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given fields specified . <br>
   * @param objectType
   * @param objectId
   * @param reason
   * @param cache
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByObjectReason
    ( Tom tom,
      int objectType,
      OID objectId,
      int reason,
      TomInstanceCache<WorkItem> cache,
      boolean forUpdate ) {

    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByObjectReason(tom, objectType, objectId, reason, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }
    return result;
  }

  /**
   * Implementation of get by object identifier, type and reasons in cache.
   *
   * @param tomCache
   * @param objectId
   * @param objectType
   * @param reason
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByOidReasons(TomInstanceCache<WorkItem> tomCache, OID objectId, int objectType, int[] reason, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getObjectType() == objectType && TomObjectBase.contains(reason, tomObj.getReason())) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given object identifier, type and reasons. <br>
   * @param objectId
   * @param objectType
   * @param reason
   * @param cache
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByOidReasons(Tom tom, OID objectId, int objectType, int[] reason, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByOidReasons(tom, objectId, objectType, reason, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * Implementation of get by work item identifiers in cache.
   *
   * @param tomCache
   * @param WIID
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByWIIDs(TomInstanceCache<WorkItem> tomCache, WIID[] WIID, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && TomObjectBase.contains(WIID,tomObj.getWIID()) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given work item identifiers. <br>
   * @param WIID
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByWIIDs(Tom tom, WIID[] WIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByWIIDs(tom, WIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param objectId identifier of object
   * @param objectType indentifies type of a defined object, which is referenced by the workItem object
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getByObjectIdType(Tom tom, OID objectId, int objectType) {
    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbByObjectIdType(tom, objectId, objectType, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheByObjectIdType(tom._instanceCaches._workItemCache, objectId, objectType, false);
  }

  /**
   * Implementation of get by object identifier and type in cache.
   *
   * @param tomCache
   * @param objectId
   * @param objectType
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByObjectIdType(TomInstanceCache<WorkItem> tomCache, OID objectId, int objectType, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getObjectType()== objectType) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given object identifier and type. <br>
   * @param objectId
   * @param objectType
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByObjectIdType(Tom tom, OID objectId, int objectType, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByObjectIdType(tom, objectId, objectType, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of parent workItem objects specified by an objectId
   *
   * @param objectId identifier of object
   *
   * @return List of all WorkItem objects specified by the objectID.
   * This method returns only parent work items (i.e. work items
   * that do not have a parent work item (via parentWIID) defined).
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getParentWorkItemByObjectId(Tom tom, OID objectId) {
    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbParentWorkItemByObjectId(tom, objectId, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheParentWorkItemByObjectId(tom._instanceCaches._workItemCache, objectId, false);
  }

  /**
   * Implementation of get parent work items by object identifier in cache.
   *
   * @param tomCache
   * @param objectId
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheParentWorkItemByObjectId(TomInstanceCache<WorkItem> tomCache, OID objectId, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getParentWIID()==null ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all parent work items for the given object identifier, i.e. work items
   * which do not have a parent work item. <br>
   * @param objectId
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbParentWorkItemByObjectId(Tom tom, OID objectId, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchParentWorkItemByObjectId(tom, objectId, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of associated workItem objects specified by an objectId
   *
   * @param objectId identifier of object
   *
   * @return List of all WorkItem objects specified by the objectID.
   * This method returns only "associated" work items (i.e. work items
   * that do have a parent work item (via parentWIID) defined).
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getAssociatedWorkItemByObjectId(Tom tom, OID objectId) {
    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbAssociatedWorkItemByObjectId(tom, objectId, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheAssociatedWorkItemByObjectId(tom._instanceCaches._workItemCache, objectId, false);
  }

  /**
   * Implementation of get associated work items by object identifier in cache.
   *
   * @param tomCache
   * @param objectId
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheAssociatedWorkItemByObjectId(TomInstanceCache<WorkItem> tomCache, OID objectId, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getParentWIID()!=null) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all associated work items for the given object identifier, i.e. work items
   * which do have a parent work item. <br>
   * @param objectId
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbAssociatedWorkItemByObjectId(Tom tom, OID objectId, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchAssociatedWorkItemByObjectId(tom, objectId, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of associated workItem objects specified by an objectId and reason
   *
   * @param objectId identifier of object
   * @param reason reason
   *
   * @return List of all WorkItem objects specified by the objectID and reason.
   * This method returns only "associated" work items (i.e. work items
   * that do have a parent work item (via parentWIID) defined).
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getAssociatedWorkByObjectIdReason(Tom tom, OID objectId, int reason) {
    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbAssociatedWorkByObjectIdReason(tom, objectId, reason, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheAssociatedWorkByObjectIdReason(tom._instanceCaches._workItemCache, objectId, reason, false);
  }

  /**
   * Implementation of get associated work items by object identifier and reason in cache.
   *
   * @param tomCache
   * @param objectId
   * @param reason
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheAssociatedWorkByObjectIdReason(TomInstanceCache<WorkItem> tomCache, OID objectId, int reason, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getReason()==reason && tomObj.getParentWIID()!=null) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all associated work items for the given object identifier and reason, i.e. work items
   * which do have a parent work item. <br>
   * @param objectId
   * @param reason
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbAssociatedWorkByObjectIdReason(Tom tom, OID objectId, int reason, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchAssociatedWorkByObjectIdReason(tom, objectId, reason, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * Implementation of get by associated object without parent work item in cache.
   *
   * @param tomCache
   * @param associatedOid
   * @param associatedObjectType
   * @param forUpdate object should be updatable
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByAssociatedOidParentWIIDNull(TomInstanceCache<WorkItem> tomCache, OID associatedOid, int associatedObjectType, boolean forUpdate) {
    Assert.assertion(associatedOid != null, "associatedOid != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getAssociatedOid()!=null && tomObj.getAssociatedOid().equals(associatedOid) && tomObj.getAssociatedObjectType()==associatedObjectType && tomObj.getParentWIID()==null ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects without parent work item that correspond to the given associated object. <br>
   * @param associatedOid
   * @param associatedObjectType
   * @param forUpdate object should be updatable
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByAssociatedOidParentWIIDNull(Tom tom, OID associatedOid, int associatedObjectType, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByAssociatedOidParentWIIDNull(tom, associatedOid, associatedObjectType, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param QIID qualified process instance identifier.
   *
   * @return List of all
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getParentWorkItemByQIID(Tom tom, QIID QIID) {
    Assert.precondition(QIID != null, "(QIID != null)");
    // For a QIID that is not persistent, no database rows can match, so only the cache is
    // searched.
    if ( QIID.isPersistent() )
      WorkItem.selectDbParentWorkItemByQIID(tom, QIID, tom._instanceCaches._workItemCache, false);
    return WorkItem.selectCacheParentWorkItemByQIID(tom._instanceCaches._workItemCache, QIID, false);
  }

  /**
   * Implementation of get parent work items by QIID in cache.
   *
   * @param tomCache
   * @param QIID
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheParentWorkItemByQIID(TomInstanceCache<WorkItem> tomCache, QIID QIID, boolean forUpdate) {
    Assert.assertion(QIID != null, "QIID != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getQIID()!=null && tomObj.getQIID().equals(QIID) && tomObj.getParentWIID()==null ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all parent work items that correspond to the given QIID. <br>
   * @param QIID
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbParentWorkItemByQIID(Tom tom, QIID QIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchParentWorkItemByQIID(tom, QIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of WorkItem objects specified by a qualified
   * process instance identifier (QIID). This method only
   * returns parent work items.
   *
   * @param threshold Maximum number of returned workItems
   * @param QIID qualified process instance identifier.
   * @param forUpdate  workItems returned by this method should be updateable.
   *
   * @return List of workItems (WorkItem) specified by the qualified process instanceID
   *         and without a parent workItem (parentWIID).
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getParentWorkItemByQIID(Tom tom, int threshold,  QIID QIID, boolean forUpdate) {
    Assert.precondition(QIID != null, "(QIID != null)");
    // The cache is tried first. The database is queried only when the cache holds fewer than
    // threshold matches, and the cache is then scanned again so that both sources are merged
    // without duplicates. For example, with threshold 10 and 4 cached hits, up to 10 rows are
    // fetched and the second scan returns at most 10.
    List<WorkItem> l = selectCacheParentWorkItemByQIID(tom._instanceCaches._workItemCache, threshold, QIID, forUpdate);
    if ( l.size() < threshold )  { // not enough items in cache
      selectDbParentWorkItemByQIID(tom, threshold, QIID, tom._instanceCaches._workItemCache, forUpdate);
      l = selectCacheParentWorkItemByQIID(tom._instanceCaches._workItemCache, threshold, QIID, forUpdate);
    }
    return l;
  }

  /**
   * Implementation of get parent work items by QIID with threshold in cache.
   *
   * @param tomCache
   * @param threshold
   * @param QIID
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheParentWorkItemByQIID(TomInstanceCache<WorkItem> tomCache, int threshold,  QIID QIID, boolean forUpdate) {
    Assert.assertion(QIID != null, "QIID != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getQIID()!=null && tomObj.getQIID().equals(QIID) && tomObj.getParentWIID()==null ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
        // The check uses ==, so a threshold of 0 or less never triggers the early return, and
        // every match is collected.
        if ( result.size() == threshold) // no need to continue
          return result;
      }
    }
    return  result;
  }

  /**
   * Reads in first n parent work items that correspond to the given QIID. <br>
   * @param threshold
   * @param QIID
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbParentWorkItemByQIID(Tom tom, int threshold,  QIID QIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchParentWorkItemByQIID(tom, threshold, QIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();

        result.add( cachedObject );
        // The fetch stops once threshold rows have been cached, even if the cursor has more. With
        // a threshold of 0 or less the check never fires, and all rows are read.
        if ( result.size() == threshold) // no need to continue
          break;
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param parentWIID work item identifier
   *
   * @return List of all
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getByParentWIID(Tom tom, WIID parentWIID, boolean forUpdate) {
    Assert.precondition(parentWIID != null, "(parentWIID != null)");
    WorkItem.selectDbByParentWIID(tom, parentWIID, tom._instanceCaches._workItemCache, forUpdate);
    return WorkItem.selectCacheByParentWIID(tom._instanceCaches._workItemCache, parentWIID, forUpdate);
  }

  /**
   * Implementation of get by parent work item identifier in cache.
   *
   * @param tomCache
   * @param parentWIID
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByParentWIID(TomInstanceCache<WorkItem> tomCache, WIID parentWIID, boolean forUpdate) {
    Assert.assertion(parentWIID != null, "parentWIID != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getParentWIID()!=null && tomObj.getParentWIID().equals(parentWIID)) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given parent work item identifier. <br>
   * @param parentWIID
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByParentWIID(Tom tom, WIID parentWIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByParentWIID(tom, parentWIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of parent workItem objects specified by
   * objectId and kind.
   *
   * @param objectId identifier of object
   * @param kind
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getParentWorkItemByObjectIdKind(Tom tom, OID objectId, int kind, boolean forUpdate) {
    Assert.precondition(objectId != null, "(objectId != null)");
    WorkItem.selectDbParentWorkItemByObjectIdKind(tom, objectId, kind, tom._instanceCaches._workItemCache, forUpdate);
    return WorkItem.selectCacheParentWorkItemByObjectIdKind(tom._instanceCaches._workItemCache, objectId, kind, forUpdate);
  }

  /**
   * Implementation of get parent work items by object identifier and kind in cache.
   *
   * @param tomCache
   * @param objectId
   * @param kind
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheParentWorkItemByObjectIdKind(TomInstanceCache<WorkItem> tomCache, OID objectId, int kind, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // Besides having no parent, matching items must also have a QIID. This filter has to stay in
      // line with the database query so that both paths return the same set.
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getObjectId().equals(objectId) && tomObj.getKind()==kind && tomObj.getParentWIID()==null && tomObj.getQIID()!=null ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all parent work items that correspond to the given object identifier and kind. <br>
   * @param objectId
   * @param kind
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbParentWorkItemByObjectIdKind(Tom tom, OID objectId, int kind, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchParentWorkItemByObjectIdKind(tom, objectId, kind, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of tomObjects specified by some key
   *
   * @param parentWIID work item identifier
   * @param QIID qualified process instance identifier.
   *
   * @return List of all
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getByParentWIIDQIID(Tom tom, WIID parentWIID, QIID QIID, boolean forUpdate) {
    Assert.precondition(parentWIID != null && QIID != null, "(parentWIID != null) && (QIID != null)");
    WorkItem.selectDbByParentWIIDQIID(tom, parentWIID, QIID, tom._instanceCaches._workItemCache, forUpdate);
    return WorkItem.selectCacheByParentWIIDQIID(tom._instanceCaches._workItemCache, parentWIID, QIID, forUpdate);
  }

  /**
   * Implementation of get by parent work item identifier and QIID in cache.
   *
   * @param tomCache
   * @param parentWIID
   * @param QIID
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByParentWIIDQIID(TomInstanceCache<WorkItem> tomCache, WIID parentWIID, QIID QIID, boolean forUpdate) {
    Assert.assertion(parentWIID != null, "parentWIID != null");
    Assert.assertion(QIID != null, "QIID != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getParentWIID()!=null && tomObj.getQIID()!=null && tomObj.getParentWIID().equals(parentWIID) && tomObj.getQIID().equals(QIID)) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
      }
    }
    return  result;
  }

  /**
   * Reads in all tomObjects that correspond to the given parent work item identifier and QIID. <br>
   * @param parentWIID
   * @param QIID
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByParentWIIDQIID(Tom tom, WIID parentWIID, QIID QIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByParentWIIDQIID(tom, parentWIID, QIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();
        result.add( cachedObject );
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns a list of tomObjects specified for some specific workItem
   *
   * @param threshold Maximum number of returned workItems
   * @param parentWIID work item identifier.
   *
   * @return List of workItems (WorkItem) specified by the parent work item identifier.
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static List<WorkItem> getByParentWIIDWithThreshold(Tom tom, int threshold,  WIID parentWIID, boolean forUpdate) {
    Assert.precondition(parentWIID != null, "(parentWIID != null)");
    // This follows the same cache-first pattern as getParentWorkItemByQIID with a threshold: the
    // database is queried only if the cache yields fewer than threshold items.
    List<WorkItem> l = selectCacheByParentWIIDWithThreshold(tom._instanceCaches._workItemCache, threshold, parentWIID, forUpdate);
  if ( l.size() < threshold )  { // not enough items in cache
      selectDbByParentWIIDWithThreshold(tom, threshold, parentWIID, tom._instanceCaches._workItemCache, forUpdate);
      l = selectCacheByParentWIIDWithThreshold(tom._instanceCaches._workItemCache, threshold, parentWIID, forUpdate);
    }
    return l;
  }

  /**
   * Implementation of get by parent work item identifier with threshold in cache.
   *
   * @param tomCache
   * @param threshold
   * @param parentWIID
   * @param forUpdate
   *
   * @return List of all TomObjects
   */
  final static List<WorkItem> selectCacheByParentWIIDWithThreshold(TomInstanceCache<WorkItem> tomCache, int threshold,  WIID parentWIID, boolean forUpdate) {
    Assert.assertion(parentWIID != null, "parentWIID != null");
    List<WorkItem> result = Collections.emptyList();
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && (tomObj.getParentWIID()!=null && tomObj.getParentWIID().equals(parentWIID) ) ) {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        if(result.isEmpty())
          result = new ArrayList<WorkItem>();
        result.add(tomObj);
        if ( result.size() == threshold) // no need to continue
          return result;
      }
    }
    return  result;
  }

  /**
   * Reads in first n tomObjects that correspond to the given parent work item identifier. <br>
   * @param threshold
   * @param parentWIID
   * @param forUpdate
   * @return List of TomObjects
   */
  final static List<WorkItem> selectDbByParentWIIDWithThreshold(Tom tom, int threshold,  WIID parentWIID, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    List<WorkItem> result = Collections.emptyList();
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByParentWIIDWithThreshold(tom, threshold, parentWIID, forUpdate);
      while (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject =  cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          cachedObject =  new WorkItem(tomObject);
          if(forUpdate){
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        if ( result.isEmpty() )
          result = new ArrayList<WorkItem>();

        result.add( cachedObject );
        if ( result.size() == threshold) // no need to continue
          break;
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }

    return result;
  }

  /**
   * returns the workItem object with the given parentWIID, objectId
   * and reason, or null if none exists.
   *
   * @param parentWIID parent work item identifier
   * @param objectId object identifier
   * @param reason reason for object set
   *
   * @return WorkItem object with the given parentWIID, objectId and reason,
   * or null if none exists.
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static WorkItem getByParentWIIDOIDReason(Tom tom, WIID parentWIID, OID objectId, int reason) {
    Assert.precondition(parentWIID != null && objectId != null, "(parentWIID != null) && (objectId != null)");

    // This is a unique-key lookup. A cache hit skips the database entirely, so changes that exist
    // only in the database are not seen once the item is cached.
    WorkItem tomObj = selectCacheByParentWIIDOIDReason(tom._instanceCaches._workItemCache, parentWIID, objectId, reason, false);
    if ( tomObj == null )
      tomObj = selectDbByParentWIIDOIDReason(tom, parentWIID, objectId, reason, tom._instanceCaches._workItemCache, false);
    return tomObj;
  }

  /**
   * Implementation of get by parent work item identifier, object identifier and reason in cache.
   *
   * @param tomCache
   * @param parentWIID
   * @param objectId
   * @param reason
   * @param forUpdate
   *
   * @return TomObject or null if no object found
   */
  final static WorkItem selectCacheByParentWIIDOIDReason(TomInstanceCache<WorkItem> tomCache, WIID parentWIID, OID objectId, int reason, boolean forUpdate) {
    Assert.assertion(parentWIID != null, "parentWIID != null");
    WorkItem result = null;
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size ; i++) {
      tomObj = tomCache.get(i);
      // The key is unique, so the scan stops at the first item with this key. If that item is not
      // visible for update, null is returned and no later entry is tried.
      if ( tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID) && tomObj.getObjectId().equals(objectId) && tomObj.getReason() == reason) {
        if ( !tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate() )  {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        result =  tomObj;
      }
      break; //key is unique -> no need for next item
    }
    }
    return  result;
  }

  /**
   * Reads in the tomObject that corresponds to the given parent work item identifier, object identifier and reason. <br>
   * @param parentWIID
   * @param objectId
   * @param reason
   * @param cache
   * @param forUpdate
   * @return TomObject or null if not object found
   */
  final static WorkItem selectDbByParentWIIDOIDReason(Tom tom, WIID parentWIID, OID objectId, int reason, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    WorkItem result = (WorkItem)null;
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByParentWIIDOIDReason(tom, parentWIID, objectId, reason, forUpdate);
      // Only the first row is used. A second row breaks the uniqueness assumption and fails the
      // assertion below.
      if (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate); 
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          // Unlike the list queries, the fetched object itself is cached here and not copied. This
          // works because the scratch object is not reused after this single fetch.
          if(forUpdate){
            tomObject.setForUpdate(true);
          }
          cachedObject =  cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        result = cachedObject;
        // Calling next() on the result set moves the cursor forward only to prove that no second
        // row exists.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for WorkItem");
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }


    return result;
  }

  /**
   * returns the workItem object with the given parentWIID, objectId
   * and reason, or null if none exists.
   *
   * @param parentWIID parent work item identifier
   * @param objectId object identifier
   * @param reason reason for object set
   *
   * @return WorkItem object with the given parentWIID, objectId and reason,
   * or null if none exists.
   *
   * @exception com.ibm.bpe.database.TomSQLException if thrown by the underlying jdbc implementation
   */
  public static WorkItem getByParentWIIDOIDReason_UR(Tom tom, WIID parentWIID, OID objectId, int reason) {
    Assert.precondition(parentWIID != null && objectId != null, "(parentWIID != null) && (objectId != null)");

    // This variant differs only in the database access method it calls. The cache behaviour is the
    // same as in getByParentWIIDOIDReason.
    WorkItem tomObj = selectCacheByParentWIIDOIDReason_UR(tom._instanceCaches._workItemCache, parentWIID, objectId, reason, false);
    if ( tomObj == null )
      tomObj = selectDbByParentWIIDOIDReason_UR(tom, parentWIID, objectId, reason, tom._instanceCaches._workItemCache, false);
    return tomObj;
  }

  /**
   * Implementation of get by parent work item identifier, object identifier and reason in cache.
   *
   * @param tomCache
   * @param parentWIID
   * @param objectId
   * @param reason
   * @param forUpdate
   *
   * @return TomObject or null if no object found
   */
  final static WorkItem selectCacheByParentWIIDOIDReason_UR(TomInstanceCache<WorkItem> tomCache, WIID parentWIID, OID objectId, int reason, boolean forUpdate) {
    Assert.assertion(parentWIID != null, "parentWIID != null");
    WorkItem result = null;
    int size = tomCache.size();
    WorkItem tomObj;
    for ( int i=0; i<size ; i++) {
      tomObj = tomCache.get(i);
      if ( tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID) && tomObj.getObjectId().equals(objectId) && tomObj.getReason() == reason) {
        if ( !tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate() )  {
        if(forUpdate){
          tomObj.setForUpdate(true);
        }
        result =  tomObj;
      }
      break; //key is unique -> no need for next item
    }
    }
    return  result;
  }

  /**
   * Reads in the tomObject that corresponds to the given parent work item identifier, object identifier and reason. <br>
   * @param parentWIID
   * @param objectId
   * @param reason
   * @param cache
   * @param forUpdate
   * @return TomObject or null if not object found
   */
  final static WorkItem selectDbByParentWIIDOIDReason_UR(Tom tom, WIID parentWIID, OID objectId, int reason, TomInstanceCache<WorkItem> cache, boolean forUpdate) {
    WorkItem result = (WorkItem)null;
    WorkItemPrimKey pk = new WorkItemPrimKey();
    WorkItem tomObject = new WorkItem(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccWorkItem.openFetchByParentWIIDOIDReason_UR(tom, parentWIID, objectId, reason, forUpdate);
      if (DbAccWorkItem.fetch( tom.getDbSystem(), jr, tomObject ) == true) {
        WorkItem cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate); 
        if (cachedObject!=null && forUpdate && !cachedObject.isForUpdate())  {// there is an not updatable object in the cache -> the cached object needs to be replaced
          cachedObject=null;
        }
        if (cachedObject==null) {
          if(forUpdate){
            tomObject.setForUpdate(true);
          }
          cachedObject =  cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");        
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for WorkItem");
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException( exc.toString() );
    }
    finally {
      if (jr != null) jr.close();
    }


    return result;
  }

  /**
   * Returns true if a WorkItem for a group is found.
   *
   * @return boolean
   */
  public static boolean existsByGroupNameNotNull(Tom tom) {
    boolean exists = false;
    // The cache is checked first. The database is queried only when the cache has no match, so a
    // cached hit answers true even if the row was deleted in the database.
    exists = existCacheByGroupNameNotNull(tom._instanceCaches._workItemCache);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByGroupNameNotNull(tom);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   *
   * @return boolean
   */
  final static boolean existCacheByGroupNameNotNull(TomInstanceCache<WorkItem> tomCache) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      if ( tomObj.getGroupName() != null  ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if a WorkItem for the given QIID is found.
   *
   * @param QIID QIID describing the instance for which WorkItems should be searched for.
   *
   * @return boolean
   */
  public static boolean existsByQIID(Tom tom, QIID QIID) {
    Assert.precondition(QIID != null, "(QIID != null)");
    boolean exists = false;
    exists = existCacheByQIID(tom._instanceCaches._workItemCache, QIID);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByQIID(tom, QIID);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   * @param QIID
   *
   * @return boolean
   */
  final static boolean existCacheByQIID(TomInstanceCache<WorkItem> tomCache, QIID QIID) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      Assert.assertion(QIID != null, "QIID != null");
      if (tomObj.getQIID() != null && tomObj.getQIID().equals(QIID) ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if any WorkItem exists.
   *
   * @return boolean
   */
  public static boolean existsByAll(Tom tom) {
    boolean exists = false;
    exists = existCacheByAll(tom._instanceCaches._workItemCache);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByAll(tom);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   *
   * @return boolean
   */
  final static boolean existCacheByAll(TomInstanceCache<WorkItem> tomCache) {
    // Any cached WorkItem counts, including one created in this transaction and not yet stored.
    return tomCache.size()>0;
  }

  /**
   * Returns true if a WorkItem for a specified OID and object type exists.
   *
   * @param objectId ID of object
   * @param objectType Type of object
   *
   * @return boolean
   */
  public static boolean existsByOID(Tom tom, OID objectId, int objectType) {
    Assert.precondition(objectId != null, "(objectId != null)");
    boolean exists = false;
    exists = existCacheByOID(tom._instanceCaches._workItemCache, objectId, objectType);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByOID(tom, objectId, objectType);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   * @param objectId
   * @param objectType
   *
   * @return boolean
   */
  final static boolean existCacheByOID(TomInstanceCache<WorkItem> tomCache, OID objectId, int objectType) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      if (tomObj.getObjectId().equals(objectId) && tomObj.getObjectType()==objectType ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if a WorkItem for a specified OID, object type and one of the reasons exists.
   *
   * @param objectId Identifier of the object for which WorkItems should be searched for.
   * @param objectType Type of object
   * @param reason Reasons for WorkItems.
   *
   * @return boolean
   */
  public static boolean existsByOIDReasons(Tom tom, OID objectId, int objectType, int[] reason) {
    Assert.precondition(objectId != null, "(objectId != null)");
    boolean exists = false;
    exists = existCacheByOIDReasons(tom._instanceCaches._workItemCache, objectId, objectType, reason);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByOIDReasons(tom, objectId, objectType, reason);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   * @param objectId
   * @param objectType
   * @param reason
   *
   * @return boolean
   */
  final static boolean existCacheByOIDReasons(TomInstanceCache<WorkItem> tomCache, OID objectId, int objectType, int[] reason) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      if (tomObj.getObjectId().equals(objectId) && tomObj.getObjectType()==objectType && TomObjectBase.contains(reason, tomObj.getReason())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if a WorkItem for a specified parent work item identifier exists.
   *
   * @param parentWIID parent work item identifier
   *
   * @return boolean
   */
  public static boolean existsByParentWIID(Tom tom, WIID parentWIID) {
    Assert.precondition(parentWIID != null, "(parentWIID != null)");
    boolean exists = false;
    exists = existCacheByParentWIID(tom._instanceCaches._workItemCache, parentWIID);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existByParentWIID(tom, parentWIID);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exists in cache.
   *
   * @param tomCache
   * @param parentWIID
   *
   * @return boolean
   */
  final static boolean existCacheByParentWIID(TomInstanceCache<WorkItem> tomCache, WIID parentWIID) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      Assert.assertion(parentWIID != null, "parentWIID != null");
      if (tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID) ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if an associated WorkItem for a specified OID and reason exists.
   *
   * @param objectId Identifier of the object for which WorkItems should be searched for.
   * @param reason Reason for WorkItems.
   *
   * @return boolean
   */
  public static boolean existsAssociatedWorkItemByObjectIdReason(Tom tom, OID objectId, int reason) {
    Assert.precondition(objectId != null, "(objectId != null)");
    boolean exists = false;
    exists = existCacheAssociatedWorkItemByObjectIdReason(tom._instanceCaches._workItemCache, objectId, reason);
    if ( exists == false )  { // not found in cache -> goto database
      try {
        exists = DbAccWorkItem.existAssociatedWorkItemByObjectIdReason(tom, objectId, reason);
      } catch (SQLException e) {
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  /**
   * Implementation of exist in cache described by queryName = "AssociatedWorkItemByObjectIdReason"
   *
   * @param tomCache
   * @param objectId
   * @param reason
   *
   * @return boolean
   */
  final static boolean existCacheAssociatedWorkItemByObjectIdReason(TomInstanceCache<WorkItem> tomCache, OID objectId, int reason) {
    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      WorkItem tomObj = tomCache.get(i);
      if (tomObj.getObjectId().equals(objectId) && tomObj.getReason()==reason && tomObj.getParentWIID()!=null) {
        return true;
      }
    }
    return false;
  }

  /**
   * returns the count of work items with the given qualified process
   * instance identifier (QIID).
   *
   * @param QIID qualified process instance identifier.
   *
   * @return count
   */
  public static long getCountByQIID(Tom tom, QIID QIID) {
    long count = 0;

    try {
      // Counts always come from the database. Items that are only cached and not yet written are
      // not included.
      count = DbAccWorkItem.countByQIID(tom, QIID);
    } catch(SQLException e) {
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);
    }

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(count));
    }

    return count;
  }

  /**
   * returns the count of work items with the given parent work item
   * identifier (parentWIID).
   *
   * @param parentWIID work item identifier
   *
   * @return count
   */
  public static long getCountByParentWIID(Tom tom, WIID parentWIID) {
    long count = 0;

    try {
      count = DbAccWorkItem.countByParentWIID(tom, parentWIID);
    } catch(SQLException e) {
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);
    }

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(count));
    }

    return count;
  }

  /**
   * delete the cached work items with the object identifier specified.
   *
   * @return number of work items removed from the cache
   */
  final static int deleteCacheByObjectId(TomInstanceCache<WorkItem> tomCache, OID objectId) {
    List<WorkItemPrimKey> resultPks = new ArrayList<WorkItemPrimKey>();
    WorkItem tomObj;

    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // Primary keys are collected first and deleted in a second pass, so that the cache is not
      // changed while it is still being walked by index.
      if ( tomObj.getObjectId().equals(objectId)) {
        resultPks.add(tomObj._pk);
      }
    }

    // delete in memory
    size = resultPks.size();
    for ( int i=0;i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * delete a work item by object identifier specified.
   *
   * value of object specified.
   */
  final static int  deleteByObjectId(Tom tom, OID objectId, TomInstanceCache<WorkItem> tomCache, boolean isPersistent) {
    Assert.precondition(objectId != null, "parameter(s) must not be null! ");

    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(objectId));
    }

    int rowsDeleted = 0;

    // delete in memory
    rowsDeleted = deleteCacheByObjectId(tomCache, objectId);

    // delete in db
    if ( isPersistent ) {
      try {
        // When persistent, the database row count replaces the cache count. Cache entries are
        // removed even if the database delete then fails.
        rowsDeleted = DbAccWorkItem.deleteDbByObjectId(tom, objectId);
      }
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * delete the cached work items with the parent work item identifier (parentWIID).
   *
   * @return number of work items removed from the cache
   */
  final static int deleteCacheByParentWIID(TomInstanceCache<WorkItem> tomCache, WIID parentWIID) {
    List<WorkItemPrimKey> resultPks = new ArrayList<WorkItemPrimKey>();
    WorkItem tomObj;

    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID)) {
        resultPks.add(tomObj._pk);
      }
    }

    // delete in memory
    size = resultPks.size();
    for ( int i=0;i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * delete a work item by parent work item identifier (parentWIID).
   *
   * value of parent work item specified.
   */
  final static int  deleteByParentWIID(Tom tom, WIID parentWIID, TomInstanceCache<WorkItem> tomCache, boolean isPersistent) {
    Assert.precondition(parentWIID != null, "parameter(s) must not be null! ");

    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(parentWIID));
    }

    int rowsDeleted = 0;

    // delete in memory
    rowsDeleted = deleteCacheByParentWIID(tomCache, parentWIID);

    // delete in db
    if ( isPersistent ) {
      try {
        rowsDeleted = DbAccWorkItem.deleteDbByParentWIID(tom, parentWIID);
      }
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * delete the cached work items with the parent work item identifier, object identifier
   * and reason specified.
   *
   * @return number of work items removed from the cache
   */
  final static int deleteCacheByParentWIIDOIDreason(TomInstanceCache<WorkItem> tomCache, WIID parentWIID, OID objectId, int reason) {
    List<WorkItemPrimKey> resultPks = new ArrayList<WorkItemPrimKey>();
    WorkItem tomObj;

    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID) && tomObj.getObjectId().equals(objectId) && tomObj.getReason() == reason) {
        resultPks.add(tomObj._pk);
      }
    }

    // delete in memory
    size = resultPks.size();
    for ( int i=0;i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * delete a work item by parent work item identifier, object identifier
   * and reason for this workItem.
   *
   * value of parentWork item, object and reason specified.
   */
  final static int  deleteByParentWIIDOIDreason(Tom tom, WIID parentWIID, OID objectId, int reason, TomInstanceCache<WorkItem> tomCache, boolean isPersistent) {
    Assert.precondition(parentWIID != null && objectId != null, "parameter(s) must not be null! ");

    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(parentWIID)+", "+ String.valueOf(objectId)+", "+ String.valueOf(reason));
    }

    int rowsDeleted = 0;

    // delete in memory
    rowsDeleted = deleteCacheByParentWIIDOIDreason(tomCache, parentWIID, objectId, reason);

    // delete in db
    if ( isPersistent ) {
      try {
        rowsDeleted = DbAccWorkItem.deleteDbByParentWIIDOIDreason(tom, parentWIID, objectId, reason);
      }
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * delete the cached work items with the associated object type and associated object identifier.
   *
   * @return number of work items removed from the cache
   */
  final static int deleteCacheByAssociatedOid(TomInstanceCache<WorkItem> tomCache, int associatedObjectType, OID associatedOid) {
    List<WorkItemPrimKey> resultPks = new ArrayList<WorkItemPrimKey>();
    WorkItem tomObj;

    int size = tomCache.size();
    for ( int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if ( tomObj.getAssociatedOid()!=null && tomObj.getAssociatedObjectType()==associatedObjectType &&  tomObj.getAssociatedOid().equals(associatedOid)) {
        resultPks.add(tomObj._pk);
      }
    }

    // delete in memory
    size = resultPks.size();
    for ( int i=0;i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * delete a work item by associated object type and associated object identifier.
   *
   * value of associated object type and associated object identifier specified.
   */
  final static int  deleteByAssociatedOid(Tom tom, int associatedObjectType, OID associatedOid, TomInstanceCache<WorkItem> tomCache, boolean isPersistent) {
    Assert.precondition(associatedOid != null, "parameter(s) must not be null! ");

    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(associatedObjectType) + ", " +String.valueOf(associatedOid));
    }

    int rowsDeleted = 0;

    // delete in memory
    rowsDeleted = deleteCacheByAssociatedOid(tomCache, associatedObjectType, associatedOid);

    // delete in db
    if ( isPersistent ) {
      try {
        rowsDeleted = DbAccWorkItem.deleteDbByAssociatedOid(tom, associatedObjectType, associatedOid);
      }
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  // implements abstract methods of TomObjectBase
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccWorkItem.newInsertStatement(dbCtx);
  }

  // implements abstract methods of TomObjectBase
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccWorkItem.setParametersForInsertStmt(tom, this, pstmt);
  }

  // implements abstract methods of TomObjectBase
  final void insertDb(DatabaseContext dbCtx) throws SQLException {

    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccWorkItem.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // The context is told about the pending insert so that the transaction knows it has
    // uncommitted changes.
    dbCtx.notifyUncommittedUpdates();
  }

  // implements abstract methods of WorkItemAbstract
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccWorkItem.newUpdateStatement(tom);
  }

  // implements abstract methods of TomObjectBase
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    DbAccWorkItem.setParametersForUpdateStmt(tom, this, pstmt);
  }

  // implements abstract methods of TomObjectBase
  final boolean verifyVersionAndLock(DatabaseContext dbCtx,boolean forUpdate) throws SQLException {
    // The stored versionId is compared with the database row. This gives optimistic concurrency,
    // with an optional lock when forUpdate is true.
    return DbAccWorkItem.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  // implements abstract methods of TomObjectBase
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
  }

  //  Columns of WorkItem:
  /**
   * Get WIID
   *
   * @return WIID primary key
   */
  public WIID getWIID() {
    return _pk._idWIID;
  }
  /**
   * Get parentWIID
   *
   * @return identifier of the parent workItem, or null if there is none
   */
  public WIID getParentWIID() {
    return _idParentWIID;
  }
  /**
   * Get ownerId
   *
   * @return the user identifier
   */
  public String getOwnerId() {
    return _strOwnerId;
  }
  /**
   * Get groupName
   *
   * @return the group name
   */
  public String getGroupName() {
    return _strGroupName;
  }
  /**
   * Get everybody.
   * The value <code>true</code> indicates, that all users are authorized for the workItem object.
   *
   * @return the everybody flag
   */
  public boolean getEverybody() {
    return _bEverybody;
  }
  /**
   * Get default for member everybody.
   *
   * @return The default value is <code> false </code>.
   */

  public static boolean getEverybodyDefault() {
    return false;
  }
  /**
   * Get exclude.
   *
   * @return the exclude flag
   */
  public boolean getExclude() {
    return _bExclude;
  }
  /**
   * Get default for member exclude.
   *
   * @return The default value is <code> false </code>.
   */

  public static boolean getExcludeDefault() {
    return false;
  }
  /**
   * Get QIID
   *
   * @return QIID qualified process instance identifier
   */
  public QIID getQIID() {
    return _idQIID;
  }
  /**
   * Get objectType
   *
   * @return the type of workItem.
   */
  public int getObjectType() {
    return _enObjectType;
  }  /**
   * Get default for member objectType
   *
   * @return The default value is <code> WorkItem.OBJECT_TYPE_ACTIVITY </code> .
   */

  public static int getObjectTypeDefault() {
    // This must stay equal to the initial value of _enObjectType.
    return 1; //OBJECT_TYPE_ACTIVITY;
  }
  /**
   * Get objectType as String
   *
   * @return the enum objectType as string
   */
  public final String getObjectTypeAsString() {
    return getObjectTypeAsString(_enObjectType);
  }
  /**
   * return an enum var as String for the class WorkItem
   */
  public static final String  getObjectTypeAsString(int value) {
    switch(value) {
      case( OBJECT_TYPE_ACTIVITY ):
        return "OBJECT_TYPE_ACTIVITY";
      case( OBJECT_TYPE_PROCESS_TEMPLATE ):
        return "OBJECT_TYPE_PROCESS_TEMPLATE";
      case( OBJECT_TYPE_PROCESS_INSTANCE ):
        return "OBJECT_TYPE_PROCESS_INSTANCE";
      case( OBJECT_TYPE_EVENT ):
        return "OBJECT_TYPE_EVENT";
      case( OBJECT_TYPE_TASK_INSTANCE ):
        return "OBJECT_TYPE_TASK_INSTANCE";
      case( OBJECT_TYPE_TASK_TEMPLATE ):
        return "OBJECT_TYPE_TASK_TEMPLATE";
      case( OBJECT_TYPE_ESCALATION_INSTANCE ):
        return "OBJECT_TYPE_ESCALATION_INSTANCE";
      case( OBJECT_TYPE_ESCALATION_TEMPLATE ):
        return "OBJECT_TYPE_ESCALATION_TEMPLATE";
      case( OBJECT_TYPE_APPLICATION_COMPONENT ):
        return "OBJECT_TYPE_APPLICATION_COMPONENT";
      case( OBJECT_TYPE_WORK_BASKET ):
        return "OBJECT_TYPE_WORK_BASKET";
      case( OBJECT_TYPE_BUSINESS_CATEGORY ):
        return "OBJECT_TYPE_BUSINESS_CATEGORY";
      case( OBJECT_TYPE_STATE_MACHINE_INSTANCE ):
        return "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
      case( OBJECT_TYPE_STATE_MACHINE_TEMPLATE ):
        return "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
      case( OBJECT_TYPE_STATE_MACHINE_EVENT ):
        return "OBJECT_TYPE_STATE_MACHINE_EVENT";
      case( OBJECT_TYPE_MAX ):
        return "OBJECT_TYPE_MAX";
    }
    // An unknown value produces an empty string, not an exception.
    return "";
  }
  /**
   * Get objectId
   *
   * @return The identifier of object as OID.
  */
  public OID getObjectId() {
    return _idObjectId;
  }
  /**
   * Get associatedObjectType
   *
   * @return the type of associated object.
   */
  public int getAssociatedObjectType() {
    return _iAssociatedObjectType;
  }  /**
   * Get default for member associatedObjectType
   *
   * @return The default value is <code> 0 </code> .
   */

  public static int getAssociatedObjectTypeDefault() {
    return 0;
  }
  /**
   * Get associatedOid
   *
   * @return The identifier of the associated object as OID.
   */
  public OID getAssociatedOid() {
    return _idAssociatedOid;
  }
  /**
   * Get reason
   *
   * @return the reason why the object is set.
   */
  public int getReason() {
    return _enReason;
  }  /**
   * Get default for member reason
   *
   * @return The default value is <code> WorkItem.REASON_POTENTIAL_OWNER </code> .
   */

  public static int getReasonDefault() {
    // This must stay equal to the initial value of _enReason.
    return 1; //REASON_POTENTIAL_OWNER;
  }
  /**
   * Get reason as String
   *
   * @return the enum reason as string
   */
  public final String getReasonAsString() {
    return getReasonAsString(_enReason);
  }
  /**
   * return an enum var as String for the class WorkItem
   */
  public static final String  getReasonAsString(int value) {
    switch(value) {
      case( REASON_ADMINISTRATOR ):
        return "REASON_ADMINISTRATOR";
      case( REASON_APPENDER ):
        return "REASON_APPENDER";
      case( REASON_CUSTOMROLE_1 ):
        return "REASON_CUSTOMROLE_1";
      case( REASON_CUSTOMROLE_2 ):
        return "REASON_CUSTOMROLE_2";
      case( REASON_CUSTOMROLE_3 ):
        return "REASON_CUSTOMROLE_3";
      case( REASON_CUSTOMROLE_4 ):
        return "REASON_CUSTOMROLE_4";
      case( REASON_CUSTOMROLE_5 ):
        return "REASON_CUSTOMROLE_5";
      case( REASON_CUSTOMROLE_6 ):
        return "REASON_CUSTOMROLE_6";
      case( REASON_CUSTOMROLE_7 ):
        return "REASON_CUSTOMROLE_7";
      case( REASON_CUSTOMROLE_8 ):
        return "REASON_CUSTOMROLE_8";
      case( REASON_CUSTOMROLE_9 ):
        return "REASON_CUSTOMROLE_9";
      case( REASON_CUSTOMROLE_10 ):
        return "REASON_CUSTOMROLE_10";
      case( REASON_CUSTOMROLE_11 ):
        return "REASON_CUSTOMROLE_11";
      case( REASON_CUSTOMROLE_12 ):
        return "REASON_CUSTOMROLE_12";
      case( REASON_CUSTOMROLE_13 ):
        return "REASON_CUSTOMROLE_13";
      case( REASON_CUSTOMROLE_14 ):
        return "REASON_CUSTOMROLE_14";
      case( REASON_CUSTOMROLE_15 ):
        return "REASON_CUSTOMROLE_15";
      case( REASON_CUSTOMROLE_16 ):
        return "REASON_CUSTOMROLE_16";
      case( REASON_CUSTOMROLE_17 ):
        return "REASON_CUSTOMROLE_17";
      case( REASON_CUSTOMROLE_18 ):
        return "REASON_CUSTOMROLE_18";
      case( REASON_CUSTOMROLE_19 ):
        return "REASON_CUSTOMROLE_19";
      case( REASON_CUSTOMROLE_20 ):
        return "REASON_CUSTOMROLE_20";
      case( REASON_DISTRIBUTOR ):
        return "REASON_DISTRIBUTOR";
      case( REASON_EDITOR ):
        return "REASON_EDITOR";
      case( REASON_ESCALATION_RECEIVER ):
        return "REASON_ESCALATION_RECEIVER";
      case( REASON_INHERITANCE_ADMINISTRATOR ):
        return "REASON_INHERITANCE_ADMINISTRATOR";
      case( REASON_INHERITANCE_EDITOR ):
        return "REASON_INHERITANCE_EDITOR";
      case( REASON_INHERITANCE_POTENTIAL_OWNER ):
        return "REASON_INHERITANCE_POTENTIAL_OWNER";
      case( REASON_INHERITANCE_READER ):
        return "REASON_INHERITANCE_READER";
      case( REASON_OPENER ):
        return "REASON_OPENER";
      case( REASON_ORIGINATOR ):
        return "REASON_ORIGINATOR";
      case( REASON_OWNER ):
        return "REASON_OWNER";
      case( REASON_POTENTIAL_INSTANCE_CREATOR ):
        return "REASON_POTENTIAL_INSTANCE_CREATOR";
      case( REASON_POTENTIAL_OWNER ):
        return "REASON_POTENTIAL_OWNER";
      case( REASON_POTENTIAL_SENDER ):
        return "REASON_POTENTIAL_SENDER";
      case( REASON_POTENTIAL_STARTER ):
        return "REASON_POTENTIAL_STARTER";
      case( REASON_READER ):
        return "REASON_READER";
      case( REASON_STARTER ):
        return "REASON_STARTER";
      case( REASON_STATE_MACHINE_START ):
        return "REASON_STATE_MACHINE_START";
      case( REASON_STATE_MACHINE_EVENT_AVAILABLE ):
        return "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      case( REASON_STATE_MACHINE_END ):
        return "REASON_STATE_MACHINE_END";
      case( REASON_TRANSFER_INITIATOR ):
        return "REASON_TRANSFER_INITIATOR";
      case( REASON_MAX ):
        return "REASON_MAX";
    }
    return "";
  }
  /**
   * Get creationTime
   *
   * @return timestamp when this workItem was created.
   */
  public UTCDate getCreationTime() {
    return _tsCreationTime;
  }
  /**
   * Get kind
   *
   * @return the kind of people assignment.
   */
  public int getKind() {
    return _enKind;
  }  /**
   * Get default for member kind
   *
   * @return The default value is <code> WorkItem.KIND_STAFFQUERY </code> .
   */

  public static int getKindDefault() {
    return 0; //KIND_STAFFQUERY;
  }
  /**
   * Get kind as String
   *
   * @return the enum kind as string
   */
  public final String getKindAsString() {
    return getKindAsString(_enKind);
  }
  /**
   * return an enum var as String for the class WorkItem
   */
  public static final String  getKindAsString(int value) {
    switch(value) {
      case( KIND_ADHOC ):
        return "KIND_ADHOC";
      case( KIND_PEOPLE_RESOURCE ):
        return "KIND_PEOPLE_RESOURCE";
      case( KIND_STAFFQUERY ):
        return "KIND_STAFFQUERY";
    }
    return "";
  }
  /**
   * Get authInfo
   *
   * @return The authorization information for the workItem, see authInfo constant defines.
   */
  public int getAuthInfo() {
    return _enAuthInfo;
  }  /**
   * Get default for member authInfo
   *
   * @return The default value is <code> WorkItem.AUTH_INFO_RETRIEVED_USER </code> .
   */

  public static int getAuthInfoDefault() {
    return 0; //AUTH_INFO_RETRIEVED_USER;
  }
  /**
   * Get authInfo as String
   *
   * @return the enum authInfo as string
   */
  public final String getAuthInfoAsString() {
    return getAuthInfoAsString(_enAuthInfo);
  }
  /**
   * return an enum var as String for the class WorkItem
   */
  public static final String  getAuthInfoAsString(int value) {
    switch(value) {
      case( AUTH_INFO_EMPTY ):
        return "AUTH_INFO_EMPTY";
      case( AUTH_INFO_EVERYBODY ):
        return "AUTH_INFO_EVERYBODY";
      case( AUTH_INFO_GROUP ):
        return "AUTH_INFO_GROUP";
      case( AUTH_INFO_OWNER_ID ):
        return "AUTH_INFO_OWNER_ID";
      case( AUTH_INFO_RETRIEVED_GROUP ):
        return "AUTH_INFO_RETRIEVED_GROUP";
      case( AUTH_INFO_RETRIEVED_USER ):
        return "AUTH_INFO_RETRIEVED_USER";
      case( AUTH_INFO_RETRIEVED_USER_AND_GROUP ):
        return "AUTH_INFO_RETRIEVED_USER_AND_GROUP";
    }
    return "";
  }
  /**
   * Get versionId
   *
   * @return versionId
   */
  short getVersionId() {
    return _sVersionId;
  }


  /**
   * Set parentWIID
   *
   * @param parentWIID
   *
   * @see #getParentWIID()
   */
  public final void setParentWIID(WIID parentWIID) {
    super.writeAccess();

    this._idParentWIID = parentWIID;

  }

  /**
   * Set ownerId
   *
   * @param ownerId
   *
   * @see #getOwnerId().
   *
   * @exception com.ibm.bpe.api.InvalidLengthException if the length of string ownerId > 128
   */
  public final void setOwnerId(String ownerId) throws InvalidLengthException {
    super.writeAccess();
    // A null ownerId is allowed. Only non-null strings longer than 128 characters are rejected,
    // and when that happens the field stays unchanged.
    if ( ownerId != null && ownerId.length() > STROWNERID_LENGTH )  {
      throw new InvalidLengthException(new Object[] {ownerId, new Integer(STROWNERID_LENGTH), new Integer(ownerId.length())});
    }
    this._strOwnerId = ownerId;

  }
  /**
  * maximal Length for ownerId
  */
  public final static int STROWNERID_LENGTH = 128;
  
  /**
   * Set groupName
   *
   * @param groupName
   *
   * @see #getGroupName().
   *
   * @exception com.ibm.bpe.api.InvalidLengthException if the length of string groupName > 128
   */
  public final void setGroupName(String groupName) throws InvalidLengthException {
    super.writeAccess();
    // A null groupName is allowed. Only non-null strings longer than 128 characters are rejected,
    // and when that happens the field stays unchanged.
    if ( groupName != null && groupName.length() > STRGROUPNAME_LENGTH )  {
      throw new InvalidLengthException(new Object[] {groupName, new Integer(STRGROUPNAME_LENGTH), new Integer(groupName.length())});
    }
    this._strGroupName = groupName;

  }
  /**
  * maximal Length for groupName
  */
  public final static int STRGROUPNAME_LENGTH = 128;
  
  /**
   * Set everybody
   *
   * @param everybody
   *
   * @see #getEverybody()
   */
  public final void setEverybody(boolean everybody) {
    super.writeAccess();

    this._bEverybody = everybody;

  }
  
  /**
   * Set exclude
   *
   * @param exclude
   *
   * @see #getExclude()
   */
  public final void setExclude(boolean exclude) {
    super.writeAccess();

    this._bExclude = exclude;

  }
  
  /**
   * Set QIID
   *
   * @param QIID
   *
   * @see #getQIID()
   */
  public final void setQIID(QIID QIID) {
    super.writeAccess();

    this._idQIID = QIID;

  }
  
  /**
   * Set objectType
   *
   * @param objectType
   *
   * @see #getObjectType()
   */
  public final void setObjectType(int objectType) {
    super.writeAccess();

    this._enObjectType = objectType;

    // The field is assigned before the range check, so an out-of-range objectType stays stored on
    // this object even though the exception is thrown. Valid values run from 1 to 32000, which
    // takes in the gap between 11 and 1001.
    if ( objectType < OBJECT_TYPE_ACTIVITY
         || objectType > OBJECT_TYPE_MAX ) {
      throw new TomEnumOutOfRangeException("class WorkItem, member: objectType");
    }
  }
  
  /**
   * Set objectId
   *
   * @param objectId
   *
   * @see #getObjectId()
   */
  public final void setObjectId(OID objectId) {
    // The null check runs before writeAccessMandatoryField, so a null objectId never marks the
    // mandatory field as set.
    if ( objectId == null ) {
      throw new TomFieldNullException(getClassName() + ".objectId");
    }
    // The objectId setter reports mandatory-field index 0, which matches bit 0 of the mask
    // returned by getAllMandatoryFieldsSetMask.
    super.writeAccessMandatoryField(0);

    this._idObjectId = objectId;

  }
  
  /**
   * Set associatedObjectType
   *
   * @param associatedObjectType
   *
   * @see #getAssociatedObjectType()
   */
  public final void setAssociatedObjectType(int associatedObjectType) {
    super.writeAccess();

    this._iAssociatedObjectType = associatedObjectType;

  }
  
  /**
   * Set associatedOid
   *
   * @param associatedOid
   *
   * @see #getAssociatedOid()
   */
  public final void setAssociatedOid(OID associatedOid) {
    super.writeAccess();

    this._idAssociatedOid = associatedOid;

  }
  
  /**
   * Set reason
   *
   * @param reason
   *
   * @see #getReason()
   */
  public final void setReason(int reason) {
    super.writeAccess();

    this._enReason = reason;

    // The field is assigned before the range check, so an out-of-range reason stays stored on this
    // object after the exception. Any value from 1 to 32000 passes, including the unnamed gaps
    // between the named reasons.
    if ( reason < REASON_POTENTIAL_OWNER
         || reason > REASON_MAX ) {
      throw new TomEnumOutOfRangeException("class WorkItem, member: reason");
    }
  }
  
  /**
   * Set creationTime
   *
   * @param creationTime
   *
   * @see #getCreationTime()
   */
  public final void setCreationTime(UTCDate creationTime) {
    // The null check runs before writeAccessMandatoryField, so a null creationTime never marks the
    // mandatory field as set.
    if ( creationTime == null ) {
      throw new TomFieldNullException(getClassName() + ".creationTime");
    }
    // The creationTime setter reports mandatory-field index 1, which matches bit 1 of the mask
    // returned by getAllMandatoryFieldsSetMask.
    super.writeAccessMandatoryField(1);

    this._tsCreationTime = creationTime;

  }
  
  /**
   * Set kind
   *
   * @param kind
   *
   * @see #getKind()
   */
  public final void setKind(int kind) {
    super.writeAccess();

    this._enKind = kind;

    // The field is assigned before the check, so a rejected kind still stays stored. The valid
    // range is 0 to 2.
    if ( kind < KIND_STAFFQUERY
         || kind > KIND_PEOPLE_RESOURCE ) {
      throw new TomEnumOutOfRangeException("class WorkItem, member: kind");
    }
  }
  
  /**
   * Set authInfo
   *
   * @param authInfo
   *
   * @see #getAuthInfo()
   */
  public final void setAuthInfo(int authInfo) {
    super.writeAccess();

    this._enAuthInfo = authInfo;

    // The field is assigned before the check, so a rejected authInfo still stays stored. The valid
    // range is 0 to 6.
    if ( authInfo < AUTH_INFO_RETRIEVED_USER
         || authInfo > AUTH_INFO_RETRIEVED_USER_AND_GROUP ) {
      throw new TomEnumOutOfRangeException("class WorkItem, member: authInfo");
    }
  }
  
  /**
   * Set versionId
   *
   * @param versionId
   *
   * @see #getVersionId()
   */
  final void setVersionId(short versionId) {
    super.writeAccess();

    this._sVersionId = versionId;

  }
  
  // implements abstract methods of TomObjectBase
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  // implements abstract methods of TomObjectBase
  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    // WorkItem declares no unique secondary keys for selection.
    return new SecondaryKey[0];
  }

  // implements abstract methods of TomObjectBase
  final void beforeAddToInterTransactionCache( boolean resetByteArray, boolean resetSerializable ) {
    // reset byte array
    if ( resetByteArray )
      resetByteArray();
    // reset serializable object
    if ( resetSerializable )
      resetSerializable();
    // reset cached relations
    resetCachedRelations();
  }

  /**
   * Reset the byte array.
   */
  private final void resetByteArray() {

  }

  /**
   * Reset serializable object
   */
  private final void resetSerializable() {

  }

  // implements abstract methods of TomObjectBase
  final boolean compareSerializable() {
    boolean isEqual = true;

    return isEqual;
  }

  private final void resetCachedRelations() {

  }

  // implements abstract methods of TomObjectBase
  final boolean isTemplate() {
    return false;
  }

  // implements abstract methods of TomObjectBase
  final void copyDataMember(TomObjectBase t){
    super.copyDataMember(t);
    // This is a shallow copy: WIIDs, OIDs, QIID and UTCDate are shared by reference with the
    // source object.
    WorkItem o = (WorkItem)t;
    this._idParentWIID=o._idParentWIID;
    this._strOwnerId=o._strOwnerId;
    this._strGroupName=o._strGroupName;
    this._bEverybody=o._bEverybody;
    this._bExclude=o._bExclude;
    this._idQIID=o._idQIID;
    this._enObjectType=o._enObjectType;
    this._idObjectId=o._idObjectId;
    this._iAssociatedObjectType=o._iAssociatedObjectType;
    this._idAssociatedOid=o._idAssociatedOid;
    this._enReason=o._enReason;
    this._tsCreationTime=o._tsCreationTime;
    this._enKind=o._enKind;
    this._enAuthInfo=o._enAuthInfo;
    this._sVersionId=o._sVersionId;
  }

  /**
   * The column order must match the indexes used in getColumnValues.
   */
  static final String[] aStrColumnNames = {
    "parentWIID",
    "ownerId",
    "groupName",
    "everybody",
    "exclude",
    "QIID",
    "objectType",
    "objectId",
    "associatedObjectType",
    "associatedOid",
    "reason",
    "creationTime",
    "kind",
    "authInfo",
    "versionId"};

  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  public final String[] getColumnValues() {
    // The size 15 must equal the length of aStrColumnNames. Enum columns are rendered by name, not
    // by number, and a null field becomes the text "null".
    String[] r = new String[15];
    r[0]=String.valueOf(_idParentWIID);
    r[1]=String.valueOf(_strOwnerId);
    r[2]=String.valueOf(_strGroupName);
    r[3]=String.valueOf(_bEverybody);
    r[4]=String.valueOf(_bExclude);
    r[5]=String.valueOf(_idQIID);
    r[6]=getObjectTypeAsString();
    r[7]=String.valueOf(_idObjectId);
    r[8]=String.valueOf(_iAssociatedObjectType);
    r[9]=String.valueOf(_idAssociatedOid);
    r[10]=getReasonAsString();
    r[11]=String.valueOf(_tsCreationTime);
    r[12]=getKindAsString();
    r[13]=getAuthInfoAsString();
    r[14]=String.valueOf(_sVersionId);
    return r;
  }

  /**
   * Get the names of the primary key columns
   */
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }
  /**
   * Get the values of the primary key columns
   */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  // implements abstract methods of TomObjectBase
  protected final long getAllMandatoryFieldsSetMask() {
    // Bits 0 and 1 stand for the two mandatory fields, set through writeAccessMandatoryField(0)
    // for objectId and writeAccessMandatoryField(1) for creationTime. A new mandatory field needs
    // the next bit, for example 0x7L.
    return 0x3L;
  }

  private static final long serialVersionUID = 1L;

  //  Columns of WorkItem:
  /**primary key
   */
  WorkItemPrimKey _pk;

  WIID _idParentWIID;

  String _strOwnerId;

  String _strGroupName;

  boolean _bEverybody = false;

  boolean _bExclude = false;

  QIID _idQIID;

  /**
   * The default value is <code> WorkItem.OBJECT_TYPE_ACTIVITY </code> .
   */
  int _enObjectType = 1;

  /**mandatory
   */
  OID _idObjectId;

  int _iAssociatedObjectType = 0;

  OID _idAssociatedOid;

  /**
   * The default value is <code> WorkItem.REASON_POTENTIAL_OWNER </code> .
   */
  int _enReason = 1;

  /**mandatory
   */
  UTCDate _tsCreationTime;

  /**
   * The default value is <code> WorkItem.KIND_STAFFQUERY </code> .
   */
  int _enKind = 0;

  /**
   * The default value is <code> WorkItem.AUTH_INFO_RETRIEVED_USER </code> .
   */
  int _enAuthInfo = 0;

  short _sVersionId = 0;
}
