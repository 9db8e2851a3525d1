/*
 * Routes the local business-flow calls for deleting work items and work lists and for
 * force-completing activities through the EJB container to a BusinessFlowManagerBean instance.
 * Every method uses the same bracket: take an EJSDeployedSupport from the container, build an
 * argument array if the container asks for one, call preInvoke to get the bean, and pass the call
 * on with its arguments unchanged. Afterwards, in finally blocks, each method calls postInvoke and
 * returns the support object. The support object is the only state a call carries across these
 * steps: checked exceptions are recorded on it and rethrown, and any other throwable is recorded
 * as an unchecked local exception. Each of the eight methods passes its own fixed number, 160 to
 * 167, to both its preInvoke and its postInvoke call.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * No fields are declared here, so container refers to the field inherited from EJSLocalWrapper,
 * and every method depends on it being set before any call arrives.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSLocalWrapper implements LocalBusinessFlowManager {

public void deleteWorkItem(PIID pIID, int i, String string) throws ApplicationVetoException,EngineEverybodyWorkItemException,EngineLastAdminWorkItemException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessReaderWorkItemException,EngineWrongKindException,EngineWrongStateException,GroupWorkItemException,HumanTaskManagerException,IdWrongFormatException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,WorkItemManagerException,EJBException
	{
		// This is taken before the try block, so if it throws, neither postInvoke nor
		// putEJSDeployedSupport runs; once it succeeds, the finally blocks below always hand it
		// back.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			// The arguments are copied into an array only when doesJaccNeedsEJBArguments returns
			// true; otherwise args stays null and preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = pIID;
				// The int is boxed because the array holds Objects, and array positions follow
				// parameter order, so pIID is at 0, the int at 1 and the string at 2.
				args[1]=  new Integer(i);
				args[2] = string;
			}
			// The number 160 passed here must match the one given to postInvoke below. The
			// returned object is the instance the call is dispatched to, and the cast assumes the
			// container supplies a BusinessFlowManagerBean.
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 160, s, args);
			ejb.deleteWorkItem(pIID,i,string);
		}
		catch (ApplicationVetoException ex)	{
			// The declared checked exception is recorded on the support object and then rethrown
			// unchanged, so postInvoke in the finally block sees it before the caller does.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineEverybodyWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineLastAdminWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessReaderWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (GroupWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (HumanTaskManagerException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (WorkItemManagerException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   // An EJBException is not rethrown by a throw statement here; it is passed to
                   // setUncheckedLocalException, and that call decides what reaches the caller.
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   // The method signature does not declare RemoteException, so one raised in the
                   // try block is handed over as an unchecked local exception instead.
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       // This catch-all covers any other Throwable, including runtime exceptions
                       // and errors from the bean. It must stay after the specific handlers,
                       // because Java rejects a subclass handler placed after its superclass.
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				// This runs on every path once s was obtained, whether the call succeeded or
				// failed, and it uses the same number 160 as preInvoke.
				container.postInvoke(this, 160, s);
				}
                        catch (RemoteException ex) {
                                // A RemoteException from postInvoke is recorded as unchecked in
                                // the same way as one raised during the call.
                                s.setUncheckedLocalException(ex);
}finally
				{
				// The nested finally returns s to the container even if postInvoke throws
				// something other than RemoteException; s must not be used after this line.
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This mirrors the PIID overload, except that the first argument is a String. That adds
 * IdWrongTypeException to the checked set, and the method uses the number 161.
 */
public void deleteWorkItem(String string, int i, String string1) throws ApplicationVetoException,EngineEverybodyWorkItemException,EngineLastAdminWorkItemException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessReaderWorkItemException,EngineWrongKindException,EngineWrongStateException,GroupWorkItemException,HumanTaskManagerException,IdWrongFormatException,IdWrongTypeException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,WorkItemManagerException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			// The array is built only on demand, as above: string at 0, the boxed int at 1 and
			// string1 at 2.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = string;
				args[1]=  new Integer(i);
				args[2] = string1;
			}
			// Number 161 here pairs with the postInvoke call in this method's finally block;
			// mixing up numbers between overloads would pair a preInvoke with the wrong
			// postInvoke.
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 161, s, args);
			ejb.deleteWorkItem(string,i,string1);
		}
		catch (ApplicationVetoException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineEverybodyWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineLastAdminWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessReaderWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (GroupWorkItemException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (HumanTaskManagerException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)	{
			// This handler appears only in the String-id overloads, matching their throws clauses;
			// adding an exception to a throws clause also needs a matching record-and-rethrow
			// handler for it to be recorded as checked.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (WorkItemManagerException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				// This runs for every outcome of the 161 call, before putEJSDeployedSupport in the
				// inner finally.
				container.postInvoke(this, 161, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This takes one String and declares only two checked exceptions, so every other failure from the
 * bean ends up in the unchecked handlers below.
 */
public void deleteWorkList(String string) throws EngineNotAuthorizedException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = string;
			}
			// Number 162 is used for both bracket calls of this method, and the single-element
			// args array, or null, is passed through.
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 162, s, args);
			ejb.deleteWorkList(string);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   // As in the other methods, EJBException, RemoteException and any other
                   // Throwable are recorded on s rather than rethrown here.
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				container.postInvoke(this, 162, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This force-completes by AIID with a boolean flag and uses the number 163. The bean's behaviour
 * for each flag value is not decided in this wrapper.
 */
public void forceComplete(AIID aIID, boolean b) throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = aIID;
				// The boolean is boxed with new Boolean so it fits the Object array; only the
				// object form reaches preInvoke.
				args[1]=  new Boolean(b);
			}
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 163, s, args);
			// The bean receives the primitive boolean b directly, not the boxed copy in args.
			ejb.forceComplete(aIID,b);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				container.postInvoke(this, 163, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This overload adds a ClientObjectWrapper and the checked EngineWrongMessageTypeException, and it
 * uses the number 164.
 */
public void forceComplete(AIID aIID, ClientObjectWrapper clientObjectWrapper, boolean b) throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongMessageTypeException,EngineWrongStateException,IdWrongFormatException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = aIID;
				// The wrapper object itself is stored in the array and passed to the bean, so both
				// refer to the same instance.
				args[1] = clientObjectWrapper;
				args[2]=  new Boolean(b);
			}
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 164, s, args);
			ejb.forceComplete(aIID,clientObjectWrapper,b);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)	{
			// EngineWrongMessageTypeException is declared only by the overloads that take a
			// ClientObjectWrapper, and it gets the same record-then-rethrow treatment.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				container.postInvoke(this, 164, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This is the four-argument form, adding a String after the wrapper and using the number 165. It
 * is the only forceComplete overload that declares EngineParameterNullException.
 */
public void forceComplete(AIID aIID, ClientObjectWrapper clientObjectWrapper, String string, boolean b) throws EngineNotAuthorizedException,EngineParameterNullException,EngineWrongKindException,EngineWrongMessageTypeException,EngineWrongStateException,IdWrongFormatException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Array order matches the parameter list: aIID, clientObjectWrapper, string, then
				// the boxed boolean at index 3.
				args = new Object[4];
				args[0] = aIID;
				args[1] = clientObjectWrapper;
				args[2] = string;
				args[3]=  new Boolean(b);
			}
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 165, s, args);
			ejb.forceComplete(aIID,clientObjectWrapper,string,b);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)	{
			// A null-parameter failure from the bean is recorded as checked and rethrown to the
			// caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				// The number 165 here must equal the one given to preInvoke in this method.
				container.postInvoke(this, 165, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This String-id version of forceComplete(AIID, boolean) adds IdWrongTypeException and uses the
 * number 166.
 */
public void forceComplete(String string, boolean b) throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,IdWrongTypeException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = string;
				args[1]=  new Boolean(b);
			}
			// If preInvoke throws, the bean is never called, but the finally block still runs
			// postInvoke with 166 and returns s.
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 166, s, args);
			ejb.forceComplete(string,b);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)	{
			// This handler exists because the String form declares IdWrongTypeException, which the
			// AIID form does not.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				container.postInvoke(this, 166, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				container.putEJSDeployedSupport(s);
				}
			}
          }

/**
 * This String-id version of the wrapper overload declares both IdWrongTypeException and
 * EngineWrongMessageTypeException, and it uses the number 167.
 */
public void forceComplete(String string, ClientObjectWrapper clientObjectWrapper, boolean b) throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongMessageTypeException,EngineWrongStateException,IdWrongFormatException,IdWrongTypeException,InvalidLengthException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try	{
			java.lang.Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = string;
				args[1] = clientObjectWrapper;
				args[2]=  new Boolean(b);
			}
			// Number 167 is the last in this file's range, and each method's preInvoke and
			// postInvoke share one number.
			BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 167, s, args);
			ejb.forceComplete(string,clientObjectWrapper,b);
		}
		catch (EngineNotAuthorizedException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)	{
			s.setCheckedException(ex);
			throw ex;
		}
               catch (EJBException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch(RemoteException e)
               {
                   s.setUncheckedLocalException(e);
               }
               catch (Throwable ex)
               {
                       // Any throwable not listed above, from preInvoke or the bean, is recorded
                       // as an unchecked local exception.
                       s.setUncheckedLocalException(ex);
               }
         finally
                 {
			try
				{
				container.postInvoke(this, 167, s);
				}
                        catch (RemoteException ex) {
                                s.setUncheckedLocalException(ex);
}finally
				{
				// Returning s here ends the call's use of the support object, whatever happened in
				// the bean or in postInvoke.
				container.putEJSDeployedSupport(s);
				}
			}
          }


}
