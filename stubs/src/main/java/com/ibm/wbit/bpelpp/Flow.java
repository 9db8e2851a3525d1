// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Links;
import org.eclipse.emf.common.util.EList;

public interface Flow extends Activity {

	EList getActivities();

	Links getLinks();
}
