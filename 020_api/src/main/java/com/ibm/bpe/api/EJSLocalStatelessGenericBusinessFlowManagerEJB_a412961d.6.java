/*
 * Forwards nine local calls that read messages and variables to a BusinessFlowManagerBean instance
 * obtained from the container, wrapping each call in the same preInvoke/postInvoke bracket. Each
 * method borrows an EJSDeployedSupport, packs its arguments only when the container reports that
 * JACC needs them, asks preInvoke for the bean instance, calls the bean method of the same name
 * and signature, and keeps the ClientObjectWrapper it returns. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged, while EJBException, RemoteException and
 * any other Throwable go to setUncheckedLocalException instead of being rethrown here. In a
 * finally block, postInvoke runs with the same number given to preInvoke, and the support object
 * is handed back to the container last, even if postInvoke itself fails.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Keeps no fields of its own; the container used by every method is not declared here and so comes
 * from EJSLocalWrapper, and all per-call state lives in the local EJSDeployedSupport. Each method
 * gives preInvoke and postInvoke its own fixed value, running 49 to 57 in the order the methods
 * appear.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{

    /**
     * Returns whatever the bean's getInputMessage(PIID) returns; clientObjectWrapper keeps its
     * initial null unless that bean call completes. Six checked exception types are caught,
     * recorded and rethrown.
     */
    public ClientObjectWrapper getInputMessage(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Fetched before the try so that the finally block has the same object to pass to
        // postInvoke and putEJSDeployedSupport; if this call itself throws, the try is never
        // entered and neither of those runs.
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Left null unless the container asks for the arguments, so the array is allocated only
        // when JACC authorization needs to see them.
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            // Only when this returns true is piid copied into args; otherwise preInvoke receives
            // null for the arguments.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = (new Object[] {
                    piid
                });
            }
            // The value 49 passed here must match the one passed to postInvoke in the finally
            // block; keep the two identical when editing. preInvoke's return is cast to
            // BusinessFlowManagerBean, so a different type would raise ClassCastException, which
            // is not an EJBException and lands in the Throwable catch.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 49, ejssupport, args);
            // Reached only after preInvoke returns; the assignment happens only if the bean method
            // returns normally, so any exception leaves the result null.
            clientObjectWrapper = businessFlowManagerBean.getInputMessage(piid);
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            // Each checked exception is registered with setCheckedException first and then
            // rethrown as the same object. Because postInvoke runs in the finally block
            // afterwards, the support object already holds the exception when postInvoke is
            // called.
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is unchecked and is not rethrown here; it is handed to
            // setUncheckedLocalException, so what reaches the caller depends on that call and on
            // postInvoke.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            // A RemoteException from the try is treated like an unchecked failure, never rethrown
            // as the checked type, since the local interface method does not declare it.
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Catch-all for every other failure, including Errors and runtime exceptions such as a
            // ClassCastException from the cast above; each of them goes through
            // setUncheckedLocalException as well.
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Runs on every exit from the try, whether normal, rethrown checked exception or
                // recorded unchecked failure, and always with the same 49 given to preInvoke.
                container.postInvoke(this, 49, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                // A RemoteException from postInvoke is recorded the same way as failures from the
                // body, so it does not escape as a checked exception.
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Nested finally: the support object goes back to the container even if postInvoke
                // throws something other than RemoteException, so it is never left checked out.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        // Reached only when no exception propagated; yields the bean's result, or null if the bean
        // call did not complete.
        return clientObjectWrapper;
    }

    /**
     * String overload of getInputMessage, passing s to the bean unchanged. Compared with the PIID
     * version, its catch list also covers DataHandlingException and IdWrongTypeException, eight
     * checked types in all.
     */
    public ClientObjectWrapper getInputMessage(String s)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Same borrow-before-try pattern as the other methods; the finally block returns this
        // object.
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding s; if s is null the array still has length 1, with a
                // null element.
                args = (new Object[] {
                    s
                });
            }
            // Uses 50 for preInvoke; postInvoke in the finally block must use 50 too.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 50, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getInputMessage(s);
        }
        catch(DataHandlingException datahandlingexception)
        {
            // DataHandlingException follows the same rule as the other checked exceptions: record
            // it, then rethrow the same object.
            ejssupport.setCheckedException(datahandlingexception);
            throw datahandlingexception;
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException appears only in the overloads whose identifier arrives as a
            // String, alongside IdWrongFormatException.
            ejssupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Unchecked failures are recorded rather than rethrown here, exactly as in the PIID
            // overload.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Paired with the 50 given to preInvoke above.
                container.postInvoke(this, 50, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Always runs after postInvoke, whatever postInvoke does.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        // Null unless the bean call completed.
        return clientObjectWrapper;
    }

    /**
     * Takes an AIID rather than a PIID and forwards it to the bean's getOutputMessage(AIID). Its
     * catch list has seven checked types: DataHandlingException is added to the set used by the
     * PIID overloads, but IdWrongTypeException is absent.
     */
    public ClientObjectWrapper getOutputMessage(AIID aiid)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Packs aiid only when JACC needs the arguments; otherwise args stays null.
                args = (new Object[] {
                    aiid
                });
            }
            // Uses 51 here and in the matching postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 51, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getOutputMessage(aiid);
        }
        catch(DataHandlingException datahandlingexception)
        {
            // Recorded before rethrowing so the support object carries the outcome into
            // postInvoke.
            ejssupport.setCheckedException(datahandlingexception);
            throw datahandlingexception;
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Handed to the support object instead of rethrown, as in every method of this class.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Same 51 as the preInvoke above.
                container.postInvoke(this, 51, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * PIID overload of getOutputMessage; it catches the same six checked types as
     * getInputMessage(PIID) and has no DataHandlingException.
     */
    public ClientObjectWrapper getOutputMessage(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = (new Object[] {
                    piid
                });
            }
            // Uses 52 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 52, ejssupport, args);
            // The bean's result is kept only on a normal return.
            clientObjectWrapper = businessFlowManagerBean.getOutputMessage(piid);
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            // Rethrown as the same object after being recorded on the support object.
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is routed to setUncheckedLocalException rather than rethrown.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Same 52 as preInvoke.
                container.postInvoke(this, 52, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Support object goes back to the container last.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * String overload of getOutputMessage, with the same eight checked exception types as
     * getInputMessage(String).
     */
    public ClientObjectWrapper getOutputMessage(String s)
        throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds s alone, in the order the bean method takes it.
                args = (new Object[] {
                    s
                });
            }
            // Uses 53 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 53, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getOutputMessage(s);
        }
        catch(DataHandlingException datahandlingexception)
        {
            // Recorded, then rethrown unchanged.
            ejssupport.setCheckedException(datahandlingexception);
            throw datahandlingexception;
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException, as in the other overloads whose identifier is a String.
            ejssupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Any other Throwable is recorded, not rethrown.
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Paired with the 53 from preInvoke.
                container.postInvoke(this, 53, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Returned even when postInvoke fails.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * Forwards aiid and s to the bean's getVariable(AIID, String). Eight checked types are caught,
     * EngineParameterNullException and EngineVariableDoesNotExistException added to the set seen
     * in the message getters.
     */
    public ClientObjectWrapper getVariable(AIID aiid, String s)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Arguments are packed in parameter order, aiid then s, so args[0] and args[1]
                // line up with the signature; either element may be null, since the array is built
                // without checks.
                args = (new Object[] {
                    aiid, s
                });
            }
            // Uses 54 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 54, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getVariable(aiid, s);
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            // EngineParameterNullException is recorded and rethrown like the others; no null check
            // on the arguments happens in this method.
            ejssupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineVariableDoesNotExistException enginevariabledoesnotexistexception)
        {
            ejssupport.setCheckedException(enginevariabledoesnotexistexception);
            throw enginevariabledoesnotexistexception;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is recorded instead of rethrown.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Same 54 as preInvoke.
                container.postInvoke(this, 54, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Support object goes back to the container last.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * PIID form of the two-argument getVariable; unlike the AIID form it has no
     * EngineWrongKindException or EngineWrongStateException catch, six checked types in all.
     */
    public ClientObjectWrapper getVariable(PIID piid, String s)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements, piid then s, matching the bean call below.
                args = (new Object[] {
                    piid, s
                });
            }
            // Uses 55 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 55, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getVariable(piid, s);
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            // Recorded and rethrown unchanged.
            ejssupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineVariableDoesNotExistException enginevariabledoesnotexistexception)
        {
            ejssupport.setCheckedException(enginevariabledoesnotexistexception);
            throw enginevariabledoesnotexistexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Unchecked failures are recorded rather than rethrown.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Paired with the 55 from preInvoke.
                container.postInvoke(this, 55, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Returned even if postInvoke throws.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * Three-argument getVariable, forwarding piid, s and s1 to the bean in that order. It has the
     * longest catch list in the class, ten checked types, including the ambiguous-activity,
     * unknown-activity, scope-not-reached and variable-not-visible exceptions that no other method
     * declares.
     */
    public ClientObjectWrapper getVariable(PIID piid, String s, String s1)
        throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three elements in parameter order: piid, s, s1.
                args = (new Object[] {
                    piid, s, s1
                });
            }
            // Uses 56 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 56, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getVariable(piid, s, s1);
        }
        catch(EngineAmbiguousActivityException engineambiguousactivityexception)
        {
            // EngineAmbiguousActivityException, like each checked type below, is recorded on the
            // support object and then rethrown.
            ejssupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        }
        catch(EngineInitializingScopeNotReachedException engineinitializingscopenotreachedexception)
        {
            // Recorded and rethrown unchanged.
            ejssupport.setCheckedException(engineinitializingscopenotreachedexception);
            throw engineinitializingscopenotreachedexception;
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejssupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineUnknownActivityException engineunknownactivityexception)
        {
            // EngineUnknownActivityException is handled the same way as the other checked types.
            ejssupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        }
        catch(EngineVariableDoesNotExistException enginevariabledoesnotexistexception)
        {
            ejssupport.setCheckedException(enginevariabledoesnotexistexception);
            throw enginevariabledoesnotexistexception;
        }
        catch(EngineVariableNotVisibleException enginevariablenotvisibleexception)
        {
            // EngineVariableNotVisibleException is recorded, then rethrown.
            ejssupport.setCheckedException(enginevariablenotvisibleexception);
            throw enginevariablenotvisibleexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is recorded instead of rethrown.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Same 56 as preInvoke.
                container.postInvoke(this, 56, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Support object goes back to the container last.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * Two-String form of getVariable, with s and s1 passed through in order. Its nine checked
     * types are those of the AIID form plus IdWrongTypeException.
     */
    public ClientObjectWrapper getVariable(String s, String s1)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ClientObjectWrapper clientObjectWrapper = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements, s then s1, built only when JACC needs them.
                args = (new Object[] {
                    s, s1
                });
            }
            // Uses 57 for both preInvoke and postInvoke.
            BusinessFlowManagerBean businessFlowManagerBean = (BusinessFlowManagerBean)container.preInvoke(this, 57, ejssupport, args);
            clientObjectWrapper = businessFlowManagerBean.getVariable(s, s1);
        }
        catch(EngineNotAuthorizedException engineNotAuthorizedException)
        {
            // Recorded on the support object, then rethrown as the same object.
            ejssupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejssupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineVariableDoesNotExistException enginevariabledoesnotexistexception)
        {
            ejssupport.setCheckedException(enginevariabledoesnotexistexception);
            throw enginevariabledoesnotexistexception;
        }
        catch(EngineWrongKindException engineWrongKindException)
        {
            ejssupport.setCheckedException(engineWrongKindException);
            throw engineWrongKindException;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejssupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejssupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException, present in every overload whose first argument is a String.
            ejssupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejssupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejssupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Unchecked failures go to setUncheckedLocalException and are not rethrown here.
            ejssupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejssupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejssupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Paired with the 57 given to preInvoke above.
                container.postInvoke(this, 57, ejssupport);
            }
            catch(RemoteException postInvokeException)
            {
                ejssupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Runs after postInvoke on every path, so the support object is always returned.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        // Null unless the bean's getVariable(s, s1) completed.
        return clientObjectWrapper;
    }

}
