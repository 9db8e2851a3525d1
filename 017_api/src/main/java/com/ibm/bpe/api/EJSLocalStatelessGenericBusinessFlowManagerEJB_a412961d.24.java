/*
 * Forwards local calls that set a fault message, set an output message, set a variable or skip an
 * activity to a BusinessFlowManagerBean that the container supplies for each call. Every method
 * runs the same sequence: borrow an EJSDeployedSupport from the container, build an argument array
 * only if doesJaccNeedsEJBArguments asks for one, call preInvoke to get the bean, delegate to it,
 * then call postInvoke and hand the support object back. Exceptions the operation declares are
 * recorded with setCheckedException and rethrown unchanged. Anything else is recorded with
 * setUncheckedLocalException and is not rethrown from its catch block. The only state shared
 * between calls is the inherited container field; each call keeps its own support object and
 * argument array.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Every interface method here uses one wrapper pattern and differs only in the arguments passed
 * through, the integer given to preInvoke and postInvoke, and the list of checked exceptions
 * caught. The class declares no fields; container is inherited from EJSLocalWrapper.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager
{

    /**
     * Delegates setFaultMessage for an activity named by an AIID. The bean is not kept between
     * calls: preInvoke returns it for this one invocation and it is cast to
     * BusinessFlowManagerBean, so an object of another type would raise ClassCastException, which
     * falls into the Throwable block.
     */
    public void setFaultMessage(AIID aiid, String s, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
                   EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
                   ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // The support object is borrowed here and belongs to this call until putEJSDeployedSupport
        // in the innermost finally returns it. It is fetched before the try, so if this call
        // throws, neither the catch blocks nor the finally run.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null whenever doesJaccNeedsEJBArguments returns false, so preInvoke then receives
        // null rather than an array.
        Object aobj[] = null;
        try
        {
            // The arguments are boxed only when the container asks for them, so no array is
            // allocated on calls where the check returns false.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array order follows the parameter order: aiid, then s, then
                // clientObjectWrapper. The preInvoke call below passes this array together with
                // 211, and postInvoke in the finally receives the same 211, so the two values must
                // be changed together.
                aobj = (new Object[] {
                            aiid, s, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 211, ejsdeployedsupport, aobj)).setFaultMessage(aiid,
                    s, clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            // Each declared exception is first recorded on the support object and then rethrown
            // unchanged. The caller gets the original exception, and the finally still runs first,
            // passing the support object that carries this record to postInvoke.
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is not rethrown from this block. It is recorded as an unchecked local
            // exception, and control moves on to the finally, where postInvoke receives the
            // support object holding it.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException is a checked exception, so Java accepts this catch only because a
            // call inside the try declares it. It is recorded the same way as EJBException and is
            // not rethrown here.
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // This catch must stay last. Throwable covers every remaining exception and error,
            // including a ClassCastException from the bean cast, and Java rejects any catch of a
            // subclass placed after it.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            // The nested try makes sure the support object goes back to the container even when
            // postInvoke fails.
            try
            {
                // Runs on every exit from the try: after a normal return, after a checked
                // exception is rethrown, and after an unchecked one is recorded.
                container.postInvoke(this, 211, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // A RemoteException from postInvoke is recorded on the same support object, and
                // the method then returns normally. Any other exception from postInvoke propagates
                // once the inner finally has run.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Returning the support object is the last step. The reference must not be used
                // after this call.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Same flow as the AIID overload, but the activity is named by a String. This overload also
     * catches IdWrongTypeException, which the AIID version neither declares nor catches. Its value
     * for preInvoke and postInvoke is 212.
     */
    public void setFaultMessage(String s, String s1, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
                   EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
                   IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Borrowed per call. Two concurrent calls on this wrapper each get their own support
        // object, because nothing is stored in a field.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null unless the container requests the arguments.
        Object aobj[] = null;
        try
        {
            // This query is made on every call, and it runs inside the try, so a failure in it is
            // handled like any other Throwable.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Packs s, s1 and clientObjectWrapper in that order. If the delegated signature
                // changes, this array and the bean call below must change with it.
                aobj = (new Object[] {
                            s, s1, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 212, ejsdeployedsupport, aobj)).setFaultMessage(s,
                    s1, clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            // A rejected authorization reaches the caller as the same exception object, after it
            // has been recorded for postInvoke.
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException appears only in the String-keyed overloads, since only they
            // take the identifier as a String. Dropping this catch would send the exception to the
            // Throwable block, where it would be recorded as unchecked instead of being rethrown.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Like the other unchecked cases, the failure is stored on the support object rather
            // than thrown from this block. Any further outcome depends on postInvoke.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Catches errors as well as runtime exceptions. Because it is last, the specific
            // handlers above take priority.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Receives 212, matching the preInvoke call, together with whatever the catch
                // blocks recorded.
                container.postInvoke(this, 212, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Runs even if postInvoke throws an unchecked exception, so the support object is
                // returned on every path that reaches the finally.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Delegates setOutputMessage for an activity named by an AIID. It takes two arguments and uses
     * 213 for preInvoke and postInvoke. The caught checked exceptions are the same as in the AIID
     * setFaultMessage overload.
     */
    public void setOutputMessage(AIID aiid, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
                   EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
                   ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Obtained outside the try, so the finally can always refer to it.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Remains null on calls where the container does not need the arguments.
        Object aobj[] = null;
        try
        {
            // The array is built only on request. When the check is false, the arguments still
            // reach the bean directly through the call below.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements, aiid then clientObjectWrapper, in parameter order.
                aobj = (new Object[] {
                            aiid, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 213, ejsdeployedsupport, aobj)).setOutputMessage(aiid,
                    clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            // Recorded before rethrow so the support object passed to postInvoke reflects the
            // checked outcome.
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            // A wrong-state failure from the bean is passed through unchanged, like the other
            // declared exceptions.
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // A runtime failure from the bean ends here, is not rethrown by this block, and is
            // handed on through the support object.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Also catches failures in preInvoke itself, because that call sits inside the same
            // try.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // The 213 here must equal the value given to preInvoke above.
                container.postInvoke(this, 213, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // Only RemoteException from postInvoke is caught. It is added to the same support
                // object after any exception already recorded.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Returns the borrowed support object to the container.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * String-keyed variant of setOutputMessage. It adds IdWrongTypeException to the caught set and
     * uses 214 for preInvoke and postInvoke.
     */
    public void setOutputMessage(String s, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
                   EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
                   IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // One support object per invocation, returned in the innermost finally.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null is passed on to preInvoke when no arguments are requested.
        Object aobj[] = null;
        try
        {
            // The result decides only whether an argument array is built. The bean call runs
            // either way unless preInvoke throws.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Holds s then clientObjectWrapper.
                aobj = (new Object[] {
                            s, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 214, ejsdeployedsupport, aobj)).setOutputMessage(s,
                    clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            // Every declared exception is caught in its own block rather than a shared one, so
            // each keeps its exact type when rethrown.
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // Present only because this overload declares IdWrongTypeException. The AIID variant
            // above has no such catch.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Recorded, not rethrown, so execution continues into the finally.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Anything not matched above, including errors, is recorded here.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Uses 214, the same value passed to preInvoke for this method.
                container.postInvoke(this, 214, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // A failure in postInvoke is recorded and does not stop the inner finally from
                // returning the support object.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Always the final container call on this path.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sets a variable on an activity named by an AIID. Beyond the setFaultMessage set, it catches
     * EngineVariableDoesNotExistException, and it uses 215 for preInvoke and postInvoke.
     */
    public void setVariable(AIID aiid, String s, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException,
                   EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
                   IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Fetched before the try, so a failure here propagates directly and skips postInvoke and
        // putEJSDeployedSupport.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null by default and filled only on request.
        Object aobj[] = null;
        try
        {
            // Only the array construction depends on this check.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Order is aiid, s, clientObjectWrapper, the same as the bean call.
                aobj = (new Object[] {
                            aiid, s, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 215, ejsdeployedsupport, aobj)).setVariable(aiid,
                    s, clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineVariableDoesNotExistException engineexception)
        {
            // A missing variable is rethrown as the same object after being recorded.
            ejsdeployedsupport.setCheckedException(engineexception);
            throw engineexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            // The wrong-state outcome is passed to the caller unchanged.
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // This block does not rethrow. What the caller sees depends on what postInvoke does
            // with the recorded exception.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Catches errors and undeclared runtime exceptions, which leave the method through the
            // support object rather than this block.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Receives 215, matching the preInvoke call.
                container.postInvoke(this, 215, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // Only a RemoteException from postInvoke is absorbed here.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Hands the support object back on every path that reaches the finally.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Same as the AIID setVariable, but the target is a PIID. The caught exception set is the
     * same, and the method uses 216.
     */
    public void setVariable(PIID piid, String s, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException,
                   EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
                   IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Not shared with other calls. Each call borrows and returns its own support object.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null when the check below is false.
        Object aobj[] = null;
        try
        {
            // Argument packing is the only step that depends on this check.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Contains piid, s and clientObjectWrapper in parameter order.
                aobj = (new Object[] {
                            piid, s, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 216, ejsdeployedsupport, aobj)).setVariable(piid,
                    s, clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineVariableDoesNotExistException engineexception)
        {
            // A missing variable is recorded before being rethrown.
            ejsdeployedsupport.setCheckedException(engineexception);
            throw engineexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            // Recorded and rethrown like the other declared exceptions.
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Not rethrown here; the exception is stored on the support object.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Last catch, covering everything not listed before it.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // The 216 here must equal the value passed to preInvoke.
                container.postInvoke(this, 216, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // Records a RemoteException from postInvoke on the same support object.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Returns the support object in all cases that reach the finally.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * String-keyed setVariable. It catches both EngineVariableDoesNotExistException and
     * IdWrongTypeException, making ten caught checked types in all, and uses 217.
     */
    public void setVariable(String s, String s1, ClientObjectWrapper clientObjectWrapper)
            throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException,
                   EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
                   IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
                   UnexpectedFailureException, EJBException
    {
        // Borrowed for this call alone.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null unless the container requests the arguments.
        Object aobj[] = null;
        try
        {
            // The bean call below runs regardless of this result.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Order s, s1, clientObjectWrapper, the same as the delegated call.
                aobj = (new Object[] {
                            s, s1, clientObjectWrapper
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 217, ejsdeployedsupport, aobj)).setVariable(s,
                    s1, clientObjectWrapper);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineVariableDoesNotExistException engineexception)
        {
            ejsdeployedsupport.setCheckedException(engineexception);
            throw engineexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongMessageTypeException ewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongmessagetypeexception);
            throw ewrongmessagetypeexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // Only the String-keyed overloads list this exception. Without this block it would be
            // caught by the Throwable handler and recorded as unchecked.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Runtime failures are stored, not rethrown, by this block.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Must remain after all the specific catches above.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Receives 217, matching preInvoke.
                container.postInvoke(this, 217, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // A RemoteException from postInvoke is recorded, not thrown.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Final return of the borrowed support object.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Skips an activity named by an AIID. It takes a single argument, uses 218, and catches
     * EngineProcessWrongBuildVersionException. It catches neither EngineParameterNullException nor
     * EngineWrongMessageTypeException.
     */
    public void skip(AIID aiid)
            throws EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
                   UnexpectedFailureException, EJBException
    {
        // Borrowed before the try, so the finally can always use it.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null unless arguments are requested.
        Object aobj[] = null;
        try
        {
            // The bean call runs after preInvoke whether or not the array is built.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding aiid.
                aobj = (new Object[] {
                            aiid
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 218, ejsdeployedsupport, aobj)).skip(aiid);
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineProcessWrongBuildVersionException enginexception)
        {
            // A build-version failure is recorded and then rethrown unchanged.
            ejsdeployedsupport.setCheckedException(enginexception);
            throw enginexception;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            // Recorded before rethrow, like every declared exception.
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Not rethrown; the exception is handed on through the support object.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Covers every remaining exception and error.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Receives 218, the same value as preInvoke.
                container.postInvoke(this, 218, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // Only RemoteException is caught around postInvoke.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // Returns the support object on every path that reaches the finally.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Skips an activity named by s within the process identified by piid. This overload catches
     * EngineAmbiguousActivityException and EngineUnknownActivityException in addition to the AIID
     * skip set, plus EngineParameterNullException, and uses 219.
     */
    public void skip(PIID piid, String s)
            throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
                   EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
                   UnexpectedFailureException, EJBException
    {
        // One support object per call, returned in the innermost finally.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Null when the container needs no arguments.
        Object aobj[] = null;
        try
        {
            // Only the array construction depends on this check.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Contains piid then s.
                aobj = (new Object[] {
                            piid, s
                        });
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 219, ejsdeployedsupport, aobj)).skip(piid, s);
        }
        catch(EngineAmbiguousActivityException enginexception)
        {
            // An ambiguous-activity failure is recorded, then rethrown as the same object.
            ejsdeployedsupport.setCheckedException(enginexception);
            throw enginexception;
        }
        catch(EngineNotAuthorizedException enotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enotauthorizedexception);
            throw enotauthorizedexception;
        }
        catch(EngineParameterNullException eparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(eparameternullexception);
            throw eparameternullexception;
        }
        catch(EngineProcessWrongBuildVersionException enginexception1)
        {
            ejsdeployedsupport.setCheckedException(enginexception1);
            throw enginexception1;
        }
        catch(EngineUnknownActivityException enginexception2)
        {
            // An unknown-activity failure is passed through the same way.
            ejsdeployedsupport.setCheckedException(enginexception2);
            throw enginexception2;
        }
        catch(EngineWrongKindException ewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongkindexception);
            throw ewrongkindexception;
        }
        catch(EngineWrongStateException ewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(ewrongstateexception);
            throw ewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // Stored on the support object, not rethrown here.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Last catch; Java rejects any catch of a subclass after it.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // The 219 here must match the preInvoke call for this method.
                container.postInvoke(this, 219, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // A RemoteException from postInvoke is recorded on the same support object.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // The last container call: returns the borrowed support object.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
