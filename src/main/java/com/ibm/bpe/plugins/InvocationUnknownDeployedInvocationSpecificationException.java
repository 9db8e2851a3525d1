/*
 * Builds an InvocationException that carries a fixed message key and message id plus two insert
 * values for the message text. Both public constructors end in the two-argument one, which passes
 * key, inserts, id and cause to the superclass, while a package-private constructor lets
 * same-package code supply its own key and id.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationUnknownDeployedInvocationSpecificationException extends InvocationException {

//---------------------------------------------------------------------------
// constants
//---------------------------------------------------------------------------

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd 2001, 2006.\n\n";

//---------------------------------------------------------------------------
// constructors
//---------------------------------------------------------------------------

   public InvocationUnknownDeployedInvocationSpecificationException(Object[] inserts) {
      this(inserts, null);
   }

   public InvocationUnknownDeployedInvocationSpecificationException(Object[] inserts,
                                                                    Throwable cause) {
      super(MSGKEY, inserts, MSGID, cause);

      // A null or wrong-sized insert array is only reported as a debug trace, and the exception is
      // still built; for example, one insert gives "expected: 2, got: 1", and null reports got 0.
      if ((inserts == null) || (inserts.length != 2)) {
         if (TraceLog.isTracing) {
            TraceLog.trace(
                     TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: "
                     + 2 + ", got: " + ((inserts == null) ? 0 : inserts.length));
         }
      }
   }

   InvocationUnknownDeployedInvocationSpecificationException(String msgKey,
                                                              Object[] inserts,
                                                              String msgId,
                                                              Throwable cause) {
      super(msgKey, inserts, msgId, cause);
   }

   /**
    * The key and id are static, so they can be used in the super call before any instance field
    * exists.
    */
   private static final String MSGKEY = "Invocation.UnknownDeployedInvocationSpecification";
   private static final String MSGID = "CWWBS0205E";

   private static final long serialVersionUID = 1L;
}
