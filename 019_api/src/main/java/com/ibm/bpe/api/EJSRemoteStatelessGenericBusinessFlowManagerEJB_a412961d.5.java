/*
 * Forwards remote calls for process variables, activity completion with successor claiming, and
 * client UI settings to a BusinessFlowManagerBean obtained from the container. Every method
 * follows the same sequence. It borrows an EJSDeployedSupport, packs the arguments into an array
 * only when the container asks for them, and calls preInvoke to get the bean. It then calls the
 * matching bean method and, in nested finally blocks, calls postInvoke and hands the support
 * object back. Declared engine exceptions are recorded as checked and rethrown unchanged. Any
 * other throwable is recorded as unchecked and wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper for the business flow manager bean. Each method forwards its call through
 * the container's pre-invoke and post-invoke hooks to the bean and records failures as
 * checked or unchecked exceptions.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{

  /**
   * Forwards iid and dataMemberName unchanged to the bean's getVariable and returns its
   * ClientObjectWrapper. The six engine exceptions in the throws clause reach the caller as
   * themselves, because each has its own catch clause that rethrows it; every other throwable ends
   * in the Throwable clause.
   */
  public com.ibm.bpe.api.ClientObjectWrapper getVariable(PIID iid, String dataMemberName)
    throws EngineNotAuthorizedException, 
           EngineParameterNullException, 
           EngineVariableDoesNotExistException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    // Obtained before the outer try, so if this call throws, no finally is active, and neither
    // postInvoke nor putEJSDeployedSupport runs. From the next statement on, the finally block
    // hands this object back on every path.
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    // Stays null unless the container reports that it needs the arguments, in which case preInvoke
    // receives null instead of an array.
    Object[] objectArray = null;
    // Holds the bean's result so the return can happen after the finally block has run postInvoke
    // and released the support object.
    com.ibm.bpe.api.ClientObjectWrapper cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // Array length and order mirror the bean method's parameters: index 0 is the process
          // instance id and index 1 the data member name. preInvoke receives the arguments only
          // through this array, so a signature change must be reflected here too.
          objectArray = new Object[2];
          objectArray[0] = iid;
          objectArray[1] = dataMemberName;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2A, ejsDeployedSupport, objectArray);

        // preInvoke and the cast of its result sit in the same try as this call. A failure there,
        // including a ClassCastException from the cast, is handled by the catch clauses below, and
        // postInvoke still runs in the finally.
        cmpReturn = ejb.getVariable( iid, dataMemberName);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        // Each declared checked exception is stored on the support object that is later passed to
        // postInvoke, then rethrown unchanged so the caller still receives the original type.
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        // Catches anything not matched above. For example, a NullPointerException or an Error
        // thrown by the bean is recorded as unchecked and rethrown as a RemoteException whose
        // cause is the original. The catch clauses listed earlier for the specific checked types
        // are what keep those from landing here and being wrapped.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      // The inner try-finally makes putEJSDeployedSupport run even when postInvoke throws. Under
      // Java rules, an exception from postInvoke replaces any exception already propagating out of
      // the catch clauses.
      try
      {
        // Uses the same value, 0x2A, as the preInvoke call for this invocation. Each method in the
        // class passes equal values to its preInvoke and postInvoke, and each method has its own
        // value, running from 0x2A to 0x33.
        container.postInvoke(this, 0x2A, ejsDeployedSupport);
      }
      finally
      {
        // Returns the support object borrowed at the start of the method; the local reference is
        // not used after this.
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    // Reached only after postInvoke and putEJSDeployedSupport have both completed.
    return cmpReturn;
  } // getVariable


  /**
   * Takes the process instance id as text. Compared with the PIID overload, its throws clause adds
   * EngineWrongKindException, EngineWrongStateException and IdWrongTypeException, and each of
   * these gets its own catch below so it is rethrown rather than wrapped.
   */
  public com.ibm.bpe.api.ClientObjectWrapper getVariable(java.lang.String piid, String dataMemberName)
    throws EngineNotAuthorizedException, 
           EngineParameterNullException, 
           EngineVariableDoesNotExistException, 
           EngineWrongKindException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.ClientObjectWrapper cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // Same packing as the PIID overload, but index 0 now holds the raw string id.
          objectArray = new Object[2];
          objectArray[0] = piid;
          objectArray[1] = dataMemberName;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2B, ejsDeployedSupport, objectArray);

        // Because piid is declared as String, Java selects the bean's String overload of
        // getVariable here, not the PIID one.
        cmpReturn = ejb.getVariable( piid, dataMemberName);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
        // IdWrongTypeException is caught only in the overloads whose ids are passed as String.
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        // Trace: if the bean throws an IllegalStateException, it skips every typed catch, is
        // recorded as unchecked, and the caller receives a RemoteException with that
        // IllegalStateException as its cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x2B passed to preInvoke for this overload.
        container.postInvoke(this, 0x2B, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    // Returns the wrapper produced by the bean.
    return cmpReturn;
  } // getVariable


  /**
   * Forwards an activity instance id and its output message to the bean and returns the bean's
   * CompleteAndClaimSuccessorResult as produced. Ten checked exception types are rethrown
   * unchanged; everything else follows the shared unchecked path.
   */
  public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper outputMessage)
    throws ApplicationVetoException, 
           EngineNotAuthorizedException, 
           EngineParameterNullException, 
           EngineWrongKindException, 
           EngineWrongMessageTypeException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           DataHandlingException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CompleteAndClaimSuccessorResult cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // Index 0 is the activity id and index 1 the output message, matching the bean method's
          // parameter order.
          objectArray = new Object[2];
          objectArray[0] = aiid;
          objectArray[1] = outputMessage;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2C, ejsDeployedSupport, objectArray);

        // Both the activity id and the message object are passed exactly as the caller supplied
        // them.
        cmpReturn = ejb.completeAndClaimSuccessor( aiid, outputMessage);

      } //try
      catch (com.ibm.bpe.api.ApplicationVetoException ex)
      {
        // Unlike getVariable, this path also rethrows ApplicationVetoException,
        // EngineWrongMessageTypeException and DataHandlingException. Dropping the catch for any of
        // them would route it to the Throwable clause and turn it into a RemoteException.
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.DataHandlingException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x2C passed to preInvoke in this method.
        container.postInvoke(this, 0x2C, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // completeAndClaimSuccessor


  /**
   * String-id version of completeAndClaimSuccessor. Its throws clause is the AIID version's plus
   * IdWrongTypeException, so it has eleven checked catches.
   */
  public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(java.lang.String aiid, com.ibm.bpe.api.ClientObjectWrapper outputMessage)
    throws ApplicationVetoException, 
           EngineNotAuthorizedException, 
           EngineParameterNullException, 
           EngineWrongKindException, 
           EngineWrongMessageTypeException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           DataHandlingException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CompleteAndClaimSuccessorResult cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          objectArray = new Object[2];
          // The string id occupies index 0 exactly where the AIID form puts its typed id.
          objectArray[0] = aiid;
          objectArray[1] = outputMessage;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2D, ejsDeployedSupport, objectArray);

        // The String static type of aiid selects the bean's String overload of
        // completeAndClaimSuccessor.
        cmpReturn = ejb.completeAndClaimSuccessor( aiid, outputMessage);

      } //try
      catch (com.ibm.bpe.api.ApplicationVetoException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
        // Present here but not in the AIID overload, since only the string form declares
        // IdWrongTypeException.
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.DataHandlingException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x2D passed to preInvoke in this method.
        container.postInvoke(this, 0x2D, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // completeAndClaimSuccessor


  /**
   * Returns the client UI settings for an activity instance id. ServiceNotUniqueException appears
   * in this overload and the String activity-id overload, not in the process or template
   * overloads.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(com.ibm.bpe.api.AIID activityIid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           ServiceNotUniqueException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // A single-element array, because this bean method takes one parameter.
          objectArray = new Object[1];
          objectArray[0] = activityIid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2E, ejsDeployedSupport, objectArray);

        cmpReturn = ejb.getClientUISettings( activityIid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
      {
        // Rethrown unchanged like the other declared types; without this clause it would be
        // wrapped by the Throwable catch.
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x2E passed to preInvoke for the AIID overload.
        container.postInvoke(this, 0x2E, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // getClientUISettings


  /**
   * Settings lookup by process instance id. Its declared exception list is the AIID overload's
   * without ServiceNotUniqueException.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(com.ibm.bpe.api.PIID processIid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          objectArray = new Object[1];
          objectArray[0] = processIid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x2F, ejsDeployedSupport, objectArray);

        // The PIID static type of processIid selects the bean's PIID overload.
        cmpReturn = ejb.getClientUISettings( processIid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x2F passed to preInvoke for the PIID overload.
        container.postInvoke(this, 0x2F, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // getClientUISettings


  /**
   * Settings lookup by process template id, with the same five declared engine exceptions as the
   * PIID overload.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(com.ibm.bpe.api.PTID processTid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          objectArray = new Object[1];
          objectArray[0] = processTid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x30, ejsDeployedSupport, objectArray);

        // Java picks the bean overload from the PTID static type of processTid.
        cmpReturn = ejb.getClientUISettings( processTid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x30 passed to preInvoke for the PTID overload.
        container.postInvoke(this, 0x30, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // getClientUISettings


  /**
   * Settings lookup by a template id and an activity template id together, with both passed to the
   * bean in the same order they are received.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(com.ibm.bpe.api.VTID templateIid, com.ibm.bpe.api.ATID activityTid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // Index 0 is templateIid and index 1 activityTid, in parameter order.
          objectArray = new Object[2];
          objectArray[0] = templateIid;
          objectArray[1] = activityTid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x31, ejsDeployedSupport, objectArray);

        // Both typed ids go to the bean's two-argument overload without conversion.
        cmpReturn = ejb.getClientUISettings( templateIid, activityTid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x31 passed to preInvoke for this two-id overload.
        container.postInvoke(this, 0x31, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // getClientUISettings


  /**
   * String form of the activity-instance lookup. Its throws clause is the AIID overload's plus
   * IdWrongTypeException, making seven checked catches below.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String activityIid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           ServiceNotUniqueException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // The string id is passed as is in the single-element array.
          objectArray = new Object[1];
          objectArray[0] = activityIid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x32, ejsDeployedSupport, objectArray);

        // The String static type of activityIid selects the bean's String overload, not the AIID
        // one.
        cmpReturn = ejb.getClientUISettings( activityIid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x32 passed to preInvoke for this overload.
        container.postInvoke(this, 0x32, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    return cmpReturn;
  } // getClientUISettings


  /**
   * String form of the template and activity-template lookup. It adds IdWrongTypeException to the
   * typed two-id version but does not declare ServiceNotUniqueException.
   */
  public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String templateIid, java.lang.String activityTid)
    throws EngineNotAuthorizedException, 
           EngineWrongKindException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           RemoteException, 
           javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    com.ibm.bpe.api.CustomClientSettings cmpReturn = null;
    try
    {
      try
      {

        // Setup bean method arguments
        if (container.doesJaccNeedsEJBArguments(this))
        {

          // Same index layout as the typed two-id overload: template id first, activity template
          // id second.
          objectArray = new Object[2];
          objectArray[0] = templateIid;
          objectArray[1] = activityTid;

        } // if (container.doesJaccNeedsEJBArguments(this))

        // Invoke the bean method
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 0x33, ejsDeployedSupport, objectArray);

        // With two String arguments, Java selects the bean's two-String overload of
        // getClientUISettings.
        cmpReturn = ejb.getClientUISettings( templateIid, activityTid);

      } //try
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex; 
      }
      catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        // Same wrapping as elsewhere: for example, an ArrayIndexOutOfBoundsException from the bean
        // arrives at the caller as a RemoteException carrying it as the cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } // catch(Throwable ex)

    } //try
    finally
    {

      try
      {
        // Matches the 0x33 passed to preInvoke, the highest of the values used in this class.
        container.postInvoke(this, 0x33, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }

    } //finally

    // Returns the settings object produced by the bean, after postInvoke and the release of the
    // support object have run.
    return cmpReturn;
  } // getClientUISettings

}
