package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.query.AndQuery;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;
import com.ibm.wbit.index.util.IndexUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A <code>org.eclipse.core.runtime.jobs.Job</code> used to search an index.
 * After obtaining an instance with the <code>createNewJob()</code> factory
 * method, clients should set the search parameters and a hit collector, then
 * schedule or run the job.
 */
public class SearchIndexJob extends AbstractIndexingJob {

	// Object pool for search index jobs
	// (the job pool simply reuses instances of previously created jobs)
	private static int fgJobCount = 0;
	private static final int MAX_POOL_SIZE = 2;
	/**
	 * Shared by all threads through a synchronized wrapper; execute returns jobs here and
	 * createNewJob takes them out again, so one instance may serve many searches in turn.
	 */
	private static final List fgJobPool = Collections
			.synchronizedList(new ArrayList(MAX_POOL_SIZE));

	// Performance diagnostics
	private static final boolean DIAGNOSTICS = false;

	private NameValuePair[] fFieldNamesAndValues;

	private Query fQuery;

	private IIndexEntryHitCollector fIndexHitCollector;

	/**
	 * Constructor.
	 */
	private SearchIndexJob() {
		super(MessageUtils.getMessageText("%wbit.index.searchIndex_JOB_")); //$NON-NLS-1$
		initialize();
		StringBuffer jobName = new StringBuffer(getName());
		// The counter only grows when a new instance is built, so pooled jobs keep their number;
		// with a pool of 2 the names show how many instances were ever created.
		jobName.append(" - ").append(String.valueOf(++fgJobCount)); //$NON-NLS-1$
		setName(jobName.toString());
	}

	private void initialize() {
		fFieldNamesAndValues = null;
		fQuery = null;
		fIndexHitCollector = null;
	}

	/**
	 * A factory method which can be used to obtain a new SearchIndexJob
	 * instance.
	 * 
	 * @return a new search index job
	 */
	public static SearchIndexJob createNewJob() {
		SearchIndexJob job;

		// The size check and the remove are made while holding the synchronized list's lock, so
		// the pair is atomic between threads.
		synchronized (fgJobPool) {
			if (fgJobPool.size() > 0) {
				// A pooled job was reset by initialize() before it was returned, so callers must set
				// search values and a hit collector again.
				job = (SearchIndexJob) fgJobPool.remove(0);
			} else {
				job = new SearchIndexJob();
			}
		}
		// Performance diagnostics
		if (DIAGNOSTICS) {
			System.out
					.println("SearchIndexJob.createNewJob(): " + job.getName()); //$NON-NLS-1$
		}
		return job;
	}

	/**
	 * This method accepts a single field name and the value to search for.
	 * 
	 * @param fieldName
	 *            the name of the field
	 * @param searchValue
	 *            the expected field value
	 */
	public void setSearchValue(String fieldName, String searchValue) {
		ErrorUtils.assertStringHasValue(fieldName, "fieldName"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue(searchValue, "searchValue"); //$NON-NLS-1$
		// A single pair replaces any earlier pairs or query; the setters are mutually exclusive,
		// so only one search form is active.
		fFieldNamesAndValues = new NameValuePair[1];
		fFieldNamesAndValues[0] = new NameValuePair(fieldName, searchValue);
		fQuery = null;
	}

	/**
	 * This method accepts field names and the values to search for.
	 * 
	 * @param fieldNamesAndValues
	 *            array of name/value pairs to search for. If multiple name/value
	 *            pairs are provided, then means all name/value pairs must match for
	 *            the file to match.
	 */
	public void setSearchValues(NameValuePair[] fieldNamesAndValues) {
		ErrorUtils.assertNotNull(fieldNamesAndValues, "fieldNamesAndValues"); //$NON-NLS-1$
		fFieldNamesAndValues = fieldNamesAndValues;
		fQuery = null;
	}

	/**
	 * This method accepts a query to search for.
	 * 
	 * @param query
	 *            the Query object to execute with the search
	 */
	public void setSearchValues(Query query) {
		ErrorUtils.assertNotNull(query, "query"); //$NON-NLS-1$
		fQuery = query;
		// Clearing the pairs matters because execute checks them first and would ignore this query
		// if they were still set.
		fFieldNamesAndValues = null;
	}

	/**
	 * This method is used to set the IIndexEntryHitCollector that accumulates
	 * matches.
	 * 
	 * @param hitCollector
	 *            The IIndexEntryHitCollector that handles search results
	 */
	public void setHitCollector(IIndexEntryHitCollector hitCollector) {
		ErrorUtils.assertNotNull(hitCollector, "hitCollector"); //$NON-NLS-1$
		fIndexHitCollector = hitCollector;
	}

	private String getSearchString() {
		StringBuffer sb = new StringBuffer();
		if (fFieldNamesAndValues != null) {
			for (int i = 0; i < fFieldNamesAndValues.length; i++) {
				NameValuePair nv = fFieldNamesAndValues[i];
				String name = nv.name;
				// The value is a token form; it is converted so the status text shows a readable
				// value.
				String value = IndexUtils.convertTokensToString(nv.value);

				if (i > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(name);
				sb.append(" = "); //$NON-NLS-1$
				sb.append(value);
			}
		} else {
			// Reached only when no pairs are set, so fQuery must be non-null here or this throws.
			sb.append(fQuery.toString());
		}
		return sb.toString();
	}

	/**
	 * Returns the thread name addition for this job type.
	 */
	protected String getThreadNameAddition() {
		return MessageUtils.getMessageText("%wbit.index.searchIndex_THREAD_"); //$NON-NLS-1$
	}

	/**
	 * Ignores pairs whose name or converted value is null. Filename "*" terms are kept only as a
	 * fallback. For example, pairs {filename=*, a=1, b=2} give AND(a=1, b=2), {filename=*} alone
	 * gives the filename query, and an empty array gives null.
	 */
	private Query convertFieldsToQuery(NameValuePair[] fieldNamesAndValues) {
		FieldQuery filenameQuery = null;
		FieldQuery firstQuery = null;
		AndQuery andQuery = null;
		int queryCount = 0;

		for (int i = 0; i < fieldNamesAndValues.length; i++) {
			NameValuePair nv = fieldNamesAndValues[i];
			String name = nv.name;
			String value = IndexUtils.convertTokensToString(nv.value);

			if ((name == null) || (value == null)) {
				if (DIAGNOSTICS) {
					System.out
							.println("  SearchIndexJob.convertFieldsToQuery(): bad search term field name = " //$NON-NLS-1$
									+ name + ", search value = " + value); //$NON-NLS-1$
				}
			} else if (name
					.equals("com.ibm.wbit.index.common.filename") //$NON-NLS-1$
					&& value.equals("*")) { //$NON-NLS-1$

				// A "*" file name search is only used when there is no other term
				if (filenameQuery == null) {
					filenameQuery = new FieldQuery(name, value);
				}
			} else {
				FieldQuery currentQuery = new FieldQuery(name, value);
				if (firstQuery == null) {
					firstQuery = currentQuery;
				} else if (andQuery == null) {
					// The AND node is only created once a second real term exists, so one term
					// stays a plain FieldQuery.
					andQuery = new AndQuery(firstQuery, currentQuery);
				} else {
					andQuery.add(currentQuery);
				}
				queryCount++;
			}
		}

		Query query = null;

		if (queryCount == 1) {
			query = firstQuery;
		} else if (queryCount > 1) {
			query = andQuery;
		} else if (filenameQuery != null) {
			query = filenameQuery;
		} else {
			if (DIAGNOSTICS) {
				System.out
						.println("  SearchIndexJob.convertFieldsToQuery(): no search term"); //$NON-NLS-1$
			}
		}
		return query;
	}

	/**
	 * Searches the index and passes the matches to the assigned hit collector.
	 */
	protected IStatus execute(IProgressMonitor monitor) {
		// At least one of the pairs or the query must be set before the job runs.
		ErrorUtils.assertBothNotNull(fFieldNamesAndValues, "fieldName", fQuery, //$NON-NLS-1$
				"query"); //$NON-NLS-1$
		ErrorUtils.assertNotNull(fIndexHitCollector, "hitCollector"); //$NON-NLS-1$

		IStatus returnStatus = IndexJobStatus.OK_STATUS;
		IIndexStore index;
		long startTime = System.currentTimeMillis();
		Query query = null;

		if (fFieldNamesAndValues != null) {
			query = convertFieldsToQuery(fFieldNamesAndValues);
		} else {
			if (fQuery != null) {
				query = fQuery;
			}
		}

		// Get the query after convertFieldsToQuery, separate timing
		// diagnostics for access to query object vs actual query search
		long queryObjectTime = System.currentTimeMillis() - startTime;

		// When conversion gives no usable term, the search is skipped but an OK status with the
		// search text is still returned.
		if (query != null) {
			index = getOrCreateIndex(monitor);

			ErrorUtils.assertNotNull(index, "index"); //$NON-NLS-1$

			IndexStoreManager
					.searchIndex(index, query, fIndexHitCollector);
		}
		long endTime = System.currentTimeMillis();
		// -1 is passed as the third argument regardless of the hits found.
		TimingManager.getTimingManager().traceIndexQuery(startTime, endTime, -1);
		returnStatus = new IndexJobStatus(IStatus.OK,
				0, MessageUtils
						.getMessageText("%wbit.index.indexSearched_TEXT_", //$NON-NLS-1$
								getSearchString()), null);

		// Performance diagnostics
		if (DIAGNOSTICS) {
			System.out.println("SearchIndexJob: searched index for " //$NON-NLS-1$
					+ getSearchString() + " using job " + getName()); //$NON-NLS-1$
		}

		// Since this job doesn't need to do anything when canceled, it is safe
		// to put it
		// back in the free pool as soon as execute is done.
		// Cap the number of jobs pooled to save memory
		if (fgJobPool.size() < MAX_POOL_SIZE) {
			// Fields are cleared before pooling so the next user cannot inherit this job's search
			// or collector. The status text was already built above, because getSearchString would
			// fail after this.
			initialize();
			fgJobPool.add(this);
		}

		return returnStatus;
	}

	/**
	 * Runs the search synchronously through runSyncImpl.
	 */
	public IStatus runSync(IProgressMonitor monitor) {
		return runSyncImpl(monitor);
	}

}
