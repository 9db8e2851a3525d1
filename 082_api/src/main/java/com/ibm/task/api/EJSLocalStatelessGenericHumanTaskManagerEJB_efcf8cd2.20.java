package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Local wrapper: each method brackets one call on HumanTaskManagerBean with container.preInvoke
 * and container.postInvoke, and gives each overload a fixed method number, 187 to 196 in this
 * class. A method must pass the same number to both calls, and no two methods may share a number.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
        extends EJSLocalWrapper
        implements LocalHumanTaskManager {
    public void startTaskTemplate(TKTID tktid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // s is fetched before the try so that the finally block can always use it. If this fetch
        // throws, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            // Arguments are copied into objArray only when the container asks for them for JACC.
            // Otherwise preInvoke receives null, so nothing on that path may assume the array
            // exists.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            // preInvoke returns the bean instance that serves method 187. It is cast to
            // HumanTaskManagerBean, the class all methods here forward to.
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 187, s,
                                                      objArray);
            beanRef.startTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            // The checked exception is recorded on s before the rethrow. postInvoke, which gets s
            // in the finally block, can then see that the call ended with an application
            // exception.
            s.setCheckedException(ex);
            throw ex;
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
        } catch (EJBException ex) {
            // Unchecked failures are recorded on s and are not rethrown in this block. The checked
            // exceptions above are both recorded and rethrown, so the caller receives them
            // unchanged.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catch-all for anything the clauses above miss. The clauses run from specific to
            // general, and this one must stay last: Java rejects a catch whose type an earlier
            // clause already covers.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs on every exit path, including after a checked exception was
                // rethrown above. That way the container sees the end of each call it began with
                // preInvoke. It must receive the same number, 187, that preInvoke received.
                container.postInvoke(this, 187, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s instead of escaping the
                // finally block. This keeps it from replacing a checked exception that is already
                // being rethrown.
                s.setUncheckedLocalException(ex);
            } finally {
                // This sits in an inner finally so s goes back to the container even when
                // postInvoke throws something other than RemoteException. s must not be used after
                // this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Same flow as the TKTID overload, but the id arrives as a String, so IdWrongTypeException is
     * also passed through as a checked exception. Method number 188.
     */
    public void startTaskTemplate(String tktid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 188, s,
                                                      objArray);
            beanRef.startTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must match the 188 given to preInvoke in this method.
                container.postInvoke(this, 188, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Stops a template by TKTID with the same bracketing. Method number 189.
     */
    public void stopTaskTemplate(TKTID tktid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 189, s,
                                                      objArray);
            beanRef.stopTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 189, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id form of stopTaskTemplate. Method number 190; it also passes IdWrongTypeException
     * through.
     */
    public void stopTaskTemplate(String tktid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 190, s,
                                                      objArray);
            beanRef.stopTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 190, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspends by TKIID with no duration argument. Method number 191.
     */
    public void suspend(TKIID tkiid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tkiid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 191, s,
                                                      objArray);
            beanRef.suspend(tkiid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 191, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend with an int duration. Method number 192; InvalidParameterException is recorded and
     * rethrown like the other checked exceptions.
     */
    public void suspend(TKIID tkiid,
                        int duration) throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // The int duration is boxed because objArray holds Objects. For example, a
                // duration of 5 becomes Integer 5 at index 1, after the id at index 0.
                objArray[1] = new Integer(duration);
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 192, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 192, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend with a String duration. Method number 193; this variant passes
     * ParameterNullException through instead of InvalidParameterException.
     */
    public void suspend(TKIID tkiid,
                        String duration) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // The String is placed in the array as is, so a null duration reaches preInvoke as
                // a null element.
                objArray[1] = duration;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 193, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 193, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend until a Calendar time. Method number 194; it also passes ParameterNullException
     * through.
     */
    public void suspend(TKIID tkiid,
                        Calendar calendar) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // As with the String duration, a null calendar is stored as a null element.
                objArray[1] = calendar;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 194, s,
                                                      objArray);
            beanRef.suspend(tkiid, calendar);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 194, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id form of the single-argument suspend. Method number 195; it adds
     * IdWrongTypeException.
     */
    public void suspend(String tkiid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tkiid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 195, s,
                                                      objArray);
            beanRef.suspend(tkiid);
        } catch (ApplicationVetoException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 195, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id with an int duration. Method number 196; this is the only method here that passes
     * both IdWrongTypeException and InvalidParameterException through.
     */
    public void suspend(String tkiid,
                        int duration) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // Boxed for the same reason as in the TKIID variant: index 0 holds the id, index 1
                // the Integer duration.
                objArray[1] = new Integer(duration);
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 196, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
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
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must match the 196 given to preInvoke in this method.
                container.postInvoke(this, 196, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
