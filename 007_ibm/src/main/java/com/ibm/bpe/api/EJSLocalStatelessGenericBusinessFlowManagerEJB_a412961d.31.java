package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Local wrapper forwarding methods for the business flow manager.
// Each method opens a container call, passes its arguments to the bean, and records any failure.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    // forceRetry: (String, boolean)
    public void forceRetry(String arg0, boolean arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // s is obtained before the try, so if getEJSDeployedSupport fails there is nothing to
        // return and postInvoke never runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the check below fills it, and preInvoke then receives null.
        Object[] args = null;

        try {
            // the container only needs the arguments for JACC authorization
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                // The boolean is boxed because args is Object[]. Position i holds parameter i, in
                // declaration order.
                args[1] = new Boolean(arg1);
            }
            // preInvoke returns the bean instance as Object, so the cast fails with
            // ClassCastException on any other type. Each method in this class passes its own id,
            // 263 through 271, and passes that same id again to postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 263, s, args);
            // This is the only step that reaches the bean. If preInvoke throws, it never runs, but
            // the finally block still does.
            beanRef.forceRetry(arg0, arg1);
        } catch (ArchiveUnsupportedOperationException ex) {
            // Each checked type the method declares is recorded on s before it is rethrown.
            // postInvoke then finds it on s, and the caller receives the same exception object.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unlike the checked branches above, this branch has no throw of its own. The
            // exception is only handed to s.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // Catching RemoteException compiles only because preInvoke or the bean method declares
            // it. It comes before Throwable so it takes its own branch.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // A checked exception from the bean that has no catch above lands here and is recorded
            // as unchecked instead of being rethrown. A type added to the throws clause therefore
            // needs its own catch placed before this one.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke sits in finally so it runs after success, after a rethrown checked
                // exception, and even when preInvoke itself failed. Its id must stay equal to the
                // one given to preInvoke above, 263 here.
                container.postInvoke(this, 263, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns s to the container even when postInvoke throws, so s
                // must not be used after this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceRetry: (String, boolean, int)
    public void forceRetry(String arg0, boolean arg1, int arg2) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This follows the same sequence as the two-argument forceRetry, with id 264 and one more
        // argument.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = arg0;
                args[1] = new Boolean(arg1);
                // The int is boxed to Integer. The array length, 3, must equal the parameter
                // count.
                args[2] = new Integer(arg2);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 264, s, args);
            beanRef.forceRetry(arg0, arg1, arg2);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            // InvalidParameterValueException is caught only in the overloads that take an int,
            // matching their throws clauses.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 264, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceRetry: (String, ClientObjectWrapper, boolean)
    public void forceRetry(String arg0, ClientObjectWrapper arg1, boolean arg2) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This follows the same sequence with id 265. The ClientObjectWrapper reference goes into
        // args as given, with no boxing.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = new Boolean(arg2);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 265, s, args);
            beanRef.forceRetry(arg0, arg1, arg2);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineMessageAndCorrelationSetMismatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 265, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceRetry: (String, ClientObjectWrapper, boolean, int)
    public void forceRetry(String arg0, ClientObjectWrapper arg1, boolean arg2, int arg3) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This follows the same sequence with id 266. It has four arguments, so the array length
        // is 4, and both primitives are boxed.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = new Boolean(arg2);
                args[3] = new Integer(arg3);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 266, s, args);
            beanRef.forceRetry(arg0, arg1, arg2, arg3);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineMessageAndCorrelationSetMismatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 266, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceTerminate: (PIID)
    public void forceTerminate(PIID arg0) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This uses id 267. It catches IdWrongFormatException where the String overload catches
        // IdWrongTypeException, since each catch list mirrors its own throws clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 267, s, args);
            beanRef.forceTerminate(arg0);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 267, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceTerminate: (PIID, int)
    public void forceTerminate(PIID arg0, int arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This uses id 268. It has the same catch list as forceTerminate(PIID) plus
        // InvalidParameterValueException for the added int.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 268, s, args);
            beanRef.forceTerminate(arg0, arg1);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 268, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceTerminate: (String)
    public void forceTerminate(String arg0) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This uses id 269. The String form catches IdWrongTypeException instead of
        // IdWrongFormatException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 269, s, args);
            beanRef.forceTerminate(arg0);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 269, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // forceTerminate: (String, int)
    public void forceTerminate(String arg0, int arg1) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This uses id 270. It has the same catch list as forceTerminate(String) plus
        // InvalidParameterValueException for the added int.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 270, s, args);
            beanRef.forceTerminate(arg0, arg1);
        } catch (ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 270, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // initializeCorrelationSet: (PIID, CorrelationSetInstanceData)
    public void initializeCorrelationSet(PIID arg0, CorrelationSetInstanceData arg1) throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // This uses id 271. Both arguments are objects, so nothing is boxed and args holds the two
        // references unchanged.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 271, s, args);
            beanRef.initializeCorrelationSet(arg0, arg1);
        } catch (ArchiveUnsupportedOperationException ex) {
            // This method has the longest catch list in the class. Every checked type in its
            // throws clause has its own catch here, ahead of the EJBException and Throwable
            // branches.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCorrelationSetAlreadyInitializedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCorrelationSetDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidPropertyAliasTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 271, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
