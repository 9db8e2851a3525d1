/*
 * Forwards remote reply-context calls and claim cancellations to a BusinessFlowManagerBean
 * obtained from the inherited container. Every method follows the same sequence. It takes an
 * EJSDeployedSupport from the container, packs the arguments only if the container asks for them,
 * and calls preInvoke with a fixed method index to get the bean. It then invokes the bean method
 * of the same name. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged, while RemoteException, EJBException and any other Throwable are recorded as
 * unchecked. In the finally block, postInvoke runs with the same index and support object, and the
 * support object is then handed back to the container.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper methods that forward calls to the business flow manager bean, passing each call
 * through the container's pre-invoke and post-invoke steps and recording checked and unchecked failures.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSWrapper
   implements BusinessFlowManager {

   /**
    * Remote entry for the three-argument callWithReplyContext, keyed to container method index 143
    * in both preInvoke and postInvoke.
    */
   public void callWithReplyContext(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, com.ibm.bpe.api.ReplyContextWrapper arg2)
      throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {

      // s carries this call's state from preInvoke through the catch blocks to postInvoke, so the
      // same instance is used for the whole call and handed back once in the inner finally.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for arguments, in which case preInvoke receives null.
      Object[] args = null;

      // preInvoke and the cast of its result to BusinessFlowManagerBean both run inside this try.
      // A failing preInvoke or a ClassCastException therefore reaches the Throwable branch, and
      // postInvoke still runs.
      try { 
         // The argument array is built only when the container reports that it needs it, so no
         // array is allocated on calls where it does not.
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // Element order follows the parameter order, arg0 to arg2.
            args = new Object[] {arg0, arg1, arg2};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 143, s, args)).callWithReplyContext(arg0, arg1, arg2); 

      }
      catch (CreateFailedException ex) { 
         // Recording the checked exception on s lets postInvoke see how the call ended. Rethrowing
         // the same object gives the caller the original exception type.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineAdministratorCannotBeResolvedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotCreateWorkItemException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotInitializeVariableException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotOpenCompensationSphereException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotUnwrapReplyContextException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (FaultReplyException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (InvalidLengthException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (MissingPartsException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (SendReplyErrorException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ServiceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessException ex) { 
         // ProcessException is caught after the more specific types. If any earlier type extends
         // it, moving this catch above them would make those branches unreachable, which the
         // compiler rejects.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         // A RemoteException is recorded on s as unchecked and is not wrapped here.
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         // An EJBException is likewise recorded as unchecked without wrapping.
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         // Any other Throwable, such as a RuntimeException from the bean or a ClassCastException
         // from the cast, is recorded on s in its original form before it is wrapped.
         s.setUncheckedException(ex); 
         // The original Throwable becomes the cause of the new RemoteException, so callers can
         // still reach it through getCause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // The nested try makes postInvoke run on success and on every exception path, with the
         // same index 143 and the same s that preInvoke received.
         try {
            container.postInvoke(this, 143, s);

         } 
         finally {
            // Runs even if postInvoke throws, so s is always handed back, and s must not be used
            // after this point.
            container.putEJSDeployedSupport(s);

         }

      }

   }

   /**
    * Overload that adds an int and a String to the first form, keyed to index 144.
    */
   public void callWithReplyContext(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, com.ibm.bpe.api.ReplyContextWrapper arg2, int arg3, java.lang.String arg4)
      throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {

      // Same per-call lifecycle as the first overload, with index 144.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;

      try { 
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // arg3 is boxed with new Integer so it fits in the Object array. For arg3 = 5 the
            // array has five elements, with Integer 5 at position 3.
            args = new Object[] {arg0, arg1, arg2, new Integer(arg3), arg4};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 144, s, args)).callWithReplyContext(arg0, arg1, arg2, arg3, arg4); 

      }
      catch (CreateFailedException ex) { 
         // Each declared checked exception is recorded on s and then rethrown unchanged.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineAdministratorCannotBeResolvedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotCreateWorkItemException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotInitializeVariableException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotOpenCompensationSphereException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotUnwrapReplyContextException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (FaultReplyException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (InvalidLengthException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (MissingPartsException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (SendReplyErrorException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ServiceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessException ex) { 
         // ProcessException again comes last among the checked catches, after the more specific
         // types.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         // Recorded on s as unchecked, with no wrapping in this branch.
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         s.setUncheckedException(ex); 
         // Other throwables reach the caller as a RemoteException whose cause is the original.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         try {
            // The index 144 here must match the one passed to preInvoke, so postInvoke pairs with
            // this method and not another.
            container.postInvoke(this, 144, s);

         } 
         finally {
            // Hands s back even if postInvoke failed.
            container.putEJSDeployedSupport(s);

         }

      }

   }

   /**
    * Overload with two leading Strings that adds EngineProcessInstanceNameNotUniqueException to
    * the declared and caught types, keyed to index 145.
    */
   public void callWithReplyContext(java.lang.String arg0, java.lang.String arg1, com.ibm.bpe.api.ClientObjectWrapper arg2, com.ibm.bpe.api.ReplyContextWrapper arg3)
      throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;

      try { 
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // All four parameters are objects, so no boxing is needed and the array holds them in
            // parameter order.
            args = new Object[] {arg0, arg1, arg2, arg3};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 145, s, args)).callWithReplyContext(arg0, arg1, arg2, arg3); 

      }
      catch (CreateFailedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineAdministratorCannotBeResolvedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotCreateWorkItemException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotInitializeVariableException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotOpenCompensationSphereException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotUnwrapReplyContextException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessInstanceNameNotUniqueException ex) { 
         // This catch appears only in this overload and the six-argument one, matching their
         // throws clauses.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (FaultReplyException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (InvalidLengthException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (MissingPartsException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (SendReplyErrorException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ServiceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessException ex) { 
         // ProcessException stays after the more specific checked types.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         // Recorded as unchecked, without wrapping.
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         s.setUncheckedException(ex); 
         // Wraps any other failure in a RemoteException that keeps the original as its cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         try {
            // Uses index 145 and the same s, so the container closes the call that preInvoke
            // opened.
            container.postInvoke(this, 145, s);

         } 
         finally {
            // Always runs after postInvoke, so s is returned on every path.
            container.putEJSDeployedSupport(s);

         }

      }

   }

   /**
    * Six-argument overload that combines the two leading Strings with the int and String tail,
    * keyed to index 146.
    */
   public void callWithReplyContext(java.lang.String arg0, java.lang.String arg1, com.ibm.bpe.api.ClientObjectWrapper arg2, com.ibm.bpe.api.ReplyContextWrapper arg3, int arg4, java.lang.String arg5)
      throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;

      try { 
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // arg4 is boxed into position 4 of a six-element array. For arg4 = 2 that slot holds
            // Integer 2, followed by arg5.
            args = new Object[] {arg0, arg1, arg2, arg3, new Integer(arg4), arg5};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 146, s, args)).callWithReplyContext(arg0, arg1, arg2, arg3, arg4, arg5); 

      }
      catch (CreateFailedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineAdministratorCannotBeResolvedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotCreateWorkItemException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotInitializeVariableException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotOpenCompensationSphereException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineCannotUnwrapReplyContextException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessInstanceNameNotUniqueException ex) { 
         // Same handling as the four-argument overload for non-unique instance names.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (FaultReplyException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (InvalidLengthException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (MissingPartsException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (SendReplyErrorException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ServiceNotUniqueException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ProcessException ex) { 
         // ProcessException is last among the checked types, as in the other overloads.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         // Recorded as unchecked without wrapping.
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         // The original throwable is recorded before the wrapping below.
         s.setUncheckedException(ex); 
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         try {
            // Index 146 pairs this postInvoke with the preInvoke above.
            container.postInvoke(this, 146, s);

         } 
         finally {
            // Hands s back even if postInvoke throws.
            container.putEJSDeployedSupport(s);

         }

      }

   }

   /**
    * Remote entry for single-argument cancelClaim, keyed to index 147. It has its own checked
    * exception list and does not catch ProcessException.
    */
   public void cancelClaim(com.ibm.bpe.api.AIID arg0)
      throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;

      try { 
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // A one-element array when the container needs arguments, and null otherwise.
            args = new Object[] {arg0};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 147, s, args)).cancelClaim(arg0); 

      }
      catch (ApplicationVetoException ex) { 
         // Each of the eight declared checked types is recorded on s and rethrown as the same
         // object.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongKindException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongStateException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (IdWrongFormatException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ObjectDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (WorkItemManagerException ex) { 
         // WorkItemManagerException is the last checked type caught, after the more specific ones.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         // Recorded as unchecked, without wrapping.
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         // The original is kept on s before being wrapped below.
         s.setUncheckedException(ex); 
         // The caller receives a RemoteException carrying the original as its cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         try {
            // Index 147 matches the preInvoke call for this method.
            container.postInvoke(this, 147, s);

         } 
         finally {
            // Runs after postInvoke on every path, returning s to the container.
            container.putEJSDeployedSupport(s);

         }

      }

   }

   /**
    * Overload of cancelClaim with an extra boolean, keyed to index 148, with the same exception
    * handling as the single-argument form.
    */
   public void cancelClaim(com.ibm.bpe.api.AIID arg0, boolean arg1)
      throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;

      try { 
         if ( container.doesJaccNeedsEJBArguments(this) )
         {
            // The boolean is boxed with new Boolean. For arg1 = true the array is {arg0, Boolean
            // true}.
            args = new Object[] {arg0, new Boolean(arg1)};
         }

         ((BusinessFlowManagerBean) container.preInvoke(this, 148, s, args)).cancelClaim(arg0, arg1); 

      }
      catch (ApplicationVetoException ex) { 
         // Checked exceptions are recorded on s and rethrown unchanged.
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineNotAuthorizedException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongKindException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (EngineWrongStateException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (IdWrongFormatException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (ObjectDoesNotExistException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (UnexpectedFailureException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (WorkItemManagerException ex) { 
         s.setCheckedException(ex); 
         throw ex;
      }
      catch (RemoteException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (EJBException ex) { 
         s.setUncheckedException(ex); 
      }
      catch (Throwable ex) { 
         // Any other throwable is recorded in its original form first.
         s.setUncheckedException(ex); 
         // Wrapped so the caller sees a RemoteException whose cause is the original.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         try {
            // Index 148 keeps postInvoke paired with this method's preInvoke.
            container.postInvoke(this, 148, s);

         } 
         finally {
            // Hands s back even if postInvoke fails, so no support object is left unreturned.
            container.putEJSDeployedSupport(s);

         }

      }

   }

}
