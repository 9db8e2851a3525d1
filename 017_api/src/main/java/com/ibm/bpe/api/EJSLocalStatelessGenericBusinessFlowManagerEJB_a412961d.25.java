/*
 * Forwards each call on the local business flow manager interface to a BusinessFlowManagerBean
 * that the container supplies, and wraps that call in the container's invocation protocol. Every
 * method follows one sequence: take an EJSDeployedSupport from the container, build an argument
 * array only when the container reports that JACC needs the arguments, call preInvoke with the
 * method's own number to get the bean, and call the bean method of the same name. A finally block
 * then calls postInvoke with the same number and hands the support object back through
 * putEJSDeployedSupport. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged, while EJBException, RemoteException and any other Throwable are only
 * recorded. The support object s is the one piece of state that the try, catch and finally parts
 * of a single call share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Every method below uses the inherited container field and has its own fixed method number: 220
 * for skip(String), rising in declaration order to 228 for suspend(String). Each number is passed
 * to both preInvoke and postInvoke, so a method added here needs an unused number, written
 * identically in both calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

/**
 * Skips an activity instance identified by a string id, using method number 220. The caller gets
 * back exactly the checked exception instances that the bean throws.
 */
public void skip(String activityInstanceId) throws EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	// Stays null if preInvoke throws. In that case the bean method is never called, and the
	// failure goes to the catch blocks below.
	BusinessFlowManagerBean beanRef = null;
	// Left null when JACC does not need the arguments, so preInvoke then receives null instead of
	// an array.
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		// the arguments are only handed over when JACC needs them for the authorization check
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // One slot per parameter in declaration order; for example, skip("A1") yields args =
		    // {"A1"}.
		    args = new Object[1]; args[0] = (Object) activityInstanceId; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 220, s, args);
		// The cast has no effect on a value that is already a String. The bean method is void, so
		// a successful call returns nothing to the caller.
		beanRef.skip((String) activityInstanceId);
		// END Invocation
	} // END Try Block

	catch (EngineNotAuthorizedException ex) {
		// The exception is stored on s before the rethrow, so the s that postInvoke receives in
		// the finally block carries it, and the caller still gets the same instance.
		s.setCheckedException(ex); throw ex; }

	catch (EngineProcessWrongBuildVersionException ex) {
		// Each declared checked exception has its own catch so that the rethrow keeps its exact
		// type. A declared exception left without a catch here would fall to the Throwable branch
		// and be recorded as unchecked instead of reaching the caller.
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongTypeException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		// Unlike the checked branches, this one does not rethrow, and only the finally block runs
		// afterwards. Anything the caller sees for this failure therefore comes from postInvoke or
		// putEJSDeployedSupport.
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		// RemoteException is not in this method's throws clause, so it can only be recorded here,
		// not rethrown as is.
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		// Catches runtime exceptions, errors and any checked exception not listed above. It must
		// stay after the specific catches, because Java rejects a catch made unreachable by an
		// earlier, broader one.
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		// Runs on success and on every failure path, so postInvoke is reached and s is handed back
		// either way.
		try { // BEGIN Invocation Postprocessing
			// The number 220 must stay equal to the one given to preInvoke in this method.
			container.postInvoke(this, 220, s);
		} catch (RemoteException ex) {
			 // A RemoteException from postInvoke is recorded on s rather than thrown, the same
			 // treatment the invocation's own RemoteException gets.
			 s.setUncheckedLocalException(ex); }
		finally {
		    // The nested finally hands s back to the container even when postInvoke throws
		    // something other than RemoteException.
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Skips an activity found through a process instance id and an activity name, using method number
 * 221. Both strings reach the bean in their declared order.
 */
public void skip(String processInstanceId, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // Order matters here: args[0] is the process instance id and args[1] is the activity
		    // name. For example, skip("P1", "Review") yields {"P1", "Review"}.
		    args = new Object[2]; args[0] = (Object) processInstanceId; args[1] = (Object) activityName; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 221, s, args);
		// Both parameters are declared String, so this call resolves to the bean's two-String
		// skip, not the one-argument form.
		beanRef.skip((String) processInstanceId, (String) activityName);
		// END Invocation
	} // END Try Block

	catch (EngineAmbiguousActivityException ex) {
		// EngineAmbiguousActivityException and EngineParameterNullException are caught here but
		// not in skip(String), because only this overload declares them.
		s.setCheckedException(ex); throw ex; }

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineParameterNullException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineProcessWrongBuildVersionException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineUnknownActivityException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongTypeException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		// Recorded without a rethrow, as in every method here.
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 221 must match the preInvoke call above.
			container.postInvoke(this, 221, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    // s is returned on every path, including when postInvoke fails.
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * This overload takes a typed AIID and uses method number 222. Its throws clause has no
 * IdWrongTypeException, so it has no catch for that exception.
 */
public void skipAndJump(AIID activityInstanceId, String targetId) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // The AIID object itself goes into args[0], not a string form of it, so JACC sees a
		    // different argument type here than in the String overload below.
		    args = new Object[2]; args[0] = (Object) activityInstanceId; args[1] = (Object) targetId; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 222, s, args);
		// Overload resolution uses the static types, so this calls the bean's AIID, String variant
		// of skipAndJump.
		beanRef.skipAndJump((AIID) activityInstanceId, (String) targetId);
		// END Invocation
	} // END Try Block

	catch (EngineAmbiguousActivityException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineParameterNullException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineProcessWrongBuildVersionException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineUnknownActivityException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineUnsupportedJumpException ex) {
		// EngineUnsupportedJumpException is caught only in the two skipAndJump methods in this
		// code.
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 222 must match the preInvoke call in this method.
			container.postInvoke(this, 222, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * This String-id counterpart of the AIID overload uses method number 223, and adds
 * IdWrongTypeException to the exceptions it passes on.
 */
public void skipAndJump(String activityInstanceId, String targetId) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // Same two-slot layout as the AIID overload, but args[0] here holds a String.
		    args = new Object[2]; args[0] = (Object) activityInstanceId; args[1] = (Object) targetId; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 223, s, args);
		// Both static types are String, so this calls the bean's String, String variant.
		beanRef.skipAndJump((String) activityInstanceId, (String) targetId);
		// END Invocation
	} // END Try Block

	catch (EngineAmbiguousActivityException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineParameterNullException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineProcessWrongBuildVersionException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineUnknownActivityException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineUnsupportedJumpException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongTypeException ex) {
		// In the code shown, IdWrongTypeException is caught only by methods that take the id as a
		// String: both skip methods, this skipAndJump, and suspend(String).
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 223 must match the preInvoke call in this method.
			container.postInvoke(this, 223, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Suspends a process instance identified by a typed PIID, with no time argument, using method
 * number 224.
 */
public void suspend(PIID processInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // A one-slot array holding the PIID reference.
		    args = new Object[1]; args[0] = (Object) processInstanceId; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 224, s, args);
		// The single-argument PIID call selects the bean's suspend(PIID) among its overloads.
		beanRef.suspend((PIID) processInstanceId);
		// END Invocation
	} // END Try Block

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 224 must match the preInvoke call in this method.
			container.postInvoke(this, 224, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Suspends with an int duration, using method number 225. It additionally declares
 * EngineSchedulerException, EngineSchedulerNotFoundException and InvalidParameterValueException,
 * and each has its own catch.
 */
public void suspend(PIID processInstanceId, int duration) throws EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // An Object array cannot hold an int, so duration is boxed; for example, 3600 becomes
		    // an Integer holding 3600 in args[1]. Boxing happens only when JACC needs the
		    // arguments.
		    args = new Object[2]; args[0] = (Object) processInstanceId; args[1] = (Object) new Integer(duration); }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 225, s, args);
		// The (int) cast has no effect. The bean receives the primitive value directly, not the
		// boxed copy in args.
		beanRef.suspend((PIID) processInstanceId, (int) duration);
		// END Invocation
	} // END Try Block

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerNotFoundException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (InvalidParameterValueException ex) {
		// InvalidParameterValueException is caught only in this overload among the methods shown.
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 225 must match the preInvoke call in this method.
			container.postInvoke(this, 225, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Suspends with a duration given as text together with two calendar names, using method number
 * 226. All four parameters are forwarded unchanged.
 */
public void suspend(PIID processInstanceId, String duration, String calendarName, String calendarJndiName) throws EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // Four slots in parameter order: the id, the duration text, calendarName, then
		    // calendarJndiName.
		    args = new Object[4]; args[0] = (Object) processInstanceId; args[1] = (Object) duration; args[2] = (Object) calendarName; args[3] = (Object) calendarJndiName; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 226, s, args);
		// The static types PIID, String, String and String select the bean's four-argument
		// suspend.
		beanRef.suspend((PIID) processInstanceId, (String) duration, (String) calendarName, (String) calendarJndiName);
		// END Invocation
	} // END Try Block

	catch (EngineCalendarNotFoundException ex) {
		// EngineCalendarNotFoundException is caught only in this overload among the methods shown.
		s.setCheckedException(ex); throw ex; }

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineParameterNullException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerNotFoundException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 226 must match the preInvoke call in this method.
			container.postInvoke(this, 226, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Suspends until a given Calendar point in time, using method number 227.
 */
public void suspend(PIID processInstanceId, Calendar dateTime) throws EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // args[1] holds the same Calendar reference that the bean call below receives, not a
		    // separate copy.
		    args = new Object[2]; args[0] = (Object) processInstanceId; args[1] = (Object) dateTime; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 227, s, args);
		// The (Calendar) cast has no effect and selects the bean's PIID, Calendar overload.
		beanRef.suspend((PIID) processInstanceId, (Calendar) dateTime);
		// END Invocation
	} // END Try Block

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineParameterNullException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineSchedulerNotFoundException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 227 must match the preInvoke call in this method.
			container.postInvoke(this, 227, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

/**
 * Suspends a process instance identified by a string id, using method number 228, the highest
 * number used in this code.
 */
public void suspend(String processInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
{
	// BEGIN Variables
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	BusinessFlowManagerBean beanRef = null;
	Object[] args = null;
	// END Variables

	try
	{ // BEGIN Try Block
		// BEGIN Invocation Preprocessing
		if (container.doesJaccNeedsEJBArguments(this)) {
		    // A one-slot array holding the string id.
		    args = new Object[1]; args[0] = (Object) processInstanceId; }
		// END Invocation Preprocessing

		// BEGIN Invocation
		beanRef =
		    (BusinessFlowManagerBean) container.preInvoke
		    (this, 228, s, args);
		// The static type String selects the bean's suspend(String) rather than suspend(PIID).
		beanRef.suspend((String) processInstanceId);
		// END Invocation
	} // END Try Block

	catch (EngineNotAuthorizedException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongKindException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EngineWrongStateException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongFormatException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (IdWrongTypeException ex) {
		// This catch is what separates this method from suspend(PIID), which neither declares nor
		// catches IdWrongTypeException.
		s.setCheckedException(ex); throw ex; }

	catch (ObjectDoesNotExistException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (UnexpectedFailureException ex) {
		s.setCheckedException(ex); throw ex; }

	catch (EJBException ejbEx) {
		s.setUncheckedLocalException(ejbEx); }

	catch (RemoteException remoteEx) {
		s.setUncheckedLocalException(remoteEx); }

	catch (Throwable t) {
		s.setUncheckedLocalException(t); }
	finally { // BEGIN Finally Block
		try { // BEGIN Invocation Postprocessing
			// The number 228 must match the preInvoke call in this method.
			container.postInvoke(this, 228, s);
		} catch (RemoteException ex) {
			 s.setUncheckedLocalException(ex); }
		finally {
		    // The last step on every path: s goes back to the container after postInvoke, whatever
		    // the outcome.
		    container.putEJSDeployedSupport(s); }
		// END Invocation Postprocessing
	} // END Finally Block
}

}
