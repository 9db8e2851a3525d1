/*
 * Forwards each local call on the human task manager interface to a bean instance that it obtains
 * from the container, and wraps that call in the container's invocation protocol. Every method
 * runs the same sequence. It fetches a per-call EJSDeployedSupport and packs its arguments into an
 * Object array only when the container reports that JACC needs them. It then calls preInvoke with
 * a fixed method id to get the bean and delegates to it. In nested finally blocks it calls
 * postInvoke with that same id and hands the support object back. Checked exceptions are recorded
 * and rethrown; other failures are only recorded. The only state shared across calls is the
 * container field inherited from EJSLocalWrapper.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

/**
 * Local EJB wrapper that forwards calls to the human task manager bean,
 * handling container pre- and post-invocation and exception propagation.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
		extends				EJSLocalWrapper
		implements			LocalHumanTaskManager
{
	/**
	 * This overload takes a TKIID parent token and an output message name, and it is registered
	 * under method id 155 in both preInvoke and postInvoke.
	 */
	public void completeWithNewFollowOnTask(TKIID asParentTokenId, String asOutputMessageName, String asAppState, ClientObjectWrapper aoClientObjWrap)
				throws	AdministratorCannotBeResolvedException
						,	ApplicationVetoException
						,	CannotCreateWorkItemException
						,	FaultMessageDefinitionDoesNotMatchException
						,	FollowOnTasksNotSupportedException
						,	IdWrongFormatException
						,	InvalidApplicationStateException
						,	InvalidLengthException
						,	NotAuthorizedException
						,	UserDoesNotExistException
						,	ObjectDoesNotExistException
						,	OutputMessageDefinitionDoesNotMatchException
						,	ParameterNullException
						,	SCAServiceAccessFailureException
						,	SCAServiceResultErrorException
						,	WrongKindException
						,	WrongMessageTypeException
						,	WrongStateException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			// The support object is fetched before the try so that the finally blocks can always
			// reach it. It carries exception state from the catch blocks into postInvoke and is
			// handed back to the container at the very end.
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			// This stays null unless JACC asks for arguments, so in the common case preInvoke
			// receives null rather than an empty array.
			Object[]						voaEJBArgs = null;
			try
			{
				// Arguments are packed only when the container says authorization needs them,
				// which avoids the allocation on ordinary calls. The slots follow the parameter
				// order, so slot 0 holds the parent token and slot 3 holds the client object
				// wrapper.
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					// A fresh array is built on each call, so concurrent invocations never share
					// argument slots.
					voaEJBArgs = new Object[4];
					voaEJBArgs[0] = asParentTokenId;
					voaEJBArgs[1] = asOutputMessageName;
					voaEJBArgs[2] = asAppState;
					voaEJBArgs[3] = aoClientObjWrap;
				}
				// preInvoke returns the bean instance to call. If it returns any other object
				// type, the cast fails with a ClassCastException, which falls to the Throwable
				// catch below.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 155, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.completeWithNewFollowOnTask(asParentTokenId, asOutputMessageName, asAppState, aoClientObjWrap);
			}
			catch (AdministratorCannotBeResolvedException aoEx)
			{
				// Each declared checked exception is first recorded on the support object so that
				// postInvoke can see it. It is then rethrown unchanged so the caller receives the
				// bean's own exception type. The same pattern repeats for every checked type in
				// the throws clause.
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ApplicationVetoException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (CannotCreateWorkItemException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FaultMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FollowOnTasksNotSupportedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongFormatException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidApplicationStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UserDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ObjectDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (OutputMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (SCAServiceAccessFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (SCAServiceResultErrorException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongKindException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongMessageTypeException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				// Unlike the checked cases, this block does not rethrow. Control moves on to the
				// finally block with the EJBException stored as an unchecked local exception.
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				// This catch compiles only because a call in the try block declares
				// java.rmi.RemoteException, since Java allows catching a checked exception only
				// when the try can throw it. The remote exception is stored the same way as any
				// other unchecked failure.
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				// This is the catch-all for runtime exceptions and errors not matched above,
				// including a failed cast of the preInvoke result. It must stay last, because Java
				// rejects a catch for a subtype placed after its supertype.
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				// postInvoke runs on every path out of the try: success, a rethrown checked
				// exception, or a recorded unchecked one. It receives the same method id that was
				// given to preInvoke.
				try
				{
					container.postInvoke(this, 155, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					// A RemoteException thrown by postInvoke itself is recorded on the support
					// object rather than propagated from here.
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					// This call sits in its own finally so that the support object is handed back
					// even if postInvoke fails. It is the last use of vjsdsInfo in the method.
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This overload takes the parent token as a String together with a TaskModel instead of an
	 * output message name. It uses method id 156 and adds the deployment and TEL validation
	 * exceptions to its rethrown set.
	 */
	public void completeWithNewFollowOnTask(String asEspParentTokenID, TaskModel aoTaskModel, String asAppState, ClientObjectWrapper aoClientObjWrap)
				throws	AdministratorCannotBeResolvedException
						,	ApplicationVetoException
						,	CannotCreateWorkItemException
						,	FaultMessageDefinitionDoesNotMatchException
						,	FollowOnTasksNotSupportedException
						,	IdWrongFormatException
						,	IdWrongTypeException
						,	InvalidLengthException
						,	NotAuthorizedException
						,	UserDoesNotExistException
						,	ObjectDoesNotExistException
						,	OutputMessageDefinitionDoesNotMatchException
						,	ParameterNullException
						,	TaskDeploymentException
						,	TELValidationException
						,	WrongKindException
						,	WrongMessageTypeException
						,	WrongStateException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				// Here slot 1 holds the TaskModel, where the TKIID overload stores the output
				// message name, so slot contents differ between overloads that share a name.
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					voaEJBArgs = new Object[4];
					voaEJBArgs[0] = asEspParentTokenID;
					voaEJBArgs[1] = aoTaskModel;
					voaEJBArgs[2] = asAppState;
					voaEJBArgs[3] = aoClientObjWrap;
				}
				// Method id 156 distinguishes this overload from the TKIID form at 155, and the
				// same id is repeated in postInvoke below.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 156, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.completeWithNewFollowOnTask(asEspParentTokenID, aoTaskModel, asAppState, aoClientObjWrap);
			}
			catch (AdministratorCannotBeResolvedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ApplicationVetoException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (CannotCreateWorkItemException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FaultMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FollowOnTasksNotSupportedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongFormatException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongTypeException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UserDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ObjectDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (OutputMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (TaskDeploymentException aoEx)
			{
				// TaskDeploymentException and TELValidationException come from the imported
				// plugins package and follow the same record-then-rethrow pattern as the api
				// exceptions.
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (TELValidationException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongKindException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongMessageTypeException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					// This is paired with the preInvoke call above through id 156.
					container.postInvoke(this, 156, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This overload takes the same arguments as the TKIID overload, but with the parent token as a
	 * String. It uses method id 157 and additionally rethrows IdWrongTypeException.
	 */
	public void completeWithNewFollowOnTask(String asParentTokenId, String asOutputMessageName, String asAppState, ClientObjectWrapper aoClientObjWrap)
				throws	AdministratorCannotBeResolvedException
						,	ApplicationVetoException
						,	CannotCreateWorkItemException
						,	FaultMessageDefinitionDoesNotMatchException
						,	FollowOnTasksNotSupportedException
						,	IdWrongFormatException
						,	IdWrongTypeException
						,	InvalidApplicationStateException
						,	InvalidLengthException
						,	NotAuthorizedException
						,	UserDoesNotExistException
						,	ObjectDoesNotExistException
						,	OutputMessageDefinitionDoesNotMatchException
						,	ParameterNullException
						,	SCAServiceAccessFailureException
						,	SCAServiceResultErrorException
						,	WrongKindException
						,	WrongMessageTypeException
						,	WrongStateException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					voaEJBArgs = new Object[4];
					voaEJBArgs[0] = asParentTokenId;
					voaEJBArgs[1] = asOutputMessageName;
					voaEJBArgs[2] = asAppState;
					voaEJBArgs[3] = aoClientObjWrap;
				}
				// The String token is passed to the bean unchanged, because this wrapper performs
				// no validation of its own.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 157, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.completeWithNewFollowOnTask(asParentTokenId, asOutputMessageName, asAppState, aoClientObjWrap);
			}
			catch (AdministratorCannotBeResolvedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ApplicationVetoException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (CannotCreateWorkItemException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FaultMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (FollowOnTasksNotSupportedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongFormatException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongTypeException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidApplicationStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UserDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ObjectDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (OutputMessageDefinitionDoesNotMatchException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (SCAServiceAccessFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (SCAServiceResultErrorException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongKindException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongMessageTypeException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					// This repeats id 157 from the preInvoke call for this method.
					container.postInvoke(this, 157, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This is the first createStoredQuery overload, with six arguments and method id 158. Besides
	 * EJBException it declares five checked exceptions, each recorded and rethrown.
	 */
	public void createStoredQuery(String asName, String asLanguage, String asSelectClause, String asDescription, Integer aoMaxRows, java.util.TimeZone aoDateTimeTimeZone)
				throws	InvalidLengthException
						,	NotAuthorizedException
						,	ParameterNullException
						,	StoredQueryNameNotUniqueException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					// The six slots follow the parameter order. aoMaxRows is already an Integer,
					// so it goes in without boxing, and a null value is stored as null.
					voaEJBArgs = new Object[6];
					voaEJBArgs[0] = asName;
					voaEJBArgs[1] = asLanguage;
					voaEJBArgs[2] = asSelectClause;
					voaEJBArgs[3] = asDescription;
					voaEJBArgs[4] = aoMaxRows;
					voaEJBArgs[5] = aoDateTimeTimeZone;
				}
				// Id 158 opens the call for the six-argument overload, and the same id closes it
				// in postInvoke.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 158, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.createStoredQuery(asName, asLanguage, asSelectClause, asDescription, aoMaxRows, aoDateTimeTimeZone);
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (StoredQueryNameNotUniqueException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 158, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This overload adds a list of select-clause parameters and a locale, and it uses method id
	 * 159. It declares InvalidParameterException, and unlike the other two overloads it does not
	 * declare NotAuthorizedException.
	 */
	public void createStoredQuery(String asName, String asLanguage, String asSelectClause, String asDescription, Integer aoMaxRows, java.util.TimeZone aoDateTimeTimeZone, java.util.List aoSelectClauseParms, String asLocale)
				throws	InvalidLengthException
						,	InvalidParameterException
						,	ParameterNullException
						,	StoredQueryNameNotUniqueException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					// The eight slots hold the select-clause parameter list at index 6 and the
					// locale at index 7, matching this overload's parameter order.
					voaEJBArgs = new Object[8];
					voaEJBArgs[0] = asName;
					voaEJBArgs[1] = asLanguage;
					voaEJBArgs[2] = asSelectClause;
					voaEJBArgs[3] = asDescription;
					voaEJBArgs[4] = aoMaxRows;
					voaEJBArgs[5] = aoDateTimeTimeZone;
					voaEJBArgs[6] = aoSelectClauseParms;
					voaEJBArgs[7] = asLocale;
				}
				// Id 159 identifies the eight-argument overload to the container in both preInvoke
				// and postInvoke.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 159, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.createStoredQuery(asName, asLanguage, asSelectClause, asDescription, aoMaxRows, aoDateTimeTimeZone, aoSelectClauseParms, asLocale);
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidParameterException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (StoredQueryNameNotUniqueException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 159, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This third overload adds an owner and moves the locale ahead of aoMaxRows. It uses method id
	 * 160 and declares both InvalidParameterException and NotAuthorizedException.
	 */
	public void createStoredQuery(String asName, String asLanguage, String asSelectClause, String asDescription,
								String asLocale, Integer aoMaxRows, java.util.TimeZone aoDateTimeTimeZone, java.util.List aoSelectClauseParms, 
								String asOwner)
				throws	InvalidLengthException
						,	InvalidParameterException
						,	NotAuthorizedException
						,	ParameterNullException
						,	StoredQueryNameNotUniqueException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException

		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					// The nine slots follow this overload's own order, so the locale sits at index
					// 4 here but at index 7 in the previous overload. Array positions are not
					// shared between the createStoredQuery overloads.
					voaEJBArgs = new Object[9];
					voaEJBArgs[0] = asName;
					voaEJBArgs[1] = asLanguage;
					voaEJBArgs[2] = asSelectClause;
					voaEJBArgs[3] = asDescription;
					voaEJBArgs[4] = asLocale;
					voaEJBArgs[5] = aoMaxRows;
					voaEJBArgs[6] = aoDateTimeTimeZone;
					voaEJBArgs[7] = aoSelectClauseParms;
					voaEJBArgs[8] = asOwner;
				}
				// Id 160 is passed to preInvoke and repeated in postInvoke below.
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 160, vjsdsInfo, voaEJBArgs);
				vohtmbHumanTaskManagerBean.createStoredQuery(asName, asLanguage, asSelectClause, asDescription, asLocale, 
																										 aoMaxRows, aoDateTimeTimeZone, aoSelectClauseParms, asOwner);
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidParameterException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (StoredQueryNameNotUniqueException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 160, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

	/**
	 * This method creates a work item for the given ESIID under method id 161. It is the only
	 * method here that takes a primitive parameter.
	 */
	public void createWorkItem(ESIID aoESIID, int aiCollectionType, String asReason)
				throws	ApplicationVetoException
						,	EverybodyWorkItemException
						,	GroupWorkItemException
						,	IdWrongFormatException
						,	InvalidAssignmentReasonException
						,	InvalidLengthException
						,	NotAuthorizedException
						,	UserDoesNotExistException
						,	ObjectDoesNotExistException
						,	ParameterNullException
						,	TaskDelegationNotSupportedException
						,	WorkItemManagerException
						,	WrongKindException
						,	WrongStateException
						,	UnexpectedFailureException
						,	javax.ejb.EJBException
		{
			EJSDeployedSupport	vjsdsInfo = container.getEJSDeployedSupport(this);
			Object[]						voaEJBArgs = null;
			try
			{
				if (container.doesJaccNeedsEJBArguments(this) == true)
				{
					voaEJBArgs = new Object[3];
					voaEJBArgs[0] = aoESIID;
					// The int collection type is boxed because the argument array holds Objects.
					// For an aiCollectionType of 2, the slot holds Integer 2.
					voaEJBArgs[1] = new Integer(aiCollectionType);
					voaEJBArgs[2] = asReason;
				}
				HumanTaskManagerBean	vohtmbHumanTaskManagerBean = (HumanTaskManagerBean) container.preInvoke(this, 161, vjsdsInfo, voaEJBArgs);
				// The bean is called with the original primitive, not the boxed copy in the array.
				vohtmbHumanTaskManagerBean.createWorkItem(aoESIID, aiCollectionType, asReason);
			}
			catch (ApplicationVetoException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (EverybodyWorkItemException aoEx)
			{
				// Among the methods here, EverybodyWorkItemException and GroupWorkItemException
				// appear only in this one, and they follow the same record-then-rethrow pattern.
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (GroupWorkItemException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (IdWrongFormatException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidAssignmentReasonException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (InvalidLengthException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (NotAuthorizedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UserDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ObjectDoesNotExistException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (ParameterNullException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (TaskDelegationNotSupportedException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WorkItemManagerException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongKindException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (WrongStateException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (UnexpectedFailureException aoEx)
			{
				vjsdsInfo.setCheckedException(aoEx);
				throw aoEx;
			}
			catch (javax.ejb.EJBException aoEx)
			{
				vjsdsInfo.setUncheckedLocalException(aoEx);
			}
			catch (java.rmi.RemoteException rex)
			{
				vjsdsInfo.setUncheckedLocalException(rex);
			}
			catch (Throwable ex)
			{
				vjsdsInfo.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					// This closes the call pair that was opened with id 161 in preInvoke.
					container.postInvoke(this, 161, vjsdsInfo);
				}
				catch (java.rmi.RemoteException ex)
				{
					vjsdsInfo.setUncheckedLocalException(ex);
				}
				finally
				{
					// The support object is returned last, after postInvoke, on every path out of
					// the method.
					container.putEJSDeployedSupport(vjsdsInfo);
				}
			}
		}

}
