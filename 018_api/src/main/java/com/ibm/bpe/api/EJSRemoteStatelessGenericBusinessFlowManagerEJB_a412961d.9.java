/*
 * Forwards each query and stored-query call made through BusinessFlowManager to a
 * BusinessFlowManagerBean that the EJB container hands out for that one call. Every method follows
 * the same steps. It borrows an EJSDeployedSupport from the inherited container, packs the
 * arguments only when the container asks for them, and calls preInvoke with a per-method number to
 * get the bean. It then invokes the bean method of the same name and signature, calls postInvoke
 * with that same number, and returns the support object. Declared checked exceptions are recorded
 * on the support object and rethrown unchanged; any other Throwable is recorded as unchecked and
 * reaches the caller as a RemoteException whose cause is the original.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Extends EJSWrapper, which supplies the container field every method uses, and implements
 * BusinessFlowManager so callers see the bean's signatures. It keeps no fields of its own, so all
 * per-call state lives in the local EJSDeployedSupport and args variables of each method.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Two-argument query form; the bean's QueryResultSet is passed back as is.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.Integer p1) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	// Borrowed for this call only; the innermost finally below gives it back through
	// putEJSDeployedSupport, and in between it carries any recorded exception to postInvoke.
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	// Stays null unless the container asks for the arguments, so the common path allocates no
	// array and preInvoke receives null.
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	// The arguments are copied only when the container's JACC authorization check needs them, in
	// declaration order: query("q", 10) gives {"q", 10}.
	if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new Object[2];
	    args[0] = p0;
	    args[1] = p1;
	}
	// preInvoke returns the bean for this call, which is cast to BusinessFlowManagerBean; the
	// number 78 passed here is passed again to postInvoke, and each other method in this class
	// uses its own number for both calls.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 78, ejsDeployedSupport, args)).query(p0, p1);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex1) {
	// Recording the exception as checked before rethrowing lets postInvoke see how the call ended;
	// these clauses must stay ahead of the Throwable clause, since Java rejects a catch already
	// covered by an earlier superclass clause.
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.QueryCannotJoinException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException ex5) {
	ejsDeployedSupport.setCheckedException(ex5);
	throw ex5;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex6) {
	ejsDeployedSupport.setCheckedException(ex6);
	throw ex6;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex7) {
	ejsDeployedSupport.setCheckedException(ex7);
	throw ex7;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException ex8) {
	ejsDeployedSupport.setCheckedException(ex8);
	throw ex8;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex9) {
	ejsDeployedSupport.setCheckedException(ex9);
	throw ex9;
    } catch (com.ibm.bpe.api.QueryUnknownTableException ex10) {
	ejsDeployedSupport.setCheckedException(ex10);
	throw ex10;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex11) {
	ejsDeployedSupport.setCheckedException(ex11);
	throw ex11;
    } catch (java.rmi.RemoteException ex12) {
	ejsDeployedSupport.setUncheckedException(ex12);
    } catch (javax.ejb.EJBException ex13) {
	ejsDeployedSupport.setUncheckedException(ex13);
    } catch (Throwable ex14) {
	// Anything undeclared, such as an Error or a RuntimeException other than EJBException, is
	// recorded as unchecked and wrapped, so remote callers get a RemoteException whose cause is
	// the original throwable.
	ejsDeployedSupport.setUncheckedException(ex14);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex14);
    } finally {
	try {
	    // postInvoke runs after success and after every exception path, once the outcome has been
	    // recorded on the support object.
	    container.postInvoke(this, 78, ejsDeployedSupport);
	} finally {
	    // The nested finally returns the support object even when postInvoke itself throws.
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Same delegation as the two-argument form with a second Integer added; it uses the number 79
     * for both container calls.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    // The array length matches the parameter count: query("q", 0, 20) gives {"q", 0, 20}.
	    args = new Object[3];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	}
	// Java overload resolution picks the bean's query(String, Integer, Integer) from the static
	// types of p0 to p2, so changing a parameter type here would call a different bean method.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 79, ejsDeployedSupport, args)).query(p0, p1, p2);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.QueryCannotJoinException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException ex5) {
	ejsDeployedSupport.setCheckedException(ex5);
	throw ex5;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex6) {
	ejsDeployedSupport.setCheckedException(ex6);
	throw ex6;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex7) {
	ejsDeployedSupport.setCheckedException(ex7);
	throw ex7;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException ex8) {
	ejsDeployedSupport.setCheckedException(ex8);
	throw ex8;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex9) {
	ejsDeployedSupport.setCheckedException(ex9);
	throw ex9;
    } catch (com.ibm.bpe.api.QueryUnknownTableException ex10) {
	ejsDeployedSupport.setCheckedException(ex10);
	throw ex10;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex11) {
	ejsDeployedSupport.setCheckedException(ex11);
	throw ex11;
    } catch (java.rmi.RemoteException ex12) {
	ejsDeployedSupport.setUncheckedException(ex12);
    } catch (javax.ejb.EJBException ex13) {
	ejsDeployedSupport.setUncheckedException(ex13);
    } catch (Throwable ex14) {
	ejsDeployedSupport.setUncheckedException(ex14);
	// Wrapping keeps the thrown type within what the remote signature declares.
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex14);
    } finally {
	try {
	    container.postInvoke(this, 79, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Adds a List parameter and, unlike the Integer-only forms above, declares
     * InvalidStoredQueryParametersException, which gets its own checked catch.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2, java.util.List p3) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    // Four slots with the List last: query("q", 0, 20, list) gives {"q", 0, 20, list}; the
	    // list reference goes into the array, not its elements.
	    args = new Object[4];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	    args[3] = p3;
	}
	// The number 80 here is the one repeated in postInvoke below.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 80, ejsDeployedSupport, args)).query(p0, p1, p2, p3);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex3) {
	// Without this clause the checked exception would fall through to the Throwable clause and
	// reach the caller as a RemoteException instead of its declared type.
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (com.ibm.bpe.api.QueryCannotJoinException ex5) {
	ejsDeployedSupport.setCheckedException(ex5);
	throw ex5;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException ex6) {
	ejsDeployedSupport.setCheckedException(ex6);
	throw ex6;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex7) {
	ejsDeployedSupport.setCheckedException(ex7);
	throw ex7;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex8) {
	ejsDeployedSupport.setCheckedException(ex8);
	throw ex8;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException ex9) {
	ejsDeployedSupport.setCheckedException(ex9);
	throw ex9;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex10) {
	ejsDeployedSupport.setCheckedException(ex10);
	throw ex10;
    } catch (com.ibm.bpe.api.QueryUnknownTableException ex11) {
	ejsDeployedSupport.setCheckedException(ex11);
	throw ex11;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex12) {
	ejsDeployedSupport.setCheckedException(ex12);
	throw ex12;
    } catch (java.rmi.RemoteException ex13) {
	ejsDeployedSupport.setUncheckedException(ex13);
    } catch (javax.ejb.EJBException ex14) {
	ejsDeployedSupport.setUncheckedException(ex14);
    } catch (Throwable ex15) {
	ejsDeployedSupport.setUncheckedException(ex15);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex15);
    } finally {
	try {
	    container.postInvoke(this, 80, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * The (String, Integer, List) overload: like the (String, Integer, Integer) form its array has
     * three slots, but the third holds the List, and it uses the number 81.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.Integer p1, java.util.List p2) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new Object[3];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	}
	// Because p2 is statically a List, Java binds this to the bean's query(String, Integer, List)
	// rather than the Integer overload.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 81, ejsDeployedSupport, args)).query(p0, p1, p2);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (com.ibm.bpe.api.QueryCannotJoinException ex5) {
	ejsDeployedSupport.setCheckedException(ex5);
	throw ex5;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException ex6) {
	ejsDeployedSupport.setCheckedException(ex6);
	throw ex6;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex7) {
	ejsDeployedSupport.setCheckedException(ex7);
	throw ex7;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex8) {
	ejsDeployedSupport.setCheckedException(ex8);
	throw ex8;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException ex9) {
	ejsDeployedSupport.setCheckedException(ex9);
	throw ex9;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex10) {
	ejsDeployedSupport.setCheckedException(ex10);
	throw ex10;
    } catch (com.ibm.bpe.api.QueryUnknownTableException ex11) {
	ejsDeployedSupport.setCheckedException(ex11);
	throw ex11;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex12) {
	ejsDeployedSupport.setCheckedException(ex12);
	throw ex12;
    } catch (java.rmi.RemoteException ex13) {
	ejsDeployedSupport.setUncheckedException(ex13);
    } catch (javax.ejb.EJBException ex14) {
	ejsDeployedSupport.setUncheckedException(ex14);
    } catch (Throwable ex15) {
	ejsDeployedSupport.setUncheckedException(ex15);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex15);
    } finally {
	try {
	    container.postInvoke(this, 81, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Five-argument form with two leading Strings; among the query overloads above, only this one
     * declares EngineNotAuthorizedException, which is caught first and rethrown as checked.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.Integer p2, java.lang.Integer p3, java.util.List p4) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryCannotJoinException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    // Five slots in parameter order: query("a", "b", 0, 20, list) gives {"a", "b", 0, 20,
	    // list}.
	    args = new Object[5];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	    args[3] = p3;
	    args[4] = p4;
	}
	// The number 82 pairs this preInvoke with the postInvoke in the finally block.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 82, ejsDeployedSupport, args)).query(p0, p1, p2, p3, p4);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex5) {
	ejsDeployedSupport.setCheckedException(ex5);
	throw ex5;
    } catch (com.ibm.bpe.api.QueryCannotJoinException ex6) {
	ejsDeployedSupport.setCheckedException(ex6);
	throw ex6;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException ex7) {
	ejsDeployedSupport.setCheckedException(ex7);
	throw ex7;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex8) {
	ejsDeployedSupport.setCheckedException(ex8);
	throw ex8;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex9) {
	ejsDeployedSupport.setCheckedException(ex9);
	throw ex9;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException ex10) {
	ejsDeployedSupport.setCheckedException(ex10);
	throw ex10;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex11) {
	ejsDeployedSupport.setCheckedException(ex11);
	throw ex11;
    } catch (com.ibm.bpe.api.QueryUnknownTableException ex12) {
	ejsDeployedSupport.setCheckedException(ex12);
	throw ex12;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex13) {
	ejsDeployedSupport.setCheckedException(ex13);
	throw ex13;
    } catch (java.rmi.RemoteException ex14) {
	ejsDeployedSupport.setUncheckedException(ex14);
    } catch (javax.ejb.EJBException ex15) {
	ejsDeployedSupport.setUncheckedException(ex15);
    } catch (Throwable ex16) {
	ejsDeployedSupport.setUncheckedException(ex16);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex16);
    } finally {
	try {
	    container.postInvoke(this, 82, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Six-argument form ending in a TimeZone; besides the remote types it declares only
     * WorkItemManagerException and UnexpectedFailureException, so its catch list is short and more
     * exception types reach the Throwable clause.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.lang.Integer p4, java.util.TimeZone p5) throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    // The TimeZone takes the last of six slots, after the three Strings and two Integers.
	    args = new Object[6];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	    args[3] = p3;
	    args[4] = p4;
	    args[5] = p5;
	}
	// Uses the number 83 for this call and its postInvoke.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 83, ejsDeployedSupport, args)).query(p0, p1, p2, p3, p4, p5);
    } catch (com.ibm.bpe.api.WorkItemManagerException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (java.rmi.RemoteException ex3) {
	ejsDeployedSupport.setUncheckedException(ex3);
    } catch (javax.ejb.EJBException ex4) {
	ejsDeployedSupport.setUncheckedException(ex4);
    } catch (Throwable ex5) {
	ejsDeployedSupport.setUncheckedException(ex5);
	// Exceptions other than the two declared checked types, RemoteException and EJBException end
	// up wrapped here.
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex5);
    } finally {
	try {
	    container.postInvoke(this, 83, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Five-argument TimeZone form with one Integer fewer than the six-argument one; it uses the
     * number 84.
     */
    public QueryResultSet query(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.util.TimeZone p4) throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    // Five slots, not six, to match this signature; the array length follows the parameter
	    // list whenever parameters change.
	    args = new Object[5];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	    args[3] = p3;
	    args[4] = p4;
	}
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 84, ejsDeployedSupport, args)).query(p0, p1, p2, p3, p4);
    } catch (com.ibm.bpe.api.WorkItemManagerException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (java.rmi.RemoteException ex3) {
	ejsDeployedSupport.setUncheckedException(ex3);
    } catch (javax.ejb.EJBException ex4) {
	ejsDeployedSupport.setUncheckedException(ex4);
    } catch (Throwable ex5) {
	ejsDeployedSupport.setUncheckedException(ex5);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex5);
    } finally {
	try {
	    container.postInvoke(this, 84, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Takes the same six parameter types as the six-argument query but forwards to the bean's
     * queryAll, and it also declares EngineNotAuthorizedException and
     * EngineParameterNullException, caught ahead of WorkItemManagerException.
     */
    public QueryResultSet queryAll(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3, java.lang.Integer p4, java.util.TimeZone p5) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	QueryResultSet result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new Object[6];
	    args[0] = p0;
	    args[1] = p1;
	    args[2] = p2;
	    args[3] = p3;
	    args[4] = p4;
	    args[5] = p5;
	}
	// The number 85 is paired with the postInvoke below.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 85, ejsDeployedSupport, args)).queryAll(p0, p1, p2, p3, p4, p5);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (java.rmi.RemoteException ex5) {
	ejsDeployedSupport.setUncheckedException(ex5);
    } catch (javax.ejb.EJBException ex6) {
	ejsDeployedSupport.setUncheckedException(ex6);
    } catch (Throwable ex7) {
	ejsDeployedSupport.setUncheckedException(ex7);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex7);
    } finally {
	try {
	    container.postInvoke(this, 85, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

    /**
     * Returns StoredQueryData rather than a QueryResultSet and takes a primitive int as its first
     * parameter.
     */
    public StoredQueryData getStoredQuery(int p0, java.lang.String p1) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
	com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	// Typed to match the bean's return type so it can be returned without a cast.
	StoredQueryData result = null;
	try {
	if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new Object[2];
	    // An Object[] cannot hold an int, so p0 is boxed: getStoredQuery(3, "name") gives {Integer
	    // 3, "name"}, while the bean still receives the primitive p0.
	    args[0] = new Integer(p0);
	    args[1] = p1;
	}
	// The number 86 is repeated in postInvoke.
	result = ((BusinessFlowManagerBean) container.preInvoke(this, 86, ejsDeployedSupport, args)).getStoredQuery(p0, p1);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex1) {
	ejsDeployedSupport.setCheckedException(ex1);
	throw ex1;
    } catch (com.ibm.bpe.api.InvalidParameterValueException ex2) {
	ejsDeployedSupport.setCheckedException(ex2);
	throw ex2;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex3) {
	ejsDeployedSupport.setCheckedException(ex3);
	throw ex3;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex4) {
	ejsDeployedSupport.setCheckedException(ex4);
	throw ex4;
    } catch (java.rmi.RemoteException ex5) {
	ejsDeployedSupport.setUncheckedException(ex5);
    } catch (javax.ejb.EJBException ex6) {
	ejsDeployedSupport.setUncheckedException(ex6);
    } catch (Throwable ex7) {
	ejsDeployedSupport.setUncheckedException(ex7);
	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex7);
    } finally {
	try {
	    // Runs even after the Throwable clause throws its RemoteException, so the container is
	    // told about the end of every call that entered the try block.
	    container.postInvoke(this, 86, ejsDeployedSupport);
	} finally {
	    container.putEJSDeployedSupport(ejsDeployedSupport);
	}
    }
    return result;
}

}
