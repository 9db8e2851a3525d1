/*
 * Holds validation state for one process: its name and the names of tasks with the group verb
 * enabled. Callers fill it through the setter and the add method, then ask the two predicates.
 * Both predicates need the task list to be non-empty, and the second also needs the process name
 * to be set.
 */
package com.ibm.bpe.spi;

import com.ibm.bpe.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class ValidationContext 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";
	
	private String _processName = null;
	
	/**
	 * Starts empty; the add method does no checks, so duplicate and null names are kept as added.
	 */
	private List _taskNamesWithGroupVerbEnabled = new ArrayList();
	

    public String getProcessName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(_processName);
		}
        return _processName;
    }

    public void setProcessName(String processName) {
		if (TraceLog.isTracing) {
			TraceLog.entry(processName);
		}
        _processName = processName;
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
    }

    /**
     * Returns the live list rather than a copy, so any change the caller makes alters what both
     * predicates report.
     */
    public List getTaskNamesWithGroupVerbEnabled() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit();
		}
        return _taskNamesWithGroupVerbEnabled;
    }

    public void addTaskNameWithGroupVerbEnabled(String taskName) {
		if (TraceLog.isTracing) {
			TraceLog.entry(taskName);
		}
        _taskNamesWithGroupVerbEnabled.add(taskName);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
    }
    
    public boolean isGroupWorkItemRequired() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		boolean result = (_taskNamesWithGroupVerbEnabled != null) && (_taskNamesWithGroupVerbEnabled.size() > 0);    		

		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(result));
		}
		return result;
    }

    
    /**
     * Example: a set name with no tasks added gives false, and one task added with the name still
     * null also gives false.
     */
    public boolean isTaskListOfInlineTasks()  {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		boolean result = (_processName != null) &&
						 (_taskNamesWithGroupVerbEnabled != null) && (_taskNamesWithGroupVerbEnabled.size() > 0);
    		

		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(result));
		}
		return result;
    }

}
