package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

/**
 * Remote wrapper that forwards each HumanTaskManager call to a HumanTaskManagerBean. Every method
 * brackets the bean call with container.preInvoke and container.postInvoke, and the two calls use
 * the same method index.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {

    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID hTKIID, java.lang.String iPortType, java.lang.String iOperation, com.ibm.task.api.ClientObjectWrapper iNewTaskInput) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, com.ibm.task.api.FollowOnTasksNotSupportedException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The support object is taken from the container here and handed back in the innermost
        // finally, so it is returned on every exit path, including a failing postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise args
            // stays null and null is what preInvoke receives.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length and order must match the parameter list: 4 entries, with
                // indexes 0 to 3 following hTKIID, iPortType, iOperation and iNewTaskInput.
                args = new java.lang.Object[4];
                args[0] = hTKIID;
                args[1] = iPortType;
                args[2] = iOperation;
                args[3] = iNewTaskInput;
            } // end if
            // 155 is this overload's method index. It must be the same number passed to postInvoke
            // below, and it must differ from the indexes of the other overloads (156 and 157).
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 155, s, args);
            beanRef.completeWithNewFollowOnTask(hTKIID, iPortType, iOperation, iNewTaskInput);
        } // end of try block
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException checkedException) {
            // The checked exception is recorded on the support object before it is rethrown, so
            // postInvoke in the finally block sees that the call ended with a declared exception.
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ApplicationVetoException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.CannotCreateWorkItemException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongFormatException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidApplicationStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UserDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ObjectDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.SCAServiceAccessFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.SCAServiceResultErrorException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongKindException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongMessageTypeException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            // The nested try/finally ensures putEJSDeployedSupport still runs if postInvoke itself
            // throws.
            try {
                container.postInvoke(this, 155, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // completeWithNewFollowOnTask

    /**
     * Overload that takes a template name and a TaskModel. It declares IdWrongTypeException,
     * TaskDeploymentException and TELValidationException, and it does not declare the SCA or
     * InvalidApplicationStateException failures.
     */
    public void completeWithNewFollowOnTask(java.lang.String taskTemplateName, com.ibm.task.api.TaskModel newTask, java.lang.String message, com.ibm.task.api.ClientObjectWrapper iNewTaskInput) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, com.ibm.task.api.FollowOnTasksNotSupportedException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, com.ibm.task.api.ParameterNullException, TaskDeploymentException, TELValidationException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            // The JACC argument array is built only on request. Its order is taskTemplateName,
            // newTask, message, iNewTaskInput.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[4];
                args[0] = taskTemplateName;
                args[1] = newTask;
                args[2] = message;
                args[3] = iNewTaskInput;
            } // end if
            // Method index 156 pairs with the postInvoke call in this method's finally block.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 156, s, args);
            beanRef.completeWithNewFollowOnTask(taskTemplateName, newTask, message, iNewTaskInput);
        } // end of try block
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ApplicationVetoException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.CannotCreateWorkItemException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongFormatException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongTypeException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UserDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ObjectDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (TaskDeploymentException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (TELValidationException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongKindException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongMessageTypeException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            try {
                container.postInvoke(this, 156, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // completeWithNewFollowOnTask

    /**
     * Overload that takes the task id as a String rather than a TKIID. Unlike the TKIID form, it
     * also declares IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(java.lang.String hTKIID, java.lang.String iPortType, java.lang.String iOperation, com.ibm.task.api.ClientObjectWrapper iNewTaskInput) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, com.ibm.task.api.FollowOnTasksNotSupportedException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[4];
                args[0] = hTKIID;
                args[1] = iPortType;
                args[2] = iOperation;
                args[3] = iNewTaskInput;
            } // end if
            // Method index 157 is unique to this overload and must match the postInvoke call
            // below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 157, s, args);
            beanRef.completeWithNewFollowOnTask(hTKIID, iPortType, iOperation, iNewTaskInput);
        } // end of try block
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ApplicationVetoException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.CannotCreateWorkItemException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongFormatException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongTypeException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidApplicationStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UserDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ObjectDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.SCAServiceAccessFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.SCAServiceResultErrorException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongKindException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongMessageTypeException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            try {
                container.postInvoke(this, 157, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // completeWithNewFollowOnTask

    /**
     * Stored-query creation without a property list or owner. This form declares
     * NotAuthorizedException but not InvalidParameterException.
     */
    public void createStoredQuery(java.lang.String name, java.lang.String description, java.lang.String group, java.lang.String user, java.lang.Integer maxQueryResult, java.util.TimeZone timeZone) throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are six entries, and maxQueryResult is placed as the Integer object it
                // already is.
                args = new java.lang.Object[6];
                args[0] = name;
                args[1] = description;
                args[2] = group;
                args[3] = user;
                args[4] = maxQueryResult;
                args[5] = timeZone;
            } // end if
            // Method index 158 pairs with the postInvoke call in this method's finally block.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 158, s, args);
            beanRef.createStoredQuery(name, description, group, user, maxQueryResult, timeZone);
        } // end of try block
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.StoredQueryNameNotUniqueException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            try {
                container.postInvoke(this, 158, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // createStoredQuery

    /**
     * Form with a property list and a column parameter. It declares InvalidParameterException but
     * not NotAuthorizedException.
     */
    public void createStoredQuery(java.lang.String name, java.lang.String description, java.lang.String group, java.lang.String user, java.lang.Integer maxQueryResult, java.util.TimeZone timeZone, java.util.List pList, java.lang.String wpcColumnsParm) throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are eight entries, with pList at index 6 and wpcColumnsParm at index 7.
                args = new java.lang.Object[8];
                args[0] = name;
                args[1] = description;
                args[2] = group;
                args[3] = user;
                args[4] = maxQueryResult;
                args[5] = timeZone;
                args[6] = pList;
                args[7] = wpcColumnsParm;
            } // end if
            // Method index 159 must match postInvoke below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 159, s, args);
            beanRef.createStoredQuery(name, description, group, user, maxQueryResult, timeZone, pList, wpcColumnsParm);
        } // end of try block
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidParameterException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.StoredQueryNameNotUniqueException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            try {
                container.postInvoke(this, 159, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // createStoredQuery

    /**
     * Form with an explicit owner as its first argument. It declares both
     * InvalidParameterException and NotAuthorizedException.
     */
    public void createStoredQuery(java.lang.String owner, java.lang.String name, java.lang.String description, java.lang.String group, java.lang.String user, java.lang.Integer maxQueryResult, java.util.TimeZone timeZone, java.util.List pList, java.lang.String wpcColumnsParm) throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are nine entries, and owner shifts every other argument up by one index
                // compared with the eight-argument form.
                args = new java.lang.Object[9];
                args[0] = owner;
                args[1] = name;
                args[2] = description;
                args[3] = group;
                args[4] = user;
                args[5] = maxQueryResult;
                args[6] = timeZone;
                args[7] = pList;
                args[8] = wpcColumnsParm;
            } // end if
            // Method index 160 must match postInvoke below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 160, s, args);
            beanRef.createStoredQuery(owner, name, description, group, user, maxQueryResult, timeZone, pList, wpcColumnsParm);
        } // end of try block
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidParameterException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.StoredQueryNameNotUniqueException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            try {
                container.postInvoke(this, 160, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // createStoredQuery

    /**
     * Forwards work-item creation for an ESIID, with an int work-item value and an assignment
     * reason.
     */
    public void createWorkItem(com.ibm.task.api.ESIID hESIID, int iWorkItem, java.lang.String iAssignmentReason) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HumanTaskManagerBean beanRef = null;
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[3];
                args[0] = hESIID;
                // The int is boxed because the argument array holds only objects. A caller
                // inspecting args[1] sees an Integer.
                args[1] = new java.lang.Integer(iWorkItem);
                args[2] = iAssignmentReason;
            } // end if
            // Method index 161 pairs with the postInvoke call in this method's finally block.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 161, s, args);
            beanRef.createWorkItem(hESIID, iWorkItem, iAssignmentReason);
        } // end of try block
        catch (com.ibm.task.api.ApplicationVetoException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.EverybodyWorkItemException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.GroupWorkItemException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.IdWrongFormatException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidAssignmentReasonException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.InvalidLengthException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.NotAuthorizedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UserDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ObjectDoesNotExistException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.ParameterNullException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.TaskDelegationNotSupportedException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WorkItemManagerException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongKindException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.WrongStateException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (com.ibm.task.api.UnexpectedFailureException checkedException) {
            s.setCheckedException(checkedException);
            throw checkedException;
        } // end of catch block for checked exception
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } // end of catch block for unchecked exception
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            java.rmi.RemoteException rex = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw rex;
        } // end of catch block for unchecked exception
        finally {
            // postInvoke runs after both normal and exceptional completion. The support object
            // records which kind of exception, if any, ended the call.
            try {
                container.postInvoke(this, 161, s);
            } // end of try block
            finally {
                container.putEJSDeployedSupport(s);
            } // end of finally block
        } // end of finally (outer) block
    } // createWorkItem
}
