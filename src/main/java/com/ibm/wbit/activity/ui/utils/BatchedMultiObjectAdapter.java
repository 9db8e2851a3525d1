package com.ibm.wbit.activity.ui.utils;

import org.eclipse.emf.common.notify.Notification;

/**
 * A MultiObjectAdapter that handles notifies using a CommandStackChangeBatcher
 * 
 *
 */
public abstract class BatchedMultiObjectAdapter extends MultiObjectAdapter implements
		IBatchedAdapter {

	
    /**
     * Dirty flag for callers to track pending refresh work; this class only stores it.
     */
    private boolean dirty = false;

	private static final String copyright = "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
        + "<<PART NUMBER - 5724-D15>> " //$NON-NLS-1$
        + "(C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP" //$NON-NLS-1$
        + " Schedule Contract with Example Vendor." //$NON-NLS-1$
        .intern();	

		

	/**
	 * Check with the CommandStackChangeBatcher the current status of notifications.
	 * If in the middle of a batched notification then register this Adapter with
	 * the CommandStackChangeBatcher so that the finish method will be called after
	 * the batch is complete.  If not in a batch, perform the actual notify and call
	 * finish.
	 */
	protected void doNotify(Notification notification) {
		//If a batch is in progress, register so that finish is called at the end
		//of the batch.  Otherwise finish right after the notification.

		if (CommandStackChangeBatcher.isBatchingChanges()) {
			// Registration comes first, so finish is deferred to the batcher while the
			// notification itself is still processed now.
			CommandStackChangeBatcher.registerBatchChange(this);
			super.doNotify(notification);
		} else {
			//set the notification and call the finish method
			super.doNotify(notification);
			// Outside a batch every notification is followed at once by its own finish.
			finish();
		}	
	}
	
	/**
	 * Register the notification parameters so that when the process is complete,
	 * the actual notification will be performed.
	 * @param notification
	 */
	public abstract void notify(Notification notification);

	/**
	 * Perform the actual notifications and refresh visuals 
	 */
	public abstract void finish();

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
	
	


}
