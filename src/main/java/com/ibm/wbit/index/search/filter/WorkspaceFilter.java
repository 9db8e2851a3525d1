package com.ibm.wbit.index.search.filter;

import com.ibm.wbit.index.search.IndexEntryInfo;

/**
 * Search filter of the whole workspace: every index entry is in scope.
 */
public class WorkspaceFilter implements ISearchFilter {

	public boolean accept(IndexEntryInfo entryInfo) {
		// Keeps every entry, even null, so the workspace scope restricts nothing.
		return true;
	}
}
