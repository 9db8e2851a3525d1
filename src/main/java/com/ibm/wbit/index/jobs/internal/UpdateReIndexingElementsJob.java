package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.internal.IndexWriter;
import com.ibm.wbit.index.internal.ReIndexingElementTriggers;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.token.ReIndexingElementsToken;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job to update the list of element triggers in the reindexing entry of the
 * index.
 */
public class UpdateReIndexingElementsJob extends AbstractIndexUpdateJob {
		
	public UpdateReIndexingElementsJob() {
		// The name is set after super because the message text cannot be computed before the super
		// call; the blank string only fills the required argument.
		super( " "); //$NON-NLS-1$
		setName(MessageUtils.getMessageText("%wbit.index.updateReIndexingElements_JOB_"));
	}

	/**
	 * Returns the job family for all UpdateReIndexingElementsJob jobs.
	 * 
	 * @see org.eclipse.core.runtime.jobs.Job#belongsTo(java.lang.Object)
	 */
	public static Object getJobFamily() {
		return ReIndexingElementTriggers.getInstance();
	}

	/**
	 * Override Job.belongsTo so that UpdateReIndexingElementsJob jobs belong
	 * to the family returned by getJobFamily().
	 */
	public boolean belongsTo(Object family) {
		// The singleton is used as the family, so callers can join or cancel all these jobs by
		// that object.
		boolean isInFamily = UpdateReIndexingElementsJob.getJobFamily()
				.equals(family);

		if (!isInFamily) {
			isInFamily = super.belongsTo(family);
		}
		return isInFamily;
	}

	/**
	 * Returns the thread name addition for this job type.
	 */
	protected String getThreadNameAddition() {
		return MessageUtils.getMessageText("%wbit.index.updateReIndexingElements_THREAD_"); //$NON-NLS-1$
	}

	protected IStatus execute(IProgressMonitor monitor) {
		// Create a new IndexWriter to be used in this run
		IndexWriter writer = new IndexWriter(null);
		writer.addStandardEntryInfo();
		// Marks this entry as the reindexing element trigger entry; the same key is used when the
		// entry is stored below.
		writer.addField( "com.ibm.wbit.index.common.reIndexing", "com.ibm.wbit.index.common.reIndexing.elementTriggers", false ); //$NON-NLS-1$ //$NON-NLS-2$
		Map nameValuePairs = ReIndexingElementTriggers.getInstance().getReIndexingInfo();
		String elementStrings = new ReIndexingElementsToken(nameValuePairs).getToken();
		// An empty trigger list still writes the entry, just without the trigger field, so it
		// replaces any earlier list.
		if (elementStrings.length() > 0) {
			writer.addField( "com.ibm.wbit.index.common.reIndexing.elementTriggers", elementStrings, false); //$NON-NLS-1$
		}
		
		// Write out the addition
		IndexEntry indexEntry = writer.createIndexEntry();

		IIndexStore index = getOrCreateIndex(monitor);

		ErrorUtils.assertNotNull(index, "index");
		
		// The status from the store is returned directly, so any failure it reports reaches the
		// job's result.
		return IndexStoreManager.addIndexEntry(index, indexEntry, "com.ibm.wbit.index.common.reIndexing"); //$NON-NLS-1$
	}
}
