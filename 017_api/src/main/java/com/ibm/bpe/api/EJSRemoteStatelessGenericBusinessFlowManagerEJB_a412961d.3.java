/*
 * Forwards each remote client request on the business flow manager interface to a bean instance
 * supplied by the EJB container, bracketing every delegation with the container's preInvoke and
 * postInvoke calls. Each method gets an EJSDeployedSupport object from the container, passes it
 * with its own fixed number to preInvoke, and calls the same-named method on the returned bean
 * with the caller's arguments. Afterwards it passes the same object and number to postInvoke, then
 * returns the object with putEJSDeployedSupport. The container reference is inherited from
 * EJSWrapper, and this class declares no fields of its own, so nothing is kept between calls.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Remote stateless wrapper class for the business flow manager.
// Each of its call, claim and createMessage methods runs the bean method
// through the container and records any checked or unchecked exception.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSWrapper
   implements BusinessFlowManager
{
   /**
    * Runs the bean's three-argument call with ptName, ptVersion and input and returns the
    * ClientObjectWrapper the bean produces.
    */
   public ClientObjectWrapper call(java.lang.String ptName, java.lang.String ptVersion, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      // Fetched before the try so that the finally block below can hand this same object back to
      // the container whatever happens inside the try.
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      // Remains null unless the container asks for the arguments, in which case preInvoke receives
      // null instead of an array.
      Object[] args = null;
      // Assigned only when the bean call returns normally.
      ClientObjectWrapper result = null;

      try {
         // Asked on every call: the container reports whether its JACC authorization check needs
         // the actual argument values, so the array is only allocated when they will be inspected.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots follow the signature's parameter order: 0 holds ptName, 1 ptVersion and 2
            // input.
            args = new Object[3];
            args[0] = ptName;
            args[1] = ptVersion;
            args[2] = input;
         }
                                           
         // preInvoke receives the number 22, which postInvoke below is given unchanged, and
         // returns the bean to run; the cast to BusinessFlowManagerBean lets the wrapper call the
         // bean's own call method directly.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 22, s, args)).call(ptName, ptVersion, input);
      } 
      catch (CreateFailedException ex) {
         // Each checked exception is stored on the support object before being rethrown, so the
         // object later handed to postInvoke carries how the call ended, and the client receives
         // the very same exception instance.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineCannotRunSynchronousException ex) {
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
      catch (FaultReplyException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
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
      catch (ProcessException ex) {
         // Placed after the other checked catches; Java rejects a catch clause that follows one
         // for its supertype, so any of the exceptions above that extend ProcessException have to
         // stay above this clause.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Anything else, such as a runtime exception or error raised by preInvoke or by the bean,
         // is marked as unchecked and reaches the client as a RemoteException whose cause is the
         // original throwable.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         // The nested try makes putEJSDeployedSupport run even when postInvoke itself throws, so
         // the support object taken at the start is returned to the container on every path.
         try {
            // Uses the same number, 22, that preInvoke received in this method.
            container.postInvoke(this, 22, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      // Result is the bean's return value when the call completed normally.
      return result;
   } 

   /**
    * Five-argument overload of call, adding ptContext and ptLanguage; it declares a longer list of
    * checked exceptions than the three-argument form, and each one is recorded and rethrown below.
    */
   public ClientObjectWrapper call(java.lang.String ptName, java.lang.String ptContext, java.lang.String ptVersion, java.lang.String ptLanguage, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots match the parameter order: ptName, ptContext, ptVersion, ptLanguage, input, so
            // ptContext sits second here, ahead of the version, unlike the three-argument form
            // where the version is second.
            args = new Object[5];
            args[0] = ptName;
            args[1] = ptContext;
            args[2] = ptVersion;
            args[3] = ptLanguage;
            args[4] = input;
         }
                                           
         // Number 23 separates this overload from the three-argument call, which uses 22; the bean
         // gets the five arguments in the order the client passed them.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 23, s, args)).call(ptName, ptContext, ptVersion, ptLanguage, input);
      } 
      catch (CreateFailedException ex) {
         // As in the three-argument call, the outcome is recorded on the support object before the
         // exception goes back to the client.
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
      catch (EngineCannotRunSynchronousException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineParameterNullException ex) {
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
      catch (ServiceNotUniqueException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (ProcessException ex) {
         // Kept after the more specific engine exceptions for the same catch-ordering rule as in
         // the three-argument call.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Unexpected throwables are recorded as unchecked and converted, with the original kept
         // as the cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         // The support object is released in an inner finally so a failing postInvoke cannot keep
         // it from being returned.
         try {
            // Same number, 23, as the preInvoke call of this method.
            container.postInvoke(this, 23, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Claims the item identified by aiid through the bean's claim method and returns the bean's
    * ClientObjectWrapper.
    */
   public ClientObjectWrapper claim(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // A single slot holds aiid when the container needs the arguments for its
            // authorization check.
            args = new Object[1];
            args[0] = aiid;
         }
                                           
         // preInvoke and postInvoke in this method both use 24.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 24, s, args)).claim(aiid);
      } 
      catch (ApplicationVetoException ex) {
         // ApplicationVetoException and the other declared checked exceptions are recorded as
         // checked and rethrown unchanged.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineCannotCreateWorkItemException ex) {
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
      catch (InvalidLengthException ex) {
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
         // WorkItemManagerException is the last checked type handled for this overload.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Any other throwable is recorded as unchecked and reaches the client wrapped in a
         // RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         // Cleanup follows the same two-step order: postInvoke first, then the support object goes
         // back to the container even if postInvoke fails.
         try {
            container.postInvoke(this, 24, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * String overload of claim taking taskInstanceId in place of an AIID; besides the checked
    * exceptions of the AIID form it also declares IdWrongTypeException.
    */
   public ClientObjectWrapper claim(java.lang.String taskInstanceId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // The task instance id is the only argument, so it fills the single slot.
            args[0] = taskInstanceId;
         }
                                           
         // Number 25, shared with postInvoke below, distinguishes this overload from the AIID
         // form, which uses 24.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 25, s, args)).claim(taskInstanceId);
      } 
      catch (ApplicationVetoException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineCannotCreateWorkItemException ex) {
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
      catch (IdWrongTypeException ex) {
         // Only this claim overload handles IdWrongTypeException; the AIID form does not declare
         // it.
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (InvalidLengthException ex) {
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Unexpected failures become a RemoteException with the original throwable as cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Same number, 25, as preInvoke in this method.
            container.postInvoke(this, 25, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Delegates createMessage for an AIID and a message string to the bean; this form declares
    * EngineWrongKindException, which the EHTID, PIID, PTID and VTID/ATID forms do not.
    */
   public ClientObjectWrapper createMessage(com.ibm.bpe.api.AIID aiid, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Two slots, aiid then message, in parameter order.
            args = new Object[2];
            args[0] = aiid;
            args[1] = message;
         }
                                           
         // preInvoke and postInvoke here use 26.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 26, s, args)).createMessage(aiid, message);
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineWrongKindException ex) {
         // EngineWrongKindException is handled like the other checked exceptions: recorded on the
         // support object, then rethrown.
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Any throwable not caught above is recorded as unchecked and wrapped for the client.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Uses 26 again so both container calls in this method share one number.
            container.postInvoke(this, 26, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Same delegation for an EHTID; only four checked exceptions are declared, and each is recorded
    * before rethrowing.
    */
   public ClientObjectWrapper createMessage(com.ibm.bpe.api.EHTID ehtid, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots hold ehtid and message in parameter order.
            args = new Object[2];
            args[0] = ehtid;
            args[1] = message;
         }
                                           
         // Number 27, also passed to postInvoke below.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 27, s, args)).createMessage(ehtid, message);
      } 
      catch (EngineNotAuthorizedException ex) {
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Unexpected throwables are marked unchecked and sent back as a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Same number, 27, as preInvoke; the support object is released in the inner finally.
            container.postInvoke(this, 27, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Same delegation for a PIID, declaring the same four checked exceptions as the EHTID form.
    */
   public ClientObjectWrapper createMessage(com.ibm.bpe.api.PIID piid, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots hold piid and message.
            args = new Object[2];
            args[0] = piid;
            args[1] = message;
         }
                                           
         // Number 28 is given to both preInvoke and postInvoke in this method.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 28, s, args)).createMessage(piid, message);
      } 
      catch (EngineNotAuthorizedException ex) {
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Throwables other than the declared checked ones are recorded as unchecked and wrapped.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Number 28 again, followed by the support object's release in the inner finally.
            container.postInvoke(this, 28, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Same delegation for a PTID, with the same four checked exceptions as the PIID form.
    */
   public ClientObjectWrapper createMessage(com.ibm.bpe.api.PTID ptid, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots hold ptid and message.
            args = new Object[2];
            args[0] = ptid;
            args[1] = message;
         }
                                           
         // Number 29, matching the postInvoke call below.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 29, s, args)).createMessage(ptid, message);
      } 
      catch (EngineNotAuthorizedException ex) {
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Other throwables are recorded as unchecked and wrapped in a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Number 29 as in preInvoke; the support object is handed back even if this call
            // throws.
            container.postInvoke(this, 29, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * Three-argument createMessage taking both a VTID and an ATID along with the message; it
    * declares the same four checked exceptions as the EHTID form.
    */
   public ClientObjectWrapper createMessage(com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Three slots in parameter order: vtid, atid, message.
            args = new Object[3];
            args[0] = vtid;
            args[1] = atid;
            args[2] = message;
         }
                                           
         // Number 30, repeated in postInvoke below; the bean receives vtid before atid, as the
         // client passed them.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 30, s, args)).createMessage(vtid, atid, message);
      } 
      catch (EngineNotAuthorizedException ex) {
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         // Unexpected throwables are marked unchecked and converted, keeping the original as
         // cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            // Same number, 30, as preInvoke in this method.
            container.postInvoke(this, 30, s);
         } finally {
            container.putEJSDeployedSupport(s);
         } 
      } 

      return result;
   } 

   /**
    * String overload of createMessage taking taskInstanceId; like the String claim it adds
    * IdWrongTypeException, and like the AIID form it declares EngineWrongKindException.
    */
   public ClientObjectWrapper createMessage(java.lang.String taskInstanceId, java.lang.String message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException{
      EJSDeployedSupport s = ((EJSDeployedSupport) container.getEJSDeployedSupport(this));
      Object[] args = null;
      ClientObjectWrapper result = null;

      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slots hold taskInstanceId and message in parameter order.
            args = new Object[2];
            args[0] = taskInstanceId;
            args[1] = message;
         }
                                           
         // Number 31 is used by both container calls of this method, the highest of the numbers 22
         // to 31 used in this class.
         result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 31, s, args)).createMessage(taskInstanceId, message);
      } 
      catch (EngineNotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (EngineWrongKindException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 
      catch (IdWrongTypeException ex) {
         // IdWrongTypeException among the createMessage overloads is declared and handled only in
         // this String form.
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
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } 
      catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } 

      catch (Throwable ex) {
         s.setUncheckedException(ex);
         // Any other throwable is recorded as unchecked and reaches the client as a
         // RemoteException with the original as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } 

      finally {
         try {
            container.postInvoke(this, 31, s);
         } finally {
            // Runs after postInvoke, in a finally, so the support object is returned on every
            // path.
            container.putEJSDeployedSupport(s);
         } 
      } 

      // Returns the bean's ClientObjectWrapper after the container has finished its post-call
      // work.
      return result;
   } 

}
