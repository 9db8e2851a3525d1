package com.ibm.bpe.framework;

/**
 * This class contains constants used by the database execution model.
 * For example, it includes information necessary to support java debugging in several
 * of our interpreted expressions.
 * 
 */
public class DebuggerConstants
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2008.\n\n"; //$NON-NLS-1$

   // Should not be instantiated
   private DebuggerConstants() {
   }
   
   /**
    * Each constant is the name of a method; keep the value identical wherever that method is
    * generated or looked up, since a change on one side only breaks the match.
    */
   public static final String GET_SNIPPET_DEBUGGER_INFO = "bpe_getSnippetDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_CASECONDITION_DEBUGGER_INFO = "bpe_getCaseConditionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_JOINCONDITION_DEBUGGER_INFO = "bpe_getJoinConditionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_TRANSITIONCONDITION_DEBUGGER_INFO = "bpe_getTransitionConditionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_WHILECONDITION_DEBUGGER_INFO = "bpe_getWhileConditionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_REPEATUNTILCONDITION_DEBUGGER_INFO = "bpe_getRepeatUntilConditionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_EXITCONDITION_DEBUGGER_INFO = "bpe_getExitConditionDebuggerInfo"; //$NON-NLS-1$

   // onAlarm timer expressions
   public static final String GET_TIMEOUTEXPRESSION_DEBUGGER_INFO = "bpe_getTimeoutExpressionDebuggerInfo"; //$NON-NLS-1$
   /**
    * The three onAlarm constants each name a different timer expression, so one alarm may need up
    * to three separate lookups.
    */
   public static final String GET_UNTILEXPRESSION_DEBUGGER_INFO = "bpe_getUntilExpressionDebuggerInfo"; //$NON-NLS-1$  
   public static final String GET_REPEATEVERYEXPRESSION_DEBUGGER_INFO ="bpe_getRepeatEveryExpressionDebuggerInfo"; //$NON-NLS-1$
   
   // Extension expression
   public static final String GET_LINE_DEBUGGER_INFO = "bpe_getLineDebuggerInfo"; //$NON-NLS-1$

   // for each activity
   public static final String GET_FOREACHSTARTCOUNTEREXPRESSION_DEBUGGER_INFO = "bpe_getForEachStartCounterExpressionDebuggerInfo"; //$NON-NLS-1$
   public static final String GET_FOREACHFINALCOUNTEREXPRESSION_DEBUGGER_INFO = "bpe_getForEachFinalCounterExpressionDebuggerInfo"; //$NON-NLS-1$
   /**
    * The value here omits "Expression" while the constant name includes it, so do not derive the
    * value from the constant name.
    */
   public static final String GET_FOREACHBRANCHESCOMPLETIONCONDITIONEXPRESSION_DEBUGGER_INFO = "bpe_getForEachBranchesCompletionConditionDebuggerInfo"; //$NON-NLS-1$

}
