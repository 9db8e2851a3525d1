package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.Catalog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.Compensate;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Rethrow;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.impl.CorrelationSetImpl;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * This java class is responsible for the creation of all BPEL validation
 * problems and for some common tasks which the different validations need.
 *
 */
public final class BPELValidationProblemFactory {
	public final static String COPYRIGHT = "\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"(C) Copyright Example Vendor 2004, 2006.\n" + //$NON-NLS-1$
			"\n"; //$NON-NLS-1$

	// The resource bundle with the error/warning messages
	private Catalog _catalog;

	// The list of problems created for the process
	private ArrayList _problemList;

	// Class which handles XPath validations
	private BPELValidationXPathValidation _xPathValidation;

	// Counter for errors, warnings and informational messages
	private int _infos, _warnings, _errors;

	// URI of the process
	private URI _uri;

	// process
	private com.ibm.wbit.bpel.Process _process;

	// Name of the process which is validated
	private String _processName;

	// Remember whether this process is a Microflow or not
	private boolean _isMicroflow;

	// Remember whether this process uses the default expression language XPath
	// 1.0 or not
	private boolean _isProcessExpressionLanguageXPath_1_0;

	// Remember whether this process uses the default query language XPath 1.0
	// or not
	private boolean _isProcessQueryLanguageXPath_1_0;

	// number of activities with attribute create-instance="true"
	private int _numberOfProcessStarters;

	// HashMap where all used CorrelationSets of the process will be
	// stored
	private HashMap _usedCorrelationSets;

	// HashSet where all implemented operations will be stored
	private HashSet _implementedOperations;

	// HashSet where all operations with an input of the portTypes of the
	// implemented operations will be stored
	private HashSet _expectedOperations;

	// HashMap where all used two way operations will be stored
	private HashMap _usedTwoWayOperations;

	// Remember whether this process contains only one way operations, which
	// are all implemented by a receive
	private boolean _isOneWayOperationProcess;

	// Remember whether this process contains only one way operations, which
	// are all implemented by a receive with attribute createInstance="true"
	// and no event handler is used (or only event handler for fault handling).
	private boolean _isOneWayOperationStartedProcess;

	// properties for activities
	private EList _activityList;
	private EList _allAssignActivities;
	private EList _allCompensateActivities;
	private EList _allCustomActivities;
	private EList _allFlowActivities;
	private EList _allForEachActivities;
	private EList _allInvokeActivities;
	private EList _allScriptActivities;
	private EList _allTaskActivities;
	private EList _allPickActivities;
	private EList _allReceiveActivities;
	private EList _allReplyActivities;
	private EList _allRethrowActivities;
	private EList _allScopeActivities;
	private EList _allSequenceActivities;
	private EList _allSwitchActivities;
	private EList _allThrowActivities;
	private EList _allWaitActivities;
	private EList _allWhileActivities;
	private EList _allExtensionActivities;

	// List of picks and receives of the process
	private EList _allPicksAndReceives;

	/**
	 * Constructor for problem factory
	 * 
	 * @param catalog
	 *            The catalog class which contains all problem messages.
	 */
	public BPELValidationProblemFactory(Catalog catalog)
	{
		// A catalog is required because every createProblem call looks up its message text in it.
		Assert.precondition(catalog != null, "catalog != null"); //$NON-NLS-1$

		// create the _catalog and _problemList
		_catalog = catalog;
		_problemList = new ArrayList();
		// The XPath validation gets this factory so that it can report its problems through
		// createProblem.
		_xPathValidation = new BPELValidationXPathValidation(this);

		// Set the counter for the error and warning-messages to 0
		_infos = 0;
		_warnings = 0;
		_errors = 0;

		// set all relevant process information to initial values
		_uri = null;
		_process = null;
		_processName = null;
		_isMicroflow = false;
		_isProcessExpressionLanguageXPath_1_0 = true;
		_isProcessQueryLanguageXPath_1_0 = true;
		_numberOfProcessStarters = 0;
		_usedCorrelationSets = new HashMap();
		_implementedOperations = new HashSet();
		_expectedOperations = new HashSet();
		_usedTwoWayOperations = new HashMap();
		// Both one-way flags start true. This class only ever sets them to false, and only when a
		// two-way operation is first registered.
		_isOneWayOperationProcess = true;
		_isOneWayOperationStartedProcess = true;

		// set all lists and receiver to initial values
		_activityList = null;
		_allAssignActivities = new BasicEList();
		_allCompensateActivities = new BasicEList();
		_allCustomActivities = new BasicEList();
		_allFlowActivities = new BasicEList();
		_allForEachActivities = new BasicEList();
		_allInvokeActivities = new BasicEList();
		_allScriptActivities = new BasicEList();
		_allTaskActivities = new BasicEList();
		_allPickActivities = new BasicEList();
		_allReceiveActivities = new BasicEList();
		_allReplyActivities = new BasicEList();
		_allRethrowActivities = new BasicEList();
		_allScopeActivities = new BasicEList();
		_allSequenceActivities = new BasicEList();
		_allSwitchActivities = new BasicEList();
		_allThrowActivities = new BasicEList();
		_allWaitActivities = new BasicEList();
		_allWhileActivities = new BasicEList();
		_allExtensionActivities = new BasicEList();
		_allPicksAndReceives = new BasicEList();
	}

	/**
	 * This method creates a BPELValidationProblem, adds it to the list of
	 * already exiting problems and updates the error-statistic.
	 * 
	 * @param key
	 *            key to message text in messages.
	 * @param msgAttrs
	 *            message attributes.
	 * @param object
	 *            The object where the reported error occurred.
	 * @param attribute
	 *            The attribute which contains the problem or may contain it.
	 * @param location
	 *            Name of the WS-BPEL element where the problem occurred.
	 */
	public void createProblem(String key, Object[] msgAttrs, EObject object,
			String attribute, String location)
	{
		// create a new problem
		BPELValidationProblem problem = new BPELValidationProblem();

		// set the key and the attributes for the message
		problem.setMessageKey(key);
		problem.setMessageAttributes(msgAttrs);

		// set the object, attribute and location of the problem
		problem.setEObject(object);
		problem.setAttributeName(attribute);
		problem.setLocation(location);

		// get and set the text message
		String message = _catalog.get(key, msgAttrs);
		problem.setMessage(message);

		// determine the problem-type
		if (message.length() > 10) {
			// The severity comes from the character at index 9 of the message text. 'E' sets type
			// 2 and counts an error, and 'W' sets type 1 and counts a warning. Any other character
			// counts an info and leaves the error type unset. Messages of 10 characters or fewer
			// also count as info.
			switch (message.charAt(9)) {
			// is an error
			case 'E':
				problem.setErrorType(2);
				_errors++;
				break;

			// is a warning
			case 'W':
				problem.setErrorType(1);
				_warnings++;
				break;

			// all other "problems"
			default:
				_infos++;
			}
		}
		else {
			_infos++;
		}

		// add the problem to the problem-list
		_problemList.add(problem);
	}

	/**
	 * This method returns the problem list.
	 * 
	 * @return problem list containing all problems found.
	 */
	public ArrayList getProblemList()
	{
		// This returns the live list, so callers see later additions and clearProblems.
		return _problemList;
	}

	/**
	 * This method returns the xPath validation object.
	 * 
	 * @return _xPathValidation
	 */
	public BPELValidationXPathValidation getXPathValidation()
	{
		return _xPathValidation;
	}

	/**
	 * This method indicates the number of WBIT errors.
	 * 
	 * @return <code>int</code> number of errors
	 */
	public int getErrors()
	{
		return _errors;
	}

	/**
	 * This method indicates the number of WBIT warnings.
	 * 
	 * @return <code>int</code> number of warnings
	 */
	public int getWarnings()
	{
		return _warnings;
	}

	/**
	 * This method indicates the number of WBIT problems with severity Info.
	 * 
	 * @return <code>int</code> number of infos
	 */
	public int getInfos()
	{
		return _infos;
	}

	/**
	 * Delete the list of problems. Typically this is required in the case of
	 * the validation is called for a second time for a given process
	 */
	public void clearProblems()
	{
		// This resets only the problems and the three counters. Correlation sets, operations,
		// process starters and activity lists keep their contents.
		_problemList.clear();
		_errors = 0;
		_warnings = 0;
		_infos = 0;
	}

	/**
	 * Delete the EList of all activities
	 */
	private void clearActivityLists()
	{
		// _activityList itself is not reset here; setActivityList replaces it right after this
		// call.
		_allAssignActivities.clear();
		_allCompensateActivities.clear();
		_allCustomActivities.clear();
		_allFlowActivities.clear();
		_allForEachActivities.clear();
		_allInvokeActivities.clear();
		_allScriptActivities.clear();
		_allTaskActivities.clear();
		_allPickActivities.clear();
		_allReceiveActivities.clear();
		_allReplyActivities.clear();
		_allRethrowActivities.clear();
		_allScopeActivities.clear();
		_allSequenceActivities.clear();
		_allSwitchActivities.clear();
		_allThrowActivities.clear();
		_allWaitActivities.clear();
		_allWhileActivities.clear();
		_allExtensionActivities.clear();
		_allPicksAndReceives.clear();
	}

	/**
	 * Set URI of process
	 * 
	 * @param uri
	 *            URI, can be null
	 */
	public void setURI(URI uri)
	{
		_uri = uri;

		// If the URI or its last segment is null, the name becomes an empty string. A later
		// setProcess with a named process overrides this name, so calling setURI first and then
		// setProcess gives the process name priority.
		_processName = _uri != null && _uri.lastSegment() != null ? _uri
				.lastSegment() : ""; //$NON-NLS-1$
	}

	/**
	 * Get URI of process
	 * 
	 * @return if URI was set with <code>setURI()</code> URI is returned,
	 *         otherwise null
	 */
	public URI getURI()
	{
		return _uri;
	}

	/**
	 * Set the process object
	 * 
	 * @param process
	 *            Process object, can be null
	 */
	public void setProcess(com.ibm.wbit.bpel.Process process)
	{
		// A null process, or a process without a name, leaves the name from setURI unchanged.
		_process = process; // set process object (not already null-checked)

		// set process name if process has not null
		_processName = _process != null && _process.getName() != null ? _process
				.getName()
				: _processName;
	}

	/**
	 * Get the process object
	 * 
	 * @return Process object which was set with setProcess before, can be null
	 */
	public com.ibm.wbit.bpel.Process getProcess()
	{
		return _process;
	}

	/**
	 * Get the name of the process which is validated
	 * 
	 * @return the name of the process which is validated
	 */
	public String getProcessName()
	{
		return _processName;
	}

	/**
	 * Set boolean whether process is a microflow
	 * 
	 * @param mb
	 *            boolean
	 */
	public void setIsMicroflow(boolean mb)
	{
		_isMicroflow = mb;
	}

	/**
	 * Getter for _isMicroflow
	 * 
	 * @return true if process is a microflow
	 */
	public boolean getIsMicroflow()
	{
		return _isMicroflow;
	}

	/**
	 * Set boolean whether process uses the default expression language XPath
	 * 1.0
	 * 
	 * @param mb
	 *            boolean
	 */
	public void setIsProcessExpressionLanguageXPath_1_0(boolean mb)
	{
		_isProcessExpressionLanguageXPath_1_0 = mb;
	}

	/**
	 * Getter for _isProcessExpressionLanguageXPath_1_0
	 * 
	 * @return true if process uses the default expression language XPath 1.0
	 */
	public boolean getIsProcessExpressionLanguageXPath_1_0()
	{
		return _isProcessExpressionLanguageXPath_1_0;
	}

	/**
	 * Set boolean whether process uses the default query language XPath 1.0
	 * 
	 * @param mb
	 *            boolean
	 */
	public void setIsProcessQueryLanguageXPath_1_0(boolean mb)
	{
		_isProcessQueryLanguageXPath_1_0 = mb;
	}

	/**
	 * Getter for _isProcessQueryLanguageXPath_1_0
	 * 
	 * @return true if process uses the default query language XPath 1.0
	 */
	public boolean getIsProcessQueryLanguageXPath_1_0()
	{
		return _isProcessQueryLanguageXPath_1_0;
	}

	/**
	 * Increase number of process starters for validation check of process
	 * starter exists exactly only once
	 */
	public void increaseNumberOfProcessStarters()
	{
		// This only counts calls. The check that there is exactly one starter is done by the
		// caller against getNumberOfProcessStarters.
		_numberOfProcessStarters++;
	}

	/**
	 * Get number of process starters
	 * 
	 * @return number of process starters
	 */
	public int getNumberOfProcessStarters()
	{
		return _numberOfProcessStarters;
	}

	/**
	 * If the CorrelationList has elements they all get put into the HashMap
	 * allocated for correlationSets. The CorrelationSet will be used as key,
	 * all Correlations which use this CorrelationSet (this means the
	 * CorrelationSet will be used as a reference) will be used as value.
	 * 
	 * @param correlationList
	 *            EList of BPEL4WS correlations.
	 */
	public void fillUsedCorrelationSets(EList correlationList)
	{
		// The list must not be null, and every element must be a Correlation or the cast fails.
		for (int x = 0; x < correlationList.size(); x++) {
			CorrelationSet corSet = ((Correlation) correlationList.get(x))
					.getSet();

			// Correlations with no set, or with a set of another implementation class, are
			// skipped. Each value list keeps its correlations in encounter order, including
			// repeats.
			if (corSet != null && corSet instanceof CorrelationSetImpl) {
				if (_usedCorrelationSets.containsKey(corSet)) {
					ArrayList temp = (ArrayList) _usedCorrelationSets.get(corSet);
					temp.add(correlationList.get(x));
				} else {
					ArrayList temp = new ArrayList();
					temp.add(correlationList.get(x));
					_usedCorrelationSets.put(corSet, temp);
				}
			}
		}
	}

	/**
	 * Getter for Hashmap with used CorrelationSets
	 * 
	 * @return HashMap _usedCorrelationSets
	 */
	public HashMap getUsedCorrelationSets()
	{
		return _usedCorrelationSets;
	}

	/**
	 * Put the operation in the HashSet 'implementedOperations' and add the
	 * expected operations of its portType.
	 * 
	 * @param operation
	 *            for validation
	 */
	public void addImplementedOperation(Operation operation)
	{
		// The set ignores an operation that was already added, but its portType operations are
		// still merged into the expected set again without effect.
		_implementedOperations.add(operation);

		// add the expected operations for this implemented operation
		addExpectedOperations(operation);
	}

	/**
	 * Getter for HashSet with implemented operations
	 * 
	 * @return HashSet implementedOperations
	 */
	public HashSet getImplementedOperations()
	{
		return _implementedOperations;
	}

	/**
	 * Put all operations with an input of the portType of the given operation
	 * in the HashSet of expected operations
	 * 
	 * @param operation
	 *            which is implemented
	 */
	private void addExpectedOperations(Operation operation)
	{
		// determine the portType
		if (operation.eContainer() instanceof PortType) {
			// An operation whose container is not a PortType adds nothing to the expected
			// operations.
			PortType portType = (PortType) operation.eContainer();
			Iterator i = portType.getOperations().iterator();

			// for all operations of this portType
			while (i.hasNext()) {
				Operation expectedOperation = (Operation) i.next();

				// add only the operations which have an input
				if (expectedOperation.getInput() != null) {
					_expectedOperations.add(expectedOperation);
				}
			}

		}
	}

	/**
	 * Getter for HashSet with expected operations
	 * 
	 * @return HashSet expectedOperations
	 */
	public HashSet getExpectedOperations()
	{
		return _expectedOperations;
	}

	/**
	 * Add operation to the used two way operations list.
	 * 
	 * @param operation
	 *            The used two way operation.
	 * @param node
	 *            The invoke which uses the two way operation.
	 */
	public void addUsedTwoWayOperation(Operation operation, Activity node)
	{
		// The index 0 is stored for plain activities that have no OnEvent or OnMessage.
		addUsedTwoWayOperation(operation, node, null, null, 0);
	}

	/**
	 * Add operation to the used two way operations list.
	 * 
	 * @param operation
	 *            The used two way operation.
	 * @param onEvent
	 *            OnEvent which started process
	 * @param i
	 *            number of the operation (this means the i-th operation of an
	 *            OnEvent/Pick).
	 */
	public void addUsedTwoWayOperation(Operation operation, OnEvent onEvent,
			int i)
	{
		addUsedTwoWayOperation(operation, null, onEvent, null, i);
	}

	/**
	 * Add operation to the used two way operations list.
	 * 
	 * @param operation
	 *            The used two way operation.
	 * @param node
	 *            The pick which uses the two way operation.
	 * @param onEvent
	 *            OnEvent which started process
	 * @param i
	 *            number of the operation (this means the i-th operation of an
	 *            OnEvent/Pick).
	 */
	public void addUsedTwoWayOperation(Operation operation, Activity node,
			OnEvent onEvent, int i)
	{
		addUsedTwoWayOperation(operation, node, onEvent, null, i);
	}

	/**
	 * Add operation to the used two way operations list.
	 * 
	 * @param operation
	 *            The used two way operation.
	 * @param node
	 *            The pick which uses the two way operation.
	 * @param onMessage
	 *            OnMessage which started process
	 * @param i
	 *            number of the operation (this means the i-th operation of an
	 *            OnEvent/Pick).
	 */
	public void addUsedTwoWayOperation(Operation operation, Activity node,
			OnMessage onMessage, int i)
	{
		addUsedTwoWayOperation(operation, node, null, onMessage, i);
	}

	/**
	 * Add operation to the used two way operations list.
	 * 
	 * @param operation
	 *            The used two way operation.
	 * @param node
	 *            The pick which uses the two way operation.
	 * @param onEvent
	 *            OnEvent which started process
	 * @param onMessage
	 *            OnMessage which started process
	 * @param i
	 *            number of the operation (this means the i-th operation of an
	 *            OnEvent/Pick).
	 */
	private void addUsedTwoWayOperation(Operation operation, Activity node,
			OnEvent onEvent, OnMessage onMessage, int i)
	{
		// Only the first registration of an operation can change the one-way flags; later uses are
		// just appended to its list.
		if (_usedTwoWayOperations.containsKey(operation)) {
			ArrayList temp = (ArrayList) _usedTwoWayOperations.get(operation);
			// Each entry is laid out as {node, onEvent, onMessage, index as String}, and unused
			// slots hold null.
			temp.add(new Object[] { node, onEvent, onMessage,
					Integer.toString(i) });
		} else {
			ArrayList temp = new ArrayList();
			temp.add(new Object[] { node, onEvent, onMessage,
					Integer.toString(i) });

			// add operation to the used two way operation list
			_usedTwoWayOperations.put(operation, temp);

			// set isOneWayOperationProcess to false because at least one two
			// way operation is used
			setIsOneWayOperationProcess(false);

			// set isOneWayOperationStartedProcess to false because at least
			// one two way operation is used, which starts the process (isn't
			// there an onEvent)
			if (onEvent == null) {
				if (node instanceof Receive) {
					if (((Receive) node).getCreateInstance()) {
						setIsOneWayOperationStartedProcess(false);
					}
				} else if (node instanceof Pick) {
					if (((Pick) node).getCreateInstance()) {
						setIsOneWayOperationStartedProcess(false);
					}
				}
			}
		}
	}

	/**
	 * Getter for HashMap with used two way operations
	 * 
	 * @return HashMap usedTwoWayOperations
	 */
	public HashMap getUsedTwoWayOperations()
	{
		return _usedTwoWayOperations;
	}

	/**
	 * Set boolean whether process is only started by one way operations and
	 * must not contain any calls to a two way operation at all
	 * 
	 * @param value
	 *            boolean
	 */
	private void setIsOneWayOperationProcess(boolean value)
	{
		// This is private so that the flag can only move from true to false through
		// addUsedTwoWayOperation.
		_isOneWayOperationProcess = value;
	}

	/**
	 * Getter for boolean whether this process ist only started by one way
	 * operations and must not contain any calls to a two way operation at all
	 * 
	 * @return boolean
	 */
	public boolean getIsOneWayOperationProcess()
	{
		return _isOneWayOperationProcess;
	}

	/**
	 * Set boolean whether the process is only started with one way operations,
	 * might contain fault handling but can not contain call of sync.
	 * processes.
	 * 
	 * @param value
	 *            boolean
	 */
	private void setIsOneWayOperationStartedProcess(boolean value)
	{
		_isOneWayOperationStartedProcess = value;
	}

	/**
	 * Getter for boolean whether this process is only started by one way
	 * operations and can not contain invokes,replies and its start-activities
	 * do not contain any call of sync. processes.
	 * 
	 * @return boolean
	 */
	public boolean getIsOneWayOperationStartedProcess()
	{
		return _isOneWayOperationStartedProcess;
	}

	/**
	 * Collect all activities of same kind in an EList
	 * 
	 * @param activityList
	 *            EList of all activities
	 * @param type
	 *            kind of validation
	 */
	public void setActivityList(EList activityList, int type)
	{
		// save process's activity list
		_activityList = activityList;

		// clear lists
		clearActivityLists();

		// run through all activities
	_activities: for (int i = 0; i < _activityList.size(); i++) {
			// get i-th activity
			Activity activity = (Activity) _activityList.get(i);

			// check all WS-BPEL activities
			if (activity instanceof Assign) {
				// The instanceof chain picks the first matching kind, so each activity lands in at
				// most one kind list. Picks and Receives are also added to the combined list.
				_allAssignActivities.add(activity);
			} else if (activity instanceof Compensate) {
				_allCompensateActivities.add(activity);
			} else if (activity instanceof Flow) {
				_allFlowActivities.add(activity);
			} else if (activity instanceof ForEach) {
				_allForEachActivities.add(activity);
			}
			// for Invokes check if it is a special kind of invoke
			// (script/task/custom activity)
			else if (activity instanceof Invoke) {
				Invoke invoke = (Invoke) activity;

				// only the validation kinds 0 and 1 distinguish the special
				// kinds of invokes
				if (type == 0 || type == 1) {
					// determine whether invoke is script
					// (javaScriptActivity), task (humanTask),
					// task administrative (adminTask), task administrative
					// (activityAdminTask) or custom
					EList extensibilityElements = invoke
							.getEExtensibilityElements();
					// The flags record which extension kinds occur among the invoke's
					// extensibility elements. AdminTask and ActivityAdminTask do not count as a
					// task.
					boolean isScript = false, isTask = false, isCustomActivity = false;
					for (int x = 0; x < extensibilityElements.size(); x++) {
						ExtensibilityElement extensibilityElement = (ExtensibilityElement) extensibilityElements
								.get(x);

						if (extensibilityElement instanceof JavaScriptActivity) {
							isScript = true;
						} else if (extensibilityElement instanceof Task
								&& !(extensibilityElement instanceof AdminTask)
								&& !(extensibilityElement instanceof ActivityAdminTask)) {
							isTask = true;
						} else if (BPELPlusUtilities
								.isUnknownExtension(extensibilityElement)) {
							isCustomActivity = true;
						}
					}

					// only if an invoke has solely only one special kind of
					// activity this
					// invoke is a special activity
					if (isScript && !isTask && !isCustomActivity) {
						// An invoke is a script, task or custom activity only when exactly one of
						// the three kinds occurs.
						_allScriptActivities.add(invoke);
						continue _activities; // next activity
					}
					if (isTask && !isScript && !isCustomActivity) {
						_allTaskActivities.add(invoke);
						continue _activities; // next activity
					}
					if (isCustomActivity && !isScript && !isTask) {
						_allCustomActivities.add(invoke);
						continue _activities; // next activity
					}
					// An invoke with no special kind is a plain invoke. One with two or more kinds
					// is placed in no list at all, not even the invoke list.
					if (!isScript && !isTask && !isCustomActivity) {
						_allInvokeActivities.add(invoke);
					}
					// an invoke with more than one special kind is not
					// collected in any list
					continue _activities; // next activity
				}

				// the function was called for pure WS-BPEL validation, so the
				// kind of invoke does not matter
				_allInvokeActivities.add(invoke);
			} else if (activity instanceof Pick) {
				// For validation kinds other than 0 and 1, control reaches the Pick branch only
				// for non-invoke activities, because every invoke has already been added as a
				// plain invoke.
				_allPickActivities.add(activity);
				_allPicksAndReceives.add(activity);
			} else if (activity instanceof Receive) {
				_allReceiveActivities.add(activity);
				_allPicksAndReceives.add(activity);
			} else if (activity instanceof Reply) {
				_allReplyActivities.add(activity);
			} else if (activity instanceof Rethrow) {
				_allRethrowActivities.add(activity);
			} else if (activity instanceof Scope) {
				_allScopeActivities.add(activity);
			} else if (activity instanceof Sequence) {
				_allSequenceActivities.add(activity);
			} else if (activity instanceof Switch) {
				_allSwitchActivities.add(activity);
			} else if (activity instanceof Throw) {
				_allThrowActivities.add(activity);
			} else if (activity instanceof Wait) {
				_allWaitActivities.add(activity);
			} else if (activity instanceof While) {
				_allWhileActivities.add(activity);
			} else if (activity instanceof ExtensionActivity) {
				// Activities of any kind not listed above are kept only in _activityList.
				_allExtensionActivities.add(activity);
			}
		}
	}

	/**
	 * Getter for EList with all process activities
	 * 
	 * @return EList _activityList
	 */
	public EList getActivityList()
	{
		return _activityList;
	}

	/**
	 * Getter for EList with all process assign activities
	 * 
	 * @return EList _allAssignActivities
	 */
	public EList getAllAssignActivities()
	{
		return _allAssignActivities;
	}

	/**
	 * Getter for EList with all process compensate activities
	 * 
	 * @return EList _allCompensateActivities
	 */
	public EList getAllCompensateActivities()
	{
		return _allCompensateActivities;
	}

	/**
	 * Getter for EList with all process custom activities
	 * 
	 * @return EList _allCustomActivities
	 */
	public EList getAllCustomActivities()
	{
		return _allCustomActivities;
	}

	/**
	 * Getter for EList with all process flow activities
	 * 
	 * @return EList _allFlowActivities
	 */
	public EList getAllFlowActivities()
	{
		return _allFlowActivities;
	}

	/**
	 * Getter for EList with all process foreach activities
	 * 
	 * @return EList _allForEachActivities
	 */
	public EList getAllForEachActivities()
	{
		return _allForEachActivities;
	}

	/**
	 * Getter for EList with all process invoke activities
	 * 
	 * @return EList _allInvokeActivities
	 */
	public EList getAllInvokeActivities()
	{
		return _allInvokeActivities;
	}

	/**
	 * Getter for EList with all process script activities
	 * 
	 * @return EList _allScriptActivities
	 */
	public EList getAllScriptActivities()
	{
		return _allScriptActivities;
	}

	/**
	 * Getter for EList with all process human task activities
	 * 
	 * @return EList _allTaskActivities
	 */
	public EList getAllTaskActivities()
	{
		return _allTaskActivities;
	}

	/**
	 * Getter for EList with all process pick activities
	 * 
	 * @return EList _allPickActivities
	 */
	public EList getAllPickActivities()
	{
		return _allPickActivities;
	}

	/**
	 * Getter for EList with all process receive activities
	 * 
	 * @return EList _allReceiveActivities
	 */
	public EList getAllReceiveActivities()
	{
		return _allReceiveActivities;
	}

	/**
	 * Getter for EList with all process reply activities
	 * 
	 * @return EList _allReplyActivities
	 */
	public EList getAllReplyActivities()
	{
		return _allReplyActivities;
	}

	/**
	 * Getter for EList with all process rethrow activities
	 * 
	 * @return EList _allRethrowActivities
	 */
	public EList getAllRethrowActivities()
	{
		return _allRethrowActivities;
	}

	/**
	 * Getter for EList with all process scope activities
	 * 
	 * @return EList _allScopeActivities
	 */
	public EList getAllScopeActivities()
	{
		return _allScopeActivities;
	}

	/**
	 * Getter for EList with all process sequence activities
	 * 
	 * @return EList _allSequenceActivities
	 */
	public EList getAllSequenceActivities()
	{
		return _allSequenceActivities;
	}

	/**
	 * Getter for EList with all process switch activities
	 * 
	 * @return EList _allSwitchActivities
	 */
	public EList getAllSwitchActivities()
	{
		return _allSwitchActivities;
	}

	/**
	 * Getter for EList with all process throw activities
	 * 
	 * @return EList _allThrowActivities
	 */
	public EList getAllThrowActivities()
	{
		return _allThrowActivities;
	}

	/**
	 * Getter for EList with all process wait activities
	 * 
	 * @return EList _allWaitActivities
	 */
	public EList getAllWaitActivities()
	{
		return _allWaitActivities;
	}

	/**
	 * Getter for EList with all process while activities
	 * 
	 * @return EList _allWhileActivities
	 */
	public EList getAllWhileActivities()
	{
		return _allWhileActivities;
	}

	/**
	 * Getter for EList with all process extension activities
	 * 
	 * @return EList _allExtensionActivities
	 */
	public EList getAllExtensionActivities()
	{
		return _allExtensionActivities;
	}

	/**
	 * Getter for EList with all process picks/receives
	 * 
	 * @return EList _allPicksAndReceives
	 */
	public EList getAllPicksAndReceives()
	{
		return _allPicksAndReceives;
	}

}
