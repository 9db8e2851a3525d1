/*
 * Exposes the task manager operations to remote callers by wrapping each call to a
 * HumanTaskManagerBean in the EJB container's invocation protocol. Every method follows the same
 * order: take an EJSDeployedSupport from the container, optionally copy the arguments into an
 * array for authorization, call preInvoke to get the bean, forward the call unchanged, then call
 * postInvoke and hand the support object back. The support object is the state shared between
 * those container calls. Declared checked exceptions are recorded on it as checked and rethrown as
 * they are, while anything else is recorded as unchecked. Each method passes one fixed number to
 * both preInvoke and postInvoke, and the two must match.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote wrapper implementing HumanTaskManager. It declares no fields of its own and reaches the
 * container through the container field inherited from EJSWrapper. Every method body repeats the
 * same delegation template, so a change to the invocation protocol has to be made in each of them.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper
        implements HumanTaskManager

{

    /**
     * Forwards createAndStartTaskAsSubTask to the bean with its four arguments in the same order
     * and returns the TKIID the bean gives back. The throws list must stay in step with the catch
     * blocks below, because each declared checked type has its own catch that marks it checked
     * before rethrowing.
     */
    public TKIID createAndStartTaskAsSubTask(String refData,
                                             String templateName,
                                             String svcName,
                                             ClientObjectWrapper inputMessage)

            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParameterNullException,
            SCAServiceAccessFailureException,
            SCAServiceResultErrorException,
            SubTasksNotSupportedException,
            WrongKindException,
            WrongMessageTypeException,
            WrongStateException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        // s is taken before the try, so the finally block always has it for postInvoke and for
        // handing back. It carries per-call state from preInvoke through to postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        // Holds null until the bean call returns normally.
        TKIID result = null;
        try
        {
            // When the container asks for them, the arguments are packed in parameter order,
            // refData at index 0 through inputMessage at index 3. Otherwise args stays null and
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = refData;
                args[1] = templateName;
                args[2] = svcName;
                args[3] = inputMessage;
            }

            // preInvoke takes this wrapper, the number 68, s and args, and returns the object to
            // call. The cast relies on the container returning a HumanTaskManagerBean. The same 68
            // is passed to postInvoke in the finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 68, s, args);
            result = beanRef.createAndStartTaskAsSubTask(refData, templateName, svcName, inputMessage);
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            // Each declared checked exception is recorded on s as checked and rethrown as the same
            // instance, so the caller sees the exact type the interface declares. The following
            // blocks repeat this step for their own types.
            s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex)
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
        } catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (SubTasksNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // Remote and EJB exceptions are recorded on s as unchecked, like the catch-all below,
            // rather than as checked.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Any other throwable is recorded on s and wrapped in a RemoteException whose cause is
            // the original. This covers, for example, a NullPointerException inside the bean or a
            // ClassCastException from the cast above, so remote clients receive a declared type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws, so s is
            // handed back on every path, including after a rethrown exception.
            try
            {
                container.postInvoke(this, 68, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Forwards a TaskModel, a document name and refData to the bean's three-argument createTask
     * under the number 69. Compared with the sub-task method, its checked list adds
     * TaskDeploymentException and TELValidationException from the plugins package and drops the
     * SCA, sub-task and state types.
     */
    public TKIID createTask(TaskModel taskModel,
                            String externalDocumentName,
                            String refData)

            throws ApplicationVetoException,
            CannotCreateWorkItemException,
            IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            TaskDeploymentException,
            TELValidationException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        TKIID result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in signature order: taskModel, externalDocumentName, refData. The
                // array size has to change whenever the parameter list does.
                args = new Object[3];
                args[0] = taskModel;
                args[1] = externalDocumentName;
                args[2] = refData;
            }

            // The number 69 pairs with the postInvoke call in this method's finally block. A
            // mismatch would give the container different numbers for the start and end of one
            // call.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 69, s, args);
            result = beanRef.createTask(taskModel, externalDocumentName, refData);
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex)
        {
            // The two plugin exceptions are treated like the task exceptions: they are marked
            // checked on s, then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Anything not declared still leaves this method as a RemoteException, with the
            // original kept as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 69, s);
            } finally
            {
                // Runs last on every path, after postInvoke has finished or failed.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Same as the three-argument TaskModel overload, but it also passes inputMessage, uses the
     * number 70, and additionally declares WrongMessageTypeException, which has its own
     * record-and-rethrow block below.
     */
    public TKIID createTask(TaskModel taskModel,
                            String externalDocumentName,
                            String refData,
                            ClientObjectWrapper inputMessage)

            throws ApplicationVetoException,
            CannotCreateWorkItemException,
            IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongMessageTypeException,
            UnexpectedFailureException,
            TaskDeploymentException,
            TELValidationException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        TKIID result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: the three TaskModel-overload arguments, plus inputMessage at index
                // 3.
                args = new Object[4];
                args[0] = taskModel;
                args[1] = externalDocumentName;
                args[2] = refData;
                args[3] = inputMessage;
            }

            // Java chooses the bean's four-argument createTask at compile time from the declared
            // parameter types TaskModel, String, String and ClientObjectWrapper.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 70, s, args);
            result = beanRef.createTask(taskModel, externalDocumentName, refData, inputMessage);
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 70, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Template-based createTask that takes only refData and templateName, under the number 71.
     * Unlike the TaskModel overloads, it declares InvalidApplicationStateException,
     * WrongKindException and WrongStateException, and it declares neither the deployment exception
     * nor the validation exception.
     */
    public TKIID createTask(String refData,
                            String templateName)

            throws ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        TKIID result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, refData then templateName, matching the order of the bean call below.
                args = new Object[2];
                args[0] = refData;
                args[1] = templateName;
            }

            // The number 71 is used again in this method's postInvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 71, s, args);
            result = beanRef.createTask(refData, templateName);
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex)
        {
            // WrongStateException is declared by the template-based overloads and by the sub-task
            // method, but not by the TaskModel overloads.
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 71, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Template-based overload that also passes an input message, under the number 72. Its throws
     * list is identical to the two-argument template overload.
     */
    public TKIID createTask(String refData,
                            String templateName,
                            ClientObjectWrapper inputMessage)

            throws ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        TKIID result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // inputMessage goes at index 2, after the two strings.
                args = new Object[3];
                args[0] = refData;
                args[1] = templateName;
                args[2] = inputMessage;
            }

            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 72, s, args);
            // Both this call and the TaskModel overload pass three arguments. The compiler tells
            // them apart by the first parameter type, String here and TaskModel there, and by the
            // third, ClientObjectWrapper here and String there.
            result = beanRef.createTask(refData, templateName, inputMessage);
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex)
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
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 72, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Creates a template instead of a task. It returns a TKTID rather than a TKIID, uses the
     * number 73, and declares the deployment and validation exceptions like the TaskModel
     * createTask overloads.
     */
    public TKTID createTaskTemplate(TaskModel taskModel,
                                    String externalDocumentName)

            throws ApplicationVetoException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            TaskDeploymentException,
            TELValidationException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        // Typed TKTID to match the bean method's return type.
        TKTID result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = taskModel;
                args[1] = externalDocumentName;
            }

            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 73, s, args);
            result = beanRef.createTaskTemplate(taskModel, externalDocumentName);
        } catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 73, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Takes a template name, a process instance UUID string and a TimeZone, and returns a Task
     * under the number 74. Only three checked types are declared, and WorkItemManagerException
     * appears in no other method of this class.
     */
    public Task claim(String templateName,
                      String processInstanceUUID,
                      TimeZone tz)

            throws CannotCreateWorkItemException,
            WorkItemManagerException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        Task result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // tz is stored as a plain Object at index 2, after the two strings.
                args = new Object[3];
                args[0] = templateName;
                args[1] = processInstanceUUID;
                args[2] = tz;
            }

            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 74, s, args);
            // The bean's Task result is passed back unchanged.
            result = beanRef.claim(templateName, processInstanceUUID, tz);
        } catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex)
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
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 74, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Looks up a task by its TKIID under the number 75. Its checked list is the shortest among the
     * lookup methods: format, authorization, missing-object and unexpected failures.
     */
    public Task getTask(TKIID tkiid)

            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        Task result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // A single slot holding the id object itself.
                args[0] = tkiid;
            }

            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 75, s, args);
            result = beanRef.getTask(tkiid);
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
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
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 75, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    /**
     * Looks up a task by a String id under the number 76 and adds IdWrongTypeException to the
     * TKIID overload's list. A call with a literal null is ambiguous between this method and
     * getTask(TKIID) and does not compile without a cast.
     */
    public Task getTask(String taskId)

            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException


    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Get method arguments only if JACC is there.
        Object[] args = null;
        Task result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = taskId;
            }

            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 76, s, args);
            // The String overload of the bean's getTask is chosen statically from the parameter
            // type.
            result = beanRef.getTask(taskId);
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex)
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
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try
            {
                // The number 76 matches the one given to preInvoke for this method. Each lookup
                // keeps its own pair.
                container.postInvoke(this, 76, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


}
