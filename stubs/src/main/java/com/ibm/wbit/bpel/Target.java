// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the end of a link at its target activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Target extends org.eclipse.wst.wsdl.ExtensibleElement {

	Link getLink();

	Activity getActivity();

	void setLink(Link link);

	void setActivity(Activity activity);
}
