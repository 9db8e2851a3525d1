package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Generated remote wrapper. Each method forwards a call to the HumanTaskManagerBean through the
// container, recording its checked and unchecked exceptions.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements com.ibm.task.api.HumanTaskManager {

    /**
     * Forwards getCustomProperty for an ESIID. The value 91 must be the same in the preInvoke and
     * postInvoke calls. Each overload has its own value, and the getCustomProperty overloads use
     * 91 through 95.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.ESIID esiid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Obtained before the try so the finally block can always hand it back with
        // putEJSDeployedSupport. If this call itself throws, nothing has been taken, so nothing is
        // handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise preInvoke
            // receives null for the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                // Slots follow the parameter order: index 0 holds the id and index 1 the property
                // name.
                _jacc_arguments[0] = esiid;
                _jacc_arguments[1] = propertyName;
            }
            // preInvoke runs before the bean is called, and its result is cast to
            // HumanTaskManagerBean. A failed cast is a runtime exception, so it lands in the
            // Throwable catch and reaches the caller as a RemoteException.
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 91, s, _jacc_arguments)).getCustomProperty(esiid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // The checked exception is recorded on s before it is rethrown unchanged. That way
            // postInvoke in the finally block sees it, and the caller still gets the bean's own
            // exception type.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // This catch must stay last, because Java rejects a catch that follows one for its
            // supertype. Anything not caught above, including runtime exceptions from the bean, is
            // recorded as unchecked. It is then wrapped in a RemoteException with the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path, both normal return and exception. It must receive the
            // same value that was given to preInvoke.
            try {
                container.postInvoke(this, 91, s);
            } finally {
                // The nested finally hands s back to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * ESTID overload of getCustomProperty. It has the same flow as the ESIID one but uses 92 for
     * both preInvoke and postInvoke.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.ESTID estid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                // Index 0 holds the ESTID and index 1 the property name.
                _jacc_arguments[0] = estid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 92, s, _jacc_arguments)).getCustomProperty(estid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 92, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKIID overload, which uses 93. It also declares WrongKindException and WrongStateException,
     * and each gets its own recording and rethrowing catch.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.TKIID tkiid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tkiid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 93, s, _jacc_arguments)).getCustomProperty(tkiid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // Recorded and rethrown like the other checked exceptions, so it does not fall through
            // to the Throwable wrapper.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 93, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKTID overload of getCustomProperty, which uses 94 in both container calls.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.TKTID tktid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tktid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 94, s, _jacc_arguments)).getCustomProperty(tktid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 94, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Overload taking the id as a plain String, which uses 95. It is the only getCustomProperty
     * overload that also declares IdWrongTypeException, and that exception has its own catch
     * below.
     */
    public java.lang.String getCustomProperty(java.lang.String id, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = id;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 95, s, _jacc_arguments)).getCustomProperty(id, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Recorded and rethrown unchanged, so the caller sees IdWrongTypeException rather than
            // a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 95, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * The getDocumentation overloads use 96 through 100, one value per id type. In each of them
     * the locale fills the second argument slot.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.ESIID esiid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = esiid;
                // The locale goes into slot 1, after the id, matching the parameter order.
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 96, s, _jacc_arguments)).getDocumentation(esiid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 96, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * ESTID overload of getDocumentation, which uses 97 in both container calls.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.ESTID estid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = estid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 97, s, _jacc_arguments)).getDocumentation(estid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 97, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKIID overload of getDocumentation, which uses 98. Unlike the TKIID getCustomProperty, it
     * declares no WrongKindException or WrongStateException, so it has no catches for them.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.TKIID tkiid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tkiid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 98, s, _jacc_arguments)).getDocumentation(tkiid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 98, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKTID overload of getDocumentation, which uses 99 in both container calls.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.TKTID tktid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tktid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 99, s, _jacc_arguments)).getDocumentation(tktid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 99, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * String id overload of getDocumentation, which uses 100. Like the String getCustomProperty,
     * it adds IdWrongTypeException to the rethrown checked exceptions.
     */
    public java.lang.String getDocumentation(java.lang.String id, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = id;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 100, s, _jacc_arguments)).getDocumentation(id, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 100, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Uses 101 and is the only method here with three arguments. Its checked exceptions are
     * ParameterNullException, ObjectDoesNotExistException and UnexpectedFailureException.
     */
    public java.lang.String getMessageTextOfException(java.util.Locale locale, java.lang.String messageKey, java.lang.Object [] variableValues) throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots hold the three parameters in order: locale, message key, then the
                // variable values.
                _jacc_arguments = new Object[3];
                _jacc_arguments[0] = locale;
                _jacc_arguments[1] = messageKey;
                // The caller's array reference is placed in the slot directly, and no copy is made
                // in this method.
                _jacc_arguments[2] = variableValues;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 101, s, _jacc_arguments)).getMessageTextOfException(locale, messageKey, variableValues);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 101, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Uses 102 and takes no parameters. Its only checked exceptions are WorkItemManagerException
     * and UnexpectedFailureException.
     */
    public java.lang.String[] getStoredQueryNames() throws com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        // Declared as a String array to match the bean method's return type. It starts as null
        // like the other results.
        java.lang.String [] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // When the container asks for arguments it gets an empty array rather than null.
                // The array length always equals the parameter count, here 0.
                _jacc_arguments = new Object[0];
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 102, s, _jacc_arguments)).getStoredQueryNames();
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 102, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


}
