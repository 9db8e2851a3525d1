package com.ibm.bpe.api;

/**
 * Remote wrapper for the stateless session object
 * "GenericBusinessFlowManagerEJB" that delegates each business
 * method to the bean through the container.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSWrapper implements com.ibm.bpe.api.BusinessFlowManager 
{	
    /**
     * Provides the business method wrapper:
     * public java.util.List getInputVariableNames
     * (com.ibm.bpe.api.PIID, java.lang.String)
     */
    public java.util.List getInputVariableNames(com.ibm.bpe.api.PIID piiid, java.lang.String string) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        // Stays null unless JACC asks for the arguments; preInvoke is then given null rather than
        // an empty array.
        Object[] args = null;
        // Starts as null so the variable is definitely assigned at the return below; it only gets
        // a bean result if the delegated call completes.
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // The array length and order must match the business method's parameter list (piiid
		 // first, then string), since JACC sees the arguments in this order.
		 args = new Object[2];
		 args[0] = piiid;
		 args[1] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 185, s, args)).getInputVariableNames(piiid, string);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Records the exception as checked before rethrowing so that postInvoke, which runs in the
	    // finally block, handles it as an application exception. The caller gets the same
	    // exception object unchanged.
	    s.setCheckedException(ex);
	    throw ex;	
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

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    // Recorded as unchecked. Unlike the Throwable branch below, this branch does not wrap the
	    // exception or rethrow it itself.
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    // EJBException is caught here, ahead of the Throwable branch, so it is recorded without
	    // being wrapped in a new RemoteException.
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Any other throwable, including runtime exceptions and errors from the bean or from
	    // preInvoke, is recorded as unchecked first so that postInvoke sees it.
	    s.setUncheckedException(ex);

	    // The original throwable is kept as the cause, so callers can still reach the bean's
	    // failure through the RemoteException.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // The method id 185 must be the same one passed to preInvoke in this method; the
                // container pairs the two calls by this id.
                container.postInvoke(this, 185, s);
	    }
            finally
	    {
	        // This is in an inner finally so the deployed support object is handed back even when
	        // postInvoke itself throws. Without it, the object taken from getEJSDeployedSupport at
	        // the top would never be returned.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getInputVariableNames
     * (java.lang.String)
     */
    public java.util.List getInputVariableNames(java.lang.String string) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        // Stays null unless JACC asks for the arguments.
        Object[] args = null;
        // Starts as null so the variable is definitely assigned at the return; it is set only by a
        // completed delegated call.
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the single parameter of this overload.
		 args = new Object[1];
		 args[0] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 186, s, args)).getInputVariableNames(string);
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recorded as checked before rethrowing so that postInvoke treats it as an application
	    // exception.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    // Recorded as unchecked; this branch does not wrap the exception.
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 186 must match the preInvoke call of this overload.
                container.postInvoke(this, 186, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getInputVariableNames
     * (java.lang.String, java.lang.String)
     */
    public java.util.List getInputVariableNames(java.lang.String string, java.lang.String activityName) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // The order must follow the parameters: string first, then activityName.
		 args = new Object[2];
		 args[0] = string;
		 args[1] = activityName;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 187, s, args)).getInputVariableNames(string, activityName);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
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

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 187 must match the preInvoke call of this overload.
                container.postInvoke(this, 187, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getJumpTargetNames
     * (com.ibm.bpe.api.AIID)
     */
    public java.util.List getJumpTargetNames(com.ibm.bpe.api.AIID aiiid) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the aiiid parameter.
		 args = new Object[1];
		 args[0] = aiiid;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 188, s, args)).getJumpTargetNames(aiiid);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 188 must match the preInvoke call of this method.
                container.postInvoke(this, 188, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getJumpTargetNames
     * (java.lang.String)
     */
    public java.util.List getJumpTargetNames(java.lang.String string) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the single string parameter.
		 args = new Object[1];
		 args[0] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 189, s, args)).getJumpTargetNames(string);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 189 must match the preInvoke call of this overload.
                container.postInvoke(this, 189, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getOutputVariableNames
     * (com.ibm.bpe.api.AIID)
     */
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.AIID aiiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the aiiid parameter.
		 args = new Object[1];
		 args[0] = aiiid;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 190, s, args)).getOutputVariableNames(aiiid);
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 190 must match the preInvoke call of this method.
                container.postInvoke(this, 190, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getOutputVariableNames
     * (com.ibm.bpe.api.PIID, java.lang.String)
     */
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.PIID piiid, java.lang.String string) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // The order must follow the parameters: piiid first, then string.
		 args = new Object[2];
		 args[0] = piiid;
		 args[1] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 191, s, args)).getOutputVariableNames(piiid, string);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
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

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 191 must match the preInvoke call of this overload.
                container.postInvoke(this, 191, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getOutputVariableNames
     * (java.lang.String)
     */
    public java.util.List getOutputVariableNames(java.lang.String string) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the single string parameter.
		 args = new Object[1];
		 args[0] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 192, s, args)).getOutputVariableNames(string);
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 192 must match the preInvoke call of this overload.
                container.postInvoke(this, 192, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getOutputVariableNames
     * (java.lang.String, java.lang.String)
     */
    public java.util.List getOutputVariableNames(java.lang.String string, java.lang.String activityName) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // The order must follow the parameters: string first, then activityName.
		 args = new Object[2];
		 args[0] = string;
		 args[1] = activityName;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 193, s, args)).getOutputVariableNames(string, activityName);
        }

        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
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

       catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineWrongKindException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;	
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

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 193 must match the preInvoke call of this overload.
                container.postInvoke(this, 193, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getQueryProperties
     * (com.ibm.bpe.api.PTID)
     */
    public java.util.List getQueryProperties(com.ibm.bpe.api.PTID ptiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the ptiid parameter.
		 args = new Object[1];
		 args[0] = ptiid;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 194, s, args)).getQueryProperties(ptiid);
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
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
	    // ProcessException is caught after the other checked types, so a more specific handler
	    // above gets the first match.
	    s.setCheckedException(ex);
	    throw ex;	
        }

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 194 must match the preInvoke call of this method.
                container.postInvoke(this, 194, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

    /**
     * Provides the business method wrapper:
     * public java.util.List getQueryProperties
     * (java.lang.String)
     */
    public java.util.List getQueryProperties(java.lang.String string) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Get the com.ibm.ejs.container.EJSDeployedSupport object
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        java.util.List value = null;
            
        try
        {
	    // Pass the arguments only when JACC needs them for its method permission check.
		if ( container.doesJaccNeedsEJBArguments(this) ) {
		 // One slot for the single string parameter.
		 args = new Object[1];
		 args[0] = string;
		}
        
	    //
	    // Call preInvoke on the container to allow it to do its pre-Invoke processing.
	    //
	    // The object returned on the preInvoke call is the object to delegate the
	    // method call to.
     		
            value = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 195, s, args)).getQueryProperties(string);
        }

       catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
	{
	    // Recorded as checked before rethrowing, for postInvoke.
	    s.setCheckedException(ex);
	    throw ex;	
        }

       catch (com.ibm.bpe.api.EngineParameterNullException ex)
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
	    // ProcessException is caught after the other checked types, so a more specific handler
	    // above gets the first match.
	    s.setCheckedException(ex);
	    throw ex;	
        }

	//
	// Handle exceptions which don't fall in the domain of the checked exceptions
	// declared on this business method.
	//
        catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
        }

        catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
        }

	catch (Throwable ex)
	{
	    // Recorded before wrapping so that postInvoke sees the original throwable.
	    s.setUncheckedException(ex);

	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

	finally
	{
	    //
	    // Call post invoke cleanup code, then hand the deployed support object
	    // back to the container.
	    //
	    try
	    {
                // Id 195 must match the preInvoke call of this overload.
                container.postInvoke(this, 195, s);
	    }
            finally
	    {
	        // Handed back even if postInvoke throws.
	        container.putEJSDeployedSupport(s);
            }
	}
        
        return value;
    }

}
