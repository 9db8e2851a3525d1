/*
 * Routes local calls for process instances through an EJB container wrapper to the business flow
 * bean that does the work. Every method follows the same order. It borrows an EJSDeployedSupport
 * object and, when the container asks for it, packs the arguments into an array. It calls
 * preInvoke with a method number to get the bean instance, then delegates the call. It records any
 * checked exception on the support object and rethrows it, and hands other throwables to the
 * support object. In finally it calls postInvoke with the same number and then returns the support
 * object to the container. The only shared state is the inherited container field.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements LocalBusinessFlowManager by delegation only and holds no fields of its own; the
 * container it uses comes from EJSLocalWrapper.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

	/**
	 * Starts a process instance from a model and start message and returns its PIID, wrapped in
	 * the container's pre- and post-invocation steps under method number 87.
	 */
	public PIID initiateAndSuspend(java.lang.String modelName,
			java.lang.String instanceName,
			java.lang.String correlationSet,
			java.lang.String instanceOwner,
			java.lang.String groupId,
			com.ibm.bpe.api.ClientObjectWrapper startMessage) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, javax.ejb.EJBException
	{
		// Taken before the try block, so if obtaining it fails, no finally runs and there is
		// nothing to give back or post-invoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container reports it needs the arguments, and preInvoke then
		// receives null.
		Object[] parms = null;
		// Starts as null so the return statement has a definitely assigned value even when an
		// unchecked throwable is caught and control falls through to the return.
		com.ibm.bpe.api.PIID result = null;
		try {

			// Builds the array only on request, so calls that need no argument check allocate
			// nothing extra.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The array length and slot order follow the parameter list exactly, from
				// modelName at index 0 to startMessage at index 5; a reordering here would pair
				// values with the wrong parameters.
				parms = new Object[6];
				parms[0] = modelName;
				parms[1] = instanceName;
				parms[2] = correlationSet;
				parms[3] = instanceOwner;
				parms[4] = groupId;
				parms[5] = startMessage;
			}

			// preInvoke both prepares the call under number 87 and supplies the bean instance; the
			// cast assumes the container returns a BusinessFlowManagerBean for this wrapper.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,87,s,parms);
			// Arguments pass through unchanged in their declared order.
			result = beanRef.initiateAndSuspend(modelName,instanceName,correlationSet,instanceOwner,groupId,startMessage);
		}
		catch (CreateFailedException ex) {
			// The checked exception is stored on the support object before it is rethrown
			// unchanged, so the finally block's postInvoke can see it while the caller still
			// receives the same exception object.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineAdministratorCannotBeResolvedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineCannotCreateWorkItemException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineCannotInitializeVariableException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineCannotOpenCompensationSphereException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessInstanceNameNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessWrongBuildVersionException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidObjectNameException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (NoMacroFlowException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			// This clause and the next two do not rethrow; each hands the throwable to the support
			// object. If that call returns normally, execution reaches the return with result
			// still null.
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			// Catches anything left over, including errors, after the more specific clauses above.
			s.setUncheckedLocalException(ex);
		}
		finally {
			// Runs on every exit path, whether the bean returned, a checked exception is on its
			// way out, or an unchecked throwable was recorded.
			try {
				// Must use the same number as preInvoke, 87, so the container closes the call it
				// opened.
				container.postInvoke(this,87,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				// Sits in an inner finally so the support object goes back to the container even
				// when postInvoke throws, and it comes after postInvoke because postInvoke still
				// reads it.
				container.putEJSDeployedSupport(s);
			}
		}
		// Holds the bean's PIID on success; it is reached with null only through the unchecked
		// paths.
		return result;
	}

	/**
	 * Delivers a message to a process identified by a VTID and ATID pair and returns the PIID; it
	 * uses method number 88 and the same invoke, record and release order as the other methods.
	 */
	public com.ibm.bpe.api.PIID sendMessage(com.ibm.bpe.api.VTID vtid,
			com.ibm.bpe.api.ATID atid,
			com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.PIID result = null;
		try {

			// Packs three arguments in order: vtid at 0, atid at 1, message at 2.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[3];
				parms[0] = vtid;
				parms[1] = atid;
				parms[2] = message;
			}

			// Number 88 separates this overload from the String-based sendMessage overloads, which
			// use 89 and 90, so the container tells them apart by number and not by name.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,88,s,parms);
			result = beanRef.sendMessage(vtid,atid,message);
		}
		catch (CreateFailedException ex) {
			// Same record-then-rethrow step as in the other methods; each catch listed keeps its
			// checked exception type for the caller.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Pairs with preInvoke number 88.
				container.postInvoke(this,88,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				// Given back last, after postInvoke, for the same reason as in initiateAndSuspend.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Sends a message to the process with the given piid string through a named WSDL operation,
	 * under method number 89.
	 */
	public com.ibm.bpe.api.PIID sendMessage(java.lang.String piid,
			java.lang.String wsdlOperationName,
			com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.PIID result = null;
		try {

			// Index 0 is the piid string, 1 the operation name and 2 the message, matching the
			// call on the bean below.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[3];
				parms[0] = piid;
				parms[1] = wsdlOperationName;
				parms[2] = message;
			}

			// Number 89 belongs only to this three-argument String overload; postInvoke below
			// repeats it.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,89,s,parms);
			result = beanRef.sendMessage(piid,wsdlOperationName,message);
		}
		catch (CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex) {
			// IdWrongTypeException is declared for this overload but not for the VTID/ATID one, so
			// only this method has a clause for it.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 89.
				container.postInvoke(this,89,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Variant of sendMessage that also carries a correlation set name and value next to the piid,
	 * under method number 90.
	 */
	public com.ibm.bpe.api.PIID sendMessage(java.lang.String piid,
			java.lang.String wsdlOperationName,
			java.lang.String correlationSetName,
			java.lang.String correlationValue,
			com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.PIID result = null;
		try {

			// Five slots follow the parameter order: piid, operation name, correlation set name,
			// correlation value, message.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[5];
				parms[0] = piid;
				parms[1] = wsdlOperationName;
				parms[2] = correlationSetName;
				parms[3] = correlationValue;
				parms[4] = message;
			}

			// The five-argument call is the only sendMessage that goes through number 90.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,90,s,parms);
			result = beanRef.sendMessage(piid,wsdlOperationName,correlationSetName,correlationValue,message);
		}
		catch (CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdAndCorrelationSetMismatchException ex) {
			// Only this overload declares IdAndCorrelationSetMismatchException, which fits its
			// combination of a piid with correlation data.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 90.
				container.postInvoke(this,90,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Fetches data for the process instance with the given PIID, under method number 91; it
	 * declares no ProcessException, so its catch list is shorter.
	 */
	public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.ProcessInstanceData result = null;
		try {

			// A single-slot array holding the PIID.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = piid;
			}

			// Number 91 identifies the PIID overload of getProcessInstance.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,91,s,parms);
			result = beanRef.getProcessInstance(piid);
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			// Reached for runtime failures raised by the bean or container; as elsewhere, no throw
			// follows, so result may be returned as null.
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 91.
				container.postInvoke(this,91,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Overload of getProcessInstance that takes a string instead of a PIID, under method number
	 * 92.
	 */
	public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(java.lang.String queryString) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.ProcessInstanceData result = null;
		try {

			// The string is the only argument placed in the array.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = queryString;
			}

			// Number 92 keeps this String overload apart from the PIID overload's number 91.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,92,s,parms);
			result = beanRef.getProcessInstance(queryString);
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 92.
				container.postInvoke(this,92,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Calls a process identified by VTID and ATID and returns a ProcessResponseWrapper from the
	 * bean, under method number 93.
	 */
	public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(com.ibm.bpe.api.VTID vtid,
			com.ibm.bpe.api.ATID atid,
			com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.ProcessResponseWrapper result = null;
		try {

			// Same three-slot layout as the VTID/ATID sendMessage: vtid, atid, message.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[3];
				parms[0] = vtid;
				parms[1] = atid;
				parms[2] = message;
			}

			// Number 93 identifies the VTID/ATID overload of callWithUISettings.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,93,s,parms);
			result = beanRef.callWithUISettings(vtid,atid,message);
		}
		catch (CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineCannotRunSynchronousException ex) {
			// Only the two callWithUISettings overloads declare
			// EngineCannotRunSynchronousException.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 93.
				container.postInvoke(this,93,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Calls a process by template name with a message and returns the bean's
	 * ProcessResponseWrapper, under method number 94.
	 */
	public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(java.lang.String processtemplateName,
			com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.ProcessResponseWrapper result = null;
		try {

			// Two slots: template name at 0, message at 1.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = processtemplateName;
				parms[1] = message;
			}

			// Number 94 is the last and separates this overload from the VTID/ATID one under 93.
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,94,s,parms);
			result = beanRef.callWithUISettings(processtemplateName,message);
		}
		catch (CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineCannotRunSynchronousException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ServiceNotUniqueException ex) {
			// ServiceNotUniqueException appears only in this template-name overload.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Matches preInvoke number 94; any RemoteException it throws is recorded like the
				// other unchecked failures.
				container.postInvoke(this,94,s);
			}
			catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				// Released last, in the inner finally, on every path through this method.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
}
