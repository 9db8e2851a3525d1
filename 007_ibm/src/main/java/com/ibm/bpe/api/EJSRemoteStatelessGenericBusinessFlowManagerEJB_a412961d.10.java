package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards each BusinessFlowManager call to a BusinessFlowManagerBean obtained
 * from the container. Every method follows the same frame: take a deployed-support context,
 * optionally build the argument array, preInvoke, call the bean, classify any exception on the
 * context, then postInvoke and return the context. The integer passed to preInvoke and postInvoke
 * identifies the method. It must be the same in both calls of one method and distinct across
 * methods, so a copied method needs its own number.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Forwards the five-argument initiateAndClaimFirst under method index 82. The result stays null
   * unless the bean call completes.
   */
  public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String packageId, String processTemplateOrServiceTemplateName, String clientObjectWrapperType, String processInstanceTemplateName, ClientObjectWrapper clientObjectWrapper)
    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, ProcessException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    // The context is taken before the try block, so if this call fails there is nothing to hand
    // back in the finally block.
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    InitiateAndClaimFirstResult rc = null;
    try
    {
      // The argument array is built only when the container asks for it. Otherwise null goes to
      // preInvoke, which saves an allocation on every call.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The array size and slot order follow the parameter list exactly: five parameters go into
        // slots 0 to 4.
        beanArguments = new Object[5];
        beanArguments[0] = packageId;
        beanArguments[1] = processTemplateOrServiceTemplateName;
        beanArguments[2] = clientObjectWrapperType;
        beanArguments[3] = processInstanceTemplateName;
        beanArguments[4] = clientObjectWrapper;
      }
      // preInvoke runs the container's checks, using the index and the arguments, before it
      // returns the bean instance. The cast assumes this wrapper is deployed only over
      // BusinessFlowManagerBean.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 82, context, beanArguments);
      rc = beanRef.initiateAndClaimFirst(packageId, processTemplateOrServiceTemplateName, clientObjectWrapperType, processInstanceTemplateName, clientObjectWrapper);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The nested finally returns the context to the container even when postInvoke throws.
      // Without it, a failing postInvoke would leak the context.
      try
      {
        // The index must match the preInvoke call above (82). Otherwise the container would close
        // a different method's invocation.
        container.postInvoke(this, 82, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }

  /**
   * Overload that adds roleName, using method index 83. The frame is the same as the five-argument
   * version. This one declares no IdWrongFormatException or IdWrongTypeException, so it has no
   * handlers for them.
   */
  public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String packageId, String processTemplateOrServiceTemplateName, String clientObjectWrapperType, String processInstanceTemplateName, String roleName, ClientObjectWrapper clientObjectWrapper)
    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, ProcessException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    InitiateAndClaimFirstResult rc = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Six slots, with roleName at index 4 and the wrapper last, matching the parameter order.
        beanArguments = new Object[6];
        beanArguments[0] = packageId;
        beanArguments[1] = processTemplateOrServiceTemplateName;
        beanArguments[2] = clientObjectWrapperType;
        beanArguments[3] = processInstanceTemplateName;
        beanArguments[4] = roleName;
        beanArguments[5] = clientObjectWrapper;
      }
      // Index 83 here must equal the postInvoke index in this method's finally block.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 83, context, beanArguments);
      rc = beanRef.initiateAndClaimFirst(packageId, processTemplateOrServiceTemplateName, clientObjectWrapperType, processInstanceTemplateName, roleName, clientObjectWrapper);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Same index as the preInvoke above (83).
        container.postInvoke(this, 83, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }

  /**
   * Returns the outgoing link data for an activity instance identified by an AIID, using method
   * index 84. Only four bean exceptions are declared, so only those four have checked handlers.
   */
  public com.ibm.bpe.api.LinkTemplateData[] getOutgoingLinks(com.ibm.bpe.api.AIID activityInstanceId)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    LinkTemplateData rc[] = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The single id is the only argument passed for the container's check.
        beanArguments = new Object[1];
        beanArguments[0] = activityInstanceId;
      }
      // Index 84 is paired with the postInvoke below.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 84, context, beanArguments);
      rc = beanRef.getOutgoingLinks(activityInstanceId);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Must stay 84 to match preInvoke.
        container.postInvoke(this, 84, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }

  /**
   * String-id overload of getOutgoingLinks, using method index 85. Unlike the AIID form, it also
   * declares IdWrongTypeException, which can arise only when the text is parsed as an id.
   */
  public com.ibm.bpe.api.LinkTemplateData[] getOutgoingLinks(String activityInstanceId)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    LinkTemplateData rc[] = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        beanArguments = new Object[1];
        beanArguments[0] = activityInstanceId;
      }
      // Index 85 is paired with the postInvoke below.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 85, context, beanArguments);
      rc = beanRef.getOutgoingLinks(activityInstanceId);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Must stay 85 to match preInvoke.
        container.postInvoke(this, 85, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }

  /**
   * Starts a process instance from a template id and an instance-template id, using method index
   * 86. It returns the new PIID, or null if the call ends through an unchecked path that is not
   * rethrown here.
   */
  public com.ibm.bpe.api.PIID initiate(com.ibm.bpe.api.VTID processTemplateId, com.ibm.bpe.api.ATID processInstanceTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, ProcessException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    PIID rc = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots in parameter order: template id, instance-template id, name, wrapper.
        beanArguments = new Object[4];
        beanArguments[0] = processTemplateId;
        beanArguments[1] = processInstanceTemplateId;
        beanArguments[2] = processInstanceName;
        beanArguments[3] = clientObjectWrapper;
      }
      // Index 86 is paired with the postInvoke below.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 86, context, beanArguments);
      rc = beanRef.initiate(processTemplateId, processInstanceTemplateId, processInstanceName, clientObjectWrapper);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Must stay 86 to match preInvoke.
        container.postInvoke(this, 86, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }

  /**
   * Starts a process by template name only, using method index 87. This overload alone declares
   * EngineCannotRunSynchronousException and ServiceNotUniqueException, and each has its own
   * handler.
   */
  public com.ibm.bpe.api.PIID initiate(String processTemplateName, ClientObjectWrapper clientObjectWrapper)
    throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.CreateFailedException, ProcessException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport context = container.getEJSDeployedSupport(this);
    Object beanArguments[] = null;
    PIID rc = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots: the template name, then the wrapper.
        beanArguments = new Object[2];
        beanArguments[0] = processTemplateName;
        beanArguments[1] = clientObjectWrapper;
      }
      // Index 87 is paired with the postInvoke below.
      BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 87, context, beanArguments);
      rc = beanRef.initiate(processTemplateName, clientObjectWrapper);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      context.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      context.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      context.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Must stay 87 to match preInvoke.
        container.postInvoke(this, 87, context);
      }
      finally
      {
        container.putEJSDeployedSupport(context);
      }
    }
    return rc;
  }
}
