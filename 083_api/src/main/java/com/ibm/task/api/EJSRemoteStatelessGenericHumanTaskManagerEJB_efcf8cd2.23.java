/*
 * Forwards five remote calls, two transferWorkItem and three update overloads, to a
 * HumanTaskManagerBean instance obtained from the container, using the container field inherited
 * from EJSWrapper. Every method follows the same order: it borrows an EJSDeployedSupport object,
 * optionally packs its arguments into an Object array, calls preInvoke to get the bean, casts it
 * and calls the matching bean method, then always calls postInvoke and hands the support object
 * back. Declared checked exceptions are recorded on the support object and rethrown unchanged.
 * Other throwables are recorded as unchecked, and all but RemoteException and EJBException are
 * wrapped in a RemoteException. Each method passes one fixed numeric id to both preInvoke and
 * postInvoke, and the two must stay equal when code is edited or copied.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

// Remote wrapper that forwards calls to the HumanTaskManagerBean, running each call through
// the container's pre-invoke, post-invoke and exception handling.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
     extends EJSWrapper
     implements HumanTaskManager
{


    /**
     * Forwards the transferWorkItem call (tkiid, action, userId, reason) to the
     * HumanTaskManagerBean and forwards any declared checked exception back to the caller.
     */
    public void transferWorkItem(TKIID
                                tkiid,
                                int
                                action,
                                String
                                userId,
                                String
                                reason)
        throws ApplicationVetoException,
               EverybodyWorkItemException,
               IdWrongFormatException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               NotAuthorizedException,
               UserDoesNotExistException,
               WorkItemDoesNotExistException,
               ObjectDoesNotExistException,
               ParameterNullException,
               TaskDelegationNotSupportedException,
               WorkItemManagerException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Get an EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Holds whatever preInvoke returns; it is typed Object and cast to HumanTaskManagerBean at
        // the call, so an object of another type would raise ClassCastException, which the
        // Throwable handler below wraps in a RemoteException.
        Object bean = null;

        // Stays null unless the container asks for arguments, so preInvoke receives either null or
        // an array of all four arguments in parameter order.
        Object [] callArgs = null;

        // The outer try exists only for its finally block, so postInvoke and the return of s run
        // whether the bean call returns, throws a declared exception, or is wrapped.
        try
        {
            // Begin try/catch block around invocation of the target bean.
            try
            {
		      // The array is only built when the container says it needs the EJB arguments;
		      // otherwise no allocation or boxing happens and callArgs stays null.
		      if(container.doesJaccNeedsEJBArguments(this))
                {
                    // The int action must be boxed because an Object array holds only references,
                    // e.g. action 3 becomes Integer 3 in slot 1, between tkiid and userId.
                    callArgs = new Object[]{
                        tkiid,
                        new Integer(action),
                        userId,
                        reason
                    };
                }
                // Set up the context and call preInvoke.
                bean =
                    container.preInvoke(this,
                                        216,
                                        s,
						      callArgs);

                ((HumanTaskManagerBean)bean).transferWorkItem(tkiid,
                                                              action,
                                                              userId,
                                                              reason);
            } 
			 catch (com.ibm.task.api.ApplicationVetoException ex)
            {
                // Each declared checked exception is recorded on s, the same object later passed
                // to postInvoke, and then rethrown as is, so the remote caller sees the original
                // type.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.EverybodyWorkItemException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongFormatException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidLengthException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.NotAuthorizedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UserDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ObjectDoesNotExistException ex)
            {
                // Java requires a subtype to be caught before its supertype; if any of these
                // exception types extend one another, this order of catch clauses must be kept or
                // the class will not compile.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ParameterNullException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WorkItemManagerException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongKindException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongStateException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UnexpectedFailureException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
            catch (java.rmi.RemoteException ex)
            {
                // RemoteException is already a type the remote interface declares, so it goes to
                // setUncheckedException as it is, without the wrapping applied in the Throwable
                // case.
                s.setUncheckedException(ex);
            }
            catch (javax.ejb.EJBException ex)
            {
                // EJBException is a RuntimeException; catching it here keeps it out of the
                // Throwable handler, so it is never wrapped in a RemoteException.
                s.setUncheckedException(ex);
            }
            catch (Throwable ex)
            {
                // Reached by any other runtime exception or error, including a ClassCastException
                // from the cast above; it is marked unchecked on s before being wrapped.
                s.setUncheckedException(ex);
                // The original throwable becomes the cause, so a remote client always gets a
                // RemoteException and the underlying failure stays reachable through getCause.
                throw 
                    new java.rmi.RemoteException("bean method raised unchecked exception",
                                                 ex);
            }
            // End try/catch block around invocation of the target bean.

        } finally {
            // The nested try/finally ensures putEJSDeployedSupport still runs if postInvoke itself
            // throws, so s is handed back on every path.
            try
            {
                // Uses the same id 216 as preInvoke. This runs even when preInvoke threw before
                // returning, in which case bean is still null.
                container.postInvoke(this,
                                     216,
                                     s);

            } finally {
                // Gives back the s borrowed from getEJSDeployedSupport at the top of the method;
                // nothing touches s after this point.
                container.putEJSDeployedSupport(s);
            }
        }

    } // transferWorkItem




    /**
     * Forwards the transferWorkItem call (workItemId string, action, userId, reason) to the
     * HumanTaskManagerBean and forwards any declared checked exception back to the caller.
     */
    public void transferWorkItem(String
                                workItemId,
                                int
                                action,
                                String
                                userId,
                                String
                                reason)
        throws ApplicationVetoException,
               EverybodyWorkItemException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               NotAuthorizedException,
               UserDoesNotExistException,
               WorkItemDoesNotExistException,
               ObjectDoesNotExistException,
               ParameterNullException,
               TaskDelegationNotSupportedException,
               WorkItemManagerException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Get an EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Set only by preInvoke; if preInvoke throws, it stays null and the bean method is never
        // reached.
        Object bean = null;

        Object [] callArgs = null;

        try
        {
            // Begin try/catch block around invocation of the target bean.
            try
            {
		      // The same conditional packing as the TKIID overload, here with the string id in
		      // slot 0.
		      if(container.doesJaccNeedsEJBArguments(this))
                {
                    // Slot order must follow the parameter list: workItemId, boxed action, userId,
                    // reason; the int needs new Integer to fit an Object array.
                    callArgs = new Object[]{
                        workItemId,
                        new Integer(action),
                        userId,
                        reason
                    };
                }
                // Set up the context and call preInvoke.
                bean =
                    container.preInvoke(this,
                                        217,
                                        s,
						      callArgs);

                ((HumanTaskManagerBean)bean).transferWorkItem(workItemId,
                                                              action,
                                                              userId,
                                                              reason);
            } 
			 catch (com.ibm.task.api.ApplicationVetoException ex)
            {
                // Recording on s before rethrowing is the step that separates a declared
                // application exception from the unchecked paths below.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.EverybodyWorkItemException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongFormatException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongTypeException ex)
            {
                // IdWrongTypeException is caught only in this overload, matching its throws
                // clause, since the id arrives as a String rather than a TKIID.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidLengthException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.NotAuthorizedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UserDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ObjectDoesNotExistException ex)
            {
                // If WorkItemDoesNotExistException were a subclass of ObjectDoesNotExistException,
                // only the earlier clause would handle it; both rethrow the same exception, so the
                // caller sees no difference.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ParameterNullException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WorkItemManagerException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongKindException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongStateException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UnexpectedFailureException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
            catch (java.rmi.RemoteException ex)
            {
                // Passed to setUncheckedException unwrapped, unlike the Throwable case below.
                s.setUncheckedException(ex);
            }
            catch (javax.ejb.EJBException ex)
            {
                s.setUncheckedException(ex);
            }
            catch (Throwable ex)
            {
                // Any throwable without its own clause ends here, for example a
                // NullPointerException raised inside the bean.
                s.setUncheckedException(ex);
                throw 
                    new java.rmi.RemoteException("bean method raised unchecked exception",
                                                 ex);
            }
            // End try/catch block around invocation of the target bean.

        } finally {
            // postInvoke and the return of s are split into their own try/finally so that a
            // failure in the first cannot skip the second.
            try
            {
                // Id 217 matches the preInvoke call above; both belong to this overload and must
                // change together.
                container.postInvoke(this,
                                     217,
                                     s);

            } finally {
                // Always reached, whatever path the call took, so s is given back exactly once per
                // call.
                container.putEJSDeployedSupport(s);
            }
        }

    } // transferWorkItem




    /**
     * Forwards the update call (tkiid, model, name, description, save) to the
     * HumanTaskManagerBean and forwards any declared checked exception back to the caller.
     */
    public void update(TKIID
                                tkiid,
                                TaskModel
                                model,
                                String
                                name,
                                String
                                description,
                                com.ibm.task.api.ClientObjectWrapper
                                save)
        throws ApplicationVetoException,
               CannotCreateWorkItemException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               WrongKindException,
               WrongMessageTypeException,
               WrongStateException,
               UnexpectedFailureException,
               com.ibm.task.plugins.TaskDeploymentException,
               com.ibm.task.plugins.TELValidationException,
               java.rmi.RemoteException,
               EJBException
    {
        // Get an EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Receives the bean from preInvoke; it is used only through the cast to
        // HumanTaskManagerBean.
        Object bean = null;

        Object [] callArgs = null;

        try
        {
            // Begin try/catch block around invocation of the target bean.
            try
            {
		      // Five arguments are packed here; all are already references, so unlike the
		      // transferWorkItem overloads no boxing is needed.
		      if(container.doesJaccNeedsEJBArguments(this))
                {
                    // The order tkiid, model, name, description, save matches the parameters; a
                    // reordering would hand the container mismatched values while the bean call
                    // itself would be unaffected.
                    callArgs = new Object[]{
                        tkiid,
                        model,
                        name,
                        description,
                        save
                    };
                }
                // Set up the context and call preInvoke.
                bean =
                    container.preInvoke(this,
                                        218,
                                        s,
						      callArgs);

                ((HumanTaskManagerBean)bean).update(tkiid,
                                                              model,
                                                              name,
                                                              description,
                                                              save);
            } 
			 catch (com.ibm.task.api.ApplicationVetoException ex)
            {
                // Each catch clause records the exception on s and rethrows it, so the clause list
                // must match the throws clause of this method.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.CannotCreateWorkItemException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongFormatException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongTypeException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidLengthException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.NotAuthorizedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ObjectDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ParameterNullException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongKindException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongMessageTypeException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongStateException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UnexpectedFailureException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.plugins.TaskDeploymentException ex)
            {
                // Two exception types come from com.ibm.task.plugins rather than com.ibm.task.api;
                // they are handled the same way as the api exceptions.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.plugins.TELValidationException ex)
            {
                // The last declared checked exception; anything not listed above falls through to
                // the unchecked handlers.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
            catch (java.rmi.RemoteException ex)
            {
                // RemoteException is recorded as unchecked and not wrapped again, since the method
                // already declares it.
                s.setUncheckedException(ex);
            }
            catch (javax.ejb.EJBException ex)
            {
                s.setUncheckedException(ex);
            }
            catch (Throwable ex)
            {
                // Only throwables outside every listed type reach here; the wrapper ensures such
                // failures leave as a RemoteException carrying the original as cause.
                s.setUncheckedException(ex);
                throw 
                    new java.rmi.RemoteException("bean method raised unchecked exception",
                                                 ex);
            }
            // End try/catch block around invocation of the target bean.

        } finally {
            try
            {
                // Id 218 pairs with the preInvoke above; postInvoke runs even after an exception,
                // so it also sees whatever was recorded on s.
                container.postInvoke(this,
                                     218,
                                     s);

            } finally {
                // Hands s back even if postInvoke threw, in which case that exception propagates
                // after this block.
                container.putEJSDeployedSupport(s);
            }
        }

    } // update


 


    /**
     * Forwards the update call (task) to the
     * HumanTaskManagerBean and forwards any declared checked exception back to the caller.
     */
    public void update(Task
                                task)
        throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               PropertyVetoException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Get an EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Null until preInvoke returns; the single-argument update reuses the same invocation
        // pattern as the other methods.
        Object bean = null;

        Object [] callArgs = null;

        try
        {
            // Begin try/catch block around invocation of the target bean.
            try
            {
		      // With only the task argument, the array, when requested, has one element.
		      if(container.doesJaccNeedsEJBArguments(this))
                {
                    // A one-element array holding task; callArgs stays null when the container
                    // does not request arguments.
                    callArgs = new Object[]{
                        task
                    };
                }
                // Set up the context and call preInvoke.
                bean =
                    container.preInvoke(this,
                                        219,
                                        s,
						      callArgs);

                ((HumanTaskManagerBean)bean).update(task);
            } 
			 catch (com.ibm.task.api.ApplicationVetoException ex)
            {
                // This overload's checked exceptions differ from the TKIID and string update
                // overloads; for example, PropertyVetoException is caught only here.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidLengthException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.NotAuthorizedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ObjectDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ParameterNullException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.PropertyVetoException ex)
            {
                // PropertyVetoException is resolved here to
                // com.ibm.task.api.PropertyVetoException, as the fully qualified catch shows, and
                // is rethrown like the rest.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongKindException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongStateException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UnexpectedFailureException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
            catch (java.rmi.RemoteException ex)
            {
                // No wrapping for RemoteException; setUncheckedException receives the exception
                // object as it was thrown.
                s.setUncheckedException(ex);
            }
            catch (javax.ejb.EJBException ex)
            {
                s.setUncheckedException(ex);
            }
            catch (Throwable ex)
            {
                // Catches everything not matched earlier, so no throwable escapes this block
                // without first being recorded on s.
                s.setUncheckedException(ex);
                throw 
                    new java.rmi.RemoteException("bean method raised unchecked exception",
                                                 ex);
            }
            // End try/catch block around invocation of the target bean.

        } finally {
            try
            {
                // Id 219 is shared with the preInvoke call of this method only.
                container.postInvoke(this,
                                     219,
                                     s);

            } finally {
                // Final step on every path; s is not touched again after being handed back.
                container.putEJSDeployedSupport(s);
            }
        }

    } // update




    /**
     * Forwards the update call (workItemId, model, name, description, save) to the
     * HumanTaskManagerBean and forwards any declared checked exception back to the caller.
     */
    public void update(String
                                workItemId,
                                TaskModel
                                model,
                                String
                                name,
                                String
                                description,
                                com.ibm.task.api.ClientObjectWrapper
                                save)
        throws ApplicationVetoException,
               CannotCreateWorkItemException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               WrongKindException,
               WrongMessageTypeException,
               WrongStateException,
               UnexpectedFailureException,
               com.ibm.task.plugins.TaskDeploymentException,
               com.ibm.task.plugins.TELValidationException,
               java.rmi.RemoteException,
               EJBException
    {
        // Get an EJSDeployedSupport object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Cast to HumanTaskManagerBean to reach the string-id update overload.
        Object bean = null;

        Object [] callArgs = null;

        try
        {
            // Begin try/catch block around invocation of the target bean.
            try
            {
		      // Same packing decision as the other methods; the result only affects what preInvoke
		      // receives, not the bean call.
		      if(container.doesJaccNeedsEJBArguments(this))
                {
                    // Array slots follow workItemId, model, name, description, save; all five are
                    // references, so none are boxed.
                    callArgs = new Object[]{
                        workItemId,
                        model,
                        name,
                        description,
                        save
                    };
                }
                // Set up the context and call preInvoke.
                bean =
                    container.preInvoke(this,
                                        220,
                                        s,
						      callArgs);

                ((HumanTaskManagerBean)bean).update(workItemId,
                                                              model,
                                                              name,
                                                              description,
                                                              save);
            } 
			 catch (com.ibm.task.api.ApplicationVetoException ex)
            {
                // Recorded then rethrown; the remote caller receives this exact exception type
                // rather than a wrapped one.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.CannotCreateWorkItemException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongFormatException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.IdWrongTypeException ex)
            {
                // IdWrongTypeException is also declared by the TKIID update overload; both catch
                // it.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.InvalidLengthException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.NotAuthorizedException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ObjectDoesNotExistException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.ParameterNullException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongKindException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongMessageTypeException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.WrongStateException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.api.UnexpectedFailureException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.plugins.TaskDeploymentException ex)
            {
                // Like the TKIID update, this overload also handles the two plugin-package
                // exceptions; they are rethrown after being recorded on s.
                s.setCheckedException(ex);
                throw ex;
              		 
            }
			 catch (com.ibm.task.plugins.TELValidationException ex)
            {
                s.setCheckedException(ex);
                throw ex;
              		 
            }
            catch (java.rmi.RemoteException ex)
            {
                // Handled as unchecked but not converted, since RemoteException is already part of
                // the remote contract.
                s.setUncheckedException(ex);
            }
            catch (javax.ejb.EJBException ex)
            {
                s.setUncheckedException(ex);
            }
            catch (Throwable ex)
            {
                // Marks the failure on s before wrapping, so by the time postInvoke runs, s
                // already holds the original throwable.
                s.setUncheckedException(ex);
                throw 
                    new java.rmi.RemoteException("bean method raised unchecked exception",
                                                 ex);
            }
            // End try/catch block around invocation of the target bean.

        } finally {
            try
            {
                // Id 220 must equal the one passed to preInvoke above; postInvoke runs whether or
                // not the bean call succeeded.
                container.postInvoke(this,
                                     220,
                                     s);

            } finally {
                // Returns s to the container, closing the borrow made at the top of the method.
                container.putEJSDeployedSupport(s);
            }
        }

    } // update



}
