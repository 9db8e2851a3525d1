/*
 * Builds the code-generator view of a BPEL OnAlarm, with up to four children in order: its
 * activity, then its for, until and repeatEvery expressions, each wrapped in its own
 * representation type. Name and identifier are taken from the activity that directly contains the
 * alarm, not from the alarm element.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.OnAlarm;

/**
 * Represents a BPEL OnAlarm construct.
 */
public class OnAlarmRepresentation extends BPELEntityRepresentation {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    /**
     * Constructs the OnAlarmRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public OnAlarmRepresentation(OnAlarm represents) {
        super(represents);
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {

        OnAlarm onAlarm = (OnAlarm) getRepresentedEntity();
        ActivityRepresentation childRepresentation;
        Activity curActivity;
        Expression curExpression;

        // Activity of OnAlarmRepresentation
        curActivity = onAlarm.getActivity();

        if (curActivity != null) {

            childRepresentation = ActivityRepresentation.createActivityRepresentation(curActivity);

            if (childRepresentation != null) {

                getChildRepresentations().add(childRepresentation);
            }
        }

        // For of OnAlarmRepresentation
        curExpression = onAlarm.getFor();

        if (curExpression != null) {

            // Uses the Expression constructor, so the child's name is found by walking up the
            // containers to the nearest Activity or Process.
            ForRepresentation forChildRepresentation = new ForRepresentation(curExpression);
            getChildRepresentations().add(forChildRepresentation);
        }

        // Until of OnAlarmRepresentation
        curExpression = onAlarm.getUntil();

        if (curExpression != null) {

            UntilRepresentation untilChildRepresentation = new UntilRepresentation(curExpression);
            getChildRepresentations().add(untilChildRepresentation);
        }

        // RepeatEvery of OnAlarmRepresentation
        curExpression = onAlarm.getRepeatEvery();

        if (curExpression != null) {

            RepeatEveryRepresentation repeatEveryChildRepresentation = new RepeatEveryRepresentation(curExpression);
            getChildRepresentations().add(repeatEveryChildRepresentation);
        }
    }

    /**
     * Returns the name from the the represented entity
     * 
     * @return String
     */
    @Override
    public String getName() {

        // This requires the alarm's direct container to be an Activity; any other container makes
        // the cast throw ClassCastException.
        return ((Activity) ((OnAlarm) getRepresentedEntity()).eContainer()).getName();
    }

    /**
     * Returns the Identifier
     * 
     * @return String
     */
    @Override
    public String getIdentifier() {

        // The identifier is extracted from the containing activity, so the alarm's id depends on
        // that activity's element and not on its own.
        Activity activity = (Activity) ((OnAlarm) getRepresentedEntity()).eContainer();

        return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity);
    }
}
