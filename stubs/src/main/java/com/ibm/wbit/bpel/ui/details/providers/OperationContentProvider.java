// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): the operations of a port type.
package com.ibm.wbit.bpel.ui.details.providers;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class OperationContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object input) {
		return input instanceof com.ibm.etools.wsdl.PortType ? ((com.ibm.etools.wsdl.PortType) input).getEOperations().toArray() : new Object[0];
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
