package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Wrapper for the LocalBusinessFlowManager business interface. Each method places one call on the
 * BusinessFlowManagerBean instance between container.preInvoke and container.postInvoke, and
 * reports the outcome to the container through an EJSDeployedSupport object. The integer passed to
 * preInvoke must be the same one passed to postInvoke in that method. Each method uses its own
 * value, 22 to 29 here.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
extends EJSLocalWrapper
implements LocalBusinessFlowManager
{
    /* ----------------------------------------------------------------------
    Public Methods for Business Interface : LocalBusinessFlowManager
    ---------------------------------------------------------------------- */



    public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.bpe.api.PIID parameterPiid, java.lang.String name, java.lang.String value)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, 
               com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.EngineUnknownActivityException, 
               com.ibm.bpe.api.EngineWrongKindException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // s is obtained before the try so that the finally block can return it with
        // putEJSDeployedSupport on every path. If this call throws, nothing has been taken yet and
        // the exception leaves the method directly.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives null.
        Object[] parameterArray = null;
        // Starts as null so there is still a value to return if the bean call did not complete and
        // an unchecked-exception handler returned normally.
        com.ibm.bpe.api.BinaryCustomProperty _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // The array is built only when doesJaccNeedsEJBArguments is true. Its elements follow
            // the declared parameter order (parameterPiid, name, value), so reordering or dropping
            // one changes what preInvoke receives.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[3];
                parameterArray[0] = parameterPiid;
                parameterArray[1] = name;
                parameterArray[2] = value;
            }
            // preInvoke returns Object. If the cast to BusinessFlowManagerBean fails, the
            // ClassCastException is caught by the Throwable handler below.
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    22,
                                                                                    s,
                                                                                    parameterArray);
            // Reached only after preInvoke has returned. The arguments go to the bean unchanged.
            _EJS_result = ivObj.getBinaryCustomProperty(parameterPiid, name, value);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException re)
        {
            // Each declared checked exception is recorded on s with setCheckedException and then
            // rethrown unchanged, so the caller sees the bean's own exception type. A new type
            // added to the throws clause needs its own clause of this shape.
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures go to setUncheckedLocalException and are not rethrown in this
            // block. Control continues to the finally block, and the method reaches its return
            // only if that call returns normally.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java accepts this clause only because a call in the try block declares
            // RemoteException, even though this method does not list it.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything else, including Errors and a failed cast, so no throwable leaves
            // the try block without being recorded on s. It must stay last, because a catch for a
            // subtype placed after Throwable does not compile.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs on every path, including when preInvoke itself threw. It takes the
            // same value, 22, that preInvoke was given.
            try
            {
                container.postInvoke(this, 22, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the bean
                // call.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Placed in the inner finally so that s is handed back even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        // null when the bean call did not complete and the failure handling returned normally.
        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String parameterTkiid, java.lang.String name)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.EngineWrongKindException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.IdWrongTypeException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Follows the same bracket as the PIID overload, using the value 23 in both preInvoke and
        // postInvoke. This overload also declares IdWrongTypeException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.BinaryCustomProperty _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // Two elements in parameter order, parameterTkiid then name. The length must match the
            // argument count.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[2];
                parameterArray[0] = parameterTkiid;
                parameterArray[1] = name;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    23,
                                                                                    s,
                                                                                    parameterArray);
            // Resolves to the two-String overload on the bean.
            _EJS_result = ivObj.getBinaryCustomProperty(parameterTkiid, name);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 23 to match the preInvoke call above.
                container.postInvoke(this, 23, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s on every path, as in the other methods.
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String parameterPiid, java.lang.String activityName, java.lang.String propertyName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, 
               com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.EngineUnknownActivityException, 
               com.ibm.bpe.api.EngineWrongKindException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.IdWrongTypeException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Same three-argument shape as the first overload, but parameterPiid is a String here, so
        // Java resolves calls by the static type of the first argument. Uses the value 24.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.BinaryCustomProperty _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // Three elements in parameter order: parameterPiid, activityName, propertyName.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[3];
                parameterArray[0] = parameterPiid;
                parameterArray[1] = activityName;
                parameterArray[2] = propertyName;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    24,
                                                                                    s,
                                                                                    parameterArray);
            // Forwards to the bean's String-typed overload, not the PIID one.
            _EJS_result = ivObj.getBinaryCustomProperty(parameterPiid, activityName, propertyName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 24 to match the preInvoke call above.
                container.postInvoke(this, 24, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.BranchTemplateData[] getBranches(com.ibm.bpe.api.AIID parameterActivityId)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineWrongKindException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Takes an AIID and uses the value 25. A failure still reaches the caller as one of the
        // declared checked exceptions or through setUncheckedLocalException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.BranchTemplateData[] _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // One element holding parameterActivityId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[1];
                parameterArray[0] = parameterActivityId;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    25,
                                                                                    s,
                                                                                    parameterArray);
            // The array returned by the bean is passed back as it stands. It is null only if the
            // call did not complete.
            _EJS_result = ivObj.getBranches(parameterActivityId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 25 to match the preInvoke call above.
                container.postInvoke(this, 25, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.BranchTemplateData[] getBranches(java.lang.String parameterActivityTemplate)
        throws com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineWrongKindException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.IdWrongTypeException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // String overload of getBranches, using the value 26. Unlike the AIID overload, it also
        // declares IdWrongTypeException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.BranchTemplateData[] _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // One element holding parameterActivityTemplate.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[1];
                parameterArray[0] = parameterActivityTemplate;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    26,
                                                                                    s,
                                                                                    parameterArray);
            _EJS_result = ivObj.getBranches(parameterActivityTemplate);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 26 to match the preInvoke call above.
                container.postInvoke(this, 26, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.ClientObjectWrapper call(com.ibm.bpe.api.VTID parameterTranslationId, com.ibm.bpe.api.ATID parameterTransportId, com.ibm.bpe.api.ClientObjectWrapper parameterData)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, 
               com.ibm.bpe.api.CreateFailedException, 
               com.ibm.bpe.api.EngineCannotRunSynchronousException, 
               com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
               com.ibm.bpe.api.EngineProcessModelStoppedException, 
               com.ibm.bpe.api.FaultReplyException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.IdWrongTypeException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.ProcessException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Three-argument call taking two typed ids and the payload. Uses the value 27. This method
        // has the longest list of checked exceptions so far, and each one is recorded and
        // rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // Three elements in parameter order: parameterTranslationId, parameterTransportId,
            // parameterData.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[3];
                parameterArray[0] = parameterTranslationId;
                parameterArray[1] = parameterTransportId;
                parameterArray[2] = parameterData;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    27,
                                                                                    s,
                                                                                    parameterArray);
            // Forwards to the bean's overload with the typed ids. parameterData is passed on as it
            // stands.
            _EJS_result = ivObj.call(parameterTranslationId, parameterTransportId, parameterData);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.CreateFailedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.FaultReplyException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ProcessException re)
        {
            // ProcessException is handled after the other checked exceptions. Java rejects a catch
            // clause for a subclass placed after its superclass, so any added type that extends
            // ProcessException must go above this clause.
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 27 to match the preInvoke call above.
                container.postInvoke(this, 27, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String parameterImplementationType, com.ibm.bpe.api.ClientObjectWrapper parameterData)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, 
               com.ibm.bpe.api.CreateFailedException, 
               com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, 
               com.ibm.bpe.api.EngineCannotCreateWorkItemException, 
               com.ibm.bpe.api.EngineCannotInitializeVariableException, 
               com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, 
               com.ibm.bpe.api.EngineCannotRunSynchronousException, 
               com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
               com.ibm.bpe.api.EngineProcessModelStoppedException, 
               com.ibm.bpe.api.EngineWrongMessageTypeException, 
               com.ibm.bpe.api.FaultReplyException, 
               com.ibm.bpe.api.InvalidLengthException, 
               com.ibm.bpe.api.ProcessException, 
               com.ibm.bpe.api.ServiceNotUniqueException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Two-argument call selected by parameterImplementationType, using the value 28. It
        // declares the widest set of engine exceptions in this class, and each one has a matching
        // record-and-rethrow clause below.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // Two elements in parameter order: parameterImplementationType, then parameterData.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[2];
                parameterArray[0] = parameterImplementationType;
                parameterArray[1] = parameterData;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    28,
                                                                                    s,
                                                                                    parameterArray);
            // Resolves to the bean's two-argument call overload.
            _EJS_result = ivObj.call(parameterImplementationType, parameterData);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.CreateFailedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.FaultReplyException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.InvalidLengthException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ProcessException re)
        {
            // Kept after the more specific handlers, for the same catch-ordering rule as in the
            // first call overload.
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 28 to match the preInvoke call above.
                container.postInvoke(this, 28, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method



    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String parameterImplementationType, java.lang.String parameterOperation, com.ibm.bpe.api.ClientObjectWrapper parameterData)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException, 
               com.ibm.bpe.api.CreateFailedException, 
               com.ibm.bpe.api.EngineCannotRunSynchronousException, 
               com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
               com.ibm.bpe.api.EngineProcessModelStoppedException, 
               com.ibm.bpe.api.FaultReplyException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.IdWrongTypeException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.ProcessException, 
               com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Adds parameterOperation to the two-argument form. Uses the value 29 and the same
        // exception list as the typed-id overload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parameterArray = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;

        // begin try-catch to handle RuntimeExceptions for pre/postInvoke.
        try
        {
            // Three elements in parameter order: parameterImplementationType, parameterOperation,
            // parameterData.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parameterArray = new Object[3];
                parameterArray[0] = parameterImplementationType;
                parameterArray[1] = parameterOperation;
                parameterArray[2] = parameterData;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean ivObj =
                (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 
                                                                                    29,
                                                                                    s,
                                                                                    parameterArray);
            // Resolves to the bean's three-String-and-payload overload.
            _EJS_result = ivObj.call(parameterImplementationType, parameterOperation, parameterData);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.CreateFailedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.FaultReplyException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException re)
        {
            s.setCheckedException(re);
            throw re;
        }
        catch (com.ibm.bpe.api.ProcessException re)
        {
            // Must remain below any handler whose type extends ProcessException.
            s.setCheckedException(re);
            throw re;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 29 to match the preInvoke call above.
                container.postInvoke(this, 29, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally returns s even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        } // endTry-Catch for pre/postInvoke

        return _EJS_result;

  } // end method

}
