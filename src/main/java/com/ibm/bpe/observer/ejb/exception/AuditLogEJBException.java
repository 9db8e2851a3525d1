/*
 * Checked exception for audit log failures whose constructors also write the message and any given
 * throwable to ObserverTrace while tracing is on.
 */
package com.ibm.bpe.observer.ejb.exception;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

public class AuditLogEJBException extends Exception {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

    /**
     *  Unique ID needed for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public AuditLogEJBException() {
		super();
	}

    /**
     * Constructor
     */
    public AuditLogEJBException(Throwable throwable) {
      // The throwable is only traced here and not kept as the cause, so getCause returns null
      // unless initCause is called later.
      super();
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, throwable );
    }
    
    /**
     * Constructor
     */
    public AuditLogEJBException(String message, Throwable  throwable ) {
		// The message gains "\n Nested exception: " plus the throwable's toString, so a null
		// throwable throws NullPointerException here.
		super(message + "\n Nested exception: " + throwable.toString());
		if (ObserverTrace.isTracing) {
			ObserverTrace.trace(TraceLogger.TYPE_EVENT, message);
			ObserverTrace.trace(TraceLogger.TYPE_EVENT, throwable );
		}
	}

    /**
     * Constructor
     */
    public AuditLogEJBException(String message) {
      super(message );
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, message );
    }
}
