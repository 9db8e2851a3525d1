/*
 * Exposes each BusinessFlowManager operation to remote callers by routing it through the inherited
 * container before and after the bean runs. Each method borrows an EJSDeployedSupport, packs its
 * arguments into an array only when the container asks for them, calls preInvoke to get the
 * BusinessFlowManagerBean, and forwards the call with the same arguments. Declared application
 * exceptions are recorded on the support object and rethrown unchanged. Any other Throwable
 * reaching the last catch clause is recorded and rethrown wrapped in a RemoteException. Once the
 * support object is obtained, a finally block calls postInvoke with the same method index and then
 * gives the support object back.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*
 * Remote wrapper methods that forward business flow manager calls to the bean,
 * with the container's pre- and post-invocation handling and exception reporting
 * around each call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
		extends EJSWrapper
		implements BusinessFlowManager
	{
		/**
		 * Remote entry for starting a process by name with inline data and a wrapped parameter
		 * object, bound to container method index 61; returns the PIID produced by the bean.
		 */
		public com.ibm.bpe.api.PIID initiate(java.lang.String name, java.lang.String inlineData, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			// The support object obtained here belongs to this single call: the catch blocks
			// record exception state on it, postInvoke reads it, and the inner finally hands it
			// back to the container, so it must not be stored or reused after the method returns.
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			// Stays null unless the container reports that JACC needs the arguments, in which case
			// preInvoke receives null instead of an array.
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.PIID _EJS_result = null;
	
	        try
			{
	            // The array order follows the parameter order, giving name at index 0, inlineData
	            // at 1 and parameters at 2, so a change to the signature needs a matching change
	            // here.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[3];
	                args[0] = name;
	                args[1] = inlineData;
	                args[2] = parameters;
				}
	            // preInvoke does the container's pre-invocation work for index 61 and returns the
	            // target instance, which is cast to BusinessFlowManagerBean before initiate is
	            // called with the caller's three arguments unchanged.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 61, s, args)).initiate(
					name,inlineData,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	// Each declared exception type is first recorded as checked on the support object
	           	// and then rethrown as the same instance, so the caller sees the bean's exception
	           	// and postInvoke, which runs afterwards in the finally block, can see what was
	           	// recorded.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.FaultReplyException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.MissingPartsException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	s.setUncheckedException(ex); 
	           	// Wrapping keeps the original Throwable as the cause while the thrown type stays
	           	// within the method's throws clause.
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // postInvoke runs for index 61 whether the call returned normally or threw,
	            // matching the index passed to preInvoke above.
	            try {
					container.postInvoke(this, 61, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        // The value is handed back only after post-invocation and the release of the support
	        // object have both finished.
	        return _EJS_result;
		}
	
		/**
		 * Overload of initiate that also takes a correlation set name; it uses its own container
		 * index, 62, so the container can tell the two initiate overloads apart.
		 */
		public com.ibm.bpe.api.PIID initiate(java.lang.String name, java.lang.String correlationSetName, java.lang.String inlineData, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			// As in the other methods, this support object is obtained before the try, so the
			// finally block below only releases an object that was actually obtained.
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.PIID _EJS_result = null;
	
	        try
			{
	            // Four arguments are packed here: name at 0, correlationSetName at 1, inlineData
	            // at 2 and parameters at 3, in the same order as the bean method's parameters.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[4];
	                args[0] = name;
	                args[1] = correlationSetName;
	                args[2] = inlineData;
	                args[3] = parameters;
				}
	            // The bean is obtained through preInvoke with index 62, and the four-argument
	            // initiate is called on it with the same values that were placed in args.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 62, s, args)).initiate(
					name,correlationSetName,inlineData,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	// The checked exceptions caught here mirror this overload's throws clause, which
	           	// differs from the three-argument initiate by adding the id and object lookup
	           	// failures and dropping several engine setup failures.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.MissingPartsException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// Any remaining Throwable is recorded as unchecked before being wrapped, so the
	           	// container's post-invocation step sees the failure as well as the caller.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // Post-invocation uses index 62 to match the preInvoke call in this method.
	            try {
					container.postInvoke(this, 62, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * Sends a message identified by typed VTID and ATID values; bound to container index 63,
		 * separate from the String-based overload below.
		 */
		public com.ibm.bpe.api.PIID sendMessage(com.ibm.bpe.api.VTID messageID, com.ibm.bpe.api.ATID activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			// The support object is paired with putEJSDeployedSupport in the inner finally of this
			// method.
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.PIID _EJS_result = null;
	
	        try
			{
	            // messageID, activityServiceTemplateID and parameters fill indices 0 to 2 when the
	            // container needs the arguments.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[3];
	                args[0] = messageID;
	                args[1] = activityServiceTemplateID;
	                args[2] = parameters;
				}
	            // preInvoke for index 63 returns the bean, and sendMessage is forwarded with the
	            // typed identifiers as passed, resolving to the VTID and ATID overload on the
	            // bean.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 63, s, args)).sendMessage(
					messageID,activityServiceTemplateID,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	// Checked exceptions are recorded and rethrown unchanged; the list matches this
	           	// method's throws clause.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.FaultReplyException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.MissingPartsException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// A Throwable outside the declared list is recorded as unchecked and surfaces to
	           	// the caller as a RemoteException carrying it as the cause.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // Releases the container state for index 63 before the support object is returned,
	            // whatever the outcome of the bean call.
	            try {
					container.postInvoke(this, 63, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * Same operation as the typed sendMessage but with String identifiers, using container
		 * index 64; its throws clause adds IdWrongTypeException, which the typed overload does not
		 * declare.
		 */
		public com.ibm.bpe.api.PIID sendMessage(java.lang.String messageID, java.lang.String activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.PIID _EJS_result = null;
	
	        try
			{
	            // The three String values and the parameter wrapper go into args in parameter
	            // order, indices 0 to 2.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[3];
	                args[0] = messageID;
	                args[1] = activityServiceTemplateID;
	                args[2] = parameters;
				}
	            // Because the arguments are Strings, this call resolves to the bean's String-based
	            // sendMessage, under index 64.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 64, s, args)).sendMessage(
					messageID,activityServiceTemplateID,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.FaultReplyException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	           	// This clause handles the exception type that only this String overload declares
	           	// among the sendMessage variants that take three arguments.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.MissingPartsException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// Unmatched Throwables are recorded and wrapped, keeping the declared remote
	           	// exception contract.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // postInvoke with index 64 runs before the support object is given back in the
	            // nested finally.
	            try {
					container.postInvoke(this, 64, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * sendMessage variant that targets a process instance by id together with a correlation
		 * set name, under container index 65; it adds IdAndCorrelationSetMismatchException and
		 * EngineParameterNullException to the declared failures.
		 */
		public com.ibm.bpe.api.PIID sendMessage(java.lang.String processInstanceID, java.lang.String correlationSetName, java.lang.String messageID, java.lang.String activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.PIID _EJS_result = null;
	
	        try
			{
	            // All five arguments are packed when required: processInstanceID at 0,
	            // correlationSetName at 1, messageID at 2, activityServiceTemplateID at 3 and
	            // parameters at 4.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[5];
	                args[0] = processInstanceID;
	                args[1] = correlationSetName;
	                args[2] = messageID;
	                args[3] = activityServiceTemplateID;
	                args[4] = parameters;
				}
	            // The five-argument sendMessage is forwarded to the bean obtained from preInvoke
	            // with index 65, with arguments in the same order as in args.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 65, s, args)).sendMessage(
					processInstanceID,correlationSetName,messageID,activityServiceTemplateID,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.FaultReplyException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ex) {
	           	// A mismatch between the given id and correlation set is reported as a checked
	           	// exception and passed to the caller as is, after being recorded.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.MissingPartsException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// Any other Throwable is recorded as unchecked and rethrown as a RemoteException
	           	// with it as the cause.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // Index 65 is used again here so pre- and post-invocation refer to the same
	            // method.
	            try {
					container.postInvoke(this, 65, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * Looks up process instance data by a typed PIID under container index 66; it declares no
		 * ProcessException, so that type has no clause here.
		 */
		public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(com.ibm.bpe.api.PIID pIID)
				throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.ProcessInstanceData _EJS_result = null;
	
	        try
			{
	            // Only the single PIID argument is packed, at index 0.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[1];
	                args[0] = pIID;
				}
	            // The bean returned by preInvoke for index 66 is asked for the instance data for
	            // the given PIID.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 66, s, args)).getProcessInstance(
					pIID); 
			} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	// The five checked clauses match the five application exceptions in the throws
	           	// clause; each records the exception before rethrowing it.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// Anything not matched by the earlier clauses is recorded and wrapped in a
	           	// RemoteException.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // postInvoke for index 66 and the release of the support object happen in this
	            // order whatever the lookup outcome.
	            try {
					container.postInvoke(this, 66, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * String form of getProcessInstance, under container index 67; it declares
		 * EngineParameterNullException and IdWrongTypeException instead of the typed form's
		 * IdWrongFormatException.
		 */
		public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(java.lang.String pIID)
				throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.ProcessInstanceData _EJS_result = null;
	
	        try
			{
	            // The String id is the only argument, stored at index 0 when the container needs
	            // it.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[1];
	                args[0] = pIID;
				}
	            // Because pIID is a String here, the bean's String-based getProcessInstance is
	            // called, under index 67.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 67, s, args)).getProcessInstance(
					pIID); 
			} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
	           	// These two clauses handle the exceptions specific to the String id form; they are
	           	// recorded as checked and rethrown unchanged.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// Unmatched Throwables are recorded as unchecked before the RemoteException
	           	// wrapper is thrown.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // postInvoke uses index 67, matching the preInvoke call in this method.
	            try {
					container.postInvoke(this, 67, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        return _EJS_result;
		}
	
		/**
		 * Forwards a call identified by typed VTID and ATID values and returns a
		 * ProcessResponseWrapper rather than a PIID; it uses container index 68 and declares
		 * EngineCannotRunSynchronousException among its failures.
		 */
		public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(com.ibm.bpe.api.VTID messageID, com.ibm.bpe.api.ATID activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper parameters)
				throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);
			Object[] args = (Object[]) null;
			com.ibm.bpe.api.ProcessResponseWrapper _EJS_result = null;
	
	        try
			{
	            // messageID, activityServiceTemplateID and parameters are packed in parameter
	            // order, indices 0 to 2.
	            if (container.doesJaccNeedsEJBArguments(this))
				{
	                args = new Object[3];
	                args[0] = messageID;
	                args[1] = activityServiceTemplateID;
	                args[2] = parameters;
				}
	            // The bean obtained through preInvoke for index 68 runs callWithUISettings with
	            // the caller's arguments, and its ProcessResponseWrapper becomes the result.
	            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 68, s, args)).callWithUISettings(
					messageID,activityServiceTemplateID,parameters); 
			} catch (com.ibm.bpe.api.CreateFailedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
	           	// Like every other declared exception in this method, this one is recorded on the
	           	// support object and then rethrown unchanged.
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.FaultReplyException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (com.ibm.bpe.api.ProcessException ex) {
	           	s.setCheckedException(ex); 
				throw ex; 
	        } catch (RemoteException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (EJBException ex) {
	           	s.setUncheckedException(ex); 
	        } catch (java.lang.Throwable ex) {
	           	// A Throwable outside the declared list is recorded and rethrown as a
	           	// RemoteException with the original as its cause.
	           	s.setUncheckedException(ex); 
	           	throw new RemoteException("bean method raised unchecked exception", ex);
	        } finally {
	            // postInvoke for index 68 runs before the support object is returned in the nested
	            // finally, which still runs if postInvoke throws.
	            try {
					container.postInvoke(this, 68, s); 
	            } finally { 
					container.putEJSDeployedSupport(s); 
	            }
	        }
	        // The response is returned after the container has finished post-invocation for this
	        // call.
	        return _EJS_result;
		}
	
	}
