// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): a model object's label (its labeled-element adapter's), empty for none.
package com.ibm.wbit.bpel.ui.details.providers;

import org.eclipse.jface.viewers.LabelProvider;

import com.ibm.wbit.bpel.ui.adapters.ILabeledElement;
import com.ibm.wbit.bpel.ui.util.BPELUtil;

public class ModelLabelProvider extends LabelProvider {

	public String getText(Object element) {
		if (element == null)
			return ""; //$NON-NLS-1$
		ILabeledElement labeled = (ILabeledElement) BPELUtil.adapt(element, ILabeledElement.class);
		return labeled == null ? String.valueOf(element) : labeled.getLabel(element);
	}
}
