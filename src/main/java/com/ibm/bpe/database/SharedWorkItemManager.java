package com.ibm.bpe.database;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

final class SharedWorkItemManager implements TomStateChangeCallback {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n"; //$NON-NLS-1$

  private static final String PATTERN_SYNC_POSTFIX = "SWP"; //$NON-NLS-1$

  private static final String SHAREDWORKITEM_SYNC_POSTFIX = "SWI"; //$NON-NLS-1$
  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  private final TomExtended _tom;

  private final CardinalityCache _cardCache;

  // this is for new WorkItems only
  private static WSID _EmptyPatternWSID = null;

  // hash code for empty pattern is 0.
  private static final Integer _EmptyPatternHashCode = Integer.valueOf(0);
  static {
    try {
      // Fixed ID that stands for the empty pattern. If parsing fails, it stays null and is only
      // traced.
      _EmptyPatternWSID = (WSID) BaseId.newId("_WS:80370128.48ed62c4.d87e6df6.23f10009"); //$NON-NLS-1$
    }
    catch (IdWrongFormatException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

    }
  }
  private final SharedWorkItemPatternCache _patternCache;

  private WorkItemMap _wmap;

  final private SharedWorkItemAlgorithm _alg;

  private List<SharedWorkItemEntityInfo> _entityInfoList;

  private List<WorkItemInterface> _newSharedWorkItems;

  private boolean _migrate;

  private static final int MAX_AUTH_INFO_VALUE = 10;

  private static final class NewPattern {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

    private final WIS_MetaData _pattern;

    private final List<WorkItemInterface> _sharedWorkItems;

    NewPattern(WIS_MetaData pattern, List<WorkItemInterface> sharedWorkItems) {
      _pattern = pattern;
      _sharedWorkItems = sharedWorkItems;
    }

    final WIS_MetaData getPattern() {
      return _pattern;
    }

    final List<WorkItemInterface> getSharedWorkItems() {
      return _sharedWorkItems;
    }

    // for trace support only
    @Override
    public String toString() {
      return String.valueOf(_pattern.getWSID());
    }
  }

  private static final class SharedWorkItemPatternCache {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$ 

    private static final SharedWorkItemCache _patternCache = SharedWorkItemCache.getInstance();

    // new pattern created during current tom instance life cycle-limited to 1 transaction.
    private final List<NewPattern> _newPattern;

    // new Pattern created during current synchronization cycle.
    // We need to keep it alive until transaction committed.
    // Just to make sure that data is visible across all Processengine instanes, we
    // persist old pattern at transaction commit time
    // and remove as soon as transaction committed or rolled back.
    private final List<NewPattern> _interFlushPattern;

    // all new shared work items created during current tom instance life cycle 
    // (until transaction completion).
    // Limited to 1 transaction.
    private final List<WorkItemInterface> _sharedWorkItems;

    SharedWorkItemPatternCache() {
      _newPattern = new ArrayList<NewPattern>();
      _interFlushPattern = new ArrayList<NewPattern>();
      _sharedWorkItems = new ArrayList<WorkItemInterface>();
    }

    /**
     * Initialize new PatternManager. Resets/initializes all members.
     */
    final void init() {
      _newPattern.clear();
    }

    /**
     * Indicates that al new pattern has been created. Transfer new pattern to existing pattern.
     * @param sharedWorkItems new sharedWorkItems which are created during current synchronization cycle.
     * @param tom tom handle used for cache update.
     */
    final void complete(List<WorkItemInterface> sharedWorkItems, Tom tom) {
      _sharedWorkItems.addAll(sharedWorkItems);
      tom.addSharedWorkItemsToCache(sharedWorkItems);

      // New patterns move to the L2 list, which is kept until commit, and the tom cache learns
      // about them so later lookups in this transaction hit.
      for (NewPattern p : _newPattern) {
        _interFlushPattern.add(p);
        tom.addPatternToCache(p.getPattern());
      }
      _newPattern.clear();
    }

    /**
     * Adds new pattern
     * @param p new pattern
     */
    final void add(NewPattern p) {
      _newPattern.add(p);
    }

    /**
     * Returns all shared work items which are referenced by given pattern ID from cache
     * excluding current transaction
     * or private cache. If not found at all, it is resolved from database.
     * @param wsid pattern id
     * @param wsidHC wsid hash code
     * @param connHandler tom handle
     * @return all shared work items which belongs to given pattern.
     */
    final List<WorkItemInterface> get(WSID wsid, Integer wsidHC, ConnectionHandler connHandler) {
      // if have shared work item for same pattern ID, use it.
      // otherwise take from cache
      List<WorkItemInterface> wifl = null;
      for (NewPattern p : _newPattern) {
        if (p.getPattern().getWSID().equals(wsid)) {
          wifl = p.getSharedWorkItems();
          break;
        }
      }
      if (wifl == null) {
        // search in L2 private cache
        for (NewPattern p : _interFlushPattern) {
          if (p.getPattern().getWSID().equals(wsid)) {
            wifl = p.getSharedWorkItems();
            break;
          }
        }
        if (wifl == null) {
          boolean commit = false;
          LocalTomWrapper w = new LocalTomWrapper(connHandler);
          // The local wrapper is committed only if the lookup returned normally; if it threw, the
          // wrapper is rolled back.
          try {
            wifl = _patternCache.get(wsid, wsidHC, w);
            commit = true;
          }
          finally {
            w.complete(commit);
          }
        }
        return wifl;
      }
      return wifl;
    }

    /**
     * Returns shared work item which references given work item. 
     * If it is found in current pattern cache, returns same object - no clone is created.
     * @param wif work item
     * @param connHandler used for cache update.
     * @return  shared work item which references given work item.
     */
    final WorkItemInterface get(WorkItemInterface wif, ConnectionHandler connHandler) {
      WorkItemInterface retWif = null;
      for (WorkItemInterface wif2 : _sharedWorkItems) {
        if (wif2.equals(wif)) {
          retWif = wif2;
          break;
        }
      }
      if (retWif == null) {
        boolean commit = false;
        LocalTomWrapper w = new LocalTomWrapper(connHandler);
        try {
          retWif = _patternCache.get(wif, w);
          commit = true;
        }
        finally {
          w.complete(commit);
        }
      }
      return retWif;
    }

    /**
     * Returns an element of pattern cache which matches given shared work items.
     * @param hashCode hashcode of shared work items. 
     * @param wifl shared work items.
     * @return selement if found, null otherwise.
     */
    final SharedWorkItemCache.SWElement getNewPatternOnly(int hashCode, List<WorkItemInterface> wifl) {
      SharedWorkItemCache.SWElement e = null;
      for (NewPattern p : _newPattern) {
        Assert.assertion(!p.getSharedWorkItems().isEmpty(), "!p.getSharedWorkItems().isEmpty()"); //$NON-NLS-1$
        // No break here, so the last matching new pattern wins.
        if (hashCode == p.getPattern().getHashCode() && SharedWorkItemCache.deepCompare(p.getSharedWorkItems(), wifl)) {
          e = new SharedWorkItemCache.SWElement(p.getPattern());
          if (TraceLog.isTracing)
            TraceLog.entry("Found pattern in L1 private cache " + e.getWSID()); //$NON-NLS-1$
        }
      }
      return e;
    }

    /**
     * Returns an element of pattern cache which matches given shared work items.
     * @param hashCode hashcode of shared work items. 
     * @param wifl shared work items.
     * @return selement if found, null otherwise.
     */
    final SharedWorkItemCache.SWElement get(int hashCode, List<WorkItemInterface> wifl, ConnectionHandler connHandler) {
      SharedWorkItemCache.SWElement e = null;
      for (NewPattern p : _newPattern) {
        Assert.assertion(!p.getSharedWorkItems().isEmpty(), "!p.getSharedWorkItems().isEmpty()"); //$NON-NLS-1$
        if (hashCode == p.getPattern().getHashCode() && SharedWorkItemCache.deepCompare(p.getSharedWorkItems(), wifl)) {
          e = new SharedWorkItemCache.SWElement(p.getPattern());
          if (TraceLog.isTracing)
            TraceLog.entry("Found pattern in L1 private cache " + e.getWSID()); //$NON-NLS-1$
        }
      }

      if (e == null) {
        // search in L2 private cache
        for (NewPattern p : _interFlushPattern) {
          Assert.assertion(!p.getSharedWorkItems().isEmpty(), "!p.getSharedWorkItems().isEmpty()"); //$NON-NLS-1$
          if (hashCode == p.getPattern().getHashCode() && SharedWorkItemCache.deepCompare(p.getSharedWorkItems(), wifl)) {
            e = new SharedWorkItemCache.SWElement(p.getPattern());
            if (TraceLog.isTracing)
              TraceLog.entry("Found pattern in L2 private cache " + e.getWSID()); //$NON-NLS-1$
            break;
          }
        }
        if (e == null) {
          boolean commit = false;
          LocalTomWrapper w = new LocalTomWrapper(connHandler);
          try {
            e = _patternCache.get(hashCode, wifl, w);
            commit = true;
          }
          finally {
            w.complete(commit);
          }
        }
        return e;
      }
      return e;
    }

    /**
     * Callback function which indicates commit transaction state.
     * If transaction was commited, new pattern are added to cache.
     * @param committed <code>true</code>:transaction was committed. <code>false</code>otherwise.
     */
    final void afterCompletion(boolean committed) {
      try {
        if (committed) {
          // Patterns reach the shared cache only on commit. Both private lists are always cleared,
          // even when publishing fails; such a failure is traced and swallowed.
          for (NewPattern p : _interFlushPattern) {
            _patternCache.addPattern(p.getSharedWorkItems());
          }
        }
      }
      catch (Throwable t) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        return;
      }
      finally {
        _newPattern.clear();
        _interFlushPattern.clear();
        _sharedWorkItems.clear();
      }
    }

    /**
     * Returns all new shared work items which are created during current transaction.
     * @return new shared work items which are created during current transaction.
     */
    final List<WorkItemInterface> getNewSharedWorkItems() {
      return _sharedWorkItems;
    }
  }

  private static final class WorkItemMapElement {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$ 

    // share work item. May be previous state or
    // the same object as work item.
    private final WorkItemInterface _sharedWorkItem;

    private final WorkItem _workItem;

    WorkItemMapElement(WorkItem workItem, WorkItemInterface sharedWorkItem) {
      _workItem = workItem;
      _sharedWorkItem = sharedWorkItem;
    }

    final WorkItem getWorkItem() {
      return _workItem;
    }

    final WorkItemInterface getSharedWorkItem() {
      return _sharedWorkItem;
    }
  }

  private static final class WorkItemMap {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$ 

    // to map WIID to shared work item
    // key = wi.WIId, 
    // value = elem
    private final Map<WIID, WorkItemMapElement> _map;

    // for trace support only
    private static final String _nullWIIDPaddStr = "                                      "; //$NON-NLS-1$

    WorkItemMap() {
      _map = new HashMap<WIID, WorkItemMapElement>();
    }

    final void add(WorkItem w, WorkItemInterface sw) {
      // Each WIID may be mapped only once per transaction; a second add fails the postcondition.
      WorkItemMapElement oldMapping = _map.put(w.getWIID(), new WorkItemMapElement(w, sw));
      Assert.postcondition(oldMapping == null, "oldMapping == null"); //$NON-NLS-1$
    }

    final WorkItemMapElement get(WIID WIID) {
      return _map.get(WIID);
    }

    String traceString(List<WorkItemInterface> wifl) {
      StringBuffer buf = new StringBuffer();

      for (WorkItemMapElement elem : _map.values()) {
        WorkItemInterface wif = elem.getSharedWorkItem();
        boolean add = false;
        for (WorkItemInterface wif2 : wifl) {

          // Identity comparison: only the exact objects in the given list are traced.
          if (wif == wif2) {
            add = true;
            break;
          }
        }

        if (add) {
          buf.append(System.getProperty("line.separator"));
          WorkItem w = elem.getWorkItem();
          buf.append("id-map"); //$NON-NLS-1$ 
          if (w.isNewCreated())
            buf.append("*"); //$NON-NLS-1$
          else
            buf.append('#');

          buf.append(w.getWIID());
          buf.append(',');
          buf.append(((w.getParentWIID() == null) ? _nullWIIDPaddStr : w.getParentWIID()));
          buf.append(" - "); //$NON-NLS-1$
          buf.append(wif.getWIID());
          buf.append(',');
          buf.append(((wif.getParentWIID() == null) ? _nullWIIDPaddStr : wif.getParentWIID()));
          buf.append(" - ");
        }
      }
      return buf.toString();
    }
  }

  SharedWorkItemManager(Tom tom) {
    _tom = (TomExtended) tom;
    _cardCache = CardinalityCache.getInstance();
    _alg = new OptimalPattern(_tom);
    _patternCache = new SharedWorkItemPatternCache();
  }

  /**
   * Initializes current transaction specific data.
   */
  private final void init() {
    _wmap = new WorkItemMap();
    _entityInfoList = new ArrayList<SharedWorkItemEntityInfo>();
    _newSharedWorkItems = new ArrayList<WorkItemInterface>();
    _patternCache.init();
  }

  /**
   * Called before transaction is completed.
   * Executes synchronization from work item/staff query/people resolution model to shared work item model. 
   * @param tom
   */
  public void beforeCompletion(Tom tom) {

    if (_tom.getWisheringMode().equals(SharedWorkItemMode.PreWisheringMode)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip"); //$NON-NLS-1$
      return;
    }

    // Migration sets back removed WSID_HC during recreate/copy in migration mode.
    // There is no need to synchronize migrated work items with share work item tables,
    // because we are in migration mode.
    // we need to remove WIIS-HC on migrated tables.
    if (_migrate && _tom.getWisheringMode().equals(SharedWorkItemMode.MigrationMode)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip"); //$NON-NLS-1$
      return;
    }

    List<WorkItemAbstract> workItems = _tom.getAllModifiedWorkItemsFromCache();

    if (!workItems.isEmpty()) {
      // The per-transaction state is reset only when something changed. With no modified items,
      // the previous transaction's maps remain.
      init();
      // we need to clear _deletedWorkItems for read with 'any condition'
      // Think : delete workitem -> read with 'any condition' : we would read the 
      // deleted work item in this case, because DB Process is lazy.
      // Thus, we simply clear _deletedWorkItems in case we delete workitems.
      // Normally this should never be a performance issue.
      _tom.clearDeletedWorkItems();
    }

    if (_tom.getWisheringMode().equals(SharedWorkItemMode.MigrationMode)) {
      if (!workItems.isEmpty()) {
        resetEntities(workItems);
      }
    }
    else {

      // prevent card cache from growing - retain for next transaction
      updateCardinalities();

      if (!workItems.isEmpty()) {
        transform(workItems);
      }

      // Any persistent or new entity that is still untransformed after the transform gets the
      // empty pattern, so after this point every entity counts as transformed.
      for (WorkItemEntity e : _tom.getAllPersistentAndNewWorkItemEntitiesFromCache()) {
        if (!isTransformed(e))
          assignEmptyPattern(e);
      }
    }
  }

  /**
   * Callback method which indicates that transaction has finished.
   * Executes transaction specific cleanup tasks.
   * Only for wishering only/active mode.
   * @param committed <code>true</code> if transaction was commited. <code>false</code>otherwise.
   */
  public void afterCompletion(boolean committed) {

    _migrate = false;

    if (!_tom.getWisheringMode().writeSharedWorkItems()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip " + _tom.getWisheringMode()); //$NON-NLS-1$
      return;
    }

    _patternCache.afterCompletion(committed);
  }

  /**
   * Checks shared work items for consistency.
   * In case an error is found, both shared work items
   * are traced and <code>false</code> is returned.
   * @return <code>true</code> if consistency is given, <code>false</code>otherwise.
   */
  private final boolean checkSharedWorkItemConsistency() {
    boolean retVal = true;
    List<WorkItemInterface> newWifl = new ArrayList<WorkItemInterface>(_patternCache.getNewSharedWorkItems());

    List<WorkItemInterface> wifl = new ArrayList<WorkItemInterface>();
    for (WorkItemInterface wif : newWifl) {
      wifl.addAll(_tom.getSharedWorkItems(wif));
    }

    // test 1 : shared work items with same attributes must have matching WIIDs and parent WIIDs
    // key=hashCode, value = list of shared work items
    Map<Integer, List<WorkItemInterface>> hcMap = new HashMap<Integer, List<WorkItemInterface>>();
    // key = WIID, value = list of shared work items with same WIID.
    Map<WIID, List<WorkItemInterface>> idMap = new HashMap<WIID, List<WorkItemInterface>>();

    for (WorkItemInterface wif : wifl) {
      int hashCode = wif.hashCode();
      if (hcMap.containsKey(hashCode)) {
        List<WorkItemInterface> l = hcMap.get(hashCode);
        l.add(wif);
      }
      else {
        List<WorkItemInterface> l = new ArrayList<WorkItemInterface>();
        l.add(wif);
        hcMap.put(hashCode, l);
      }

      WIID wiid = wif.getWIID();
      if (idMap.containsKey(wiid)) {
        List<WorkItemInterface> l = idMap.get(wiid);
        l.add(wif);
      }
      else {
        List<WorkItemInterface> l = new ArrayList<WorkItemInterface>();
        l.add(wif);
        idMap.put(wiid, l);
      }
    }

    // Within each hash bucket, equal items must share a WIID, and child items must also share a
    // parent WIID.
    for (List<WorkItemInterface> l : hcMap.values()) {
      for (int i = 0; i < l.size(); ++i) {
        WorkItemInterface wif1 = l.get(i);
        for (int j = i + 1; j < l.size(); ++j) {
          WorkItemInterface wif2 = l.get(j);

          if (wif1.equals(wif2)) {
            if (!wif1.getWIID().equals(wif2.getWIID())) {
              System.err.println("Consistency Check : not macthing WIIDs " + wif1 + ", " + wif2); //$NON-NLS-1$ //$NON-NLS-2$
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "not macthing WIIDs " + wif1 + ", " + wif2); //$NON-NLS-1$ //$NON-NLS-2$
              return false;
            }

            if (wif1.isChildWorkItem() && !wif1.getParentWIID().equals(wif2.getParentWIID())) {
              System.err.println("Consistency Check : not macthing parentWIIDs " + wif1 + ", " + wif2); //$NON-NLS-1$ //$NON-NLS-2$
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "not macthing parentWIIDs " + wif1 + ", " + wif2); //$NON-NLS-1$ //$NON-NLS-2$
              return false;
            }
          }
        }
      }
    }

    // test 2 : shared work items which have same WIID must have same attributes and same parentWIID
    for (Map.Entry<WIID, List<WorkItemInterface>> me : idMap.entrySet()) {
      List<WorkItemInterface> l = me.getValue();
      for (int i = 0; i < l.size(); ++i) {
        WorkItemInterface wif1 = l.get(i);
        for (int j = i + 1; j < l.size(); ++j) {
          WorkItemInterface wif2 = l.get(j);

          if (!wif1.equals(wif2)) {
            System.err.println("Consistency Check :  shared work items with same WIID are not equal " + wif1 //$NON-NLS-1$ 
                + ", " + wif2); //$NON-NLS-1$ 
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "shared work items with same WIID are not equal" //$NON-NLS-1$ 
                  + wif1 + ", " + wif2); //$NON-NLS-1$ 
            return false;
          }

          if (wif1.isChildWorkItem() && !wif1.getParentWIID().equals(wif2.getParentWIID())) {
            System.err.println("Consistency Check : shared work items with same WIID do not have same parent_WIID " //$NON-NLS-1$ 
                + wif1 + ", " + wif2); //$NON-NLS-1$ 
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "shared work items with same WIID do not have same parent_WIID " //$NON-NLS-1$ 
                  + wif1 + ", " + wif2); //$NON-NLS-1$ 
            return false;
          }
        }
      }
    }

    return retVal;
  }

  /**
   * Consistency test for set of work item entities.
   * Always OK - returns <code>true</code> in case of pre wishering mode.
   * @param entities work item entities to be checked.
   * @return <code>true</code> if consistency is given, <code>false</code> otherwise.
   */
  final boolean checkConsistency(List<WorkItemEntity> entities) {
    if (_tom.getWisheringMode().equals(SharedWorkItemMode.PreWisheringMode))
      return true;

    if (entities.isEmpty())
      return true;

    if (TraceLog.isTracing)
      TraceLog.entry();
    boolean retVal = true;
    for (WorkItemEntity e : entities) {
      retVal &= checkConsistency(e);
    }

    retVal &= checkSharedWorkItemConsistency();
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(retVal));

    return retVal;
  }

  /**
   * Consistency test for work item entity.
   * @param entity work item entities to be checked.
   * @return <code>true</code> if consistency is given, <code>false</code>otherwise.
   * <br/>
   * Migration Support :<br/>
   *  if in migration mode, it is not an error if not all work item entities are already migrated - 
   *  this is the normal case during the course of migration.
   */
  final boolean checkConsistency(WorkItemEntity entity) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(entity.getOID()));

    if (!entity.isForUpdate()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(entity.getOID()) + " - read only - skip"); //$NON-NLS-1$
      return true;
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "read classic work items"); //$NON-NLS-1$
    List<WorkItem> oldStyle = WorkItem.getByObjectIdType(_tom, entity.getOID(), entity.getObjectType());
    List<WorkItemInterface> newStyle = new ArrayList<WorkItemInterface>();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "read shared work items"); //$NON-NLS-1$
    newStyle.addAll(getSharedWorkItems(entity));

    // we cannot do tests - need to migrate first
    if (!oldStyle.isEmpty() && !isTransformed(entity)) {
      if (_tom.getWisheringMode().equals(SharedWorkItemMode.MigrationMode)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "entity not yet transformed  - ok in migration mode"); //$NON-NLS-1$
        return true;
      }
      System.err.println("Consistency Check : entity not yet transformed " + String.valueOf(entity.getOID())); //$NON-NLS-1$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "entity not yet transformed " + String.valueOf(entity.getOID())); //$NON-NLS-1$
      return false;
    }

    if (oldStyle.size() != newStyle.size()) {
      System.err
          .println("Consistency Check : Number of 'work items' does not match (old/new) : (" + oldStyle.size() + "/" + newStyle.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of 'work items' does not match (old/new) : (" + oldStyle.size() + "/" + newStyle.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      return false;
    }

    for (int i = 0; i < oldStyle.size(); ++i) {
      WorkItem classic = oldStyle.get(i);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check classic WI " + traceString(classic)); //$NON-NLS-1$
      _tom.addAdHocUsers(classic);

      WorkItem pClassic = null;
      if (classic.getParentWIID() != null) {
        pClassic = WorkItem.get(_tom, classic.getParentWIID(), false);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Read classic parent workitem " + traceString(pClassic)); //$NON-NLS-1$

        if (classic.getAdHocUserIds() != null)
          _tom.addAdHocUsers(pClassic);

        if (classic.getKind() != pClassic.getKind()) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent & child classic work items do not match - skip"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.TYPE_DEBUG, classic.traceString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pClassic.traceString());
          }
          return false;
        }
      }
      for (int j = 0; j < newStyle.size(); ++j) {
        WorkItemInterface wif = newStyle.get(j);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compare with shared WI " + traceString(wif)); //$NON-NLS-1$

        if (classic.getParentWIID() == null) {
          if (wif.compare(classic)) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "OK"); //$NON-NLS-1$
            newStyle.remove(j);
            break;
          }
        }
        else {
          if (wif.getParentWIID() != null) {
            if (wif.compare(classic)) {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "child work item matches - check parents."); //$NON-NLS-1$
              List<WorkItemInterface> pWifl = _tom.getSharedWorkItems(wif.getParentWIID());
              if (pWifl.isEmpty()) {
                System.err.println("Consistency Check : cannot find parent shared work item for " + wif); //$NON-NLS-1$
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot find parent shared work item for " + wif); //$NON-NLS-1$
                return false;
              }
              // All shared items found for the parent WIID must be equal to one another.
              for (int k = 0; k < pWifl.size() - 1; ++k) {
                if (!pWifl.get(k).equals(pWifl.get(k + 1))) {
                  System.err.println("Consistency Check : parent shared work items does not match [More Info needed]" //$NON-NLS-1$
                      + wif.getParentWIID());
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "parent shared work items does not match [More Info needed]" //$NON-NLS-1$
                            + wif.getParentWIID());
                  return false;
                }
              }
              WorkItemInterface pWif = pWifl.get(0);
              if (pWif.compare(pClassic)) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "OK"); //$NON-NLS-1$
                newStyle.remove(j);
                break;
              }
              else {
                if (TraceLog.isTracing && pClassic != null) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pClassic.traceString());
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString(pWif));
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pWif.toString());
                }
              }

            }
          }
        }
      }

      // Each classic item must remove exactly one shared item. Afterward, the remaining count must
      // equal the classic items not yet checked.
      if (newStyle.size() != oldStyle.size() - i - 1) {
        System.err.println("Consistency Check : cannot find shared work item for " + classic.getWIID()); //$NON-NLS-1$
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot find shared work item for " + classic.getWIID()); //$NON-NLS-1$
        return false;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(entity.getOID()) + " true"); //$NON-NLS-1$
    return true;
  }

  /**
   * Migrate all work items modeled by entites defined by object ids to shared work items model.
   * @param objectIds object ids of entities to be migrated.
   */
  public final void migrate(List<OID> objectIds) {
    Assert.precondition(_tom.getWisheringMode().equals(SharedWorkItemMode.MigrationMode),
        "_tom.getWisheringMode().equals( SharedWorkItemMode.MigrationMode)"); //$NON-NLS-1$
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(objectIds.size()));

    _migrate = true;

    init();
    chopObjectIDs(objectIds);
    transform();
    // A migration has no surrounding transaction callback, so the new patterns are published to
    // the shared cache at once.
    _patternCache.afterCompletion(true);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns <code>true</code> if given work item entitie is already transformed to shared work items model,
   * <code>false</code>otherwise.
   * @param entity
   * @return whether or not entity is transformed to shared work item model.
   */
  static final boolean isTransformed(WorkItemEntity entity) {
    // An entity counts as transformed when either WSID slot is set, and this includes the empty
    // pattern.
    return ((entity.getWSID(0) != null) || (entity.getWSID(1) != null));
  }

  /**
   * Returns <code>true</code> if given work item entity is in shared work item model, 
   * but wiht empty pattern.
   * @param entity work item entity to be checked for empty pattern.
   * @return whether or not entity has an empty pattern.
   */
  static final boolean hasEmptyPattern(WorkItemEntity entity) {
    WSID wsid1 = entity.getWSID(0);
    WSID wsid2 = entity.getWSID(1);

    // It is an empty pattern only if every slot that is set holds the empty-pattern WSID. With
    // both slots null, the entity is not transformed at all, so this returns false.
    if (wsid1 == null) {
      if (wsid2 == null)
        return false;
      else
        return wsid2.equals(_EmptyPatternWSID);
    }
    else if (wsid2 == null)
      return wsid1.equals(_EmptyPatternWSID);
    else
      return (wsid1.equals(_EmptyPatternWSID) && wsid2.equals(_EmptyPatternWSID));
  }

  private final int getObjectType(OID oid) {
    return WorkItemManagerImpl.getObjectTypeForOID(oid);

  }

  private final void resetEntities(List<WorkItemAbstract> l) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Set<OID> objectIds = new HashSet<OID>();
    for (WorkItemAbstract wi : l) {
      if (wi.isNewCreated() || (wi instanceof WorkItemDeleted))
        objectIds.add(wi.getObjectId());
      else if (wi.isDirty()) {
        objectIds.add(wi.getObjectId());
        // consider OID update
        if (!wi.getObjectId().equals(wi.getBeforeModified().getObjectId()))
          objectIds.add(wi.getBeforeModified().getObjectId());
      }
    }
    for (OID oid : objectIds) {
      WorkItemEntity entity = _tom.getTransformedEntity(oid);
      if (entity != null) {
        resetPattern(entity);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private final void updateCardinalities() {
    int size = _tom._instanceCaches._staffQueryInstanceCache.size();
    for (int i = 0; i < size; ++i) {
      StaffQueryInstance s = _tom._instanceCaches._staffQueryInstanceCache.get(i);
      if (s.isNewCreated()) {
        _cardCache.update(s, _tom);
      }

    }

    int size1 = _tom._instanceCaches._peopleResolutionResultCache.size();
    for (int i = 0; i < size1; ++i) {
      PeopleResolutionResult r = _tom._instanceCaches._peopleResolutionResultCache.get(i);
      if (r.isNewCreated()) {
        _cardCache.update(r, _tom);
      }

    }
  }

  private final void transform(List<WorkItemAbstract> l) {
    chopWorkItems(l);
    transform();
  }

  private final void transform() {

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(_entityInfoList.size()));

    // Order matters. Empty entities leave first, then patterns are calculated, then existing WSIDs
    // are cleared, then existing patterns are reused before new ones are made, and WIIDs are
    // assigned last, before the cache is completed.
    if (!_entityInfoList.isEmpty()) {
      assignEmptyPattern();

      // calculate sharing pattern does not read from or write to database.
      for (SharedWorkItemEntityInfo p : _entityInfoList) {
        _alg.calculatePattern(p);
      }

      // this one must be done always, because authInfo or attributes may have changed.
      resetPattern();

      assignExistingPattern();
      assignNewPattern();
      assignSharedWorkItemID();
      _patternCache.complete(_newSharedWorkItems, _tom);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private final void assignSharedWorkItemID() {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(_newSharedWorkItems.size()));

    // Magic sort : this is to ensure that parent shared work items 
    // get processed before their child shared work items.
    List<WorkItemInterface> temp = new ArrayList<WorkItemInterface>();
    // Non-child items go to the front, so parents come before their children. Inserting at index 0
    // reverses the relative order of the parents.
    for (WorkItemInterface wif : _newSharedWorkItems) {
      if (!wif.isChildWorkItem())
        temp.add(0, wif);
      else
        temp.add(wif);
    }

    _newSharedWorkItems = temp;

    // Assign WIIDs : 
    // - assume
    //            - in case of child work item, parent shared work item exists or will be created
    //              in same synchronization cycle.
    //            - same is true for child shared work items - they exist or will be created 
    //              in same synchronization cycle.
    //
    //            In a way it is true, that iff work item has a parent, it will also be in same pattern
    //            cluster than parent work item.
    //            
    //
    // key = hashCode, value = list of shared work items with same hash code.
    //
    SortedMap<Integer, List<WorkItemInterface>> m = new TreeMap<Integer, List<WorkItemInterface>>();
    // list of shared work items which are cloned from existing child shared work items
    List<WorkItemInterface> newAssoc = new ArrayList<WorkItemInterface>();

    for (WorkItemInterface wif : _newSharedWorkItems) {
      // assign WIIDs to all work items which are already available in database.
      if (!assignExistingSharedWorkItemID(wif)) {
        int hashCode = wif.hashCode();
        List<WorkItemInterface> l = m.get(hashCode);
        if (l == null) {
          l = new ArrayList<WorkItemInterface>();
          m.put(hashCode, l);
        }

        l.add(wif);

        if (wif.isChildWorkItem())
          newAssoc.add(wif);
      }
    }

    // synchronize on hash code to prevent deadlock.
    try {
      // Takes the locks in ascending hash-code order, which the TreeMap guarantees. Two
      // transactions that need overlapping hash codes therefore never wait on each other in
      // opposite order.
      for (Integer hc : m.keySet()) {
        _tom.synchronizeByIdentifier(hc + SHAREDWORKITEM_SYNC_POSTFIX);
      }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      throw new TomSQLException(e);
    }

    // need to check equality of new shared work items : only one shared work item per pattern per 
    // transaction.
    for (List<WorkItemInterface> wifl : m.values()) {
      for (int i = 0; i < wifl.size(); ++i) {
        WIID WIID = null;

        WorkItemInterface wif1 = wifl.get(i);
        // we have reverse order loop, because in the general case the last work item which has been created 
        // must be the same work item.
        for (int j = i - 1; j >= 0; --j) {
          WorkItemInterface wif2 = wifl.get(j);

          if (wif2.equals(wif1)) {
            WIID = wif2.getWIID();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found same new shared work item"); //$NON-NLS-1$
            break;
          }
        }

        // A new WIID is made only when no equal item exists earlier in this transaction and the
        // cache check (repeated now that the lock is held) finds no existing item. When that check
        // succeeds, it has already set the WIID, so WIID stays null here.
        if ((WIID == null) && (!assignExistingSharedWorkItemID(wif1))) {
          WIID = new WIIDimpl(true, (byte) 64);
        }

        if (WIID != null) {
          Assert.assertion(isSharedWorkItemId(WIID), "isSharedWorkItemId( WIID)"); //$NON-NLS-1$

          wif1.setWIID(WIID);

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assign " + WIID); //$NON-NLS-1$
        }
      }
    }

    // assign parent work item id
    assignSharedWorkItemParentIDs(newAssoc);

    if (TraceLog.isTracing)
      TraceLog.exit(_wmap.traceString(_newSharedWorkItems));
  }

  private final boolean assignExistingSharedWorkItemID(WorkItemInterface wif) {
    // Checks the cached transaction's own new items first, then the global cache through a local
    // connection. On success this copies the WIID and, for a child, the parent WIID.
    WorkItemInterface original = _patternCache.get(wif, _tom.getConnectionHandler());

    if (original != null) {
      Assert.assertion(original.getWIID() != null, "original.getWIID() != null"); //$NON-NLS-1$
      Assert.assertion(isSharedWorkItemId(original.getWIID()), "isSharedWorkItemId( original.getWIID())"); //$NON-NLS-1$
      wif.setWIID(original.getWIID());
      if (wif.isChildWorkItem()) {
        Assert.assertion(original.isChildWorkItem(), "original.isChildWorkItem()"); //$NON-NLS-1$
        Assert
            .assertion(isSharedWorkItemId(original.getParentWIID()), "isSharedWorkItemId( original.getParentWIID())"); //$NON-NLS-1$
        wif.setParentWIID(original.getParentWIID());
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found existing shared work item - assign " + traceString(wif)); //$NON-NLS-1$
    }

    return (original != null);
  }

  /**
   * Assign parent shared work item ids to all child shared work items which have just been
   * inserted to shared work items table.
   * @param cwifl child shared work items
   */
  private final void assignSharedWorkItemParentIDs(List<WorkItemInterface> cwifl) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(cwifl.size()));

    for (WorkItemInterface wif : cwifl) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wif.getWIID()));

      WIID parentWIID = wif.getParentWIID();

      Assert.precondition(parentWIID != null, "parentWIID != null"); //$NON-NLS-1$

      // nothing to do - retrieve parent.
      if (isSharedWorkItemId(parentWIID)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "parentWIID already set"); //$NON-NLS-1$
        continue;
      }

      Assert.assertion(!_tom.getWisheringMode().equals(SharedWorkItemMode.WisheringOnlyMode),
          "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)"); //$NON-NLS-1$

      WorkItemMapElement elem = _wmap.get(parentWIID);
      // The parent's mapped shared item is used only when it already carries a shared ID.
      // Otherwise the parent is read and its shared items are looked up.
      if (elem != null && isSharedWorkItemId(elem.getSharedWorkItem().getWIID())) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found parent work item in map"); //$NON-NLS-1$

        wif.setParentWIID(elem.getSharedWorkItem().getWIID());
        continue;
      }

      WorkItem parentWorkItem = WorkItem.get(_tom, parentWIID, false);
      Assert.assertion(parentWorkItem != null, "parentWorkItem != null"); //$NON-NLS-1$

      // if in wishering mode, WorkItem is normally read from cache and does not
      // refer to the real work item from the US<->WI relationship.
      if (parentWorkItem.hasAdHocRetrievedUsers()) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Arrays.toString(parentWorkItem.getAdHocUserIds()));
        _tom.addAdHocUsers(parentWorkItem);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Arrays.toString(parentWorkItem.getAdHocUserIds()));
      }

      List<WorkItemInterface> parentSharedWorkItemList = getSharedWorkItems(parentWorkItem);

      Set<WIID> pWIIDs = new HashSet<WIID>();
      WIID pWIID = null;
      for (WorkItemInterface pwif : parentSharedWorkItemList) {
        pWIID = pwif.getWIID();
        pWIIDs.add(pWIID);
      }
      // Every shared item matching the parent must carry the same WIID, and it must be a shared
      // ID.
      Assert.assertion(pWIIDs.size() == 1, "parentWIIDs.size() == 1"); //$NON-NLS-1$
      Assert.assertion(isSharedWorkItemId(pWIID), "isSharedWorkItemId( pWIID)"); //$NON-NLS-1$
      wif.setParentWIID(pWIID);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Collects entities to migrate, skipping deleted or already transformed ones, and pulls in
   * untransformed parent entities.
   */
  private final void chopObjectIDs(List<OID> objectIds) {

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(objectIds));

    Set<OID> idSet = new HashSet<OID>();
    // work with copy
    List<OID> l = new ArrayList<OID>(objectIds);

    for (int i = 0; i < l.size(); ++i) {
      OID currentOID = l.get(i);

      WorkItemEntity entity = _tom.getEntity(currentOID);
      if (entity == null) {
        // we may get work item IDs which are already deleted, e.g. for restart with automatic join child (PMI etc) case
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Already deleted " + currentOID); //$NON-NLS-1$
      }
      else if (isTransformed(entity)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Already transformed " + currentOID + ", " + entity.getWSID(0) //$NON-NLS-1$ //$NON-NLS-2$
              + ", " + entity.getWSID(1)); //$NON-NLS-1$
      }
      else if (idSet.add(currentOID)) {

        List<WorkItem> oldStyle = WorkItem.getByObjectIdType(_tom, currentOID, getObjectType(currentOID));

        // An entity with no classic work items gets the empty pattern and is not added to the
        // transform list.
        if (oldStyle.isEmpty()) {
          assignEmptyPattern(entity);
        }
        else {
          SharedWorkItemEntityInfo p = new SharedWorkItemEntityInfo(entity);
          for (WorkItem wi : oldStyle) {
            WIID parentWIID = wi.getParentWIID();
            if (parentWIID != null) {
              WorkItem pWorkItem = WorkItem.get(_tom, parentWIID, false);
              Assert.assertion(pWorkItem != null, "pWorkItem != null"); //$NON-NLS-1$
              OID pOid = pWorkItem.getObjectId();
              // make sure that parent work item for same object list.
              WorkItemEntity pEntity = pWorkItem.getEntity(_tom);

              // A parent whose entity has not been transformed is appended to the list being
              // walked, so it is migrated in the same run. idSet keeps each OID from being handled
              // twice.
              if (!isTransformed(pEntity))
                l.add(pOid);
            }
            addSharedWorkItem(p, wi);
          }
          _entityInfoList.add(p);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /** 
   * For all dirty work items, get work item entities. Next (existing) work item entites.
   * and group them
   * Note: all retrieved entities have been forUpdate=true, because getting the previous state
   * of dirty work items was part of the entity object, which is read forUpdate=true.
   */
  private final void chopWorkItems(List<WorkItemAbstract> l) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(l.size()));

    Assert.precondition(_tom.getWisheringMode().equals(SharedWorkItemMode.WisheringActiveMode),
        "_tom.getWisheringMode().equals( SharedWorkItemMode.WisheringActiveMode)"); //$NON-NLS-1$

    for (WorkItemAbstract w : l) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString(w));

      if (!w.isNewCreated() && !w.isDirty())
        continue;

      SharedWorkItemEntityInfo refEntityInfo = null;
      WorkItemEntity entity = null;
      for (SharedWorkItemEntityInfo ei : _entityInfoList) {
        entity = ei.getEntity();
        Assert.assertion(entity.isForUpdate(), "e.isForUpdate()"); //$NON-NLS-1$
        if (entity.getObjectType() == w.getObjectType() && entity.getOID().equals(w.getObjectId())) {
          refEntityInfo = ei;
          break;
        }
      }

      // work item entity has been deleted along with workitems.
      if (refEntityInfo != null && w instanceof WorkItemDeleted) {
        if (TraceLog.isTracing)
          TraceLog.entry("WorkItemDeleted : WorkItemEntity " + w.getObjectId() + " has already been snychronized with database - skip"); //$NON-NLS-1$ //$NON-NLS-2$
        continue;
      }

      if (refEntityInfo == null) {

        entity = w.getEntity(_tom);
        if (entity == null) {
          if (TraceLog.isTracing)
            TraceLog.entry("entity " + w.getObjectId() + " cannot be read - might be deleted meanwhile"); //$NON-NLS-1$ //$NON-NLS-2$
          // might have been deleted in LocalTom
          continue;
        }
        refEntityInfo = new SharedWorkItemEntityInfo(entity);
        _entityInfoList.add(refEntityInfo);

        if (isTransformed(entity)) {
          // EmptyPattern has no real shared work items, it just means that we have
          // 0 shared work items.
          if (!hasEmptyPattern(entity) && !(w instanceof WorkItemDeleted))
            refEntityInfo.addAll(getSharedWorkItems(entity));
        }
        else {
          Assert.assertion(entity.isNewCreated(), "entity.isNewCreated()"); //$NON-NLS-1$
        }
      }

      // We may get many delete calls with the same entity ID - this is the delete of entity.
      // we process only the first.
      if (w instanceof WorkItemDeleted) {
        List<WorkItem> oldStyle = WorkItem.getByObjectIdType(_tom, w.getObjectId(), w.getObjectType());
        for (WorkItem w2 : oldStyle) {
          // ignore new created work items - they are not in database yet!
          if (w2.isNewCreated())
            continue;

          // if deleted work item is a modified work item
          if (w2.getBeforeModified() != null) {
            w2 = w2.getBeforeModified();
          }

          if (w2.hasAdHocRetrievedUsers()) {
            _tom.addAdHocUsers(w2);
          }

          WorkItemInterface oldShared = newSharedWorkItem(w2, entity.getTemplateID(), true);
          refEntityInfo.add(oldShared);
        }
      }
      else {
        if (w.isDirty() && !w.isNewCreated()) {
          WorkItem beforeModified = w.getBeforeModified();
          if (beforeModified.hasAdHocRetrievedUsers())
            _tom.addAdHocUsers(beforeModified);

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "work item is updated - remove original work item from list "); //$NON-NLS-1$

          Assert.assertion(beforeModified.getObjectId().equals(w.getObjectId()),
              "beforeModified.getObjectId().equals( w.getObjectId())"); //$NON-NLS-1$
          WorkItemInterface oldShared = newSharedWorkItem(beforeModified, entity.getTemplateID(), true);
          // The old state of an updated item must already be in the entity's shared list;
          // otherwise the assertion below fails. The items are matched by equality.
          boolean removed = refEntityInfo.remove(oldShared);
          if (!removed) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Existing shared work items"); //$NON-NLS-1$
              for (WorkItemInterface wif : refEntityInfo.getAllSharedWorkItems()) {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wif));
              }
            }
          }
          Assert.assertion(removed, "removed : modified work item cannot be found in existing pattern"); //$NON-NLS-1$
        }

        // add new work item
        addSharedWorkItem(refEntityInfo, (WorkItem) w);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private final void addSharedWorkItem(SharedWorkItemEntityInfo e, WorkItem wi) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(e.getEntity().getOID()) + ", " + traceString(wi)); //$NON-NLS-1$

    if (wi.hasAdHocRetrievedUsers()) {
      _tom.addAdHocUsers(wi);
    }
    WorkItemInterface wif = newSharedWorkItem(wi, e.getEntity().getTemplateID(), false);
    e.add(wif);
    _wmap.add(wi, wif);

    // try to prevent that all cardinalities ever created by an instance (JVM) are kept.
    _cardCache.update(wif, _tom);
  }

  /**
   * Return list, containing all shared work items belonging to specified work item.
   * The shared work items are READ ONLY!!!
   * @param workItem
   * @return shared work items belonging to specified work item.
   */
  final List<WorkItemInterface> getSharedWorkItems(WorkItem workItem) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(workItem.getWIID()), String.valueOf(workItem.getParentWIID()));

    Assert.precondition(_tom.getWisheringMode().readOldStyleWorkItems(),
        "tom.getWisheringMode().readOldStyleWorkItems()"); //$NON-NLS-1$

    WorkItemEntity entity = workItem.getEntity(_tom);
    Assert.assertion(entity != null, "entity != null"); //$NON-NLS-1$
    Assert.assertion(isTransformed(entity), "isTransformed( entity)"); //$NON-NLS-1$

    List<WorkItemInterface> wifl = getSharedWorkItems(entity);
    List<WorkItemInterface> retVal = new ArrayList<WorkItemInterface>();
    for (WorkItemInterface wif : wifl) {
      if (wif.compare(workItem))
        retVal.add(wif);
    }

    if (TraceLog.isTracing) {
      StringBuffer buf = new StringBuffer();
      for (WorkItemInterface wif : retVal) {
        buf.append("["); //$NON-NLS-1$
        buf.append(wif.getWIID());
        buf.append(", "); //$NON-NLS-1$
        buf.append(wif.getParentWIID());
        buf.append("] "); //$NON-NLS-1$
      }
      TraceLog.exit(buf.toString());
    }

    return retVal;
  }

  /**
   * Return whether or not specified WIID belongs to shared work item.
   * @param wiid work item id
   * @return whether or not specified WIID belongs to shared work item.
   */
  static final boolean isSharedWorkItemId(WIID wiid) {
    // Shared work item IDs are those whose object meta type is 64. These are the same WIIDs
    // created with the meta type 64 in assignSharedWorkItemID.
    return (wiid.getObjectMetaType() == 64);
  }

  /**
   * Assigns the empty pattern to all entities without shared work items
   * and removes them from the list of entities to be transformed.
   */
  private final void assignEmptyPattern() {
    List<SharedWorkItemEntityInfo> pl = _entityInfoList;
    List<SharedWorkItemEntityInfo> removeList = new ArrayList<SharedWorkItemEntityInfo>();
    for (SharedWorkItemEntityInfo p : pl) {
      if (p.isEmpty()) {
        assignEmptyPattern(p.getEntity());
        removeList.add(p);
      }
    }

    for (SharedWorkItemEntityInfo p : removeList) {
      boolean removed = pl.remove(p);
      Assert.assertion(removed, "removed"); //$NON-NLS-1$
    }

  }

  private final void resetPattern() {
    for (SharedWorkItemEntityInfo p : _entityInfoList) {
      resetPattern(p.getEntity());
    }
  }

  private final void assignExistingPattern() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    List<SharedWorkItemEntityInfo> pl = _entityInfoList;
    SortedSet<Integer> nonExistingHashCodes = new TreeSet<Integer>();
    List<SharedWorkItemEntityInfo> removeList = new ArrayList<SharedWorkItemEntityInfo>();
    for (SharedWorkItemEntityInfo p : pl) {
      Integer hc1 = assignExistingPattern(p, 0);
      Integer hc2 = assignExistingPattern(p, 1);

      // An entity is finished only when both sharing patterns resolved to existing patterns. A
      // non-null return is the hash of a pattern that is still missing.
      if ((hc1 == null) && (hc2 == null))
        removeList.add(p);
      else {
        if (hc1 != null)
          nonExistingHashCodes.add(hc1);

        if (hc2 != null)
          nonExistingHashCodes.add(hc2);
      }
    }

    for (SharedWorkItemEntityInfo p : removeList) {
      boolean removed = pl.remove(p);
      Assert.assertion(removed, "removed"); //$NON-NLS-1$
    }

    try {
      // Locks each missing pattern hash in ascending order, the same way as the SWI lock, before
      // the second search. Another transaction may have created the same pattern in the meantime.
      for (Integer hc : nonExistingHashCodes) {
        _tom.synchronizeByIdentifier(hc + SharedWorkItemManager.PATTERN_SYNC_POSTFIX);
      }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      throw new TomSQLException(e);
    }

    // search again for existing pattern, because in case of multi threaded access to same
    // sharing pattern it might be created inbetween.
    // TODO : avoid duplicate search
    //        this is wrong, because patterns are in lists in pattern cache
    //        we need to search through the whole list.
    removeList = new ArrayList<SharedWorkItemEntityInfo>();
    // Second lookup under the locks. Entities whose patterns are now found drop out, so
    // assignNewPattern only sees patterns that are still missing.
    for (SharedWorkItemEntityInfo p : pl) {
      Integer hc1 = assignExistingPattern(p, 0);
      Integer hc2 = assignExistingPattern(p, 1);

      if ((hc1 == null) && (hc2 == null))
        removeList.add(p);
    }
    for (SharedWorkItemEntityInfo p : removeList) {
      boolean removed = pl.remove(p);
      Assert.assertion(removed, "removed"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private final Integer assignExistingPattern(SharedWorkItemEntityInfo entityInfo, int sharingPattern) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(entityInfo.getEntity().getOID()) + ", " + sharingPattern); //$NON-NLS-1$

    Integer nonExistingHashCode = null;
    List<WorkItemInterface> wil = entityInfo.getPattern(sharingPattern);
    WorkItemEntity entity = entityInfo.getEntity();

    if (!wil.isEmpty()) {
      SharedWorkItemCache.SWElement e = _patternCache.get(entityInfo.getHashCode(sharingPattern), wil, _tom.getConnectionHandler());

      if (e != null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Re-use existing pattern " + e.getWSID()); //$NON-NLS-1$
        entity.setWSID(e.getWSID(), sharingPattern);
        entity.setWSID_HC(e.getHashCode(), sharingPattern);
        // Clears the matched pattern in the info object, so assignNewPattern skips it because the
        // list is now empty.
        entityInfo.resetPattern(sharingPattern);
      }
      else
        nonExistingHashCode = entityInfo.getHashCode(sharingPattern);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(nonExistingHashCode));

    return nonExistingHashCode;
  }

  private final void assignNewPattern() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    List<SharedWorkItemEntityInfo> pl = _entityInfoList;
    for (SharedWorkItemEntityInfo p : pl) {
      assignNewPattern(p, 0);
      assignNewPattern(p, 1);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private final void assignNewPattern(SharedWorkItemEntityInfo entityInfo, int pattern) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(entityInfo.getEntity().getOID()) + ", " + pattern); //$NON-NLS-1$

    WorkItemEntity entity = entityInfo.getEntity();
    List<WorkItemInterface> wil = entityInfo.getPattern(pattern);

    if (!wil.isEmpty()) {
      WSID wsid = null;
      Integer hashCode = null;

      // Looks only in this cycle's new patterns. The database and the L2 cache were already
      // searched under lock in assignExistingPattern.
      SharedWorkItemCache.SWElement e = _patternCache.getNewPatternOnly(entityInfo.getHashCode(pattern), wil);
      if (e != null) {
        wsid = e.getWSID();
        hashCode = e.getHashCode();

        if (TraceLog.isTracing)
          TraceLog.entry("Re-use existing pattern " + wsid); //$NON-NLS-1$
      }

      if (wsid == null) {
        // First shared work item of pattern created in current transaction will be newly created!!!
        // Any further shared work items will be cloned from existing shared work items.
        List<WorkItemInterface> sharedWorkItems = new ArrayList<WorkItemInterface>();
        List<WorkItemInterface> clonedSharedWorkItems = new ArrayList<WorkItemInterface>();
        WorkItemInterface wi2;
        for (WorkItemInterface wi : wil) {
          wi2 = wi;
          // Items created in this cycle are collected so they can get WIIDs. Items that are
          // already persistent are cloned instead, so that two entities never update the same
          // persistent object.
          if (wi.isNewCreated()) {
            // note - shared work items which have been created inside the current
            // synchronization cycle are set to persistent state inside transformed method epilogue.
            _newSharedWorkItems.add(wi);
          }
          else {
            // prevent multiple entities from synchronizing persistent state of same shared work item
            wi2 = newSharedWorkItem(wi);
            clonedSharedWorkItems.add(wi2);
          }
          sharedWorkItems.add(wi2);
        }

        WIS_MetaData sp = newWisMetaData(sharedWorkItems);

        wsid = sp.getWSID();
        hashCode = sp.getHashCode();

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new pattern " + sp.getWSID() + " - " + sp.getHashCode());

        // this is needed to synchronize other entities with identical sharing pattern
        _tom.addSharedWorkItemsToCache(clonedSharedWorkItems);
        _patternCache.add(new NewPattern(sp, sharedWorkItems));
      }

      entity.setWSID(wsid, pattern);
      entity.setWSID_HC(hashCode, pattern);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(entity.getWSID(pattern)));
  }

  // called for new create work item entities only
  static final void assignEmptyPattern(WorkItemEntity e) {
    // bit 0 : PK = empty pattern ID
    e.setWSID(_EmptyPatternWSID, 0);
    e.setWSID_HC(_EmptyPatternHashCode, 0);
    // bit 1
    e.setWSID(null, 1);
    e.setWSID_HC(null, 1);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(e.getOID()));

  }

  static final void resetPattern(WorkItemEntity entity) {
    // bit 0
    entity.setWSID(null, 0);
    entity.setWSID_HC(null, 0);
    // bit 1
    entity.setWSID(null, 1);
    entity.setWSID_HC(null, 1);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(entity.getOID()));
  }

  final void resetPattern(OID oid) {
    WorkItemEntity entity = _tom.getEntity(oid);
    Assert.postcondition(entity != null, "entity != null " + oid); //$NON-NLS-1$
    resetPattern(entity);
  }

  /**
   * Return list, containing all shared work items belonging to specified entity.<br/>
   * Note : we don't need to clone, because we always get new entity. Each new entity
   * is unique within a (LocalTom, Transaction) context.<br/>
   * The entity is read forUpdate, because read work items are modified if there is an update to given
   * entity.
   * @param entity
   * @return shared work items belonging to specified entity.
   */
  final List<WorkItemInterface> getSharedWorkItems(WorkItemEntity entity) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(entity.getOID()) + ", " + String.valueOf(entity.getWSID(0)) + ", " //$NON-NLS-1$ //$NON-NLS-2$
          + String.valueOf(entity.getWSID(1))); //$NON-NLS-1$

    List<WorkItemInterface> wifList = new ArrayList<WorkItemInterface>();

    if (!hasEmptyPattern(entity)) {

      WSID wsid = null;
      wsid = entity.getWSID(0);
      if (wsid != null)
        wifList.addAll(_patternCache.get(wsid, entity.getWSID_HC(0), _tom.getConnectionHandler()));
      wsid = entity.getWSID(1);
      if (wsid != null)
        wifList.addAll(_patternCache.get(wsid, entity.getWSID_HC(1), _tom.getConnectionHandler()));
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(wifList.size()));

    return wifList;
  }

  private final WIS_MetaData newWisMetaData(List<WorkItemInterface> l) {
    Assert.precondition(!l.isEmpty(), "!l.isEmpty()"); //$NON-NLS-1$
    WIS_MetaData p = _tom.newWisMetaData();
    // all pattern of same entity must have same object type.
    // the object type is mandatory information
    int objectType = l.get(0).getObjectType();

    p.setObjectType(objectType);

    byte b[] = new byte[32];

    int hashCode = 0;

    for (WorkItemInterface swi : l) {
      // The pattern hash is the plain sum of the members' hash codes, so it does not depend on
      // member order and may overflow and wrap. Equal sums do not prove equal patterns, which is
      // why lookups also run deepCompare.
      hashCode += swi.getHashCode();
      // pattern must belong to entity of same object type - this is mandatory attribute.
      Assert.assertion((objectType == swi.getObjectType()), "objectType == swi.getObjectType()"); //$NON-NLS-1$

      int authInfo = swi.getAuthInfo();

      // Maps each authInfo code to pattern flags. Code 6 sets both the retrieved-user and
      // retrieved-group flags, and any code outside 0..6 fails the assertion.
      if (authInfo == 0)
        p.setAuthInfoRetrievedUser(true);
      else if (authInfo == 1)
        p.setAuthInfoOwnerId(true);
      else if (authInfo == 2)
        p.setAuthInfoEverybody(true);
      else if (authInfo == 3)
        p.setAuthInfoGroup(true);
      else if (authInfo == 4)
        p.setAuthInfoRetrievedGroup(true);
      else if (authInfo == 5)
        p.setAuthInfoEmpty(true);
      else if (authInfo == 6) {
        p.setAuthInfoRetrievedUser(true);
        p.setAuthInfoRetrievedGroup(true);
      }
      else
        // not possible - don't do anything here.
        Assert.assertion(false, "Unexpected value for authInfo = " + authInfo); //$NON-NLS-1$

      // (re-)add reason - and therefore activity type
      Assert.assertion(swi.getReason() < 8 * b.length, "swi.getReason() < 8*b.length"); //$NON-NLS-1$

      // Each reason sets one bit in a 32-byte (256-bit) mask. Example: reason 19 gives byte 2
      // (19/8) and bit 3 (19%8), so b[2] is or-ed with 0x08. A reason of 256 or more fails the
      // assertion above.
      int index1 = swi.getReason() / 8;
      int index2 = swi.getReason() % 8;
      byte bb = (byte) (1 << (byte) index2);

      // do a logical 'or' - bit is set.
      b[index1] |= bb;
    }

    p.setHashCode(hashCode);
    try {
      p.setReasons(b);
    }
    catch (InvalidLengthException e) {
      Object[] info = { Arrays.toString(b) };

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      FFDCFilter.processException(e, "com.ibm.bpe.database.SharedWorkItemManager.newWisMetaData", //$NON-NLS-1$
          "232", this, info); //$NON-NLS-1$
      throw new TomException(e);
    }

    p.setLastCheck(new UTCDate());

    // Every member is stamped with the new pattern's WSID and hash only after the hash and reasons
    // are final, so all members agree with the stored metadata.
    for (WorkItemInterface swi : l) {
      swi.setWSID(p.getWSID());
      swi.setWIS_hashCode(p.getHashCode());
    }
    return p;
  }

  /**
   * Return new shared work item for given (classical) work item. The returned shared work item
   * is not yet persistent.
   * @param wi work item from which new shared work item is deducted.<br/>
   * In case a child work item is created, given workitem MUST have been created using copy constructor !<br/>
   * Else, retrieval using oid does not read it from same pool, as if it had been created using
   * copy constructor by caller !!
   * @param templateID templateID of pattern which given shared wrok item is part of.
   * @param isUpdate whether the state before modification of the parent work item is used.
   * @return new shared work item for given (classical) work item.
   */
  private final WorkItemInterface newSharedWorkItem(WorkItem wi, OID templateID, boolean isUpdate) {
    if (TraceLog.isTracing)
      TraceLog.entry(traceString(wi));

    WorkItemInterface w;

    // a work item with ad hoc retrieved users but an empty list of user ids
    // gets the empty authInfo.
    String[] adHocUserIds = EMPTY_STRING_ARRAY;
    boolean isEmptyWithIncorrectAuthInfo = false;
    if (wi.hasAdHocRetrievedUsers()) {
      adHocUserIds = wi.getAdHocUserIds();
      // Ad hoc users requested but none present: the source work item is switched to authInfo 5
      // (empty), re-reading it for update if needed, and an empty shared work item is built.
      if (adHocUserIds == null || adHocUserIds.length == 0) {
        isEmptyWithIncorrectAuthInfo = true;
        WorkItem wi2 = wi;
        if (!wi2.isForUpdate())
          wi2 = WorkItem.get(_tom, wi2.getWIID(), true);
        wi2.setAuthInfo(5);
      }
    }

    if ((wi.getAuthInfo() == 5) || isEmptyWithIncorrectAuthInfo)
      w = _tom.newEmptySharedWorkItem();
    else {

      SWI swi = _tom.newSharedWorkItem();

      try {
        swi.setAuthInfo(wi.getAuthInfo());
        swi.setGroupName(wi.getGroupName());
        swi.setEverybody(wi.getEverybody());
        swi.setOwnerId(wi.getOwnerId());

        // they have to be copied from entity.
        if (adHocUserIds != null && adHocUserIds.length > 0)
          swi.setAdHocUserIds(adHocUserIds);
      }
      catch (InvalidLengthException e) {

        Object[] info = { wi.getOwnerId(), wi.getGroupName() };

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        FFDCFilter.processException(e, "com.ibm.bpe.database.SharedWorkItemManager.newSharedWorkItem", //$NON-NLS-1$
            "318", this, info); //$NON-NLS-1$
        throw new TomException(e);
      }
      w = swi;
    }

    // even for new entities, TemplateID is mandatory
    w.setTemplateID(templateID);

    if (wi.getParentWIID() != null) {
      // For child shared work item:
      // 1. Set parentWIID
      // 2. set shared work item as parent work item
      //    - for PMI, only old style work items exist and must be transformed!!
      //    
      //    - precondition : parent work item has been handled before, and has been transformed.
      //                     values of parent work item for shared work items do not change because
      //                     they are derived from participant - which does not change.
      //                     old style parent work item in database comes from engine. It is getLatest()
      //                     huge issue : getLatest is per PE - not necessarily the latest as by modified
      //                     participant.
      if (_tom.getWisheringMode().readSharedWorkItems()) {
        Assert.assertion(false, "NOT YET IMPLEMENTED");
      }
      else {

        // for Pre WishingMode is happens that parent workitem is read here, while not marked for update
        // so getLatest cannot be used ....
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Get parent shared work item");
        w.setParentWIID(wi.getParentWIID());
        WorkItem pWi = WorkItem.get(_tom, wi.getParentWIID(), false);
        Assert.assertion(pWi != null, "pWi != null");
        // set parent shared work item even for existing child work items - it is too late,
        //       because for new parent work items the method transform.chopWorkItems is still running
        //       in the course of the identical transaction.
        //       We need to make sure that parent work item has a persistent predecessor
        //
        // use restored state, if we are in update  mode.
        if (isUpdate && pWi.getBeforeModified() != null)
          pWi = pWi.getBeforeModified();

        // note : parent may not be for UPDATE - parent is either non-join child, parent is deleted,
        // parent is part of a migrate list run. For the latter case, ensureRead has been suspended
        // we need to retrieve retrieved uses.
        if (pWi.hasAdHocRetrievedUsers())
          _tom.addAdHocUsers(pWi);

        WorkItemEntity pE = pWi.getEntity(_tom);
        // in ehanced wishering mode, the parent workitem must have a entity.
        Assert.assertion(pE != null, "pE != null");
        // The parent shared item is built recursively. Deep parent chains recurse once per level.
        WorkItemInterface pSwi = newSharedWorkItem(pWi, pE.getTemplateID(), false);
        w.setParentWorkItem(pSwi);
      }
    }

    w.setQIID(wi.getQIID());
    w.setObjectType(wi.getObjectType());
    w.setReason(wi.getReason());
    w.setKind(wi.getKind());

    w.setAccessKey(getAccessKey(w));
    // The access key is set before the hash is taken, so the cached hash covers the final
    // attribute values.
    w.setHashCode(w.hashCode());

    // This is the proposed WIID - in case we create a new shared work item.
    w.setWIID(wi.getWIID());

    if (TraceLog.isTracing)
      TraceLog.exit(w);

    return w;
  }

  /**
   * Clones shared work item
   * @param wi shared work item for which a new shared work items wil be created.
   * @return new shared work item which is valid in current transaction context as prodecessor
   * of given shared work item.
   */
  private final WorkItemInterface newSharedWorkItem(WorkItemInterface wi) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Clone shared work item " + wi.getWIID()); //$NON-NLS-1$

    WorkItemInterface w;
    if (wi.getAuthInfo() == 5) // we exchange
      w = _tom.newEmptySharedWorkItem();
    else
      w = _tom.newSharedWorkItem();

    TomObjectBase tomObj = (TomObjectBase) w;
    // The copy keeps the hash of the original; the postconditions check that the clone is new and
    // hash-equal.
    tomObj.copyDataMember((TomObjectBase) wi);
    tomObj.setMandatoryFieldsSet();

    // This method is ONLY for new shared work items - make sure, that they get correctly updated.
    // we use clone to sync with, because we must not modify original shared work items.
    tomObj.setNewCreated(true);
    tomObj.setForUpdate(true);

    Assert.postcondition(((TomObjectBase) w).isNewCreated(), "((TomObjectBase)w).isNewCreated()"); //$NON-NLS-1$
    Assert.postcondition(w.getHashCode() == w.hashCode(), "w.getHashCode() == w.hashCode()"); //$NON-NLS-1$
    Assert.postcondition(wi.hashCode() == w.hashCode(), "wi.hashCode() == w.hashCode()"); //$NON-NLS-1$
    return w;
  }

  private final int getAccessKey(WorkItemInterface wif) {
    return getAccessKey(wif.getAuthInfo(), wif.getObjectType());
  }

  /**
   * Returns new accesskey for given parameters
   * @param authInfo
   * @param objectType
   * @return accesskey
   */
  static final int getAccessKey(int authInfo, int objectType) {

    boolean unexpected = (authInfo < 0) || (authInfo > MAX_AUTH_INFO_VALUE);
    Assert.precondition(!unexpected, "Invalid value for authInfo " + authInfo); //$NON-NLS-1$

    // Packs authInfo and object type into one key; authInfo must lie in 0..10. Example: objectType
    // 3, authInfo 2 gives 10*3+2 = 32. Because the multiplier equals the maximum authInfo,
    // authInfo 10 with type 3 and authInfo 0 with type 4 both give 40.
    return MAX_AUTH_INFO_VALUE * objectType + authInfo;
  }

  /**
   * Return new instance of work item, created from specified shared work item.
   * The creation time is set to the current time.
   * @param wif shared work item
   * @param objectId work item/entity id - is knwon from containing People response.
   * @return new instance of work item. Is NOT marked as new created.
   */
  static final WorkItem convert(WorkItemInterface wif, OID objectId) throws InvalidLengthException {
    WorkItemPrimKey pk = new WorkItemPrimKey(wif.getWIID());
    WorkItem wi = new WorkItem(pk, true, false);
    // Don't sew any other mandatory field, because new work item is not persistent.

    wi.setParentWIID(wif.getParentWIID());
    wi.setOwnerId(wif.getOwnerId());
    wi.setGroupName(wif.getGroupName());
    wi.setEverybody(wif.getEverybody());
    wi.setQIID(wif.getQIID());
    wi.setObjectType(wif.getObjectType());
    wi.setObjectId(objectId);
    wi.setReason(wif.getReason());
    wi.setKind(wif.getKind());
    wi.setAuthInfo(wif.getAuthInfo());
    // we need creation time - is saved in people association.
    wi.setCreationTime(new UTCDate());

    if (wif instanceof SWI) {
      wi.setAdHocUserIds(((SWI) wif).getAdHocUserIds());
    }

    return wi;
  }

  private final String traceString(WorkItemAbstract wa) {
    String traceStr = null;

    if (wa instanceof WorkItem) {
      WorkItem w = (WorkItem) wa;
      traceStr = "WorkItem : " + w.getObjectId() + ", " + w.getWIID() + ", " + w.getParentWIID(); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else {
      traceStr = "WorkItemDeleted : " + wa.getObjectId(); //$NON-NLS-1$
    }

    return traceStr;
  }

  private final String traceString(WorkItemInterface w) {
    return "WorkItem : " + w.getWIID() + ", " + w.getParentWIID(); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
