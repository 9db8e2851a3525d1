/*
 * Routes nine local interface methods through one fixed container protocol before each reaches a
 * bean instance: callWithUISettings, two getProcessTemplate overloads, queryProcessTemplates,
 * executeWorkList, two getAllActivities overloads and two query overloads. Each method borrows an
 * EJSDeployedSupport from the inherited container and builds an argument array only when JACC asks
 * for it. It then takes the bean from preInvoke, calls the same-named bean method and, in finally,
 * calls postInvoke and hands the support object back. Every method passes one integer of its own
 * to both preInvoke and postInvoke. The class adds no fields; all shared state is the inherited
 * container. Declared checked exceptions are recorded and rethrown unchanged, and any other
 * throwable is recorded as an unchecked local failure.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/*
 * Local wrapper that forwards each call to the BusinessFlowManagerBean
 * between the container's preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Delegates to the bean's callWithUISettings with par1, par2 and par3 unchanged and returns
     * the ProcessResponseWrapper it produces. The wrapper checks none of the arguments, not even
     * for null, so every check on them happens past preInvoke. It declares the most checked
     * exceptions among the single-call methods here, and ProcessException is the only handler in
     * the file for that type.
     */
    public ProcessResponseWrapper callWithUISettings(java.lang.String par1, java.lang.String par2, com.ibm.bpe.api.ClientObjectWrapper par3)throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object is borrowed per call and carries this invocation's state from
        // preInvoke through postInvoke. It is obtained before the try so the finally block can
        // always return it, and it must not be used after putEJSDeployedSupport.
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that JACC needs the EJB arguments, so the usual
        // path allocates no array. preInvoke therefore receives either null or one slot per
        // parameter.
        Object[] objs  = null;
        // Starts as null so the method has a value to return when the bean call does not complete
        // normally and the failure is only recorded on _EJS_s instead of being rethrown.
        ProcessResponseWrapper _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, filled in the same order as the signature, so index 0 is par1,
                // index 1 is par2 and index 2 is par3 for whatever reads the array.
                objs = new Object[3];
                objs[0] = par1;
                objs[1] = par2;
                objs[2] = par3;
            }
            // preInvoke is given 95, the same integer postInvoke gets below, and returns the
            // object the call is made on. The cast to BusinessFlowManagerBean lets the wrapper
            // call the bean's own method. _EJS_result is assigned only if that call returns
            // normally.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 95, _EJS_s, objs))
                                  .callWithUISettings(par1, par2, par3);
        } 
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Each declared checked exception is first noted on the support object with
            // setCheckedException, so it is recorded there before postInvoke runs in the finally
            // block. It is then rethrown as the same object, so the caller gets the exact declared
            // type.
            _EJS_s.setCheckedException(ex);
            // The rethrow still passes through the finally block, so postInvoke and
            // putEJSDeployedSupport both run before the exception leaves the method.
            throw ex;
        } 
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is handled after the other checked types. Java rejects a subclass
            // handler placed after its superclass handler, so any of the preceding types that
            // extend ProcessException must stay above this one.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            // EJBException, and the RemoteException and Throwable cases below, go to
            // setUncheckedLocalException. No statement in this method rethrows them, unlike the
            // checked exceptions above.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is checked and is not in this method's throws clause, so it could
            // not be rethrown here as is. It is recorded on _EJS_s like the other unchecked
            // failures.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // The catch-all takes any remaining Exception or Error. A checked type added to the
            // throws clause without its own handler would land here: it would be recorded as
            // unchecked and not rethrown.
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                // Receives 95, the same integer preInvoke received. Because it sits in finally, it
                // runs on success, after a rethrown checked exception and after a recorded
                // unchecked one.
                container.postInvoke(this, 95, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke itself is recorded on the support object
                // instead of propagating. Any other throwable from postInvoke still leaves the
                // method, but only after the inner finally has run.
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the borrowed support object in every case, even when postInvoke throws.
                // Each getEJSDeployedSupport at the top is thus matched by exactly one
                // putEJSDeployedSupport.
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        // Reached only after both finally blocks. It holds the bean's return value on success, or
        // null if the try ended in a failure that was recorded and not rethrown.
        return _EJS_result;
    }

    /**
     * Passes a PTID to the bean's getProcessTemplate and returns the ProcessTemplateData it
     * yields, using the integer 96. It differs from the String overload in its parameter type and
     * its exception list. It declares IdWrongFormatException, while the other declares
     * EngineParameterNullException and IdWrongTypeException.
     */
    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(com.ibm.bpe.api.PTID par1)throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.ProcessTemplateData _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding the PTID reference as given. It is built only for
                // the JACC check; otherwise preInvoke gets null.
                objs = new Object[1];
                objs[0] = par1;
            }
            // The same integer, 96, appears in this method's postInvoke. Because par1 has the
            // static type PTID, Java binds this call to the bean overload that takes a PTID.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 96, _EJS_s, objs))
                                  .getProcessTemplate(par1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Five checked types get record-and-rethrow handlers here, one for each checked type
            // in the throws clause. Each handler pairs setCheckedException with a rethrow of the
            // same object.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 96, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * The id arrives as a String and is forwarded without conversion, using the integer 97. The
     * wrapper does not test par1 for null, so a null String is placed in objs and passed on to the
     * bean unchanged.
     */
    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(java.lang.String par1)throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.ProcessTemplateData _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objs = new Object[1];
                objs[0] = par1;
            }
            // Because par1 is a String, Java binds this call to the bean's String overload of
            // getProcessTemplate. Changing the parameter type would change which bean method runs,
            // without any error at this line.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 97, _EJS_s, objs))
                                  .getProcessTemplate(par1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Of the two getProcessTemplate methods, only this one has handlers for
            // EngineParameterNullException and IdWrongTypeException, matching its throws clause. A
            // checked type may be rethrown only if it is declared there.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 97, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards four arguments, two Strings, an Integer and a TimeZone, to the bean's
     * queryProcessTemplates and returns the array it yields, using the integer 98. par3 and par4
     * are objects, so null values pass through unchanged, both into objs and into the bean call.
     */
    public com.ibm.bpe.api.ProcessTemplateData[] queryProcessTemplates(java.lang.String par1, java.lang.String par2, java.lang.Integer par3, java.util.TimeZone par4)throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        // Array result declared in the C style. It holds the array reference the bean returns, and
        // the wrapper makes no copy.
        com.ibm.bpe.api.ProcessTemplateData _EJS_result[]  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in signature order. For the JACC check, index 2 is the Integer par3
                // and index 3 is the TimeZone par4.
                objs = new Object[4];
                objs[0] = par1;
                objs[1] = par2;
                objs[2] = par3;
                objs[3] = par4;
            }
            // Pairs with postInvoke through the shared integer 98. The result is stored only when
            // the bean returns normally.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 98, _EJS_s, objs))
                                  .queryProcessTemplates(par1, par2, par3, par4);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // Eleven checked types, seven of them Query exceptions, share the same
            // record-and-rethrow handler. Any type added to this method's throws clause needs its
            // own handler here, or it falls to the Throwable catch and is swallowed as unchecked.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 98, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * Passes one String to the bean's executeWorkList and returns the QueryResultSet it produces,
     * using the integer 99 for both container calls.
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(java.lang.String par1)throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot for par1, built only when the container asks for JACC arguments.
                objs = new Object[1];
                objs[0] = par1;
            }
            // preInvoke supplies the object the call is made on; executeWorkList is then called on
            // it with par1 unchanged.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 99, _EJS_s, objs))
                                  .executeWorkList(par1);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // Nine checked types are each recorded with setCheckedException and rethrown
            // unchanged, so the finally block still runs before the caller sees them.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 99, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * PIID overload of getAllActivities, using the integer 100. par2, a TimeZone, is forwarded
     * untouched, and the bean's QueryResultSet is returned as is.
     */
    public com.ibm.bpe.api.QueryResultSet getAllActivities(com.ibm.bpe.api.PIID par1, java.util.TimeZone par2)throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the PIID at index 0 and the TimeZone at index 1.
                objs = new Object[2];
                objs[0] = par1;
                objs[1] = par2;
            }
            // The static type PIID of par1 makes Java bind this call to the bean's PIID overload
            // of getAllActivities.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 100, _EJS_s, objs))
                                  .getAllActivities(par1, par2);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            // WorkItemManagerException is declared only by the two getAllActivities methods here.
            // Like the other checked types, it is recorded, then rethrown as the same object.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 100, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * String overload of getAllActivities, using the integer 101. It declares IdWrongTypeException
     * on top of the PIID overload's exceptions and has a handler for it.
     */
    public com.ibm.bpe.api.QueryResultSet getAllActivities(java.lang.String par1, java.util.TimeZone par2)throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the String id at index 0 and the TimeZone at index 1, in signature
                // order.
                objs = new Object[2];
                objs[0] = par1;
                objs[1] = par2;
            }
            // Because par1 is a String here, Java binds this call to the bean's String overload of
            // getAllActivities.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 101, _EJS_s, objs))
                                  .getAllActivities(par1, par2);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 101, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * Five-parameter query, using the integer 102. The first parameter is a primitive int and
     * cannot be null. par3 and par4 are Integer objects that may be null and are passed on as
     * given, together with the String par2 and the List par5.
     */
    public com.ibm.bpe.api.QueryResultSet query(int par1, java.lang.String par2, java.lang.Integer par3, java.lang.Integer par4, java.util.List par5)throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots, one per parameter in signature order, with the List placed in the
                // last slot.
                objs = new Object[5];
                // An Object[] cannot hold a primitive, so the int is boxed first. For par1 = 5,
                // objs[0] becomes an Integer holding 5, while the bean call below still receives
                // the primitive 5. new Integer creates a fresh object on each call.
                objs[0] = new Integer(par1);
                objs[1] = par2;
                objs[2] = par3;
                objs[3] = par4;
                objs[4] = par5;
            }
            // The bean's five-argument query receives the primitive par1 directly, not the boxed
            // copy in objs.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 102, _EJS_s, objs))
                                  .query(par1, par2, par3, par4, par5);
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex)
        {
            // InvalidParameterValueException and InvalidStoredQueryParametersException are
            // declared only by this overload, so only this method has handlers for them.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 102, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        return _EJS_result;
    }

    /**
     * Two-parameter query, using the integer 103: a String and an Integer are forwarded unchanged,
     * and the bean's QueryResultSet is returned.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String par1, java.lang.Integer par2)throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s;
        _EJS_s  = container.getEJSDeployedSupport(this);
        Object[] objs  = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result  = null;
        try
        {
            // ----------------------------------------------------------------
            // Call preInvoke.
            // ----------------------------------------------------------------
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, the String at index 0 and the Integer at index 1. No boxing is
                // needed, since both are already objects.
                objs = new Object[2];
                objs[0] = par1;
                objs[1] = par2;
            }
            // Java binds this call to the bean's two-argument query by the argument count and the
            // static types String and Integer.
            _EJS_result = 
((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 103, _EJS_s, objs))
                                  .query(par1, par2);
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // ----------------------------------------------------------------
            // Call postInvoke.
            // ----------------------------------------------------------------
            try
            {
                container.postInvoke(this, 103, _EJS_s);
            } catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s); 
            }
        }
        // After postInvoke and putEJSDeployedSupport, this is the bean's QueryResultSet, or null
        // when the try ended in a recorded, unrethrown failure.
        return _EJS_result;
    }
}
