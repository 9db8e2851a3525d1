/*
 * Builds a qualifier tab as a sash: a QualifierTable on one side and a details area on the other.
 * Picking a row looks up the contribution registered for that qualifier and draws its controls in
 * the details area. createControls must run before setInput or refresh can reach the table; both
 * pass the input object and the editor handler's workbench part into the table. Show, hide and
 * refresh calls go on to the current details contribution, and dispose releases the contributions
 * cached for this tab.
 */
package com.ibm.wbit.wiring.ui.properties.qualifier;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ITabDescriptor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntryCache;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The Qualifiers tab of a component's implementation: the table of the implementation's
 * qualifiers above the properties of the one chosen (drawn by the contribution registered for the
 * qualifier's class).
 */
public class ImplementationQualifierSCAContribution implements ISCAUIContribution {

	protected QualifierTableDetailsSashComposite _sashComposite;

	protected QualifierTable _qualifierTable;

	protected Composite _detailsComposite;

	protected TabbedPropertySheetWidgetFactory _factory;

	protected EObject _input;

	protected IEditorHandler _editorHandler;

	/**
	 * The qualifier now shown; showDetails compares it by identity to skip rebuilding for the same
	 * selection.
	 */
	protected EObject _detailsObject;

	/**
	 * Null when nothing is selected, when no entry is registered or when the cache gives no
	 * contribution; each method that delegates checks for this.
	 */
	protected ISCAUIContribution _detailsContribution;

	public void initialize(IPropertiesContributionEntry entry) {
	}

	public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object) {
		_factory = factory;
		_sashComposite = new QualifierTableDetailsSashComposite(parent, SWT.NONE);
		Composite tableComposite = factory.createComposite(_sashComposite);
		_sashComposite.setTableComposite(tableComposite);
		_detailsComposite = factory.createComposite(_sashComposite);
		_detailsComposite.setLayout(new GridLayout(3, false));
		_sashComposite.setDetailsComposite(_detailsComposite);
		_qualifierTable = new QualifierTable(tableComposite, factory, false);
		// Only the first element of a structured selection counts; an empty selection, or one that
		// is not an EObject, clears the details area.
		_qualifierTable.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Object selected = event.getSelection() instanceof IStructuredSelection
						? ((IStructuredSelection) event.getSelection()).getFirstElement() : null;
				showDetails(selected instanceof EObject ? (EObject) selected : null);
			}
		});
	}

	public boolean rebuildControls(EObject object) {
		return false;
	}

	public void setInput(EObject object, IEditorHandler editorHandler) {
		_input = object;
		_editorHandler = editorHandler;
		// If there are no controls yet, no object, no handler or no workbench part, the table is
		// left unchanged, but the input and handler are still kept for refresh and showDetails.
		if (_qualifierTable != null && object != null && editorHandler != null && editorHandler.getWorkbenchPart() != null) {
			_qualifierTable.setInput(object, editorHandler.getWorkbenchPart());
		}
	}

	/** Shows the properties of the chosen qualifier. */
	protected void showDetails(EObject qualifier) {
		// Picking the same qualifier again returns early and keeps its existing controls; picking
		// null after a qualifier passes this test and empties the area.
		if (_detailsComposite == null || _detailsComposite.isDisposed() || qualifier == _detailsObject) {
			return;
		}
		// The old controls are disposed before the new contribution draws into the composite, so
		// two contributions never share it.
		Control[] children = _detailsComposite.getChildren();
		for (int i = 0; i < children.length; i++) {
			children[i].dispose();
		}
		_detailsObject = qualifier;
		_detailsContribution = null;
		if (qualifier != null) {
			PropertiesContributionEntry entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(qualifier);
			if (entry != null) {
				// The cache is given this tab as owner, which pairs with cleanUp(this) in dispose.
				_detailsContribution = PropertiesContributionEntryCache.getContribution(this, entry);
				if (_detailsContribution != null) {
					// Controls are created before the input is set, the same order this tab itself
					// relies on.
					_detailsContribution.createControls(_detailsComposite, _factory, qualifier);
					_detailsContribution.setInput(qualifier, _editorHandler);
				}
			}
		}
		// The whole subtree is laid out because every child control has just been replaced.
		_detailsComposite.layout(true, true);
	}

	public void aboutToBeShown() {
		if (_detailsContribution != null) {
			_detailsContribution.aboutToBeShown();
		}
	}

	public void aboutToBeHidden() {
		if (_detailsContribution != null) {
			_detailsContribution.aboutToBeHidden();
		}
	}

	public void dispose() {
		PropertiesContributionEntryCache.cleanUp(this);
		_detailsContribution = null;
		_detailsObject = null;
	}

	public void refresh() {
		// Same guard as setInput; reloads the table from the stored input, so qualifiers that were
		// added or removed appear.
		if (_qualifierTable != null && _input != null && _editorHandler != null && _editorHandler.getWorkbenchPart() != null) {
			_qualifierTable.setInput(_input, _editorHandler.getWorkbenchPart());
		}
		if (_detailsContribution != null) {
			_detailsContribution.refresh();
		}
	}

	public String getTypeName() {
		return SCDLUIPlugin.getResourceString("Tab.label.Qualifiers"); //$NON-NLS-1$
	}

	public String getShortDescription(EObject object) {
		return getTypeName();
	}

	public String getLongDescription(EObject object) {
		return getTypeName();
	}

	public Image getIcon() {
		return null;
	}

	public boolean canAdd(EObject container) {
		return false;
	}

	public boolean canAdd(EClass containerClass) {
		return false;
	}

	/**
	 * Builds the object through the factory of the class's own package; the root argument is not
	 * used.
	 */
	public EObject createInstance(Object root, EClass eClass) {
		return eClass.getEPackage().getEFactoryInstance().create(eClass);
	}

	public ITabDescriptor[] getTabDescriptors() {
		return new ITabDescriptor[0];
	}

	public boolean canPickImplementation() {
		return false;
	}

	public Command pickImplementation(Component component, Shell shell) {
		return null;
	}
}
