package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for BusinessFlowManager. Each method passes the call to a BusinessFlowManagerBean
 * through the container's preInvoke/postInvoke pair, so the container can handle security,
 * transactions and exception bookkeeping around every bean call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Wraps getBinaryCustomProperty(String, String) and uses container method index 23. preInvoke
   * and postInvoke must get the same index, or the container will close a different method's call
   * than the one it opened.
   */
  public BinaryCustomProperty getBinaryCustomProperty(java.lang.String p0, java.lang.String p1)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // The support object holds this call's state between preInvoke and postInvoke. The nested
    // finally below returns it with putEJSDeployedSupport even when postInvoke throws.
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments. In that case preInvoke gets null
    // instead of an array, which saves an allocation on every call.
    java.lang.Object [] args = null;
    BinaryCustomProperty result = null;
  
    // Checked exceptions are recorded with setCheckedException before they are rethrown, so
    // postInvoke sees them as declared application exceptions rather than system failures.
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[2];
        args[0]= p0;
        // preInvoke returns the bean instance to call. The cast only works while this wrapper is
        // deployed for BusinessFlowManagerBean.
        args[1]= p1;} result =((BusinessFlowManagerBean)container.preInvoke(this, 23, ds, args)).getBinaryCustomProperty(p0, p1);}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineParameterNullException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongKindException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      // Any other Throwable is recorded as unchecked and then wrapped in a RemoteException that
      // keeps it as the cause. This means a remote client only ever sees the exceptions declared
      // on the method.
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 23, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    // Stays null if the bean was never reached or did not finish normally.
    return result;}
  
  /**
   * Three-argument form, with method index 24. It also passes on the two activity lookup
   * exceptions, ambiguous and unknown.
   */
  public BinaryCustomProperty getBinaryCustomProperty(java.lang.String p0, java.lang.String p1, java.lang.String p2)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    BinaryCustomProperty result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[3];
        args[0]= p0;
        args[1]= p1;
        // The argument array keeps the parameter order p0, p1, p2, so a security check reading
        // args[i] sees the i-th parameter.
        args[2]= p2;} result =((BusinessFlowManagerBean)container.preInvoke(this, 24, ds, args)).getBinaryCustomProperty(p0, p1, p2);}
    catch (EngineAmbiguousActivityException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineParameterNullException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineUnknownActivityException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongKindException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 24, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * getBranches by AIID, with method index 25. It declares no IdWrongTypeException, unlike the
   * String form below.
   */
  public BranchTemplateData[] getBranches(AIID p0)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    BranchTemplateData[] result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[1];
        args[0]= p0;} result =((BusinessFlowManagerBean)container.preInvoke(this, 25, ds, args)).getBranches(p0);}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongKindException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 25, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * getBranches by String ID, with method index 26. IdWrongTypeException is declared here because
   * a String ID can name an object of the wrong kind.
   */
  public BranchTemplateData[] getBranches(java.lang.String p0)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    BranchTemplateData[] result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[1];
        args[0]= p0;} result =((BusinessFlowManagerBean)container.preInvoke(this, 26, ds, args)).getBranches(p0);}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongKindException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 26, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * call(VTID, ATID, wrapper), with method index 27. ProcessException is caught after the more
   * specific engine exceptions. Java rejects a catch clause for a subtype that follows its
   * supertype, so any of these types that extend ProcessException must stay above it.
   */
  public ClientObjectWrapper call(VTID p0, ATID p1, ClientObjectWrapper p2)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    ClientObjectWrapper result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[3];
        args[0]= p0;
        args[1]= p1;
        args[2]= p2;} result =((BusinessFlowManagerBean)container.preInvoke(this, 27, ds, args)).call(p0, p1, p2);}
    catch (ArchiveUnsupportedOperationException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (CreateFailedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotRunSynchronousException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelStoppedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (FaultReplyException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ProcessException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 27, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * call(String, wrapper), with method index 28. This form also declares the creation and
   * initialisation failures, from administrator resolution to service uniqueness, that can arise
   * when a new process instance is started.
   */
  public ClientObjectWrapper call(java.lang.String p0, ClientObjectWrapper p1)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    ClientObjectWrapper result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[2];
        args[0]= p0;
        args[1]= p1;} result =((BusinessFlowManagerBean)container.preInvoke(this, 28, ds, args)).call(p0, p1);}
    catch (ArchiveUnsupportedOperationException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (CreateFailedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineAdministratorCannotBeResolvedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotCreateWorkItemException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotInitializeVariableException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotOpenCompensationSphereException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotRunSynchronousException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelStoppedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongMessageTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (FaultReplyException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (InvalidLengthException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ServiceNotUniqueException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ProcessException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 28, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * call(String, String, wrapper), with method index 29. It has the same exception set as the
   * VTID/ATID form, and ProcessException again comes last.
   */
  public ClientObjectWrapper call(java.lang.String p0, java.lang.String p1, ClientObjectWrapper p2)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    ClientObjectWrapper result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[3];
        args[0]= p0;
        args[1]= p1;
        args[2]= p2;} result =((BusinessFlowManagerBean)container.preInvoke(this, 29, ds, args)).call(p0, p1, p2);}
    catch (ArchiveUnsupportedOperationException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (CreateFailedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotRunSynchronousException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelStoppedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (FaultReplyException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongFormatException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (IdWrongTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ObjectDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ProcessException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 29, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
  
  /**
   * Five-argument call, with method index 30. The array below holds all five parameters in
   * declaration order, for example args[3] = p3 and args[4] = the ClientObjectWrapper.
   */
  public ClientObjectWrapper call(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, ClientObjectWrapper p4)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
    java.lang.Object [] args = null;
    ClientObjectWrapper result = null;
  
    try
    { if (container.doesJaccNeedsEJBArguments(this))
      { args = new java.lang.Object[5];
        args[0]= p0;
        args[1]= p1;
        args[2]= p2;
        args[3]= p3;
        args[4]= p4;} result =((BusinessFlowManagerBean)container.preInvoke(this, 30, ds, args)).call(p0, p1, p2, p3, p4);}
    catch (ArchiveUnsupportedOperationException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (CreateFailedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineAdministratorCannotBeResolvedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotCreateWorkItemException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotInitializeVariableException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotOpenCompensationSphereException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineCannotRunSynchronousException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineNotAuthorizedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineParameterNullException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelDoesNotExistException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineProcessModelStoppedException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (EngineWrongMessageTypeException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (FaultReplyException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (InvalidLengthException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ServiceNotUniqueException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (UnexpectedFailureException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (ProcessException ex)
    { ds.setCheckedException(ex);
      throw ex;}
    catch (RemoteException ex)
    { ds.setUncheckedException(ex);}
    catch (EJBException ex)
    { ds.setUncheckedException(ex);}
    catch (Throwable ex)
    { ds.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);} finally
    { try
      { container.postInvoke(this, 30, ds);}
      finally
      { container.putEJSDeployedSupport(ds);}}
    return result;}
}
