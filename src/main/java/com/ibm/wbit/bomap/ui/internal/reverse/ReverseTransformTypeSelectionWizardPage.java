package com.ibm.wbit.bomap.ui.internal.reverse;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

/**
 * The page of the reverse map wizard that lists the transformations of the map being reversed.
 * A move can be reversed (its input becomes its output) and is checked; the others cannot and
 * are shown unchecked and greyed. The reverse map holds the checked ones.
 */
public class ReverseTransformTypeSelectionWizardPage extends WizardPage {

	protected final NewReverseBOMapWizard fWizard;

	protected final IFile fMapFile;

	protected Table fTable;

	/** The property maps of the map, in the order of the table's rows. */
	protected final ArrayList fPropertyMaps = new ArrayList();

	public ReverseTransformTypeSelectionWizardPage(NewReverseBOMapWizard wizard, IFile mapFile) {
		super("ReverseTransformTypeSelection"); //$NON-NLS-1$
		fWizard = wizard;
		fMapFile = mapFile;
		setTitle(BOMapUIPlugin.getResourceString("wizard.reverse.title")); //$NON-NLS-1$
		BusinessObjectMap map = wizard.getBOMap();
		// Without a map, the page lists nothing and selects nothing.
		if (map != null) {
			// Copied once here, so the rows and the selection follow the map's property maps as
			// they were when the page was made.
			fPropertyMaps.addAll(map.getPropertyMap());
		}
	}

	/** Whether the transformation can be reversed: a move. */
	public static boolean isReversible(PropertyMap propertyMap) {
		return propertyMap.getMove() != null;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		fTable = new Table(composite, SWT.CHECK | SWT.BORDER | SWT.V_SCROLL);
		fTable.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (Iterator i = fPropertyMaps.iterator(); i.hasNext();) {
			PropertyMap propertyMap = (PropertyMap) i.next();
			TableItem item = new TableItem(fTable, SWT.NONE);
			item.setText(MappingConnectionUtils.getTransformationDisplayName(propertyMap));
			// Reversible rows start checked, and the others unchecked and greyed. A greyed row can
			// still be checked, but getSelection ignores it.
			item.setChecked(isReversible(propertyMap));
			item.setGrayed(!isReversible(propertyMap));
		}
		setControl(composite);
	}

	/** The property maps of the map that the reverse map holds: the checked reversible ones (all reversible ones before the page is shown). */
	public ArrayList getSelection() {
		ArrayList selection = new ArrayList();
		for (int i = 0; i < fPropertyMaps.size(); i++) {
			PropertyMap propertyMap = (PropertyMap) fPropertyMaps.get(i);
			// Row i is property map i, since the table is filled from fPropertyMaps in order.
			// Before createControl, or after the table is disposed, every row counts as checked.
			boolean checked = fTable == null || fTable.isDisposed() ? true : fTable.getItem(i).getChecked();
			// Rows that cannot be reversed are never selected, checked or not.
			if (checked && isReversible(propertyMap)) {
				selection.add(propertyMap);
			}
		}
		return selection;
	}
}
