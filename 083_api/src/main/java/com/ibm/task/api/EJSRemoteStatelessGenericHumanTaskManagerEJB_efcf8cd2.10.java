/*
 * Forwards remote calls that read available actions, custom properties and documentation to a
 * HumanTaskManagerBean instance supplied by the container, wrapping each call in the container's
 * pre- and post-invocation steps. Every method follows one sequence: take a deployment-support
 * object from the container, pack the arguments into an array only if the container asks for them,
 * call preInvoke with a method number to get the bean, call the bean method of the same name and
 * arguments, then in a finally block call postInvoke with the same number and give the support
 * object back. Each exception type with its own catch clause, apart from RemoteException and
 * EJBException, is recorded on the support object as checked and rethrown unchanged. Any other
 * Throwable is recorded and rethrown inside a RemoteException.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * The only shared state is the inherited container field. Everything else a call needs, namely the
 * support object, the argument array and the result, is local to that call. Each method's body is
 * the same template with a different method number, argument list and set of catch clauses.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{
    /**
     * Returns the int array that the bean's getAvailableActions produces for a TKIID, passing the
     * value through as it is. The four checked exceptions with their own catch clauses reach the
     * caller as the same objects the bean threw.
     */
    public int[] getAvailableActions(TKIID tkiid)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Per-call support object. It is passed to preInvoke, to each exception recorder and to
        // postInvoke, and must be handed back through putEJSDeployedSupport on every exit path,
        // which the nested finally at the end guarantees.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that it needs the call arguments. In that case
        // preInvoke simply receives null in place of an argument array.
        Object[] parms = null;
        int[] result = null;
        try {
            // The arguments are boxed into an array only when the container asks for them, so
            // calls where it does not skip allocating the array. The array holds the arguments in
            // declaration order, here a single TKIID.
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[1];
                 parms[0] = tkiid ;
            }
            // preInvoke returns the bean object that serves this call, which is cast to
            // HumanTaskManagerBean before the real method runs. The number 88 must be the same as
            // the one given to postInvoke below, because both calls are made for the same
            // invocation.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 88, s, parms)).
                            getAvailableActions(tkiid);
        }
        catch (IdWrongFormatException ex) {
            // The exception is stored on s as a checked exception before it propagates. s is then
            // what postInvoke receives, so the recorded outcome travels with the same support
            // object into the finally block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Catches whatever the earlier clauses did not match, which Java permits only because
            // this clause comes last. For example, an IllegalStateException thrown by the bean
            // reaches the caller as a RemoteException with that message text, and the
            // IllegalStateException is kept as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The outer finally runs on every way out of the try block: a normal return, a
            // rethrown checked exception or the wrapped RemoteException. postInvoke is therefore
            // always paired with the earlier preInvoke.
            try {
                container.postInvoke(this, 88, s);
            } finally {
                // Nested in its own finally so that the support object goes back to the container
                // even if postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        // Runs only after the finally block has completed, so the caller receives the bean's value
        // after postInvoke and the release of s.
        return result;
    } 
    /**
     * TKTID overload with the same body as the TKIID version. Its method number is 89 rather than
     * 88, and each overload in this class uses its own number in both preInvoke and postInvoke.
     */
    public int[] getAvailableActions(TKTID tktid)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[1];
                 parms[0] = tktid ;
            }
            // Here the number 89 selects this overload in the container calls. Changing it in only
            // one of the two places would pair this call's postInvoke with a different method's
            // preInvoke.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 89, s, parms)).
                            getAvailableActions(tktid);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 89, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * String-id overload. Beyond the typed-id versions, it declares IdWrongTypeException and gives
     * it its own catch clause, so that exception also reaches the caller unwrapped rather than as
     * a RemoteException.
     */
    public int[] getAvailableActions(java.lang.String id)
                    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[1];
                 parms[0] = id ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 90, s, parms)).
                            getAvailableActions(id);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            // Without this clause, IdWrongTypeException would fall through to the Throwable
            // handler and be wrapped, and callers catching it by type would no longer see it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 90, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * Reads one named custom property through the bean for an ESIID and returns its String value
     * as the bean gives it. This is the first method with two arguments, so the argument array has
     * two slots.
     */
    public java.lang.String getCustomProperty(ESIID esiid, java.lang.String propertyName)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 // Slot 0 holds the id and slot 1 holds propertyName, matching the order of the
                 // parameters in the bean call below.
                 parms = new Object[2];
                 parms[0] = esiid ;
                 parms[1] = propertyName ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 91, s, parms)).
                            getCustomProperty(esiid, propertyName);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            // ParameterNullException has its own clause, like the other declared exceptions, so it
            // propagates unwrapped after being recorded on s.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 91, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * ESTID variant of getCustomProperty. It has the same five declared-exception clauses as the
     * ESIID version and differs only in its id type and method number.
     */
    public java.lang.String getCustomProperty(ESTID estid, java.lang.String propertyName)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = estid ;
                 parms[1] = propertyName ;
            }
            // Method number 92 appears here and again in postInvoke. The two must stay equal.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 92, s, parms)).
                            getCustomProperty(estid, propertyName);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 92, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * Unlike the ESIID, ESTID and TKTID variants, this TKIID overload also declares
     * WrongKindException and WrongStateException, giving seven declared-exception clauses ahead of
     * the RemoteException, EJBException and Throwable handlers.
     */
    public java.lang.String getCustomProperty(TKIID tkiid, java.lang.String propertyName)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = tkiid ;
                 parms[1] = propertyName ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 93, s, parms)).
                            getCustomProperty(tkiid, propertyName);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            // One of the two extra clauses specific to the TKIID and String overloads of
            // getCustomProperty. It records the exception and rethrows it unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 93, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * TKTID variant. It declares neither WrongKindException nor WrongStateException, so if the
     * bean threw either one, the Throwable clause would wrap it in a RemoteException.
     */
    public java.lang.String getCustomProperty(TKTID tktid, java.lang.String propertyName)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = tktid ;
                 parms[1] = propertyName ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 94, s, parms)).
                            getCustomProperty(tktid, propertyName);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 94, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * Accepts the id as a String and has the widest set of declared-exception clauses in the
     * class, eight in all, adding IdWrongTypeException to the seven of the TKIID overload.
     */
    public java.lang.String getCustomProperty(java.lang.String id, java.lang.String propertyName)
                    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = id ;
                 parms[1] = propertyName ;
            }
            // Number 95 is passed here and in the postInvoke call of this method. The argument
            // array, when built, holds id and then propertyName.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 95, s, parms)).
                            getCustomProperty(id, propertyName);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 95, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * Returns the bean's documentation text for an ESIID in the given Locale. The locale is passed
     * on without checks, and no ParameterNullException is declared for this group of methods.
     */
    public java.lang.String getDocumentation(ESIID esiid, java.util.Locale locale)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = esiid ;
                 parms[1] = locale ;
            }
            // Method number 96. Slot 1 of the optional argument array carries the Locale rather
            // than a property name.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 96, s, parms)).
                            getDocumentation(esiid, locale);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 96, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * ESTID form of getDocumentation, with number 97 and the same four declared exceptions as the
     * ESIID form.
     */
    public java.lang.String getDocumentation(ESTID estid, java.util.Locale locale)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = estid ;
                 parms[1] = locale ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 97, s, parms)).
                            getDocumentation(estid, locale);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 97, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * TKIID form of getDocumentation with number 98. Its exception clauses match the other
     * documentation overloads, with no kind or state exceptions.
     */
    public java.lang.String getDocumentation(TKIID tkiid, java.util.Locale locale)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = tkiid ;
                 parms[1] = locale ;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 98, s, parms)).
                            getDocumentation(tkiid, locale);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 98, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
    /**
     * TKTID form of getDocumentation and the last method in the sequence, using number 99 in both
     * container calls.
     */
    public java.lang.String getDocumentation(TKTID tktid, java.util.Locale locale)
                    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        java.lang.String result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)){
                 parms = new Object[2];
                 parms[0] = tktid ;
                 parms[1] = locale ;
            }
            // The result of the bean call is held in the local result and returned only after the
            // finally block has finished.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 99, s, parms)).
                            getDocumentation(tktid, locale);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Called with the same number 99 and support object as the preInvoke above,
                // whether the bean call returned or threw.
                container.postInvoke(this, 99, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    } 
}
