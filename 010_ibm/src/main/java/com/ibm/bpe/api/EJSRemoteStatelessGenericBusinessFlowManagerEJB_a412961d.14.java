/*
 * Routes remote calls on a business flow manager to a BusinessFlowManagerBean instance obtained
 * from the EJB container, with the same steps in every method. Each call borrows an
 * EJSDeployedSupport record, builds an argument array only when the container asks for argument
 * values, and gets the bean from container.preInvoke. It then calls the bean's method of the same
 * name with the same arguments. Declared checked exceptions are recorded on the support record and
 * rethrown; other throwables are recorded as unchecked. Finally container.postInvoke runs with the
 * same record, and the record is handed back with putDeployedSupport even if postInvoke fails.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.TimeZone;

/**
 * Implements BusinessFlowManager by delegation alone: it declares no fields of its own and uses
 * the container reference inherited from EJSWrapper. It holds no state between calls, so every
 * method can be changed on its own as long as the preInvoke, bean call, postInvoke,
 * putDeployedSupport order is kept.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager 
{
    //--------------------------------------------------------------------------
    // BusinessFlowManager methods
    //--------------------------------------------------------------------------
    public void forceRetry(String piid, ClientObjectWrapper activityEntity, boolean _xForceRetry)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongMessageTypeException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        IdWrongTypeException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        // The support record is borrowed for exactly this call and must go back through
        // putDeployedSupport in the innermost finally, which runs on every exit path including a
        // thrown exception.
        EJSDeployedSupport s = getDeployedSupport();        
        // Stays null unless the container says it needs the argument values, so in the common case
        // preInvoke receives null and no array is built.
        Object[] parms = null; 
        try			 
        {			    
			// Only when this returns true are the arguments copied into parms, in the same order
			// as the method's parameters.
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[3];  				
				parms[0] =  piid;				
				parms[1] =  activityEntity;				
				// The primitive flag is boxed so it can sit in the Object array; for example
				// forceRetry("p1", w, true) yields parms of {"p1", w, Boolean true}.
				parms[2] =  new Boolean(_xForceRetry);				
			}

			// preInvoke returns the bean instance to run the call on, cast to the bean class. The
			// value 131 given here must match the one given to postInvoke below; each method in
			// this class uses its own value, from 131 through 141.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 131, s,parms);	
			
			// Arguments are forwarded unchanged; the array built above is only for the container,
			// not for the bean.
			beanRef.forceRetry(	piid,				  
								activityEntity,				  
								_xForceRetry);			
								
        }
		catch(EngineNotAuthorizedException ex)
		{
		    // Each declared checked exception is first recorded on the support record so
		    // postInvoke can see how the call ended, then rethrown as the same object, so the
		    // caller receives the exact declared type.
		    s.setCheckedException(ex);
			throw ex;				 
		}
		catch(EngineWrongKindException ex)
		{
		    s.setCheckedException(ex);
			throw ex;				 
		}
		catch(EngineWrongMessageTypeException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        // Anything not caught above, such as a NullPointerException or an Error from the bean,
	        // is recorded as unchecked first. It is then wrapped in a RemoteException whose cause
	        // is the original throwable, so the caller still sees the original failure through
	        // getCause.
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            // Runs after the bean call whether it returned normally or threw, and reads the
	            // support record, including any exception recorded in the catch blocks.
	            container.postInvoke(this, 131, s);
	        }
	        finally
	        {
	            // Placed in a nested finally so the support record is returned even when
	            // postInvoke itself throws.
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Forced termination by process instance ID, delegated with the same steps as forceRetry. Its
     * checked set has no IdWrongTypeException, unlike the String overloads.
     */
    public void forceTerminate(PIID _xPiid)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				// One slot, because this overload takes a single argument.
				parms = new Object[1];  				
				parms[0] =  _xPiid;				
			}

			// 132 is paired with the postInvoke call below; changing one without the other would
			// give the container mismatched values.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 132, s,parms);	
			
			// Resolves to the bean's single-argument PIID overload, because the argument's static
			// type is PIID.
			beanRef.forceTerminate(	_xPiid);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 132, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Same as the single-argument PIID overload but also passes a termination mode, and it is one
     * of the two overloads that declare and rethrow InvalidParameterValueException.
     */
    public void forceTerminate(PIID _xPiid, int _xTerminationMode)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        InvalidParameterValueException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[2];  				
				parms[0] =  _xPiid;				
				// The int mode is boxed for the Object array; for example a mode of 2 becomes
				// parms[1] holding Integer 2, while the bean still receives the primitive int.
				parms[1] =  new Integer(_xTerminationMode);				
			}

			// 133 is paired with the postInvoke call at the end of this method.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 133, s,parms);	
			
			beanRef.forceTerminate(	_xPiid,				  
									_xTerminationMode);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
		catch(InvalidParameterValueException ex)
		{
		    // Declared only by the two overloads that take a termination mode, so it appears in
		    // their catch lists alone.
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 133, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Forced termination by a String identifier. Where the PIID overloads declare
     * IdWrongFormatException, this one declares IdWrongTypeException, and its catch list follows
     * the same set.
     */
    public void forceTerminate(String uuid)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongTypeException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[1];  				
				parms[0] =  uuid;				
			}

			// 134 is paired with the postInvoke call in this method's finally.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 134, s,parms);	
			
			// Resolves to the bean's String overload, because uuid is declared as String.
			beanRef.forceTerminate(	uuid);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 134, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * String identifier plus termination mode; it rethrows both IdWrongTypeException and
     * InvalidParameterValueException, the union of the two differences seen in the other
     * overloads.
     */
    public void forceTerminate(String uuid, int _xTerminationMode)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongTypeException, 
        InvalidParameterValueException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[2];  				
				parms[0] =  uuid;				
				// Boxed the same way as in the PIID variant so the mode can be placed in the
				// Object array.
				parms[1] =  new Integer(_xTerminationMode);				
			}

			// 135 is paired with the postInvoke call below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 135, s,parms);	
			
			beanRef.forceTerminate(	uuid,				  
									_xTerminationMode);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 135, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Has the largest argument list here and the smallest checked set: only not-authorized,
     * invalid-length and unexpected-failure are rethrown as checked exceptions.
     */
    public void newWorkList(String userid, String xPiid, String name, String parameters, Integer wtCount, TimeZone timeZone)
        throws EngineNotAuthorizedException, 
        InvalidLengthException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				// Six slots in parameter order. wtCount is already an Integer and timeZone an
				// object, so nothing is boxed, and a null argument is stored as null.
				parms = new Object[6];  				
				parms[0] =  userid;				
				parms[1] =  xPiid;				
				parms[2] =  name;				
				parms[3] =  parameters;				
				parms[4] =  wtCount;				
				parms[5] =  timeZone;				
			}

			// 136 is paired with the postInvoke call at the end of this method.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 136, s,parms);	
			
			// All six values go to the bean exactly as received; the TimeZone import is used only
			// by this method.
			beanRef.newWorkList(userid,				  
								xPiid,				  
								name,				  
								parameters,				  
								wtCount,				  
								timeZone);			
								
        }
		catch(EngineNotAuthorizedException ex)
		{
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 136, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Restart by PIID. Besides the usual set it rethrows EngineProcessModelStoppedException and
     * ProcessException, which forceTerminate does not declare.
     */
    public void restart(PIID _xPiid)
        throws EngineNotAuthorizedException, 
        EngineProcessModelStoppedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        ProcessException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[1];  				
				parms[0] =  _xPiid;				
			}

			// 137 is paired with the postInvoke call in this method's finally.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 137, s,parms);	
			
			beanRef.restart(_xPiid);			
								
        }
		catch(EngineNotAuthorizedException ex)
		{
		    s.setCheckedException(ex);
			throw ex;				 
		}
		catch(EngineProcessModelStoppedException ex)
		{
		    // Recorded and rethrown like the other checked types; this exception type is declared
		    // only by the two restart overloads.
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
		    // Handled the same way as the other checked types, recorded first and then rethrown
		    // unchanged.
		    s.setCheckedException(ex);
			throw ex;				 
		}
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 137, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Restart by String identifier. Unlike the PIID version it declares both
     * IdWrongFormatException and IdWrongTypeException, and its catch list includes both.
     */
    public void restart(String uuid)
        throws EngineNotAuthorizedException, 
        EngineProcessModelStoppedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        IdWrongTypeException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        ProcessException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[1];  				
				parms[0] =  uuid;				
			}

			// 138 is paired with the postInvoke call below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 138, s,parms);	
			
			beanRef.restart(uuid);			
								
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 138, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Resume by PIID, with the same six checked types as forceTerminate(PIID).
     */
    public void resume(PIID _xPiid)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[1];  				
				parms[0] =  _xPiid;				
			}

			// 139 is paired with the postInvoke call at the end of this method.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 139, s,parms);	
			
			beanRef.resume(_xPiid);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 139, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Resume by String identifier; as in restart(String), both IdWrongFormatException and
     * IdWrongTypeException are declared and caught.
     */
    public void resume(String uuid)
        throws EngineNotAuthorizedException, 
        EngineWrongKindException, 
        EngineWrongStateException, 
        IdWrongFormatException, 
        IdWrongTypeException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				parms = new Object[1];  				
				parms[0] =  uuid;				
			}

			// 140 is paired with the postInvoke call in this method's finally.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 140, s,parms);	
			
			beanRef.resume(uuid);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            container.postInvoke(this, 140, s);
	        }
	        finally
	        {
	            putDeployedSupport(s);
	        }					
	    }		 
    }
        
    /**
     * Sends a message object for a process instance identified by PIID, VTID and ATID. It rethrows
     * eight checked types, including correlation-set mismatch, missing parts and non-unique
     * instance.
     */
    public void sendMessage(PIID _xPiid, VTID vtid, ATID atid, ClientObjectWrapper messageObject)
        throws EngineNotAuthorizedException, 
        IdAndCorrelationSetMismatchException, 
        IdWrongFormatException, 
        MissingPartsException, 
        ObjectDoesNotExistException, 
        ProcessException, 
        ProcessInstanceNotUniqueException, 
        UnexpectedFailureException, 
        java.rmi.RemoteException, 		
        javax.ejb.EJBException 
    {
        EJSDeployedSupport s = getDeployedSupport();        
        Object[] parms = null; 
        try			 
        {			    
			if (container.doesJaccNeedsEJBArguments(this)) 
			{   
				// Four slots, filled in parameter order; none of these arguments is primitive, so
				// none is boxed.
				parms = new Object[4];  				
				parms[0] =  _xPiid;				
				parms[1] =  vtid;				
				parms[2] =  atid;				
				parms[3] =  messageObject;				
			}

			// 141, the last value used in this class, is paired with the postInvoke call below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 141, s,parms);	
			
			// The message wrapper is passed to the bean as the same reference.
			beanRef.sendMessage(_xPiid,				  
								vtid,				  
								atid,				  
								messageObject);			
								
        }
		catch(EngineNotAuthorizedException ex)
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
		    // Recorded on the support record before being rethrown, as with each checked type, so
		    // postInvoke sees it as a checked outcome.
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
	    catch (java.rmi.RemoteException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (javax.ejb.EJBException ex)
	    {
	        s.setUncheckedException(ex);   
	    }
	    catch (java.lang.Throwable ex)
	    {
	        // This method wraps stray throwables the same way as every other method in this class:
	        // a RemoteException carrying the original as its cause.
	        s.setUncheckedException(ex);  
	        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	    }
	    finally
	    {
	        try
	        {
	            // Must receive the same support record that preInvoke filled in for this call.
	            container.postInvoke(this, 141, s);
	        }
	        finally
	        {
	            // Hands the support record back last, after postInvoke, so it is not reused while
	            // the container is still finishing this call.
	            putDeployedSupport(s);
	        }					
	    }		 
    }
}
