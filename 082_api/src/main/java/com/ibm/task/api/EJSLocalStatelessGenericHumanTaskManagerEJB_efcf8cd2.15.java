package com.ibm.task.api;

import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local view of the human task manager. Every method has the same shape. It takes an
 * EJSDeployedSupport from the container and packs the arguments only if asked. It calls preInvoke
 * to get the HumanTaskManagerBean and delegates to it. It records any exception on s as checked or
 * unchecked, then runs postInvoke and hands s back to the container. A new method should keep this
 * shape and pass one index value to both preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSLocalWrapper
    implements com.ibm.task.api.LocalHumanTaskManager
{
    
    
    /**
     * Completes a task named by a string id together with a follow-on task, also named by a string
     * id. The catch list below mirrors this throws clause one to one. A checked exception added to
     * the clause without a matching catch would reach the Throwable catch. It would then go to
     * setUncheckedLocalException and would not be rethrown.
     */
    public void completeWithFollowOnTask(java.lang.String taskId, java.lang.String followOnTaskId, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        // Obtained before the try so the finally block can always reach it. If this call throws,
        // the try is never entered, and neither postInvoke nor putEJSDeployedSupport runs.
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives null.
        Object [] args = null;

        try {

            // The array is built only on request, so nothing is allocated when the container does
            // not need the arguments. Slot order must follow the parameter order of the method.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[3];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) followOnTaskId;
                                                        
                        args[2] = (Object) input;
                                                    
             }
                                     

            
                // 147 must be the same value passed to postInvoke below, and each method in this
                // class uses its own value, from 147 to 152. If preInvoke throws, the target is
                // never called, but the finally block still runs postInvoke with s. A returned
                // object that is not a HumanTaskManagerBean fails the cast with
                // ClassCastException, which lands in the Throwable catch.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 147, s, args);
                // Delegates with the original parameters rather than the args array, which may be
                // null.
                target.completeWithFollowOnTask(taskId, followOnTaskId, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                // Recorded on s before the rethrow so that postInvoke in the finally block sees
                // the checked outcome. The caller receives the same exception object. These
                // catches must stay above the Throwable catch, because below it they are
                // unreachable and the class does not compile.
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                // Handed to s and not rethrown here. All three unchecked catches make the same
                // call, so their separate order matters only in that Throwable must come last.
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                // Java accepts this catch only because a call inside the try declares
                // RemoteException.
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                // Takes everything not caught above, including runtime exceptions and errors from
                // the target or from the cast, and hands it to s rather than rethrowing.
                s.setUncheckedLocalException(ex);
            } finally {
                // Runs on every path, including after a checked exception has been rethrown and
                // when preInvoke itself failed, so postInvoke is always attempted with the same s.
                try {
                    container.postInvoke(this, 147, s);
                } catch (RemoteException e) {
                    // A RemoteException from postInvoke is recorded on s like any other unchecked
                    // outcome. Other throwables from postInvoke are not caught here.
                    s.setUncheckedLocalException(e);
                } finally {
                    // Placed in an inner finally so s goes back to the container even when
                    // postInvoke throws something not caught above. s must not be used after this
                    // call.
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Overload taking a TKIID and a TaskModel. Unlike the string-id overloads, its throws clause
     * has no IdWrongTypeException, so there is no catch for it. It adds ParameterNullException and
     * the two com.ibm.task.plugins exceptions, and the catches follow that list.
     */
    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID taskId, com.ibm.task.api.TaskModel taskModel, java.lang.String followOnTaskName, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.plugins.TaskDeploymentException, 
                              com.ibm.task.plugins.TELValidationException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            // Four slots, in parameter order: taskId, taskModel, followOnTaskName, input.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) taskModel;
                                                        
                        args[2] = (Object) followOnTaskName;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 148, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 148, s, args);
                target.completeWithNewFollowOnTask(taskId, taskModel, followOnTaskName, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TELValidationException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 148, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Overload taking a TKIID with ettName and namespace instead of a TaskModel. Its throws clause
     * replaces the plugin exceptions with InvalidApplicationStateException and the two SCA service
     * exceptions, and the catch list matches.
     */
    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID taskId, java.lang.String ettName, java.lang.String namespace, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.InvalidApplicationStateException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        // Four slots, in parameter order: taskId, ettName, namespace, input.
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) ettName;
                                                        
                        args[2] = (Object) namespace;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 149, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 149, s, args);
                target.completeWithNewFollowOnTask(taskId, ettName, namespace, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 149, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * String-id counterpart of the TKIID and TaskModel overload. It additionally declares and
     * catches IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(java.lang.String taskId, com.ibm.task.api.TaskModel taskModel, java.lang.String followOnTaskName, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.plugins.TaskDeploymentException, 
                              com.ibm.task.plugins.TELValidationException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) taskModel;
                                                        
                        args[2] = (Object) followOnTaskName;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 150, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 150, s, args);
                target.completeWithNewFollowOnTask(taskId, taskModel, followOnTaskName, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TELValidationException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 150, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * String-id counterpart of the TKIID, ettName and namespace overload. It additionally declares
     * and catches IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(java.lang.String taskId, java.lang.String ettName, java.lang.String namespace, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidApplicationStateException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) ettName;
                                                        
                        args[2] = (Object) namespace;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 151, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 151, s, args);
                target.completeWithNewFollowOnTask(taskId, ettName, namespace, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 151, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Creates a stored query from a name, description, query clause, task type, sort field and
     * time zone. Only five checked exceptions are declared, so the catch list is shorter.
     * StoredQueryNameNotUniqueException appears only in this method.
     */
    public void createStoredQuery(java.lang.String name, java.lang.String catDescription, java.lang.String queryClause, java.lang.String taskType, java.lang.Integer sortField, java.util.TimeZone tz)
                       throws com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.StoredQueryNameNotUniqueException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            // Six slots in parameter order. sortField is a boxed Integer and tz a TimeZone, and
            // both are stored as references.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[6];
            
                                                        
                        args[0] = (Object) name;
                                                        
                        args[1] = (Object) catDescription;
                                                        
                        args[2] = (Object) queryClause;
                                                        
                        args[3] = (Object) taskType;
                                                        
                        args[4] = (Object) sortField;
                                                        
                        args[5] = (Object) tz;
                                                    
             }
                                     

            
                // Index 152, also passed to postInvoke below, and the highest value used in this
                // class.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 152, s, args);
                target.createStoredQuery(name, catDescription, queryClause, taskType, sortField, tz);
         
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 152, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    

}
