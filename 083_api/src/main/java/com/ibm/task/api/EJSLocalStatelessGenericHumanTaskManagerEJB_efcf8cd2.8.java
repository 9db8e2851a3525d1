/*
 * Forwards each LocalHumanTaskManager call to a HumanTaskManagerBean instance supplied by the
 * container, wrapping the call in container bookkeeping. Every method runs the same sequence:
 * borrow an EJSDeployedSupport, pack the arguments if the container asks for them, call preInvoke
 * to obtain the bean, invoke the bean method of the same name, record any exception on the support
 * object, then call postInvoke and hand the support object back. Within a method, preInvoke and
 * postInvoke receive the same integer, and that integer is different in every method (69 through
 * 78 here). Declared checked exceptions reach the caller, while any other throwable is passed to
 * the support object instead of being rethrown here.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

// Local wrapper: each call is routed through the container (preInvoke/postInvoke) to HumanTaskManagerBean.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager 
{

    /**
     * createTask
     * 
     * @param taskModel
     * @param taskName
     * @param initiator
     * @return a tkiid
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws IdWrongTypeException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws ParameterNullException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String initiator) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, javax.ejb.EJBException
    {
        // The support object is taken before the try, so if this call fails, nothing else in the
        // method runs. Once it succeeds, the nested finally below returns it through
        // putEJSDeployedSupport on every path.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null rather than an empty array.
        Object firstArgs[] = null;
        // Replaced only when the bean call returns normally, so any path that absorbs an exception
        // ends by returning null.
        com.ibm.task.api.TKIID result = null;
        try {
            // Arguments are copied in the bean method's parameter order: index 0 is taskModel, 1
            // is taskName and 2 is initiator, for an array of length 3.
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[3];
                firstArgs[0] = taskModel;
                firstArgs[1] = taskName;
                firstArgs[2] = initiator;
            }
            // preInvoke both receives the packed arguments and returns the bean instance. If it
            // returned any other type, the cast would throw ClassCastException, and the Throwable
            // handler below would catch it.
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,69, d, firstArgs);
            // Reached only if preInvoke returned; when preInvoke throws, control goes straight to
            // the matching catch and the bean is never called.
            result = ejb.createTask(taskModel,taskName,initiator);
        } catch( com.ibm.task.api.ApplicationVetoException ex ) {
            // Each declared checked exception is recorded on d as checked and then rethrown
            // unchanged, with the finally block running postInvoke before it leaves. For example,
            // a ParameterNullException from the bean is stored, postInvoke(this, 69, d) runs, d is
            // handed back, and the caller receives the same ParameterNullException.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.CannotCreateWorkItemException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.IdWrongTypeException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidLengthException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ParameterNullException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TaskDeploymentException ex ) {
            // The two plugins-package exceptions are handled exactly like the api-package ones:
            // recorded as checked, then rethrown.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TELValidationException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            // Unlike the checked cases, nothing in this handler rethrows. If
            // setUncheckedLocalException returns normally, the method carries on through finally
            // and returns the still-null result.
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            // A RemoteException is treated as unchecked here, like EJBException.
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            // Catches anything not matched above, including runtime exceptions and errors from
            // preInvoke, the cast or the bean. It must stay last, because Java rejects a catch
            // clause placed after one for its supertype.
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every outcome, after any exception has already been recorded, so
                // postInvoke sees d carrying the result of the call. It gets the same number, 69,
                // that preInvoke received.
                container.postInvoke(this, 69, d);
            } catch (java.rmi.RemoteException ex){
                // A RemoteException from postInvoke is recorded instead of thrown. Any other
                // exception from postInvoke propagates after the inner finally and replaces a
                // checked exception that was already on its way out.
                d.setUncheckedLocalException(ex);
            } finally {
                // Innermost finally, so the support object is handed back even when postInvoke
                // throws something not caught above.
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Reached only when no exception is propagating. Either the bean returned its TKIID, or an
        // unchecked failure was recorded and its handler returned, leaving null.
        return result;
    }

    /**
     * createTask
     * 
     * @param taskModel
     * @param taskName
     * @param initiator
     * @param inputMessageWrapper
     * @return a tkiid
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws IdWrongTypeException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws ParameterNullException
     * @throws WrongMessageTypeException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String initiator, com.ibm.task.api.ClientObjectWrapper inputMessageWrapper) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, javax.ejb.EJBException
    {
        // Same bracketing as the three-argument createTask, but preInvoke and postInvoke use 70
        // and the argument array holds four entries.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TKIID result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // inputMessageWrapper goes last, at index 3, after taskModel, taskName and
                // initiator, matching the order the bean method takes.
                firstArgs = new Object[4];
                firstArgs[0] = taskModel;
                firstArgs[1] = taskName;
                firstArgs[2] = initiator;
                firstArgs[3] = inputMessageWrapper;
            }
            // The packed array and the delegated call list the same four values in the same order,
            // so adding a parameter means changing both places.
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,70, d, firstArgs);
            result = ejb.createTask(taskModel,taskName,initiator,inputMessageWrapper);
        } catch( com.ibm.task.api.ApplicationVetoException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.CannotCreateWorkItemException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.IdWrongTypeException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidLengthException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ParameterNullException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WrongMessageTypeException ex ) {
            // WrongMessageTypeException is the one checked type this overload adds over the
            // three-argument version, and it is recorded and rethrown like the others.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TaskDeploymentException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TELValidationException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            // As in every method here, EJBException, RemoteException and other throwables are
            // recorded on d only, so a failed call can return null instead of throwing.
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 70, matching the preInvoke call above.
                container.postInvoke(this, 70, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                // Runs even if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(d);
            }
        }
        
        // A null here means the bean call did not complete and an unchecked failure was recorded.
        return result;
    }

    /**
     * createTask
     * 
     * @param wdoml
     * @param taskDescription
     * @return a tkiid
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws InvalidApplicationStateException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws ParameterNullException
     * @throws WrongKindException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String wdoml, java.lang.String taskDescription) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // String-only overload: wdoml and taskDescription are the whole input, and preInvoke and
        // postInvoke use 71.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TKIID result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // Two entries: wdoml at index 0 and taskDescription at index 1.
                firstArgs = new Object[2];
                firstArgs[0] = wdoml;
                firstArgs[1] = taskDescription;
            }
            // The string-based bean overload is chosen because both arguments are declared as
            // String.
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,71, d, firstArgs);
            result = ejb.createTask(wdoml,taskDescription);
        } catch( com.ibm.task.api.ApplicationVetoException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.CannotCreateWorkItemException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidApplicationStateException ex ) {
            // Unlike the TaskModel overloads, this overload handles
            // InvalidApplicationStateException, WrongKindException and WrongStateException, and
            // has no handlers for the plugins exceptions.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidLengthException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ParameterNullException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WrongKindException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WrongStateException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            // Unchecked failures are recorded here and not rethrown, so the method goes on to
            // finally and returns null.
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 71, the same number passed to preInvoke in this method.
                container.postInvoke(this, 71, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                // Hands d back even when postInvoke fails.
                container.putEJSDeployedSupport(d);
            }
        }
        
        return result;
    }

    /**
     * createTask
     * 
     * @param wdoml
     * @param taskDescription
     * @param inputMessageWrapper
     * @return a tkiid
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws InvalidApplicationStateException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws ParameterNullException
     * @throws WrongKindException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String wdoml, java.lang.String taskDescription, com.ibm.task.api.ClientObjectWrapper inputMessageWrapper) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same as the two-string overload plus inputMessageWrapper, with preInvoke and postInvoke
        // using 72.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TKIID result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[3];
                firstArgs[0] = wdoml;
                firstArgs[1] = taskDescription;
                // inputMessageWrapper is stored last, at index 2, after the two strings.
                firstArgs[2] = inputMessageWrapper;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,72, d, firstArgs);
            // The bean's three-argument string overload receives the values in the order they were
            // packed.
            result = ejb.createTask(wdoml,taskDescription,inputMessageWrapper);
        } catch( com.ibm.task.api.ApplicationVetoException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.CannotCreateWorkItemException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidApplicationStateException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidLengthException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ParameterNullException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WrongKindException ex ) {
            // The checked set matches the two-string overload exactly, with no
            // WrongMessageTypeException handler even though an input wrapper is passed.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WrongStateException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            // Any throwable not declared above ends here and is not rethrown.
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 72, the same number passed to preInvoke.
                container.postInvoke(this, 72, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Holds the bean's TKIID, or null when an unchecked failure was recorded.
        return result;
    }

    /**
     * createTaskTemplate
     * 
     * @param taskModel
     * @param taskName
     * @return a tktid
     * @throws ApplicationVetoException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws ParameterNullException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TKTID createTaskTemplate(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, javax.ejb.EJBException
    {
        // Returns a TKTID rather than a TKIID and uses 73. It takes only the model and the name,
        // so the array has length 2.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TKTID result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[2];
                firstArgs[0] = taskModel;
                firstArgs[1] = taskName;
            }
            // The bean reference comes from preInvoke on every call; this class keeps no bean
            // field between calls.
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,73, d, firstArgs);
            // The checked set matches the first createTask minus CannotCreateWorkItemException and
            // IdWrongTypeException, plus the two plugins exceptions.
            result = ejb.createTaskTemplate(taskModel,taskName);
        } catch( com.ibm.task.api.ApplicationVetoException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.InvalidLengthException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ParameterNullException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TaskDeploymentException ex ) {
            // The plugins exceptions are recorded as checked and rethrown, so callers see them
            // directly.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.plugins.TELValidationException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 73, the same number passed to preInvoke.
                container.postInvoke(this, 73, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Either the TKTID from the bean or null after a recorded unchecked failure.
        return result;
    }

    /**
     * claim
     * 
     * @param activityName
     * @param userId
     * @param timeZone
     * @return a Task
     * @throws CannotCreateWorkItemException
     * @throws WorkItemManagerException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.Task claim(java.lang.String activityName, java.lang.String userId, java.util.TimeZone timeZone) throws com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Looks up by activityName, userId and timeZone, returns a Task, and uses 74.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.Task result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // timeZone is stored as the TimeZone object itself at index 2, after activityName
                // and userId.
                firstArgs = new Object[3];
                firstArgs[0] = activityName;
                firstArgs[1] = userId;
                firstArgs[2] = timeZone;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,74, d, firstArgs);
            // The bean's Task is stored only if claim returns normally.
            result = ejb.claim(activityName,userId,timeZone);
        } catch( com.ibm.task.api.CannotCreateWorkItemException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.WorkItemManagerException ex ) {
            // Only three checked types are declared for this call; anything else falls to the
            // unchecked handlers below.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            // A failure not declared above leaves result null.
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 74, the same number passed to preInvoke.
                container.postInvoke(this, 74, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // A null Task can mean either that the bean returned null or that an unchecked failure was
        // recorded on d.
        return result;
    }

    /**
     * getTask
     * 
     * @param tkiid
     * @return a Task
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.Task getTask(com.ibm.task.api.TKIID tkiid) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Single-argument lookup by TKIID, with an array of length 1 and the number 75.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.Task result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[1];
                firstArgs[0] = tkiid;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,75, d, firstArgs);
            // Overload resolution picks the TKIID version of getTask because tkiid is declared as
            // TKIID.
            result = ejb.getTask(tkiid);
        } catch( com.ibm.task.api.IdWrongFormatException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            // UnexpectedFailureException is rethrown like the other declared types rather than
            // being treated as unchecked.
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 75, the same number passed to preInvoke.
                container.postInvoke(this, 75, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Null if the bean call did not complete normally and no exception propagated.
        return result;
    }

    /**
     * getTask
     * 
     * @param taskId
     * @return a Task
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.Task getTask(java.lang.String taskId) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same flow as the TKIID overload but takes the id as a String and uses 76.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.Task result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[1];
                firstArgs[0] = taskId;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,76, d, firstArgs);
            // The String overload of the bean's getTask is the one called here.
            result = ejb.getTask(taskId);
        } catch( com.ibm.task.api.IdWrongFormatException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.IdWrongTypeException ex ) {
            // IdWrongTypeException appears only in this String overload, not in the TKIID one.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 76, the same number passed to preInvoke.
                container.postInvoke(this, 76, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Null after a recorded unchecked failure.
        return result;
    }

    /**
     * getTaskTemplate
     * 
     * @param tktid
     * @return a TaskTemplate
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(com.ibm.task.api.TKTID tktid) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Template lookup by TKTID, with one argument at index 0 and the number 77.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TaskTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[1];
                firstArgs[0] = tktid;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,77, d, firstArgs);
            // The TaskTemplate is kept only if the bean call returns normally.
            result = ejb.getTaskTemplate(tktid);
        } catch( com.ibm.task.api.IdWrongFormatException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 77, the same number passed to preInvoke.
                container.postInvoke(this, 77, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Either the bean's TaskTemplate or null.
        return result;
    }

    /**
     * getTaskTemplate
     * 
     * @param templateId
     * @return a TaskTemplate
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(java.lang.String templateId) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // String form of the template lookup, using 78.
        EJSDeployedSupport d=container.getEJSDeployedSupport(this);
        Object firstArgs[] = null;
        com.ibm.task.api.TaskTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                firstArgs = new Object[1];
                firstArgs[0] = templateId;
            }
            HumanTaskManagerBean ejb=(HumanTaskManagerBean) container.preInvoke(this,78, d, firstArgs);
            // The String overload of getTaskTemplate is called because templateId is declared as
            // String.
            result = ejb.getTaskTemplate(templateId);
        } catch( com.ibm.task.api.IdWrongFormatException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.IdWrongTypeException ex ) {
            // As with getTask, only the String overload declares IdWrongTypeException.
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.NotAuthorizedException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.ObjectDoesNotExistException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch( com.ibm.task.api.UnexpectedFailureException ex ) {
            d.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex){
            d.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex){
            d.setUncheckedLocalException(ex);
        } catch (Throwable ex){
            d.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 78, the same number passed to preInvoke.
                container.postInvoke(this, 78, d);
            } catch (java.rmi.RemoteException ex){
                d.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        
        // Returns the template, or null when an unchecked failure was recorded and its handler
        // returned.
        return result;
    }

}
