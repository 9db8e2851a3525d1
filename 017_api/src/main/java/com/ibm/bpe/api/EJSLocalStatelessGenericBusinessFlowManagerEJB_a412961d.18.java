/*
 * Exposes the business flow manager's local operations by forwarding each call to a
 * BusinessFlowManagerBean that the container returns from preInvoke. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport from the container, packs the arguments into an
 * Object array only when the container reports that JACC needs them, calls preInvoke with a
 * per-method number, and calls the bean. Nested finally blocks then call postInvoke with the same
 * number and hand the support object back. Declared exceptions are recorded with
 * setCheckedException and rethrown as the same instance. EJBException, RemoteException and any
 * other Throwable are recorded with setUncheckedLocalException, and the wrapper itself does not
 * rethrow them.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local stateless wrapper for the business flow manager bean. Each method
 * forwards the call (completing and jumping activities, creating stored queries
 * and work items) to the bean between the container's preInvoke and postInvoke
 * hooks, recording checked exceptions and handing unchecked ones to the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

	/**
	 * Forwards completeAndJump with an AIID, a client object wrapper and a target name to the bean
	 * under the value 161. Compared with the two-argument AIID form, its throws clause and catch
	 * chain add EngineWrongMessageTypeException.
	 */
	public void completeAndJump(AIID aiid, ClientObjectWrapper javaObjectWrapper, java.lang.String decoratedActivityName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Taken before the try block so every catch and finally below can record on it. If this
		// call itself throws, nothing has been borrowed, and the finally that returns s is never
		// reached.
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		// Stays null until preInvoke returns. If preInvoke throws, the bean method is never called
		// and control goes straight into the catch chain.
		BusinessFlowManagerBean beanRef = null;
		// Left null when the container does not ask for arguments, so preInvoke then receives null
		// rather than an empty array.
		Object[] parms = null;

		try
		{
			// Arguments are packed only when this returns true, so calls that do not need them for
			// the authorization check allocate no array.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Slots follow the method's parameter order: parms[0] is aiid, parms[1] the
				// wrapper, parms[2] the name. Reordering them changes what preInvoke receives.
				parms = new Object[3];
				parms[0] = aiid;
				parms[1] = javaObjectWrapper;
				parms[2] = decoratedActivityName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 161 is this method's value for the container and is repeated unchanged in postInvoke
			// below, so keep the two equal. Each method in the class uses its own value, from 161
			// to 168.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 161, s, parms);
			// The bean is whatever preInvoke returned, cast to BusinessFlowManagerBean. A
			// ClassCastException from that cast would land in the Throwable handler, as would any
			// runtime exception from the bean.
			beanRef.completeAndJump(aiid, javaObjectWrapper, decoratedActivityName);
		}

		catch (final ApplicationVetoException applicationvetoexception)
		{
			// Each declared exception is first stored on s, so it is already recorded when
			// postInvoke runs in the finally block. It is then rethrown to the caller as the same
			// instance.
			s.setCheckedException(applicationvetoexception);
			throw applicationvetoexception;
		}
		catch (final EngineAmbiguousActivityException engineambiguousactivityexception)
		{
			s.setCheckedException(engineambiguousactivityexception);
			throw engineambiguousactivityexception;
		}
		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
		{
			s.setCheckedException(engineprocesswrongbuildversionexception);
			throw engineprocesswrongbuildversionexception;
		}
		catch (final EngineUnknownActivityException engineunknownactivityexception)
		{
			s.setCheckedException(engineunknownactivityexception);
			throw engineunknownactivityexception;
		}
		catch (final EngineUnsupportedJumpException engineunsupportedjumpexception)
		{
			s.setCheckedException(engineunsupportedjumpexception);
			throw engineunsupportedjumpexception;
		}
		catch (final EngineWrongKindException enginewrongkindexception)
		{
			s.setCheckedException(enginewrongkindexception);
			throw enginewrongkindexception;
		}
		catch (final EngineWrongMessageTypeException enginewrongmessagetypeexception)
		{
			s.setCheckedException(enginewrongmessagetypeexception);
			throw enginewrongmessagetypeexception;
		}
		catch (final EngineWrongStateException enginewrongstateexception)
		{
			s.setCheckedException(enginewrongstateexception);
			throw enginewrongstateexception;
		}
		catch (final IdWrongFormatException idwrongformatexception)
		{
			s.setCheckedException(idwrongformatexception);
			throw idwrongformatexception;
		}
		catch (final ObjectDoesNotExistException objectdoesnotexistexception)
		{
			s.setCheckedException(objectdoesnotexistexception);
			throw objectdoesnotexistexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			// Gets the same setUncheckedLocalException treatment as the Throwable handler. No
			// throw follows, so whatever the caller sees next depends on the container calls in
			// the finally block.
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			// This method's throws clause does not list RemoteException, so it can only come from
			// a call in the try block that declares it. It is recorded, not rethrown.
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			// Catches everything the typed handlers above do not, including Errors. Because it
			// comes last, each typed handler always gets its own exception first.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Runs on every path: after a normal return, a rethrown checked exception, a
				// recorded unchecked one, or a failure inside preInvoke itself.
				container.postInvoke(this, 161, s);
			}

			catch (final RemoteException ex)
			{
				// Only a RemoteException from postInvoke is caught here. Anything else it throws
				// propagates, but the inner finally still returns s first.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Hands the support object back last, after postInvoke has used it. Nothing in
				// this method touches s afterwards.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same flow as the three-argument AIID form, but without the client object wrapper. It packs
	 * two arguments, uses 162, and neither declares nor catches EngineWrongMessageTypeException.
	 */
	public void completeAndJump(AIID aiid, java.lang.String decoratedActivityName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots in parameter order: aiid, then decoratedActivityName.
				parms = new Object[2];
				parms[0] = aiid;
				parms[1] = decoratedActivityName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 162 here must match the postInvoke call in this method's finally block.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 162, s, parms);
			beanRef.completeAndJump(aiid, decoratedActivityName);
		}

		catch (final ApplicationVetoException applicationvetoexception)
		{
			s.setCheckedException(applicationvetoexception);
			throw applicationvetoexception;
		}
		catch (final EngineAmbiguousActivityException engineambiguousactivityexception)
		{
			s.setCheckedException(engineambiguousactivityexception);
			throw engineambiguousactivityexception;
		}
		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
		{
			s.setCheckedException(engineprocesswrongbuildversionexception);
			throw engineprocesswrongbuildversionexception;
		}
		catch (final EngineUnknownActivityException engineunknownactivityexception)
		{
			s.setCheckedException(engineunknownactivityexception);
			throw engineunknownactivityexception;
		}
		catch (final EngineUnsupportedJumpException engineunsupportedjumpexception)
		{
			s.setCheckedException(engineunsupportedjumpexception);
			throw engineunsupportedjumpexception;
		}
		catch (final EngineWrongKindException enginewrongkindexception)
		{
			s.setCheckedException(enginewrongkindexception);
			throw enginewrongkindexception;
		}
		catch (final EngineWrongStateException enginewrongstateexception)
		{
			s.setCheckedException(enginewrongstateexception);
			throw enginewrongstateexception;
		}
		catch (final IdWrongFormatException idwrongformatexception)
		{
			s.setCheckedException(idwrongformatexception);
			throw idwrongformatexception;
		}
		catch (final ObjectDoesNotExistException objectdoesnotexistexception)
		{
			s.setCheckedException(objectdoesnotexistexception);
			throw objectdoesnotexistexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			// Recorded only; as in every method here, the unchecked paths end without a throw from
			// the wrapper.
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same value as the preInvoke call above.
				container.postInvoke(this, 162, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Runs even if postInvoke threw something other than RemoteException, so the
				// support object is always handed back once it was borrowed.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Overload keyed by a String process id instead of an AIID, with the wrapper argument, under
	 * 163. Besides EngineWrongMessageTypeException it adds IdWrongTypeException, which neither
	 * AIID form declares.
	 */
	public void completeAndJump(java.lang.String pid, ClientObjectWrapper javaObjectWrapper, java.lang.String decoratedActivityName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[3];
				// pid takes slot 0, mirroring its place in the parameter list.
				parms[0] = pid;
				parms[1] = javaObjectWrapper;
				parms[2] = decoratedActivityName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 163, s, parms);
			beanRef.completeAndJump(pid, javaObjectWrapper, decoratedActivityName);
		}

		catch (final ApplicationVetoException applicationvetoexception)
		{
			s.setCheckedException(applicationvetoexception);
			throw applicationvetoexception;
		}
		catch (final EngineAmbiguousActivityException engineambiguousactivityexception)
		{
			s.setCheckedException(engineambiguousactivityexception);
			throw engineambiguousactivityexception;
		}
		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
		{
			s.setCheckedException(engineprocesswrongbuildversionexception);
			throw engineprocesswrongbuildversionexception;
		}
		catch (final EngineUnknownActivityException engineunknownactivityexception)
		{
			s.setCheckedException(engineunknownactivityexception);
			throw engineunknownactivityexception;
		}
		catch (final EngineUnsupportedJumpException engineunsupportedjumpexception)
		{
			s.setCheckedException(engineunsupportedjumpexception);
			throw engineunsupportedjumpexception;
		}
		catch (final EngineWrongKindException enginewrongkindexception)
		{
			s.setCheckedException(enginewrongkindexception);
			throw enginewrongkindexception;
		}
		catch (final EngineWrongMessageTypeException enginewrongmessagetypeexception)
		{
			s.setCheckedException(enginewrongmessagetypeexception);
			throw enginewrongmessagetypeexception;
		}
		catch (final EngineWrongStateException enginewrongstateexception)
		{
			s.setCheckedException(enginewrongstateexception);
			throw enginewrongstateexception;
		}
		catch (final IdWrongFormatException idwrongformatexception)
		{
			s.setCheckedException(idwrongformatexception);
			throw idwrongformatexception;
		}
		catch (final IdWrongTypeException idwrongtypeexception)
		{
			// IdWrongTypeException is caught only in the two String pid overloads, next to
			// IdWrongFormatException.
			s.setCheckedException(idwrongtypeexception);
			throw idwrongtypeexception;
		}
		catch (final ObjectDoesNotExistException objectdoesnotexistexception)
		{
			s.setCheckedException(objectdoesnotexistexception);
			throw objectdoesnotexistexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Must stay 163 to match preInvoke.
				container.postInvoke(this, 163, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Returns s whatever postInvoke did.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * String pid form without the wrapper. It packs two arguments, uses 164, and declares
	 * IdWrongTypeException but not EngineWrongMessageTypeException.
	 */
	public void completeAndJump(java.lang.String pid, java.lang.String decoratedActivityName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots: pid, then decoratedActivityName.
				parms = new Object[2];
				parms[0] = pid;
				parms[1] = decoratedActivityName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 164 is paired with the postInvoke call below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 164, s, parms);
			beanRef.completeAndJump(pid, decoratedActivityName);
		}

		catch (final ApplicationVetoException applicationvetoexception)
		{
			s.setCheckedException(applicationvetoexception);
			throw applicationvetoexception;
		}
		catch (final EngineAmbiguousActivityException engineambiguousactivityexception)
		{
			s.setCheckedException(engineambiguousactivityexception);
			throw engineambiguousactivityexception;
		}
		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
		{
			s.setCheckedException(engineprocesswrongbuildversionexception);
			throw engineprocesswrongbuildversionexception;
		}
		catch (final EngineUnknownActivityException engineunknownactivityexception)
		{
			s.setCheckedException(engineunknownactivityexception);
			throw engineunknownactivityexception;
		}
		catch (final EngineUnsupportedJumpException engineunsupportedjumpexception)
		{
			s.setCheckedException(engineunsupportedjumpexception);
			throw engineunsupportedjumpexception;
		}
		catch (final EngineWrongKindException enginewrongkindexception)
		{
			s.setCheckedException(enginewrongkindexception);
			throw enginewrongkindexception;
		}
		catch (final EngineWrongStateException enginewrongstateexception)
		{
			s.setCheckedException(enginewrongstateexception);
			throw enginewrongstateexception;
		}
		catch (final IdWrongFormatException idwrongformatexception)
		{
			s.setCheckedException(idwrongformatexception);
			throw idwrongformatexception;
		}
		catch (final IdWrongTypeException idwrongtypeexception)
		{
			// Recorded and rethrown like the other declared types, before the unchecked handlers
			// can see it.
			s.setCheckedException(idwrongtypeexception);
			throw idwrongtypeexception;
		}
		catch (final ObjectDoesNotExistException objectdoesnotexistexception)
		{
			s.setCheckedException(objectdoesnotexistexception);
			throw objectdoesnotexistexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same 164 as preInvoke; changing only one side breaks the pairing.
				container.postInvoke(this, 164, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Last step of every completeAndJump variant: the borrowed support object goes
				// back to the container.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards a six-argument createStoredQuery (name, identifier, qualifier, description, display
	 * length, time zone) under 165. displayLength is a boxed Integer passed through as is, so a
	 * null value reaches the bean unchanged.
	 */
	public void createStoredQuery(java.lang.String name, java.lang.String identifier, java.lang.String qualifier, java.lang.String description, java.lang.Integer displayLength, java.util.TimeZone timeZone) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Six slots in parameter order. displayLength and timeZone are already objects, so
				// nothing is boxed here, unlike the int priority in createWorkItem.
				parms = new Object[6];
				parms[0] = name;
				parms[1] = identifier;
				parms[2] = qualifier;
				parms[3] = description;
				parms[4] = displayLength;
				parms[5] = timeZone;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 165 pairs with postInvoke below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 165, s, parms);
			beanRef.createStoredQuery(name, identifier, qualifier, description, displayLength, timeZone);
		}

		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			// This overload declares EngineNotAuthorizedException; the eight-argument form does
			// not.
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final InvalidLengthException invalidlengthexception)
		{
			s.setCheckedException(invalidlengthexception);
			throw invalidlengthexception;
		}
		catch (final StoredQueryNameNotUniqueException storedqurynamenotuniqueexception)
		{
			// Recorded and rethrown like the other declared types.
			s.setCheckedException(storedqurynamenotuniqueexception);
			throw storedqurynamenotuniqueexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			// Unchecked failures from createStoredQuery are recorded, not rethrown.
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same 165 as preInvoke.
				container.postInvoke(this, 165, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Hands s back even if postInvoke failed.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Eight-argument overload that also passes a parameter list and a parameter structure name,
	 * under 166. Its throws clause adds InvalidParameterException and, unlike the six- and
	 * nine-argument forms, leaves out EngineNotAuthorizedException, so no handler for that type
	 * appears here.
	 */
	public void createStoredQuery(java.lang.String name, java.lang.String identifier, java.lang.String qualifier, java.lang.String description, java.lang.Integer displayLength, java.util.TimeZone timeZone, java.util.List parameters, java.lang.String parameterStructureName) throws EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Eight slots; parameters and parameterStructureName take the last two after the
				// six shared with the shorter overload.
				parms = new Object[8];
				parms[0] = name;
				parms[1] = identifier;
				parms[2] = qualifier;
				parms[3] = description;
				parms[4] = displayLength;
				parms[5] = timeZone;
				// parameters is a raw java.util.List stored in the array as the same reference.
				// The wrapper neither copies nor inspects it, and the bean receives that same
				// reference.
				parms[6] = parameters;
				parms[7] = parameterStructureName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 166 pairs with postInvoke below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 166, s, parms);
			beanRef.createStoredQuery(name, identifier, qualifier, description, displayLength, timeZone, parameters, parameterStructureName);
		}

		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final InvalidLengthException invalidlengthexception)
		{
			s.setCheckedException(invalidlengthexception);
			throw invalidlengthexception;
		}
		catch (final InvalidParameterException invalidparameterexception)
		{
			// InvalidParameterException is caught only in the overloads that take a parameter
			// list.
			s.setCheckedException(invalidparameterexception);
			throw invalidparameterexception;
		}
		catch (final StoredQueryNameNotUniqueException storedqurynamenotuniqueexception)
		{
			s.setCheckedException(storedqurynamenotuniqueexception);
			throw storedqurynamenotuniqueexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same 166 as preInvoke.
				container.postInvoke(this, 166, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Always reached once s was borrowed.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Nine-argument overload that puts viewClauseQualifier between description and displayLength.
	 * It uses 167 and declares EngineNotAuthorizedException again alongside
	 * InvalidParameterException.
	 */
	public void createStoredQuery(java.lang.String name, java.lang.String queryIdentifier, java.lang.String qualifier, java.lang.String description, java.lang.String viewClauseQualifier, java.lang.Integer displayLength, java.util.TimeZone timeZone, java.util.List parameters, java.lang.String parameterStructureName) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Nine slots, one per parameter, in declaration order.
				parms = new Object[9];
				parms[0] = name;
				parms[1] = queryIdentifier;
				parms[2] = qualifier;
				parms[3] = description;
				// viewClauseQualifier takes slot 4, which moves displayLength, timeZone,
				// parameters and parameterStructureName one place later than in the eight-argument
				// form. The bean call below follows the same order.
				parms[4] = viewClauseQualifier;
				parms[5] = displayLength;
				parms[6] = timeZone;
				parms[7] = parameters;
				parms[8] = parameterStructureName;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 167 pairs with the postInvoke call in this method's finally block.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 167, s, parms);
			beanRef.createStoredQuery(name, queryIdentifier, qualifier, description, viewClauseQualifier, displayLength, timeZone, parameters, parameterStructureName);
		}

		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final InvalidLengthException invalidlengthexception)
		{
			s.setCheckedException(invalidlengthexception);
			throw invalidlengthexception;
		}
		catch (final InvalidParameterException invalidparameterexception)
		{
			s.setCheckedException(invalidparameterexception);
			throw invalidparameterexception;
		}
		catch (final StoredQueryNameNotUniqueException storedqurynamenotuniqueexception)
		{
			s.setCheckedException(storedqurynamenotuniqueexception);
			throw storedqurynamenotuniqueexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final EJBException internalError)
		{
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same 167 as preInvoke.
				container.postInvoke(this, 167, s);
			}

			catch (final RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Returns s to the container after postInvoke.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards createWorkItem for an AIID, an int priority and a comment, under 168. Its exception
	 * list is the longest in the class: fifteen declared types besides EJBException, each recorded
	 * and rethrown.
	 */
	public void createWorkItem(AIID aiid, int priority, java.lang.String comment) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
	{
		final EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		BusinessFlowManagerBean beanRef = null;
		Object[] parms = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots in parameter order: aiid, the boxed priority, and comment.
				parms = new Object[3];
				parms[0] = aiid;
				// The int priority is boxed to fit the Object array. For example, priority 3
				// becomes Integer 3 in parms[1], while the bean call below still receives the
				// primitive 3.
				parms[1] = new Integer(priority);
				parms[2] = comment;
			} // if (container.doesJaccNeedsEJBArguments(this))
			// 168 pairs with the postInvoke call below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 168, s, parms);
			beanRef.createWorkItem(aiid, priority, comment);
		}

		catch (final ApplicationVetoException applicationvetoexception)
		{
			s.setCheckedException(applicationvetoexception);
			throw applicationvetoexception;
		}
		catch (final EngineEverybodyWorkItemException engineeverybodyworkitemexception)
		{
			// Any exception type added to this chain must come before every supertype of it
			// already caught here, otherwise Java rejects the later handler as unreachable.
			s.setCheckedException(engineeverybodyworkitemexception);
			throw engineeverybodyworkitemexception;
		}
		catch (final EngineNotAuthorizedException enginenotauthorizedexception)
		{
			s.setCheckedException(enginenotauthorizedexception);
			throw enginenotauthorizedexception;
		}
		catch (final EngineParameterNullException engineparameternullexception)
		{
			s.setCheckedException(engineparameternullexception);
			throw engineparameternullexception;
		}
		catch (final EngineProcessReaderWorkItemException engineprocessreaderworkitemexception)
		{
			s.setCheckedException(engineprocessreaderworkitemexception);
			throw engineprocessreaderworkitemexception;
		}
		catch (final EngineWrongKindException enginewrongkindexception)
		{
			s.setCheckedException(enginewrongkindexception);
			throw enginewrongkindexception;
		}
		catch (final EngineWrongStateException enginewrongstateexception)
		{
			s.setCheckedException(enginewrongstateexception);
			throw enginewrongstateexception;
		}
		catch (final GroupWorkItemException groupworkitemexception)
		{
			s.setCheckedException(groupworkitemexception);
			throw groupworkitemexception;
		}
		catch (final HumanTaskManagerException humantaskmanagerexception)
		{
			s.setCheckedException(humantaskmanagerexception);
			throw humantaskmanagerexception;
		}
		catch (final IdWrongFormatException idwrongformatexception)
		{
			s.setCheckedException(idwrongformatexception);
			throw idwrongformatexception;
		}
		catch (final InvalidLengthException invalidlengthexception)
		{
			s.setCheckedException(invalidlengthexception);
			throw invalidlengthexception;
		}
		catch (final UserDoesNotExistException userdoesnotexistexception)
		{
			s.setCheckedException(userdoesnotexistexception);
			throw userdoesnotexistexception;
		}
		catch (final ObjectDoesNotExistException objectdoesnotexistexception)
		{
			s.setCheckedException(objectdoesnotexistexception);
			throw objectdoesnotexistexception;
		}
		catch (final UnexpectedFailureException unexpectedfailureexception)
		{
			s.setCheckedException(unexpectedfailureexception);
			throw unexpectedfailureexception;
		}
		catch (final WorkItemManagerException workitemmanagerexception)
		{
			// Last of the declared types; only EJBException, RemoteException and Throwable follow.
			s.setCheckedException(workitemmanagerexception);
			throw workitemmanagerexception;
		}
		catch (final EJBException internalError)
		{
			// Recorded like the other unchecked failures and not rethrown by the wrapper.
			s.setUncheckedLocalException(internalError);
		}
		catch (final RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (final Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Same 168 as preInvoke, run on every path out of the try block.
				container.postInvoke(this, 168, s);
			}

			catch (final RemoteException ex)
			{
				// A RemoteException from postInvoke is recorded on s just before s is handed back.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Hands the support object back as the final step of createWorkItem.
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
