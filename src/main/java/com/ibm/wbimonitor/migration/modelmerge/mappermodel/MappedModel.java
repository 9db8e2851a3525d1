package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.ProcessTemplate;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.xml.model.util.InvalidNCNameException;

import java.util.ArrayList;
import java.util.List;

/**
 * This class forms the model after mapping will hold all the business measures 
 * after the mapping and it will hold all for each process with its info
 * 
 */
public class MappedModel {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	// List of MappedProcess
	private List processList;
	
	public List getProcessList() {
		return processList;
	}
	
	public MappedModel(WorkProgress pro, com.ibm.wbimonitor.migration.modelmerge.metamodel.Package model) throws InvalidNCNameException{
		// Processes are mapped in model order; processList index i matches model.getProcess(i).
		processList=new ArrayList();
						
		int processCount = model.getProcessesCount();
		// The progress job is sized to the process count and advanced once per process, so endJob
		// follows exactly processCount steps.
		pro.startJob("Processing process templates",processCount);
		for (int i=0;i<processCount;i++){		
			ProcessTemplate process=model.getProcess(i);
			MappedProcess MProcess=new MappedProcess(process);
			//check if the process is a block or real process
			MProcess.setBlock(process.isBlock());			
			//Call function that will map BMs as in the process
			MProcess.mapBusinessMeasure(process);
			processList.add(MProcess);
			
			pro.advanceProgressByOne();
		}		
		pro.endJob();
	}
}
