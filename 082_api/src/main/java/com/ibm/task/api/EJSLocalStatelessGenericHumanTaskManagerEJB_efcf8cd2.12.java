package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

// Local wrapper methods that forward custom property, binary custom property and fault name
// queries to the task manager bean.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
        implements LocalHumanTaskManager {

    /**
     * Forwards to the bean's getBinaryCustomPropertyNames between container.preInvoke and
     * container.postInvoke. The number 115 goes to both calls and must be the same in each. Every
     * other overload in this class uses its own number, from 116 through 127.
     */
    public List getBinaryCustomPropertyNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // Taken before the try so that the finally block can hand it back through
        // putEJSDeployedSupport on every path, including when preInvoke itself throws.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments. In that case preInvoke receives
        // null rather than an empty array.
        Object[] arguments = null;
        // Starts as null so that it is definitely assigned at the return.
        List result = null;
        try {
            // The array is built only when doesJaccNeedsEJBArguments is true. It holds one slot
            // per parameter of this method, in declaration order, so a change to the parameter
            // list must change this array too.
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            // The bean instance comes only from preInvoke. If preInvoke throws, the bean method is
            // never called.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    115,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getBinaryCustomPropertyNames(tkiid);
        } catch (IdWrongFormatException ex1) {
            // Each declared checked exception is recorded on the support object and then rethrown
            // unchanged, so the caller gets the same instance the bean threw. The finally block
            // still runs postInvoke afterwards.
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            // Runs after a normal return, after a rethrown checked exception and after a recorded
            // unchecked one alike, with the same number given to preInvoke.
            try {
                container.postInvoke(this,
                        115,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Holds the bean's list only when the bean call completed. Otherwise it is still null.
        return result;
    }

    /**
     * Overload keyed by task definition name, using number 116 for both preInvoke and postInvoke.
     * Unlike the TKIID form, it also declares IdWrongTypeException, which is recorded and rethrown
     * like the other checked exceptions.
     */
    public List getBinaryCustomPropertyNames(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                // The name is the only argument, so the array has a single slot.
                arguments[0] = task_definition_name;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    116,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getBinaryCustomPropertyNames(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            // This catch exists because this overload declares IdWrongTypeException. Removing it
            // from the throws clause would make the catch a compile error, because the try block
            // could no longer throw it.
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        116,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for an ESIID, using number 117. It has the same bracketing and
     * exception handling as the methods above.
     */
    public List getCustomProperties(ESIID id) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                // The array must be filled before preInvoke, because it is passed on that call.
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    117,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(id);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 117,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for an ESTID, using number 118. It follows the same pre/post
     * order and rethrows the same four checked exceptions.
     */
    public List getCustomProperties(ESTID id) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    118,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(id);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 118,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a TKIID, using number 119.
     */
    public List getCustomProperties(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            // preInvoke must come before the bean call and postInvoke after it. Reordering these
            // would make the bean call run outside the container's bracketing.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    119,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(tkiid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 119,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a TKTID, using number 120.
     */
    public List getCustomProperties(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tktid;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    120,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(tktid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 120,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a task definition name, using number 121. Like the other
     * String overloads, it also declares and rethrows IdWrongTypeException.
     */
    public List getCustomProperties(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = task_definition_name;
            }

            // 121 here must match the value given to postInvoke in the finally block below.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 121, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 121,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for an ESIID, using number 122. Its catch clauses follow
     * the throws order, with NotAuthorizedException first. The handling is the same for each
     * clause, so the order only matters to the compiler if one of these types extends another.
     */
    public List getCustomPropertyNames(ESIID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 122, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 122,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for an ESTID, using number 123.
     */
    public List getCustomPropertyNames(ESTID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 123, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 123,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a TKIID, using number 124.
     */
    public List getCustomPropertyNames(TKIID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 124, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 124,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a TKTID, using number 125.
     */
    public List getCustomPropertyNames(TKTID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 125, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 125,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a task definition name, using number 126. It declares
     * IdWrongTypeException in addition to the four exceptions of the ID-typed overloads.
     */
    public List getCustomPropertyNames(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = task_definition_name;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 126, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 126,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the fault names of a task instance, using number 127, the highest in this class. It
     * declares two more checked exceptions than the other TKIID methods: WrongKindException and
     * WrongStateException. Each is recorded on the support object and rethrown to the caller.
     */
    public List getFaultNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 127, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getFaultNames(tkiid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (WrongKindException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (WrongStateException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            // postInvoke still runs when one of the six checked exceptions leaves the try block.
            try {
                container.postInvoke(this, 127,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }
}
