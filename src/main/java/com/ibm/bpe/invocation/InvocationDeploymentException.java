/*
 * Signals a failure while deploying an invocation, raised either with a plain message or with a
 * message key, its arguments and a unique code, optionally wrapping the cause.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.api.ProcessException;

public class InvocationDeploymentException extends com.ibm.bpe.api.ProcessException {
   /**
    * A fixed serial version keeps serialized instances readable across compatible changes.
    */
   private static final long serialVersionUID = 1L;
   public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

   public InvocationDeploymentException(String message) {
      super(message);
   }

   public InvocationDeploymentException(String message, Throwable nested) {
      super(message, nested);
   }

   public InvocationDeploymentException(Throwable nested) {
      super(nested);
   }

   /**
    * The key, arguments and unique code pass unchanged to ProcessException.
    */
   public InvocationDeploymentException(
      final String key,
      final Object[] args,
      final String uniqueCode) {
      super(key, args, uniqueCode);
   }

   public InvocationDeploymentException(
      final String key,
      final Object[] args,
      final String uniqueCode,
      final Throwable throwable) {
      super(key, args, uniqueCode, throwable);
   }

}
