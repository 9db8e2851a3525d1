package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;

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

// This class is the generated stub for com.ibm.bpe.observer.ejb.AuditFacade.
// Its stub methods use the remote stub or the local servant object
// to call the remote AuditFacade EJB.
public class _AuditFacade_Stub extends Stub implements AuditFacade {
	
	/**
	 * Class variables
	 */
    static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    /**
     * Each Class field starts null and is filled on first use by the ternary checks below.
     * Concurrent callers may both resolve and assign it, which only stores the same Class twice.
     */
    static Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$query$HumanQueryDefinition;
    static Class class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition;

    /**
     * Implementation of the getHumans method. 
     * @param paramHumanQueryDefinition query properties
     * @return <code>ArrayList</code> with the query result
     * @throws AuditLogEJBException if the audit log bean reports an error
     */
    public ArrayList getHumans(HumanQueryDefinition paramHumanQueryDefinition)
        throws RemoteException, AuditLogEJBException
    {
      try
      {
        InputStream localInputStream = null;
        // Util.isLocal is true when the target servant lives in this ORB's process. In that case
        // no marshalling is done and the servant path further down is taken instead.
        if(!Util.isLocal(this))
            try
            {
                // The second argument true tells the ORB a reply is expected, so _invoke blocks
                // until the result or an exception arrives.
                OutputStream localOutputStream = (OutputStream)_request("getHumans", true);
                localOutputStream.write_value(paramHumanQueryDefinition, class$com$ibm$bpe$observer$model$query$HumanQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$HumanQueryDefinition = class$("com.ibm.bpe.observer.model.query.HumanQueryDefinition")) : class$com$ibm$bpe$observer$model$query$HumanQueryDefinition);
                try
                {
                    localInputStream = (InputStream)_invoke(localOutputStream);
                    return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                }
                catch(ApplicationException localApplicationException)
                {
                    localInputStream = (InputStream)localApplicationException.getInputStream();
                    String str = localInputStream.read_string();
                    // The first value on an application exception stream is the repository id.
                    // Only this exact id is mapped back to the declared AuditLogEJBException.
                    if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                        throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                    // Any other repository id is not a declared exception of this method, so it
                    // surfaces as UnexpectedException carrying the id as its message.
                    throw new UnexpectedException(str);
                }
                catch(RemarshalException localRemarshalException)
                {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The whole call is repeated from the start, with no
                    // limit on retries.
                    return getHumans(paramHumanQueryDefinition);
                }
                finally
                {
                    // The reply is released on every exit path. localInputStream is still null if
                    // _invoke failed before a reply was read.
                    _releaseReply(localInputStream);
                }
            }
            catch(SystemException localSystemException)
            {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // see only the exceptions the AuditFacade interface declares.
                throw Util.mapSystemException(localSystemException);
            }
        // This is the colocated path. preinvoke hands out the local servant and must be paired
        // with _servant_postinvoke.
        ServantObject localServantObject = _servant_preinvoke("getHumans", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        // A null servant means local dispatch is not possible right now. Calling again
        // re-evaluates isLocal and may go remote.
        if(localServantObject == null)
            return getHumans(paramHumanQueryDefinition);
        try 
        {
            // The argument is copied so the servant gets value semantics, as if it were remote.
            // Changes the bean makes to the query never reach the caller's object.
            HumanQueryDefinition humanQueryDefinition = (HumanQueryDefinition)Util.copyObject(paramHumanQueryDefinition, _orb());
            ArrayList arrayList = (ArrayList)((AuditFacade)localServantObject.servant).getHumans(humanQueryDefinition);
            // The result is copied too, so the caller cannot share or mutate objects that the
            // servant still holds.
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // The throwable is copied for the same isolation. Only AuditLogEJBException is
            // rethrown as is; everything else is wrapped by Util.wrapException into a
            // RemoteException form.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            // This runs after success or failure, balancing the preinvoke above.
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          // Every throwable not already returned or thrown above ends up here and is passed to
          // rethrow$, whose result is thrown.
          throw rethrow$(undeclared$);
      }
    }
    
    /**
     * Implementation of the getInstancesPerActivityAndState method. 
     * @param paramActivityInstanceQueryDefinition query properties
     * @return <code>ArrayList</code> with the query result
     * @throws AuditLogEJBException if the audit log bean reports an error
     */
    public ArrayList getInstancesPerActivityAndState(
    		ActivityInstanceQueryDefinition paramActivityInstanceQueryDefinition)
            throws RemoteException, AuditLogEJBException
	{
      try
      {
	    InputStream localInputStream = null;
	    if(!Util.isLocal(this))
        try
        {
            // The same remote and local protocol is used as in getHumans; only the operation name
            // and the argument type differ.
            OutputStream localOutputStream = (OutputStream)_request("getInstancesPerActivityAndState", true);
            localOutputStream.write_value(paramActivityInstanceQueryDefinition, class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition);
            try
            {
                localInputStream = (InputStream)_invoke(localOutputStream);
                return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
            }
            catch(ApplicationException localApplicationException)
            {
                localInputStream = (InputStream)localApplicationException.getInputStream();
                String str = localInputStream.read_string();
                // The repository id must match the server's id exactly, character for character.
                if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                throw new UnexpectedException(str);
            }
            catch(RemarshalException localRemarshalException)
            {
                // The request is re-sent after a RemarshalException, repeating without a bound.
                return getInstancesPerActivityAndState(paramActivityInstanceQueryDefinition);
            }
            finally
            {
                _releaseReply(localInputStream);
            }
        }
        catch(SystemException localSystemException)
        {
            throw Util.mapSystemException(localSystemException);
        }
	    ServantObject localServantObject = _servant_preinvoke("getInstancesPerActivityAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        // With no servant available, the call restarts and may take the remote path.
        if(localServantObject == null)
            return getInstancesPerActivityAndState(paramActivityInstanceQueryDefinition);
        try 
        {
            // The query is copied before the local bean sees it, to keep pass-by-value behaviour.
            ActivityInstanceQueryDefinition activityInstanceQueryDefinition = (ActivityInstanceQueryDefinition)Util.copyObject(paramActivityInstanceQueryDefinition, _orb());
        	ArrayList arrayList = (ArrayList)((AuditFacade)localServantObject.servant).getInstancesPerActivityAndState(activityInstanceQueryDefinition);
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // Non-declared throwables are wrapped so that only RemoteException or
            // AuditLogEJBException leave this method.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          throw rethrow$(undeclared$);
      }
    }
	
	/**
	 * Implementation of the getInstancesPerHumanAndState method. 
	 * @param paramHumanInstanceQueryDefinition query properties
	 * @return <code>ArrayList</code> with the query result
	 * @throws AuditLogEJBException if the audit log bean reports an error
	 */
	public ArrayList getInstancesPerHumanAndState(
			HumanInstanceQueryDefinition paramHumanInstanceQueryDefinition)
	        throws RemoteException, AuditLogEJBException
	{
      try
      {
	    InputStream localInputStream = null;
	    if(!Util.isLocal(this))
        try
        {
            // The operation name must match the name the server dispatches on, or the call fails
            // with a system exception.
            OutputStream localOutputStream = (OutputStream)_request("getInstancesPerHumanAndState", true);
            localOutputStream.write_value(paramHumanInstanceQueryDefinition, class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition")) : class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition);
            try
            {
                localInputStream = (InputStream)_invoke(localOutputStream);
                return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
            }
            catch(ApplicationException localApplicationException)
            {
                localInputStream = (InputStream)localApplicationException.getInputStream();
                String str = localInputStream.read_string();
                // Only this repository id is decoded as AuditLogEJBException; other ids become
                // UnexpectedException.
                if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                throw new UnexpectedException(str);
            }
            catch(RemarshalException localRemarshalException)
            {
                // The call is retried from scratch when the ORB requests remarshalling.
                return getInstancesPerHumanAndState(paramHumanInstanceQueryDefinition);
            }
            finally
            {
                _releaseReply(localInputStream);
            }
        }
        catch(SystemException localSystemException)
        {
            throw Util.mapSystemException(localSystemException);
        }
	    ServantObject localServantObject = _servant_preinvoke("getInstancesPerHumanAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        // A null servant sends the call through isLocal again instead of failing.
        if(localServantObject == null)
            return getInstancesPerHumanAndState(paramHumanInstanceQueryDefinition);
        try 
        {
        	// The argument is copied so that the colocated call behaves like a remote one.
        	HumanInstanceQueryDefinition humanInstanceQueryDefinition = (HumanInstanceQueryDefinition)Util.copyObject(paramHumanInstanceQueryDefinition, _orb());
        	ArrayList arrayList = (ArrayList)((AuditFacade)localServantObject.servant).getInstancesPerHumanAndState(humanInstanceQueryDefinition);
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // The copied throwable is checked against the declared exception type before any
            // wrapping.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          throw rethrow$(undeclared$);
      }
	}
}
