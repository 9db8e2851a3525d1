package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * The <code>MultiChoiceDecision</code> class represents a multiple choice 
 * decision now. The binary decision is represented as an decision with two
 * choices in 'Yes/No' order.
 */
public class MultiChoiceDecision extends Decision {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * Determines if this is a binary decision.
    */
    private boolean fIsBinary;

    /**
    * The list of contained choices.
    */
    private Vector fChoicesList = new Vector();

    /**
     * Creates a MultiChoiceDecision class.
     */
    public MultiChoiceDecision(boolean isBinary, String name,
            String description) {
        super(name, description);

        fIsBinary = isBinary;

        // A binary decision always holds "Yes" at index 0 and "No" at index 1; getYesChoice and
        // getNoChoice rely on that order.
        if (fIsBinary) {
            createChoice("Yes");
            createChoice("No");
        }
    }

    /**
     * Creates a <code>Choice</code> class.
     */
    public Choice createChoice() {
        // Name and description are both null here.
        return createChoice(null, null);
    }

    /**
     * Creates a <code>Choice</code> class.
     */
    public Choice createChoice(String name) {
        return createChoice(name, null);
    }

    /**
     * Creates a <code>Choice</code> class.
     */
    public Choice createChoice(String name, String description) {
        Choice newChoice = new Choice(this, name, description);

        addChoice(newChoice);
        return newChoice;
    }

    public boolean isBinary() {
        return fIsBinary;
    }

    protected void addChoice(Choice choice) {
        fChoicesList.addElement(choice);
    }

    protected void removeChoice(Choice choice) {
        fChoicesList.removeElement(choice);
    }

    public Choice getYesChoice() {
        if (!isBinary()) {
            throw new IllegalStateException(
                    "Can't retrieve 'Yes' choice unless decision is a binary one.");
        }

        // Throws ArrayIndexOutOfBoundsException if the built-in choices were removed.
        return (Choice) fChoicesList.elementAt(0);
    }

    /**
     * Returns the 'No' choice of a binary decision.
     */
    public Choice getNoChoice() {
        if (!isBinary()) {
            throw new IllegalStateException(
                    "Can't retrieve 'No' choice unless decision is a binary one.");
        }

        return (Choice) fChoicesList.elementAt(1);
    }

    public Choice getBinaryChoice(boolean yesChoice) {
        return (yesChoice == true) ? getYesChoice() : getNoChoice();
    }

    public int getChoicesCount() {
        return fChoicesList.size();
    }

    public Choice getChoice(int index) {
        return (Choice) fChoicesList.elementAt(index);
    }

    /**
     * Returns a copy; changing it does not change the decision's choices.
     */
    public Choice[] getChoices() {
        Choice[] choices = new Choice[fChoicesList.size()];

        fChoicesList.copyInto(choices);
        return choices;
    }

    public int getIndexOfChoice(Choice choice) {
        return fChoicesList.indexOf(choice);
    }

}
