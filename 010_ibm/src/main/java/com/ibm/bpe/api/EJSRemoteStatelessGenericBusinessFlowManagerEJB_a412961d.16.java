/*
 * Exposes the business flow manager's remote operations (setting an output message, setting a
 * variable by activity id, process id or string id, suspending, and transferring a work item) by
 * delegating each call to a bean instance handed out by the EJB container. Each method follows one
 * sequence: borrow an EJSDeployedSupport object, copy the arguments into an array only when the
 * container says it needs them, call container.preInvoke with a fixed method index from 151 to
 * 159, then invoke the same-named bean method. Declared checked exceptions are recorded on the
 * support object and rethrown unchanged, while any other Throwable is recorded and wrapped in a
 * RemoteException. A finally block calls postInvoke with the same index and then returns the
 * support object, so per-call state is released on every exit path.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/*
 * Remote methods that forward calls to the business flow manager bean, with
 * the container's pre-invoke and post-invoke handling around each call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSWrapper
   implements BusinessFlowManager
{
   // CHECKSTYLE:OFF
   public void setOutputMessage(String inid,
                                com.ibm.bpe.api.ClientObjectWrapper inwrapper)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException, 
      EngineWrongMessageTypeException,
      EngineWrongStateException, 
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException, 
      UnexpectedFailureException,
      java.rmi.RemoteException, 
      javax.ejb.EJBException
   {
      // The support object carries this call's state between preInvoke, the catch blocks and
      // postInvoke; it is taken before the try so the finally block can always give it back
      // through putDeployedSupport.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      // Stays null unless the check below is true, so in that case preInvoke receives null and no
      // array is allocated for the call.
      Object [] ___args = null;
      try {
         // Only when the container reports that its authorization step needs the bean arguments
         // are the parameters copied into an array for preInvoke to inspect.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // The array length matches the parameter count and keeps declaration order: the id
            // string at index 0 and the wrapper at index 1.
            ___args = new Object[2];
            ___args[0] = inid;
            ___args[1] = inwrapper;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 151, s, ___args)).setOutputMessage(inid,
                                                     inwrapper);
      } catch (EngineNotAuthorizedException ex)
      {
         // Declared exceptions are marked as checked so postInvoke can treat them as an
         // application outcome rather than a container failure, and the same instance is rethrown
         // to the caller.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         // RemoteException is recorded as an unchecked failure, the same way as EJBException
         // below, not as a declared application exception.
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Java requires this catch-all after the specific clauses, since any clause after it
         // would be unreachable. It covers runtime errors from the bean and failures raised inside
         // preInvoke itself; the cause is kept so the caller still sees the original error.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // The index must equal the one given to preInvoke (151 here) so the container matches
            // the end of the call with its start.
            container.postInvoke(this, 151, s);
         } finally {
            // Nesting this in its own finally returns the support object even when postInvoke
            // throws, so it is never held past the call.
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void setVariable(com.ibm.bpe.api.AIID inaiid,
                           String invariableName,
                           com.ibm.bpe.api.ClientObjectWrapper inwrapper)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException, 
      EngineWrongKindException,
      EngineWrongMessageTypeException, 
      EngineWrongStateException,
      IdWrongFormatException, 
      ObjectDoesNotExistException,
      UnexpectedFailureException, 
      java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // Same pattern as setOutputMessage, for the overload that identifies the target by an AIID;
      // its catch list has no IdWrongTypeException, matching its throws clause.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         // Arguments are packed only on request, exactly as in the other methods, so the
         // non-packing path costs nothing extra.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Three slots in parameter order: the AIID, the variable name, then the wrapper
            // holding the new value.
            ___args = new Object[3];
            ___args[0] = inaiid;
            ___args[1] = invariableName;
            ___args[2] = inwrapper;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 152, s, ___args)).setVariable(inaiid,
                                                invariableName,
                                                inwrapper);
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineVariableDoesNotExistException ex)
      {
         // EngineVariableDoesNotExistException appears only in the setVariable overloads and, like
         // the other declared types, is marked checked and passed through.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         // Recorded as unchecked rather than checked, matching how EJBException is handled in the
         // next clause.
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Wraps anything undeclared in a RemoteException with the original as cause, so the
         // caller only sees types the remote method declares.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 152 must match the preInvoke call of this overload; reusing another method's
            // index would mismatch the container's bookkeeping.
            container.postInvoke(this, 152, s);
         } finally {
            // Returned in an inner finally so a failing postInvoke cannot leak the support object.
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void setVariable(com.ibm.bpe.api.PIID inpiid,
                           String invariableName,
                           com.ibm.bpe.api.ClientObjectWrapper inwrapper)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException, 
      EngineWrongKindException,
      EngineWrongMessageTypeException, 
      EngineWrongStateException,
      IdWrongFormatException, 
      ObjectDoesNotExistException,
      UnexpectedFailureException, 
      java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // Identical flow for the overload keyed by a PIID, using method index 153 in both preInvoke
      // and postInvoke.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         // Packing is again conditional; when the check is false preInvoke gets a null argument
         // array.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slot 0 holds the PIID, slot 1 the variable name and slot 2 the value wrapper.
            ___args = new Object[3];
            ___args[0] = inpiid;
            ___args[1] = invariableName;
            ___args[2] = inwrapper;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 153, s, ___args)).setVariable(inpiid,
                                                invariableName,
                                                inwrapper);
      } catch (EngineNotAuthorizedException ex)
      {
         // Every declared checked exception gets the same two steps, record then rethrow, so the
         // container sees the outcome before it reaches the caller.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineVariableDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Undeclared throwables become a RemoteException carrying the original cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 153 pairs this postInvoke with the preInvoke above.
            container.postInvoke(this, 153, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void setVariable(String inid,
                           String invariableName,
                           com.ibm.bpe.api.ClientObjectWrapper inwrapper)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException, 
      EngineWrongKindException,
      EngineWrongMessageTypeException, 
      EngineWrongStateException,
      IdWrongFormatException, 
      IdWrongTypeException,
      ObjectDoesNotExistException, 
      UnexpectedFailureException,
      java.rmi.RemoteException, 
      javax.ejb.EJBException
   {
      // The overload keyed by a plain string id uses index 154 and, unlike the AIID and PIID
      // versions, also declares and passes through IdWrongTypeException.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         // Same conditional packing as the other overloads.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Slot 0 is the string id, slot 1 the variable name, slot 2 the wrapper.
            ___args = new Object[3];
            ___args[0] = inid;
            ___args[1] = invariableName;
            ___args[2] = inwrapper;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 154, s, ___args)).setVariable(inid,
                                                invariableName,
                                                inwrapper);
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineVariableDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex)
      {
         // Present only in the string-id overloads, this is recorded as checked and rethrown like
         // the others.
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Anything not declared is wrapped, keeping the original throwable as the cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 154 must match the preInvoke call of this overload.
            container.postInvoke(this, 154, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void suspend(com.ibm.bpe.api.PIID inpiid)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException,
      ObjectDoesNotExistException, UnexpectedFailureException,
      java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // Suspends by PIID using method index 155; the flow matches the setters, with a shorter list
      // of declared exceptions.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         // Only when this check is true is the single argument put into an array.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // A one-slot array holding just the PIID.
            ___args = new Object[1];
            ___args[0] = inpiid;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 155, s, ___args)).suspend(inpiid);
      } catch (EngineNotAuthorizedException ex)
      {
         // Declared exceptions are recorded as checked and rethrown unchanged.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Undeclared throwables are recorded and rethrown wrapped in a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 155 pairs with the preInvoke above.
            container.postInvoke(this, 155, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void suspend(String inid)
      throws EngineNotAuthorizedException, 
      EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException,
      IdWrongTypeException, ObjectDoesNotExistException,
      UnexpectedFailureException, java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // String-id form of suspend with index 156; it additionally passes through
      // IdWrongTypeException.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // A one-slot array holding only the string id.
            ___args = new Object[1];
            ___args[0] = inid;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 156, s, ___args)).suspend(inid);
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex)
      {
         // Recorded as checked and rethrown, as in the other string-id methods.
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 156 matches this method's preInvoke call.
            container.postInvoke(this, 156, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void transferWorkItem(com.ibm.bpe.api.AIID inaiid,
                                int inwiKind,
                                String infromUser,
                                String intoUser)
      throws EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException, 
      EngineWrongStateException,
      HumanTaskManagerException, IdWrongFormatException,
      InvalidLengthException, ObjectDoesNotExistException,
      UnexpectedFailureException, WorkItemManagerException,
      java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // Transfers a work item for an AIID with method index 157; it declares the longest exception
      // lists here, all handled with the same record-and-rethrow step.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         // Arguments are copied only when the container asks for them.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Four slots in parameter order: AIID, work item kind, source user, target user.
            ___args = new Object[4];
            ___args[0] = inaiid;
            // The int kind is boxed because an Object array cannot hold primitives; a kind of 3,
            // for example, is stored as Integer 3 at index 1.
            ___args[1] = new Integer(inwiKind);
            ___args[2] = infromUser;
            ___args[3] = intoUser;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 157, s, ___args)).transferWorkItem(inaiid,
                                                     inwiKind,
                                                     infromUser,
                                                     intoUser);
      } catch (EngineEverybodyWorkItemException ex)
      {
         // Each declared exception, including the work item and human task manager types, is
         // recorded as checked before being rethrown.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineProcessReaderWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (HumanTaskManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Undeclared throwables are recorded and wrapped with the original as cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 157 must equal the value passed to preInvoke above.
            container.postInvoke(this, 157, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void transferWorkItem(com.ibm.bpe.api.PIID inpiid,
                                int inwiKind,
                                String infromUser,
                                String intoUser)
      throws EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException, 
      EngineWrongStateException,
      HumanTaskManagerException, IdWrongFormatException,
      InvalidLengthException, ObjectDoesNotExistException,
      UnexpectedFailureException, WorkItemManagerException,
      java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // PIID form of transferWorkItem with index 158; the body matches the AIID form except for
      // the id type and index.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            ___args = new Object[4];
            ___args[0] = inpiid;
            // Boxed for the same reason as in the AIID form: the kind must be an object to sit in
            // the array.
            ___args[1] = new Integer(inwiKind);
            ___args[2] = infromUser;
            ___args[3] = intoUser;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 158, s, ___args)).transferWorkItem(inpiid,
                                                     inwiKind,
                                                     infromUser,
                                                     intoUser);
      } catch (EngineEverybodyWorkItemException ex)
      {
         // Record-and-rethrow for each declared checked exception, in the same order as the throws
         // clause.
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineProcessReaderWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (HumanTaskManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Anything else is recorded and wrapped in a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 158 pairs this postInvoke with its preInvoke.
            container.postInvoke(this, 158, s);
         } finally {
            putDeployedSupport(s);
         }
      }
   }

   // CHECKSTYLE:OFF
   public void transferWorkItem(String inid,
                                int inwiKind,
                                String infromUser,
                                String intoUser)
      throws EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException, 
      EngineWrongStateException,
      HumanTaskManagerException, IdWrongFormatException,
      IdWrongTypeException, InvalidLengthException,
      ObjectDoesNotExistException, UnexpectedFailureException,
      WorkItemManagerException, java.rmi.RemoteException,
      javax.ejb.EJBException
   {
      // String-id form of transferWorkItem with index 159, the highest used here; it also declares
      // IdWrongTypeException.
      EJSDeployedSupport s =
         (EJSDeployedSupport)getDeployedSupport();
      Object [] ___args = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            ___args = new Object[4];
            ___args[0] = inid;
            // The int kind is boxed into an Integer at index 1, as in the other two transfer
            // methods.
            ___args[1] = new Integer(inwiKind);
            ___args[2] = infromUser;
            ___args[3] = intoUser;
         }
         ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(
            this, 159, s, ___args)).transferWorkItem(inid,
                                                     inwiKind,
                                                     infromUser,
                                                     intoUser);
      } catch (EngineEverybodyWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineProcessReaderWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (HumanTaskManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex)
      {
         // Recorded as checked and rethrown, as in the other string-id methods.
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (EJBException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Undeclared throwables are wrapped so the caller only receives declared types.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 159 must match the preInvoke call above.
            container.postInvoke(this, 159, s);
         } finally {
            // The inner finally ensures the support object is returned even when postInvoke fails.
            putDeployedSupport(s);
         }
      }
   }


}
