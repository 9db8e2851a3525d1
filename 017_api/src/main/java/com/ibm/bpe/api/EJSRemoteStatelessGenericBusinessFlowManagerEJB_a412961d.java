/*
 * Exposes twelve business flow manager operations to remote callers, and each one runs the same
 * sequence on the inherited container. It takes a per-call EJSDeployedSupport, builds an argument
 * array for JACC if needed, gets the bean from preInvoke with a fixed method number, and calls the
 * bean method of the same name. It then always runs postInvoke with the same number and hands the
 * support object back. The support object s is the state shared by those container calls within
 * one invocation, and every exception is recorded on it before postInvoke runs. Declared checked
 * exceptions are recorded and rethrown unchanged, while any other Throwable is recorded and
 * surfaced as a RemoteException with the original as its cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote stateless wrapper for the business flow manager. Each remote method forwards the call to the
 * business flow manager bean through the container, passing the container's method index.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Nothing is set up here; the container field that every business method uses is inherited
	 * from EJSWrapper and is not assigned in this class.
	 */
	public EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d() throws RemoteException {
	}

	/**
	 * Method number 0: preInvoke and postInvoke both receive 0, and the two numbers are kept equal
	 * within each method. retVal stays false unless the bean call completes.
	 */
	public boolean isBusinessProcessAdministrator() throws RemoteException,EJBException {
		// s is taken before the try, so a failure here leaves nothing to release. From this point
		// on, the nested finally hands it back through putEJSDeployedSupport on every path.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		boolean retVal = false;
		try {
			// args stays null unless the container reports that JACC needs the EJB arguments. For
			// a method with no parameters it then becomes an empty array, not null.
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{};
			}

			// preInvoke returns the bean instance to call. If preInvoke throws, the bean method is
			// not called, the catches below handle the exception as they would a bean failure, and
			// postInvoke still runs.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 0, s, args);
			retVal = beanRef.isBusinessProcessAdministrator();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The inner try/finally makes putEJSDeployedSupport run even when postInvoke throws,
			// so s goes back to the container once per call.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Same sequence as isBusinessProcessAdministrator, but with method number 1. Swapping the
	 * numbers between two methods would pass the container the other method's number.
	 */
	public boolean isBusinessProcessMonitor() throws RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		boolean retVal = false;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 1, s, args);
			retVal = beanRef.isBusinessProcessMonitor();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 2, the AIID[] overload. The three getAvailableActionFlags overloads differ
	 * only in parameter type and in their numbers (2, 3 and 4), so each keeps its own number in
	 * both preInvoke and postInvoke.
	 */
	public boolean[][] getAvailableActionFlags(AIID[] activityInstanceIds) 
			throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.EngineNotAuthorizedException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		boolean[][] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				// The whole array becomes the single element of args, so args.length is 1 however
				// many IDs are sent. For example, five AIIDs still give args[0] as that
				// five-element array.
				args=new Object[]{activityInstanceIds};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 2, s, args);
			retVal = beanRef.getAvailableActionFlags(activityInstanceIds);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 3. It has the same four checked catches as the AIID[] overload, and retVal is
	 * null until the bean returns.
	 */
	public boolean[][] getAvailableActionFlags(PIID[] processInstanceIds) 
			throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.EngineNotAuthorizedException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		boolean[][] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				// args[0] is the PIID[] itself rather than its elements, so three IDs still give
				// an args of length 1.
				args=new Object[]{processInstanceIds};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 3, s, args);
			retVal = beanRef.getAvailableActionFlags(processInstanceIds);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 4. This overload also declares IdWrongTypeException, so it has five checked
	 * catches, one more than the AIID[] and PIID[] overloads.
	 */
	public boolean[][] getAvailableActionFlags(String[] workItemIds) 
			throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, 
			com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		boolean[][] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{workItemIds};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 4, s, args);
			retVal = beanRef.getAvailableActionFlags(workItemIds);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 5. It returns the bean's byte array, or null when a RemoteException or
	 * EJBException is only recorded and postInvoke returns normally.
	 */
	public byte[] getGraphics(PTID processTemplateId) 
			throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		byte[] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{processTemplateId};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 5, s, args);
			retVal = beanRef.getGraphics(processTemplateId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 6. The String overload adds EngineParameterNullException and
	 * IdWrongTypeException to the PTID overload's list, giving six checked catches in all.
	 */
	public byte[] getGraphics(String graphicsId) 
			throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, 
			com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		byte[] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				// graphicsId goes into args as given, including null; this wrapper makes no check
				// before preInvoke.
				args=new Object[]{graphicsId};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 6, s, args);
			retVal = beanRef.getGraphics(graphicsId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 7. Otherwise it has the same sequence and catches as getGraphics(PTID), which
	 * uses number 5.
	 */
	public byte[] getMappingToGraphics(PTID processTemplateId) 
			throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		byte[] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{processTemplateId};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 7, s, args);
			retVal = beanRef.getMappingToGraphics(processTemplateId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 8, the String counterpart of number 7. It has the same six checked catches as
	 * getGraphics(String).
	 */
	public byte[] getMappingToGraphics(String graphicsId) 
			throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, 
			com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		byte[] retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{graphicsId};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 8, s, args);
			retVal = beanRef.getMappingToGraphics(graphicsId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 9. The three parameters reach the bean in their declared order, and the JACC
	 * args array uses the same order.
	 */
	public ActivityInstanceData claim(String userId, String correlationSetName, TimeZone timeZone) 
			throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, 
			com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, 
			com.ibm.bpe.api.WorkItemManagerException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		ActivityInstanceData retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				// When JACC arguments are needed, args has length 3: args[0] is userId, args[1] is
				// correlationSetName and args[2] is timeZone.
				args=new Object[]{userId,correlationSetName,timeZone};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 9, s, args);
			retVal = beanRef.claim(userId, correlationSetName, timeZone);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 10. It takes a single AIID argument and has five checked catches, and it
	 * returns null when an unchecked exception is recorded and postInvoke returns normally.
	 */
	public ActivityInstanceData getActivityInstance(AIID activityInstanceId) 
			throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, 
			com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		ActivityInstanceData retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				args=new Object[]{activityInstanceId};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 10, s, args);
			retVal = beanRef.getActivityInstance(activityInstanceId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return retVal;
	}
	/**
	 * Method number 11, the highest in this wrapper. It declares ten checked exception types, each
	 * with its own catch that records the exception and rethrows it.
	 */
	public ActivityInstanceData getActivityInstance(PIID processInstanceId, String activityName) 
			throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, 
			com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, 
			com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException,EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object args[] = null;
		ActivityInstanceData retVal = null;
		try {
			if(container.doesJaccNeedsEJBArguments(this)){
				// args keeps the parameter order: args[0] is processInstanceId and args[1] is
				// activityName.
				args=new Object[]{processInstanceId,activityName};
			}

			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 11, s, args);
			retVal = beanRef.getActivityInstance(processInstanceId, activityName);
		} catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// postInvoke receives 11, matching the preInvoke call above.
				container.postInvoke(this, 11, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// retVal holds the bean's result only when the call succeeded. Otherwise it is the null
		// set at declaration, returned when a RemoteException or EJBException was recorded and
		// postInvoke returned normally.
		return retVal;
	}
}
