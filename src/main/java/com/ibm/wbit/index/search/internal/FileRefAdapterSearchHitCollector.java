/*
 * Turns index entries found by a search into file-reference hits. setReportingInfo must be called
 * first to store the collector, optional target file, hints flag, filter and monitor, which
 * processMatch reads for each entry. An entry that passes the cancel and filter checks has each
 * token of its file-refs field read as a LazyFileRefInfo. Matching references with a known target
 * are gathered into one FileRefInfo for the entry's file.
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.search.hit.IIndexFileRefHitCollector;
import com.ibm.wbit.index.search.token.FileRefToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Reports the file references of each index entry found, as a FileRefInfo per referencing
 * file.  When a target file is given, only the references to it are reported.
 */
public class FileRefAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {

	private static final String FILE_REFS_FIELD = "com.ibm.wbit.index.references.fileRefs"; //$NON-NLS-1$

	private IIndexFileRefHitCollector fHitCollector = null;

	// the referenced file searched for, or null for any
	private IFile fTargetFile = null;

	// passed on to LazyFileRefInfo.doesFileMatch
	private boolean fHintsOnly = false;

	private ISearchFilter fFilter = null;

	private IProgressMonitor fMonitor = null;

	public void setReportingInfo(IFile targetFile, boolean hintsOnly, IIndexFileRefHitCollector hitCollector,
			ISearchFilter filter, IProgressMonitor monitor) {
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
		fTargetFile = targetFile;
		fHintsOnly = hintsOnly;
		fFilter = filter;
		fMonitor = monitor;
	}

	public void processMatch(IndexEntryInfo matchInfo) {
		// A cancelled search skips the entry without reporting it or marking a match.
		if (fMonitor != null && fMonitor.isCanceled()) {
			return;
		}
		IFile file = matchInfo.getFile();
		if (fFilter != null) {
			try {
				if (!fFilter.accept(matchInfo)) {
					return;
				}
			} catch (Exception e) {
				// A filter that throws is logged, and the entry goes on as if accepted.
				LoggingUtils.logException(this, "processMatch", 4, //$NON-NLS-1$
						MessageUtils.getMessageText("%wbit.index.searchFilter_EXC_", //$NON-NLS-1$
								fFilter.getClass().getName(), file.getFullPath().toString()), e);
			}
		}
		Field field = matchInfo.getField(FILE_REFS_FIELD);
		// An entry without the file-refs field has no references to report.
		if (field == null) {
			return;
		}
		FileRefInfo refInfo = null;
		for (String value : field.value) {
			LazyFileRefInfo ref = new LazyFileRefInfo(file, new FileRefToken(value));
			if (fTargetFile == null || ref.doesFileMatch(fTargetFile, fHintsOnly)) {
				// With a target given, that file is reported as is, without resolving the token.
				// Without one, the token is resolved, and a null result drops that reference.
				IFile referencedFile = (fTargetFile != null) ? fTargetFile : ref.getTargetFile();
				if (referencedFile != null) {
					// The FileRefInfo is made on the first kept reference, so an entry with none
					// gives no hit.
					if (refInfo == null) {
						refInfo = new FileRefInfo(file);
					}
					refInfo.addReferencedFile(new FileInfo(referencedFile, ref.getProperties()));
				}
			}
		}
		if (refInfo != null) {
			setMatchFound();
			fHitCollector.processMatch(refInfo);
		}
	}
}
