/*
 * Turns each activity of a BPEL sequence into a child representation in sequence order, after
 * whatever the superclass adds.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Sequence;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Intermediate Java Representation of a BPEL 'sequence'.
 * 
 * 
 *  
 */
public class SequenceRepresentation extends ActivityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2005.\n\n";

	
	public SequenceRepresentation(Sequence sequence ) {
    	super(sequence);
    }
	
	protected void addChildRepresentations() {
		super.addChildRepresentations();

		EList activities  = ((Sequence)getRepresentedEntity()).getActivities();

		// A null or empty activity list leaves only the children the superclass added.
		if ( activities == null ) {
			return;
		}
		if (activities.isEmpty()) {
			return;
		}

		for ( Iterator i = activities.iterator(); i.hasNext(); ) {
            Activity activity = (Activity)i.next();
            // Null activities and null factory results are both skipped. The remaining children
            // keep the order of the sequence.
            if ( activity != null ) {
              ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
              if ( actRep != null ) {
              	getChildRepresentations().add(actRep);
              }
            }
        }

	}
}
