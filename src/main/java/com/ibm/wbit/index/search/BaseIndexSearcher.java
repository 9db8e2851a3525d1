package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.jobs.internal.SearchIndexJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.search.hit.IIndexFieldValueHitCollector;
import com.ibm.wbit.index.search.hit.IIndexSearchHitCollector;
import com.ibm.wbit.index.search.internal.BaseIndexEntryHitCollector;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;
import com.ibm.wbit.index.search.internal.SyncSearchHitCollector;
import com.ibm.wbit.index.search.token.FileNameToken;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Class to perform full text searches of the Eclipse index
 */ 
public class BaseIndexSearcher {
	private static final String copyright =
		"Licensed Material - Property of Example Corp" + " " + //$NON-NLS-1$ //$NON-NLS-2$
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved." + //$NON-NLS-1$
	    " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	    "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	
	/*
	 * Internal diagnostics
	 */
	private static final boolean DIAGNOSTICS = false;
	
	
	public BaseIndexSearcher ()
	{
		// The returned manager is not kept; the call is made only for the effect of obtaining it,
		// and each search implementation repeats it before creating its job.
		IndexManager.getIndexManager();
	}
	
	
	//********************************************************************************************
	//       Search all entries for fields with matches
	//********************************************************************************************

	/**
	 * Searches all fields in all index entries for those entries with <field name, value> pairs 
	 * matching the one passed as parameters. 
	 * This is an asynchronous operation and results are returned via a hit collector 
	 * interface. Hit collector provides methods to handle the beginning and end of 
	 * the search activity, as well as processing the search hits.
	 * <p>If the caller passes a filter, it is
	 * invoked for each hit to determine if the caller is interested in it. If the
	 * filter method returns 'true', the hit collector's processMatch(IndexEntry info) 
	 * method is invoked. If the method returns 'false', no further processing
	 * is performed. |
	 * 
	 * @param name Field name to search for
	 * @param value Field value to search for
	 * @param filter Optional filter for additional search qualification
	 * @param collector Hit collector
	 * @return Job that can be monitored for completion.
	 */
	public Job findEntriesWithFieldValue (String name, 
			                                      String value, 
			                                      ISearchFilter filter, 
			                                      IIndexSearchHitCollector collector)
	{
		// A single pair is wrapped in a one-element array so all pair searches share one path. A
		// hit must match every pair, which here is just this one.
		NameValuePair [] pairs = new NameValuePair [1];
		pairs[0] = new NameValuePair (name, value);
		return findEntriesWithFieldValues (pairs, filter, collector);
	}

	/**
	 * Searches all fields in all index entries for those entries with <field name, value> pairs 
	 * matching the one passed as parameters. 
	 * This is an asynchronous operation and results are returned via a hit collector 
	 * interface. Hit collector provides methods to handle the beginning and end of 
	 * the search activity, as well as processing the search hits.
	 * <p>If the caller passes a filter, it is
	 * invoked for each hit to determine if the caller is interested in it. If the
	 * filter method returns 'true', the hit collector's processMatch(IndexEntry info) 
	 * method is invoked. If the method returns 'false', no further processing
	 * is performed. |
	 * 
	 * @param pair Field name/field value pair to search for
	 * @param filter Optional filter for additional search qualification
	 * @param collector Hit collector
	 * @return Job that can be monitored for completion.
	 */
	public Job findEntriesWithFieldValue (NameValuePair pair,
			                                      ISearchFilter filter, 
			                                      IIndexSearchHitCollector collector)
	{
		// The pair is placed in the array as passed; a null pair is not checked here.
		NameValuePair [] pairs = new NameValuePair [1];
		pairs[0] = pair;
		return findEntriesWithFieldValues (pairs, filter, collector);
	}

	/**
	 * Searches all fields in all index entries for those entries with <field name, value> pairs 
	 * matching the one passed as parameters. 
	 * This is an asynchronous operation and results are returned via a hit collector 
	 * interface. Hit collector provides methods to handle the beginning and end of 
	 * the search activity, as well as processing the search hits.
	 * <p>If the caller passes a filter, it is
	 * invoked for each hit to determine if the caller is interested in it. If the
	 * filter method returns 'true', the hit collector's processMatch(IndexEntry info) 
	 * method is invoked. If the method returns 'false', no further processing
	 * is performed. |
	 * 
	 * @param pairs Name/value pairs to search for 
	 * @param filter Optional filter for additional search qualification
	 * @param collector Hit collector
	 * @return Job that can be monitored for completion.
	 */
	public Job findEntriesWithFieldValues (NameValuePair [] pairs,
			                                       ISearchFilter filter, 
			                                       IIndexSearchHitCollector collector)
	{
		// Passes a null monitor because asynchronous jobs are scheduled rather than run with a
		// caller's monitor.
		return findEntriesWithFieldValuesImpl (pairs, filter, null, collector, true);
	}

	/**
	 * Searches all fields in all index entries for those entries with <field name, value> pairs 
	 * matching the ones in the query passed as parameters. 
	 * This is an asynchronous operation and results are returned via a hit collector 
	 * interface. Hit collector provides methods to handle the beginning and end of 
	 * the search activity, as well as processing the search hits.
	 * <p>If the caller passes a filter, it is
	 * invoked for each hit to determine if the caller is interested in it. If the
	 * filter method returns 'true', the hit collector's processMatch(IndexEntry info) 
	 * method is invoked. If the method returns 'false', no further processing
	 * is performed. |
	 * 
	 * @param query Query containing name/value pairs to search for 
	 * @param filter Optional filter for additional search qualification
	 * @param collector Hit collector
	 * @return Job that can be monitored for completion.
	 */
	public Job findEntriesWithFieldValues (Query query,
			                                       ISearchFilter filter, 
			                                       IIndexSearchHitCollector collector)
	{
		// Asynchronous query search; the monitor is null for the same reason as in the pairs
		// variant.
		return findEntriesWithFieldValuesImpl (query, filter, null, collector, true);
	}

	/**
	 * Searches all fields in a given file index entry for values for a given field name. 
	 * <p>This is an asynchronous operation and results are returned via a hit collector 
	 * interface. Hit collector provides methods to handle the beginning and end of 
	 * the search activity, as well as processing the search hits.
	 * <p>If the caller passes a filter, it is
	 * invoked for each hit to determine if the caller is interested in it. If the
	 * filter method returns 'true', the hit collector's processMatch(IndexEntry info) 
	 * method is invoked. If the method returns 'false', no further processing
	 * is performed. |
	 * 
	 * @param file File index entry to search
	 * @param fieldName Field to search for 
	 * @param filter Optional filter for additional search qualification (null if not required)
	 * @param collector Hit collector
	 * @return Job that can be monitored for completion.
	 */
	public Job findFieldValues (IFile file, 
			                             String fieldName, 
			                             ISearchFilter filter,
			                             IIndexFieldValueHitCollector collector)
	{
		// Asynchronous form: the caller's collector receives begin, matches and end, or
		// noMatchFound, from the scheduled job.
		return findFieldValuesImpl (file, fieldName, filter, null, collector, true);
	}

	
	//********************************************************************************************
	//         Search to find all entries for a field name/field value pair
	//********************************************************************************************

	/**
	 * Finds all index entries for fields with <field name, value> pairs matching the one passed as parameters. 
	 * This is a synchronous operation. If provided, a progress monitor allows the caller 
	 * to perform user interaction, such as allow the user to cancel the operation.
	 * <p>The search results are returned as the return value of this method call.
	 * Accordingly, if the index can potentially find a large number of entries to match
	 * the search criteria, the 'hit collector' version of this method should be called
	 * instead in order to avoid memory resource problems.
	 * <p>The caller has the option to provide
	 * a 'filter' method which post-processes the search hits and can 'weed out' results
	 * that are not interesting based on more application-specific criteria. 
	 * If the filter is provided, it is invoked for each hit
	 * to determine if the caller is interested in it. If the 
	 * filter method returns 'true', it is added to the list of hits. If the method returns 'false',
	 * no further processing is performed and it is not returned as a hit.
	 * 
	 * @param name Field name to search for
	 * @param value Field value to search for
	 * @param filter Optional filter for additional search qualification
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @return Array of matching IndexEntryInfo objects 
	 **/
	public IndexEntryInfo [] findEntriesWithFieldValue (String name,
			                                                    String value,
			                                                    ISearchFilter filter,
			                                                    IProgressMonitor monitor)
		throws InterruptedException
	{ 	
		// Synchronous single-pair form; wraps the pair and delegates to the array version, which
		// blocks until the search is done.
		NameValuePair [] pairs = new NameValuePair [1];
		pairs[0] = new NameValuePair (name, value);
		return findEntriesWithFieldValues (pairs, filter, monitor);
	}

	/**
	 * Finds all index entries for fields with <field name, value> pairs matching the one passed as parameters. 
	 * This is a synchronous operation. If provided, a progress monitor allows the caller 
	 * to perform user interaction, such as allow the user to cancel the operation.
	 * <p>The search results are returned as the return value of this method call.
	 * Accordingly, if the index can potentially find a large number of entries to match
	 * the search criteria, the 'hit collector' version of this method should be called
	 * instead in order to avoid memory resource problems.
	 * <p>The caller has the option to provide
	 * a 'filter' method which post-processes the search hits and can 'weed out' results
	 * that are not interesting based on more application-specific criteria. 
	 * If the filter is provided, it is invoked for each hit
	 * to determine if the caller is interested in it. If the 
	 * filter method returns 'true', it is added to the list of hits. If the method returns 'false',
	 * no further processing is performed and it is not returned as a hit.
	 * 
	 * @param pair Field name/value pair to search for
	 * @param filter Optional filter for additional search qualification
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @return Array of matching IndexEntryInfo objects 
	 **/
	public IndexEntryInfo [] findEntriesWithFieldValue (NameValuePair pair,
			                                                    ISearchFilter filter,
			                                                    IProgressMonitor monitor)
		throws InterruptedException
	{ 	
		// As above, the pair is used as passed without a null check.
		NameValuePair [] pairs = new NameValuePair [1];
		pairs[0] = pair;
		return findEntriesWithFieldValues (pairs, filter, monitor);
	}

	/**
	 * Finds all index entries for fields with <field name, value> pairs matching the one passed as parameters. 
	 * This is a synchronous operation. If provided, a progress monitor allows the caller 
	 * to perform user interaction, such as allow the user to cancel the operation.
	 * <p>The search results are returned as the return value of this method call.
	 * Accordingly, if the index can potentially find a large number of entries to match
	 * the search criteria, the 'hit collector' version of this method should be called
	 * instead in order to avoid memory resource problems.
	 * <p>The caller has the option to provide
	 * a 'filter' method which post-processes the search hits and can 'weed out' results
	 * that are not interesting based on more application-specific criteria. 
	 * If the filter is provided, it is invoked for each hit
	 * to determine if the caller is interested in it. If the 
	 * filter method returns 'true', it is added to the list of hits. If the method returns 'false',
	 * no further processing is performed and it is not returned as a hit.
	 * 
	 * @param pairs Array of name/value pairs to search for. The hit must have a matching pair for
	 *              every pair in this array.
	 * @param filter Optional filter for additional search qualification
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @return Array of matching IndexEntryInfo objects 
	 **/
	public IndexEntryInfo [] findEntriesWithFieldValues (NameValuePair [] pairs,
			                                                     ISearchFilter filter,
			                                                     IProgressMonitor monitor)
		throws InterruptedException
	{
		// The search runs with isAsync false, so all hits are in the collector before getMatches()
		// is read. The returned job is discarded here.
		SyncSearchHitCollector collector = new SyncSearchHitCollector ();
		findEntriesWithFieldValuesImpl (pairs, filter, monitor, collector, false);
		return collector.getMatches();
	}

	/**
	 * Finds all index entries for fields with <field name, value> pairs matching one or more of <name,value>
	 * pairs in the query passed as parameters. 
	 * This is a synchronous operation. If provided, a progress monitor allows the caller 
	 * to perform user interaction, such as allow the user to cancel the operation.
	 * <p>The search results are returned as the return value of this method call.
	 * Accordingly, if the index can potentially find a large number of entries to match
	 * the search criteria, the 'hit collector' version of this method should be called
	 * instead in order to avoid memory resource problems.
	 * <p>The caller has the option to provide
	 * a 'filter' method which post-processes the search hits and can 'weed out' results
	 * that are not interesting based on more application-specific criteria. 
	 * If the filter is provided, it is invoked for each hit
	 * to determine if the caller is interested in it. If the 
	 * filter method returns 'true', it is added to the list of hits. If the method returns 'false',
	 * no further processing is performed and it is not returned as a hit.
	 * 
	 * @param query Query containing  name/value pairs to search for. The hit must have a matching pair for
	 *               every pair in this query.
	 * @param filter Optional filter for additional search qualification
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @return Array of matching IndexEntryInfo objects 
	 **/
	public IndexEntryInfo [] findEntriesWithFieldValues (Query query,
			                                                     ISearchFilter filter,
			                                                     IProgressMonitor monitor)
		throws InterruptedException
	{
		// Synchronous counterpart of the query search; results are complete once
		// findEntriesWithFieldValuesImpl returns.
		SyncSearchHitCollector collector = new SyncSearchHitCollector ();
		findEntriesWithFieldValuesImpl (query, filter, monitor, collector, false);
		return collector.getMatches();
	}
	
	/**
	 * Searches all fields in a given file index entry for values for a given field name. 
	 * This is a synchronous operation. If provided, a progress monitor allows the caller 
	 * to perform user interaction, such as allow the user to cancel the operation.
	 * <p>The search results are returned as the return value of this method call.
	 * Accordingly, if the index can potentially find a large number of entries to match
	 * the search criteria, the 'hit collector' version of this method should be called
	 * instead in order to avoid memory resource problems.
	 * <p>The caller has the option to provide
	 * a 'filter' method which post-processes the search hits and can 'weed out' results
	 * that are not interesting based on more application-specific criteria. 
	 * If the filter is provided, it is invoked for each hit
	 * to determine if the caller is interested in it. If the 
	 * filter method returns 'true', it is added to the list of hits. If the method returns 'false',
	 * no further processing is performed and it is not returned as a hit.
	 * 
	 * @param file File index entry to search
	 * @param fieldName Field to search for within the index entry 
	 * @param filter Optional filter for additional search qualification (null if not required)
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @return Array of matching IndexEntryInfo objects, each holding the requested field
	 * 
	 **/
	public IndexEntryInfo [] findFieldValues (IFile file, 
			                                            String fieldName, 
			                                            ISearchFilter filter,
			                                            IProgressMonitor monitor)
		throws InterruptedException
	{
		
		// Inner class to implement internal hit collector interface
		class HitCollector implements IIndexFieldValueHitCollector {

			private List fMatchedEntries = new ArrayList ();
			private boolean fDone = false;
			
			/**
			 * begin and noMatchFound clear the list, so a no-match result yields an empty array
			 * rather than stale entries. processError keeps whatever was collected so far.
			 */
			public void begin() { fMatchedEntries.clear(); fDone = false; }
			public void end() { fDone = true; }
			public void processMatch(IndexEntryInfo info) { fMatchedEntries.add(info); }
			public void noMatchFound() { fMatchedEntries.clear(); fDone = true; }
			public List getMatches () { return fMatchedEntries; }
			public void processError(Exception e) { fDone = true; }
			public boolean isDone () { return fDone; }
		}
		
		// Runs synchronously, so the list is final when read below; the filter and per-hit
		// conversion are applied by the inner collector of findFieldValuesImpl.
		HitCollector collector = new HitCollector ();
		findFieldValuesImpl (file, fieldName, filter, monitor, collector, false);
		List matches = collector.getMatches();
		// The array is sized to the list, so toArray fills it without allocating another; an empty
		// list gives a zero-length array.
		return (IndexEntryInfo[])matches.toArray(new IndexEntryInfo[matches.size()]);
	}

	
	
	//********************************************************************************************
	//                            Internal methods 
	//********************************************************************************************

	/*
	 * Internal search processing
	 */
	protected Job findEntriesWithFieldValuesImpl(NameValuePair[] pairs,
			ISearchFilter filter, IProgressMonitor monitor,
			IIndexSearchHitCollector collector, boolean isAsync) {

		// Save the hit collector, filter, and pairs so we can use them in the search hit callback
		BaseIndexEntryHitCollector mainCollector = new BaseIndexEntryHitCollector();
		// The pairs, filter and caller's collector are stored in the internal collector because
		// the job reports raw index entries. Filtering and conversion for the caller happen in
		// that callback.
		mainCollector.setReportingInfo(pairs, filter, collector);

		// Create a new job to execute the query

		IndexManager.getIndexManager();
		SearchIndexJob searchJob = SearchIndexJob.createNewJob();

		// Search the workspace build index
		searchJob.setIndex(1);
		searchJob.setSearchValues(pairs);
		searchJob.setHitCollector(mainCollector);

		// setIsAsync must come before schedule() so the job already knows its mode when it starts.
		// In the synchronous branch runSync blocks on the calling thread and honours the optional
		// monitor.
		if (isAsync) {
			searchJob.setIsAsync(true);
			searchJob.schedule();
		} else {
			searchJob.runSync(monitor);
		}

		// The same job is returned in both modes; for a synchronous search it has already run when
		// returned.
		return searchJob;
	}

/**
	 * Search implementation that does the work for all public query-based search methods 
	 * 
	 * @param query Query identifying the fields to search for
	 * @param filter Optional filter for additional search qualification
	 * @param monitor Optional progress monitor for user interaction and notifications
	 * @param collector Hit collector that receives the search results
	 * @param isAsync Whether or not to execute the search asynchronously
	 * @return Job containing the search
	 */
	protected Job findEntriesWithFieldValuesImpl(Query query,
			ISearchFilter filter, IProgressMonitor monitor,
			IIndexSearchHitCollector collector, boolean isAsync) {

		// Save the hit collector, filter, and query so we can use them in the search hit callback
		BaseIndexEntryHitCollector mainCollector = new BaseIndexEntryHitCollector();
		// Same as the pairs variant, but the whole query is stored so hits can be reported against
		// it.
		mainCollector.setReportingInfo(query, filter, collector);

		// Create a new job to execute the query

		IndexManager.getIndexManager();
		SearchIndexJob searchJob = SearchIndexJob.createNewJob();

		// Search the workspace build index
		searchJob.setIndex(1);
		searchJob.setSearchValues(query);
		searchJob.setHitCollector(mainCollector);

		// setIsAsync precedes schedule() for the same reason as in the pairs variant; otherwise
		// the search runs to completion before returning.
		if (isAsync) {
			searchJob.setIsAsync(true);
			searchJob.schedule();
		} else {
			searchJob.runSync(monitor);
		}

		return searchJob;
	}

	/*
	 * Internal implementation of search for a given field value. Handles both
	 * synchronous and asynchronous searches.
	 */
	protected Job findFieldValuesImpl(IFile file, String fieldName,
			ISearchFilter filter, IProgressMonitor monitor,
			IIndexFieldValueHitCollector collector,
			boolean isAsync) {
		// Map the file name to the tokenized search token value ('file name token')
		FileNameToken fileNameToken = new FileNameToken(file);
		// The index is queried by the file name token rather than the IFile, so every hit is an
		// entry of this one file. The field lookup then happens on each hit in processMatch.
		String fileNameSearchToken = fileNameToken.getSearchToken();

		// Inner class that receives index entry hits and reports the field values to the caller's collector
		class HitCollector implements IIndexEntryHitCollector {

			private String fFieldName = null;
			private ISearchFilter fFilter = null;
			private IIndexFieldValueHitCollector fCollector = null;
			private int fMatchCount = 0;

			public void setSearchInfo(String fieldName,
					ISearchFilter filter,
					IIndexFieldValueHitCollector fieldValueHitCollector) {
				fFieldName = fieldName;
				fFilter = filter;
				fCollector = fieldValueHitCollector;
			}

			/**
			 * Resets the count so end() decides between end and noMatchFound for this run only.
			 * The caller's collector is not told here; its begin waits for the first accepted hit.
			 */
			public void begin() {
				fMatchCount = 0;
			}

			/**
			 * fMatchCount counts only hits that passed the filter. If every hit was filtered out,
			 * the caller gets noMatchFound instead of end, and begin was never sent.
			 */
			public void end() {
				// If we found no matches, report this via the collector
				if (fMatchCount == 0) {
					fCollector.noMatchFound();
				} else
					// Otherwise, just call the collector to terminate the search
					fCollector.end();
			}

			/**
			 * Builds one IndexEntryInfo per hit, holding only the requested field with its value
			 * and tokenized flag. If the filter throws, the exception is logged and match stays
			 * true, so the entry is still reported rather than dropped.
			 */
			public void processMatch(IndexEntry entry) {
				IFile file = entry.getIndexedFile();
				String value = entry.getValue(fFieldName);
				boolean tokenized = entry.isFieldTokenized (fFieldName);

				// Before we collect the match, run it through the optional
				// filter (if there is one) to
				// see what the caller thinks of it.
				IndexEntryInfo info = new IndexEntryInfo(file);
				info.addField(new Field(fFieldName, value, tokenized));

				// DIAGNOSTICS is a compile-time false constant, so these prints are left out
				// unless it is changed.
				if (DIAGNOSTICS)
					System.out.println("  File " + file.getName() + ": " + //$NON-NLS-1$ //$NON-NLS-2$
							fFieldName + " = " + value); //$NON-NLS-1$

				// The default of true means that with no filter every hit is accepted.
				boolean match = true;
				if (fFilter != null) {
					try {
						match = fFilter.accept(info);
					} catch (Exception e) {
						LoggingUtils
								.logException(
										this,
										"processMatch", //$NON-NLS-1$
										4,
										MessageUtils
												.getMessageText(
														"%wbit.index.searchFilter_EXC_", //$NON-NLS-1$
														fFilter.getClass()
																.getName(),
														file
																.getFullPath()
																.toString()), //$NON-NLS-1$
										e);
					}
				}
				// begin() is sent lazily on the first accepted hit, so a caller's collector sees
				// either begin, one or more processMatch calls and end, or only noMatchFound. Hits
				// rejected by the filter do not count toward fMatchCount.
				if (match) {
					// If this is the first match, tell the collector we are
					// going to start
					fMatchCount++;
					if (fMatchCount == 1)
						fCollector.begin();

					// Collect the match
					fCollector.processMatch(info);
				} else if (DIAGNOSTICS)
					System.out.println("     BaseIndexSearcher: match filtered out"); //$NON-NLS-1$
			}

			/**
			 * Forwarded directly, without begin, which matches what end() does when zero hits were
			 * accepted.
			 */
			public void noMatchFound() {
				// No match found; tell the collector so it can take action
				// appropriate for its contract
				fCollector.noMatchFound();
			}

			/**
			 * The error is logged and then still passed on, so the caller's collector can stop
			 * waiting (the synchronous collector marks itself done on it).
			 */
			public void processError(Exception e) {
				// Some kind of error occurred. We map this to a logger message
				// and pass it to the collector in case
				// the caller is interested (although typically not).
				LoggingUtils.logException(this, "processError", //$NON-NLS-1$
						4, MessageUtils.getMessageText(
								"%wbit.index.searchIndexForField_EXC_", //$NON-NLS-1$
								fFieldName, e.getLocalizedMessage()), e);

				fCollector.processError(e);
			}
		}

		// Initialize the hit collector used to process the search
		HitCollector entryCollector = new HitCollector();
		// The field name, filter and caller's collector must be set before the job runs, because
		// processMatch and end() read them.
		entryCollector.setSearchInfo(fieldName, filter, collector);

		// Search the index
		// Create a new job to execute the file name search
		IndexManager.getIndexManager();
		SearchIndexJob searchJob = SearchIndexJob.createNewJob();

		// Search the workspace build index
		searchJob.setIndex(1);
		// Searches on the single file name field only. fieldName is not part of the query; it is
		// applied when each hit is turned into a result.
		searchJob.setSearchValue("com.ibm.wbit.index.common.filename",
				fileNameSearchToken);
		searchJob.setHitCollector(entryCollector);

		if (isAsync) {
			searchJob.setIsAsync(true);
			searchJob.schedule();
		} else {
			searchJob.runSync(monitor);
		}

		return searchJob;
	}

}
