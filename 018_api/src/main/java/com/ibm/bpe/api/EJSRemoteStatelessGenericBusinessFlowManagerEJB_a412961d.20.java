/*
 * Serves remote calls on a stateless business flow manager by forwarding each call to a bean
 * instance that the container supplies. Every method follows the same sequence. It borrows an
 * EJSDeployedSupport from the container, copies its arguments into an array if authorization needs
 * them, and calls preInvoke with a fixed method number to get the bean. It then delegates the call
 * to that bean. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged, while any other Throwable is recorded and rethrown wrapped in RemoteException. In a
 * finally block, postInvoke runs with the same method number, and the support object is handed
 * back to the container even if postInvoke fails.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*********************************************
 * Remote wrapper class
 *********************************************/
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements com.ibm.bpe.api.BusinessFlowManager {

   /**
     * @see BusinessFlowManagerBean.sendMessage(String id, String correlationSet, String messageName, ClientObjectWrapper input)
     */
   @Override
   public void sendMessage(java.lang.String id, java.lang.String correlationSet, java.lang.String messageName, com.ibm.bpe.api.ClientObjectWrapper input) throws EngineNotAuthorizedException , IdAndCorrelationSetMismatchException , IdWrongFormatException , IdWrongTypeException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , RemoteException , EJBException { 
      // The support object is borrowed for this one call. It carries the invocation's state from
      // preInvoke, through exception recording, to postInvoke, and the innermost finally below
      // returns it to the container.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for the arguments, so in the common case preInvoke
      // receives null and no array is allocated.
      Object[] __ejbBusImpl = null ; 
      try {
         // Copies the arguments only when JACC authorization needs them, in the same order as the
         // parameter list: id at 0, correlationSet at 1, messageName at 2, input at 3.
         if (container.doesJaccNeedsEJBArguments(this)){
            __ejbBusImpl = new Object[4];
            __ejbBusImpl[0] =  id; 
            __ejbBusImpl[1] =  correlationSet; 
            __ejbBusImpl[2] =  messageName; 
            __ejbBusImpl[3] =  input; 
         }
         // Method number 185 identifies this four-argument overload to the container and must
         // equal the number passed to postInvoke below. preInvoke returns the bean instance this
         // call runs on, cast to the implementation class.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 185, __s, __ejbBusImpl);
         // The bean method returns nothing, so the wrapper has no result to pass back. Any
         // exception it throws falls to the catch blocks below, which are checked from top to
         // bottom.
         bean.sendMessage(id, correlationSet, messageName, input);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            // Records the exception as checked before rethrowing the same object, so the remote
            // caller receives exactly the type in the throws clause and postInvoke sees what
            // happened.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongTypeException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.MissingPartsException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            // Any Throwable not matched above, such as a RuntimeException or Error from the bean,
            // is recorded as unchecked. It is then rethrown as a RemoteException with the original
            // kept as the cause, so the client can still inspect it.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Runs whether the bean returned normally or threw, using the same number 185 as
            // preInvoke and the support object that now holds any recorded exception.
            container.postInvoke(this, 185, __s);
         }
         finally
         {
            // The nested finally ensures the borrowed support object goes back to the container
            // even when postInvoke itself throws.
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.sendMessage(String id, String correlationSet, String messageName, String processName, ClientObjectWrapper input, ReplyContextWrapper replyContext)
     */
   @Override
   public void sendMessage(java.lang.String id, java.lang.String correlationSet, java.lang.String messageName, java.lang.String processName, com.ibm.bpe.api.ClientObjectWrapper input, com.ibm.bpe.api.ReplyContextWrapper replyContext) throws EngineNotAuthorizedException , EngineParameterNullException , IdAndCorrelationSetMismatchException , IdWrongFormatException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , RemoteException , EJBException { 
      // This overload follows the same borrow, preInvoke, delegate, postInvoke and return sequence
      // as the four-argument version, with six arguments and its own method number.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // The array has six slots in parameter order: id, correlationSet, messageName,
            // processName, input, replyContext. Anything reading these arguments depends on that
            // order.
            __ejbBusImpl = new Object[6];
            __ejbBusImpl[0] =  id; 
            __ejbBusImpl[1] =  correlationSet; 
            __ejbBusImpl[2] =  messageName; 
            __ejbBusImpl[3] =  processName; 
            __ejbBusImpl[4] =  input; 
            __ejbBusImpl[5] =  replyContext; 
         }
         // Number 186 selects the six-argument overload. It must match the postInvoke call below
         // so that both container calls refer to the same method.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 186, __s, __ejbBusImpl);
         bean.sendMessage(id, correlationSet, messageName, processName, input, replyContext);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            // EngineParameterNullException is declared and caught in this overload, unlike the
            // four-argument one, which declares IdWrongTypeException instead. The catch list
            // mirrors the throws clause.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.MissingPartsException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Wrapping keeps an unexpected failure in the form of RemoteException that a remote
            // client already handles, with the bean's original Throwable available as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // postInvoke uses the same number 186 as preInvoke, so the call opened there is closed
            // here.
            container.postInvoke(this, 186, __s);
         }
         finally
         {
            // Returns the support object to the container whatever happened above.
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.sendMessage(String id, String correlationSet, String messageName, String processName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int priority, String timeout)
     */
   @Override
   public void sendMessage(java.lang.String id, java.lang.String correlationSet, java.lang.String messageName, java.lang.String processName, com.ibm.bpe.api.ClientObjectWrapper input, com.ibm.bpe.api.ReplyContextWrapper replyContext, int priority, java.lang.String timeout) throws EngineNotAuthorizedException , EngineParameterNullException , IdAndCorrelationSetMismatchException , IdWrongFormatException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , RemoteException , EJBException { 
      // This is the widest sendMessage overload. It adds a priority and a timeout to the
      // six-argument form and otherwise repeats the same invocation sequence.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // The array has eight slots: the six shared arguments at indexes 0 to 5, priority at 6
            // and timeout at 7.
            __ejbBusImpl = new Object[8];
            __ejbBusImpl[0] =  id; 
            __ejbBusImpl[1] =  correlationSet; 
            __ejbBusImpl[2] =  messageName; 
            __ejbBusImpl[3] =  processName; 
            __ejbBusImpl[4] =  input; 
            __ejbBusImpl[5] =  replyContext; 
            // The int priority has to be boxed to fit into the Object array. The bean itself still
            // receives the primitive value in the direct call below. For example, priority 5 is
            // stored as an Integer with value 5.
            __ejbBusImpl[6] =  new Integer(priority); 
            __ejbBusImpl[7] =  timeout; 
         }
         // Number 187 belongs to this eight-argument overload, and the same number is passed to
         // postInvoke in the finally block.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 187, __s, __ejbBusImpl);
         bean.sendMessage(id, correlationSet, messageName, processName, input, replyContext, priority, timeout);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            // The checked exception list matches the six-argument overload, so both overloads
            // report failures with the same set of types.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.MissingPartsException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ProcessException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Anything undeclared, for example a NullPointerException raised inside the bean,
            // reaches the client as a RemoteException carrying that exception as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Runs after every outcome, including the checked rethrows above, because it sits in
            // the finally block of the outer try.
            container.postInvoke(this, 187, __s);
         }
         finally
         {
            // Kept in its own finally so that a failure in postInvoke cannot prevent the support
            // object from being returned.
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setCustomProperty(AIID aiid, String name, String value)
     */
   @Override
   public void setCustomProperty(com.ibm.bpe.api.AIID aiid, java.lang.String name, java.lang.String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Sets a named custom property on the object identified by an AIID. The bean receives the
      // arguments exactly as given.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Three slots, in the order aiid, name, value.
            __ejbBusImpl = new Object[3];
            __ejbBusImpl[0] =  aiid; 
            __ejbBusImpl[1] =  name; 
            __ejbBusImpl[2] =  value; 
         }
         // Number 188 identifies the AIID overload. The overload is chosen by the static type of
         // the first argument: AIID, PIID or String.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 188, __s, __ejbBusImpl);
         bean.setCustomProperty(aiid, name, value);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.InvalidLengthException re) {
            // InvalidLengthException appears only in the setCustomProperty overloads here, next to
            // the identifier and state exceptions they share.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            // This overload's throws clause lists no ProcessException or IdWrongTypeException, so
            // its catch list stops here before the common unchecked handling.
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // As in the other methods, an undeclared failure is recorded as unchecked and surfaces
            // as a RemoteException with the original as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Same number, 188, as the preInvoke call that produced the bean instance.
            container.postInvoke(this, 188, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setCustomProperty(PIID piid, String name, String value)
     */
   @Override
   public void setCustomProperty(com.ibm.bpe.api.PIID piid, java.lang.String name, java.lang.String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Same as the AIID variant, except that the target is identified by a PIID, and the
      // container sees a different method number.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Three slots, in the order piid, name, value.
            __ejbBusImpl = new Object[3];
            __ejbBusImpl[0] =  piid; 
            __ejbBusImpl[1] =  name; 
            __ejbBusImpl[2] =  value; 
         }
         // Number 189 is used for the PIID overload. The AIID and PIID variants are kept apart
         // only by their parameter type and this number.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 189, __s, __ejbBusImpl);
         bean.setCustomProperty(piid, name, value);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            // The checked exceptions and their order match the AIID overload exactly.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.InvalidLengthException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Errors and runtime exceptions from the bean are recorded and then wrapped, so
            // postInvoke still runs with the failure noted.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Closes the invocation opened with number 189.
            container.postInvoke(this, 189, __s);
         }
         finally
         {
            // The support object returns to the container on every path out of this method.
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setCustomProperty(PIID piid, String activityName, String name, String value)
     */
   @Override
   public void setCustomProperty(com.ibm.bpe.api.PIID piid, java.lang.String activityName, java.lang.String name, java.lang.String value) throws EngineAmbiguousActivityException , EngineNotAuthorizedException , EngineParameterNullException , EngineUnknownActivityException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Targets the activity named by activityName within the process instance identified by piid,
      // rather than the instance as a whole.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Four slots, with activityName at index 1 between piid and the name and value pair.
            __ejbBusImpl = new Object[4];
            __ejbBusImpl[0] =  piid; 
            __ejbBusImpl[1] =  activityName; 
            __ejbBusImpl[2] =  name; 
            __ejbBusImpl[3] =  value; 
         }
         // Number 190 identifies this activity-level PIID overload.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 190, __s, __ejbBusImpl);
         bean.setCustomProperty(piid, activityName, name, value);
      }
          catch (com.ibm.bpe.api.EngineAmbiguousActivityException re) {
            // The two activity-related exceptions, ambiguous and unknown activity, are declared
            // only in the overloads that take an activityName, so only these catch lists include
            // them.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineUnknownActivityException re) {
            // Rethrown unchanged like the other declared types, so a caller can tell an unknown
            // activity name apart from other failures.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.InvalidLengthException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // The wrapped RemoteException carries the bean's original Throwable as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // postInvoke must receive 190, matching the preInvoke above.
            container.postInvoke(this, 190, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setCustomProperty(String processName, String name, String value)
     */
   @Override
   public void setCustomProperty(java.lang.String processName, java.lang.String name, java.lang.String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , IdWrongTypeException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Identifies the target by a String process name instead of an instance ID, and otherwise
      // wraps the call like the other setCustomProperty overloads.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Three slots, in the order processName, name, value.
            __ejbBusImpl = new Object[3];
            __ejbBusImpl[0] =  processName; 
            __ejbBusImpl[1] =  name; 
            __ejbBusImpl[2] =  value; 
         }
         // Number 191 identifies the String-keyed overload at the process level.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 191, __s, __ejbBusImpl);
         bean.setCustomProperty(processName, name, value);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongTypeException re) {
            // IdWrongTypeException is declared in the String-keyed overloads but not in the AIID
            // or PIID ones, so only those catch and rethrow it here.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.InvalidLengthException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // A failure outside the declared list reaches the client as a RemoteException that
            // wraps the bean's exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Paired with preInvoke number 191.
            container.postInvoke(this, 191, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setCustomProperty(String processName, String activityName, String name, String value)
     */
   @Override
   public void setCustomProperty(java.lang.String processName, java.lang.String activityName, java.lang.String name, java.lang.String value) throws EngineAmbiguousActivityException , EngineNotAuthorizedException , EngineParameterNullException , EngineUnknownActivityException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , IdWrongTypeException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Combines the String process name with an activityName, so it declares both the activity
      // exceptions and IdWrongTypeException. This gives it the longest catch list of the
      // setCustomProperty overloads.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Four slots, in the order processName, activityName, name, value.
            __ejbBusImpl = new Object[4];
            __ejbBusImpl[0] =  processName; 
            __ejbBusImpl[1] =  activityName; 
            __ejbBusImpl[2] =  name; 
            __ejbBusImpl[3] =  value; 
         }
         // Number 192 identifies this overload to the container.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 192, __s, __ejbBusImpl);
         bean.setCustomProperty(processName, activityName, name, value);
      }
          catch (com.ibm.bpe.api.EngineAmbiguousActivityException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineUnknownActivityException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongTypeException re) {
            // Rethrown as its own type so the client can distinguish it from the format error
            // caught just above.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.InvalidLengthException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Undeclared failures are recorded as unchecked and wrapped, like everywhere else in
            // this class.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // The finally block closes call number 192 whether the bean succeeded or not.
            container.postInvoke(this, 192, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
          }
   }

   /**
     * @see BusinessFlowManagerBean.setFaultMessage(AIID aiid, String faultName, ClientObjectWrapper input)
     */
   @Override
   public void setFaultMessage(com.ibm.bpe.api.AIID aiid, java.lang.String faultName, com.ibm.bpe.api.ClientObjectWrapper input) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongMessageTypeException , EngineWrongStateException , IdWrongFormatException , ObjectDoesNotExistException , UnexpectedFailureException , RemoteException , EJBException { 
      // Passes a fault name and its message data for the activity instance identified by aiid on
      // to the bean. This is the last method in the class and uses the same invocation sequence.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __ejbBusImpl = null ; 
      try {
         if (container.doesJaccNeedsEJBArguments(this)){
            // Three slots, in the order aiid, faultName, input.
            __ejbBusImpl = new Object[3];
            __ejbBusImpl[0] =  aiid; 
            __ejbBusImpl[1] =  faultName; 
            __ejbBusImpl[2] =  input; 
         }
         // Number 193 identifies setFaultMessage to the container and is reused in postInvoke.
         final com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 193, __s, __ejbBusImpl);
         bean.setFaultMessage(aiid, faultName, input);
      }
          catch (com.ibm.bpe.api.EngineNotAuthorizedException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineParameterNullException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongKindException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongMessageTypeException re) {
            // EngineWrongMessageTypeException is declared only by this method, so this is the only
            // catch block for it.
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.EngineWrongStateException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.IdWrongFormatException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.ObjectDoesNotExistException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (com.ibm.bpe.api.UnexpectedFailureException re) {
            __s.setCheckedException(re);
            throw re;
          }
          catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
          }
          catch (EJBException ex) {
            __s.setUncheckedException(ex);
          }
          catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // An undeclared Throwable from the bean reaches the client wrapped in RemoteException,
            // with the cause kept.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
         try
         {
            // Closes invocation 193 on every path, including the rethrows above.
            container.postInvoke(this, 193, __s);
         }
         finally
         {
            // Hands the support object back after postInvoke, even if postInvoke itself threw.
            container.putEJSDeployedSupport(__s);
         }
          }
   }

}
