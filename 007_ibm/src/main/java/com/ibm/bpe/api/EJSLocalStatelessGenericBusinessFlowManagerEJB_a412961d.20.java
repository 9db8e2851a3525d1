package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Local stateless wrapper for the business flow manager. Each method runs the call through the
 * container's pre-invoke and post-invoke steps and passes it on to the business flow manager bean.
 * The container reference comes from the inherited EJSLocalWrapper base class.
 */
/** @generated */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{


    /** @generated */
    public java.util.List getCustomProperties(java.lang.String processTemplateName) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=processTemplateName;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 173, s, args);
            _EJS_result = ejb.getCustomProperties(processTemplateName);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 173, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomProperties(java.lang.String processArchiveName, java.lang.String processTemplateName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[2];
                args[0]=processArchiveName;
                args[1]=processTemplateName;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 174, s, args);
            _EJS_result = ejb.getCustomProperties(processArchiveName, processTemplateName);


        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 174, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyInfo(int processOrActivity, java.lang.String processOrActivityTemplateName, java.lang.Integer authorizationTemplateId) throws InvalidParameterValueException, WorkItemManagerException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = new Integer(processOrActivity);
                args[1] = processOrActivityTemplateName;
                args[2] = authorizationTemplateId;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 175, s, args);
            _EJS_result = ejb.getCustomPropertyInfo(processOrActivity, processOrActivityTemplateName, authorizationTemplateId);


        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 175, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(AIID activityInstanceId) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=activityInstanceId;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 176, s, args);
            _EJS_result = ejb.getCustomPropertyNames(activityInstanceId);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 176, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(PIID ProcessInstanceId) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=ProcessInstanceId;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 177, s, args);
            _EJS_result = ejb.getCustomPropertyNames(ProcessInstanceId);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 177, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(PIID ProcessInstanceId, java.lang.String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[2];
                args[0]=ProcessInstanceId;
                args[1]=activityName;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 178, s, args);
            _EJS_result = ejb.getCustomPropertyNames(ProcessInstanceId, activityName);


        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 178, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(PTID ProcessTemplateId) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=ProcessTemplateId;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 179, s, args);
            _EJS_result = ejb.getCustomPropertyNames(ProcessTemplateId);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 179, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(java.lang.String processTemplateName) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=processTemplateName;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 180, s, args);
            _EJS_result = ejb.getCustomPropertyNames(processTemplateName);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 180, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getCustomPropertyNames(java.lang.String processArchiveName, java.lang.String processTemplateName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[2];
                args[0]=processArchiveName;
                args[1]=processTemplateName;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 181, s, args);
            _EJS_result = ejb.getCustomPropertyNames(processArchiveName, processTemplateName);


        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 181, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

    /** @generated */
    public java.util.List getFaultNames(AIID activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = null;
        Object[] args=(Object[])null;
        java.util.List _EJS_result=null;
        s = container.getEJSDeployedSupport(this);
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args=new java.lang.Object[1];
                args[0]=activityInstanceId;
            }

            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 182, s, args);
            _EJS_result = ejb.getFaultNames(activityInstanceId);


        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } 
        finally {
            try {
                container.postInvoke(this, 182, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
        return _EJS_result;
    }

}
