package com.ibm.wbit.wiring.ui.sorter;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;

/**
 * Orders the entries of a menu (actions and sub-menus) by their labels.
 */
public class MenuSorterHelper implements ISCDLSorterHelper {

	public int category(Object element) {
		// One category for all, so labels alone decide the order.
		return 0;
	}

	public String getName(Object element) {
		if (element instanceof IAction)
			return ((IAction) element).getText();
		if (element instanceof MenuManager)
			return ((MenuManager) element).getMenuText();
		// Any other entry sorts by its string form.
		return String.valueOf(element);
	}
}
