package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.search.hit.IIndexSearchHitCollector;
import com.ibm.wbit.index.util.IndexUtils;

import org.eclipse.core.resources.IFile;

/**
 * Turns the raw index entries found by a SearchIndexJob into IndexEntryInfo objects
 * (the file and all fields of the entry), passes them through the search filter and
 * reports the accepted ones to the search's hit collector.
 */
public class BaseIndexEntryHitCollector implements IIndexEntryHitCollector {

	// the searched field values, or null when searching with a query
	private NameValuePair[] fPairs = null;

	// the searched query, or null when searching with field values
	private Query fQuery = null;

	// optional filter of the matches
	private ISearchFilter fFilter = null;

	// the collector the accepted matches go to
	private IIndexSearchHitCollector fCollector = null;

	// number of matches reported
	private int fMatchCount = 0;

	/**
	 * Clears any query set earlier. The two modes exclude each other, and getSearchString prefers
	 * the query.
	 */
	public void setReportingInfo(NameValuePair[] pairs, ISearchFilter filter, IIndexSearchHitCollector collector) {
		fPairs = pairs;
		fQuery = null;
		fFilter = filter;
		fCollector = collector;
	}

	public void setReportingInfo(Query query, ISearchFilter filter, IIndexSearchHitCollector collector) {
		fPairs = null;
		fQuery = query;
		fFilter = filter;
		fCollector = collector;
	}

	/**
	 * Only resets the count. The collector's begin() waits for the first accepted match, so a
	 * search whose entries are all filtered out reaches the collector only as noMatchFound().
	 */
	public void begin() {
		fMatchCount = 0;
	}

	/**
	 * The collector's begin() is called with the first accepted match; when no match was
	 * accepted it is told noMatchFound() instead of end().
	 */
	public void end() {
		if (fMatchCount == 0) {
			fCollector.noMatchFound();
		} else {
			fCollector.end();
		}
	}

	public void processMatch(IndexEntry entry) {
		IFile file = entry.getIndexedFile();
		IndexEntryInfo info = new IndexEntryInfo(file);
		Field[] fields = entry.getAllFields();
		for (int i = 0; i < fields.length; i++) {
			info.addField(fields[i]);
		}

		boolean match = true;
		if (fFilter != null) {
			try {
				// If accept throws, match stays true.
				match = fFilter.accept(info);
			} catch (Exception e) {
				// a failing filter is logged and the match is kept
				LoggingUtils.logException(this, "processMatch", 4, //$NON-NLS-1$
						MessageUtils.getMessageText("%wbit.index.searchFilter_EXC_", //$NON-NLS-1$
								fFilter.getClass().getName(), file.getFullPath().toString()), e);
			}
		}

		if (match) {
			fMatchCount++;
			if (fMatchCount == 1) {
				fCollector.begin();
			}
			fCollector.processMatch(info);
		}
	}

	public void noMatchFound() {
		fCollector.noMatchFound();
	}

	/**
	 * The searched fields or query are logged here because the collector receives only the
	 * exception.
	 */
	public void processError(Exception e) {
		LoggingUtils.logException(this, "processError", 4, //$NON-NLS-1$
				MessageUtils.getMessageText("%wbit.index.searchIndexForField_EXC_", //$NON-NLS-1$
						getSearchString(), e.getLocalizedMessage()), e);
		fCollector.processError(e);
	}

	/**
	 * @return the searched field values or query, as text
	 */
	private String getSearchString() {
		if (fQuery != null) {
			return fQuery.toString();
		}
		StringBuffer sb = new StringBuffer();
		// With neither pairs nor query set, the result is an empty string.
		for (int i = 0; fPairs != null && i < fPairs.length; i++) {
			if (i > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			// Pairs (a, x) and (b, y) give "a = x, b = y", each value passed through
			// IndexUtils.convertTokensToString.
			sb.append(fPairs[i].name).append(" = ").append(IndexUtils.convertTokensToString(fPairs[i].value)); //$NON-NLS-1$
		}
		return sb.toString();
	}
}
