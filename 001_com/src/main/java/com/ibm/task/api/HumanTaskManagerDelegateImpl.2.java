package com.ibm.task.api;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * Delegates to the HumanTaskManager service. When the service reference has gone stale,
 * the reference is recreated and the call is retried once.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
	
    /**
     * Every call, first attempt and retry alike, reads this field directly. It starts as null.
     * While it stays null, the first call throws NullPointerException, which none of the handlers
     * in this class catch, so it reaches the caller unconverted.
     */
    private HumanTaskManagerService _taskManager = null;
    
    

    /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#complete(java.lang.String[])
     */
    public java.util.List complete(String[] ids) throws IdWrongFormatException,
    											      IdWrongTypeException,
    											      ParallelRoutingTaskException,
    											      SchedulingFailedException,
    											      UnexpectedFailureException, 
    											      CommunicationException {
    	// Assigned only when a call completes. Every failure path below throws, so null is
    	// returned only if the service call itself returned null.
    	List completedTasks = null;
    	try {
    		// Two levels of try are needed here. In a single try statement, an exception thrown
    		// inside one catch block is never seen by its sibling catches, so the retry's own
    		// RemoteException or EJBException would escape unconverted. The inner try handles only
    		// the stale-reference cases. The outer try converts whatever is left, including
    		// failures of the retry itself.
    		try{
    			// Do not copy _taskManager into a local variable before this point. The retry
    			// below must read the field again to reach the reference that
    			// recreateHumanTaskManager leaves there; with a local copy it would call the stale
    			// reference a second time.
    			completedTasks = _taskManager.complete(ids);
    		}catch (NoSuchObjectException eNoSuchObjException) {
    			// RMI reports a call on an object that no longer exists with
    			// NoSuchObjectException. The caught exception is not kept. If
    			// recreateHumanTaskManager throws, the retry does not run. A RemoteException or
    			// EJBException from it is converted by the outer handlers, and anything else
    			// reaches the caller as thrown.
    			recreateHumanTaskManager();
    			// Exactly one retry, with the same ids array. This call sits in a catch block
    			// outside the inner try, so a second failure is not retried again. For example, if
    			// the first call and the retry both throw NoSuchObjectException, the caller gets
    			// one CommunicationException built from the second exception, and the first
    			// exception is discarded.
    			completedTasks = _taskManager.complete(ids);
    		} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                // NoSuchObjectLocalException is the local-interface form of the same condition. It
                // extends EJBException, so it must be caught here in the inner try, ahead of the
                // outer EJBException handler, or no retry would happen.
                recreateHumanTaskManager();
                // If this retry throws NoSuchObjectLocalException again, it is not retried. As an
                // EJBException it ends in the outer handler and becomes CommunicationException.
                completedTasks = _taskManager.complete(ids);
            }
        }catch (RemoteException eRemoteException) {
    		// Any other remote failure, including a NoSuchObjectException thrown by the retry, is
    		// reported as CommunicationException built from the original exception. Exceptions
    		// that are neither RemoteException nor EJBException are not caught here and pass to
    		// the caller unchanged.
    		throw new CommunicationException(null, eRemoteException);
        } 
        catch (EJBException eEJBException) {
            // EJBException is unchecked. Without this handler, container failures from a local
            // call, including a repeated NoSuchObjectLocalException, would bypass the declared
            // CommunicationException and reach the caller as a runtime exception.
            throw new CommunicationException(null, eEJBException);
        }

        // Reached only after the first attempt or the single retry returned normally.
        return completedTasks;
    }

    

	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#complete(com.ibm.task.api.TKIID[])
     */
    public java.util.List complete(TKIID[] ids) throws IdWrongFormatException,
         ParallelRoutingTaskException,
         SchedulingFailedException,
         UnexpectedFailureException, 
         CommunicationException {
        
        // Same stale-reference handling as the String[] overload. There are at most two calls, the
        // second only after recreateHumanTaskManager, and every RemoteException or EJBException is
        // reported as CommunicationException.
        java.util.List completedTasks = null;        
        
        try {
        	try{
			
        		completedTasks =  _taskManager.complete(ids);
        	}catch (NoSuchObjectException eNoSuchObjException) {
				recreateHumanTaskManager();
				// The retry passes the same ids array object as the first attempt. Nothing here
				// copies or checks it, so on a retry an empty or null array reaches the service
				// twice.
				completedTasks =  _taskManager.complete(ids);
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                completedTasks =  _taskManager.complete(ids);
            }
	    } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
	    } 
	    catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }
        // Holds the list from whichever attempt returned normally; failure paths never get here.
        return completedTasks;
    }
    
    

    /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#completeWithFollowOnTask(java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithFollowOnTask(java.lang.String tkiId,
                                         java.lang.String followOnTaskTEID,
                                         ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              SCAServiceAccessFailureException,
                                                                                              SCAServiceResultErrorException,
                                                                                              SchedulingFailedException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {
                                                                                                           
        // There is no result to carry, so the caller learns of success only by a normal return.
        // When the first attempt fails with a stale reference and the retry succeeds, the caller
        // sees a single normal return and cannot tell that a retry took place.
        try {
        	try{
        		
        		_taskManager.completeWithFollowOnTask( tkiId, followOnTaskTEID, followOnTaskInputMessage );
        	}catch (NoSuchObjectException eNoSuchObjException) {
				recreateHumanTaskManager();
				// The retry sends the same tkiId, followOnTaskTEID and followOnTaskInputMessage
				// objects; nothing is rebuilt between the two attempts.
				_taskManager.completeWithFollowOnTask( tkiId, followOnTaskTEID, followOnTaskInputMessage  );
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                _taskManager.completeWithFollowOnTask( tkiId, followOnTaskTEID, followOnTaskInputMessage  );
            }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }
    }

	/**
	 * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#completeWithFollowOnTask(com.ibm.task.api.TKIID, com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithFollowOnTask(TKIID tkiId,
                                         TKIID followOnTaskTKIID,
                                         ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              SCAServiceAccessFailureException,
                                                                                              SCAServiceResultErrorException,
                                                                                              SchedulingFailedException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {
        // Same handling as the String-id overload of completeWithFollowOnTask; only the argument
        // types differ.
        try {
			try{
				_taskManager.completeWithFollowOnTask(tkiId, followOnTaskTKIID,followOnTaskInputMessage);
			}catch (NoSuchObjectException eNoSuchObjException) {
				recreateHumanTaskManager();
				// The retry forwards the same two TKIID objects and the same input message that
				// the first attempt used.
				_taskManager.completeWithFollowOnTask(tkiId,followOnTaskTKIID, followOnTaskInputMessage  );
			} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                _taskManager.completeWithFollowOnTask(tkiId,followOnTaskTKIID, followOnTaskInputMessage  );
            }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	        throw new CommunicationException(null, eEJBException);
        }
    }
    
    
    /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#completeWithNewFollowOnTask(java.lang.String, java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithNewFollowOnTask(java.lang.String tkiId,
                                            java.lang.String followOnTaskTEID,
                                            java.lang.String followOnTaskPriority,
                                            ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              InvalidApplicationStateException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              ParameterNullException,
                                                                                              SCAServiceAccessFailureException,
                                                                                              SCAServiceResultErrorException,
                                                                                              SchedulingFailedException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {

        // The priority string is forwarded to the service unchanged on both attempts; this class
        // neither parses nor checks it.
        try {
        	try{
			    _taskManager.completeWithNewFollowOnTask( tkiId, followOnTaskTEID, followOnTaskPriority, followOnTaskInputMessage );
        	}catch (NoSuchObjectException eNoSuchObjException) {
				recreateHumanTaskManager();
				// Second and last attempt. Any failure from it goes to the outer handlers rather
				// than being retried.
				_taskManager.completeWithNewFollowOnTask( tkiId, followOnTaskTEID, followOnTaskPriority, followOnTaskInputMessage  );
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                _taskManager.completeWithNewFollowOnTask( tkiId, followOnTaskTEID, followOnTaskPriority, followOnTaskInputMessage  );
            }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	        throw new CommunicationException(null, eEJBException);
        }
    }

    /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#completeWithNewFollowOnTask(com.ibm.task.api.TKIID, java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithNewFollowOnTask(TKIID tkiId,
                                            java.lang.String followOnTaskTEID,
                                            java.lang.String followOnTaskPriority,
                                            ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              InvalidApplicationStateException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              ParameterNullException,
                                                                                              SCAServiceAccessFailureException,
                                                                                              SCAServiceResultErrorException,
                                                                                              SchedulingFailedException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {
        // Same retry and conversion as the String-id overload above, with a TKIID in place of the
        // id string.
        try {
			try{
				_taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskTEID,followOnTaskPriority,followOnTaskInputMessage);
			}catch (NoSuchObjectException eNoSuchObjException) {
				recreateHumanTaskManager();
				_taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskTEID,followOnTaskPriority,followOnTaskInputMessage);
			} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
	            recreateHumanTaskManager();
	            _taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskTEID,followOnTaskPriority, followOnTaskInputMessage  );
	        }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	        throw new CommunicationException(null, eEJBException);
        }
    }



    /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#completeWithNewFollowOnTask(java.lang.String, com.ibm.task.api.TaskModel, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithNewFollowOnTask(java.lang.String tkiId,
                                            TaskModel followOnTaskModel,
                                            java.lang.String followOnTaskPriority,
                                            ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              ParameterNullException,
                                                                                              SchedulingFailedException,
                                                                                              TaskDeploymentException,
                                                                                              TELValidationException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {
       
        // The followOnTaskModel object is passed unchanged to both attempts, so a retry submits
        // the same model a second time.
        try {
			try{
			    _taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority,followOnTaskInputMessage);
			}catch (NoSuchObjectException eNoSuchObjectException) {
				recreateHumanTaskManager();
				_taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority,followOnTaskInputMessage);
			}catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
	            recreateHumanTaskManager();
	            _taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority, followOnTaskInputMessage  );
	        }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	        throw new CommunicationException(null, eEJBException);
        }
    }

	 /**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#completeWithNewFollowOnTask(com.ibm.task.api.TKIID, com.ibm.task.api.TaskModel, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public void completeWithNewFollowOnTask(TKIID tkiId,
                                            TaskModel followOnTaskModel,
                                            java.lang.String followOnTaskPriority,
                                            ClientObjectWrapper followOnTaskInputMessage) throws AdministratorCannotBeResolvedException,
                                                                                              ApplicationVetoException,
                                                                                              CannotCreateWorkItemException,
                                                                                              FaultMessageDefinitionDoesNotMatchException,
                                                                                              FollowOnTasksNotSupportedException,
                                                                                              IdWrongFormatException,
                                                                                              InvalidLengthException,
                                                                                              NotAuthorizedException,
                                                                                              UserDoesNotExistException,
                                                                                              ObjectDoesNotExistException,
                                                                                              OutputMessageDefinitionDoesNotMatchException,
                                                                                              ParallelRoutingTaskException,
                                                                                              ParameterNullException,
                                                                                              SchedulingFailedException,
                                                                                              TaskDeploymentException,
                                                                                              TELValidationException,
                                                                                              WrongKindException,
                                                                                              WrongMessageTypeException,
                                                                                              WrongStateException,
                                                                                              UnexpectedFailureException,
                                                                                              CommunicationException {
        // Same handling as the String-id TaskModel overload, with a TKIID in place of the id
        // string.
        try {
        	try{
			    _taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority,followOnTaskInputMessage);
            } catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		_taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority,followOnTaskInputMessage);
           	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                _taskManager.completeWithNewFollowOnTask(tkiId,followOnTaskModel,followOnTaskPriority, followOnTaskInputMessage  );
            }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	        throw new CommunicationException(null, eEJBException);
        }
    }


	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
     * @see com.ibm.task.api.HumanTaskManager#createAndCallTask(java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public ClientObjectWrapper createAndCallTask( java.lang.String taskName,
                                                  java.lang.String namespace,
                                                  ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
                                                                                           ApplicationVetoException,
                                                                                           CannotCreateWorkItemException,
                                                                                           FaultReplyException,
                                                                                           InvalidApplicationStateException,
                                                                                           InvalidLengthException,
                                                                                           NotAuthorizedException,
                                                                                           ObjectDoesNotExistException,
                                                                                           ParameterNullException,
                                                                                           SCAServiceAccessFailureException,
                                                                                           SCAServiceResultErrorException,
                                                                                           SchedulingFailedException,
                                                                                           WrongKindException,
                                                                                           WrongMessageTypeException,
                                                                                           WrongStateException,
                                                                                           UnexpectedFailureException,
                                                                                           CommunicationException {
        // Holds the reply from whichever attempt completed. The failure paths throw, so this is
        // returned only after a call returned normally.
        ClientObjectWrapper coWrapper = null;
        
        try {
        	try{
			    coWrapper = _taskManager.createAndCallTask( taskName, namespace, inputMessage);
    		}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		// A retry issues the whole request again with the same taskName, namespace and
           		// inputMessage.
           		coWrapper = _taskManager.createAndCallTask( taskName, namespace, inputMessage);
           	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                coWrapper = _taskManager.createAndCallTask( taskName, namespace, inputMessage  );
            }
        } catch (RemoteException re) {
		    // Handled exactly as in the other methods, although the exception variable is named
		    // differently here.
		    throw new CommunicationException(null, re);
        } catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }

        return coWrapper;
    }


	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTask(java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper, com.ibm.task.api.ReplyHandlerWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTask( java.lang.String interfaceName,
                                                      java.lang.String operationName,
                                                      ClientObjectWrapper inputMessage,
                                                      ReplyHandlerWrapper replyHandlerWrapper ) throws AdministratorCannotBeResolvedException,
                                                                                                ApplicationVetoException,
                                                                                                CannotCreateWorkItemException,
                                                                                                InvalidApplicationStateException,
                                                                                                InvalidLengthException,
                                                                                                NotAuthorizedException,
                                                                                                UserDoesNotExistException,
                                                                                                ObjectDoesNotExistException,
                                                                                                ParallelRoutingTaskException,
                                                                                                ParameterNullException,
                                                                                                SCAServiceAccessFailureException,
                                                                                                SCAServiceResultErrorException,
                                                                                                SchedulingFailedException,
                                                                                                WrongKindException,
                                                                                                WrongMessageTypeException,
                                                                                                WrongStateException,
                                                                                                UnexpectedFailureException,
                                                                                          		CommunicationException {
        // On the retry path, the returned TKIID is the one from the retry. The first attempt
        // produced no value here because it ended in an exception.
        TKIID tkiId = null;
        
        try {
        	try{
			    tkiId = _taskManager.createAndStartTask( interfaceName, operationName, inputMessage, replyHandlerWrapper );
	    	}catch (NoSuchObjectException eNoSuchObjException) {
	           	recreateHumanTaskManager();
	           	// The same replyHandlerWrapper object is given to the retry as to the first
	           	// attempt.
	           	tkiId = _taskManager.createAndStartTask( interfaceName, operationName, inputMessage, replyHandlerWrapper  );
	        } catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
	            recreateHumanTaskManager();
                tkiId = _taskManager.createAndStartTask( interfaceName, operationName, inputMessage, replyHandlerWrapper );
	        }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }

        return tkiId;
    }

	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTask(com.ibm.task.api.TaskModel, java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper, com.ibm.task.api.ReplyHandlerWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTask( TaskModel startingTask,
                                                      java.lang.String interfaceName,
                                                      java.lang.String operationName,
                                                      ClientObjectWrapper inputMessage,
                                                      ReplyHandlerWrapper replyHandlerWrapper ) throws AdministratorCannotBeResolvedException,
                                                                                                ApplicationVetoException,
                                                                                                CannotCreateWorkItemException,
                                                                                                IdWrongTypeException,
                                                                                                InvalidLengthException,
                                                                                                NotAuthorizedException,
                                                                                                UserDoesNotExistException,
                                                                                                ObjectDoesNotExistException,
                                                                                                ParallelRoutingTaskException,
                                                                                                ParameterNullException,
                                                                                                SchedulingFailedException,
                                                                                                WrongMessageTypeException,
                                                                                                UnexpectedFailureException,
                                                                                                TaskDeploymentException,
                                                                                                TELValidationException,
                                                                                          		CommunicationException {
        // Same as the interface-and-operation overload, with startingTask forwarded unchanged to
        // both attempts.
        TKIID tkiId = null;
        
        try {
        	try{
				tkiId = _taskManager.createAndStartTask( startingTask, interfaceName, operationName, inputMessage, replyHandlerWrapper );
			}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		tkiId = _taskManager.createAndStartTask( startingTask, interfaceName, operationName, inputMessage, replyHandlerWrapper  );
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                tkiId = _taskManager.createAndStartTask( startingTask, interfaceName, operationName, inputMessage, replyHandlerWrapper  );
            }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }

        return tkiId;
    }


	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTaskAsSubTask(java.lang.String, java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask( java.lang.String interfaceName,
                                                               java.lang.String operationName,
                                                               java.lang.String teid,
                                                               ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
                                                                                                   ApplicationVetoException,
                                                                                                   CannotCreateWorkItemException,
                                                                                                   IdWrongFormatException,
                                                                                                   IdWrongTypeException,
                                                                                                   InvalidApplicationStateException,
                                                                                                   InvalidLengthException,
                                                                                                   NotAuthorizedException,
                                                                                                   UserDoesNotExistException,
                                                                                                   ObjectDoesNotExistException,
                                                                                                   ParallelRoutingTaskException,
                                                                                                   ParameterNullException,
                                                                                                   SCAServiceAccessFailureException,
                                                                                                   SCAServiceResultErrorException,
                                                                                                   SchedulingFailedException,
                                                                                                   SubTasksNotSupportedException,
                                                                                                   WrongKindException,
                                                                                                   WrongMessageTypeException,
                                                                                                   WrongStateException,
                                                                                                   UnexpectedFailureException,
                                                                                          		   CommunicationException {
        // The teid string is passed through without any check on both attempts; null or malformed
        // values are left to the service.
        TKIID tkiId =null;                                                                                                   
        
        try{
        
    		try{
				tkiId = _taskManager.createAndStartTaskAsSubTask( interfaceName, operationName, teid, inputMessage);
			}catch (NoSuchObjectException eNoSuchObjException) {
	       		recreateHumanTaskManager();
	       		// The retry uses the same four arguments. A second stale-reference failure is
	       		// converted, not retried.
	       		tkiId = _taskManager.createAndStartTaskAsSubTask( interfaceName, operationName, teid, inputMessage );
	    	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
	            recreateHumanTaskManager();
	            tkiId = _taskManager.createAndStartTaskAsSubTask( interfaceName, operationName, teid, inputMessage );
	        }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }
        return tkiId;
    }


	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTaskAsSubTask(java.lang.String, java.lang.String, com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask( java.lang.String interfaceName,
                                                               java.lang.String operationName,
                                                               TKIID tkiId,
                                                               ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
                                                                                                   ApplicationVetoException,
                                                                                                   CannotCreateWorkItemException,
                                                                                                   IdWrongFormatException,
                                                                                                   InvalidApplicationStateException,
                                                                                                   InvalidLengthException,
                                                                                                   NotAuthorizedException,
                                                                                                   UserDoesNotExistException,
                                                                                                   ObjectDoesNotExistException,
                                                                                                   ParallelRoutingTaskException,
                                                                                                   ParameterNullException,
                                                                                                   SCAServiceAccessFailureException,
                                                                                                   SCAServiceResultErrorException,
                                                                                                   SchedulingFailedException,
                                                                                                   SubTasksNotSupportedException,
                                                                                                   WrongKindException,
                                                                                                   WrongMessageTypeException,
                                                                                                   WrongStateException,
                                                                                                   UnexpectedFailureException,
                                                                                          		   CommunicationException {
        
        // Holds the TKIID returned by the service call, passed back unchanged. The tkiId parameter
        // is only forwarded.
        TKIID parentId = null;
        
        try{
        
    		try{
				parentId = _taskManager.createAndStartTaskAsSubTask( interfaceName, operationName, tkiId,  inputMessage);
			}catch (NoSuchObjectException eNoSuchObjectException) {
	       		recreateHumanTaskManager();
	       		parentId = _taskManager.createAndStartTaskAsSubTask(interfaceName,operationName,tkiId,inputMessage);
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                parentId = _taskManager.createAndStartTaskAsSubTask( interfaceName, operationName, tkiId, inputMessage  );
            }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }
        return parentId;
    }

	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel, java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask( TaskModel containedTask,
                                                               java.lang.String interfaceName,
                                                               java.lang.String operationName,
                                                               ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
                                                                                                   ApplicationVetoException,
                                                                                                   CannotCreateWorkItemException,
                                                                                                   IdWrongFormatException,
                                                                                                   IdWrongTypeException,
                                                                                                   InvalidLengthException,
                                                                                                   NotAuthorizedException,
                                                                                                   UserDoesNotExistException,
                                                                                                   ObjectDoesNotExistException,
                                                                                                   ParallelRoutingTaskException,
                                                                                                   ParameterNullException,
                                                                                                   SCAServiceAccessFailureException,
                                                                                                   SCAServiceResultErrorException,
                                                                                                   SchedulingFailedException,
                                                                                                   SubTasksNotSupportedException,
                                                                                                   TaskDeploymentException,
                                                                                                   TELValidationException,
                                                                                                   WrongMessageTypeException,
                                                                                                   WrongKindException,
                                                                                                   WrongStateException,
                                                                                                   UnexpectedFailureException,
                                                                                          		   CommunicationException {
        // Same retry pattern, with containedTask forwarded as is on both attempts.
        TKIID parentId = null;
        
        try{
        
    		try{
				parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName,operationName,inputMessage);
			}catch (NoSuchObjectException eNoSuchObjException) {
	       		recreateHumanTaskManager();
	       		// The retry forwards the same containedTask and inputMessage objects as the first
	       		// attempt.
	       		parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName,operationName,inputMessage);
	    	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
	            recreateHumanTaskManager();
	            parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName,operationName,inputMessage  );
	        }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }
        return parentId;
    }

	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel, java.lang.String, com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask( TaskModel containedTask,
                                                               java.lang.String interfaceName,
                                                               TKIID tkiId,
                                                               ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
                                                                                                   ApplicationVetoException,
                                                                                                   CannotCreateWorkItemException,
                                                                                                   IdWrongFormatException,
                                                                                                   InvalidLengthException,
                                                                                                   NotAuthorizedException,
                                                                                                   UserDoesNotExistException,
                                                                                                   ObjectDoesNotExistException,
                                                                                                   ParallelRoutingTaskException,
                                                                                                   ParameterNullException,
                                                                                                   SCAServiceAccessFailureException,
                                                                                                   SCAServiceResultErrorException,
                                                                                                   SchedulingFailedException,
                                                                                                   SubTasksNotSupportedException,
                                                                                                   TaskDeploymentException,
                                                                                                   TELValidationException,
                                                                                                   WrongMessageTypeException,
                                                                                                   WrongKindException,
                                                                                                   WrongStateException,
                                                                                                   UnexpectedFailureException,
                                                                                          		   CommunicationException {
        // Same retry pattern as the other TaskModel overloads of createAndStartTaskAsSubTask; the
        // returned TKIID is passed back unchanged.
        TKIID parentId = null;
        try {
        	try{
				parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName,tkiId,inputMessage);
			}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName,tkiId,inputMessage);
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                parentId = _taskManager.createAndStartTaskAsSubTask(containedTask,interfaceName, tkiId,inputMessage );
            }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
	            throw new CommunicationException(null, eEJBException);
        }
        return parentId;
    }




	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
	 * @see com.ibm.task.api.HumanTaskManager#createFaultMessage(java.lang.String, java.lang.String)
     */
    public ClientObjectWrapper createFaultMessage(java.lang.String faultNamespaceURI,
                                                  java.lang.String faultLocalName) throws IdWrongFormatException,
																				          IdWrongTypeException,
																				          InvalidQNameException,
																				          NotAuthorizedException,
																				          ObjectDoesNotExistException,
																				          ParameterNullException,
																				          WrongKindException,
																				          WrongStateException,
																				          UnexpectedFailureException,
																				 		  CommunicationException {
		// The namespace URI and local name go to the service as given; this class does not
		// assemble or check them.
		ClientObjectWrapper coWrapper = null;
        
        try {
        	try{
			    coWrapper = _taskManager.createFaultMessage( faultNamespaceURI, faultLocalName );
        	}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		// Single retry with the same two strings. A second failure goes to the outer
           		// handlers.
           		coWrapper = _taskManager.createFaultMessage( faultNamespaceURI, faultLocalName );
           	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                coWrapper = _taskManager.createFaultMessage( faultNamespaceURI, faultLocalName  );
            }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }

        return coWrapper;
    }



	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createFaultMessage(com.ibm.task.api.TKTID, java.lang.String)
     */
    public ClientObjectWrapper createFaultMessage(com.ibm.task.api.TKTID tktid, java.lang.String localName) throws
																							IdWrongFormatException,
																				 			ObjectDoesNotExistException,
																				 			ParameterNullException,
																				 			WrongKindException,
																				 			WrongStateException,
																				 			UnexpectedFailureException,
																				 			CommunicationException {
        // Same stale-reference retry as the other createFaultMessage overloads. Fewer exceptions
        // are declared here, but the RemoteException and EJBException handling is identical.
        ClientObjectWrapper coWrapper = null;
        
        try {
        	try{
			    coWrapper = _taskManager.createFaultMessage( tktid, localName );
        	}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		coWrapper = _taskManager.createFaultMessage( tktid, localName );
        	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                coWrapper = _taskManager.createFaultMessage( tktid, localName  );
            }
        } catch (RemoteException eRemoteException) {
		    throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }

        return coWrapper;
    }



	/**
     * This method is a wrapper of the corresponding method on the HumanTaskManager.
 	 * @see com.ibm.task.api.HumanTaskManager#createFaultMessage(com.ibm.task.api.TKIID, java.lang.String)
     */
    public ClientObjectWrapper createFaultMessage(TKIID tkiId, java.lang.String localName) throws IdWrongFormatException,
																				   InvalidQNameException,
																				   NotAuthorizedException,
																				   ObjectDoesNotExistException,
																				   ParameterNullException,
																				   WrongKindException,
																				   WrongStateException,
																				   UnexpectedFailureException,
																				   CommunicationException {
		// Same as the TKTID overload, keyed by a TKIID instead. The returned wrapper comes from
		// whichever attempt returned normally.
		ClientObjectWrapper coWrapper = null;
        
        try {
        	try{
			    coWrapper = _taskManager.createFaultMessage( tkiId, localName );
        	}catch (NoSuchObjectException eNoSuchObjException) {
           		recreateHumanTaskManager();
           		coWrapper = _taskManager.createFaultMessage( tkiId, localName );
           	} catch (NoSuchObjectLocalException eNoSuchObjLocalException) {
                recreateHumanTaskManager();
                coWrapper = _taskManager.createFaultMessage( tkiId, localName  );
            }
        } catch (RemoteException eRemoteException) {
	    	throw new CommunicationException(null, eRemoteException);
        }
        catch (EJBException eEJBException) {
            throw new CommunicationException(null, eEJBException);
        }

        return coWrapper;
    }


	
}
