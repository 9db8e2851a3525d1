package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for AuditFacade. Each method sends the call through the ORB when the target
 * is remote, or calls the servant directly when it lives in the same process, copying values so
 * both paths behave alike.
 */
public class _AuditFacade_Stub extends Stub implements AuditFacade
{
    /**
     * Class objects are looked up lazily on first use and cached in these fields; a race only
     * causes a repeated lookup of the same class.
     */
    static Class class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean;
    static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    static Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static Class class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition;
    static Class class$java$util$ArrayList;
    static Class class$java$lang$String;
    static Class class$com$ibm$bpe$observer$model$beans$ResultSetBean;
    
    public ResultSetBean executeQueryText(String queryDefName, String queryText) throws RemoteException, AuditLogEJBException
    {
        // isLocal decides between marshalling the call over IIOP and the in-process shortcut
        // below.
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The true flag asks for a reply, since the method returns a value or may
                    // throw.
                    OutputStream out = (OutputStream)this._request("executeQueryText",true);
                    // Arguments must be written in the same order the skeleton reads them:
                    // queryDefName first, then queryText.
                    out.write_value(queryDefName, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    out.write_value(queryText, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (InputStream)this._invoke(out);
                    ResultSetBean $result = (ResultSetBean)in.read_value((class$com$ibm$bpe$observer$model$beans$ResultSetBean == null) ? (class$com$ibm$bpe$observer$model$beans$ResultSetBean = class$("com.ibm.bpe.observer.model.beans.ResultSetBean")) : class$com$ibm$bpe$observer$model$beans$ResultSetBean);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    // The reply stream of an ApplicationException starts with the exception's
                    // repository id string, so it must be read before the exception value.
                    String _id = in.read_string();
                    // The repository id read first tells which declared exception follows in the
                    // stream; any id other than this one is not declared by the method and becomes
                    // an UnexpectedException.
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ResultSetBean $result = this.executeQueryText(queryDefName, queryText);
                    return $result;
                }
                finally
                {
                    // Releases the reply stream in every case; in is still null if the request
                    // failed before _invoke returned, and the ORB accepts that.
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions are mapped to the matching java.rmi exception so callers
                // only see the RMI exceptions the interface declares.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Asks the ORB for the local servant; a successful call must always be matched by
            // _servant_postinvoke in the finally block.
            ServantObject so = _servant_preinvoke("executeQueryText",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            // A null servant means the object can no longer be served in this process; calling
            // again re-checks isLocal, so the call may then go remote.
            if (so == null)
            {
                // No local servant available, retry the call
                ResultSetBean $result = this.executeQueryText(queryDefName, queryText);
                return $result;
            }
            else
            {
                try
                {
                    // Unlike the other two methods, the arguments are passed uncopied here; both
                    // are Strings, which are immutable, so sharing them is harmless.
                    ResultSetBean $result = ((AuditFacade)so.servant).executeQueryText(queryDefName, queryText);
                    // The servant's result is copied through the ORB so the caller gets by-value
                    // semantics, as over a remote call; without it caller and servant would share
                    // one mutable bean.
                    $result = (ResultSetBean)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    // The exception is copied too, so the caller never holds an object the servant
                    // can still reach; only the checked AuditLogEJBException is rethrown as is.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        // Any other throwable, including runtime errors from the servant, is
                        // wrapped into a RemoteException or error, as a remote caller would see
                        // it.
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    // Must run on every path, including thrown exceptions, to pair with
                    // _servant_preinvoke and release the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    
    public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition queryDef) throws AuditLogEJBException, RemoteException
    {
        // isLocal decides between marshalling the call over IIOP and the in-process shortcut
        // below.
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request("getActInstDetails",true);
                    out.write_value(queryDef, (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition == null) ? (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition);
                    in = (InputStream)this._invoke(out);
                    ActivityInstanceBean $result = (ActivityInstanceBean)in.read_value((class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean == null) ? (class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean = class$("com.ibm.bpe.observer.model.beans.ActivityInstanceBean")) : class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ActivityInstanceBean $result = this.getActInstDetails(queryDef);
                    return $result;
                }
                finally
                {
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("getActInstDetails",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            // A null servant means the object can no longer be served in this process; calling
            // again re-checks isLocal, so the call may then go remote.
            if (so == null)
            {
                // No local servant available, retry the call
                ActivityInstanceBean $result = this.getActInstDetails(queryDef);
                return $result;
            }
            else
            {
                try
                {
                    // The argument is copied before the local call so the servant cannot change
                    // the caller's query object, matching what a remote call would do.
                    ActivityInstanceBean $result = ((AuditFacade)so.servant).getActInstDetails((com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition) Util.copyObject(queryDef, _orb()));
                    $result = (ActivityInstanceBean)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    
    public ArrayList getActivities(ActivityQueryDefinition queryDef) throws RemoteException, AuditLogEJBException
    {
        // isLocal decides between marshalling the call over IIOP and the in-process shortcut
        // below.
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request("getActivities",true);
                    out.write_value(queryDef, (class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition == null) ? (class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition);
                    in = (InputStream)this._invoke(out);
                    // The result is read as a plain ArrayList; its element types are whatever the
                    // server put in it.
                    ArrayList $result = (ArrayList)in.read_value((class$java$util$ArrayList == null) ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ArrayList $result = this.getActivities(queryDef);
                    return $result;
                }
                finally
                {
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("getActivities",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            // A null servant means the object can no longer be served in this process; calling
            // again re-checks isLocal, so the call may then go remote.
            if (so == null)
            {
                // No local servant available, retry the call
                ArrayList $result = this.getActivities(queryDef);
                return $result;
            }
            else
            {
                try
                {
                    // The argument is copied before the local call so the servant cannot change
                    // the caller's query object, matching what a remote call would do.
                    ArrayList $result = ((AuditFacade)so.servant).getActivities((com.ibm.bpe.observer.model.query.ActivityQueryDefinition) Util.copyObject(queryDef, _orb()));
                    $result = (ArrayList)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    
}
