package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper for HumanTaskManager. Each method brackets one call to HumanTaskManagerBean with
 * container.preInvoke and container.postInvoke, and both calls use the same per-method number.
 * Checked exceptions from the bean reach the caller unchanged. Any other Throwable reaches the
 * caller wrapped in a RemoteException.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSWrapper implements com.ibm.task.api.HumanTaskManager
{
    
    /**
     * Returns the bean's list of binary custom property names for the given String id. It declares
     * IdWrongTypeException like the other String overloads. Its method number is 116.
     */
    public List getBinaryCustomPropertyNames(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Taken before the try so that the finally block always has an instance to hand back. If
        // this call throws, nothing has been taken and nothing needs returning.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the call's arguments, so preInvoke receives null on the
        // common path.
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            // The argument array is built only when the container needs the arguments for an
            // authorization check. Any new parameter must be copied in here in declaration order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 116 identifies this method to the container and must equal the number passed to
            // postInvoke below. Reusing another method's number would make the container treat the
            // call as that method.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 116, s, args);
            result = (List)(List) beanRef.getBinaryCustomPropertyNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            // Recording the exception on s before rethrowing lets postInvoke, which receives s,
            // know how the call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // This catch must stay after the specific catches. Anything not declared by the
            // interface, such as a RuntimeException or Error from the bean, ends here.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so remote callers see only a declared
            // type but can still reach the underlying failure.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every path, including after a checked exception has been
            // rethrown, so each preInvoke is always matched.
            try
            {
                container.postInvoke(this, 116, s);
            }
            finally
            {
                // The nested finally hands s back even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Starts as null, and the bean's list is returned exactly as the bean produced it.
        return result;
    } // getBinaryCustomPropertyNames
    
    /**
     * Overload for ESIID. It has its own method number, 117, distinct from the String, ESTID,
     * TKIID and TKTID forms.
     */
    public List getCustomProperties(com.ibm.task.api.ESIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 117 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 117, s, args);
            result = (List)(List) beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 117, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for ESTID, method number 118.
     */
    public List getCustomProperties(com.ibm.task.api.ESTID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 118 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 118, s, args);
            result = (List)(List) beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 118, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for TKIID, method number 119.
     */
    public List getCustomProperties(com.ibm.task.api.TKIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 119 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 119, s, args);
            result = (List)(List) beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 119, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for TKTID, method number 120.
     */
    public List getCustomProperties(com.ibm.task.api.TKTID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 120 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 120, s, args);
            result = (List)(List) beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 120, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * The String form also declares IdWrongTypeException, which the typed-ID overloads do not. The
     * text is passed to the bean as is, and the bean decides its kind. This method's number is
     * 121.
     */
    public List getCustomProperties(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 121 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 121, s, args);
            result = (List)(List) beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 121, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for ESIID, method number 122. It declares the same checked exceptions as
     * getCustomProperties(ESIID), listed in a different order.
     */
    public List getCustomPropertyNames(com.ibm.task.api.ESIID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 122 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 122, s, args);
            result = (List)(List) beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 122, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for ESTID, method number 123.
     */
    public List getCustomPropertyNames(com.ibm.task.api.ESTID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 123 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 123, s, args);
            result = (List)(List) beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 123, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for TKIID, method number 124.
     */
    public List getCustomPropertyNames(com.ibm.task.api.TKIID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 124 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 124, s, args);
            result = (List)(List) beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 124, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for TKTID, method number 125.
     */
    public List getCustomPropertyNames(com.ibm.task.api.TKTID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 125 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 125, s, args);
            result = (List)(List) beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 125, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * String form, method number 126. Like the other String overloads, it adds
     * IdWrongTypeException to the declared exceptions.
     */
    public List getCustomPropertyNames(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 126 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 126, s, args);
            result = (List)(List) beanRef.getCustomPropertyNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 126, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Takes only a TKIID. Besides the usual ID and authorization exceptions, it passes
     * WrongKindException and WrongStateException through unchanged, so callers can tell those
     * outcomes apart. Its method number is 127.
     */
    public List getFaultNames(com.ibm.task.api.TKIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 127 must match the postInvoke call below. It is the highest number used in this
            // wrapper, so a new method must not reuse 116 to 127.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 127, s, args);
            result = (List)(List) beanRef.getFaultNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 127, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getFaultNames
    
}
