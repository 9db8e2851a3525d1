package com.ibm.bpe.observer.ejb;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * IIOP stub for the audit facade. Each query is sent to the remote bean, or, when the bean
 * is collocated, dispatched to the local servant with copied arguments and results.
 */
public class _AuditFacade_Stub extends javax.rmi.CORBA.Stub implements
    com.ibm.bpe.observer.ejb.AuditFacade {
  /**
   * Class objects are resolved lazily by name through class$ and cached here; a null field just
   * means not yet looked up, and a racing lookup only stores the same Class again.
   */
  static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
  static Class class$com$ibm$bpe$observer$ejb$AuditFacade;
  static Class class$java$util$ArrayList;
  static Class class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition;
  static Class class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition;
  static Class class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition;

  
  /**
   * Query for the activities of one process instance; the definition is sent by value and the
   * bean's ArrayList comes back by value on both paths.
   */
  public java.util.ArrayList
  getActivitiesPerProcInst(
      com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition definition)
      throws java.rmi.RemoteException, 
          com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        InputStream _in_ = null;
        try {
          // The second argument true asks the ORB for a reply; each query returns a list, so it
          // must wait for one.
          OutputStream _out_ = (OutputStream) _request(
              "getActivitiesPerProcInst", true);
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          // The first value in a user-exception reply is its repository id; it decides which type
          // is read next from the same stream.
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // A RemarshalException means the ORB wants the request sent again, often after a
          // location forward; the call restarts from the top, including the isLocal check, so it
          // may then take the collocated path.
          return getActivitiesPerProcInst(definition);
        }
        finally {
          // Runs on success, exception and remarshal alike; _in_ is still null if the failure came
          // before _invoke, which _releaseReply is given as is.
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        // ORB system exceptions are turned into the RemoteException family the interface declares,
        // so callers never see raw CORBA exceptions.
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivitiesPerProcInst",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      if (_so_ == null) {
        // A null servant means local dispatch is not possible right now; calling the method again
        // re-runs isLocal and may fall through to the remote path instead of failing.
        return getActivitiesPerProcInst(definition);
      }
      try {
        // The argument is copied so the servant sees the same by-value semantics as a remote
        // caller; changes the bean makes to it never reach the caller's object.
        com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = (java.util.ArrayList) ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivitiesPerProcInst(definitionCopy);
        // The result is copied too, so the caller and the bean never share the returned list or
        // its elements.
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        // The exception is copied for the same reason as the arguments; an AuditLogEJBException is
        // rethrown as the declared type, and anything else is wrapped by Util.wrapException into a
        // RemoteException or unchecked form.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        // Always pairs with _servant_preinvoke, whether the servant returned or threw; skipping it
        // would leave the local dispatch open.
        _servant_postinvoke(_so_);
      }
    }
  }

  
  /**
   * Same remote and collocated handling as getActivitiesPerProcInst, for per-state activity
   * statistics.
   */
  public java.util.ArrayList getActivitiesPerStateStatistics(
      com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition definition)
      throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException,
      java.rmi.RemoteException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        InputStream _in_ = null;
        try {
          OutputStream _out_ = (OutputStream) _request(
              "getActivitiesPerStateStatistics", true);
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // Remarshal restarts the whole call, as in getActivitiesPerProcInst.
          return getActivitiesPerStateStatistics(definition);
        }
        finally {
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivitiesPerStateStatistics",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      if (_so_ == null) {
        // No servant available; retry through the full dispatch, as in getActivitiesPerProcInst.
        return getActivitiesPerStateStatistics(definition);
      }
      try {
        com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = (java.util.ArrayList) ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivitiesPerStateStatistics(definitionCopy);
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(_so_);
      }
    }
  }

  
  /**
   * Same remote and collocated handling as getActivitiesPerProcInst, for activity instance
   * statistics grouped by period.
   */
  public java.util.ArrayList getActivityInstancesByPeriodStatistics(
      com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition definition)
      throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException,
      java.rmi.RemoteException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        InputStream _in_ = null;
        try {
          OutputStream _out_ = (OutputStream) _request(
              "getActivityInstancesByPeriodStatistics", true);
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // Remarshal restarts the whole call, as in getActivitiesPerProcInst.
          return getActivityInstancesByPeriodStatistics(definition);
        }
        finally {
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivityInstancesByPeriodStatistics",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      if (_so_ == null) {
        // No servant available; retry through the full dispatch, as in getActivitiesPerProcInst.
        return getActivityInstancesByPeriodStatistics(definition);
      }
      try {
        com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = (java.util.ArrayList) ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivityInstancesByPeriodStatistics(definitionCopy);
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(_so_);
      }
    }
  }
}
