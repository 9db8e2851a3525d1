package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.InitializeStep;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Property;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <P>
 * Translates a {@link Template} into a {@link Step} tree. The triggers of the
 * triggering port are grouped by scenario, and each scenario becomes a branch
 * of a switch that follows a pick with an "Execute_Sync" and an
 * "Execute_Async" receive.
 */
public class ProcessTranslator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

	private static final String WICS_END_SUCCESS = "WICSEndSuccess";  //$NON-NLS-1$

	// Counter for IDs for Flows, Ports and Steps
	private int id = 1;

	// The template that is used to hold translation state
	private Template template = null;

	// The scenario that is used to hold Exceptions and Variables
	private Scenario scenario = null;

	// The Diagram cache; if the diagram has been translated, then
	// the same Steps are reused.
	private HashMap diagramSteps = null;

	// The Initial Correlation Set, which is set on the pick step
	private HashMap initCorrSet = null;

	private String diagramName = ""; //$NON-NLS-1$

	// This Stack of Booleans tells whether the innermost loop is a conditional
	// while loop. If a WICSEndSuccess is used in such a loop, an extra check must
	// be made in the while condition to see if end/success was reached inside
	// the loop. After the while loop finishes, the flag is checked, and if true,
	// the block that encloses the While Loop is left.
	//
	// When we enter a loop, we push false; for a conditional loop it is replaced
	// by true. When we leave the loop, we pop it.
	private Stack UseWICSEndSuccessFlags = null;
	
	// This Stack of WicsESFlags holds one flag per scenario or called diagram
	// being translated. The flag on the top records the conditional loops and
	// the initial correlation steps found, and whether a WICSEndSuccess was seen
	// inside such a loop. When the flag is popped and was needed, the loops and
	// links are fixed up to check it. Nested diagrams each get their own flag.
	private Stack WICSEndSuccessFlags = null;
	
	public ProcessTranslator() {
		template = null;
		scenario = null;
		diagramSteps = new HashMap();
		if (Parameters.INSTANCE.isUnravelLoops()){
			
			UseWICSEndSuccessFlags = new Stack();
			UseWICSEndSuccessFlags.push(new Boolean(false));    //add a default so we do not have to test for
																//an empty stack whenever we check the value
																//on the top
			WICSEndSuccessFlags = new Stack();
		}
	}

	/**
	 * <P>
	 * Translate the Template into a WSBPEL Step tree: a pick, the template
	 * code, a switch with one branch per scenario (plus an OTHERWISE branch)
	 * and a reply.
	 */
	public Step translate(Template theTemplate) throws MigrationException {
		// Cache the theTemplate for use during translation
		template = theTemplate;
		
		
		// ///////////////////////////////////////////////////////////////////////
		// Name of the Process is the Name of the Template
		// ///////////////////////////////////////////////////////////////////////
		Step root = new Step();
		root.setType(9);
		root.setName(theTemplate.getName());
		// ///////////////////////////////////////////////////////////////////////
		// Step 1: Handle Receive (use a pick here)
		// ///////////////////////////////////////////////////////////////////////
		theTemplate.getTriggeringPort().getBoType();

		// Pick message
		Step pick = new Step();
		pick.setType(16);

		// OnMessage for Async
		Step onMessageAsync = new Step();
		onMessageAsync.setType(0);
		onMessageAsync.setName("ReceiveAsync"); //$NON-NLS-1$
		
		pick.addSwitchCondition("Execute_Async", onMessageAsync); //$NON-NLS-1$

		// OnMessage for Sync
		Step onMessageSync = new Step();
		onMessageSync.setType(0);
		onMessageSync.setName("ReceiveSync"); //$NON-NLS-1$
		pick.addSwitchCondition("Execute_Sync", onMessageSync); //$NON-NLS-1$
		root.addStep(pick);

		// Template code run after the pick
		String code = JavaFactory.createTemplateCode(theTemplate);
		Step code1 = new Step();
		code1.setType(0);
		code1.setCode(code);
		root.addStep(code1);
		addLink(null, pick, code1, root, null, null);
		
		
		
		// Switch on the scenario to run
		Step switch1 = new Step();
		switch1.setType(12);
		root.addStep(switch1);
		addLink(null, code1, switch1, root, null, null);

		// ///////////////////////////////////////////////////////////////////////
		// Step 2: Translate each scenario as a branch of the switch
		// ///////////////////////////////////////////////////////////////////////

		// Calculate the conditions for each scenario, and store them to control
		// the choice
		HashMap triggerPortStuff = calculateConditions(theTemplate.getTriggeringPort());

		// For each scenario, add branch, and then execute it
		Step subprocess = null;

		Set set = theTemplate.getScenarios().entrySet();

		Iterator i = set.iterator();

		while (i.hasNext()) {

			Scenario s = (Scenario) ((Map.Entry) (i.next())).getValue();
			String u = s.getName();
			subprocess = translate(s);
			subprocess.getSteps();
			// A scenario that no trigger points to gets a null list from triggerPortStuff.
			switch1.addSwitchCondition(JavaFactory.createConditionJava((ArrayList) triggerPortStuff.get(u)), subprocess);
		}
		
		// Now add the output code for each case
		onMessageSync.setCode(JavaFactory.createReceiveChoiceCode(scenario, template, true));
		onMessageAsync.setCode(JavaFactory.createReceiveChoiceCode(scenario, template, false));

		// Set the CorrelationSet
		pick.setCorrelationSet(initCorrSet);
		pick.setInitCorrelation(true);

		// If the correlation set is not empty, we will warn about it ..
		if (initCorrSet != null && initCorrSet.size() > 0) {
			Logger.INSTANCE.logp(Level.WARNING, ProcessTranslator.class.getName(), "translate", "cwt.correlationset", theTemplate.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// //////////////////////////////
		// If Otherwise
		// //////////////////////////////
		// Create a new Switch Condition.OTHERWISE
		subprocess = new Step();
		subprocess.setType(9);
		switch1.addSwitchCondition("OTHERWISE", subprocess); //$NON-NLS-1$

		Step codeOtherwise = new Step();
		codeOtherwise.setType(0);
		codeOtherwise.setName(Step.OTHERWISE_STR);
		codeOtherwise.setCode(JavaFactory.createOtherwiseJava());
		subprocess.addStep(codeOtherwise);

		// ///////////////////////////////////////////////////////////////////////
		// Step 3: Return the result of the Scenario
		// ///////////////////////////////////////////////////////////////////////
		Step code2 = new Step();
		code2.setType(11);

		root.addStep(code2);
		addLink(null, switch1, code2, root, NLSUtil.getString("cwt.comment.reply.sync"), "sync"); //$NON-NLS-1$ //$NON-NLS-2$

		// ///////////////////////////////////////////////////////////////////////
		// Return root
		// ///////////////////////////////////////////////////////////////////////
		return root;
	}

	/**
	 * <P>
	 * Translate a Scenario into a WSBPEL Tree - a sequence named after the
	 * Scenario, holding an initialise step with the scenario code, linked to
	 * the translated root diagram of the scenario.
	 */
	private Step translate(Scenario theScenario) throws MigrationException {
		/*
		 * Initialise a couple of Global Variables that are Scenario Specific
		 */
		scenario = theScenario;
		JavaFactory.setScenario(scenario);
		
		if (Parameters.INSTANCE.isUnravelLoops()){
			WicsESFlag temp = new WicsESFlag(ProcessTranslator.WICS_END_SUCCESS.concat(theScenario.getName()), false);
			WICSEndSuccessFlags.push(temp);	
		}

		/* Create Root Node (A Sequence) */
		Step process = new Step();
		process.setType(9);
		process.setName(theScenario.getName());

		/*
		 * Step : Initialise - holds the scenario code
		 */
		Step initializeStep = new Step();
		initializeStep.setName(new StringBuffer().append(theScenario.getName()).append(Step.INIT_STR).toString());
		process.addStep(initializeStep);

		// ///////////////////////////////////////////////////////////////////////
		// Build the scenario initialisation code; without code the step does
		// nothing
		// ///////////////////////////////////////////////////////////////////////
		String code = JavaFactory.createScenarioCode(theScenario);
		if (code == null) {
			initializeStep.setType(-1);
		} else {
			initializeStep.setType(0);
			initializeStep.setCode(code);
		}
		// ///////////////////////////////////////////////////////////////////////

		// Start with the Diagram
		Step rootStep = null;
		String startId = theScenario.getName();

		Diagram root = (Diagram) theScenario.getDiagrams().get(startId);

		// Run translate on the root tree
		rootStep = translate(root, process);

		// Add a link from the Initialise Step to the First Node in the tree that
		// was translated
		addLink(null, initializeStep, rootStep, process, null, null);
		
		if (Parameters.INSTANCE.isUnravelLoops()){
			//Fixup any loops this scenario with WICS ES flags
			WicsESFlag esFlag = (WicsESFlag) WICSEndSuccessFlags.pop();
			if (esFlag.isNeeded){
				fixupWICSEndSuccessFlagUsage(esFlag);
			}
		}
		
		return process;
	}

	/**
	 * Translates the root tree of the diagram
	 */
	private Step translate(Diagram theDiagram, Step aMasterProcess) throws MigrationException {
		Step rtn = null;
		DefaultMutableTreeNode tree = theDiagram.getRoot();
		rtn = translate(tree, aMasterProcess);

		return rtn;
	}

	private Step translate(DefaultMutableTreeNode theTree, Step theMasterProcess) throws MigrationException {
		Step rtn = null;

		if (theTree == null)
			return null;

		theTree.getUserObject();
		rtn = (Step) theTree.getUserObject();
		// A step that is already in the master process was reached by another link; returning the
		// existing step joins the paths instead of adding the step and its children a second time.
		if (theMasterProcess.getSteps().contains(rtn)) {
			ArrayList stepList = theMasterProcess.getSteps();
			return (Step) stepList.get(stepList.indexOf(rtn));
		}

		// The returned step may be a new one (while worker or diagram sequence), not the user
		// object of the node, so links below are attached to the translated step.
		rtn = translate(rtn, theMasterProcess);
		if (rtn == null) {
			return null;
		}

		/*
		 * If the translated step has Catch Flows, we nest it in a Catch
		 * Construct, and continue
		 */
		HashMap catchFlows = rtn.getCatchFlows();
		Iterator i = catchFlows.entrySet().iterator();
		// A step with catch flows is wrapped in a catch construct. Each exception gets a boolean
		// scenario variable named after the exception and the catch step id, set to false at
		// first.
		if (!catchFlows.isEmpty()) {
			ArrayList exceptions = new ArrayList();

			Step catchStep = new Step();
			catchStep.setType(14);
			catchStep.setId(nextId());
			catchStep.setDescription(rtn.getName());

			Step catchActivity = new Step();
			catchActivity.setType(0);
			catchActivity.setId(nextId());
			catchActivity.setName("WICSFault"); //$NON-NLS-1$
			Map.Entry entry = null;
			String exception = null;
			String exceptionDescription = null;
			while (i.hasNext()) {
				entry = (Map.Entry) (i.next());
				exception = (String) entry.getKey();
				exceptionDescription = (String) entry.getValue();
				addPropertyToScenario("boolean", Scenario.EXCEPTION_VAR_STR + exception + catchStep.getId(), "false", 2); //$NON-NLS-1$ //$NON-NLS-2$
				exceptions.add(exception);
			}
			catchActivity.setCode(JavaFactory.createFaultStepCode(exceptions, catchStep.getId()));
			catchStep.addCatchFlow("WICSFault", catchActivity); //$NON-NLS-1$

			InitializeStep stepInfo = new InitializeStep(scenario);

			stepInfo.setType(0);
			stepInfo.setId(nextId());
			stepInfo.setCode(JavaFactory.createInitializeExceptionCode(stepInfo));

			// The step's own initialise code is appended after the exception initialisation,
			// because the catch construct now stands in front of the step.
			if (rtn.getInitializeStep() != null) {
				stepInfo.setCode(stepInfo.getCode() + rtn.getInitializeStep().getCode());
			}
			catchStep.addStep(stepInfo);

			catchStep.addStep(rtn);

			rtn = catchStep;
		}

		/*
		 * Add the translated step (or the Catch construct around it) to the
		 * master process
		 */

		theMasterProcess.addStep(rtn);

		Enumeration y = null;
		DefaultMutableTreeNode xx = null;
		Object obj = null;
		DefaultMutableTreeNode t = null;
		Link l = null;

		y = theTree.children();

		while (y.hasMoreElements()) {
			xx = (DefaultMutableTreeNode) y.nextElement();
			obj = xx.getUserObject();
			String condition = null;
			if (obj instanceof Link) {
				l = (Link) obj;
				// For an exception link (type 2) the condition is the exception variable of this
				// step. The id is set here if still null, so the variable name matches the one
				// made from catchStep.getId().
				if (l.getType() == Link.EXCEPTION) {
					if (rtn.getId() == null) {
						// if the id hasn't been set yet for the catch step,
						// set it and and mark the Exception variable name
						rtn.setId(nextId());
					}
					condition = Scenario.EXCEPTION_VAR_STR + l.getException() + rtn.getId();
					addPropertyToScenario("boolean", condition, "false", 2); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					condition = l.getCondition();
				}
				// A leaf link has no target node in the tree. Without unravelling it is copied by
				// target id, and only when a step with that id exists in the master process.
				if (!xx.isLeaf()) {
					t = (DefaultMutableTreeNode) xx.getFirstChild();
					addLink(l, rtn, translate(t, theMasterProcess), theMasterProcess, l.getDescription(), condition);
				} else {
					if (!Parameters.INSTANCE.isUnravelLoops()){
						addLink(l, rtn, theMasterProcess);
					}
				}
			} // end if

		}

		// The initialise step (for example the loop counter of a while step) is put in front of
		// the step and takes over its incoming links. It is returned so that callers link to it
		// instead of the step.
		if (rtn.getInitializeStep() != null) {
			InitializeStep i2 = rtn.getInitializeStep();

			insertStepBefore(i2, rtn, theMasterProcess);

			rtn = i2;
		}
		return rtn;
	}

	/**
	 * Translates a single step according to its type. Loops and diagram calls
	 * are replaced by newly built steps, which are returned instead of the
	 * given node.
	 * 
	 * @param theNode
	 *            The step that will be translated
	 * @param theTree
	 *            The step that contains theNode
	 */
	private Step translate(Step theNode, Step theTree) throws MigrationException {
		Step rtn = null;
		Port port = null;
		String key = null;

		if (theNode == null) {
			return null;
		}

		rtn = theNode;
		switch (theNode.getType()) {
			case -1:
				break;

			// /////////////////////////////////////////////////////////////////////
			// JAVA CODE
			// /////////////////////////////////////////////////////////////////////
			case Step.JAVA: {
				// Parse the Java code only once
				String code = theNode.getCode();
				// Code that is already parsed is left as it is; calling createNodeCode twice would
				// convert converted code again. A cached diagram can hand the same step to this
				// method twice.
				if (theNode.isJavaParsed()) {
					theNode.setCode(code);
					break;
				}
				theNode.setCode(JavaFactory.createNodeCode(code));
				theNode.setJavaParsed(true);
				break;
			}

			// /////////////////////////////////////////////////////////////////////
			// TIMEOUTS
			// /////////////////////////////////////////////////////////////////////
			case Step.INBOUND: {
				key = theNode.getRegBusObjRefName();

				// Set the business object type from the port
				theNode.setRegBusObjType(((Port) template.getPorts().get(key)).getBoType());

				// We Set this update to be Async
				template.setAsyncIn(true);

				// Now modify the code
				String code = theNode.getCode();
				if (theNode.isJavaParsed()) {
					theNode.setCode(code);
					break;
				}

				// Build the Java Code
				code = JavaFactory.createTimeoutCode(code);
				theNode.setCode(code);
				theNode.setJavaParsed(true);
				break;
			}

			// Type 2 steps pass through unchanged; setType(2) keeps the same value.
			case Step.FAILURE:
				theNode.setType(2);
				break;

			// /////////////////////////////////////////////////////////////////////
			// EXPLICIT WICS CALL
			// /////////////////////////////////////////////////////////////////////
			case Step.OUTBOUND:
				// Get the Port for the Step
				key = theNode.getRegBusObjRefName();
				port = (Port) template.getPorts().get(key);
				if (port == null) {
					throw new MigrationException("Port not defined: " + key);
				}
				// Set the business object type from the port
				theNode.setRegBusObjType(port.getBoType());

				// if this uses a Compound Business Object, we should initialise
				// this the same way ..
				key = theNode.getCmpBusObjRefName();
				if (key != null) {
					port = (Port) template.getPorts().get(key);
					theNode.setCmpBusObjType(port.getBoType());
				}
				break;

			// /////////////////////////////////////////////////////////////////////
			// END SUCCESS
			// /////////////////////////////////////////////////////////////////////
			case 4:
				// When unravelling, an end/success inside a conditional while loop sets the flag
				// of the innermost scenario or called diagram instead of being dropped; elsewhere
				// it becomes an empty step (-1). The top of UseWICSEndSuccessFlags is never
				// missing because the constructor pushes a default false.
				if (Parameters.INSTANCE.isUnravelLoops() && ((Boolean) UseWICSEndSuccessFlags.lastElement()).booleanValue()){
					WicsESFlag flag = (WicsESFlag) WICSEndSuccessFlags.lastElement();
					flag.isNeeded = true;
					theNode.setType(0);
					theNode.setCode(JavaFactory.createSuccess(flag.flagName));
				} else {
					theNode.setType(-1);
				}
				theNode.setName(Step.SUCCESS_STR);
				break;

			// /////////////////////////////////////////////////////////////////////
			// INITIAL CORRELATION
			// /////////////////////////////////////////////////////////////////////
			case 5:
				theNode.setType(-1);
				if (Parameters.INSTANCE.isUnravelLoops()){
					WicsESFlag flag = (WicsESFlag) WICSEndSuccessFlags.lastElement();
					flag.initSteps.add(theNode);
				}
				
				// Keep the first Correlation Set, unless this one is marked as
				// the Initial Correlation
				if (theNode.isInitCorrelation() || initCorrSet == null) {
					initCorrSet = theNode.getCorrelationSet();
				}
				break;

			/*
			 * LOOPS: counting loops (start, condition, increment), conditional
			 * loops and loops through an object
			 */
			case Step.ITERATOR:
				if (Parameters.INSTANCE.isUnravelLoops()){
					UseWICSEndSuccessFlags.push(new Boolean(false));
				}
				diagramName = theNode.getDiagramRef();
				Step subprocess = (Step) this.diagramSteps.get(diagramName);
				Diagram diagram = (Diagram) this.scenario.getDiagrams().get(diagramName);

				Step rawStep = theNode;
				Step whileWorkerStep = new Step();

				whileWorkerStep.setType(15);
				// The counter variable gets a name like "whileNode_7", where "_7" is the next id.
				// The same name is used for the scenario property, the loop initialise step and
				// the while condition.
				String tempstr = new StringBuffer("whileNode").append(nextId()).toString(); //$NON-NLS-1$
				whileWorkerStep.setName(new StringBuffer().append(theNode.getName()).append(tempstr).toString());

				// Give the whileWorkerStep the same id as the rawStep
				if (theNode.getId() != null) {
					// The while step takes the id of the loop step, so links that name the loop
					// step by id still reach it.
					whileWorkerStep.setId(theNode.getId());
				} else {
					whileWorkerStep.setId(tempstr);
				}

				// Copy the catch flows to the while step
				whileWorkerStep.setCatchFlows(theNode.getCatchFlows());

				// Get the variables for the Step (including "plain" loops,
				// while loops and thru-this-object loops)
				String start = rawStep.getStart();
				String condition = rawStep.getCondition();
				String increment = rawStep.getIncrement();
				String thruObj = rawStep.getThruThisObject();
				String tmp4 = rawStep.getIteratorVariable();

				// Add the loop counter variable to the scenario
				addPropertyToScenario("int", tempstr, start, 1); //$NON-NLS-1$

				String contextOfWhile = ""; //$NON-NLS-1$
				String whileCond = ""; //$NON-NLS-1$
				// All three of start, condition and increment make a counting loop. A condition
				// without both thru-object fields makes a conditional while loop. Anything else is
				// treated as a loop through an object.
				if (start != null && condition != null && increment != null) {
					whileCond = JavaFactory.createWhileLoopCondition(tempstr, condition, increment);
				} else if (condition != null && (thruObj == null || tmp4 == null)) {
					// Create the condition to detect while, also add a
					// while var
					// to the scenario, and then add the while statement
					String tmp2 = new StringBuffer("loopFirst").append(tempstr).toString();//$NON-NLS-1$
					addPropertyToScenario("boolean", tmp2, "true", 1); //$NON-NLS-1$ //$NON-NLS-2$
					
					//found the "while" loop, now turn on the special handling for loops and end/success statements
					if (Parameters.INSTANCE.isUnravelLoops()){
						// Replaces the false pushed on entry to this loop with true, so
						// end/success steps in the body know they sit in a conditional while loop.
						// The stack depth stays the same, so the pop after the body still matches.
						UseWICSEndSuccessFlags.pop();
						UseWICSEndSuccessFlags.push(new Boolean(true));
						WicsESFlag flag = (WicsESFlag) WICSEndSuccessFlags.lastElement();
						// The loop and its condition are recorded on the current flag so that, if
						// an end/success is found, fixupWICSEndSuccessFlagUsage can rebuild this
						// condition and add the exit step to theTree.
						flag.wConditions.put(whileWorkerStep, condition);
						flag.wParents.put(whileWorkerStep, theTree);
					}
					
					whileCond = JavaFactory.createWhileLoopCondition(tempstr, condition);
				} else {
					whileCond = JavaFactory.createWhileThruObjectCondition(thruObj, tmp4, tempstr);
				}

				// Translate the loop body, reusing the diagram translation
				// if it has been done already
				Step whileBody = new Step();
				whileBody.setType(9);
				// The loop body comes from the sub tree when there is one. Otherwise it comes from
				// the referenced diagram, translated once and cached on the diagram, so all loops
				// over one diagram share one body.
				if (theNode.getSubTree() != null) {
					translate(theNode.getSubTree(), whileBody);
				} else if (diagram.isTranslated()) {
					whileBody = diagram.getTranslation();
				} else {
					translate(diagram, whileBody);
					diagram.setTranslation(whileBody);
				}
				whileWorkerStep.addStep(whileBody);

				// Create the basic condition for the while step type
				InitializeStep stepInfo = new InitializeStep(scenario, nextId());
				stepInfo.addProperty("int", tempstr, start, 1); //$NON-NLS-1$
				whileWorkerStep.setInitializeStep(stepInfo);

				// Build a whileCondition
				StringBuffer b = new StringBuffer();

				// Add the break checks to the while condition
				int k = 0;
				// The counter property is added with specific type 1, so this loop only adds break
				// checks from type 0 properties; in the code shown, no such property is put on a
				// fresh stepInfo.
				for (k = 0; k < stepInfo.getProperties().size(); k++) {
					Property property = (Property) stepInfo.getProperties().get(k);
					if (property.getSpecificType() == 0) {
						b.append(JavaFactory.createBreakWhileCode(property.getId()));
					}
				}
				whileWorkerStep.setCondition(b.toString() + whileCond);
				
				rtn = whileWorkerStep;

				//We have used the special handling for loops and end/success statements, now revert back
				if (Parameters.INSTANCE.isUnravelLoops()){
					// Pops the entry pushed for this loop (false, or true for a conditional loop),
					// so steps after the loop see the state of the enclosing loop again.
					UseWICSEndSuccessFlags.pop();
				}
				break;

			// /////////////////////////////////////////////////////////////////////
			// BREAK
			// /////////////////////////////////////////////////////////////////////
			case 7:
				// The break variable is stored under the step id and also, through
				// addPropertyToScenario, as a break var named "break" plus the id.
				addPropertyToScenario("boolean", theNode.getId(), null, 0); //$NON-NLS-1$
				theNode.setType(0);
				theNode.setName("break".toUpperCase() + theNode.getId()); //$NON-NLS-1$
				theNode.setCode(JavaFactory.createBreakCode(theNode.getId()));
				break;

			/*
			 * CALL DIAGRAM: the called diagram is translated once and the
			 * translation is cached and reused
			 */
			case Step.SUBDIAGRAM:

				// Each called diagram gets its own flag name, built from the call step id, so an
				// end/success inside it does not set the flag of the calling scenario.
				String openFlag = WICS_END_SUCCESS.concat(theNode.getId() != null ? theNode.getId() : nextId());
				
				if (Parameters.INSTANCE.isUnravelLoops()){
					WicsESFlag temp = new WicsESFlag(openFlag , false); 
					WICSEndSuccessFlags.push(temp);
				}

				/*
				 * Check to see if the subprocess already exists. If not,
				 * translate it and add it to the cache of diagrams.
				 */
				String diagramRef = theNode.getDiagramRef();
				Step cachedStep = (Step) diagramSteps.get(diagramRef);
				// Only the first call of a diagram translates it; later calls return the same
				// cached Step, so the catch flows and name come from the first caller only.
				if (cachedStep == null) // Need to Translate the diagram
				{
					diagram = (Diagram) scenario.getDiagrams().get(diagramRef);
					HashMap catchFlows = theNode.getCatchFlows();
					String stepName = theNode.getName();

					// Replace the theNode with a new sequence and then nest
					rawStep = new Step();
					rawStep.setType(9);
					rawStep.setName(stepName);
					rawStep.setCatchFlows(catchFlows);
					
					translate(diagram, rawStep);
					diagramSteps.put(diagramRef, rawStep);
				} else {  // We have Translated, reuse the same tree
					rawStep = cachedStep;
				}
				
				// The flag for this call is popped even when the cached tree is reused; the fixup
				// only runs when an end/success inside a conditional loop marked it as needed
				// during this translation.
				if (Parameters.INSTANCE.isUnravelLoops()){
					WicsESFlag esFlag = (WicsESFlag) WICSEndSuccessFlags.pop();
					if (esFlag.isNeeded){
						fixupWICSEndSuccessFlagUsage(esFlag);
					}
				}				
				
				// Return The rawStep
				rtn = rawStep;
				break;
			// /////////////////////////////////////////////////////////////////////
			// SEQUENCE
			// /////////////////////////////////////////////////////////////////////
			case Step.SEQUENCE:
			// Translate every step of the sequence
				Step s = null;
				ArrayList steps = theNode.getSteps();
				for (Iterator i = steps.iterator(); i.hasNext();) {
					s = (Step) i.next();
					translate(s, theTree);
				}
				rtn = theNode;
				break;

			default:
				throw new IllegalStateException();
		}

		// Every translated step gets an id here, so links that use getId and while steps that copy
		// an id have a value to use.
		if (rtn.getId() == null) {
			rtn.setId(nextId());
		}
		return rtn;
	}

	/**
	 * Add a Property to the Scenario
	 * @param theType - The type of Variable to add
	 * @param theName - The name of the variable
	 * @param initialValue - The initial value of the variable
	 * @param specificType - 0 for a break, 1 for a while and 2 for an exception variable
	 */
	private void addPropertyToScenario(String theType, String theName, String initialValue, int specificType) {
		Property newVar = new Property(theName, initialValue, theType, specificType);
		scenario.getUnusedVariables().add(newVar);

		if (specificType == 0) {
			addPropertyToScenarioBreakVars(theType, new StringBuffer("break").append(theName).toString()); //$NON-NLS-1$
		} else if (specificType == 1) {
			addPropertyToScenarioWhileVars(theType, theName);
		} else if (specificType == 2) {
			addPropertyToScenarioExceptionVars(theType, theName);
		}
	}

	private void addPropertyToScenarioExceptionVars(String type, String name) {
		scenario.getScenarioExceptionVars().put(name, type);
	}

	private void addPropertyToScenarioWhileVars(String type, String name) {
		scenario.getScenarioWhileVars().put(name, type);
	}

	private void addPropertyToScenarioBreakVars(String type, String name) {
		scenario.getScenarioBreakVars().put(name, type);
	}

	/**
	 * The keys are trigger values (scenario names), and the values are lists of trigger keys. For
	 * example, triggers {a=S1, b=S1, c=S2} give {S1=[a, b], S2=[c]}. The two iterators walk the
	 * same map, so keys and values stay paired.
	 */
	private HashMap calculateConditions(Port theOwner) {

//	      MAP OF TRIGGER VALUE TO THE LIST OF TRIGGER KEYS FOR THIS PORT
		HashMap conditions = new HashMap();
		ArrayList conds = null;

		Iterator it = theOwner.getTriggers().keySet().iterator();
		Iterator it2 = theOwner.getTriggers().values().iterator();
		String key = null;
		String value = null;

		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) it2.next();
			conds = (ArrayList) conditions.get(value);
			if (conds == null) {
				conds = new ArrayList();
			}
			conds.add(key);
			conditions.put(value, conds);
		}
		return conditions;
	}

	/**
	 * 
	 * @param aLink
	 *            Link to copy the type, id and exception from (may be null)
	 * @param aSrcNode
	 *            Source Node of Link
	 * @param aTrgNode
	 *            Target Node of Link
	 * @param masterProcess
	 *            Step that contains ALL the sources and targets associated with this
	 *            Scenario
	 * @param caption
	 *            Description of the Link
	 * @param condit
	 *            Condition Associated with Link
	 */
	private void addLink(Link aLink, Step aSrcNode, Step aTrgNode, Step masterProcess, String caption, String condit) {
		Link l = new Link();

		// Add Source and Target to the Link
		l.setFrom(String.valueOf(aSrcNode.hashCode()));
		l.setTo(String.valueOf(aTrgNode.hashCode()));

		if (aLink != null) {
			l.setType(aLink.getType());
			l.setId(aLink.getId());
			l.setException(aLink.getException());
		}

		l.setName(nextId());
		l.setDescription(caption);
		l.setCondition(condit);
		if (scenario != null) {
			l.setScenarioName(scenario.getName());
		}

		/*
		 * Add the link to the step If the master process already contains the
		 * link, don't do anything. This is so that we reuse already translated
		 * trees
		 */

		if (masterProcess.getLinks().contains(l)) {
			return;
		}

		aSrcNode.addSource(l);
		aTrgNode.addTarget(l);
		masterProcess.addLink(l);
	}

	private void addLink(Link aLink, Step aSrcNode, Step masterProcess) {
//		Links that target something that doesn't exist in the tree are not added
		
		Step toStep = null;
		String targetId = aLink.getTo();
		//link is what will get added at end of the list if needed
		Link l = new Link();
		l.setFrom(aLink.getFrom());
		l.setTo(targetId);
		// Add link IF IT's not been added already
		if (masterProcess.getLinks().contains(l)) {
			return;
		}
		
		l.setType(aLink.getType());
		l.setId(aLink.getId());
		l.setName(nextId());
		l.setDescription(aLink.getDescription());
		l.setCondition(aLink.getCondition());
		l.setException(aLink.getException());
		if (scenario != null) {
			l.setScenarioName(scenario.getName());
		}
		
		//find the target step.  If there is not one, then do not add a link to masterprocess
		ArrayList listOfSteps = getAllSteps(masterProcess);
		for (int i = 0 ; i < listOfSteps.size(); i++){
			Step tempStep = (Step) listOfSteps.get(i);
			if (tempStep.getId() != null && tempStep.getId().equals(targetId)) {
				toStep = tempStep;
				break;
			}
		}
		
		if (toStep != null){
			aSrcNode.addSource(l);
			toStep.addTarget(l);
			masterProcess.addLink(l);
		}

	}
	
	//returns list of all subSteps, sub-subSteps, etc. Not sorted; direct subSteps appear twice.
	private ArrayList getAllSteps( Step workerStep){ 
		ArrayList listOfAllSteps = new ArrayList();
		ArrayList listOfTreeSteps = workerStep.getSteps();
		
		listOfAllSteps.addAll(workerStep.getSteps());
		for (int i = 0; i < listOfTreeSteps.size(); i++) {
			Step tempStep = (Step) listOfTreeSteps.get(i);
			listOfAllSteps.add(tempStep);
			listOfAllSteps.addAll(getAllSteps(tempStep));
		}
		return listOfAllSteps;
	}	

	/**
	 * The new step takes over every incoming link of the old step; then a single link from the new
	 * step to the old step keeps the flow going.
	 */
	private void insertStepBefore(Step newGuy, Step oldGuy, Step masterProcess) {
		//We need to add the Init Step to the scenario to get it a location
		if (!masterProcess.getSteps().contains(newGuy)) {
			masterProcess.addStep(newGuy);
		}

		// Take the links from the OldGuy to the iStep
		ArrayList targets = oldGuy.getTargets();

		// Clear the targets
		oldGuy.setTargets(new ArrayList());
		newGuy.setTargets(targets);

		// Create a link from iStep to Next Node
		addLink(null, newGuy, oldGuy, masterProcess, null, null);
	}

	/**
	 * Ids are "_" plus a counter that starts at 1 for each translator, for example "_1", "_2".
	 * They are unique only within one ProcessTranslator.
	 */
	private String nextId() {
		StringBuffer b = new StringBuffer();
		b.append("_");
		b.append(id++);
		return b.toString();
	}
	
	/*
	 * Called when a WICSEndSuccess was found in a conditional loop. The flag name
	 * is registered with the template, and the initial correlation steps are
	 * turned into steps that initialise the flag.
	 * 
	 * For each recorded loop, the while condition is rebuilt to also check the
	 * flag, and a step is added to the parent of the loop, reached from the loop
	 * when the flag is true, so the rest of the parent is not executed.
	 * 
	 * The other outgoing links of the loop get a guard on the flag; links
	 * triggered by exceptions are left unchanged.
	 */
	private void fixupWICSEndSuccessFlagUsage(WicsESFlag esFlag) throws MigrationException {
		
		// The flag name is registered on the template, so the flag variable is declared there.
		// Initial correlation steps, which would otherwise stay empty (-1), now initialise the
		// flag.
		template.getWICSEndSuccessFlagNames().add(esFlag.flagName);
		
		//Initialize the flag in the initial correlation steps
		for ( Iterator i = esFlag.initSteps.iterator(); i.hasNext();) {
			Step tempstep = (Step)i.next();
			tempstep.setType(0);
			String tmp = JavaFactory.createInitial(esFlag.flagName);
			tempstep.setCode(tmp);
		}
		
		//Change Loop statement.
		StringBuffer loopBreakStm = new StringBuffer();
		String loopCondition = null;
		String whileID = null;
		
		Step WicsLoop = null;
		String WicsLoopCond = null;
		Step wicsLoopsParent= null;
		
			
		Set sCondition = esFlag.wConditions.entrySet();
		for(Iterator i = sCondition.iterator(); i.hasNext();) {
			WicsLoop = (Step)((Map.Entry)i.next()).getKey();
			WicsLoopCond = (String)esFlag.wConditions.get(WicsLoop);
			wicsLoopsParent = (Step)esFlag.wParents.get(WicsLoop);
			
			//Change Loop statement.
			
			InitializeStep stepInfo = WicsLoop.getInitializeStep();
			// Add the break checks to the while condition and find the
			// loop variable
			for (int k = 0; k < stepInfo.getProperties().size(); k++) {
				Property curProp = (Property) stepInfo.getProperties().get(k);
				if (curProp.getSpecificType() == 0) {
					loopBreakStm.append(JavaFactory.createBreakWhileCode(curProp.getId()));
				}
				else if (curProp.getSpecificType() == 1) {
					whileID = curProp.getId();
				}
			}
			loopCondition = JavaFactory.createWhileLoopConditionWithEndSuccessFlag(whileID, WicsLoopCond, esFlag.flagName);
			WicsLoop.setCondition(loopBreakStm.toString() + loopCondition);
			// The buffer is cleared so break checks from one loop do not carry into the next
			// loop's condition.
			loopBreakStm.setLength(0);	
			
			//Add a step to the parent of the loop, reached from the loop when
			//the flag is set, so the rest of the parent is skipped.
			Step ifStatementStep = new Step();
			ifStatementStep.setType(-1);
			ifStatementStep.setName(WICS_END_SUCCESS);
			ifStatementStep.setId(nextId());

			wicsLoopsParent.addStep(ifStatementStep);
			String condit = esFlag.flagName + ".booleanValue()";   //$NON-NLS-1$
			addLink(null, WicsLoop, ifStatementStep, wicsLoopsParent, "If EndSuccess was reached in the loop, leave " + wicsLoopsParent.getName() + " without executing anything else.", condit); //$NON-NLS-1$ //$NON-NLS-2$
		
			//Need to handle the existing links for this worker step. 
			
			for (Iterator x = WicsLoop.getSources().iterator(); x.hasNext();) {
				Link ex = (Link)x.next();
				
				System.out.println("Before Link=" + ex); //$NON-NLS-1$
				
				//Links triggered by exceptions (type 2) get no guard
				if (ex.getType() != Link.EXCEPTION) {
					loopCondition = ex.getCondition();
					if (loopCondition == null) {
						ex.setCondition("!"+esFlag.flagName+".booleanValue()");   //$NON-NLS-1$ //$NON-NLS-2$
					} else if(!loopCondition.equals(condit)){
						loopCondition = "!"+esFlag.flagName+".booleanValue()&&(" + loopCondition + ")";   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						ex.setCondition(loopCondition);
					}
				}
				
				System.out.println("After Link=" + ex); //$NON-NLS-1$
				
			}	
			
		}  //Loop to process multi loops in scenario		
		
	}	
	
	/**
	 * Holds the end/success state of one scenario or called diagram: the flag variable name,
	 * whether it is needed, the initial correlation steps to initialise it, and each conditional
	 * while step mapped to its condition and parent.
	 */
	private class WicsESFlag {
		public String flagName;
		public boolean isNeeded; //if true, we need to attach the if statement
		public ArrayList initSteps; // List of Steps with intitial correlations set
		public HashMap wConditions; //Map with key wicsLoopWorkerStep and value loopCondition
		public HashMap wParents;
                
		public WicsESFlag(String nm, boolean bln) {
			flagName = nm;
			isNeeded = bln;
			initSteps = new ArrayList();
			wConditions = new HashMap(); //wicsLoopWorkerSteps and the LoopCondition
			wParents = new HashMap();  //worker steps and their parents
		}

	}
	
}
