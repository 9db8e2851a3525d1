package com.ibm.task.api;

import java.util.List;

/**
 * This interface contains all the methods for business category management.
 *
 */
public interface BusinessCategoryManagerService
{
   /**
    * Defines the copyright.
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$   

   
   //
   // Interface
   //
   
   /**
    * This method creates a new business category.
    *
    * @param businessCategoryDefinition
    *           definition of the new business category object to be created
    * @return the new business category
    * @throws ArchiveUnsupportedOperationException
    *           cannot create a business category, because the product is running in archive mode
    * @throws BusinessCategoryAlreadyExistsException
    *           a business category with that name already exists
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws CannotCreateWorkItemException
    *            if a work item was automatically created for the business category created and it failed to be created.
    * @throws InvalidLengthException
    *            there is an invalid length
    * @throws InvalidAssignmentReasonException 
    *           the assignment reason in the customized work item is invalid   
    * @throws InvalidPropertyValueException 
    *          the enum constraints of a property of a customized work item are violated   
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ParameterNullException
    *           business category definition object is null
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, 
             BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, 
             InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method creates a new business category.
    *
    * @param businessCategoryDefinition
    *           definition of the new business category object to be created
    * @param parentId
    *           the id of the parent business category or null if there is no parent
    * @return the new business category
    * @throws ArchiveUnsupportedOperationException
    *           cannot create a business category, because the product is running in archive mode
    * @throws BusinessCategoryAlreadyExistsException
    *           a business category with that name already exists
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws CannotCreateWorkItemException
    *            if a work item was automatically created for the business category created and it failed to be created.
    * @throws IdWrongFormatException
    *           the business category id of the parent business category is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws InvalidLengthException
    *            there is an invalid length
    * @throws InvalidAssignmentReasonException 
    *           the assignment reason in the customized work item is invalid   
    * @throws InvalidPropertyValueException 
    *          the enum constraints of a property of a customized work item are violated   
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           no business category with that parentId exists
    * @throws ParameterNullException
    *           business category definition object or parent business category id is null
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, String parentId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, 
             BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, 
             IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, 
             NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method creates a new business category.
    *
    * @param businessCategoryDefinition
    *           definition of the new business category object to be created
    * @param parentId
    *           the id of the parent business category or null if there is no parent
    * @return the new business category
    * @throws ArchiveUnsupportedOperationException
    *           cannot create a business category, because the product is running in archive mode
    * @throws BusinessCategoryAlreadyExistsException
    *           a business category with that name already exists
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws CannotCreateWorkItemException
    *            if a work item was automatically created for the business category created and it failed to be created.
    * @throws IdWrongFormatException
    *           the business category id of the parent business category is not well-formed
    * @throws InvalidLengthException
    *            there is an invalid length
    * @throws InvalidAssignmentReasonException 
    *           the assignment reason in the customized work item is invalid   
    * @throws InvalidPropertyValueException 
    *          the enum constraints of a property of a customized work item are violated   
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           no business category with that parentId exists
    * @throws ParameterNullException
    *           business category definition object or parent business category id is null
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, 
             BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, 
             InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, 
             NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method deletes a business category.
    * If successful, the business categories with ids in the returning list have also been deleted.
    *
    * @param businessCategoryId
    *           a String representing the id of the business category. Cannot be null.
    * @param deleteChildren
    *           flag indicating if the children of this business category should also be deleted
    * @return the list of business categories which were also deleted
    * @throws BusinessCategoryHasChildrenException 
    *           if the business category has children and is not deleted
    * @throws BusinessCategoryInUseException
    *           too many tasks are associated with that business category
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the specified business category does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public List/*<String>*/ deleteBusinessCategory(String businessCategoryId, boolean deleteChildren)
      throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, 
             BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, 
             NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method deletes a business category.
    * If successful, the business categories with ids in the returning list have also been deleted.
    *
    * @param businessCategoryId
    *           a String representing the id of the business category. Cannot be null.
    * @param deleteChildren
    *           flag indicating if the children of this business category should also be deleted
    * @return the list of business categories which were also deleted
    * @throws BusinessCategoryHasChildrenException 
    *           if the business category has children and is not deleted
    * @throws BusinessCategoryInUseException
    *           too many tasks are associated with that business category
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the specified business category does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public List/*<String>*/ deleteBusinessCategory(BCID businessCategoryId, boolean deleteChildren)
      throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, 
             BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, 
             ObjectDoesNotExistException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method gets all work items for this business category.
    *
    * @param businessCategoryId
    *           a String representing the global id of the business category.
    *           The id must not be null.
    * @return a list of work items of all work items whose
    *         current task belongs to the specified business category.
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category does not exist
    * @throws WorkItemManagerException
    *           it is not possible to create a customized work item for the work item found
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public WorkItem[] getAllWorkItemsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, 
             NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method gets all work items for this business category.
    *
    * @param businessCategoryId
    *           a String representing the global id of the business category.
    *           The id must not be null.
    * @return a list of work items of all work items whose
    *         current task belongs to the specified business category.
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category does not exist
    * @throws WorkItemManagerException
    *           it is not possible to create a customized work item for the work item found
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred
    * 
    */
   public WorkItem[] getAllWorkItemsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, 
             ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method returns a boolean[][] of action flags for all specified business categories.
    * The number and the order of the arrays are equal to the number and order of the specified business categories ids.
    * For all requested actions and for every specified business category the action flag is true or false.
    * For each business category a new array is created, storing the action flags for that business category.
    * If none of these actions are allowed for a specified business category, an empty array is added to a position in the return value.
    * @param businessCategoryIds String[] representing all the string ids of the business category to be queried. If one of the ids is not well-formed, an exception is thrown
    * @return for every specified business category the action flag of every action
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           if one of the business category ids is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws ObjectDoesNotExistException
    *           if the business category specified by one id does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public boolean[][] getAvailableActionFlagsForBusinessCategories(String[] businessCategoryIds)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException;

   /**
    * This method returns a boolean[][] of action flags for all specified business categories.
    * The number and the order of the arrays are equal to the number and order of the specified business categories ids.
    * For all requested actions and for every specified business category the action flag is true or false.
    * For each business category a new array is created, storing the action flags for that business category.
    * If none of these actions are allowed for a specified business category, an empty array is added to a position in the return value.
    * @param businessCategoryIds BCID[] representing all the ids of the business category to be queried. If one of the ids is not well-formed, an exception is thrown
    * @return for every specified business category the action flag of every action
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           if one of the business category ids is not well-formed
    * @throws ObjectDoesNotExistException
    *           if the business category specified by one id does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public boolean[][] getAvailableActionFlagsForBusinessCategories(BCID[] businessCategoryIds)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException,
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method returns an array of integer representing the actions which are allowed for the specified business category.
    * The actions are defined by the constants of the <code>Action</code> interface.
    *
    * @param businessCategoryId
    *           a String representing the global id of the business category. Cannot be null.
    * @return array of integer representing the actions
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the kind of business category id is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws ObjectDoesNotExistException
    *           if the business category does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public int[] getAvailableActionsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException;

   /**
    * This method returns an array of integer representing the actions which are allowed for the specified business category.
    * The actions are defined by the constants of the <code>Action</code> interface.
    *
    * @param businessCategoryId
    *           the global id of the business category. Cannot be null.
    * @return array of integer representing the actions
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the kind of business category id is not well-formed
    * @throws ObjectDoesNotExistException
    *           if the business category does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public int[] getAvailableActionsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException,
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method gets the specified business category object.
    *
    * @param businessCategoryId
    *           String representing the global id of the business category. Cannot be null.
    * @return the business category object
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the business category id is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the business category that was specified does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public BusinessCategory getBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
             NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method gets the specified business category object.
    *
    * @param businessCategoryId
    *           the global id of the business category. Cannot be null.
    * @return the business category object
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the business category id is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the business category that was specified does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public BusinessCategory getBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException,
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException;

   /**
    * This method returns the specified business category definition object to be used 
    * for creating new business categories or updating an existing business category definition.
    *
    * @param businessCategoryId
    *           global id of the business category to be read. The id must not be null.
    * @return the business category definition object
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *         the business category id is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the business category that was specified does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
             NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method returns the specified business category definition object to be used 
    * for creating new business categories or updating an existing business category definition.
    *
    * @param businessCategoryId
    *           global id of the business category to be read. The id must not be null.
    * @return the business category definition object
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *         the business category id is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the business category that was specified does not exist
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred         
    * 
    */
   public BusinessCategoryDefinition getBusinessCategoryDefinition(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException,
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException;

   /**
    * This method gets the work items for this business category.
    *
    * @param businessCategoryId
    *           a String representing the global id of the business category.
    *           The id must not be null.
    * @return a list of work items whose
    *         current task belongs to the specified business category.
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws IdWrongTypeException
    *           the id is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category does not exist
    * @throws WorkItemManagerException
    *           it is not possible to create a customized work item for the work item found
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public WorkItem[] getWorkItemsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
             NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This method gets the work items for this business category.
    *
    * @param businessCategoryId
    *           the global id of the business category.
    *           The id must not be null.
    * @return a list of work items whose
    *         current task belongs to the specified business category.
    * @throws BusinessCategoryNotEnabledException
    *           Task is not enabled
    * @throws IdWrongFormatException
    *           the id of the business category is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category does not exist
    * @throws WorkItemManagerException
    *           it is not possible to create a customized work item for the work item found
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    * 
    */
   public WorkItem[] getWorkItemsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException,
             ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException,
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This sets the business category for the tasks specified by their identifiers.
    * If a task with this id does not exist, a failure entry is added to the list
    * for this task id.
    * If any other failure occurs, then the returned list is empty and an exception is thrown.
    * @param taskIds IDs of the tasks to change
    * @param businessCategoryId id of the business category to set on the task.
    *           If it is an empty string, then the business category is set to NULL
    *           and the value of businessCategoryId is ignored.
    * @return the list of failures (id is valid but task cannot be found based on this id.
    *                --> Instance of class Failure)
    *
    * @throws ArchiveUnsupportedOperationException
    *        an archived task cannot be moved
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws BusinessCategoryDoesNotExistException
    *            if a businessCategoryId is specified, but no business category exists with that id.
    * @throws IdWrongFormatException
    *           if a task id is not well-formed or if the business category id is not well-formed
    * @throws IdWrongTypeException
    *           if one of the ids is well-formed but does not denote a task id
    *           or if the id is well-formed but does not denote a business category id
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    *
    */
   public List/*<Failure>*/ setBusinessCategoryOnTasks(String[] taskIds, String businessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             BusinessCategoryDoesNotExistException, IdWrongFormatException, IdWrongTypeException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This sets the business category for the tasks specified by their identifiers.
    * If a task with this id does not exist, a failure entry is added to the list
    * for this task id.
    * If any other failure occurs, then the returned list is empty and an exception is thrown.
    * @param taskIds IDs of the tasks to change
    * @param businessCategoryId id of the business category to set on the task.
    *           If it is null, then the business category is set to NULL.
    * @return the list of failures (id is valid but task cannot be found based on this id.
    *                --> Instance of class Failure)
    *
    * @throws ArchiveUnsupportedOperationException
    *        an archived task cannot be moved
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws BusinessCategoryDoesNotExistException
    *            if a businessCategoryId is specified, but no business category exists with that id.
    * @throws IdWrongFormatException
    *           if a task id is not well-formed or if the business category id is not well-formed
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred
    *
    */
   public List/*<Failure>*/ setBusinessCategoryOnTasks(TKIID[] taskIds, BCID businessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryDoesNotExistException, 
             BusinessCategoryNotEnabledException, IdWrongFormatException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This sets the parent business category for a business category.
    * If an error occurs, then an exception is thrown.
    * @param businessCategoryId the id of the business category to change
    * @param parentBusinessCategoryId id of the parent business category to set on the business category.
    *           If it is an empty string, then the parent business category is set to NULL
    *           and the value of parentBusinessCategoryId is ignored.
    *
    * @throws ArchiveUnsupportedOperationException
    *        an archived business category cannot be moved
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws BusinessCategoryParentCircularException
    *          a parent cannot be equal to one of its children 
    * @throws IdWrongFormatException
    *           if a business category id is not well-formed or if the parent business category id is not well-formed
    * @throws IdWrongTypeException
    *           if one of the ids is well-formed but does not denote a business category id
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category or parent business category does not exist 
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred       
    *
    */
   public void setParentBusinessCategory(String businessCategoryId, String parentBusinessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             BusinessCategoryParentCircularException, IdWrongFormatException, IdWrongTypeException,
             NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This sets the parent business category for a business category.
    * If an error occurs, then an exception is thrown.
    * @param businessCategoryId the id of the business category to change
    * @param parentBusinessCategoryId id of the parent business category to set on the business category.
    *           If it is null, then the parent business category is set to NULL.
    *
    * @throws ArchiveUnsupportedOperationException
    *        an archived business category cannot be moved
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws BusinessCategoryParentCircularException
    *          a parent cannot be equal to one of its children 
    * @throws IdWrongFormatException
    *           if a business category id is not well-formed or if the parent business category id is not well-formed
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           this business category or parent business category does not exist 
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred
    *
    */
   public void setParentBusinessCategory(BCID businessCategoryId, BCID parentBusinessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             BusinessCategoryParentCircularException, IdWrongFormatException, NotAuthorizedException, 
             ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException,
             javax.ejb.EJBException;

   /**
    * This sets the priority for the business categories specified by their identifiers.
    * If any business category with this id does not exist, a failure entry is added to the list
    * for this business category id.
    * If any other failure occurs, then the returned list is empty and an exception is thrown.
    * @param businessCategoryIds array of strings which represent the ids of the business categories to change
    * @param priority new priority to set for all the specified business categories. 
    *                 It has to be a value between 0 and 100. If it is specified as null, then the priority 
    *                 is removed from the affected business categories.
    * @return the list of failures (id is valid but BusinessCategory cannot be found based on this id.
    *                --> Instance of class Failure).
    * 
    * @throws ArchiveUnsupportedOperationException
    *        an archived business category cannot be changed
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws IdWrongFormatException
    *           if a business category id is not well-formed
    * @throws IdWrongTypeException
    *          if the id is well-formed but does not denote a business category id
    * @throws InvalidPropertyValueException
    *          InvalidPropertyValueException if you try to save an invalid priority value
    *          (smaller than zero, larger than 100)
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred
    *
    */
   public List/*<Failure>*/ setPriorityOfBusinessCategories(String[] businessCategoryIds, Integer priority)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             IdWrongFormatException, IdWrongTypeException, InvalidPropertyValueException, 
             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This sets the priority for the business categories specified by their identifiers.
    * If any business category with this id does not exist, a failure entry is added to the list
    * for this business category id.
    * If any other failure occurs, then the returned list is empty and an exception is thrown.
    * @param businessCategoryIds the ids of the business categories to change
    * @param priority new priority to set for all the specified business categories. 
    *                 It has to be a value between 0 and 100. If it is specified as null, then the priority 
    *                 is removed from the affected business categories.
    * @return the list of failures (id is valid but BusinessCategory cannot be found based on this id.
    *                --> Instance of class Failure).
    *
    * @throws ArchiveUnsupportedOperationException
    *        an archived business category cannot be changed
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws IdWrongFormatException
    *           if a business category id is not well-formed
    * @throws InvalidPropertyValueException
    *          InvalidPropertyValueException if you try to save an invalid priority value
    *          (smaller than zero, larger than 100)
    * @throws UnexpectedFailureException 
    *        an unexpected failure occurred
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred     
    *
    */
   public List/*<Failure>*/ setPriorityOfBusinessCategories(BCID[] businessCategoryIds, Integer priority)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             IdWrongFormatException, InvalidPropertyValueException, UnexpectedFailureException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * This methods updates an existing business category.
    *
    * @param businessCategoryDefinition the business category definition, containing the new values. 
    *        The id of the specified business category definition is used to identify the existing business category
    * @throws ArchiveUnsupportedOperationException
    *           an archived business category cannot be changed
    * @throws BusinessCategoryNotEnabledException
    *        Task is not enabled. Task Client is running in archive mode.
    * @throws CannotCreateWorkItemException
    *            if a work item was automatically created for the business category and it failed to be created.
    * @throws InvalidAssignmentReasonException 
    *           the assignment reason in the customized work item is invalid   
    * @throws InvalidLengthException
    *           there is an invalid length
    * @throws InvalidPropertyValueException 
    *          the enum constraints of a property of a customized work item are violated   
    * @throws NotAuthorizedException
    *           operation not authorized
    * @throws ObjectDoesNotExistException
    *           the business category that was specified does not exist
    * @throws ParameterNullException
    *           the business category definition specified is null
    * @throws UnexpectedFailureException
    *           an unexpected exception occurred
    * @throws WorkItemManagerException
    *           it is not possible to create a customized work item for the work item found
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred       
    * 
    */
   public void updateBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, 
             CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, 
             InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, 
             ParameterNullException, UnexpectedFailureException, WorkItemManagerException, 
             java.rmi.RemoteException, javax.ejb.EJBException;

   /**
    * return <code>true</code> if the associated user belongs to the <code>Business-Category-Administrator</code> role.
    * @return <code>true</code> if the user is a member of this role
    *
    * @throws java.rmi.RemoteException
    *        if a communication problem occurred
    * @throws javax.ejb.EJBException
    *        if a communication problem with the EJB occurred
    */
   public boolean isBusinessCategorySystemAdministrator()
      throws java.rmi.RemoteException, javax.ejb.EJBException;
}
