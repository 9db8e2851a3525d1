package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

// Generated local wrapper for the business flow manager bean. Each business method
// wraps a call to the bean with container pre-invoke and post-invoke handling.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    
    
    
    /***
     * Returns the UI settings of an activity, as delivered by the bean.
     * 
     * @param passedArg1 - The process template ID
     * @param passedArg2 - The activity template ID
     * @return The CustomClientSettings returned by the bean.
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(com.ibm.bpe.api.VTID passedArg1, com.ibm.bpe.api.ATID passedArg2) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // args stays null unless the container reports that JACC authorization needs the call
        // arguments, so preInvoke must accept a null argument array.
        Object [] args = null;
        // Starts as null so that the final return has a value even when the bean call never
        // completes and control reaches the return through one of the unchecked handlers.
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // The array length and slot order match the parameter order of
                // getClientUISettings(VTID, ATID): slot 0 holds the process template ID and slot 1
                // the activity template ID.
                args = new Object[2]; 
				args[0] = passedArg1;
				args[1] = passedArg2;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 50, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getClientUISettings(passedArg1, passedArg2);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared application exception is first recorded on the deployed support and
            // then rethrown unchanged, so postInvoke in the finally block sees it before the
            // caller does.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unlike the checked exceptions, this handler does not rethrow. What the caller sees
            // is left to setUncheckedLocalException and postInvoke.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // RemoteException is caught here because preInvoke and the bean call can raise it. On
            // the local path it is recorded as an unchecked local exception rather than passed
            // through.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Catch-all for any other failure, including runtime exceptions and errors from
            // preInvoke or the bean. It is recorded the same way as EJBException, so no throwable
            // escapes before postInvoke runs.
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // The method ID 50 must match the ID passed to preInvoke above, so the container
                // pairs the end of this call with its start.
                container.postInvoke(this, 50, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded instead of propagating, so the
                // finally block below still returns the deployed support.
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The deployed support is handed back to the container on every path, including a
                // failing postInvoke. Using ejsDeployedSupport after this line is not allowed.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Returns whatever the bean delivered. It is null only if the bean returned null or an
        // unchecked failure was recorded and not thrown.
        return returnValue;
    }
  
  	
    /***
     * Returns the UI settings of the process template with the given name,
     * as delivered by the bean.
     * 
     * @param passedArg1 - The name of the process template
     * @return The CustomClientSettings returned by the bean.
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws IdWrongTypeException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws ServiceNotUniqueException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Same pattern as above: the argument array is built only when JACC requires it.
        Object [] args = null;
        // Null default for the paths where the bean call does not complete.
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // One slot, holding the process template name in the same position as the single
                // parameter.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 51, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getClientUISettings(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each checked exception the method declares is recorded and rethrown as is, in the
            // same order as the throws clause.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException and ServiceNotUniqueException appear only in the name-based
            // overloads, which resolve a template by name rather than by ID.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded without a rethrow here; the outcome for the caller is decided by the
            // container.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Must use 51, the same ID given to preInvoke.
                container.postInvoke(this, 51, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Released on every path, after postInvoke.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
        
  	
    /***
     * Returns the UI settings for the given pair of names, as delivered by the bean.
     * 
     * @param passedArg1 - The first name
     * @param passedArg2 - The second name
     * @return The CustomClientSettings returned by the bean.
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws IdWrongTypeException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String passedArg1, java.lang.String passedArg2) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Slot order follows the two String parameters, first name then second name.
                args = new Object[2]; 
				args[0] = passedArg1;
				args[1] = passedArg2;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 52, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getClientUISettings(passedArg1, passedArg2);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Declared checked exceptions are recorded, then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked and remote failures are only recorded here; none of these three handlers
            // rethrows.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Must match the ID 52 used for preInvoke.
                container.postInvoke(this, 52, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The container's deployed support is returned last, even if postInvoke fails.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
	
    /***
     * Returns the input UI settings of the given process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The process instance ID.
     * @return The CustomClientSettings returned by the bean.
     * 
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(com.ibm.bpe.api.PIID passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC authorization needs the call arguments.
        Object [] args = null;
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getInputClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance ID.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 53, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getInputClientUISettings(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Checked exceptions are recorded before being rethrown, so postInvoke can see them.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Not rethrown here; handled through the deployed support.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Same ID 53 as in preInvoke.
                container.postInvoke(this, 53, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Released after postInvoke on every path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
	  	
    /***
     * Returns the input UI settings of the named process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The process instance name.
     * @return The CustomClientSettings returned by the bean.
     * 
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws IdWrongTypeException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(java.lang.String passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getInputClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance name.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 54, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getInputClientUISettings(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recorded, then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Must match the ID 54 given to preInvoke.
                container.postInvoke(this, 54, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The deployed support goes back to the container last.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
	
    /***
     * Returns the output UI settings of the given process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The process instance ID.
     * @return The CustomClientSettings returned by the bean.
     * 
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(com.ibm.bpe.api.PIID passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getOutputClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance ID.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 55, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getOutputClientUISettings(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recorded, then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Same ID 55 as in preInvoke.
                container.postInvoke(this, 55, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Released after postInvoke on every path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
	
    /***
     * Returns the output UI settings of the named process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The process instance name.
     * @return The CustomClientSettings returned by the bean.
     * 
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws EngineWrongKindException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws IdWrongTypeException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(java.lang.String passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        com.ibm.bpe.api.CustomClientSettings returnValue = null;

        // Perform container actions and actual business method: getOutputClientUISettings()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance name.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 56, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getOutputClientUISettings(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recorded, then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Must match the ID 56 given to preInvoke.
                container.postInvoke(this, 56, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The deployed support is handed back last.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
    /***
     * Returns the active event handlers of the given process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The ID of the process instance.
     * 
     * @return EventHandlerTemplateData[] - The array returned by the bean.
     *  
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(com.ibm.bpe.api.PIID passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        // The array reference stays null if the bean call does not complete. An empty result from
        // the bean is passed through as is.
        com.ibm.bpe.api.EventHandlerTemplateData[] returnValue = null;

        // Perform container actions and actual business method: getActiveEventHandlers()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance ID.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 57, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getActiveEventHandlers(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // This method declares no EngineWrongKindException, so only four checked types are
            // recorded and rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Same ID 57 as in preInvoke.
                container.postInvoke(this, 57, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Released after postInvoke on every path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
  
  	
    /***
     * Returns the active event handlers of the named process instance, as delivered by the bean.
     * 
     * @param passedArg1 - The name of the process instance.
     * 
     * @return EventHandlerTemplateData[] - The array returned by the bean.
     *  
     * @throws EngineNotAuthorizedException - Rethrown from the bean.
     * @throws IdWrongFormatException - Rethrown from the bean.
     * @throws IdWrongTypeException - Rethrown from the bean.
     * @throws ObjectDoesNotExistException - Rethrown from the bean.
     * @throws UnexpectedFailureException - Rethrown from the bean.
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(java.lang.String passedArg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments.
        Object [] args = null;
        com.ibm.bpe.api.EventHandlerTemplateData[] returnValue = null;

        // Perform container actions and actual business method: getActiveEventHandlers()
        // ---------------------------------------------------------------------
        
        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Single slot holding the process instance name.
                args = new Object[1]; 
				args[0] = passedArg1;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 58, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.getActiveEventHandlers(passedArg1);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Recorded, then rethrown unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Must match the ID 58 given to preInvoke.
                container.postInvoke(this, 58, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The deployed support is handed back last.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
	
    /***
     * Initiates a process through the bean.
     *
     * @param passedArg1 - Identifies a business process template (VTID).
     * @param passedArg2 - Identifies an activity template (ATID).
     * @param passedArg3 - A name passed on to the bean.
     * @param passedArg4 - The input message wrapper.
     * @return The process instance id (PIID) returned by the bean.
     *
     * @exception com.ibm.bpe.api.CreateFailedException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.EngineNotAuthorizedException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.EngineParameterNullException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.EngineProcessModelDoesNotExistException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.EngineProcessModelStoppedException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.IdWrongFormatException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.InvalidObjectNameException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.MissingPartsException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.NoMacroFlowException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.ObjectDoesNotExistException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.ProcessInstanceNotUniqueException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.UnexpectedFailureException - Rethrown from the bean.
     * @exception com.ibm.bpe.api.ProcessException - Rethrown from the bean.
     */

    public com.ibm.bpe.api.PIID initiate(com.ibm.bpe.api.VTID passedArg1, com.ibm.bpe.api.ATID passedArg2, java.lang.String passedArg3, com.ibm.bpe.api.ClientObjectWrapper passedArg4) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, javax.ejb.EJBException {
        
        // Initialize wrapper
        // ---------------------------------------------------------------------

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);

        // Null unless JACC needs the arguments. The array carries all four call arguments when it
        // is built.
        Object [] args = null	;
        // No PIID is returned when the bean call does not complete.
        com.ibm.bpe.api.PIID returnValue = null;

        // Perform container actions and actual business method: initiate()
        // ---------------------------------------------------------------------

        try {

            // Initialize and perform pre-invocation.
            // Make sure to trap any statement until postInvoke because it must be 
            // called at the end!
            // -----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            { 
                // Slot order must follow the parameter order: template ID, activity template ID,
                // name, input message wrapper.
                args = new Object[4]; 
				args[0] = passedArg1;
				args[1] = passedArg2;
				args[2] = passedArg3;
				args[3] = passedArg4;
            }
      
            // call local preInvoke
            BusinessFlowManagerBean localBean = (BusinessFlowManagerBean) container.preInvoke(this, 59, ejsDeployedSupport, args);

            // Now Perform business method
            // -----------------------------------------------------------------
            returnValue = localBean.initiate(passedArg1, passedArg2, passedArg3, passedArg4);

        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            // Every checked type in the throws clause gets its own handler that records it and
            // rethrows it. A new exception added to the bean signature needs a matching handler
            // here, or it would fall into the Throwable catch and be recorded as unchecked.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.MissingPartsException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // ProcessException is caught after the more specific types above. If any of them is a
            // subclass of it, this order lets the specific handler run first, and Java rejects a
            // subclass handler placed after its superclass.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Only recorded; this handler does not rethrow.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);

        } finally {
            try {
                // Same ID 59 as in preInvoke.
                container.postInvoke(this, 59, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // The deployed support is released last, on every path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return returnValue;
    }
    
}
