/*
 * Presents the editor's graphical viewer as a JFace selection provider, with an optional
 * overriding provider that takes over getSelection and also receives every setSelection. Listeners
 * are always registered on the graphical viewer, never on the overriding provider.
 */
package com.ibm.wbit.wiring.ui.editor;

import java.util.ArrayList;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;

public class SCDLSelectionProvider
implements ISelectionProvider {

	protected SCDLGraphicalEditor editor;
	protected SCDLEditDomain domain;
	protected ISelectionProvider 	_overridingSelectionProvider;
	
	public SCDLSelectionProvider(SCDLGraphicalEditor scdlEditor) {
		editor = scdlEditor;
		// domain stays null when the edit domain is not an SCDLEditDomain; getActiveSelection
		// reads it without a null check.
		if (editor.getEditDomain() instanceof SCDLEditDomain)
			domain = (SCDLEditDomain)editor.getEditDomain();
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		editor.getGraphicalViewer().addSelectionChangedListener(listener);
	}

	public ISelection getSelection() {
		if (_overridingSelectionProvider != null) {
			return _overridingSelectionProvider.getSelection();
		}
		return editor.getGraphicalViewer().getSelection();
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		editor.getGraphicalViewer().removeSelectionChangedListener(listener);
	}

	/**
	 * While an override is set, the selection goes to the override first and then to the graphical
	 * viewer.
	 */
	public void setSelection(ISelection selection) {
		if (_overridingSelectionProvider != null) {
			_overridingSelectionProvider.setSelection(selection);
		}		
		editor.getGraphicalViewer().setSelection(selection);
	}


	/**
	 * An override wins; otherwise the edit domain's active viewer is read and each EditPart in its
	 * structured selection is replaced by its model object, while other elements are kept as they
	 * are. For example, two selected edit parts yield a selection of their two models. With no
	 * active viewer or an unstructured selection, this falls back to getSelection.
	 */
	public ISelection getActiveSelection() {
		if (_overridingSelectionProvider != null) {
			return _overridingSelectionProvider.getSelection();
		}		
		if (domain.getActiveViewer() != null) {
			ISelection selection = domain.getActiveViewer().getSelection();
			if (selection instanceof StructuredSelection) {
				ArrayList list = new ArrayList();
				Object[] sel = ((StructuredSelection)selection).toArray();
				for (int i=0; i<sel.length; i++)
					if ( sel[i] instanceof EditPart )
						list.add(((EditPart)sel[i]).getModel());
					else list.add(sel[i]);
				return new StructuredSelection(list);
			}
		}
		return getSelection();
	}
	

	/**
	 * Passing null removes the override and restores the graphical viewer as the source.
	 */
	public void setOverridingSelectionProvider(
			ISelectionProvider overridingSelectionProvider) {
		_overridingSelectionProvider = overridingSelectionProvider;
	}
	

	public ISelectionProvider getOverridingSelectionProvider() {
		return _overridingSelectionProvider;
	}

}
