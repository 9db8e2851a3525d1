package com.ibm.bpe.observer.ejb;

public class _AuditFacade_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bpe.observer.ejb.AuditFacade {

  // -------------------------------------------------------
  // Implementation of interface:
  //    com.ibm.bpe.observer.ejb.AuditFacade
  // -------------------------------------------------------

  public com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean getAuditLogStatistics()
    throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuditLogStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade  != null ? class$com$ibm$bpe$observer$ejb$AuditFacade  : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
       // A null servant means the ORB declined a direct local call, so the method is invoked again
       // from the top instead of using the servant.
       if (_so == null) 
           return this.getAuditLogStatistics();
       try {
           com.ibm.bpe.observer.ejb.AuditFacade _servant = (com.ibm.bpe.observer.ejb.AuditFacade)_so.servant;
           // The result is copied through the ORB so a co-located caller gets value semantics, as
           // it would over the wire; changes to the returned bean do not reach the servant's
           // object.
           return (com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean)javax.rmi.CORBA.Util.copyObject(_servant.getAuditLogStatistics(), this._orb());
        } catch (java.lang.Throwable _exception) {
           // The exception is copied like any return value, so the caller never shares the
           // servant's exception object. Only the declared AuditLogEJBException is rethrown as it
           // is; everything else is wrapped by the ORB utility.
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());

           if (_exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) {
             throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_exCopy;
           }

           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           // Must pair with the preinvoke above on every exit path, including a thrown exception,
           // or the servant stays reserved by the ORB.
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("getAuditLogStatistics", true);
          // _is is set as soon as the reply is available so that the finally block can release it
          // even when decoding the value fails.
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          return (com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean) _is.read_value(class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean != null ? class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean : (class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean = class$("com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          // A user exception arrives as a repository id string followed by the marshalled value,
          // so the id has to be read and matched before the body can be decoded as an
          // AuditLogEJBException. Any other id is not declared by this method and is reported as
          // UnexpectedException carrying that id.
          if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_is.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }

       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // The ORB asks for the request to be marshalled again, for example after being
          // redirected to another target, so the whole call is repeated with the same argument.
          return getAuditLogStatistics();
       } finally {
          // _is is still null if the request failed before any reply arrived; the finally block
          // runs in that case as well.
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       // CORBA system errors are turned into RemoteException subclasses, matching the declared
       // throws clause.
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     // A last guard for anything not already thrown as a declared exception; rethrow$ decides how
     // it reaches the caller.
     throw rethrow$(undeclared$);
   }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
       if (_so == null) 
           return this.getEJBHome();
       try {
           javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
           return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_servant.getEJBHome(), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());
           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA.portable.InputStream _is = null;
       try {
          org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("_get_EJBHome", true);
          _is = (org.omg.CORBA.portable.InputStream)this._invoke(_os);
          // The home is a remote object reference, so it is read with read_Object and not as a
          // value type.
          return (javax.ejb.EJBHome) _is.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          // getEJBHome declares no application exception, so any user exception id is unexpected
          // here.
          throw new java.rmi.UnexpectedException(_id);
       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          return getEJBHome();
       } finally {
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  public java.util.ArrayList getEventsPerActInst(com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition actInstDetailsQueryDef)
    throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException, java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventsPerActInst", class$com$ibm$bpe$observer$ejb$AuditFacade  != null ? class$com$ibm$bpe$observer$ejb$AuditFacade  : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
       if (_so == null) 
           return this.getEventsPerActInst(actInstDetailsQueryDef);
       try {
           // The argument is copied before the servant sees it, so the servant cannot alter the
           // caller's query definition through a shared reference.
           com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition _act0 = (com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition)javax.rmi.CORBA.Util.copyObject(actInstDetailsQueryDef, this._orb());
           com.ibm.bpe.observer.ejb.AuditFacade _servant = (com.ibm.bpe.observer.ejb.AuditFacade)_so.servant;
           return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_servant.getEventsPerActInst(_act0), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());

           if (_exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) {
             throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_exCopy;
           }

           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEventsPerActInst", true);
          // The query definition is sent by value; the servant works on its own unmarshalled copy.
          _os.write_value(actInstDetailsQueryDef, class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")));
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          return (java.util.ArrayList) _is.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_is.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }

       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          return getEventsPerActInst(actInstDetailsQueryDef);
       } finally {
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
       if (_so == null) 
           return this.getHandle();
       try {
           javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
           return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_servant.getHandle(), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());
           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("_get_handle", true);
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          // A Handle is an abstract interface, so it may arrive either as an object reference or
          // as a value; read_abstract_interface accepts both.
          return (javax.ejb.Handle) _is.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          // getHandle declares no application exception, so any user exception id is reported as
          // unexpected.
          throw new java.rmi.UnexpectedException(_id);
       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          return getHandle();
       } finally {
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * These Class references are cached in static fields and filled on first use by the conditional
   * expressions in the methods. Concurrent first use at worst assigns the same class twice.
   */
  static java.lang.Class class$javax$ejb$EJBHome;
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$javax$ejb$Handle;
  static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition;
  static java.lang.Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
  static java.lang.Class class$com$ibm$bpe$observer$ejb$AuditFacade;
  static java.lang.Class class$java$util$ArrayList;
  static java.lang.Class class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean;
}
