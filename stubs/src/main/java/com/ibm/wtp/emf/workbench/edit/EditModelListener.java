// Stand-in for the IDE's EMF workbench (com.ibm.wtp.emf.workbench.edit): told of the changes of an edit model.
package com.ibm.wtp.emf.workbench.edit;

public interface EditModelListener {

	void editModelChanged(EditModelEvent event);
}
