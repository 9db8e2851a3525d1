/*
 * Implements the remote BusinessFlowManager interface by passing each call through the container
 * inherited from EJSWrapper to a BusinessFlowManagerBean. All six methods follow the same
 * sequence: take an EJSDeployedSupport from the container, pack the arguments into an Object array
 * only when doesJaccNeedsEJBArguments asks for them, and call preInvoke with a per-method number
 * to get the bean. They then call the bean method of the same name with the unchanged arguments.
 * Declared checked exceptions are recorded on the EJSDeployedSupport and rethrown as they are, and
 * any other Throwable is recorded as unchecked and rethrown inside a RemoteException. The finally
 * block always calls postInvoke with the same number and then hands the EJSDeployedSupport back
 * with putEJSDeployedSupport, in that order.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own, so each call keeps its state in local variables and the container
 * reference comes from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Forwards the time-based suspend to the bean using method number 229, the first of the six
     * numbers 229 to 234 that the methods use in declaration order.
     */
    public void suspend(String aProcessID, int aTime) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Obtained before the try so that every catch clause and the finally block can use it; if this
	// call itself throws, neither postInvoke nor putEJSDeployedSupport runs.
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	// Stays null unless the container asks for the arguments, and null is what preInvoke then
	// receives.
	Object[] theArguments = null;        
	try
	{
	    // The array is built only when this check is true, so in the common case no Object array
	    // is allocated for this call.
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		// Size 2 matches the two parameters, and the index order follows the parameter order.
		theArguments = new Object[2];  
		theArguments[0] =  aProcessID;
		// The Object array cannot hold an int, so aTime is boxed; for example aTime 30 is stored
		// as Integer 30 at index 1.
		theArguments[1] = new Integer(aTime); 
	    }
	    // preInvoke returns the bean instance that does the work, and the cast assumes it is a
	    // BusinessFlowManagerBean; number 229 must match the one passed to postInvoke below.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 229, ds, theArguments);   
	    // Any exception thrown here or by preInvoke reaches the catch clauses below.
	    beanRef.suspend(aProcessID, aTime);
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recording the exception as checked before rethrowing lets postInvoke see how the call
	    // ended, while the caller receives the same exception object.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.InvalidParameterValueException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    // Catches anything not listed above, such as runtime exceptions or errors, records it as
	    // unchecked and wraps it as the cause of a RemoteException so the caller sees a declared
	    // type.
	    ds.setUncheckedException(ex);
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    // Runs after success and after every catch clause, so postInvoke is paired with each
	    // preInvoke that was reached.
	    try
	    {
		// The number 229 must stay equal to the value given to preInvoke for this method.
		container.postInvoke(this, 229, ds);
	    }
	    finally
	    {
                // The inner finally hands ds back even when postInvoke throws, so the support
                // object is not lost on that path.
                container.putEJSDeployedSupport(ds);
	    }
	}
    }

    /**
     * Forwards the scheduler-based suspend, which takes a date and time as strings, to the bean
     * using method number 230.
     */
    public void suspend(String aProcessID, String aScheduler, String startDate, String startTime) throws com.ibm.bpe.api.EngineCalendarNotFoundException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	Object[] theArguments = null;        
	try
	{
	    // All four parameters are Strings, so unlike the int overload nothing needs boxing when
	    // the arguments are packed.
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		// Four slots, one for each parameter in declaration order: process id, scheduler, start
		// date and start time.
		theArguments = new Object[4];  
		theArguments[0] =  aProcessID;
		theArguments[1] =  aScheduler;
		theArguments[2] =  startDate;
		theArguments[3] =  startTime;
	    }
	    // Method number 230 here and in postInvoke identifies this overload to the container.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 230, ds, theArguments);   
	    beanRef.suspend(aProcessID, aScheduler, startDate, startTime);
	}
	catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex)
	{
	    // EngineCalendarNotFoundException is declared and caught only in this suspend overload,
	    // not in the int or Calendar ones.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    // Any Throwable not caught above ends up as the cause of the RemoteException thrown to the
	    // caller.
	    ds.setUncheckedException(ex);
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 230 again so the container can pair this postInvoke with the preInvoke above.
		container.postInvoke(this, 230, ds);
	    }
	    finally
	    {
                // Always runs, even when postInvoke fails, so ds is always handed back.
                container.putEJSDeployedSupport(ds);
	    }
	}
    }

    /**
     * Forwards the Calendar-based suspend to the bean using method number 231.
     */
    public void suspend(String aProcessID, Calendar aTimeSpec) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	Object[] theArguments = null;        
	try
	{
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		theArguments = new Object[2];  
		theArguments[0] =  aProcessID;
		// The array slot holds the same Calendar reference that is later passed to the bean.
		theArguments[1] =  aTimeSpec;
	    }
	    // preInvoke gets the two packed arguments, or null when the container did not request
	    // them.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 231, ds, theArguments);   
	    // The bean receives the original parameters, not the packed array.
	    beanRef.suspend(aProcessID, aTimeSpec);
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException ex)
	{
	    // EngineParameterNullException is declared here and in the four-string overload but not in
	    // the int overload.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    ds.setUncheckedException(ex);
	    // Wraps every other Throwable so that nothing unchecked leaves this method without being
	    // recorded on ds first.
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Number 231 matches the preInvoke call above.
		container.postInvoke(this, 231, ds);
	    }
	    finally
	    {
                container.putEJSDeployedSupport(ds);
	    }
	}
    }

    /**
     * Transfers the work item of an activity, identified by an AIID, with method number 232, and
     * declares the widest set of checked exceptions after the String-id overload.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aActivityID, int aWIOId, java.lang.String aUserID, java.lang.String aOrgEntity) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	Object[] theArguments = null;        
	try
	{
	    // As in the other methods, the arguments are collected only when the container requests
	    // them for this call.
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		theArguments = new Object[4];  
		theArguments[0] =  aActivityID;
		// The int work item id is boxed so it fits into the Object array; for example aWIOId 7
		// becomes Integer 7 at index 1.
		theArguments[1] = new Integer(aWIOId); 
		theArguments[2] =  aUserID;
		theArguments[3] =  aOrgEntity;
	    }
	    // Number 232 is used for this AIID overload only; the PIID and String overloads use 233
	    // and 234.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 232, ds, theArguments);   
	    beanRef.transferWorkItem(aActivityID, aWIOId, aUserID, aOrgEntity);
	}
	catch (com.ibm.bpe.api.ApplicationVetoException ex)
	{
	    // ApplicationVetoException is the first of fifteen checked exceptions this method records
	    // and rethrows unchanged.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.HumanTaskManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.InvalidLengthException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UserDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    ds.setUncheckedException(ex);
	    // Any other failure reaches the caller as a RemoteException whose cause is the original
	    // Throwable.
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Number 232 must stay equal to the value given to preInvoke for this overload.
		container.postInvoke(this, 232, ds);
	    }
	    finally
	    {
                // Handing ds back sits in an inner finally so a failing postInvoke cannot skip it.
                container.putEJSDeployedSupport(ds);
	    }
	}
    }

    /**
     * Same transfer as the AIID overload, but for a work item addressed by a process instance id
     * (PIID), using method number 233.
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID aProcessInstanceID, int aWIOId, java.lang.String aUserID, java.lang.String aOrgEntity) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	Object[] theArguments = null;        
	try
	{
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		// The PIID goes into index 0 as it is, and the remaining slots follow the same order as
		// the AIID overload.
		theArguments = new Object[4];  
		theArguments[0] =  aProcessInstanceID;
		theArguments[1] = new Integer(aWIOId); 
		theArguments[2] =  aUserID;
		theArguments[3] =  aOrgEntity;
	    }
	    // Only the method number 233 distinguishes this call to preInvoke from the other transfer
	    // overloads.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 233, ds, theArguments);   
	    beanRef.transferWorkItem(aProcessInstanceID, aWIOId, aUserID, aOrgEntity);
	}
	catch (com.ibm.bpe.api.ApplicationVetoException ex)
	{
	    // Like the AIID overload, this method does not declare or catch IdWrongTypeException; only
	    // the String-id overload does.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.HumanTaskManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.InvalidLengthException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UserDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    ds.setUncheckedException(ex);
	    // The RemoteException carries the original Throwable as its cause.
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// 233 again, matching preInvoke.
		container.postInvoke(this, 233, ds);
	    }
	    finally
	    {
                container.putEJSDeployedSupport(ds);
	    }
	}
    }

    /**
     * Transfers a work item whose process instance is given as a plain String, using method number
     * 234.
     */
    public void transferWorkItem(String processInstanceID, int aWIOId, java.lang.String aUserID, java.lang.String aOrgEntity) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
	EJSDeployedSupport ds=container.getEJSDeployedSupport(this);  
	BusinessFlowManagerBean beanRef = null;              
	Object[] theArguments = null;        
	try
	{
	    if(container.doesJaccNeedsEJBArguments(this)) 
	    { 
		// Index 0 holds the String id unchanged, and the bean performs any parsing of it.
		theArguments = new Object[4];  
		theArguments[0] =  processInstanceID;
		theArguments[1] = new Integer(aWIOId); 
		theArguments[2] =  aUserID;
		theArguments[3] =  aOrgEntity;
	    }
	    // Number 234 is the last one used here and is given again to postInvoke below.
	    beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 234, ds, theArguments);   
	    beanRef.transferWorkItem(processInstanceID, aWIOId, aUserID, aOrgEntity);
	}
	catch (com.ibm.bpe.api.ApplicationVetoException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.EngineWrongStateException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.HumanTaskManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException ex)
	{
	    // Only this transfer overload catches IdWrongTypeException, because only its id arrives as
	    // an untyped String.
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.InvalidLengthException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UserDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (com.ibm.bpe.api.WorkItemManagerException ex)
	{
	    ds.setCheckedException(ex);                           
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    ds.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    ds.setUncheckedException(ex);
	    // Unlisted throwables are recorded as unchecked and returned to the caller inside a
	    // RemoteException.
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Runs after both success and failure, with number 234 matching preInvoke.
		container.postInvoke(this, 234, ds);
	    }
	    finally
	    {
                // The final step in every method: ds goes back to the container even if postInvoke
                // threw.
                container.putEJSDeployedSupport(ds);
	    }
	}
    }
}
