package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

/**
 * Local wrapper for the business flow manager. Each method brackets one call on the bean instance
 * with container.preInvoke and container.postInvoke. Both get the same fixed method number, and
 * the per-call EJSDeployedSupport is always handed back in a finally.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Method number 39. The same literal is passed to preInvoke and postInvoke, so a change to one
     * must be made to the other.
     */
    @Override
    public ClientObjectWrapper createMessage( String messageName, String processName, String correlationName) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        // This is obtained outside the try, so if it throws there is nothing for the finally to
        // return with putEJSDeployedSupport.
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            // The argument array is built only when the container asks for it. Otherwise preInvoke
            // gets null. Slot order must follow the parameter order: messageName, processName,
            // then correlationName.
            if ( container.doesJaccNeedsEJBArguments(this)) {
                ejsParms = new Object[3];
                ejsParms[0] = messageName;
                ejsParms[1] = processName;
                ejsParms[2] = correlationName;
            }

            // The bean instance comes back from preInvoke. If the cast fails, the
            // ClassCastException falls through to the Throwable handler below and is not rethrown
            // from there.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 39, ejsDeployedSupport, ejsParms);

            // If this throws, _EJS_result stays null. It keeps its initial null on every path
            // where the bean call does not return.
            _EJS_result = beanRef.createMessage ( messageName, processName, correlationName );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each declared checked exception is recorded on the deployed support before it is
            // rethrown. The finally runs postInvoke before the exception leaves the method, so
            // postInvoke can see it. There is one catch per declared type so that each is rethrown
            // with its own static type.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            // Unchecked failures are handed to setUncheckedLocalException, and the catch itself
            // does not rethrow. If that call returns normally, the method goes on to return the
            // null result.
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            // This catch compiles only because something in the try declares
            // java.rmi.RemoteException, and preInvoke or the bean call is the only candidate. It
            // must stay before the Throwable catch, since Java rejects a catch of a subtype after
            // its supertype.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            // Catches everything else, including Errors and the ClassCastException from the cast
            // above. Keep it last. Any new checked exception added to the throws clause needs its
            // own rethrowing catch placed above this one, or it will be swallowed here.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every exit from the try: normal return, rethrown checked exception, or
                // recorded unchecked failure.
                container.postInvoke(this, 39, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke goes through the same unchecked path. It is
                // not rethrown here either.
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // This is in a nested finally so the deployed support is returned even when
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // This is only non-null when the bean call returned and no handler above ended the method.
        return _EJS_result ;
    }

    /**
     * Method number 40. This is the overload keyed by a suspended activity instance id. Each
     * overload of createMessageWithCorrelationSets has its own number (40 to 43), and the wrapper
     * passes the same number to both preInvoke and postInvoke.
     */
    @Override
    public ClientObjectWrapper createMessageWithCorrelationSets( AIID suspendedAiid, String messageName) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // There are two slots, in parameter order: suspendedAiid, then messageName.
                ejsParms = new Object[2];
                ejsParms[0] = suspendedAiid;
                ejsParms[1] = messageName;
            }

            // The number here, 40, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 40, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.createMessageWithCorrelationSets ( suspendedAiid, messageName );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            // Recorded only; see the handling notes in createMessage.
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 41. This overload is keyed by originator ids and a starting process instance
     * id. It is the only three-id overload, and its throws clause includes
     * EngineProcessDoesNotExistException.
     */
    @Override
    public ClientObjectWrapper createMessageWithCorrelationSets( VTID orginatorVTid, ATID orginatorAtid, PIID startingPiid, String messageName) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // There are four slots, in parameter order: orginatorVTid, orginatorAtid,
                // startingPiid, messageName.
                ejsParms = new Object[4];
                ejsParms[0] = orginatorVTid;
                ejsParms[1] = orginatorAtid;
                ejsParms[2] = startingPiid;
                ejsParms[3] = messageName;
            }

            // The number here, 41, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 41, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.createMessageWithCorrelationSets ( orginatorVTid, orginatorAtid, startingPiid, messageName );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 42. This overload takes a variable name and a message name, both Strings. It
     * differs from the AIID overload numbered 40 only in the type of its first parameter.
     */
    @Override
    public ClientObjectWrapper createMessageWithCorrelationSets( String variableName, String messageName) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // There are two slots, in parameter order: variableName, then messageName.
                ejsParms = new Object[2];
                ejsParms[0] = variableName;
                ejsParms[1] = messageName;
            }

            // The number here, 42, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 42, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.createMessageWithCorrelationSets ( variableName, messageName );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 43. This overload takes four Strings, and here suspendedAiid is a String
     * rather than an AIID. Argument order is the only thing that tells the four apart, so callers
     * and the array below must keep it.
     */
    @Override
    public ClientObjectWrapper createMessageWithCorrelationSets( String correlationSetName, String variableName, String suspendedAiid, String messageName) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // There are four slots, in parameter order: correlationSetName, variableName,
                // suspendedAiid, messageName.
                ejsParms = new Object[4];
                ejsParms[0] = correlationSetName;
                ejsParms[1] = variableName;
                ejsParms[2] = suspendedAiid;
                ejsParms[3] = messageName;
            }

            // The number here, 43, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 43, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.createMessageWithCorrelationSets ( correlationSetName, variableName, suspendedAiid, messageName );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 44. This overload of getFaultMessage is keyed by the faulting activity
     * instance id. Of the three overloads, this one and the String one declare
     * DataHandlingException.
     */
    @Override
    public ClientObjectWrapper getFaultMessage( AIID faultAiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding faultAiid.
                ejsParms = new Object[1];
                ejsParms[0] = faultAiid;
            }

            // The number here, 44, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 44, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.getFaultMessage ( faultAiid );

        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            // DataHandlingException is rethrown like the other declared checked exceptions.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 45. This overload is keyed by a process instance id. It declares neither
     * DataHandlingException nor IdWrongTypeException, so it has no catch for them.
     */
    @Override
    public ClientObjectWrapper getFaultMessage( PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding piid.
                ejsParms = new Object[1];
                ejsParms[0] = piid;
            }

            // The number here, 45, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 45, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.getFaultMessage ( piid );

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 46. This overload is keyed by a message name String. It declares both
     * DataHandlingException and IdWrongTypeException.
     */
    @Override
    public ClientObjectWrapper getFaultMessage( String messageName) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding messageName.
                ejsParms = new Object[1];
                ejsParms[0] = messageName;
            }

            // The number here, 46, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 46, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.getFaultMessage ( messageName );

        }
        catch (com.ibm.bpe.api.DataHandlingException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }

    /**
     * Method number 47. This method takes an activity instance id and a dataMember String and
     * returns the initial value wrapped as a ClientObjectWrapper.
     */
    @Override
    public ClientObjectWrapper getInitialVariableValue( AIID aiid, String dataMember) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = null;
        ClientObjectWrapper _EJS_result = null;

        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ejsParms = null; 

        try
        {
            if ( container.doesJaccNeedsEJBArguments(this)) {
                // There are two slots, in parameter order: aiid, then dataMember.
                ejsParms = new Object[2];
                ejsParms[0] = aiid;
                ejsParms[1] = dataMember;
            }

            // The number here, 47, must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 47, ejsDeployedSupport, ejsParms);

            _EJS_result = beanRef.getInitialVariableValue ( aiid, dataMember );

        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException  e)
        {
            // Recorded only; see the handling notes in createMessage.
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex ) 
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 47, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result ;
    }
}
