package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

import java.util.TimeZone;

/**
 * Remote wrapper for the business flow manager bean. Each method hands the call to a
 * BusinessFlowManagerBean instance that the container supplies, and every call follows the same
 * pattern: getEJSDeployedSupport, then preInvoke, then the bean call, then postInvoke, and finally
 * putEJSDeployedSupport.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Forcefully terminates the process applying the specified persistence option.
     * 
     * @param processInstanceID  - <code>id</code> of the process instance that should be terminated
     * @param persistence - The persistence option
     *                                                
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the process
     * @throws EngineWrongKindException - If the method is invoked on a wrong object kind
     * @throws EngineWrongStateException - If the object is in the wrong state for the called method
     * @throws IdWrongTypeException - If the specified ID is the wrong type
     * @throws InvalidParameterValueException - If a specified parameter is not a valid value 
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     */
    public void forceTerminate(String processInstanceID, int persistence) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This key is passed unchanged to both preInvoke and postInvoke, so the container links
	    // the two calls to the same method. Each method in this class uses its own value, from 173
	    // up to 182, and a copied method must not reuse another method's key.
	    int procKey = 173;
	    
	    // The support object is fetched before the try block so that the finally block can always
	    // reach it. The catch blocks record exceptions on it, and postInvoke reads them.
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			// The argument array is built only when the container asks for the EJB arguments.
			// Otherwise null is passed, which saves an allocation on every call.
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // The array keeps the parameter order of the method signature. Index 0 is
		        // processInstanceID and index 1 is persistence.
		        Object [] __parms = new Object[2];
		        __parms[0] = processInstanceID;
		        // An int cannot go into an Object array, so persistence is boxed into an Integer
		        // here. The bean call below still receives the plain int.
		        __parms[1] = new Integer(persistence);
			    // The bean reference is valid only between preInvoke and postInvoke. It is not
			    // kept beyond this call.
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.forceTerminate ( processInstanceID , persistence );
		    } 
		    else {
		        
		        // The cast gives the null literal the Object[] type that the preInvoke parameter
		        // expects.
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.forceTerminate ( processInstanceID , persistence );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Each declared checked exception is recorded on the support object as a checked
		    // exception. It is then rethrown unchanged, so the remote caller receives the declared
		    // type and not a wrapped one.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongStateException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongTypeException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(InvalidParameterValueException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    // A RemoteException is recorded as unchecked on the support object before postInvoke
    	    // runs.
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    // An EJBException is recorded as unchecked on the support object before postInvoke
    	    // runs.
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // This catch must stay after the specific catches. Java rejects a catch clause for a
     	    // subclass that follows a catch for its superclass. Any other throwable is recorded
     	    // and then wrapped, with the original kept as the cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The inner finally returns the support object to the container even when postInvoke
			// throws. Without it, a failing postInvoke would leave the object unreturned.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Creates a new work list.
     * 
     * @param workListName - Name of the work list
     * @param author - The author of the work list
     * @param filter - A filter which must be satisfied by the elements of the list
     * @param order - Defines the ordering of the elements of the list
     * @param maxSize - The maximum size of the list
     * @param timeZone - Time zone
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws InvalidLengthException - If a specified parameter is longer than allowed
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     */
    public void newWorkList(String workListName, String author, String filter, String order, Integer maxSize, TimeZone timeZone) throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This key is shared by preInvoke and postInvoke for this method only.
	    int procKey = 174;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // Six slots are used, in signature order. maxSize and timeZone are already
		        // objects, so they are stored as given, including when they are null.
		        Object [] __parms = new Object[6];
		        __parms[0] = workListName;
		        __parms[1] = author;
		        __parms[2] = filter;
		        __parms[3] = order;
		        __parms[4] = maxSize;
		        __parms[5] = timeZone;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.newWorkList ( workListName , author , filter , order , maxSize , timeZone );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.newWorkList ( workListName , author , filter , order , maxSize , timeZone );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(InvalidLengthException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    // Unchecked remote and container exceptions are recorded for postInvoke.
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable is recorded and then rethrown as a RemoteException whose cause
     	    // is the original.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Restarts a process instance
     * 
     * @param processInstanceID - ID of process instance
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineProcessModelStoppedException - If the process model is stopped
     * @throws EngineWrongKindException - If the method is invoked on a wrong object kind
     * @throws EngineWrongStateException - If the object is in the wrong state for the called method
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void restart(PIID processInstanceID) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This overload takes a PIID. The String overload below uses a different key, so each
	    // overload is dispatched separately.
	    int procKey = 175;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // The single slot holds the PIID as passed.
		        Object [] __parms = new Object[1];
		        __parms[0] = processInstanceID;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.restart ( processInstanceID );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.restart ( processInstanceID );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged. ProcessException is one
		    // of them.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineProcessModelStoppedException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongStateException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Restarts a process instance
     * 
     * @param processInstanceID - ID of process instance
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineProcessModelStoppedException - If the process model is stopped
     * @throws EngineWrongKindException - If the method is invoked on a wrong object kind
     * @throws EngineWrongStateException - If the object is in the wrong state for the called method
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws IdWrongTypeException - If the specified ID is the wrong type
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void restart(String processInstanceID) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the String overload of restart. Unlike the PIID form, this form also
	    // declares IdWrongTypeException.
	    int procKey = 176;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // The String ID is passed as is and is not converted here.
		        Object [] __parms = new Object[1];
		        __parms[0] = processInstanceID;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.restart ( processInstanceID );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.restart ( processInstanceID );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineProcessModelStoppedException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongStateException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongTypeException ex)
		{
		    // This catch exists only in the String overloads, where the ID's type is checked by
		    // the bean.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Resumes a process instance
     * 
     * @param processInstanceID - ID of process instance
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineWrongKindException - If the method is invoked on a wrong object kind
     * @throws EngineWrongStateException - If the object is in the wrong state for the called method
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     */
    public void resume(PIID processInstanceID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the PIID overload of resume.
	    int procKey = 177;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // The single slot holds the PIID as passed.
		        Object [] __parms = new Object[1];
		        __parms[0] = processInstanceID;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.resume ( processInstanceID );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.resume ( processInstanceID );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongStateException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Resumes a process instance
     * 
     * @param processInstanceID - ID of process instance
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineWrongKindException - If the method is invoked on a wrong object kind
     * @throws EngineWrongStateException - If the object is in the wrong state for the called method
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws IdWrongTypeException - If the specified ID is the wrong type
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     */
    public void resume(String processInstanceID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the String overload of resume. This form also declares
	    // IdWrongTypeException.
	    int procKey = 178;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // The single slot holds the String ID unchanged.
		        Object [] __parms = new Object[1];
		        __parms[0] = processInstanceID;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.resume ( processInstanceID );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.resume ( processInstanceID );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineWrongStateException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongTypeException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Sends a message to a process instance
     * 
     * @param processInstanceID - ID of process instance
     * @param id2 - VTID of the receiver
     * @param operation - ATID of the receiver
     * @param outputMessage - Message
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws IdAndCorrelationSetMismatchException - If the specified ID does not match the specified correlation set
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws MissingPartsException - If the message does not contain all the required elements
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws ProcessInstanceNotUniqueException - If the process instance is not unique
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void sendMessage(PIID processInstanceID, VTID id2, ATID operation, ClientObjectWrapper outputMessage) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the typed-ID overload of sendMessage, which takes a PIID, a VTID and
	    // an ATID.
	    int procKey = 179;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // Four slots are used, in signature order. outputMessage sits at index 3.
		        Object [] __parms = new Object[4];
		        __parms[0] = processInstanceID;
		        __parms[1] = id2;
		        __parms[2] = operation;
		        __parms[3] = outputMessage;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , outputMessage );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , outputMessage );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdAndCorrelationSetMismatchException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(MissingPartsException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessInstanceNotUniqueException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Sends a message to a process instance
     * 
     * @param processInstanceID - ID of process instance
     * @param id2 - ID of the receiver
     * @param operation - Operation name
     * @param outputMessage - Message
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws IdAndCorrelationSetMismatchException - If the specified ID does not match the specified correlation set
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws IdWrongTypeException - If the specified ID is the wrong type
     * @throws MissingPartsException - If the message does not contain all the required elements
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws ProcessInstanceNotUniqueException - If the process instance is not unique
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void sendMessage(String processInstanceID, String id2, String operation, ClientObjectWrapper outputMessage) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the four-String-argument overload of sendMessage.
	    int procKey = 180;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // Four slots are used, in signature order. The receiver ID and the operation are
		        // passed as plain strings.
		        Object [] __parms = new Object[4];
		        __parms[0] = processInstanceID;
		        __parms[1] = id2;
		        __parms[2] = operation;
		        __parms[3] = outputMessage;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , outputMessage );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , outputMessage );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged. IdWrongTypeException is
		    // included here.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdAndCorrelationSetMismatchException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongTypeException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(MissingPartsException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessInstanceNotUniqueException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Sends a message to a process instance
     * 
     * @param processInstanceID - ID of process instance
     * @param id2 - ID of the receiver
     * @param operation - Operation name
     * @param messageFormat - Message format
     * @param outputMessage - Message
     * @param context - Reply context
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineParameterNullException - If a required parameter is <code>null</code>
     * @throws IdAndCorrelationSetMismatchException - If the specified ID does not match the specified correlation set
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws MissingPartsException - If the message does not contain all the required elements
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws ProcessInstanceNotUniqueException - If the process instance is not unique
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void sendMessage(String processInstanceID, String id2, String operation, String messageFormat, ClientObjectWrapper outputMessage, ReplyContextWrapper context) throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the overload that adds messageFormat and a reply context.
	    int procKey = 181;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // Six slots are used, in signature order. messageFormat sits at index 3 and
		        // context at index 5.
		        Object [] __parms = new Object[6];
		        __parms[0] = processInstanceID;
		        __parms[1] = id2;
		        __parms[2] = operation;
		        __parms[3] = messageFormat;
		        __parms[4] = outputMessage;
		        __parms[5] = context;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , messageFormat , outputMessage , context );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , messageFormat , outputMessage , context );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    // EngineParameterNullException is declared only for this overload and the next one.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineParameterNullException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdAndCorrelationSetMismatchException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(MissingPartsException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessInstanceNotUniqueException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned even if postInvoke fails.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }

    /**
     * Sends a message to a process instance
     * 
     * @param processInstanceID - ID of process instance
     * @param id2 - ID of the receiver
     * @param operation - Operation name
     * @param messageFormat - Message format
     * @param outputMessage - Message
     * @param context - Reply context
     * @param messageClass - Message class
     * @param counterPart - Counterpart
     * 
     * @throws EngineNotAuthorizedException - If the caller is not authorized to administer the business process
     * @throws EngineParameterNullException - If a required parameter is <code>null</code>
     * @throws IdAndCorrelationSetMismatchException - If the specified ID does not match the specified correlation set
     * @throws IdWrongFormatException - If any ID has an invalid format
     * @throws MissingPartsException - If the message does not contain all the required elements
     * @throws ObjectDoesNotExistException - If an object of the type specified in the ID does not exist
     * @throws ProcessInstanceNotUniqueException - If the process instance is not unique
     * @throws UnexpectedFailureException - If there is an unexpected problem during processing
     * @throws ProcessException - If the process reports a failure
     */
    public void sendMessage(String processInstanceID, String id2, String operation, String messageFormat, ClientObjectWrapper outputMessage, ReplyContextWrapper context, int messageClass, String counterPart) throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	    // This is the key for the longest sendMessage overload, which adds messageClass and
	    // counterPart.
	    int procKey = 182;
	    
	    com.ibm.ejs.container.EJSDeployedSupport s =
		      	container.getEJSDeployedSupport(this);
			
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
		        
		        // Eight slots are used, in signature order. messageClass sits at index 6 and
		        // counterPart at index 7.
		        Object [] __parms = new Object[8];
		        __parms[0] = processInstanceID;
		        __parms[1] = id2;
		        __parms[2] = operation;
		        __parms[3] = messageFormat;
		        __parms[4] = outputMessage;
		        __parms[5] = context;
		        // messageClass is an int, so it is boxed into an Integer to fit the Object array.
		        // The bean still receives the primitive.
		        __parms[6] = new Integer(messageClass);
		        __parms[7] = counterPart;
			    BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, __parms);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , messageFormat , outputMessage , context , messageClass , counterPart );
		    } 
		    else {
		        
		        BusinessFlowManagerBean ___ref = (BusinessFlowManagerBean)container.preInvoke(this, procKey, s, (Object[]) null);
			    ___ref.sendMessage ( processInstanceID , id2 , operation , messageFormat , outputMessage , context , messageClass , counterPart );
		    }
		}
	    catch(EngineNotAuthorizedException ex)
		{
		    // Checked exceptions are recorded and then rethrown unchanged.
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(EngineParameterNullException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdAndCorrelationSetMismatchException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(IdWrongFormatException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(MissingPartsException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ObjectDoesNotExistException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessInstanceNotUniqueException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(UnexpectedFailureException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(ProcessException ex)
		{
		    s.setCheckedException(ex);
			throw ex;
		}
	    catch(java.rmi.RemoteException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch(javax.ejb.EJBException ex)
		{
    	    s.setUncheckedException(ex);
		}
	    catch (java.lang.Throwable ex)
		{
     	    // Any other throwable becomes a RemoteException that keeps the original as its cause.
     	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
		}
		finally
		{
			// The support object is returned to the container even if postInvoke throws.
			try
			{
	       	    container.postInvoke(this, procKey, s);
			}
			finally
			{
		    	container.putEJSDeployedSupport(s);
			}
		}
    }
}
