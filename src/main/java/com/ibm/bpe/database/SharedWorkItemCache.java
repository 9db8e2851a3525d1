package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**View shared work item pattern type one and two memory cache. The least used patterns
 * will be replaced first. Every cache entry will be validated to avoid caching
 * outdated shared work items. Default maximum pattern size is 1000.
 */
final class SharedWorkItemCache {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	/**
	 * Time in milliseconds to force eliminating of outdated cache entries. Currently a hardcoded
	 * value of 5 hours is set.
	 */
	final public static long MIN_TIME_BEFORE_ELIMINATION = 1000*60*60*5;

	/**
	 * Time in milliseconds a entry is valid. After number of ms bevor entry will be outdated. (Value 2 min)
	 */
	private final static long VALID_DURATION = 1000*60*2;

	/**
	 * Default value if no console property is defined
	 */
	private static final int MAX_PATTERN_DEFAULT = 1000;
	
	/**
	 * Default value if no console property is defined
	 */
	private static final int CLEANUP_FACTOR_DEFAULT = 10;
	

	private final ReadWriteLock _rwl = new ReentrantReadWriteLock(); 
	
	private final Map<Integer, SWElement[]> _patternMap = new HashMap<Integer, SWElement[]>();
	private final Map<Integer, List<WifToPattern>> _wifMap = new HashMap<Integer, List<WifToPattern>>();

	private final int _maxPattern;
	private final int _cleanupPercent;
	
	/**
	 * Private constructor for reading configuration properties.
	 */
	private SharedWorkItemCache() {
		String maxPattern = CommonHTMEnvironment.getConsoleProperty("SharedWorkItemCache.Size");
		// Parsed once at class load, because the singleton is built eagerly. A non-numeric
		// property value throws NumberFormatException and fails class initialization.
		_maxPattern = maxPattern != null ? Integer.parseInt(maxPattern) : MAX_PATTERN_DEFAULT;  
		
		String cleanupPercentage = CommonHTMEnvironment.getConsoleProperty("SharedWorkItemCache.CleanupPercent");
		_cleanupPercent = cleanupPercentage != null ? Integer.parseInt(cleanupPercentage) : CLEANUP_FACTOR_DEFAULT;
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Pattern Cache Size         : " + _maxPattern);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Pattern Cleanup Percentage : " + _cleanupPercent);
		}
	}
	
	/**
	 * HashCode specific counter for synchronization.
	 */
	private final static class HashCodeSyncCounter {
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
		
		/**
		 * Counts the threads holding or waiting on this monitor. The entry leaves _semaphores only
		 * when the count drops below 1, so every waiter locks the same object.
		 */
		int counter = 0;
	}

	/**
	 * Cache element to store shared work items. It wraps the pattern id, a pattern and pattern hash code.
	 */
	final static class SWElement implements Comparable<SWElement>
	{
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
		
		private final WSID _wsid;
		private final int _hashCode;
		private final List<WorkItemInterface> _swi;
		private long _counter;
		private long _added;
		
		SWElement(List<WorkItemInterface> l) {
			_swi = l;
			_wsid = l.get( 0).getWSID(); 
			_hashCode = l.get( 0).getWIS_hashCode(); 
			_counter = 1;
			_added = System.currentTimeMillis();
		}
		
		SWElement( WIS_MetaData p) {
			_swi = null;
			_wsid = p.getWSID(); 
			_hashCode = p.getHashCode(); 
			_counter = 0;
			_added = System.currentTimeMillis();
		}

		/**
		 * Compares this element to anotherone. Invalid elements come first, then it turns on the counter.
		 * A high counter means a high use of this pattern. Elements with a low counter will be removed
		 * first by the cleanup method.
		 */
		public int compareTo(SWElement o)
		{
			// Ordering is invalid first, then lowest use counter first. clean() takes elements
			// from the front of the sorted list, so stale and rarely used patterns are evicted
			// first.
			if ( isValid() == o.isValid())
			{
				if(_counter < o._counter)
					return -1;
				else if(_counter > o._counter)
					return 1;
				else
					return 0;
			} else if ( !isValid())
			{
				return -1;
			}
			return 1;
		}
		
		/**Returns true if the element is valid and false otherwise.
		 * @return true if the element is valid and false otherwise.
		 */
		final boolean isValid() {
			return isValid(0);
		}

		/**Returns true if the element is valid and false otherwise. Puts a plus delta to the valid time.
		 * @param duration plus delta to the valid time.
		 * @return true if the element is valid and false otherwise.
		 */
		final boolean isValid(long duration) {
			// Age plus duration beyond MIN_TIME_BEFORE_ELIMINATION means invalid. Setting _added
			// to 0 makes the age about the current epoch time, which forces the element invalid.
			if ( System.currentTimeMillis() - _added + duration > MIN_TIME_BEFORE_ELIMINATION)
				return false;
			return true;
		}

		/**
		 * Reset the add time.
		 */
		final void reValidate() {
			_added = System.currentTimeMillis();
		}
		
		final void increaseCounter() {
			_counter++;
		}

		final WSID getWSID() {
			return _wsid;
		}
		
		final int getHashCode() {
			return _hashCode;
		}
		
		final List<WorkItemInterface> getSharedWorkItems() {
			return _swi;
		}
		
		final long getCounter() {
			return _counter;
		}
		
		@Override
		public String toString() {
			return "SWElement [_wsid=" + _wsid + ", _hashCode=" + _hashCode
					+ ", _counter=" + _counter + ", _added=" + _added
					+ ", _swi=" + _swi + "]";
		}
	}

	static final class WifToPattern {
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";
		
		private final WorkItemInterface _wif;
		private final SWElement _pattern;
		
		WifToPattern( WorkItemInterface wif, SWElement elem) {
			_wif = wif;
			_pattern = elem;
		}
		
		WorkItemInterface getWorkItem() {
			return _wif;
		}
		
		SWElement getPattern() {
			return _pattern;
		}
	}

	/**
	 * Global map to synchronize pattern creation based on WIS metadata hash code parameter.
	 * It avoids multiple reads of shared work items of the same pattern from the database. 
	 */
	private static final Map<Integer, HashCodeSyncCounter> _semaphores = new HashMap<Integer, HashCodeSyncCounter>();
	
	/**
	 * Returns a global semaphore to synchronize pattern creation based on the hash code parameter.
	 * It avoids multiple reads of the same pattern from the database.
	 */
	private final HashCodeSyncCounter getSyncCounter(int hashCode) {
		// Both get-or-create and the increment run under the global map lock. A release running
		// between them therefore cannot remove an entry that another thread is about to use.
		synchronized ( _semaphores) {
			HashCodeSyncCounter s = _semaphores.get(hashCode);
			if ( s == null) {
				s = new HashCodeSyncCounter();
				_semaphores.put(hashCode, s);
			}
			// Every call must be matched by releaseSnyCounter in a finally block. Otherwise the
			// entry stays in _semaphores for good.
			s.counter++;
			return s;
		}
	}

	/**
	 * Releases a semaphore and remove it from the global list, if not used anymore.
	 */
	private final void releaseSnyCounter( HashCodeSyncCounter sem, int hashCode) {
		synchronized ( _semaphores) {
			sem.counter--;
			if ( sem.counter < 1)
				_semaphores.remove(Integer.valueOf(hashCode));
		}
	}
	
	/*******************************************************************
	 * Eagerly initialized singleton instance.
	 * ****************************************************************/
	private static final SharedWorkItemCache INSTANCE = new SharedWorkItemCache();

	static final SharedWorkItemCache getInstance(){
		return INSTANCE;
	}
	
	/**get searches in the cache for a pattern. The match is based on the hash code.
	 * hashCode is not unique, several patterns can share it.
	 * 	
	 * @param hashCode tag to find shared work items in the cache or the database.
	 * 
	 * @param wil that is not part of the cache. The shared work items of this object will be
	 * compared to this list. Some how the method is already a get and compare method.
	 * 
	 * @param wrapper database wrapper of the actual database.
	 * 
	 *  @return a shared work item pattern or null if not found.
	 */
	final SWElement get(int hashCode, List<WorkItemInterface> wil, LocalTomWrapper wrapper) {
		if (TraceLog.isTracing)
			TraceLog.entry( String.valueOf( hashCode));
		Assert.precondition( !wil.isEmpty(), "!wil.isEmpty()");
		SWElement element = null;

		// search in cache outside the synchronized area
		_rwl.readLock().lock();
		SWElement w[] = _patternMap.get( hashCode);
		// The read lock guards only the map lookup. Element fields such as _counter and _added are
		// read and changed later with no lock held.
		_rwl.readLock().unlock();
		if ( w != null) {
			for (int i = 0; i < w.length; i++) {
				// This may hit the database and commit through the wrapper before the entry counts
				// as valid.
				reValidate( w[ i], wrapper);
				if ( w[ i].isValid() &&  deepCompare( wil, w[ i].getSharedWorkItems())) {
					element = w[ i];
					break;
				}
			}
		}

		if ( element != null) {
			// ready, found a pattern in the cache
		} else {
			// not found in the cache, synchronized area
			HashCodeSyncCounter mutex = getSyncCounter( hashCode);
			try {
				// Only one thread per hash code reaches this block at a time. The cache is checked
				// again inside it, so a pattern loaded by a thread that got here first is not read
				// twice.
				synchronized ( mutex) {
					_rwl.readLock().lock();
					w = _patternMap.get( hashCode);
					_rwl.readLock().unlock();
					if ( w != null) {
						for (int i = 0; i < w.length; i++) {
							if ( w[ i].isValid() &&  deepCompare( wil, w[ i].getSharedWorkItems())) {
								element = w[ i];
								break;
							}
						}
					}
					if ( element != null) {
						// ready
					} else {
						// not in the cache, read matching metadata object
						List<WIS_MetaData> pl = WIS_MetaData.getByHashCode( wrapper.getTom(), hashCode, true);
						for ( WIS_MetaData p: pl) {
							boolean check = true;
							// Patterns already cached under this hash code were compared above and
							// did not match, so their work items are not loaded again.
							if ( w != null) {
								for (int i = 0; i < w.length; i++) {
									if ( w[ i].getWSID().equals( p.getWSID())) {
										check = false;
										break;
									}
								}
							}
							if ( check) {
								List<WorkItemInterface> l = wrapper.getTom().getSharedWorkItems( p);
								if ( deepCompare( wil, l)) {
									p.setLastCheck( new UTCDate());
									// The last-check time is committed before the element is
									// cached, so the metadata row is marked as in use.
									wrapper.commit();
									SWElement e = new SWElement( l);
									addElement( e);
									element = e;
									break;
								}
							}
						}
					}
				}
			} finally {
				releaseSnyCounter( mutex, hashCode);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit( String.valueOf( element));
		return element;
	}	
		
	/**get searches in the cache for a pattern. The match is based on the vs id.
	 * If a pattern is not not found in the cache, then it will be read from the database
	 * and added to the cache.
	 * 	
	 * @param WSID unique id of the pattern
	 * @param hashCode build over the shared work items. Not unique accross multiple WSIDs 
	 * @param wrapper database wrapper of the actual database.
	 * 
	 *  @return the shared work items of the pattern.
	 */
	final List<WorkItemInterface> get( WSID WSID, Integer hashCode, LocalTomWrapper wrapper) {
		if (TraceLog.isTracing)
			TraceLog.entry( String.valueOf( WSID), String.valueOf( hashCode));
		Assert.precondition(( WSID != null) && ( hashCode != null), "(WSID != null) && (hashCode != null) ");
		List<WorkItemInterface> l = null;

		// search in cache outside the synchronized area
		_rwl.readLock().lock();
		SWElement w[] = _patternMap.get( hashCode);
		_rwl.readLock().unlock();
		if ( w != null) {
			for (int i = 0; i < w.length; i++) {
				if ( w[ i].getWSID().equals( WSID)) {
					reValidate( w[ i], wrapper);
					// An entry found by WSID is expected to be valid once reValidate has run. If
					// the metadata row has gone, reValidate leaves it invalid and this assertion
					// fails.
					Assert.assertion( w[ i].isValid(), "w[ i].isValid()");
					w[ i].increaseCounter();
					l = w[ i].getSharedWorkItems();
					break;
				}
			}
		}

		if ( l != null) {
			// ready
		} else {
			// not found in the cache
			HashCodeSyncCounter mutex = getSyncCounter( hashCode);
			try {
				synchronized ( mutex) {
					_rwl.readLock().lock();
					w = _patternMap.get( hashCode);
					_rwl.readLock().unlock();
					if ( w != null) {
						for (int i = 0; i < w.length; i++) {
							if ( w[ i].getWSID().equals( WSID)) {
								// Unlike the first pass, this does not call increaseCounter or
								// reValidate.
								l = w[ i].getSharedWorkItems();
							}
						}
					}
					if ( l != null) {
						// ready
					} else {
						// unknown per synchronized area
						l = wrapper.getTom().getSharedWorkItems( WSID);
						Assert.assertion( !l.isEmpty(), "!l.isEmpty()");
						for ( WorkItemInterface wif: l) {
							Assert.assertion( !wif.isNewCreated(), "!wif.isNewCreated()");
						}
						WIS_MetaData p = WIS_MetaData.get( wrapper.getTom(), WSID, true);
						p.setLastCheck( new UTCDate());
						wrapper.commit();
						SWElement element = new SWElement( l);
						addElement( element);
					}
				}
			} finally {
				releaseSnyCounter( mutex, hashCode);
			}
		}
		Assert.postcondition( !l.isEmpty(), "!l.isEmpty()");

		if (TraceLog.isTracing)
			TraceLog.exit( String.valueOf( l.size()));
		return l;
	}	
	
	/**get searches in the cache for a work item that equals w. If no valid one is found
	 * in the cache, the shared work items in the database are searched.
	 *
	 * @param w
	 * @param wrapper
	 * @return work item from the cache that equals to w.
	 */
	final WorkItemInterface get( WorkItemInterface w, LocalTomWrapper wrapper) {
		WorkItemInterface wif = null;
		_rwl.readLock().lock();
		List<WifToPattern> wtpl = _wifMap.get( w.getHashCode());
		if ( wtpl != null)
			wtpl = new ArrayList<WifToPattern>( wtpl);
		_rwl.readLock().unlock();
		if ( wtpl != null) {
			// contained in the map
			for ( WifToPattern wtp: wtpl) {
				// find a equal work item in the list 
				if ( w.equals( wtp.getWorkItem())) {
					reValidate( wtp.getPattern(), wrapper);
					if ( wtp.getPattern().isValid()) {
						wif = wtp.getWorkItem();
						break;
					} else {
						// must validate with metadata
					}
				}
			}
		} 
		if ( wif != null) {
			// found and validated in the map
		} else {
			// try to find in the meta
			List<WSID> excludeWSIDs = new ArrayList<WSID>();
			if ( wtpl != null) {
				// collect metadata to avoid multiple loading of the same pattern
				for ( WifToPattern wtp: wtpl)
					excludeWSIDs.add( wtp.getPattern().getWSID());
			}
			Tom tom = wrapper.getTom();
			// Each candidate's WSID is added to the exclusion list, so the next query returns a
			// different pattern. The loop ends when the database returns null.
			for ( WorkItemInterface wif2 = tom.getSharedWorkItem( w.getHashCode(), w.isEmpty(), excludeWSIDs);
				wif2 != null; wif2 = tom.getSharedWorkItem( w.getHashCode(), w.isEmpty(), excludeWSIDs)) {
				if ( w.equals( wif2)) {
					// found new created work item
					// read metadata
					WIS_MetaData p = WIS_MetaData.get( wrapper.getTom(), wif2.getWSID(), true);
					// metadata of pattern must be there
					if ( p != null) {
						p.setLastCheck( new UTCDate());
						wrapper.commit();
						wif = wif2;
						break;
					}
				}
				// not usable, try next one
				excludeWSIDs.add( wif2.getWSID());
			}
		}
		
		return wif;
	}	

	/**
	 * Add a new Shared Work Item to the cache. The cache must be reconciled with the database through 
	 * the method:
	 * 	void reValidate( SWElement w, LocalTomWrapper wrapper) 
	 *  ... and the method 
	 *  private final void remove( SWElement e)
	 * 
	 * Reconciliation must be done directly after the creation and before a new wrapper is fetched. 
	 * 
	 * @param l new shared work item pattern.
	 */
	final void addPattern(List< WorkItemInterface> l) {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		Assert.precondition(!l.isEmpty(), "!l.isEmpty()");
		
		// all shared work items should have the same VS ID and hashcode
		WSID wsid = l.get( 0).getWSID(); 
		Integer hc = l.get( 0).getWIS_hashCode(); 
		for ( int i = 1; i < l.size(); i++) {
			Assert.assertion( wsid.equals( ( l.get( i)).getWSID()), "wsid.equals( l.get( i).getWSID())");
			Assert.assertion( hc.equals( ( l.get( i)).getWIS_hashCode()), "hc.equals( l.get( i).getWIS_hashCode())");
		}
		
		addElement( new SWElement( l));

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	
	/**Peforms a deep compare of 2 work item lists.
	 * @param l1 first list to compare
	 * @param l2 second list to compare
	 * @return true if the deep compare was ok and false otherwise.
	 */
	final static boolean deepCompare( List< WorkItemInterface> l1, List< WorkItemInterface> l2) {
		// This is a multiset comparison that ignores order. Each match is removed from a copy of
		// l2, so duplicates must occur equally often. For example, [a,a,b] does not equal [a,b,b].
		if ( l1.size() != l2.size())
			return false;

		// The copy keeps the caller's l2 unchanged.
		List< WorkItemInterface> l3 = new ArrayList< WorkItemInterface>(l2);
		for ( WorkItemInterface wi1: l1) {
			boolean foundNextElelemt = false;
			for ( int i = 0; i < l3.size(); i++) {
				WorkItemInterface wi3 = l3.get( i);
				if ( wi1.equals( wi3)) {
					foundNextElelemt = true;
					l3.remove( i);
					break;
				}
			}
			if ( !foundNextElelemt)
				return false;
		}
		return true;
	}

	/*******************************************************************
	 * Validates a cache element. If the valid duration time is reached,
	 * then the metadata will be checked against the database.
	 * ****************************************************************/
	private final void reValidate( SWElement w, LocalTomWrapper wrapper) {
		if ( !w.isValid( VALID_DURATION)) {
			int hashCode = w.getHashCode();
			HashCodeSyncCounter mutex = getSyncCounter( hashCode);
			try {
				synchronized ( mutex) {
					// The check is repeated under the per-hash-code monitor, so only one thread
					// per hash code queries and commits. Threads that were waiting see the
					// refreshed time.
					if ( !w.isValid( VALID_DURATION)) {
						WIS_MetaData p = WIS_MetaData.getByWSID( wrapper.getTom(), w.getWSID(), true);
						if ( p != null) {
							p.setLastCheck( new UTCDate());
							wrapper.commit();
							w.reValidate();
						} else {
							// entry is already removed
						}
					} else {
						// pattern is already validated
					}
				}
			} finally {
				releaseSnyCounter( mutex, hashCode);
			}
		}
	}

	private final void addElement(SWElement e) {
		try {
			_rwl.writeLock().lock();
			// 1. put element to the pattern map, check also max appearance
			if ( _patternMap.size() + 1 > _maxPattern) {
				clean();
			}
			SWElement swe[] = { e};
			boolean isContained = false;
			// The new single-element array is put first. If the hash code already had an array, it
			// is merged back in, or the old array is restored when the WSID is already present.
			SWElement[] retVal = _patternMap.put( e.getHashCode(), swe);
			// patterns with the same hashcode are kept together in one array
			if ( retVal != null) {
				SWElement[] result = new SWElement[ retVal.length + 1];
				for ( int i =0; i < retVal.length; i++) {
					if (  swe[ 0].getWSID().equals( retVal[ i].getWSID())) {
						isContained = true;
						break;
					}
					// The copy stops at a WSID match, which is harmless because the result array
					// is then thrown away.
					result[ i] = retVal[ i];
				}
				if ( isContained) {
					_patternMap.put( e.getHashCode(), retVal);
				} else {
					result[ result.length - 1] = swe[ 0];
					_patternMap.put( e.getHashCode(), result);
				}
			}
			// 2. put work items to the wif map
			if ( !isContained) {
				// Work items are indexed only for new patterns, so each cached work item has
				// exactly one WifToPattern entry per pattern.
				for ( WorkItemInterface wif: e.getSharedWorkItems()) {
					List<WifToPattern> wtp = _wifMap.get( wif.getHashCode()); 
					if ( wtp == null) {
						wtp = new ArrayList< WifToPattern>();
						_wifMap.put( wif.getHashCode(), wtp);
					}
					wtp.add( new WifToPattern( wif, e));
				}
			} else {
				// no need to add wifs, pattern already contained
			}
			
			// A consistency check: the total number of work items across all patterns must equal
			// the total number of wif-map entries.
			int numberSharedWorkItems = 0; 
			for ( SWElement[] w: _patternMap.values()) {
				for ( int i = 0; i < w.length; i++) {
					numberSharedWorkItems += w[ i].getSharedWorkItems().size(); 
				}
			}
			for ( List<WifToPattern> w: _wifMap.values()) {
				numberSharedWorkItems -= w.size();
			}
			if ( numberSharedWorkItems != 0) {
				System.err.println( _patternMap);
				System.err.println( _wifMap);
				Assert.postcondition( numberSharedWorkItems == 0, "numberSharedWorkItems == 0");
			}
	
		} finally {
			_rwl.writeLock().unlock();
		}
	}
			
	private final void remove(SWElement e) {
		// 1. remove work items from wif map
		if ( e.getSharedWorkItems() != null) {
			for ( WorkItemInterface wif: e.getSharedWorkItems()) {
				List<WifToPattern> wtpl = _wifMap.get( wif.getHashCode());
				Assert.assertion( wtpl != null, "wtpl != null");
				Assert.assertion( !wtpl.isEmpty(), "!wtpl.isEmpty()");
				int i = 0;
				for ( WifToPattern wtp: wtpl) {
					// Entries are matched by PKID and pattern WSID, not equals(). Equal work items
					// from different patterns stay separate.
					if ( wtp.getWorkItem().getPKID().equals( wif.getPKID() )
						&& wtp.getPattern().getWSID().equals( e.getWSID())) {
						break;
					}
					i++;
				}
				Assert.assertion( i < wtpl.size(), "i < wtpl.size()");
				// An empty list is never kept. The key is dropped once its last entry goes.
				if ( wtpl.size() == 1){
					_wifMap.remove(Integer.valueOf( wif.getHashCode()));
				} else {
					wtpl.remove( i);
				}
			}
		}
		
		// 2. remove pattern from map
		SWElement e1[] = _patternMap.remove(Integer.valueOf( e.getHashCode()));
		// Other patterns that share the hash code are put back. With a single element the key
		// stays removed.
		if ( (e1 != null) && ( e1.length > 1)) {
			SWElement e2[] = new SWElement[ e1.length - 1];
			int j = 0;
			for ( int i =0; i < e1.length; i++) {
				if (  !e.getWSID().equals( e1[ i].getWSID())) {
					e2[ j++] = e1[ i];
				}
			}
			_patternMap.put( e.getHashCode(), e2);
		} else {
			// ok, removed everything
		}
	}

	/**Removes the patterns with the lowest use value. The configured cleanup percentage
	 * of the maximum pattern size will be removed.
	 */
	private final void clean() {
		if (TraceLog.isTracing)
			TraceLog.entry( String.valueOf( _patternMap.size()));
		// build a soted list of all pattern
		Collection<SWElement[]> values = _patternMap.values();
		// The initial capacity is 20% above the number of keys, because buckets can hold more than
		// one pattern.
		SortedList<SWElement> sortList = new SortedList<SWElement>( (int) (values.size() * 1.2));
		for ( SWElement w[]: values) {
			for ( int i =0; i < w.length; i++)
				sortList.add( w[ i]);
		}

		// take first n elements that have the lowest usage value to remove
		int nuDelete = (_maxPattern * _cleanupPercent) / 100;
		for (int i = 0; i < nuDelete; i++) {
			SWElement w = sortList.get( i);
			remove( w);
		}
	}

	/**
	 * Returns the shared work items of all cached patterns.
	 * 
	 * @return the shared work items of all cached patterns.
	 */
	final List< List< WorkItemInterface>> get() {
		List<List<WorkItemInterface>> l = new ArrayList< List< WorkItemInterface>>();
		_rwl.readLock().lock();
		// The returned view is iterated while the lock is held.
		Collection<SWElement[]> values = _patternMap.values();
		for ( SWElement w[]: values) {
			for ( int i = 0; i < w.length; i++) {
				l.add( w[ i].getSharedWorkItems());
			}
		}
		_rwl.readLock().unlock();
		return l;
	}
	
	/**
	 * Remove all pattern from the cache.
	 */
	final void clear() {
		List<SWElement> elements = new ArrayList<SWElement>();
		_rwl.writeLock().lock();
		Collection<SWElement[]> values = _patternMap.values();
		for ( SWElement w[]: values) {
			for ( int i =0; i < w.length; i++)
				elements.add( w[ i]);
		}
		while ( !elements.isEmpty()) {
			// Removing from the end avoids shifting the list. Each remove also cleans up the wif
			// map.
			SWElement e = elements.remove( elements.size() - 1);
			remove( e);
		}
		_rwl.writeLock().unlock();
	}
	
	/**Invalidates a pattern. Compares the WSID with the WSID's in the array of SWElements.
	 * @param hc the hash code that server as a key in the pattern map.
	 * @param wsid the wsid you are looking for.
	 * @return true if the array contained an element with the wsid or false otherwise.
	 */
	final boolean invalidate( Integer hc, WSID wsid) {
		boolean invalidated = false;
		_rwl.readLock().lock();
		SWElement w[] = _patternMap.get( hc);
		_rwl.readLock().unlock();
		if ( w != null) {
			for (int i = 0; i < w.length; i++) {
				if ( w[ i].getWSID().equals( wsid)) {
					// With an age of about the epoch time, isValid returns false and the next get
					// goes back to the database. The entry stays in the maps.
					w[ i]._added = 0;
					invalidated = true;
					break;
				}
			}
		}
		return invalidated;
	}	
	
	/**
	 * Invalidates all the patterns in the cache. 
	 */
	final void invalidate() {
		_rwl.readLock().lock();
		Collection<SWElement[]> values = _patternMap.values();
		for ( SWElement w[]: values) {
			for ( int i = 0; i < w.length; i++) {
				w[ i]._added = 0;
			}
		}
		_rwl.readLock().unlock();
	}	
	
	final boolean isEmpty() {
		// This read takes no lock.
		return _patternMap.isEmpty();
	}
	
	@Override
	public String toString() {
		// print map for monitoring
		StringBuffer buf = new StringBuffer();
		_rwl.readLock().lock();
		for ( Integer key: _patternMap.keySet()) {
			buf.append( "\n");
			buf.append( key + " : ");
			SWElement e[] = _patternMap.get( key);
			for ( int i = 0; i < e.length; i++) {
				buf.append( " WSID : " + e[ i].getWSID());
			}
		}
		_rwl.readLock().unlock();
		return buf.toString();
	}

}
