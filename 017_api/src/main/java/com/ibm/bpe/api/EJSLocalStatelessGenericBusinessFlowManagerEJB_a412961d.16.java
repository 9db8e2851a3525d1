/*
 * Exposes business flow manager operations to local callers by routing each call through the EJB
 * container to a BusinessFlowManagerBean instance. Every method follows one sequence: take an
 * EJSDeployedSupport from the container, pack the arguments into an Object array if the container
 * asks for them, call preInvoke with a fixed method index to obtain the bean, and delegate to the
 * bean method with the same signature. It then calls postInvoke with that same index and hands the
 * support object back with putEJSDeployedSupport. Declared checked exceptions are recorded on the
 * support object and rethrown, while anything else is recorded with setUncheckedLocalException.
 * The class declares no fields and works through the container field it inherits.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements LocalBusinessFlowManager on top of EJSLocalWrapper, adding only per-call container
 * bookkeeping around each bean method.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {





	/**
	 * Delegates the four-argument callWithReplyContext under method index 145. The bean's method
	 * does the actual work, and this wrapper only brackets it with container calls.
	 */
	@Override
	public void callWithReplyContext(java.lang.String processTemplateName, java.lang.String correlationSetName, ClientObjectWrapper clientDataWrapper, ReplyContextWrapper replyContextWrapper) 
			throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException 
	{
		// The support object is obtained before the try, so the finally block can pass this same
		// instance to postInvoke and then return it to the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null if preInvoke fails, and in that case the bean method is never reached.
		BusinessFlowManagerBean beanRef =null;
		// Stays null unless the container asks for the arguments, and preInvoke then receives null
		// instead of an array.
		Object [] parms= null;
		try
		{
			// Arguments are copied into an array only when the container reports that its
			// authorization check needs them, so other calls skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[] {processTemplateName,correlationSetName,clientDataWrapper,replyContextWrapper };
			}

			// Index 145 identifies this overload to the container, and the postInvoke call in the
			// finally block must receive the same number. The RemoteException catch below compiles
			// only because a call inside this try declares that exception.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 145, s, parms);
			beanRef.callWithReplyContext( processTemplateName,correlationSetName,clientDataWrapper,replyContextWrapper );

		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			// Each declared checked exception is first recorded on the support object and then
			// rethrown unchanged. This way postInvoke sees the failure, and the caller still
			// receives the original exception type.
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.MissingPartsException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.SendReplyErrorException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// ProcessException is caught after the more specific types. Java requires a subclass
			// clause to come before its superclass clause, so any listed type that extends
			// ProcessException is handled by its own clause first.
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Unchecked failures are recorded as unchecked local exceptions, and this catch block
			// does not rethrow them. What the caller then observes depends on how the container
			// handles the recorded exception.
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			// Catches everything still left, including Errors, so that every failure is recorded
			// on the support object before postInvoke runs.
			s.setUncheckedLocalException( ex );
		} finally {
			// The nested try makes sure the support object is handed back even if postInvoke
			// itself throws.
			try {
				container.postInvoke(this, 145, s);
			} catch (java.rmi.RemoteException ex) {
				// A RemoteException from postInvoke is recorded the same way as one from the call,
				// so it does not escape from the finally block.
				s.setUncheckedLocalException( ex );
			} finally {
				// Runs on every path that passed the first line, including a failed postInvoke, so
				// the support object taken at entry is always returned.
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * Six-argument overload under index 146. stateData and clientIpAddress are passed to the bean
	 * unchanged, in the same position as in the signature.
	 */
	@Override
	public void callWithReplyContext(java.lang.String processTemplateName, java.lang.String correlationSetName, ClientObjectWrapper clientDataWrapper, ReplyContextWrapper replyContextWrapper, int stateData, java.lang.String clientIpAddress) 
			throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int stateData is boxed with new Integer because an Object array cannot hold
				// primitives. The entries follow the parameter order.
				parms = new Object[] {processTemplateName,correlationSetName,clientDataWrapper,replyContextWrapper,new Integer(stateData), clientIpAddress };
			}

			// Index 146 must match the postInvoke call in this method's finally block, not the 145
			// used by the other overload.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 146, s, parms);
			beanRef.callWithReplyContext( processTemplateName,correlationSetName,clientDataWrapper,replyContextWrapper,stateData,clientIpAddress );

		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			// Same pattern as above: record the checked exception, then rethrow it.
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.MissingPartsException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.SendReplyErrorException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// An EJBException is recorded rather than rethrown here, even though the method
			// declares it.
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				// Closes the container call opened with index 146.
				container.postInvoke(this, 146, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * Cancels a claim for an activity given as an AIID object, under index 147. Its checked set
	 * differs from callWithReplyContext and includes ApplicationVetoException and
	 * WorkItemManagerException.
	 */
	@Override
	public void cancelClaim(AIID aiid) 
			throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A single-element array holding the AIID is passed to preInvoke when argument
				// checking is on.
				parms = new Object[] {aiid };
			}

			// A distinct index, 147, separates this overload from the other cancelClaim variants
			// with indexes 148 to 150.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 147, s, parms);
			beanRef.cancelClaim( aiid );

		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			// ApplicationVetoException goes through the same record-and-rethrow path as the engine
			// exceptions.
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Unchecked failures from cancelClaim are recorded here and are not rethrown by this
			// block.
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				// Index 147 matches the preInvoke call above.
				container.postInvoke(this, 147, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * Overload with a suspended flag, under index 148. The flag is forwarded to the bean as given.
	 */
	@Override
	public void cancelClaim(AIID aiid, boolean suspended) 
			throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The boolean is boxed with new Boolean so it can sit in the Object array next to
				// the AIID.
				parms = new Object[] {aiid,new Boolean(suspended) };
			}

			// Index 148 pairs with the postInvoke call in this method's finally block.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 148, s, parms);
			beanRef.cancelClaim( aiid,suspended );

		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				container.postInvoke(this, 148, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * Accepts the activity id as a String, under index 149. It also declares IdWrongTypeException,
	 * which the AIID overloads do not.
	 */
	@Override
	public void cancelClaim(java.lang.String aiid) 
			throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[] {aiid };
			}

			// Passes the String form to the bean overload that takes a String, so any conversion
			// of the id happens in the bean.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 149, s, parms);
			beanRef.cancelClaim( aiid );

		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			// IdWrongTypeException is recorded and rethrown like every other declared checked
			// type.
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				container.postInvoke(this, 149, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * String id with a suspended flag, under index 150. It combines the boxing of the flag with
	 * the extra IdWrongTypeException clause.
	 */
	@Override
	public void cancelClaim(java.lang.String aiid, boolean suspended) 
			throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The boolean is boxed the same way as in the AIID overload with the flag.
				parms = new Object[] {aiid,new Boolean(suspended) };
			}

			// Index 150 must match the postInvoke call in this method's finally block.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 150, s, parms);
			beanRef.cancelClaim( aiid,suspended );

		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				container.postInvoke(this, 150, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}



	/**
	 * Delegates cancelSkipRequest for an AIID under index 151. Its checked set adds
	 * EngineProcessWrongBuildVersionException and leaves out ApplicationVetoException and
	 * WorkItemManagerException.
	 */
	@Override
	public void cancelSkipRequest(AIID aiid) 
			throws EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef =null;
		Object [] parms= null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[] {aiid };
			}

			// Index 151 pairs with the postInvoke call below.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 151, s, parms);
			beanRef.cancelSkipRequest( aiid );

		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			// EngineProcessWrongBuildVersionException is specific to this method in this class and
			// follows the usual record-and-rethrow path.
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException( ex );
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Unchecked failures are recorded and not rethrown here, as in the other methods.
			s.setUncheckedLocalException( ex );
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException( ex );
		} catch (java.lang.Throwable ex) {
			s.setUncheckedLocalException( ex );
		} finally {
			try {
				// Closes the container call opened with index 151.
				container.postInvoke(this, 151, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException( ex );
			} finally {
				// Returns the support object on every path, after postInvoke has used it.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
