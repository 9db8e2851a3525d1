/*
 * Routes remote calls for a set of list-returning human task queries to a HumanTaskManagerBean
 * that the inherited container supplies. Every method follows the same sequence. It borrows an
 * EJSDeployedSupport from the container and builds an argument array only when the container's
 * JACC check asks for one. It then obtains the bean from preInvoke and calls the bean method with
 * the same signature. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged, while any other Throwable is recorded and wrapped in a RemoteException. The finally
 * block always calls postInvoke and then hands the support object back to the container.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

/**
 * Remote wrapper that forwards each call to the bean obtained from the container.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSWrapper
    implements HumanTaskManager
{
    //----------------------------------------------------------------------
    // Business methods on the remote interface
    //----------------------------------------------------------------------

    public java.util.List getCustomPropertyNames(TKIID tkiid) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        // The support object is taken before the try block so the finally block can always give it
        // back. preInvoke, the exception recording and postInvoke all work on this one instance.
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        // Stays null until the bean call returns. It is handed back only after postInvoke and
        // putEJSDeployedSupport have both run in the finally block.
        java.util.List result = null;
        // Stays null when the container does not ask for arguments, so preInvoke then receives
        // null rather than an array.
        Object[] preInvokeParams = null;
        try 
        { 
            // The argument array is built only when the container reports that its JACC check
            // needs the EJB arguments; otherwise no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // One slot, holding the TKIID at index 0 to match the method's single parameter.
              preInvokeParams = new Object[1];
              preInvokeParams[0] = tkiid;
            }
 
            // preInvoke receives this wrapper, the constant 126 (which this method also passes to
            // postInvoke), the support object and the optional arguments. It returns the bean
            // instance that the call is routed to.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 126,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // Plain delegation to the bean overload with the same parameter type; the wrapper does
            // nothing to the returned list.
            result= beanRef.getCustomPropertyNames(tkiid); 
 
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            // Declared checked exceptions are caught ahead of the Throwable branch, so they are
            // recorded as checked and rethrown as the same type rather than being wrapped.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Any throwable not caught above is recorded as unchecked and then reaches the remote
            // caller inside a RemoteException, with the original as its cause.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke throws,
            // so the support object borrowed above is always handed back.
            try
            {
                // Passes 126, the same value given to preInvoke, so both container calls carry the
                // same method constant.
                container.postInvoke(this, 126, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        // Reached only after the finally block has run postInvoke and released the support object.
        return result; 
    }


    /**
     * TKTID overload of getCustomPropertyNames. It uses the same wrapper sequence as the TKIID
     * version but carries the constant 127 in both container calls.
     */
    public java.util.List getCustomPropertyNames(TKTID tktid) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            // Arguments are gathered only on the container's request, as in the other wrappers
            // here.
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // Single slot for the TKTID at index 0.
              preInvokeParams = new Object[1];
              preInvokeParams[0] = tktid;
            }
 
            // The constant 127 here and in postInvoke below distinguishes this overload from the
            // TKIID (126) and String (128) variants.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 127,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // Forwards to the bean's TKTID overload, so the overload is chosen at compile time
            // from the declared parameter type.
            result= beanRef.getCustomPropertyNames(tktid); 
 
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            // The four checked catches follow the order of the throws clause, and each one records
            // the exception before rethrowing it.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Recording as unchecked before wrapping lets postInvoke see the original throwable on
            // the support object, while the caller receives a RemoteException.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            // postInvoke runs first and putEJSDeployedSupport second; the inner finally keeps that
            // release step even if postInvoke fails.
            try
            {
                container.postInvoke(this, 127, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        // Holds the bean's list once the try block has completed normally.
        return result; 
    }


    /**
     * String-ID overload. Because the ID arrives as text, its throws clause also lists
     * IdWrongTypeException, which the TKIID and TKTID versions do not declare.
     */
    public java.util.List getCustomPropertyNames(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            // The JACC check decides whether the raw String is exposed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
              preInvokeParams = new Object[1];
              // The String is stored unchanged at index 0; no parsing happens in the wrapper.
              preInvokeParams[0] = id;
            }
 
            // Routed with constant 128, which is also passed to postInvoke below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 128,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // Any checks on the ID's format or type happen past this call; the wrapper only relays
            // the exceptions listed in its throws clause.
            result= beanRef.getCustomPropertyNames(id); 
 
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongTypeException ex) { 
            // IdWrongTypeException gets its own catch so it is recorded as checked and rethrown
            // instead of falling into the Throwable wrapper.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Unlisted throwables, including runtime exceptions from the bean, end here and are
            // converted to RemoteException.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // Passes 128 again so that postInvoke matches the preInvoke call of this method.
                container.postInvoke(this, 128, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Fault names by TKIID. This wrapper declares WrongKindException and WrongStateException in
     * addition to the ID and authorization exceptions.
     */
    public java.util.List getFaultNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            // Same conditional argument capture as the other wrappers, keyed on the container's
            // JACC setting.
            if (container.doesJaccNeedsEJBArguments(this))
            {
              preInvokeParams = new Object[1];
              // The TKIID is the only argument, stored at index 0.
              preInvokeParams[0] = tkiid;
            }
 
            // Routed with constant 129.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 129,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            result= beanRef.getFaultNames(tkiid); 
 
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) { 
            // WrongKindException and WrongStateException are relayed as checked exceptions, in the
            // same position as in the throws clause.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // A failure not declared by this method ends up here; for example, a
            // NullPointerException from the bean would reach the caller as a RemoteException whose
            // cause is that NullPointerException.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // The finally block runs on every path out of the try, including the rethrows
                // above, so postInvoke sees each outcome.
                container.postInvoke(this, 129, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * String-ID variant of getFaultNames. Its throws clause combines IdWrongTypeException with the
     * WrongKind and WrongState exceptions, and it uses constant 130.
     */
    public java.util.List getFaultNames(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              preInvokeParams = new Object[1];
              // The String ID fills the single slot.
              preInvokeParams[0] = id;
            }
 
            // Constant 130 links this preInvoke call with the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 130,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            result= beanRef.getFaultNames(id); 
 
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongTypeException ex) { 
            // The seven checked catches mirror the seven checked exceptions in the throws clause,
            // in the same order.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // postInvoke for constant 130; the support object still holds any checked or
                // unchecked exception recorded above.
                container.postInvoke(this, 130, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Forwards a group lookup with five arguments: the group names, three attribute-name arrays
     * and an Integer threshold. It declares parameter-null and staff-service exceptions instead of
     * ID exceptions.
     */
    public java.util.List getGroupDetails(java.lang.String[] groupNames, java.lang.String[] groupAttributeNames, java.lang.String[] memberAttributeNames, java.lang.String[] subgroupAttributeNames, java.lang.Integer threshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // Five slots, one per parameter. Index 0 holds groupNames and index 4 holds
              // threshold, following the declaration order.
              preInvokeParams = new Object[5];
              preInvokeParams[0] = groupNames;
              preInvokeParams[1] = groupAttributeNames;
              preInvokeParams[2] = memberAttributeNames;
              preInvokeParams[3] = subgroupAttributeNames;
              // The Integer is stored as given, so a null threshold is passed through as null.
              preInvokeParams[4] = threshold;
            }
 
            // Routed with constant 131.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 131,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // All five arguments are passed to the bean in the same order as they were stored in
            // preInvokeParams.
            result= beanRef.getGroupDetails(groupNames, groupAttributeNames, memberAttributeNames, subgroupAttributeNames, threshold); 
 
        } 
        catch (com.ibm.task.api.ParameterNullException ex) { 
            // ParameterNullException is relayed as a checked exception, like the three
            // staff-service and failure exceptions that follow.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Anything outside the four declared checked types is wrapped in a RemoteException
            // here.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // Uses constant 131, the same value as the matching preInvoke call.
                container.postInvoke(this, 131, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Sub-task IDs for a TKIID, routed with constant 132. It declares four checked exceptions.
     */
    public java.util.List getSubTaskIDs(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // One slot holding the TKIID.
              preInvokeParams = new Object[1];
              preInvokeParams[0] = tkiid;
            }
 
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 132,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // The returned list comes straight from the bean, without copying or filtering.
            result= beanRef.getSubTaskIDs(tkiid); 
 
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Undeclared failures are recorded and then wrapped.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // postInvoke for constant 132, inside the same guarded finally pattern as the
                // other wrappers.
                container.postInvoke(this, 132, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * String-ID form of getSubTaskIDs. It adds IdWrongTypeException to the TKIID version's
     * exceptions and uses constant 133.
     */
    public java.util.List getSubTaskIDs(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              preInvokeParams = new Object[1];
              // The String ID at index 0.
              preInvokeParams[0] = id;
            }
 
            // Routed with constant 133.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 133,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            result= beanRef.getSubTaskIDs(id); 
 
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongTypeException ex) { 
            // IdWrongTypeException is recorded as checked and rethrown, the same way as the other
            // four declared checked types.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // Constant 133 again, matching preInvoke.
                container.postInvoke(this, 133, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Substitutes with no arguments, so the bean call names no user. The throws clause lists only
     * staff-service, user and failure exceptions, with no authorization exception.
     */
    public java.util.List getSubstitutes() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            // The JACC check still runs even though there is nothing to pass.
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // With no parameters, the array is empty (length 0) rather than null whenever the
              // container asks for arguments. preInvoke therefore receives an empty array in that
              // case and null otherwise.
              preInvokeParams = new Object[0];
            }
 
            // Routed with constant 134.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 134,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            result= beanRef.getSubstitutes(); 
 
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UserDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // postInvoke for constant 134.
                container.postInvoke(this, 134, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Substitutes for a named user. Unlike the no-argument overload, it also declares
     * NotAuthorizedException and ParameterNullException, and it uses constant 135.
     */
    public java.util.List getSubstitutes(java.lang.String userName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              preInvokeParams = new Object[1];
              // The user name is stored at index 0, so a JACC check that asks for arguments sees
              // which user is being queried.
              preInvokeParams[0] = userName;
            }
 
            // Routed with constant 135.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 135,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            result= beanRef.getSubstitutes(userName); 
 
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) { 
            // The seven checked catches follow the throws clause order, from
            // NotAuthorizedException to UnexpectedFailureException.
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UserDoesNotExistException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // Constant 135, paired with the preInvoke call above.
                container.postInvoke(this, 135, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * User lookup taking a name array and an attribute-name array. It is routed with constant 136
     * and declares the same four checked exceptions as getGroupDetails.
     */
    public java.util.List getUserDetails(java.lang.String[] userNames, java.lang.String[] attributeNames) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // Two slots: index 0 holds userNames and index 1 holds attributeNames.
              preInvokeParams = new Object[2];
              preInvokeParams[0] = userNames;
              preInvokeParams[1] = attributeNames;
            }
 
            // Routed with constant 136.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 136,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // Both arrays are passed to the bean as the same references that were placed in
            // preInvokeParams.
            result= beanRef.getUserDetails(userNames, attributeNames); 
 
        } 
        catch (com.ibm.task.api.ParameterNullException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Undeclared failures are wrapped in a RemoteException after being recorded.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // postInvoke for constant 136.
                container.postInvoke(this, 136, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        return result; 
    }


    /**
     * Group search driven by a String filter instead of a name array. The other four parameters
     * and the four checked exceptions match getGroupDetails, and it uses constant 137.
     */
    public java.util.List searchGroupDetails(java.lang.String searchFilter, java.lang.String[] groupAttributeNames, java.lang.String[] memberAttributeNames, java.lang.String[] subgroupAttributeNames, java.lang.Integer threshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException 
    {
        EJSDeployedSupport ivCurrent
            = container.getEJSDeployedSupport(this);
 
        java.util.List result = null;
        Object[] preInvokeParams = null;
        try 
        { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // Same five-slot layout as getGroupDetails, except that index 0 holds the String
              // searchFilter rather than a String array.
              preInvokeParams = new Object[5];
              preInvokeParams[0] = searchFilter;
              preInvokeParams[1] = groupAttributeNames;
              preInvokeParams[2] = memberAttributeNames;
              preInvokeParams[3] = subgroupAttributeNames;
              preInvokeParams[4] = threshold;
            }
 
            // Constant 137 is the highest value used here; the routing constants run from 126 to
            // 137 with one per method.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)
                (HumanTaskManagerBean) container.preInvoke(this, 137,
                                                         ivCurrent, 
                                             preInvokeParams); 
 
            // The arguments go to the bean in declaration order, matching the indices in
            // preInvokeParams.
            result= beanRef.searchGroupDetails(searchFilter, groupAttributeNames, memberAttributeNames, subgroupAttributeNames, threshold); 
 
        } 
        catch (com.ibm.task.api.ParameterNullException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) { 
            ivCurrent.setCheckedException(ex); 
            throw ex;
        } 
        catch (java.rmi.RemoteException ex) { 
            ivCurrent.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) { 
            ivCurrent.setUncheckedException(ex); 
        } 
        catch (Throwable ex) 
        { 
            // Any throwable outside the declared checked types is recorded and then wrapped.
            ivCurrent.setUncheckedException(ex); 
            throw new RemoteException("bean method raised unchecked exception",
                                      ex); 
        } 
        finally 
        { 
            try
            {
                // postInvoke for constant 137, followed by the guarded release of the support
                // object.
                container.postInvoke(this, 137, ivCurrent);
            }
            finally
            {
                container.putEJSDeployedSupport(ivCurrent); 
            }
        }
         
        // The bean's list is returned once the finally block has completed.
        return result; 
    }


}
