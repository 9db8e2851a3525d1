package com.ibm.task.api;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * This interface handles the creation, deletion and general query of WorkBasket definition objects.
 */
public interface WorkBasketManagerService
{
	/**
      * copyright notice
      */
     public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";
     
    /**
     * Create a new WorkBasket. User requires CREATE permission for the given WorkBasket definition.
     * 
     * @param workBasketDefinition A reference to the WorkBasketDefinition object which
     * identifies the WorkBasketDefinition to create.
     *
     * @return The WBID that identifies the WorkBasket that was created.
     *
     * @throws CannotCreateWorkItemException When a work item cannot be created for the given WorkBasket definition.
     * @throws InvalidAssignmentReasonException This exception is generated when the AssignmentReason specified 
     * for a task is invalid
     * @throws InvalidLengthException The length of some String does not match the configuration.
     * @throws InvalidPropertyValueException Some value that was provided for a WorkBasket custom property is not valid.
     * @throws NotAuthorizedException The user does not have create permission for WorkBasket object.
     * @throws ParameterNullException The workBasketDefinition parameter is a null reference.
     * @throws WorkBasketAlreadyExistsException A WorkBasket with the given name already exists.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
    */
	public WBID createWorkBasket(WorkBasketDefinition workBasketDefinition) 
		throws CannotCreateWorkItemException, 
			   InvalidAssignmentReasonException, 
			   InvalidLengthException, 
			   InvalidPropertyValueException, 
			   NotAuthorizedException, 
			   ParameterNullException, 
			   WorkBasketAlreadyExistsException,
   			   WorkBasketNotEnabledException,
   			   com.ibm.task.api.UnexpectedFailureException,
   			   java.rmi.RemoteException,
   			   javax.ejb.EJBException;
     
    /**
     * Destroys a WorkBasket. User requires DELETE and GET
     * permissions for the WorkBasket.
     *
     * @param workBasketId Work basket id in the format of "com.ibm.task.api.WBID".
     *
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws IsDistributionTargetException 
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WorkBasketNotEmptyException 
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     *
     * @see com.ibm.task.api.WBID
     */
    public void deleteWorkBasket(String workBasketId)
        throws IdWrongFormatException,
            IdWrongTypeException,
            IsDistributionTargetException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkBasketNotEmptyException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;
    
    
    /**
     * Destroys a WorkBasket. User requires DELETE and GET
     * permissions for the WorkBasket.
     *
     * @param workBasketId WBID object that references the work basket.
     *
     * @throws IdWrongFormatException
     * @throws IsDistributionTargetException 
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WorkBasketNotEmptyException 
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     *
     * @see com.ibm.task.api.WBID
     */
    public void deleteWorkBasket(WBID workBasketId)
        throws IdWrongFormatException,
            IsDistributionTargetException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkBasketNotEmptyException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;

    
    /**
     * This method distributes a collection of Tasks into one WorkBasket.
     * @param tasksIds Array of task ids in the format of "com.ibm.task.api.TKIID" to distribute.
     * @param targetWorkBasketId Work basket id in the format of "com.ibm.task.api.WBID".
     * @return Task ids of distributed tasks in the format of "com.ibm.task.api.TKIID".
     * @see com.ibm.task.api.TKIID
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException 
     * @throws IdWrongTypeException 
     * @throws WorkBasketDoesNotExistException 
     * @throws WorkBasketNotEnabledException 
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List distributeTasksToWorkBasket(String[] tasksIds, String targetWorkBasketId)
        throws IdWrongFormatException,
            IdWrongTypeException,
            WorkBasketDoesNotExistException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;
    
    /**
     * This method distributes a collection of Tasks into one WorkBasket.
     * @param tasksIds Array of TKIID objects of the tasks to distribute.
     * @param targetWorkBasketId WBID object that references the work basket.
     * @return List of distributed TKIIDs.
     * @see com.ibm.task.api.TKIID
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException 
     * @throws WorkBasketDoesNotExistException 
     * @throws WorkBasketNotEnabledException 
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List distributeTasksToWorkBasket(TKIID[] tasksIds, WBID targetWorkBasketId)
        throws IdWrongFormatException,
            WorkBasketDoesNotExistException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;

    /**
     * This method returns all WorkItem objects for a specified WorkBasket ignoring paging or filter 
     * settings. The authenticated user requires GET permission on the work basket.
     * 
     * @param workBasketId id of the workBasket to query in the format of "com.ibm.task.api.WBID".
     * @return An array of the WorkItem objects for which is related to the WorkBasket.
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for WBIDs.
     * @throws IdWrongTypeException The workBasketId parameter does not specify a work basket id;
     * the ID represents another object type.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work item for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkItemManagerException Work item task action was invoked on a workItem representing a business task.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public WorkItem[] getAllWorkItemsForWorkBasket(String workBasketId)
         throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkItemManagerException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method returns all WorkItem objects for a specified WorkBasket ignoring paging or filter 
     * settings. The authenticated user requires GET permission on the work basket.
     * 
     * @param workBasketId WBID object that references the work basket.
     * @return An array of the WorkItem objects for which is related to the WorkBasket.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for
     * WorkBasket IDs.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work item for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkItemManagerException Work item task action was invoked on a workItem representing a business task.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public WorkItem[] getAllWorkItemsForWorkBasket(WBID workBasketId)
         throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               WorkItemManagerException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     *
     * This method returns true/false values indicating the availability of actions on several work baskets.
     * A single call provides the information for several work baskets.
     * 
     * The authenticated user must be a task administrator or work basket administrator
     * or member of the work-basket role.
     * 
     * @param workBasketIds An array of work basket ids for which to return the info when each action is active.
     * @return An array with a list of available actions for whether it is enabled or not.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WBIDs.
     * @throws IdWrongTypeException The workBasketId parameter does not specify a work basket id;
     * the ID represents another object type.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     * 
     * @see com.ibm.task.api.WorkBasketActions
    */
    public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] workBasketIds)
        throws IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;
    
    /**
     *
     * This method returns true/false values indicating the availability of actions on several work baskets.
     * A single call provides the information for several work baskets.
     * 
     * The authenticated user must be a task administrator or work basket administrator
     * or member of the work-basket role.
     * 
     * @param workBasketIds An array of WBID objects that each reference a work basket.
     * @return An array with a list of available actions for whether it is enabled or not.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WBIDs.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     * 
     * @see com.ibm.task.api.WorkBasketActions
    */
    public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] workBasketIds)
        throws IdWrongFormatException,
            ObjectDoesNotExistException,
            WorkBasketNotEnabledException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException;
    
    /**
     *
     * This method returns a list of actions (See the WorkBasketActions class) that are available for
     * this work basket. The authenticated user must be a work basket administrator
     * or member of the work basket role.
     * 
     * @param workBasketId The work basket id of the work basket for which to return the info when each action is active.
     * @return An array with a list of available actions for whether it is enabled or not.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WBIDs.
     * @throws IdWrongTypeException The workBasketId parameter does not specify a work basket id;
     * the ID represents another object type.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     * 
     * @see com.ibm.task.api.WorkBasketActions
    */
    public int[] getAvailableActionsForWorkBasket(String workBasketId)
         throws IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     *
     * This method returns a list of actions (See the WorkBasketActions class) that are available for
     * this work basket. The authenticated user must be a work basket administrator
     * or member of the work basket role.
     * 
     * @param workBasketId WBID object that references the work basket.
     * @return An array with a list of available actions for whether it is enabled or not.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WBIDs.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     * 
     * @see com.ibm.task.api.WorkBasketActions
    */
    public int[] getAvailableActionsForWorkBasket(WBID workBasketId)
         throws IdWrongFormatException,
        ObjectDoesNotExistException,
        WorkBasketNotEnabledException,
        com.ibm.task.api.UnexpectedFailureException,
        java.rmi.RemoteException,
        javax.ejb.EJBException;
         
    /**
     *
     * This method returns a list of distribution destinations (WorkBaskets) for items available
     * under a WorkBasket. The authenticated user must be a work basket administrator
     * or member of the work-basket role.
     * @param workBasketId ID of the workBasket to query.
     * @return List of WorkBasket objects for which the given WorkBasket is targeted.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WorkBasket IDs.
     * @throws IdWrongTypeException ID represents another type.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List getDistributionTargets(String workBasketId)
         throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     *
     * This method returns a list of distribution destinations (WorkBaskets) for items available
     * under a WorkBasket. The authenticated user must be a work basket administrator
     * or member of the work-basket role.
     * 
     * @param workBasketId WBID object that references the work basket.
     * @return List of WorkBasket objects for which the given WorkBasket is targeted.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WorkBasket IDs.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List getDistributionTargets(WBID workBasketId)
         throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
         
    /**
     * Get a WorkBasket based on ID.
     * 
     * @param workBasketId ID of the workBasket to query.
     * @return WorkBasket object.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WorkBasket IDs.
     * @throws IdWrongTypeException ID represents another type.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work basket for which the get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public com.ibm.task.api.WorkBasket getWorkBasket(String workBasketId)
         throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * Get a WorkBasket based on ID.
     * 
     * @param workBasketId WBID object that references the work basket.
     * @return WorkBasket.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format
     * for WorkBasket IDs.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public com.ibm.task.api.WorkBasket getWorkBasket(WBID workBasketId)
         throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;

    /** 
     * This method returns the definition of a WorkBasket. The authenticated user must be 
     * a work basket administrator or have GET permissions for this WorkBasket object.
     * 
     * Optional custom properties are only included if a non-null value is stored as its value
     * object.
     * 
     * @param name      The name of the WorkBasket.
     * @return WorkBasketDefinition Defined by the WorkBasket.
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public WorkBasketDefinition getWorkBasketDefinition(String name)
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /** 
     * This method returns the definition of a WorkBasket. The authenticated user must be 
     * a work basket administrator or have GET permissions for this WorkBasket object.
     * 
     * Optional custom properties are only included if a non-null value is stored as its value
     * object.
     * 
     * @param name WBID object that references the work basket.
     * @return WorkBasketDefinition defined by the WorkBasket.
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public WorkBasketDefinition getWorkBasketDefinition(WBID name)
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
  /**
     * This method returns all WorkItem objects for a specified WorkBasket ignoring paging or filter 
     * settings. The authenticated user requires GET permission on the work basket.
     * 
     * @param workBasketId id of the workBasket to query in the format of "com.ibm.task.api.WBID".
     * @return An array of the WorkItem objects for which is related to the WorkBasket.
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for WBIDs.
     * @throws IdWrongTypeException The workBasketId parameter does not specify a work basket id;
     * the ID represents another object type.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work item for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws WorkItemManagerException Work item task action was invoked on a workItem representing a business task.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public WorkItem[] getWorkItemsForWorkBasket(String workBasketId)
         throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               WorkItemManagerException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method returns all WorkItem objects for a specified WorkBasket ignoring paging or filter 
     * settings. The authenticated user requires GET permission on the work basket.
     * 
     * @param workBasketId WBID object that references the work basket.
     * @return An array of the WorkItem objects for which is related to the WorkBasket.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for WBIDs.
     * @throws NotAuthorizedException The authenticated user is not authorized to view this WorkBasket.
     * @throws ObjectDoesNotExistException This work item for which this get method is called does not 
     * exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws WorkItemManagerException Work item task action was invoked on a workItem representing a business task.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public WorkItem[] getWorkItemsForWorkBasket(WBID workBasketId)
         throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               WorkItemManagerException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method removes the targeted WorkBasket from the distribution destinations in the collection
     * of WorkBaskets for which the WorkBasket is a distribution destination.
     * User requires GET permission for the WorkBasket.
     *
     * @param workBasketId Work basket id in the format of "com.ibm.task.api.WBID".
     * @return List of WorkBasket objects.
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for WBIDs.
     * @throws IdWrongTypeException  workBasketId parameter does not specify a work basket ID; it represents another object type.
     * @throws ObjectDoesNotExistException 
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List removeAsDistributionTarget(String workBasketId)
        throws IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method removes the targeted WorkBasket from the distribution destinations in the collection
     * of WorkBaskets for which the WorkBasket is a distribution destination.
     * User requires GET permission for the WorkBasket.
     *
     * @param workBasketId WBID object that references the work basket.
     * @return List of WorkBasket objects.
     * @throws IdWrongFormatException The workBasketId parameter is not in the correct format for WorkBasket IDs.
     * @throws ObjectDoesNotExistException Work basket does not exist any more in the database.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List removeAsDistributionTarget(WBID workBasketId)
        throws IdWrongFormatException,
               ObjectDoesNotExistException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method unassigns the task and transfers Tasks to the target work basket.
     *
     * @param tasksIds Task IDs to transfer.
     * @param targetWorkBasketId Work basket id in the format of "com.ibm.task.api.WBID".
     * @param denied Indicates if the tasks are denied.
     * @return the IDs of the transferred tasks
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException The work basket id parameter is not in the correct format for WBIDs.
     * @throws IdWrongTypeException The work basket id parameter does not specify a work basket id; it represents another object type.
     * @throws WorkBasketDoesNotExistException A WorkBasket with the given name does not exist.
     * @throws WorkBasketNotAuthorizedException The WorkBasket cannot be updated to change state.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List transferTasksToWorkBasket(String[] tasksIds, 
                                                    String targetWorkBasketId, 
                                                    boolean denied)
        throws IdWrongFormatException,
               IdWrongTypeException,
               WorkBasketDoesNotExistException,
               WorkBasketNotAuthorizedException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method unassigns the Tasks and transfers them to the target work basket.
     *
     * @param tasksIds Task IDs to transfer.
     * @param targetWorkBasketId WBID object that references the work basket.
     * @param denied Indicates if the tasks are denied.
     * @return the IDs of the transferred tasks.
     * @see com.ibm.task.api.WBID
     * @throws IdWrongFormatException The work basket id parameter is not in the correct format for WBIDs.
     * @throws WorkBasketDoesNotExistException A WorkBasket with the given name does not exist.
     * @throws WorkBasketNotAuthorizedException The WorkBasket cannot be updated to change state.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public java.util.List transferTasksToWorkBasket(TKIID[] tasksIds, 
                                                    WBID targetWorkBasketId, 
                                                    boolean denied)
        throws IdWrongFormatException,
               WorkBasketDoesNotExistException,
               WorkBasketNotAuthorizedException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;
    
    /**
     * This method updates a WorkBasket. User needs to have UPDATE permission for this object.
     *
     * @param workBasketDefinition A work basket definition.
     * @throws CannotCreateWorkItemException When a work item cannot be created for the given WorkBasket definition.
     * @throws InvalidAssignmentReasonException This exception is generated when the AssignmentReason specified 
     * for a task is invalid
     * @throws InvalidLengthException The length of some String does not match the configuration.
     * @throws InvalidPropertyValueException Some value, that was provided for a business object 
     * custom property, is not valid.
     * @throws NotAuthorizedException The user does not have required permissions for work basket object.
     * @throws ObjectDoesNotExistException This work basket for which this get method is called does not 
     * exist any more in the database.
     * @throws ParameterNullException The workBasketDefinition parameter is a null reference.
     * @throws WorkBasketNotEnabledException The WorkBasket was disabled.
     * @throws WorkItemManagerException Work item task action was invoked on a workItem representing a business task.
     * @throws com.ibm.task.api.UnexpectedFailureException
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
    */
    public void updateWorkBasket(WorkBasketDefinition workBasketDefinition)
         throws CannotCreateWorkItemException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               InvalidPropertyValueException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               WorkBasketNotEnabledException,
               com.ibm.task.api.WorkItemManagerException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;

    /**
     *
     * This method checks if the user is a work basket system administrator.
     * @throws RemoteException
     * @throws EJBException
     */
    public boolean isWorkBasketSystemAdministrator() throws RemoteException, EJBException;
    
}
