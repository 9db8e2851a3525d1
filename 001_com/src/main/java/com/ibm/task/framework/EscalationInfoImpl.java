package com.ibm.task.framework;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.EscalationChain;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.InvalidParameterException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the escalation chains, separated into lists by their activation state.
 * 
 * @see com.ibm.task.api.EscalationChain
 *
 */
public class EscalationInfoImpl implements EscalationInfo {

    /**
     * The new line character.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    
    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = 
            EscalationInfoImpl.NEWLINE +
            EscalationInfoImpl.NEWLINE +
            "(C) Copyright IBM Corporation 2009." +
            EscalationInfoImpl.NEWLINE +
            EscalationInfoImpl.NEWLINE; 

    /**
     * Serial ID to identify the serialized state.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * This list contains all chains in a ready state.
     */
    private List<EscalationChain> readyList = new ArrayList<EscalationChain>();

    /**
     * This list contains all chains in a claimed state.
     */
    private List<EscalationChain> claimedList = new ArrayList<EscalationChain>();

    /**
     * This list contains all chains in a running state.
     */
    private List<EscalationChain> runningList = new ArrayList<EscalationChain>();
    
    /**
     * This list contains all chains waiting for subtasks.
     */
    private List<EscalationChain> waitingForSubtasksList;

    /**
     * Constructor. This creates an object which contains all escalation chains,
     * separated into the possible activation states.
     */
    public EscalationInfoImpl() {
        super();

        // initalize object
        waitingForSubtasksList = new ArrayList<EscalationChain>();
    }

    /**
     * Adds the provided escalation chain to the list of its activation state.
     * 
     * @param escalation the escalation as identified by a single 'EscalationChain' object
     */
    public void addChain(EscalationChain escalation) {

        // The four accepted states must match the cases in getEscalationChains, or added chains
        // can't be read back.
        switch (escalation.getActivationState()) {
        case 8:
            claimedList.add(escalation);
            break;
        case 3:
            runningList.add(escalation);
            break;
        case 2:
            readyList.add(escalation);
            break;
            // Waiting for subtasks
        case 20:
            waitingForSubtasksList.add(escalation);
            break;
        default:
            // An unknown state is not stored; execution goes on only if the assertion does not
            // throw.
            Assert.assertion(false, "Activation state " + escalation.getActivationState() + " is unknown");
        }
    }

    /**
     * Return the list of escalation chains on a specific activation state.
     * 
     * @param activationState the activation state of the chains
     * @return the list of chains on the demanded activation state
     */
    public List getEscalationChains(final int activationState) throws InvalidParameterException {
        // The internal list itself is returned, so changes made by a caller change this object.
        List chains = null;
        
        // switch for the activation state
        switch (activationState) {
        case 8:
            chains = claimedList;
            break;

        case 3:
            chains = runningList;
            break;

        case 2:
            chains = readyList;
            break;

        case 20:
            chains = waitingForSubtasksList;
            break;

        default:
            // Any state other than 8, 3, 2 or 20 is rejected as an invalid activation state.
            throw new InvalidParameterException(new Object[] { "activationState" });
        }        
        
        return chains;
    }

    /**
     * @return the number of registered chains object.
     * 
     */
    public int getTotalNumberOfChains() {
        // Sum of all four lists, e.g. 2 ready, 1 claimed, 0 running and 3 waiting gives 6.
        int esNumber = readyList.size() + claimedList.size() + runningList.size() + waitingForSubtasksList.size();

        return esNumber;
    }
}
