package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for the business flow manager. Each method brackets one call on a
 * BusinessFlowManagerBean with container.preInvoke and container.postInvoke. It uses one
 * EJSDeployedSupport per call and hands it back to the container when the call ends. All methods
 * share this shape, so a change to one usually needs the same change in all of them.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
	extends EJSLocalWrapper
	implements LocalBusinessFlowManager {

/**
 * Forwards skip for a process instance given as a String id. Checked engine exceptions are
 * recorded on s and rethrown unchanged. Anything else is only recorded on s here.
 */
public void skip(String piid, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	// Stays null when the container asks for no arguments, and preInvoke then receives null.
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			// Array length and element order must match the bean method's parameter list, here
			// piid first and activityName second.
			args = new Object[2];
			args[0] = piid;
			args[1] = activityName;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// The cast through Object lets the downcast compile whatever type preInvoke declares. If
		// the instance returned is not a BusinessFlowManagerBean, the ClassCastException is raised
		// inside the try and ends in the Throwable branch. The value 280 must equal the one passed
		// to postInvoke in this method's finally block. Each method here uses its own value, 280
		// through 288.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					280, s, args); 
		// Reached only after preInvoke returns. If preInvoke fails, the bean is not called, but
		// the finally block still calls postInvoke with the same s.
		ejb.skip(
				
				piid
				
			
				, activityName
				
			);
	}
	catch (EngineAmbiguousActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		// The exception is recorded on s before it is rethrown, so s already carries it when the
		// finally block passes s to postInvoke.
		throw ex;
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineParameterNullException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineProcessWrongBuildVersionException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineUnknownActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongTypeException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (javax.ejb.EJBException ex) {
		// EJBException is unchecked. It is recorded with setUncheckedLocalException and not
		// rethrown from this block, unlike the checked engine exceptions above.
		s.setUncheckedLocalException(ex);
	}
	catch (java.rmi.RemoteException ex) {
		// This catch compiles only because a call in the try block declares RemoteException. It
		// must stay ahead of the Throwable catch, which would otherwise make it unreachable.
		s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
		// Takes every remaining failure, including runtime errors from the bean and from the cast
		// after preInvoke. It must remain the final catch clause.
		s.setUncheckedLocalException(ex);
	}
	finally {
		// postInvoke runs on every path: normal return, rethrown checked exception, and recorded
		// unchecked failure. A RemoteException from it is recorded on s, the same as one from the
		// body.
		try {
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					280, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			// The inner finally returns s to the container even when postInvoke throws something
			// other than RemoteException. s must not be used after this call.
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards skipAndJump with a typed AIID. Unlike the String overload below, it neither declares
 * nor catches IdWrongTypeException.
 */
public void skipAndJump(AIID aiid, String targetActivityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			// Order must match the bean parameters: aiid, then targetActivityName.
			args = new Object[2];
			args[0] = aiid;
			args[1] = targetActivityName;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 281, which postInvoke in this method's finally block must repeat.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					281, s, args); 
		ejb.skipAndJump(
				
				aiid
				
			
				, targetActivityName
				
			);
	}
	catch (EngineAmbiguousActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineParameterNullException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineProcessWrongBuildVersionException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineUnknownActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineUnsupportedJumpException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					281, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards skipAndJump with the activity id as a String. This overload adds IdWrongTypeException
 * to the declared and caught types; the AIID overload has no such entry.
 */
public void skipAndJump(String aiid, String targetActivityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[2];
			args[0] = aiid;
			args[1] = targetActivityName;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 282, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					282, s, args); 
		ejb.skipAndJump(
				
				aiid
				
			
				, targetActivityName
				
			);
	}
	catch (EngineAmbiguousActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineParameterNullException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineProcessWrongBuildVersionException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineUnknownActivityException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineUnsupportedJumpException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongTypeException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					282, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend for a typed PIID with no time limit. It has no IdWrongTypeException branch;
 * only the String-id overloads have one.
 */
public void suspend(PIID piId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[1];
			args[0] = piId;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 283, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					283, s, args); 
		ejb.suspend(
				
				piId
				
			);
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					283, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend for a typed PIID with an int duration. Only the int-duration overloads declare
 * and catch InvalidParameterValueException.
 */
public void suspend(PIID piId, int duration) throws EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[2];
			args[0] = piId;
			// The int is boxed because args holds Objects only. The bean itself still receives the
			// primitive duration.
			args[1] = 
				new Integer(duration)
			;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 284, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					284, s, args); 
		ejb.suspend(
				
				piId
				
			
				, duration
				
			);
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerNotFoundException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (InvalidParameterValueException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					284, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend with a String duration plus a calendar name and a calendar JNDI name. Only this
 * overload declares and catches EngineCalendarNotFoundException.
 */
public void suspend(PIID piId, String duration, String calendarName, String calendarJndiName) throws EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			// Four slots, in bean parameter order: piId, duration, calendarName, calendarJndiName.
			args = new Object[4];
			args[0] = piId;
			args[1] = duration;
			args[2] = calendarName;
			args[3] = calendarJndiName;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 285, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					285, s, args); 
		ejb.suspend(
				
				piId
				
			
				, duration
				
			
				, calendarName
				
			
				, calendarJndiName
				
			);
	}
	catch (EngineCalendarNotFoundException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineParameterNullException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerNotFoundException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					285, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend for a typed PIID up to a given Calendar time. args[1] and the bean call receive
 * the same Calendar reference.
 */
public void suspend(PIID piId, java.util.Calendar suspendUntil) throws EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[2];
			args[0] = piId;
			args[1] = suspendUntil;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 286, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					286, s, args); 
		ejb.suspend(
				
				piId
				
			
				, suspendUntil
				
			);
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineParameterNullException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerNotFoundException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					286, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend for a process instance given as a String id, with no time limit. It adds
 * IdWrongTypeException beside the errors of the PIID overload.
 */
public void suspend(String piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[1];
			args[0] = piid;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 287, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					287, s, args); 
		ejb.suspend(
				
				piid
				
			);
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongTypeException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					287, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * Forwards suspend with a String id and an int duration. It combines the IdWrongTypeException
 * branch of the String overloads with the InvalidParameterValueException branch of the
 * int-duration overloads.
 */
public void suspend(String piid, int duration) throws EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
	// Declare local variables.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = null;

	try {
		// the arguments are passed on only when JACC security needs them
		if(container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[2];
			args[0] = piid;
			// Boxed for args only; the bean call below passes the primitive int.
			args[1] = 
				new Integer(duration)
			;
		}
		// Call preInvoke to signal the beginning of the business method.
		
		BusinessFlowManagerBean ejb = null;
		// Uses 288, matched by postInvoke below.
		ejb = (BusinessFlowManagerBean) (Object)
			container.preInvoke(this, 
					288, s, args); 
		ejb.suspend(
				
				piid
				
			
				, duration
				
			);
	}
	catch (EngineNotAuthorizedException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineSchedulerNotFoundException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongKindException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (EngineWrongStateException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongFormatException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (IdWrongTypeException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (InvalidParameterValueException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (ObjectDoesNotExistException ex) {
		// Set the business method checked exception to the deployed support class.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (UnexpectedFailureException ex) {
		// Set the business method checked exception to the deployed support class.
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
			// Call postInvoke to signal the end of the business method.
			container.postInvoke(this, 
					288, s);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			container.putEJSDeployedSupport(s);
		}
	}
}
}
