package com.ibm.wbit.index.listener.internal;

import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;

/**
 * Utility to coordinate the "pre-indexing window" between different classes.
 */
public class PreIndexingWindowFlag {
	
    /**
     * Copyright Notice.
     */
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
    
    /**
     * Created lazily under the class lock in getInstance, so every caller shares one flag.
     */
    private static PreIndexingWindowFlag fgInstance = null;
    private boolean fInWindow = false;
    
    private static final boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;
    
    /* ================================================= */
    /* PUBLIC STATIC METHODS                             */
    /* ================================================= */
    public static synchronized PreIndexingWindowFlag getInstance() {
    	if (fgInstance == null) {
    		fgInstance = new PreIndexingWindowFlag();
    	}
    	return fgInstance;
    }
   
    /* ================================================= */
    /* CONSTRUCTORS                                      */
    /* ================================================= */
    private PreIndexingWindowFlag() {}
    
    /* ================================================= */
    /* PUBLIC METHODS                                    */
    /* ================================================= */
    
    /**
     * Enters the "pre-indexing window".
     *
     */
    public void enterWindow() {
		// Writes take the instance lock so that they pair with the wait and notifyAll in
		// waitForExit and exitWindow.
		synchronized (this) {
			fInWindow = true;
			if (DIAGNOSTICS) {
				System.out.println("PreIndexingWindowFlag: Window entered");
			} 
		}    	
    }
    
    
    /**
     * Returns true if we are in the "pre-indexing window".
     * 
     * @return boolean
     */
    public boolean isInWindow() {
    	// This read is unsynchronized and the field is not volatile, so a caller outside the lock
    	// may see a stale value.
    	return fInWindow;
    }
    
    
    /**
     * Exits the "pre-indexing window".
     *
     */
    public void exitWindow() {
		synchronized (this) {
			fInWindow = false;
			if (DIAGNOSTICS) {
				System.out.println("PreIndexingWindowFlag: Window exited");
			}
			// Wakes every thread blocked in waitForExit; they re-check the flag after taking the
			// lock.
			notifyAll();
			if (DIAGNOSTICS) {
				System.out.println("PreIndexingWindowFlag: Waiters notified");
			} 		
		}    	
    }
    
    
    /**
     * Waits for the "pre-indexing window" to be exited before returning. Otherwise returns when the given timeout expires.  
     *
     * @param timeout the number of milliseconds to wait
     * @return boolean <code>true</code> if the "pre-indexing" window has been exited or the wait was interrupted.
     */
    public boolean waitForExit(long timeout) {
    	boolean result = false;
  		synchronized (this) {
  			try {
  				// Waits at most once with no loop, so a spurious wakeup or a re-entered window
  				// returns false, just as a timeout does. A timeout of 0 waits until notified.
  				if (isInWindow()) {
						wait(timeout);
  				}
  				if (!isInWindow()) {
  					result = true;
  				}
			} catch (InterruptedException e) { 
				LoggingUtils.logException(this, "waitForExit", ILoggingConstants.WARNING_CODE, //$NON-NLS-1$
    					null, e);
				// An interrupt counts as an exit so the caller does not stay blocked; the
				// interrupt status is not restored.
				result = true;
			}
  		}
   	  		
    	return result;
    }

}
