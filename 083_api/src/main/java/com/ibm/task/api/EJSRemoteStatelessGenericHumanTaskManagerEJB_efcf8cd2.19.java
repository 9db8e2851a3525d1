/*
 * Each public method is a remote entry point that passes one call to a HumanTaskManagerBean
 * through the EJB container, always in the same order. It borrows an EJSDeployedSupport from the
 * container and builds an argument array only when the container reports that JACC needs the
 * arguments. It then calls preInvoke with an integer that the matching postInvoke repeats, and
 * calls the method on the object preInvoke returns, cast to HumanTaskManagerBean. Declared
 * application exceptions are recorded as checked and rethrown unchanged; any other Throwable is
 * recorded as unchecked and rethrown inside a RemoteException. Nested finally blocks run
 * postInvoke and then return the support object.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/*
 * Remote wrapper methods that forward custom property and message calls to
 * the HumanTaskManagerBean, handling the container pre-invoke, post-invoke
 * and exception bookkeeping around each call.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {
/**
 * Sets a named custom property on the object named by an ESIID by handing all three arguments to
 * the bean. The wrapper does not check the arguments itself, so a null or malformed identifier,
 * name or value reaches the bean as given.
 */
public void setCustomProperty(com.ibm.task.api.ESIID _identifier, java.lang.String _name, java.lang.String _value)
  throws com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.InvalidLengthException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    // Taken before the try so the same support object is there for every catch block and for the
    // finally that returns it. It must be the one passed to both preInvoke and postInvoke of this
    // call.
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    // Stays null unless the container asks for the arguments, and in that case preInvoke receives
    // null.
    Object[] args = null;
    try {
        // The arguments are copied only when JACC needs them for its decision. Array slots follow
        // parameter order: identifier, name, value.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            // The parameters are already references, so these casts to Object only make the
            // widening explicit and convert nothing.
            args[0] = (Object) _identifier;
            args[1] = (Object) _name;
            args[2] = (Object) _value;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 180, ejsSupport, args)).setCustomProperty(_identifier, _name, _value);
    } catch (ApplicationVetoException ex) {
        // Each declared application exception is marked as checked on the support object before it
        // is rethrown unchanged. This lets postInvoke in the finally block see which checked
        // exception the bean raised.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (InvalidLengthException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        // Catches whatever the earlier clauses did not, such as runtime exceptions or errors from
        // preInvoke or the bean. It is recorded as unchecked, and the caller gets a
        // RemoteException whose cause is the original. For example, a NullPointerException from
        // the bean reaches the client as a RemoteException whose getCause() returns that
        // NullPointerException.
        ejsSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Passes the same integer given to preInvoke, 180 here, so the two calls stay paired;
            // change both or neither.
            container.postInvoke(this, 180, ejsSupport);
        } finally {
            // Inner finally: the support object goes back to the container even if postInvoke
            // throws, and only after postInvoke has used it.
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * Same delegation as the ESIID overload, but it names the target by TKIID and uses 181 for both
 * preInvoke and postInvoke. Its exception list matches the ESIID overload, so no
 * IdWrongTypeException is caught here.
 */
public void setCustomProperty(com.ibm.task.api.TKIID _identifier, java.lang.String _name, java.lang.String _value)
  throws com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.InvalidLengthException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // Builds the array only on the container's request, in the order identifier, name, value.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = (Object) _identifier;
            args[1] = (Object) _name;
            args[2] = (Object) _value;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 181, ejsSupport, args)).setCustomProperty(_identifier, _name, _value);
    } catch (ApplicationVetoException ex) {
        // ApplicationVetoException is caught first here as in the other methods, and every caught
        // checked exception is recorded and rethrown without change.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (InvalidLengthException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        // A Throwable other than a declared one is wrapped, so callers of this remote method only
        // see the declared exceptions or a RemoteException.
        ejsSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Uses 181 to match the preInvoke call of this overload.
            container.postInvoke(this, 181, ejsSupport);
        } finally {
            // Runs even when postInvoke fails, so the borrowed support object is always handed
            // back.
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * String overload that takes the identifier as text. It is the only setCustomProperty variant that
 * declares and passes through IdWrongTypeException, and it uses 182 for preInvoke and postInvoke.
 */
public void setCustomProperty(java.lang.String _identifier, java.lang.String _name, java.lang.String _value)
  throws com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.IdWrongTypeException,
         com.ibm.task.api.InvalidLengthException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // With JACC arguments needed, slot 0 holds the identifier string as received, not a parsed
        // ID object.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = (Object) _identifier;
            args[1] = (Object) _name;
            args[2] = (Object) _value;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 182, ejsSupport, args)).setCustomProperty(_identifier, _name, _value);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongTypeException ex) {
        // Only in the String overload: recorded as checked and rethrown unchanged, like the other
        // application exceptions.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (InvalidLengthException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // Example: an IllegalStateException from the bean is recorded as unchecked, and the client
        // receives a RemoteException with that exception as its cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Value 182 pairs this postInvoke with the preInvoke of the String setCustomProperty.
            container.postInvoke(this, 182, ejsSupport);
        } finally {
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * Passes a fault name and a ClientObjectWrapper for a task named by TKIID to the bean's
 * setFaultMessage, using 183. Compared with setCustomProperty it also passes through
 * InvalidQNameException, WrongMessageTypeException and WrongStateException.
 */
public void setFaultMessage(com.ibm.task.api.TKIID _identifier, java.lang.String _name, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.InvalidQNameException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Three slots again: identifier, fault name, and the wrapper object itself.
            args = new Object[3];
            args[0] = (Object) _identifier;
            args[1] = (Object) _name;
            // The wrapper is stored as the object reference it is, so JACC sees the same wrapper
            // the bean will receive.
            args[2] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 183, ejsSupport, args)).setFaultMessage(_identifier, _name, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (InvalidQNameException ex) {
        // InvalidQNameException, WrongMessageTypeException and WrongStateException each get the
        // same record-and-rethrow treatment as the shared exceptions.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // Any undeclared failure leaves this method as a RemoteException with the original as
        // cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Uses 183 to match this method's preInvoke.
            container.postInvoke(this, 183, ejsSupport);
        } finally {
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * String-identifier form of setFaultMessage with 184 as its value. Besides the TKIID form's
 * exceptions it also passes through IdWrongTypeException.
 */
public void setFaultMessage(java.lang.String _identifier, java.lang.String _name, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.IdWrongTypeException,
         com.ibm.task.api.InvalidQNameException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // Arguments are only gathered for JACC when the container reports it needs them; otherwise
        // preInvoke receives null.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = (Object) _identifier;
            args[1] = (Object) _name;
            args[2] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 184, ejsSupport, args)).setFaultMessage(_identifier, _name, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongTypeException ex) {
        // Recorded as checked and rethrown, so the client sees the IdWrongTypeException itself
        // rather than a wrapped one.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (InvalidQNameException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // The cause is kept in the wrapping RemoteException, so the original stack trace stays
        // reachable through getCause().
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Value 184, the same as this method's preInvoke.
            container.postInvoke(this, 184, ejsSupport);
        } finally {
            // Returns the support object last, after postInvoke, on every path out of the method.
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * Passes an input message in a ClientObjectWrapper to the task named by TKIID, using 185. It has
 * no name argument, and it is the first method here to pass through DataHandlingException.
 */
public void setInputMessage(com.ibm.task.api.TKIID _identifier, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.DataHandlingException,
         com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // Two arguments only, so the array has length 2: identifier, then wrapper.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[2];
            args[0] = (Object) _identifier;
            args[1] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 185, ejsSupport, args)).setInputMessage(_identifier, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (DataHandlingException ex) {
        // DataHandlingException is recorded as checked and rethrown like the other declared
        // exceptions.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // Example: if preInvoke itself throws a runtime exception, the bean is never called and
        // the caller receives a RemoteException wrapping it.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Uses 185 to match preInvoke.
            container.postInvoke(this, 185, ejsSupport);
        } finally {
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * String-identifier form of setInputMessage, using 186, which also passes through
 * IdWrongTypeException. Example: if the bean throws IdWrongTypeException, setCheckedException
 * records it, the same exception is rethrown, then postInvoke(this, 186, ejsSupport) runs and the
 * support object is returned.
 */
public void setInputMessage(java.lang.String _identifier, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.DataHandlingException,
         com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.IdWrongTypeException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        if (container.doesJaccNeedsEJBArguments(this)) {
            // Length 2 matches the two parameters; slot 0 is the raw identifier string.
            args = new Object[2];
            args[0] = (Object) _identifier;
            args[1] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 186, ejsSupport, args)).setInputMessage(_identifier, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (DataHandlingException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongTypeException ex) {
        // Caught and rethrown unchanged, as in every String overload.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Value 186 pairs with this method's preInvoke.
            container.postInvoke(this, 186, ejsSupport);
        } finally {
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * Sets the output message for the task named by TKIID from a ClientObjectWrapper, using 187. Its
 * exceptions match setInputMessage with TKIID.
 */
public void setOutputMessage(com.ibm.task.api.TKIID _identifier, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.DataHandlingException,
         com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // The arguments go into an array only when the container asks, as identifier then wrapper.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[2];
            args[0] = (Object) _identifier;
            args[1] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 187, ejsSupport, args)).setOutputMessage(_identifier, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        // Every declared application exception is marked as checked on the support object and then
        // rethrown without change.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (DataHandlingException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // Undeclared failures are recorded as unchecked and reach the caller as a RemoteException
        // with the original as cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Uses 187 to match preInvoke.
            container.postInvoke(this, 187, ejsSupport);
        } finally {
            // Returned even when postInvoke throws, because this finally is nested inside the
            // outer one.
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}

/**
 * String-identifier form of setOutputMessage, using 188, the last and highest value in this class.
 * It also passes through IdWrongTypeException.
 */
public void setOutputMessage(java.lang.String _identifier, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper)
  throws com.ibm.task.api.DataHandlingException,
         com.ibm.task.api.IdWrongFormatException,
         com.ibm.task.api.IdWrongTypeException,
         com.ibm.task.api.NotAuthorizedException,
         com.ibm.task.api.ObjectDoesNotExistException,
         com.ibm.task.api.ParameterNullException,
         com.ibm.task.api.WrongKindException,
         com.ibm.task.api.WrongMessageTypeException,
         com.ibm.task.api.WrongStateException,
         com.ibm.task.api.ApplicationVetoException,
         com.ibm.task.api.UnexpectedFailureException,
         java.rmi.RemoteException,
         javax.ejb.EJBException

{
    EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

    Object[] args = null;
    try {
        // Two slots, identifier string then wrapper, built only when the container asks for
        // arguments.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[2];
            args[0] = (Object) _identifier;
            args[1] = (Object) _clientObjectWrapper;
        }
        ((HumanTaskManagerBean) container.preInvoke(this, 188, ejsSupport, args)).setOutputMessage(_identifier, _clientObjectWrapper);
    } catch (ApplicationVetoException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (DataHandlingException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongFormatException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (IdWrongTypeException ex) {
        // IdWrongTypeException is recorded as checked and rethrown unchanged, as in the other
        // String overloads.
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (NotAuthorizedException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ObjectDoesNotExistException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (ParameterNullException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongKindException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongMessageTypeException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (WrongStateException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (UnexpectedFailureException ex) {
        ejsSupport.setCheckedException(ex);
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
        ejsSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
        ejsSupport.setUncheckedException(ex);
        // A runtime exception or error from the bean or preInvoke reaches the caller wrapped, with
        // the original kept as the cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
        try {
            // Value 188 matches this method's preInvoke; the two calls must stay paired.
            container.postInvoke(this, 188, ejsSupport);
        } finally {
            // Inner finally: hands back the support object taken at the start, even when
            // postInvoke fails.
            container.putEJSDeployedSupport(ejsSupport);
        }
    }
}
}
