package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Generated local stateless wrapper for the business flow manager.
 * Each method brackets a call to the bean with container pre- and post-invocation handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    // Return the process administrator flag

    public boolean isBusinessProcessAdministrator() throws javax.ejb.EJBException
    {
        // Every method follows the same bracket: borrow a deployed-support object, call preInvoke,
        // call the bean, call postInvoke, then hand the support object back. It is taken before
        // the try so that every finally block below can reach it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the call arguments.
        Object[] parms = null;
        // This default is returned if control reaches the return after the bean call failed.
        boolean returnValue = false;
        try
        {
            // Arguments are packed only when the container reports that JACC authorization needs
            // them. This method takes none, so an empty array is passed rather than null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            // Index 0 identifies this method to the container and must match the index passed to
            // postInvoke below. preInvoke hands back the bean instance that the call is made on.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 0, s, parms)).isBusinessProcessAdministrator();
        }
        catch (Throwable ex)
        {
            // Any failure, including runtime exceptions and errors, is handed to the container
            // here instead of being rethrown from this block.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // This runs on every path, including after a checked exception has been rethrown, so
            // each preInvoke is always paired with a postInvoke.
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as an unchecked bean
                // failure, since this local method does not declare it.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally returns the support object to the container even if postInvoke
                // throws something other than RemoteException. Do not use s after this call.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached with false if the bean call failed and the failure was not propagated.
        return returnValue;
    }


    // Return the process monitor flag

    public boolean isBusinessProcessMonitor() throws javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            // Index 1. Both container calls in this method must use the same index.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 1, s, parms)).isBusinessProcessMonitor();
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Determine which actions can be performed for a set of activity instances.

    public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.AIID aiids[]) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        // Left null if the bean call fails and control still reaches the return.
        boolean returnValue[][] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter, in declaration order.
                parms = new Object[1];
                parms[0] = aiids;
            }
            // Index 2 belongs to the AIID overload. Each overload has its own index so the
            // container can tell them apart.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 2, s, parms)).getAvailableActionFlags(aiids);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Declared application exceptions are recorded as checked on the support object and
            // rethrown unchanged to the caller. These clauses must stay ahead of the Throwable
            // clause, which would otherwise take them.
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
        catch (Throwable ex)
        {
            // Only exceptions outside the declared list reach this clause.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke still runs after a rethrown checked exception, before it leaves this
                // method.
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Determine which actions can be performed for a set of process instances.

    public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.PIID piids[]) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue[][] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = piids;
            }
            // Index 3 belongs to the PIID overload.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 3, s, parms)).getAvailableActionFlags(piids);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Determine which actions can be performed for a set of objects given by their string ids.

    public boolean[][] getAvailableActionFlags(java.lang.String ids[]) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue[][] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ids;
            }
            // Index 4 belongs to the String overload. This variant also declares
            // IdWrongTypeException, which is caught below like the others.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 4, s, parms)).getAvailableActionFlags(ids);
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
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Retrieve the graphics associated with a process template.

    public byte[] getGraphics(com.ibm.bpe.api.PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        byte returnValue[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ptid;
            }
            // Index 5.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 5, s, parms)).getGraphics(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is caught after the other declared types. Java rejects a subclass
            // catch placed after its superclass, so keep this order if any of the earlier types
            // extend it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Retrieve the graphics associated with a process template.

    public byte[] getGraphics(java.lang.String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        byte returnValue[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }
            // Index 6. The String-id variant also declares EngineParameterNullException and
            // IdWrongTypeException, and each gets its own clause below.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 6, s, parms)).getGraphics(id);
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
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Retrieve the mapping to the graphics associated with a process template.

    public byte[] getMappingToGraphics(com.ibm.bpe.api.PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        byte returnValue[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ptid;
            }
            // Index 7.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 7, s, parms)).getMappingToGraphics(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    // Retrieve the mapping to the graphics associated with a process template.

    public byte[] getMappingToGraphics(java.lang.String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        byte returnValue[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }
            // Index 8.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 8, s, parms)).getMappingToGraphics(id);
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
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }
    
    // Claim an activity instance.
	public ActivityInstanceData claim(java.lang.String identifier, java.lang.String parameter,
			TimeZone timeZone) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, 
			ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, 
			com.ibm.bpe.api.UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException
		    {
		        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		        Object[] parms = null;
		        com.ibm.bpe.api.ActivityInstanceData returnValue   = null;
		        try
		        {
		            if (container.doesJaccNeedsEJBArguments(this))
		            {
		                // Three slots matching identifier, parameter and timeZone, in that order.
		                parms = new Object[3];
		                parms[0] = identifier;
		                parms[1] = parameter;
		                parms[2] = timeZone;
		            }
		            // Index 9.
		            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 9, s, parms)).claim(identifier, parameter, timeZone);
		        }
		        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		        {
		            // Every exception type declared by claim has a matching clause here. A type
		            // added to the signature needs its own clause, or it falls into the unchecked
		            // path.
		            s.setCheckedException(ex);
		            throw ex;
		        }
		        
		        catch (com.ibm.bpe.api.ApplicationVetoException ex)
		        {
		            s.setCheckedException(ex);
		            throw ex;
		        }
		        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
		        {
		            s.setCheckedException(ex);
		            throw ex;
		        }
		        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
		        catch (Throwable ex)
		        {
		            // Anything not declared by claim, such as a runtime exception from the bean,
		            // ends up here.
		            s.setUncheckedLocalException(ex);
		        }
		        finally
		        {
		            try
		            {
		                // This index must match the one given to preInvoke above.
		                container.postInvoke(this, 9, s);
		            }
		            catch (RemoteException ex)
		            {
		                s.setUncheckedLocalException(ex);
		            }
		            finally
		            {
		                container.putEJSDeployedSupport(s);
		            }
		        }

		        // Null if the bean call failed and control still reaches this point.
		        return returnValue;
		    }
    
    
    // Look up an activity instance by its id.
    public ActivityInstanceData getActivityInstance(
    		com.ibm.bpe.api.AIID aiid) throws 
    		EngineNotAuthorizedException, IdWrongFormatException, 
    		InvalidLengthException, ObjectDoesNotExistException, 
    		UnexpectedFailureException, javax.ejb.EJBException	    
	    {
	        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	        Object[] parms = null;
	        com.ibm.bpe.api.ActivityInstanceData returnValue   = null;
	        try
	        {
	            if (container.doesJaccNeedsEJBArguments(this))
	            {
	                // One slot for aiid.
	                parms = new Object[1];
	                parms[0] = aiid;
	            }
	            // Index 10 belongs to the AIID lookup. The name-based overload below uses a
	            // different index.
	            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 10, s, parms)).getActivityInstance(aiid);
	        }
	        catch (EngineNotAuthorizedException ex)
	        {
	            s.setCheckedException(ex);
	            throw ex;
	        }
	        catch (IdWrongFormatException ex)
	        {
	            s.setCheckedException(ex);
	            throw ex;
	        }
	        catch (InvalidLengthException ex)
	        {
	        	s.setCheckedException(ex);
		        throw ex;
			}
	        catch (ObjectDoesNotExistException ex)
	        {
	        	s.setCheckedException(ex);
		        throw ex;
	        }
	        catch (UnexpectedFailureException ex)
	        {
	            s.setCheckedException(ex);
	            throw ex;
	        }	        
	        catch (Throwable ex)
	        {
		      s.setUncheckedLocalException(ex);
	        }
	        finally
	        {
	            try
	            {
	                // Paired with preInvoke index 10.
	                container.postInvoke(this, 10, s);
	            }
	            catch (RemoteException ex)
	            {
	                s.setUncheckedLocalException(ex);
	            }
	            finally
	            {
	                container.putEJSDeployedSupport(s);
	            }
	        }

	        return returnValue;
	    }
        
    
    // Look up an activity instance of a process instance by activity name.
    public ActivityInstanceData getActivityInstance  (PIID piid, String activityName) throws 
	ActivityNameNotUniqueException,
	EngineNotAuthorizedException,
	EngineParameterNullException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, javax.ejb.EJBException

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        com.ibm.bpe.api.ActivityInstanceData returnValue   = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots matching piid and activityName, in that order.
                parms = new Object[2];
                parms[0] = piid;
                parms[1] = activityName;
            }
            // Index 11 is the highest used in this class. A method added here needs its own index,
            // used in both preInvoke and postInvoke.
            returnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 11, s, parms)).getActivityInstance(piid, activityName);
        }
        catch (ActivityNameNotUniqueException ex)
        {
            // This overload declares the longest exception list in the class. Each type is
            // recorded as checked and rethrown, and none may be left to the Throwable clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
        catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
        	s.setCheckedException(ex);
	        throw ex;
		}
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
	        throw ex;
		}
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
	        throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }	        
        catch (Throwable ex)
        {
	      s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke index 11.
                container.postInvoke(this, 11, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always reached, so the borrowed support object goes back to the container on
                // every path.
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }
    
}
