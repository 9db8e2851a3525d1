// Stand-in for the process editor's adapters (com.ibm.wbit.bpel.ui.adapters): the label the editor shows for a model object.
package com.ibm.wbit.bpel.ui.adapters;

public interface ILabeledElement {

	String getLabel(Object object);
}
