/*
 * Creates a ProcessException whose message key and message id are fixed constants and whose
 * message takes no inserts. The constructor without a cause forwards null, and the two-argument
 * one supplies the constants to the superclass before checking the insert array.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ConfigurationUnableToAccessTempFolderException extends ProcessException {

//---------------------------------------------------------------------------
// constants
//---------------------------------------------------------------------------

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd 2001, 2006.\n\n";

//---------------------------------------------------------------------------
// constructors
//---------------------------------------------------------------------------

   public ConfigurationUnableToAccessTempFolderException(Object[] inserts) {
      this(inserts, null);
   }

   public ConfigurationUnableToAccessTempFolderException(Object[] inserts,
                                                         Throwable cause) {
      super(MSGKEY, inserts, MSGID, cause);

      // The null test guards the length read; a non-empty array is reported through the debug
      // trace only when tracing is on, for example one insert traces "expected: 0, got: 1".
      if ((inserts != null) && (inserts.length > 0)) {
         if (TraceLog.isTracing) {
            TraceLog.trace(
                     TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: "
                     + 0 + ", got: " + inserts.length);
         }
      }
   }

   /**
    * Bypasses the fixed constants and the insert check, taking key, id and cause from same-package
    * callers.
    */
   ConfigurationUnableToAccessTempFolderException(String msgKey,
                                                   Object[] inserts,
                                                   String msgId,
                                                   Throwable cause) {
      super(msgKey, inserts, msgId, cause);
   }

   private static final String MSGKEY = "Configuration.UnableToAccessTempFolder";
   private static final String MSGID = "CWTCO0022E";

   private static final long serialVersionUID = 1L;
}
