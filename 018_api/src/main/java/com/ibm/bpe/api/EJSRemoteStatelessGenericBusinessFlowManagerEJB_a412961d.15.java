/*
 * Relays each BusinessFlowManager call from a remote client to a BusinessFlowManagerBean that the
 * EJB container supplies, and wraps every call in container bookkeeping. Each method follows one
 * sequence. It borrows an EJSDeployedSupport from the container, and packs the arguments into an
 * Object array only when the container reports that JACC needs them. It calls preInvoke with a
 * fixed method number to get the bean, then invokes the matching bean method. It then calls
 * postInvoke with the same number and hands the support object back. Any exception is first
 * recorded on the support object as checked or unchecked, and the container field is inherited
 * from EJSWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Implements BusinessFlowManager purely by delegation: no method holds business logic, each
 * forwards its arguments unchanged to the bean method of the same name and signature and returns
 * void, so a new interface method needs a new wrapper with its own method number.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
   
    /**
     * Forwards callWithReplyContext under method number 138. It has the longest list of checked
     * exceptions in the class, and each one gets its own record-and-rethrow clause below.
     */
    @Override
	public void callWithReplyContext(java.lang.String processTemplateName, java.lang.String correlationSet, com.ibm.bpe.api.ClientObjectWrapper message, com.ibm.bpe.api.ReplyContextWrapper replyContextWrapper, int serverId, java.lang.String taskSelection) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object borrowed here goes to preInvoke, may receive an exception record, and
        // is then passed to postInvoke and putEJSDeployedSupport in the finally block. It is local
        // to this one call and is not stored in any field.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so on the common path preInvoke
        // receives null rather than an empty array.
        Object[] args = null;
        try
        {
		// When this check is false, no array is allocated and serverId is never boxed; the bean
		// call below receives the same arguments either way.
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // Six slots in declaration order, one per parameter; serverId sits at index 4 as an
            // Integer because an Object array cannot hold an int, e.g. serverId 3 becomes an
            // Integer whose intValue is 3.
            args = new Object[6];
            args[0] = processTemplateName;
            args[1] = correlationSet;
            args[2] = message;
            args[3] = replyContextWrapper;
            args[4] = (new Integer(serverId));
            args[5] = taskSelection;
        }
            // Number 138 identifies this method to the container and is repeated in postInvoke
            // below. The result is cast to BusinessFlowManagerBean, so a bean of another class
            // raises ClassCastException here, which the Throwable clause turns into a
            // RemoteException.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 138, s, args);
            // Arguments pass through untouched, including a primitive serverId rather than the
            // boxed copy in args; whatever the bean throws is sorted by the catch clauses that
            // follow.
            bean.callWithReplyContext(processTemplateName, correlationSet, message, replyContextWrapper, serverId, taskSelection);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Each exception named in the throws clause is recorded as checked on s and rethrown
            // as the same object, so the client receives the bean's own exception type and
            // message.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is caught after the specific engine exceptions. Java rejects a
            // catch for a subclass placed below a catch for its superclass, so this clause must
            // stay below any of those types that extend it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and the EJBException below are recorded with setUncheckedException,
            // the same call used for arbitrary throwables, unlike the application exceptions
            // above, which use setCheckedException.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable lands here, such as a RuntimeException or Error from the bean or
            // a failed cast. It is recorded as unchecked and wrapped in a RemoteException that
            // keeps it as the cause, so callers see only a type the signature declares.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws, so the
            // support object is handed back to the container on every path out of the method.
            try
            {
                // Runs after the bean call whether it returned or threw, with 138 matching the
                // preInvoke call above, and sees any exception already recorded on s.
                container.postInvoke(this, 138, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards cancelClaim for a work item given as an AIID, under method number 139. Unlike the
	 * String-id overloads it does not declare IdWrongTypeException, so it has one catch clause
	 * fewer.
	 */
	@Override
	public void cancelClaim(com.ibm.bpe.api.AIID workItemId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Same borrow-and-return discipline as in callWithReplyContext: s must reach the nested
        // finally below on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // A single slot is enough because the only parameter is already an object; a null
            // workItemId is stored as null.
            args = new Object[1];
            args[0] = workItemId;
        }
            // 139 is shared with the postInvoke call in the finally block; each method in this
            // class uses one number for both calls.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 139, s, args);
            // The bean decides what cancelling a claim means. This wrapper adds no checks of its
            // own, so a null or malformed id reaches the bean as given.
            bean.cancelClaim(workItemId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            // WorkItemManagerException is caught after the other checked types, in the same order
            // as the throws clause. Reordering is only allowed while no subclass ends up below its
            // superclass.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked, like the EJBException below, before the finally block runs
            // postInvoke with number 139.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // A RuntimeException thrown inside the bean, for instance, arrives here. The client
            // then receives a RemoteException whose getCause returns the original exception.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with the preInvoke number 139 above; it runs even if preInvoke itself
                // threw, since that call is inside the same try.
                container.postInvoke(this, 139, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Overload with a cancelSubTasks flag, under method number 140. The flag goes straight to the
	 * bean as a primitive and is boxed only for the JACC argument array.
	 */
	@Override
	public void cancelClaim(com.ibm.bpe.api.AIID aiid, boolean cancelSubTasks) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // Two slots: index 0 for the AIID and index 1 for the boxed flag, matching the
            // parameter order.
            args = new Object[2];
            args[0] = aiid;
            // new Boolean creates a fresh object on each call, e.g. true becomes an instance equal
            // to Boolean.TRUE but not identical to it, so code reading args must compare with
            // equals.
            args[1] = (new Boolean(cancelSubTasks));
        }
            // Method number 140 separates this overload from cancelClaim(AIID), which uses 139
            // even though both reach a bean method named cancelClaim.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 140, s, args);
            bean.cancelClaim(aiid, cancelSubTasks);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrapping keeps the declared exception list intact: a checked type the signature does
            // not name cannot escape, only a RemoteException carrying it as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 140 again; if this call throws, the inner finally still returns s to the
                // container.
                container.postInvoke(this, 140, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards cancelClaim for an id given as a String, under method number 141. This overload and
	 * the other String-id methods declare IdWrongTypeException in addition to the AIID overloads'
	 * exceptions.
	 */
	@Override
	public void cancelClaim(java.lang.String workId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // One slot holding the String id unchanged. An empty or null string is stored as is,
            // because nothing here validates it.
            args = new Object[1];
            args[0] = workId;
        }
            // 141 matches the postInvoke call below; the bean receives the same String reference
            // that was placed in args.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 141, s, args);
            bean.cancelClaim(workId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is declared and caught only in the methods taking a String id.
            // The AIID overloads neither list nor catch it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Same wrapping as the other methods: the bean's unchecked failure becomes the cause
            // of a new RemoteException with a fixed message.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 141 closes the pair opened by preInvoke for this overload.
                container.postInvoke(this, 141, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards cancelClaim for a String id with a cancelSubtasks flag, under method number 142. It
	 * combines the boxing of the boolean overload with the extra IdWrongTypeException of the
	 * String overload.
	 */
	@Override
	public void cancelClaim(java.lang.String id, boolean cancelSubtasks) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // Two slots: the String id at index 0 and the boxed flag at index 1, matching the
            // parameter order.
            args = new Object[2];
            args[0] = id;
            // The flag is boxed only here; the bean call below receives the primitive value
            // directly.
            args[1] = (new Boolean(cancelSubtasks));
        }
            // 142 is the number for this overload in both preInvoke and postInvoke.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 142, s, args);
            bean.cancelClaim(id, cancelSubtasks);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any throwable not listed above, including an Error, is recorded as unchecked before
            // it is wrapped, so postInvoke sees it on s.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs with 142 after the bean call or after any catch clause has rethrown.
                container.postInvoke(this, 142, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards complete for an AIID with no response message, under method number 143. Its
	 * exception list is the shortest in the class because no message or fault is involved.
	 */
	@Override
	public void complete(com.ibm.bpe.api.AIID workItemId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // One slot for the AIID; args stays null when the container does not need arguments.
            args = new Object[1];
            args[0] = workItemId;
        }
            // 143 marks this overload; the three other complete overloads use 144, 145 and 146.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 143, s, args);
            // Completion itself happens in the bean; this wrapper only records and relays whatever
            // the bean throws.
            bean.complete(workItemId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The fixed message text is the same in every method, so the wrapped cause is what
            // distinguishes one failure from another.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke number 143 and run on every path, including after a
                // checked exception has been rethrown.
                container.postInvoke(this, 143, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards complete with a response message, under method number 144. This overload adds
	 * EngineParameterNullException and EngineWrongMessageTypeException to the exceptions of
	 * complete(AIID).
	 */
	@Override
	public void complete(com.ibm.bpe.api.AIID workItemId, com.ibm.bpe.api.ClientObjectWrapper response) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // Two slots, the AIID and the response wrapper, in parameter order.
            args = new Object[2];
            args[0] = workItemId;
            // The wrapper reference is stored as is, so the array and the bean call share the same
            // response object.
            args[1] = response;
        }
            // 144 identifies this overload to the container in preInvoke and in postInvoke.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 144, s, args);
            bean.complete(workItemId, response);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // EngineParameterNullException appears only in the complete overloads that take a
            // response; it is recorded as checked and rethrown like the others.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps an unexpected failure from the bean, for example one raised while it handles
            // the response, in a RemoteException with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 144 to close the call opened by preInvoke.
                container.postInvoke(this, 144, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards complete with a response and a fault name, under method number 145. It declares the
	 * same exceptions as the two-argument overload, and catches each in the same order.
	 */
	@Override
	public void complete(com.ibm.bpe.api.AIID workItemId, com.ibm.bpe.api.ClientObjectWrapper response, java.lang.String faultName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // Three slots, e.g. args[2] holds faultName, including null, since this method does
            // not check it.
            args = new Object[3];
            args[0] = workItemId;
            args[1] = response;
            args[2] = faultName;
        }
            // 145 is used for both container calls of this overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 145, s, args);
            // All three arguments reach the bean unchanged; any meaning of a null response or
            // faultName is decided there.
            bean.complete(workItemId, response, faultName);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // As in the other methods, this is the only path that creates a new exception; every
            // other catch either rethrows the original or only records it.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke number 145; the inner finally returns s even if this call
                // fails.
                container.postInvoke(this, 145, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards complete for a String id, under method number 146. Like the other String-id
	 * methods, it adds IdWrongTypeException to the exceptions of complete(AIID).
	 */
	@Override
	public void complete(java.lang.String workId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
		if (container.doesJaccNeedsEJBArguments(this))
        {
            // One slot holding the String id as passed by the caller.
            args = new Object[1];
            args[0] = workId;
        }
            // 146 is the last of the numbers 138 to 146 used in this class, one per method, nine
            // in all.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 146, s, args);
            bean.complete(workId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Recorded as checked and rethrown unchanged, as for the other String-id overloads.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Anything not matched above reaches the client as a RemoteException, so a new
            // unchecked exception from the bean needs no new catch clause here.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 146 matches the preInvoke call above; each method keeps its number
                // identical in both calls.
                container.postInvoke(this, 146, s);
            }
            finally
            {
                // Returns s to the container last, after postInvoke, on every path out of the
                // method.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
