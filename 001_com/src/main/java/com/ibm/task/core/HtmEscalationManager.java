package com.ibm.task.core;

import com.ibm.bpe.database.EIDocumentation;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Performs the escalation related methods in HTM Core, using the HTM Core
 * related objects.
 */
public class HtmEscalationManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation " +
	"2008, 2010.\n\n"; 




    ////////////////////////////////////////////////////////////////////////////
    // HTM Core - implementations for EscalationManager interface methods //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Functional part of method is performed by RequestChecker object.
     * @see com.ibm.task.core.RequestChecker#getAvailableActionFlags
     */
    public static boolean[][] getAvailableActionFlags(ESIID[] esiidarray, CallContext context)
	throws NotAuthorizedException, 
	       ObjectDoesNotExistException, 
	       UnexpectedFailureException
    {
	// Check parameters
	if (esiidarray == null || context == null) {
	    Assert.assertion(esiidarray != null, "esiidarray != null");
	    Assert.assertion(context != null, "context != null");
	}

	boolean[][] availActionFlagsArray = null;
	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry();

	    int size = esiidarray.length;
	    // An empty input array yields null rather than an empty array.
	    if(size == 0){
		availActionFlagsArray = null;
	    } else {
		availActionFlagsArray = new boolean[size][];
	    }

	    EscalationInstance escInst = null;
	    boolean[] availActionFlags = null;
	    ESIID esiid = null;
	    for (int i = 0; i < size; i++) {
		esiid = esiidarray[i];
		// A null id gives a null entry at the same position, so the result stays index-aligned
		// with the input.
		if (esiid == null) {
		    availActionFlagsArray[i] = null;
		    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,
			"Escalation Instance Id at array position '"+ i +
			"' is null"); 
		    continue;
		}
		availActionFlags = null;
		escInst = null;
		try { 
		    // The request is not checked here, so ids the caller may not act on still get a flag
		    // array computed for this context.
		    escInst = CoreHelper.escalationMethodBegin(esiid,
			10408,
			CoreHelper.DONT_CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
		} catch (WrongStateException wse) {
                    FFDCFilter.processException(
                        wse,
                        HtmEscalationManager.class.getName() + ".getAvailableActionFlags",
                        "183",
                        escInst);
		    // This should not occur, the request is not checked
		    Assert.assertion(false, "Invalid exception");
		}

		// Compute and return the array of the available operations
		// for the escalation instance with the specified escalation
		// instance ID
		availActionFlags = RequestChecker.getAvailableActionFlags(escInst, context);

		// Add availableAction-array to array
		availActionFlagsArray[i] = availActionFlags;
	    }
	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return availActionFlagsArray;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Functional part of method is performed by RequestChecker object.
     * @see com.ibm.task.core.RequestChecker#getAvailableActionFlags
     */
    static boolean[][] getAvailableActionFlags(ESTID[] estidarray, CallContext context)
	throws NotAuthorizedException, 
	       ObjectDoesNotExistException, 
	       UnexpectedFailureException,
               InvalidApplicationStateException
    {
	// Check parameters
	if (estidarray == null || context == null) {
	    Assert.assertion(estidarray != null, "estidarray is null");
	    Assert.assertion(context != null, "context is null");
	}

	boolean[][] availActionFlagsArray = null;
	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry();

	    int size = estidarray.length;
	    // An empty input array yields null rather than an empty array.
	    if(size == 0){
		availActionFlagsArray = null;
	    } else {
		availActionFlagsArray = new boolean[size][];
	    }

	    boolean[] availActionFlags = null;
	    ESTID estid = null;
	    for (int i = 0; i < size; i++) {
		estid = estidarray[i];
		// A null id gives a null entry at the same position, keeping the result index-aligned with
		// the input.
		if (estid == null) {
		    availActionFlagsArray[i] = null;
		    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,
			"Escalation Template Id at array position '"+ i +
			"' is null"); 
		    continue;
		}
		availActionFlags = null;

		EscalationTemplate escTempl = null; 
		try{
		    escTempl = CoreHelper.escalationTemplateMethodBegin(estid, 
			10206, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
		} catch (ApplicationVetoException ave){
		    // This should not occur, the request is not checked
		    Assert.assertion(false, "Invalid exception");
		} catch (WrongKindException wke){
		    // This should not occur, the request is not checked
		    Assert.assertion(false, "Invalid exception");
		} catch (WrongStateException wse){
		    // This should not occur, the request is not checked
		    Assert.assertion(false, "Invalid exception");
		}

		// Compute and return the array of the available operations
		// for the escalation template with the specified escalation
		// template ID
		try {
		    availActionFlags = RequestChecker.getAvailableActionFlags(escTempl, context);
		} catch (WorkItemManagerException wfme) {
		    // A work item manager failure is not a declared exception of this method, so it is
		    // rethrown as UnexpectedFailureException.
		    throw new UnexpectedFailureException(null, wfme);
		}

		// Add availableAction-array to array
		availActionFlagsArray[i] = availActionFlags;
	    }
	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return availActionFlagsArray;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Functional part of method is performed by RequestChecker object.
     * @see com.ibm.task.core.RequestChecker#getAvailableActions
     */
    static int[] getAvailableActions(ESIID esiid, CallContext context)
	throws NotAuthorizedException, 
	ObjectDoesNotExistException, 
	UnexpectedFailureException 
    {
	// Check parameters
	if (esiid == null || context == null) {
	    Assert.assertion(esiid != null, "esiid != null");
	    Assert.assertion(context != null, "context != null");
	}

	int[] availActions = null;
	try {
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(esiid);

	    EscalationInstance escInst = null;
	    try {
		escInst = CoreHelper.escalationMethodBegin(esiid, 
		    10408, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (WrongStateException wse) {
		// This should not occur, the request is not checked
		Assert.assertion(false, "Invalid exception");
	    }

	    // Compute and return the array of the available operations
	    // for the escalation instance with the specified escalation
	    // instance ID
	    availActions = RequestChecker.getAvailableActions(escInst, context);

	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(Arrays.toString(availActions));
	}

	return availActions;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Functional part of method is performed by RequestChecker object.
     * @see com.ibm.task.core.RequestChecker#getAvailableActions
     */
    static int[] getAvailableActions(ESTID estid, CallContext context)
	throws NotAuthorizedException, 
	ObjectDoesNotExistException, 
	UnexpectedFailureException,
        InvalidApplicationStateException
    {
	// Check parameters
	if (estid == null || context == null) {
	    Assert.assertion(estid != null, "estid != null");
	    Assert.assertion(context != null, "context != null");
	}

	int[] availActions = null;
	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(estid);

	    EscalationTemplate escTempl = null;
	    try {
		escTempl = CoreHelper.escalationTemplateMethodBegin(estid, 
		    10206, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (ApplicationVetoException ave){
		// This should not occur, the request is not checked
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongKindException wke){
		// This should not occur, the request is not checked
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse){
		// This should not occur, the request is not checked
		Assert.assertion(false, "Invalid exception");
	    }

	    // Compute and return the array of the available operations
	    // for the escalation template with the specified escalation
	    // template ID
	    try {
		availActions = RequestChecker.getAvailableActions(escTempl, context);
	    } catch (WorkItemManagerException wfme) {
		// A work item manager failure is not a declared exception here, so it is rethrown as
		// UnexpectedFailureException.
		throw new UnexpectedFailureException(null, wfme);
	    }

	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(availActions);
	}

	return availActions;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Reads the binary custom property of the escalation instance.
     */
    static BinaryCustomProperty getBinaryCustomProperty(ESIID esiid,
                                                  String propertyName,
                                                  CallContext context)
        throws InvalidApplicationStateException, 
        NotAuthorizedException, 
        ObjectDoesNotExistException, 
        UnexpectedFailureException,
        InvalidLengthException,
        ParameterNullException
    {

        // Check parameters
        if (esiid == null ||
            propertyName == null || propertyName.length() == 0 ||
            context == null) {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(propertyName != null && 
                             propertyName.length() > 0, 
                             "propertyName == null || propertyName.length() == 0");
            Assert.assertion(context != null, "context != null");
        }

        BinaryCustomProperty ret_val = null;
        try { 
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid, propertyName);

            try {
                // The returned instance is not needed; the call is made for its request check and
                // setup before the property is read.
                CoreHelper.escalationMethodBegin(esiid, 
                                                 10406, 
                                                 CoreHelper.CHECK_REQUEST, 
                                                 CoreHelper.SETUP_CLASSPATH, 
                                                 context);
            } catch (WrongStateException e) {
                // this cannot occur, we are not interested in the state of the task 
                Assert.assertion(false, "Invalid exception");
            }

            // Get CP from DB
            EscInstCProp escIProp = context.getTom().getCustomProperty(esiid, propertyName, false);
            // The property is read without a lock; reading a missing property leaves the result to
            // ObjectFactory.
            ret_val = ObjectFactory.createBinaryCustomProperty( escIProp );
        } finally {

            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(ret_val);
        }

        return ret_val;
    }
  
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Collects the names of the binary custom properties of the escalation
     * instance and of its escalation template.
     */
    static List getBinaryCustomPropertyNames(ESIID esiid,
				     CallContext context)
	throws InvalidApplicationStateException, 
               NotAuthorizedException, 
	       ObjectDoesNotExistException, 
	       UnexpectedFailureException
    {
	// Check parameters
	if (esiid == null || context == null) {
	    Assert.assertion(esiid != null, "esiid != null");
	    Assert.assertion(context != null, "context != null");
	}

	List binaryCustomPropertyNames = new ArrayList();
	try {
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(esiid);

	    Tom tom = context.getTom();
	    EscalationInstance escInst = null;
	    EscalationTemplate escTempl = null;
	    try { 
		escInst = CoreHelper.escalationMethodBegin(esiid, 
		    10406, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);

		escTempl = escInst.getEscalationTemplate(tom);
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state
		// of the task
		Assert.assertion(false, "Invalid exception");
	    }

	    // store all BinaryPropertyNames from escalation (first)
	    List lproperties = escInst.getCustomProperties(tom);
            EscInstCProp escIProp;
	    for (int i = 0; i < lproperties.size(); i++) {
		escIProp = (EscInstCProp)lproperties.get(i);
		// A non-null data type marks a binary property; string properties have none.
		if (escIProp.getDataType() != null) {
		    binaryCustomPropertyNames.add(escIProp.getName());
		}
	    }

	    // store all BinaryPropertyNames from escalation template (second)
            if (escTempl != null) {
                EscTemplCProp escTProp;
                lproperties = escTempl.getCustomProperties(tom);
                for (int i = 0; i < lproperties.size(); i++) {
                    escTProp = (EscTemplCProp) lproperties.get(i);
                    // Template names already listed from the instance are skipped, so the instance
                    // entry wins and each name appears once.
                    if (escTProp.getDataType() != null && !binaryCustomPropertyNames.contains(escTProp.getName())) {
                        binaryCustomPropertyNames.add(escTProp.getName());
                    }
                }
            }
	}finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return binaryCustomPropertyNames;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Merges the string custom properties of the escalation template with
     * those of the escalation instance.
     */
    static List getCustomProperties(ESIID esiid,
                                    CallContext context)
        throws NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException,
               WrongStateException
    {
        // Check parameters
        if (esiid == null || context == null) {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(context != null, "context != null");
        }
        CustomPropertyImpl cp = null;
        List customProperties = new ArrayList();
        try {
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid);

                EscalationInstance escInst = null;
                try {
                    escInst = CoreHelper.escalationMethodBegin(esiid, 
                                                               10406, 
                                                               CoreHelper.CHECK_REQUEST, 
                                                               CoreHelper.SETUP_CLASSPATH, 
                                                               context);
                } catch (WrongStateException wse) {
                    // this cannot occur, we are not interested in the state of
                    // the task
                    Assert.assertion(false, "Invalid exception");
                }
                Tom tom = context.getTom();
                EscalationTemplate escT = escInst.getEscalationTemplate(tom);

                // First store all PropertyNames from escalation template
                // in a map of propertyName, and value pairs
                Map keyValueTempl = new HashMap();
                if (escT != null) {
                    List lproperties = escT.getCustomProperties(tom);

                    for (int i = 0; i < lproperties.size(); i++) {
                        EscTemplCProp escTProp = (EscTemplCProp)lproperties.get(i);
                        if (escTProp.getDataType() == null) {
                            keyValueTempl.put(escTProp.getName(), escTProp.getStringValue());
                        }
                    }
                }

                // second, update the PropertyNames from escalation
                // template with the name value pairs from escalation instance
                List lproperties = escInst.getCustomProperties(tom);
                for (int i = 0; i < lproperties.size(); i++) {
                    EscInstCProp escIProp = (EscInstCProp) lproperties.get(i);
		    if (escIProp.getDataType() == null) {
			// Instance values override template values of the same name; this is why the template
			// is read first.
			keyValueTempl.put(escIProp.getName(), escIProp.getStringValue());
		    } else { // if in tmpl but also binary in ins - skip
			// A name that is binary at the instance hides the template string property of the same
			// name, so it is dropped from the result.
			keyValueTempl.remove((escIProp.getName())); 
		    }
                }

                // convert map in list of CPs
                for (Iterator i = keyValueTempl.keySet().iterator(); i.hasNext(); ) {
                    String propertyName = (String)i.next();
                    String value = (String)keyValueTempl.get(propertyName);
                    cp = new CustomPropertyImpl(propertyName, value);

                    customProperties.add(cp);
                }
        }finally {
            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
        }

        return customProperties;
    }
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Returns the string custom properties of the escalation template.
     */
    static List getCustomProperties(ESTID estid,
				    CallContext context)
	throws NotAuthorizedException, 
               ObjectDoesNotExistException, 
	       UnexpectedFailureException,
               WrongKindException,
               WrongStateException,
               InvalidApplicationStateException
    {
	// Check parameters
	if (estid == null || context == null) {
	    Assert.assertion(estid != null, "estid is null");
	    Assert.assertion(context != null, "context is null");
	}

	CustomPropertyImpl cp = null;
	List customProperties = new ArrayList();
    
	try {
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(estid);

	    EscalationTemplate escT = null;
	    try {
		escT = CoreHelper.escalationTemplateMethodBegin(estid,
		    10205, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context); 
	    } catch (ApplicationVetoException ave) {
		// this cannot occur, we are not interested in the positively
		//  veto'ed ApplicationVetoException's
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongKindException wke) {
		// this cannot occur, we are not interested in the kind of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		//  the escalation template
		Assert.assertion(false, "Invalid exception");
	    }

	    if (escT != null) {
                List lproperties = escT.getCustomProperties(context.getTom());
                EscTemplCProp escT_props = null;
                for (int j = 0; j < lproperties.size(); j++) {
                    escT_props = (EscTemplCProp)lproperties.get(j);
                    if (escT_props.getDataType() == null) {
                        String name = escT_props.getName();
                        String value = escT_props.getStringValue();
                        cp = new CustomPropertyImpl(name, value);
		
                        customProperties.add(cp);
                    }
                }
            }
	}finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return customProperties;
    }
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Reads the string custom property of the escalation instance; if the
     * instance has no such property, the escalation template's one is used.
     */
    static String getCustomProperty(ESIID esiid,
				    String propertyName,
				    CallContext context)
	throws NotAuthorizedException, 
	       ObjectDoesNotExistException, 
	       UnexpectedFailureException 
    {
	// Check parameters
	if (esiid == null ||
	    propertyName == null || propertyName.length() == 0 ||
	    context == null) {
	    Assert.assertion(esiid != null, "esiid != null");
	    Assert.assertion(propertyName != null && 
			     propertyName.length() > 0, 
			     "propertyName == null || propertyName.length() == 0");
	    Assert.assertion(context != null, "context != null");
	}

	String ret_val = null;
	try { 
	    // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid, propertyName);

	    EscalationInstance escInst = null;
	    try {
		escInst = CoreHelper.escalationMethodBegin(esiid, 
		    10406, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		// the task
                Assert.assertion(false, "Invalid exception");
	    }

            Tom tom = context.getTom();
	    EscInstCProp cpFromDB = tom.getCustomProperty(esiid, propertyName, false);
	    // An instance property of this name is used even if it is binary, in which case null is
	    // returned and the template is not consulted.
	    if( cpFromDB != null ) {
		if( cpFromDB.getDataType() == null ) {
		    ret_val = cpFromDB.getStringValue();
		}
	    } else {
		ESTID estid = escInst.getESTID();
		EscalationTemplate escTa = tom.getEscalationTemplate(estid);
		if( escTa != null ) {
		    EscTemplCProp cpFromDB_t = tom.getCustomProperty(estid, propertyName);
		    if( cpFromDB_t != null ) {
			ret_val = cpFromDB_t.getStringValue();
		    }
		}
	    }
                
	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(ret_val);
	}

	return ret_val;
    }

    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Reads the string custom property of the escalation template.
     */
    static String getCustomProperty(ESTID estid,
				    String propertyName,
				    CallContext context)
	throws NotAuthorizedException, 
	       ObjectDoesNotExistException, 
	       UnexpectedFailureException 
    {
	// Check parameters
	if (estid == null ||
	    propertyName == null || propertyName.length() == 0 ||
	    context == null) {
	    Assert.assertion(estid != null, "estid != null");
	    Assert.assertion(propertyName != null && 
			     propertyName.length() > 0, 
			     "propertyName == null || propertyName.length() == 0");
	    Assert.assertion(context != null, "context != null");
	}

	String ret_val = null;
	try { 
	    // Trace method
            if (TraceLog.isTracing) TraceLog.entry(estid, propertyName);

	    EscalationTemplate escT = null;
	    try {
		escT = CoreHelper.escalationTemplateMethodBegin(estid,
		    10205, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (ApplicationVetoException ave) {
		// this cannot occur, we are not interested in the positively
		//  veto'ed ApplicationVetoException's
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongKindException wke) {
		// this cannot occur, we are not interested in the kind of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    }

	    if (escT != null) {
		Tom tom = context.getTom();
		EscTemplCProp escTProp = tom.getCustomProperty(estid, propertyName);
		if (escTProp != null) {
		    ret_val = escTProp.getStringValue();
		}
	    }

	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(ret_val);
	}

	return ret_val;
    }
    
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Collects the names of the string custom properties of the escalation
     * template and of the escalation instance.
     */
    static List getCustomPropertyNames(ESIID esiid,
                                                         CallContext context)
        throws NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException,
               WrongStateException,
               InvalidApplicationStateException
    {
        // Check parameters
        if (esiid == null || context == null) {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(context != null, "context != null");
        }

        List customPropertyNames = new ArrayList();
        try {
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid);

                EscalationInstance escInst = null;
                Tom tom = context.getTom();
                try {
                    escInst = CoreHelper.escalationMethodBegin(esiid, 
                                                               10406, 
                                                               CoreHelper.CHECK_REQUEST, 
                                                               CoreHelper.SETUP_CLASSPATH, 
                                                               context);
                } catch (WrongStateException wse) {
                    // this cannot occur, we are not interested in the state of
                    // the task
                    Assert.assertion(false, "Invalid exception");
                }
                EscalationTemplate escT = escInst.getEscalationTemplate(tom);
                if (escT != null) {
                    List lproperties = escT.getCustomProperties(tom);
                    EscTemplCProp escT_props = null;
                    for (int j = 0; j < lproperties.size(); j++) {
                        escT_props = (EscTemplCProp)lproperties.get(j);
                        if (escT_props.getDataType() == null) {
                            customPropertyNames.add(escT_props.getName());
                        }
                    }
                }

                List lproperties = escInst.getCustomProperties(tom);
                EscInstCProp propertiesToken = null;
                for (int j = 0; j < lproperties.size(); j++) {
                    propertiesToken = (EscInstCProp)lproperties.get(j);
                    if (propertiesToken.getDataType() == null) {
                        // If the property name is already contained, skip this property
                        if (!customPropertyNames.contains(propertiesToken.getName())) {
                            customPropertyNames.add(propertiesToken.getName());
                        }
                    }else { // if in tmpl but also binary in ins - skip
                        // A name that is a string property in the template but binary at the
                        // instance is removed, matching the rule in getCustomProperties(ESIID).
                        if (customPropertyNames.contains(propertiesToken.getName())) {
                            customPropertyNames.remove((propertiesToken.getName()));
                        }
                    }
                }
        } finally {
            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
        }

        return customPropertyNames;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Collects the names of the string custom properties of the escalation
     * template.
     */
    static List getCustomPropertyNames(ESTID estid,
				       CallContext context)
	throws NotAuthorizedException, 
               ObjectDoesNotExistException, 
	       UnexpectedFailureException,
               WrongKindException,
               WrongStateException,
               InvalidApplicationStateException
    {
	// Check parameters
	if (estid == null || context == null) {
	    Assert.assertion(estid != null, "estid is null");
	    Assert.assertion(context != null, "context is null");
	}

	List customPropertyNames = new ArrayList();
	try {
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(estid);

	    EscalationTemplate escT = null;
	    try {
		escT = CoreHelper.escalationTemplateMethodBegin(estid,
		    10205, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context); 
	    } catch (ApplicationVetoException ave) {
		// this cannot occur, we are not interested in the positively
		//  veto'ed ApplicationVetoException's
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongKindException wke) {
		// this cannot occur, we are not interested in the kind of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    }

	    if ( escT != null) {
		List clauses = escT.getCustomProperties(context.getTom()); 
		for(int i=0; i<clauses.size(); i++){
		    EscTemplCProp escTP = (EscTemplCProp)clauses.get(i);
                    if( escTP.getDataType() == null ) { 
                        customPropertyNames.add(escTP.getName());
                    }
		}
	    }

	}finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return customPropertyNames;
    }
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Reads the documentation of the escalation instance for the locale;
     * falls back to the documentation of the escalation template.
     */
    static String getDocumentation(ESIID esiid,
                                   Locale locale,
                                   CallContext context)
        throws EscalationDoesNotExistException,
        NotAuthorizedException, 
        UnexpectedFailureException,
        WrongStateException
    {
        // Check parameters
        if (esiid == null || locale == null || context == null) {
            Assert.assertion(esiid != null, "esiid is null");
            Assert.assertion(locale != null, "locale is null");
            Assert.assertion(context != null, "context is null");
        }

        String ret_val = null;
        try {
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid);

            EscalationInstance escInst = CoreHelper.escalationMethodBegin(esiid, 
                                                                          10404, 
                                                                          CoreHelper.CHECK_REQUEST, 
                                                                          CoreHelper.SETUP_CLASSPATH, 
                                                                          context);
	    EscInstLDesc escLDesc;
	    EIDocumentation doc;
            Tom tom = context.getTom();
	    List ldl = escInst.getLDescriptions(tom);
            for (int i = 0; i < ldl.size() ;i++)
	    {
		escLDesc = (EscInstLDesc)ldl.get(i);		
		// The locale is matched against the stored string form of Locale.toString(), for example
		// "en_US", so "en" does not match "en_US".
		if( escLDesc.getLocale().equals(locale.toString()) )
		{
		    // No break is used: if several descriptions match the locale, the last one with
		    // documentation wins.
		    doc = escLDesc.getDocumentation(tom, false);
		    if( doc != null ) 
			ret_val = doc.getDocumentation();
		}
	    }
            // If there is no documentation available then return the 
            // documentation of the template to which the instance belongs
            if (ret_val == null) {
                EscalationTemplate escTempl = tom.getEscalationTemplate(escInst.getESTID());
                if(escTempl == null) 
                    Assert.assertion(escTempl != null, "escalation template is not there");
                ret_val = getDocumentationFromTemplate(escTempl, locale,tom);
            }
        } finally {

            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
        }
        return ret_val;
    }
    
    
    
    /**
     * Validates method parameters, calls common
     * methods to create Tom, start transaction, etc.
     * Reads the documentation of the escalation template for the locale.
     */
    static String getDocumentation(ESTID estid,
                                   Locale locale, 
                                   CallContext context)
        throws EscalationTemplateDoesNotExistException,
               NotAuthorizedException, 
               UnexpectedFailureException,
               WrongKindException,
               WrongStateException
    {	
	// Check parameters
	if (estid == null || locale == null || context == null) {
	    Assert.assertion(estid != null, "estid is null");
	    Assert.assertion(locale != null, "locale is null");
	    Assert.assertion(context != null, "context is null");
	}

	String ret_val = null;
	try {
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(estid);

	    EscalationTemplate escTempl = CoreHelper.escalationTemplateMethodBegin(estid,
                                                                            10204, 
                                                                            CoreHelper.CHECK_REQUEST, 
                                                                            CoreHelper.SETUP_CLASSPATH, 
                                                                            context); 
	    // The normal path returns here; ret_val stays null and is returned below only after an
	    // asserted-impossible veto exception.
	    return getDocumentationFromTemplate(escTempl, locale, context.getTom()); 
            
	} catch (ApplicationVetoException ave) {
	    // this cannot occur, we are not interested in the positively
	    //  veto'ed ApplicationVetoException's
	    Assert.assertion(false, "Invalid exception");
	} finally {

	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}
	
        return ret_val;
    }



    private static String getDocumentationFromTemplate(EscalationTemplate escTempl, Locale locale, Tom tom) {
        String ret_val = null;
        EscTemplLDesc tmpl_escTokenLDesc;
        List ldl = escTempl.getLDescriptions(tom);

        // The loop stops at the first description for the locale whose documentation is not null;
        // the result is null when none matches.
        for (Iterator i = ldl.iterator(); i.hasNext() && ret_val == null; ) {
            tmpl_escTokenLDesc = (EscTemplLDesc)i.next();
            if( tmpl_escTokenLDesc.getLocale().equals(locale.toString())){
                ret_val = tmpl_escTokenLDesc.getDocumentation();
            }
        }
        return ret_val;
    }


		
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Functional part of method is performed by common method of escalation manager.
     * @see com.ibm.task.core.EscalationManager#getEscalation(EscalationInstance instance, CallContext context)
     */
    static Escalation getEscalation(ESIID esiid, CallContext context)
	throws NotAuthorizedException, 
	ObjectDoesNotExistException, 
	UnexpectedFailureException 
    {
	// Check parameters
	if (esiid == null || context == null) {
	    Assert.assertion(esiid != null, "escalation (instance) Id != null");
	    Assert.assertion(context != null, "context != null");
	}

	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(esiid);

	    EscalationInstance escInstNoLock = null;
	    // The return value is discarded; the call only makes sure the Tom exists before the
	    // escalation is loaded.
	    context.getTom();
	    try { 
		escInstNoLock = CoreHelper.escalationMethodBegin(esiid, 
		    10408, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		// the escalation
		Assert.assertion(false, "Invalid exception");
	    }

	    // Build the escalation object from the escalation instance
	    return  EscalationManager.getEscalation(escInstNoLock, context);
	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}
    }

    

    /**
     * Looks up the escalation with the given name of the task instance.
     * Functional part of method is performed by common method of escalation manager.
     * @see com.ibm.task.core.EscalationManager#getEscalation(EscalationInstance instance, CallContext context)
     */
    static Escalation getEscalation(TKIID tkiid, String escalationName, CallContext context)
	throws EscalationDoesNotExistException,
               NotAuthorizedException, 
	       TaskDoesNotExistException
    {
	// Check parameters
	if (tkiid == null || escalationName == null || escalationName.length() == 0) {
	    // Preconditions are checked only inside this branch, so the valid path costs a single
	    // combined test.
	    Assert.precondition(tkiid != null, "tkiid is null");
	    Assert.precondition(escalationName != null, "escalationName is null");
	    Assert.precondition(escalationName.length() > 0, "escalationName is empty");
	}

	Escalation escalation = null;
	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(tkiid + ", searching for escalation '" +escalationName+ "'");

	    TaskInstance taskInst = null;
	    try {
		taskInst = CoreHelper.taskMethodBegin(tkiid, 
		    3012, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    } catch (WrongKindException wke) {
		// should never occur here
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse){
		// should never occur here
		Assert.assertion(false, "Invalid exception");
	    }

            ESIID _esiid = null;
            List _escalationInstances = taskInst.getEscalationInstances(context.getTom());

            // The search stops at the first escalation instance whose name equals escalationName
            // exactly, so on duplicate names the first one in the list is returned.
            for (Iterator i = _escalationInstances.iterator(); _esiid == null && i.hasNext(); ) {
                EscalationInstance _esi = (EscalationInstance)i.next();
                if (_esi.getName().equals(escalationName)) {
                    _esiid = _esi.getESIID();
                }
            }

            // A name that matches no escalation of the task is reported as
            // EscalationDoesNotExistException carrying the requested name.
            if (_esiid == null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "The escalation '" +escalationName+ "' cannot be found.");
                throw new EscalationDoesNotExistException(new Object[]{escalationName});
            }
	    
            EscalationInstance escalationInstanceNoLock = null;
	    try {
                // get instance from db
                escalationInstanceNoLock = CoreHelper.escalationMethodBegin(_esiid,
                    10408, CoreHelper.CHECK_REQUEST,  CoreHelper.SETUP_CLASSPATH, context);
	    } catch (WrongStateException e1) {
		// should never occur here
		Assert.assertion(false, "Invalid exception");
	    }

            escalation = EscalationManager.getEscalation(escalationInstanceNoLock, context);
        } finally {
            if (TraceLog.isTracing) TraceLog.exit();
        }
	
        return escalation;
    }
    
    
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Creates the API escalation template object.
     */
    static com.ibm.task.api.EscalationTemplate getEscalationTemplate(ESTID estid,
                                                                     CallContext context)
	throws NotAuthorizedException, 
	ObjectDoesNotExistException, 
	UnexpectedFailureException 
    {
	// Check parameters
	if (estid == null || context == null) {
	    Assert.assertion(estid != null, "escalation template Id != null");
	    Assert.assertion(context != null, "context != null");
	}

	com.ibm.task.api.EscalationTemplate ret_val = null;
	try { 
	    // Trace method
	    if (TraceLog.isTracing) TraceLog.entry(estid);

	    Tom tom = context.getTom();
	    EscalationTemplate escT = null;
	    try {
		escT = CoreHelper.escalationTemplateMethodBegin(estid,
                                                                10206, 
                                                                CoreHelper.CHECK_REQUEST, 
                                                                CoreHelper.SETUP_CLASSPATH, 
                                                                context); 
	    } catch (ApplicationVetoException ave) {
		// this cannot occur, we are not interested in the positively
		//  veto'ed ApplicationVetoException's
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongKindException wke) {
		// this cannot occur, we are not interested in the kind of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    } catch (WrongStateException wse) {
		// this cannot occur, we are not interested in the state of
		// the escalation template
		Assert.assertion(false, "Invalid exception");
	    }

	    ret_val = ObjectFactory.createEscalationTemplate(tom, escT);
	} finally {
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}

	return ret_val;
    }



    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Stores the binary custom property at the escalation instance and
     * fires the related events.
     */
    static void setBinaryCustomProperty(ESIID esiid,
                                  BinaryCustomProperty property,
                                  CallContext context)
        throws ApplicationVetoException, 
               InvalidApplicationStateException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException,
               IOException,
               InvalidLengthException,
               ParameterNullException
    {
        // Check parameters
        if (esiid == null || property == null || context == null) {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(property != null, "property != null");
            Assert.assertion(context != null, "context != null");
        }

        try {
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid, property);

            // to generate the correct exceptions
            property.setName(property.getName());
            // Setting each attribute to its own current value runs the setter checks again, so a
            // name, data type or query string that violates them raises the declared exception
            // here, before any database work or event.
            property.setDataType(property.getDataType());
            property.setQueryString(property.getQueryString());

            Tom minimum_autocommit_tom = context.getTom();
            EscalationInstance escInstNoLock = null;
            try {
                escInstNoLock = CoreHelper.escalationMethodBegin(esiid,
                                                            10407,
                                                            CoreHelper.CHECK_REQUEST,
                                                            CoreHelper.SETUP_CLASSPATH,
                                                            context);
            } catch (WrongStateException e) {
                // this cannot occur, we are not interested in the state of the task
                Assert.assertion(false, "Invalid exception");
            }

            byte[] bytes = property.getValueAsByteArray();

	    // **** FireEvent: PreSetBinaryCustomProperty ****
	    EventManager.APIEventPreData apiEventPreData = null;
	    // The pre event fires before the custom property row is read and locked; the returned pre
	    // data must be handed to every post event below, on success and on each failure path
	    // alike.
	    apiEventPreData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(escInstNoLock, property, context);

            // get the custom property (and lock it)
            EscInstCProp cp = minimum_autocommit_tom.getCustomProperty(esiid, property.getName(), true);
            // if a CP value exists already, use this one
            // else, create a new one
            try {
                // A property that does not exist yet is created and given the containment context
                // of the owning task, the same way as in setCustomProperty.
                if ( cp == null ) {
                    cp = minimum_autocommit_tom.newEscInstCProp(esiid, property.getName());
		    // The task instance is read without a lock, since only its containment context is
		    // needed for the new property.
		    TaskInstance tiNoLock = escInstNoLock.getTaskInstance(minimum_autocommit_tom, false);
                    cp.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(tiNoLock, context));
                }

		// handle binary
		cp.setStringValue(property.getQueryString());
                cp.setDataType(property.getDataType());
                cp.setData(bytes);

		// **** FireEvent: escalationCPropSet  ****
		if( cp.getDataType() == null &&  ! Environment.isRuntimeVersionLessThan( 6, 1, 0, 1 ) ) {
		    EventManager.getInstance().handleObserverEventEscalationCustomPropertySet(escInstNoLock, cp, context);
		}
            } catch (com.ibm.bpe.api.InvalidLengthException e) {
	
                // The database-layer length exception is wrapped in the API exception type, so
                // callers only see the declared com.ibm.task.api exceptions.
                InvalidLengthException activitySessionException = new InvalidLengthException(e.getMessageVariables(), e);
		// **** FireEvent: POST_SET_BINARY_CUSTOM_PROPERTY (exception) ****
		EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, activitySessionException, apiEventPreData, context);
                throw activitySessionException;

	    } catch (java.lang.RuntimeException re) {
		// **** FireEvent: POST_SET_BINARY_CUSTOM_PROPERTY (exception) ****
		EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, re), apiEventPreData, context);
                // Runtime exceptions and errors are rethrown unchanged after the post event has
                // reported them as a TaskException, so listeners always see a post event that
                // matches the pre event.
                throw re;

	    } catch (java.lang.Error er ) {
		// **** FireEvent: POST_SET_BINARY_CUSTOM_PROPERTY (exception) ****
		EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, er), apiEventPreData, context);
                throw er;
            }
	    // **** FireEvent: POST_SET_BINARY_CUSTOM_PROPERTY  ****
	    EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, null, apiEventPreData, context);

        } finally {
            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    
    
    /**
     * Validates method parameters, calls common 
     * methods to create Tom, start transaction, etc.
     * Stores the string custom property at the escalation instance.
     */
    static void setCustomProperty(ESIID esiid,
                           String propertyName,
                           String propertyValue,
                           CallContext context)
        throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, 
                      ObjectDoesNotExistException, UnexpectedFailureException
    {
        // Check parameters
        if (esiid == null || propertyName == null || context == null) {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(propertyName != null, "propertyName != null");
            Assert.assertion(context != null, "context != null");
        }

        try { 
            // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid, propertyName);

            Tom tom = context.getTom();

            try {
                CoreHelper.escalationMethodBegin(esiid, 
                                                 10407, 
                                                 CoreHelper.CHECK_REQUEST, 
                                                 CoreHelper.SETUP_CLASSPATH, 
                                                 context);
            } catch (WrongStateException e) {
                // this cannot occur, we are not interested in the state of the task
                Assert.assertion(false, "Invalid exception");
            }
            

            // get the custom property (and lock it)
            EscInstCProp cp = tom.getCustomProperty(esiid, propertyName, true);
            // if a CP value exists already, use this one
            // else, create a new one
            try {
                // The instance is read without a lock; the lock held here is the one on the custom
                // property row taken just above.
                EscalationInstance escInstWithCPropLock = tom.getEscalationInstance(esiid, false);

                if ( cp == null ) {
                    cp = tom.newEscInstCProp(esiid, propertyName);

			TaskInstance tiNoLock = (tom.getTaskInstance(escInstWithCPropLock.getTKIID(), false));
                    cp.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(tiNoLock, context));
                }
                // setStringValue() fails if the value is too long
                cp.setStringValue(propertyValue);
                // Clearing the data type and binary data turns any existing binary property of
                // this name into a string property; a null data type is what the getters use to
                // tell string properties from binary ones.
                cp.setDataType(null);
                cp.setData(null);

		if( ! Environment.isRuntimeVersionLessThan( 6, 1, 0, 1 ) ) {
		    EventManager.getInstance().handleObserverEventEscalationCustomPropertySet(escInstWithCPropLock, cp, context);
		}

            } catch (com.ibm.bpe.api.InvalidLengthException e) {

                // A value that is too long fails in setStringValue; the database-layer exception
                // is rethrown as the API InvalidLengthException.
                InvalidLengthException activitySessionException = new InvalidLengthException(e.getMessageVariables(), e);
                throw activitySessionException;
            }

        } finally {
            // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }



    /**
     * trigger escalation manually.
     * Cancels the escalation timers and triggers the escalation through the service bean.
     * @see com.ibm.task.core.EscalationTimerManager
     */
    static void triggerEscalation(ESIID esiid, 
                           CallContext context)
        throws ApplicationVetoException,
               CannotCreateWorkItemException,
               EscalationDoesNotExistException,
               EscalationNotAuthorizedException,
               EscalationNotificationException,
	SchedulingEscalationFailedException,
               UnexpectedFailureException,
               WrongEscalationStateException 
    {
	// Check parameters
	if (esiid == null || context == null) {
	    Assert.precondition(esiid != null, "esiid is null");
	    Assert.precondition(context != null, "callContext is null");
	}

	try {
	    // Trace method
            if (TraceLog.isTracing) TraceLog.entry(esiid);

	    // trigger escalation method begin
	    EscalationInstance escInstWithLock = CoreHelper.escalationMethodBegin(esiid, 
		    10416,
		CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    // The exclusive database lock is taken after escalationMethodBegin has loaded and checked
	    // the instance, so timers are cancelled and the trigger is issued while no other
	    // transaction can change this escalation row.
	    EscalationInstance.getXLockOnDb(context.getTom(), escInstWithLock.getESIID());

	    // **** FireEvent: PreTriggerEscalation ****
	    EventManager.APIEventPreData apiEventPreData = null;
	    apiEventPreData = EventManager.getInstance().handleAPIEventPreTriggerEscalation(escInstWithLock, context);

	    // remove escalation timers
	    EscalationTimerManager escalationTimerManager = 
			new EscalationTimerManager(escInstWithLock, context);
	    // Timers are cancelled before the service bean triggers the escalation, so a pending timer
	    // cannot fire the same escalation a second time.
	    escalationTimerManager.cancel(); 

	    // The task is read without a lock; only its id is passed to the service bean together with
	    // the escalation id.
	    TaskInstance taskInstWithLockClassT = escInstWithLock.getTaskInstance(context.getTom(), false);
	    // trigger the escalation
	    HTMEnvironment.getServiceBean(false).triggerEscalation(escInstWithLock.getESIID(), taskInstWithLockClassT.getTKIID());

	    // **** FireEvent: PostTriggerEscalation ****
	    EventManager.getInstance().handleAPIEventPostTriggerEscalation(escInstWithLock, null, apiEventPreData, context);

	}finally{
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit();
	}
    }


            
    /**
     * Update escalation object.
     * Functional part of method is performed by EscalationUpdateManager object.
     * @see com.ibm.task.core.EscalationUpdateManager
     */
    static void update(Escalation escalation, CallContext context)
	throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               PropertyVetoException,
               UnexpectedFailureException, 
               WrongStateException
    {
	// Check parameters
	if (escalation == null || context == null) {
	    Assert.precondition(escalation != null, "escalation is null");
	    Assert.precondition(context != null, "callContext is null");
	}

	try { 
	    // Trace method
            if (TraceLog.isTracing) TraceLog.entry(escalation.getID());

	    Tom tom = context.getTom();
	    EscalationInstance escalationInstance = CoreHelper.escalationMethodBegin(escalation.getID(), 
		10409, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
	    // The exclusive lock on the escalation row is held before the pre-update event fires and
	    // before EscalationUpdateManager writes, so concurrent updates of the same escalation are
	    // serialized.
	    EscalationInstance.getXLockOnDb(tom, escalation.getID());

	    // **** FireEvent: PreUpdateEscalation ****
	    EventManager.APIEventPreData apiEventPreData = null;
	    apiEventPreData = EventManager.getInstance().handleAPIEventPreUpdateEscalation(escalationInstance, context);

	    try {
		EscalationUpdateManager escalationUpdateManager = new EscalationUpdateManager(escalationInstance, context);
		escalationUpdateManager.update(escalation);
	    } catch (InvalidLengthException e) {
		// **** FireEvent: PostUpdateEscalation ****
		EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, e, apiEventPreData, context);
		// Every failure path fires the post event with the cause before rethrowing, so each pre
		// event is matched by exactly one post event.
		throw e;

	    } catch (PropertyVetoException e) {
		// **** FireEvent: PostUpdateEscalation ****
		EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, e, apiEventPreData, context);
		throw e;

	    } catch (java.lang.RuntimeException re) {
		// **** FireEvent: PostUpdateEscalation ****
		EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, new TaskException(null, re) , apiEventPreData, context);
		throw re;

	    } catch (java.lang.Error er ) {
		// **** FireEvent: PostUpdateEscalation ****
		EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, new TaskException(null, er), apiEventPreData, context);
		throw er;
	    }
	    // **** FireEvent: PostUpdateEscalation ****
	    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, null, apiEventPreData, context);

	}finally{
	    // Trace method exit
            if (TraceLog.isTracing) TraceLog.exit(escalation.getID());
	}
    }

}
