/*
 * Exposes the list-returning human task manager queries through the local interface, running each
 * call inside the container's invocation protocol. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport from the container, packs the arguments into an array only when
 * the container reports that JACC needs them, and calls preInvoke to get the bean instance. It
 * then delegates to the bean method of the same name, calls postInvoke and hands the support
 * object back. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged, while every other throwable is passed to it as an unchecked local exception. The
 * support object is the only per-call state, and each method passes one fixed integer to both
 * preInvoke and postInvoke.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

// Local wrapper methods that forward human task manager queries (custom properties, faults,
// groups, subtasks, substitutes and user details) to the bean through the container,
// handling pre- and post-invoke steps.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
        extends EJSLocalWrapper
        implements LocalHumanTaskManager {

    /**
     * Forwards a string ID to the bean's getCustomPropertyNames under integer 128 and rethrows the
     * five declared task exceptions after recording them.
     */
    public List getCustomPropertyNames(java.lang.String arg0)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
                   com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
                   com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        // Obtained before the try, so if the container cannot supply a support object, nothing has
        // been acquired and neither postInvoke nor putEJSDeployedSupport runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the JACC check below asks for arguments, and in that case preInvoke
        // receives null.
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        // Only assigned once the bean call returns, so it is still null on any path where that
        // call did not complete.
        List retValue = null;
        try {
            // The argument array is built only when the container says JACC needs the EJB
            // arguments, which skips the allocation otherwise.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            // preInvoke returns the bean instance to call, cast to HumanTaskManagerBean, and the
            // same integer 128 is passed again to postInvoke in the finally block.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 128, s, methodParms); 
            // Delegates with the original argument rather than the packed array and keeps whatever
            // list the bean returns.
            retValue = beanRef.getCustomPropertyNames(arg0);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Recording the exception before rethrowing it means postInvoke in the finally block
            // runs with the checked exception already noted on the support object.
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Handled the same way as the Throwable case below: passed to
            // setUncheckedLocalException instead of being rethrown by this method.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException raised anywhere in the try block gets the same unchecked-local
            // handling.
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Catches everything not matched above, including errors and runtime exceptions from
            // the bean, so no throwable leaves the try block without reaching the support object.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs on every path (success, a rethrown checked exception or an unchecked one)
                // and uses the same integer as the preInvoke call.
                container.postInvoke(this, 128, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is reported like any other unchecked failure
                // rather than propagated directly.
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Sits in an inner finally so the support object goes back to the container even
                // when postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no checked exception was rethrown; it holds the bean's list, or null
        // if the bean call did not finish.
        return retValue;
    }

    /**
     * Same invocation sequence keyed by 129 for an ID given as a TKIID object. It adds
     * WrongKindException and WrongStateException to the rethrown checked set and has no
     * IdWrongTypeException branch.
     */
    public List getFaultNames(TKIID arg0)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
                   com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException,
                   com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            // For example, when JACC needs arguments, methodParms becomes a one-element array
            // holding the TKIID; otherwise null goes to preInvoke along with 129.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 129, s, methodParms); 
            // The bean overload chosen here is the TKIID one, matching this wrapper's parameter
            // type.
            retValue = beanRef.getFaultNames(arg0);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // The catch order follows the throws clause, and each branch records and then
            // rethrows, so the caller sees the bean's own exception type.
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Uses 129 again, matching this method's preInvoke call.
                container.postInvoke(this, 129, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Released last, after postInvoke, so the support object is not reused while the
                // call is still being completed.
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Overload taking the ID as a string, so IdWrongTypeException is also among the rethrown
     * types. It uses 130, a value distinct from the TKIID overload's 129.
     */
    public List getFaultNames(java.lang.String arg0)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
                   com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
                   com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException,
                   com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            // The integer here is 130; the postInvoke call below must be kept in step with it if
            // either is changed.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 130, s, methodParms); 
            // Resolves to the bean's String overload of getFaultNames.
            retValue = beanRef.getFaultNames(arg0);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // As in every method here, unchecked failures are not rethrown by this catch, and
            // control continues into the finally block.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 130, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Forwards four string arrays and an Integer to the bean's getGroupDetails under integer 131,
     * rethrowing the parameter and staff service exceptions it declares.
     */
    public List getGroupDetails(java.lang.String[] arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, java.lang.Integer arg4)
            throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException,
                   com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UnexpectedFailureException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            // Packs all five arguments in declaration order, so index i of methodParms holds
            // argument i and the Integer sits at index 4.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[5];
                methodParms[0] = arg0;
                methodParms[1] = arg1;
                methodParms[2] = arg2;
                methodParms[3] = arg3;
                methodParms[4] = arg4;
            }
            // Null array arguments are not checked by the wrapper; they reach the bean as given,
            // and ParameterNullException is only rethrown here.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 131, s, methodParms); 
            // The arrays are passed by reference, so the bean sees the same array objects the
            // caller supplied.
            retValue = beanRef.getGroupDetails(arg0, arg1, arg2, arg3, arg4);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // The four rethrown types match the throws clause exactly; any other exception,
            // checked or not, falls to the unchecked branches.
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Still called with 131 when a checked exception is propagating, because the
                // finally block runs before the rethrow completes.
                container.postInvoke(this, 131, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Forwards a TKIID to the bean's getSubTaskIDs under integer 132, rethrowing the four declared
     * task exceptions.
     */
    public List getSubTaskIDs(TKIID arg0)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
                   com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 132, s, methodParms); 
            // The returned list is passed straight through without copying or wrapping.
            retValue = beanRef.getSubTaskIDs(arg0);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // postInvoke uses 132, the same integer as preInvoke in this method.
                container.postInvoke(this, 132, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * String-ID overload of getSubTaskIDs under integer 133, which adds IdWrongTypeException to
     * the rethrown set compared with the TKIID version.
     */
    public List getSubTaskIDs(java.lang.String arg0)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
                   com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
                   com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            // 133 here pairs with the 133 passed to postInvoke below.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 133, s, methodParms); 
            retValue = beanRef.getSubTaskIDs(arg0);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs whether the bean call succeeded or failed, since it is in the outer finally
                // block.
                container.postInvoke(this, 133, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * No-argument query forwarded to the bean's getSubstitutes under integer 134, rethrowing the
     * staff service and user exceptions it declares.
     */
    public List getSubstitutes() throws com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array is passed instead of null whenever the
                // JACC check asks for arguments, keeping the array non-null in that case.
                methodParms = new Object[0];
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 134, s, methodParms); 
            // The no-argument bean overload is called, so the lookup is not tied to any ID given
            // by the caller.
            retValue = beanRef.getSubstitutes();
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // 134 matches the preInvoke value above.
                container.postInvoke(this, 134, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * String-argument overload of getSubstitutes under integer 135, which adds
     * NotAuthorizedException and ParameterNullException to the rethrown set compared with the
     * no-argument version.
     */
    public List getSubstitutes(java.lang.String arg0)
            throws com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException,
                   com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
                   com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UserDoesNotExistException,
                   com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The single string argument is the only entry in the array passed to preInvoke
                // when JACC needs it.
                methodParms = new Object[1];
                methodParms[0] = arg0;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 135, s, methodParms); 
            // A null argument is passed through unchanged; any resulting ParameterNullException is
            // recorded and rethrown by the branch below.
            retValue = beanRef.getSubstitutes(arg0);
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Called with 135 on every exit path.
                container.postInvoke(this, 135, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Forwards two string arrays to the bean's getUserDetails under integer 136, rethrowing the
     * parameter and staff service exceptions it declares.
     */
    public List getUserDetails(java.lang.String[] arg0, java.lang.String[] arg1) throws com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-element array in declaration order: arg0 at index 0 and arg1 at index 1.
                methodParms = new Object[2];
                methodParms[0] = arg0;
                methodParms[1] = arg1;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 136, s, methodParms); 
            // Both arrays go to the bean unchanged.
            retValue = beanRef.getUserDetails(arg0, arg1);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // 136 matches this method's preInvoke call.
                container.postInvoke(this, 136, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Like getGroupDetails but takes a single string as its first argument, forwarding all five
     * values to the bean's searchGroupDetails under integer 137.
     */
    public List searchGroupDetails(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, java.lang.Integer arg4)
            throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException,
                   com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UnexpectedFailureException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The first slot holds a String rather than an array, so code reading methodParms
                // sees different element types than in getGroupDetails.
                methodParms = new Object[5];
                methodParms[0] = arg0;
                methodParms[1] = arg1;
                methodParms[2] = arg2;
                methodParms[3] = arg3;
                methodParms[4] = arg4;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 137, s, methodParms); 
            // Arguments keep their order through to the bean: the string, then three arrays, then
            // the Integer.
            retValue = beanRef.searchGroupDetails(arg0, arg1, arg2, arg3, arg4);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // 137 pairs with the preInvoke value above.
                container.postInvoke(this, 137, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retValue;
    }

    /**
     * Forwards a string, a string array and an Integer to the bean's searchUserDetails under
     * integer 138, rethrowing the parameter and staff service exceptions it declares.
     */
    public List searchUserDetails(java.lang.String arg0, java.lang.String[] arg1, java.lang.Integer arg2)
            throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException,
                   com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UnexpectedFailureException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;
        HumanTaskManagerBean beanRef = null;
        List retValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three-element array in declaration order, with the Integer at index 2.
                methodParms = new Object[3];
                methodParms[0] = arg0;
                methodParms[1] = arg1;
                methodParms[2] = arg2;
            }
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 138, s, methodParms); 
            // The Integer is passed as an object, so a null value reaches the bean without
            // unboxing here.
            retValue = beanRef.searchUserDetails(arg0, arg1, arg2);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex );
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // 138 is the highest value used by this wrapper, and it matches the preInvoke call
                // in this method.
                container.postInvoke(this, 138, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's list, or null when the call ended in an unchecked failure that the
        // support object did not rethrow.
        return retValue;
    }

}
