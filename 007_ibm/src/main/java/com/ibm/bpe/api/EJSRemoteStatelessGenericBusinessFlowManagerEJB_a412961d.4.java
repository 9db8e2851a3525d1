package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote stateless wrapper for the business flow manager. Each method
 * brackets a call to the bean with the container's pre-invoke and post-invoke
 * hooks and records checked or unchecked exceptions on the deployed support object.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

 /**
  * Claims the work item named by an AIID. The method id 31 passed to preInvoke must match the id
  * passed to postInvoke below, or the container pairs the hooks with the wrong method.
  */
 public ClientObjectWrapper claim(AIID arg0) throws ArchiveUnsupportedOperationException, ApplicationVetoException,

  EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,

  IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,

  WorkItemManagerException, RemoteException, EJBException {

  // Taken from the container at entry and returned in the innermost finally, so each call borrows
  // exactly one support object and gives it back on every path.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  // Stays null unless the container asks for the call arguments, so preInvoke gets null rather
  // than an empty array when no argument capture is wanted.
  Object[] args = null;

  // Starts as null so the return after the finally block always has a definite value, even on a
  // path that does not assign it.
  ClientObjectWrapper result = null;

  try {
   // The argument array is built only when the container reports it needs the EJB arguments. This
   // skips an allocation on every call that does not need them.
   if (container.doesJaccNeedsEJBArguments(this))

   {

    // One slot per parameter, in declaration order. If a parameter is added to the signature, this
    // array must grow to match.
    args = new Object[1];

    args[0] = arg0;

   }



   // preInvoke runs first and returns the bean instance to call. The cast holds only if this
   // wrapper is deployed over a BusinessFlowManagerBean; any other instance ends in the Throwable
   // handler as a ClassCastException.
   result = ((BusinessFlowManagerBean) container.preInvoke(this, 31/*ivMethodId*/, s, args)).claim(arg0);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   // The checked exception is recorded before it is rethrown, so postInvoke in the finally block
   // sees it as an application exception. The caller then receives it unchanged.
   s.setCheckedException(ex);

   throw ex;

  }

  catch(ApplicationVetoException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineCannotCreateWorkItemException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongKindException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongStateException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(InvalidLengthException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(WorkItemManagerException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   // Anything not declared by the interface is recorded as unchecked first, so postInvoke can
   // handle it as a system failure.
   s.setUncheckedException(th3);

    // The original throwable is kept as the cause, so the remote client still gets the underlying
    // stack trace.
    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   // postInvoke runs on success and on every exception path, always with the same method id as
   // preInvoke.
   try {

   container.postInvoke(this, 31, s);



   }

   finally {

   // Nested in its own finally, so the support object is returned even when postInvoke itself
   // throws.
   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * String overload of claim. It declares IdWrongTypeException in addition, and uses method id 32
  * for both the pre-invoke and post-invoke hooks.
  */
 public ClientObjectWrapper claim(String arg0) throws ArchiveUnsupportedOperationException, ApplicationVetoException,

  EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,

  IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,

  WorkItemManagerException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[1];

    args[0] = arg0;

   }



   // Method id 32 identifies this overload to the container and must stay equal to the id in
   // postInvoke.
   result = ((BusinessFlowManagerBean) container.preInvoke(this, 32/*ivMethodId*/, s, args)).claim(arg0);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ApplicationVetoException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineCannotCreateWorkItemException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongKindException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongStateException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongTypeException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(InvalidLengthException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(WorkItemManagerException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 32, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * Creates a message for an AIID. The two arguments are passed to the container in parameter
  * order, and method id 33 is used in both hooks.
  */
 public ClientObjectWrapper createMessage(AIID arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 33/*ivMethodId*/, s, args)).createMessage(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongKindException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 33, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * EHTID overload of createMessage, using method id 34. EngineWrongKindException is not declared
  * here, so it can only reach the caller wrapped by the Throwable handler.
  */
 public ClientObjectWrapper createMessage(EHTID arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 34/*ivMethodId*/, s, args)).createMessage(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 34, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * PIID overload of createMessage, using method id 35 in both hooks.
  */
 public ClientObjectWrapper createMessage(PIID arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 35/*ivMethodId*/, s, args)).createMessage(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 35, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * PTID overload of createMessage, using method id 36 in both hooks.
  */
 public ClientObjectWrapper createMessage(PTID arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 36/*ivMethodId*/, s, args)).createMessage(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 36, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * Three-argument overload taking a VTID and an ATID, using method id 37. The array below has
  * three slots in that parameter order.
  */
 public ClientObjectWrapper createMessage(VTID arg0, ATID arg1, String arg2) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[3];

    args[0] = arg0;

    args[1] = arg1;

    args[2] = arg2;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 37/*ivMethodId*/, s, args)).createMessage(arg0, arg1, arg2);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 37, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * String overload of createMessage, using method id 38. It additionally declares
  * EngineWrongKindException and IdWrongTypeException.
  */
 public ClientObjectWrapper createMessage(String arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,

  RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 38/*ivMethodId*/, s, args)).createMessage(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongKindException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongTypeException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 38, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * Three-String overload of createMessage, using method id 39 in both hooks.
  */
 public ClientObjectWrapper createMessage(String arg0, String arg1, String arg2) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[3];

    args[0] = arg0;

    args[1] = arg1;

    args[2] = arg2;

   }



   result = ((BusinessFlowManagerBean) container.preInvoke(this, 39/*ivMethodId*/, s, args)).createMessage(arg0, arg1, arg2);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongTypeException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   container.postInvoke(this, 39, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





 /**
  * Creates a message with correlation sets, using method id 40. It declares parameter-null,
  * missing-variable and wrong-state exceptions, each recorded as checked before being rethrown.
  */
 public ClientObjectWrapper createMessageWithCorrelationSets(AIID arg0, String arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,

  EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,

  ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

  EJSDeployedSupport s = container.getEJSDeployedSupport(this);

  Object[] args = null;

  ClientObjectWrapper result = null;

  try {
   if (container.doesJaccNeedsEJBArguments(this))

   {

    args = new Object[2];

    args[0] = arg0;

    args[1] = arg1;

   }



   // The id 40 here and in postInvoke must be kept in step with the container's method table for
   // this bean.
   result = ((BusinessFlowManagerBean) container.preInvoke(this, 40/*ivMethodId*/, s, args)).createMessageWithCorrelationSets(arg0, arg1);



  }

  catch(ArchiveUnsupportedOperationException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineNotAuthorizedException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineParameterNullException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineVariableDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongKindException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(EngineWrongStateException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(IdWrongFormatException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(ObjectDoesNotExistException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(UnexpectedFailureException ex) {

   s.setCheckedException(ex);

   throw ex;

  }

  catch(java.rmi.RemoteException ex) {

   s.setUncheckedException(ex);

  }
  catch(javax.ejb.EJBException ex2) {

   s.setUncheckedException(ex2);

  }
  catch(Throwable th3) {

   s.setUncheckedException(th3);

    throw new java.rmi.RemoteException("bean method raised unchecked exception", th3);

  }

  finally {

   try {

   // Must use the same id as the preInvoke call above.
   container.postInvoke(this, 40, s);



   }

   finally {

   container.putEJSDeployedSupport(s);

   }

  }

  return result;



 }





}
