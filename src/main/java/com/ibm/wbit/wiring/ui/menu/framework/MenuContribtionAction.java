/*
 * Wraps a contributed context-menu entry as a JFace action. The constructor asks the entry for its
 * action and copies the entry's id and label. appliesTo checks objects against the entry's model
 * class, by name and package namespace URI, including supertypes. run hands the work to the
 * contributed action, giving an object action delegate the editor as its active part and the
 * editor site's current selection first.
 */
package com.ibm.wbit.wiring.ui.menu.framework;

import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;

/**
 * A contributed context menu action of the editor: it applies to objects of the entry's model
 * class and runs the contributed action (an object action delegate gets the selection first).
 */
public class MenuContribtionAction extends Action {

	protected SCDLGraphicalEditor editor;
	protected MenuContributionEntry entry;
	protected IAction action;
	/**
	 * Set by appliesTo(List) whenever every object in the list applies.
	 */
	protected List selection;

	public MenuContribtionAction(SCDLGraphicalEditor editor, MenuContributionEntry entry) {
		this.editor = editor;
		this.entry = entry;
		// The entry may give no action; isValid then reports false and run does nothing.
		this.action = entry.createAction();
		setId(entry.getId());
		setText(entry.getLabel());
	}

	/** Whether the contribution's action could be made. */
	public boolean isValid() {
		return action != null;
	}

	public boolean isSelectionAction() {
		return isValid();
	}

	public boolean isSingleSelection() {
		return entry.isSingleSelection();
	}

	public boolean isMultipleSelection() {
		return entry.isMultipleSelection();
	}

	/** Whether the object is of the entry's model class (any object where it names none). */
	public boolean appliesTo(Object object) {
		// An entry with no type name applies to every object, EObject or not.
		if (entry.getTypeName() == null)
			return true;
		if (!(object instanceof EObject))
			return false;
		EClass c = ((EObject) object).eClass();
		// A class matches only if both its name and its package's namespace URI equal the entry's.
		if (c.getName().equals(entry.getTypeName()) && c.getEPackage().getNsURI().equals(entry.getNamespace()))
			return true;
		// All supertypes are checked, direct and inherited, so an entry naming a base class
		// applies to every subclass.
		for (int i = 0; i < c.getEAllSuperTypes().size(); i++) {
			EClass s = c.getEAllSuperTypes().get(i);
			if (s.getName().equals(entry.getTypeName()) && s.getEPackage().getNsURI().equals(entry.getNamespace()))
				return true;
		}
		return false;
	}

	public boolean appliesTo(List objects) {
		for (int i = 0; i < objects.size(); i++) {
			if (!appliesTo(objects.get(i)))
				return false;
		}
		// The list is stored before the empty check, so an empty list is stored too while the
		// method returns false.
		selection = objects;
		return !objects.isEmpty();
	}

	public void run() {
		// The delegate gets the selection from the editor site's selection provider, not the list
		// stored by appliesTo.
		if (action instanceof IObjectActionDelegate) {
			((IObjectActionDelegate) action).setActivePart(this, editor);
			((IObjectActionDelegate) action).selectionChanged(this, editor.getSite().getSelectionProvider().getSelection());
			((IObjectActionDelegate) action).run(this);
		} else if (action != null) {
			action.run();
		}
	}
}
