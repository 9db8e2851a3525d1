package com.ibm.wbit.bpel.extensions.ui.wizards;

import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.internal.commonselection.DialogSelectionField;
import com.ibm.wbit.ui.internal.commonselection.IDisplayWidgetHandler;
import com.ibm.wbit.ui.internal.commonselection.NamespaceDisplayWidgetHandler;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Selector for in-scope variables in a BPEL process.
 */
public class VariableSelectionField extends DialogSelectionField {

	/** Comparator that sorts variables by name. */
	protected static final Comparator variableComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
			BPELVariable v1 = (BPELVariable)o1;
			BPELVariable v2 = (BPELVariable)o2;
			// Throws if a variable has a null name; the order is case-sensitive String order.
			return v1.getName().compareTo(v2.getName());
		}
	};

	/** Parent page. */
	protected NewVariableInputsOutputsPage page;

	/** Cached artifact elements to be displayed to the user. */
	protected Object[] cachedSelectionElements;

	/**
	 * Constructs a field.
	 * @param page Parent page.
	 */
	public VariableSelectionField(NewVariableInputsOutputsPage page) {
		this.page = page;
		// The span of 4 matches the four-column grid on the inputs/outputs page, so each field
		// fills a whole row.
		setHorizontalSpan(4);
		setSelectionMode(SWT.MULTI);
		setNumLinesVisible(5);
		// The selectable type decides which base artifacts super.getSelectionElements returns;
		// getArtifactElement searches those artifacts for variable types.
		setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE);
	}

	/**
	 * Return the list of variables and their corresponding
	 * <code>ArtifactElement</code>.
	 * @return List of variables and their corresponding
	 * <code>ArtifactElement</code>.
	 */
	protected Object[] getSelectionElements() {
		// The list is built once per field; variables added to the process later show up only in a
		// new field.
		if (cachedSelectionElements == null) {
			BPELVariable[] allVariables = BPELUtil.getVisibleVariables(page.getProcess());
			// Sorting happens in place on the array that getVisibleVariables returns.
			Arrays.sort(allVariables, variableComparator);
			List variables = new ArrayList();

			// Convert XSD elements and types to artifact elements
			for (int i=0; i<allVariables.length; i++) {
				BPELVariable variable = allVariables[i];
				ArtifactElement element = getVariableType(variable);
				// Variables whose type or element has no matching artifact are left out of the
				// list.
				if (element != null)
					variables.add(new VariableArtifactElement(variable, element));
			}
			cachedSelectionElements = (VariableArtifactElement[])variables.toArray(new VariableArtifactElement[variables.size()]);
		}

		return cachedSelectionElements;
	}

	/**
	 * Gets the <code>ArtifactElement</code> corresponding to the
	 * given variable.
	 * @param variable Variable to get the variable type from.
	 * @return <code>ArtifactElement</code> matching the variable type.
	 */
	protected ArtifactElement getVariableType(BPELVariable variable) {
		// A declared XSD type is checked before an XSD element, so a variable that has both is
		// matched by its type.
		if (variable.getType() != null) {
			XSDTypeDefinition typeDef = variable.getType();
			return getArtifactElement(typeDef.getTargetNamespace(), typeDef.getName());
		}
		if (variable.getXSDElement() != null) {
			XSDElementDeclaration elementDef = variable.getXSDElement();
			return getArtifactElement(elementDef.getTargetNamespace(), elementDef.getName());
		}
		return null;
	}
	
	/**
	 * Finds the <code>ArtifactElement</code> corresponding to the
	 * given type.
	 * @param namespace Namespace of the type.
	 * @param localName Local name of the type.
	 * @return <code>ArtifactElement</code> matching the given type.
	 */
	protected ArtifactElement getArtifactElement(String namespace, String localName) {
		// Each call scans every base selection element, so building the list costs variables times
		// artifacts.
		Object[] elements = super.getSelectionElements();

		for (int i=0; i<elements.length; i++) {
			ArtifactElement element = (ArtifactElement)elements[i];
			QName qname = element.getIndexQName();
			// The first artifact whose namespace and local name both match wins.
			if (compare(qname.getNamespace(), namespace)
			&& compare(qname.getLocalName(), localName))
				return element;
		}

		return null;
	}
	
	/**
	 * Helper to verify if two strings are equal.
	 * @param s1 First string.
	 * @param s2 Second string.
	 * @return Are <code>s1</code> and <code>s2</code> equal?
	 */
	protected boolean compare(String s1, String s2) {
		// Two nulls are equal; a null against a non-null string is never equal.
		if (s1 == null && s2 == null)
			return true;
		if (s1 != null && s1.equals(s2))
			return true;
		return false;
	}

	/**
	 * Creates the label, display and browse controls of the field
	 * in a parent <code>composite</code> that has a <code>GridLayout</code>.
	 */
	public Control[] createControls(Composite composite) {
		
		if (composite == null) {
			return null;
		}
		int numControlColumns = 1;  // label is implicit
		int numTotalColumns = 0;
		
		Layout layout = composite.getLayout();
		if (layout instanceof GridLayout) {
			numTotalColumns = ((GridLayout)layout).numColumns;
		}
		else {
			// The column count comes from the parent's GridLayout, and the padding below divides
			// by it.
			throw new IllegalArgumentException("Parent composite must have a GridLayout."); //$NON-NLS-1$
		}
		
		if (isLightWeight()) {
			return createLightWeightControls(composite);
		}
		
		Control[] controls = null;
		Control label = null;
		IDisplayWidgetHandler display = null;
		Control browse = null;
		
		ArrayList listControls = new ArrayList(4);
		
		label = getLabelControl(composite);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		if (isMultiSelect()) {
			// With multi-select the label takes a full row of its own, so it uses no columns
			// beside the display.
			gd.horizontalSpan = numTotalColumns;
			numControlColumns = 0;
		}
		label.setLayoutData(gd);
		listControls.add(label);
		
		
		int consume = SWT.NONE;
		display = getDisplayControl(composite, SWT.BORDER);
		listControls.add(display.getControl());
		
		if (WBIUIConstants.SELECTION_QNAME_NAMESPACE.equals(fSelectableType)) {
			numControlColumns++;
			listControls.add(((NamespaceDisplayWidgetHandler)display).getCheckBoxControl());
		}
		else if (fSelectableType != null) {
			if (fCreateBrowse) {
				browse = getBrowseControl(composite);
				consume = SWT.NONE;
				if (isMultiSelect()) {
					consume |= GridData.VERTICAL_ALIGN_BEGINNING;
				}
				gd = new GridData(consume);
				gd.widthHint = convertHorizontalDLUsToPixels(browse, IDialogConstants.BUTTON_WIDTH);
				gd.heightHint =	convertVerticalDLUsToPixels(browse, IDialogConstants.BUTTON_HEIGHT);
				browse.setLayoutData(gd);
	
				numControlColumns++;
				listControls.add(browse);
			}
			
			Shell currentShell = composite.getShell();
			
			if (fCurrentShell == null) {
				fCurrentShell = currentShell;
			}
			
			// Counts per shell how many fields are created on it.
			Object value = fShellMap.get(currentShell);
			if (value == null) {
				fShellMap.put(currentShell, new Integer(1));
			}
			else {
				fShellMap.put(currentShell, new Integer(((Integer)value).intValue()+1));
			}
	
		}
		
		int horizontalSpan = getHorizontalSpan();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = horizontalSpan;
		if (display.getControl() instanceof Table ||
				 display.getControl() instanceof org.eclipse.swt.widgets.List) {
			gd.heightHint = calculateHeightInPixels(display.getControl(), fNumLinesVisible);
		}
		display.setLayoutData(gd);
		
		//	When there are not enough controls to fill a row - pad the controls out with blank space.
		Control[] previousControls = composite.getChildren();
		int usedColumns = calculatedNumColumnsUsed(previousControls);

		// With 4 columns and 6 used, 2 columns remain free; a filler label then spans those 2 so
		// the next field starts on a new row.
		usedColumns = usedColumns % numTotalColumns;
		int diff = numTotalColumns - usedColumns;
		if(diff > 0 && isFillLeftOverColumns()){
			Label filler = new Label(composite, SWT.NONE);
			GridData data = new GridData();
			data.horizontalSpan = diff;
			filler.setLayoutData(data);

		}
		 
		
		initializeDisplayControl();
		setEnabled(isEnabled());
		controls = (Control[])listControls.toArray(new Control[listControls.size()]);
		return controls;
	}
}
