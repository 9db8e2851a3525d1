package com.ibm.bpe.api;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * This local interface defines the installation operations for Business Flow
 * Manager's process templates.
 */
public interface LocalBusinessFlowManagerInstallService extends EJBLocalObject {

    /**
     * Creates process templates from the provided process template definition.
     *
     * @param processTemplateName      The name of the process template.
     * @param namespace                The namespace of the process template. 
     * @param version                  The version string of the process template. 
     * @param processTemplateDefinition The process template definition.
     * @return                         The result of the process template installation.
     * @throws EngineNotAuthorizedException If the user is not
     *                                 authorized to create process templates.
     * @throws com.ibm.bpe.plugins.ProcessDeploymentException If the process template cannot be 
     *                                 created.  
     * @throws UnexpectedFailureException If the product failed unexpectedly.
     * @throws ProcessException Any other business exception.
     * @throws EJBException        Exceptions for system-level failures.
     */
    public ProcessTemplateInstallResult createProcessTemplates( String processTemplateName,
                                                                     String namespace,
                                                                     String version,
                                                                     ProcessTemplateDefinition processTemplateDefinition )
      throws EJBException,
             EngineNotAuthorizedException,
             UnexpectedFailureException,
             com.ibm.bpe.plugins.ProcessDeploymentException,
             ProcessException;

    /**
     * Deletes a process template.
     *
     * @param  ptId   The ID of the process template to be deleted.
     * @param  forceDelete Whether the deletion is forced.
     * @throws EngineNotAuthorizedException  If the user is not authorized to delete process templates.
     * @throws UnexpectedFailureException    If the product failed unexpectedly.
     * @throws ProcessException Any other business exception.
     * @throws EJBException         Exceptions for system-level failures.
     */
    public void deleteProcessTemplate( PTID ptId,
                              boolean forceDelete )
      throws EJBException,
             EngineNotAuthorizedException,
             UnexpectedFailureException,
             ProcessException;

    /**
     * Deletes a process template.
     *
     * @param  processTemplateName The process template, given as a string.
     * @param  forceDelete         Whether the deletion is forced.
     * @throws EngineNotAuthorizedException  If the user is not authorized to delete process templates.
     * @throws UnexpectedFailureException    If the product failed unexpectedly.
     * @throws IdWrongFormatException      If an ID has a wrong format.
     * @throws IdWrongTypeException        If an ID is not of the expected type.
     * @throws ProcessException Any other business exception.
     * @throws EJBException         Exceptions for system-level failures.
     */
    public void deleteProcessTemplate( String processTemplateName,
                              boolean forceDelete )
      throws EJBException,
             EngineNotAuthorizedException,
             IdWrongFormatException,
             IdWrongTypeException,
             UnexpectedFailureException,
             ProcessException;

    /**
     * Returns the graphics of a process template.
     *
     * @param  processTemplateName The name of the process template.
     * @param namespace             The namespace for identifying the process template.
     * @param  version             The version for identifying the process template.
     * @return                     Binary data representing graphics of the process template.
     * @throws EngineNotAuthorizedException  If the user is not authorized to read process templates.
     * @throws InvalidParameterException   If a parameter is not valid.
     * @throws ObjectDoesNotExistException If there is no such process template.
     * @throws IdWrongTypeException      If an ID is of the wrong type.
     * @throws ProcessException Any other business exception.
     * @throws UnexpectedFailureException  If the product failed unexpectedly.
     * @throws EngineParameterNullException   If a required parameter is null.
     * @throws EJBException       Exceptions for system-level failures.
     */
    public byte[ ] getGraphics( String processTemplateName,
                                String namespace,
                                String version )
      throws EJBException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             IdWrongTypeException,
             InvalidParameterException,
             ObjectDoesNotExistException,
             ProcessException,
             UnexpectedFailureException;

    /**
     * Returns the graphics of a process template.
     *
     * @param  ptId                Process template ID of the process template.
     * @param namespace             The namespace for identifying the process template.
     * @param  version             The version for identifying the process template.
     * @return                     Binary data representing graphics of the process template.
     * @throws EngineNotAuthorizedException  If the user is not authorized to read process templates.
     * @throws InvalidParameterException   If a parameter is not valid.
     * @throws ObjectDoesNotExistException If there is no such process template.
     * @throws IdWrongTypeException      If an ID is of the wrong type.
     * @throws ProcessException Any other business exception.
     * @throws UnexpectedFailureException  If the product failed unexpectedly.
     * @throws EngineParameterNullException   If a required parameter is null.
     * @throws EJBException       Exceptions for system-level failures.
     */
    public byte[ ] getGraphics( PTID ptId,
                                String namespace,
                                String version )
      throws EJBException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             IdWrongTypeException,
             InvalidParameterException,
             ObjectDoesNotExistException,
             ProcessException,
             UnexpectedFailureException;


    /**
     * Constant only; the interface declares the local EJB view of template install, delete and
     * graphics operations.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

}
