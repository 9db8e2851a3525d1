/*
 * Holds an activation state and a list of escalations, both fixed at construction; lookup by name
 * scans that list in order and returns the first escalation whose name equals the argument, or
 * null.
 */
package com.ibm.task.framework;

import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationChain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EscalationChainImpl implements EscalationChain
{
    private static final String NEWLINE = System.getProperty("line.separator");

    /**
     * Copyright section to be included in compiled class.
     */
    public static final String COPYRIGHT = NEWLINE + NEWLINE +
        "(C) Copyright Sample Vendor 2008, 2009." +
        NEWLINE + NEWLINE;


    private static final long serialVersionUID = 1L;

    private int      _activationState;
    private List     _escalations;
    
    /**
     * Constructor
     * @param activationState
     * @param chain
     */
    public EscalationChainImpl(int activationState, List chain )
    {
        _activationState = activationState;
        // The caller's list is kept as is, not copied, so later changes to it show through
        // getEscalations and getEscalation.
        _escalations = chain;
        // A null chain becomes an empty list, so both getters never see null; getEscalation then
        // returns null.
        if (_escalations == null)
            _escalations = new ArrayList();
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.task.api.EscalationChain#getActivationState()
     */
    public int getActivationState()
    {
        return _activationState;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.task.api.EscalationChain#getEscalations()
     */
    public List getEscalations()
    {
        return _escalations;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.task.api.EscalationChain#getEscalation(java.lang.String)
     */
    public Escalation getEscalation(String name)
    {
        Escalation escalation = null;
        Escalation tmp;
        boolean found = false;
        Iterator iterator = _escalations.iterator();
        // Stops at the first match, so with duplicate names the earliest in list order wins; a
        // null name never matches.
        while (!found && iterator.hasNext())
        {
            tmp = (Escalation) iterator.next();
            if (tmp.getName().equals(name))
            {
                escalation = tmp;
                found = true;
            }
        }
        return escalation;
    }
}
