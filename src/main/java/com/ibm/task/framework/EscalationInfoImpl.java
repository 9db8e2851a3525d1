/*
 * Sorts escalation chains into four lists by their activation state as addChain receives them,
 * then serves one list per state or the total across all four. addChain and getEscalationChains
 * use the same four state codes, so a chain stored under a code comes back from a query with that
 * code.
 */
package com.ibm.task.framework;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.EscalationChain;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.InvalidParameterException;

import java.util.ArrayList;
import java.util.List;

public class EscalationInfoImpl implements EscalationInfo {

	private static final String NEWLINE = System.getProperty("line.separator");
	public static final String COPYRIGHT =
		  NEWLINE
		+ NEWLINE + "(C) Copyright Example Vendor 2009."
		+ NEWLINE + NEWLINE;
	   	
	private static final long serialVersionUID         = 1;
	
	private List<EscalationChain> readyList;
	private List<EscalationChain> claimedList;
	private List<EscalationChain> waitingForSubtasksList;
	private List<EscalationChain> runningList;

	public EscalationInfoImpl(){
		readyList = new ArrayList<EscalationChain>();
		claimedList = new ArrayList<EscalationChain>();
		waitingForSubtasksList = new ArrayList<EscalationChain>();
		runningList = new ArrayList<EscalationChain>();

	}
	
	public void addChain(EscalationChain chain){
		
		// A chain whose state matches none of the four cases goes into no list, so it is never
		// counted by getTotalNumberOfChains.
		switch (chain.getActivationState()){
		case 2: // ready
			readyList.add(chain);
			break;
		case 3: // running
			runningList.add(chain);
			break;
		case 8: // claimed
			claimedList.add(chain);
			break;
		case 20: // waiting for subtasks
			waitingForSubtasksList.add(chain);
			break;
		default:
			Assert.assertion(false, "Activation state " + chain.getActivationState() + " is unknown" );
		}
		
	}
	
	/**
	 * Returns the very list object that addChain fills, not a snapshot, so chains added later show
	 * up in it; any code outside the four throws InvalidParameterException rather than returning
	 * an empty list.
	 */
	public List getEscalationChains(int activationState) throws InvalidParameterException{
		List l = null;
		switch (activationState){
		case 2: // ready
			l = readyList;
			break;
		case 3: // running
			l = runningList;
			break;
		case 8: // claimed
			l = claimedList;
			break;
		case 20: // waiting for subtasks
			l = waitingForSubtasksList;
			break;
		default:
			throw new InvalidParameterException( new Object[]{"activationState"} );
		}
		return l;
	}
	
	public int getTotalNumberOfChains() {
		return readyList.size() + claimedList.size() + runningList.size() + waitingForSubtasksList.size();
	}

}
