package com.ibm.bpe.util;

import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;

/**
 * This class encapsulates methods to create java framework layer data objects
 * out of the persistent objects specified by the database model.
 * 
 */
public class ObjectFactory {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * Creates a ProcessInstanceData object out of a persistent object
	 * 
	 * @param instanceB
	 *            PersistentObject
	 * @param tom
	 * @param engineB
	 *            ProcessEngine
	 * @param context
	 *            EngineContext
	 * 
	 * 
	 */
	public static ProcessInstanceData createProcessInstanceData(
			ProcessInstanceB instanceB, Tom tom, ProcessEngine engineB,
			EngineContext context) throws EngineNotAuthorizedException,
			ObjectDoesNotExistException {
		Assert.precondition(engineB != null, "BPEL Engine == null");
		Assert.precondition(instanceB != null, "Process instance == null");

		if (TraceLog.isTracing) {
			TraceLog.entry("PIID: " + instanceB.getPIID());
		}

		String displayName = null;
		String description = null;
		int[] actions = null;
		String inputMessageTypeName = null;
		String outputMessageTypeName = null;
		String inputMessageTypeTypeSystemName = null;
		String outputMessageTypeTypeSystemName = null;
		// set the ProcessInstanceData attributes
		// the following default type system name is used for all message types
		final String defaultTypeSystemName = "6.0 Object";
		// set the following values
		ProcessTemplateB templateB = instanceB.getProcessTemplate(tom);
		// use the description of the instance as it can overwrite the
		// description of the template
		if (instanceB.getDescription() != null) {
			description = instanceB.getDescription();
		} else { // if there is no description at the instance
			// get process template
			description = templateB.getDescription();
		}

		displayName = templateB.getDisplayName();

		try {
			// Any authorization plug-in failure is reported as not authorized, and the original
			// cause is dropped.
			actions = engineB.getAvailableActions(instanceB.getPIID(), context);
		} catch (EngineAuthorizationPluginException xcpt) {
			throw new EngineNotAuthorizedException(null);
		} // try-catch

		ActivityServiceTemplateB actService = null;
		VariableTemplateB inputVariable = null;
		// get the attributes from the service for the input message
		// first check for inputATID is not sufficient because containers are
		// not required in process templates
		if ((instanceB.getInputATID() != null)
				&& (instanceB.getInputVTID() != null)) {
			actService = tom.getActivityServiceTemplateB(instanceB.getInputATID(),
					instanceB.getInputVTID(), 1);
		}

		if ((actService != null) && (actService.getInputCTID() != null)) {
			inputVariable = tom.getVariableTemplateB(actService
					.getInputCTID());
			// Once the service names an input container, its variable template has to exist.
			Assert.assertion(inputVariable != null, "Input variable not found");

			inputMessageTypeName = inputVariable.getName();
			// All message types get the same type system name, and it is set only when a name was
			// found, so each pair is either both null or both set.
			inputMessageTypeTypeSystemName = defaultTypeSystemName;
		} // if

		// get the attributes from the service for the output message
		// first check for outputATID is not sufficient because containers are
		// not required in process templates
		actService = null;
		VariableTemplateB outputVariable = null;
		if ((instanceB.getOutputATID() != null)
				&& (instanceB.getOutputVTID() != null)) {
			actService = tom.getActivityServiceTemplateB(instanceB.getOutputATID(),
					instanceB.getOutputVTID(), 1);
		}

		if ((actService != null) && (actService.getOutputCTID() != null)) {
			outputVariable = tom.getVariableTemplateB(actService
					.getOutputCTID());
			Assert.assertion(outputVariable != null, "Output variable not found");

			// take the output message type
			outputMessageTypeName = outputVariable.getName();
			// take the output message type system name
			outputMessageTypeTypeSystemName = defaultTypeSystemName;
		} // if

		// Obtain all users in the admin role at the process instance level
		// from the human task manager.
		HumanTaskManagerPlugin htm = engineB.getHumanTaskManagerPlugin();
		Assert.assertion(htm != null, "htm != null");
		// The context is set on the engine before the plug-in context is built from it.
		engineB.setContext(context);
		StaffResultSet administrators = htm.getUsersInRole(instanceB.getPIID(),
				7, new HumanTaskManagerPluginContext(engineB));

		// Create the required output object
		ProcessInstanceData instance = new ProcessInstanceImpl(
				tom, instanceB, displayName, description, instanceB
						.getProcessTemplate(tom).getCompensationSphere() != 1
						&& instanceB.getProcessTemplate(tom)
								.getCompensationSphere() != 4,
				inputMessageTypeName, inputMessageTypeTypeSystemName,
				outputMessageTypeName, outputMessageTypeTypeSystemName,
				actions, tom.listProcessInstanceAttributes(instanceB.getPIID()), administrators);

		if (TraceLog.isTracing) {
		    TraceLog.exit("ProcessInstanceData object created: " + instance.getID());
		}

		return (instance);
	} // createProcessInstanceData

} // ObjectFactory
