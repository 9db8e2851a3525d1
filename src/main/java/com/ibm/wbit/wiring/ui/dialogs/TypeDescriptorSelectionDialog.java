package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Lets the user choose the type (a component, export or import type) of the part a dropped file
 * becomes; types in the disabled list are not offered.
 */
public class TypeDescriptorSelectionDialog extends ElementListSelectionDialog implements ISelectionDialog {

	public TypeDescriptorSelectionDialog(Shell parent, List root, List selection, List disabled) {
		super(parent, new LabelProvider() {
			public String getText(Object element) {
				return ((ITypeDescriptor) element).getName();
			}
		});
		List offered = new ArrayList();
		// Root types come first, then selection types, each once and in list order.
		addAll(offered, root, disabled);
		addAll(offered, selection, disabled);
		setElements(offered.toArray());
		setMultipleSelection(false);
	}

	private static void addAll(List offered, List types, List disabled) {
		// A null list adds nothing; disabled must not be null.
		for (int i = 0; types != null && i < types.size(); i++) {
			// Membership uses equals, so equal descriptors are offered once.
			if (!disabled.contains(types.get(i)) && !offered.contains(types.get(i)))
				offered.add(types.get(i));
		}
	}
}
