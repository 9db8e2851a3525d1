package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.wiring.ui.editor.SCDLSelectionProvider;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;

/**
 * Adapts a SelectionProvider interface to obtain the selection provider 
 * to a given SelectionProvider that is supposed to be temporarily registered as 
 * the provider with the WorkbenchPage. This is useful in situations where a
 * component cannot be directly registered with the Workbench Page and the same function 
 * has to be imitated.
 */
public class SelectionProviderAdapter implements FocusListener{
	
	protected ISelectionProvider _selectionProvider;
	/**
	 * The provider that receives the overriding provider while the observed control has focus.
	 */
	protected ISelectionProvider _delegatingelectionProvider;
	
	public SelectionProviderAdapter(ISelectionProvider selectionProvider, ISelectionProvider delegatingelectionProvider) {
		_selectionProvider = selectionProvider;
		_delegatingelectionProvider = delegatingelectionProvider;
	}

	/**
	 * We set the selection provider with the page Interface to point to the
	 * SPA contained by the tabbed property viewer. Hopefully the SPA will
	 * be accurate enough to track the current selection
	 * @param e
	 */
	public void focusGained(FocusEvent e) {
		// The override is applied only when the target is an SCDLSelectionProvider; other
		// providers are left as they are.
		if (_selectionProvider instanceof SCDLSelectionProvider) {
			((SCDLSelectionProvider)_selectionProvider).setOverridingSelectionProvider(_delegatingelectionProvider);
		}
	}

	/**
	 * Focus loss does not reset the override; it stays until another focus listener replaces it.
	 */
	public void focusLost(FocusEvent e) {
	}

}//end of class SelectionProviderAdapter
