package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

////////////////////////////////////////////////////////////////////////////////////////////
//                                                                                        //
//                     INTERFACE METHOD WRAPPERS                                          //
//                         Methods = 43 to 51                                             //
//                                                                                        //
////////////////////////////////////////////////////////////////////////////////////////////

public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSLocalWrapper
    implements LocalHumanTaskManager
{
    //----------------------------------------------------------------------------
    //  Interface methods
    //----------------------------------------------------------------------------

    //----------------------------------------------------------------------------
    //  Method:      getEscalation
    //
    //  Parameters:  String - The unique identifier for the escalation.
    //
    //  Returns:     Escalation - The retrieved Escalation object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.Escalation getEscalation(String escalationId)
         
        throws IdWrongFormatException, 
               IdWrongTypeException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Wrapper for getEscalation. It takes a per-call support object s, lets the container run
        // its pre-invocation step, and delegates to the bean. It always ends with postInvoke and
        // the return of s. Every method below follows this shape.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.Escalation result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise p stays
            // null and preInvoke receives null instead of an array. The element order matches the
            // parameter order of the bean method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = escalationId;
            }
            // Each wrapper in this class uses its own index, 43 to 51, and passes it to both
            // preInvoke and postInvoke. Overloads such as the two getEscalationTemplate methods
            // are told apart by index, not by name.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 43, s, p)).
                                       getEscalation(escalationId);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Each checked exception in the throws clause is recorded on s as checked, then
            // rethrown as the same instance. The catch list mirrors the throws clause. A newly
            // declared exception needs its own catch, or it falls through to the unchecked
            // handlers below.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            // EJBException is recorded as an unchecked local exception and is not rethrown here.
            // It must be caught before Throwable, because Java rejects a catch of a subclass
            // placed after its superclass.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            // Any other Throwable lands here. That includes an Error, or a ClassCastException if
            // preInvoke returns something that is not a HumanTaskManagerBean. None of the three
            // unchecked handlers rethrows. Whether the caller sees a failure depends on
            // setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // postInvoke runs on every path, including while a checked exception is being
                // rethrown. It must get the same index, 43, as preInvoke so that both calls refer
                // to the same method.
                container.postInvoke(this, 43, s);
            }
            catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s before s is put back. If this
                // handler completes normally, a checked exception rethrown above still propagates
                // once the finally ends.
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns s to the container even if postInvoke throws something
                // other than RemoteException. s comes from getEJSDeployedSupport at the top and
                // must be handed back exactly once, after postInvoke has finished using it.
                container.putEJSDeployedSupport(s);
            }
        }
        // If an unchecked exception was recorded and setUncheckedLocalException returned normally,
        // result was never assigned, so null is returned.
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getEscalationTemplate
    //
    //  Parameters:  ESTID - The unique identifier for the template.
    //
    //  Returns:     EscalationTemplate - The retrieved EscalationTemplate object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(com.ibm.task.api.ESTID estid)
         
        throws IdWrongFormatException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 44, the ESTID overload of getEscalationTemplate. It does not declare
        // IdWrongTypeException, so unlike the String overload it has no catch for it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.EscalationTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = estid;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 44, s, p)).
                                       getEscalationTemplate(estid);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Recorded as checked and rethrown unchanged. The catch list follows this overload's
            // own throws clause.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 44 to match the preInvoke call above.
                container.postInvoke(this, 44, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getEscalationTemplate
    //
    //  Parameters:  String - The unique identifier for the escalation template.
    //
    //  Returns:     EscalationTemplate - The retrieved EscalationTemplate object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(String templateId)
         
        throws IdWrongFormatException, 
               IdWrongTypeException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 45, the String overload of getEscalationTemplate. Its catch list matches
        // getEscalation, since both take a String identifier.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.EscalationTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = templateId;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 45, s, p)).
                                       getEscalationTemplate(templateId);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 45 to match the preInvoke call above.
                container.postInvoke(this, 45, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getHtmConfiguration
    //
    //  Parameters:  <none>
    //
    //  Returns:     HtmConfiguration - The retrieved HtmConfiguration object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.HtmConfiguration getHtmConfiguration()
         
        throws javax.ejb.EJBException
    {
        // Index 46. Only EJBException is declared, so there are no checked catches. Every failure,
        // including one from the bean, goes to setUncheckedLocalException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.HtmConfiguration result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array is empty rather than null. A non-null p of length 0
                // still means the arguments were collected.
                p = new Object[0];
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 46, s, p)).
                                       getHtmConfiguration();
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 46 to match the preInvoke call above.
                container.postInvoke(this, 46, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  int
    //               String
    //               Integer
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(int kind, String queryName, Integer skipTuples, Integer threshold, List parameters)
         
        throws IdWrongFormatException, 
               InvalidParameterException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 47. This is the only query overload with a leading kind, and the only one that
        // declares InvalidParameterException. It catches thirteen checked exceptions, in the order
        // of its throws clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            // skipTuples, threshold and parameters may be null. They are stored and passed on
            // exactly as given, and nothing in this wrapper checks them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[5];
                // kind is a primitive int, so it is boxed to fit the Object array. For example,
                // kind 2 is stored as an Integer holding 2. It is the only primitive argument in
                // this class.
                p[0] = new Integer(kind);
                p[1] = queryName;
                p[2] = skipTuples;
                p[3] = threshold;
                p[4] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 47, s, p)).
                                       query(kind, queryName, skipTuples, threshold, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // The query wrappers rethrow every declared query exception unchanged after recording
            // it on s. The order of the catches has no effect, because none of these types is
            // caught after a supertype.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            // As in every wrapper here, unchecked failures from the query are recorded, not
            // rethrown, and result stays null.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 47 to match the preInvoke call above.
                container.postInvoke(this, 47, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples)
         
        throws IdWrongFormatException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 48, two arguments. This overload declares no InvalidStoredQueryParametersException
        // and has no catch for it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[2];
                p[0] = queryName;
                p[1] = skipTuples;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 48, s, p)).
                                       query(queryName, skipTuples);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 48 to match the preInvoke call above.
                container.postInvoke(this, 48, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               Integer
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, Integer threshold)
         
        throws IdWrongFormatException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 49. Same exception list as the two-argument query, with threshold added as p[2].
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[3];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = threshold;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 49, s, p)).
                                       query(queryName, skipTuples, threshold);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 49 to match the preInvoke call above.
                container.postInvoke(this, 49, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, Integer threshold, List parameters)
         
        throws IdWrongFormatException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 50, four arguments. InvalidStoredQueryParametersException is declared here, so it
        // has its own catch.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[4];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = threshold;
                p[3] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 50, s, p)).
                                       query(queryName, skipTuples, threshold, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 50 to match the preInvoke call above.
                container.postInvoke(this, 50, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, List parameters)
         
        throws IdWrongFormatException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 51. The array has length 3, as in the index 49 overload, but p[2] holds the List
        // parameters instead of the Integer threshold. Code that reads p must rely on the index,
        // not the array length.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[3];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 51, s, p)).
                                       query(queryName, skipTuples, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 51 to match the preInvoke call above.
                container.postInvoke(this, 51, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


}
