/*
 * Index jobs report results as Eclipse Status objects tagged with the plugin identifier
 * "com.ibm.wbit.index". Three shared constants cover success, cancellation and unknown error.
 */
package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * <p>
 * This class defines status important to index jobs.
 * </p>
 * 
 * <p>
 * This class is internal to the Index plugin.
 * </p>
 *
 */
public class IndexJobStatus extends Status 
{
  private final static String copyright =
    "Licensed Material - Property of Example Vendor "+
    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
    "restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    /**
     * Severity OK with code 0; CreateIndexJob, IndexRecoveryJob and OptimizeIndexJob start from
     * this and replace it only when work is done.
     */
    public static final IStatus OK_STATUS = 
      new IndexJobStatus(IStatus.OK, 0, MessageUtils.getMessageText("%wbit.index.ok_TEXT_"), null);
    
    /**
     * Cancellation uses code 12, distinct from the error code 8.
     */
    public static final IStatus CANCEL_STATUS = 
      new IndexJobStatus(IStatus.CANCEL, 12, MessageUtils.getMessageText("%wbit.index.cancel_TEXT_"), null);
    
    /**
     * Code 8 matches the code CreateIndexJob uses for its own creation failure status.
     */
    public static final IStatus UNKNOWN_ERROR_STATUS = 
      new IndexJobStatus(IStatus.ERROR, 8, MessageUtils.getMessageText("%wbit.index.error_TEXT_"), null);
    
    public IndexJobStatus(int severity, int code, String msg, Throwable exception) 
    {
      // Every status carries the same plugin identifier, so only severity, code, message and
      // exception differ between instances.
      super(severity, "com.ibm.wbit.index", code, msg, exception);
    }

}
