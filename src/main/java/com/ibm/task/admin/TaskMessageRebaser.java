/*
 * Re-points a task's stored message instances at the message definitions now recorded for that
 * task. rebase handles the input, output and fault messages in that order. Each step reads the
 * Tom, TKIID and TKTID from the shared TaskRebaser, fetches the message instance of its kind, and
 * sets its TMTID from a definition found first by TKIID and, when none exists, by TKTID.
 * rebaseTxCache only writes each existing message's kind back unchanged.
 */
package com.ibm.task.admin;

import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.util.TraceLog;

import java.util.List;

public class TaskMessageRebaser {
	public static final String COPYRIGHT =
	"\n\n(C) Copyright Example Corporation 2009.\n\n";
	
	/**
	 * c'tor.
	 * @param taskRebaser the task rebaser, must not be null
	 */
	public TaskMessageRebaser(TaskRebaser taskRebaser) {
		// Every method dereferences taskRebaser without another check, so this guard is the only
		// null test on it.
		Assert.precondition(taskRebaser != null, "TaskRebaser != null");
		this.taskRebaser = taskRebaser;
	}
		
	/**
	 * rebase task messages
	 * @throws TaskMigrationNotSupportedException
	 */
	public void rebase() throws TaskMigrationNotSupportedException {
		if (TraceLog.isTracing) {TraceLog.entry(taskRebaser.getTask().getTKIID());}
		// Each of the three steps does its own lookups and touches only the message instance of
		// its own kind.
		rebaseInputMessage();
		rebaseOutputMessage();
		rebaseFailMessage();
		if (TraceLog.isTracing) {TraceLog.exit();}
	}	
			
	private void rebaseInputMessage() {
		if (TraceLog.isTracing) {TraceLog.entry();}
		
		/*
		 * get input message
		 */
		Tom tom = taskRebaser.getContext().getTom();
    	TKIID tkiid = taskRebaser.getTask().getTKIID();
		TKTID tktid = taskRebaser.getTask().getTKTID();
		// Used only in failure texts, to tell ad hoc tasks from others.
		String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc";
		// Kind 1 is the input message; a null result means the task has none, and the method then
		// does nothing beyond tracing.
		TaskMessageInstance msg = tom.getTaskMessageInstance(tkiid, 1, true);

		if (msg != null) {	
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task input message.");
			}

			// Writes the current kind back unchanged, the same step rebaseTxCache applies to every
			// message.
			msg.setKind(msg.getKind());
			List defList = null;
		
			/*
			 * first try OOB "task"-definition...
			 */
			defList = tom.getITaskMessageDefinitions(tkiid, 1);
			// Definitions keyed by TKIID take priority; the TKTID lookup runs only when this list
			// is null or empty.
			if (defList != null && defList.size() > 0) {
				// An input message takes a single definition, so any count other than one fails
				// the precondition before a TMTID is chosen.
				Assert.precondition((defList.size()==1),"There should be exactly 1 definition for the task's input message, but there are: " + defList.size());
				TMTID newTMTID = ((ITaskMessageDefinition)defList.get(0)).getTMTID();
				msg.setTMTID(newTMTID);
			}
			/*
			 * ...then "ttask"-definition
			 */
			else if (tktid != null) {
				// Reached only with a non-null TKTID; with a null one the message falls to the
				// definition(2) failure below.
				defList = tom.getTTaskMessageDefinitions(tktid,	1);
				if (defList != null && defList.size() > 0) {
					Assert.precondition((defList.size()==1),"There should be exactly 1 definition for the task's input message, but there are: " + defList.size());
					TMTID newTMTID = ((TTaskMessageDefinition)defList.get(0)).getTMTID();
					msg.setTMTID(newTMTID);							
				}
				else {
					// The (1) and (2) in the texts tell a TKTID that has no definition apart from
					// a task with no TKTID at all.
					Assert.precondition(false, "Could not find definition(1) for input message of " + adhoc + " task " + tkiid);					
				}
			}
			else {
				Assert.precondition(false, "Could not find definition(2) for input message of " + adhoc + " task " + tkiid);				
			}
		}
		
		if (TraceLog.isTracing) {TraceLog.exit();}
	}
	
	private void rebaseOutputMessage() {
		if (TraceLog.isTracing) {TraceLog.entry();}
		
		/*
		 * get output message
		 */
		Tom tom = taskRebaser.getContext().getTom();
    	TKIID tkiid = taskRebaser.getTask().getTKIID();
		TKTID tktid = taskRebaser.getTask().getTKTID();
		String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc";
		// Mirrors rebaseInputMessage with kind 2 in place of 1; the same single-definition rule
		// and fallback order hold.
		TaskMessageInstance msg = tom.getTaskMessageInstance(tkiid, 2, true);

		if (msg != null) {	
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task output message.");
			}

			msg.setKind(msg.getKind());
			List defList = null;
		
			/*
			 * first try OOB "task"-definition...
			 */
			defList = tom.getITaskMessageDefinitions(tkiid, 2);
			if (defList != null && defList.size() > 0) {
				Assert.precondition((defList.size()==1),"There should be exactly 1 definition for the task's output message, but there are: " + defList.size());
				TMTID newTMTID = ((ITaskMessageDefinition)defList.get(0)).getTMTID();
				msg.setTMTID(newTMTID);
			}
			/*
			 * ...then "ttask"-definition
			 */
			else if (tktid != null) {
				defList = tom.getTTaskMessageDefinitions(tktid,	2);
				if (defList != null && defList.size() > 0) {
					Assert.precondition((defList.size()==1),"There should be exactly 1 definition for the task's output message, but there are: " + defList.size());
					TMTID newTMTID = ((TTaskMessageDefinition)defList.get(0)).getTMTID();
					msg.setTMTID(newTMTID);							
				}
				else {
					Assert.precondition(false, "Could not find definition(1) for output message of " + adhoc + " task " + tkiid);					
				}
			}
			else {
				Assert.precondition(false, "Could not find definition(2) for output message of " + adhoc + " task " + tkiid);				
			}
		}
	
		
		if (TraceLog.isTracing) {TraceLog.exit();}
	}
	
	private void rebaseFailMessage() {
		if (TraceLog.isTracing) {TraceLog.entry();}
		
		/*
		 * get fail message
		 */
		Tom tom = taskRebaser.getContext().getTom();
    	TKIID tkiid = taskRebaser.getTask().getTKIID();
		TKTID tktid = taskRebaser.getTask().getTKTID();
		String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc";
		TaskMessageInstance msg = tom.getTaskMessageInstance(tkiid, 3, true);

		if (msg != null) {	
			// The fault name picks one among several kind-3 definitions, unlike the single
			// definition of input and output.
			String faultName = msg.getFaultName();
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task "+ faultName +" message.");
			}

			msg.setKind(msg.getKind());
			List defList = null;
		
			/*
			 * first try OOB "task"-definition...
			 */
			defList = tom.getITaskMessageDefinitions(tkiid, 3);
			if (defList != null && defList.size() > 0) {
				boolean found = false;
				// Linear scan where the first match wins: with definitions named a, b, c and
				// faultName b, the second TMTID is set, found becomes true and the loop stops.
				for (int i = 0; i < defList.size(); i += 1) {
					ITaskMessageDefinition msgDef = (ITaskMessageDefinition)defList.get(i);
					if (msgDef.getFaultName().equals(faultName)) {
						TMTID newTMTID = msgDef.getTMTID();
						msg.setTMTID(newTMTID);
						found = true;
						break;
					}
				}	
				// Fails when definitions exist but none carries this fault name; the TKTID lookup
				// is not tried in that case.
				Assert.precondition(found, "Could not find definition for '" + faultName + "' message of " + tkiid);
			}
			/*
			 * ...then "ttask"-definition
			 */
			else if (tktid != null) {
				// Same first-match scan, over the definitions keyed by TKTID.
				defList = tom.getTTaskMessageDefinitions(tktid,	3);
				if (defList != null && defList.size() > 0) {
					boolean found = false;
					for (int i = 0; i < defList.size(); i += 1) {
						TTaskMessageDefinition msgDef = (TTaskMessageDefinition)defList.get(i);
						if (msgDef.getFaultName().equals(faultName)) {
							TMTID newTMTID = msgDef.getTMTID();
							msg.setTMTID(newTMTID);							
							found = true;
							break;
						}
					}
					Assert.precondition(found, "Could not find definition(1) for '" + faultName + "' message of " + adhoc + " task " + tkiid);					
				}
				else {
					Assert.precondition(false, "Could not find definition(2) for '" + faultName + "' message of " + adhoc + " task " + tkiid);					
				}
			}
			else {
				// Texts (1), (2), (3) mean no name match, no definitions for the TKTID, and no
				// TKTID at all.
				Assert.precondition(false, "Could not find definition(3) for '" + faultName + "' message of " + adhoc + " task " + tkiid);				
			}
		}			
		
		if (TraceLog.isTracing) {TraceLog.exit();}
	}
	
	/**
	 * only rebase the TX-cache of the task's message instances
	 */
	public void rebaseTxCache() {
    	if (TraceLog.isTracing) {TraceLog.entry();}
    	
    	/*
    	 * get related message instance from tom
    	 */    	
    	Tom tom = getTaskRebaser().getContext().getTom();
    	// Unlike rebase, no definition lookup or TMTID change is made here; only the kind of each
    	// of the three messages is written back.
    	TKIID tkiid = getTaskRebaser().getTask().getTKIID();
    	TaskMessageInstance msg = null;

    	/*
    	 * rebase TX-cache of message instances
    	 */
    	// input message
    	msg = tom.getTaskMessageInstance(tkiid, 1, true);
    	// Missing messages are skipped, so a task without an output or fault message is handled
    	// without error.
    	if (msg != null) {
    		msg.setKind(msg.getKind());
    	}
    	// output message
    	msg = tom.getTaskMessageInstance(tkiid, 2, true);
    	if (msg != null) {
    		msg.setKind(msg.getKind());
    	}
    	// fault message
    	msg = tom.getTaskMessageInstance(tkiid, 3, true);
    	if (msg != null) {
    		msg.setKind(msg.getKind());
    	}

    	if (TraceLog.isTracing) {TraceLog.exit();}
	}
	
	/**
	 * Accessor used by rebaseTxCache; the other methods read the field directly.
	 */
	protected TaskRebaser getTaskRebaser() {
		return taskRebaser;
	}

	/**
	 * Assigned only in the constructor; nothing in this class reassigns it.
	 */
	private TaskRebaser taskRebaser = null;	

}
