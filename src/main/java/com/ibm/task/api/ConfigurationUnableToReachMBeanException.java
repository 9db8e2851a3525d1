/*
 * Represents a ProcessException tied to fixed message key and message id constants, with a message
 * that expects no inserts. The single-argument constructor delegates with a null cause, and the
 * two-argument constructor builds the superclass first, as Java requires, then traces any surplus
 * inserts.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ConfigurationUnableToReachMBeanException extends ProcessException {

//---------------------------------------------------------------------------
// constants
//---------------------------------------------------------------------------

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd 2001, 2006.\n\n";

//---------------------------------------------------------------------------
// constructors
//---------------------------------------------------------------------------

   public ConfigurationUnableToReachMBeanException(Object[] inserts) {
      this(inserts, null);
   }

   public ConfigurationUnableToReachMBeanException(Object[] inserts,
                                                   Throwable cause) {
      super(MSGKEY, inserts, MSGID, cause);

      // Extra inserts never cause a failure: with tracing off nothing happens, and with tracing on
      // three inserts would log "expected: 0, got: 3".
      if ((inserts != null) && (inserts.length > 0)) {
         if (TraceLog.isTracing) {
            TraceLog.trace(
                     TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: "
                     + 0 + ", got: " + inserts.length);
         }
      }
   }

   ConfigurationUnableToReachMBeanException(String msgKey,
                                             Object[] inserts,
                                             String msgId,
                                             Throwable cause) {
      super(msgKey, inserts, msgId, cause);
   }

   private static final String MSGKEY = "Configuration.UnableToReachMBean";
   private static final String MSGID = "CWTCO0021E";

   /**
    * A fixed serial version keeps serialized instances compatible as long as the value stays 1L.
    */
   private static final long serialVersionUID = 1L;
}
