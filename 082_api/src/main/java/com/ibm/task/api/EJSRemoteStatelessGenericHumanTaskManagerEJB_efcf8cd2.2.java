package com.ibm.task.api;
import com.ibm.bpe.api.PIID;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote wrapper methods that look up process IDs, application components and binary custom
// properties, call and claim tasks, and forward each call to the bean through the container
// field inherited from EJSWrapper.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{
    /**
     * Remote entry for getProcessID by task ID object. The same pattern repeats in every method:
     * get a support object, preInvoke, call the bean, record any exception, then postInvoke and
     * return the support object. This method uses index 12.
     */
    public PIID getProcessID(TKIID tKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // Taken before the try, so if this call throws, neither postInvoke nor
        // putEJSDeployedSupport runs for a support object that was never obtained.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        // Starts as null so it is definitely assigned at the return, which is also reached from
        // the catch blocks that do not throw.
        PIID pIID = null;
        try {
            // preArgs stays null unless the container asks for the arguments. When it is built,
            // the array order must follow the bean method's parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = tKIID;
            }
            // preInvoke hands back the bean instance to call. Index 12 identifies this method and
            // must match the index given to postInvoke below.
            pIID = ((HumanTaskManagerBean) container.preInvoke(this, 12, ejsDeployedSupport, preArgs)).getProcessID(tKIID);
        } catch (IdWrongFormatException ex) {
            // Declared checked exceptions are recorded on the support object and rethrown
            // unchanged, so the caller sees the same type the bean threw.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // This catch and the EJBException one do not throw. If setUncheckedException returns
            // normally, execution passes through finally and the method returns null.
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catch order matters. Java rejects a Throwable catch placed ahead of its subclasses,
            // and keeping RemoteException and EJBException earlier stops them from being wrapped
            // here.
            ejsDeployedSupport.setUncheckedException(ex);
            // Any other failure reaches the caller as a RemoteException carrying the original as
            // its cause. This includes a ClassCastException from the bean cast and any checked
            // exception that has no catch of its own above.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke must get the same index that was passed to preInvoke. Each wrapper
                // method, overloads included, has its own index from 12 to 21.
                container.postInvoke(this, 12, ejsDeployedSupport);
            } finally {
                // This inner finally returns the support object to the container even when
                // postInvoke throws, so none is left checked out.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Overload of getProcessID taking the ID as a string. Unlike the TKIID form it also declares
     * IdWrongTypeException. Uses index 13.
     */
    public PIID getProcessID(String string) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        PIID pIID = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = string;
            }
            pIID = ((HumanTaskManagerBean) container.preInvoke(this, 13, ejsDeployedSupport, preArgs)).getProcessID(string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 13 here must stay equal to the one passed to preInvoke above.
                container.postInvoke(this, 13, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Looks up an application component by ACOID. Uses index 14.
     */
    public ApplicationComponent getApplicationComponent(ACOID aCOID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ApplicationComponent applicationComponent = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = aCOID;
            }
            applicationComponent = ((HumanTaskManagerBean) container.preInvoke(this, 14, ejsDeployedSupport, preArgs)).getApplicationComponent(aCOID);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return applicationComponent;
    }

    /**
     * String overload of getApplicationComponent, with the extra IdWrongTypeException. Uses index
     * 15.
     */
    public ApplicationComponent getApplicationComponent(String string) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ApplicationComponent applicationComponent = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = string;
            }
            applicationComponent = ((HumanTaskManagerBean) container.preInvoke(this, 15, ejsDeployedSupport, preArgs)).getApplicationComponent(string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 15, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return applicationComponent;
    }

    /**
     * Reads a named binary custom property for an ESIID. Uses index 16. ParameterNullException is
     * declared only by the getBinaryCustomProperty methods.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID eSIID, String string) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-argument methods size preArgs to 2 and fill it in parameter order: the ID
                // first, the property name second.
                preArgs = new Object[2];
                preArgs[0] = eSIID;
                preArgs[1] = string;
            }
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 16, ejsDeployedSupport, preArgs)).getBinaryCustomProperty(eSIID, string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 16, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * getBinaryCustomProperty for a task ID object. Uses index 17.
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID tKIID, String string) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = tKIID;
                preArgs[1] = string;
            }
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 17, ejsDeployedSupport, preArgs)).getBinaryCustomProperty(tKIID, string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 17, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * getBinaryCustomProperty with both the ID and the property name as strings. Uses index 18.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String string, String string2) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = string;
                preArgs[1] = string2;
            }
            // The two strings are passed to the bean in the same order as in preArgs.
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 18, ejsDeployedSupport, preArgs))
                    .getBinaryCustomProperty(string, string2);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 18, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * Calls a task by TKIID with a ClientObjectWrapper argument and returns the bean's result
     * wrapper. Uses index 19.
     */
    public ClientObjectWrapper callTask(TKIID tKIID, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        // There is one catch clause per declared checked exception. A checked exception added to
        // the bean method without a matching catch here is wrapped into a RemoteException by the
        // Throwable clause.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        // The result is held apart from the argument, because the bean returns its own wrapper
        // rather than filling in the one passed in.
        ClientObjectWrapper clientObjectWrapper2 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = tKIID;
                preArgs[1] = clientObjectWrapper;
            }
            clientObjectWrapper2 = ((HumanTaskManagerBean) container.preInvoke(this, 19, ejsDeployedSupport, preArgs))
                    .callTask(tKIID, clientObjectWrapper);
        } catch (AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 19, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper2;
    }

    /**
     * String-ID overload of callTask with the extra IdWrongTypeException. Uses index 20.
     */
    public ClientObjectWrapper callTask(String string, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ClientObjectWrapper clientObjectWrapper2 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = string;
                preArgs[1] = clientObjectWrapper;
            }
            // The argument order to the bean matches preArgs: the ID string, then the wrapper.
            clientObjectWrapper2 = ((HumanTaskManagerBean) container.preInvoke(this, 20, ejsDeployedSupport, preArgs))
                    .callTask(string, clientObjectWrapper);
        } catch (AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 20, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper2;
    }

    /**
     * Claims a task by TKIID and returns the bean's ClientObjectWrapper. Uses index 21, the
     * highest index in this class.
     */
    public ClientObjectWrapper claim(TKIID tKIID) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ClientObjectWrapper clientObjectWrapper = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = tKIID;
            }
            // Same index 21 as in postInvoke below. A new method added here needs a fresh index
            // that is used in both places.
            clientObjectWrapper = ((HumanTaskManagerBean) container.preInvoke(this, 21, ejsDeployedSupport, preArgs)).claim(tKIID);
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 21, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper;
    }
}
