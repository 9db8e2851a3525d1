/*
 * Exposes business flow manager operations (reading a process variable and reading several kinds
 * of client UI settings) through a local wrapper that forwards each call to a
 * BusinessFlowManagerBean. Every method follows the same sequence. It takes a per-call
 * EJSDeployedSupport from the inherited container and optionally packs its arguments. It then
 * calls preInvoke to get the bean and calls the bean method. Exceptions are recorded on the
 * support object. Finally it runs postInvoke and hands the support object back. Each method passes
 * one fixed integer to both preInvoke and postInvoke, and no two methods share that integer.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

// Local wrapper methods that forward business flow manager calls (variables and client UI settings)
// to the bean, wrapping each call with container pre-invoke, post-invoke and exception bookkeeping.

public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
	/**
	 *Invokes getVariable on the bean instance.
	 */

	public ClientObjectWrapper getVariable(
		java.lang.String xpiid,
		java.lang.String variableName)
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
			EJBException {

		// Stays null until preInvoke returns, so a failure inside preInvoke skips the bean call
		// and goes straight to the catch blocks and the finally.
		BusinessFlowManagerBean beanRef = null;
		// A fresh support object is taken for this call only; the inner finally must return it
		// through putEJSDeployedSupport on every path, and it must not be touched afterwards.
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		// Left null unless the container asks for the arguments, so the common case allocates no
		// array.
		Object[] args = null;

		// Starts as null and changes only when the bean call returns normally, so any path that
		// swallows an exception ends with null.
		ClientObjectWrapper _EJS_result=null;
		try {
			// When the check is true, the arguments are copied into the array in declaration
			// order; here xpiid goes to slot 0 and variableName to slot 1.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[2];
				args[0] = xpiid;
				args[1] = variableName;
			}
			
			// The integer 39 must match the one passed to postInvoke below, or the container would
			// pair this call with the wrong method; the cast assumes the container hands back a
			// BusinessFlowManagerBean.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 39, s, args);
			// Only this line does real work; everything around it is container bookkeeping.
			_EJS_result = beanRef.getVariable(xpiid, variableName);
		} catch(EngineNotAuthorizedException ex) {
			// Each declared checked exception is recorded on the support object and then rethrown
			// unchanged, so the caller sees the exact type from the throws clause.
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineVariableDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			// Unchecked and remote failures are only recorded here and not rethrown by this code;
			// they sit after the checked catches because Java requires subclass catches before
			// broader ones.
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			// Catch-all for anything else, including errors; it must stay last, since a Throwable
			// catch placed earlier would make the later catches unreachable.
			s.setUncheckedLocalException(ex);
		} finally {
			// Runs on every exit, including after a checked exception has been rethrown, so the
			// container always sees the end of the call that preInvoke began.
			try{
				container.postInvoke(this, 39, s);
			} catch (java.rmi.RemoteException ex) {
				// A RemoteException from postInvoke is recorded the same way as a failure in the
				// bean call.
				s.setUncheckedLocalException(ex);
			} finally {
				// Nested in its own finally, so the support object is handed back even when
				// postInvoke or the recording call throws.
				container.putEJSDeployedSupport(s);
			}
		}

		// Returns the bean's result, or null if an unchecked failure was recorded and the
		// recording call returned normally.
		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		com.ibm.bpe.api.AIID aiid)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			ServiceNotUniqueException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		// Null until the bean returns, as in every other wrapper here.
		CustomClientSettings _EJS_result=null;
		try {
			// One-element array holding aiid when the container needs the arguments, otherwise
			// args stays null.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = aiid;
			}
			
			// Uses 40, which postInvoke at the end must repeat; this overload is dispatched by the
			// static type of aiid.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 40, s, args);
			_EJS_result = beanRef.getClientUISettings(aiid);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ServiceNotUniqueException ex) {
			// ServiceNotUniqueException appears in this overload's throws clause but not in the
			// PIID or PTID overloads, so it gets its own record-and-rethrow branch.
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Always paired with the preInvoke above under the same integer 40.
				container.postInvoke(this, 40, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		com.ibm.bpe.api.PIID piid)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		// Null unless getClientUISettings for the PIID overload returns normally.
		CustomClientSettings _EJS_result=null;
		try {
			// Packs only piid, at slot 0, when the container requests arguments.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = piid;
			}
			
			// Integer 41 identifies this PIID overload to both container calls.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 41, s, args);
			_EJS_result = beanRef.getClientUISettings(piid);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// The finally guarantees postInvoke for 41 even after a checked rethrow.
				container.postInvoke(this, 41, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		com.ibm.bpe.api.PTID taskObjId)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Packs taskObjId at slot 0 only when the container asks for it.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = taskObjId;
			}
			
			// Integer 42 identifies this PTID overload; its checked list matches the PIID
			// overload, with no ServiceNotUniqueException branch.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 42, s, args);
			_EJS_result = beanRef.getClientUISettings(taskObjId);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Must keep 42 so the container closes the same call it opened.
				container.postInvoke(this, 42, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		com.ibm.bpe.api.VTID templateId,
		com.ibm.bpe.api.ATID artifactId)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Two arguments, so the array has length 2: templateId at slot 0 and artifactId at
			// slot 1, matching the parameter order.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[2];
				args[0] = templateId;
				args[1] = artifactId;
			}
			
			// Integer 43 ties this two-identifier overload to its postInvoke; both identifiers go
			// to the bean in the same order.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 43, s, args);
			_EJS_result = beanRef.getClientUISettings(templateId, artifactId);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Closes call 43 whether the bean returned, threw a checked exception, or failed
				// unchecked.
				container.postInvoke(this, 43, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		java.lang.String templateName)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			IdWrongTypeException,
			ObjectDoesNotExistException,
			ServiceNotUniqueException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// The template name string is the only argument, stored at slot 0 when requested.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = templateName;
			}
			
			// Integer 44; unlike the identifier-typed overloads, this String overload also
			// declares IdWrongTypeException and ServiceNotUniqueException.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 44, s, args);
			_EJS_result = beanRef.getClientUISettings(templateName);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongTypeException ex) {
			// Record and rethrow, like the other checked branches.
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ServiceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Matches preInvoke 44.
				container.postInvoke(this, 44, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getClientUISettings on the bean instance.
	 */

	public CustomClientSettings getClientUISettings(
		java.lang.String templateName,
		java.lang.String nodeName)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			IdWrongTypeException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Two strings, so the array holds templateName then nodeName.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[2];
				args[0] = templateName;
				args[1] = nodeName;
			}
			
			// Integer 45; this two-string overload declares IdWrongTypeException but not
			// ServiceNotUniqueException.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 45, s, args);
			_EJS_result = beanRef.getClientUISettings(templateName, nodeName);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Closes call 45 on every path.
				container.postInvoke(this, 45, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getInputClientUISettings on the bean instance.
	 */

	public CustomClientSettings getInputClientUISettings(
		com.ibm.bpe.api.PIID piid)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Packs piid at slot 0 when needed.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = piid;
			}
			
			// Integer 46 marks the input-settings variant, which forwards to
			// getInputClientUISettings rather than getClientUISettings.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 46, s, args);
			_EJS_result = beanRef.getInputClientUISettings(piid);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Must repeat 46.
				container.postInvoke(this, 46, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getInputClientUISettings on the bean instance.
	 */

	public CustomClientSettings getInputClientUISettings(
		java.lang.String templateName)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			IdWrongTypeException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Stores templateName at slot 0 when the container needs arguments.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = templateName;
			}
			
			// Integer 47; the String form adds an IdWrongTypeException branch that the PIID form
			// at 46 lacks.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 47, s, args);
			_EJS_result = beanRef.getInputClientUISettings(templateName);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Paired with preInvoke 47.
				container.postInvoke(this, 47, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}
	/**
	 *Invokes getOutputClientUISettings on the bean instance.
	 */

	public CustomClientSettings getOutputClientUISettings(
		com.ibm.bpe.api.PIID piid)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		BusinessFlowManagerBean beanRef = null;
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] args = null;

		CustomClientSettings _EJS_result=null;
		try {
			// Packs piid at slot 0 when requested.
			if (container.doesJaccNeedsEJBArguments(this)) { 
				args =new Object[1];
				args[0] = piid;
			}
			
			// Integer 48 marks the output-settings variant, forwarding to
			// getOutputClientUISettings.
			beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 48, s, args);
			_EJS_result = beanRef.getOutputClientUISettings(piid);
		} catch(EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch(Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try{
				// Closes call 48; the support object is still returned in the nested finally
				// below.
				container.postInvoke(this, 48, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		// Null here means an unchecked failure was recorded without being rethrown.
		return _EJS_result;
	}

}
