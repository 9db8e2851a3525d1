package com.ibm.wbit.activity.ui.utils;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Interface for batched adapters.
 */
public interface IBatchedAdapter extends Adapter {

	/**
	 * Marks end of a batch operation.
	 * When batch mode is ended, adapter no longer queues adaption requests,
	 * it should immediately begin processing the requests.
	 */
	public void finish();

}
