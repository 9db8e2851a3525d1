package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.jet.BusinessCasesCheckJSF;
import com.ibm.wbit.tel.client.generation.jsf.jet.BusinessCasesCreateJSF;
import com.ibm.wbit.tel.client.generation.jsf.jet.SubviewMessageJSF;
import com.ibm.wbit.tel.client.generation.jsf.util.JSFSharedConstants;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.SCAComponent;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generates the business case create and check pages plus their subviews under the module's
 * WebContent folder; one instance accumulates state across calls, so counters and maps are not
 * reset between runs.
 */
public class PagesGeneratorBusinessCases implements JSFSharedConstants{
	
	public static final String copyright = ("Licensed Material - Property of IBM\n"+					//$NON-NLS-1$
	" 5724-I66\n"+					//$NON-NLS-1$
	"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n"+					//$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.").intern(); //$NON-NLS-1$
	
	/**
	 * Counters only grow, so every generated subview name gets a distinct numeric prefix within
	 * this instance.
	 */
	private int counterBCNew = 0;
	private int counterCPCreate = 0;
	private int counterCPCheck = 0;
	
	private String tempDirName;
	/**
	 * Maps both component names and input message names to subview file names; the two kinds of
	 * key share one map.
	 */
	private HashMap subviewsBCCreate;
	private HashMap subviewsBCCheck;
	private HashMap componentNamespace;
	private HashMap messageSubviews;
	
	//Constructor
	public PagesGeneratorBusinessCases(String absoluteModulePath) {
		
		// absoluteModulePath is concatenated directly, so it must already end with a separator.
		tempDirName = absoluteModulePath+"WebContent" + File.separator;
		
		subviewsBCCreate = new HashMap();	
		subviewsBCCheck = new HashMap();
		messageSubviews = new HashMap();
		
		componentNamespace = new HashMap();
	}
	
	/**
	 * The create page must run first: it fills messageSubviews, which is written out next, and the
	 * check page reuses nothing from it.
	 */
	public void generatePages(HashMap toGenerate, HashMap customProperties, ArrayList stanAlonePHTasks, ArrayList stanAlonePTasks) throws IOException {
		
		//generate portal helper new page
		generatePageBusinessCasesCreate(toGenerate, customProperties, stanAlonePHTasks, stanAlonePTasks);
		
		//generate the subviews for input or output mesage
		Iterator messageSubviewIterator = messageSubviews.keySet().iterator();
		String tempSubviewName;		
		// Files are written only after all renames from enhanceFileName are done, so each subview
		// is written once under its final name.
		while (messageSubviewIterator.hasNext()){
			tempSubviewName = (String) messageSubviewIterator.next();
			GeneratorUtil.createFile(tempDirName , tempSubviewName+".jsp", (String)messageSubviews.get(tempSubviewName));
		}
		
		//generate the portal helper check page
		if (toGenerate.size()>0)
			generatePageBusinessCasesCheck(toGenerate, customProperties);			
	}
	
	//Generation of the check portal helper pages
	private void generatePageBusinessCasesCheck(HashMap toGenerate, HashMap customProperties) throws IOException {
		BusinessCasesCheckJSF bccJSF = new BusinessCasesCheckJSF();
		
		HashMap allTasks = new HashMap();
		ArrayList allComponentNames = new ArrayList();
		
		Iterator containerIterator = toGenerate.keySet().iterator();
		//for every container gather the task information
		Container tempContainer;
		while (containerIterator.hasNext()){
			tempContainer = (Container) containerIterator.next();
			
			String containerName = tempContainer.getName();
			ArrayList taskBlock = getTaskBlock((ArrayList) toGenerate.get(tempContainer));
			// Returns null when the container has no custom properties, and that null is stored
			// per component below.
			String cpFileName = generateSubviewsBusinessCasesStatus(containerName, (ArrayList) customProperties.get(tempContainer));
			
			//for every component of the container set the task information
			Iterator componentIterator1 = tempContainer.getSCAComponents().iterator();
			SCAComponent tempComponent1;
			while (componentIterator1.hasNext()){
				tempComponent1 = (SCAComponent) componentIterator1.next();
				
				String tempComponentName = tempComponent1.getName();
				
				subviewsBCCheck.put(tempComponentName, cpFileName);
				
				allComponentNames.add(tempComponentName);
				// Every component of a container shares the same sorted task name list.
				allTasks.put(tempComponentName, taskBlock);				
			}			 
					
		}
		
		//sort the components
		Collections.sort(allComponentNames);
		
		// The component list is sorted but allTasks and subviewsBCCheck are looked up by name, so
		// their order does not matter.
		String bccJSFValue = bccJSF.generate(allComponentNames, allTasks, subviewsBCCheck);		
		GeneratorUtil.createFile(this.tempDirName, "BCCheck.jsp", bccJSFValue);
		
	}
	
	//Generate the new business case pages
	private void generatePageBusinessCasesCreate(HashMap toGenerate, HashMap customProperties, ArrayList stanAlonePHTasks, ArrayList stanAlonePTasks) throws IOException {		
		BusinessCasesCreateJSF bccJSF = new BusinessCasesCreateJSF();
		
		HashMap allTasks = new HashMap();
		ArrayList allComponentNames = new ArrayList();
		
		//for every container
		Iterator containerIterator = toGenerate.keySet().iterator();
		Container tempContainer;
		while (containerIterator.hasNext()){
			tempContainer = (Container) containerIterator.next();			
			String containerName = tempContainer.getName();			
			// Null if a container key has no entry, which would fail in the subview loop.
			ArrayList containerTasks = (ArrayList)toGenerate.get(tempContainer);
			
			//generate the subviews for input messages and the process level custom properties
			String cpFileName = generateSubviewsBusinessCasesNew(containerTasks, containerName, (ArrayList)customProperties.get(tempContainer));
			
			//for every component of the container
			Iterator componentIterator1 = tempContainer.getSCAComponents().iterator();
			SCAComponent tempComponent1;
			while (componentIterator1.hasNext()){
				tempComponent1 = (SCAComponent)componentIterator1.next();
				
				String tempComponentName = tempComponent1.getName();
				String tempComponentNamespace = tempComponent1.getTargetNamespace();				
				componentNamespace.put(tempComponentName, tempComponentNamespace);
				
				//set subview file name
				subviewsBCCreate.put(tempComponentName, cpFileName);
				
				//store task information, to be used in jsp for the table in array list
				allTasks.put(tempComponentName, getTaskBlock(containerTasks,tempComponentName));
				//keep track of all component names
				allComponentNames.add(tempComponentName);
			}		 				
		}
		
		//process stand alone tasks and create stand alone task block array which will be displayed in a new table
		ArrayList standAloneTBlocks = generateStandAloneTaskBlock(stanAlonePHTasks);
		// Process-level and plain stand-alone task blocks are merged into one list; each half is
		// sorted but the merged list is not re-sorted.
		standAloneTBlocks.addAll(generateStandAloneTaskBlock(stanAlonePTasks));		
		
		//sort the components
		Collections.sort(allComponentNames);
		
		String bccJSFValue = bccJSF.generate(allComponentNames, allTasks, standAloneTBlocks);
		GeneratorUtil.createFile(this.tempDirName , "BCCreate.jsp", bccJSFValue);
		
	}
	
	/**
	 * Creates input subviews for stand-alone tasks and returns one sorted TagDataContainer per
	 * task and component pair.
	 */
	private ArrayList generateStandAloneTaskBlock (ArrayList allstandAloneTasks) throws IOException{
	
		ArrayList taskBlock = new ArrayList();
		
		//generate subviews and discard the return value
		//for stand alone tasks there is no process level custom property
		generateSubviewsBusinessCasesNew(allstandAloneTasks, null, null);
		
		//set taskBlock information for every task
		Iterator taskIterator = allstandAloneTasks.iterator();
		HumanTask tempTask;
		while (taskIterator.hasNext()){			
			tempTask = (HumanTask)taskIterator.next();
			
			//for every component of the task
			Iterator componentIterator1 = tempTask.getSCAComponents().iterator();
			SCAComponent tempComponent1;
			while (componentIterator1.hasNext()){
				tempComponent1 = (SCAComponent)componentIterator1.next();
				
				String tempComponentName = tempComponent1.getName();
				String tempComponentNamespace = tempComponent1.getTargetNamespace();				
				componentNamespace.put(tempComponentName, tempComponentNamespace);
				
				// A task with several components yields one entry per component.
				taskBlock.add(getTaskBlock(tempTask, tempComponent1.getName()));
			}
		}
			
		//sort the tasks
		Collections.sort(taskBlock);			
		
		return taskBlock;
	}

	//return an array list which contains data for the tasks table
	private ArrayList getTaskBlock (ArrayList tasks){
		
		ArrayList taskNames = new ArrayList();
		for (int i = 0; i< tasks.size();i++){
			HumanTask tempTask = (HumanTask) tasks.get(i);
			taskNames.add(tempTask.getName());
		}
		
		// Requires every task name to be non-null and mutually comparable as strings.
		Collections.sort(taskNames);
		
		return taskNames;
	}
	
	//create array list of task blocks, to be displayed in the business cases table
	//tasks for the specified component are inserted in the array list
	private ArrayList getTaskBlock (ArrayList tasks, String componentName){
		
		ArrayList taskBlock = new ArrayList();
		
		HumanTask tempTask;			
		for (int i = 0; i< tasks.size();i++){
			tempTask = (HumanTask) tasks.get(i);			
			taskBlock.add(getTaskBlock(tempTask, componentName));
		}
		Collections.sort(taskBlock);
		return taskBlock;
	}
	
	//create tag data container (label, navigation info) from a task block
	//set navigation and name values, for the link and button components used in the jsp
	private TagDataContainer getTaskBlock (HumanTask tempTask, String componentName){
	
		TagDataContainer tdc;
		// Navigation is built from component and message name, e.g. component "C", message "M",
		// task "T" of type 0 gives "C>M>T".
		String fileName = tempTask.getInputDefinition().getMessageName().toString();
				
		//navigation identifiers
		fileName = componentName + ">" + fileName;
			
		//set link or button label and navigation name
		String taskName;
		String taskNameOutput;
		// Only type 0 tasks are labelled with their own name and get the task name in navigation;
		// other types use the component name and stop at "C>M".
		if (tempTask.getType() == 0){		
			taskName = tempTask.getName();
			taskNameOutput = taskName;			
			fileName = fileName + ">" + taskName;
		} else {			
			taskName = componentName;
			taskNameOutput = taskName;										
		}
		tdc = new TagDataContainer(taskNameOutput, fileName);
		return tdc;
	}
	
	//generate the business case check subviews, return null if no process level cutom properties to display
	private String generateSubviewsBusinessCasesStatus(String containerName, ArrayList customProperties) throws IOException {				
		
		// Stays null when there are no custom properties, which callers treat as no subview.
		String fileName = null;		
		//process child tasks custom properties
		if (customProperties != null){			
			// Sorts the caller's list in place.
			Collections.sort(customProperties);			
			counterCPCheck++;
			// Counter prefix keeps names distinct even if two containers share a name.
			fileName = "BCCheck"+counterCPCheck+"_process_"+containerName+"_CP";
			
			HashMap subviewInfo = new HashMap();
			subviewInfo.put("SUB_VIEW_ID", fileName);
			subviewInfo.put("INPUT_MESSAGE", new Boolean (false));
			subviewInfo.put("OUTPUT_MESSAGE", new Boolean (false));
			String CP_jsfValueSetter = "bcCheckHandler.bcCheckInstance.customPropertyValues";
			subviewInfo.put("CP_VALUE_GETTER_SETTER", CP_jsfValueSetter);	
		
			subviewInfo.put("CUSTOM_PROPERTIES", customProperties);
			
			SubviewMessageJSF cpJSF=new SubviewMessageJSF();
			String cpJSFValue = cpJSF.generate(subviewInfo, true);
			GeneratorUtil.createFile(this.tempDirName, fileName+".jsp", cpJSFValue);			
		}
		
		return fileName;

	}
	
	//generate the new business case input and process level custom properties subviews, return null if no process level cutom properties to display
	private String generateSubviewsBusinessCasesNew(ArrayList allTasks, String containerName, ArrayList customProperties) throws IOException {
		
		SubviewMessageJSF subviewJSF=new SubviewMessageJSF();
		
		//structure for the task sub view naming algorithm
		HashMap subviewInfo = new HashMap();
		subviewInfo.put("INPUT_MESSAGE", new Boolean (true));
		subviewInfo.put("OUTPUT_MESSAGE", new Boolean (false));
		subviewInfo.put("INPUT_MESSAGE_READ_ONLY", new Boolean (false));
		String IM_jsfValueSetter = "bcCreateMessageHandler.bcCreateInstance.inputValues";
		subviewInfo.put("MSG_VALUE_SETTER", IM_jsfValueSetter);		
		
		//for all tasks
	 	for (int i = 0; i < allTasks.size(); i++){
	 		
	 		HumanTask tempTask = (HumanTask)allTasks.get(i);	 			 		
	 		String fileName = tempTask.getInputDefinition().getMessageName().toString();			
			// Keyed by input message name, so tasks sharing a message share one subview.
			if (!subviewsBCCreate.containsKey(fileName)){
				
				counterBCNew++;
				fileName = "BCCreateNew"+counterBCNew+"_task_"+tempTask.getName();
				
				//create subview for the unique input message
				subviewInfo.put("HUMAN_TASK", tempTask);
				subviewInfo.put("SUB_VIEW_ID", fileName);
				// The lookup key is the message name, while fileName now holds the subview name.
				subviewsBCCreate.put(tempTask.getInputDefinition().getMessageName().toString(), fileName);
				String subviewJSFValue = subviewJSF.generate(subviewInfo, true);	
				messageSubviews.put(fileName, subviewJSFValue);								
			} else {				
				//input message already exists, change the name of the subview, if it is not too long
	 			enhanceFileName(tempTask, fileName);	 			
			}
		}
		
		//process child tasks custom properties
		
		if (customProperties != null){
			
			// Sorts the caller's list in place.
			Collections.sort(customProperties);
			
			counterCPCreate++;
			String fileName = "BCCreate"+counterCPCreate+"_process_"+containerName+"_CP";
			
			subviewInfo.put("SUB_VIEW_ID", fileName);
			// Overwriting these flags turns the reused map from an input subview into a custom
			// property subview; HUMAN_TASK from the last task stays in it.
			subviewInfo.put("INPUT_MESSAGE", new Boolean (false));
			subviewInfo.put("OUTPUT_MESSAGE", new Boolean (false));
			String CP_jsfValueSetter = "bcCreateMessageHandler.bcCreateInstance.customPropertyValues";
			subviewInfo.put("CP_VALUE_GETTER_SETTER", CP_jsfValueSetter);
			
			subviewInfo.put("CUSTOM_PROPERTIES", customProperties);
			
			String cpJSFValue = subviewJSF.generate(subviewInfo, true);
			GeneratorUtil.createFile(this.tempDirName, fileName+".jsp", cpJSFValue);
			
			return fileName;	
		} else {
			//no process level custom properties
			return null;
		}	
	}
	
	//the task input message already exists there, so it is not needed to create a new one, but the existing one is renamed
	private void enhanceFileName (HumanTask newTask, String msgName) {
		
		// Appends the new task's name to the shared subview, e.g. "BCCreateNew1_task_A" becomes
		// "BCCreateNew1_task_A_B".
		String oldFileName = (String)subviewsBCCreate.get(msgName);		
		String newFileName = oldFileName + "_" + newTask.getName();
		//check name length to be less than 250 characters
		if (newFileName.length() < 250){
			subviewsBCCreate.put(msgName, newFileName);
			// Moves the generated content under the new key so only the renamed file gets written.
			messageSubviews.put(newFileName, messageSubviews.get(oldFileName));
			messageSubviews.remove(oldFileName);
		}
	}

	public HashMap getSubviewsBCCreate() {
		return subviewsBCCreate;
	}

	public HashMap getSubviewsBCCheck() {
		return subviewsBCCheck;
	}

	public HashMap getComponentNamespace() {
		return componentNamespace;
	}	
}
