package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * Local view of the business flow manager. Each method brackets one call to
 * BusinessFlowManagerBean between container.preInvoke and container.postInvoke on the inherited
 * container, and passes a per-method number (140 to 151 here, one per method) that must be the
 * same at both calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSLocalWrapper
       implements LocalBusinessFlowManager
{

    /**
     * Reads a custom property for the activity instance identified by aiid. A null result can come
     * either from the bean or from an unchecked failure that setUncheckedLocalException did not
     * turn into a throw.
     */
    public String getCustomProperty(AIID aiid, String customPropertyName)
           throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        // s is taken before the try, so if this call fails, neither postInvoke nor
        // putEJSDeployedSupport runs. Once it succeeds, every path through the finally below hands
        // s back.
        s = container.getEJSDeployedSupport(this);
        try
        {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[2];
                callArguments[0] = aiid;
                callArguments[1] = customPropertyName;
            }
            // preInvoke hands back the bean instance for this one call. It is held only in this
            // local variable.
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 140, s, callArguments);
            $ret$ = ejb.getCustomProperty(aiid, customPropertyName);
        }
        catch(EngineNotAuthorizedException ex)
        {
            // The checked exception is recorded on s before the rethrow, so postInvoke in the
            // finally sees it as the outcome of this call. The caller still gets the same
            // exception instance.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Unchecked failures are recorded on s but not rethrown here. If
            // setUncheckedLocalException returns normally, control runs through the finally and
            // the method returns $ret$. That is still null when the failure came before the bean
            // call completed.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            // This clause compiles only because preInvoke or the bean call can throw
            // RemoteException. The method itself does not declare it, so a local caller never
            // receives it as a checked exception.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Must stay the last clause, because Throwable would otherwise swallow the more
            // specific clauses above it.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses the same number, 140, that preInvoke got. The two calls must agree, and no
                // other method in this class passes 140.
                container.postInvoke(this, 140, s);
            }
            catch(RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s instead of propagating. Any
                // other throwable from postInvoke still passes through the inner finally first.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Sits in its own finally so s goes back to the container even when postInvoke
                // throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Same pattern as the AIID overload, keyed by process instance and using method number 141.
     * EngineWrongKindException is not part of this overload's contract.
     */
    public String getCustomProperty(PIID piid, String customPropertyName)
           throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[2];
                callArguments[0] = piid;
                callArguments[1] = customPropertyName;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 141, s, callArguments);
            $ret$ = ejb.getCustomProperty(piid, customPropertyName);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 141, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Looks up a custom property of an activity inside the process instance, named by
     * activityServiceTemplateId. Adds ambiguous-activity and unknown-activity failures to the
     * contract. Uses method number 142.
     */
    public String getCustomProperty(PIID piid, String activityServiceTemplateId, String customPropertyName)
           throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[3];
                callArguments[0] = piid;
                callArguments[1] = activityServiceTemplateId;
                callArguments[2] = customPropertyName;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 142, s, callArguments);
            $ret$ = ejb.getCustomProperty(piid, activityServiceTemplateId, customPropertyName);
        }
        catch(EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 142, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Reads a custom property of a process template. Unlike the instance overloads, it does not
     * declare EngineWrongStateException. Uses method number 143.
     */
    public String getCustomProperty(PTID ptid, String customPropertyName)
           throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[2];
                callArguments[0] = ptid;
                callArguments[1] = customPropertyName;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 143, s, callArguments);
            $ret$ = ejb.getCustomProperty(ptid, customPropertyName);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 143, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * String form of the activity-instance lookup. It also declares IdWrongTypeException,
     * presumably for an id string of the wrong kind. Uses method number 144.
     */
    public String getCustomProperty(String aiid, String customPropertyName)
           throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[2];
                callArguments[0] = aiid;
                callArguments[1] = customPropertyName;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 144, s, callArguments);
            $ret$ = ejb.getCustomProperty(aiid, customPropertyName);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 144, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * String form of the three-argument lookup. On top of the PIID overload it declares
     * IdWrongTypeException and InvalidLengthException. Uses method number 145.
     */
    public String getCustomProperty(String piid, String activityServiceTemplateId, String customPropertyName)
           throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[3];
                callArguments[0] = piid;
                callArguments[1] = activityServiceTemplateId;
                callArguments[2] = customPropertyName;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 145, s, callArguments);
            $ret$ = ejb.getCustomProperty(piid, activityServiceTemplateId, customPropertyName);
        }
        catch(EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 145, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Builds the message text of an exception class for the given locale and arguments. The args
     * array is passed to the bean, and to JACC, as the same reference. Uses method number 146.
     */
    public String getMessageTextOfException(Locale locale, String exceptionClass, Object args[])
           throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[3];
                callArguments[0] = locale;
                callArguments[1] = exceptionClass;
                // Stores the array reference itself as a single element rather than spreading its
                // elements, so callArguments always has length 3 here.
                callArguments[2] = args;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 146, s, callArguments);
            $ret$ = ejb.getMessageTextOfException(locale, exceptionClass, args);
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 146, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Returns all stored query names, using method number 147. Shares the method name with two
     * overloads, and each overload has its own number.
     */
    public String[] getStoredQueryNames()
           throws WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$[] = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            // Even with no parameters, an empty array rather than null is passed when JACC needs
            // arguments, matching the other methods.
            if (container.doesJaccNeedsEJBArguments(this))
                callArguments = new Object[0];
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 147, s, callArguments);
            $ret$ = ejb.getStoredQueryNames();
        }
        catch(WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 147, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Stored query names capped by maximumNumber. Out-of-range values surface as
     * InvalidParameterValueException from the bean. Uses method number 148.
     */
    public String[] getStoredQueryNames(int maximumNumber)
           throws InvalidParameterValueException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$[] = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[1];
                // The int has to be boxed to fit the Object array. Boxing happens only when the
                // array is built.
                callArguments[0] = new Integer(maximumNumber);
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 148, s, callArguments);
            $ret$ = ejb.getStoredQueryNames(maximumNumber);
        }
        catch(InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 148, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Stored query names filtered by queryOnAnObject. An authorization failure arrives as
     * EngineNotAuthorizedException. Uses method number 149.
     */
    public String[] getStoredQueryNames(String queryOnAnObject)
           throws EngineNotAuthorizedException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$[] = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[1];
                callArguments[0] = queryOnAnObject;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 149, s, callArguments);
            $ret$ = ejb.getStoredQueryNames(queryOnAnObject);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 149, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Returns the work list names, using method number 150. It follows the same pattern as the
     * parameterless getStoredQueryNames.
     */
    public String[] getWorkListNames()
           throws WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        String $ret$[] = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                callArguments = new Object[0];
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 150, s, callArguments);
            $ret$ = ejb.getWorkListNames();
        }
        catch(WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 150, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

    /**
     * Returns query table metadata as a raw List. The only checked failure declared is
     * ProcessException. Uses method number 151.
     */
    public List findQueryTableMetaData(MetaDataOptions metaDataOptions)
           throws ProcessException, EJBException
    {
        BusinessFlowManagerBean ejb = null;
        EJSDeployedSupport s = null;
        Object callArguments[] = null;
        List $ret$ = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArguments = new Object[1];
                callArguments[0] = metaDataOptions;
            }
            ejb = (BusinessFlowManagerBean)container.preInvoke(this, 151, s, callArguments);
            $ret$ = ejb.findQueryTableMetaData(metaDataOptions);
        }
        catch(ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 151, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return $ret$;
    }

}
