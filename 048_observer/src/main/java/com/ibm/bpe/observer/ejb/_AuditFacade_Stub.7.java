package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for AuditFacade. Each method either dispatches to a local servant with ORB value
 * copies, or marshals a remote request. Both paths surface AuditLogEJBException unchanged and
 * other failures as RemoteException.
 */
public class _AuditFacade_Stub extends Stub
    implements AuditFacade
{

    /**
     * Returns the details bean for the query; the argument is never shared with the server object.
     */
    public ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition definition)
        throws RemoteException, AuditLogEJBException
    {
        try
        {
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcInstDetails", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                // A null servant means local dispatch is not available for this call; calling the
                // method again repeats the isLocal check and may then take the remote path.
                if(servantObject == null)
                    return getProcInstDetails(definition);
                ProcessInstanceBean bean;
                try
                {
                    // The argument is copied before the local servant sees it, giving
                    // pass-by-value semantics even in the same JVM, so the servant's changes
                    // cannot leak back to the caller's object.
                    ProcessInstanceDetailsQueryDefinition definitionCopy = (ProcessInstanceDetailsQueryDefinition)Util.copyObject(definition, _orb());
                    ProcessInstanceBean servantResult = ((AuditFacade)servantObject.servant).getProcInstDetails(definitionCopy);
                    // The result is copied too, so the caller and servant never share the returned
                    // bean.
                    bean = (ProcessInstanceBean)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied through the ORB like any other result, so the caller
                    // never shares an object with the servant; only AuditLogEJBException is
                    // rethrown as-is, anything else is wrapped as a remote-style exception.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Must pair with the _servant_preinvoke call on every path, success or
                    // failure, or the local dispatch is left open.
                    _servant_postinvoke(servantObject);
                }
                return bean;
            }
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getProcInstDetails", true);
                    // The argument is marshalled as a value of its declared class; the class is
                    // looked up once and cached in the static field.
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    // The reply is read as a value of the declared return type; a mismatch fails
                    // with a ClassCastException inside this try.
                    ProcessInstanceBean received = (ProcessInstanceBean)in.read_value(class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean != null ? class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean : (class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean = class$("com.ibm.bpe.observer.model.beans.ProcessInstanceBean")));
                    ProcessInstanceBean result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ProcessInstanceBean retried = getProcInstDetails(definition);
                    // A remarshal request restarts the whole call from the top, including the
                    // isLocal check, rather than resending the same stream.
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        // The IDL repository id read above names the exception type; only this one
                        // maps to the checked AuditLogEJBException, and the value must be read
                        // from the same reply stream before it is released.
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        throw auditException;
                    } else
                    {
                        // Any repository id not declared by this interface surfaces as
                        // UnexpectedException carrying that id, so callers still see a
                        // RemoteException.
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    // Runs on every exit path, including normal return and thrown exceptions; in
                    // stays null when the request failed before a reply arrived, and the reply is
                    // released either way.
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                // CORBA system exceptions are mapped to their RemoteException equivalents so
                // callers only deal with the declared Java exceptions.
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            // Last outer handler: rethrow$ turns anything not already handled into a throwable
            // allowed by this method's throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same local and remote dispatch as getProcInstDetails, returning the statistics list for the
     * period query.
     */
    public ArrayList getProcessInstancesByPeriodStatistics(ProcessInstanceByPeriodStatisticsQueryDefinition definition)
        throws AuditLogEJBException, RemoteException
    {
        try
        {
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcessInstancesByPeriodStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                if(servantObject == null)
                    return getProcessInstancesByPeriodStatistics(definition);
                ArrayList list;
                try
                {
                    // Copied for pass-by-value semantics, as in getProcInstDetails.
                    ProcessInstanceByPeriodStatisticsQueryDefinition definitionCopy = (ProcessInstanceByPeriodStatisticsQueryDefinition)Util.copyObject(definition, _orb());
                    ArrayList servantResult = ((AuditFacade)servantObject.servant).getProcessInstancesByPeriodStatistics(definitionCopy);
                    list = (ArrayList)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // Only the declared exception passes through unwrapped.
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
                return list;
            }
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getProcessInstancesByPeriodStatistics", true);
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    ArrayList received = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ArrayList retried = getProcessInstancesByPeriodStatistics(definition);
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    // Same exception id mapping as in getProcInstDetails.
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        throw auditException;
                    } else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same dispatch pattern, returning the installed-process list for the template query.
     */
    public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition definition)
        throws RemoteException, AuditLogEJBException
    {
        try
        {
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcessesInstalled", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                if(servantObject == null)
                    return getProcessesInstalled(definition);
                ArrayList list;
                try
                {
                    ProcessTemplateQueryDefinition definitionCopy = (ProcessTemplateQueryDefinition)Util.copyObject(definition, _orb());
                    ArrayList servantResult = ((AuditFacade)servantObject.servant).getProcessesInstalled(definitionCopy);
                    list = (ArrayList)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
                return list;
            }
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getProcessesInstalled", true);
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    ArrayList received = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ArrayList retried = getProcessesInstalled(definition);
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    // Same exception id mapping as in getProcInstDetails.
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        throw auditException;
                    } else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached class objects, filled lazily on first use by the class$ lookups in the methods above.
     */
    static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    static Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean;
}
