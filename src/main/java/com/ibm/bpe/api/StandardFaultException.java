/*
 * Maps standard process fault names to exceptions that carry a message key, a message id and a
 * fault name, and tells whether a namespace and fault-name pair is a standard fault. Because the
 * only constructor is private, instances are built through create. It walks an if-else chain over
 * the name constants, builds the exception with that name's key and id, stores the fault name, and
 * for names in the WPC group sets _namespace to 1. isStandardFault works independently of create:
 * it compares the namespace against the caller's BPEL and WPC namespace strings and checks the
 * fault name against the matching hard-coded list. getFaultName and getNamespace return what
 * create stored.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

   /**
    * This Exception represents a standard fault, identified by its fault name
    * and namespace.
    */
   public class StandardFaultException extends BpelException
   {
      public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2009.\n\n";
      
      /**
       * standard fault names in the BPEL namespace:
       */      
      public static final String SELECTION_FAILURE             = "selectionFailure";
      /**
       * Every constant from here to INVALID_REPLY is in the BPEL list of isStandardFault, and
       * create leaves _namespace at 0 for each of them.
       */
      public static final String CONFLICTING_RECEIVE           = "conflictingReceive";
      public static final String CONFLICTING_REQUEST           = "conflictingRequest";
      public static final String MISMATCHED_ASSIGNMENT_FAILURE = "mismatchedAssignmentFailure";
      public static final String MISSING_REPLY                 = "missingReply";    
      public static final String JOIN_FAILURE                  = "joinFailure";
      public static final String FORCED_TERMINATION            = "forcedTermination";
      public static final String CORRELATION_VIOLATION         = "correlationViolation";
      public static final String UNINITIALIZED_VARIABLE        = "uninitializedVariable";
      public static final String REPEATED_COMPENSATION         = "repeatedCompensation";
      public static final String INVALID_REPLY                 = "invalidReply";

      /**
       * create sets _namespace to 1 for TIMEOUT, and isStandardFault accepts it only under the WPC
       * namespace.
       */
      public static final String TIMEOUT                      = "timeout";
      /**
       * UNINITIALIZED_PARTNER_ROLE is checked under the BPEL namespace in isStandardFault and
       * keeps _namespace 0 in create.
       */
      public static final String UNINITIALIZED_PARTNER_ROLE    = "uninitializedPartnerRole";
      /**
       * Each of the three numbered variants gets its own message key and id in create. All three
       * store CONFLICTING_RECEIVE as the fault name, so getFaultName cannot tell them apart.
       */
      public static final String CONFLICTING_RECEIVE1           = "conflictingReceive1";
      public static final String CONFLICTING_RECEIVE2           = "conflictingReceive2";
      public static final String CONFLICTING_RECEIVE3           = "conflictingReceive3";
      /**
       * SERVICE_TERMINATED belongs to the WPC group: create sets _namespace to 1 and
       * isStandardFault lists it under the WPC namespace.
       */
      public static final String SERVICE_TERMINATED            = "serviceTerminated";

      /**
       * SPLIT_FAILURE belongs to the WPC group, with _namespace 1 in create and a place in the WPC
       * list of isStandardFault.
       */
      public static final String SPLIT_FAILURE                 = "splitFailure";

      /**
       * These three are checked under the BPEL namespace and keep _namespace 0 in create.
       */
      public static final String INVALID_EXPRESSION_VALUE      = "invalidExpressionValue";
      public static final String INVALID_BRANCH_CONDITION      = "invalidBranchCondition";
      public static final String COMPLETION_CONDITION_FAILURE  = "completionConditionFailure";
      /**
       * ENDPOINT_NOT_FOUND belongs to the WPC group and is built with the message key
       * Engine.CannotResolveEndpoint.
       */
      public static final String ENDPOINT_NOT_FOUND            = "endpointNotFound";
      /**
       * IOR_SPLIT_FAILURE uses the same message key and id as SPLIT_FAILURE in create but keeps
       * its own fault name, so only getFaultName separates the two.
       */
      public static final String IOR_SPLIT_FAILURE             = "iorSplitFailure";
      public static final String ALL_JOIN_FAILURE              = "allJoinFailure";

      /**
       * SCOPE_INITIALIZATION_FAILURE is checked under the BPEL namespace and keeps _namespace 0.
       */
      public static final String SCOPE_INITIALIZATION_FAILURE  = "scopeInitializationFailure";

      /**
       * create gives COMPENSATE_FAILURE _namespace 1, but isStandardFault lists it under neither
       * namespace, so it returns false for this name.
       */
      public static final String COMPENSATE_FAILURE            = "compensateFailure";

      
      /**
       * Passes key, arguments, id and cause straight to BpelException. _faultName and _namespace
       * are set only afterwards, by create.
       */
      private StandardFaultException(String key, Object[] args, String id, Throwable cause)
      {
         super(key, args, id, cause);
      }   

      // creates the exception for the given standard fault name; _namespace 1 marks the WPC namespace
      public static StandardFaultException create(String standardFaultName, Object[] args, Throwable cause)
      {                       
      
         // result stays null unless a branch matches. A null standardFaultName throws
         // NullPointerException at the first equals call.
         StandardFaultException result = null; 

         // Branches are tested in order and the first equal name wins. Each branch fixes the
         // message key and id for its name. For example, "selectionFailure" yields key
         // Engine.SelectionFailureException and id CWWBE0069E.
         if      (standardFaultName.equals(SELECTION_FAILURE))             {result = new StandardFaultException("Engine.SelectionFailureException",     args, "CWWBE0069E", cause);
                                                                            result._faultName = SELECTION_FAILURE;}

         else if (standardFaultName.equals(CONFLICTING_RECEIVE))           {result = new StandardFaultException("Engine.ConflictingReceiveException",   args, "CWWBE0065E", cause);
                                                                            result._faultName = CONFLICTING_RECEIVE;}
         else if (standardFaultName.equals(CONFLICTING_RECEIVE1))           {result = new StandardFaultException("Engine.ConflictingReceive1Exception",   args, "CWWBE0121E", cause);
                                                                            // Stores CONFLICTING_RECEIVE rather than
                                                                            // CONFLICTING_RECEIVE1, as the next two branches do
                                                                            // for their variants.
                                                                            result._faultName = CONFLICTING_RECEIVE;}
         else if (standardFaultName.equals(CONFLICTING_RECEIVE2))           {result = new StandardFaultException("Engine.ConflictingReceive2Exception",   args, "CWWBE0122E", cause);
                                                                            result._faultName = CONFLICTING_RECEIVE;}
         else if (standardFaultName.equals(CONFLICTING_RECEIVE3))           {result = new StandardFaultException("Engine.ConflictingReceive3Exception",   args, "CWWBE0123E", cause);
                                                                            result._faultName = CONFLICTING_RECEIVE;}
         else if (standardFaultName.equals(CONFLICTING_RECEIVE))           {result = new StandardFaultException("Engine.ConflictingReceiveException",   args, "CWWBE0065E", cause);
                                                                            result._faultName = CONFLICTING_RECEIVE;}
         else if (standardFaultName.equals(CONFLICTING_REQUEST))           {result = new StandardFaultException("Engine.ConflictingRequestException",   args, "CWWBE0066E", cause);
                                                                            result._faultName = CONFLICTING_REQUEST;}
         else if (standardFaultName.equals(MISSING_REPLY))                 {result = new StandardFaultException("Engine.MissingReplyException",         args, "CWWBE0071E", cause);
                                                                            result._faultName = MISSING_REPLY;}
         else if (standardFaultName.equals(MISMATCHED_ASSIGNMENT_FAILURE)) {result = new StandardFaultException("Engine.AssignmentFailureException",      args, "CWWBE0085E", cause);
                                                                            result._faultName = MISMATCHED_ASSIGNMENT_FAILURE;}
         else if (standardFaultName.equals(JOIN_FAILURE))                  {result = new StandardFaultException("Engine.JoinFailureException",          args, "CWWBE0064E", cause);
                                                                            result._faultName = JOIN_FAILURE;}
         else if (standardFaultName.equals(FORCED_TERMINATION))            {result = new StandardFaultException("Engine.ForcedTerminationException",    args, "CWWBE0060E", cause);
                                                                            result._faultName = FORCED_TERMINATION;}
         else if (standardFaultName.equals(CORRELATION_VIOLATION))         {result = new StandardFaultException("Engine.CorrelationViolationException", args, "CWWBE0074E", cause);
                                                                            result._faultName = CORRELATION_VIOLATION;}
         else if (standardFaultName.equals(UNINITIALIZED_VARIABLE))        {result = new StandardFaultException("Engine.UninitializedVariableException",args, "CWWBE0068E", cause);
                                                                            result._faultName = UNINITIALIZED_VARIABLE;}
         else if (standardFaultName.equals(REPEATED_COMPENSATION))         {result = new StandardFaultException("Engine.RepeatedCompensationException", args, "CWWBE0101E", cause);
                                                                            result._faultName = REPEATED_COMPENSATION;}
         else if (standardFaultName.equals(INVALID_REPLY))                 {result = new StandardFaultException("Engine.InvalidReplyException",         args, "CWWBE0080E", cause);
                                                                            result._faultName = INVALID_REPLY;}

         else if (standardFaultName.equals(UNINITIALIZED_PARTNER_ROLE))     {result = new StandardFaultException("Engine.UninitializedPartnerRoleException", args, "CWWBE0114E", cause);
                                                                             result._faultName = UNINITIALIZED_PARTNER_ROLE;}

         else if (standardFaultName.equals(TIMEOUT))                        {result = new StandardFaultException("Engine.TimeoutException",               args, "CWWBE0067E", cause);
                                                                             // For "timeout", the fault name is stored as
                                                                             // TIMEOUT, and the following assignment makes
                                                                             // getNamespace return 1 instead of the default 0.
                                                                             result._faultName = TIMEOUT;
                                                                             result._namespace = 1;} 

         else if (standardFaultName.equals(SERVICE_TERMINATED))            {result = new StandardFaultException("Engine.ServiceTerminated",             args, "CWWBE0124E", cause);
                                                                            result._faultName = SERVICE_TERMINATED;
                                                                            result._namespace = 1;} 

         else if (standardFaultName.equals(SPLIT_FAILURE))                 {result = new StandardFaultException("Engine.SplitFailureException",         args, "CWWBE0136E", cause);
                                                                            result._faultName = SPLIT_FAILURE;
                                                                            result._namespace = 1;}

         else if (standardFaultName.equals(INVALID_EXPRESSION_VALUE))      {result = new StandardFaultException("Engine.InvalidExpressionValue",        args, "CWWBE0137E", cause);
                                                                            result._faultName = INVALID_EXPRESSION_VALUE;}
         else if (standardFaultName.equals(INVALID_BRANCH_CONDITION))      {result = new StandardFaultException("Engine.InvalidBranchCondition",        args, "CWWBE0142E", cause);
                                                                            result._faultName = INVALID_BRANCH_CONDITION;}

         else if (standardFaultName.equals(COMPLETION_CONDITION_FAILURE))  {result = new StandardFaultException("Engine.CompletionConditionFailure",     args, "CWWBE0143E", cause);
                                                                            result._faultName = COMPLETION_CONDITION_FAILURE;}

         else if (standardFaultName.equals(ENDPOINT_NOT_FOUND))            {result = new StandardFaultException("Engine.CannotResolveEndpoint",         args, "CWWBE0141E", cause);
                                                                            result._faultName = ENDPOINT_NOT_FOUND;
                                                                            result._namespace = 1;}
         else if (standardFaultName.equals(IOR_SPLIT_FAILURE))             {result = new StandardFaultException("Engine.SplitFailureException",         args, "CWWBE0136E", cause);
                                                                            // The IOR branch reuses the split-failure key and id
                                                                            // but records IOR_SPLIT_FAILURE as the fault name,
                                                                            // with _namespace 1.
                                                                            result._faultName = IOR_SPLIT_FAILURE;
                                                                            result._namespace = 1;}
         else if (standardFaultName.equals(ALL_JOIN_FAILURE))              {result = new StandardFaultException("Engine.AllJoinFailureException",         args, "CWWBE0174E", cause);
                                                                            result._faultName = ALL_JOIN_FAILURE;
                                                                            result._namespace = 1;}
         else if (standardFaultName.equals(SCOPE_INITIALIZATION_FAILURE))  {result = new StandardFaultException("Engine.ScopeInitializationFailure",   args, "CWWBE0199E", cause);
                                                                            result._faultName = SCOPE_INITIALIZATION_FAILURE;}

         else if (standardFaultName.equals(COMPENSATE_FAILURE))            {result = new StandardFaultException("Engine.CompensateActivityFailedException", args, "CWWBE0200E", cause);
                                                                            result._faultName = COMPENSATE_FAILURE;
                                                                            // COMPENSATE_FAILURE is the last name in the chain.
                                                                            // Any name not matched by then reaches the assertion
                                                                            // below.
                                                                            result._namespace = 1;}

         else Assert.assertion(false, "Invalid Branch");
      
         // If no branch matched and Assert.assertion returned, result is still null here.
         return result;
      }


      
      /**
       * Accepts only exact string matches. For example, ("wpcNs", "timeout", "bpelNs", "wpcNs")
       * gives true, while ("wpcNs", "joinFailure", "bpelNs", "wpcNs") gives false because
       * joinFailure is only in the BPEL list.
       */
      public static boolean isStandardFault(String namespace, String faultname, 
                                            String bpelNamespace, String wpcNamespace)
      {
         // The entry and exit trace calls bracket the check, so the result appears in the trace
         // whenever tracing is on.
         if (TraceLog.isTracing) {TraceLog.entry(namespace + ":" + faultname);}

         // Both namespace strings are required, while a null namespace or faultname argument
         // simply yields false further down.
         Assert.precondition(bpelNamespace != null, "bpelNamespace != null");
         Assert.precondition(wpcNamespace != null, "wpcNamespace != null");
      
         boolean result = false;

         // A missing namespace or fault name is not treated as an error; result stays false.
         if (namespace != null && faultname != null)
         {       
            // The WPC namespace is compared first, so if the caller passes the same string for
            // both namespaces, only the WPC list is consulted.
            if (namespace.equals(wpcNamespace))
            {
               // These six names match the names create marks with _namespace 1, apart from
               // COMPENSATE_FAILURE, which appears in neither list.
               result = faultname.equals(TIMEOUT) ||
                        faultname.equals(SERVICE_TERMINATED) ||
                        faultname.equals(SPLIT_FAILURE) ||
                        faultname.equals(IOR_SPLIT_FAILURE) ||
                        faultname.equals(ALL_JOIN_FAILURE) ||
                        faultname.equals(ENDPOINT_NOT_FOUND);
            }
            else if (namespace.equals(bpelNamespace))
            {
               // The BPEL list includes the three numbered conflictingReceive variants, so they
               // count as standard faults under their own names even though create stores them as
               // CONFLICTING_RECEIVE.
               result = faultname.equals(SELECTION_FAILURE) ||
                        faultname.equals(CONFLICTING_RECEIVE) ||
                        faultname.equals(CONFLICTING_REQUEST) ||
                        faultname.equals(MISMATCHED_ASSIGNMENT_FAILURE) ||
                        faultname.equals(MISSING_REPLY) ||
                        faultname.equals(JOIN_FAILURE) ||
                        faultname.equals(FORCED_TERMINATION) ||
                        faultname.equals(CORRELATION_VIOLATION) ||
                        faultname.equals(UNINITIALIZED_VARIABLE) ||
                        faultname.equals(REPEATED_COMPENSATION) ||
                        faultname.equals(INVALID_REPLY) ||
                        faultname.equals(UNINITIALIZED_PARTNER_ROLE) ||
                        faultname.equals(CONFLICTING_RECEIVE1) ||
                        faultname.equals(CONFLICTING_RECEIVE2) ||
                        faultname.equals(CONFLICTING_RECEIVE3) ||
                        faultname.equals(INVALID_EXPRESSION_VALUE) ||
                        faultname.equals(INVALID_BRANCH_CONDITION) ||
                        faultname.equals(COMPLETION_CONDITION_FAILURE) ||
                        faultname.equals(SCOPE_INITIALIZATION_FAILURE);
                        
            }

         }
      
         // The result is boxed only so that TraceLog.exit can record it.
         if (TraceLog.isTracing) {TraceLog.exit(new Boolean(result));}

         return result;
      }
      
   
      /**
       * Holds the name create stored. For the numbered conflictingReceive variants this is
       * CONFLICTING_RECEIVE rather than the name that was passed in.
       */
      public String getFaultName() 
      {
         return _faultName;
      }
      
      /**
       * Returns 0 for names in the BPEL group and 1 for those in the WPC group plus
       * COMPENSATE_FAILURE, matching what create assigned.
       */
      public int getNamespace() 
      {
         return _namespace;
      }             
      
      /**
       * Protected, so subclasses can read or overwrite it. Within this class it is written only by
       * create.
       */
      protected String _faultName;
      /**
       * Defaults to 0, which the BPEL-group branches in create leave unchanged.
       */
      protected int _namespace = 0;
      private static final long serialVersionUID = 1L;   
   }
