/*
 * Forwards each call on the local business flow manager interface to a BusinessFlowManagerBean
 * that the container hands out, and wraps every call in the same protocol. A method first takes an
 * EJSDeployedSupport from the container. It builds an argument array only when the container asks
 * for one, calls preInvoke to get the bean, and delegates the call to it. Postinvoke and the
 * return of the support object then run in nested finally blocks. Declared business exceptions are
 * recorded as checked and rethrown, and any other failure is recorded as an unchecked local
 * exception.
 */
package com.ibm.bpe.api;

/**
 * Each method keeps its per-call state in local variables and reaches shared services only through
 * container, so one call does not pass state to another through this wrapper.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSLocalWrapper
        implements com.ibm.bpe.api.LocalBusinessFlowManager {

    /**
     * Delegates to the bean's one-argument getInputVariableNames. The result is whatever list the
     * bean returns, or null if the bean call did not finish normally and no exception left the
     * method.
     */
    public java.util.List getInputVariableNames(java.lang.String id)
            throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // Taken before the try, so the finally blocks can always give it to postInvoke and then
        // hand it back with putEJSDeployedSupport. If this line itself throws, neither of them
        // runs.
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments; in that case preInvoke simply
        // receives null.
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        // Starts as null, so a path that records an unchecked failure without rethrowing it still
        // has a value to return.
        java.util.List _EJS_result = null;
        try {
            // The arguments are copied into an array only on request, so the common case allocates
            // nothing. The slot order follows the parameter order, here only id.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                _EJS_objarray[0] = id;
            }
            // preInvoke receives the constant 170 along with the support object and the arguments,
            // and returns the bean instance. The same 170 is passed to postInvoke in the finally
            // block, so a change to one must be made to both.
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    170, _EJS_s,
                    _EJS_objarray);

            // The cast fixes only the raw List type, and a null returned by the bean passes
            // through unchanged.
            _EJS_result = (java.util.List) _EJS_beanRef.getInputVariableNames(id);

        } catch (EngineNotAuthorizedException e) {
            // Each declared checked exception is noted on the support object and then rethrown
            // unchanged. The caller sees the original exception type, and postInvoke still runs
            // afterwards in the finally block.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            // EJBException, RemoteException and any other Throwable are recorded as unchecked
            // local exceptions and are not rethrown in this block. The narrower catches must come
            // before Throwable, because Java rejects a catch that an earlier catch already covers.
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Runs whether the delegated call returned or threw, even when preInvoke itself
                // failed. A RemoteException thrown from here is recorded like any other unchecked
                // failure.
                container.postInvoke(this, 170, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                // Sits in its own finally, so the support object goes back to the container even
                // when postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Reached only when no exception left the try and finally blocks. It holds the bean's
        // list, or null when an unchecked failure was recorded before the assignment.
        return _EJS_result;
    }

    /**
     * Follows the same protocol as the one-argument overload, but with the constant 171 and an
     * activity name that the bean receives after id.
     */
    public java.util.List getInputVariableNames(java.lang.String id, java.lang.String activityName)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, id and then activityName, in the order of the parameters.
                _EJS_objarray = new java.lang.Object[2];
                _EJS_objarray[0] = id;
                _EJS_objarray[1] = activityName;
            }
            // The 171 here must match the value passed to postInvoke at the end of this method.
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    171, _EJS_s,
                    _EJS_objarray);

            _EJS_result = (java.util.List) _EJS_beanRef.getInputVariableNames(id, activityName);

        } catch (EngineAmbiguousActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            // Unchecked failures are recorded only. Control then passes through the finally block
            // and on to the return.
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the same 171 that was passed to preInvoke above.
                container.postInvoke(this, 171, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                // Returns the support object even if postInvoke failed.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns null if an unchecked failure stopped the assignment in the try block.
        return _EJS_result;
    }

    /**
     * Takes an AIID instead of a String id, so IdWrongTypeException is neither declared nor
     * caught. It uses the constant 172.
     */
    public java.util.List getJumpTargetNames(com.ibm.bpe.api.AIID aiid)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                // The single slot holds the AIID object itself, not a string form of it.
                _EJS_objarray[0] = aiid;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    172, _EJS_s,
                    _EJS_objarray);

            // The bean's AIID overload is chosen at compile time from the static type of aiid.
            _EJS_result = (java.util.List) _EJS_beanRef.getJumpTargetNames(aiid);

        } catch (EngineAmbiguousActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the same 172 that was passed to preInvoke in this method.
                container.postInvoke(this, 172, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                // Runs after postInvoke whatever its outcome.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns null when an unchecked failure was recorded before the bean returned.
        return _EJS_result;
    }

    /**
     * The String overload of getJumpTargetNames uses the constant 173. Because a string id can
     * name an object of the wrong kind, it also declares and catches IdWrongTypeException.
     */
    public java.util.List getJumpTargetNames(java.lang.String id)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            // The array is built only when the container asks for the arguments, and it holds the
            // raw id string.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                _EJS_objarray[0] = id;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    173, _EJS_s,
                    _EJS_objarray);

            // The String argument selects the bean's String overload, not the AIID one.
            _EJS_result = (java.util.List) _EJS_beanRef.getJumpTargetNames(id);

        } catch (EngineAmbiguousActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // IdWrongTypeException is handled like the other checked exceptions: it is recorded,
            // then rethrown as it is.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // The 173 here matches the value given to preInvoke at the start of this method.
                container.postInvoke(this, 173, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                // Hands the support object back after postInvoke, even if postInvoke threw.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Holds the bean's list, or null after an unchecked failure was recorded.
        return _EJS_result;
    }

    /**
     * Output variable names for an AIID, using the constant 174. Unlike the PIID and String
     * variants below, it takes no activity name, so no activity-related exceptions are declared.
     */
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.AIID aiid)
            throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                // One slot holding the AIID.
                _EJS_objarray[0] = aiid;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    174, _EJS_s,
                    _EJS_objarray);

            // Delegates to the bean's AIID overload, and whatever it returns is cast to List.
            _EJS_result = (java.util.List) _EJS_beanRef.getOutputVariableNames(aiid);

        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            // Recorded as unchecked and not rethrown in this block; the result then stays null.
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the same 174 as the preInvoke call above.
                container.postInvoke(this, 174, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null unless the bean call completed.
        return _EJS_result;
    }

    /**
     * Looks up by a PIID plus an activity name and uses the constant 175. Its declared exceptions
     * cover an ambiguous activity, an unknown activity and a null parameter, but not
     * IdWrongTypeException.
     */
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.PIID piid,
            java.lang.String activityName)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Holds piid and then activityName, in parameter order.
                _EJS_objarray = new java.lang.Object[2];
                _EJS_objarray[0] = piid;
                _EJS_objarray[1] = activityName;
            }
            // The 175 passed here must be the same one passed to postInvoke in the finally block.
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    175, _EJS_s,
                    _EJS_objarray);

            // Both arguments are passed to the bean unchanged, so a null activityName reaches the
            // bean as null.
            _EJS_result = (java.util.List) _EJS_beanRef.getOutputVariableNames(piid, activityName);

        } catch (EngineAmbiguousActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            // EngineParameterNullException from the bean is recorded and rethrown like the other
            // checked exceptions.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // The constant 175 is paired with the preInvoke call of this method.
                container.postInvoke(this, 175, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns the bean's list, or null after an unchecked failure.
        return _EJS_result;
    }

    /**
     * The String-id overload of getOutputVariableNames uses the constant 176. It adds
     * IdWrongTypeException to the exceptions of the AIID variant.
     */
    public java.util.List getOutputVariableNames(java.lang.String id)
            throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                // Only id is stored, because this overload has no activity name.
                _EJS_objarray[0] = id;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    176, _EJS_s,
                    _EJS_objarray);

            // The String argument selects the bean's one-String overload, not the two-argument
            // one.
            _EJS_result = (java.util.List) _EJS_beanRef.getOutputVariableNames(id);

        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            // A string id that names the wrong type of object reaches the caller as this
            // exception, after it has been recorded.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the 176 that was given to preInvoke above.
                container.postInvoke(this, 176, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null unless the bean returned normally.
        return _EJS_result;
    }

    /**
     * The overload with a String id and an activity name uses the constant 177. It declares the
     * widest set of exceptions among the output-variable lookups, nine in all.
     */
    public java.util.List getOutputVariableNames(java.lang.String id,
            java.lang.String activityName)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, id and then activityName.
                _EJS_objarray = new java.lang.Object[2];
                _EJS_objarray[0] = id;
                _EJS_objarray[1] = activityName;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    177, _EJS_s,
                    _EJS_objarray);

            // Delegates with both strings in parameter order, so swapping the arguments would
            // change the lookup.
            _EJS_result = (java.util.List) _EJS_beanRef.getOutputVariableNames(id, activityName);

        } catch (EngineAmbiguousActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineUnknownActivityException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongFormatException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (IdWrongTypeException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the 177 that was passed to preInvoke at the start of this method.
                container.postInvoke(this, 177, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns the bean's list, or null after an unchecked failure was recorded.
        return _EJS_result;
    }

    /**
     * Returns query properties for a PTID and uses the constant 178. ProcessException is added to
     * the common checked exceptions.
     */
    public java.util.List getQueryProperties(com.ibm.bpe.api.PTID ptid)
            throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                // One slot holding the PTID.
                _EJS_objarray[0] = ptid;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    178, _EJS_s,
                    _EJS_objarray);

            // The bean's PTID overload is chosen from the static type of ptid.
            _EJS_result = (java.util.List) _EJS_beanRef.getQueryProperties(ptid);

        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // ProcessException is caught after the other three checked exceptions. If any of them
            // extended it, this order would be required to compile.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the 178 that was given to preInvoke in this method.
                container.postInvoke(this, 178, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null unless the bean call completed normally.
        return _EJS_result;
    }

    /**
     * The String overload is keyed by template name and uses the constant 179. It declares
     * EngineParameterNullException, which the PTID variant does not.
     */
    public java.util.List getQueryProperties(java.lang.String templateName)
            throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _EJS_objarray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean _EJS_beanRef = null;
        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_objarray = new java.lang.Object[1];
                // Stores templateName as the only argument.
                _EJS_objarray[0] = templateName;
            }
            _EJS_beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,
                    179, _EJS_s,
                    _EJS_objarray);

            // A null templateName is passed through to the bean unchanged.
            _EJS_result = (java.util.List) _EJS_beanRef.getQueryProperties(templateName);

        } catch (EngineNotAuthorizedException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            // A null-parameter failure from the bean is recorded and rethrown to the caller.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            // Recorded and rethrown like the other checked exceptions of this method.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (javax.ejb.EJBException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedLocalException(e);
        } catch (java.lang.Throwable e) {
            _EJS_s.setUncheckedLocalException(e);
        } finally {

            try {
                // Uses the same 179 as the preInvoke call at the start of this method.
                container.postInvoke(this, 179, _EJS_s);
            } catch (java.rmi.RemoteException e) {
                _EJS_s.setUncheckedLocalException(e);
            } finally {

                // Hands the support object back after postInvoke, whether or not postInvoke threw.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns the list of query properties, or null after an unchecked failure was recorded.
        return _EJS_result;
    }
}
