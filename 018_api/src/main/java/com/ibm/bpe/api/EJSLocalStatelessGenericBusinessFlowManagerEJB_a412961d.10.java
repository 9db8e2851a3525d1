/*
 * Forwards twelve business flow calls (queries, stored query lookups, work item lookups and a work
 * list lookup) from a local caller to a BusinessFlowManagerBean that the container returns from
 * preInvoke, and wraps each call in container bookkeeping. Every method follows the same steps. It
 * takes an EJSDeployedSupport from the container and packs the arguments into an Object array only
 * when the container asks for them. It then calls preInvoke with a number of its own, invokes the
 * bean method of the same name, and in a nested finally calls postInvoke with that number before
 * handing the support object back. Declared checked exceptions are recorded on the support object
 * and rethrown unchanged; EJBException, RemoteException and any other Throwable are recorded as
 * unchecked local exceptions instead. The only state shared across calls is the inherited
 * container field, while each call keeps its own support object, context array and result
 * variable.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

// Generated local wrapper: business flow query and work item methods, each routed through
// the container's invocation hooks.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Returns what beanRef.query returns for the same five arguments in the same order, or null if
     * that call never completes normally, because parameter_retVal is assigned only on its normal
     * return.
     */
    public QueryResultSet query(String parameter_01,
                                String parameter_02,
                                String parameter_03,
                                Integer parameter_04,
                                TimeZone parameter_05)
                         throws WorkItemManagerException,
                                UnexpectedFailureException,
                                EJBException
    {

        // Taken before the try, so any exit from the try body, including a failing preInvoke,
        // reaches the finally block that passes s to postInvoke and then gives it back with
        // putEJSDeployedSupport; s must not be used after that last call.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke receives either
        // null or a five-element array.
        Object[] ctx = null;
        // If a handler below records an exception and returns normally, control reaches the final
        // return with this still null.
        QueryResultSet parameter_retVal = null;
        try
        {
            // The arguments are copied into ctx only when doesJaccNeedsEJBArguments returns true
            // for this wrapper, which skips building the array in every other case.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order follows the parameter order, index 0 for parameter_01 through index 4
                // for parameter_05, so reordering these lines would give preInvoke arguments that
                // no longer line up with the method signature.
                ctx = new Object[5];
                ctx[0] = parameter_01;
                ctx[1] = parameter_02;
                ctx[2] = parameter_03;
                ctx[3] = parameter_04;
                ctx[4] = parameter_05;
            }
            // preInvoke receives this wrapper, the number 84, the support object and ctx, and its
            // result is cast to BusinessFlowManagerBean; a result of another type raises
            // ClassCastException, which falls to the Throwable handler below. The same 84 goes to
            // postInvoke, and each method in this class passes its own number to both calls, so
            // the two must always be changed together.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              84,
                                                              s,
                                                              ctx);
            // The bean method has the same name and parameter list, and the checked exceptions it
            // can raise are the ones caught first below.
            parameter_retVal = beanRef.query(parameter_01,
                                             parameter_02,
                                             parameter_03,
                                             parameter_04,
                                             parameter_05);
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex84)
        {
            // Each checked exception in the throws clause is recorded on s before the same object
            // is rethrown, so the caller sees the bean's exception unchanged and the finally block
            // still runs postInvoke with the exception already recorded.
            s.setCheckedException(ex84);
            throw ex84;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex85)
        {
            s.setCheckedException(ex85);
            throw ex85;
        } // end catch
        catch (EJBException ex86)
        {
            // Unlike the checked handlers, this one and the two after it have no throw of their
            // own, so an exception that leaves the method from here can only come from
            // setUncheckedLocalException or from the finally block.
            s.setUncheckedLocalException(ex86);
        } // end catch
        catch (RemoteException ex87)
        {
            // Java accepts a catch for the checked RemoteException only when the try body can
            // throw it, so a call above declares it. Since this method's throws clause does not
            // list it, it cannot be rethrown as is and is recorded as an unchecked local
            // exception.
            s.setUncheckedLocalException(ex87);
        } // end catch
        catch (Throwable ex88)
        {
            // Throwable must stay the last handler, because Java rejects a catch for a subtype
            // placed after a catch for its supertype. Anything not matched above, including errors
            // and other runtime exceptions such as the ClassCastException from the cast, lands
            // here.
            s.setUncheckedLocalException(ex88);
        } // end catch
        finally
        {
            // The inner try lets putEJSDeployedSupport run even when postInvoke throws.
            try
            {
                // Runs after a normal return, a rethrown checked exception or a recorded unchecked
                // one, always with the same number 84 that preInvoke received.
                container.postInvoke(this,
                                     84,
                                     s);
            }
            catch (RemoteException ex89)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the main
                // call; whatever setUncheckedLocalException then does, the inner finally still
                // hands s back.
                s.setUncheckedLocalException(ex89);
            } // end catch
            finally
            {
                // Called after postInvoke on every path, so postInvoke always sees s before it is
                // given back, and nothing touches s afterwards.
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        // Reached after a normal bean call or after an unchecked handler returned normally; a
        // rethrown checked exception propagates once the finally block ends and never gets here.
        return parameter_retVal;
    }

    /**
     * Same flow as query, but with six arguments, number 85 in both container calls, and four
     * checked exceptions that are recorded and rethrown: EngineNotAuthorizedException,
     * EngineParameterNullException, WorkItemManagerException and UnexpectedFailureException.
     */
    public QueryResultSet queryAll(String parameter_01,
                                   String parameter_02,
                                   String parameter_03,
                                   Integer parameter_04,
                                   Integer parameter_05,
                                   TimeZone parameter_06)
                            throws EngineNotAuthorizedException,
                                   EngineParameterNullException,
                                   WorkItemManagerException,
                                   UnexpectedFailureException,
                                   EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        QueryResultSet parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots, one for each parameter in declaration order. The two Integer
                // arguments are already objects and go in as they are, so a null Integer stays
                // null in its slot.
                ctx = new Object[6];
                ctx[0] = parameter_01;
                ctx[1] = parameter_02;
                ctx[2] = parameter_03;
                ctx[3] = parameter_04;
                ctx[4] = parameter_05;
                ctx[5] = parameter_06;
            }
            // The number 85 here must match the postInvoke call in the finally block below.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              85,
                                                              s,
                                                              ctx);
            parameter_retVal = beanRef.queryAll(parameter_01,
                                                parameter_02,
                                                parameter_03,
                                                parameter_04,
                                                parameter_05,
                                                parameter_06);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex90)
        {
            // Each checked type has its own handler that records and rethrows it, and the rethrow
            // compiles because every caught checked type appears in the throws clause.
            s.setCheckedException(ex90);
            throw ex90;
        } // end catch
        catch (com.ibm.bpe.api.EngineParameterNullException ex91)
        {
            s.setCheckedException(ex91);
            throw ex91;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex92)
        {
            s.setCheckedException(ex92);
            throw ex92;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex93)
        {
            s.setCheckedException(ex93);
            throw ex93;
        } // end catch
        catch (EJBException ex94)
        {
            s.setUncheckedLocalException(ex94);
        } // end catch
        catch (RemoteException ex95)
        {
            s.setUncheckedLocalException(ex95);
        } // end catch
        catch (Throwable ex96)
        {
            s.setUncheckedLocalException(ex96);
        } // end catch
        finally
        {
            try
            {
                // Passes 85 as preInvoke did, so both container calls name the same method.
                container.postInvoke(this,
                                     85,
                                     s);
            }
            catch (RemoteException ex97)
            {
                s.setUncheckedLocalException(ex97);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        // Holds the bean's result after a normal call, or null when an unchecked exception was
        // recorded and the handler returned normally.
        return parameter_retVal;
    }

    /**
     * Overload that takes an int and a String and uses number 86 for both container calls. It is
     * the only method in this class that lists InvalidParameterValueException among its checked
     * exceptions.
     */
    public StoredQueryData getStoredQuery(int parameter_01,
                                          String parameter_02)
                                   throws EngineParameterNullException,
                                          InvalidParameterValueException,
                                          ObjectDoesNotExistException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        StoredQueryData parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[2];
                // An int cannot sit in an Object array directly, so it is wrapped in an Integer.
                // For example, parameter_01 = 3 becomes Integer 3 in slot 0, while the bean below
                // still receives the primitive 3.
                ctx[0] = new Integer(parameter_01);
                ctx[1] = parameter_02;
            }
            // preInvoke sees the boxed value in ctx, but the bean call passes the original int, so
            // the two can only differ in type, never in value.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              86,
                                                              s,
                                                              ctx);
            // Java picks the bean's int-and-String overload of getStoredQuery from the argument
            // types, not the two-String one.
            parameter_retVal = beanRef.getStoredQuery(parameter_01,
                                                      parameter_02);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex98)
        {
            s.setCheckedException(ex98);
            throw ex98;
        } // end catch
        catch (com.ibm.bpe.api.InvalidParameterValueException ex99)
        {
            // Handler for the exception type that only this overload declares; it sits among the
            // checked handlers, ahead of the unchecked ones.
            s.setCheckedException(ex99);
            throw ex99;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex100)
        {
            s.setCheckedException(ex100);
            throw ex100;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex101)
        {
            s.setCheckedException(ex101);
            throw ex101;
        } // end catch
        catch (EJBException ex102)
        {
            // EJBException is unchecked, so it can reach this handler from preInvoke or the bean
            // call without appearing in any throws clause.
            s.setUncheckedLocalException(ex102);
        } // end catch
        catch (RemoteException ex103)
        {
            s.setUncheckedLocalException(ex103);
        } // end catch
        catch (Throwable ex104)
        {
            s.setUncheckedLocalException(ex104);
        } // end catch
        finally
        {
            try
            {
                // Uses 86, the same number given to preInvoke above.
                container.postInvoke(this,
                                     86,
                                     s);
            }
            catch (RemoteException ex105)
            {
                s.setUncheckedLocalException(ex105);
            } // end catch
            finally
            {
                // Runs even if postInvoke throws something other than RemoteException, which the
                // inner catch does not handle.
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * Single-String overload with number 87 and a one-slot context array. Unlike the two-String
     * overload below, it does not list EngineNotAuthorizedException, and it has three checked
     * handlers.
     */
    public StoredQueryData getStoredQuery(String parameter_01)
                                   throws EngineParameterNullException,
                                          ObjectDoesNotExistException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        StoredQueryData parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the single argument, so a null parameter_01 still yields a
                // one-element array holding null rather than a null ctx.
                ctx = new Object[1];
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              87,
                                                              s,
                                                              ctx);
            // Forwards to the bean's single-String getStoredQuery and keeps its result only if the
            // call returns normally.
            parameter_retVal = beanRef.getStoredQuery(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex106)
        {
            s.setCheckedException(ex106);
            throw ex106;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex107)
        {
            s.setCheckedException(ex107);
            throw ex107;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex108)
        {
            s.setCheckedException(ex108);
            throw ex108;
        } // end catch
        catch (EJBException ex109)
        {
            // Like the other unchecked handlers, this records the exception without a throw of its
            // own, so the result can stay null on this path.
            s.setUncheckedLocalException(ex109);
        } // end catch
        catch (RemoteException ex110)
        {
            s.setUncheckedLocalException(ex110);
        } // end catch
        catch (Throwable ex111)
        {
            s.setUncheckedLocalException(ex111);
        } // end catch
        finally
        {
            try
            {
                // Passes 87 to match the preInvoke call above.
                container.postInvoke(this,
                                     87,
                                     s);
            }
            catch (RemoteException ex112)
            {
                s.setUncheckedLocalException(ex112);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        // Null on any path where the bean call did not return normally and no exception left the
        // method.
        return parameter_retVal;
    }

    /**
     * Two-String overload with number 88. It is the only getStoredQuery overload that lists
     * EngineNotAuthorizedException, which is recorded and rethrown like the other three checked
     * types.
     */
    public StoredQueryData getStoredQuery(String parameter_01,
                                          String parameter_02)
                                   throws EngineNotAuthorizedException,
                                          EngineParameterNullException,
                                          ObjectDoesNotExistException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        StoredQueryData parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Both strings go in by position, so swapping these two lines would give preInvoke
                // the arguments in the reverse order of the bean call below.
                ctx = new Object[2];
                ctx[0] = parameter_01;
                ctx[1] = parameter_02;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              88,
                                                              s,
                                                              ctx);
            // Java picks the bean's two-String getStoredQuery from the argument types, not the
            // int-and-String one.
            parameter_retVal = beanRef.getStoredQuery(parameter_01,
                                                      parameter_02);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex113)
        {
            s.setCheckedException(ex113);
            throw ex113;
        } // end catch
        catch (com.ibm.bpe.api.EngineParameterNullException ex114)
        {
            s.setCheckedException(ex114);
            throw ex114;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex115)
        {
            s.setCheckedException(ex115);
            throw ex115;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex116)
        {
            s.setCheckedException(ex116);
            throw ex116;
        } // end catch
        catch (EJBException ex117)
        {
            s.setUncheckedLocalException(ex117);
        } // end catch
        catch (RemoteException ex118)
        {
            s.setUncheckedLocalException(ex118);
        } // end catch
        catch (Throwable ex119)
        {
            s.setUncheckedLocalException(ex119);
        } // end catch
        finally
        {
            try
            {
                // Passes 88 to match the preInvoke call above.
                container.postInvoke(this,
                                     88,
                                     s);
            }
            catch (RemoteException ex120)
            {
                s.setUncheckedLocalException(ex120);
            } // end catch
            finally
            {
                // Gives s back last, after postInvoke has run or failed.
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * Work item lookup by an AIID, with number 89. It lists six checked exceptions, each recorded
     * and rethrown, and returns the bean's WorkItemData array as it is, or null if no result was
     * assigned.
     */
    public WorkItemData[] getAllWorkItems(AIID parameter_01)
                                   throws EngineNotAuthorizedException,
                                          IdWrongFormatException,
                                          ObjectDoesNotExistException,
                                          UserRegistryException,
                                          WorkItemManagerException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The one-element array holds the AIID reference itself, the same object the bean
                // call receives.
                ctx = new Object[1];
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              89,
                                                              s,
                                                              ctx);
            // Java picks the bean's AIID variant from the static parameter type; the three
            // getAllWorkItems methods here differ only in parameter type and container number.
            parameter_retVal = beanRef.getAllWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex121)
        {
            s.setCheckedException(ex121);
            throw ex121;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex122)
        {
            s.setCheckedException(ex122);
            throw ex122;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex123)
        {
            s.setCheckedException(ex123);
            throw ex123;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex124)
        {
            s.setCheckedException(ex124);
            throw ex124;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex125)
        {
            s.setCheckedException(ex125);
            throw ex125;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex126)
        {
            s.setCheckedException(ex126);
            throw ex126;
        } // end catch
        catch (EJBException ex127)
        {
            s.setUncheckedLocalException(ex127);
        } // end catch
        catch (RemoteException ex128)
        {
            s.setUncheckedLocalException(ex128);
        } // end catch
        catch (Throwable ex129)
        {
            s.setUncheckedLocalException(ex129);
        } // end catch
        finally
        {
            try
            {
                // Passes 89 to match the preInvoke call above.
                container.postInvoke(this,
                                     89,
                                     s);
            }
            catch (RemoteException ex130)
            {
                s.setUncheckedLocalException(ex130);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * Same as the AIID variant except for the PIID parameter and number 90; both variants list the
     * same six checked exceptions.
     */
    public WorkItemData[] getAllWorkItems(PIID parameter_01)
                                   throws EngineNotAuthorizedException,
                                          IdWrongFormatException,
                                          ObjectDoesNotExistException,
                                          UserRegistryException,
                                          WorkItemManagerException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                // A single slot again; only the parameter's type differs from the AIID variant.
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              90,
                                                              s,
                                                              ctx);
            // Java picks the bean's PIID overload from the static parameter type.
            parameter_retVal = beanRef.getAllWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex131)
        {
            s.setCheckedException(ex131);
            throw ex131;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex132)
        {
            s.setCheckedException(ex132);
            throw ex132;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex133)
        {
            s.setCheckedException(ex133);
            throw ex133;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex134)
        {
            s.setCheckedException(ex134);
            throw ex134;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex135)
        {
            s.setCheckedException(ex135);
            throw ex135;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex136)
        {
            s.setCheckedException(ex136);
            throw ex136;
        } // end catch
        catch (EJBException ex137)
        {
            s.setUncheckedLocalException(ex137);
        } // end catch
        catch (RemoteException ex138)
        {
            s.setUncheckedLocalException(ex138);
        } // end catch
        catch (Throwable ex139)
        {
            s.setUncheckedLocalException(ex139);
        } // end catch
        finally
        {
            try
            {
                // Passes 90 to match the preInvoke call above.
                container.postInvoke(this,
                                     90,
                                     s);
            }
            catch (RemoteException ex140)
            {
                s.setUncheckedLocalException(ex140);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * String-keyed variant with number 91. It adds IdWrongTypeException to the six checked
     * exceptions of the AIID and PIID variants, so it has seven checked handlers.
     */
    public WorkItemData[] getAllWorkItems(String parameter_01)
                                   throws EngineNotAuthorizedException,
                                          IdWrongFormatException,
                                          IdWrongTypeException,
                                          ObjectDoesNotExistException,
                                          UserRegistryException,
                                          WorkItemManagerException,
                                          UnexpectedFailureException,
                                          EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                // The raw String goes into ctx unchanged, exactly as the bean call receives it.
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              91,
                                                              s,
                                                              ctx);
            parameter_retVal = beanRef.getAllWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex141)
        {
            s.setCheckedException(ex141);
            throw ex141;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex142)
        {
            s.setCheckedException(ex142);
            throw ex142;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongTypeException ex143)
        {
            // Handler for the extra exception type that only the String variants list; like the
            // others, it records before rethrowing.
            s.setCheckedException(ex143);
            throw ex143;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex144)
        {
            s.setCheckedException(ex144);
            throw ex144;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex145)
        {
            s.setCheckedException(ex145);
            throw ex145;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex146)
        {
            s.setCheckedException(ex146);
            throw ex146;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex147)
        {
            s.setCheckedException(ex147);
            throw ex147;
        } // end catch
        catch (EJBException ex148)
        {
            s.setUncheckedLocalException(ex148);
        } // end catch
        catch (RemoteException ex149)
        {
            s.setUncheckedLocalException(ex149);
        } // end catch
        catch (Throwable ex150)
        {
            s.setUncheckedLocalException(ex150);
        } // end catch
        finally
        {
            try
            {
                // Passes 91 to match the preInvoke call above.
                container.postInvoke(this,
                                     91,
                                     s);
            }
            catch (RemoteException ex151)
            {
                s.setUncheckedLocalException(ex151);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * Mirrors getAllWorkItems(AIID) in its parameter and its six checked exceptions, but forwards
     * to the bean's getWorkItems and uses number 92.
     */
    public WorkItemData[] getWorkItems(AIID parameter_01)
                                throws EngineNotAuthorizedException,
                                       IdWrongFormatException,
                                       ObjectDoesNotExistException,
                                       UserRegistryException,
                                       WorkItemManagerException,
                                       UnexpectedFailureException,
                                       EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                // One slot holding the AIID, passed to preInvoke only when the container asks for
                // arguments.
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              92,
                                                              s,
                                                              ctx);
            // Calls getWorkItems, not getAllWorkItems, so the result is whatever that bean method
            // returns for this AIID.
            parameter_retVal = beanRef.getWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex152)
        {
            s.setCheckedException(ex152);
            throw ex152;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex153)
        {
            s.setCheckedException(ex153);
            throw ex153;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex154)
        {
            s.setCheckedException(ex154);
            throw ex154;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex155)
        {
            s.setCheckedException(ex155);
            throw ex155;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex156)
        {
            s.setCheckedException(ex156);
            throw ex156;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex157)
        {
            s.setCheckedException(ex157);
            throw ex157;
        } // end catch
        catch (EJBException ex158)
        {
            s.setUncheckedLocalException(ex158);
        } // end catch
        catch (RemoteException ex159)
        {
            s.setUncheckedLocalException(ex159);
        } // end catch
        catch (Throwable ex160)
        {
            s.setUncheckedLocalException(ex160);
        } // end catch
        finally
        {
            try
            {
                // Passes 92 to match the preInvoke call above.
                container.postInvoke(this,
                                     92,
                                     s);
            }
            catch (RemoteException ex161)
            {
                s.setUncheckedLocalException(ex161);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * PIID counterpart of getWorkItems(AIID), using number 93 and the same six checked exceptions.
     */
    public WorkItemData[] getWorkItems(PIID parameter_01)
                                throws EngineNotAuthorizedException,
                                       IdWrongFormatException,
                                       ObjectDoesNotExistException,
                                       UserRegistryException,
                                       WorkItemManagerException,
                                       UnexpectedFailureException,
                                       EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              93,
                                                              s,
                                                              ctx);
            // Java picks the bean's PIID overload of getWorkItems from the static parameter type.
            parameter_retVal = beanRef.getWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex162)
        {
            s.setCheckedException(ex162);
            throw ex162;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex163)
        {
            s.setCheckedException(ex163);
            throw ex163;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex164)
        {
            s.setCheckedException(ex164);
            throw ex164;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex165)
        {
            s.setCheckedException(ex165);
            throw ex165;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex166)
        {
            s.setCheckedException(ex166);
            throw ex166;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex167)
        {
            s.setCheckedException(ex167);
            throw ex167;
        } // end catch
        catch (EJBException ex168)
        {
            s.setUncheckedLocalException(ex168);
        } // end catch
        catch (RemoteException ex169)
        {
            s.setUncheckedLocalException(ex169);
        } // end catch
        catch (Throwable ex170)
        {
            s.setUncheckedLocalException(ex170);
        } // end catch
        finally
        {
            try
            {
                // Passes 93 to match the preInvoke call above.
                container.postInvoke(this,
                                     93,
                                     s);
            }
            catch (RemoteException ex171)
            {
                s.setUncheckedLocalException(ex171);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * String-keyed getWorkItems with number 94. Like getAllWorkItems(String), it also lists
     * IdWrongTypeException, giving seven checked handlers.
     */
    public WorkItemData[] getWorkItems(String parameter_01)
                                throws EngineNotAuthorizedException,
                                       IdWrongFormatException,
                                       IdWrongTypeException,
                                       ObjectDoesNotExistException,
                                       UserRegistryException,
                                       WorkItemManagerException,
                                       UnexpectedFailureException,
                                       EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkItemData[] parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              94,
                                                              s,
                                                              ctx);
            parameter_retVal = beanRef.getWorkItems(parameter_01);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex172)
        {
            s.setCheckedException(ex172);
            throw ex172;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongFormatException ex173)
        {
            s.setCheckedException(ex173);
            throw ex173;
        } // end catch
        catch (com.ibm.bpe.api.IdWrongTypeException ex174)
        {
            // Handler for the type that only the String variants declare, placed among the checked
            // handlers so it records and rethrows rather than falling to Throwable.
            s.setCheckedException(ex174);
            throw ex174;
        } // end catch
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex175)
        {
            s.setCheckedException(ex175);
            throw ex175;
        } // end catch
        catch (com.ibm.bpe.api.UserRegistryException ex176)
        {
            s.setCheckedException(ex176);
            throw ex176;
        } // end catch
        catch (com.ibm.bpe.api.WorkItemManagerException ex177)
        {
            s.setCheckedException(ex177);
            throw ex177;
        } // end catch
        catch (com.ibm.bpe.api.UnexpectedFailureException ex178)
        {
            s.setCheckedException(ex178);
            throw ex178;
        } // end catch
        catch (EJBException ex179)
        {
            s.setUncheckedLocalException(ex179);
        } // end catch
        catch (RemoteException ex180)
        {
            s.setUncheckedLocalException(ex180);
        } // end catch
        catch (Throwable ex181)
        {
            s.setUncheckedLocalException(ex181);
        } // end catch
        finally
        {
            try
            {
                // Passes 94 to match the preInvoke call above.
                container.postInvoke(this,
                                     94,
                                     s);
            }
            catch (RemoteException ex182)
            {
                s.setUncheckedLocalException(ex182);
            } // end catch
            finally
            {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return parameter_retVal;
    }

    /**
     * Has the smallest handler set in the class: UnexpectedFailureException is its only checked
     * exception, so every other failure from the container or the bean goes through the unchecked
     * handlers. It uses number 95.
     */
    public WorkListData getWorkList(String parameter_01)
                             throws UnexpectedFailureException,
                                    EJBException
    {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ctx = null;
        WorkListData parameter_retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ctx = new Object[1];
                // One slot for the single String argument, filled only when the container asks for
                // arguments.
                ctx[0] = parameter_01;
            }
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean) container.preInvoke(this,
                                                              95,
                                                              s,
                                                              ctx);
            // Forwards to the bean's getWorkList with the same String and keeps the WorkListData
            // only on a normal return.
            parameter_retVal = beanRef.getWorkList(parameter_01);
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex183)
        {
            // The only checked exception here is recorded on s and then rethrown as the same
            // object.
            s.setCheckedException(ex183);
            throw ex183;
        } // end catch
        catch (EJBException ex184)
        {
            s.setUncheckedLocalException(ex184);
        } // end catch
        catch (RemoteException ex185)
        {
            s.setUncheckedLocalException(ex185);
        } // end catch
        catch (Throwable ex186)
        {
            s.setUncheckedLocalException(ex186);
        } // end catch
        finally
        {
            try
            {
                // Passes 95, the last number in this class, to match the preInvoke call above.
                container.postInvoke(this,
                                     95,
                                     s);
            }
            catch (RemoteException ex187)
            {
                s.setUncheckedLocalException(ex187);
            } // end catch
            finally
            {
                // As in every method, s is given back only after postInvoke, whether or not
                // postInvoke threw.
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        // Returns the bean's WorkListData, or null when an unchecked exception was recorded and
        // the handler returned normally.
        return parameter_retVal;
    }

}
