package com.ibm.bpe.database;

import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps the set of group names that are known to the process engine and filters
 * requested group names against it.
 *
 * The set is refreshed periodically from the database. If the number of distinct
 * group names exceeds a threshold, the filter is deactivated and all requested
 * group names are treated as relevant.
 */
public final class RelevantGroupMgr implements TomStateChangeCallback {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  /*
   * The _lastRead field is updated by only one thread
   * at a time (the thread for which "_syncActive" is
   * true), under the sync monitor.
   */
  private long _lastRead = 0L;

  // above this number of distinct group names the filter is deactivated
  private static final int MAX_GROUP_SIZE = 10000;

  /**
   * Re-read intervals in milliseconds: 2*60*1000 = 120000 (two minutes) while the filter is
   * active, 10*60*1000 = 600000 (ten minutes) while it is deactivated.
   */
  private static final long MIN_CHECK_INTERVAL = 2*60*1000;
  private static final long MAX_CHECK_INTERVAL = 10*60*1000;

  // interval between two reads of the distinct group names
  private long _checkInterval = MIN_CHECK_INTERVAL;

  // access to the following reference must be protected
  private Set<String> _groupNames;

  /**
   * True while one thread is reading the distinct group names; read and written only under
   * SYNC_MONITOR, so at most one thread queries the database at a time.
   */
  private boolean _syncActive = false;

  // access to the following reference must be protected
  private boolean _isActivated = true;

  // sync monitor controls which thread reads the distinct group names
  private static final Object SYNC_MONITOR = new Object();

  // group set monitor is for access to the _groupNames Set
  private static final Object GROUP_SET_MONITOR = new Object();

  private static final RelevantGroupMgr _singleton = new RelevantGroupMgr();

  private RelevantGroupMgr() {
    _groupNames = new HashSet();
  }

  public static RelevantGroupMgr getInstance() {
    return _singleton;
  }

  //
  // implement TomStateChangeCallback
  //
  public void afterCompletion(boolean committed) {
    // implement nothing
  }

  //
  // implement TomStateChangeCallback
  //
  public void beforeCompletion(Tom tom) {

    // Starts with the shared empty list and allocates a real list only when the first name is
    // found, so a transaction with no new group names allocates nothing.
    List<String> newGroupNames = Collections.emptyList();

    // collect the group names of new StaffQueryInstance objects in the cache
    TomInstanceCache<StaffQueryInstance> sc = tom._instanceCaches._staffQueryInstanceCache;
    int size = sc.size();
    for (int i = 0; i < size; i++) {
      StaffQueryInstance sqi = sc.get(i);

      if (sqi.isNewCreated() && (sqi.getGroupName() != null)) {

        if (newGroupNames.isEmpty()) {
          newGroupNames = new ArrayList();
        }

        newGroupNames.add(sqi.getGroupName());
      }
    }

    // collect the group names of dirty WorkItem objects without parent work item in the cache
    int wsize = tom._instanceCaches._workItemCache.size();
    for (int i = 0; i < wsize; i++) {
      WorkItem wi = tom._instanceCaches._workItemCache.get(i);

      // Only work items without a parent work item contribute their group name here.
      if (wi.isDirty() && (wi.getGroupName() != null) && (wi.getParentWIID() == null)) {

        if (newGroupNames.isEmpty()) {
          newGroupNames = new ArrayList();
        }

        newGroupNames.add(wi.getGroupName());
      }
    }

    // collect the group names of new RetrievedGroup objects in the cache
    TomInstanceCache<RetrievedGroup> rc = tom._instanceCaches._retrievedGroupCache;
    int rsize = rc.size();
    for (int i = 0; i < rsize; i++) {
      RetrievedGroup rg = rc.get(i);

      if (rg.isNewCreated()) {

        if (newGroupNames.isEmpty()) {
          newGroupNames = new ArrayList();
        }

        newGroupNames.add(rg.getGroupName());
      }
    }

    boolean added = false;
    if (!newGroupNames.isEmpty()) {
      added = addAll(newGroupNames);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(added));
    }
  }

  /**
   * Copy-on-write: the set is never changed in place. A new HashSet is built and then published,
   * so a reader that copied the old reference under the monitor can iterate it without holding the
   * lock. Returns false when the filter is deactivated or every name is already known.
   */
  final boolean addAll(List<String> groupNames) {

    boolean added = false;
    synchronized (GROUP_SET_MONITOR) {

      if (_isActivated) {

        boolean add = false;

        Iterator<String> it = groupNames.iterator();
        while (it.hasNext()) {
          String groupName = it.next();
          // Scans first so that the common case, where all names are already known, does not copy
          // the whole set.
          if (_groupNames.contains(groupName) == false) {
            add = true;
            break;
          }
        }

        if (add) {
          _groupNames = new HashSet(_groupNames);
          added = _groupNames.addAll(groupNames);
        }
      }
    }

    return added;
  }

  public final List<String> getRelevantGroupNames(String[] names) {

    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(names));
    }

    boolean doSync = false;

    try {
      long currentTime = System.currentTimeMillis();

      synchronized (SYNC_MONITOR) {

        // Only the first caller after the interval has passed does the read; other callers keep
        // using the current set until it is replaced. With _lastRead at 0 the first call always
        // reads.
        if ((_syncActive == false) && ( (currentTime - _lastRead) > _checkInterval)) {
          _syncActive = true;

          // doSync also resets the sync state in the finally clause
          doSync = true;
        }
      }

      if (doSync) {
        // The database query runs outside both monitors, so lookups from other threads are not
        // blocked while it runs.
        Set<String> s = TomFactory.getInstance().getTom().getDistinctGroupNames();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(s.size()));
        }

        boolean deactivate = (s.size() > MAX_GROUP_SIZE);
        if (deactivate) {
          // Over MAX_GROUP_SIZE names the set is dropped to free memory; with _isActivated false
          // every requested name is returned anyway.
          s = Collections.emptySet();
        }

        if (TraceLog.isTracing) {
          if (deactivate && _isActivated) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deactivate feature");
            }
          }
          else if ( (!deactivate) && ( !_isActivated) && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activate feature");
          }
        }

        // The set and the flag are replaced together under one monitor, so a reader never sees a
        // new set with an old flag.
        synchronized (GROUP_SET_MONITOR) {
          _groupNames = s;
          _isActivated = !deactivate;
        }
      }
    }
    finally {
      // This runs even if the query throws, so _syncActive is always cleared and a failed read
      // cannot stop all later reads. _lastRead is still moved forward, so a failing database is
      // retried only after the next interval.
      long currentTime = System.currentTimeMillis();
      synchronized (SYNC_MONITOR) {

        if (doSync) {

          _syncActive= false;
          _lastRead = currentTime;

          // A deactivated filter is checked again less often, after MAX_CHECK_INTERVAL instead of
          // MIN_CHECK_INTERVAL.
          if (_isActivated) {
            _checkInterval = MIN_CHECK_INTERVAL;
          }
          else {
            _checkInterval = MAX_CHECK_INTERVAL;
          }
        }
      }
    }

    Set<String> s = null;
    boolean activated = true;
    // Takes one consistent snapshot of set and flag, and then filters outside the lock.
    synchronized (GROUP_SET_MONITOR) {
      s = _groupNames;
      activated = _isActivated;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(activated));
    }

    // Result keeps the order of names and keeps duplicates; an empty array gives an empty list.
    List<String> relevantGroups = new ArrayList(names.length);

    if (activated) {

      for (String groupName : names) {
        if (s.contains(groupName)) {
          relevantGroups.add(groupName);
        }
      }
    }
    else {
      for (String groupName : names) {
        relevantGroups.add(groupName);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(relevantGroups);
    }

    return relevantGroups;
  }
}
