package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * BusinessFlowManagerInstallService is the BusinessFlowManager specific part of the InstallService.
 * 
 */

public interface BusinessFlowManagerInstallService extends EJBObject
{
	/**
	 * As an EJBObject remote interface, every method can also fail with RemoteException from the
	 * container.
	 */
	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

	/**
	 * Deploys all process templates from a given archive with a given user name and password to the engine
	 * For more details please refer to InstallService.createProcessTemplates.
	 */
	public ProcessTemplateInstallResult createProcessTemplates(String archiveFile, String userName, String password, ProcessTemplateDefinition pti)
		throws RemoteException, EJBException, EngineNotAuthorizedException, UnexpectedFailureException, com.ibm.bpe.plugins.ProcessDeploymentException, ProcessException;

	/**
	 * Deletes all versions of all given top level process templates from the engine.
	 * Process templates that are referenced by other process templates cannot be deleted.
	 */
	public void deleteProcessTemplate(PTID processTemplateID, boolean ignoreRunningInstances)
		throws RemoteException, EJBException, EngineNotAuthorizedException, IdWrongFormatException, UnexpectedFailureException, ProcessException;

	/**
	 * Deletes all versions of all given top level process templates from the engine.
	 * Process templates that are referenced by other process templates cannot be deleted.
	 */
	public void deleteProcessTemplate(String processTemplateIDString, boolean ignoreRunningInstances)
		throws RemoteException, EJBException, EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, ProcessException;

	/**
	 * Retrieves the graphical process representation for the specified process.
	 * For each process template, BusinessFlowManager maintains a version of the process model in a
	 * suitable format for displaying graphical representations of the process.
	 *
	 */
	public byte[] getGraphics(String templateName, String nameSpace, String version)
     throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidParameterException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException;

	/**
	 * Retrieves the graphical process representation for the specified process.
	 * For each process template, BusinessFlowManager maintains a version of the process model in a
	 * suitable format for displaying graphical representations of the process.
	 *
	 */
	public byte[] getGraphics(PTID ptid, String logicalRootInstanceId, String version)
		throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidParameterException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException;
}
