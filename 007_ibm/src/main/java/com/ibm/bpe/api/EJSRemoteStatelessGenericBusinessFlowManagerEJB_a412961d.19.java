package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote-view wrapper around the business flow manager bean: every method runs the same container
 * protocol of preInvoke, delegate to the bean, then postInvoke, and each one passes its own fixed
 * method index (164 to 173) so the container can tell which method is in progress.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    public java.util.List getBinaryCustomPropertyNames(java.lang.String activityName, java.lang.String name) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object is taken from the container at the start and must go back to it in
        // the innermost finally, on every path including thrown exceptions.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Arguments stay null unless the container reports that JACC authorization needs them, so
        // no array is allocated on the common path.
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array order must follow the bean method's parameter order, because the
                // container gets it positionally.
                args = new java.lang.Object[2];
                args[0] = activityName;
                args[1] = name;
            }
            // preInvoke returns the bean instance to call, and 164 must match what postInvoke is
            // given below; if the two indexes differ, the container would close a different method
            // from the one it opened.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 164, ejsDeployedSupport, args)).getBinaryCustomPropertyNames(activityName, name);
        }
        catch(com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // Declared application exceptions are recorded as checked on the support object before
            // being rethrown unchanged, so the caller sees the same exception type.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // RemoteException and EJBException are only recorded here and not rethrown; the method
            // then falls through to return result, which is still null if the bean call did not
            // complete.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            // Any other throwable is recorded as unchecked and wrapped in a RemoteException, so
            // the caller only ever sees declared types.
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs even after an exception, and the nested finally returns the support
            // object even when postInvoke itself throws.
            try
            {
                container.postInvoke(this, 164, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Null when the bean call never assigned a result, as in the RemoteException and
        // EJBException paths above.
        return result;
    }

    /**
     * Same wrapper protocol under index 165, for the AIID and name overload.
     */
    public java.util.List getCorrelationSetInstances(com.ibm.bpe.api.AIID aiid, java.lang.String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            // Two arguments, in the bean's parameter order, are passed to JACC only when the
            // container asks for them.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[2];
                args[0] = aiid;
                args[1] = name;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 165, ejsDeployedSupport, args)).getCorrelationSetInstances(aiid, name);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded and not rethrown; the return below then yields null.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 165 pairs with the preInvoke above, and the two must stay equal.
                container.postInvoke(this, 165, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Single PIID overload under index 166; its declared exception set is smaller than in the
     * two-argument overloads, and the catch list follows it exactly.
     */
    public java.util.List getCorrelationSetInstances(com.ibm.bpe.api.PIID piid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = piid;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 166, ejsDeployedSupport, args)).getCorrelationSetInstances(piid);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; a null result is returned afterwards.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must use 166, the same index as preInvoke.
                container.postInvoke(this, 166, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Single String overload under index 167; it is a separate method from the PIID one, so it
     * keeps its own index even though the bean method name is the same.
     */
    public java.util.List getCorrelationSetInstances(java.lang.String name) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = name;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 167, ejsDeployedSupport, args)).getCorrelationSetInstances(name);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; execution reaches the return with a null result.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index, 167, as the matching preInvoke.
                container.postInvoke(this, 167, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Two-String overload under index 168, which is distinct from the AIID overload at 165 even
     * though it has the same arity.
     */
    public java.util.List getCorrelationSetInstances(java.lang.String activityName, java.lang.String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[2];
                args[0] = activityName;
                args[1] = name;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 168, ejsDeployedSupport, args)).getCorrelationSetInstances(activityName, name);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; the method returns null afterwards.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 168 pairs with the preInvoke above.
                container.postInvoke(this, 168, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Custom properties for an AIID, under index 169.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = aiid;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 169, ejsDeployedSupport, args)).getCustomProperties(aiid);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; a null result follows.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index, 169, as preInvoke.
                container.postInvoke(this, 169, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Custom properties for a PIID, under index 170.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = piid;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 170, ejsDeployedSupport, args)).getCustomProperties(piid);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; the method returns null.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 170 pairs with preInvoke.
                container.postInvoke(this, 170, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * PIID plus name overload under index 171; it declares nine application exceptions, each
     * recorded as checked and rethrown.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PIID piid, java.lang.String name) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // piid goes first and name second, matching the bean signature.
                args = new java.lang.Object[2];
                args[0] = piid;
                args[1] = name;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 171, ejsDeployedSupport, args)).getCustomProperties(piid, name);
        }
        catch(com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; a null result is returned.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 171 must match the preInvoke call.
                container.postInvoke(this, 171, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Custom properties for a PTID, under index 172.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PTID ptid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = ptid;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 172, ejsDeployedSupport, args)).getCustomProperties(ptid);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; the method returns null.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index, 172, as preInvoke.
                container.postInvoke(this, 172, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Custom properties looked up by a String, under index 173, the last index in this wrapper.
     */
    public java.util.List getCustomProperties(java.lang.String name) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = (java.lang.Object[])null;
        java.util.List result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[1];
                args[0] = name;
            }
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 173, ejsDeployedSupport, args)).getCustomProperties(name);
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // Recorded only; a null result follows.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(javax.ejb.EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 173 pairs with preInvoke, and the support object is still returned below
                // if this call throws.
                container.postInvoke(this, 173, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

}
