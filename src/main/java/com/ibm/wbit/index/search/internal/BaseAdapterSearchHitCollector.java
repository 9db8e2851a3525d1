package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.hit.IIndexHitCollector;
import com.ibm.wbit.index.search.hit.IIndexSearchHitCollector;
import com.ibm.wbit.index.util.IndexUtils;

/**
 * Base of the collectors that adapt the index entries of a search to the results a
 * specialized hit collector expects (files, element definitions, namespaces, ...).
 * Subclasses convert each entry in processMatch and call setMatchFound() when it
 * yields a result; end() then tells the specialized collector end(), or noMatchFound()
 * when nothing was found.
 */
public abstract class BaseAdapterSearchHitCollector implements IIndexSearchHitCollector {

	/** Search style: the value must equal the pattern. */
	protected static final int SEARCH_STYLE_EXACT = 0;

	/** Search style: the pattern ("*") matches any value. */
	protected static final int SEARCH_STYLE_ANY = 1;

	/** Search style: the pattern holds wildcard characters. */
	protected static final int SEARCH_STYLE_WILDCARD = 2;

	// the specialized collector
	private IIndexHitCollector fBaseHitCollector = null;

	// whether a result has been reported since begin()
	private boolean fMatchFound = false;

	/**
	 * Must be called before begin(). Every lifecycle call is forwarded to this collector and would
	 * throw NullPointerException otherwise.
	 */
	protected void setReportingInfo(IIndexHitCollector hitCollector) {
		fBaseHitCollector = hitCollector;
	}

	/**
	 * Resets the flag so that a reused adapter still reports noMatchFound() for a search with no
	 * results.
	 */
	public void begin() {
		fMatchFound = false;
		fBaseHitCollector.begin();
	}

	/**
	 * Turns end() into noMatchFound() when no entry produced a result, even if the raw search
	 * found entries.
	 */
	public void end() {
		if (fMatchFound) {
			fBaseHitCollector.end();
		} else {
			fBaseHitCollector.noMatchFound();
		}
	}

	public void noMatchFound() {
		fBaseHitCollector.noMatchFound();
	}

	public void processError(Exception originalException) {
		fBaseHitCollector.processError(originalException);
	}

	protected void setMatchFound() {
		fMatchFound = true;
	}

	/**
	 * @return the search style to match values against the given pattern
	 */
	protected int getSearchStyleFor(String pattern) {
		int style = SEARCH_STYLE_EXACT;
		// A null pattern counts as "*", so it matches every value, null values included.
		if (pattern == null || "*".equals(pattern)) { //$NON-NLS-1$
			style = SEARCH_STYLE_ANY;
		} else if (IndexUtils.containsWildcardCharacters(pattern)) {
			style = SEARCH_STYLE_WILDCARD;
		}
		return style;
	}

	/**
	 * @return true if the value matches the pattern in the given search style
	 */
	protected boolean isMatch(String value, String pattern, int searchStyle) {
		boolean match;
		switch (searchStyle) {
		case SEARCH_STYLE_ANY:
			match = true;
			break;
		case SEARCH_STYLE_WILDCARD:
			// A null value never matches a wildcard or exact pattern.
			match = value != null && IndexUtils.isWildcardMatch(value, pattern);
			break;
		default:
			match = value != null && value.equals(pattern);
		}
		return match;
	}
}
