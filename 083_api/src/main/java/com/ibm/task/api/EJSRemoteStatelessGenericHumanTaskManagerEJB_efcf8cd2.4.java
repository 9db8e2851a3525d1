/*
 * Routes each human task manager call through the EJB container to the bean. Every method follows
 * the same path: it borrows an EJSDeployedSupport record, packs its one argument only if the
 * container asks for it, and gets the bean reference from preInvoke. It then calls the bean method
 * of the same name and, in a finally block, runs postInvoke and hands the record back. Each method
 * passes both container calls its own fixed index, 32 through 42 in the order shown, so overloads
 * with one name are told apart by number. Declared checked exceptions are recorded and rethrown as
 * they are, while all other throwables are recorded as unchecked.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Generated remote EJB wrapper that routes human task manager calls through
 * the container before delegating them to the bean.
 * The container field is inherited from the wrapper base class.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
                extends EJSWrapper
                implements HumanTaskManager
{



    /**
     * Returns the ClientObjectWrapper produced by the bean's createOutputMessage for the string ID
     * txID, under container index 32. It does not inspect txID itself; the ID is handed on exactly
     * as given, so any IdWrongFormatException or IdWrongTypeException comes out of the try block
     * rather than from a check in this wrapper.
     */
    public ClientObjectWrapper createOutputMessage(java.lang.String txID)
                    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
                    javax.ejb.EJBException {
        // The support record is fetched before the try block, so if this call fails, neither
        // postInvoke nor putEJSDeployedSupport runs. Once it is fetched, the finally block below
        // is what hands it back.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, in which case preInvoke receives a
        // one-element array instead of null.
        Object[] args = null;
        // Holds the bean's result. It keeps this initial null if the bean call never completes
        // normally.
        ClientObjectWrapper auxReturn = null;

        try {
            // The argument array is built only when doesJaccNeedsEJBArguments reports true, so the
            // usual path allocates nothing. Its single slot mirrors this method's one parameter,
            // and it would need more slots if the method gained parameters.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = txID;
            }
            // preInvoke hands back the bean instance to call, cast to HumanTaskManagerBean. The
            // index 32 names this method to the container and must equal the 32 given to
            // postInvoke below, so that both calls describe the same method.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 32, s, args);
            auxReturn = beanRef.createOutputMessage(txID);
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongTypeException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            // RemoteException and EJBException are recorded with setUncheckedException, the same
            // marking the catch-all gives, not as checked application exceptions.
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            // postInvoke runs on every exit from the try, the rethrows included, with the same
            // index 32 and record s, so the container can close the call it opened in preInvoke.
            try {
                container.postInvoke(this, 32, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception escapes the try and finally blocks; it carries the value
        // the bean call stored.
        return auxReturn;

    }



    /**
     * Passes a TKIID to the bean's getFaultMessage under index 33, with the same wrap-and-delegate
     * steps as createOutputMessage. Its checked list adds DataHandlingException and lacks the
     * IdWrongTypeException that the string overload below declares.
     */
    public ClientObjectWrapper getFaultMessage(com.ibm.task.api.TKIID tkiid)
                    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = tkiid;
            }
            // Index 33 belongs to this TKIID overload only. The string overload of getFaultMessage
            // uses 34, so the container can tell the two apart even though they share a name.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 33, s, args);
            auxReturn = beanRef.getFaultMessage(tkiid);
        } catch (DataHandlingException auxException) {
            // DataHandlingException gets the same record-and-rethrow treatment as every other
            // declared checked exception here.
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 33, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Passes the string ID txID to the bean's getFaultMessage under index 34. Its checked list is
     * the TKIID overload's plus IdWrongTypeException, and each is recorded and rethrown unchanged.
     */
    public ClientObjectWrapper getFaultMessage(java.lang.String txID)
                    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
                    ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
                    java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            // As in every method here, txID goes into args only when the container asks for it, so
            // preInvoke sees either a one-element array or null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = txID;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 34, s, args);
            auxReturn = beanRef.getFaultMessage(txID);
        } catch (DataHandlingException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongTypeException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            // Wrapping keeps whatever escapes within the throws clause this remote method
            // declares, with the original throwable kept as the cause for diagnosis.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 34, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Passes a TKIID to the bean's getInputMessage under index 35. It uses the same checked
     * exceptions as the TKIID overload of getFaultMessage, each recorded and rethrown.
     */
    public ClientObjectWrapper getInputMessage(com.ibm.task.api.TKIID tkiid)
                    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = tkiid;
            }
            // The cast assumes the container's instance for this wrapper is a
            // HumanTaskManagerBean. Any other type would raise ClassCastException, which the
            // Throwable clause records and wraps in a RemoteException.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 35, s, args);
            auxReturn = beanRef.getInputMessage(tkiid);
        } catch (DataHandlingException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Index 35 must match the preInvoke call above. If a method's index changes, both
                // places change together.
                container.postInvoke(this, 35, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Passes the string ID txID to the bean's getInputMessage under index 36. Like the other
     * string-ID overloads, it also rethrows IdWrongTypeException.
     */
    public ClientObjectWrapper getInputMessage(java.lang.String txID)
                    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
                    ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
                    java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = txID;
            }
            // Index 36 sets this overload apart from the TKIID getInputMessage at 35 in both
            // container calls.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 36, s, args);
            auxReturn = beanRef.getInputMessage(txID);
        } catch (DataHandlingException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongTypeException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 36, s);
            } finally {
                // Because this runs whatever postInvoke does, each record taken at the top of the
                // method is handed back exactly once.
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Passes a TKIID to the bean's getOutputMessage under index 37. It rethrows the seven declared
     * checked exceptions unchanged and follows the same container steps as the methods above.
     */
    public ClientObjectWrapper getOutputMessage(com.ibm.task.api.TKIID tkiid)
                    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
                    javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = tkiid;
            }
            // The bean's getOutputMessage is called only after preInvoke has returned, so nothing
            // reaches the bean if preInvoke throws; its failure lands in the catch clauses and
            // then the finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 37, s, args);
            auxReturn = beanRef.getOutputMessage(tkiid);
        } catch (DataHandlingException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 37, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Passes the string ID txID to the bean's getOutputMessage under index 38, with
     * IdWrongTypeException added to the TKIID overload's checked list.
     */
    public ClientObjectWrapper getOutputMessage(java.lang.String txID)
                    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
                    ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
                    java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = txID;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 38, s, args);
            auxReturn = beanRef.getOutputMessage(txID);
        } catch (DataHandlingException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongTypeException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongStateException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            // Any unexpected throwable from preInvoke or the bean leaves this method as a
            // RemoteException, after being recorded as unchecked on s.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 38, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Returns the CustomClientSettings from the bean's getUISettings for a TKIID under index 39.
     * Its checked list is shorter than the message getters: it has no DataHandlingException or
     * WrongStateException. Here UnexpectedFailureException is caught before WrongKindException,
     * matching the order of the throws clause.
     */
    public com.ibm.task.api.CustomClientSettings getUISettings(com.ibm.task.api.TKIID tkiid)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.CustomClientSettings auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = tkiid;
            }
            // The return type differs from the message getters, but the preInvoke and postInvoke
            // pairing with one shared index is unchanged.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 39, s, args);
            auxReturn = beanRef.getUISettings(tkiid);
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 39, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Returns the CustomClientSettings from the bean's getUISettings for a TKTID under index 40.
     * It shares the TKIID overload's five checked exceptions, each recorded and rethrown.
     */
    public com.ibm.task.api.CustomClientSettings getUISettings(com.ibm.task.api.TKTID tkid)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.CustomClientSettings auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The TKTID object itself goes into args, so whatever the container does with the
                // arguments sees this ID type rather than a string.
                args[0] = tkid;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 40, s, args);
            auxReturn = beanRef.getUISettings(tkid);
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 40, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Returns the CustomClientSettings from the bean's getUISettings for the string ID txID under
     * index 41. It adds IdWrongTypeException to the other overloads' checked list.
     */
    public com.ibm.task.api.CustomClientSettings getUISettings(java.lang.String txID)
                    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.CustomClientSettings auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = txID;
            }
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 41, s, args);
            auxReturn = beanRef.getUISettings(txID);
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (IdWrongTypeException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (WrongKindException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 41, s);
            } finally {
                // As in the other methods, s is returned in an inner finally so that a failing
                // postInvoke cannot keep the record from going back.
                container.putEJSDeployedSupport(s);
            }
        }

        return auxReturn;

    }



    /**
     * Returns the Escalation from the bean's getEscalation for an ESIID under index 42. It has the
     * shortest checked list here, four exceptions, each recorded and rethrown unchanged.
     */
    public Escalation getEscalation(com.ibm.task.api.ESIID esiid)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        Escalation auxReturn = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = esiid;
            }
            // Index 42 pairs with the postInvoke below; the ESIID is passed to preInvoke only
            // through args, and only when requested.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 42, s, args);
            auxReturn = beanRef.getEscalation(esiid);
        } catch (IdWrongFormatException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (NotAuthorizedException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (ObjectDoesNotExistException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (UnexpectedFailureException auxException) {
            s.setCheckedException(auxException);
            throw auxException;
        } catch (java.rmi.RemoteException auxException) {
            s.setUncheckedException(auxException);
        } catch (javax.ejb.EJBException auxException) {
            s.setUncheckedException(auxException);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // The matching 42 closes the call that preInvoke opened above, on every exit from
                // the try.
                container.postInvoke(this, 42, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's Escalation as stored by the delegated call.
        return auxReturn;

    }
}
