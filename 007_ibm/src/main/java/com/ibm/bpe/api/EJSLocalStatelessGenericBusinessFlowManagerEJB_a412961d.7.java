package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
    * Local wrapper that routes the {@link LocalBusinessFlowManager} calls through the
    * EJB container to the {@link BusinessFlowManagerBean}.
    */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
    * Returns the output message for the given identifier.
    * 
    * @param autoNaviToken The identifier passed on to the bean.
    * @return ClientObjectWrapper 
    *
    * @throws DataHandlingException
    * @throws EngineNotAuthorizedException
    * @throws EngineWrongKindException
    * @throws EngineWrongStateException
    * @throws IdWrongFormatException
    * @throws IdWrongTypeException
    * @throws ObjectDoesNotExistException
    * @throws UnexpectedFailureException
    */
    public ClientObjectWrapper getOutputMessage(java.lang.String autoNaviToken)
    throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Each call takes its own EJSDeployedSupport from the container. The innermost finally
        // below hands it back, so every path that obtains it also returns it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments, and null is then what
        // preInvoke receives.
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            // The argument array is built only when the container asks for it, so calls without
            // that need skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Length and order follow the bean method's parameter list, which here is the
                // single slot for autoNaviToken.
                objs = new Object[1];
                objs[0] = autoNaviToken;
            }

            // preInvoke and postInvoke must get the same number, and each method of this wrapper
            // uses its own (57 here). The object preInvoke returns is cast to the bean class, so
            // an object of another type ends in the Throwable handler as a ClassCastException.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 57, s, objs)).getOutputMessage(autoNaviToken);

        } catch (com.ibm.bpe.api.DataHandlingException ex) {
            // The checked exception is recorded on s before it is rethrown, because postInvoke
            // runs after this handler and receives s. The caller still gets the same exception
            // object. Since the handler rethrows, its type must also appear in this method's
            // throws clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are recorded on s and are not rethrown by this handler.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // Java accepts this clause only because something in the try block declares
            // RemoteException.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // This must stay the last clause. A clause for any subtype placed after it would be
            // unreachable and would not compile.
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path: normal return, a rethrown checked exception, or a
            // recorded unchecked failure.
            try {
                // This number must match the 57 given to preInvoke above.
                container.postInvoke(this, 57, s);

            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s the same way as one from the
                // bean call.
                s.setUncheckedLocalException(ex);
            } finally {
                // This sits in its own finally so that s goes back to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // The result is still null if the bean call did not complete and no exception left this
        // method.
        return _EJS_result;

    }


    /**
    * Returns the value of a variable.
    * 
    * @param aiid The activity instance id.
    * @param variableName The variable name.
    * 
    * @return ClientObjectWrapper The variable value.
    * 
    * @exception com.ibm.bpe.api.EngineNotAuthorizedException
    * @exception com.ibm.bpe.api.EngineParameterNullException
    * @exception com.ibm.bpe.api.EngineVariableDoesNotExistException
    * @exception com.ibm.bpe.api.EngineWrongKindException
    * @exception com.ibm.bpe.api.EngineWrongStateException
    * @exception com.ibm.bpe.api.IdWrongFormatException
    * @exception com.ibm.bpe.api.ObjectDoesNotExistException
    * @exception com.ibm.bpe.api.UnexpectedFailureException
    */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.AIID aiid, java.lang.String variableName)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This follows the same sequence as getOutputMessage: obtain s, build arguments on
        // request, preInvoke, record any exception, postInvoke, then hand s back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are two slots, aiid then variableName, in the bean method's parameter
                // order.
                objs = new Object[2];
                objs[0] = aiid;
                objs[1] = variableName;
            }

            // This overload uses 58 for both preInvoke and postInvoke. The other getVariable
            // overloads each have their own number, so the AIID form is told apart from the PIID
            // and string forms.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 58, s, objs)).getVariable(aiid, variableName);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // The checked catch list mirrors the throws clause, which includes
            // EngineParameterNullException and EngineVariableDoesNotExistException that
            // getOutputMessage does not have.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 58 given to preInvoke.
                container.postInvoke(this, 58, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Returns the value of a variable.
    * 
    * @param piid The process instance id.
    * @param variableName The variable name.
    * 
    * @return ClientObjectWrapper The variable value.
    * 
    * @throws EngineNotAuthorizedException
    * @throws EngineParameterNullException
    * @throws EngineVariableDoesNotExistException
    * @throws IdWrongFormatException
    * @throws ObjectDoesNotExistException
    * @throws UnexpectedFailureException
    */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.PIID piid, java.lang.String variableName)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence as the other wrapper methods, with 59 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are two slots, piid then variableName, in the bean's parameter order.
                objs = new Object[2];
                objs[0] = piid;
                objs[1] = variableName;
            }

            // This takes a PIID where the overload above takes an AIID. Its number differs from
            // that overload even though the array length is the same.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 59, s, objs)).getVariable(piid, variableName);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // This overload declares neither EngineWrongKindException nor
            // EngineWrongStateException, so it has no handlers for them.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 59 given to preInvoke.
                container.postInvoke(this, 59, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Returns the value of a variable.
    * 
    * @param piid The process instance id.
    * @param activityName The first string argument passed on to the bean.
    * @param variableName The second string argument passed on to the bean.
    * @return ClientObjectWrapper The variable value.
    * 
    * @exception com.ibm.bpe.api.EngineAmbiguousActivityException
    * @exception com.ibm.bpe.api.EngineInitializingScopeNotReachedException
    * @exception com.ibm.bpe.api.EngineNotAuthorizedException
    * @exception com.ibm.bpe.api.EngineParameterNullException
    * @exception com.ibm.bpe.api.EngineUnknownActivityException
    * @exception com.ibm.bpe.api.EngineVariableDoesNotExistException
    * @exception com.ibm.bpe.api.EngineVariableNotVisibleException
    * @exception com.ibm.bpe.api.EngineWrongKindException
    * @exception com.ibm.bpe.api.EngineWrongStateException
    * @exception com.ibm.bpe.api.IdWrongFormatException
    * @exception com.ibm.bpe.api.ObjectDoesNotExistException
    * @exception com.ibm.bpe.api.UnexpectedFailureException
    */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.PIID piid, java.lang.String activityName, java.lang.String variableName)
    throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineInitializingScopeNotReachedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineVariableNotVisibleException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence, with 60 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are three slots: piid, then activityName, then variableName.
                objs = new Object[3];
                objs[0] = piid;
                objs[1] = activityName;
                objs[2] = variableName;
            }

            // The bean receives the arguments in the same order as the array above.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 60, s, objs)).getVariable(piid, activityName, variableName);

        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            // This overload adds handlers for the activity and scope exceptions it declares. Each
            // one records the exception on s and rethrows it.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 60 given to preInvoke.
                container.postInvoke(this, 60, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Returns the value of a variable.
    * 
    * @param activityName The identifier string passed on to the bean.
    * @param variableName The variable name.
    * 
    * @return ClientObjectWrapper The variable value.
    * 
    * @throws EngineNotAuthorizedException
    * @throws EngineParameterNullException
    * @throws EngineVariableDoesNotExistException
    * @throws EngineWrongKindException
    * @throws EngineWrongStateException
    * @throws IdWrongFormatException
    * @throws IdWrongTypeException
    * @throws ObjectDoesNotExistException
    * @throws UnexpectedFailureException
    */
    public ClientObjectWrapper getVariable(java.lang.String activityName, java.lang.String variableName)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence, with 61 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are two slots, activityName then variableName, with no PIID or AIID.
                objs = new Object[2];
                objs[0] = activityName;
                objs[1] = variableName;
            }

            // With only strings passed, this overload also declares IdWrongTypeException and has a
            // handler for it below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 61, s, objs)).getVariable(activityName, variableName);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is recorded and rethrown like the other checked exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 61 given to preInvoke.
                container.postInvoke(this, 61, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Returns the value of a variable.
    * 
    * @param activityName The first string argument passed on to the bean.
    * @param variableName The second string argument passed on to the bean.
    * @param scopeId The third string argument passed on to the bean.
    * @return ClientObjectWrapper The variable value.
    * 
    * @exception com.ibm.bpe.api.EngineAmbiguousActivityException
    * @exception com.ibm.bpe.api.EngineInitializingScopeNotReachedException
    * @exception com.ibm.bpe.api.EngineNotAuthorizedException
    * @exception com.ibm.bpe.api.EngineParameterNullException
    * @exception com.ibm.bpe.api.EngineUnknownActivityException
    * @exception com.ibm.bpe.api.EngineVariableDoesNotExistException
    * @exception com.ibm.bpe.api.EngineVariableNotVisibleException
    * @exception com.ibm.bpe.api.EngineWrongKindException
    * @exception com.ibm.bpe.api.EngineWrongStateException
    * @exception com.ibm.bpe.api.IdWrongFormatException
    * @exception com.ibm.bpe.api.IdWrongTypeException
    * @exception com.ibm.bpe.api.ObjectDoesNotExistException
    * @exception com.ibm.bpe.api.UnexpectedFailureException
    */
    public ClientObjectWrapper getVariable(java.lang.String activityName, java.lang.String variableName, java.lang.String scopeId)
    throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineInitializingScopeNotReachedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineVariableNotVisibleException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence, with 62 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        ClientObjectWrapper _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are three slots: activityName, variableName, then scopeId.
                objs = new Object[3];
                objs[0] = activityName;
                objs[1] = variableName;
                objs[2] = scopeId;
            }

            // The three-string form is a separate overload with its own number, distinct from the
            // PIID plus two strings form above.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 62, s, objs)).getVariable(activityName, variableName, scopeId);

        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            // This has the longest handler list in the class, mirroring the thirteen checked
            // exceptions in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 62 given to preInvoke.
                container.postInvoke(this, 62, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Completes the given activity instance and claims its successor.
    * 
    * @param aiid The activity instance id.
    * @param message The message passed on to the bean.
    * 
    * @exception ApplicationVetoException
    * @exception ArchiveUnsupportedOperationException
    * @exception EngineNotAuthorizedException
    * @exception EngineParameterNullException
    * @exception EngineWrongKindException
    * @exception EngineWrongMessageTypeException
    * @exception EngineWrongStateException
    * @exception IdWrongFormatException
    * @exception ObjectDoesNotExistException
    * @exception DataHandlingException
    * @exception UnexpectedFailureException
    */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper message)
    throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence, with 63 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        // The result type differs from the getter methods, but it is still null when no result is
        // assigned.
        CompleteAndClaimSuccessorResult _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are two slots, aiid then message, and the message object itself goes into
                // the array.
                objs = new Object[2];
                objs[0] = aiid;
                objs[1] = message;
            }

            // completeAndClaimSuccessor is called on the bean instance returned by preInvoke, like
            // the other methods.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 63, s, objs)).completeAndClaimSuccessor(aiid, message);

        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // ApplicationVetoException and ArchiveUnsupportedOperationException are declared only
            // by the two completeAndClaimSuccessor overloads.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.DataHandlingException ex) {
            // DataHandlingException comes later in this list than in getOutputMessage. That order
            // is allowed only while none of these types is a subclass of one caught earlier.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 63 given to preInvoke.
                container.postInvoke(this, 63, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


    /**
    * Completes the activity instance identified by the given string and claims its successor.
    * 
    * @param activityId The identifier string passed on to the bean.
    * @param message The message passed on to the bean.
    * 
    * @exception ApplicationVetoException
    * @exception ArchiveUnsupportedOperationException
    * @exception EngineNotAuthorizedException
    * @exception EngineParameterNullException
    * @exception EngineWrongKindException
    * @exception EngineWrongMessageTypeException
    * @exception EngineWrongStateException
    * @exception IdWrongFormatException
    * @exception IdWrongTypeException
    * @exception ObjectDoesNotExistException
    * @exception DataHandlingException
    * @exception UnexpectedFailureException
    */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(java.lang.String activityId, ClientObjectWrapper message)
    throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This uses the same call sequence, with 64 as its number.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] objs = null;
        CompleteAndClaimSuccessorResult _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are two slots, activityId then message, in the bean's parameter order.
                objs = new Object[2];
                objs[0] = activityId;
                objs[1] = message;
            }

            // The string form adds IdWrongTypeException to the AIID form's exception list.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 64, s, objs)).completeAndClaimSuccessor(activityId, message);

        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is handled here because activityId is a string rather than a
            // typed id.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.DataHandlingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must match the 64 given to preInvoke.
                container.postInvoke(this, 64, s);

            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;

    }


}
