package com.ibm.task.framework;

import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationChain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the interface 'EscalationChain'.
 *
 */
public class EscalationChainImpl implements EscalationChain {

    /**
     * The new line character.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    
    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = 
            EscalationChainImpl.NEWLINE +
            EscalationChainImpl.NEWLINE +
            "(C) Copyright IBM Corporation 2008, 2009." +
            EscalationChainImpl.NEWLINE +
            EscalationChainImpl.NEWLINE; 

    /**
     * Serial ID to identify the serialized state.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The activation state of the escalation chain.
     */
    private int _activationState;
    
    /**
     * The list of escalation instances of this chain.
     */
    private List _escalations;
    
    /**
     * Constructor.
     * 
     * @param activationState the activation state of the escalation chain
     * @param escalations the list of escalations assigned to the escalation chain
     */
    public EscalationChainImpl(final int activationState, final List escalations) {
        super();
        
        _activationState = activationState;
        _escalations = escalations;
        
        // A null list becomes an empty one, so getEscalations() never returns null.
        if (_escalations == null) {
            _escalations = new ArrayList();
        }
    }
    
    /**
     * Returns the activation state of the escalation chain.
     * 
     * @return the activation state of the escalation chain.
     */
    public int getActivationState() {
        return _activationState;
    }
    
    /**
     * Retrieve the list of the escalation objects of this escalation chain.
     * 
     * @return the list of escalations assigned to the escalation chain - it never
     *          returns null!
     */
    public List getEscalations() {
        // Returns the internal list itself; changes made by a caller change this chain.
        return _escalations;
    }

    /**
     * Return the escalation with the provided name.
     * This method will return the escalation with the first occurrence of
     * the name, or, if no name match could be found, null.
     * 
     * @param name the name of the escalation which should be retrieved.
     * 
     * @return the escalation with the given name, or null if no escalation 
     *         with the provided name could be found.
     */
    public Escalation getEscalation(final String name) {
        boolean foundIt = false;
        
        Escalation escalation = null;
        // Stops at the first match, so with duplicate names the earlier escalation wins.
        for (Iterator iterator = _escalations.iterator(); !foundIt && iterator.hasNext();) {
            Escalation escalationIt = (Escalation) iterator.next();
            // Escalations with a null name throw here; a null argument matches nothing.
            if (escalationIt.getName().equals(name)) {
                escalation = escalationIt;
                foundIt = true;
            }
        }
        
        return escalation;
    }

}
