package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

/**
 * Database access object for one unit of work. It holds one instance cache per table type and
 * passes itself to the table object helpers as their database context. New objects are put into
 * the matching cache, and reads search the cache as well, so objects created in memory are found
 * before they are written. Whether a key or object is persistent follows its PIID or PKID, and
 * transient objects live only in the cache.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
  // member variables
  private DataSource _dataSource = null;

  /**
   * Reads that need the database check this field together with _dataSource. If both are null, the
   * list methods below return only what is already in the cache.
   */
  private Connection _con; 

  //member variable for the dbSystem
  private static DbSystem _dbSystem = new DbSystem();

  // members to hold cache content
  private final TomInstanceCache _suspendedMessageInstanceBCache = new TomInstanceCache("SuspendedMessageInstanceB",
      Tom._suspendedMessageInstanceBCacheI);
  private final TomInstanceCache _crossingLinkInstanceBCache = new TomInstanceCache("CrossingLinkInstanceB", null);
  private final TomInstanceCache _invokeResultBCache = new TomInstanceCache("InvokeResultB", null);
  private final TomInstanceCache _correlationSetInstanceBCache = new TomInstanceCache("CorrelationSetInstanceB", null);
  private final TomInstanceCache _correlationSetPropertiesBCache = new TomInstanceCache("CorrelationSetPropertiesB",
      null);
  private final TomInstanceCache _undoActionBCache = new TomInstanceCache("UndoActionB", null);
  private final TomInstanceCache _corrSetBCache = new TomInstanceCache("CorrSetB", null);
  private final TomInstanceCache _invokeResult2BCache = new TomInstanceCache("InvokeResult2B", null);
  private final TomInstanceCache _navigationCleanupTimerCache = new TomInstanceCache("NavigationCleanupTimerB", null);
  private final TomInstanceCache _savedEngineMessageBCache = new TomInstanceCache("SavedEngineMessageB", null);

///////////////////////////////////////
  // Begin of the code section related to CorrelationSet instance B objects

  /**
   * Create a CorrSet instance object and insert it into the database.
   * Nothing is inserted for a not persistent piid.
   * 
   * @param ptid The process template owing the correlation set.
   * @param corrSet The CorrSet name.
   * @param piid PIID of the process instance having the correlation set value.
   *  
   * @throws SQLException Thrown by JDBC framework.
   */
  public final void insertCorrSetB(PTID ptid, String corrSet, PIID piid) throws SQLException {
    
    Assert.precondition((ptid != null) && (corrSet != null) && (piid != null), "Input variables are not null");
    if (TraceLog.isTracing)
      TraceLog.entry(ptid.toString() + ", " + corrSet + ", " + piid.toString());
    
    // Stays null until newInsertStatement succeeds, so the finally block closes only a statement
    // that was created.
    PreparedStatement pstmt = null;
    // A transient PIID inserts nothing and creates no CorrSetB, and it still writes the trace exit
    // below. The insert is always executed immediately, unlike the new... methods that only fill
    // the cache.
    if (piid.isPersistent()) {
      try {
        // create new instance of CorrSetB in memory
        CorrSetBPrimKey pk = new CorrSetBPrimKey(ptid, corrSet);
        // Always persistent here, because this branch is reached only for a persistent PIID.
        CorrSetB corrSetB = new CorrSetB(pk, true, true);
        corrSetB.setPIID(piid);
        
        // insert into database
        pstmt = DbAccCorrSetB.newInsertStatement(getConnection(), _dbSystem, getDatabaseSchemaPrefix());
        DbAccCorrSetB.insert(this, corrSetB, pstmt); // throws SQLException
        pstmt.executeUpdate();  
        
        // For database system codes 10 and 19 only, the LOB update runs as an extra step. It comes
        // after executeUpdate, so it always works on a row that was just inserted by this
        // statement.
        if ((_dbSystem.getDbSystem() == 10) ||
            (_dbSystem.getDbSystem() == 19)) {
          corrSetB.updateLobs4Oracle(this);
        }
      }
      catch (SQLException exc) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);           
        }
        
        // The exception is traced and then rethrown unchanged, so the caller still sees the JDBC
        // failure. The finally block still closes the statement and writes the trace exit.
        throw exc;
      }
      finally {
        if (pstmt != null) {
          try {
            pstmt.close();
          }
          catch (SQLException exc) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);           
            }             
          }
        }
        if (TraceLog.isTracing)
          TraceLog.exit();
      }
    }
    else {
      if (TraceLog.isTracing)
        TraceLog.exit();      
    }
  }

  /**
   * Returns a CorrSetB object for the process template and correlation set
   * provided.
   * 
   * @param ptid Process template identifier.
   * @param corrSet Correlation set name.
   * @return CorrSetB persistent object.
   */
  public final CorrSetB getCorrSetB(PTID ptid, String corrSet) {
    Assert.precondition((ptid != null) && (corrSet != null), "(ptid != null) && (corrSet != null)");
    // Always looked up as persistent, matching insertCorrSetB, which writes only for persistent
    // PIIDs.
    return CorrSetB.get(this, ptid, corrSet, true, _corrSetBCache, false);
  }
  // End of the code section related to CorrelationSet instance B objects
///////////////////////////////////////

///////////////////////////////////////
  // Begin of the code section related to SuspendedMessageInstance B objects

  /**
   * create a new SuspendedMessageInstanceB object (in memory)
   * 
   * @param piid
   *          identifier of the process instance, which send the message
   */
  public final SuspendedMessageInstanceB newSuspendedMessageInstanceB(PIID piid) {
    Assert.precondition(piid != null, "piid != null");

    if (TraceLog.isTracing)
      TraceLog.entry(piid.toString());
    // creates identifier of the SuspendedMessageInstance
    SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey(new PKIDimpl(
        piid.isPersistent(), (byte) 16));
    SuspendedMessageInstanceB suspMsgInst = new SuspendedMessageInstanceB(pk, true, piid.isPersistent());
    suspMsgInst.setPIID(piid);

    // Added to the cache immediately, so getSuspendedMessageInstanceB finds the new object before
    // it is written. A transient PIID gives a transient key and object that stay cache-only.
    _suspendedMessageInstanceBCache.addOrReplace(suspMsgInst, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(pk._idPKID.toString());

    return suspMsgInst;
  }


  /**
   * do a cache select for a suspended message instance with the given key.
   * In case of a not persistent pkid only the cache is considered. 
   * 
   * @param pkid   The identifier of the suspended message instance.
   * @param bForUpdate indicates that the database row should be locked by the
   *          SQL SELECT statement.
   * @return the SuspendedMessageInstanceB object being retrieved
   */
  public final SuspendedMessageInstanceB getSuspendedMessageInstanceB(PKID pkid, boolean bForUpdate) {
    Assert.precondition(pkid != null, "pkid != null");

    // The persistence of the PKID decides whether the database may be read. A transient key is
    // looked up only in the cache.
    return SuspendedMessageInstanceB.get(this, pkid, pkid.isPersistent(), _suspendedMessageInstanceBCache, bForUpdate);
  }

  /**
   * delete all suspended message instances of the given process instance from the 
   * cache and from database. 
   * 
   * @param processInstanceB   The process instance table object.
   */
  public final void deleteSuspendedMessageInstancesB(ProcessInstanceB processInstanceB) {
    // do cache delete 
    SuspendedMessageInstanceB.deleteByPIID(this, processInstanceB.getPIID(), _suspendedMessageInstanceBCache, processInstanceB.isPersistent());
  }

  /**
   * create a new SavedEngineMessageB object (in memory) and put it to the cache.
   * A null piid gives a persistent object.
   * 
   * @param piid   The piid of the process instance the message comes from.
   * @return       The new instance of the table object for the saved message 
   */
  public final SavedEngineMessageB newSavedEngineMessageB(final PIID piid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(piid));

    // A null PIID gives a persistent message. The null is still stored as the PIID below, so such
    // a message has no owning process instance.
    final boolean isPersistent = (piid == null) ? true : piid.isPersistent();

    // create the primary key
    // Note: A not persistent piid will give a not persistent primary key
    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey(new PKIDimpl(isPersistent,
        (byte) 16));

    // create the table object 
    SavedEngineMessageB savedMsgInst = new SavedEngineMessageB(pk, true, isPersistent);
    savedMsgInst.setPIID(piid);

    // insert the new object to the cache
    _savedEngineMessageBCache.addOrReplace(savedMsgInst, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(pk._idPKID.toString());

    return savedMsgInst;
  }

  /**
   * do a cache select for a saved engine message instance with the given pkid.
   * In case of a not persistent pkid only the cache is considered. 
   * 
   * @param pkid          The pkid of the message.
   * @param bForUpdate    use db lock for update
   * 
   * @return The saved engine message instance as a table object SavedEngineMessageB.
   */
  public final SavedEngineMessageB getSavedEngineMessageB(PKID pkid, boolean bForUpdate)
  {
    Assert.precondition(pkid != null, "pkid != null");
    
    // A transient PKID is looked up only in the cache.
    return SavedEngineMessageB.get(this, pkid, pkid.isPersistent(), _savedEngineMessageBCache, bForUpdate);
  }

  /**
   * Get all saved engine messages with the given reason.
   * The database is read first if a connection or data source is available.
   * 
   * @param reason       reason of the saved messages
   * @return list of saved engine messages
   */  
  public final List getSavedEngineMessages(final int reason) 
  {
    // do the DB select if connection or data source is available
    if ((_con != null) || (_dataSource != null)) {
      // Rows read from the database are merged into the cache first. The cache select that follows
      // then returns them together with messages created in memory and not yet written.
      SavedEngineMessageB.selectDbByReason(this, reason, _savedEngineMessageBCache, false);
    }
      
    // get the requested table object from cache
    return SavedEngineMessageB.selectCacheByReason(_savedEngineMessageBCache, reason, false);
  }
  
  /**
   * Get all saved engine messages.
   * The database is read first if a connection or data source is available.
   * 
   * @return list of saved engine messages
   */  
  public final List getSavedEngineMessages() 
  {
    // do the DB select if connection or data source is available
    if ((_con != null) || (_dataSource != null)) {
      // Same order as the reason-based variant: the database rows are merged into the cache first,
      // then the whole cache content of this type is returned.
      SavedEngineMessageB.selectDbByAll(this, _savedEngineMessageBCache, false);
    }
      
    // get the requested table object from cache
    return SavedEngineMessageB.selectCacheByAll(_savedEngineMessageBCache, false);
  }
  
  /**
   * Delete an engine message from cache and from database
   * 
   * @param pkid pkid of the saved message  
   * @return number of deleted DB records  
   */
  public final int deleteSavedEngineMessageB(final PKID pkid)
  {
    // The PKID's persistence decides whether a database delete is done in addition to removing the
    // object from the cache.
    return SavedEngineMessageB.delete(this, pkid, 
                                      _savedEngineMessageBCache,
                                      pkid.isPersistent());
  }
  
  /**
   * Delete all saved engine messages for the given PIID from cache and from database.
   * 
   * @param processInstanceB process instance table object
   * 
   * @return returns number of DB records
   */
  public final int deleteSavedEngineMessagesB(final ProcessInstanceB processInstanceB)
  {
    // The process instance's persistence flag decides whether database rows are deleted. For a
    // transient instance only cached messages are removed.
    return SavedEngineMessageB.deleteByPIID(this,
                                            processInstanceB.getPIID(),
                                            _savedEngineMessageBCache,
                                            processInstanceB.isPersistent());
  }
  
  // End of the code section related to SuspendedMessageInstance B objects
///////////////////////////////////////

  /**
   * Create a NavigationCleanupTimerB object in the cache.
   * 
   * @return the new NavigationCleanupTimerB object being created
   */
  public final NavigationCleanupTimerB newNavigationCleanupTimerB() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Timers are always created persistent, independent of any process instance.
    NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey(new PKIDimpl(true,
                                                                             (byte) 16));
    NavigationCleanupTimerB timer = new NavigationCleanupTimerB(pk, true, true);
    
    _navigationCleanupTimerCache.addOrReplace(timer, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();
    return timer;
  }

  /**
   * do a cache select for a NavigationCleanupTimerB with the given key.
   * In case of a not persistent pkid only the cache is considered. 
   * 
   * @param pkid   The identifier of the NavigationCleanupTimerB.
   * @param bForUpdate indicates that the database row should be locked by the
   *          SQL SELECT statement.
   * @return the NavigationCleanupTimerB object being retrieved
   */
  public final NavigationCleanupTimerB getNavigationCleanupTimerB(PKID pkid, boolean bForUpdate) {
    // The PKID's persistence decides whether the database is consulted after the cache.
    return NavigationCleanupTimerB.get(this, pkid, pkid.isPersistent(), _navigationCleanupTimerCache, bForUpdate);
  }

  /**
   * Get a list of all NavigationCleanupTimerB objects.
   * The database is read first if a connection or data source is available,
   * then the objects are taken from the cache.
   * 
   * @return list of timer objects
   */
  public final List getNavigationCleanupTimers() {
    // do the DB select if connection or data source is available
    if ((_con != null) || (_dataSource != null)) {
      // Database rows are merged into the cache before the cache is listed, so timers created in
      // memory are included as well.
      NavigationCleanupTimerB.selectDbByAll(this, _navigationCleanupTimerCache, false);
    }
      
    // get the requested table object from cache
    return NavigationCleanupTimerB.selectCacheByAll(_navigationCleanupTimerCache, false);
  }
    
  /**
   * the method deletes the NavigationCleanupTimerB object with the given key.
   * 
   * @param pkid
   *          identifier of the timer to be deleted
   */
  public final void deleteNavigationCleanupTimerB(PKID pkid) {
    // A transient PKID removes the timer from the cache only.
    NavigationCleanupTimerB.delete(this, pkid, _navigationCleanupTimerCache, pkid.isPersistent());
  }

  
  // Begin of the code section related to CrossingLinkInstance B objects
  /**
   * Create a CrossingLinkInstance table object
   * 
   * @param piid identifier of the process instance
   * @param linkTemplate The crossing link from which the object should be instantiated  
   * @return CrossingLinkInstanceB the newly created crossing link instance
   */
  public final CrossingLinkInstanceB newCrossingLinkInstanceB(PIID piid, LinkTemplateB linkTemplate)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(linkTemplate.getSourceATID().toString() + "," + linkTemplate.getTargetATID().toString() + 
           ", " + piid.toString());
    
    Assert.precondition((linkTemplate != null) && (piid != null), "linkTemplate and piid != null");

    final CrossingLinkInstanceBPrimKey pk 
      = new CrossingLinkInstanceBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
    final CrossingLinkInstanceB crossingLinkB = new CrossingLinkInstanceB(pk, true, piid.isPersistent());
    
    // Source and target ATID are copied from the link template. getCrossingLinkInstanceB later
    // matches on the same pair from its template, and getCrossingLinkInstancesB matches on the
    // target ATID.
    crossingLinkB.setPIID(piid);
    crossingLinkB.setSourceATID(linkTemplate.getSourceATID());
    crossingLinkB.setTargetATID(linkTemplate.getTargetATID());
    
    _crossingLinkInstanceBCache.addOrReplace(crossingLinkB, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit(crossingLinkB.getPKID());
    
    return crossingLinkB;
  }

  
  /** 
   * Get a list of crossing link instances.using piid, targetAtid as mandatory selection 
   * criteria and ehiid, feiid as optional criteria to refine the selection.
   * If ehiid or fiei is not set than it is not considered in the where 
   * cluase for the select.
   * 
   * @param piid              PIID part of the where clause (target piid)
   * @param targetAtid        ATID part of the where clause (target atid) 
   * @param ehiid             optional EHIID part of the where clause (source ehiid) 
   * @param feiid             optional FEIID part of the where clause (source feiid)
   * 
   * @return list of selected crossing links 
   */
  public final List getCrossingLinkInstancesB(PIID piid, ATID targetAtid, EHIID ehiid, FEIID feiid)
  {
    Assert.precondition((piid != null) && (targetAtid != null), "piid != null && targetAtid != null");

    // For a transient PIID the database is never read, and only cached crossing links are
    // returned.
    if (piid.isPersistent()) {
      if ((ehiid == null) && (feiid == null)) {
        CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, piid, targetAtid, _crossingLinkInstanceBCache, false);
      }
      else if ((ehiid != null) && (feiid == null)) {
        CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIIDnull(this, piid, targetAtid, ehiid, _crossingLinkInstanceBCache, false);
      }
      else if ((ehiid == null) && (feiid != null)) {
        CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIID(this, piid, targetAtid, feiid, _crossingLinkInstanceBCache, false);
      }
      else if ((ehiid != null) && (feiid != null)) {
        CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIID(this, piid, targetAtid, ehiid, feiid, _crossingLinkInstanceBCache, false);
      }
    }
    List links = null;
    // Each combination of null and non-null EHIID and FEIID has its own query pair. The cache
    // select must use the same combination as the database select above, or rows loaded from the
    // database would not be matched. Together the four branches cover every combination.
    if ((ehiid == null) && (feiid == null)) {
      links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(_crossingLinkInstanceBCache, piid, targetAtid, false);
    }
    else if ((ehiid != null) && (feiid == null)) {
      links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIIDnull(_crossingLinkInstanceBCache, piid, targetAtid, ehiid, false);
    }
    else if ((ehiid == null) && (feiid != null)) {
      links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIID(_crossingLinkInstanceBCache, piid, targetAtid, feiid, false);
    }
    else if ((ehiid != null) && (feiid != null)) {
      links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIID(_crossingLinkInstanceBCache, piid, targetAtid, ehiid, feiid, false);
    }
    
    return links;
  }

  /**
   * Gets a crossing link instance.
   * 
   * @param piid              PIID
   * @param linkTemplate      crossing link template 
   * @param ehiid             source scope instance ID (only for dual interruption points)
   * @param feiid             source transient failed activity instance (only for dual waiting points)
   *  
   * @return the matching crossing link object
   */
  public final CrossingLinkInstanceB getCrossingLinkInstanceB(PIID piid,
                                                              LinkTemplateB linkTemplate, 
                                                              EHIID ehiid, FEIID feiid, 
                                                              boolean bForUpdate) {
    Assert.precondition((piid != null) && (linkTemplate != null), "piid != null && linkTemplate != null");
    
    CrossingLinkInstanceB crossingLinkInstance = null;
    
    final ATID sourceAtid = linkTemplate.getSourceATID();
    final ATID targetAtid = linkTemplate.getTargetATID();
    
    // The cache is searched first. The database is read only on a cache miss and only for a
    // persistent PIID, so null is returned when neither one has a match.
    if ((ehiid == null) && (feiid == null)) {
      crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(this,
        _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, bForUpdate);
    }
    else if ((ehiid != null) && (feiid == null)) {
      crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(this,
        _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, bForUpdate);
    }
    else if ((ehiid == null) && (feiid != null)) {
      crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIID(this,
        _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, feiid, bForUpdate);
    }
    else if ((ehiid != null) && (feiid != null)) {
      crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIID(this,
        _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, feiid, bForUpdate);
    }
    
    // A transient PIID never reaches the database, so a cache miss for it returns null.
    if (crossingLinkInstance == null && piid.isPersistent()) {
      if ((ehiid == null) && (feiid == null)) {
        crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(this,
          piid, sourceAtid, targetAtid, _crossingLinkInstanceBCache, bForUpdate);
      }
      else if ((ehiid != null) && (feiid == null)) {
        crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(this,
          piid, sourceAtid, targetAtid, ehiid, _crossingLinkInstanceBCache, bForUpdate);
      }
      else if ((ehiid == null) && (feiid != null)) {
        crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIID(this,
          piid, sourceAtid, targetAtid, feiid, _crossingLinkInstanceBCache, bForUpdate);
      }
      else if ((ehiid != null) && (feiid != null)) {
        crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIID(this,
          piid, sourceAtid, targetAtid, ehiid, feiid, _crossingLinkInstanceBCache, bForUpdate);
      }
    }
    return crossingLinkInstance;
  }
  // End of the code section related to CrossingLinkInstance B objects
  
  
  // Begin of the code section related to InvokeResult B objects
  /**
   * Gets an InvokeResultB object from persistent database or cache.
   *  
   * @param piid PIID for which the InvokeResultB should be searched
   * @param atid source ATID (invoke) for which the InvokeResultB should be searched 
   * @return InvokeResultB The found InvokeResultB
   */
  public final InvokeResultB getInvokeResultB(PIID piid, ATID atid, boolean bForUpdate) 
  {
    Assert.precondition((piid != null) && (atid != null), "piid != null && atid != null");
    
    return InvokeResultB.get(this, piid, atid, piid.isPersistent(), _invokeResultBCache, bForUpdate);
  }
  
  /**
   * Deletes the given InvokeResultB.
   * 
   * @param invokeResultB The InvokeResultB to be deleted
   */
  public final void deleteInvokeResultB(InvokeResultB invokeResultB) 
  {
    // PIID and ATID together identify the row. The object's own persistence flag decides whether
    // the database row is deleted as well.
    InvokeResultB.delete(this, invokeResultB.getPIID(),invokeResultB.getATID(), _invokeResultBCache, invokeResultB.isPersistent());
  }
  // End of the code section related to InvokeResult B objects

///////////////////////////////////////
  // Begin of the code section related to InvokeResult2B objects
  
  /**
   * create a new InvokeResult2B object (in memory) 
   * 
   * @param piid          The piid of the process instance executing the activity 
   */
  public final InvokeResult2B newInvokeResult2B(PIID piid) {
    Assert.precondition(piid != null, "piid != null");

    if (TraceLog.isTracing)
      TraceLog.entry(piid.toString());
    
    // creates identifier of the InvokeResult2B
    final InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey(new IRIDimpl(piid.isPersistent(), (byte) 16));

    // create the table object 
    final InvokeResult2B ir2 = new InvokeResult2B(pk, true, piid.isPersistent());
    ir2.setPIID(piid);
    
    // add to the cache  
    _invokeResult2BCache.addOrReplace(ir2, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return ir2;
  }
  
  /**
   * Gets an InvokeResult2B object from persistent database or cache.
   *  
   * @param piid PIID for which the InvokeResult2B should be searched
   * @param atid source ATID (invoke) for which the InvokeResult2B should be searched 
   * @param ehiid The scope instance contaning the activity 
   * @param feiid failed activity execution of the activity
   * @param bForUpdate perform db lock for update 
   * @return InvokeResult2B The found InvokeResult2B
   */
  public final InvokeResult2B getInvokeResult2B(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, boolean bForUpdate) 
  {
    Assert.precondition((piid != null) && (atid != null), "piid != null && atid != null");
    
    InvokeResult2B ir2 = null;
    // Cache first, then the database on a miss for a persistent PIID. The null pattern of EHIID
    // and FEIID chooses the query pair, and the four branches cover every combination. The result
    // is null if no InvokeResult2B matches.
    if ((ehiid == null) && (feiid == null)) {
      ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIIDnull(this, _invokeResult2BCache, piid, atid, bForUpdate);
      if ((ir2 == null) && piid.isPersistent()) {
        ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, piid, atid, _invokeResult2BCache, bForUpdate);
      }
    }
    else if ((ehiid == null) && (feiid != null)) {
      ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIID(this, _invokeResult2BCache, piid, atid, feiid, bForUpdate);
      if ((ir2 == null) && piid.isPersistent()) {
        ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIID(this, piid, atid, feiid, _invokeResult2BCache, bForUpdate);
      }
    }
    else if ((ehiid != null) && (feiid == null)) {
      ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIIDnull(this, _invokeResult2BCache, piid, atid, ehiid, bForUpdate);
      if ((ir2 == null) && piid.isPersistent()) {
        ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIIDnull(this, piid, atid, ehiid, _invokeResult2BCache, bForUpdate);
      }
    }
    else if ((ehiid != null) && (feiid != null)) {
      ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIID(this, _invokeResult2BCache, piid, atid, ehiid, feiid, bForUpdate);
      if ((ir2 == null) && piid.isPersistent()) {
        ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIID(this, piid, atid, ehiid, feiid, _invokeResult2BCache, bForUpdate);
      }
    }
    return ir2;
  }
  
  /**
   * Deletes the InvokeResult2B with the given identifier.
   * 
   * @param irid The identifier of the InvokeResult2B to be deleted
   */
  public final void deleteInvokeResult2B(IRID irid) 
  {
    InvokeResult2B.delete(this, irid, _invokeResult2BCache, irid.isPersistent());
  }
  // End of the code section related to InvokeResult2B objects
  // Begin of the code section related to CorrelationSet instance 
  // B objects
  
  /**
   * Creates a new CorrelationSetInstanceB object.
   * 
   * @param ptid The process template of the process instance
   * @param piid The piid of the process instance containing the CorSet instance
   * @param coid The name of the CorSet
   * @param siid The id of the scope containing the CorrSet data
   * 
   * @see CorrelationSetInstanceB
   */
  public final CorrelationSetInstanceB newCorrelationSetInstanceB(PTID ptid, PIID piid, COID coid, SIID siid) throws
      InvalidLengthException {
    if (TraceLog.isTracing)
      TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");

    // The key is built from PIID, COID and SIID, so a second call with the same three values
    // produces an object with the same key in the cache.
    CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey(piid, coid, siid);

    CorrelationSetInstanceB corrSetInst = new CorrelationSetInstanceB(pk, true, piid.isPersistent());
    
    // The process template must exist for the given PTID. Its name is copied into the instance
    // because getCorrelationSetInstancesB selects by process name and hash value.
    ProcessTemplateB processTemplateB = getProcessTemplateB(ptid);
    Assert.assertion(processTemplateB != null, "processTemplateB != null");
    corrSetInst.setProcessName(processTemplateB.getName());
    corrSetInst.setPTID(ptid);

    _correlationSetInstanceBCache.addOrReplace(corrSetInst, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit();

    return corrSetInst;
  }

  public final CorrelationSetInstanceB getCorrelationSetInstanceB(PIID piid, COID coid, SIID siid) {
    Assert.assertion(((piid != null) && (coid != null) && (siid != null)), " (piid != null) && (coid != null) && (siid != null)");
    
    // The PIID's persistence decides whether a cache miss falls through to the database.
    return CorrelationSetInstanceB.get(this, piid, coid, siid, piid.isPersistent(), _correlationSetInstanceBCache, false);
  }
  
  /**
   * Returns a List of CorrelationSetInstanceB for a given process name and hashCode
   * 
   * <p>This method first retrieves all of the matching CorrelationSetInstanceB
   * rows and adds them to the Cache</p>
   * 
   * <p>Then, this method will searched the entire Cache and filter the
   * CorrelationSetInstanceB objects so that only those with matching process
   * name and hash are returned.</p>
   * 
   * @param processName 
   * @param hashValue
   * @return List of CorrelationSetInstanceB
   */
  public final List getCorrelationSetInstancesB(String processName, byte hashValue[]) {
    // This database select is not guarded by the connection check used by the other list methods.
    // The cache select after it also returns matching instances created in memory and not yet
    // written.
    CorrelationSetInstanceB.selectDbByHashCodeProcessName(this, hashValue, processName, _correlationSetInstanceBCache, false);
    
    List list = CorrelationSetInstanceB.selectCacheByHashCodeProcessName(_correlationSetInstanceBCache, hashValue, processName, false);
    
    return list;
  }
  // 
  // End of the code section related to CorrelationSet instance B 
  // objects
  // /////////////////////////////////////

  // ///////////////////////////////////////
  // Begin of the code section related to CorrelationSet properties B objects

  /**
   * Returns a new CorrSetProperty object
   * 
   * @param ptid   The correlation set owner
   * @param piid   The piid of the process instance containing the CorSet instance
   * @param coid   The name of the CorSet
   * @param siid   The id of the scope containing the CorrSet data
   * @return the new CorrelationSetPropertiesB object
   * 
   * @see CorrelationSetPropertiesB
   */
  public final CorrelationSetPropertiesB newCorrelationSetPropertiesB(PTID ptid,
                                                                      PIID piid,
                                                                      COID coid,
                                                                      SIID siid) {
    if (TraceLog.isTracing)
      TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");

    CorrelationSetPropertiesBPrimKey pk = new CorrelationSetPropertiesBPrimKey(piid, coid, siid);

    CorrelationSetPropertiesB corrSetProp = new CorrelationSetPropertiesB(pk, true, piid.isPersistent());
    corrSetProp.setPTID(ptid);

    _correlationSetPropertiesBCache.addOrReplace(corrSetProp, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return corrSetProp;
  }
  
  public final CorrelationSetPropertiesB getCorrelationSetPropertiesB(PIID piid, COID coid, SIID siid) {
    Assert.assertion(((piid != null) && (coid != null)), "(piid != null) && (coid != null)");
    
    // Same lookup rule as getCorrelationSetInstanceB: a transient PIID limits the search to the
    // cache.
    return CorrelationSetPropertiesB.get(this, piid, coid, siid, piid.isPersistent(), _correlationSetPropertiesBCache, false);
  }

  // End of the code section related to CorrelationSet property B objects
  // ///////////////////////////////////////

  // /////////////////////////////////////
  // Begin of the code section related to UndoActionB objects

  /**
   * create a new UndoActionB object (in memory)
   */
  public final UndoActionB newUndoActionB() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Undo actions are always persistent.
    UndoActionBPrimKey pk = new UndoActionBPrimKey(new PKIDimpl(true, (byte) 16));

    UndoActionB undoActionB = new UndoActionB(pk, true, true);
    _undoActionBCache.addOrReplace(undoActionB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(pk.toString());

    return undoActionB;
  }

  /**
   * gets the UndoActionB object with the given key.
   * 
   * @param pkid   The identifier of the undo action.
   * @param bForUpdate
   * 
   * @return the UndoActionB
   */
  public final UndoActionB getUndoActionB(PKID pkid, boolean bForUpdate) {
    Assert.assertion(pkid != null, "pkid != null");

    // A transient PKID restricts the lookup to the cache. bForUpdate only matters when the
    // database is read.
    return UndoActionB.get(this, pkid,
    /* bIsPersistent parameter */ pkid.isPersistent(), _undoActionBCache, bForUpdate);
  }
  // End of the code section related to UndoActionB B objects
  // /////////////////////////////////////

}
