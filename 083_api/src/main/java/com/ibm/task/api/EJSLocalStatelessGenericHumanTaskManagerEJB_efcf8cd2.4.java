/*
 * Forwards each local task-manager call to the bean instance through the container, always in the
 * same order. Each call first takes an EJSDeployedSupport s from the container and builds an
 * argument array if needed. It then calls preInvoke to get the bean, invokes the matching bean
 * method, and in finally calls postInvoke and gives s back. Declared checked exceptions are
 * recorded on s with setCheckedException and rethrown to the caller; anything else is passed to
 * setUncheckedLocalException. The support object s is the per-call state shared with the
 * container: each method takes one and returns it in its innermost finally.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Generated local wrapper that forwards human task manager calls (output and fault messages,
 * input messages, UI settings and escalations) to the bean through the container,
 * handling checked and unchecked exceptions around each call.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSLocalWrapper implements LocalHumanTaskManager {

    // method 32

    public com.ibm.task.api.ClientObjectWrapper createOutputMessage(java.lang.String id)
    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // Each call takes its own support object. It carries the call's exception state from the
        // catch clauses into postInvoke, and it must be handed back in the innermost finally
        // whatever happens.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so the usual path allocates no
        // array.
        Object[] beanMethodArgs = null;

        // Starts at null because the unchecked-exception clauses never assign it; if control
        // reaches the return after one of them, null is what comes back.
        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            // the arguments are only passed on when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot because createOutputMessage takes a single id; a method with more
                // parameters would need one slot per parameter, in declaration order.
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // preInvoke has to run before the bean call because its return value, cast to
            // HumanTaskManagerBean, is the object the call is made on. The same number 32 is
            // passed to postInvoke below, so both must be kept equal when editing.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 32, s, beanMethodArgs)).createOutputMessage(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        // Records the declared exception on s and rethrows it unchanged, so the
                        // caller gets the exact type from the throws clause. Example: a
                        // WrongStateException from the bean is recorded and rethrown at its own
                        // clause, the finally still runs postInvoke(this, 32, s) and
                        // putEJSDeployedSupport(s), and the return statement is never reached.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is unchecked and this clause does not rethrow it; it is handed to s as
            // an unchecked local exception, and what the caller then sees is up to the container.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java only accepts this clause because some call in the try can throw
            // RemoteException. Here it is treated as an unchecked local failure rather than passed
            // through as its own type.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            // Must stay the last clause: Java rejects catch clauses placed after a Throwable
            // handler, and any declared type left without its own clause would end up here and be
            // handled as unchecked.
            s.setUncheckedLocalException(t);
        }
        finally
        {
            // postInvoke runs on every way out of the try, normal return, rethrown checked
            // exception or handled unchecked one, and even when preInvoke itself failed.
            try
            {
                container.postInvoke(this, 32, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is handed to s like one from the call itself.
                // Any other exception from postInvoke leaves the method and, by Java's finally
                // rules, replaces an exception that was already on its way out.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Nested in its own finally so s goes back to the container even when postInvoke
                // throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no checked exception was rethrown and nothing escaped the finally
        // blocks. result then holds the bean's return value, or null if an unchecked-exception
        // clause ran and control still got here.
        return result;
    }

    // method 33

    public com.ibm.task.api.ClientObjectWrapper getFaultMessage(com.ibm.task.api.TKIID id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // Reads a fault message by TKIID through the same sequence. This overload declares no
        // IdWrongTypeException, unlike the String overload, so there is no clause for it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                // The TKIID reference itself goes into the array, so the argument given to
                // preInvoke is the same object the bean receives.
                beanMethodArgs[0] = id;
            }

            // Number 33 tells this overload apart from the String overload, number 34, although
            // both call getFaultMessage. The value given to preInvoke and postInvoke must stay the
            // same.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 33, s, beanMethodArgs)).getFaultMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        // DataHandlingException is declared by all the message readers but not by
                        // createOutputMessage, so only these methods carry this clause.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // Because the whole try, preInvoke included, is covered by this finally,
                // postInvoke(this, 33, s) runs even if preInvoke threw before the bean was
                // reached.
                container.postInvoke(this, 33, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's fault-message wrapper, which may itself be null if the bean returned
        // null.
        return result;
    }

    // method 34

    public com.ibm.task.api.ClientObjectWrapper getFaultMessage(java.lang.String id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // String-id overload of the fault-message read. It adds IdWrongTypeException to the
        // declared list, and the catch chain mirrors that list with one clause per type.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // Forwards id exactly as given, null included, so the same String reaches both the
            // argument array and the bean.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 34, s, beanMethodArgs)).getFaultMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {

                        // Adding a type to the throws clause also needs a clause like this one;
                        // without it, the new exception would fall into the Throwable clause and
                        // be handled as unchecked instead of rethrown.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Pairs with getEJSDeployedSupport at the top, so every path that got an s does
                // exactly one get and one put.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    // method 35

    public com.ibm.task.api.ClientObjectWrapper getInputMessage(com.ibm.task.api.TKIID id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // Reads a task's input message by TKIID through the same container sequence.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            // Asked again on every call rather than stored in a field, so each call follows
            // whatever the container answers at that moment.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // The cast relies on preInvoke returning a HumanTaskManagerBean. Any other object
            // would raise ClassCastException, which the Throwable clause would then hand to s.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 35, s, beanMethodArgs)).getInputMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        // Example: if the bean throws DataHandlingException, it is recorded and
                        // rethrown here, then postInvoke(this, 35, s) and putEJSDeployedSupport(s)
                        // run before the caller receives it.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            }
            catch(java.rmi.RemoteException ex)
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

    // method 36

    public com.ibm.task.api.ClientObjectWrapper getInputMessage(java.lang.String id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // String-id variant of the input-message read, number 36.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // Number 36 appears here and in postInvoke; a copy of this wrapper for another method
            // must change both.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 36, s, beanMethodArgs)).getInputMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {

                        // IdWrongTypeException is declared only by the overloads that take a
                        // String id, and it is recorded and rethrown like the other declared
                        // types.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            // Throwable covers Error as well as RuntimeException, so an OutOfMemoryError from the
            // bean is also handed to s rather than leaving directly from this clause.
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Null after a handled unchecked failure, otherwise the bean's input-message wrapper.
        return result;
    }

    // method 37

    public com.ibm.task.api.ClientObjectWrapper getOutputMessage(com.ibm.task.api.TKIID id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // Reads a task's output message by TKIID.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // When doesJaccNeedsEJBArguments returned false, preInvoke gets a null array, while
            // the bean still receives id directly.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 37, s, beanMethodArgs)).getOutputMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // Also runs while a rethrown checked exception is on its way out, so the
                // container's post-call step happens before the caller sees that exception.
                container.postInvoke(this, 37, s);
            }
            catch(java.rmi.RemoteException ex)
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

    // method 38

    public com.ibm.task.api.ClientObjectWrapper getOutputMessage(java.lang.String id)
    throws com.ibm.task.api.DataHandlingException,
           com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.WrongStateException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // String-id variant of the output-message read, number 38, with the full eight-type
        // checked list.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.ClientObjectWrapper result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // Only the return type and the bean method differ from the input-message and
            // fault-message wrappers; the surrounding steps are identical.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 38, s, beanMethodArgs)).getOutputMessage(id);
        }
        catch (com.ibm.task.api.DataHandlingException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                // Same handling as the RemoteException clause above, but for failures raised after
                // the bean call has already returned.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's output-message wrapper when the call succeeded.
        return result;
    }

    // method 39

    public com.ibm.task.api.CustomClientSettings getUISettings(com.ibm.task.api.TKIID id)
    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.WrongKindException,

           javax.ejb.EJBException
    {
        // Reads UI settings for a TKIID. WrongStateException and DataHandlingException are not
        // declared here, so there are no clauses for them.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        // Typed CustomClientSettings rather than ClientObjectWrapper because the getUISettings
        // overloads return client settings.
        com.ibm.task.api.CustomClientSettings result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // The three getUISettings overloads, numbered 39, 40 and 41, differ only in the id
            // type: TKIID, TKTID and String.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 39, s, beanMethodArgs)).getUISettings(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // postInvoke uses 39, the same number given to preInvoke for this overload.
                container.postInvoke(this, 39, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Null if the bean returned null or if an unchecked-exception clause ran and control came
        // back here.
        return result;
    }

    // method 40

    public com.ibm.task.api.CustomClientSettings getUISettings(com.ibm.task.api.TKTID id)
    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,
           com.ibm.task.api.WrongKindException,

           javax.ejb.EJBException
    {
        // UI settings for a TKTID, with the same five declared checked types as the TKIID
        // overload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.CustomClientSettings result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                // Stores the TKTID reference as the single argument.
                beanMethodArgs[0] = id;
            }

            // The compiler chooses the bean's getUISettings(TKTID) from the static type of id, so
            // this wrapper cannot reach the TKIID or String variant.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 40, s, beanMethodArgs)).getUISettings(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // Number 40 must match the preInvoke call above.
                container.postInvoke(this, 40, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's settings object for the TKTID.
        return result;
    }

    // method 41

    public com.ibm.task.api.CustomClientSettings getUISettings(java.lang.String id)
    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.IdWrongTypeException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.WrongKindException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // String-id UI settings read. It declares IdWrongTypeException in addition to the types of
        // the other two overloads.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        com.ibm.task.api.CustomClientSettings result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // As with the other String overloads, a null id is not checked here and reaches the
            // bean as is.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 41, s, beanMethodArgs)).getUISettings(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {

                        // Recorded on s and rethrown, so a caller can still catch
                        // IdWrongTypeException by its own type.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            // Runs postInvoke(this, 41, s) whether the call returned, rethrew, or recorded an
            // unchecked failure.
            try
            {
                container.postInvoke(this, 41, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's settings for the String id.
        return result;
    }

    // method 42

    public com.ibm.task.api.Escalation getEscalation(com.ibm.task.api.ESIID id)
    throws com.ibm.task.api.IdWrongFormatException,
           com.ibm.task.api.NotAuthorizedException,
           com.ibm.task.api.ObjectDoesNotExistException,
           com.ibm.task.api.UnexpectedFailureException,

           javax.ejb.EJBException
    {
        // Reads an escalation by ESIID. Its checked list is the shortest in the class, four types,
        // so the chain has four record-and-rethrow clauses before the unchecked ones.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null;

        // Typed Escalation, the bean's return type for getEscalation.
        com.ibm.task.api.Escalation result = null;


        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                beanMethodArgs = new Object[1];
                beanMethodArgs[0] = id;
            }

            // Number 42 in preInvoke and postInvoke; the cast and the call follow the same pattern
            // as every other wrapper here.
            result = ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke( this, 42, s, beanMethodArgs)).getEscalation(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {

                        // Example: an unknown escalation reported as ObjectDoesNotExistException
                        // follows the same route through its own clause: recorded, rethrown, then
                        // postInvoke and putEJSDeployedSupport run, and no value is returned.
                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {

                        s.setCheckedException(ex);
                        throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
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
        catch (Throwable t)
        {
            // The catch-all also covers a ClassCastException from the cast and any failure inside
            // preInvoke itself.
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Gives s back even if postInvoke(this, 42, s) throws an exception that is not a
                // RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the escalation from the bean, or null on the paths that record an unchecked
        // failure and then fall through.
        return result;
    }

}
