package com.ibm.wbit.index.listener.internal;

import com.ibm.wbit.index.jobs.internal.AddSymbolicStringsJob;

import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;
import org.eclipse.core.runtime.CoreException;

/**
 * Gets notified of save events. When a full workspace save is detected, a job
 * is started that adds the symbolic string resource references to the index.
 **/

public class IndexWorkspaceSaveParticipant implements ISaveParticipant {

	/**
	 * Copyright Notice.
	 */
	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

	/* ================================================= */
	/* PUBLIC METHODS */
	/* ================================================= */

	/**
	 * If the context is a workspace SAVE then start a job to add symbolic
	 * strings to the index.
	 */
	public void saving(ISaveContext context) throws CoreException {

		// Snapshot and project saves are ignored; only a full workspace save starts the job.
		boolean isSavingWorkspace = (context.getKind() == ISaveContext.FULL_SAVE);

		if (isSavingWorkspace) {
			AddSymbolicStringsJob.startImmediately();
		}

	}

	// Unused ISaveParticipant methods.
	public void doneSaving(ISaveContext context) {
	}

	/**
	 * The empty callbacks are still required by ISaveParticipant; nothing is prepared, so there is
	 * nothing to roll back.
	 */
	public void prepareToSave(ISaveContext context) throws CoreException {
	}

	public void rollback(ISaveContext context) {
	}

}
