package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.api.TKIID;

import java.util.List;

/**
 * Local view of the business flow manager. Every method has the same shape: take a per-call
 * support object, collect the arguments for authorization if needed, call preInvoke with the
 * method's index, call BusinessFlowManagerBean, record any exception on the support object, then
 * run postInvoke and release the support object in finally blocks.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    public WorkItemData[] getAllWorkItems(PIID processInstanceiid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {

        // Per-call state: passed to preInvoke and postInvoke, it collects the exception outcome
        // and is released in the inner finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null when the container does not ask for arguments.
        Object ai[] = null;

        // The initial value lets the method reach the return after an unchecked failure is
        // recorded without a rethrow. On that path it is still null.
        WorkItemData[] __result = null;

        try
        {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments. Its elements follow parameter order.
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = processInstanceiid;
            }

            // The index 128 names this method to the container and must match the value passed to
            // postInvoke below. Each method here has its own index, 128 through 139 in declaration
            // order. preInvoke returns the bean instance that is called, cast to
            // BusinessFlowManagerBean.
            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 128, s, ai)).getAllWorkItems(processInstanceiid);
        }
        catch(EngineNotAuthorizedException _ex) {
            // Each checked exception in the throws clause is recorded on s and then rethrown
            // unchanged, so s carries the application exception into postInvoke. If the bean
            // method gains a new checked exception, it needs its own handler here. Without one it
            // reaches the Throwable handler and is recorded as unchecked.
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(WorkItemManagerException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            // These handlers record the failure on s instead of rethrowing it, so control falls
            // through to the finally block. What the caller then sees is up to
            // setUncheckedLocalException and postInvoke. EJBException must be caught before
            // Throwable because a subclass handler has to come before its superclass.
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            // This runs on every path, including after a checked exception is rethrown, so each
            // preInvoke is paired with a postInvoke using the same index.
            try
            {
                container.postInvoke(this, 128, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                // The nested finally returns s to the container even when postInvoke throws. s
                // must not be used after this call.
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Same sequence as getAllWorkItems(PIID) with index 129. The String form also declares
     * IdWrongTypeException, which gets its own handler.
     */
    public WorkItemData[] getAllWorkItems(String id) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        WorkItemData __result[] = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = id;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 129, s, ai)).getAllWorkItems(id);
        }
        catch(EngineNotAuthorizedException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongTypeException _ex) {
            // Present only in the String overloads, matching their throws clauses.
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(WorkItemManagerException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 129, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Same sequence with index 130 and an activity instance id.
     */
    public WorkItemData[] getWorkItems(AIID activityInstanceiid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        WorkItemData __result[] = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = activityInstanceiid;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 130, s, ai)).getWorkItems(activityInstanceiid);
        }
        catch(EngineNotAuthorizedException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(WorkItemManagerException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 130, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Same sequence with index 131 and a process instance id.
     */
    public WorkItemData[] getWorkItems(PIID processInstanceiid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        WorkItemData[] __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = processInstanceiid;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 131, s, ai)).getWorkItems(processInstanceiid);
        }
        catch(EngineNotAuthorizedException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(WorkItemManagerException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 131, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Same sequence with index 132. The locals __s and __args play the roles of s and ai in the
     * other methods.
     */
    public WorkItemData[] getWorkItems(String workItemWID)
        throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object __args[] = null;

        WorkItemData[] __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                __args = new Object[1]; __args[0] = workItemWID;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 132, __s, __args)).getWorkItems(workItemWID);
        }
        catch(EngineNotAuthorizedException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongTypeException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(WorkItemManagerException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            __s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            __s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            __s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 132, __s);
            }
            catch(java.rmi.RemoteException _ex) {
                __s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 133. UnexpectedFailureException is the only checked exception rethrown from a handler
     * here.
     */
    public WorkListData getWorkList(String workListWID)
        throws UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        WorkListData __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = workListWID;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 133, s, ai)).getWorkList(workListWID);
        }
        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 133, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Index 134, taking an activity instance id.
     */
    public TKIID getParticipatingTaskID(AIID aiid)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        TKIID __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = aiid;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 134, s, ai)).getParticipatingTaskID(aiid);
        }
        catch(EngineNotAuthorizedException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 134, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Index 135. The String form adds IdWrongTypeException to the rethrown set.
     */
    public TKIID getParticipatingTaskID(String woid)
        throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        TKIID __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[1]; ai[0] = woid;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 135, s, ai)).getParticipatingTaskID(woid);
        }
        catch(EngineNotAuthorizedException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongFormatException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(IdWrongTypeException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(ObjectDoesNotExistException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(UnexpectedFailureException _ex) {
            s.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 135, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Index 136. No checked exceptions are declared, so every failure goes through
     * setUncheckedLocalException.
     */
    public int getOperationMode() throws javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        // On a path where an unchecked failure is recorded without a rethrow, 0 is what reaches
        // the return.
        int __result = 0;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                // When the container asks for arguments and there are none, an empty array is
                // passed rather than null.
                ai = new Object[0];
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 136, s, ai)).getOperationMode();
        }
        catch(javax.ejb.EJBException _ex) {
            s.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 136, s);
            }
            catch(java.rmi.RemoteException _ex) {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return __result;
    }

    /**
     * Index 137. The first parameter is named s, so the support object is s1.
     */
    public int queryEntityCount(String s,
            FilterOptions filteroptions,
            AuthorizationOptions authorizationoptions,
            List list) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, javax.ejb.EJBException {
        EJSDeployedSupport s1 = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        int __result = 0;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                // All four arguments are stored in parameter order, matching the bean call below.
                ai = new Object[4]; ai[0] = s; ai[1] = filteroptions; ai[2] = authorizationoptions; ai[3] = list;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 137, s1, ai)).queryEntityCount(s, filteroptions, authorizationoptions, list);
        }
        catch(EngineNotAuthorizedException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(EngineParameterNullException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(InvalidParameterException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(UserDoesNotExistException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(ProcessException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s1.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s1.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s1.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 137, s1);
            }
            catch(java.rmi.RemoteException _ex) {
                s1.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s1);
            }
        }

        return __result;
    }

    /**
     * Same sequence as queryEntityCount with index 138.
     */
    public int queryRowCount(String s,
            FilterOptions filteroptions,
            AuthorizationOptions authorizationoptions,
            List list) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, javax.ejb.EJBException {
        EJSDeployedSupport s1 = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        int __result = 0;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[4]; ai[0] = s; ai[1] = filteroptions; ai[2] = authorizationoptions; ai[3] = list;
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 138, s1, ai)).queryRowCount(s, filteroptions, authorizationoptions, list);
        }
        catch(EngineNotAuthorizedException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(EngineParameterNullException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(InvalidParameterException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(UserDoesNotExistException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(UserRegistryException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(ProcessException _ex) {
            s1.setCheckedException(_ex);
            throw _ex;
        }        catch(javax.ejb.EJBException _ex) {
            s1.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s1.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s1.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 138, s1);
            }
            catch(java.rmi.RemoteException _ex) {
                s1.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s1);
            }
        }

        return __result;
    }

    /**
     * Index 139, with no parameters and no checked exceptions.
     */
    public int[] getWorkListActions() throws javax.ejb.EJBException {
        EJSDeployedSupport s1 = container.getEJSDeployedSupport(this);

        Object ai[] = null;

        int[] __result = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this)){
                ai = new Object[0];
            }

            __result = ((BusinessFlowManagerBean)container.preInvoke(this, 139, s1, ai)).getWorkListActions();
        }
        catch(javax.ejb.EJBException _ex) {
            s1.setUncheckedLocalException(_ex);
        } catch(java.rmi.RemoteException _ex) {
            s1.setUncheckedLocalException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            s1.setUncheckedLocalException(_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 139, s1);
            }
            catch(java.rmi.RemoteException _ex) {
                s1.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s1);
            }
        }

        return __result;
    }


}
