/*
 * Collects timing figures for index update jobs, index-engine add and remove calls, index
 * optimization, index handlers, index change listeners and queries, and writes them as "Index
 * timing:" log lines through LoggingUtils.logInfo. Callers get the single instance from
 * getTimingManager and pass start and finish timestamps plus per-phase durations. The trace
 * methods fold these into stats objects that hold buffered values for the next report and running
 * totals that last until resetAllTimings. Each print method formats one report from a stats
 * object, logs it and clears only its buffered part. A report is printed by a trace method
 * directly, when a buffered count reaches its limit, or on an explicit print call, and the work in
 * each method sits behind an Options flag checked in it or in the methods it calls.
 */
package com.ibm.wbit.index.logging.internal;

import com.ibm.wbit.index.internal.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * <p>
 * This class is the central manager for all timings in the Index Manager.
 * 
 * <p>
 * The TimingManager class holds all currently collected timing information
 * data and provides APIs for timing trace methods.  It also controls when
 * trace information is printed.
 * 
 * <p>
 * Each print request writes log lines of the form
 * 
 *   Index timing: <timing-reference-name> <count> -- <summary>
 * 
 * followed by optional detail lines that break down the total timing by
 * certain specific actions.
 *  
 * See the printXXXXTimings methods for the output of the specific
 * timing reference name.
 * 
 */
public class TimingManager {
	/*
	 * 
	 * Class attributes
	 * 
	 */
	private static final String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
							 				" 5724-I66 " + //$NON-NLS-1$
											"(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
											"Note to U.S. Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
											"or disclosure " + //$NON-NLS-1$
											"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * The lazily created single instance; it is assigned only inside getTimingManager while the
	 * class lock is held.
	 */
	private static TimingManager fgTimingManager = null;

	/*
	 * Timing data structures:
	 * 
	 * Note: buffered values describe what is printed during the next trace
	 * output into the log and are cleared after each print.  Total values are
	 * kept until the timings are reset.
	 * 
	 */
	private IndexUpdateStats fAddedFilesStats = new IndexUpdateStats("AddFilesJob"); //$NON-NLS-1$
	/**
	 * One stats object per traced job or adapter call. The string passed to each constructor
	 * becomes the reference name printed after "Index timing: " in that object's reports, and each
	 * object keeps its own report counter.
	 */
	private IndexUpdateStats fAddedFileStats = new IndexUpdateStats("AddFileJob"); //$NON-NLS-1$
	private IndexUpdateStats fRemovedFilesStats = new IndexUpdateStats("RemoveFilesJob"); //$NON-NLS-1$
	private IndexUpdateStats fPopulateIndexStats = new IndexUpdateStats("PopulateIndexJob"); //$NON-NLS-1$
	private IndexOptimizeStats fOptimizeIndexStats = new IndexOptimizeStats("OptimizeIndexJob"); //$NON-NLS-1$
	private IndexEngineUpdateStats fLuceneAddEntriesStats = new IndexEngineUpdateStats("LuceneAdapter.addToIndex()"); //$NON-NLS-1$
	private IndexEngineUpdateStats fLuceneRemoveEntriesStats = new IndexEngineUpdateStats("LuceneAdapter.removeFromIndex()"); //$NON-NLS-1$
	/**
	 * Maps a handler class name to its IndexHandlerInfo. The synchronized wrapper locks single get
	 * and put calls, but iteration must hold the map's own lock, which printIndexHandlerTimings
	 * does. resetIndexHandlerTimings replaces the whole map rather than clearing it.
	 */
	private Map/*<String, IndexHandlerInfo>*/ fIndexHandlerTimingMap = Collections.synchronizedMap(new HashMap());
	/**
	 * Number of traceIndexHandler calls since the last handler report; reaching
	 * IndexHandlerInfo.MAX_BUFFERING_COUNT (8000) triggers a print, which sets it back to zero.
	 */
	private int fBufferedIndexHdrCount = 0;
	/**
	 * Maps a listener class name to its IndexListenerInfo, with the same locking rules as the
	 * handler map; replaced wholesale on reset.
	 */
	private Map/*<String, IndexListenerInfo>*/ fIndexListenerTimingMap = Collections.synchronizedMap(new HashMap());
	/**
	 * Counts notifications rather than calls: each traceIndexListener call adds its
	 * numNotifications, and the total is compared against IndexListenerInfo.MAX_BUFFERING_COUNT
	 * (75).
	 */
	private int fBufferedIndexListenerCount = 0;
	
	/**
	 * One query stats object reused for the whole life of the manager; the reset and print methods
	 * zero its fields in place instead of replacing it.
	 */
	private IndexQueryStats fIndexQueryStats = new IndexQueryStats();
	private LuceneQueryStats fLuceneQueryStats = new LuceneQueryStats();
	
	
	/**
	 * This method returns the timing manager.
	 * 
	 * @return TimingManager
	 */
	public synchronized static TimingManager getTimingManager() {
		
		// Lazy creation under the static synchronized method, so two threads making the first call
		// cannot each build an instance. The stats objects themselves are updated without any
		// lock.
		if (fgTimingManager == null) {
			fgTimingManager = new TimingManager();
		}
		
		return fgTimingManager;
	}
	
	/**
	 * Constructor
	 */
	private TimingManager() {
		// nothing to do
	}
	
	// Methods to be used to trace the various timings
	
	public void traceAddFiles(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long resoucreSettime,
							  int numIndexHdrsCreated, long createIndexHdrTime,
							  long indexHdrTime, long indexAddTime,
							  long indexRemoveTime,
							  long filePropTime,
							  long reindexTime, long optimizationTime,
							  long listenerTime, long setupTime,
							  long cleanupTime) {
		
		// Records this job into fAddedFilesStats through the shared accumulator, then prints at
		// once, so every add-files job produces a report.
		traceIndexUpdate(fAddedFilesStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						resoucreSettime, numIndexHdrsCreated,
						createIndexHdrTime, indexHdrTime, indexAddTime, indexRemoveTime,
						filePropTime,
						reindexTime, optimizationTime, listenerTime, setupTime, cleanupTime);
		
		// After each add-files job the add-files, handler, engine-add, listener and query reports
		// are printed in that order. Each print clears its own buffered part, so the handler,
		// listener and query buffers restart here instead of waiting for their count limits.
		printAddFilesTimings();
		printIndexHandlerTimings();
		printIndexEngineAddTimings();
		printIndexListenerTimings();
		printIndexQueryTimings();
	}
	
	/**
	 * Records into fAddedFileStats but prints nothing. Its buffered values keep growing until
	 * printAddFileTimings is called, and no method in this class calls it.
	 */
	public void traceAddFile(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long resoucreSettime,
							  int numIndexHdrsCreated, long createIndexHdrTime,
							  long indexHdrTime, long indexAddTime,
							  long indexRemoveTime,
							  long filePropTime,
							  long reindexTime, long optimizationTime,
							  long listenerTime, long setupTime,
							  long cleanupTime) {
		
		traceIndexUpdate(fAddedFileStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						resoucreSettime, numIndexHdrsCreated,
						createIndexHdrTime, indexHdrTime, indexAddTime, indexRemoveTime,
						filePropTime,
						reindexTime, optimizationTime, listenerTime, setupTime, cleanupTime);
	}
	
	/**
	 * Takes no handler-creation count; the accumulator is passed 0 for it instead.
	 */
	public void traceRemoveFiles(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long resoucreSettime,
							  // number index header is always 0, so we skip it
							  long createIndexHdrTime, long indexHdrTime,
							  long indexAddTime, long indexRemoveTime,
							  long filePropTime,
							  long reindexTime, long optimizationTime,
							  long listenerTime, long setupTime,
							  long cleanupTime) {
		
		// Passing 0 leaves fTotalCreatedIndexHdrCount of the remove stats at zero, so a "Total
		// index handler creation" line in its report would read "0 index handlers".
		traceIndexUpdate(fRemovedFilesStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						resoucreSettime, 0, // number index header is always 0
						createIndexHdrTime, indexHdrTime, indexAddTime, indexRemoveTime,
						filePropTime,
						reindexTime, optimizationTime, listenerTime, setupTime, cleanupTime);
		
		// A remove job prints only its own report and the query report. Engine, handler and
		// listener figures gathered during the remove stay buffered until a later print.
		printRemoveFilesTimings();
		printIndexQueryTimings();
	}

	public void tracePopulateIndex(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long resoucreSettime,
							  int numIndexHdrsCreated, long createIndexHdrTime,
							  long indexHdrTime, long indexAddTime,
							  long indexRemoveTime,
							  long filePropTime,
							  long reindexTime, long optimizationTime,
							  long listenerTime, long setupTime,
							  long cleanupTime) {
		
		// Records the populate job into fPopulateIndexStats only. The add, remove, engine,
		// handler, listener and query figures printed after it come from their own trace calls
		// made during the job.
		traceIndexUpdate(fPopulateIndexStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						resoucreSettime, numIndexHdrsCreated,
						createIndexHdrTime, indexHdrTime, indexAddTime, indexRemoveTime,
						filePropTime,
						reindexTime, optimizationTime, listenerTime, setupTime, cleanupTime);
		
		// Prints the populate summary first and then flushes the eight component reports. This is
		// the only place here that prints the engine-remove report, and it prints the Lucene query
		// report rather than the index query report.
		printPopulateIndexTimings();
		printAddFilesTimings();
		printIndexHandlerTimings();
		printIndexEngineAddTimings();
		printIndexEngineRemoveTimings();
		printRemoveFilesTimings();
		printIndexListenerTimings();
		printLuceneQueryTimings();
	}

	/**
	 * Shared accumulator for the four update stats objects. The elapsed time (finish minus start)
	 * and the added and removed counts go into both the buffered and the total fields; every
	 * per-phase time goes into totals only. A report header therefore shows buffered figures,
	 * while its detail lines show totals since the last reset.
	 */
	private void traceIndexUpdate(IndexUpdateStats fields,
								long timestart, long timefinish,
								int numFilesAdded, int numFilesRemoved,
								long resoucreSettime,
								int numIndexHdrsCreated, long createIndexHdrTime,
								long indexHdrTime, long indexAddTime, long indexRemoveTime,
								long filePropTime,
								long reindexTime, long optimizationTime,
								long listenerTime, long setupTime,
								long cleanupTime) {
		
		
		if (Options.fgTimingTraceAddFiles) {
			
			// For example, a start of 1000 and a finish of 1250 add 250 ms to both
			// fTotalUpdateTime and fBufferedUpdateTime. A finish earlier than the start would
			// subtract from both.
			long duration = timefinish - timestart;
			
			fields.fTotalUpdateTime = fields.fTotalUpdateTime + duration;
			// Marks the start of a reporting batch: the timestamp is taken only while both
			// buffered counts are zero, that is, on the first call after a print or reset. A call
			// that adds and removes no files leaves the counts at zero, so the next call replaces
			// the start time; with calls of (0 added, 0 removed) at time 100 and (3 added) at 200,
			// the report shows 200.
			if ((fields.fBufferedAddedFilesCount == 0) && (fields.fBufferedRemovedFilesCount == 0)) {
				fields.fBufferedStartTime = timestart;
			}
			fields.fBufferedUpdateTime = fields.fBufferedUpdateTime + duration;
			
			// ... add operation stats
			
			fields.fTotalAddedFilesCount = fields.fTotalAddedFilesCount + numFilesAdded;
			// Buffered counts are int because they are cleared after each report; totals are long
			// because they run until reset.
			fields.fBufferedAddedFilesCount = fields.fBufferedAddedFilesCount + numFilesAdded;
			
			fields.fTotalRemovedFilesCount = fields.fTotalRemovedFilesCount + numFilesRemoved;
			fields.fBufferedRemovedFilesCount = fields.fBufferedRemovedFilesCount + numFilesRemoved;
			
			// From here on each phase time only feeds a total; none of them are buffered, so a
			// report cannot show how much of a phase fell into the current batch.
			fields.fTotalGetResourceSetTime = fields.fTotalGetResourceSetTime + resoucreSettime;
			
			fields.fTotalCreatedIndexHdrCount = fields.fTotalCreatedIndexHdrCount + numIndexHdrsCreated;
			fields.fTotalCreateIndexHdrsTime = fields.fTotalCreateIndexHdrsTime + createIndexHdrTime;
			
			fields.fTotalIndexHdrTime = fields.fTotalIndexHdrTime + indexHdrTime;
			fields.fTotalIndexAddTime = fields.fTotalIndexAddTime + indexAddTime;
			fields.fTotalIndexRemoveTime = fields.fTotalIndexRemoveTime + indexRemoveTime;
			
			fields.fTotalFilePropertyTime = fields.fTotalFilePropertyTime + filePropTime;
			
			fields.fTotalReIndexTime = fields.fTotalReIndexTime + reindexTime;
			fields.fTotalOptimizationTime = fields.fTotalOptimizationTime + optimizationTime;
			
			fields.fTotalListenerTime = fields.fTotalListenerTime + listenerTime;
			
			fields.fTotalSetUpTime = fields.fTotalSetUpTime + setupTime;
			fields.fTotalCleanUpTime = fields.fTotalCleanUpTime + cleanupTime;

		}
	}
	
	/**
	 * Each public update printer passes its stats object to the shared formatter, so all four
	 * reports share one layout.
	 */
	public void printAddFilesTimings() {
		printIndexUpdateTimings(fAddedFilesStats);
	}
	
	public void printAddFileTimings() {
		printIndexUpdateTimings(fAddedFileStats);
	}
	
	public void printRemoveFilesTimings() {
		printIndexUpdateTimings(fRemovedFilesStats);
	}
	
	public void printPopulateIndexTimings() {
		printIndexUpdateTimings(fPopulateIndexStats);
	}

	/**
	 * Builds one header line from the buffered values, a "Total:" line from fTotalUpdateTime, then
	 * one line per phase total above the threshold, and logs them together. Afterwards the
	 * buffered fields are cleared and the totals kept.
	 */
	private void printIndexUpdateTimings(IndexUpdateStats info) {
		if (Options.fgTimingTraceAddFiles) {
			List lines = new ArrayList();
			
			int bufferedAdded = info.fBufferedAddedFilesCount;
			int bufferedRemoved = info.fBufferedRemovedFilesCount;
			
			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: ").append(info.fTracedCode).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			// Incremented before it is printed, so the first report after creation or reset is
			// numbered 1; resetIndexUpdateTimings sets it back to 0.
			info.fReportCount++;
			buffer.append(String.valueOf(info.fReportCount)).append(" -- "); //$NON-NLS-1$
			buffer.append(String.valueOf(bufferedAdded));
			// Singular only for exactly one: 1 gives "1 add attempt, " while 0 gives "0 add
			// attempts, ".
			buffer.append((bufferedAdded == 1 ? " add attempt, " : " add attempts, ")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(String.valueOf(bufferedRemoved));
			buffer.append((bufferedRemoved == 1 ? " remove attempt: " : " remove attempts: ")); //$NON-NLS-1$ //$NON-NLS-2$
			// The buffered time is printed as a raw millisecond number, unlike the totals below,
			// which go through buildTotalTimeString.
			buffer.append(String.valueOf(info.fBufferedUpdateTime)).append(" ms"); //$NON-NLS-1$
			
			// A start time of 0 means no trace arrived since the last print or reset, so no date
			// is shown. Date.toString renders the time in the JVM's default time zone.
			if (info.fBufferedStartTime != 0) {
				buffer.append(", ").append((new Date(info.fBufferedStartTime)).toString()); //$NON-NLS-1$
			}
			
			lines.add(buffer.toString());
			
			// A fresh buffer is started for each log line. The "Total:" line is always written,
			// even when nothing has been traced, in which case it reads "0 ms".
			buffer = new StringBuffer();
			
			
			// ... totals
			buffer.append("              Total: ").append(buildTotalTimeString(info.fTotalUpdateTime)); //$NON-NLS-1$
			lines.add(buffer.toString());
			
			// ... add operation stats
			long count = info.fTotalGetResourceSetTime;
			// Detail lines appear only for totals above IndexUpdateStats.PRINT_THRESHOLD_TIME (10
			// ms), so a phase with exactly 10 ms is left out. Because these are totals, once a
			// phase passes 10 ms its line repeats in every later report until reset.
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total resource set creation: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalCreateIndexHdrsTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index handler creation: "); //$NON-NLS-1$
				buffer.append(String.valueOf(info.fTotalCreatedIndexHdrCount));
				// The handler count is printed only inside this time check, so handlers created in
				// 10 ms or less in all are not reported even when their count is nonzero.
				buffer.append((info.fTotalCreatedIndexHdrCount == 1) ? " index handler = " : " index handlers = "); //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalIndexHdrTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index handler calls: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalIndexAddTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index adds: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalIndexRemoveTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index removes: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalFilePropertyTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total file properties: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalReIndexTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total re-indexing: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalOptimizationTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total optimization: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalListenerTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Index listener notifications: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalSetUpTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total set up: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalCleanUpTime;
			if (count > IndexUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total clean up: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			// All lines go out in one logInfo call, under this method's name, so the header and
			// its detail lines are passed as a single entry.
			LoggingUtils.logInfo(this, "printIndexUpdateTimings", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
			
			// Only need to reset the buffered data
			info.fBufferedStartTime = 0;
			// Only the batch values are cleared; the totals and the report counter stay. With both
			// counts back at zero, the next traceIndexUpdate call records a new batch start time.
			info.fBufferedUpdateTime = 0;
			info.fBufferedAddedFilesCount = 0;
			info.fBufferedRemovedFilesCount = 0;
		}
	}
	
	/**
	 * Zeroes every counter, the report number and both buffered and total fields, but keeps
	 * fTracedCode, so the object keeps its report name.
	 */
	private void resetIndexUpdateTimings(IndexUpdateStats info) {
		if (Options.fgTimingTraceAddFiles) {
			
			info.fReportCount = 0;
			
			info.fTotalUpdateTime = 0;
			info.fBufferedStartTime = 0;
			info.fBufferedUpdateTime = 0;
			
			info.fTotalAddedFilesCount = 0;
			info.fBufferedAddedFilesCount = 0;
			
			info.fTotalRemovedFilesCount = 0;
			info.fBufferedRemovedFilesCount = 0;

			info.fTotalGetResourceSetTime = 0;
			
			info.fTotalCreatedIndexHdrCount = 0;
			info.fTotalCreateIndexHdrsTime = 0;
			
			info.fTotalIndexHdrTime = 0;
			info.fTotalIndexAddTime = 0;
			info.fTotalIndexRemoveTime = 0;
			
			info.fTotalFilePropertyTime = 0;
			
			info.fTotalReIndexTime = 0;
			info.fTotalOptimizationTime = 0;
			
			info.fTotalListenerTime = 0;
			
			info.fTotalSetUpTime = 0;
			info.fTotalCleanUpTime = 0;
		}
	}
	
	/**
	 * This method is called to trace an index optimization.  The
	 * timing manager keeps totals of this, so there is no buffering.
	 * 
	 * @param timemillis
	 */
	public void traceOptimizeIndex(long timemillis) {
		// Optimization has no buffered part: every call adds one to the count, adds its time to
		// the total, and then prints the running figures.
		if (Options.fgTimingTraceAddFiles) {
			fOptimizeIndexStats.fTotalOptimizeCount++;
			fOptimizeIndexStats.fTotalOptimizeTime = fOptimizeIndexStats.fTotalOptimizeTime + timemillis;
		}
		// Called outside the flag check, but the printer checks the same flag itself, so nothing
		// is printed when tracing is off.
		printOptimizeIndexTimings();
	}
	
	public void printOptimizeIndexTimings() {
		if (Options.fgTimingTraceAddFiles) {
			IndexOptimizeStats info = fOptimizeIndexStats;
			
			int totalOptimizeCount = info.fTotalOptimizeCount;
						
			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: ").append(info.fTracedCode).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			// The report number rises on every call, so after three optimizations the third report
			// reads "OptimizeIndexJob 3 -- 3 total index optimizations: ...", assuming no other
			// prints in between.
			info.fReportCount++;
			buffer.append(String.valueOf(info.fReportCount)).append(" -- "); //$NON-NLS-1$

			buffer.append(String.valueOf(totalOptimizeCount));
			buffer.append((totalOptimizeCount == 1 ? " total index optimization: " : " total index optimizations: ")); //$NON-NLS-1$ //$NON-NLS-2$
			// For example, optimizations totalling 2500 ms print as "2 sec, 500 ms".
			buffer.append(buildTotalTimeString(info.fTotalOptimizeTime));
			
			LoggingUtils.logInfo(this, "printOptimizeIndexTimings", buffer.toString()); //$NON-NLS-1$
		}
	}
	
	/**
	 * Clears the report number and both totals; the reference name is kept.
	 */
	private void resetOptimizeIndexTimings() {
		if (Options.fgTimingTraceAddFiles) {
			IndexOptimizeStats info = fOptimizeIndexStats;
			
			info.fReportCount = 0;
			info.fTotalOptimizeCount = 0;
			info.fTotalOptimizeTime = 0;
		}
	}
	
	// Methods to be used to trace the various timings
	
	public void traceIndexEngineAddEntry(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long syncTime,
							  long openCloseTime, long indexAddTime,
							  long removePrepTime, long shadowTableTime,
							  long indexRemoveTime, long listenerTime) {
		
		// Records an engine add call into fLuceneAddEntriesStats without printing. Its report is
		// printed from traceAddFiles, tracePopulateIndex and printAllTimings.
		traceIndexEngineUpdate(fLuceneAddEntriesStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						syncTime,
						openCloseTime, indexAddTime, removePrepTime, shadowTableTime,
						indexRemoveTime, listenerTime);
	}
	
	public void traceIndexEngineRemoveEntry(long timestart, long timefinish,
							  int numFilesAdded, int numFilesRemoved,
							  long syncTime,
							  long openCloseTime, long indexAddTime,
							  long removePrepTime, long shadowTableTime,
							  long indexRemoveTime, long listenerTime) {
		
		// Records an engine remove call into fLuceneRemoveEntriesStats without printing. In this
		// class only tracePopulateIndex prints this report, through printIndexEngineRemoveTimings.
		traceIndexEngineUpdate(fLuceneRemoveEntriesStats, timestart, timefinish, numFilesAdded, numFilesRemoved,
						syncTime,
						openCloseTime, indexAddTime, removePrepTime, shadowTableTime,
						indexRemoveTime, listenerTime);
	}
	
	/**
	 * Mirrors traceIndexUpdate for the engine stats: elapsed time and the add and remove counts
	 * (named files here, but kept and printed as entries) go into both buffered and total fields,
	 * the shadow-table time into both, and the other phase times into totals only.
	 */
	private void traceIndexEngineUpdate(IndexEngineUpdateStats fields,
								long timestart, long timefinish,
								int numFilesAdded, int numFilesRemoved,
								long syncTime,
								long openCloseTime, long indexAddTime,
								long removePrepTime, long shadowTableTime,
								long indexRemoveTime, long listenerTime) {
		
		
		if (Options.fgTimingTraceAddFiles) {
			
			long duration = timefinish - timestart;
			
			fields.fTotalUpdateTime = fields.fTotalUpdateTime + duration;
			// Same batch-start rule as traceIndexUpdate: the timestamp is kept only while both
			// buffered entry counts are zero.
			if ((fields.fBufferedAddedEntriesCount == 0) && (fields.fBufferedRemovedEntriesCount == 0)) {
				fields.fBufferedStartTimestamp = timestart;
			}
			fields.fBufferedUpdateTime = fields.fBufferedUpdateTime + duration;
			
			// ... add operation stats
			
			fields.fTotalAddedEntriesCount = fields.fTotalAddedEntriesCount + numFilesAdded;
			fields.fBufferedAddedEntriesCount = fields.fBufferedAddedEntriesCount + numFilesAdded;
			
			fields.fTotalRemovedEntriesCount = fields.fTotalRemovedEntriesCount + numFilesRemoved;
			fields.fBufferedRemovedEntriesCount = fields.fBufferedRemovedEntriesCount + numFilesRemoved;
			
			// Shadow-table time is the one phase kept in both a buffered and a total field; the
			// engine report prints only the total.
			fields.fTotalShadowTableTime = fields.fTotalShadowTableTime + shadowTableTime;
			fields.fBufferedShadowTableTime = fields.fBufferedShadowTableTime + shadowTableTime;
			
			// The remaining phase times are totals only and last until
			// resetIndexEngineUpdateTimings.
			fields.fTotalSyncTime = fields.fTotalSyncTime + syncTime;
			
			fields.fTotalIndexEngineOpenCloseTime = fields.fTotalIndexEngineOpenCloseTime + openCloseTime;
			
			fields.fTotalIndexEngineAddTime = fields.fTotalIndexEngineAddTime + indexAddTime;
			
			fields.fTotalRemovePrepTime = fields.fTotalRemovePrepTime + removePrepTime;
			
			fields.fTotalIndexEngineRemoveTime = fields.fTotalIndexEngineRemoveTime + indexRemoveTime;
			
			fields.fTotalIndexListenerTime = fields.fTotalIndexListenerTime + listenerTime;

		}
	}
	
	public void printIndexEngineAddTimings() {
		printIndexEngineUpdateTimings(fLuceneAddEntriesStats);
	}
	
	public void printIndexEngineRemoveTimings() {
		printIndexEngineUpdateTimings(fLuceneRemoveEntriesStats);
	}
	
	/**
	 * Same report layout as printIndexUpdateTimings, with "add"/"remove" wording in the header.
	 * Entry-count lines are driven by the counts, and the timing detail lines by the 10 ms
	 * threshold.
	 */
	private void printIndexEngineUpdateTimings(IndexEngineUpdateStats info) {
		if (Options.fgTimingTraceAddFiles) {
			List lines = new ArrayList();
			
			int bufferedAdded = info.fBufferedAddedEntriesCount;
			int bufferedRemoved = info.fBufferedRemovedEntriesCount;

			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: ").append(info.fTracedCode).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			info.fReportCount++;
			buffer.append(String.valueOf(info.fReportCount)).append(" -- "); //$NON-NLS-1$
			buffer.append(String.valueOf(bufferedAdded));
			// Singular wording only for exactly one entry: "1 add, " versus "2 adds, ".
			buffer.append((bufferedAdded == 1 ? " add, " : " adds, ")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(String.valueOf(bufferedRemoved));
			buffer.append((bufferedRemoved == 1 ? " remove: " : " removes: ")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(String.valueOf(info.fBufferedUpdateTime)).append(" ms"); //$NON-NLS-1$
			
			// As in the update report, a start timestamp of 0 means nothing was traced since the
			// last print, so the date is left out.
			if (info.fBufferedStartTimestamp != 0) {
				buffer.append(", ").append((new Date(info.fBufferedStartTimestamp)).toString()); //$NON-NLS-1$
			}
			
			lines.add(buffer.toString());
			
			buffer = new StringBuffer();
			
			
			// ... totals
			buffer.append("              Total: ").append(buildTotalTimeString(info.fTotalUpdateTime)); //$NON-NLS-1$
			lines.add(buffer.toString());
			
			// ... add operation stats
			long count = info.fTotalAddedEntriesCount;
			// Unlike the time-based lines, the add line appears whenever any entry was added, even
			// if the add time is below the threshold. For example, 3 entries taking 1500 ms in all
			// print as "Total add 3 entries to index: 1 sec, 500 ms".
			if (count > 0) {
				buffer = new StringBuffer();
				buffer.append("              Total add ").append(String.valueOf(count)); //$NON-NLS-1$
				buffer.append((count == 1 ? " entry to index: " : " entries to index: ")).append(buildTotalTimeString(info.fTotalIndexEngineAddTime)); //$NON-NLS-1$ //$NON-NLS-2$
				lines.add(buffer.toString());
			}
			
			count = info.fTotalRemovedEntriesCount;
			// The remove line follows the same rule, keyed on the total removed-entry count and
			// paired with the total engine remove time.
			if (count > 0) {
				buffer = new StringBuffer();
				buffer.append("              Total remove ").append(String.valueOf(count)); //$NON-NLS-1$
				buffer.append((count == 1 ? " entry from index: " : " entries from index: ")).append(buildTotalTimeString(info.fTotalIndexEngineRemoveTime)); //$NON-NLS-1$ //$NON-NLS-2$
				lines.add(buffer.toString());
			}
			
			count = info.fTotalSyncTime;
			// The wait, open/close, find-previous, shadow-table and listener lines are printed
			// only above IndexEngineUpdateStats.PRINT_THRESHOLD_TIME (10 ms).
			if (count > IndexEngineUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total synchronization wait: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalIndexEngineOpenCloseTime;
			if (count > IndexEngineUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index open/close: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalRemovePrepTime;
			if (count > IndexEngineUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total find previous "); //$NON-NLS-1$
				buffer.append((info.fTotalAddedEntriesCount == 1 ? "index entry: " : "index entries: ")).append(buildTotalTimeString(count)); //$NON-NLS-1$ //$NON-NLS-2$
				lines.add(buffer.toString());
			}
			
			count = info.fTotalShadowTableTime;
			if (count > IndexEngineUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total update shadow table: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			count = info.fTotalIndexListenerTime;
			if (count > IndexEngineUpdateStats.PRINT_THRESHOLD_TIME) {
				buffer = new StringBuffer();
				buffer.append("                Total index listeners: "); //$NON-NLS-1$
				buffer.append(buildTotalTimeString(count));
				lines.add(buffer.toString());
			}
			
			
			// All engine report lines are logged in one call under this method's name.
			LoggingUtils.logInfo(this, "printIndexEngineUpdateTimings", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
			
			// Only need to reset the buffered data
			info.fBufferedStartTimestamp = 0;
			// Clears only the batch start, time and counts; fReportCount and all totals continue
			// to grow until resetIndexEngineUpdateTimings.
			info.fBufferedUpdateTime = 0;
			info.fBufferedAddedEntriesCount = 0;
			info.fBufferedRemovedEntriesCount = 0;
		}
	}
	
	/**
	 * Zeroes every engine field, including the report number and the buffered shadow-table time,
	 * while keeping the reference name.
	 */
	private void resetIndexEngineUpdateTimings(IndexEngineUpdateStats info) {
		if (Options.fgTimingTraceAddFiles) {
			
			info.fReportCount = 0;
			
			info.fTotalUpdateTime = 0;
			info.fBufferedStartTimestamp = 0;
			info.fBufferedUpdateTime = 0;
			
			info.fTotalAddedEntriesCount = 0;
			info.fBufferedAddedEntriesCount = 0;
			
			info.fTotalRemovedEntriesCount = 0;
			info.fBufferedRemovedEntriesCount = 0;

			info.fBufferedShadowTableTime = 0;
			info.fTotalShadowTableTime = 0;
			
			info.fTotalSyncTime = 0;
			
			info.fTotalIndexEngineOpenCloseTime = 0;
			
			info.fTotalIndexEngineAddTime = 0;
			
			info.fTotalRemovePrepTime = 0;
			info.fTotalIndexEngineRemoveTime = 0;
			
			info.fTotalIndexListenerTime = 0;
		}
	}
	
	// Methods to be used to trace the various index handler timings
	
	public void traceIndexHandler(long timestart, long timefinish, String handlerClassName, boolean processed) {
		// Gated by the handler flag rather than the add-files flag, so handler timings can be
		// traced on their own.
		if (Options.fgTimingTraceIndexHdrs) {
		    
			long duration = timefinish - timestart;
			
			boolean putIntoMap = false;
			
		    // Looks up the per-class record and creates one on first sight of a class name. The
		    // get and the later put are two separate locked calls, not a single locked step.
		    IndexHandlerInfo info = (IndexHandlerInfo)fIndexHandlerTimingMap.get(handlerClassName);
		    if (info == null) {
		        info = new IndexHandlerInfo();
		        putIntoMap = true;
		    }
			
			// Each call is counted and timed either as processed or as unprocessed, depending on
			// the flag; the two totals are summed only when printing.
			if (processed) {
			    info.fProcessedCount++;
			    info.fProcessedTotalTime = info.fProcessedTotalTime + duration;
			} else {
			    info.fUnprocessedCount++;
			    info.fUnprocessedTotalTime = info.fUnprocessedTotalTime + duration;
			}
			
			if (putIntoMap) {
			    // A new record is put into the map only after its first call has been counted, so
			    // it never sits in the map with zero counts.
			    fIndexHandlerTimingMap.put(handlerClassName, info);
			}
			
			// Every call counts once whatever its duration. On the 8000th call since the last
			// handler report, printIndexHandlerTimings logs and resets the counter, so a print
			// triggered from traceAddFiles also restarts this count.
			fBufferedIndexHdrCount++;
			if (fBufferedIndexHdrCount >= IndexHandlerInfo.MAX_BUFFERING_COUNT) {
	            printIndexHandlerTimings();
	        }
		}
	}
	
	public void printIndexHandlerTimings() {
	    if (Options.fgTimingTraceIndexHdrs) {
	        // Sums processed and unprocessed time for each handler, lists those above
	        // IndexHandlerInfo.PRINT_THRESHOLD_TIME (100 ms), then puts an overall header line in
	        // front. The per-handler totals are never cleared here, so each report shows totals
	        // since the last reset.
	        long overalltotal = 0;
	        
	        List lines = new ArrayList();
	        
	        // The key set is a live view of the map; it is only walked inside the synchronized
	        // block, as Collections.synchronizedMap requires for iteration.
	        Set keys = fIndexHandlerTimingMap.keySet();
	        
	        synchronized (fIndexHandlerTimingMap) {
	            Iterator iter = keys.iterator();
	            
	            while (iter.hasNext()) {
	                String handlerClassName = (String)iter.next();

	                IndexHandlerInfo info = (IndexHandlerInfo)fIndexHandlerTimingMap.get(handlerClassName);
	                
	                // Every handler adds to the overall total, including those whose own total is
	                // too small to get a line. With handlers of 250 ms and 40 ms, the header shows
	                // 290 ms but only the first is listed.
	                long total = info.fProcessedTotalTime + info.fUnprocessedTotalTime;
	                overalltotal = overalltotal + total;
	                
	                // Strictly above 100 ms, so a handler with exactly 100 ms in all is omitted
	                // from the list.
	                if (total > IndexHandlerInfo.PRINT_THRESHOLD_TIME) {
	                    StringBuffer buffer = new StringBuffer();
	                    buffer.append("              "); //$NON-NLS-1$
	                    buffer.append(handlerClassName);
	                    buffer.append(" -- total: "); //$NON-NLS-1$
	                    buffer.append(buildTotalTimeString(total));
	                    buffer.append(" ("); //$NON-NLS-1$
	                    buffer.append(String.valueOf(info.fProcessedCount));
	                    buffer.append((info.fProcessedCount == 1) ? " processed file = " :  " processed files = "); //$NON-NLS-1$ //$NON-NLS-2$
	                    buffer.append(String.valueOf(info.fProcessedTotalTime));
	                    buffer.append(" ms; "); //$NON-NLS-1$
	                    buffer.append(String.valueOf(info.fUnprocessedCount));
	                    buffer.append((info.fUnprocessedCount == 1) ? " unprocessed file = " :  " unprocessed files = "); //$NON-NLS-1$ //$NON-NLS-2$
	                    buffer.append(String.valueOf(info.fUnprocessedTotalTime));
	                    buffer.append(" ms)"); //$NON-NLS-1$
	                    lines.add(buffer.toString());
	                }
	            }
	        }
	        
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("Index timing: "); //$NON-NLS-1$
	        
	        buffer.append("All index handlers -- total: ").append(buildTotalTimeString(overalltotal)); //$NON-NLS-1$
	        
	        // The header can only be built once the loop has produced the overall total, so it is
	        // inserted at index 0. With an empty map the report is the single header line ending
	        // in "0 ms".
	        lines.add(0, buffer.toString());
	        
	        
	        LoggingUtils.logInfo(this, "printIndexHandlerTimings", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
	        
	        // Only need to reset the buffered count
	        fBufferedIndexHdrCount = 0;
	    }
	}
	
	private void resetIndexHandlerTimings() {
	    if (Options.fgTimingTraceIndexHdrs) {
	        
	        // A new empty synchronized map drops every per-handler total. fBufferedIndexHdrCount
	        // is left unchanged here.
	        fIndexHandlerTimingMap = Collections.synchronizedMap(new HashMap());
	        
	    }
	}
	
	// Methods to be used to trace the various index listener timings
	
	public void traceIndexListener(long timestart, long timefinish, String handlerClassName, int numNotifications, boolean fileInforamtion) {
		// Gated by the listener flag, separate from the handler and add-files flags.
		if (Options.fgTimingTraceIndexListeners) {
		    
			long duration = timefinish - timestart;
			
			boolean putIntoMap = false;
			
		    IndexListenerInfo info = (IndexListenerInfo)fIndexListenerTimingMap.get(handlerClassName);
		    if (info == null) {
		        info = new IndexListenerInfo();
		        putIntoMap = true;
		    }
			
			// The boolean sorts each call into file or non-file changes. Counts grow by
			// numNotifications and times by the call's elapsed time, so one call can stand for
			// many notifications.
			if (fileInforamtion) {
			    info.fFileCount = info.fFileCount + numNotifications;
			    info.fTotalFileTime = info.fTotalFileTime + duration;
			} else {
			    info.fNonFileCount = info.fNonFileCount + numNotifications;
			    info.fTotalNonFileTime = info.fTotalNonFileTime + duration;
			}
			
			if (putIntoMap) {
			    // As for handlers, a new record enters the map only after its first figures are
			    // set.
			    fIndexListenerTimingMap.put(handlerClassName, info);
			}
			
			// The buffer limit counts notifications, not calls. For example, a single call with 80
			// notifications passes the limit of 75 and prints at once.
			fBufferedIndexListenerCount = fBufferedIndexListenerCount + numNotifications;
			if (fBufferedIndexListenerCount >= IndexListenerInfo.MAX_BUFFERING_COUNT) {
	            printIndexListenerTimings();
	        }
		}
	}
	
	public void printIndexListenerTimings() {
	    if (Options.fgTimingTraceIndexListeners) {
	        long overalltotal = 0;
	        
	        List lines = new ArrayList();
	        
	        Set keys = fIndexListenerTimingMap.keySet();
	        
	        synchronized (fIndexListenerTimingMap) {
	            Iterator iter = keys.iterator();
	            
	            while (iter.hasNext()) {
	                String handlerClassName = (String)iter.next();

	                IndexListenerInfo info = (IndexListenerInfo)fIndexListenerTimingMap.get(handlerClassName);
	                
	                // A listener's total is its file time plus its non-file time, and every
	                // listener adds to the overall figure even when it is not listed.
	                long total = info.fTotalFileTime + info.fTotalNonFileTime;
	                overalltotal = overalltotal + total;
	                
	                // Listeners are listed only above IndexListenerInfo.PRINT_THRESHOLD_TIME (100
	                // ms); per-listener totals persist across reports.
	                if (total > IndexListenerInfo.PRINT_THRESHOLD_TIME) {
	                    StringBuffer buffer = new StringBuffer();
	                    buffer.append("              "); //$NON-NLS-1$
	                    buffer.append(handlerClassName);
	                    buffer.append(" -- total: "); //$NON-NLS-1$
	                    buffer.append(buildTotalTimeString(total));
	                    buffer.append(" ("); //$NON-NLS-1$
	                    buffer.append(String.valueOf(info.fFileCount));
	                    buffer.append((info.fFileCount == 1) ? " file change = " :  " file changes = "); //$NON-NLS-1$ //$NON-NLS-2$
	                    buffer.append(String.valueOf(info.fTotalFileTime));
	                    buffer.append(" ms; "); //$NON-NLS-1$
	                    buffer.append(String.valueOf(info.fNonFileCount));
	                    buffer.append((info.fNonFileCount == 1) ? " non-file change = " :  " non-file changes = "); //$NON-NLS-1$ //$NON-NLS-2$
	                    buffer.append(String.valueOf(info.fTotalNonFileTime));
	                    buffer.append(" ms)"); //$NON-NLS-1$
	                    lines.add(buffer.toString());
	                }
	            }
	        }
	        
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("Index timing: "); //$NON-NLS-1$
	        
	        buffer.append("All index change listeners -- total: ").append(buildTotalTimeString(overalltotal)); //$NON-NLS-1$
	        
	        // Header inserted first after the loop, for the same reason as in the handler report.
	        lines.add(0, buffer.toString());
	        
	        
	        LoggingUtils.logInfo(this, "printIndexListenerTimings", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
	        
	        // Only need to reset the buffered count
	        fBufferedIndexListenerCount = 0;
	    }
	}
	
	private void resetIndexListenerTimings() {
	    if (Options.fgTimingTraceIndexListeners) {
	        
	        // Replaces the listener map with an empty one; fBufferedIndexListenerCount is not
	        // touched.
	        fIndexListenerTimingMap = Collections.synchronizedMap(new HashMap());
	        
	    }
	}
	
	// Methods to be used to trace the various index query timings
	
	public void traceIndexQuery(long timestart, long timefinish, int numResults) {
		// Records one query: elapsed time, slow-query counting and maximum tracking, each kept
		// both as a total and as a buffered figure.
		if (Options.fgTimingTraceIndexQuery) {
			
			long duration = timefinish - timestart;
			
			IndexQueryStats stats = fIndexQueryStats;
			stats.fTotalQueryCount++;
			stats.fTotalQueryTime = stats.fTotalQueryTime + duration;
			// A query counts as slow only above LONG_QUERY_THRESHOLD (150 ms); a 150 ms query is
			// not slow, a 151 ms one is.
			if (duration > IndexQueryStats.LONG_QUERY_THRESHOLD) {
				stats.fTotalLongQueries++;
			}
			// The running maximum only rises; it returns to 0 only in resetIndexQueryTimings.
			if (duration > stats.fMaxQueryTime) {
				stats.fMaxQueryTime = duration;
			}
			
			// The buffered figures mirror the totals but are cleared after each report, so the
			// report header covers only the queries since the last print.
			stats.fBufferedQueryCount++;
			stats.fBufferedQueryTime = stats.fBufferedQueryTime + duration;
			if (duration > IndexQueryStats.LONG_QUERY_THRESHOLD) {
				stats.fBufferedLongQueries++;
			}
			if (duration > stats.fBufferedMaxQueryTime) {
				stats.fBufferedMaxQueryTime = duration;
			}
			fIndexQueryStats = stats;
			
			// On the 200th buffered query the report is printed, which clears the buffered count.
			// Prints from traceAddFiles and traceRemoveFiles also clear it, so reports can come
			// before 200.
			if (stats.fBufferedQueryCount >= IndexQueryStats.MAX_BUFFERING_COUNT) {
				printIndexQueryTimings();
			}
		}
	}
	
	/**
	 * Writes two separate log entries, one for the buffered batch and one for the running totals,
	 * then clears only the buffered fields. Its report counter is fQueryReportCount rather than
	 * fReportCount.
	 */
	public void printIndexQueryTimings() {
		if (Options.fgTimingTraceIndexQuery) {
			
			IndexQueryStats stats = fIndexQueryStats;
			
			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: index queries "); //$NON-NLS-1$
			stats.fQueryReportCount++;
			buffer.append(String.valueOf(stats.fQueryReportCount)).append(": "); //$NON-NLS-1$
			buffer.append(String.valueOf(stats.fBufferedQueryCount));
			buffer.append((stats.fBufferedQueryCount == 1 ? " query, " : " queries, ")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(buildTotalTimeString(stats.fBufferedQueryTime));
			buffer.append("; ").append(String.valueOf(stats.fBufferedLongQueries)); //$NON-NLS-1$
			// The threshold printed in the text is the same constant used when counting, so the
			// wording and the count agree.
			buffer.append((stats.fBufferedLongQueries == 1 ? " slow query" : " slow queries")).append(" taking > ").append(String.valueOf(IndexQueryStats.LONG_QUERY_THRESHOLD)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(" ms, max = ").append(String.valueOf(stats.fBufferedMaxQueryTime)).append(" ms"); //$NON-NLS-1$ //$NON-NLS-2$
			
			LoggingUtils.logInfo(this, "printIndexQueryTimings", buffer.toString()); //$NON-NLS-1$
			
			
			buffer = new StringBuffer();
			
			// The totals line follows the same layout as the batch line, but with the total count,
			// total time, total slow queries and all-time maximum.
			buffer.append("              Total: ").append(String.valueOf(stats.fTotalQueryCount)); //$NON-NLS-1$
			buffer.append((stats.fTotalQueryCount == 1 ? " query, " : " queries, ")).append(buildTotalTimeString(stats.fTotalQueryTime)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append("; ").append(String.valueOf(stats.fTotalLongQueries)); //$NON-NLS-1$
			buffer.append((stats.fTotalLongQueries == 1 ? " slow query" : " slow queries")).append(" taking > ").append(String.valueOf(IndexQueryStats.LONG_QUERY_THRESHOLD)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(" ms, max = ").append(String.valueOf(stats.fMaxQueryTime)).append(" ms"); //$NON-NLS-1$ //$NON-NLS-2$
			
			LoggingUtils.logInfo(this, "printIndexQueryTimings", buffer.toString()); //$NON-NLS-1$
			
			
			// Only need to reset the buffered data
			stats.fBufferedQueryCount = 0;
			stats.fBufferedQueryTime = 0;
			stats.fBufferedMaxQueryTime = 0;
			stats.fBufferedLongQueries = 0;
			
			fIndexQueryStats = stats;
		}
	}
	
	/**
	 * Zeroes the report number, the totals and the buffered fields of the one query stats object
	 * in place.
	 */
	private void resetIndexQueryTimings() {
		if (Options.fgTimingTraceIndexQuery) {
			
			IndexQueryStats stats = fIndexQueryStats;
			
			stats.fQueryReportCount = 0;
			
			stats.fTotalQueryCount = 0;
			stats.fTotalQueryTime = 0;
			stats.fMaxQueryTime = 0;
			stats.fTotalLongQueries = 0;

			
			stats.fBufferedQueryCount = 0;
			stats.fBufferedQueryTime = 0;
			stats.fBufferedMaxQueryTime = 0;
			stats.fBufferedLongQueries = 0;
			
			fIndexQueryStats = stats;
		}
	}
	
	// trace a detailed level time
	public void traceLuceneIndexQuery(long timestart, long timefinish, int numResults,
									  long syncTime, long prepTime,
									  long luceneSearcherTime, long luceneSearchTime,
									  long results, long cleanUp) {
		// Uses the same flag as the index query methods. It records totals, buffered figures and
		// six phase totals for one adapter search, and prints a detail report at once for each
		// slow query.
		if (Options.fgTimingTraceIndexQuery) {
			
			long duration = timefinish - timestart;
			
			LuceneQueryStats stats = fLuceneQueryStats;
			
			stats.fTotalQueryCount++;
			stats.fTotalQueryTime = stats.fTotalQueryTime + duration;
			// The slow-query test here uses IndexQueryStats.LONG_QUERY_THRESHOLD (150 ms), the
			// same limit as the index query stats, for the totals, the buffered count and the
			// detail report.
			if (duration > IndexQueryStats.LONG_QUERY_THRESHOLD) {
				stats.fTotalLongQueries++;
			}
			if (duration > stats.fMaxQueryTime) {
				stats.fMaxQueryTime = duration;
			}
			
			stats.fBufferedQueryCount++;
			stats.fBufferedQueryTime += duration;
			if (duration > IndexQueryStats.LONG_QUERY_THRESHOLD) {
				stats.fBufferedLongQueries++;
				
				// A throwaway stats object carries this single query's times in its "Total" fields
				// so that printSlowLuceneQueryTiming can format them. For example, a 400 ms query
				// logs "slow query taking 400 ms" followed by its six phase times.
				LuceneQueryStats slowStats = new LuceneQueryStats();
				slowStats.fTotalQueryTime = duration;
				slowStats.fTotalSyncTime = syncTime;
				slowStats.fTotalPrepTime = prepTime;
				slowStats.fTotalLuceneSearcherCreateTime = luceneSearcherTime;
				slowStats.fTotalLuceneSearchTime = luceneSearchTime;
				slowStats.fTotalResultsParsingTime = results;
				slowStats.fTotalCleanupTime = cleanUp;
				printSlowLuceneQueryTiming(slowStats);
			}
			// The buffered maximum is updated after any slow-query report, which does not read it.
			if (duration > stats.fBufferedMaxQueryTime) {
				stats.fBufferedMaxQueryTime = duration;
			}
			
			// Phase times are added only to totals; there are no buffered phase fields, so the
			// adapter report's phase lines are always totals since the last reset.
			stats.fTotalSyncTime = stats.fTotalSyncTime + syncTime;
			stats.fTotalPrepTime = stats.fTotalPrepTime + prepTime;
			stats.fTotalLuceneSearcherCreateTime = stats.fTotalLuceneSearcherCreateTime + luceneSearcherTime;
			stats.fTotalLuceneSearchTime = stats.fTotalLuceneSearchTime + luceneSearchTime;
			stats.fTotalResultsParsingTime = stats.fTotalResultsParsingTime + results;
			stats.fTotalCleanupTime = stats.fTotalCleanupTime + cleanUp;
			
			fLuceneQueryStats = stats;
			
			// Prints once 200 queries are buffered; tracePopulateIndex and printAllTimings also
			// print and clear this buffer.
			if (stats.fBufferedQueryCount >= LuceneQueryStats.MAX_BUFFERING_COUNT) {
				printLuceneQueryTimings();
			}
		}
	}
	
	/**
	 * Unlike the update reports, every phase line is printed without a threshold, so the report
	 * always has eight lines: the batch line, the totals line and six phase totals. All of them go
	 * out in one log call.
	 */
	public void printLuceneQueryTimings() {
		if (Options.fgTimingTraceIndexQuery) {
			
			List lines = new ArrayList();
			
			LuceneQueryStats stats = fLuceneQueryStats;
			
			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: LuceneAdapter.searchIndex() "); //$NON-NLS-1$
			stats.fQueryReportCount++;
			buffer.append(String.valueOf(stats.fQueryReportCount)).append(": "); //$NON-NLS-1$
			buffer.append(String.valueOf(stats.fBufferedQueryCount));
			buffer.append((stats.fBufferedQueryCount == 1 ? " query, " : " queries, ")); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(buildTotalTimeString(stats.fBufferedQueryTime));
			buffer.append("; ").append(String.valueOf(stats.fBufferedLongQueries)); //$NON-NLS-1$
			buffer.append((stats.fBufferedLongQueries == 1 ? " slow query" : " slow queries")).append(" taking > ").append(String.valueOf(IndexQueryStats.LONG_QUERY_THRESHOLD)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(" ms, max = ").append(String.valueOf(stats.fBufferedMaxQueryTime)).append(" ms"); //$NON-NLS-1$ //$NON-NLS-2$
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("              Total: ").append(String.valueOf(stats.fTotalQueryCount)); //$NON-NLS-1$
			buffer.append((stats.fTotalQueryCount == 1 ? " query, " : " queries, ")).append(buildTotalTimeString(stats.fTotalQueryTime)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append("; ").append(String.valueOf(stats.fTotalLongQueries)); //$NON-NLS-1$
			buffer.append((stats.fTotalLongQueries == 1 ? " slow query" : " slow queries")).append(" taking > ").append(String.valueOf(IndexQueryStats.LONG_QUERY_THRESHOLD)); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(" ms, max = ").append(String.valueOf(stats.fMaxQueryTime)).append(" ms"); //$NON-NLS-1$ //$NON-NLS-2$

			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			// Each phase line formats its total through buildTotalTimeString, so an unused phase
			// prints as "0 ms".
			buffer.append("                Total synchronization wait: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalSyncTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Total initializations: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalPrepTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Total create Lucene index searcher: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalLuceneSearcherCreateTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Total Lucene index search: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalLuceneSearchTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Total results processing: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalResultsParsingTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Total clean up: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(stats.fTotalCleanupTime));
			
			lines.add(buffer.toString());
			
			
			LoggingUtils.logInfo(this, "printLuceneQueryTimings", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
			
			
			// Only need to reset the buffered data
			stats.fBufferedQueryCount = 0;
			stats.fBufferedQueryTime = 0;
			stats.fBufferedMaxQueryTime = 0;
			stats.fBufferedLongQueries = 0;
			
			fLuceneQueryStats = stats;
		}
	}
	
	/**
	 * Formats the single-query object built in traceLuceneIndexQuery: one line for the whole query
	 * time and one per phase, logged together. It checks the query flag itself, so a direct call
	 * with the flag off prints nothing.
	 */
	public void printSlowLuceneQueryTiming(LuceneQueryStats detailInfo) {
		if (Options.fgTimingTraceIndexQuery) {
			
			List lines = new ArrayList();
			
			StringBuffer buffer = new StringBuffer();
			
			buffer.append("Index timing: LuceneAdapter.searchIndex(): slow query taking "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalQueryTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Synchronization wait: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalSyncTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Initialization: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalPrepTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Create Lucene index searcher: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalLuceneSearcherCreateTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Lucene index search: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalLuceneSearchTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Results processing: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalResultsParsingTime));
			
			lines.add(buffer.toString());
			
			
			buffer = new StringBuffer();
			
			buffer.append("                Clean up: "); //$NON-NLS-1$
			buffer.append(buildTotalTimeString(detailInfo.fTotalCleanupTime));
			
			lines.add(buffer.toString());
			
			
			LoggingUtils.logInfo(this, "printSlowLuceneQueryTiming", (String[])lines.toArray(new String[lines.size()])); //$NON-NLS-1$
		}
	}
	
	/**
	 * Zeroes every counter, buffered field and phase total of the one Lucene stats object in
	 * place.
	 */
	private void resetLuceneQueryTimings() {
		if (Options.fgTimingTraceIndexQuery) {
			
			LuceneQueryStats stats = fLuceneQueryStats;
			
			stats.fQueryReportCount = 0;
			
			stats.fTotalQueryCount = 0;
			stats.fTotalQueryTime = 0;
			stats.fMaxQueryTime = 0;
			stats.fTotalLongQueries = 0;

			
			stats.fBufferedQueryCount = 0;
			stats.fBufferedQueryTime = 0;
			stats.fBufferedMaxQueryTime = 0;
			stats.fBufferedLongQueries = 0;
			
			stats.fQueryReportCount = 0;
			stats.fTotalQueryCount = 0;
			stats.fBufferedQueryCount = 0;
			
			stats.fTotalQueryTime = 0;
			stats.fBufferedQueryTime = 0;
			stats.fMaxQueryTime = 0;
			stats.fBufferedMaxQueryTime = 0;
			stats.fTotalLongQueries = 0;
			stats.fBufferedLongQueries = 0;
			
			stats.fTotalSyncTime = 0;
			stats.fTotalPrepTime = 0;
			stats.fTotalLuceneSearcherCreateTime = 0;
			stats.fTotalLuceneSearchTime = 0;
			stats.fTotalResultsParsingTime = 0;
			stats.fTotalCleanupTime = 0;
			
			fLuceneQueryStats = stats;
		}
	}
	
	/**
	 * This method resets all of the timings.
	 */
	public void resetAllTimings() {
		// Both the general flag and each component's own flag must be on: this method checks
		// fgTimingTrace, and each reset helper checks its own flag, so a component whose flag is
		// off keeps its figures.
		if (Options.fgTimingTrace) {
			// All four update stats objects are cleared one after another, each keeping its
			// reference name.
			resetIndexUpdateTimings(fAddedFilesStats);
			resetIndexUpdateTimings(fAddedFileStats);
			resetIndexUpdateTimings(fRemovedFilesStats);
			resetIndexUpdateTimings(fPopulateIndexStats);
			resetOptimizeIndexTimings();
			resetIndexEngineUpdateTimings(fLuceneAddEntriesStats);
			resetIndexEngineUpdateTimings(fLuceneRemoveEntriesStats);
			resetIndexHandlerTimings();
			resetIndexListenerTimings();
			
			resetIndexQueryTimings();
			resetLuceneQueryTimings();
		}
	}
	
	/**
	 * This method should be called to print all the timings.
	 */
	public void printAllTimings() {
		// Prints these reports in the order shown. The method itself has no flag check, since
		// every printer checks its own. The single-file add, populate and engine-remove reports
		// are not part of this set.
		printAddFilesTimings();
		printIndexHandlerTimings();
		printIndexEngineAddTimings();
		printRemoveFilesTimings();
		printIndexListenerTimings();
		
		printOptimizeIndexTimings();
		
		printIndexQueryTimings();
		printLuceneQueryTimings();
	}
	
	/**
	 * This method returns the given duration as a string in the form
	 * H hr, M min, S sec, SSS ms, where leading units that are zero
	 * are omitted; milliseconds are always shown.
	 * 
	 * @param milliseconds the duration in milliseconds
	 * @return the formatted duration
	 */
	public static String buildTotalTimeString(long milliseconds) {
		// Breaks the milliseconds down by integer division and remainder. For example, 3723456 ms
		// gives 3723 seconds and 456 ms, then 62 minutes and 3 seconds, then 1 hour and 2 minutes,
		// which prints "1 hr, 2 min, 3 sec, 456 ms". Java division truncates toward zero, so -1500
		// gives "-1 sec, -500 ms".
		long secondstotal = milliseconds / 1000;
		long millirem = milliseconds % 1000;
		long minutestotal = secondstotal / 60;
		long secondsrem = secondstotal % 60;
		long hours = minutestotal / 60;
		long minutesrem = minutestotal % 60;
		
		StringBuffer buffer = new StringBuffer();
		
		// A unit is shown when it or any larger unit is nonzero, so 3600000 ms prints "1 hr, 0
		// min, 0 sec, 0 ms", while 61005 ms prints "1 min, 1 sec, 5 ms" with no hours.
		if (hours != 0) {
			buffer.append(new StringBuffer(String.valueOf(hours)).append(" hr, ").toString());
		}
		if ((hours != 0) || (minutesrem != 0)) {
			buffer.append(new StringBuffer(String.valueOf(minutesrem)).append(" min, ").toString());
		}
		if ((hours != 0) || (minutesrem != 0) || (secondsrem != 0)) {
			buffer.append(new StringBuffer(String.valueOf(secondsrem)).append(" sec, ").toString());
		}
		// Milliseconds are always appended, so 0 prints "0 ms" and 999 prints "999 ms".
		buffer.append(new StringBuffer(String.valueOf(millirem)).append(" ms").toString());
		
		return buffer.toString();
	}
	
	/*
	 * 
	 * Internal classes to hold stat information, used by the above methods
	 * 
	 */
	
	class IndexUpdateStats {
		/**
		 * Reference name printed in every report for this object, set once by the constructor.
		 */
		public String fTracedCode = null;
		/**
		 * Number of reports printed since creation or the last reset; the printer increments it
		 * before use.
		 */
		public int fReportCount = 0;
		
		public long fTotalUpdateTime = 0;
		/**
		 * Timestamp of the first trace in the current batch; 0 means none, and the printer then
		 * leaves out the date.
		 */
		public long fBufferedStartTime = 0;
		public long fBufferedUpdateTime = 0;
		
		public long fTotalAddedFilesCount = 0;
		/**
		 * Buffered counts are cleared after each report; the long totals run until reset.
		 */
		public int fBufferedAddedFilesCount = 0;
		public long fTotalRemovedFilesCount = 0;
		public int fBufferedRemovedFilesCount = 0;

		public long fTotalGetResourceSetTime = 0;
		
		public int fTotalCreatedIndexHdrCount = 0;
		public long fTotalCreateIndexHdrsTime = 0;
		public long fTotalIndexHdrTime = 0;
		public long fTotalIndexAddTime = 0;
		public long fTotalIndexRemoveTime = 0;
		
		public long fTotalFilePropertyTime = 0;
		public long fTotalReIndexTime = 0;
		public long fTotalOptimizationTime = 0;
		
		public long fTotalListenerTime = 0;
		
		public long fTotalSetUpTime = 0;
		public long fTotalCleanUpTime = 0;
		
		/**
		 * Phase totals must exceed this many milliseconds to get a line in an update report.
		 */
		public static final int PRINT_THRESHOLD_TIME = 10;
		
		public IndexUpdateStats(String which) {
			fTracedCode = which;
		}
	}
	
	class IndexOptimizeStats {
		public String fTracedCode = null;
		public int fReportCount = 0;
		
		public int fTotalOptimizeCount = 0;
		public long fTotalOptimizeTime = 0;
		
		public static final int PRINT_THRESHOLD_TIME = 10;
		
		public IndexOptimizeStats(String which) {
			fTracedCode = which;
		}
	}
	
	class IndexEngineUpdateStats {
		public String fTracedCode = null;
		public int fReportCount = 0;
		
		public long fTotalUpdateTime = 0;
		public long fBufferedStartTimestamp = 0;
		public long fBufferedUpdateTime = 0;
		
		public long fTotalAddedEntriesCount = 0;
		public int fBufferedAddedEntriesCount = 0;
		public long fTotalRemovedEntriesCount = 0;
		public int fBufferedRemovedEntriesCount = 0;

		public long fBufferedShadowTableTime = 0;
		public long fTotalShadowTableTime = 0;
		
		public long fTotalSyncTime = 0;
		
		public long fTotalIndexEngineOpenCloseTime = 0;
		
		public long fTotalIndexEngineAddTime = 0;
		
		public long fTotalRemovePrepTime = 0;
		public long fTotalIndexEngineRemoveTime = 0;
		
		public long fTotalIndexListenerTime = 0;
		
		/**
		 * Engine-report phase totals must exceed this many milliseconds to be printed; the
		 * entry-count lines do not use it.
		 */
		public static final int PRINT_THRESHOLD_TIME = 10;
		
		public IndexEngineUpdateStats(String which) {
			fTracedCode = which;
		}
	}
	
	/**
	 * Running figures for one index handler class, kept in the handler map under the class name
	 * and never cleared by a print.
	 */
	class IndexHandlerInfo {
		public int fProcessedCount = 0;
		public long fProcessedTotalTime = 0;

		public int fUnprocessedCount = 0;
		public long fUnprocessedTotalTime = 0;
		/**
		 * A handler is listed in the report only when its processed plus unprocessed time exceeds
		 * this many milliseconds.
		 */
		public static final int PRINT_THRESHOLD_TIME = 100;
		
		/**
		 * Number of handler calls buffered before a handler report is forced.
		 */
		private static final int MAX_BUFFERING_COUNT = 8000;
		
		public IndexHandlerInfo() {
		}
	}
	
	/**
	 * Running figures for one listener class, split into file and non-file notifications.
	 */
	class IndexListenerInfo {
	    public int fFileCount = 0;
	    public long fTotalFileTime = 0;

	    public int fNonFileCount = 0;
	    public long fTotalNonFileTime = 0;
	    
	    /**
	     * A listener is listed only when its file plus non-file time exceeds this many
	     * milliseconds.
	     */
	    public static final int PRINT_THRESHOLD_TIME = 100;
	    
	    /**
	     * Number of notifications, not calls, buffered before a listener report is forced.
	     */
	    private static final int MAX_BUFFERING_COUNT = 75;
	    
	    public IndexListenerInfo() {
	    }
	}
	
	/**
	 * Query figures in two sets: totals kept until reset, and buffered values cleared after each
	 * query report.
	 */
	class IndexQueryStats {
		public int fQueryReportCount = 0;
		
		public long fTotalQueryCount = 0;
		public long fTotalQueryTime = 0;
		public long fMaxQueryTime = 0;
		public long fTotalLongQueries = 0;

		
		public int fBufferedQueryCount = 0;
		public long fBufferedQueryTime = 0;
		public long fBufferedMaxQueryTime = 0;
		public long fBufferedLongQueries = 0;
		
		/**
		 * Queries taking more than this many milliseconds count as slow, both here and in the
		 * Lucene adapter figures.
		 */
		public static final long LONG_QUERY_THRESHOLD = 150L;
		
		/**
		 * Number of buffered queries that forces a query report.
		 */
		private static final int MAX_BUFFERING_COUNT = 200;
		
		public IndexQueryStats() {
		}
	}
	
	class LuceneQueryStats {
		
		/**
		 * Counts Lucene adapter reports since the last reset. The same class is also used for
		 * one-off slow-query records, whose Total fields then hold a single query's values.
		 */
		public int fQueryReportCount = 0;
		
		public long fTotalQueryCount = 0;
		public int fBufferedQueryCount = 0;
		public long fTotalQueryTime = 0;
		public long fBufferedQueryTime = 0;
		public long fMaxQueryTime = 0;
		public long fBufferedMaxQueryTime = 0;
		public long fTotalLongQueries = 0;
		public long fBufferedLongQueries = 0;
		
		public long fTotalSyncTime = 0;					// time wait to enter for query
		public long fTotalPrepTime = 0;					// time just prep for retuesting a search
		public long fTotalLuceneSearcherCreateTime = 0;	// time to obtain a valid Lucene searcher
		public long fTotalLuceneSearchTime = 0;			// time to search for index
		public long fTotalResultsParsingTime = 0;		// time to create a result set from Lucene search
		public long fTotalCleanupTime = 0;				// time to clean up the query - there may not be any cleanup
		
		public static final long LONG_QUERY_THRESHOLD = 100L;
		
		/**
		 * Number of buffered adapter queries that forces a Lucene query report.
		 */
		private static final int MAX_BUFFERING_COUNT = 200;
		
		public LuceneQueryStats() {
		}
	}
}
