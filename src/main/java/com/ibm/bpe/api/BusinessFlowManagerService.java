package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Service wrapper for the Business Flow Manager API.
 */
public interface BusinessFlowManagerService
{
  /**
   * Interface fields are implicitly public, static and final, so this is a compile-time constant
   * that each implementing class inherits; no method declared here takes or returns it.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  /**
   * Synchronous form keyed only by a template name: the reply is the returned ClientObjectWrapper.
   * Compared with the instance-ID overload below it additionally declares
   * ServiceNotUniqueException, EngineWrongMessageTypeException and the work-item, variable,
   * compensation and administrator exceptions, but no IdWrongFormatException or
   * IdWrongTypeException, since no ID is passed. Like every returning call overload it lists
   * EngineCannotRunSynchronousException.
   */
  public ClientObjectWrapper call(String processTemplateName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      ProcessException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Adds an instance ID string ahead of the template name and, unlike the one-name form, declares
   * IdWrongFormatException, IdWrongTypeException and ObjectDoesNotExistException. Both selectors
   * are plain Strings, so passing the template name first and the ID second still compiles.
   */
  public ClientObjectWrapper call(String processInstanceId, String processTemplateName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Selects the target by a VTID and ATID pair instead of names; its throws clause matches the
   * two-String overload above exactly, IdWrongTypeException included, so moving a caller between
   * the two needs no change to its catch blocks.
   */
  public ClientObjectWrapper call(VTID versionId, ATID activityId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Widest call overload: four String selectors precede the message, and it is the only call form
   * that declares EngineParameterNullException. Unlike the two-String form it lists neither
   * IdWrongFormatException nor IdWrongTypeException. With four adjacent Strings, argument order is
   * checked by nothing but position.
   */
  public ClientObjectWrapper call(String processInstanceId, String activityName, String code, String serviceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      ProcessException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns void, so nothing comes back on the calling thread; the ReplyContextWrapper is the only
   * reply-related argument. It does not declare EngineCannotRunSynchronousException, which each
   * returning call overload declares, but adds the reply-context, send-reply, missing-parts and
   * uniqueness exceptions. Three leading Strings plus the trailing timeoutServiceName make order
   * errors compile silently, and timeout is a bare int with no unit in its name.
   */
  public void callServiceWithReplyContext(String replyContextId, String processInstanceId, String processTemplateName,
    ClientObjectWrapper msg, ReplyContextWrapper replyContextWrapper, int timeout, String timeoutServiceName)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Typed-ID form of the overload above: the VTID and ATID pair plus an operationName replace the
   * three leading Strings, while the message, wrapper, timeout and timeout service name keep their
   * positions. Its throws clause lists the same exceptions as the String form.
   */
  public void callServiceWithReplyContext(VTID versionId, ATID activityId, String operationName, ClientObjectWrapper msg,
    ReplyContextWrapper replyContextWrapper, int timeout, String timeoutServiceName)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,      
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Smallest reply-context form: template name, message and wrapper. Unlike the next overload it
   * does not declare EngineProcessInstanceNameNotUniqueException, although both declare
   * ProcessInstanceNotUniqueException.
   */
  public void callWithReplyContext(String processTemplateName, ClientObjectWrapper msg,
      ReplyContextWrapper replyContextWrapper)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Adds processInstanceName between template name and message;
   * EngineProcessInstanceNameNotUniqueException is the only exception it declares beyond the
   * three-argument form.
   */
  public void callWithReplyContext(String processTemplateName, String processInstanceName,
      ClientObjectWrapper msg, ReplyContextWrapper replyContextWrapper)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same throws clause as the three-argument form; it appends a bare int timeout and a
   * timeoutServiceName, neither of which carries a unit or format in the signature.
   */
  public void callWithReplyContext(String processTemplateName, ClientObjectWrapper msg,
      ReplyContextWrapper replyContextWrapper, int timeout, String timeoutServiceName)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Combines the instance-name and timeout variants; its throws clause equals that of the
   * four-argument form with processInstanceName, so the timeout arguments add no declared failure.
   */
  public void callWithReplyContext(String processTemplateName, String processInstanceName,
      ClientObjectWrapper msg, ReplyContextWrapper replyContextWrapper, int timeout, String timeoutServiceName)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Synchronous like call, but the result is a ProcessResponseWrapper rather than a bare
   * ClientObjectWrapper. Compared with call(String, ClientObjectWrapper) it drops the
   * administrator, work-item, variable, compensation, message-type and length exceptions while
   * keeping ServiceNotUniqueException and EngineCannotRunSynchronousException.
   */
  public ProcessResponseWrapper callWithUISettings(String processTemplateName, ClientObjectWrapper input)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      ProcessException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The activity template name comes first and the process template name second, whereas the first
   * String of call(String, String, ClientObjectWrapper) is an instance ID, so the two-String forms
   * of call and callWithUISettings are not interchangeable. It adds IdWrongFormatException,
   * IdWrongTypeException and ObjectDoesNotExistException to the one-name form.
   */
  public ProcessResponseWrapper callWithUISettings(String activityTemplateName, String processTemplateName, ClientObjectWrapper input)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Typed-ID form that declares neither IdWrongTypeException nor ServiceNotUniqueException;
   * call(VTID, ATID, ClientObjectWrapper) does declare IdWrongTypeException, so the two VTID/ATID
   * entry points differ in what callers must catch.
   */
  public ProcessResponseWrapper callWithUISettings(VTID versionId, ATID activityId, ClientObjectWrapper input)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * First of four cancelClaim overloads: the ID as String or AIID, with or without a forceComplete
   * flag. The String forms add IdWrongTypeException; otherwise all four throws clauses match, so
   * the flag brings in no further declared failure. A literal null argument is ambiguous between
   * the String and AIID forms and needs a cast.
   */
  public void cancelClaim(String workItemId)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void cancelClaim(AIID workItemId)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The flag has no default in the interface, so choosing it means calling this form; the
   * one-argument overloads take no flag at all. Its throws clause equals that of
   * cancelClaim(String).
   */
  public void cancelClaim(String workItemId, boolean forceComplete)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID-and-flag form; its throws clause matches cancelClaim(AIID).
   */
  public void cancelClaim(AIID workItemId, boolean forceComplete)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Locates the activity by instance plus name, so beyond the single-ID forms it declares
   * EngineActivityDoesNotExistException, EngineAmbiguousActivityException,
   * EngineUnknownActivityException and EngineParameterNullException. Both arguments are Strings,
   * so a swapped ID and name compiles.
   */
  public void cancelSkipRequest(String processInstanceId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineActivityDoesNotExistException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form of the name-based lookup; it drops only IdWrongTypeException relative to the String
   * form.
   */
  public void cancelSkipRequest(PIID processId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineActivityDoesNotExistException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Targets one activity directly by ID, so no activity-name exceptions are declared;
   * EngineProcessWrongBuildVersionException stays on all four cancelSkipRequest overloads.
   * cancelSkipRequest(null) is ambiguous between this and the AIID form.
   */
  public void cancelSkipRequest(String activityInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID counterpart; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void cancelSkipRequest(AIID activityInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a ClientObjectWrapper, the type the output-taking complete overloads accept. Unlike
   * cancelClaim it declares EngineCannotCreateWorkItemException and InvalidLengthException;
   * claim(null) is ambiguous between this and the AIID form.
   */
  public ClientObjectWrapper claim(String workItemId)
    throws
      ArchiveUnsupportedOperationException,
      ApplicationVetoException,
      EngineCannotCreateWorkItemException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same throws clause as claim(String) minus IdWrongTypeException.
   */
  public ClientObjectWrapper claim(AIID workItemId)
    throws
      ArchiveUnsupportedOperationException,
      ApplicationVetoException,
      EngineCannotCreateWorkItemException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

 /**
  * <br>Claims a work item, providing the result in the desired time zone.
  * @param workItemId work item ID
  * @param userId user ID to claim the work item for
  * @param timeZone time zone in which the result data will be provided
  * @return activity instance data of the claimed item
  * @throws WorkItemManagerException
  */
  public ActivityInstanceData claim(final String workItemId, final String userId, final TimeZone timeZone)
    throws
      ArchiveUnsupportedOperationException,
      ApplicationVetoException,
      EngineCannotCreateWorkItemException,
      EngineNotAuthorizedException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Acts on an instance ID rather than a work item, and like createWorkItem, deleteWorkItem and
   * transferWorkItem it declares both HumanTaskManagerException and WorkItemManagerException; it
   * declares no EngineWrongKindException.
   */
  public void claimProcessOwnership(String processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void claimProcessOwnership(PIID processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Completes without an output message; it declares neither EngineParameterNullException nor
   * EngineWrongMessageTypeException, both of which every complete overload taking a
   * ClientObjectWrapper output adds.
   */
  public void complete(String workItemId)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same throws clause as complete(String) minus IdWrongTypeException.
   */
  public void complete(AIID workItemId)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Supplies the output as a ClientObjectWrapper, the type claim returns. Only the first parameter
   * differs among the two-argument overloads, so a null output with a typed AIID resolves to this
   * form without a cast.
   */
  public void complete(AIID workItemId, ClientObjectWrapper output)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * String form with output; it adds IdWrongTypeException to the AIID form's exceptions.
   */
  public void complete(String workItemId, ClientObjectWrapper output)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Adds a target variable name, yet declares no variable-existence exception: the throws clause
   * is identical to complete(AIID, ClientObjectWrapper).
   */
  public void complete(AIID workItemId, ClientObjectWrapper output, String outputVariableName)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * String form with output and variable name; the same exceptions as the AIID form plus
   * IdWrongTypeException.
   */
  public void complete(String workItemId, ClientObjectWrapper output, String outputVariableName)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Combines completion with a follow-on claim in one remote invocation and returns a
   * CompleteAndClaimSuccessorResult instead of void; among the complete and completeAndJump
   * overloads it alone declares DataHandlingException.
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String workItemId, ClientObjectWrapper output)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      DataHandlingException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID workItemId, ClientObjectWrapper output)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      DataHandlingException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Takes a target activityName and therefore adds EngineAmbiguousActivityException,
   * EngineUnknownActivityException, EngineUnsupportedJumpException,
   * EngineProcessWrongBuildVersionException and EngineParameterNullException to those of
   * complete(String). Two adjacent Strings: an ID and a name swapped still compile.
   */
  public void completeAndJump(String workItemId, String activityName)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same throws clause as the String form minus IdWrongTypeException.
   */
  public void completeAndJump(AIID workItemId, String activityName)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The output message sits between the ID and the target name; EngineWrongMessageTypeException is
   * the only exception this form adds to completeAndJump(String, String).
   */
  public void completeAndJump (String workItemId, ClientObjectWrapper output, String activityName )
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form with output; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void completeAndJump( AIID workItemId, ClientObjectWrapper output, String activityName )
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Needs no wrapper as input and returns a ClientObjectWrapper, the message type the call,
   * initiate and sendMessage overloads take. Of the seven createMessage overloads only this one
   * and the AIID form declare EngineWrongKindException. createMessage(null, name) matches the
   * String, PTID, PIID, AIID and EHTID forms alike and does not compile without a cast.
   */
  public ClientObjectWrapper createMessage(String processTemplateName, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; it declares no EngineWrongKindException and no IdWrongTypeException.
   */
  public ClientObjectWrapper createMessage(PTID processTemplateId, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the PTID form.
   */
  public ClientObjectWrapper createMessage(PIID processInstanceId, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; together with the template-name form it is the only createMessage overload that
   * declares EngineWrongKindException.
   */
  public ClientObjectWrapper createMessage( AIID workItemId, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * EHTID form; its throws clause matches the PTID and PIID forms.
   */
  public ClientObjectWrapper createMessage(EHTID eventHandlerTemplateId, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Three Strings with the event handler template name first; unlike the other three-argument
   * overload it takes no typed IDs, and it declares IdWrongTypeException but not
   * EngineWrongKindException. The three Strings can be swapped without a compile error.
   */
  public ClientObjectWrapper createMessage(String eventHandlerTemplateName, String processTemplateName, String operationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID pair with an inputOperationName; its throws clause matches the PTID form.
   */
  public ClientObjectWrapper createMessage(VTID versionId, ATID activityId, String inputOperationName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a receive activity instance, subprocess instance
   * or work item instance. All variables used in correlation sets of the activity, subprocess, or work item must be defined.
   * @param processTemplateName name of process template.
   * @param operationName name of receive activity or subprocess start activity.
   * @return initialized client object.
   * @throws ArchiveUnsupportedOperationException
   * @throws EngineNotAuthorizedException
   * @throws EngineParameterNullException
   * @throws EngineVariableDoesNotExistException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws IdWrongFormatException
   * @throws IdWrongTypeException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(String processTemplateName, String operationName)
      throws
        ArchiveUnsupportedOperationException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineVariableDoesNotExistException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a receive activity instance, subprocess instance
   * or work item instance. All variables used in correlation sets of the activity, subprocess, or work item must be defined.
   * @param versionId version ID of process template.
   * @param activityId template activity ID of receive activity or subprocess start activity.
   * @param piId process instance ID.
   * @param operationName name of receive activity or subprocess start activity.
   * @return initialized client object.
   * @throws ArchiveUnsupportedOperationException
   * @throws EngineNotAuthorizedException
   * @throws EngineParameterNullException
   * @throws EngineProcessDoesNotExistException
   * @throws EngineVariableDoesNotExistException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws IdWrongFormatException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(VTID versionId, ATID activityId, PIID piId, String operationName)
      throws
        ArchiveUnsupportedOperationException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessDoesNotExistException,
        EngineVariableDoesNotExistException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a human task instance or intermediate event instance.
   * All variables used in correlation sets must be defined.
   * @param workItemId BPE work item ID
   * @param operationName operation name defined in template
   * @return initialized client object
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(AIID workItemId, String operationName)
        throws
          ArchiveUnsupportedOperationException,
          EngineNotAuthorizedException,
          EngineParameterNullException,
          EngineVariableDoesNotExistException,
          EngineWrongKindException,
          EngineWrongStateException,
          IdWrongFormatException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a receive activity instance, subprocess instance
   * or work item instance. All variables used in correlation sets of the activity, subprocess, or work item must be defined.
   * @param processTemplateName name of process template.
   * @param activityName name of receive activity or subprocess start activity.
   * @param inputMessageName name of input message.
   * @param processInstanceName name of process instance.
   * @return initialized client object.
   * @throws ArchiveUnsupportedOperationException
   * @throws EngineNotAuthorizedException
   * @throws EngineParameterNullException
   * @throws EngineProcessDoesNotExistException
   * @throws EngineVariableDoesNotExistException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws IdWrongFormatException
   * @throws IdWrongTypeException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(String processTemplateName, String activityName,
                                                              String inputMessageName, String processInstanceName)
          throws
            ArchiveUnsupportedOperationException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessDoesNotExistException,
            EngineVariableDoesNotExistException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            javax.ejb.EJBException;

  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a human task instance or intermediate event instance.
   * All variables used in correlation sets must be defined.
   * @param eventHandlerTemplateId template event handler ID.
   * @param processInstanceId process instance ID.
   * @return initialized client object.
   */
  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(EHTID eventHandlerTemplateId,
                                                                             PIID processInstanceId)
        throws
          ArchiveUnsupportedOperationException,
          EngineNotAuthorizedException,
          EngineProcessDoesNotExistException,
          EngineWrongKindException,
          EngineWrongStateException,
          IdWrongFormatException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;


  /**
   * Initialize a ClientObjectWrapper including set of ServiceMessages for a human task instance or intermediate event instance.
   * All variables used in correlation sets must be defined.
   * @param eventHandlerTemplateId template event handler ID.
   * @param processTemplateName name of process of event handler.
   * @return initialized client object.
   */
  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(String eventHandlerTemplateId,
                                                                             String processTemplateName)
          throws
            ArchiveUnsupportedOperationException,
            EngineNotAuthorizedException,
            EngineProcessDoesNotExistException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            javax.ejb.EJBException;

  /**
   * Four Strings then a boxed Integer resultType and a TimeZone; null compiles for resultType, and
   * this interface does not say how it is treated. Each of the three createStoredQuery overloads
   * declares StoredQueryNameNotUniqueException.
   */
  public void createStoredQuery(String queryName, String description, String queryText, String templateProcessName,
      Integer resultType, TimeZone timeZone)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      InvalidLengthException,
      StoredQueryNameNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Adds a raw List of parameters, unchecked for element type at compile time, and a folder name.
   * It is the only createStoredQuery overload that does not declare EngineNotAuthorizedException,
   * and it adds InvalidParameterException.
   */
  public void createStoredQuery(String queryName, String description, String queryText, String processTemplateName,
      Integer resultType, TimeZone timeZone, List parameters, String folderName)
    throws
      EngineParameterNullException,
      InvalidLengthException,
      InvalidParameterException,
      StoredQueryNameNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Prepends a userId to the eight-argument form's parameters and brings
   * EngineNotAuthorizedException back into the throws clause.
   */
  public void createStoredQuery(String userId, String queryName, String description, String queryText, String processTemplateName,
      Integer resultType, TimeZone timeZone, List parameters, String folderName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      InvalidLengthException,
      InvalidParameterException,
      StoredQueryNameNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * role is a bare int whose valid values are not defined here, and identifier is an unqualified
   * String; the same target-int-String shape recurs in deleteWorkItem, and transferWorkItem uses
   * an int kind with two user IDs. Only this String form of createWorkItem declares
   * IdWrongTypeException.
   */
  public void createWorkItem(String processInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      UserDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same throws clause as the String form without IdWrongTypeException.
   */
  public void createWorkItem(PIID processInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Targets an AIID instead of a PIID; its throws clause is identical to the PIID form, so the
   * instance-level and activity-level calls fail through the same set of declared exceptions.
   */
  public void createWorkItem(AIID activityInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike suspend, resume and forceTerminate, it declares no
   * ArchiveUnsupportedOperationException. delete(null) is ambiguous between this and the PIID
   * form.
   */
  public void delete(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void delete(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Its throws clause has no ObjectDoesNotExistException, unlike getStoredQuery(String), so
   * callers cannot catch that type here.
   */
  public void deleteStoredQuery(String queryName)
      throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Both parameters are Strings with userId first, so reversing them compiles. The throws clause
   * matches the one-argument form.
   */
  public void deleteStoredQuery(String userId, String queryName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Mirrors createWorkItem's shape; compared with it, this adds EngineLastAdminWorkItemException
   * and drops UserDoesNotExistException.
   */
  public void deleteWorkItem(String processInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineLastAdminWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void deleteWorkItem(PIID processInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineLastAdminWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause is identical to the PIID form.
   */
  public void deleteWorkItem(AIID activityInstanceId, int role, String identifier)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineLastAdminWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      GroupWorkItemException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Declares only EngineNotAuthorizedException and UnexpectedFailureException besides the remote
   * pair, and, unlike deleteStoredQuery, no EngineParameterNullException.
   */
  public void deleteWorkList(String queryName)
    throws
      EngineNotAuthorizedException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a QueryResultSet for a work list named by queryName. It declares the Query* exceptions
   * except QueryCannotJoinException, which query(String, Integer) adds, and it declares no
   * EngineNotAuthorizedException.
   */
  public QueryResultSet executeWorkList(String queryName)
    throws
      IdWrongFormatException,
      ObjectDoesNotExistException,
      QueryInvalidOperandException,
      QueryInvalidTimestampException,
      QueryUndefinedParameterException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryUnknownTableException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Six forceComplete overloads vary by ID type and by whether a message and an output variable
   * name are supplied; each requires allowViolatedLoopBound as its last argument, so there is no
   * form that leaves it to a default.
   */
  public void forceComplete(String processInstanceId, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void forceComplete(AIID activityInstanceId, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Supplying data adds EngineMessageAndCorrelationSetMismatchException and
   * EngineWrongMessageTypeException; the data-taking forceRetry overloads declare the same pair.
   */
  public void forceComplete(String activityInstanceId, ClientObjectWrapper data,
      boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form with data; the same throws clause as the String form minus IdWrongTypeException.
   */
  public void forceComplete(AIID activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Naming an output variable adds EngineParameterNullException, which the data-only forms do not
   * declare; no variable-existence exception is listed.
   */
  public void forceComplete(String activityInstanceId, ClientObjectWrapper data, String outputVariableName,
                            boolean allowViolatedLoopBound)
        throws
          ArchiveUnsupportedOperationException,
          EngineMessageAndCorrelationSetMismatchException,
          EngineNotAuthorizedException,
          EngineParameterNullException,
          EngineWrongKindException,
          EngineWrongMessageTypeException,
          EngineWrongStateException,
          IdWrongFormatException,
          IdWrongTypeException,
          InvalidLengthException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * AIID form with data and output variable; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void forceComplete(AIID activityInstanceId, ClientObjectWrapper data, String outputVariableName, boolean allowViolatedLoopBound)
        throws
          ArchiveUnsupportedOperationException,
          EngineMessageAndCorrelationSetMismatchException,
          EngineNotAuthorizedException,
          EngineParameterNullException,
          EngineWrongKindException,
          EngineWrongMessageTypeException,
          EngineWrongStateException,
          IdWrongFormatException,
          InvalidLengthException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * It and its AIID twin are the only methods in this interface that declare
   * EngineInvalidNamespaceURIException. It also carries the jump-target exceptions, and unlike
   * forceComplete it takes no allowViolatedLoopBound flag.
   */
  public void forceCompleteAndJump(String activityInstanceId, ClientObjectWrapper data, String activityName)
    throws 
    	ArchiveUnsupportedOperationException, 
    	EngineAmbiguousActivityException, 
    	EngineInvalidNamespaceURIException,
    	EngineMessageAndCorrelationSetMismatchException, 
    	EngineNotAuthorizedException, 
    	EngineParameterNullException, 
    	EngineProcessWrongBuildVersionException, 
    	EngineUnknownActivityException,
        EngineUnsupportedJumpException, 
        EngineWrongKindException, 
        EngineWrongMessageTypeException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        IdWrongTypeException,
        InvalidLengthException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        RemoteException, 
        javax.ejb.EJBException;
  
  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void forceCompleteAndJump( AIID activityInstanceId, ClientObjectWrapper data, String activityName )
    throws 
    	ArchiveUnsupportedOperationException, 
        EngineAmbiguousActivityException, 
        EngineInvalidNamespaceURIException,
        EngineMessageAndCorrelationSetMismatchException,
        EngineNotAuthorizedException, 
        EngineParameterNullException, 
        EngineProcessWrongBuildVersionException, 
        EngineUnknownActivityException,
        EngineUnsupportedJumpException, 
        EngineWrongKindException, 
        EngineWrongMessageTypeException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        InvalidLengthException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        RemoteException, 
        javax.ejb.EJBException;   
    
  /**
   * completedBranches and failedBranches are primitive ints and must be supplied, while
   * maxFailedBranches is a boxed Integer and alone can be passed as null; the interface does not
   * say what null means. The two adjacent ints can be swapped without a compile error.
   */
  public void forceForEachCounterValues(String activityInstanceId, int completedBranches, int failedBranches, Integer maxFailedBranches)
        throws
          ArchiveUnsupportedOperationException,
          EngineInvalidMaxCompletedBranchesException,
          EngineNotAuthorizedException,
          EngineWrongKindException,
          EngineWrongStateException,
          IdWrongFormatException,
          IdWrongTypeException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * AIID form; the same throws clause as the String form minus IdWrongTypeException.
   */
  public void forceForEachCounterValues(AIID activityInstanceId, int completedBranches, int failedBranches, Integer maxFailedBranches)
        throws
          ArchiveUnsupportedOperationException,
          EngineInvalidMaxCompletedBranchesException,
          EngineNotAuthorizedException,
          EngineWrongKindException,
          EngineWrongStateException,
          IdWrongFormatException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * Takes one boolean after the ID; its throws clause is identical to forceLoopCondition(String,
   * boolean).
   */
  public void forceJoinCondition(String activityInstanceId, boolean joinCondition)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void forceJoinCondition(AIID activityInstanceId, boolean joinCondition)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Same shape and throws clause as forceJoinCondition(String, boolean).
   */
  public void forceLoopCondition(String activityInstanceId, boolean loopCondition)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void forceLoopCondition(AIID activityInstanceId, boolean loopCondition)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Takes an array of activity names; the signature does not rule out an empty or null array.
   * forceNavigate(String, String[]) and forceNavigate(String, int) share the first parameter, so
   * the second argument's type alone picks the overload. Unlike the int-taking forms it declares
   * no EngineWrongKindException.
   */
  public void forceNavigate(String processInstanceId, String[] restartActivities)
    throws
      ArchiveUnsupportedOperationException,
      InvalidParameterValueException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form with the same array argument; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void forceNavigate(AIID activityInstanceId, String[] restartActivities)
    throws
      ArchiveUnsupportedOperationException,
      InvalidParameterValueException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Re-executes an activity instance by navigating the process instance.
   *
   * @param activityInstanceId activity instance ID
   * @param whenToRestart indicates what is navigated
   */
  public void forceNavigate(String activityInstanceId, int whenToRestart)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidParameterValueException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Re-executes an activity instance by navigating the process instance.
   *
   * @param activityInstanceId activity instance ID
   * @param whenToRestart indicates what is navigated
   */
  public void forceNavigate(AIID activityInstanceId, int whenToRestart)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      InvalidParameterValueException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * First of eight forceRetry overloads: String or AIID, with or without data, with or without an
   * int forceFailPolicy. In the no-data forms, adding forceFailPolicy swaps
   * EngineWrongMessageTypeException for InvalidParameterValueException.
   */
  public void forceRetry(String activityInstanceId, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same throws clause as the String form minus IdWrongTypeException.
   */
  public void forceRetry(AIID activityInstanceId, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * forceFailPolicy is a bare int whose accepted values are not defined in this interface. This
   * form declares InvalidParameterValueException but not EngineWrongMessageTypeException.
   */
  public void forceRetry(String activityInstanceId, boolean allowViolatedLoopBound, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form with policy; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void forceRetry(AIID activityInstanceId, boolean allowViolatedLoopBound, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Data-taking form. Unlike the data forms of forceComplete it declares no
   * InvalidLengthException.
   */
  public void forceRetry(String activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form with data; the same throws clause as the String form minus IdWrongTypeException.
   */
  public void forceRetry(AIID activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * With data present, adding forceFailPolicy keeps EngineWrongMessageTypeException and adds
   * InvalidParameterValueException, whereas the no-data policy forms drop the message-type
   * exception.
   */
  public void forceRetry(String activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form with data and policy; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void forceRetry(AIID activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineMessageAndCorrelationSetMismatchException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * The String and PIID forms each declare one ID exception the other lacks: this one lists
   * IdWrongTypeException but not IdWrongFormatException, and the PIID form the reverse.
   */
  public void forceTerminate(String processInstanceId)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form; it lists IdWrongFormatException but not IdWrongTypeException.
   */
  public void forceTerminate(PIID processInstanceId)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Adds a bare int forceFailPolicy and, with it, InvalidParameterValueException; as in the
   * one-argument String form, IdWrongFormatException is not declared.
   */
  public void forceTerminate(String processInstanceId, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongTypeException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form with policy; the same set as the String form, with IdWrongFormatException in place
   * of IdWrongTypeException.
   */
  public void forceTerminate(PIID processInstanceId, int forceFailPolicy)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Read-only lookup that declares no ArchiveUnsupportedOperationException,
   * EngineWrongKindException or EngineWrongStateException. Whether an instance without handlers
   * yields an empty array or null is not fixed by this interface.
   */
  public EventHandlerTemplateData[] getActiveEventHandlers(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public EventHandlerTemplateData[] getActiveEventHandlers(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The String form declares EngineWrongKindException and EngineWrongStateException in addition to
   * IdWrongTypeException, and the AIID form lists none of the three.
   */
  public ActivityInstanceData getActivityInstance(String activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; besides the remote pair it declares only authorization, format, length, existence
   * and unexpected-failure exceptions.
   */
  public ActivityInstanceData getActivityInstance(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Name-based lookup that returns a single ActivityInstanceData; this overload and its PIID twin
   * are the only methods here that declare ActivityNameNotUniqueException.
   */
  public ActivityInstanceData getActivityInstance(String processInstanceId, String activityName)
    throws
      ActivityNameNotUniqueException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Its throws clause matches the String form exactly, IdWrongTypeException included, so switching
   * the first argument's type needs no catch changes.
   */
  public ActivityInstanceData getActivityInstance(PIID processId, String activityName)
    throws
      ActivityNameNotUniqueException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike getActivityInstance(String, String), it declares no EngineParameterNullException and no
   * name-uniqueness or ambiguity exception for the activity name.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(String processInstanceId, String activityName)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(VTID versionId, ATID activityId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a QueryResultSet rather than an array and takes a TimeZone, the same pairing the query
   * overloads use; it also declares WorkItemManagerException.
   */
  public QueryResultSet getAllActivities(String processInstanceId, TimeZone timeZone)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public QueryResultSet getAllActivities(PIID processId, TimeZone timeZone)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a raw List whose element type is not stated, so callers cast each element. No
   * EngineNotAuthorizedException is declared.
   */
  public List getAllBasicActivityNames(String processInstanceId)
    throws
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getAllBasicActivityNames(PIID processInstanceId)
    throws
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Three overloads cover String, PTID and PIID; getCustomProperties has the same three plus AIID
   * and service-name forms. This one declares no EngineWrongKindException or
   * EngineWrongStateException.
   */
  public List getAllCustomProperties(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getAllCustomProperties(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the PTID form.
   */
  public List getAllCustomProperties(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

    /**
     * Raw List result; maxResults is a boxed Integer, so null compiles. Only
     * WorkItemManagerException and UnexpectedFailureException are declared besides the remote
     * pair.
     */
    public List getAllQueryProperties(String queryName, Integer maxResults)
      throws
        WorkItemManagerException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * First of five getAllVariableNames overloads. Scoping by activity name adds the ambiguity,
   * unknown-activity and null-parameter exceptions that the single-ID forms omit.
   */
  public List getAllVariableNames(String processInstanceId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID-and-name form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getAllVariableNames(PIID processId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Single String ID; it declares EngineWrongKindException but no activity-lookup exceptions.
   */
  public List getAllVariableNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The PIID form is the only getAllVariableNames overload without EngineWrongKindException.
   */
  public List getAllVariableNames(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; getAllVariableNames(null) matches the String, PIID and AIID forms and needs a cast.
   */
  public List getAllVariableNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Declares UserRegistryException, as getWorkItems and the queryEntities and queryRows families
   * do.
   */
  public WorkItemData[] getAllWorkItems(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public WorkItemData[] getAllWorkItems(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public WorkItemData[] getAllWorkItems(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Batch form: an array in and a two-dimensional boolean array out. Nothing in the signature ties
   * rows to input positions or gives each column a meaning, so callers rely on the implementation
   * for both.
   */
  public boolean[][] getAvailableActionFlags(String[] workItemId)
    throws
      IdWrongFormatException,
      IdWrongTypeException,
      EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID array form; a literal null argument is ambiguous among the three array overloads.
   */
  public boolean[][] getAvailableActionFlags(PIID[] processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID array form; its throws clause matches the PIID array form.
   */
  public boolean[][] getAvailableActionFlags(AIID[] activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * No arguments and no checked exception besides RemoteException, so from the caller's side only
   * a remote failure can interrupt it.
   */
  public BfmConfiguration getBfmConfiguration()
    throws  RemoteException,
            javax.ejb.EJBException;

  /**
   * First of five getBinaryCustomProperty overloads; the String form declares
   * EngineWrongKindException and IdWrongTypeException.
   */
  public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The PIID form is the one getBinaryCustomProperty overload without EngineWrongKindException.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public BinaryCustomProperty getBinaryCustomProperty(AIID activityInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Inserting serviceName between the ID and the property name changes what the second String
   * means, so moving between the two- and three-argument forms needs the arguments shifted. It
   * adds the ambiguity and unknown-activity exceptions.
   */
  public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String serviceName,
    String propertyName)
      throws
        EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineUnknownActivityException,
        EngineWrongKindException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PIID form with service name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String serviceName,
    String propertyName)
      throws
        EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineUnknownActivityException,
        EngineWrongKindException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Raw List of names. getBinaryCustomPropertyNames(String, String) has the same shape as
   * getBinaryCustomProperty(String, String), but there the second String is a service name, not a
   * property name.
   */
  public List getBinaryCustomPropertyNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; it declares no EngineWrongKindException, unlike the String and AIID forms.
   */
  public List getBinaryCustomPropertyNames(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getBinaryCustomPropertyNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Service-scoped form; it adds EngineParameterNullException plus the ambiguity and
   * unknown-activity exceptions.
   */
  public List getBinaryCustomPropertyNames(String processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with service name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public List getBinaryCustomPropertyNames(PIID processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns an array of BranchTemplateData; unlike getOutgoingLinks, which has the same parameter
   * types, it declares EngineWrongKindException.
   */
  public BranchTemplateData[] getBranches(String activityId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public BranchTemplateData[] getBranches(AIID activityId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * First of six getClientUISettings overloads. ServiceNotUniqueException is declared only by this
   * template-name form and the AIID form.
   */
  public CustomClientSettings getClientUISettings(String processTemplateName)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; no ServiceNotUniqueException and no IdWrongTypeException.
   */
  public CustomClientSettings getClientUISettings(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the PTID form.
   */
  public CustomClientSettings getClientUISettings(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; like the template-name form it declares ServiceNotUniqueException.
   */
  public CustomClientSettings getClientUISettings(AIID workItemId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Naming the operation alongside the template removes ServiceNotUniqueException from the
   * declared exceptions, while IdWrongTypeException stays.
   */
  public CustomClientSettings getClientUISettings(String processTemplateName, String operationName)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID form; its throws clause matches the PTID form.
   */
  public CustomClientSettings getClientUISettings(VTID versionId, ATID activityId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unfiltered form returning a raw List of every set for the ID.
   */
  public List getCorrelationSetInstances(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getCorrelationSetInstances(PIID processId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Filtering by set name adds EngineParameterNullException, EngineVariableDoesNotExistException,
   * EngineWrongKindException and EngineWrongStateException. Its typed counterpart takes an AIID,
   * while the unfiltered typed form takes a PIID.
   */
  public List getCorrelationSetInstances(String processInstanceId, String correlationSetName)
      throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineVariableDoesNotExistException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;


  /**
   * AIID form with set name; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getCorrelationSetInstances(AIID activityInstanceId, String correlationSetName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Compared with getAllCustomProperties(String), this form adds EngineWrongKindException and
   * EngineWrongStateException.
   */
  public List getCustomProperties(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The template form declares neither EngineWrongKindException nor EngineWrongStateException,
   * unlike the PIID and AIID forms.
   */
  public List getCustomProperties(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getCustomProperties(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public List getCustomProperties(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Scoping by service name adds EngineAmbiguousActivityException, EngineUnknownActivityException
   * and EngineParameterNullException. In this pair the PIID form is declared before the String
   * form.
   */
  public List getCustomProperties(PIID processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * String form with service name; the same exceptions as the PIID form plus IdWrongTypeException.
   */
  public List getCustomProperties(String processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Single-value read returning a String; getInlineCustomProperty and getBinaryCustomProperty take
   * the same ID-and-name shape but return typed objects.
   */
  public String getCustomProperty(String processInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; it declares EngineWrongKindException but not EngineWrongStateException.
   */
  public String getCustomProperty(PTID processTemplateId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; it lists EngineWrongStateException but not EngineWrongKindException, the reverse of
   * the PTID form.
   */
  public String getCustomProperty(PIID processInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; it declares both EngineWrongKindException and EngineWrongStateException.
   */
  public String getCustomProperty(AIID activityInstanceId, String propertyName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The only getCustomProperty overload that declares InvalidLengthException; the service name
   * sits between ID and property name, shifting the property name to third place.
   */
  public String getCustomProperty(String processInstanceId, String serviceName,
    String propertyName)
      throws
        EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineUnknownActivityException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        IdWrongTypeException,
        InvalidLengthException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PIID form with service name; compared with the String form it drops both IdWrongTypeException
   * and InvalidLengthException.
   */
  public String getCustomProperty(PIID processInstanceId, String serviceName,
    String propertyName)
      throws
        EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineUnknownActivityException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * kind is a bare int with no constants defined here. InvalidParameterValueException is the one
   * exception it adds over getAllQueryProperties(String, Integer), which takes the same queryName
   * and maxResults.
   */
  public List getCustomPropertyInfo(int kind, String queryName, Integer maxResults)
    throws
      InvalidParameterValueException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * First of six getCustomPropertyNames overloads; the four single-ID forms share one throws
   * clause apart from the String form's IdWrongTypeException.
   */
  public List getCustomPropertyNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getCustomPropertyNames(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the PTID form.
   */
  public List getCustomPropertyNames(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PTID form.
   */
  public List getCustomPropertyNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Service-scoped form; it adds the ambiguity, unknown-activity, null-parameter, wrong-kind and
   * wrong-state exceptions.
   */
  public List getCustomPropertyNames(String processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with service name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public List getCustomPropertyNames(PIID processInstanceId, String serviceName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns the message as a ClientObjectWrapper and declares DataHandlingException.
   */
  public ClientObjectWrapper getFaultMessage(String activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The PIID form alone omits DataHandlingException; getInputMessage and getOutputMessage split
   * the same way.
   */
  public ClientObjectWrapper getFaultMessage(PIID processId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ClientObjectWrapper getFaultMessage(AIID activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Raw List of names; setFaultMessage takes a String faultName for the same ID types.
   */
  public List getFaultNames(String activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getFaultNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns raw bytes whose format this interface does not state. The String form declares
   * IdWrongTypeException but not IdWrongFormatException; the PTID form declares neither.
   */
  public byte[] getGraphics(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; besides the remote pair it declares only authorization, existence, process and
   * unexpected-failure exceptions.
   */
  public byte[] getGraphics(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Compared with getVariable(String, String, String) it declares
   * EngineVariableNotVisibleException but not EngineVariableDoesNotExistException, and it adds
   * ArchiveUnsupportedOperationException, which no getVariable overload declares.
   */
  public ClientObjectWrapper getInitialVariableValue(String processInstanceId,
      String activityName, String variableName)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with activity name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId,
      String activityName, String variableName)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Without an activity name it declares EngineVariableDoesNotExistException instead of the
   * activity-lookup and visibility exceptions.
   */
  public ClientObjectWrapper getInitialVariableValue(String processInstanceId,
      String variableName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The PIID form omits EngineWrongKindException and EngineWrongStateException, which the String
   * and AIID two-argument forms declare.
   */
  public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId,
    String variableName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; getInitialVariableValue(null, name) matches the String, PIID and AIID two-argument
   * forms and needs a cast.
   */
  public ClientObjectWrapper getInitialVariableValue(AIID workItemId, String variableName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns an InlineCustomProperty, the type setInlineCustomProperty accepts. Overloads cover
   * String, PTID and PIID; no get or set overload for inline properties takes an AIID.
   */
  public InlineCustomProperty getInlineCustomProperty(String processInstanceId,
    String propertyName)
      throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        IdWrongFormatException,
        IdWrongTypeException,
        InvalidParameterValueException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public InlineCustomProperty getInlineCustomProperty(PTID processTemplateId,
    String propertyName)
      throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        IdWrongFormatException,
        InvalidParameterValueException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the PTID form.
   */
  public InlineCustomProperty getInlineCustomProperty(PIID processInstanceId,
    String propertyName)
      throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        IdWrongFormatException,
        InvalidParameterValueException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Its only typed counterpart takes a PIID and there is no AIID overload, the same pairing
   * getOutputClientUISettings uses.
   */
  public CustomClientSettings getInputClientUISettings(String activityInstanceId)
      throws
        EngineNotAuthorizedException,
        EngineWrongKindException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public CustomClientSettings getInputClientUISettings(PIID processInstanceId)
      throws
        EngineNotAuthorizedException,
        EngineWrongKindException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * String form; it declares DataHandlingException like the AIID form.
   */
  public ClientObjectWrapper getInputMessage(String activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; it declares no DataHandlingException.
   */
  public ClientObjectWrapper getInputMessage(PIID processId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ClientObjectWrapper getInputMessage(AIID activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same four-way shape and the same throws clauses, form for form, as getOutputVariableNames;
   * neither family has a single-PIID overload, unlike getAllVariableNames.
   */
  public List getInputVariableNames(String processInstanceId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID-and-name form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getInputVariableNames(PIID processId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Single String ID; it declares EngineWrongKindException but no activity-lookup exceptions.
   */
  public List getInputVariableNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getInputVariableNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Raw List of names; jump, completeAndJump, skipAndJump and forceCompleteAndJump each take their
   * target as a String activityName. It declares the ambiguity and unknown-activity exceptions
   * even though it takes no activity name.
   */
  public List getJumpTargetNames(String activityInstanceId)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getJumpTargetNames(AIID activityInstanceId)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Parallels getGraphics: the String and PTID forms declare the same exceptions as their
   * getGraphics counterparts, and this String form likewise lacks IdWrongFormatException.
   */
  public byte[] getMappingToGraphics(String versionId)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; its throws clause matches getGraphics(PTID).
   */
  public byte[] getMappingToGraphics(PTID ptId)
    throws
      EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Builds a String from a Locale, a message key and an Object array of parameters; it declares no
   * EngineNotAuthorizedException.
   */
  public String getMessageTextOfException(Locale locale, String key, Object[] parameters)
    throws
      EngineParameterNullException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Raw List result; its typed counterpart takes a PTID, while migrate and testMigration take a
   * PIID with a destination PTID.
   */
  public List getMigrationTargets(String processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getMigrationTargets(PTID processTemplateId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Retrieves the operation mode from the server.
   * @return the operation mode.
   */
  public int getOperationMode()   
    throws 
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike getBranches, which has the same parameter types and also returns an array, it declares
   * no EngineWrongKindException.
   */
  public LinkTemplateData[] getOutgoingLinks(String activityId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public LinkTemplateData[] getOutgoingLinks(AIID activityId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same throws clauses as getInputClientUISettings, form for form, and the same String/PIID
   * pairing.
   */
  public CustomClientSettings getOutputClientUISettings(String activityInstanceId)
      throws
        EngineNotAuthorizedException,
        EngineWrongKindException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public CustomClientSettings getOutputClientUISettings(PIID processInstanceId)
      throws
        EngineNotAuthorizedException,
        EngineWrongKindException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * String form; it declares DataHandlingException like the AIID form.
   */
  public ClientObjectWrapper getOutputMessage(String activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; as with getInputMessage and getFaultMessage, it omits DataHandlingException.
   */
  public ClientObjectWrapper getOutputMessage(PIID processId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ClientObjectWrapper getOutputMessage(AIID activityInstanceId)
    throws
      DataHandlingException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Activity-scoped by name; the throws clause matches getInputVariableNames(String, String).
   */
  public List getOutputVariableNames(String processInstanceId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID-and-name form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getOutputVariableNames(PIID processId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Single String ID; its throws clause matches getInputVariableNames(String).
   */
  public List getOutputVariableNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getOutputVariableNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The only methods that use the imported TKIID type are this one and its AIID twin, so that
   * import exists for them alone.
   */
  public TKIID getParticipatingTaskID(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public TKIID getParticipatingTaskID(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns ProcessInstanceData, also the return type of both migrate overloads. As with
   * forceTerminate, the String form declares IdWrongTypeException but not IdWrongFormatException.
   */
  public ProcessInstanceData getProcessInstance(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; it declares IdWrongFormatException and not IdWrongTypeException.
   */
  public ProcessInstanceData getProcessInstance(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; it declares IdWrongFormatException but neither EngineParameterNullException nor
   * IdWrongTypeException.
   */
  public ProcessTemplateData getProcessTemplate(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Name-based form declared after the PTID form; it lists EngineParameterNullException and
   * IdWrongTypeException instead of IdWrongFormatException.
   */
  public ProcessTemplateData getProcessTemplate(String processTemplateName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike the String forms of getProcessTemplate and getGraphics, this one declares no
   * IdWrongTypeException; it differs from the PTID form only by EngineParameterNullException.
   */
  public List getQueryProperties(String processTemplateName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; besides the remote pair it declares only authorization, existence, process and
   * unexpected-failure exceptions.
   */
  public List getQueryProperties(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns ActivityServiceTemplateData elements, the type getActivityServiceTemplate returns
   * singly and getWaitingActivities returns as an array.
   */
  public ActivityServiceTemplateData[] getStartActivities(String processTemplateName)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; it declares neither IdWrongFormatException nor IdWrongTypeException.
   */
  public ActivityServiceTemplateData[] getStartActivities(PTID processTemplateId)
    throws
      EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * One of three getStoredQuery overloads; this one declares no EngineNotAuthorizedException.
   */
  public StoredQueryData getStoredQuery(String queryName)
    throws
      EngineParameterNullException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * userId comes first here but second in the int-keyed form below; the differing first-parameter
   * types keep the two two-argument overloads from clashing.
   */
  public StoredQueryData getStoredQuery(String userId, String queryName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Keys the query by an int id; it declares InvalidParameterValueException instead of
   * EngineNotAuthorizedException.
   */
  public StoredQueryData getStoredQuery(int id, String userId)
    throws
      EngineParameterNullException,
      InvalidParameterValueException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a String array; getWorkListNames has the same no-argument shape and throws clause.
   */
  public String[] getStoredQueryNames()
    throws
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Per-user form; it declares EngineNotAuthorizedException instead of WorkItemManagerException.
   */
  public String[] getStoredQueryNames(String userId)
      throws
          EngineNotAuthorizedException,
          UnexpectedFailureException,
          RemoteException,
        javax.ejb.EJBException;

  /**
   * The int limit brings InvalidParameterValueException; getStoredQueryNames(String) and this form
   * differ only by parameter type, so the argument's static type selects between them.
   */
  public String[] getStoredQueryNames(int maxResults)
    throws
      InvalidParameterValueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * role is a bare int, like the parameter of the same name in createWorkItem and deleteWorkItem.
   * Only the three getUsersInRole overloads declare InvalidAssignmentReasonException.
   */
  public StaffResultSet getUsersInRole(String activityInstanceId, int role)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidAssignmentReasonException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public StaffResultSet getUsersInRole(PIID processInstanceId, int role)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      InvalidAssignmentReasonException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public StaffResultSet getUsersInRole(AIID workItemId, int role)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      InvalidAssignmentReasonException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Each getVariable form has a setVariable twin with the same leading parameters plus a message,
   * and in every pair the setter adds ArchiveUnsupportedOperationException and
   * EngineWrongMessageTypeException.
   */
  public ClientObjectWrapper getVariable(String processInstanceId, String activityName,
      String variableName)
    throws
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableDoesNotExistException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with activity name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public ClientObjectWrapper getVariable(PIID processId, String activityName,
      String variableName)
    throws
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableDoesNotExistException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Without an activity name it drops the ambiguity, unknown-activity, scope and visibility
   * exceptions.
   */
  public ClientObjectWrapper getVariable(String processInstanceId, String variableName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The only getVariable form without EngineWrongKindException and EngineWrongStateException; its
   * setVariable twin declares both.
   */
  public ClientObjectWrapper getVariable(PIID processId, String variableName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; getVariable(null, name) matches the String, PIID and AIID two-argument forms and
   * needs a cast.
   */
  public ClientObjectWrapper getVariable(AIID activityInstanceId, String variableName)
    throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same shape as getAllVariableNames but with an EHTID form and no single-PIID form.
   */
  public List getVariableNames(String processInstanceId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID-and-name form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getVariableNames(PIID processId, String activityName)
    throws
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike getAllVariableNames(String), it also declares EngineWrongStateException.
   */
  public List getVariableNames(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public List getVariableNames(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * EHTID form; besides the remote pair it declares only authorization, format, existence and
   * unexpected-failure exceptions.
   */
  public List getVariableNames(EHTID eventHandlerId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns ActivityServiceTemplateData, the same element type getStartActivities returns.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(String processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(PIID processInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Three overloads like getAllWorkItems, with identical throws clauses form for form.
   */
  public WorkItemData[] getWorkItems(String activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public WorkItemData[] getWorkItems(AIID activityInstanceId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; its throws clause matches the AIID form.
   */
  public WorkItemData[] getWorkItems(PIID adminId)
    throws
      EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Only UnexpectedFailureException is declared beyond the remote pair, so no dedicated checked
   * exception signals an unknown name here, whereas executeWorkList declares
   * ObjectDoesNotExistException.
   */
  public WorkListData getWorkList(String queryName)
    throws
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns bare int codes whose meanings are not defined in this interface; only remote failures
   * are declared.
   */
  public int[] getWorkListActions()
    throws
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same no-argument shape and throws clause as getStoredQueryNames().
   */
  public String[] getWorkListNames()
    throws
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Pairs with uninitializeCorrelationSet, which takes a set name String instead of
   * CorrelationSetInstanceData; only this initializing side declares
   * EngineCorrelationSetAlreadyInitializedException and InvalidPropertyAliasTypeException.
   */
  public void initializeCorrelationSet(String processInstanceId,
      CorrelationSetInstanceData correlationSetInstanceData)
    throws
      ArchiveUnsupportedOperationException,
      EngineCorrelationSetAlreadyInitializedException,
      EngineCorrelationSetDoesNotExistException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      InvalidPropertyAliasTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void initializeCorrelationSet(PIID processId,
      CorrelationSetInstanceData correlationSetInstanceData)
    throws
      ArchiveUnsupportedOperationException,
      EngineCorrelationSetAlreadyInitializedException,
      EngineCorrelationSetDoesNotExistException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      InvalidPropertyAliasTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a PIID, the type accepted by the typed forms of suspend, resume, getProcessInstance
   * and many other methods, whereas call(String, ClientObjectWrapper) returns a
   * ClientObjectWrapper.
   */
  public PIID initiate(String processTemplateName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Adds processInstanceName; EngineProcessInstanceNameNotUniqueException is the only exception
   * beyond the two-argument form.
   */
  public PIID initiate(String processTemplateName, String processInstanceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Naming a starting activity drops the administrator, work-item, variable, compensation,
   * synchronous-run, message-type, fault-reply, length and service-uniqueness exceptions, and adds
   * NoMacroFlowException, ObjectDoesNotExistException and the two ID exceptions. Three Strings in
   * a row can be swapped without a compile error.
   */
  public PIID initiate(String processTemplateName, String processInstanceName, String startingActivityName, ClientObjectWrapper msg)
        throws
          ArchiveUnsupportedOperationException,
          CreateFailedException,
          EngineNotAuthorizedException,
          EngineParameterNullException,
          EngineProcessInstanceNameNotUniqueException,
          EngineProcessModelDoesNotExistException,
          EngineProcessModelStoppedException,
          IdWrongFormatException,
          IdWrongTypeException,
          InvalidObjectNameException,
          MissingPartsException,
          NoMacroFlowException,
          ObjectDoesNotExistException,
          ProcessException,
          ProcessInstanceNotUniqueException,
          UnexpectedFailureException,
          RemoteException,
          javax.ejb.EJBException;

  /**
   * VTID and ATID form; the same exceptions as the starting-activity String form minus
   * IdWrongTypeException.
   */
  public PIID initiate(VTID versionId, ATID activityId, String processInstanceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      IdWrongFormatException,
      InvalidObjectNameException,
      MissingPartsException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a composite InitiateAndClaimFirstResult instead of a PIID. No initiateAndClaimFirst
   * overload declares MissingPartsException or EngineCannotRunSynchronousException, both of which
   * initiate(String, String, ClientObjectWrapper) declares.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Five consecutive Strings precede the message, so nothing but position tells userId, roleName
   * and supportId apart. Unlike the three-argument form it declares no ServiceNotUniqueException.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName,
      String userId, String roleName, String supportId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Drops roleName from the six-argument form yet declares IdWrongFormatException and
   * IdWrongTypeException, which that form does not, so moving between them means adjusting catches
   * too.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName,
      String userId, String supportId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The starting activity name comes first here, whereas initiate takes it after the instance
   * name; it declares IdWrongFormatException but not IdWrongTypeException.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String startingActivityName,
      VTID versionId, ATID activityId, String processInstanceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * It does not declare EngineParameterNullException, unlike the three-, five- and six-argument
   * String forms.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName,
      String processInstanceName, String userId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID form; like the userId form, it declares no EngineParameterNullException, and no
   * IdWrongTypeException either.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(VTID versionId, ATID activityId,
      String processInstanceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Returns a PIID, the type resume takes. Beyond initiateAndClaimFirst's matching three-argument
   * form it adds EngineProcessWrongBuildVersionException, which every initiateAndSuspend overload
   * declares.
   */
  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Same String layout as the six-argument initiateAndClaimFirst, and, like it, no
   * ServiceNotUniqueException.
   */
  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, String userId,
      String roleName, String supportId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike initiateAndClaimFirst(String, String, String, ClientObjectWrapper), this same-shaped
   * form declares EngineParameterNullException.
   */
  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, String userId,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID form; it declares EngineParameterNullException and IdWrongFormatException but
   * not IdWrongTypeException.
   */
  public PIID initiateAndSuspend(VTID versionId, ATID activityId, String processInstanceName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessInstanceNameNotUniqueException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      IdWrongFormatException,
      InvalidLengthException,
      InvalidObjectNameException,
      NoMacroFlowException,
      ObjectDoesNotExistException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Takes no arguments, so its result cannot depend on any argument; it declares no
   * EngineNotAuthorizedException, so a negative answer has to come back as false.
   */
  public boolean isBusinessProcessAdministrator()
    throws
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Same shape and throws clause as isBusinessProcessAdministrator.
   */
  public boolean isBusinessProcessMonitor()
    throws
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Only jump declares EngineActivityMultipleJumpRequestsException. Two adjacent Strings: an ID
   * and an activity name swapped still compile.
   */
  public void jump(String processId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineActivityMultipleJumpRequestsException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void jump(AIID activityId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineActivityMultipleJumpRequestsException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * testMigration takes the same arguments and returns boolean, but migrate declares three
   * exceptions testMigration does not: EngineDuplicateCorrelationSetValueException,
   * EngineProcessCannotBeMigratedException and EngineScopeInitializationFailureException, so
   * callers of migrate must handle them even after a testMigration call.
   */
  public ProcessInstanceData migrate(String processInstanceId, String destinationTemplateName)
    throws
      ApplicationNotStartedException,
      ArchiveUnsupportedOperationException,
      EngineDuplicateCorrelationSetValueException,
      EngineInvalidMigrationTargetException,
      EngineProcessCannotBeMigratedException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      EngineProcessTemplateDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineScopeInitializationFailureException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID and PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public ProcessInstanceData migrate(PIID processId, PTID destinationTemplateId)
    throws
      ApplicationNotStartedException,
      ArchiveUnsupportedOperationException,
      EngineDuplicateCorrelationSetValueException,
      EngineInvalidMigrationTargetException,
      EngineProcessCannotBeMigratedException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      EngineProcessTemplateDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineScopeInitializationFailureException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Four Strings then the same Integer resultType and TimeZone tail as the six-argument
   * createStoredQuery; unlike it, no name-uniqueness exception is declared. getWorkList,
   * executeWorkList and deleteWorkList take a queryName String.
   */
  public void newWorkList(String queryName, String processTemplateName, String conditionExpression,
      String orderByExpression, Integer resultType, TimeZone timeZone)
    throws
      EngineNotAuthorizedException,
      InvalidLengthException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Takes explicit table names and a condition; its only declared checked exceptions besides
   * RemoteException are WorkItemManagerException and UnexpectedFailureException, none of the
   * Query* exceptions the stored-query forms list.
   */
  public QueryResultSet query(String queryName, String tableNames, String conditionExpression,
      Integer maxResults, TimeZone timeZone)
    throws
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Three Strings then two Integers; initialRow and maxResults are adjacent and of one type, so
   * mixing them up compiles.
   */
  public QueryResultSet query(String queryName, String conditionExpression, String orderByExpression,
      Integer initialRow, Integer maxResults, TimeZone timeZone)
    throws
      WorkItemManagerException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * With only a name and a limit it declares the full Query* family plus
   * ObjectDoesNotExistException.
   */
  public QueryResultSet query(String queryName, Integer maxResults)
    throws
      EngineParameterNullException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      QueryCannotJoinException,
      QueryInvalidOperandException,
      QueryInvalidTimestampException,
      QueryUndefinedParameterException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryUnknownTableException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Adds a raw List of parameters and InvalidStoredQueryParametersException. query(name, n, null)
   * matches both this and query(String, Integer, Integer), so a literal null third argument needs
   * a cast.
   */
  public QueryResultSet query(String queryName, Integer maxResults, List parameters)
    throws
      EngineParameterNullException,
      IdWrongFormatException,
      InvalidStoredQueryParametersException,
      ObjectDoesNotExistException,
      QueryCannotJoinException,
      QueryInvalidOperandException,
      QueryInvalidTimestampException,
      QueryUndefinedParameterException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryUnknownTableException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Inserts initialRow before maxResults, so query(name, 10) and query(name, 10, 20) read their
   * first Integer differently.
   */
  public QueryResultSet query(String queryName, Integer initialRow, Integer maxResults)
    throws
        EngineParameterNullException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Combines initialRow and maxResults with parameters; its throws clause equals the
   * three-argument parameter form.
   */
  public QueryResultSet query(String queryName, Integer initialRow, Integer maxResults,
      List parameters)
    throws
        EngineParameterNullException,
        IdWrongFormatException,
        InvalidStoredQueryParametersException,
        ObjectDoesNotExistException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Prepends a userId and adds EngineNotAuthorizedException to the four-argument form's
   * exceptions.
   */
  public QueryResultSet query(String userId, String queryName, Integer initialRow, Integer maxResults,
      List parameters)
    throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        IdWrongFormatException,
        InvalidStoredQueryParametersException,
        ObjectDoesNotExistException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;


  /**
   * level is a bare int whose values are not defined here; this is the only query overload that
   * declares InvalidParameterValueException.
   */
  public QueryResultSet query(int level, String templateName, Integer initialRow, Integer maxResults,
      List parameters)
    throws
      EngineParameterNullException,
      IdWrongFormatException,
      InvalidParameterValueException,
      InvalidStoredQueryParametersException,
      ObjectDoesNotExistException,
      QueryCannotJoinException,
      QueryInvalidOperandException,
      QueryInvalidTimestampException,
      QueryUndefinedParameterException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryUnknownTableException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * <br>Retrieves the worklist entries of the query.
   * @param queryName query name
   * @param userId user ID
   * @param conditionExpression SQL-like WHERE clause
   * @param initialRow first row of the result
   * @param maxResults threshold of maximum number of result entries
   * @param timeZone time zone in which the result data will be provided
   * @return query result
   * @throws WorkItemManagerException
   */
  public QueryResultSet queryAll
    ( String queryName,
      String userId,
      String conditionExpression,
      Integer initialRow,
      Integer maxResults,
      TimeZone timeZone
    )
    throws
        EngineNotAuthorizedException,
        EngineParameterNullException,
        WorkItemManagerException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * Returns an array of ProcessTemplateData, the type getProcessTemplate returns singly; it
   * declares the full Query* set including QueryCannotJoinException but no
   * EngineNotAuthorizedException.
   */
  public ProcessTemplateData[] queryProcessTemplates
    ( String name,
      String orderByExpression,
      Integer maxResults,
      TimeZone timeZone
    )
    throws IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           QueryCannotJoinException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException,
           RemoteException,
           javax.ejb.EJBException;

  /**
   * Only rescheduleTimer declares EngineAmbiguousOnAlarmBranchException,
   * EngineInvalidDurationException and EngineNoExpirationDefinedException; it shares the scheduler
   * exceptions with the delayed suspend overloads and EngineCalendarNotFoundException with the
   * calendar-based ones.
   */
  public void rescheduleTimer(String activityInstanceId, TimerSpecification timerData)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousOnAlarmBranchException,
      EngineCalendarNotFoundException,
      EngineInvalidDurationException,
      EngineNoExpirationDefinedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void rescheduleTimer(AIID activityInstanceId, TimerSpecification timerData)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousOnAlarmBranchException,
      EngineCalendarNotFoundException,
      EngineInvalidDurationException,
      EngineNoExpirationDefinedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * In this pair the PIID form precedes the String form. Unlike resume, restart declares
   * EngineProcessModelStoppedException and ProcessException.
   */
  public void restart(PIID processId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * String form; the same exceptions as the PIID form plus IdWrongTypeException.
   */
  public void restart(String processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      ProcessException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Takes the same argument types as the one-argument suspend forms; suspend also has delay,
   * Calendar and calendar-name variants that resume lacks.
   */
  public void resume(PIID processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * String form; the same exceptions as the PIID form plus IdWrongTypeException.
   */
  public void resume(String processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Of the sendMessage overloads, those returning a PIID declare CreateFailedException and
   * FaultReplyException and those returning void declare neither.
   */
  public PIID sendMessage(String templateName, String activityName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * VTID and ATID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public PIID sendMessage(VTID versionId, ATID activityId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineNotAuthorizedException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * The first two Strings are in the opposite order from sendMessage(String, String,
   * ClientObjectWrapper): activity name before template name. Both accept any two Strings, so the
   * compiler cannot catch a swap.
   */
  public void sendMessage(String activityName, String templateName, String processInstanceName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdAndCorrelationSetMismatchException,
      IdWrongFormatException,
      IdWrongTypeException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Void form keyed by PIID plus the VTID and ATID pair; like the other void forms it declares
   * IdAndCorrelationSetMismatchException.
   */
  public void sendMessage(PIID processId, VTID versionId, ATID activityId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      IdAndCorrelationSetMismatchException,
      IdWrongFormatException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Template name comes first here but second in the void four-String forms, so switching
   * overloads means reordering arguments. It declares both IdAndCorrelationSetMismatchException
   * and CreateFailedException.
   */
  public PIID sendMessage(String processTemplateName, String activityName, String processInstanceName, String roleName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdAndCorrelationSetMismatchException,
      IdWrongFormatException,
      IdWrongTypeException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public PIID sendMessage(PTID templateId, String activityName, String processInstanceName, String roleName, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      CreateFailedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdAndCorrelationSetMismatchException,
      IdWrongFormatException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Void form that also passes a ReplyContextWrapper; it declares neither CreateFailedException
   * nor FaultReplyException.
   */
  public void sendMessage(String activityName, String templateName, String processInstanceName, String roleName, ClientObjectWrapper msg, ReplyContextWrapper replyContextWrapper)
    throws
        ArchiveUnsupportedOperationException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        IdAndCorrelationSetMismatchException,
        IdWrongFormatException,
        MissingPartsException,
        ObjectDoesNotExistException,
        ProcessException,
        ProcessInstanceNotUniqueException,
        UnexpectedFailureException,
        RemoteException,
        javax.ejb.EJBException;

  /**
   * The timeout parameter here is named millisTimeout, whereas callWithReplyContext and
   * callServiceWithReplyContext name theirs simply timeout. Its throws clause matches the form
   * without timeout.
   */
  public void sendMessage(String activityName, String templateName, String processInstanceName, String roleName, ClientObjectWrapper msg, ReplyContextWrapper replyContextWrapper, int millisTimeout, String timeoutServiceName)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      IdAndCorrelationSetMismatchException,
      IdWrongFormatException,
      MissingPartsException,
      ObjectDoesNotExistException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Writes the type getBinaryCustomProperty returns; unlike that getter, this setter also declares
   * ArchiveUnsupportedOperationException and InvalidLengthException.
   */
  public void setBinaryCustomProperty(String processInstanceId, BinaryCustomProperty property)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form; it declares no EngineWrongKindException, unlike the String and AIID forms.
   */
  public void setBinaryCustomProperty(PIID processInstanceId, BinaryCustomProperty property)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setBinaryCustomProperty(AIID activityInstanceId, BinaryCustomProperty property)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Inserts an activity name before the property; the getter's middle String is named serviceName.
   * It adds the ambiguity and unknown-activity exceptions.
   */
  public void setBinaryCustomProperty(String processInstanceId, String activityName, BinaryCustomProperty property)
    throws
         ArchiveUnsupportedOperationException,
         EngineAmbiguousActivityException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineUnknownActivityException,
         EngineWrongKindException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form with activity name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void setBinaryCustomProperty(PIID processInstanceId, String activityName, BinaryCustomProperty property)
    throws
         ArchiveUnsupportedOperationException,
         EngineAmbiguousActivityException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineUnknownActivityException,
         EngineWrongKindException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Name and value are adjacent Strings, so swapping them compiles, and the four-String overload
   * puts a service name second, shifting both. No PTID setter exists, though getCustomProperty has
   * a PTID form.
   */
  public void setCustomProperty(String processInstanceId, String propertyName, String propertyValue)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setCustomProperty(PIID processInstanceId, String propertyName, String propertyValue)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public void setCustomProperty(AIID activityInstanceId, String propertyName, String propertyValue)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidLengthException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Four consecutive Strings; only position distinguishes ID, service name, property name and
   * value. It adds the ambiguity and unknown-activity exceptions.
   */
  public void setCustomProperty(String processInstanceId, String serviceName,
      String propertyName, String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with service name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void setCustomProperty(PIID processInstanceId, String serviceName,
      String propertyName, String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Like setOutputMessage but with a faultName; for each ID type its throws clause equals
   * setOutputMessage's.
   */
  public void setFaultMessage(String activityInstanceId, String faultName,
      ClientObjectWrapper msg)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setFaultMessage(AIID activityInstanceId, String faultName,
      ClientObjectWrapper msg)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Takes a raw List of properties, so element types are unchecked at compile time and a wrong
   * element can only be rejected at run time.
   */
  public void setInlineCustomProperties(String processInstanceId,
                                        List userProperties )
         throws ArchiveUnsupportedOperationException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                InvalidParameterValueException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setInlineCustomProperties(PIID processId,
                                        List userProperties)
         throws ArchiveUnsupportedOperationException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                IdWrongFormatException,
                InvalidLengthException,
                InvalidParameterValueException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * Single-property write whose throws clause equals setInlineCustomProperties(String, List).
   * setInlineCustomProperty(null, prop) matches the String, PIID, String[] and PIID[] forms and
   * needs a cast.
   */
  public void setInlineCustomProperty(String processInstanceId,
                                      InlineCustomProperty inlineProperty )
         throws ArchiveUnsupportedOperationException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                InvalidParameterValueException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setInlineCustomProperty(PIID processId,
                                      InlineCustomProperty inlineProperty)
         throws ArchiveUnsupportedOperationException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                IdWrongFormatException,
                InvalidLengthException,
                InvalidParameterValueException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * Batch form that returns a raw List instead of void and, unlike the single-ID forms, declares
   * neither EngineNotAuthorizedException nor ObjectDoesNotExistException; what the List holds is
   * not fixed by this interface.
   */
  public List setInlineCustomProperty(String[] processIds,
                                      InlineCustomProperty inlineProperty )
         throws ArchiveUnsupportedOperationException,
                EngineParameterNullException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                InvalidParameterValueException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * PIID array form; the same exceptions as the String array form minus IdWrongTypeException.
   */
  public List setInlineCustomProperty(PIID[] processIds,
                                      InlineCustomProperty inlineProperty)
         throws ArchiveUnsupportedOperationException,
                EngineParameterNullException,
                IdWrongFormatException,
                InvalidLengthException,
                InvalidParameterValueException,
                UnexpectedFailureException,
                RemoteException,
                javax.ejb.EJBException;

  /**
   * Takes the same ID and ClientObjectWrapper types as complete with output but, unlike
   * complete(String, ClientObjectWrapper), declares no ApplicationVetoException.
   */
  public void setOutputMessage(String activityInstanceId, ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,      
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void setOutputMessage(AIID activityInstanceId, ClientObjectWrapper msg)
    throws
         ArchiveUnsupportedOperationException,      
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineWrongKindException,
         EngineWrongMessageTypeException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Setter twin of getVariable(String, String, String), adding
   * ArchiveUnsupportedOperationException and EngineWrongMessageTypeException. Three Strings
   * precede the message, and their order is unchecked.
   */
  public void setVariable(String processInstanceId, String activityName, String variableName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableDoesNotExistException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with activity name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void setVariable(PIID processId, String activityName, String variableName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineInitializingScopeNotReachedException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineVariableDoesNotExistException,
      EngineVariableNotVisibleException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Setter twin of getVariable(String, String), adding the archive and message-type exceptions.
   */
  public void setVariable(String processInstanceId, String variableName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Unlike its getter twin, this PIID form declares EngineWrongKindException and
   * EngineWrongStateException as well as the archive and message-type exceptions.
   */
  public void setVariable(PIID processInstanceId, String variableName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public void setVariable(AIID activityInstanceId, String variableName,
      ClientObjectWrapper msg)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineVariableDoesNotExistException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Mirrors cancelSkipRequest's four-way shape and throws clauses, except that skip declares no
   * EngineActivityDoesNotExistException.
   */
  public void skip(String activityInstanceId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form with activity name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void skip(PIID processId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Single-ID form; its throws clause equals that of cancelSkipRequest(String).
   */
  public void skip(String processInstanceId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * AIID form; skip(null) is ambiguous between this and the String form.
   */
  public void skip(AIID activityId)
    throws
      ArchiveUnsupportedOperationException,
      EngineNotAuthorizedException,
      EngineProcessWrongBuildVersionException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;


  /**
   * Declares the same exceptions as jump(String, String) minus
   * EngineActivityMultipleJumpRequestsException, which equals those of skip(String, String) plus
   * EngineUnsupportedJumpException.
   */
  public void skipAndJump(String processInstanceId, String activityName)
    throws
      ArchiveUnsupportedOperationException,
      EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessWrongBuildVersionException,
      EngineUnknownActivityException,
      EngineUnsupportedJumpException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;
  
  /**
   * AIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void skipAndJump(AIID activityId, String activityName)
     throws
       ArchiveUnsupportedOperationException,
       EngineAmbiguousActivityException,
       EngineNotAuthorizedException,
       EngineParameterNullException,
       EngineProcessWrongBuildVersionException,
       EngineUnknownActivityException,
       EngineUnsupportedJumpException,
       EngineWrongKindException,
       EngineWrongStateException,
       IdWrongFormatException,
       ObjectDoesNotExistException,
       UnexpectedFailureException,
       RemoteException,
       javax.ejb.EJBException;


  /**
   * Immediate form; only the delayed and scheduled variants declare EngineSchedulerException and
   * EngineSchedulerNotFoundException.
   */
  public void suspend(String processInstanceId)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form; suspend(null) is ambiguous between this and the String form.
   */
  public void suspend(PIID processInstanceId)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * delay is a bare int with no unit in its name; this form adds the scheduler exceptions and
   * InvalidParameterValueException.
   */
  public void suspend(String processInstanceId, int delay)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form with delay; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void suspend(PIID processInstanceId, int delay)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         InvalidParameterValueException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * The Calendar variant declares EngineParameterNullException instead of the int form's
   * InvalidParameterValueException.
   */
  public void suspend(String processInstanceId, Calendar time)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form with Calendar; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void suspend(PIID processInstanceId, Calendar time)
    throws
         ArchiveUnsupportedOperationException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * month and day are Strings, so their format is unchecked by the compiler and the three trailing
   * Strings can be swapped silently; EngineCalendarNotFoundException appears only in these
   * calendar-name forms and rescheduleTimer.
   */
  public void suspend(String processInstanceId, String calendarName,
      String month, String day)
    throws
         ArchiveUnsupportedOperationException,
         EngineCalendarNotFoundException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         IdWrongTypeException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * PIID form with calendar name; the same exceptions as the String form minus
   * IdWrongTypeException.
   */
  public void suspend(PIID processInstanceId, String calendarName,
      String month, String day)
    throws
         ArchiveUnsupportedOperationException,
         EngineCalendarNotFoundException,
         EngineNotAuthorizedException,
         EngineParameterNullException,
         EngineSchedulerException,
         EngineSchedulerNotFoundException,
         EngineWrongKindException,
         EngineWrongStateException,
         IdWrongFormatException,
         ObjectDoesNotExistException,
         UnexpectedFailureException,
         RemoteException,
         javax.ejb.EJBException;

  /**
   * Boolean counterpart of migrate with the same argument types; see migrate for the exceptions it
   * declares that this method does not.
   */
  public boolean testMigration(String processInstanceId, String destinationTemplateName)
    throws
      ApplicationNotStartedException,
      ArchiveUnsupportedOperationException,
      EngineInvalidMigrationTargetException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineProcessModelStoppedException,
      EngineProcessTemplateDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID and PTID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public boolean testMigration(PIID processId, PTID destinationTemplateId)
    throws
      ApplicationNotStartedException,
      ArchiveUnsupportedOperationException,
      EngineInvalidMigrationTargetException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineProcessModelStoppedException,
      EngineProcessTemplateDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * fromUserId and toUserId are adjacent Strings, so reversing them compiles, and kind is a bare
   * int. Only the transferWorkItem overloads declare WorkItemDoesNotExistException.
   */
  public void transferWorkItem(String processInstanceId, int kind, String fromUserId, String toUserId) 
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException, 
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void transferWorkItem(PIID processInstanceId, int kind, String fromUserId, String toUserId) 
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException, 
      RemoteException,
      javax.ejb.EJBException;

  /**
   * AIID form; its throws clause matches the PIID form.
   */
  public void transferWorkItem(AIID activityInstanceId, int kind, String fromUserId, String toUserId) 
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException, 
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Takes the set by name instead of a CorrelationSetInstanceData and declares neither the
   * already-initialized nor the alias-type exception.
   */
  public void uninitializeCorrelationSet(String processInstanceId, String correlationSetName)
    throws
      ArchiveUnsupportedOperationException,
      EngineCorrelationSetDoesNotExistException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * PIID form; the same exceptions as the String form minus IdWrongTypeException.
   */
  public void uninitializeCorrelationSet(PIID processInstanceId, String correlationSetName)
    throws
      ArchiveUnsupportedOperationException,
      EngineCorrelationSetDoesNotExistException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      javax.ejb.EJBException;

  /**
   * Raw List result; ProcessException is its only non-remote declared exception.
   */
  public List findQueryTableMetaData(MetaDataOptions options)
    throws
        ProcessException,
        RemoteException,
        javax.ejb.EJBException;
  
  /**
   * Adds EngineParameterNullException to findQueryTableMetaData's exceptions and takes a Locale
   * for the returned metadata.
   */
  public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale)
        throws
            EngineParameterNullException,
            ProcessException,
            RemoteException,
            javax.ejb.EJBException;

  /**
   * queryEntities, queryEntityCount, queryRows and queryRowCount share one parameter list and one
   * throws clause; each count method returns an int for the same arguments its result-set partner
   * takes. queryOptions is a raw List.
   */
  public EntityResultSet queryEntities(String queryTableName, FilterOptions filterOptions, 
                                        AuthorizationOptions authOptions, List queryOptions)
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException,
            RemoteException,
            javax.ejb.EJBException;

  /**
   * Returns an int, so the count it can report is bounded by Integer.MAX_VALUE.
   */
  public int queryEntityCount(String queryTableName, FilterOptions filterOptions, 
                                AuthorizationOptions authOptions, List queryOptions)
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException, 
            InvalidParameterException, 
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException,
            RemoteException, 
            javax.ejb.EJBException;  
  
  /**
   * Row-oriented partner of queryEntities with identical parameters and exceptions, returning a
   * RowResultSet.
   */
  public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, 
                                        AuthorizationOptions authOptions, List queryOptions)
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException,
            RemoteException,
            javax.ejb.EJBException;

  /**
   * Count partner of queryRows; like queryEntityCount, its int result is bounded by
   * Integer.MAX_VALUE.
   */
  public int queryRowCount(String queryTableName, FilterOptions filterOptions, 
                                AuthorizationOptions authOptions, List queryOptions)
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException, 
            InvalidParameterException, 
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException,
            RemoteException, 
            javax.ejb.EJBException;         
}
