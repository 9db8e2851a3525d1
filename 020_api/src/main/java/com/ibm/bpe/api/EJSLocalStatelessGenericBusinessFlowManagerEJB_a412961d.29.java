/*
 * Forwards local-interface calls for sending messages and setting binary custom properties to a
 * BusinessFlowManagerBean instance that the EJB container supplies. Every method follows one
 * bracket: borrow an EJSDeployedSupport from the inherited container, pack the arguments into an
 * Object array if the container asks for them, call preInvoke to get the bean, delegate the call,
 * then always call postInvoke and hand the support object back. Checked business exceptions are
 * recorded on the support object and rethrown. Every other Throwable is only recorded, so what the
 * caller sees in that case depends on the finally block. The integer given to preInvoke in each
 * method is repeated in that method's postInvoke call and differs from method to method.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own. The inherited container is the only state the methods share. Each
 * public method matches one overload of LocalBusinessFlowManager, with the same parameters and
 * declared exceptions.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
	
	/**
	 * Delegates the identifier-object form of sendMessage. The four arguments reach the bean
	 * unchanged and in the same order.
	 */
	public void sendMessage(com.ibm.bpe.api.PIID arg0,com.ibm.bpe.api.VTID arg1,com.ibm.bpe.api.ATID arg2,com.ibm.bpe.api.ClientObjectWrapper arg3) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.IdAndCorrelationSetMismatchException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.MissingPartsException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.ProcessInstanceNotUniqueException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		// The support object tracks this one invocation. It is obtained before the try so that the
		// finally block can always pass it to postInvoke and then return it with
		// putEJSDeployedSupport.
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, so preInvoke receives either
		// null or an array that matches the parameter list position by position.
		Object [] args = null;
		try{
			// The array is built only on demand, so calls where the container does not need the
			// argument values skip the allocation.
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[4];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				args[3]=arg3;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			// The number passed here must stay equal to the one in this method's postInvoke call.
			// Every method in this class keeps its pair matched.
			Object ejb = container.preInvoke(this,254,s, args);
			// preInvoke returns Object, so the cast is needed to reach the bean's business method.
			// A returned object of another class would raise ClassCastException, which the
			// Throwable clause records.
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.sendMessage(arg0,arg1,arg2,arg3);
			
		}catch(EngineNotAuthorizedException e){
			
			// Each checked exception is first recorded on s, which postInvoke then receives, and
			// is then rethrown unchanged to the caller. The same two steps repeat for every
			// declared checked type.
			s.setCheckedException(e);
			throw e;
		}catch(IdAndCorrelationSetMismatchException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(MissingPartsException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessInstanceNotUniqueException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessException e){
			
			// ProcessException is tested after the other checked types, so an exception that is an
			// instance of an earlier-listed type is handled by that earlier clause.
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			// An EJBException is recorded as unchecked and is not rethrown here. Control then
			// passes to the finally block, and the method returns normally unless that block
			// throws.
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			// This clause compiles only because a call in the try block declares RemoteException
			// or a supertype. Like the other unchecked paths, it is recorded and not rethrown.
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			// Catches anything the earlier clauses missed, including runtime failures from the
			// bean and a failed cast. No throwable leaves the try block without being recorded on
			// s.
			s.setUncheckedLocalException(thr);
		}finally{
			
			// postInvoke runs on every path, after success or any exception. It must come before
			// putEJSDeployedSupport because it is still handed s.
			try{
				container.postInvoke(this, 254, s);
			}catch(java.rmi.RemoteException ex){
				// A RemoteException from postInvoke is recorded on s rather than propagated. If a
				// checked exception was already being rethrown, that exception still continues to
				// the caller once this finally completes.
				s.setUncheckedLocalException(ex);
			}finally{
				// The inner finally hands the support object back even when postInvoke throws
				// something other than RemoteException. This keeps each get paired with exactly
				// one put on every path.
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * String-identifier form of the four-argument sendMessage. It differs from the form above by
	 * also recording and rethrowing IdWrongTypeException, and its preInvoke/postInvoke pair uses
	 * its own number.
	 */
	public void sendMessage(java.lang.String arg0,java.lang.String arg1,java.lang.String arg2,com.ibm.bpe.api.ClientObjectWrapper arg3) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.IdAndCorrelationSetMismatchException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.MissingPartsException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.ProcessInstanceNotUniqueException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			// Same on-demand packing as above. The strings are stored exactly as given, null
			// values included.
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[4];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				args[3]=arg3;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,255,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			// This wrapper does no checking of the strings itself. Any IdWrongFormatException or
			// IdWrongTypeException comes out of this call or the container calls around it.
			sessionBeanCtx.sendMessage(arg0,arg1,arg2,arg3);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdAndCorrelationSetMismatchException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongTypeException e){
			
			// IdWrongTypeException appears only in overloads whose identifier arguments are
			// strings. Each of those records and rethrows it like the other checked types.
			s.setCheckedException(e);
			throw e;
		}catch(MissingPartsException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessInstanceNotUniqueException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			// As in the first overload, unchecked failures end here without a rethrow. A void call
			// can therefore complete normally after the bean failed, unless the finally block
			// throws.
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 255, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * Six-argument form that also passes a ReplyContextWrapper. It declares
	 * EngineParameterNullException, which is recorded and rethrown like the other checked types.
	 */
	public void sendMessage(java.lang.String arg0,java.lang.String arg1,java.lang.String arg2,java.lang.String arg3,com.ibm.bpe.api.ClientObjectWrapper arg4,com.ibm.bpe.api.ReplyContextWrapper arg5) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.IdAndCorrelationSetMismatchException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.MissingPartsException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.ProcessInstanceNotUniqueException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				// The array length equals the parameter count, six here, so position i always
				// holds the i-th argument.
				args = new Object[6];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				args[3]=arg3;
				args[4]=arg4;
				args[5]=arg5;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,256,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.sendMessage(arg0,arg1,arg2,arg3,arg4,arg5);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			// This method performs no null checks of its own, so EngineParameterNullException can
			// only arrive from the delegated call or the container.
			s.setCheckedException(e);
			throw e;
		}catch(IdAndCorrelationSetMismatchException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(MissingPartsException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessInstanceNotUniqueException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 256, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * Eight-argument form that adds an int and a String after the reply context. Otherwise its
	 * bracket is the same as the six-argument one.
	 */
	public void sendMessage(java.lang.String arg0,java.lang.String arg1,java.lang.String arg2,java.lang.String arg3,com.ibm.bpe.api.ClientObjectWrapper arg4,com.ibm.bpe.api.ReplyContextWrapper arg5,int arg6,java.lang.String arg7) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.IdAndCorrelationSetMismatchException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.MissingPartsException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.ProcessException,com.ibm.bpe.api.ProcessInstanceNotUniqueException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[8];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				args[3]=arg3;
				args[4]=arg4;
				args[5]=arg5;
				// The Object array cannot hold a primitive, so the int is boxed. For arg6 = 5, the
				// container sees args[6] as an Integer with value 5, while the bean still receives
				// the primitive 5 below.
				args[6]=new java.lang.Integer(arg6);
				args[7]=arg7;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,257,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			// The bean receives the original int, not the boxed copy, and gets it even when args
			// stayed null.
			sessionBeanCtx.sendMessage(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdAndCorrelationSetMismatchException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(MissingPartsException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessInstanceNotUniqueException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ProcessException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				// Repeats 257, the number given to preInvoke in this method, keeping the two
				// container calls matched.
				container.postInvoke(this, 257, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * Sets a binary custom property for an AIID. With two parameters, the optional array has
	 * length 2.
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.AIID arg0,com.ibm.bpe.api.BinaryCustomProperty arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[2];
				args[0]=arg0;
				args[1]=arg1;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,258,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			// Exactly one bean call is made per invocation. Nothing is returned, so success shows
			// only as the absence of an exception.
			sessionBeanCtx.setBinaryCustomProperty(arg0,arg1);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineWrongKindException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(InvalidLengthException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 258, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * PIID overload. Compared with the AIID form, it neither declares nor catches
	 * EngineWrongKindException.
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.PIID arg0,com.ibm.bpe.api.BinaryCustomProperty arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[2];
				args[0]=arg0;
				args[1]=arg1;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,259,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.setBinaryCustomProperty(arg0,arg1);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(InvalidLengthException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 259, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * Overload taking a PIID plus a String. It adds EngineAmbiguousActivityException and
	 * EngineUnknownActivityException to the checked types that are recorded and rethrown.
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.PIID arg0,java.lang.String arg1,com.ibm.bpe.api.BinaryCustomProperty arg2) throws com.ibm.bpe.api.EngineAmbiguousActivityException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineUnknownActivityException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[3];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,260,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.setBinaryCustomProperty(arg0,arg1,arg2);
			
		}catch(EngineAmbiguousActivityException e){
			
			// Each checked exception is handled by the first matching clause and goes through the
			// same record-then-rethrow steps.
			s.setCheckedException(e);
			throw e;
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineUnknownActivityException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineWrongKindException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(InvalidLengthException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 260, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * String-identifier form of the two-argument setter. It differs from the AIID form only by the
	 * extra IdWrongTypeException clause and its own invocation number.
	 */
	public void setBinaryCustomProperty(java.lang.String arg0,com.ibm.bpe.api.BinaryCustomProperty arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[2];
				args[0]=arg0;
				args[1]=arg1;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,261,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.setBinaryCustomProperty(arg0,arg1);
			
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineWrongKindException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongTypeException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(InvalidLengthException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 261, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * String-pair form that catches ten checked types, more than any other method here, counting
	 * both activity exceptions and IdWrongTypeException.
	 */
	public void setBinaryCustomProperty(java.lang.String arg0,java.lang.String arg1,com.ibm.bpe.api.BinaryCustomProperty arg2) throws com.ibm.bpe.api.EngineAmbiguousActivityException,com.ibm.bpe.api.EngineNotAuthorizedException,com.ibm.bpe.api.EngineParameterNullException,com.ibm.bpe.api.EngineUnknownActivityException,com.ibm.bpe.api.EngineWrongKindException,com.ibm.bpe.api.IdWrongFormatException,com.ibm.bpe.api.IdWrongTypeException,com.ibm.bpe.api.InvalidLengthException,com.ibm.bpe.api.ObjectDoesNotExistException,com.ibm.bpe.api.UnexpectedFailureException,EJBException 
	{
		EJSDeployedSupport s=container.getEJSDeployedSupport(this);
		Object [] args = null;
		try{
			if(container.doesJaccNeedsEJBArguments(this)){
				args = new Object[3];
				args[0]=arg0;
				args[1]=arg1;
				args[2]=arg2;
				
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean sessionBeanCtx = null;
			Object ejb = container.preInvoke(this,262,s, args);
			sessionBeanCtx = (com.ibm.bpe.framework.BusinessFlowManagerBean)ejb;
			sessionBeanCtx.setBinaryCustomProperty(arg0,arg1,arg2);
			
		}catch(EngineAmbiguousActivityException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineNotAuthorizedException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineParameterNullException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineUnknownActivityException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EngineWrongKindException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongFormatException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(IdWrongTypeException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(InvalidLengthException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(ObjectDoesNotExistException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(UnexpectedFailureException e){
			
			s.setCheckedException(e);
			throw e;
		}catch(EJBException ex){
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable thr){
			// As in every method, a failure that is not a declared checked type stops here,
			// recorded on s for postInvoke.
			s.setUncheckedLocalException(thr);
		}finally{
			
			try{
				container.postInvoke(this, 262, s);
			}catch(java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			}finally{
				// Nothing in this method touches s after this put, which ends the invocation's use
				// of the support object.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
