/*
 * Relays each remote call of the business flow manager interface to a bean instance that the
 * container supplies, and hands the result back. Every method runs the same sequence. It takes an
 * EJSDeployedSupport from the container and packs the arguments into an Object array only when the
 * container says its JACC check needs them. It then calls preInvoke with the method's fixed index
 * to get the bean, delegates to the bean method of the same name, and calls postInvoke before
 * returning the support object. Declared checked exceptions are recorded on the support object and
 * rethrown as they are, and any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. The support object is the only per-call state, and `container` is inherited
 * from EJSWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;

import javax.ejb.EJBException;

/**
 * EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d is the EJB remote interface wrapper class
 * for BusinessFlowManager.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends com.ibm.ejs.container.EJSWrapper
    implements BusinessFlowManager
{

//-------
// Begin Methods
//-------
//----------------
// query
//---------------- 
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String parm1, java.lang.String parm2, java.lang.String parm3, java.lang.Integer parm4, java.util.TimeZone parm5)
  throws com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // method index used by the container
    final int _mthID = 87;
    // Gets the per-call support object before the try. It passes through preInvoke, the exception
    // recorders and postInvoke, and putEJSDeployedSupport in the finally block hands it back on
    // every path that gets past this line.
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Starts as null and is set only when the bean call returns normally. The method returns
    // whatever it holds once the finally block completes.
    com.ibm.bpe.api.QueryResultSet retVal = null;
     
    // Stays null unless the container asks for the arguments. In that case preInvoke gets null
    // instead of an array.
    Object[] _params = null;

    try {
      // Arguments are copied only when the container reports that its JACC authorization check
      // needs them, so no array is allocated on calls where it does not.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[5 ];
        // Slots follow the parameter order of the interface method, from index 0 for parm1 to
        // index 4 for parm5. Reordering them would show the authorization check different values
        // in each position.
        _params[ 0] = parm1;
        _params[ 1] = parm2;
        _params[ 2] = parm3;
        _params[ 3] = parm4;
        _params[ 4] = parm5;
      }
      // preInvoke gets the wrapper, index 87, the support object and the optional arguments, and
      // returns the bean to delegate to. It sits inside the try, so anything it throws takes the
      // same catch and finally path as a failure in the bean.
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Passes the five arguments through in the order received, including any nulls.
      retVal = _EJB.query(parm1, parm2, parm3, parm4, parm5);
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      // A declared checked exception is recorded with setCheckedException and then rethrown as the
      // same instance, so the client receives exactly the declared type.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      // Any Throwable not matched by an earlier clause, such as a RuntimeException or an Error
      // from the bean or from preInvoke, is recorded as unchecked. It is then wrapped in a
      // RemoteException with a fixed message, and the original is kept as its cause.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        // Runs after success and after every exception path. It must get the same index as
        // preInvoke, here 87.
        container.postInvoke(this, _mthID, s);
      } finally {
        // The inner finally returns the support object even when postInvoke throws. The object is
        // handed back only after postInvoke has received it, because it is an argument to that
        // call.
        container.putEJSDeployedSupport( s);
      } 
    } 
    // Reached after a normal bean return, with the bean's result.
    return retVal;
  } 

//----------------
// queryAll
//---------------- 
    public com.ibm.bpe.api.QueryResultSet queryAll(java.lang.String parm1, java.lang.String parm2, java.lang.String parm3, java.lang.Integer parm4, java.lang.Integer parm5, java.util.TimeZone parm6)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.EngineParameterNullException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 88, one above query. Each method keeps its own value, from 87 to 98 in declaration
    // order, and preInvoke and postInvoke must both see the same one.
    final int _mthID = 88;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.QueryResultSet retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Six parameters give six slots. The two Integer arguments go in as the objects passed,
        // which may be null.
        _params = (Object[]) new Object[6 ];
        _params[ 0] = parm1;
        _params[ 1] = parm2;
        _params[ 2] = parm3;
        _params[ 3] = parm4;
        _params[ 4] = parm5;
        _params[ 5] = parm6;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Delegates with both Integer values and the TimeZone in the same positions as received.
      retVal = _EJB.queryAll(parm1, parm2, parm3, parm4, parm5, parm6);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Relays four checked types, two more than query, each with the same record-then-rethrow
      // step. A new exception declared on the interface needs its own clause here; without one it
      // would fall into the Throwable clause and reach the client wrapped in a RemoteException.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      // Same wrapping as in query. Only the cause differs from call to call; the message text is
      // fixed.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        // Gets index 88 again, matching the preInvoke call above.
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getStoredQuery
//---------------- 
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(int parm1, java.lang.String parm2)
  throws com.ibm.bpe.api.EngineParameterNullException,
         com.ibm.bpe.api.InvalidParameterValueException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 89 belongs to the overload taking an int and a String. The other two getStoredQuery
    // overloads use 90 and 91, so the container can tell the three apart even though they share a
    // name.
    final int _mthID = 89;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.StoredQueryData retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[2 ];
        // The int is boxed because the array holds only objects. For parm1 = 5, slot 0 holds
        // Integer 5, while the bean below still receives the primitive 5.
        _params[ 0] = new Integer( parm1);
        _params[ 1] = parm2;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // The static types int and String select the bean's matching overload at compile time.
      retVal = _EJB.getStoredQuery(parm1, parm2);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
      // Of the three getStoredQuery overloads, only this one declares
      // InvalidParameterValueException, so only this one relays it.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    // Returns the StoredQueryData from the bean, or null if the bean returned null.
    return retVal;
  } 

//----------------
// getStoredQuery
//---------------- 
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String parm1)
  throws com.ibm.bpe.api.EngineParameterNullException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 90, for the overload taking a single String.
    final int _mthID = 90;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.StoredQueryData retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        // One parameter gives a one-element array with parm1 at index 0.
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // A String argument resolves to the bean's one-argument overload.
      retVal = _EJB.getStoredQuery(parm1);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      // Relays three checked types. Unlike the two-String overload, this one does not relay
      // EngineNotAuthorizedException.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getStoredQuery
//---------------- 
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String parm1, java.lang.String parm2)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.EngineParameterNullException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 91, for the overload taking two Strings.
    final int _mthID = 91;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.StoredQueryData retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[2 ];
        _params[ 0] = parm1;
        // Both Strings keep their positions, so slot 0 is parm1 and slot 1 is parm2, unlike the
        // int-and-String overload, whose slot 0 holds a boxed Integer.
        _params[ 1] = parm2;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Because parm1 is a String, Java binds this to the bean's two-String overload, not to the
      // int-and-String one used at index 89.
      retVal = _EJB.getStoredQuery(parm1, parm2);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Besides the types relayed by the single-String overload, this one also relays
      // EngineNotAuthorizedException.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getAllWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.AIID parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 92. The three getAllWorkItems overloads use 92, 93 and 94 for AIID, PIID and String
    // identifiers.
    final int _mthID = 92;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Holds the bean's array result. If the bean returns null, the caller also receives null.
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        // The typed identifier object itself goes into the array, not a string form of it.
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // The AIID parameter type selects the bean overload taking an AIID.
      retVal = _EJB.getAllWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Six checked types are relayed here. Each clause records the exception and rethrows it, so
      // their order only decides which clause runs first.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getAllWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.PIID parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 93, for the PIID overload.
    final int _mthID = 93;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        // As in the AIID overload, the identifier object is stored as it was passed.
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // The static type PIID binds this to the bean's PIID overload.
      retVal = _EJB.getAllWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      // Anything outside the six declared types reaches the caller as a RemoteException whose
      // cause is the original throwable.
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getAllWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(java.lang.String parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.IdWrongTypeException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 94, for the overload that takes the identifier as a String.
    final int _mthID = 94;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // The String parameter selects the bean's String overload. The identifier arrives untyped,
      // unlike the AIID and PIID variants.
      retVal = _EJB.getAllWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      // Only the String-identifier overloads of getAllWorkItems and getWorkItems declare
      // IdWrongTypeException, so only they relay it.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    // Returns the bean's WorkItemData array after postInvoke and the return of the support object
    // have both finished.
    return retVal;
  } 

//----------------
// getWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 95. The getWorkItems overloads mirror getAllWorkItems, using 95, 96 and 97 for AIID,
    // PIID and String, with the same exception lists.
    final int _mthID = 95;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Delegates to getWorkItems, not getAllWorkItems. Only the bean method and the index differ
      // from the getAllWorkItems AIID variant.
      retVal = _EJB.getWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Relays the same six checked types as getAllWorkItems with an AIID, each recorded on the
      // support object before being rethrown.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.PIID parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 96, for the PIID overload.
    final int _mthID = 96;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // The PIID static type binds this to the bean's PIID overload of getWorkItems.
      retVal = _EJB.getWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        // Runs even if postInvoke throws, so the support object is always handed back before the
        // method ends.
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getWorkItems
//---------------- 
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(java.lang.String parm1)
  throws com.ibm.bpe.api.EngineNotAuthorizedException,
         com.ibm.bpe.api.IdWrongFormatException,
         com.ibm.bpe.api.IdWrongTypeException,
         com.ibm.bpe.api.ObjectDoesNotExistException,
         com.ibm.bpe.api.UserRegistryException,
         com.ibm.bpe.api.WorkItemManagerException,
         com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 97, for the String-identifier overload of getWorkItems.
    final int _mthID = 97;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkItemData[] retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Passes the identifier String through unchanged.
      retVal = _EJB.getWorkItems(parm1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      // As in the String overload of getAllWorkItems, IdWrongTypeException is relayed here
      // alongside the six types shared with the typed overloads.
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    return retVal;
  } 

//----------------
// getWorkList
//---------------- 
    public com.ibm.bpe.api.WorkListData getWorkList(java.lang.String parm1)
  throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // Index 98, the highest in this range.
    final int _mthID = 98;
    final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    com.ibm.bpe.api.WorkListData retVal = null;
     
    Object[] _params = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _params = (Object[]) new Object[1 ];
        _params[ 0] = parm1;
      }
      BusinessFlowManagerBean _EJB = (BusinessFlowManagerBean) (Object) container.preInvoke(this, _mthID, s, _params);
      // Passes the single String through and returns the bean's WorkListData.
      retVal = _EJB.getWorkList(parm1);
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      // Only one checked type is declared. Any other Throwable raised in the try, apart from
      // RemoteException and EJBException, goes through the Throwable clause and reaches the caller
      // wrapped in a RemoteException.
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) { 
      s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) { 
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception",  ex);
    } finally {
      try {
        // The matching postInvoke for index 98. It runs whether or not getWorkList returned
        // normally.
        container.postInvoke(this, _mthID, s);
      } finally {
        container.putEJSDeployedSupport( s);
      } 
    } 
    // Returns null unless the bean call above completed and assigned a result.
    return retVal;
  } 

//-----
// End Methods
//----- 


}
