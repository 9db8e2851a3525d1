/*
 * Exposes business flow operations to local callers by running each call through the EJB container
 * around a bean instance the container supplies. Every method follows one sequence. It borrows an
 * EJSDeployedSupport from the container and packs the arguments only when the container asks for
 * them. It calls preInvoke with a fixed method index to get the BusinessFlowManagerBean, delegates
 * to the bean method of the same signature, then runs postInvoke with the same index and hands the
 * support object back. Declared checked exceptions are recorded on the support object and
 * rethrown, while every other throwable is only passed to setUncheckedLocalException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Each public method serves one operation of LocalBusinessFlowManager and owns a distinct integer
 * index, 20 through 29 here. Within a method the index given to preInvoke and to postInvoke is the
 * same literal, so both must be kept equal when a method is edited or added.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  
  /**
   * Claims the work item named by workItemID by delegating to the bean's claim under index 20. The
   * bean's result is held as Object and cast to ClientObjectWrapper only at the end.
   */
  public ClientObjectWrapper claim(String workItemID)
    throws EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    // The support object is fetched before the try block so that the outer finally block can
    // always return it with putEJSDeployedSupport, however the call ends.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    // Stays null unless the container requests the arguments, in which case preInvoke simply
    // receives null instead of an array.
    Object[] _EJS_parm0 = (Object[])null;
    // Remains null if the bean call never completes, so the final cast yields null in that case.
    Object _EJS_res0 = null;
    try
    {
      // The array is allocated only when the container reports that its authorization check needs
      // the call's arguments. For claim it has exactly one slot, holding workItemID.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_parm0 = new Object[1];
        _EJS_parm0[0] = workItemID;
      }
      // preInvoke returns the bean instance to call. If preInvoke throws, the bean is never
      // reached, and control moves straight to the matching catch clause and then the finally
      // block.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 20, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.claim(workItemID);
    }
    catch (EngineCannotCreateWorkItemException _EJS_e) {
      // Each declared checked exception is recorded on the support object before being rethrown
      // unchanged. The record is therefore in place when the finally block calls postInvoke.
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongKindException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongStateException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongTypeException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (InvalidLengthException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (WorkItemManagerException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      // EJBException and RemoteException are not rethrown here; they are handed to
      // setUncheckedLocalException, so whether the caller sees an exception depends on that call.
      // If it returns normally, execution passes the finally block and returns the still-null
      // result.
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      // This clause must stay last, because Java rejects a catch for a subtype placed after one
      // for its supertype. It takes every runtime exception or error not matched above.
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Runs after a normal return, after a rethrown checked exception and after a recorded
        // unchecked failure alike, using the same index 20 as preInvoke.
        container.postInvoke(this, 20, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        // A RemoteException from postInvoke is recorded as an unchecked failure instead of
        // escaping from the finally block directly.
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        // The nested finally block hands the support object back even when postInvoke throws
        // something other than RemoteException.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Reached only when no exception propagated; a null result also passes the cast.
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Builds a message for an activity identified by an AIID and a template name, delegating under
   * index 21.
   */
  public ClientObjectWrapper createMessage(AIID activityID, String templateName)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Arguments go into the array in declaration order: slot 0 holds activityID and slot 1
        // holds templateName.
        _EJS_parm0 = new Object[2];
        _EJS_parm0[0] = activityID;
        _EJS_parm0[1] = templateName;
      }
      // Each createMessage overload uses its own index, 21 through 27, so an overload is told
      // apart by number rather than by name.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 21, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(activityID, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      // Only the five checked exceptions this overload declares are recorded and rethrown; any
      // other throwable falls to the unchecked clauses below.
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongKindException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Must remain 21 to match the preInvoke call of this overload.
        container.postInvoke(this, 21, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Same flow for a template ID of type EHTID under index 22. Its throws list has four checked
   * exceptions and no EngineWrongKindException, and the catch clauses mirror exactly that list.
   */
  public ClientObjectWrapper createMessage(EHTID hierarchicalTemplateID, String templateName)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Two slots again, with hierarchicalTemplateID first and templateName second.
        _EJS_parm0 = new Object[2];
        _EJS_parm0[0] = hierarchicalTemplateID;
        _EJS_parm0[1] = templateName;
      }
      // Java picks the bean overload from the static type EHTID at compile time, so the argument
      // types here must match the intended bean method.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 22, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(hierarchicalTemplateID, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Same index 22 as the preInvoke above.
        container.postInvoke(this, 22, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Message creation keyed by a PIID under index 23; the flow and the four recorded checked
   * exceptions match the EHTID variant.
   */
  public ClientObjectWrapper createMessage(PIID pID, String templateName)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The array order is pID first, then templateName, matching the parameter order.
        _EJS_parm0 = new Object[2];
        _EJS_parm0[0] = pID;
        _EJS_parm0[1] = templateName;
      }
      // Index 23 is shared only with the postInvoke in this method's finally block.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 23, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(pID, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Must remain 23; a different number here would pair this postInvoke with another method's
        // preInvoke.
        container.postInvoke(this, 23, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Message creation keyed by a PTID under index 24, with the same four declared checked
   * exceptions as the PIID variant.
   */
  public ClientObjectWrapper createMessage(PTID piTemplateID, String templateName)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_parm0 = new Object[2];
        _EJS_parm0[0] = piTemplateID;
        _EJS_parm0[1] = templateName;
      }
      // The cast to BusinessFlowManagerBean happens on every call, so preInvoke must return an
      // instance of that class or a ClassCastException arises, which the Throwable clause then
      // records.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 24, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(piTemplateID, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Same index 24; the support object still goes back through the nested finally block.
        container.postInvoke(this, 24, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Takes two typed IDs plus a name and is the only typed overload with three parameters; it
   * delegates under index 25.
   */
  public ClientObjectWrapper createMessage(VTID valueTemplateID, ATID attributeTemplateID, String templateName)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // When the container needs the arguments the array has three slots: slot 0 holds
        // valueTemplateID, slot 1 holds attributeTemplateID and slot 2 holds templateName.
        _EJS_parm0 = new Object[3];
        _EJS_parm0[0] = valueTemplateID;
        _EJS_parm0[1] = attributeTemplateID;
        _EJS_parm0[2] = templateName;
      }
      // If the container does not need the arguments, null is passed here and the three-slot array
      // is never allocated.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 25, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(valueTemplateID, attributeTemplateID, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Index 25 on both ends of the call.
        container.postInvoke(this, 25, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Accepts the activity or template ID as a plain String, so its throws list adds
   * IdWrongTypeException, and EngineWrongKindException is declared as well. Each is recorded and
   * rethrown like the others; it delegates under index 26.
   */
  public ClientObjectWrapper createMessage(String aiidOrEhtid, String templateName)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_parm0 = new Object[2];
        _EJS_parm0[0] = aiidOrEhtid;
        _EJS_parm0[1] = templateName;
      }
      // The bean receives the String unchanged; any parsing of it happens inside the bean method.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 26, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(aiidOrEhtid, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongKindException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongTypeException _EJS_e) {
      // A rethrown IdWrongTypeException reaches the caller unchanged after postInvoke has run.
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Index 26 matches this overload's preInvoke.
        container.postInvoke(this, 26, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * The variant with three String parameters: two ID strings and a template name, delegated under
   * index 27.
   */
  public ClientObjectWrapper createMessage(String aiidOrPiidOrPtid, String aiidOrPiid, String templateName)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots in parameter order: aiidOrPiidOrPtid, then aiidOrPiid, then templateName.
        _EJS_parm0 = new Object[3];
        _EJS_parm0[0] = aiidOrPiidOrPtid;
        _EJS_parm0[1] = aiidOrPiid;
        _EJS_parm0[2] = templateName;
      }
      // Compile-time selection goes by parameter count as well as type: three Strings choose this
      // bean method, while two Strings choose the index 26 overload.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 27, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.createMessage(aiidOrPiidOrPtid, aiidOrPiid, templateName);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongTypeException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Index 27 matches this overload's preInvoke.
        container.postInvoke(this, 27, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Reads the fault message of an activity identified by an AIID, under index 28.
   */
  public ClientObjectWrapper getFaultMessage(AIID aiid)
    throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A single slot holds aiid when the container asks for arguments.
        _EJS_parm0 = new Object[1];
        _EJS_parm0[0] = aiid;
      }
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 28, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.getFaultMessage(aiid);
    }
    catch (DataHandlingException _EJS_e) {
      // DataHandlingException is declared only by this overload in this class, and it is recorded
      // and rethrown like the other checked exceptions.
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongKindException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongStateException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Same index 28; a postInvoke failure other than RemoteException propagates after the
        // support object has been handed back.
        container.postInvoke(this, 28, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (ClientObjectWrapper)_EJS_res0;
  }
  
  /**
   * Reads the fault message for a process identified by a PIID, under index 29, the highest index
   * used here.
   */
  public ClientObjectWrapper getFaultMessage(PIID pID)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean _this = null;
    Object[] _EJS_parm0 = (Object[])null;
    Object _EJS_res0 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // One slot, holding pID.
        _EJS_parm0 = new Object[1];
        _EJS_parm0[0] = pID;
      }
      // A failure here leaves _EJS_res0 null, and the unchecked clauses only record it.
      _this = (BusinessFlowManagerBean)container.preInvoke(this, 29, localEJSDeployedSupport, _EJS_parm0);
      _EJS_res0 = _this.getFaultMessage(pID);
    }
    catch (EngineNotAuthorizedException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongKindException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (EngineWrongStateException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (IdWrongFormatException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (ObjectDoesNotExistException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (UnexpectedFailureException _EJS_e) {
      localEJSDeployedSupport.setCheckedException(_EJS_e);throw _EJS_e;
    } catch (javax.ejb.EJBException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (java.rmi.RemoteException _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } catch (Throwable _EJS_ex) {
      localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
    } finally {
      try {
        // Index 29 matches preInvoke; the nested finally block then returns the support object.
        container.postInvoke(this, 29, localEJSDeployedSupport);
      } catch (java.rmi.RemoteException _EJS_ex) {
        localEJSDeployedSupport.setUncheckedLocalException(_EJS_ex);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // The cast is unchecked until runtime, so the bean's getFaultMessage must return a
    // ClientObjectWrapper or null.
    return (ClientObjectWrapper)_EJS_res0;
  }
  
}
