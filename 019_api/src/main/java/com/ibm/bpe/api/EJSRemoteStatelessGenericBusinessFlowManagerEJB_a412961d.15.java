/*
 * Forwards remote calls for the cancelClaim and complete overloads to the bean instance that the
 * EJB container supplies, and wraps each call in the container's pre- and post-invoke protocol.
 * Each method takes a per-call EJSDeployedSupport from the inherited container field. It fills an
 * Object array with its arguments only when the container asks for them, calls preInvoke with an
 * index unique to that overload, and delegates to the returned BusinessFlowManagerBean. Declared
 * exceptions are recorded on the support object and rethrown, and other failures are recorded as
 * unchecked. postInvoke then runs with the same index, and a nested finally hands the support
 * object back to the container.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own, so every method works only through the container inherited from
 * EJSWrapper. The nine overloads use indices 136 to 144, one each, and each method passes its own
 * index to both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param uid A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void cancelClaim(AIID uid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Obtained from the container for this call alone. It carries the call's exception outcome
      // from the catch blocks to postInvoke, and the finally block returns it with
      // putEJSDeployedSupport whichever path the call takes.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for the arguments, so preInvoke receives either null
      // or a filled array. The bean call itself takes the parameters directly, not from this
      // array.
      Object[] args = null;
      try
      {
         // The container decides whether its authorization check needs the actual call arguments,
         // and only then is the array allocated. Element order follows the method's parameter
         // order, so a single-parameter overload yields a one-element array.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = uid;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 136, s, args)).cancelClaim(uid);
      }
      catch (ApplicationVetoException ex)
      {
         // A declared exception is recorded as checked on s before it is rethrown, so postInvoke
         // sees the outcome and the caller receives the same exception object unchanged. Every
         // declared exception type below follows this record-and-rethrow pattern.
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         // A RemoteException is recorded as unchecked, and no throw follows in this block; s, now
         // holding it, is handed to postInvoke in the finally block. This catch sits before the
         // Throwable catch, otherwise the exception would be wrapped in a second RemoteException.
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         // EJBException is handled like RemoteException: it is recorded as unchecked on s, with no
         // throw in this block.
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Anything not caught above, such as other runtime exceptions or errors, is recorded as
         // unchecked. It is then rethrown wrapped in a RemoteException whose cause is the
         // original, a type this method declares.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         // The nested try fixes the cleanup order: postInvoke runs first, and the support object
         // is still returned if postInvoke itself throws.
         try
         {
            // Passes the same index 136 that went to preInvoke, so the container closes the call
            // it opened for this overload.
            container.postInvoke(this, 136, s);
         }
         finally
         {
            // Runs in an inner finally, so s goes back to the container on every exit path,
            // including an exception from postInvoke.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param uid A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param includeSubFlows A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void cancelClaim(AIID uid, boolean includeSubFlows) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Follows the same per-call protocol as the single-argument cancelClaim, with index 137 for
      // this overload.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Two slots, filled in parameter order: the uid first, then the flag.
            args = new Object[2];
            args[0] = uid;
            // The primitive flag is boxed so it fits in an Object array, and new Boolean creates a
            // fresh instance on each call. For example, with includeSubFlows true the array holds
            // uid and a Boolean whose booleanValue is true.
            args[1] = new Boolean(includeSubFlows);
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 137, s, args)).cancelClaim(uid, includeSubFlows);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Unexpected throwables from the two-argument cancel are wrapped the same way, so a
         // runtime failure in the bean reaches the caller as a RemoteException with the original
         // as its cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Index 137 again, pairing with the preInvoke call for this overload.
            container.postInvoke(this, 137, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param ables A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void cancelClaim(String ables) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Variant that takes the identifier as a String, using index 138.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // The string goes into the array and to the bean as received; this method does not
            // parse or validate it.
            args[0] = ables;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 138, s, args)).cancelClaim(ables);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // Among the cancelClaim and complete overloads, only those taking a String identifier
         // declare and catch IdWrongTypeException. It is recorded and rethrown like the other
         // declared types.
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Closes the call opened with index 138.
            container.postInvoke(this, 138, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param ables A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param includeSubFlows A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void cancelClaim(String ables, boolean includeSubFlows) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Combines the String identifier with the sub-flow flag, using index 139.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = ables;
            // Boxed as in the AIID overload so the flag can sit in the Object array next to the
            // string.
            args[1] = new Boolean(includeSubFlows);
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 139, s, args)).cancelClaim(ables, includeSubFlows);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         // In this class only the cancelClaim overloads declare WorkItemManagerException. It is
         // recorded as checked and rethrown like the others.
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 139, s);
         }
         finally
         {
            // Returns the support object for index 139 on every exit path, whether the call
            // returned normally or threw.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param processInstanceUid A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void complete(AIID processInstanceUid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // First of the complete overloads, which use indices 140 to 144. Unlike cancelClaim, they do
      // not declare WorkItemManagerException.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // The single identifier is the only argument the container sees for authorization in
            // this overload.
            args[0] = processInstanceUid;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 140, s, args)).complete(processInstanceUid);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Wraps any undeclared throwable from complete in a RemoteException, after recording it
         // on s.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Index 140 matches the preInvoke call for this overload.
            container.postInvoke(this, 140, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param logicalProcessUid A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param subprocessDataWrap A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void complete(AIID logicalProcessUid, ClientObjectWrapper subprocessDataWrap) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Index 141. The second argument is a wrapper object, passed unchanged both into the
      // authorization array and to the bean.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = logicalProcessUid;
            // The wrapper reference itself goes into the array, not its contents. A null wrapper
            // is stored as null, and nothing in this method rejects it.
            args[1] = subprocessDataWrap;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 141, s, args)).complete(logicalProcessUid, subprocessDataWrap);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         // EngineParameterNullException and EngineWrongMessageTypeException appear only in the
         // overloads that take a ClientObjectWrapper. Both are recorded and rethrown like the
         // other declared types.
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Closes the call opened with index 141.
            container.postInvoke(this, 141, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param logicalProcessUid A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param subprocessDataWrap A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param activityName A description of this parameter can be found at the
    * corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void complete(AIID logicalProcessUid, ClientObjectWrapper subprocessDataWrap, String activityName) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Index 142; this overload adds an activity name to the process identifier and the wrapper.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Three slots in parameter order. For example, a call with activity name "A" yields
            // the array {logicalProcessUid, subprocessDataWrap, "A"}.
            args = new Object[3];
            args[0] = logicalProcessUid;
            args[1] = subprocessDataWrap;
            args[2] = activityName;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 142, s, args)).complete(logicalProcessUid, subprocessDataWrap, activityName);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Any throwable not declared by this three-argument complete reaches the caller as a
         // RemoteException with the original as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Index 142 again, so postInvoke ends the same call that preInvoke began.
            container.postInvoke(this, 142, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param logicalProcessUid A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void complete(String logicalProcessUid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Index 143; the String-identifier form of the single-argument complete.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // The string is stored as received; this method does no conversion to AIID.
            args[0] = logicalProcessUid;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 143, s, args)).complete(logicalProcessUid);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // IdWrongTypeException is declared here because this overload takes a String identifier,
         // and it is relayed like the others.
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Pairs with preInvoke index 143.
            container.postInvoke(this, 143, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * A description of this operation can be found at the corresponding
    * interface method in {@link com.ibm.bpe.api.BusinessFlowManager
    * BusinessFlowManager}
    *
    * @param logicalProcessUid A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    * @param subprocessDataWrap A description of this parameter can be found at
    * the corresponding interface method in
    * {@link com.ibm.bpe.api.BusinessFlowManager BusinessFlowManager}
    */
   public void complete(String logicalProcessUid, ClientObjectWrapper subprocessDataWrap) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {
      // Index 144. With ten declared checked exception types, this overload has the longest catch
      // list in the class, and each is relayed by record-and-rethrow.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = logicalProcessUid;
            // Identifier string first, then the wrapper, matching the parameter order.
            args[1] = subprocessDataWrap;
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 144, s, args)).complete(logicalProcessUid, subprocessDataWrap);
      }
      catch (ApplicationVetoException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // Relayed like the other declared types; the AIID form of this overload lacks this catch.
         s.setCheckedException(ex); throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex); throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Undeclared throwables are recorded as unchecked before the wrapping RemoteException is
         // thrown, so s holds the original when postInvoke runs.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Uses index 144, the last one in this class, matching the preInvoke call for this
            // overload.
            container.postInvoke(this, 144, s);
         }
         finally
         {
            // Hands s back to the container even if postInvoke throws.
            container.putEJSDeployedSupport(s);
         }
      }
   }
}
