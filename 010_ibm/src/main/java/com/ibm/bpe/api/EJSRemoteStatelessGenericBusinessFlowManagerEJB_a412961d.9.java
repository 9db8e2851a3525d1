/*
 * Remote-facing wrapper methods that pass business flow queries on to a BusinessFlowManagerBean
 * instance obtained from the EJB container. Each method takes an EJSDeployedSupport object and
 * passes it, with a per-method numeric id, to container.preInvoke, which returns the bean the call
 * is delegated to. Any exception is recorded on that support object as checked or unchecked before
 * it leaves the method. A nested finally then calls container.postInvoke with the same id and
 * hands the support object back through putDeployedSupport. Methods share no state beyond the
 * inherited container reference, so they can be called in any order.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager by delegation only: no method computes a result itself, each
 * returns whatever the bean method gives back. The catch lists mirror each bean method's declared
 * checked exceptions, so a new interface method needs its own id, its own preInvoke/postInvoke
 * pair and matching catch blocks.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
extends EJSWrapper
implements BusinessFlowManager
{
    /**
     * Reads one custom property through the bean's getCustomProperty, using id 86. It is the only
     * method here with two arguments, and the only one that declares both
     * EngineParameterNullException and IdWrongTypeException alongside the engine state exceptions.
     */
    public String getCustomProperty(String identifier, String propertyName)
                    throws EngineNotAuthorizedException,
                    EngineParameterNullException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        // The support object is fetched once per call and must reach putDeployedSupport in the
        // finally below, because preInvoke, the catch blocks and postInvoke all read or write it.
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        String result = null;
        Object[] parmTypes = null;
        try
        {
            // The argument array stays null unless the container reports that it needs the call
            // arguments. When it does, the values go in declaration order: for
            // getCustomProperty("a", "b") the array is length 2, with "a" at index 0 and "b" at
            // index 1.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[2];
                 parmTypes[0] = identifier;
                 parmTypes[1] = propertyName;
            }
            // The same id, 86, goes to postInvoke below; changing one without the other would pair
            // this call's pre- and post-processing under different ids.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 86, s, parmTypes);
            result = home.getCustomProperty(identifier,
                            propertyName);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            // Checked exceptions are recorded with setCheckedException and rethrown as the same
            // object, so callers see the bean's exception type unchanged.
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineParameterNullException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongKindException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (EngineWrongStateException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (IdWrongFormatException _EJSEx4)
        {
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (IdWrongTypeException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (ObjectDoesNotExistException _EJSEx6)
        {
            s.setCheckedException(_EJSEx6);
            throw _EJSEx6;
        }
        catch (UnexpectedFailureException _EJSEx7)
        {
            s.setCheckedException(_EJSEx7);
            throw _EJSEx7;
        }
        catch (java.rmi.RemoteException _EJSEx8)
        {
            s.setUncheckedException(_EJSEx8);
        }
        catch (EJBException _EJSEx9)
        {
            s.setUncheckedException(_EJSEx9);
        }
        catch (Throwable _EJSEx10)
        {
            // Catches whatever the earlier clauses did not, for example a NullPointerException
            // from the bean. It is recorded as unchecked and rethrown wrapped in a
            // RemoteException, with the original as cause. The finally still calls
            // postInvoke(this, 86, s) and then putDeployedSupport(s). This clause must stay last,
            // since Java rejects a catch made unreachable by an earlier Throwable clause.
            s.setUncheckedException(_EJSEx10);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx10);
        }
        finally
        {
            // postInvoke sits in its own try so that the support object is returned even if
            // postInvoke itself throws.
            try
            {
                container.postInvoke(this, 86, s);
            }
            finally
            {
                 // Runs on every exit from the method, whether normal, via a rethrown exception,
                 // or via a failure in postInvoke.
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Returns the stored query names from the bean, under id 87. Only WorkItemManagerException and
     * UnexpectedFailureException are declared as checked exceptions.
     */
    public String[] getStoredQueryNames()
                    throws WorkItemManagerException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        String[] result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // With no parameters, the argument array is length 0 rather than null once the
                // container asks for arguments, so the container can tell "no arguments" apart
                // from "arguments not requested".
                parmTypes = new Object[0];
            }
            // Id 87 is matched by the postInvoke call in this method's finally.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 87, s, parmTypes);
            result = home.getStoredQueryNames();
        }
        catch (WorkItemManagerException _EJSEx0)
        {
            // Recorded, then rethrown as the same object.
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (UnexpectedFailureException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (java.rmi.RemoteException _EJSEx2)
        {
            s.setUncheckedException(_EJSEx2);
        }
        catch (EJBException _EJSEx3)
        {
            s.setUncheckedException(_EJSEx3);
        }
        catch (Throwable _EJSEx4)
        {
            // Any throwable outside the two declared checked types is wrapped in a RemoteException
            // carrying the original as cause.
            s.setUncheckedException(_EJSEx4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx4);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, s);
            }
            finally
            {
                 // Returns the support object even when postInvoke(this, 87, s) fails.
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Same shape as getStoredQueryNames, but delegates to the bean's getWorkListNames under id 88,
     * with the same two checked exceptions.
     */
    public String[] getWorkListNames()
                    throws WorkItemManagerException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        String[] result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A zero-length array is created only when the container requests arguments.
                parmTypes = new Object[0];
            }
            // Id 88 must stay equal to the value passed to postInvoke below.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 88, s, parmTypes);
            result = home.getWorkListNames();
        }
        catch (WorkItemManagerException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (UnexpectedFailureException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (java.rmi.RemoteException _EJSEx2)
        {
            s.setUncheckedException(_EJSEx2);
        }
        catch (EJBException _EJSEx3)
        {
            s.setUncheckedException(_EJSEx3);
        }
        catch (Throwable _EJSEx4)
        {
            // Wrapping ensures an unchecked failure surfaces to the caller as a RemoteException
            // with the bean's throwable as cause.
            s.setUncheckedException(_EJSEx4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx4);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, s);
            }
            finally
            {
                 // Inner finally releases the support object after postInvoke, whether or not
                 // postInvoke succeeds.
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * First of three getCustomProperties overloads, which differ only in argument type and id:
     * AIID uses 89, PIID uses 90, String uses 91.
     */
    public List getCustomProperties(AIID aiid)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding the AIID, built only when the container needs the
                // arguments.
                parmTypes = new Object[1];
                 parmTypes[0] = aiid;
            }
            // The id used here, 89, is repeated in postInvoke; each method in the class uses its
            // own value from 86 to 96.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 89, s, parmTypes);
            result = home.getCustomProperties(aiid);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            // Each of the six declared checked exceptions is recorded and then rethrown unchanged.
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineWrongKindException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongStateException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (IdWrongFormatException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (ObjectDoesNotExistException _EJSEx4)
        {
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (UnexpectedFailureException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (java.rmi.RemoteException _EJSEx6)
        {
            s.setUncheckedException(_EJSEx6);
        }
        catch (EJBException _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
        }
        catch (Throwable _EJSEx8)
        {
            // A RuntimeException that is not an EJBException, or an Error, reaches this clause and
            // leaves as a RemoteException.
            s.setUncheckedException(_EJSEx8);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx8);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 89, s);
            }
            finally
            {
                 // Support object handed back last, after postInvoke(this, 89, s).
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * PIID overload of getCustomProperties, under id 90, with the same six checked exceptions as
     * the AIID form.
     */
    public List getCustomProperties(PIID piid)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot, because the PIID is the only argument.
                parmTypes = new Object[1];
                 parmTypes[0] = piid;
            }
            // Dispatches on the static type PIID, so the bean's PIID overload is the one called.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 90, s, parmTypes);
            result = home.getCustomProperties(piid);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            // Recorded as checked before rethrowing so the container can distinguish it from
            // unchecked failures.
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineWrongKindException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongStateException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (IdWrongFormatException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (ObjectDoesNotExistException _EJSEx4)
        {
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (UnexpectedFailureException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (java.rmi.RemoteException _EJSEx6)
        {
            s.setUncheckedException(_EJSEx6);
        }
        catch (EJBException _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
        }
        catch (Throwable _EJSEx8)
        {
            s.setUncheckedException(_EJSEx8);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx8);
        }
        finally
        {
            try
            {
                // Same id as the preInvoke call above.
                container.postInvoke(this, 90, s);
            }
            finally
            {
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * String-identifier overload of getCustomProperties, under id 91. Unlike the AIID and PIID
     * forms, it also declares IdWrongTypeException, which gets its own catch clause below.
     */
    public List getCustomProperties(String identifier)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = identifier;
            }
            // A String argument selects the bean's String overload.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 91, s, parmTypes);
            result = home.getCustomProperties(identifier);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineWrongKindException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongStateException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (IdWrongFormatException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (IdWrongTypeException _EJSEx4)
        {
            // IdWrongTypeException appears only in the overloads and methods that take a String
            // identifier.
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (ObjectDoesNotExistException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (UnexpectedFailureException _EJSEx6)
        {
            s.setCheckedException(_EJSEx6);
            throw _EJSEx6;
        }
        catch (java.rmi.RemoteException _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
        }
        catch (EJBException _EJSEx8)
        {
            s.setUncheckedException(_EJSEx8);
        }
        catch (Throwable _EJSEx9)
        {
            // Wrapped as a RemoteException after being recorded as unchecked.
            s.setUncheckedException(_EJSEx9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 91, s);
            }
            finally
            {
                 // Released on every exit path, including a failing postInvoke(this, 91, s).
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Lists custom property names for an AIID, under id 92. It declares a shorter exception list
     * than getCustomProperties, without the wrong-kind or wrong-state exceptions.
     */
    public List getCustomPropertyNames(AIID aiid)
                    throws EngineNotAuthorizedException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = aiid;
            }
            // Id 92 is matched by postInvoke in this method's finally.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 92, s, parmTypes);
            result = home.getCustomPropertyNames(aiid);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            // The four declared checked exceptions are recorded and rethrown unchanged.
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (IdWrongFormatException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (ObjectDoesNotExistException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (UnexpectedFailureException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (java.rmi.RemoteException _EJSEx4)
        {
            s.setUncheckedException(_EJSEx4);
        }
        catch (EJBException _EJSEx5)
        {
            s.setUncheckedException(_EJSEx5);
        }
        catch (Throwable _EJSEx6)
        {
            s.setUncheckedException(_EJSEx6);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx6);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 92, s);
            }
            finally
            {
                 // Hands the support object back after postInvoke.
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * PIID form of getCustomPropertyNames, under id 93, with the same four checked exceptions as
     * the AIID form.
     */
    public List getCustomPropertyNames(PIID piid)
                    throws EngineNotAuthorizedException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = piid;
            }
            // Ids 92, 93 and 94 separate the three getCustomPropertyNames overloads, which share a
            // method name.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 93, s, parmTypes);
            result = home.getCustomPropertyNames(piid);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (IdWrongFormatException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (ObjectDoesNotExistException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (UnexpectedFailureException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (java.rmi.RemoteException _EJSEx4)
        {
            s.setUncheckedException(_EJSEx4);
        }
        catch (EJBException _EJSEx5)
        {
            s.setUncheckedException(_EJSEx5);
        }
        catch (Throwable _EJSEx6)
        {
            // Anything not caught earlier leaves as a RemoteException whose cause is the original
            // throwable.
            s.setUncheckedException(_EJSEx6);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx6);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 93, s);
            }
            finally
            {
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * String form of getCustomPropertyNames, under id 94. It adds IdWrongTypeException to the four
     * exceptions of the AIID and PIID forms.
     */
    public List getCustomPropertyNames(String identifier)
                    throws EngineNotAuthorizedException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = identifier;
            }
            // A String argument routes to the bean's String overload of getCustomPropertyNames.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 94, s, parmTypes);
            result = home.getCustomPropertyNames(identifier);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (IdWrongFormatException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (IdWrongTypeException _EJSEx2)
        {
            // Recorded and rethrown like the other checked exceptions.
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (ObjectDoesNotExistException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (UnexpectedFailureException _EJSEx4)
        {
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (java.rmi.RemoteException _EJSEx5)
        {
            s.setUncheckedException(_EJSEx5);
        }
        catch (EJBException _EJSEx6)
        {
            s.setUncheckedException(_EJSEx6);
        }
        catch (Throwable _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx7);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 94, s);
            }
            finally
            {
                 // Released after postInvoke(this, 94, s), even if that call throws.
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Returns fault names for an AIID through the bean, under id 95, with the same six checked
     * exceptions as getCustomProperties(AIID).
     */
    public List getFaultNames(AIID aiid)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = aiid;
            }
            // Id 95 appears again only in this method's postInvoke call.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 95, s, parmTypes);
            result = home.getFaultNames(aiid);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineWrongKindException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongStateException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (IdWrongFormatException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (ObjectDoesNotExistException _EJSEx4)
        {
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (UnexpectedFailureException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (java.rmi.RemoteException _EJSEx6)
        {
            s.setUncheckedException(_EJSEx6);
        }
        catch (EJBException _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
        }
        catch (Throwable _EJSEx8)
        {
            // Wraps any remaining throwable in a RemoteException after recording it as unchecked.
            s.setUncheckedException(_EJSEx8);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx8);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 95, s);
            }
            finally
            {
                 putDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * String form of getFaultNames, under id 96. As with the other String overloads, it also
     * declares IdWrongTypeException.
     */
    public List getFaultNames(String identifier)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    java.rmi.RemoteException,
                    EJBException
    {
        EJSDeployedSupport s =
                    (EJSDeployedSupport) getDeployedSupport();
        List result = null;
        Object[] parmTypes = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parmTypes = new Object[1];
                 parmTypes[0] = identifier;
            }
            // Id 96 is the highest id used in this class and must match the postInvoke call below.
            BusinessFlowManagerBean home = (BusinessFlowManagerBean) container.preInvoke(this, 96, s, parmTypes);
            result = home.getFaultNames(identifier);
        }
        catch (EngineNotAuthorizedException _EJSEx0)
        {
            s.setCheckedException(_EJSEx0);
            throw _EJSEx0;
        }
        catch (EngineWrongKindException _EJSEx1)
        {
            s.setCheckedException(_EJSEx1);
            throw _EJSEx1;
        }
        catch (EngineWrongStateException _EJSEx2)
        {
            s.setCheckedException(_EJSEx2);
            throw _EJSEx2;
        }
        catch (IdWrongFormatException _EJSEx3)
        {
            s.setCheckedException(_EJSEx3);
            throw _EJSEx3;
        }
        catch (IdWrongTypeException _EJSEx4)
        {
            // Specific to the String form: recorded, then rethrown as the same object.
            s.setCheckedException(_EJSEx4);
            throw _EJSEx4;
        }
        catch (ObjectDoesNotExistException _EJSEx5)
        {
            s.setCheckedException(_EJSEx5);
            throw _EJSEx5;
        }
        catch (UnexpectedFailureException _EJSEx6)
        {
            s.setCheckedException(_EJSEx6);
            throw _EJSEx6;
        }
        catch (java.rmi.RemoteException _EJSEx7)
        {
            s.setUncheckedException(_EJSEx7);
        }
        catch (EJBException _EJSEx8)
        {
            s.setUncheckedException(_EJSEx8);
        }
        catch (Throwable _EJSEx9)
        {
            // Throwable clause kept last, after the RemoteException and EJBException clauses, so
            // the more specific clauses above remain reachable.
            s.setUncheckedException(_EJSEx9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJSEx9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 96, s);
            }
            finally
            {
                 // Final step on every exit from getFaultNames(String): the support object is
                 // returned after postInvoke.
                 putDeployedSupport(s);
            }
        }
        return result;
    }

}
