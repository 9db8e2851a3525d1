/*
 * Forwards ten local calls, all returning java.util.List, to a BusinessFlowManagerBean obtained
 * through the inherited container field. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport s from the container, builds an argument array only when the container asks
 * for one, and gets the bean from preInvoke. It then calls the bean method of the same name and
 * signature, always runs postInvoke, and finally hands s back with putEJSDeployedSupport. Within
 * one call, s is the only state shared by these steps: the handlers record exceptions on it, and
 * the same s then goes to postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Generated EJB local wrapper. Each method forwards its call to the bean through the
 * container, applying the pre-invoke and post-invoke steps and mapping exceptions.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Forwards the PIID overload. The list returned is the one the bean returned, passed back
     * unchanged, and it stays null if the bean call does not complete normally.
     */
    @Override
   public java.util.List getBinaryCustomPropertyNames(com.ibm.bpe.api.PIID pi)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // The same id goes to both preInvoke and postInvoke, so the two container calls of one
        // invocation name the same method. Each method in this class uses its own value, from 149
        // through 158.
        final int methodId = 149; // getBinaryCustomPropertyNames(PIID)
        // s is obtained before the try block, so if getEJSDeployedSupport itself throws, neither
        // postInvoke nor putEJSDeployedSupport runs. Once s is obtained, the nested finally below
        // hands it back on every path.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container reports that JACC authorization needs the call
        // arguments, so preInvoke may receive null. When no check needs the arguments, no array is
        // allocated.
        Object[] args = null;
        // Starts as null because the handlers for unchecked failures fall through to the return
        // without assigning it.
        java.util.List result = null;
        try {
            // Array elements follow the parameter order. Here there is one parameter, so the array
            // has one element, the PIID.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {pi};
            }
            // The cast assumes preInvoke hands back a BusinessFlowManagerBean. A
            // ClassCastException here would be caught by the Throwable handler below and recorded
            // on s.
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The value is held in result and returned only after the finally block has run
            // postInvoke and putEJSDeployedSupport.
            result = beanRef.getBinaryCustomPropertyNames(pi);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // setCheckedException registers the exception on s before it is rethrown unchanged. s
            // therefore carries it into postInvoke, while the caller still receives the exact type
            // named in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is unchecked, so it goes to setUncheckedLocalException. This handler
            // must stay ahead of the Throwable handler, because Java rejects a catch placed after
            // one for its supertype. Nothing is rethrown here, so control moves on to the finally
            // block and then returns the still-null result, unless the finally block throws.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java accepts this catch only because a call in the try block declares
            // java.rmi.RemoteException. It is recorded the same way as the other unchecked
            // failures.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Takes whatever the earlier handlers did not match, such as runtime exceptions,
            // errors, or a failed cast, and records it on s without rethrowing.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested try fixes the cleanup order: postInvoke runs first, then
            // putEJSDeployedSupport runs in the inner finally. s is therefore handed back even if
            // postInvoke throws something other than RemoteException.
            try
            {
                // Receives the same s that preInvoke got, together with any exception the handlers
                // above recorded on it.
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s rather than thrown, and s is
                // handed back right after, in the inner finally.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // This is the last use of s in this call. Nothing in this method touches it after
                // it has been put back.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null whenever the try block did not reach the assignment, for example after an unchecked
        // failure was recorded above. Otherwise it is the bean's list.
        return result;
    }

    /**
     * Same sequence as the PIID overload, with an added String name. Its throws list adds
     * ambiguous-activity, null-parameter, unknown-activity and wrong-kind exceptions, and each has
     * its own record-and-rethrow handler.
     */
    @Override
   public java.util.List getBinaryCustomPropertyNames(com.ibm.bpe.api.PIID pi, java.lang.String name)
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
        // Id 150 distinguishes this overload from the one-argument version at 149. Both container
        // calls below use it.
        final int methodId = 150; // getBinaryCustomPropertyNames(PIID, String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With JACC arguments needed, this builds the two-element array {pi, name}.
                // Otherwise the line is skipped and preInvoke gets null for args.
                args = new Object[] {pi, name};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Both arguments reach the bean exactly as received. This wrapper does no checks, so a
            // null name is passed through and handled however the bean handles it.
            result = beanRef.getBinaryCustomPropertyNames(pi, name);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // Rethrowing the same object after recording it keeps its type and message, so callers
            // can catch the specific type declared for this overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures here follow the same path as in the PIID overload: they are
            // recorded on s, not rethrown, and leave result null.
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
                // Runs on every path out of the try block, normal or exceptional, with the same id
                // 150 that preInvoke received.
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Sits in the inner finally so that s is handed back whether or not postInvoke
                // completes.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Takes the identifier as a String. Unlike the PIID overload, its throws list also names
     * IdWrongTypeException and EngineWrongKindException, and both are recorded and rethrown like
     * the others.
     */
    @Override
   public java.util.List getBinaryCustomPropertyNames(java.lang.String ai)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.IdWrongTypeException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 151. The String and PIID overloads of this name get different ids even though both
        // take one argument.
        final int methodId = 151; // getBinaryCustomPropertyNames(String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One-element array holding the String identifier, built only when the JACC check
                // requires it.
                args = new Object[] {ai};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The String is handed to the bean unchanged. Parsing or type checking of the
            // identifier is left to the bean.
            result = beanRef.getBinaryCustomPropertyNames(ai);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is handled the same as the other checked types: recorded on s,
            // then rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // The catch order matters here too. The handler for the unchecked EJBException must
            // come before the one for Throwable.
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
                // postInvoke sees either a recorded exception or a clean s, depending on which
                // handler, if any, ran above.
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's list on success, or null after an unchecked failure that the finally block
        // did not turn into a throw.
        return result;
    }

    /**
     * String identifier plus name. This overload has the longest throws list of the four
     * getBinaryCustomPropertyNames overloads, nine checked types, each given its own
     * record-and-rethrow handler.
     */
    @Override
   public java.util.List getBinaryCustomPropertyNames(java.lang.String ai, java.lang.String name)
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
        // Id 152, the last of the four getBinaryCustomPropertyNames overloads. The
        // getCustomProperties overloads continue from 153.
        final int methodId = 152; // getBinaryCustomPropertyNames(String, String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-element array {ai, name} in parameter order, built only when the container
                // asks for arguments.
                args = new Object[] {ai, name};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Both Strings are passed on unchanged. Empty or null values reach the bean as
            // received.
            result = beanRef.getBinaryCustomPropertyNames(ai, name);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without rethrow, so the method goes on to the finally block and returns
            // null unless that block throws.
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
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is handed back on every path through the outer finally, including after a
                // checked exception has been rethrown.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Forwards getCustomProperties for an AIID. Compared with the getBinaryCustomPropertyNames
     * overloads, this group also declares EngineWrongStateException.
     */
    @Override
   public java.util.List getCustomProperties(com.ibm.bpe.api.AIID ai)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.EngineWrongStateException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 153 starts the getCustomProperties group, which runs through 158.
        final int methodId = 153; // getCustomProperties(AIID)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One-element array holding the AIID, built only when the JACC check needs
                // arguments.
                args = new Object[] {ai};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The bean's list is stored in result and returned after cleanup.
            result = beanRef.getCustomProperties(ai);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            // EngineWrongStateException is recorded and rethrown like the other checked types, so
            // the caller receives it unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                // Uses the same id 153 as preInvoke, pairing the two container calls.
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * PIID overload of getCustomProperties. Its throws list is the same as the AIID version's, and
     * only the argument type differs.
     */
    @Override
   public java.util.List getCustomProperties(com.ibm.bpe.api.PIID pi)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.EngineWrongStateException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 154. The AIID and PIID overloads each have their own id even though their throws
        // lists match.
        final int methodId = 154; // getCustomProperties(PIID)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {pi};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Calls the bean's PIID overload, which Java selects from the argument's static type.
            result = beanRef.getCustomProperties(pi);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            // The Throwable handler also covers failures from doesJaccNeedsEJBArguments or
            // preInvoke that are not RemoteException or EJBException.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * PIID plus name. Nine checked types are declared, and each has its own record-and-rethrow
     * handler before the unchecked handlers.
     */
    @Override
   public java.util.List getCustomProperties(com.ibm.bpe.api.PIID pi, java.lang.String name)
                            throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                                   com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineParameterNullException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.EngineWrongStateException,
                                   com.ibm.bpe.api.EngineUnknownActivityException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 155 pairs the preInvoke and postInvoke calls of this overload.
        final int methodId = 155; // getCustomProperties(PIID, String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-element array {pi, name}, in parameter order.
                args = new Object[] {pi, name};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Both arguments are passed on unchanged, and this wrapper applies no null or empty
            // checks.
            result = beanRef.getCustomProperties(pi, name);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures are recorded here instead of propagating. The caller does not see
            // a throw from this catch itself.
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
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * PTID overload. It declares only four checked types, the fewest in this class, so it has only
     * four rethrow handlers.
     */
    @Override
   public java.util.List getCustomProperties(com.ibm.bpe.api.PTID ptid)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 156 for the PTID overload.
        final int methodId = 156; // getCustomProperties(PTID)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One-element array holding the PTID, built only when the JACC check needs
                // arguments.
                args = new Object[] {ptid};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The bean's PTID overload is selected by the static argument type, and its list is
            // stored for return after cleanup.
            result = beanRef.getCustomProperties(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // With fewer checked handlers, more of this overload's failures reach the unchecked
            // handlers, which record them on s without rethrowing.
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
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * String identifier overload of getCustomProperties. Like the other String overloads, it adds
     * IdWrongTypeException to its throws list.
     */
    @Override
   public java.util.List getCustomProperties(java.lang.String ai)
                            throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.EngineWrongStateException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.IdWrongTypeException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 157 for the String overload.
        final int methodId = 157; // getCustomProperties(String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One-element array holding the String identifier.
                args = new Object[] {ai};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The String is passed on unchanged, and any parsing of it is up to the bean.
            result = beanRef.getCustomProperties(ai);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                // postInvoke runs with the same s whether the bean call returned, threw a checked
                // exception, or failed in some other way.
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * String identifier plus name. With ten checked types, this overload has the longest throws
     * list in the class, and each type gets its own handler.
     */
    @Override
   public java.util.List getCustomProperties(java.lang.String ai, java.lang.String name)
                            throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                                   com.ibm.bpe.api.EngineNotAuthorizedException,
                                   com.ibm.bpe.api.EngineParameterNullException,
                                   com.ibm.bpe.api.EngineWrongKindException,
                                   com.ibm.bpe.api.EngineWrongStateException,
                                   com.ibm.bpe.api.EngineUnknownActivityException,
                                   com.ibm.bpe.api.IdWrongFormatException,
                                   com.ibm.bpe.api.IdWrongTypeException,
                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                   com.ibm.bpe.api.UnexpectedFailureException,
                                   javax.ejb.EJBException

    {
        // Id 158, the highest in this class.
        final int methodId = 158; // getCustomProperties(String, String)
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-element array {ai, name}, built only when the container needs the arguments.
                args = new Object[] {ai, name};
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Both Strings go to the bean unchanged.
            result = beanRef.getCustomProperties(ai, name);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            // Records any remaining failure on s without rethrowing, so result is still null when
            // control reaches the return.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally guarantees that s is handed back even if postInvoke fails with
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's list on success, or null when an unchecked failure was recorded and
        // the finally block did not throw.
        return result;
    }

}
