/*
 * Builds a ProcessException with a fixed message key and message id and no insert values. The
 * one-argument constructor forwards a null cause to the two-argument one, which hands everything
 * to the superclass and then checks the inserts.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ConfigurationUnableToAccessDBTablesException extends ProcessException {

//---------------------------------------------------------------------------
// constants
//---------------------------------------------------------------------------

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd 2001, 2006.\n\n";

//---------------------------------------------------------------------------
// constructors
//---------------------------------------------------------------------------

   public ConfigurationUnableToAccessDBTablesException(Object[] inserts) {
      this(inserts, null);
   }

   public ConfigurationUnableToAccessDBTablesException(Object[] inserts,
                                                       Throwable cause) {
      super(MSGKEY, inserts, MSGID, cause);

      // Null or empty inserts pass silently; any non-empty array is only traced at debug level,
      // and the exception is still created; for example, two inserts give "expected: 0, got: 2".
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
    * Package-private, so same-package code can substitute its own key and id without the insert
    * check.
    */
   ConfigurationUnableToAccessDBTablesException(String msgKey,
                                                 Object[] inserts,
                                                 String msgId,
                                                 Throwable cause) {
      super(msgKey, inserts, msgId, cause);
   }

   private static final String MSGKEY = "Configuration.UnableToAccessDBTables";
   private static final String MSGID = "CWTCO0020E";

   private static final long serialVersionUID = 1L;
}
