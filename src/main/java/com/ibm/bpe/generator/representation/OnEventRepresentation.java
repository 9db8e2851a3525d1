/*
 * Wraps an onEvent branch of a BPEL event handler. Its nested activity, its own variable and each
 * output parameter variable become child representations. addChildRepresentations fills the
 * inherited child list. getVariableRepresentations later filters that list down to the
 * VariableRepresentation entries and caches the result. getName falls back to a fixed label when
 * no named operation is set.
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

public class OnEventRepresentation extends BPELEntityRepresentation {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    
    /**
     * Cache filled on the first call to getVariableRepresentations, where null means not yet
     * computed. It is never rebuilt, so children added afterwards do not appear in it.
     */
    private List _variableRepresentations = null;
    
    /**
     * Constructor for <code>OnEventRepresentation</code>.
     */
    public OnEventRepresentation ( OnEvent representedEntity ) {
        super ( representedEntity );
    }

    /**
     * Children are appended in a fixed order: the handler activity, then the event's own variable,
     * then one variable per output parameter. getVariableRepresentations keeps that order.
     */
    protected void addChildRepresentations ( ) {

        OnEvent oe = ( OnEvent ) getRepresentedEntity( );

        // add activity as child
        Activity activity = oe.getActivity( );
        if ( activity != null ) {
            ActivityRepresentation actRep = ActivityRepresentation
                .createActivityRepresentation( activity );
            // The factory may return null. Such an activity contributes no child.
            if ( actRep != null ) {
                getChildRepresentations( ).add( actRep );
            }
        }

		// add variable 
		if (oe.getVariable() != null)
			getChildRepresentations().add(new VariableRepresentation(oe));

		// add variable for each required output extension element
		List extElems = oe.getExtensibilityElements();
		if (extElems != null) {
			Iterator iter = extElems.iterator();
			while (iter.hasNext()) {
				Object obj = iter.next();
				if (obj instanceof OnMessageParameters) {
					OnMessageParameters omps = (OnMessageParameters)obj;
					List lst = omps.getParameter();
					if (lst != null && lst.size() > 0) {
						Iterator iter2 = lst.iterator();
						while (iter2.hasNext()) {
							OnMessageParameter omp = (OnMessageParameter) iter2
									.next();
							// output parms must have variables
							if (omp.getVariable() != null) {
								// A parameter without a variable is reported on standard output
								// and skipped, so there can be fewer children than parameters.
								getChildRepresentations().add(
										new VariableRepresentation(
												(BPELVariable) omp.getVariable()));
							} else
								System.out.println("ERROR: OnEvent Output Parameter '"
												+ omp.toString()
												+ "' returns <null> as variable!");
						}
					}
				}
			}
		}
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getIdentifier()
     */
    public String getIdentifier ( ) {
        OnEvent onEvent = ( OnEvent )getRepresentedEntity();
        return CodeGeneratorUtilsLight.extractIdFromExtensibleElement( onEvent );
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
     */
    public String getName ( ) {
        OnEvent onEvent = ( OnEvent )getRepresentedEntity();
        String retVal = "OnEvent";
        // Example: an operation named "notify" yields "notify". A missing operation, or one with a
        // null name, yields "OnEvent".
        if ( onEvent.getOperation()!=null && onEvent.getOperation().getName() != null ) {
            retVal = onEvent.getOperation().getName();
        }
        return retVal;
    }
    
    /**
     * @return the variable representations among the children
     */
    public List getVariableRepresentations() {
        
        // Filtering runs on the first call only, so calling this before the children exist caches
        // an incomplete list.
        if ( _variableRepresentations == null ) {
            _variableRepresentations = new ArrayList();
            List childs = getChildRepresentations();
            Iterator iter = childs.iterator();
            while ( iter.hasNext() ) {
                Object child = iter.next();
                if ( child instanceof VariableRepresentation )
                    _variableRepresentations.add( child );
            }
        }
        
        return _variableRepresentations;
    }
}
