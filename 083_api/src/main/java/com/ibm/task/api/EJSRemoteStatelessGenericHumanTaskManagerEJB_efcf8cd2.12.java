/*
 * Forwards each call on this remote interface to a HumanTaskManagerBean instance that the EJB
 * container returns from preInvoke, and wraps every call in the same container bookkeeping. The
 * sequence is fixed: borrow an EJSDeployedSupport from the inherited container field, build an
 * argument array only if JACC asks for it, call preInvoke with a per-method index, invoke the
 * bean, record any exception on the support object, then call postInvoke with the same index and
 * hand the support object back. The support object s is the only state shared between these steps,
 * and it is local to each call. Declared checked exceptions reach the caller with their own type.
 * A Throwable that no earlier clause catches reaches the caller as a RemoteException that carries
 * it as the cause.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

import javax.ejb.EJBException;

/*
 * Generated remote wrapper. Its methods forward calls to HumanTaskManagerBean
 * through the container, handling pre-invoke, post-invoke and exception
 * reporting for each call.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSWrapper
    implements HumanTaskManager
{

    /**
     * Completes the tasks specified in the list of task ID values.
     */
    public List complete(TKIID[] iids) 
        throws IdWrongFormatException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Borrows a per-call support object from the container. The nested finally at the end
        // returns it with putEJSDeployedSupport, so it is released on every path out of the
        // method, even when postInvoke throws.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        // Stays null unless the container asks for the arguments. In that case preInvoke receives
        // null rather than an array.
        java.lang.Object[] args = null;
        // Must be definitely assigned before the return statement, which sits outside the try
        // block. Without this initialiser the method would not compile.
        List result = null;
        try {
            // The array is built only when the container reports that JACC authorization needs the
            // bean method's arguments. Each element holds the parameter in the same position, so
            // here it is one element holding iids.
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                // The reference to the caller's array is stored as it is. The elements are neither
                // inspected nor copied here.
                args[0] = iids;
            } 
            // preInvoke with index 113 returns the bean instance as an Object, which is cast and
            // then called directly. If the cast fails, the ClassCastException reaches the
            // Throwable clause below and leaves the method wrapped in a RemoteException. The same
            // index goes to postInvoke in the finally block, so the two must be changed together.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 113, s, args)).complete(iids); 
        } catch (IdWrongFormatException ex) {
            // Declared application exceptions are stored on s as checked and rethrown unchanged.
            // The caller sees the original type, and s, which postInvoke later receives, records
            // that the call ended with one.
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // Any Throwable that the clauses above do not match is recorded as unchecked and
            // converted to a RemoteException with the original as its cause, which keeps the
            // method within its throws clause. Java requires this catch-all to come after the
            // specific clauses; placed earlier, those clauses would be unreachable and the class
            // would not compile.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs whether the bean returned normally or threw. It gets the same s and
            // index that preInvoke received.
            try {
                container.postInvoke(this, 113, s); 
            } finally {
                // The inner finally ensures that s goes back to the container even if postInvoke
                // itself throws.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        // Returns the bean's list as it was received. This wrapper does not check or change it.
        return result;
    } 

    /**
     * Completes the tasks specified in the list of task ID values passed in as strings.
     */
    public List complete(String[] iidValues) 
        throws IdWrongFormatException,
               IdWrongTypeException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Follows the same borrow, preInvoke, call, postInvoke and release sequence as the TKIID
        // array overload, under index 114. Only the argument type and the extra
        // IdWrongTypeException clause differ.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                // The whole String array is the single JACC argument. Its individual values are
                // not placed in the array one by one.
                args[0] = iidValues;
            } 
            // The string values go to the bean unparsed. Any format or type problem with them
            // comes back only as one of the bean's declared exceptions.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 114, s, args)).complete(iidValues); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Like the other String overloads of getBinaryCustomPropertyNames and
            // getCustomProperties, this method also passes IdWrongTypeException through and
            // records it as checked.
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // The message text is the same in every method of this class. Callers can tell which
            // call failed only from the wrapped cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 114 matches the preInvoke call above. A mismatch would make the
                // container's pre and post steps refer to different methods.
                container.postInvoke(this, 114, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of names of custom properties for binary data for the ESI 
     * ID that is passed in.
     */
    public List getBinaryCustomPropertyNames(ESIID esiid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 115. Each of the four declared application exceptions has its own catch clause, so
        // each is recorded on s and rethrown with its exact type.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                // A single ESIID parameter gives a one-element argument array, as with the other
                // single-identifier methods.
                args[0] = esiid;
            } 
            // The ESIID reaches the bean unchanged, because this wrapper does no checking of its
            // own. Format, authorization and existence failures arrive only as exceptions from the
            // bean.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 115, s, args)).getBinaryCustomPropertyNames(esiid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Wrapping keeps unchecked failures from the bean, such as runtime exceptions, inside
            // the RemoteException contract of a remote interface.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 115, s); 
            } finally {
                // Runs last in this method, after postInvoke, whether or not postInvoke completed
                // normally.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of names of custom properties for binary data for the task ID 
     * that is passed in.
     */
    public List getBinaryCustomPropertyNames(TKIID iid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Same sequence as the ESIID overload, under index 116. Java picks between these overloads
        // by the static type of the caller's argument, so each identifier type arrives at its own
        // index.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = iid;
            } 
            // The bean's getBinaryCustomPropertyNames overload for TKIID is chosen at compile time
            // from the declared type of iid.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 116, s, args)).getBinaryCustomPropertyNames(iid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Must stay 116 to match the preInvoke call of this method.
                container.postInvoke(this, 116, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of names of custom properties for binary data for the task ID
     * that is passed in as a string.
     */
    public List getBinaryCustomPropertyNames(String iidValue) 
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 117. The string overload declares five checked exceptions, adding
        // IdWrongTypeException to the four used by the typed overloads.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                // The raw string is the JACC argument, so any authorization check sees the
                // identifier before the bean has parsed it.
                args[0] = iidValue;
            } 
            // The bean receives the same string that JACC was shown.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 117, s, args)).getBinaryCustomPropertyNames(iidValue); 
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
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Same conversion as in the other methods: the original Throwable is kept as the cause
            // and also stored on s before postInvoke runs.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 117, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of custom properties which are not for binary data 
     * for the ESI ID that is passed in.
     */
    public List getCustomProperties(ESIID esiid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 118, the first of five getCustomProperties overloads. They share one body pattern
        // and differ only in parameter type and index, 118 to 122.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = esiid;
            } 
            // Returns the bean's list for this ESIID. The wrapper adds nothing and filters
            // nothing.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 118, s, args)).getCustomProperties(esiid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke for index 118 runs before s is released in the inner finally.
                container.postInvoke(this, 118, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of custom properties which are not for binary data 
     * for the ESI task template ID that is passed in.
     */
    public List getCustomProperties(ESTID estid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 119. This ESTID overload declares the same four application exceptions as the
        // ESIID overload.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = estid;
            } 
            // The bean's ESTID overload is selected statically from the declared parameter type.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 119, s, args)).getCustomProperties(estid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 119, s); 
            } finally {
                // The support object is put back on every exit, including a normal return.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of custom properties which are not for binary data 
     * for the task ID that is passed in.
     */
    public List getCustomProperties(TKIID iid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 120 for the TKIID overload, with the same exception handling as its neighbours.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = iid;
            } 
            // The bean's result is held in result until after postInvoke and the release of s.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 120, s, args)).getCustomProperties(iid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same index as the matching preInvoke, 120.
                container.postInvoke(this, 120, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of custom properties which are not for binary data 
     * for the task template ID that is passed in.
     */
    public List getCustomProperties(TKTID tktid) 
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 121 for the TKTID overload.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = tktid;
            } 
            // A ClassCastException or any other runtime failure here goes through the Throwable
            // clause, not through the four checked clauses.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 121, s, args)).getCustomProperties(tktid); 
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 121, s); 
            } finally {
                // Release of s does not depend on whether postInvoke succeeds.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of custom properties which are not for binary data 
     * for the task ID that is passed in as a string.
     */
    public List getCustomProperties(String iidValue) 
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 122. Like the other String overloads, this one adds a clause for
        // IdWrongTypeException.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = iidValue;
            } 
            // The string goes to the bean untouched, and parsing it is left to the bean.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 122, s, args)).getCustomProperties(iidValue); 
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
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Undeclared failures from the string overload are wrapped in the same way as in the
            // typed overloads.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 122, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the meta-data for the custom properties of all the objects of the type that is passed in.
     */
    public List getCustomPropertyInfo(int type, String iidValue, Integer flags) 
        throws InvalidParameterException,
               WorkItemManagerException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 123. This is the only method here with three parameters, and its declared
        // exceptions are InvalidParameterException and WorkItemManagerException instead of the
        // identifier-related ones.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                // The array length follows the parameter count, so it holds three elements here.
                args = new java.lang.Object[3];
                // The int parameter is boxed with new Integer because the array holds objects. For
                // a type of 3, the array becomes an Integer holding 3, then iidValue, then flags.
                args[0] = new Integer(type);
                args[1] = iidValue;
                // flags is already an Integer and is stored as it is, including when it is null.
                args[2] = flags;
            } 
            // The bean receives the primitive type and the same iidValue and flags references that
            // went into the array.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 123, s, args)).getCustomPropertyInfo(type, iidValue, flags); 
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            // WorkItemManagerException is one of the declared checked exceptions of this method,
            // so it is rethrown with its own type.
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 123 pairs with the preInvoke call above.
                container.postInvoke(this, 123, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of names of custom properties (not for binary data) for 
     * the ESI ID that is passed in.
     */
    public List getCustomPropertyNames(ESIID esiid) 
        throws NotAuthorizedException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 124. This method declares NotAuthorizedException first, but every checked clause
        // records on s and rethrows, in the same way as the other methods.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = esiid;
            } 
            // Returns the bean's list of property names for this ESIID without changing it.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 124, s, args)).getCustomPropertyNames(esiid); 
        } catch (NotAuthorizedException ex) {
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Undeclared failures reach the caller only as a RemoteException that carries the
            // original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 124, s); 
            } finally {
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return result;
    } 

    /**
     * Gets the list of names of custom properties (not for binary data) for 
     * the ESI task template ID that is passed in.
     */
    public List getCustomPropertyNames(ESTID estid) 
        throws NotAuthorizedException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               EJBException
    {
        // Index 125, the highest index used in this class. The ESTID variant follows the same
        // sequence as the ESIID variant above.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        java.lang.Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) { 
                args = new java.lang.Object[1];
                args[0] = estid;
            } 
            // The bean's ESTID overload of getCustomPropertyNames is chosen from the declared type
            // of estid.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 125, s, args)).getCustomPropertyNames(estid); 
        } catch (NotAuthorizedException ex) {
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke must receive 125, the index given to preInvoke in this method.
                container.postInvoke(this, 125, s); 
            } finally {
                // Returns s to the container last, so the support object from this call is not
                // used after this point.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        // The result is returned only after postInvoke and the release of s have both completed.
        return result;
    } 
}
