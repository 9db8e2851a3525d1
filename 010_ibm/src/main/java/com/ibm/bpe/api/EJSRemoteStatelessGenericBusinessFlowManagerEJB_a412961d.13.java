/*
 * Forwards each business flow manager call to a bean instance that the EJB container supplies, and
 * wraps every call in the container's invocation steps. Each method takes an EJSDeployedSupport
 * from getDeployedSupport. It packs its arguments into an Object array only when the container
 * reports that the JACC check needs them, then calls container.preInvoke with a fixed method index
 * to get the bean and delegates to it. Checked exceptions that the method declares are recorded on
 * the support object and rethrown; anything else is recorded as unchecked. On every path
 * postInvoke runs with the same index, and the support object is handed back through
 * putDeployedSupport last.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own; it uses the inherited container reference and the support-object
 * pool methods of EJSWrapper. Each method here has its own index from 121 to 130, and that index
 * appears twice in the method, once for preInvoke and once for postInvoke. Changing one literal
 * without the other would bracket a single call with two different indices.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSWrapper 
    implements com.ibm.bpe.api.BusinessFlowManager
{

    /**
     * Deletes the named work list through the bean under index 121. Its throws clause lists only
     * EngineNotAuthorizedException and UnexpectedFailureException, so only these reach the caller
     * unchanged. Every other failure from preInvoke, the cast or the bean falls to the unchecked
     * branches further down.
     */
    public void deleteWorkList(java.lang.String workListName)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin deleteWorkList

        EJSDeployedSupport s = getDeployedSupport();
        // Stays null unless the container asks for the arguments, so preInvoke then receives null
        // and not an empty array.
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            // The array is built only on request, so calls whose JACC check ignores arguments
            // allocate nothing here.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter, in declaration order; here the single slot holds
                // workListName exactly as passed, null included.
                objectArray = new Object[1];
                objectArray[0] = workListName;
            }
            // preInvoke gets this wrapper, index 121, the support object and the optional
            // arguments, and returns the bean to call. It sits inside the try, so a failure in it
            // or a ClassCastException from this cast goes to the catch branches and still reaches
            // postInvoke in finally.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 121, s, objectArray);

            // Runs on the instance preInvoke returned, not on any instance this wrapper holds
            // itself.
            ejb.deleteWorkList(workListName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            // Records the checked exception on s, which postInvoke receives next, and rethrows it
            // unchanged so the caller gets the declared type.
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (java.rmi.RemoteException _ex)
        {
            // RemoteException is caught ahead of Throwable, so it is recorded as it stands and the
            // last branch does not wrap it inside a second RemoteException.
            s.setUncheckedException(_ex);
        } catch (EJBException _ex)
        {
            // EJBException is a RuntimeException, so without this earlier clause it would match
            // the Throwable branch and be wrapped.
            s.setUncheckedException(_ex);
        } catch (Throwable _ex)
        {
            // Catches everything the clauses above do not, for example a NullPointerException from
            // the bean or a ClassCastException from the cast.
            s.setUncheckedException(_ex);
            // Keeps the original throwable as the cause, so callers of this remote method only see
            // exception types the method declares.
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } finally
        {
            try
            {
                // Runs on success and on every failure path, with the same index 121 that
                // preInvoke received.
                container.postInvoke(this, 121, s);
            } finally
            {
                // The nested finally returns s to the pool even when postInvoke itself throws.
                putDeployedSupport(s);
            }
        }
        // End deleteWorkList

    }

    /**
     * Forces completion of the activity given by an AIID, using index 122. Its throws clause has
     * seven checked types, and each one is recorded on s and rethrown as it is.
     */
    public void forceComplete(com.ibm.bpe.api.AIID activityInstanceId, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objectArray = new Object[2];
                objectArray[0] = activityInstanceId;
                // The primitive flag is boxed because the array holds objects only; a call with
                // performDoneState true puts a Boolean whose booleanValue() is true into slot 1.
                objectArray[1] = new Boolean(performDoneState);
            }
            // Index 122 belongs to this overload only; the other forceComplete overloads use 123
            // to 127.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 122, s, objectArray);

            // Gets the primitive flag itself, not the boxed copy made for the JACC array.
            ejb.forceComplete(activityInstanceId, performDoneState);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            // Same handling as the other methods: the exception is recorded as unchecked and not
            // wrapped by the Throwable branch below.
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Must use the same index 122 as the preInvoke call above.
                container.postInvoke(this, 122, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * Adds a ClientObjectWrapper context between the AIID and the flag, uses index 123, and adds
     * EngineWrongMessageTypeException to the checked types passed through.
     */
    public void forceComplete(com.ibm.bpe.api.AIID activityInstanceId, com.ibm.bpe.api.ClientObjectWrapper performContext, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: AIID, context as passed (possibly null), boxed
                // flag. With performDoneState false, slot 2 holds a Boolean false.
                objectArray = new Object[3];
                objectArray[0] = activityInstanceId;
                objectArray[1] = performContext;
                objectArray[2] = new Boolean(performDoneState);
            }
            // Index 123 ties this preInvoke call to the postInvoke call in finally.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 123, s, objectArray);

            ejb.forceComplete(activityInstanceId, performContext, performDoneState);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            // Declared by this overload and not by the two-argument AIID variant above, so here it
            // is rethrown instead of being wrapped.
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            // A runtime failure ends here and reaches the caller as a RemoteException whose cause
            // is the original throwable.
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                container.postInvoke(this, 123, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * The AIID overload with the most arguments, using index 124. Of the three AIID forceComplete
     * variants, only this one declares EngineParameterNullException, and it gets the same
     * record-and-rethrow handling as the other checked types.
     */
    public void forceComplete(com.ibm.bpe.api.AIID activityInstanceId, com.ibm.bpe.api.ClientObjectWrapper performContext, String performUserId, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // For performDoneState false the array is {activityInstanceId, performContext,
                // performUserId, Boolean false}, length 4. The bean call below gets the same
                // values, with the flag unboxed.
                objectArray = new Object[4];
                objectArray[0] = activityInstanceId;
                objectArray[1] = performContext;
                objectArray[2] = performUserId;
                objectArray[3] = new Boolean(performDoneState);
            }
            // Index 124; postInvoke in finally repeats it.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 124, s, objectArray);

            ejb.forceComplete(activityInstanceId, performContext, performUserId, performDoneState);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Runs even after a checked exception has been rethrown, so the container always
                // sees the end of the call.
                container.postInvoke(this, 124, s);
            } 
            finally
            {
                // The support object goes back to the pool last, after postInvoke, whatever the
                // outcome.
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * Picks the activity by a String template ID instead of an AIID and uses index 125. Its throws
     * clause adds IdWrongTypeException, which none of the AIID forceComplete overloads declare.
     */
    public void forceComplete(String activityTemplateId, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objectArray = new Object[2];
                // The String goes into slot 0 unchecked. Format and type problems are left to the
                // bean, and its IdWrongFormatException or IdWrongTypeException is rethrown as it
                // is.
                objectArray[0] = activityTemplateId;
                objectArray[1] = new Boolean(performDoneState);
            }
            // Index 125; the four AIID and String overloads sit on consecutive indices 122 to 127
            // in this file.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 125, s, objectArray);

            ejb.forceComplete(activityTemplateId, performDoneState);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } catch (Throwable _ex)
        {
            // Same as in every method here: recorded, then wrapped so that only declared types
            // leave the wrapper.
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 125, s);
            } finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * Template-ID variant with a context object, using index 126. It passes nine checked types
     * through: those of the AIID context variant plus IdWrongTypeException.
     */
    public void forceComplete(String activityTemplateId, com.ibm.bpe.api.ClientObjectWrapper performContext, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order follows the parameters: template ID, context, boxed flag. A call with
                // true therefore gives a Boolean true in slot 2.
                objectArray = new Object[3];
                objectArray[0] = activityTemplateId;
                objectArray[1] = performContext;
                objectArray[2] = new Boolean(performDoneState);
            }
            // The returned bean is used only for the single delegated call on the next line.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 126, s, objectArray);

            ejb.forceComplete(activityTemplateId, performContext, performDoneState);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Index 126 must match the preInvoke call above, otherwise the two calls would
                // bracket different methods.
                container.postInvoke(this, 126, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * The forceComplete overload with the most arguments, using index 127. Its throws clause has
     * ten checked types, the longest in this file, each recorded on s and rethrown as it is.
     */
    public void forceComplete(String activityTemplateId, com.ibm.bpe.api.ClientObjectWrapper performContext, String performUserId, boolean performDoneState)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceComplete

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: template ID, context, user ID and the boxed flag. For example, ("t",
                // ctx, "u", true) becomes {"t", ctx, "u", Boolean true}.
                objectArray = new Object[4];
                objectArray[0] = activityTemplateId;
                objectArray[1] = performContext;
                objectArray[2] = performUserId;
                objectArray[3] = new Boolean(performDoneState);
            }
            // Index 127, the last of the forceComplete indices.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 127, s, objectArray);

            ejb.forceComplete(activityTemplateId, performContext, performUserId, performDoneState);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.InvalidLengthException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Paired with the preInvoke call on index 127; it runs whether the bean returned
                // normally or threw.
                container.postInvoke(this, 127, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceComplete

    }

    /**
     * Forces a retry of the activity given by an AIID, using index 128. Unlike the forceComplete
     * overloads it declares no InvalidLengthException, but it does declare
     * EngineWrongMessageTypeException even without a context argument.
     */
    public void forceRetry(com.ibm.bpe.api.AIID activityInstanceId, boolean selfRecovery)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceRetry

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objectArray = new Object[2];
                objectArray[0] = activityInstanceId;
                // selfRecovery is boxed into slot 1 for the JACC check only; a call with false
                // stores a Boolean false.
                objectArray[1] = new Boolean(selfRecovery);
            }
            // Index 128 starts the forceRetry range, which runs to 130.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 128, s, objectArray);

            ejb.forceRetry(activityInstanceId, selfRecovery);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            // Recorded as unchecked, the same way as in the forceComplete overloads.
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                container.postInvoke(this, 128, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceRetry

    }

    /**
     * Adds a ClientObjectWrapper context to the AIID retry and uses index 129. It declares the
     * same seven checked types as the two-argument AIID retry.
     */
    public void forceRetry(com.ibm.bpe.api.AIID activityInstanceId, com.ibm.bpe.api.ClientObjectWrapper performContext, boolean selfRecovery)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceRetry

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow parameter order: AIID, context as passed, boxed selfRecovery.
                objectArray = new Object[3];
                objectArray[0] = activityInstanceId;
                objectArray[1] = performContext;
                objectArray[2] = new Boolean(selfRecovery);
            }
            // Index 129; keep it equal to the postInvoke literal in finally.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 129, s, objectArray);

            ejb.forceRetry(activityInstanceId, performContext, selfRecovery);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Uses the same index 129 as preInvoke, on every path.
                container.postInvoke(this, 129, s);
            } 
            finally
            {
                putDeployedSupport(s);
            }
        }
        // End forceRetry

    }

    /**
     * Retry keyed by a String named processTemplateId, using index 130. Like the String
     * forceComplete overloads, it adds IdWrongTypeException to the checked types passed through.
     */
    public void forceRetry(String processTemplateId, boolean selfRecovery)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Begin forceRetry

        EJSDeployedSupport s = getDeployedSupport();
        Object[] objectArray = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the String ID as passed and the boxed flag. For example, ("p", true)
                // becomes {"p", Boolean true}.
                objectArray = new Object[2];
                objectArray[0] = processTemplateId;
                objectArray[1] = new Boolean(selfRecovery);
            }
            // Index 130 is the highest index in this file, and postInvoke below repeats it.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 130, s, objectArray);

            ejb.forceRetry(processTemplateId, selfRecovery);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongKindException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.IdWrongTypeException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex)
        {
            s.setCheckedException(_ex);
            throw _ex;
        } 
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (EJBException _ex)
        {
            s.setUncheckedException(_ex);
        } 
        catch (Throwable _ex)
        {
            s.setUncheckedException(_ex);
            // Wraps any undeclared throwable with the original kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", _ex);
        } 
        finally
        {
            try
            {
                // Runs after every outcome with the same index 130.
                container.postInvoke(this, 130, s);
            } 
            finally
            {
                // Returns s to the pool even if postInvoke throws, keeping the pairing with
                // getDeployedSupport at the top of the method.
                putDeployedSupport(s);
            }
        }
        // End forceRetry

    }

}
