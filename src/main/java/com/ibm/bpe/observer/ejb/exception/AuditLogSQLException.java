package com.ibm.bpe.observer.ejb.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * SQL failure in the audit log, rendered from catalog key observer.ejb.exception.AuditLogSQL with
 * message id CWWBO3500E.
 */
public class AuditLogSQLException extends BPCObserverEJBException {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

    /**
     *  Unique ID needed for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param args : Parameter list for the message rendering
     *               (NO MORE PARAMETERS ALLOWED !)
     */
    public AuditLogSQLException(Object[] args) {
      this(args, null);
    }

    /**
     * Constructor
     * @param args : Parameter list for the message rendering
     *               (NO MORE PARAMETERS ALLOWED !)
     * @param self : the exception that caused this exception
     */
    public AuditLogSQLException(Object[] args, 
                                Throwable self) {
      super( "observer.ejb.exception.AuditLogSQL", args, "CWWBO3500E", self);

      //---------------------------------------------------------------------
      // Check that the number of parameters is not greater than the expected 
      // number - just debug to log.  
      //---------------------------------------------------------------------
      int numParms = 0;
      // The message takes no parameters (numParms 0); extra arguments are only reported in debug
      // trace and the exception is still created.
      if ( (args != null) &&
           (args.length > numParms) &&
           TraceLog.isTracing )
        TraceLog.trace(  TraceLogger.TYPE_DEBUG,
         "Wrong number of parameters - expected: " + numParms +
         ", got: " + args.length);
    }

    /**
     * For subclasses in this package that need their own message key and id.
     */
    AuditLogSQLException(String key, Object[] args, String msgId, Throwable self) {
      super(key, args, msgId, self);
    }
  }
