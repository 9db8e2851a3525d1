package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.jet.SubviewMessageJSF;
import com.ibm.wbit.tel.client.generation.jsf.util.JSFSharedConstants;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;
import com.ibm.wbit.tel.TTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generates read-only input and editable output subviews for to-do tasks under the module's
 * WebContent folder.
 */
public class PagesGeneratorToDos implements JSFSharedConstants {
	
	public static final String copyright = ("Licensed Material - Property of IBM\n"+					//$NON-NLS-1$
	" 5724-I66\n"+					//$NON-NLS-1$
	"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n"+					//$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.").intern(); //$NON-NLS-1$
	
	private int counterInputMessage = 0;
	private int counterOutputMessage = 0;
	
	private String tempDirName;
	/**
	 * Keys are message names with an "input" or "output" suffix, so input and output of the same
	 * message get separate subviews.
	 */
	private HashMap PHTaskSubviews;	
	private ArrayList allTaskNamespaces;
	private ArrayList allTaskNames;
	
	private HashMap filesToGenerate;
	
	//Constructor
	public PagesGeneratorToDos(String absoluteModulePath) {		
		// absoluteModulePath is concatenated directly, so it must already end with a separator.
		tempDirName = absoluteModulePath+"WebContent" + File.separator;		
		PHTaskSubviews = new HashMap();
		filesToGenerate = new HashMap();
		allTaskNamespaces = new ArrayList();
		allTaskNames = new ArrayList();
	}
	
	//Generate subviews for every unique input and output message		
	public void generatePages(ArrayList toDoTasks, ArrayList stanAlonePTasks) throws IOException {			
		
		//human tasks which belong to a process and stand alone
		toDoTasks.addAll(stanAlonePTasks);
			
		//create subviews for every input message of the human task
		generateSubviewsInput(toDoTasks);
			
		//create subviews for every output message of the human task
		generateSubviewsOutput(toDoTasks);
			
		// generate the subviews for input or output mesage
		Iterator subviewIterator = filesToGenerate.keySet().iterator();
		String tempSubviewName;		
		// Written after both passes so renamed subviews are written once under their final names.
		while (subviewIterator.hasNext()){
			tempSubviewName = (String) subviewIterator.next();
			GeneratorUtil.createFile(tempDirName , tempSubviewName+".jsp",(String)filesToGenerate.get(tempSubviewName));
		}
	}

	
	//Generate subviews for every unique input message of the human task		
	private void generateSubviewsInput(ArrayList toDoTasks)  {

		SubviewMessageJSF subviewJSF = new SubviewMessageJSF();
		
		HashMap inputMessageValues = new HashMap();
		inputMessageValues.put("INPUT_MESSAGE", new Boolean (true));
		inputMessageValues.put("OUTPUT_MESSAGE", new Boolean (false));
		String IM_jsfValueGetter = "toDoMessageHandler.toDoInstance.inputValues";
		inputMessageValues.put("MSG_VALUE_GETTER", IM_jsfValueGetter);
		inputMessageValues.put("INPUT_MESSAGE_READ_ONLY", new Boolean (true));	
		
		HumanTask tempTask;		
	 	for (int i = 0; i < toDoTasks.size(); i++){
	 			
	 		tempTask = (HumanTask)toDoTasks.get(i);	
	 		
	 		//keep track of all the task namespaces
			String tempNamespace = tempTask.getTargetNamespace();			
			// One entry per task, duplicates included, in list order, parallel to allTaskNames.
			allTaskNamespaces.add(tempNamespace);
			
			// (the task model is a TTask; the model's implementation class is not the IDE's here)
			allTaskNames.add(((TTask)tempTask.getModel()).getName());
				
			//create subview for the unique input message
			String fileName = tempTask.getInputDefinition().getMessageName().toString()+"input";			
			// Tasks sharing an input message share one subview.
			if (!PHTaskSubviews.containsKey(fileName)){
				
				counterInputMessage++;					
				fileName = "ToDo_input"+counterInputMessage+"_task_"+tempTask.getName();
				
				// The value map is reused; HUMAN_TASK and SUB_VIEW_ID are replaced for each new
				// subview.
				inputMessageValues.put("HUMAN_TASK", tempTask);
				inputMessageValues.put("SUB_VIEW_ID", fileName);
				
				PHTaskSubviews.put(tempTask.getInputDefinition().getMessageName().toString()+"input", fileName);
				
				String inputMessageJSFValue = subviewJSF.generate(inputMessageValues, false);
				filesToGenerate.put(fileName, inputMessageJSFValue);
								
			} else {			
				//input message already exists, change the name of the subview
	 			enhanceFileName(tempTask, fileName);	 			
			}
		}	
	}
	
	//the task input message already exists there, so it is not needed to create a new one, but the existing one is renamed
	private void enhanceFileName (HumanTask newTask, String msgName) {
		
		String oldFileName = (String)PHTaskSubviews.get(msgName);		
		String newFileName = oldFileName + "_" + newTask.getName();
		
		//enhance the name if it stays below 250 characters
		if (newFileName.length() < 250){
			PHTaskSubviews.put(msgName, newFileName);
			// Moves the content under the new key so only the renamed file is written.
			filesToGenerate.put(newFileName, filesToGenerate.get(oldFileName));
			filesToGenerate.remove(oldFileName);
		}
		
	}
	
	//Generate subviews for every unique output message of the human task	
	private void generateSubviewsOutput(ArrayList toDoTasks)  {

		SubviewMessageJSF subviewJSF = new SubviewMessageJSF();
		
		HashMap outputMessageValues = new HashMap();
		outputMessageValues.put("INPUT_MESSAGE", new Boolean (false));
		outputMessageValues.put("OUTPUT_MESSAGE", new Boolean (true));
		String IM_jsfValueSetter = "toDoMessageHandler.toDoInstance.outputValues";
		outputMessageValues.put("MSG_VALUE_SETTER", IM_jsfValueSetter);	
		
		HumanTask tempTask;		
	 	for (int i = 0; i < toDoTasks.size(); i++){
		 		
	 		tempTask = (HumanTask)toDoTasks.get(i);	 		
				
			// Tasks without an output definition get no output subview.
			if (tempTask.getOutputDefinition() != null){
				//output message exists
				
				//create subview for the unique output message
				String fileName = tempTask.getOutputDefinition().getMessageName().toString()+"output";
				if (!PHTaskSubviews.containsKey(fileName)){
					
					counterOutputMessage++;					
					fileName = "ToDo_output"+counterOutputMessage+"_task_"+tempTask.getName();
					
					outputMessageValues.put("HUMAN_TASK", tempTask);
					outputMessageValues.put("SUB_VIEW_ID", fileName);
										
					PHTaskSubviews.put(tempTask.getOutputDefinition().getMessageName().toString()+"output", fileName);
					
					String outputMessageJSFValue = subviewJSF.generate(outputMessageValues, false);
					filesToGenerate.put(fileName, outputMessageJSFValue);
										
				} else {			
					//output message already exists
		 			enhanceFileName(tempTask, fileName);	 				
				}
			}
		}	
	}

	public HashMap getPHTaskSubviews() {
		return PHTaskSubviews;
	}

	public ArrayList getAllTaskNamespaces() {
		return allTaskNamespaces;
	}

	public ArrayList getAllTaskNames() {
		return allTaskNames;
	}
}
