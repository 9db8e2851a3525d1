/*
 * Builds an InvocationException with a fixed message key and message id plus three insert values
 * for the message text. The one-argument constructor forwards a null cause to the two-argument
 * one, which passes key, inserts, id and cause to the superclass.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationWrongParameterTypeException extends InvocationException {

//---------------------------------------------------------------------------
// constants
//---------------------------------------------------------------------------

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd 2001, 2006.\n\n";

//---------------------------------------------------------------------------
// constructors
//---------------------------------------------------------------------------

   public InvocationWrongParameterTypeException(Object[] inserts) {
      this(inserts, null);
   }

   public InvocationWrongParameterTypeException(Object[] inserts,
                                                Throwable cause) {
      super(MSGKEY, inserts, MSGID, cause);

      // The count of three is checked only after the superclass is built, and a wrong count is
      // traced, never thrown; null counts as zero inserts, so the trace reads "expected: 3, got:
      // 0".
      if ((inserts == null) || (inserts.length != 3)) {
         if (TraceLog.isTracing) {
            TraceLog.trace(
                     TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: "
                     + 3 + ", got: " + ((inserts == null) ? 0 : inserts.length));
         }
      }
   }

   /**
    * Lets same-package code reuse this type with its own key and id, skipping the insert-count
    * check.
    */
   InvocationWrongParameterTypeException(String msgKey,
                                          Object[] inserts,
                                          String msgId,
                                          Throwable cause) {
      super(msgKey, inserts, msgId, cause);
   }

   private static final String MSGKEY = "Invocation.WrongParameterType";
   private static final String MSGID = "CWWBS0203E";

   private static final long serialVersionUID = 1L;
}
