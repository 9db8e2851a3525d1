package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local view of LocalBusinessFlowManager. Every method wraps one call on a BusinessFlowManagerBean
 * between container.preInvoke and container.postInvoke. Each method has its own id, 76 to 81 here,
 * and each call uses its own EJSDeployedSupport, which goes back to the container when the call
 * ends.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    public EventHandlerTemplateData[] getActiveEventHandlers(com.ibm.bpe.api.PIID piid)
             throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        // s is obtained before the try. If this call fails, neither postInvoke nor
        // putEJSDeployedSupport runs.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        EventHandlerTemplateData[] __r = null;
        try {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null. Slots follow the parameter order of this method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = piid;
            }
            // Id 76 identifies this overload; the String overload uses 77. Copying a body between
            // methods means changing the id in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 76, s, arguments);
            __r = _EJS_EJBInstance.getActiveEventHandlers(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each checked exception in the throws clause is recorded on s and then rethrown
            // unchanged. The caller sees the bean's own exception, and s carries it into
            // postInvoke in finally. The catch list mirrors the throws clause one to one.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            // Unlike the checked catches above, nothing here rethrows. The exception is only
            // recorded on s. If that call returns normally, execution continues through finally
            // and the method returns __r, which is still null.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything else from the try, including a ClassCastException from casting
            // the preInvoke result. A checked exception that the bean starts throwing without a
            // matching catch above also lands here and is recorded as unchecked instead of
            // rethrown. This must stay the last catch, because any catch placed after it would be
            // unreachable.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs on every path out of the try, including when preInvoke itself threw and the
                // bean was never reached. The id must equal the one given to preInvoke in the same
                // method.
                container.postInvoke(this, 76, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s to the container even when postInvoke throws
                // something other than RemoteException. s must not be used after this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null whenever an unchecked failure was recorded on s and not thrown from there.
        return __r;
    }

    /**
     * Same wrapping as the PIID overload, with id 77. This one also passes IdWrongTypeException
     * through.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(String piid)
             throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
                    ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        EventHandlerTemplateData[] __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = piid;
            }
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 77, s, arguments);
            __r = _EJS_EJBInstance.getActiveEventHandlers(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 77, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * The four initiateAndClaimFirst overloads share one pattern, with ids 78 to 81. Each forwards
     * its parameters to the bean unchanged and in the same order.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(com.ibm.bpe.api.VTID vtid,
                                                             com.ibm.bpe.api.ATID sendMessageToken,
                                                             String activityName,
                                                             ClientObjectWrapper obj)
             throws ArchiveUnsupportedOperationException, CreateFailedException,
                    EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
                    EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
                    EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException,
                    EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
                    EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException,
                    InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
                    ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
                    UnexpectedFailureException, ProcessException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        InitiateAndClaimFirstResult __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array length and slot order must match the four parameters. A mismatch shifts
                // which value preInvoke sees for which argument.
                arguments = new Object[4];
                arguments[0] = vtid;
                arguments[1] = sendMessageToken;
                arguments[2] = activityName;
                arguments[3] = obj;
            }
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 78, s, arguments);
            __r = _EJS_EJBInstance.initiateAndClaimFirst(vtid, sendMessageToken, activityName, obj);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 78, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    public InitiateAndClaimFirstResult initiateAndClaimFirst(String initiationActivityName,
                                                             com.ibm.bpe.api.VTID vtid,
                                                             com.ibm.bpe.api.ATID sendMessageToken,
                                                             String callerID,
                                                             ClientObjectWrapper obj)
             throws ArchiveUnsupportedOperationException, CreateFailedException,
                    EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
                    EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
                    EngineNotAuthorizedException, EngineParameterNullException,
                    EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
                    EngineProcessModelStoppedException, EngineWrongMessageTypeException,
                    FaultReplyException, IdWrongFormatException, InvalidLengthException,
                    InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException,
                    ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException,
                    javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        InitiateAndClaimFirstResult __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five slots in parameter order. Here initiationActivityName comes first, ahead of
                // vtid.
                arguments = new Object[5];
                arguments[0] = initiationActivityName;
                arguments[1] = vtid;
                arguments[2] = sendMessageToken;
                arguments[3] = callerID;
                arguments[4] = obj;
            }
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 79, s, arguments);
            // Parameters go to the bean in declared order. Both String parameters share a type, so
            // swapping initiationActivityName and callerID would still compile.
            __r = _EJS_EJBInstance.initiateAndClaimFirst(initiationActivityName,
                                                         vtid,
                                                         sendMessageToken,
                                                         callerID,
                                                         obj);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 79, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    public InitiateAndClaimFirstResult initiateAndClaimFirst(String uniqueProcessInstanceName,
                                                             String activityName,
                                                             ClientObjectWrapper obj)
             throws ArchiveUnsupportedOperationException, CreateFailedException,
                    EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
                    EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
                    EngineNotAuthorizedException, EngineParameterNullException,
                    EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
                    EngineProcessModelStoppedException, EngineWrongMessageTypeException,
                    FaultReplyException, InvalidLengthException, InvalidObjectNameException,
                    NoMacroFlowException, ObjectDoesNotExistException,
                    ProcessInstanceNotUniqueException, ServiceNotUniqueException,
                    UnexpectedFailureException, ProcessException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        InitiateAndClaimFirstResult __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots, one per parameter. This overload has no callerID.
                arguments = new Object[3];
                arguments[0] = uniqueProcessInstanceName;
                arguments[1] = activityName;
                arguments[2] = obj;
            }
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 80, s, arguments);
            // This overload declares ServiceNotUniqueException but not IdWrongFormatException, and
            // its catches follow that list.
            __r = _EJS_EJBInstance.initiateAndClaimFirst(uniqueProcessInstanceName,
                                                         activityName,
                                                         obj);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 80, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Adds callerID to the name-based overload and, unlike it, passes IdWrongFormatException and
     * IdWrongTypeException through instead of ServiceNotUniqueException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String uniqueProcessInstanceName,
                                                             String activityName,
                                                             String callerID,
                                                             ClientObjectWrapper obj)
             throws ArchiveUnsupportedOperationException, CreateFailedException,
                    EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException,
                    EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException,
                    EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException,
                    EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
                    EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException,
                    IdWrongTypeException, InvalidLengthException, InvalidObjectNameException,
                    NoMacroFlowException, ObjectDoesNotExistException,
                    ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException,
                    javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        InitiateAndClaimFirstResult __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[4];
                arguments[0] = uniqueProcessInstanceName;
                arguments[1] = activityName;
                arguments[2] = callerID;
                arguments[3] = obj;
            }
            BusinessFlowManagerBean _EJS_EJBInstance = (BusinessFlowManagerBean) container.preInvoke(
                    this, 81, s, arguments);
            // uniqueProcessInstanceName, activityName and callerID are all Strings, so a
            // reordering here would still compile; keep the order in step with arguments above.
            __r = _EJS_EJBInstance.initiateAndClaimFirst(uniqueProcessInstanceName,
                                                         activityName,
                                                         callerID,
                                                         obj);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same id as the preInvoke above; a mismatch would pair this call's postInvoke
                // with another method's id.
                container.postInvoke(this, 81, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

}
