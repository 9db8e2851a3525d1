/*
 * Forwards each remote BusinessFlowManager call to a BusinessFlowManagerBean that the container
 * resolves, and wraps every bean call in the container's invocation protocol. Every method follows
 * one sequence. It borrows an EJSDeployedSupport from the container and builds an argument array
 * only when the container reports that JACC needs the EJB arguments. It then calls preInvoke with
 * a per-method integer to get the bean, delegates with the same arguments, and calls postInvoke
 * with that same integer before handing the support object back. Declared checked exceptions are
 * recorded and rethrown unchanged, while other failures are recorded and either swallowed or
 * wrapped in a RemoteException. The only state shared between methods is the inherited container
 * reference; the support object, argument array and result live in locals of each call.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used by every method is inherited from EJSWrapper, since it is not declared
 * here. Callers see only the BusinessFlowManager interface, and the bean type appears only in the
 * cast applied to the result of preInvoke.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSWrapper
       implements BusinessFlowManager
{
    /**
     * Takes an AIID and returns the TKIID from the bean's AIID overload. Which bean overload is
     * called is fixed at compile time by the static type AIID, so even a null argument reaches
     * this overload.
     */
    public com.ibm.task.api.TKIID getParticipatingTaskID(AIID arg0)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        // Stays null unless the JACC check below asks for arguments, in which case preInvoke
        // receives an array instead of null.
        Object [] args = null;
        // Starts as null and is returned unchanged if the bean call did not complete but no
        // exception left the method, which is what happens after the RemoteException and
        // EJBException handlers below.
        com.ibm.task.api.TKIID ___result = null;
        try
        {
            // The array is built only when the container asks for it. Arguments go in by reference
            // and in declaration order, so args[0] here is the AIID itself.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [1];
                args[0] = arg0;
            }
            // preInvoke receives this wrapper, the number 99, the support object and the array or
            // null, and returns the bean instance to call. If it returned another type, the cast
            // would raise a ClassCastException, which the Throwable handler turns into a
            // RemoteException.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,99,s,args);
            ___result = resolvedBean.getParticipatingTaskID(arg0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each checked exception named in the throws clause is first recorded on s with
            // setCheckedException and then rethrown as the same object, so the caller sees the
            // bean's own exception type.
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
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught ahead of the Throwable handler so it is not wrapped a
            // second time. It is recorded with setUncheckedException but not rethrown here, so
            // control passes through the finally block to the return of ___result.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is unchecked, so without this handler it would reach the Throwable
            // handler and be wrapped in a RemoteException; here it is only recorded on s.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any other failure, such as a RuntimeException or Error from preInvoke or the bean,
            // is recorded and rethrown as a RemoteException with the original as its cause. This
            // keeps the method within its throws clause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            // postInvoke runs on every path, including after a rethrow. It receives the same
            // number as preInvoke and the support object carrying any recorded exception.
            try
            {
                container.postInvoke(this,99,s);
            }
            finally
            {
                // The inner finally returns s to the container even when postInvoke itself throws,
                // so the support object borrowed at the top is given back once per call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no handler rethrew and postInvoke returned normally. The value is the
        // bean's result, or null if a RemoteException or EJBException was recorded.
        return ___result;
    } // getParticipatingTaskID
    /**
     * String overload using number 100. Besides the exceptions of the AIID overload it declares
     * IdWrongTypeException, which it records and rethrows like the others.
     */
    public com.ibm.task.api.TKIID getParticipatingTaskID(String arg0)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        com.ibm.task.api.TKIID ___result = null;
        try
        {
            // The String is stored without any check in this wrapper, so an IdWrongFormatException
            // for a malformed id can come only from the preInvoke or bean call below.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [1];
                args[0] = arg0;
            }
            // Uses 100 rather than 99, so the container can tell this overload apart from the AIID
            // one, even though both call a bean method of the same name.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,100,s,args);
            ___result = resolvedBean.getParticipatingTaskID(arg0);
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
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // This handler exists only in the String overload, matching the extra
            // IdWrongTypeException in its throws clause.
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // As in every method, the wrapped RemoteException carries the same fixed message, so
            // the cause is the only place the bean's actual failure can be found.
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                // Closes the call with the same number 100 that opened it in preInvoke.
                container.postInvoke(this,100,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getParticipatingTaskID
    /**
     * Takes no parameters and declares only RemoteException and EJBException, so there are no
     * checked-exception handlers. Every other bean failure ends up wrapped in a RemoteException.
     */
    public int[] getWorkListActions()
        throws
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        int[] ___result = null;
        try
        {
            // With no parameters there is nothing to copy, so when JACC needs arguments the
            // container gets an empty array rather than null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [0];
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,101,s,args);
            // ___result holds the bean's int array; it stays null if a recorded RemoteException or
            // EJBException ended the call early.
            ___result = resolvedBean.getWorkListActions();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,101,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getWorkListActions
    /**
     * The first of six getCustomProperty overloads, numbered 102 to 107. They are told apart by
     * the static type of the id (AIID, PIID, PTID or String) and by the argument count; this one
     * takes an AIID and a String.
     */
    public String getCustomProperty(com.ibm.bpe.api.AIID arg0, String arg1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both arguments are stored in parameter order, with the id at index 0 and the
                // String at index 1.
                args = new Object [2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // The bean overload is selected by the AIID static type, just as in the wrapper's own
            // signature.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,102,s,args);
            ___result = resolvedBean.getCustomProperty(arg0, arg1);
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Errors from the bean's property lookup that are not among the seven declared checked
            // exceptions reach here and leave as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,102,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * PIID overload with number 103. It does not declare EngineWrongKindException, so it has six
     * checked handlers instead of the seven in the AIID overload.
     */
    public String getCustomProperty(com.ibm.bpe.api.PIID arg0, String arg1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // Number 103 is passed here and again, unchanged, to postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,103,s,args);
            ___result = resolvedBean.getCustomProperty(arg0, arg1);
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                // Closing call for 103, run even if one of the handlers above rethrew.
                container.postInvoke(this,103,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * Three-argument PIID overload with number 104. It adds EngineAmbiguousActivityException and
     * EngineUnknownActivityException to the checked exceptions, nine in total, each recorded and
     * rethrown.
     */
    public String getCustomProperty(com.ibm.bpe.api.PIID arg0, String arg1, String arg2)
        throws
            com.ibm.bpe.api.EngineAmbiguousActivityException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineUnknownActivityException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three elements, one for each parameter, in the same order as the bean call below
                // receives them.
                args = new Object [3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,104,s,args);
            // Calls the bean's three-argument PIID overload; the two-argument one is a separate
            // method with its own number.
            ___result = resolvedBean.getCustomProperty(arg0, arg1, arg2);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
            // The two handlers added by this overload behave like the rest: the exception is
            // recorded on s and the original object is rethrown.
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,104,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * PTID overload with number 105. It declares EngineWrongKindException but not
     * EngineWrongStateException, so its set of checked exceptions differs from both the AIID and
     * the PIID overloads.
     */
    public String getCustomProperty(com.ibm.bpe.api.PTID arg0, String arg1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // For a PTID id the bean's PTID overload is chosen; a PTID will not reach the PIID
            // path unless the bean's own code does so.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,105,s,args);
            ___result = resolvedBean.getCustomProperty(arg0, arg1);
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,105,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * String id overload with number 106. Because the id is a plain String, it declares
     * IdWrongTypeException in addition to the AIID overload's exceptions, giving eight checked
     * handlers.
     */
    public String getCustomProperty(String arg0, String arg1)
        throws
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // Same protocol with 106; a null arg0 or arg1 is passed through to the bean unchanged,
            // because nothing in this wrapper checks it.
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,106,s,args);
            ___result = resolvedBean.getCustomProperty(arg0, arg1);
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
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Handler for the exception that only the String-id overloads declare.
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,106,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * Three-argument String overload with number 107. It has the longest exception list in this
     * class, eleven checked exceptions including InvalidLengthException, and each of them gets its
     * own record-and-rethrow handler.
     */
    public String getCustomProperty(String arg0, String arg1, String arg2)
        throws
            com.ibm.bpe.api.EngineAmbiguousActivityException,
            com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.EngineUnknownActivityException,
            com.ibm.bpe.api.EngineWrongKindException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.InvalidLengthException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With JACC arguments needed, a call such as ("a","b","c") gives args of length 3,
                // holding "a", "b" and "c" at indexes 0, 1 and 2.
                args = new Object [3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,107,s,args);
            ___result = resolvedBean.getCustomProperty(arg0, arg1, arg2);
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
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            // InvalidLengthException is declared only on this overload, so this is the only
            // handler for it in the class.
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                // Closing call for 107; the support object is still handed back in the finally
                // below if this throws.
                container.postInvoke(this,107,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getCustomProperty
    /**
     * Builds message text from a Locale, a String and an Object array through the bean, using
     * number 108. It declares three checked exceptions.
     */
    public String getMessageTextOfException(java.util.Locale arg0, String arg1, Object[] arg2)
        throws
            com.ibm.bpe.api.EngineParameterNullException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [3];
                args[0] = arg0;
                args[1] = arg1;
                // The Object array is stored as a single element, not spread out. args therefore
                // always has length 3, whatever the length of arg2, and arg2 itself may be null.
                args[2] = arg2;
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,108,s,args);
            // Arguments go to the bean in their original order, with the Locale first.
            ___result = resolvedBean.getMessageTextOfException(arg0, arg1, arg2);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,108,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    } // getMessageTextOfException
    /**
     * No-argument getStoredQueryNames with number 109. It declares WorkItemManagerException and
     * UnexpectedFailureException as its checked exceptions.
     */
    public String[] getStoredQueryNames()
        throws
            com.ibm.bpe.api.WorkItemManagerException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String[] ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array for JACC, as in getWorkListActions, since there are no parameters
                // to record.
                args = new Object [0];
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,109,s,args);
            ___result = resolvedBean.getStoredQueryNames();
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this,109,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's array, or null when a recorded RemoteException or EJBException ended
        // the call.
        return ___result;
    } // getStoredQueryNames
    /**
     * int overload with number 110. It declares InvalidParameterValueException instead of the
     * WorkItemManagerException of the no-argument form.
     */
    public String[] getStoredQueryNames(int arg0)
        throws
            com.ibm.bpe.api.InvalidParameterValueException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        Object [] args = null;
        String[] ___result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object [1];
                // The int must be boxed to fit in an Object array; for example, arg0 = 5 puts an
                // Integer holding 5 at args[0]. The bean call below still receives the primitive
                // int.
                args[0] = new Integer(arg0);
            }
            com.ibm.bpe.framework.BusinessFlowManagerBean resolvedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this,110,s,args);
            // Only the JACC copy is boxed; this call passes arg0 as an int straight to the bean.
            ___result = resolvedBean.getStoredQueryNames(arg0);
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
        }
        finally 
        {
            try
            {
                // Pairs with preInvoke(this,110,...) above; the two calls carry the same number.
                container.postInvoke(this,110,s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // As in the other methods, this return is reached only when nothing was rethrown and
        // postInvoke completed normally.
        return ___result;
    } // getStoredQueryNames
}
