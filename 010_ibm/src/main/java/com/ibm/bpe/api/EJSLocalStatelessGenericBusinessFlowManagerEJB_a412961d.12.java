/*
 * Routes each business-flow call made through the local interface into the container before and
 * after the bean does the work. Every method follows one path. It borrows an EJSDeployedSupport
 * from the container and, only if the JACC check asks for them, packs its arguments into an Object
 * array. It then calls preInvoke with a fixed method number, casts the returned bean to
 * BusinessFlowManagerBean and forwards the call unchanged. Exceptions are recorded on the support
 * object, postInvoke runs with the same number, and the support object is handed back. The only
 * shared value read is the inherited container reference; per-call state stays in the local s.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager by delegation alone, with no flow logic of its own. Each
 * method here uses its own number, 101 to 107, in both its preInvoke and its postInvoke call, so a
 * method added later should keep that pairing.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
      extends EJSLocalWrapper
      implements LocalBusinessFlowManager {

   /**
    * Four-argument form of callWithReplyContext, method number 101. The arguments reach the bean
    * exactly as received, nulls included, because the wrapper neither checks nor replaces them.
    */
   public void callWithReplyContext(java.lang.String processModelName, java.lang.String operationName, 
      ClientObjectWrapper cow, ReplyContextWrapper replyContext)
        throws CreateFailedException, EngineAdministratorCannotBeResolvedException, 
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
        EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, 
        EngineNotAuthorizedException, EngineProcessCompensatedException, 
        EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
        EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
        InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, 
        SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {

      // Borrowed for this call only and handed back in the innermost finally below, which every
      // path after this line reaches, whether the call returns normally or fails.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Stays null when the container does not need the arguments for its authorization check;
      // preInvoke is then called with null.
      Object[] args = null;
       
      // Argument packing, preInvoke and the bean call all sit inside this try, so a failure in any
      // of them, preInvoke included, still reaches the finally that runs postInvoke.
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // The slots follow the parameter order, from processModelName at index 0 to
            // replyContext at index 3.
            args = new Object[4];
            args[0] = processModelName;
            args[1] = operationName;
            args[2] = cow;
            args[3] = replyContext;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 101, 
            s, args)).callWithReplyContext(processModelName, operationName, cow, replyContext);

      } catch (CreateFailedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineAdministratorCannotBeResolvedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotCreateWorkItemException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotInitializeVariableException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotOpenCompensationSphereException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotUnwrapReplyContextException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessCompensatedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessInstanceNameNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessModelDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessModelStoppedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongMessageTypeException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (FaultReplyException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (InvalidLengthException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (MissingPartsException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ProcessInstanceNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (SendReplyErrorException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ServiceNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ProcessException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         // Unlike the checked exceptions above, which are recorded with setCheckedException and
         // then rethrown to the caller unchanged, an EJBException is recorded as an unchecked
         // local exception and is not rethrown in this block; s carries it into postInvoke in the
         // finally.
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         // A RemoteException, which this method's throws clause does not list, is recorded as an
         // unchecked local exception in the same way rather than being rethrown.
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         // Catch-all for anything not matched above, such as Errors and runtime exceptions other
         // than EJBException. It must stay last, because Java rejects any catch placed after a
         // catch of Throwable.
         s.setUncheckedLocalException(ex);
      } finally {
          // Nested try, so that a RemoteException from postInvoke is recorded on s and the support
          // object is still returned even if postInvoke fails.
          try {
              // Postinvoke chain
              container.postInvoke(this, 101, s);
          } catch (java.rmi.RemoteException ex) {
             // Recorded on the same support object as any earlier failure; it is not rethrown
             // here.
             s.setUncheckedLocalException(ex);
          } finally {
              // Placed in an inner finally so the handback happens after postInvoke whether
              // postInvoke completes or throws.
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * Six-argument form, method number 102. It adds an int message type and a method name to the
    * four inputs of the form above and forwards all six to the bean in the same order.
    */
   public void callWithReplyContext(java.lang.String processModelName, java.lang.String operationName, 
      ClientObjectWrapper cow, ReplyContextWrapper replyContext, int message_type, java.lang.String methodName)
        throws CreateFailedException, EngineAdministratorCannotBeResolvedException, 
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
        EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, 
        EngineNotAuthorizedException, EngineProcessCompensatedException, 
        EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
        EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
        InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, 
        SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      // Among this try's catches, ProcessException comes after the more specific engine
      // exceptions. Java refuses a catch for a subclass placed after its superclass's catch, so
      // any new specific catch belongs above it.
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Six slots in parameter order, with the int placed in slot 4.
            args = new Object[6];
            args[0] = processModelName;
            args[1] = operationName;
            args[2] = cow;
            args[3] = replyContext;
            // Boxing is needed because an Object array cannot hold a primitive; a message_type of
            // 3 is stored in slot 4 as Integer 3.
            args[4] = new Integer(message_type);
            args[5] = methodName;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 102, 
            s, args)).callWithReplyContext(processModelName, operationName, cow, replyContext, message_type, methodName);

      } catch (CreateFailedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineAdministratorCannotBeResolvedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotCreateWorkItemException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotInitializeVariableException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotOpenCompensationSphereException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineCannotUnwrapReplyContextException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessCompensatedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessInstanceNameNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessModelDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineProcessModelStoppedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongMessageTypeException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (FaultReplyException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (InvalidLengthException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (MissingPartsException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ProcessInstanceNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (SendReplyErrorException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ServiceNotUniqueException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ProcessException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         // Any Throwable the bean raises is recorded here and not rethrown in this block, just as
         // in the four-argument form.
         s.setUncheckedLocalException(ex);
      } finally {
          // Must pass 102, the number this method gave to preInvoke; each method keeps its pre and
          // post numbers equal.
          try {
              // Postinvoke chain
              container.postInvoke(this, 102, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * cancelClaim for an AIID, method number 103. Besides the engine and ID errors it declares and
    * catches WorkItemManagerException. Like every method here it returns nothing, so a failure
    * reaches the caller only as an exception.
    */
   public void cancelClaim(com.ibm.bpe.api.AIID wiid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, 
        WorkItemManagerException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // A single slot holding the AIID as given, possibly null.
            args = new Object[1];
            args[0] = wiid;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 103, 
            s, args)).cancelClaim(wiid);

      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongKindException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongStateException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongFormatException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ObjectDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (WorkItemManagerException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         // On this path no exception leaves this block; s keeps the EJBException for postInvoke.
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
          try {
              // Postinvoke chain
              container.postInvoke(this, 103, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * String-ID overload of cancelClaim, method number 104. It matches the AIID form except that
    * its throws list and its catches add IdWrongTypeException. Java picks between the two
    * overloads by the static type of the argument, so a String and an AIID reach different method
    * numbers.
    */
   public void cancelClaim(java.lang.String wiid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, 
        UnexpectedFailureException, WorkItemManagerException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Holds the raw String; the wrapper does no parsing, so format and type errors can
            // only come back as IdWrongFormatException or IdWrongTypeException from the bean side.
            args = new Object[1];
            args[0] = wiid;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 104, 
            s, args)).cancelClaim(wiid);

      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongKindException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongStateException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongFormatException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongTypeException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ObjectDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (WorkItemManagerException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
          // Uses 104 to match this method's preInvoke call, not 103 from the AIID overload.
          try {
              // Postinvoke chain
              container.postInvoke(this, 104, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * One-argument complete, method number 105. It forwards only the AIID, and its catches cover
    * the six checked types it declares.
    */
   public void complete(com.ibm.bpe.api.AIID wiid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // A single slot holding the AIID.
            args = new Object[1];
            args[0] = wiid;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 105, 
            s, args)).complete(wiid);

      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongKindException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongStateException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongFormatException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ObjectDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         // Recorded and not rethrown here; postInvoke receives s with this exception on it.
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
          try {
              // Postinvoke chain
              container.postInvoke(this, 105, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * complete with a ClientObjectWrapper, method number 106. Compared with the one-argument form
    * it adds EngineParameterNullException and EngineWrongMessageTypeException to both its throws
    * list and its catches. The wrapper itself does not test cow for null before forwarding it.
    */
   public void complete(com.ibm.bpe.api.AIID wiid, ClientObjectWrapper cow)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, 
        EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Two slots in parameter order: the AIID first, then cow.
            args = new Object[2];
            args[0] = wiid;
            args[1] = cow;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 106, 
            s, args)).complete(wiid, cow);

      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineParameterNullException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongKindException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongMessageTypeException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongStateException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongFormatException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ObjectDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         // Treated like the other unchecked failures: recorded on s and not rethrown in this
         // block.
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
          // Passes 106, the number this overload gave to preInvoke.
          try {
              // Postinvoke chain
              container.postInvoke(this, 106, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              container.putEJSDeployedSupport(s);
          }
      }
   }

   /**
    * Three-argument complete, method number 107, which forwards containerName as well. Its
    * declared and caught exceptions are the same as those of the two-argument form.
    */
   public void complete(com.ibm.bpe.api.AIID wiid, ClientObjectWrapper cow, java.lang.String containerName)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, 
        EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
       
      try {
        // Obtain method arguments if JACC policy needs it
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Three slots in parameter order, with containerName last.
            args = new Object[3];
            args[0] = wiid;
            args[1] = cow;
            args[2] = containerName;
        }

        // Preinvoke chain, then delegate to the bean
        ((BusinessFlowManagerBean) container.preInvoke(this, 107, 
            s, args)).complete(wiid, cow, containerName);

      } catch (EngineNotAuthorizedException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineParameterNullException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongKindException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongMessageTypeException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EngineWrongStateException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (IdWrongFormatException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (ObjectDoesNotExistException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (UnexpectedFailureException ex) {        s.setCheckedException(ex);        throw ex;
      } catch (EJBException ex) {
         s.setUncheckedLocalException(ex);
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         // Final catch-all; it must remain after every more specific catch in this list.
         s.setUncheckedLocalException(ex);
      } finally {
          try {
              // Postinvoke chain
              container.postInvoke(this, 107, s);
          } catch (java.rmi.RemoteException ex) {
             s.setUncheckedLocalException(ex);
          } finally {
              // Handing s back is the last use of it in this method; after this the support object
              // belongs to the container again.
              container.putEJSDeployedSupport(s);
          }
      }
   }

} // end of class - EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
