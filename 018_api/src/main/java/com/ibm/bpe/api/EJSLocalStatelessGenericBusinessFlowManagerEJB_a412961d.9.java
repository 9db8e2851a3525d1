/*
 * Forwards local calls for an activity listing and seven query overloads to a
 * BusinessFlowManagerBean obtained through the inherited container field, and wraps every call in
 * the same bracket. Each method takes an EJSDeployedSupport from the container and packs its
 * arguments into an Object array only when doesJaccNeedsEJBArguments asks for them. It then passes
 * a per-method constant to preInvoke, which returns the bean to call. Declared checked exceptions
 * are recorded on the support object and rethrown, while EJBException, RemoteException and any
 * other Throwable are only recorded through setUncheckedLocalException. A finally block calls
 * postInvoke with the same constant, and a nested finally hands the support object back through
 * putEJSDeployedSupport even when postInvoke fails.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local stateless wrapper for the business flow manager.
 * Each wrapper method delegates to the bean through the container's invocation hooks.
 */
@SuppressWarnings("rawtypes")
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
				   extends EJSLocalWrapper
				   implements LocalBusinessFlowManager
{

    /**
     * Passes activityId and timeZone unchanged to the bean's getAllActivities and returns its
     * result set. The wrapper makes no checks of its own, so a null argument reaches the bean as
     * it is. Its six declared checked exceptions each get a catch below that records and rethrows
     * them.
     */
    public com.ibm.bpe.api.QueryResultSet getAllActivities(java.lang.String activityId, java.util.TimeZone timeZone)
      		   throws com.ibm.bpe.api.EngineNotAuthorizedException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.IdWrongTypeException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.UnexpectedFailureException,
	com.ibm.bpe.api.WorkItemManagerException, 
               javax.ejb.EJBException {

        // Taken before the try so that both finally blocks can use it. The inner finally gives it
        // back to the container through putEJSDeployedSupport, so nothing in this method should
        // keep a reference past that point.
        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        // Stays null unless the bean call completes. After an unchecked failure that is recorded
        // rather than rethrown, the method still returns this value, which is then null.
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            // The array is built only when the container asks for the arguments; otherwise ivArgs
            // stays null and preInvoke receives null. Elements follow parameter order, here
            // activityId at index 0 and timeZone at index 1.
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[2];
            ivArgs[0]=activityId;
            ivArgs[1]=timeZone; }

            // preInvoke returns the bean instance that the next line calls. The constant 76 is
            // passed again to postInvoke in the finally block, so change the two together. If the
            // cast fails, the Throwable catch below handles it.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 76, ivDS, ivArgs);
            _EJP_return = ivBean.getAllActivities(activityId, timeZone);
         } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
             // Recording the exception on ivDS before rethrowing it unchanged means the support
             // object already carries it when postInvoke receives ivDS in the finally block.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongTypeException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.WorkItemManagerException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             // Unchecked failures are only recorded here and this method does not rethrow them
             // itself. If setUncheckedLocalException returns, control runs through the finally
             // blocks and reaches the return with _EJP_return still null.
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             // Java accepts this catch only because a call in the try block is declared to throw
             // RemoteException or a supertype of it. It gets the same handling as the other
             // unchecked failures.
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             // Catches everything not handled above, including errors and a failed cast of the
             // preInvoke result. It has to stay last, because Java rejects any catch placed after
             // a broader one.
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             // postInvoke runs whether the bean call returned or threw. A RemoteException from it
             // is recorded like the other unchecked failures.
             try {
                  container.postInvoke(this, 76, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  // The nested finally returns the support object to the container even when
                  // postInvoke throws something other than RemoteException.
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Reached only when no checked exception was rethrown. It holds the bean's result, or null
        // after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Runs a query given as an int type and a clause string, with an optional row window and
     * parameter list. firstRow and numberOfRows are Integer objects, so null values pass through
     * to the bean unchanged.
     */
    public com.ibm.bpe.api.QueryResultSet query(int type, java.lang.String gqlClause, java.lang.Integer firstRow, java.lang.Integer numberOfRows, java.util.List parameters)
      		   throws com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.InvalidParameterValueException,
	com.ibm.bpe.api.InvalidStoredQueryParametersException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[5];
            // The primitive type has to be boxed before it can go into the Object array. For
            // example, type 3 becomes a new Integer holding 3 at index 0, followed by the
            // remaining four arguments in parameter order.
            ivArgs[0]=new Integer(type);
            ivArgs[1]=gqlClause;
            ivArgs[2]=firstRow;
            ivArgs[3]=numberOfRows;
            ivArgs[4]=parameters; }

            // This overload uses constant 77, and the postInvoke call in its finally block repeats
            // it.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 77, ivDS, ivArgs);
            _EJP_return = ivBean.query(type, gqlClause, firstRow, numberOfRows, parameters);
         } catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             // Each of the thirteen declared checked exceptions has its own catch with the same
             // record-then-rethrow body. A checked exception added to the bean method without a
             // matching catch here would fall into the Throwable catch and be treated as
             // unchecked.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.InvalidParameterValueException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.InvalidStoredQueryParametersException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             // As in every method here, an EJBException is recorded as an unchecked local failure
             // and is not rethrown by this method.
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // Must use the same 77 as the preInvoke call above.
                  container.postInvoke(this, 77, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Holds the bean's result set, or null after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Named-query form that takes only a row count. ivArgs holds queryName at index 0 and
     * numberOfRows at index 1, and the bean's two-argument query receives them in that order.
     * Eleven checked exceptions are declared, and each one is caught, recorded and rethrown.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String queryName, java.lang.Integer numberOfRows)
      		   throws com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[2];
            ivArgs[0]=queryName;
            ivArgs[1]=numberOfRows; }

            // Constant 78 here. The methods in this class use 76 to 83 in declaration order, one
            // value each, so a new method needs a value of its own that matches its postInvoke
            // call.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 78, ivDS, ivArgs);
            _EJP_return = ivBean.query(queryName, numberOfRows);
         } catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             // The support object records the failure before it is rethrown, so the container can
             // tell this failure apart from an unchecked one when postInvoke runs.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 78 as above. A mismatch would pair this postInvoke with a different
                  // preInvoke entry.
                  container.postInvoke(this, 78, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Null here means either that the bean returned null or that an unchecked failure was
        // recorded.
        return _EJP_return;

    } 

    /**
     * Like the two-argument named query, but with a firstRow that starts the row window. The three
     * Integer and String arguments go into ivArgs in parameter order. The same eleven checked
     * exceptions are declared and rethrown.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String queryName, java.lang.Integer firstRow, java.lang.Integer numberOfRows)
      		   throws com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[3];
            ivArgs[0]=queryName;
            ivArgs[1]=firstRow;
            ivArgs[2]=numberOfRows; }

            // This overload uses constant 79, which must match its postInvoke call.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 79, ivDS, ivArgs);
            _EJP_return = ivBean.query(queryName, firstRow, numberOfRows);
         } catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             // Same record-then-rethrow order as the other methods. Rethrowing without recording
             // would leave ivDS without the checked exception when postInvoke runs.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 79 as the preInvoke call.
                  container.postInvoke(this, 79, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Returns the bean's result, or null after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Named query with a row window and a parameter list. Compared with the three-argument form,
     * it also declares InvalidStoredQueryParametersException, for twelve checked exceptions in
     * all, each with its own catch.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String queryName, java.lang.Integer firstRow, java.lang.Integer numberOfRows, java.util.List parameters)
      		   throws com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.InvalidStoredQueryParametersException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            // Four elements in parameter order: queryName, firstRow, numberOfRows, parameters.
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[4];
            ivArgs[0]=queryName;
            ivArgs[1]=firstRow;
            ivArgs[2]=numberOfRows;
            ivArgs[3]=parameters; }

            // Uses constant 80, repeated in postInvoke below.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 80, ivDS, ivArgs);
            _EJP_return = ivBean.query(queryName, firstRow, numberOfRows, parameters);
         } catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.InvalidStoredQueryParametersException _ex) {
             // This catch exists because this overload takes a parameter list. The bean's failure
             // for bad stored-query parameters is recorded and rethrown like the others.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 80 as the preInvoke call.
                  container.postInvoke(this, 80, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Returns the bean's result, or null after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Takes a firstRow and a parameter list but no row count. Because a (String, Integer, Integer)
     * overload also exists, a call site that passes a literal null as the third argument is
     * ambiguous in Java unless the null is cast.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String queryName, java.lang.Integer firstRow, java.util.List parameters)
      		   throws com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.InvalidStoredQueryParametersException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            // Three elements: queryName at index 0, firstRow at 1 and parameters at 2. There is no
            // numberOfRows slot, unlike the four-argument form.
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[3];
            ivArgs[0]=queryName;
            ivArgs[1]=firstRow;
            ivArgs[2]=parameters; }

            // Uses constant 81, repeated in postInvoke below.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 81, ivDS, ivArgs);
            _EJP_return = ivBean.query(queryName, firstRow, parameters);
         } catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.InvalidStoredQueryParametersException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 81 as the preInvoke call.
                  container.postInvoke(this, 81, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Returns the bean's result, or null after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Named query issued with a user string as the first argument. It is the only query overload
     * here that declares EngineNotAuthorizedException, for thirteen checked exceptions in all.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String user, java.lang.String queryName, java.lang.Integer firstRow, java.lang.Integer numberOfRows, java.util.List parameters)
      		   throws com.ibm.bpe.api.EngineNotAuthorizedException,
	com.ibm.bpe.api.EngineParameterNullException,
	com.ibm.bpe.api.IdWrongFormatException,
	com.ibm.bpe.api.InvalidStoredQueryParametersException,
	com.ibm.bpe.api.ObjectDoesNotExistException,
	com.ibm.bpe.api.QueryCannotJoinException,
	com.ibm.bpe.api.QueryInvalidOperandException,
	com.ibm.bpe.api.QueryInvalidTimestampException,
	com.ibm.bpe.api.QueryUndefinedParameterException,
	com.ibm.bpe.api.QueryUnknownColumnException,
	com.ibm.bpe.api.QueryUnknownOperatorException,
	com.ibm.bpe.api.QueryUnknownTableException,
	com.ibm.bpe.api.UnexpectedFailureException, 
               javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            // ivArgs carries user at index 0, ahead of the four query arguments, so the array is
            // one element longer than in the four-argument form.
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[5];
            ivArgs[0]=user;
            ivArgs[1]=queryName;
            ivArgs[2]=firstRow;
            ivArgs[3]=numberOfRows;
            ivArgs[4]=parameters; }

            // Uses constant 82, repeated in postInvoke below.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 82, ivDS, ivArgs);
            _EJP_return = ivBean.query(user, queryName, firstRow, numberOfRows, parameters);
         } catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
             // The authorization failure is recorded and rethrown like the other checked
             // exceptions, before postInvoke runs.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.InvalidStoredQueryParametersException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryCannotJoinException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidOperandException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryInvalidTimestampException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUndefinedParameterException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownColumnException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownOperatorException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.QueryUnknownTableException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 82 as the preInvoke call.
                  container.postInvoke(this, 82, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Returns the bean's result, or null after a recorded unchecked failure.
        return _EJP_return;

    } 

    /**
     * Six-argument query with language, rule and a time zone. It declares only
     * WorkItemManagerException and UnexpectedFailureException, so only those two are rethrown as
     * checked exceptions, and every other failure goes through the unchecked path.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String queryName, java.lang.String language, java.lang.String rule, java.lang.Integer firstrow, java.lang.Integer numberOfRow, java.util.TimeZone timeZone)
      		   throws com.ibm.bpe.api.WorkItemManagerException, 
               com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        com.ibm.ejs.container.EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        java.lang.Object[] ivArgs = null;
        com.ibm.bpe.api.QueryResultSet _EJP_return = null;
        BusinessFlowManagerBean ivBean = null;

        try {
            // Six elements in parameter order, with timeZone last at index 5.
            if (container.doesJaccNeedsEJBArguments(this)) { ivArgs = new java.lang.Object[6];
            ivArgs[0]=queryName;
            ivArgs[1]=language;
            ivArgs[2]=rule;
            ivArgs[3]=firstrow;
            ivArgs[4]=numberOfRow;
            ivArgs[5]=timeZone; }

            // Uses constant 83, the last in this class, and postInvoke below repeats it.
            ivBean = (BusinessFlowManagerBean)container.preInvoke(this, 83, ivDS, ivArgs);
            _EJP_return = ivBean.query(queryName, language, rule, firstrow, numberOfRow, timeZone);
         } catch (com.ibm.bpe.api.WorkItemManagerException _ex) {
             // Same record-then-rethrow body as the other methods, here for the first of only two
             // checked exceptions.
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
             ivDS.setCheckedException(_ex);
             throw _ex;
	} catch (javax.ejb.EJBException _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
	} catch (java.lang.Throwable _ex) {
             ivDS.setUncheckedLocalException(_ex);
        } finally {
             try {
                  // The same 83 as the preInvoke call.
                  container.postInvoke(this, 83, ivDS);
             } catch (java.rmi.RemoteException _ex) {
             ivDS.setUncheckedLocalException(_ex);
             } finally {
                  container.putEJSDeployedSupport(ivDS);
             }
        }
        // Returns the bean's result, or null after a recorded unchecked failure.
        return _EJP_return;

    } 


}
