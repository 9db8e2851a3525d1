/*
 * Four static checks (assertion, invariant, postcondition, precondition) share one pattern: a true
 * flag returns at once, while a false flag builds a message from the kind of check, the caller's
 * condition text and the calling method. That message is traced as a framed SEVERE block and then
 * thrown as ProcessAssertionError. All four use the single shared event type below, so they differ
 * only in their label text.
 */
package com.ibm.bpe.util;

import java.util.logging.Level;

public final class Assert {
    // Copyright header
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    /**
     * This is the one SEVERE event type that every framed failure line in all four checks is
     * traced with. Its first constructor argument is null.
     */
    private static final TraceEventType _severe = new TraceEventType(null, Level.SEVERE);

    // -------------------------------------------------------------------------
    // public static methods
    // -------------------------------------------------------------------------

    /**
     * Throws a ProcessAssertionError if the assertion does not hold.
     * 
     * @param isCondition
     * @param condition
     */
    public static final void assertion(boolean isCondition, String condition) {
        if (!isCondition) {
            // The caller's condition text appears negated. For example, precondition(x > 0, "x >
            // 0") gives "Precondition violation !(x > 0) in method >> ... <<".
            String assertion = "Assertion violation !(" + condition + ") in method >> ";

            // The argument passed is this method's own name, as in each of the other three checks.
            // The result fills the method slot between the ">>" and "<<" markers.
            assertion += TraceLogger.getCallingMethod("assertion") + " <<";

            TraceLog.trace(_severe, "-------------------------- Assertion Failure ----------------------------");
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, assertion);
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, "-------------------------------------------------------------------------");
            // The message is traced before the throw, so the failure is recorded even if a caller
            // catches the error.
            throw new ProcessAssertionError(assertion);
        }
    }

    /**
     * Throws a ProcessAssertionError if the invariant does not hold.
     * 
     * @param isCondition
     * @param condition
     */
    public static final void invariant(boolean isCondition, String condition) {
        if (!isCondition) {
            String assertion = "Invariant violation !(" + condition + ") in method >> ";

            // The argument is "invariant", this method's own name, following the same pattern as
            // assertion.
            assertion += TraceLogger.getCallingMethod("invariant") + " <<";

            TraceLog.trace(_severe, "-------------------------- Invariant Failure ----------------------------");
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, assertion);
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, "-------------------------------------------------------------------------");
            throw new ProcessAssertionError(assertion);
        }
    }

    /**
     * Throws a ProcessAssertionError if the postcondition does not hold.
     * 
     * @param isCondition
     * @param condition
     */
    public static final void postcondition(boolean isCondition, String condition) {
        if (!isCondition) {
            String assertion = "Postcondition violation !(" + condition + ") in method >> ";

            // The argument is "postcondition", this method's own name. The message format is
            // otherwise identical to the other checks.
            assertion += TraceLogger.getCallingMethod("postcondition") + " <<";

            TraceLog.trace(_severe, "-------------------------- Postcondition Failure ------------------------");
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, assertion);
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, "-------------------------------------------------------------------------");
            throw new ProcessAssertionError(assertion);
        }
    }

    /**
     * Throws a ProcessAssertionError if the precondition does not hold.
     * 
     * @param isCondition
     * @param condition
     */
    public static final void precondition(boolean isCondition, String condition) {
        if (!isCondition) {
            String assertion = "Precondition violation !(" + condition + ") in method >> ";

            assertion += TraceLogger.getCallingMethod("precondition") + " <<";

            // Like the other three checks, the header, the message and the closing rule are traced
            // as separate SEVERE lines before the error is thrown.
            TraceLog.trace(_severe, "-------------------------- Precondition Failure -------------------------");
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, assertion);
            TraceLog.trace(_severe, "");
            TraceLog.trace(_severe, "-------------------------------------------------------------------------");
            throw new ProcessAssertionError(assertion);
        }
    }
}
