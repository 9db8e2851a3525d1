package com.ibm.task.api;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

/**
 * Remote wrapper for HumanTaskManager. Every method runs the same sequence: take an
 * EJSDeployedSupport from the container, call preInvoke to get the HumanTaskManagerBean, forward
 * the arguments, record any exception on the support object, then call postInvoke and hand the
 * support object back.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2

extends com.ibm.ejs.container.EJSWrapper
implements com.ibm.task.api.HumanTaskManager {
    //---------------------------------------------------------------------
    // Remote interface method(s)
    //---------------------------------------------------------------------
    
    public TKIID
    createTask(TaskModel arg0,String arg1,String arg2)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        // The support object is taken before the try so that the finally block always has one to
        // pass to postInvoke and putEJSDeployedSupport. It belongs to this one call and must not
        // be kept after it is returned.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            // The argument array is built only when the container asks for the bean arguments
            // under JACC. Otherwise preInvoke receives null, so code behind preInvoke must handle
            // a null argument array.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow the parameter order of the bean method, so arg0 goes in slot 0.
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // The number 69 identifies this method to the container. It must be the same number
            // passed to postInvoke below, and no other method in this class uses it.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 69, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Each declared checked exception is recorded on s before it is rethrown unchanged.
            // That lets postInvoke, which runs in the finally block with the same s, see how the
            // call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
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
            // This catches every other failure, including runtime exceptions and errors. It is
            // recorded as unchecked and rethrown as a RemoteException that keeps the original as
            // its cause, which fits the remote interface's throws clause. It must stay the last
            // catch, because any catch placed after it would be unreachable and rejected by the
            // compiler.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested finally returns s to the container even when postInvoke itself throws.
            try {
                container.postInvoke(this, 69, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Same sequence as the three-argument createTask, with a ClientObjectWrapper as the fourth
     * argument. This overload also passes WrongMessageTypeException through unchanged.
     */
    public TKIID
    createTask(TaskModel arg0,String arg1,String arg2,com.ibm.task.api.ClientObjectWrapper arg3)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongMessageTypeException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, one per parameter in declaration order.
                callArgs = new Object[4];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
                callArgs[3] = arg3;
            }
            // Number 70 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 70, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2,arg3);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 70, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * This overload takes two strings instead of a TaskModel. Its set of passed-through checked
     * exceptions differs from the TaskModel overloads: it adds InvalidApplicationStateException,
     * WrongKindException and WrongStateException, and drops IdWrongTypeException and the plugin
     * exceptions.
     */
    public TKIID
    createTask(String arg0,String arg1)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.InvalidApplicationStateException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[2];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
            }
            // Number 71 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 71, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 71, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Same as the two-string createTask, with a ClientObjectWrapper as the third argument, and the
     * same exceptions passed through.
     */
    public TKIID
    createTask(String arg0,String arg1,com.ibm.task.api.ClientObjectWrapper arg2)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.InvalidApplicationStateException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // Number 72 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 72, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 72, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Returns a TKTID rather than a TKIID. The exceptions passed through are those of the
     * TaskModel createTask, minus CannotCreateWorkItemException and IdWrongTypeException.
     */
    public TKTID
    createTaskTemplate(TaskModel arg0,String arg1)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKTID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[2];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
            }
            // Number 73 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 73, s, callArgs);
            _EJS_result = beanRef.createTaskTemplate(arg0,arg1);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 73, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Forwards claim with a TimeZone as the third argument. Only three checked exceptions are
     * passed through, including WorkItemManagerException, which no other method here declares.
     */
    public Task
    claim(String arg0,String arg1,java.util.TimeZone arg2)
     throws 
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.WorkItemManagerException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // Number 74 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 74, s, callArgs);
            _EJS_result = beanRef.claim(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 74, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Lookup by typed id. Unlike the String overload below, IdWrongTypeException is not declared
     * here.
     */
    public Task
    getTask(TKIID arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 75 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 75, s, callArgs);
            _EJS_result = beanRef.getTask(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 75, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Lookup by id given as a String. This overload also passes through IdWrongTypeException.
     */
    public Task
    getTask(String arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 76 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 76, s, callArgs);
            _EJS_result = beanRef.getTask(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 76, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Template lookup by typed id. Its exception set matches getTask(TKIID).
     */
    public TaskTemplate
    getTaskTemplate(TKTID arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TaskTemplate _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 77 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 77, s, callArgs);
            _EJS_result = beanRef.getTaskTemplate(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 77, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Template lookup by id given as a String. Like getTask(String), it also passes through
     * IdWrongTypeException.
     */
    public TaskTemplate
    getTaskTemplate(String arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TaskTemplate _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 78 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 78, s, callArgs);
            _EJS_result = beanRef.getTaskTemplate(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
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
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 78, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
}
