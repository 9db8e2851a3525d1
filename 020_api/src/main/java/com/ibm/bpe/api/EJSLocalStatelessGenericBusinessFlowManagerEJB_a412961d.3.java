/*
 * Exposes these LocalBusinessFlowManager operations as a local wrapper that forwards each call to
 * a BusinessFlowManagerBean obtained from the inherited container. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport, packs the arguments into an Object array only when
 * JACC asks for them, and calls preInvoke with a fixed method index to get the bean. It then
 * invokes the bean method of the same name and, in finally, calls postInvoke with that same index
 * before handing the support object back. Declared checked exceptions are recorded on the support
 * object and rethrown, while EJBException, RemoteException and any other Throwable are only
 * recorded there for postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields: per-call state lives in local variables and the EJSDeployedSupport object,
 * and the only shared member used is the inherited container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
	extends	EJSLocalWrapper
	implements	LocalBusinessFlowManager
{

	/**
	 * Forwards piid, name and key unchanged to the bean's three-argument getBinaryCustomProperty
	 * under method index 22.
	 */
	public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.bpe.api.PIID piid, java.lang.String name, java.lang.String key)
		throws	com.ibm.bpe.api.EngineAmbiguousActivityException, 
				com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineParameterNullException, 
				com.ibm.bpe.api.EngineUnknownActivityException, 
				com.ibm.bpe.api.EngineWrongKindException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		// Stays null unless JACC needs the arguments, so preInvoke can be handed null here.
		Object[] o = null;
		// Only assigned once the bean call returns; on a path where the call fails without a
		// rethrow, this null initial value is what reaches the return statement.
		com.ibm.bpe.api.BinaryCustomProperty result = null;
		
		// Taken before the try so the finally block always has a support object for postInvoke and
		// putEJSDeployedSupport; if this call itself throws, neither of those runs because the try
		// has not begun.
		s = container.getEJSDeployedSupport(this);

		try
		{
			// the arguments are only passed on when JACC needs them
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Element order follows the parameter order: a call with piid P, name "n" and key
				// "k" yields o = {P, "n", "k"}.
				o = new Object[3];
				o[0] = piid;
				o[1] = name;
				o[2] = key;
			}
			// preInvoke receives this wrapper, index 22, the support object and the optional
			// arguments, and returns the bean instance whose method is then called; the same index
			// 22 is passed to postInvoke below.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 22, s, o)).getBinaryCustomProperty(piid, name, key);

		} 
		catch (EngineAmbiguousActivityException e)
		{
			// Each checked exception in the throws list is recorded on s before being rethrown
			// unchanged, so postInvoke sees which application exception ended the call; the
			// finally block still runs before the caller receives it.
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineUnknownActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Unlike the checked cases, this block does not rethrow: the EJBException is stored on
			// s as an unchecked local exception, and what the caller then sees depends on how
			// postInvoke treats s.
			s.setUncheckedLocalException(ex);
		} 
		catch (RemoteException ex) 
		{
 		    // preInvoke is declared to throw RemoteException, which is not in this method's throws
 		    // clause, so it is recorded as an unchecked local exception instead of propagating.
 		    s.setUncheckedLocalException(ex);
		} 
		catch (Throwable ex)
		{
			// Catches whatever the specific clauses above did not, including runtime exceptions
			// and errors from the bean, and records it the same way.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// Runs on every path out of the try: normal return, rethrown checked exception or
				// recorded unchecked one.
				container.postInvoke(this, 22, s);
			} 
			catch (RemoteException ex)
			{
 		        // A RemoteException from postInvoke is also recorded on s rather than thrown, and
 		        // the inner finally still runs.
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				// Nested in its own finally so the support object is handed back even if
				// postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached only when no checked exception was rethrown and the finally block completed
		// normally.
		return result;
	}

	/**
	 * Same delegation as the piid overload but without a process instance, under method index 23;
	 * IdWrongTypeException is in this throws list, while EngineAmbiguousActivityException and
	 * EngineUnknownActivityException are not.
	 */
	public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String name, java.lang.String key)
		throws	com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineParameterNullException, 
				com.ibm.bpe.api.EngineWrongKindException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.IdWrongTypeException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.BinaryCustomProperty result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two elements in parameter order, for example {"n", "k"} for name "n" and key
				// "k".
				o = new Object[2];
				o[0] = name;
				o[1] = key;
			}
			// Index 23 differs from every other method here and is repeated unchanged in
			// postInvoke, so the pair refers to this overload.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 23, s, o)).getBinaryCustomProperty(name, key);

		} 
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			// Exception only this overload and the later name-based ones declare; recorded and
			// rethrown like the others.
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded only, not rethrown, matching the other unchecked cases.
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
				// Same index 23 as in preInvoke, on every exit path.
				container.postInvoke(this, 23, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				// Returns the support object borrowed at the start of this call.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Three-string overload under method index 24; its throws list combines those of the two
	 * previous overloads, so it catches nine checked types.
	 */
	public com.ibm.bpe.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String name, java.lang.String key, java.lang.String subKey)
		throws	com.ibm.bpe.api.EngineAmbiguousActivityException, 
				com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineParameterNullException, 
				com.ibm.bpe.api.EngineUnknownActivityException, 
				com.ibm.bpe.api.EngineWrongKindException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.IdWrongTypeException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException 
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.BinaryCustomProperty result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three elements in parameter order: name, key, then subKey.
				o = new Object[3];
				o[0] = name;
				o[1] = key;
				o[2] = subKey;
			}
			// All three strings go to the bean's matching overload unchanged; the result stays
			// null unless this call returns.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 24, s, o)).getBinaryCustomProperty(name, key, subKey);

		} 
		catch (EngineAmbiguousActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineUnknownActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded on s without rethrowing, as in the other methods.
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
				// Index 24 again, so pre- and post-invocation name the same method.
				container.postInvoke(this, 24, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Forwards an activity instance id to the bean's getBranches under method index 25 and returns
	 * its array as is.
	 */
	public com.ibm.bpe.api.BranchTemplateData[] getBranches(com.ibm.bpe.api.AIID aiid)
		throws	com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineWrongKindException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.BranchTemplateData[] result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// A single-element array, since the only argument is aiid.
				o = new Object[1];
				o[0] = aiid;
			}
			// Whatever array the bean returns, including an empty one, is passed back without
			// copying in this method.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 25, s, o)).getBranches(aiid);

		} 
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded only; result is not touched here.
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
				// Closes the invocation opened with index 25.
				container.postInvoke(this, 25, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * String-id variant of getBranches under method index 26; it adds IdWrongTypeException to the
	 * throws list of the AIID variant.
	 */
	public com.ibm.bpe.api.BranchTemplateData[] getBranches(java.lang.String atId)
		throws	com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineWrongKindException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.IdWrongTypeException,
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException 
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.BranchTemplateData[] result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				o = new Object[1];
				// Holds only atId, passed as the string the caller supplied.
				o[0] = atId;
			}
			// Index 26 keeps this overload distinct from the AIID one at 25.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 26, s, o)).getBranches(atId);

		} 
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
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
				// Same index 26 as preInvoke.
				container.postInvoke(this, 26, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				// Support object returned even when postInvoke fails.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Forwards vtid, atid and the input wrapper to the bean's three-argument call under method
	 * index 27 and returns the ClientObjectWrapper the bean produces.
	 */
	public com.ibm.bpe.api.ClientObjectWrapper call(com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
		throws	com.ibm.bpe.api.CreateFailedException, 
				com.ibm.bpe.api.EngineCannotRunSynchronousException, 
				com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
				com.ibm.bpe.api.EngineProcessModelStoppedException, 
				com.ibm.bpe.api.FaultReplyException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.IdWrongTypeException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.ProcessException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.ClientObjectWrapper result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three elements in parameter order: vtid, atid, clientObjectWrapper.
				o = new Object[3];
				o[0] = vtid;
				o[1] = atid;
				o[2] = clientObjectWrapper;
			}
			// The bean's reply wrapper becomes the result; it is only set when the bean call
			// returns.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 27, s, o)).call(vtid, atid, clientObjectWrapper);

		} 
		catch (CreateFailedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotRunSynchronousException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelStoppedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (FaultReplyException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ProcessException e)
		{
			// ProcessException has its own clause after the more specific types; like them, it is
			// recorded and rethrown.
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded without rethrow, so an unchecked failure here does not leave through this
			// catch.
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
				// Index 27 matches the preInvoke call above.
				container.postInvoke(this, 27, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Forwards a process model name and input wrapper to the bean's two-argument call under method
	 * index 28; it has the widest throws list in this class, with fifteen checked types each
	 * caught, recorded and rethrown.
	 */
	public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String processModelName, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
		throws	com.ibm.bpe.api.CreateFailedException, 
				com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, 
				com.ibm.bpe.api.EngineCannotCreateWorkItemException, 
				com.ibm.bpe.api.EngineCannotInitializeVariableException, 
				com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, 
				com.ibm.bpe.api.EngineCannotRunSynchronousException, 
				com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
				com.ibm.bpe.api.EngineProcessModelStoppedException, 
				com.ibm.bpe.api.EngineWrongMessageTypeException, 
				com.ibm.bpe.api.FaultReplyException, 
				com.ibm.bpe.api.InvalidLengthException, 
				com.ibm.bpe.api.ProcessException, 
				com.ibm.bpe.api.ServiceNotUniqueException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.ClientObjectWrapper result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two elements: processModelName, then clientObjectWrapper.
				o = new Object[2];
				o[0] = processModelName;
				o[1] = clientObjectWrapper;
			}
			// Index 28 ties this invocation to the same postInvoke index in the finally block.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 28, s, o)).call(processModelName, clientObjectWrapper);

		} 
		catch (CreateFailedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineAdministratorCannotBeResolvedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotCreateWorkItemException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotInitializeVariableException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotOpenCompensationSphereException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotRunSynchronousException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelStoppedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (FaultReplyException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (InvalidLengthException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ServiceNotUniqueException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ProcessException e)
		{
			// ProcessException is caught last among the checked types, after all the more specific
			// clauses.
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Unchecked failures are recorded on s for postInvoke, not rethrown here.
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
				// Closes the invocation begun with index 28 on every exit path.
				container.postInvoke(this, 28, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				// Returns s whether or not postInvoke succeeded.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Forwards processName, stateNodeId and the input wrapper to the bean's matching call under
	 * method index 29; its throws list is the same as the vtid/atid overload.
	 */
	public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String processName, java.lang.String stateNodeId, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
		throws	com.ibm.bpe.api.CreateFailedException, 
				com.ibm.bpe.api.EngineCannotRunSynchronousException, 
				com.ibm.bpe.api.EngineNotAuthorizedException, 
				com.ibm.bpe.api.EngineProcessModelDoesNotExistException, 
				com.ibm.bpe.api.EngineProcessModelStoppedException, 
				com.ibm.bpe.api.FaultReplyException, 
				com.ibm.bpe.api.IdWrongFormatException, 
				com.ibm.bpe.api.IdWrongTypeException, 
				com.ibm.bpe.api.ObjectDoesNotExistException, 
				com.ibm.bpe.api.ProcessException, 
				com.ibm.bpe.api.UnexpectedFailureException, 
				javax.ejb.EJBException
	{
		// declare variables
		EJSDeployedSupport s = null;
		Object[] o = null;
		com.ibm.bpe.api.ClientObjectWrapper result = null;
		
		s = container.getEJSDeployedSupport(this);

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three elements in parameter order: processName, stateNodeId,
				// clientObjectWrapper.
				o = new Object[3];
				o[0] = processName;
				o[1] = stateNodeId;
				o[2] = clientObjectWrapper;
			}
			// The bean's reply wrapper becomes the result only if this call returns normally.
			result = ((BusinessFlowManagerBean) container.preInvoke(this, 29, s, o)).call(processName, stateNodeId, clientObjectWrapper);

		} 
		catch (CreateFailedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineCannotRunSynchronousException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (EngineProcessModelStoppedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (FaultReplyException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ProcessException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException ex)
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
				// Index 29, the same as in preInvoke.
				container.postInvoke(this, 29, s);
			} 
			catch (RemoteException ex)
			{
 		        s.setUncheckedLocalException(ex);
			} 
			finally
			{
				// Hands the support object back as the final step of every path.
				container.putEJSDeployedSupport(s);
			}
		}
		// Returns the bean's reply, or null if the bean call never completed and nothing was
		// thrown out of the finally block.
		return result;
	}

}
