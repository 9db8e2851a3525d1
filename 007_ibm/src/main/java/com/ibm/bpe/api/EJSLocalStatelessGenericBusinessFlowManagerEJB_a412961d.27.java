package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Generated local stateless wrapper for the business flow manager. Each method delegates to the
// bean through the container's pre-invoke and post-invoke calls, using the method's numeric id.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

 // begin class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d 

  public void createWorkItem(AIID activityInstanceID, int type, String taskObjectName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
{
// The support object is fetched before the try so that the finally below can always hand it back
// with putEJSDeployedSupport. This holds on success, on a rethrown checked exception and on an
// unchecked failure.
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

// The arguments are copied into an array only when the container reports that JACC needs them.
// Otherwise preInvoke receives null, so nothing may assume __currentParams is filled.
if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[3];
__currentParams[0] = activityInstanceID;

// The int is boxed because the argument array holds Objects. Slot order follows the parameter
// order of the bean call.
__currentParams[1] = new Integer(type);

__currentParams[2] = taskObjectName;
}

  // 230 identifies this overload to the container and must equal the id passed to postInvoke
  // below. The AIID, PIID and String overloads of createWorkItem use 230, 231 and 232.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 230, s, __currentParams);


 // begin createWorkItem 
__EJB_instance.createWorkItem(activityInstanceID, type, taskObjectName);
 // end createWorkItem 

}
catch (com.ibm.bpe.api.ApplicationVetoException ex)
{
// Each declared application exception is recorded on the support object and then rethrown
// unchanged, so the caller receives the type the bean threw. The catch list must stay in step with
// the throws clause.
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.GroupWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.HumanTaskManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.InvalidLengthException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UserDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.WorkItemManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
// Unchecked failures are only recorded here and this block does not rethrow them. What reaches the
// caller depends on setUncheckedLocalException and postInvoke.
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
// Java accepts this catch only because a call in the try declares RemoteException. It is recorded
// the same way as an unchecked failure.
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
// This catch-all takes anything not matched above, errors included. It must stay after every
// narrower catch, since Java rejects a catch that follows one for its supertype.
s.setUncheckedLocalException(ex);
}
 finally
{
// postInvoke runs on every path, even when preInvoke itself failed, so each call begun with an id
// is closed with the same id.
try
{
container.postInvoke(this, 230, s);
}
catch ( RemoteException ex)
{
// A RemoteException from postInvoke is recorded like a failure of the call itself.
s.setUncheckedLocalException(ex);
}
finally
{
// This nested finally returns the support object even when postInvoke throws, so it is never kept
// past this call.
container.putEJSDeployedSupport(s);
}
}
}

/**
 * This has the same wrapper shape as the AIID overload but uses method id 231. The id is what
 * tells the container which of the same-named overloads ran.
 */
public void createWorkItem(PIID processInstanceID, int type, String taskObjectName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[3];
__currentParams[0] = processInstanceID;

__currentParams[1] = new Integer(type);

__currentParams[2] = taskObjectName;
}

  // 231 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 231, s, __currentParams);


 // begin createWorkItem 
__EJB_instance.createWorkItem(processInstanceID, type, taskObjectName);
 // end createWorkItem 

}
catch (com.ibm.bpe.api.ApplicationVetoException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.GroupWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.HumanTaskManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.InvalidLengthException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UserDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.WorkItemManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 231, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * This String-keyed overload uses id 232. Unlike the AIID and PIID overloads it also declares
 * IdWrongTypeException and has a matching catch.
 */
public void createWorkItem(String personOid, int workItemType, String queryName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[3];
__currentParams[0] = personOid;

__currentParams[1] = new Integer(workItemType);

__currentParams[2] = queryName;
}

  // 232 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 232, s, __currentParams);


 // begin createWorkItem 
__EJB_instance.createWorkItem(personOid, workItemType, queryName);
 // end createWorkItem 

}
catch (com.ibm.bpe.api.ApplicationVetoException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.GroupWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.HumanTaskManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongTypeException ex)
{
// Only the String overload of createWorkItem passes IdWrongTypeException through. Removing this
// catch would send it to the Throwable branch instead of rethrowing it.
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.InvalidLengthException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UserDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.WorkItemManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 232, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * This deletes by process instance id and uses method id 233. Its single argument fills a one-slot
 * array.
 */
public void delete(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[1];
__currentParams[0] = piid;
}

  // 233 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 233, s, __currentParams);


 // begin delete 
__EJB_instance.delete(piid);
 // end delete 

}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 233, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * This String overload of delete uses id 234. It declares IdWrongTypeException on top of the
 * exceptions of the PIID overload.
 */
public void delete(String processTemplateName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[1];
__currentParams[0] = processTemplateName;
}

  // 234 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 234, s, __currentParams);


 // begin delete 
__EJB_instance.delete(processTemplateName);
 // end delete 

}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongTypeException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 234, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * Method id 235. Only three application exceptions are rethrown, and anything else takes the
 * unchecked path.
 */
public void deleteStoredQuery(String query) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[1];
__currentParams[0] = query;
}

  // 235 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 235, s, __currentParams);


 // begin deleteStoredQuery 
__EJB_instance.deleteStoredQuery(query);
 // end deleteStoredQuery 

}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 235, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * Method id 236. ownerID goes in slot 0 and query in slot 1 of the argument array, matching the
 * bean call.
 */
public void deleteStoredQuery(String ownerID, String query) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[2];
__currentParams[0] = ownerID;

__currentParams[1] = query;
}

  // 236 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 236, s, __currentParams);


 // begin deleteStoredQuery 
__EJB_instance.deleteStoredQuery(ownerID, query);
 // end deleteStoredQuery 

}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 236, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

/**
 * Method id 237. Unlike createWorkItem it declares EngineLastAdminWorkItemException and does not
 * declare UserDoesNotExistException, so the catch list differs.
 */
public void deleteWorkItem(AIID activityInstanceID, int type, String taskObjectName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
{
EJSDeployedSupport s = container.getEJSDeployedSupport(this);
Object [] __currentParams = null;
BusinessFlowManagerBean __EJB_instance = null;
try
{

if (container.doesJaccNeedsEJBArguments(this))
{
__currentParams = new Object[3];
__currentParams[0] = activityInstanceID;

__currentParams[1] = new Integer(type);

__currentParams[2] = taskObjectName;
}

  // 237 must equal the id passed to postInvoke below.
  __EJB_instance = (BusinessFlowManagerBean) container.preInvoke(this, 237, s, __currentParams);


 // begin deleteWorkItem 
__EJB_instance.deleteWorkItem(activityInstanceID, type, taskObjectName);
 // end deleteWorkItem 

}
catch (com.ibm.bpe.api.ApplicationVetoException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex)
{
// This catch exists only in deleteWorkItem, matching its throws clause.
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineParameterNullException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongKindException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.EngineWrongStateException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.GroupWorkItemException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.HumanTaskManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.IdWrongFormatException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.InvalidLengthException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.UnexpectedFailureException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (com.ibm.bpe.api.WorkItemManagerException ex)
{
s.setCheckedException(ex);
throw ex;
}
catch (EJBException ex)
{
s.setUncheckedLocalException(ex);
}
catch (RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
catch (Throwable ex)
{
s.setUncheckedLocalException(ex);
}
 finally
{
try
{
container.postInvoke(this, 237, s);
}
catch ( RemoteException ex)
{
s.setUncheckedLocalException(ex);
}
finally
{
container.putEJSDeployedSupport(s);
}
}
}

 // end class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d 

}
