/*
 * Wraps a BusinessFlowManagerBean so that each BusinessFlowManager call passes through the EJB
 * container before and after it reaches the bean. Every method follows the same order. It takes an
 * EJSDeployedSupport from getDeployedSupport and packs its arguments into an Object[] only when
 * the container asks for them. It then calls container.preInvoke to obtain the bean and invokes
 * the bean method with the unchanged parameters. In finally blocks it calls postInvoke and then
 * putDeployedSupport. Exceptions the bean method declares are recorded on the support object as
 * checked and rethrown, while RemoteException, EJBException and any other Throwable are recorded
 * as unchecked.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own; the container field and the getDeployedSupport/putDeployedSupport
 * pair used by every method come from EJSWrapper, and per-call state lives only in the local
 * EJSDeployedSupport of each method.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

 
 
 
 
  
  
  
  
   
  
  /**
   * Forwards the four-parameter sendMessage to the bean method with the same parameters, in the
   * same order, without altering any of them.
   */
  public void sendMessage(String instanceId, String correlationSetID, String messageName, ClientObjectWrapper messageObj) throws EngineNotAuthorizedException , IdAndCorrelationSetMismatchException , IdWrongFormatException , IdWrongTypeException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    // Obtained before the try so the finally block below has a support object to hand to
    // postInvoke and then to return through putDeployedSupport, even when preInvoke itself throws.
    EJSDeployedSupport s = getDeployedSupport();
    // Stays null unless the container asks for the arguments, in which case preInvoke receives
    // null and no array is built.
    Object[] args = null;
    try{
      // The array order matches the parameter order, so args[0] is instanceId and args[3] is
      // messageObj.
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[4];
         args[0] = instanceId;
         args[1] = correlationSetID;
         args[2] = messageName;
         args[3] = messageObj;
      }
      // preInvoke returns the bean instance to call. The value 142 is also passed to postInvoke in
      // this method's finally block, and each method in this class uses its own value, 142 through
      // 150 in declaration order. If preInvoke throws, the bean is never called and the exception
      // goes to the catch clauses below.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 142, s, args);
      beanRef.sendMessage(instanceId, correlationSetID, messageName, messageObj);
    } catch(EngineNotAuthorizedException ex) {
      // A declared checked exception is recorded on s as checked and then rethrown as the same
      // object, so the caller receives exactly what the bean threw.
      s.setCheckedException( ex );
      throw ex;
    } catch(IdAndCorrelationSetMismatchException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongTypeException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(MissingPartsException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessInstanceNotUniqueException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      // Recorded on s as unchecked; s is the same object later passed to postInvoke in the finally
      // block.
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      // Any remaining Throwable, such as a RuntimeException or Error, is recorded as unchecked and
      // then wrapped. A bare Throwable doesn't fit the throws clause, so it becomes the cause of a
      // new RemoteException.
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        // Runs on every exit path, normal or exceptional, with the same method value given to
        // preInvoke.
        container.postInvoke(this, 142, s);
      } finally {
       // The inner finally returns s through putDeployedSupport even if postInvoke throws.
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Six-parameter overload adding userId and replyContext. Its throws list includes
   * EngineParameterNullException and lacks IdWrongTypeException, and the catch clauses follow that
   * list.
   */
  public void sendMessage(String instanceId, String correlationSetID, String messageName, String userId, ClientObjectWrapper messageObject, ReplyContextWrapper replyContext) throws EngineNotAuthorizedException , EngineParameterNullException , IdAndCorrelationSetMismatchException , IdWrongFormatException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         // Six slots in parameter order: args[3] is userId and args[5] is the ReplyContextWrapper.
         args = new Object[6];
         args[0] = instanceId;
         args[1] = correlationSetID;
         args[2] = messageName;
         args[3] = userId;
         args[4] = messageObject;
         args[5] = replyContext;
      }
      // Uses 143, the value paired with the postInvoke call in this method's finally block.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 143, s, args);
      beanRef.sendMessage(instanceId, correlationSetID, messageName, userId, messageObject, replyContext);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      // EngineParameterNullException gets the same record-and-rethrow handling as the other
      // declared exceptions.
      s.setCheckedException( ex );
      throw ex;
    } catch(IdAndCorrelationSetMismatchException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(MissingPartsException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessInstanceNotUniqueException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      // The original throwable stays reachable through getCause of the new RemoteException.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 143, s);
      } finally {
       // Returns the support object after postInvoke, whether or not postInvoke completes
       // normally.
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Eight-parameter overload adding timeout and timeoutType to the six-parameter form. It declares
   * the same exceptions as that form and handles them in the same order.
   */
  public void sendMessage(String instanceId, String correlationSetID, String messageName, String userId, ClientObjectWrapper messageObject, ReplyContextWrapper replyContext, int timeout, String timeoutType) throws EngineNotAuthorizedException , EngineParameterNullException , IdAndCorrelationSetMismatchException , IdWrongFormatException , MissingPartsException , ObjectDoesNotExistException , ProcessException , ProcessInstanceNotUniqueException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[8];
         args[0] = instanceId;
         args[1] = correlationSetID;
         args[2] = messageName;
         args[3] = userId;
         args[4] = messageObject;
         args[5] = replyContext;
         // The int is boxed with Integer.valueOf because the array holds Objects; a timeout of 30
         // is stored as Integer 30, while the bean call below still receives the primitive int.
         args[6] = Integer.valueOf(timeout);
         args[7] = timeoutType;
      }
      // Uses 144; postInvoke in the finally block repeats it.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 144, s, args);
      beanRef.sendMessage(instanceId, correlationSetID, messageName, userId, messageObject, replyContext, timeout, timeoutType);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdAndCorrelationSetMismatchException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(MissingPartsException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessInstanceNotUniqueException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ProcessException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      // Reached only for throwables not caught above, since RemoteException and EJBException have
      // their own earlier clauses.
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 144, s);
      } finally {
       // Inner finally, so the support object goes back even when postInvoke fails.
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Sets a named custom property on the object identified by an AIID. Its throws list adds
   * EngineWrongKindException, EngineWrongStateException and InvalidLengthException, and it has
   * none of the message-specific exceptions of sendMessage.
   */
  public void setCustomProperty(com.ibm.bpe.api.AIID aiid, String name, String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         // Three slots: the id, the property name and the property value.
         args = new Object[3];
         args[0] = aiid;
         args[1] = name;
         args[2] = value;
      }
      // Uses 145, the value repeated in this method's postInvoke call.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 145, s, args);
      beanRef.setCustomProperty(aiid, name, value);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(InvalidLengthException ex) {
      // InvalidLengthException is handled like the other declared exceptions: recorded as checked,
      // then rethrown unchanged.
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      // Wrapping gives callers a RemoteException while s still records the original as unchecked.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 145, s);
      } finally {
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Same as the AIID form but keyed by a PIID. The throws list and catch sequence are identical;
   * only the id type and the method value 146 differ.
   */
  public void setCustomProperty(com.ibm.bpe.api.PIID instId, String name, String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[3];
         args[0] = instId;
         args[1] = name;
         args[2] = value;
      }
      // Passes 146, which postInvoke below receives as well.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 146, s, args);
      beanRef.setCustomProperty(instId, name, value);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(InvalidLengthException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 146, s);
      } finally {
       putDeployedSupport(s);
      }
    }
  }

  /**
   * String-id form of setCustomProperty. Besides the exceptions of the typed-id overloads, it
   * declares IdWrongTypeException, which it records and rethrows like the others.
   */
  public void setCustomProperty(String instId, String name, String value) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongStateException , IdWrongFormatException , IdWrongTypeException , InvalidLengthException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[3];
         args[0] = instId;
         args[1] = name;
         args[2] = value;
      }
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 147, s, args);
      // The String parameter type makes the compiler choose the bean's String-id
      // setCustomProperty, not the AIID or PIID overload.
      beanRef.setCustomProperty(instId, name, value);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongTypeException ex) {
      // This catch appears only in the String-id overloads, matching their throws lists.
      s.setCheckedException( ex );
      throw ex;
    } catch(InvalidLengthException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 147, s);
      } finally {
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Passes a fault name and message wrapper for an AIID. Its throws list includes
   * EngineWrongMessageTypeException alongside the kind and state exceptions.
   */
  public void setFaultMessage(com.ibm.bpe.api.AIID aiid, String faultName, ClientObjectWrapper messageObject) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongMessageTypeException , EngineWrongStateException , IdWrongFormatException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[3];
         args[0] = aiid;
         args[1] = faultName;
         args[2] = messageObject;
      }
      // Uses 148; the finally block passes the same value to postInvoke.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 148, s, args);
      beanRef.setFaultMessage(aiid, faultName, messageObject);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongMessageTypeException ex) {
      // EngineWrongMessageTypeException is recorded as checked and rethrown, like every other
      // exception in the throws list.
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 148, s);
      } finally {
       putDeployedSupport(s);
      }
    }
  }

  /**
   * String-id form of setFaultMessage. It has the same exceptions as the AIID form plus
   * IdWrongTypeException.
   */
  public void setFaultMessage(String instId, String faultName, ClientObjectWrapper messageObject) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongMessageTypeException , EngineWrongStateException , IdWrongFormatException , IdWrongTypeException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         args = new Object[3];
         args[0] = instId;
         args[1] = faultName;
         args[2] = messageObject;
      }
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 149, s, args);
      // The String id selects the bean's String-id setFaultMessage overload.
      beanRef.setFaultMessage(instId, faultName, messageObject);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongMessageTypeException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongTypeException ex) {
      // Recorded as checked before rethrow, so the support object holds the same exception the
      // caller receives.
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        container.postInvoke(this, 149, s);
      } finally {
       putDeployedSupport(s);
      }
    }
  }

  /**
   * Sets the output message for an AIID. It declares the same exceptions as the AIID form of
   * setFaultMessage but passes no fault name.
   */
  public void setOutputMessage(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper messageObject) throws EngineNotAuthorizedException , EngineParameterNullException , EngineWrongKindException , EngineWrongMessageTypeException , EngineWrongStateException , IdWrongFormatException , ObjectDoesNotExistException , UnexpectedFailureException , java.rmi.RemoteException, javax.ejb.EJBException { 
 
 
    EJSDeployedSupport s = getDeployedSupport();
    Object[] args = null;
    try{
      if (container.doesJaccNeedsEJBArguments(this)) {
         // Only two slots, because this method takes just the id and the message wrapper.
         args = new Object[2];
         args[0] = aiid;
         args[1] = messageObject;
      }
      // Uses 150, the last of the method values in this class.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 150, s, args);
      beanRef.setOutputMessage(aiid, messageObject);
    } catch(EngineNotAuthorizedException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineParameterNullException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongKindException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongMessageTypeException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(EngineWrongStateException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(IdWrongFormatException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(ObjectDoesNotExistException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(UnexpectedFailureException ex) {
      s.setCheckedException( ex );
      throw ex;
    } catch(java.rmi.RemoteException ex) {
      s.setUncheckedException( ex );
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException( ex );
    } catch(Throwable ex) { 
      // Same wrapping as in the other methods: any undeclared throwable becomes the cause of a
      // RemoteException after being recorded as unchecked.
      s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try{
        // postInvoke receives 150 and s, which holds any exception recorded by the catch clauses
        // above.
        container.postInvoke(this, 150, s);
      } finally {
       // Inner finally so s is returned even if postInvoke throws.
       putDeployedSupport(s);
      }
    }
  }

}
