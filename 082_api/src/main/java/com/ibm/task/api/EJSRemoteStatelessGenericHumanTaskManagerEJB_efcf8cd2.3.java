package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote wrapper that forwards task manager calls to the bean through the container,
// handling pre- and post-invocation and checked and unchecked exceptions.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {

    /**
     * Forwards claim to the bean inside the container's preInvoke/postInvoke bracket. Every method
     * below has the same shape. Only the method number, the argument array and the set of checked
     * exceptions differ.
     */
    public ClientObjectWrapper claim(String id)
                    throws RemoteException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // The support object is taken before the try, so a failure here leaves nothing to hand
        // back. Once obtained, it is always returned to the container in the inner finally.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the bean call completes. If a RemoteException or EJBException is
        // caught below, the method returns null.
        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            // Arguments are packed only when the container asks for them for the JACC check.
            // Otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                // Slot order must match the parameter order of the bean method.
                args_[0] = id;
            }
            // The number 22 is passed to both preInvoke and postInvoke and must stay the same in
            // both calls. Each method in this class uses its own number, from 22 through 31.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 22, s, args_);
            // The cast relies on preInvoke returning a HumanTaskManagerBean for this wrapper.
            ret_ = beanRef_.claim(id);
        } catch (ApplicationVetoException ex) {
            // Each declared checked exception is recorded on s and then rethrown unchanged, so the
            // caller receives the exact declared type. A checked exception added to the interface
            // needs its own catch placed before the Throwable catch. Without it, the exception
            // would reach the client wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // reported to the container, which raises it in postInvoke
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            // EJBException is recorded as unchecked in the same way as RemoteException and is not
            // rethrown from this block.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not declared is recorded as unchecked. That includes runtime exceptions
            // other than EJBException, and errors.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so the remote caller can still reach
            // it.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path, normal or exceptional, and sees whatever exception
            // was recorded on s.
            try {
                container.postInvoke(this, 22, s);
            } finally {
                // The nested finally hands s back even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception was thrown from the try or from postInvoke.
        return ret_;
    }

    /**
     * Same bracket as claim, with method number 23. All three arguments go to the JACC array in
     * parameter order when the container asks for them.
     */
    public ClientObjectWrapper createAndCallTask(String aName, String aNamespace, ClientObjectWrapper input)
                    throws RemoteException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException,
                    InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
                    WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[3];
                args_[0] = aName;
                args_[1] = aNamespace;
                args_[2] = input;
            }
            // 23 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 23, s, args_);
            ret_ = beanRef_.createAndCallTask(aName, aNamespace, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 24. It declares no IdWrongTypeException, unlike
     * the String form.
     */
    public ClientObjectWrapper createFaultMessage(TKIID id, String messageName) throws RemoteException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException,
                    ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = messageName;
            }
            // 24 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 24, s, args_);
            ret_ = beanRef_.createFaultMessage(id, messageName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidQNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id, with method number 25. It also declares IdWrongTypeException,
     * which has its own catch below.
     */
    public ClientObjectWrapper createFaultMessage(String id, String messageName)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = messageName;
            }
            // 25 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 25, s, args_);
            ret_ = beanRef_.createFaultMessage(id, messageName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidQNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 26. Only the id is offered for the JACC check.
     */
    public ClientObjectWrapper createInputMessage(TKIID id) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
                    WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 26 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 26, s, args_);
            ret_ = beanRef_.createInputMessage(id);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKTID, with method number 27. It declares the same checked exceptions as
     * the TKIID form.
     */
    public ClientObjectWrapper createInputMessage(TKTID id)
                    throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 27 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 27, s, args_);
            ret_ = beanRef_.createInputMessage(id);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id, with method number 28. It adds IdWrongTypeException to the
     * exceptions of the typed overloads.
     */
    public ClientObjectWrapper createInputMessage(String id)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 28 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 28, s, args_);
            ret_ = beanRef_.createInputMessage(id);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID and a part name, with method number 29. It declares neither
     * WrongKindException nor WrongStateException. Either one would therefore be wrapped as a
     * RemoteException.
     */
    public ClientObjectWrapper createMessage(TKIID id, String partName) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
                    UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = partName;
            }
            // 29 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 29, s, args_);
            ret_ = beanRef_.createMessage(id, partName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 29, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id and a part name, with method number 30. IdWrongTypeException is
     * the only extra declared exception.
     */
    public ClientObjectWrapper createMessage(String id, String partName)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = partName;
            }
            // 30 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 30, s, args_);
            ret_ = beanRef_.createMessage(id, partName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 30, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 31, the last number used in this class.
     */
    public ClientObjectWrapper createOutputMessage(TKIID id) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
                    WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 31 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 31, s, args_);
            ret_ = beanRef_.createOutputMessage(id);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 31, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }
}
