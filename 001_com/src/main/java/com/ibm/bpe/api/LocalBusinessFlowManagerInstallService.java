package com.ibm.bpe.api;

import com.ibm.bpe.plugins.ProcessDeploymentException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Business interface, which defines method signatures for the <code>LocalBusinessFlowMangerInstallServiceEJB</code> EJB.
 *
 */
public interface LocalBusinessFlowManagerInstallService extends EJBLocalObject  {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

	/**
	 * Creates a new ProcessTemplate from the passed <code>ProcessTemplateDefinition</code>. 
	 * 
	 * Takes an existing internal representation of a process and adds it
	 * as a ProcessTemplate to the BPEContainer.
	 * 
	 * @param moduleName 
	 *            The name of the module in which the process template is deployed
	 * @param applicationName 
	 *            The name of the application in which the process is deployed (see ApplicationB for details)
	 * @param bpelProcessName 
	 *            The name of the BPEL process to be deployed
	 * @param processTemplateDefinition
	 *            The process template definition to be deployed
	 * @return ProcessTemplateInstallResult an object of type ProcessTemplateInstallResult which comprises
	 *            information about the installed process, 
	 *            namely ProcessTemplateData of the newly deployed process,
	 *            and warnings which have been compiled during install 
	 *            
	 * @throws EngineNotAuthorizedException
	 * 	          Exception thrown, when current user is not authorized to perform requested operation
	 * @throws ProcessException
	 *            Base exception for all Process-related exceptions (checked)
	 * @throws UnexpectedFailureException
	 *            Exception thrown, if an unexpected failure occurs (unchecked)
	 * @throws ProcessDeploymentException
	 *            Exception thrown by the Deployment APIs 
	 * @throws EJBException
	 *            if any other error occurs
	 * @throws EngineParameterNullException
	 *            Exception thrown when parameter is null

	 * @ejbgen:remote-method impl="bean"
	 * @ejbgen:local-method impl="bean"
	 * 
	 * @ibm-api
	 */
	public abstract ProcessTemplateInstallResult createProcessTemplates(
			String 					moduleName,
			String 					applicationName, 
			String 					bpelProcessName,
			ProcessTemplateDefinition 	processTemplateDefinition)
	throws EJBException, EngineNotAuthorizedException, UnexpectedFailureException, ProcessDeploymentException, ProcessException;

	/**
	 * Get the prepared byte array which contains the content of the stored graphics definition (GIF image).
	 * 
	 * @param processTemplateName name of the ProcessTemplate whose graphics are to be retrieved
	 * @param moduleName name of the module whose processTemplates are searched for, cannot be null
	 * @param applicationName name of the application whose processTemplates are searched for, cannot be null
	 * @return stored GIF image 
	 * 
	 * @throws IdWrongTypeException if the type of the id does not fit
	 * @throws EngineParameterNullException if a mandatory parameter is not set
	 * @throws InvalidParameterException if a mandatory parameter is invalid, for example zero length
	 * @throws ObjectDoesNotExistException if some process template does not exist
	 * @throws EngineNotAuthorizedException if the requestor is not authorized
	 * @throws UnexpectedFailureException if some error occurs, inspect rootCause for more details
	 * @throws ProcessException for other exceptions
	 *          
	 * @throws EJBException
	 *            For some unexpected situations
	 *            
	 * @ejbgen:remote-method impl="bean"
	 * @ejbgen:local-method impl="bean" 
	 * 
	 * @ibm-api
	 */
	public abstract byte[] getGraphics(String processTemplateName, 
									   String moduleName,
									   String applicationName)
	throws IdWrongTypeException, 
		   EngineParameterNullException, InvalidParameterException, 
		   ObjectDoesNotExistException, EngineNotAuthorizedException, 
		   UnexpectedFailureException, ProcessException, EJBException;
	
	/**
     * Get the prepared byte array which contains the content of the stored graphics definition (GIF image).
     * 
     * @param processTemplateID ProcessTemplateID if the ProcessTemplate whose graphics are to be retrieved
     * @param moduleName name of the module whose processTemplates are searched for, cannot be null
     * @param applicationName name of the application whose processTemplates are searched for, cannot be null
     * @return stored GIF image 
     *
     * @throws IdWrongTypeException if the type of the id does not fit
     * @throws EngineParameterNullException if a mandatory parameter is not set
     * @throws InvalidParameterException if a mandatory parameter is invalid, for example zero length
     * @throws ObjectDoesNotExistException if some process template does not exist
     * @throws EngineNotAuthorizedException if the requestor is not authorized
     * @throws UnexpectedFailureException if some error occurs, inspect rootCause for more details
     * @throws ProcessException for other exceptions
     *          
     * @throws EJBException
     *            For some unexpected situations
     *            
     * @ejbgen:remote-method impl="bean"
     * @ejbgen:local-method impl="bean" 
     * 
     * @ibm-api
     */
	public abstract byte[] getGraphics(PTID processTemplateID, 
									   String moduleName,
									   String applicationName)
    throws IdWrongTypeException, 
           EngineParameterNullException, InvalidParameterException, 
           ObjectDoesNotExistException, EngineNotAuthorizedException, 
           UnexpectedFailureException, ProcessException, EJBException;

	/**
	 * Delete a ProcessTemplate and trigger cascading deletion of 
	 * ProcessInstances if applicable.
     * 
     * During deletion ProcessTemplate and ActivityTemplates stored in the 
     * BPEContainer are deleted. 
     * If cascading deletion is requested by the parameter 'cascadeDelete',
     * all related data of the process and activity instances are 
     * deleted from the BPEContainer. For cascading deletion a job is
     * started by the Job Manager.
     * 
     * Before deletion is started a check is done if already job is 
     * running in which the process and/or its activities are involved.
     * In this case {@link ProcessTemplateDeletionException} is thrown.
     * 
     * If no cascading deletion is triggered and the process template is deleted,
     * pending process and activity instances of this process models will not 
     * be executed any longer and can be deleted only via the Snapshot API.
	 * 
     * @param 	processTemplateName name of the ProcessTemplate to be deleted
     * @param 	cascadeDelete if truth value is true, data of 
     * 			running instances are deleted
     * 
     * @throws 	IdWrongFormatException 
     *            if format of id is not as expected
     * @throws 	IdWrongTypeException 
     *            if the type of the id does not fit
     * @throws 	EngineParameterNullException 
     *            if a mandatory parameter is not set
     * @throws 	EngineObjectAlreadyDeletedException 
     *            when an object to be deleted has already been deleted
     * @throws 	UnexpectedFailureException 
     *            if some error occurs, inspect rootCause for more details
     * @throws 	ProcessTemplateDeletionException
     * 				if cascading delete was not possible
     * @throws 	EngineNotAuthorizedException 
     * 			exception thrown, when current user is not authorized 
     * 			to perform requested operation
     * @throws 	EJBException 
     *            for some unexpected situations
     * 
     * @ejbgen:remote-method impl="bean"
     * @ejbgen:local-method impl="bean" 
     * 
     * @ibm-api 
     */
	public abstract void deleteProcessTemplate(String processTemplateName,
											   boolean cascadeDelete)
	throws EJBException, EngineNotAuthorizedException, IdWrongFormatException, 
		   IdWrongTypeException, UnexpectedFailureException, ProcessException;
	
    /**
     * Delete a ProcessTemplate and trigger cascading deletion of 
     * ProcessInstances if applicable.
     * 
     * During deletion ProcessTemplate and ActivityTemplates stored in the 
     * BPEContainer are deleted. 
     * If cascading deletion is requested by the parameter 'cascadeDelete',
     * all related data of the process and activity instances are 
     * deleted from the BPEContainer. For cascading deletion a job is
     * started by the Job Manager.
     * 
     * Before deletion is started a check is done if already job is 
     * running in which the process and/or its activities are involved.
     * In this case {@link ProcessTemplateDeletionException} is thrown.
     * 
     * If no cascading deletion is triggered and the process template is deleted,
     * pending process and activity instances of this process models will not 
     * be executed any longer and can be deleted only via the Snapshot API.
     * 
     * @param   processTemplateID ID of the ProcessTemplate to be deleted
     * @param   cascadeDelete if truth value is true, data of 
     *          running instances are deleted
     * 
     * @throws  EngineObjectAlreadyDeletedException 
     *            when an object to be deleted has already been deleted
     * @throws  UnexpectedFailureException 
     *            if some error occurs, inspect rootCause for more details
     * @throws  ProcessTemplateDeletionException if cascading delete was not possible
     * @throws  EngineNotAuthorizedException 
     *          exception thrown, when current user is not authorized 
     *          to perform requested operation
     * @throws EJBException 
     *            for some unexpected situations
     * 
     * @ejbgen:remote-method impl="bean"
     * @ejbgen:local-method impl="bean" 
     * 
     * @ibm-api 
     */
	public abstract void deleteProcessTemplate(PTID processTemplateID,
											   boolean cascadeDelete)
	throws EJBException, EngineNotAuthorizedException, UnexpectedFailureException, ProcessException;


}
