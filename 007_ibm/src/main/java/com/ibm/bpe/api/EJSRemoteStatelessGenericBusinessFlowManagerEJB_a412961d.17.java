package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager bean. Each method brackets one call on
 * BusinessFlowManagerBean between container.preInvoke and container.postInvoke, using a fixed
 * method index. The methods shown use indices 140 to 151. Each method must pass the same index to
 * both calls, and it must differ from every other method's index.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {


    public String getCustomProperty(AIID id,String name)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Taken from the container at the start of every call and always handed back by
        // putEJSDeployedSupport in the inner finally. Any early exit added later must still reach
        // that finally.
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke, which avoids an allocation on every call. The element order must match
            // the bean method's parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = id;
                args[1] = name;
            }
            // 140 is this overload's index; postInvoke below must use the same value. The bean
            // instance comes from preInvoke, so the wrapper never holds its own reference between
            // calls.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 140, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(id,name);
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            // Recorded as checked so the container sees it as a declared business exception. The
            // same instance is then rethrown to the caller unchanged.
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            // Recorded as unchecked, but not rethrown here. Execution continues through the
            // finally block, and ___result is still null at that point.
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested try makes putEJSDeployedSupport run even if postInvoke throws, so the
            // support object is always returned.
            try {
                container.postInvoke(this, 140, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        // Non-null only when the bean call completed.
        return ___result;
    }


    /**
     * Same call pattern as the AIID overload. It uses index 141 and has no
     * EngineWrongKindException catch, matching its throws clause.
     */
    public String getCustomProperty(PIID id,String name)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = id;
                args[1] = name;
            }
            // Index 141 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 141, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(id,name);
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 141, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * Three-argument PIID overload with index 142. The activity argument adds the ambiguous and
     * unknown activity exceptions to the declared set.
     */
    public String getCustomProperty(PIID id,String activity,String name)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in the order id, activity, name, mirroring the bean call.
                args = new Object[3];
                args[0] = id;
                args[1] = activity;
                args[2] = name;
            }
            // Index 142 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 142, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(id,activity,name);
        }
        catch (EngineAmbiguousActivityException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 142, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * PTID overload with index 143. It declares no EngineWrongStateException, so it has no catch
     * for it.
     */
    public String getCustomProperty(PTID id,String name)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = id;
                args[1] = name;
            }
            // Index 143 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 143, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(id,name);
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 143, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * String-id overload with index 144. A plain string id can carry the wrong kind of id, hence
     * the extra IdWrongTypeException catch.
     */
    public String getCustomProperty(String pid,String name)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = pid;
                args[1] = name;
            }
            // Index 144 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 144, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(pid,name);
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 144, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * String-id overload with activity and index 145. It declares the widest exception set here,
     * including InvalidLengthException. Every declared checked exception gets its own
     * checked-recording catch.
     */
    public String getCustomProperty(String pid,String activity,String name)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in the order pid, activity, name, mirroring the bean call.
                args = new Object[3];
                args[0] = pid;
                args[1] = activity;
                args[2] = name;
            }
            // Index 145 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 145, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getCustomProperty(pid,activity,name);
        }
        catch (EngineAmbiguousActivityException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 145, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * Index 146. The locale, id and data array are passed through to the bean as given.
     */
    public String getMessageTextOfException(Locale locale,String exceptionId,Object[] data)
        throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = locale;
                args[1] = exceptionId;
                // The data array itself is placed in one slot rather than spread out, so args
                // always has exactly three entries.
                args[2] = data;
            }
            // Index 146 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 146, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getMessageTextOfException(locale,exceptionId,data);
        }
        catch (EngineParameterNullException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 146, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * No-argument method with index 147.
     */
    public String[] getStoredQueryNames()
        throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String[] ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array rather than null when the container asks for arguments. This
                // keeps "arguments requested" distinct from "not requested".
                args = new Object[0];
            }
            // Index 147 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 147, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getStoredQueryNames();
        }
        catch (WorkItemManagerException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 147, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * Index 148. The int parameter has to be boxed for the Object array.
     */
    public String[] getStoredQueryNames(int queryType)
        throws InvalidParameterValueException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String[] ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // Boxes the primitive so it can be stored in the Object array. For example,
                // queryType 3 becomes an Integer holding 3.
                args[0] = new Integer(queryType);
            }
            // Index 148 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 148, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getStoredQueryNames(queryType);
        }
        catch (InvalidParameterValueException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 148, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * String overload with index 149. Only an authorization failure and an unexpected failure are
     * declared.
     */
    public String[] getStoredQueryNames(String groupId)
        throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String[] ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = groupId;
            }
            // Index 149 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 149, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getStoredQueryNames(groupId);
        }
        catch (EngineNotAuthorizedException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 149, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * No-argument method with index 150. It follows the same empty-array rule as
     * getStoredQueryNames().
     */
    public String[] getWorkListNames()
        throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        String[] ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 150 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 150, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).getWorkListNames();
        }
        catch (WorkItemManagerException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 150, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


    /**
     * Index 151. ProcessException is the only declared business exception, so it is the only one
     * recorded as checked.
     */
    public List findQueryTableMetaData(MetaDataOptions options)
        throws ProcessException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);
        Object ejbRef = null;
        List ___result = null;
        Throwable th = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = options;
            }
            // Index 151 must match the postInvoke call below.
            ejbRef = (BusinessFlowManagerBean) container.preInvoke(this, 151, ejsObj, args);
            ___result = ((BusinessFlowManagerBean) ejbRef).findQueryTableMetaData(options);
        }
        catch (ProcessException ex) {
            th = ex;
            ejsObj.setCheckedException(th);
            throw ex;
        }
        catch (RemoteException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (EJBException ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
        }
        catch (Throwable ex) {
            th = ex;
            ejsObj.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 151, ejsObj);
            }
            finally {
                container.putEJSDeployedSupport(ejsObj);
            }
        }
        return ___result;
    }


}
