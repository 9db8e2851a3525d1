package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

/**
 * Local-interface wrapper over HumanTaskManagerBean. Each method takes a support object from the
 * container, runs preInvoke, calls the bean, records any exception on s, then runs postInvoke and
 * returns s. The integer passed to preInvoke and postInvoke identifies the method to the
 * container, so each method has its own value and both calls in one method must use the same one.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {

    /**
     * Container index 22. The only argument is the task id string, which the bean checks for
     * format and type, as the declared IdWrongFormatException and IdWrongTypeException show.
     */
    public ClientObjectWrapper claim(String humanTask) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        // s is taken before the try block. If this call fails there is nothing to hand back, and
        // the finally that returns s never runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless JACC asks for the arguments, so preInvoke must accept a null
        // array.
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length equals the parameter count, and the positions follow the
                // parameter order. The authorization check reads the arguments by position.
                args = new Object[1];
                args[0] = humanTask;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 22, s, args);
            // Invoke bean business method.
            cobj = beanRef.claim(humanTask);

        } // Declared application exceptions.
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            // The exception is recorded on s before rethrowing so that postInvoke, which reads s,
            // knows the call ended with a declared application exception and not a system failure.
            // The same pattern holds in every checked catch below.
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path, success, checked or unchecked failure, and must get
            // the same index (22) as preInvoke so the container closes the call it opened.
            try {
                // Do postinvoke.
                container.postInvoke(this, 22, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                // The local interface does not declare RemoteException, so a failure raised by
                // postInvoke itself is passed to s as an unchecked local exception instead of
                // being thrown directly.
                s.setUncheckedLocalException(ex);
            } finally {
                // This nested finally hands s back to the container even when postInvoke fails, so
                // s is returned exactly once per call.
                container.putEJSDeployedSupport(s);
            }
        }
        // cobj is only assigned after the bean call returns, so on any path that reaches here
        // without that call finishing, the result is still null.
        return cobj;
    }

    /**
     * Container index 23. This method declares the widest set of checked exceptions in the class,
     * and each one needs its own catch that records it on s before rethrowing.
     */
    public ClientObjectWrapper createAndCallTask(String idl, String operation, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: idl at 0, operation at 1, input at 2.
                args = new Object[3];
                args[0] = idl;
                args[1] = operation;
                args[2] = input;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 23, s, args);
            // Invoke bean business method.
            cobj = beanRef.createAndCallTask(idl, operation, input);

        } // Declared application exceptions.
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 23 here must match the preInvoke call above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 23, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 24. This overload is keyed by a TKIID. The String overload below uses index
     * 25, so the container can tell the two apart.
     */
    public ClientObjectWrapper createFaultMessage(com.ibm.task.api.TKIID piid, String faultName) throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid, then faultName.
                args = new Object[2];
                args[0] = piid;
                args[1] = faultName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 24, s, args);
            // Invoke bean business method.
            cobj = beanRef.createFaultMessage(piid, faultName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidQNameException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // The same index as this method's preInvoke (24), not the String overload's.
            try {
                // Do postinvoke.
                container.postInvoke(this, 24, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 25. A String id can also fail the type check, so this overload declares
     * IdWrongTypeException, which the TKIID overload does not.
     */
    public ClientObjectWrapper createFaultMessage(String humanTask, String faultName) throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: humanTask, then faultName.
                args = new Object[2];
                args[0] = humanTask;
                args[1] = faultName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 25, s, args);
            // Invoke bean business method.
            cobj = beanRef.createFaultMessage(humanTask, faultName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidQNameException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 25 must match preInvoke in this overload.
            try {
                // Do postinvoke.
                container.postInvoke(this, 25, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 26. This is one of three createInputMessage overloads (26, 27, 28), each
     * keyed by a different id type.
     */
    public ClientObjectWrapper createInputMessage(com.ibm.task.api.TKIID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKIID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 26, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 26 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 26, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 27. This overload takes a TKTID, although the parameter keeps the name piid.
     */
    public ClientObjectWrapper createInputMessage(com.ibm.task.api.TKTID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKTID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 27, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 27 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 27, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 28. This is the String-id overload, so it adds IdWrongTypeException to the
     * set the other two overloads declare.
     */
    public ClientObjectWrapper createInputMessage(String humanTask) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the task id string.
                args = new Object[1];
                args[0] = humanTask;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 28, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(humanTask);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 28 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 28, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 29. No WrongKindException or WrongStateException is declared here, so only
     * the five listed checked exceptions are caught and rethrown.
     */
    public ClientObjectWrapper createMessage(com.ibm.task.api.TKIID piid, String typeName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid, then typeName.
                args = new Object[2];
                args[0] = piid;
                args[1] = typeName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 29, s, args);
            // Invoke bean business method.
            cobj = beanRef.createMessage(piid, typeName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 29 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 29, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 30. This is the String-id form of createMessage, so it adds
     * IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(String humanTask, String typeName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: humanTask, then typeName.
                args = new Object[2];
                args[0] = humanTask;
                args[1] = typeName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 30, s, args);
            // Invoke bean business method.
            cobj = beanRef.createMessage(humanTask, typeName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 30 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 30, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 31. This is the only createOutputMessage in this class, keyed by a TKIID.
     */
    public ClientObjectWrapper createOutputMessage(com.ibm.task.api.TKIID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKIID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 31, s, args);
            // Invoke bean business method.
            cobj = beanRef.createOutputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 31 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 31, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned to the container even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

}
