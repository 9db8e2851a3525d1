/*
 * Exposes the LocalBusinessFlowManager operations to local callers by running each call to a
 * BusinessFlowManagerBean inside the container's invocation protocol. Every method follows the
 * same sequence. It borrows an EJSDeployedSupport from the container and packs its arguments into
 * an array only when doesJaccNeedsEJBArguments asks for them. It then calls preInvoke to obtain
 * the bean, delegates to the bean method with the same name and arguments, and in all cases calls
 * postInvoke and hands the support object back with putEJSDeployedSupport. Declared checked
 * exceptions are recorded on the support object and rethrown, while EJBException, RemoteException
 * and any other Throwable are only recorded there.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Callers never receive the bean itself, only the ClientObjectWrapper its method returns. Each
 * overload taking an AIID, PIID or String identifier delegates to the bean overload with the same
 * parameter types, so the bean's own overload resolution picks the behaviour. Each method passes
 * its own number to both preInvoke and postInvoke, from 40 for the first method shown up to 48 for
 * the last.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    //----------------------------------------------------------------------
    // Implementation of interface 'com.ibm.bpe.api.LocalBusinessFlowManager'
    //----------------------------------------------------------------------

    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.AIID p0)
        throws
            com.ibm.bpe.api.DataHandlingException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        // Obtained from the container before the try block. If getEJSDeployedSupport itself fails,
        // nothing has been borrowed, and the finally block that returns the object is never
        // entered.
        final EJSDeployedSupport ejsDeployedSupport;
        // Stays null unless the container asks for the arguments, so preInvoke then receives null
        // rather than an empty array.
        Object[] ejsParms = null;
        // Starts as null and is assigned only when the bean call returns normally. Any path
        // through the unchecked-exception handlers therefore leaves it null at the final return.
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // When doesJaccNeedsEJBArguments returns true, the arguments are placed in an array
           // sized to this method's parameter count so preInvoke can inspect them. Here that is
           // one slot holding p0.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[1]; ejsParms[0] = p0; }
           // preInvoke receives this wrapper, the number 40, the support object and the optional
           // argument array, and returns the instance the call is dispatched to. If the cast
           // fails, the ClassCastException falls into the Throwable handler below. The same number
           // 40 is passed again to postInvoke in the finally block, so the two must be changed
           // together.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 40, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getFaultMessage(p0);
        } catch (com.ibm.bpe.api.DataHandlingException ex) {
              // Each declared checked exception is first recorded with setCheckedException, so the
              // support object that postInvoke later receives holds the exception. It is then
              // rethrown unchanged, and the finally block still runs before it reaches the caller.
              // The same record-then-rethrow pairing repeats for every checked type in the throws
              // clause.
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Unlike the checked handlers, this one does not rethrow. The EJBException is only
              // stored with setUncheckedLocalException, and control continues into the finally
              // block, where postInvoke is given the support object holding it.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              // RemoteException is a checked type that does not appear in this method's throws
              // clause, so Java does not allow it to be rethrown here. It is recorded as an
              // unchecked local failure instead.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              // Catches anything not matched above, including runtime exceptions and errors from
              // preInvoke, the cast or the bean call. It must stay last, because Java rejects a
              // catch clause for a subtype placed after one for its supertype. If postInvoke then
              // returns normally, the method falls through and returns null.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           // postInvoke runs on every path, whether the call succeeded, a checked exception is
           // being rethrown, or an unchecked failure was recorded, and it always gets the support
           // object filled in above.
           try { 
              // The number 40 here matches the one given to preInvoke for this method.
              container.postInvoke(this, 40, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              // A RemoteException from postInvoke is recorded on the support object rather than
              // propagated. If a checked exception was already being rethrown, that exception
              // continues to the caller after this handler. Any other exception from postInvoke
              // escapes, but only after the inner finally has run.
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Returning the support object sits in its own finally, so it happens even when
              // postInvoke throws. This keeps each getEJSDeployedSupport in this method paired
              // with exactly one putEJSDeployedSupport.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * PIID overload of getFaultMessage using the number 41. Its throws clause has no
     * DataHandlingException, so it has six checked handlers instead of the seven in the AIID
     * overload. Otherwise it follows the same steps.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.PIID p0)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // One argument, so a one-element array. Nothing is packed when the container reports it
           // does not need the arguments.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[1]; ejsParms[0] = p0; }
           // The number 41 is specific to this method and is repeated in the postInvoke call
           // below.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 41, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getFaultMessage(p0);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded, not rethrown. If postInvoke completes normally, the method returns ejsR,
              // which is still null.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // Uses the same 41 that preInvoke received, on every exit path.
              container.postInvoke(this, 41, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Runs even when postInvoke throws something other than RemoteException, so the
              // borrowed support object always goes back to the container.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * String-identifier overload of getFaultMessage using the number 42. Its throws clause is the
     * AIID overload's list plus IdWrongTypeException, giving eight checked types, each recorded
     * and rethrown the same way.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(java.lang.String p0)
        throws
            com.ibm.bpe.api.DataHandlingException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // A single String argument is packed into a one-element array only when the container
           // asks for it.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[1]; ejsParms[0] = p0; }
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 42, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getFaultMessage(p0);
        } catch (com.ibm.bpe.api.DataHandlingException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
              // IdWrongTypeException appears among the handlers only in the overloads that take
              // String identifiers, the ones numbered 42, 46 and 47.
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded only. The caller then sees whatever postInvoke does with the recorded
              // failure, or a null result if it returns normally.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // The number 42 matches the preInvoke call above.
              container.postInvoke(this, 42, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * Two-argument overload of getInitialVariableValue for an AIID, using the number 43. Both p0
     * and p1 are passed unchanged to the bean. Its six checked types include
     * EngineParameterNullException and EngineVariableDoesNotExistException but no
     * DataHandlingException, EngineWrongKindException or EngineWrongStateException.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(com.ibm.bpe.api.AIID p0,
                             java.lang.String p1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // A two-element array holding p0 at index 0 and p1 at index 1, in parameter order, so
           // preInvoke sees the arguments as the bean will receive them.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[2]; ejsParms[0] = p0; ejsParms[1] = p1; }
           // Number 43, repeated in postInvoke below.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 43, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInitialVariableValue(p0, p1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // No rethrow here, so ejsR stays null whenever this handler runs.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // Same number as the preInvoke call for this method.
              container.postInvoke(this, 43, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Hands the support object back on every path out of postInvoke.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * PIID counterpart of the previous method, using the number 44. It has the same six checked
     * types, recorded and rethrown identically, and only the identifier type passed to the bean
     * differs.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(com.ibm.bpe.api.PIID p0,
                             java.lang.String p1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // Two slots, p0 then p1, filled only when doesJaccNeedsEJBArguments returns true.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[2]; ejsParms[0] = p0; ejsParms[1] = p1; }
           // Number 44 here and in postInvoke must stay equal.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 44, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInitialVariableValue(p0, p1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded as an unchecked local failure and not rethrown from this handler.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // Receives the support object after success, a rethrown checked exception or a
              // recorded failure.
              container.postInvoke(this, 44, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * Three-argument PIID overload of getInitialVariableValue using the number 45, with p0, p1 and
     * p2 passed unchanged to the bean. Its nine checked types drop
     * EngineVariableDoesNotExistException and add EngineAmbiguousActivityException,
     * EngineInitializingScopeNotReachedException, EngineUnknownActivityException and
     * EngineVariableNotVisibleException.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(com.ibm.bpe.api.PIID p0,
                             java.lang.String p1,
                             java.lang.String p2)
        throws
            com.ibm.bpe.api.EngineAmbiguousActivityException,
            com.ibm.bpe.api.EngineInitializingScopeNotReachedException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineUnknownActivityException,
            com.ibm.bpe.api.EngineVariableNotVisibleException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // The array length must match the three assignments. With length 2, writing index 2
           // would throw ArrayIndexOutOfBoundsException before preInvoke runs, and that exception
           // would land in the Throwable handler while the finally block still called postInvoke.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[3]; ejsParms[0] = p0; ejsParms[1] = p1; ejsParms[2] = p2; }
           // Number 45, mirrored in the postInvoke call.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 45, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInitialVariableValue(p0, p1, p2);
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
              // Each of the nine checked types gets the same record-then-rethrow handling, so
              // adding a type to the throws clause needs a matching handler here, or it falls into
              // the Throwable handler and is not rethrown.
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded without rethrow, leaving ejsR null.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // The number 45 matches preInvoke.
              container.postInvoke(this, 45, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Still runs if postInvoke fails, returning the support object borrowed at the start
              // of this method.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * String-identifier two-argument overload using the number 46. Its seven checked types are the
     * two-argument AIID or PIID list plus IdWrongTypeException.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(java.lang.String p0,
                             java.lang.String p1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineVariableDoesNotExistException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // Two String arguments are packed in order only when the container asks for them.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[2]; ejsParms[0] = p0; ejsParms[1] = p1; }
           // Number 46, repeated in postInvoke below.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 46, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInitialVariableValue(p0, p1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
              // Present because this overload identifies its target by String and declares
              // IdWrongTypeException, unlike the AIID and PIID versions.
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded as an unchecked local failure. The handler ends without rethrowing.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // The number 46 matches the preInvoke call above.
              container.postInvoke(this, 46, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * Three-String overload using the number 47. Its ten checked types are the three-argument PIID
     * list plus IdWrongTypeException, each recorded and rethrown.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(java.lang.String p0,
                             java.lang.String p1,
                             java.lang.String p2)
        throws
            com.ibm.bpe.api.EngineAmbiguousActivityException,
            com.ibm.bpe.api.EngineInitializingScopeNotReachedException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineUnknownActivityException,
            com.ibm.bpe.api.EngineVariableNotVisibleException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // A three-element array in parameter order, built only when the container needs the
           // arguments.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[3]; ejsParms[0] = p0; ejsParms[1] = p1; ejsParms[2] = p2; }
           // Number 47 here and in postInvoke must match.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 47, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInitialVariableValue(p0, p1, p2);
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
              // The only type this overload adds over the PIID three-argument version.
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              // Last handler, catching anything not declared or listed above. If postInvoke
              // returns normally afterwards, the method returns null.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // The number 47 matches preInvoke.
              container.postInvoke(this, 47, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Always returns the borrowed support object, even if postInvoke throws.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

    /**
     * getInputMessage for an AIID, using the number 48. It declares the same seven checked types
     * as getFaultMessage for an AIID, and only the bean method it delegates to differs.
     */
    @Override
    public com.ibm.bpe.api.ClientObjectWrapper getInputMessage(com.ibm.bpe.api.AIID p0)
        throws
            com.ibm.bpe.api.DataHandlingException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Declare variables
        BusinessFlowManagerBean beanRef;
        final EJSDeployedSupport ejsDeployedSupport;
        Object[] ejsParms = null;
        com.ibm.bpe.api.ClientObjectWrapper ejsR = null;

        // Begin getEJSDeployedSupport
        ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // End getEJSDeployedSupport

        // preInvoke, bean call and postInvoke
        try {
           // One argument, so a one-element array, built only on the container's request.
           if (container.doesJaccNeedsEJBArguments(this)) { ejsParms = new Object[1]; ejsParms[0] = p0; }
           // Number 48, also passed to postInvoke below.
           beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 48, ejsDeployedSupport, ejsParms);

           // Call bean method
           ejsR = beanRef.getInputMessage(p0);
        } catch (com.ibm.bpe.api.DataHandlingException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
              ejsDeployedSupport.setCheckedException(ex);
              throw ex;
        } 
        catch (javax.ejb.EJBException ex) {
              // Recorded only. A null result is returned if postInvoke then completes normally.
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
           try { 
              // The number 48 matches the preInvoke call for this method.
              container.postInvoke(this, 48, ejsDeployedSupport); 
           } catch (java.rmi.RemoteException ex) {
              ejsDeployedSupport.setUncheckedLocalException(ex);
           } finally {
              // Runs on every exit from postInvoke, so the support object is handed back once per
              // call.
              container.putEJSDeployedSupport(ejsDeployedSupport);
           }
        }

        // Return the result, if any.
        return ejsR;
    }

}
