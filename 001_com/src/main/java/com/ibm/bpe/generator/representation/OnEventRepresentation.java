/*
 * Builds the code-generator view of a BPEL OnEvent handler as a list of child representations.
 * Children are added in a fixed order: the handler's activity, then a variable for the OnEvent's
 * own variable, then one variable for each parameter in any OnMessageParameters extension element.
 * getVariableRepresentations filters that child list down to the variable entries and keeps the
 * result. Naming comes from the event's operation and the identifier from the OnEvent element
 * itself.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a BPEL OnEvent element.
 */
public class OnEventRepresentation extends BPELEntityRepresentation {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

    /**
     * Holds the cached variable children; it stays null until getVariableRepresentations first
     * runs.
     */
    private List _variableRepresentations = null;

    /**
     * Constructs the OnEventRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public OnEventRepresentation(OnEvent represents) {
        super(represents);
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {

        OnEvent onEvent = (OnEvent) getRepresentedEntity();
        // Create child representations of type ActivityRepresentation
        Activity activity = onEvent.getActivity();

        if (activity != null) {

            // The factory may return null for an activity it cannot represent, so the child is
            // only added when one is produced.
            ActivityRepresentation actRepresentation = ActivityRepresentation.createActivityRepresentation(activity);

            if (actRepresentation != null) {

                getChildRepresentations().add(actRepresentation);
            }
        }

        // Create the curRepresentation of type VariableRepresentation in case
        // a BPELVariable is specified (which defines the output message in
        // case of OnEvent
        if (onEvent.getVariable() != null) {

            // This representation is built from the OnEvent itself rather than from its variable,
            // unlike the parameter variables added below.
            getChildRepresentations().add(new VariableRepresentation(onEvent));
        }

        // Create a VariableRepresentation for each variable of the
        // OnMessageParameters extensibility elements
        List ext = onEvent.getExtensibilityElements();

        if (ext != null) {

            BPELVariable curVariable;
            OnMessageParameters onMessageParameters;
            OnMessageParameter onMessageParameter;
            List outputParameters;

            for (Iterator iter = ext.iterator(); iter.hasNext();) {

                Object nextExt = iter.next();

                if (nextExt instanceof OnMessageParameters) {

                    onMessageParameters = (OnMessageParameters) nextExt;
                    outputParameters = onMessageParameters.getParameter();

                    // A parameters element with a null or empty list adds nothing, and the loop
                    // moves on to the next extension element.
                    if (outputParameters == null || outputParameters.size() <= 0) {
                        continue;
                    }

                    Iterator iterParameters = outputParameters.iterator();

                    while (iterParameters.hasNext()) {

                        onMessageParameter = (OnMessageParameter) iterParameters.next();

                        if (onMessageParameter.getVariable() != null) {

                            curVariable = (BPELVariable) onMessageParameter.getVariable();
                            getChildRepresentations().add(new VariableRepresentation(curVariable));
                        } else {

                            // A parameter without a variable produces no child; a message is
                            // printed to standard output and the remaining parameters are still
                            // processed.
                            System.out.println("ERROR: OnEvent Output Parameter '" + onMessageParameter.toString() + "' returns <null> as variable!");//$NON-NLS-1$//$NON-NLS-2$
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the Identifier.
     * 
     * @return String
     */
    @Override
    public String getIdentifier() {

        return CodeGeneratorUtilsLight.extractIdFromExtensibleElement((OnEvent) getRepresentedEntity());
    }

    /**
     * Returns the name from the the represented entity.
     * 
     * @return String
     */
    @Override
    public String getName() {

        OnEvent onEvent = (OnEvent) getRepresentedEntity();
        // This is the fallback when the operation or its name is null; an operation named "order"
        // gives "order", otherwise the name is "OnEvent".
        String onEventName = "OnEvent";//$NON-NLS-1$

        if (onEvent.getOperation() != null && onEvent.getOperation().getName() != null) {

            onEventName = onEvent.getOperation().getName();
        }

        return onEventName;
    }

    /**
     * Returns the Variable children
     * 
     * @return List
     */
    public List getVariableRepresentations() {
        // The filtered list is built only on the first call and then reused, so children added to
        // the child list later are not reflected in it.
        if (_variableRepresentations == null) {

            _variableRepresentations = new ArrayList();
            Iterator childIter = getChildRepresentations().iterator();
            Object curRep = null;

            while (childIter.hasNext()) {

                curRep = childIter.next();

                if (curRep instanceof VariableRepresentation) {

                    _variableRepresentations.add(curRep);
                }
            }
        }

        return _variableRepresentations;
    }
}
