/*
 * Forwards local calls on a business flow manager interface to a bean instance that the EJB
 * container supplies, adding per-call container handling around each one. Every method follows the
 * same shape. It borrows an EJSDeployedSupport from the container and builds an argument array
 * only when the container asks for one. It then calls preInvoke with a per-method constant, casts
 * the result to BusinessFlowManagerBean and calls the same-named bean method. Declared exceptions
 * are recorded and rethrown, other throwables are only recorded, and postInvoke and
 * putEJSDeployedSupport run in nested finally blocks. The container field, inherited from
 * EJSLocalWrapper, is the state every method shares.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper whose nine methods each delegate to the bean of the same name. Each passes its own
 * constant, from 67 to 75 in order, to both preInvoke and postInvoke. When adding or changing a
 * method, keep the two constants in one method equal and copy the full try, catch and finally
 * structure, because the release of the support object depends on it.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
   /**
    * Fetches process instance data by a string identifier. The bean call happens only after
    * preInvoke succeeds. Any of the six declared checked exceptions reaches the caller unchanged
    * after being recorded. With a null identifier, the wrapper itself does no checking and passes
    * the null straight through to the bean.
    */
   public ProcessInstanceData getProcessInstance(String identifier) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
      // Borrowed per call and handed back at the innermost finally. Every path out of the method,
      // normal or exceptional, reaches that release.
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      // Stays null unless the container reports that it needs the call arguments, so the array is
      // only allocated when it is used.
      Object[] arguments = (Object[])null;
      ProcessInstanceData result = null;

      try {
         // Asked on every call rather than cached, so a change in the container's answer takes
         // effect on the next invocation.
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Array size and slot order match the parameter list: one slot, identifier at index 0.
            arguments = new Object[1];
            arguments[0] = identifier;
         }

         // The object that preInvoke returns is cast to BusinessFlowManagerBean before the call.
         // If the cast fails, the ClassCastException lands in the Throwable catch below rather
         // than in a declared-exception catch.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 67, deployedSupport, arguments)).getProcessInstance(identifier);
      } catch (EngineNotAuthorizedException exception) {
         // Recording the checked exception before rethrowing lets the container see it during
         // postInvoke. The rethrow keeps the declared type intact for the caller.
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineParameterNullException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongTypeException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (InvalidLengthException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         // Unlike the checked cases, this catch does not rethrow. Whether the caller sees a
         // failure is left to setUncheckedLocalException and the finally block.
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         // Java accepts this catch only because a call in the try block declares RemoteException.
         // It is handled like any other unchecked failure, not passed out as a remote error.
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         // Catch-all for runtime exceptions and errors not caught above. It must stay last, since
         // Java rejects a catch placed after one for its supertype.
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Runs whether the bean call returned, threw a declared exception or failed
            // unexpectedly, and uses the same constant as preInvoke.
            this.container.postInvoke(this, 67, deployedSupport);
         } catch (RemoteException exception) {
            // A RemoteException from postInvoke is recorded the same way as one from the call
            // itself.
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            // In its own finally, so the support object is handed back even if postInvoke throws
            // something other than RemoteException.
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      // Still null if the bean call did not complete and neither the unchecked-exception handling
      // nor postInvoke threw. Otherwise it is the value the bean returned.
      return result;
   }

   /**
    * Overload taking typed template and activity ids. A call with two null literals for those
    * parameters would not compile, because it matches this overload and the String one equally.
    * Argument slots are templateId, activityId, input at indexes 0 to 2.
    */
   public ProcessResponseWrapper callWithUISettings(VTID templateId, ATID activityId, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      ProcessResponseWrapper result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Three slots in parameter order; the container receives them in the same order the
            // bean method takes them.
            arguments = new Object[3];
            arguments[0] = templateId;
            arguments[1] = activityId;
            arguments[2] = input;
         }

         // Uses constant 68, which is matched by the postInvoke call below.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 68, deployedSupport, arguments)).callWithUISettings(templateId, activityId, input);
      } catch (CreateFailedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineCannotRunSynchronousException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelStoppedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (FaultReplyException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ProcessException exception) {
         // ProcessException is caught after the more specific types. Any of them that extend it
         // must keep their catches above this one or Java will reject them as unreachable.
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         // Recorded but not rethrown here, as in every other method of this class.
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Same constant, 68, as the preInvoke above.
            this.container.postInvoke(this, 68, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            // Releases the support object even when postInvoke itself fails.
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Two-argument overload that names the template only. Its declared exceptions include
    * ServiceNotUniqueException in place of the id-format and object-existence exceptions of the
    * typed overload.
    */
   public ProcessResponseWrapper callWithUISettings(String templateName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      ProcessResponseWrapper result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Two slots: templateName at index 0, input at index 1.
            arguments = new Object[2];
            arguments[0] = templateName;
            arguments[1] = input;
         }

         // Uses constant 69. Overload choice is fixed here at compile time by the bean method's
         // parameter types, not by the runtime values.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 69, deployedSupport, arguments)).callWithUISettings(templateName, input);
      } catch (CreateFailedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineCannotRunSynchronousException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelStoppedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (FaultReplyException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ServiceNotUniqueException exception) {
         // Recorded and rethrown like the other declared exceptions, so callers can catch it by
         // its own type.
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ProcessException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Pairs with preInvoke constant 69.
            this.container.postInvoke(this, 69, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Three-argument overload by template and activity name. It declares the widest set of checked
    * exceptions among the callWithUISettings overloads, twelve of them, each given its own catch
    * before ProcessException.
    */
   public ProcessResponseWrapper callWithUISettings(String templateName, String activityName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      ProcessResponseWrapper result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Slots: templateName at 0, activityName at 1, input at 2.
            arguments = new Object[3];
            arguments[0] = templateName;
            arguments[1] = activityName;
            arguments[2] = input;
         }

         // Uses constant 70. Any string values, including null, are passed to the bean without
         // inspection.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 70, deployedSupport, arguments)).callWithUISettings(templateName, activityName, input);
      } catch (CreateFailedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineCannotRunSynchronousException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineProcessModelStoppedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (FaultReplyException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongTypeException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ServiceNotUniqueException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ProcessException exception) {
         // Last of the checked catches, after the eleven more specific ones, for the same ordering
         // reason as in the other overloads.
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Same constant, 70, as the preInvoke call above.
            this.container.postInvoke(this, 70, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Reads template data by a typed id. Its declared exceptions include IdWrongFormatException
    * instead of the null-parameter and id-type exceptions of the String overload.
    */
   public ProcessTemplateData getProcessTemplate(PTID templateId) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      ProcessTemplateData result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // One slot holding templateId.
            arguments = new Object[1];
            arguments[0] = templateId;
         }

         // Uses constant 71. The result is whatever the bean returns, passed through without
         // copying or checking.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 71, deployedSupport, arguments)).getProcessTemplate(templateId);
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (InvalidLengthException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Pairs with preInvoke constant 71.
            this.container.postInvoke(this, 71, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * String overload of getProcessTemplate. A literal null argument would match both overloads and
    * fail to compile, so a caller must cast it to pick one.
    */
   public ProcessTemplateData getProcessTemplate(String identifier) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      ProcessTemplateData result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            arguments = new Object[1];
            arguments[0] = identifier;
         }

         // Uses constant 72 and forwards identifier unchanged.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 72, deployedSupport, arguments)).getProcessTemplate(identifier);
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EngineParameterNullException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongTypeException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (InvalidLengthException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Same constant, 72, as the preInvoke above.
            this.container.postInvoke(this, 72, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Forwards a template query made of a where clause, an ordering, an Integer threshold and a
    * time zone. The threshold is boxed, so a null passes through to the bean without any unboxing
    * in this wrapper. Ten query-related and lookup exceptions plus UnexpectedFailureException are
    * declared.
    */
   public ProcessTemplateData[] queryProcessTemplates(String whereClause, String orderBy, Integer threshold, TimeZone timeZone) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      // Initialised with a cast null so the array type matches the declaration. This value is
      // returned if the call does not complete and nothing later throws.
      ProcessTemplateData[] result = (ProcessTemplateData[])null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Four slots in parameter order: whereClause, orderBy, threshold, timeZone.
            arguments = new Object[4];
            arguments[0] = whereClause;
            arguments[1] = orderBy;
            arguments[2] = threshold;
            arguments[3] = timeZone;
         }

         // Uses constant 73. The four arguments reach the bean in the same order they arrived.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 73, deployedSupport, arguments)).queryProcessTemplates(whereClause, orderBy, threshold, timeZone);
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (InvalidLengthException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryCannotJoinException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryInvalidOperandException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryInvalidTimestampException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUndefinedParameterException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownColumnException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownOperatorException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownTableException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Pairs with preInvoke constant 73.
            this.container.postInvoke(this, 73, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      // The bean's array is returned as received.
      return result;
   }

   /**
    * Runs a work list by name and returns the bean's result set. It shares the query exceptions of
    * queryProcessTemplates except QueryCannotJoinException and InvalidLengthException.
    */
   public QueryResultSet executeWorkList(String workListName) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      QueryResultSet result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            arguments = new Object[1];
            // Single slot for workListName.
            arguments[0] = workListName;
         }

         // Uses constant 74.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 74, deployedSupport, arguments)).executeWorkList(workListName);
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryInvalidOperandException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryInvalidTimestampException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUndefinedParameterException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownColumnException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownOperatorException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (QueryUnknownTableException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Same constant, 74, as the preInvoke above.
            this.container.postInvoke(this, 74, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Lists the activities of one process instance, with a time zone passed through to the bean.
    * WorkItemManagerException is declared here and not in the other methods of this class.
    */
   public QueryResultSet getAllActivities(PIID processInstanceId, TimeZone timeZone) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
      EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] arguments = (Object[])null;
      QueryResultSet result = null;

      try {
         if(this.container.doesJaccNeedsEJBArguments(this)) {
            // Two slots: processInstanceId at 0, timeZone at 1.
            arguments = new Object[2];
            arguments[0] = processInstanceId;
            arguments[1] = timeZone;
         }

         // Uses constant 75, the last of the constants from 67 to 75 that this class passes in
         // sequence.
         result = ((BusinessFlowManagerBean)this.container.preInvoke(this, 75, deployedSupport, arguments)).getAllActivities(processInstanceId, timeZone);
      } catch (EngineNotAuthorizedException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (IdWrongFormatException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (ObjectDoesNotExistException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (UnexpectedFailureException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (WorkItemManagerException exception) {
         deployedSupport.setCheckedException(exception);
         throw exception;
      } catch (EJBException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (RemoteException exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } catch (Throwable exception) {
         deployedSupport.setUncheckedLocalException(exception);
      } finally {
         try {
            // Pairs with preInvoke constant 75.
            this.container.postInvoke(this, 75, deployedSupport);
         } catch (RemoteException exception) {
            deployedSupport.setUncheckedLocalException(exception);
         } finally {
            // Releases the support object whatever happened in the call or in postInvoke.
            this.container.putEJSDeployedSupport(deployedSupport);
         }
      }

      // Null here means the call did not finish and neither the unchecked-exception handling nor
      // postInvoke threw.
      return result;
   }
}
