/*
 * Forwards calls on a local business-flow manager interface to a BusinessFlowManagerBean instance
 * that the EJB container supplies, wrapping each call in the container's invocation protocol. Each
 * of the nine methods follows the same sequence. It borrows an EJSDeployedSupport from the
 * inherited container, packs the arguments for JACC when the container asks, and calls preInvoke
 * to obtain the bean. It then delegates and, in nested finally blocks, calls postInvoke and hands
 * the support object back. Checked exceptions caught by name are recorded on the support object
 * and rethrown unchanged, while EJBException, RemoteException and any other Throwable are only
 * recorded there.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Holds no state of its own; the container field it uses in every method comes from
 * EJSLocalWrapper, and each call borrows and returns its own EJSDeployedSupport, so calls share
 * nothing through this object.
 */
@SuppressWarnings("serial")
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSLocalWrapper
                implements LocalBusinessFlowManager
{

    /**
     * Delegates sendMessage with all eight arguments to the bean, using methodId 187 for both
     * preInvoke and postInvoke.
     */
    @Override
	public void sendMessage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, ClientObjectWrapper arg4, ReplyContextWrapper arg5, int arg6, java.lang.String arg7)
    throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // The same value is passed unchanged to preInvoke and postInvoke, so the two calls must
        // keep agreeing; each method here uses its own value, from 187 to 195.
        int methodId = 187;
        // Obtained before the try so the finally blocks can always post-invoke and return it; if
        // this call itself throws, no try has begun and nothing is handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for arguments, and preInvoke then receives null
        // instead of an array.
        Object[] _jacc_arguments_ = null;
        try
        {
            // The array is built only when the container reports that JACC needs the EJB
            // arguments, so calls that don't need it allocate nothing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Eight slots, one per parameter, filled in parameter order so index i holds
                // argument i.
                _jacc_arguments_ = new Object[8];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
                _jacc_arguments_[3] = arg3;
                _jacc_arguments_[4] = arg4;
                _jacc_arguments_[5] = arg5;
                // An Object[] cannot hold a primitive, so the int is boxed; for example arg6 = 5
                // is stored as an Integer with value 5.
                _jacc_arguments_[6] = new java.lang.Integer(arg6);
                _jacc_arguments_[7] = arg7;
            }
            // preInvoke receives the same support object s and the argument array or null, and
            // returns the bean instance; if the cast fails, the ClassCastException falls to the
            // Throwable catch below and is recorded rather than thrown here.
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // The bean gets the original parameters rather than the JACC array, so arg6 reaches it
            // as a primitive int.
            _EJS_s.sendMessage(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	// Recording the checked exception on s before rethrowing lets postInvoke in the
        	// finally block see how the call ended; the caller receives the same exception object.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdAndCorrelationSetMismatchException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (MissingPartsException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ProcessException ex)
        {
        	// ProcessException is the last checked catch; Java rejects a catch for a subtype
        	// placed after a catch for its supertype, so a catch for any subclass of it must go
        	// above this one.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           // Recorded as an unchecked local exception and not rethrown by this method; what the
           // caller then sees depends on how postInvoke treats s.
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           // The compiler accepts this catch only because something in the try declares
           // RemoteException; it is recorded on s like the EJBException above.
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           // Catch-all for any other runtime exception or error, including a failed cast of
           // preInvoke's result; like the two catches above it records on s without rethrowing.
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs on every exit path: a normal return, a rethrown checked exception,
            // or a recorded unchecked one.
            try
            {
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
           {
               // A RemoteException from postInvoke is recorded on s instead of propagating out of
               // the finally block.
               s.setUncheckedLocalException(ex);
           }
           finally
           {
               // The inner finally hands s back even if postInvoke throws something other than
               // RemoteException; s must not be touched after this call.
               container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Same protocol as sendMessage with methodId 188, delegating the AIID-keyed three-argument
     * setCustomProperty.
     */
    @Override
	public void setCustomProperty(com.ibm.bpe.api.AIID arg0, java.lang.String arg1, java.lang.String arg2)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Must stay distinct from the value used by the PIID overload (189), since the two share a
        // name and parameter count.
        int methodId = 188;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots match the three parameters, with arg0 the AIID.
                _jacc_arguments_ = new Object[3];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // The bean overload is chosen at compile time from arg0's declared type AIID, so this
            // wrapper always reaches the bean's AIID version.
            _EJS_s.setCustomProperty(arg0, arg1, arg2);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           // Like the other unchecked catches in this file, it records without rethrowing.
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must carry the same 188 that was passed to preInvoke above.
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
           {
               s.setUncheckedLocalException(ex);
           }
           finally
           {
               // Returned on every path so the container gets back the support object it lent at
               // the start.
               container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Differs from the AIID overload only in its id type and methodId 189; its checked exception
     * set is the same.
     */
    @Override
	public void setCustomProperty(com.ibm.bpe.api.PIID arg0, java.lang.String arg1, java.lang.String arg2)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 189;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_arguments_ = new Object[3];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // arg0's declared type PIID selects the bean's PIID three-argument overload.
            _EJS_s.setCustomProperty(arg0, arg1, arg2);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with the preInvoke call above through methodId 189.
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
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
     * Four-argument PIID overload with methodId 190; compared with the three-argument one, it adds
     * EngineAmbiguousActivityException and EngineUnknownActivityException.
     */
    @Override
	public void setCustomProperty(com.ibm.bpe.api.PIID arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 190;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots hold arg0 to arg3 in parameter order.
                _jacc_arguments_ = new Object[4];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
                _jacc_arguments_[3] = arg3;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // The bean's four-argument PIID overload is chosen by parameter count and arg0's type.
            _EJS_s.setCustomProperty(arg0, arg1, arg2, arg3);
        }
        catch (EngineAmbiguousActivityException ex)
        {
        	// The catches follow the order of the throws clause; each records on s and rethrows
        	// the same exception.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineUnknownActivityException ex)
        {
        	// One of the two exceptions that only the four-argument overloads declare.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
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
     * String-keyed three-argument overload with methodId 191; besides the AIID and PIID set, it
     * declares IdWrongTypeException.
     */
    @Override
	public void setCustomProperty(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 191;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_arguments_ = new Object[3];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // Because arg0 is declared String, the bean's String three-argument overload is the
            // one called.
            _EJS_s.setCustomProperty(arg0, arg1, arg2);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongTypeException ex)
        {
        	// IdWrongTypeException is declared by the String overloads of setCustomProperty and
        	// setFaultMessage, but not by their AIID or PIID counterparts.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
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
     * String-keyed four-argument overload with methodId 192; it declares the widest set of checked
     * exceptions in this file, eleven before EJBException.
     */
    @Override
	public void setCustomProperty(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 192;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, with arg3 last, matching the parameter list.
                _jacc_arguments_ = new Object[4];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
                _jacc_arguments_[3] = arg3;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            _EJS_s.setCustomProperty(arg0, arg1, arg2, arg3);
        }
        catch (EngineAmbiguousActivityException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineUnknownActivityException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongTypeException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (InvalidLengthException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           // Recorded only; unlike the eleven checked catches above, this one has no rethrow.
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
           {
               s.setUncheckedLocalException(ex);
           }
           finally
           {
               // Returns the borrowed support object even when postInvoke fails.
               container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Delegates the AIID-keyed setFaultMessage with methodId 193; EngineWrongMessageTypeException
     * joins the checked set and InvalidLengthException drops out.
     */
    @Override
	public void setFaultMessage(com.ibm.bpe.api.AIID arg0, java.lang.String arg1, ClientObjectWrapper arg2)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 193;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // arg2 is stored as the ClientObjectWrapper reference itself, and the bean
                // receives that same reference.
                _jacc_arguments_ = new Object[3];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            _EJS_s.setFaultMessage(arg0, arg1, arg2);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
        	// EngineWrongMessageTypeException is declared only by the setFaultMessage and
        	// setOutputMessage wrappers here.
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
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
     * String-keyed setFaultMessage with methodId 194; it is the AIID version plus
     * IdWrongTypeException.
     */
    @Override
	public void setFaultMessage(java.lang.String arg0, java.lang.String arg1, ClientObjectWrapper arg2)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 194;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jacc_arguments_ = new Object[3];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
                _jacc_arguments_[2] = arg2;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // Overload resolution on arg0's String type selects the bean's String setFaultMessage.
            _EJS_s.setFaultMessage(arg0, arg1, arg2);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongTypeException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 194, matching the preInvoke call of this method.
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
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
     * Delegates setOutputMessage with methodId 195; it is the only two-parameter method in the
     * class, and it declares the same checked set as the AIID setFaultMessage.
     */
    @Override
	public void setOutputMessage(com.ibm.bpe.api.AIID arg0, ClientObjectWrapper arg1)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        int methodId = 195;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] _jacc_arguments_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the AIID in slot 0 and the ClientObjectWrapper in slot 1.
                _jacc_arguments_ = new Object[2];
                _jacc_arguments_[0] = arg0;
                _jacc_arguments_[1] = arg1;
            }
            BusinessFlowManagerBean _EJS_s = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, _jacc_arguments_);
            // The bean receives the AIID and the wrapper in the same order as the JACC array.
            _EJS_s.setOutputMessage(arg0, arg1);
        }
        catch (EngineNotAuthorizedException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineParameterNullException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongKindException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (EngineWrongStateException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (IdWrongFormatException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
        	s.setCheckedException(ex);
        	throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
           s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after the delegation with the same 195 given to preInvoke.
                container.postInvoke(this, methodId, s);
            }
           catch (java.rmi.RemoteException ex)
           {
               s.setUncheckedLocalException(ex);
           }
           finally
           {
               // Runs whether or not postInvoke succeeds, so the support object is never kept by
               // this wrapper.
               container.putEJSDeployedSupport(s);
           }
        }
    }
}
