/*
 * Remote wrapper for the install-service bean, whose five business methods each bracket one direct
 * call on the bean instance with the container's preInvoke and postInvoke. Every method runs the
 * same steps: borrow an EJSDeployedSupport, gather the arguments only if authorization needs them,
 * obtain the bean from preInvoke under a fixed method index, call it, record any exception on the
 * support object, then run postInvoke and hand the support object back. Each method has its own
 * index from 0 to 4 and passes that same index to both calls, which is how the container pairs
 * them.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88
        extends EJSWrapper
        implements BusinessFlowManagerInstallService
{

    public EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88()
            throws RemoteException
    {
    }

    public byte[] getGraphics(PTID ptId, String templateName, String templateOwner)
            throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException,
            InvalidParameterException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        // The support object borrowed here is returned in the innermost finally, so every path
        // that reaches the try gives it back.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        // The result stays null unless the bean call returns normally.
        byte[]
                byte0 = (byte[])null;
        try
        {
            // The argument array is built only when the container says its authorization check
            // needs the call's arguments; otherwise preInvoke receives null.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = ptId;
                args[1] = templateName;
                args[2] = templateOwner;
            }
            // preInvoke returns the bean instance for method index 0, and the same index is passed
            // to postInvoke below.
            BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 0, deployedSupport, args);
            byte0 = beanRef.getGraphics(ptId, templateName, templateOwner);
        }
        catch(EngineNotAuthorizedException ex)
        {
            // Declared business exceptions are recorded as checked on the support object and then
            // rethrown unchanged, so the client receives the bean's own exception.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidParameterException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            // RemoteException and EJBException are recorded as unchecked, which keeps them apart
            // from the business exceptions above.
            deployedSupport.setUncheckedException(ex);
        }
        catch(EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other throwable is recorded as unchecked and reaches the client as a
            // RemoteException, with the original kept as its cause.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke is wrapped in its own try so that putEJSDeployedSupport still runs even
            // if postInvoke throws.
            try
            {
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return byte0;
    }

    /**
     * This overload identifies the template by name, version and owner instead of a PTID; the flow
     * matches the PTID overload, but it uses method index 1.
     */
    public byte[] getGraphics(String templateName, String version, String templateOwner)
            throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidParameterException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        byte[]
                byte0 = (byte[])null;
        try
        {
            // As in the first overload, the three parameters are exposed for authorization only on
            // request, in declaration order.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = templateName;
                args[1] = version;
                args[2] = templateOwner;
            }
            // Index 1 belongs to this overload; the postInvoke call in finally must use the same
            // index.
            BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 1, deployedSupport, args);
            byte0 = beanRef.getGraphics(templateName, version, templateOwner);
        }
        catch(EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidParameterException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Unexpected throwables become a RemoteException, so callers only see declared types.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This call runs after the bean call and its exception bookkeeping, and before the
                // support object is returned.
                container.postInvoke(this, 1, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return byte0;
    }

    /**
     * This method installs templates from a definition and uses method index 2. Its four
     * parameters are exposed for authorization, and the bean's ProcessTemplateInstallResult is
     * returned once postInvoke has finished.
     */
    public ProcessTemplateInstallResult createProcessTemplates(String owner, String name, String description, ProcessTemplateDefinition ptd)
            throws RemoteException, EJBException, EngineNotAuthorizedException, UnexpectedFailureException, ProcessDeploymentException, ProcessException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        ProcessTemplateInstallResult
                _ret = (ProcessTemplateInstallResult)null;
        try
        {
            // For example, if JACC needs arguments, args becomes the four-element array owner,
            // name, description, ptd.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = owner;
                args[1] = name;
                args[2] = description;
                args[3] = ptd;
            }
            // The container supplies the bean instance for index 2; the cast relies on the bean
            // class configured for this wrapper.
            BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean) container.preInvoke(this, 2, deployedSupport, args);
            _ret = beanRef.createProcessTemplates(owner, name, description, ptd);
        } catch (RemoteException ex) {
            // The catch order differs from the getGraphics methods because RemoteException and
            // EJBException come first, but each exception type is still treated in the same way.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (EngineNotAuthorizedException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ProcessDeploymentException ex) {
            deployedSupport.setCheckedException(ex);
            // ProcessDeploymentException comes from the plugins package and is passed through like
            // the other declared checked exceptions.
            throw ex;
        } catch (ProcessException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            // Any throwable not listed above is recorded as unchecked and wrapped, with a fixed
            // message and the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // The index here must match the 2 passed to preInvoke.
                container.postInvoke(this, 2, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _ret;
    }

    /**
     * Deletes the template identified by a PTID, using method index 3; cascade is forwarded
     * unchanged to the bean.
     */
    public void deleteProcessTemplate(PTID ptId, boolean cascade)
            throws RemoteException, EJBException, EngineNotAuthorizedException, IdWrongFormatException, UnexpectedFailureException, ProcessException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = ptId;
                // The boolean is boxed because the argument array holds objects; with cascade true
                // the array holds ptId and a Boolean holding true.
                args[1] = new Boolean(cascade);
            }
            // Method index 3 is reserved for this overload and is repeated in postInvoke.
            BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 3, deployedSupport, args);
            beanRef.deleteProcessTemplate(ptId, cascade);
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(EngineNotAuthorizedException ex)
        {
            // Checked exceptions declared by this method are recorded and rethrown, so the bean's
            // failure reaches the client directly.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            // Anything undeclared is converted to a RemoteException after being recorded as
            // unchecked.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, deployedSupport);
            }
            finally
            {
                // The support object is returned even when postInvoke throws, because this call
                // sits in the inner finally.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Deletes a template by name, using method index 4, and it additionally declares
     * IdWrongTypeException, which it records and rethrows like the other checked exceptions.
     */
    public void deleteProcessTemplate(String templateName, boolean cascade)
            throws RemoteException, EJBException, EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, ProcessException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = templateName;
                // As in the PTID overload, cascade is boxed so that it fits the Object array
                // passed to preInvoke.
                args[1] = new Boolean(cascade);
            }
            // Index 4 is this method's identity for the container in both preInvoke and
            // postInvoke.
            BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 4, deployedSupport, args);
            beanRef.deleteProcessTemplate(templateName, cascade);
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch(EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            // IdWrongTypeException is handled here only because this name-based overload declares
            // it.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            // Unlisted throwables leave as a RemoteException whose cause is the original.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke receives the same index 4 and the support object that now records any
                // exception raised above.
                container.postInvoke(this, 4, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
