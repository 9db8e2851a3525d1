/*
 * Backs a property-sheet section in which the user picks a business object map from a combo and
 * wires the map's input and output variables to the parameters of a parameter mediation, shown in
 * two editable tables. The refresh method fills the combo with the project maps that filterMaps
 * accepts and selects the map named by the model. populateUI then loads that map, builds MapInput
 * and MapOutput rows, fills empty parameter names from the bindings and by qname matching, and
 * installs the combo cell editors. Each cell edit goes through modify, which updates the row and
 * makes executeCommand push a PopulateBoTransformCommand built from the named rows. The inputs and
 * outputs vectors, the forward flag, fromParamType and executionLevel are shared by these steps,
 * and createControls must run first because every later step uses the tables and viewers it makes.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.PopulateBoTransformCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.properties.model.BOMap;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The section is its own content provider, label provider and cell modifier for both tables, and
 * each of these callbacks tells the rows apart by whether an element is a MapInput.
 */
public class MapComboBoxSection
		extends ComboBoxSection
		implements FocusListener, ICellModifier, ITableLabelProvider, IStructuredContentProvider {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

	/**
	 * Push button placed to the right of the map combo; its selection goes to the change helper
	 * rather than to this class.
	 */
	protected Button fNewButton = null;

	// UI widgets
	private Table iTable;
	/**
	 * Both tables are built in createControls: iTable pairs map inputs with mediation parameters,
	 * and oTable pairs mediation parameters with map outputs.
	 */
	private Table oTable;

	protected Label inputsLabel;
	protected Label outputsLabel;
	/**
	 * Map loaded from the selected file in populateUI; it is null when no readable map is
	 * selected, and executeCommand does nothing while it is null.
	 */
	protected BusinessObjectMap map;

	protected String inputParameterNamespace;
	protected String outputParameterNamespace;

	/**
	 * Fetched lazily from the editor, and fetched again by activate each time the input parameter
	 * choices are loaded.
	 */
	private InterfaceMediationContainer mediationContainer;
	private TableViewer iTableViewer;
	private TableViewer oTableViewer;

	/**
	 * Names offered by the input-parameter combo; a combo index chosen in the table is a position
	 * in this vector, so ipArray must mirror it.
	 */
	private Vector inputParameters = new Vector();
	/**
	 * Output variable names of the current map, in the map's output order; the output combo index
	 * refers to this array, and it keeps its last value when no map is loaded.
	 */
	private String[] mapOutputs;

	/**
	 * Table rows, rebuilt by populateUI and cleared when the section is hidden or reset.
	 */
	private Vector inputs = new Vector();
	private Vector outputs = new Vector();

	/**
	 * Set by modify; aboutToBeHidden pushes a final command only when it is true.
	 */
	boolean modified = false;
	/**
	 * Direction flag that chooses the source or the target operation in getParamsFromPM and
	 * loadMapInputParameters and is passed on to the command. filterMaps, activate and populateUI
	 * each overwrite it from the bindings, so its value depends on which of them ran last.
	 */
	private boolean forward = true;
	/**
	 * Param type of the last location scanned in the bindings; filterMaps uses it to fetch the
	 * candidate parameters on both sides.
	 */
	private int fromParamType;

	/**
	 * executeCommand resets it to -1 after each push, inputChanged may set 1 or 2, and every
	 * caller of executeCommand in this class sets 3 just before calling it.
	 */
	int executionLevel = -1; // means dont execute. 3 means set transform object, 1
	// means set inputs, 2 means set outputs

	MediationEditor editor;

	/*** Cell editors of the input and output tables *******/
	private CellEditor[] editors = new CellEditor[2];
	/**
	 * Slot 0 stays null so the first column of each table has no editor; slot 1 holds a read-only
	 * combo whose items are replaced, not recreated, on each populateUI.
	 */
	private CellEditor[] oEditors = new CellEditor[2];

	/**
	 * Array copy of inputParameters, used as the items of the input combo editor.
	 */
	private String[] ipArray;

	/**
	 * Kept across calls to load the selected map in populateUI; filterMaps uses a new resource set
	 * for each file instead.
	 */
	private ResourceSet resourceSet = new ALResourceSetImpl();
	
	/**
	 * Watches the combo and the New button; refresh brackets its own changes to the combo with
	 * startNonUserChange and finishNonUserChange on this helper.
	 */
	private ChangeHelper listener = new MapComboBoxSectionClosure(this);
	
	/**
	 * Pending edits are pushed before the rows are cleared, because executeCommand reads inputs
	 * and outputs; clearing first would send empty lists.
	 */
	public void aboutToBeHidden() {
		if (modified) {
			executionLevel = 3;
			executeCommand();
		}
		inputs.clear();
		outputs.clear();
		inputParameters.clear();
	}

	/**
	 * Registered on the combo and on both tables, but both focus callbacks do nothing.
	 */
	public void focusLost(FocusEvent e) {

	}

	public void focusGained(FocusEvent e) {

	}

	/**
	 * Sends only rows that already name a parameter, so three outputs of which one is unassigned
	 * send two. The level is reset to -1 even when there is no command stack, so a skipped push is
	 * not retried later.
	 */
	final void executeCommand() {
		if (map == null) {
			return;
		}

		// OK - we've modified something, and it's time to push it out.

		Vector outputsToSend = new Vector();
		for (int i = 0; i < outputs.size(); i++) {
			MapOutput mo = (MapOutput)outputs.get(i);
			if (mo.getParamName()!= null && !mo.getParamName().equals("")) { //$NON-NLS-1$
				outputsToSend.add(mo);
			}
		}
		Vector inputsToSend = new Vector();
		for (int i = 0; i < inputs.size(); i++) {

			MapInput mi = (MapInput)inputs.get(i);
			if (mi.getParameterName() != null && !mi.getParameterName().equals("")) { //$NON-NLS-1$
				inputsToSend.add(mi);
			}
		}
		PopulateBoTransformCommand cmd = new PopulateBoTransformCommand(
				getParameterMediation(),
				map,
				inputsToSend, // inputs
				outputsToSend, // outputs
				executionLevel,
				forward,
				editor);

		if(getCommandStack() != null) {
			getCommandStack().execute(cmd);
		}
		executionLevel = -1;
	}

	/**
	 * Adds the New button, the two labels and the two tables below the parent's combo. The outputs
	 * viewer gets its cell modifier here, while the inputs viewer gets its modifier, editors and
	 * label provider in populateUI.
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);

		fNewButton = getWidgetFactory().createButton(fComposite, Messages.getString("newmed.new"), SWT.PUSH);  //$NON-NLS-1$

		FormData newButtonData = new FormData();
		newButtonData.left = new FormAttachment(fCombo, 0, SWT.RIGHT);
		newButtonData.top = new FormAttachment(fCombo, 0, SWT.CENTER);
		fNewButton.setLayoutData(newButtonData);
		
		listener.startListeningForSelection(fCombo);
		listener.startListeningForSelection(fNewButton);
		fCombo.addFocusListener(this);

		inputsLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.mapInputs")); //$NON-NLS-1$
		FormData layoutData = new FormData();
		layoutData.left = new FormAttachment(0, 0);
		layoutData.top = new FormAttachment(nameLabel, 5, SWT.BOTTOM);
		inputsLabel.setLayoutData(layoutData);

		int style = SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION;
		iTable = factory.createTable(fComposite, style);
		iTable.setEnabled(true);
		// Three empty rows show until an input is set; populateUI clears them with removeAll
		// before filling the viewer.
		iTable.setItemCount(3);
		iTable.setHeaderVisible(true);
		iTable.setLinesVisible(true);
		layoutData = new FormData();
		layoutData.left = new FormAttachment(0, 0);
		layoutData.top = new FormAttachment(inputsLabel, 5, SWT.BOTTOM);
		layoutData.width = 256;
		layoutData.height = 100;
		iTable.setLayoutData(layoutData);
		iTable.addFocusListener(this);
		TableColumn column = new TableColumn(iTable, SWT.LEFT, 0);
		column.setText(Messages.getString("propertySection.label.mapInput")); //$NON-NLS-1$
		column.setWidth(136);
		column.setResizable(true);
		column = new TableColumn(iTable, SWT.LEFT, 1);
		column.setText(Messages.getString("propertySection.label.inputPar")); //$NON-NLS-1$
		column.setWidth(137);
		column.setResizable(true);

		// The column properties are the localized header strings, and canModify, getValue and
		// modify compare against these same strings, so headers and keys must stay in step.
		String[] columNames = new String[] { Messages.getString("propertySection.label.mapInput"), Messages.getString("propertySection.label.inputPar")}; //$NON-NLS-1$ //$NON-NLS-2$

		iTableViewer = new TableViewer(iTable);
		iTableViewer.setContentProvider(this);
		iTableViewer.setUseHashlookup(true);
		iTableViewer.setColumnProperties(columNames);

		outputsLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.mapOutputs")); //$NON-NLS-1$
		FormData output_layout = new FormData();
		// The outputs label and table start at the form's horizontal midpoint, so the two tables
		// sit side by side.
		output_layout.left = new FormAttachment(50, 0);
		output_layout.top = new FormAttachment(fCombo, 5, SWT.BOTTOM);
		outputsLabel.setLayoutData(output_layout);

		oTable = factory.createTable(fComposite, style);
		oTable.setEnabled(true);
		oTable.setItemCount(3);
		oTable.setHeaderVisible(true);
		oTable.setLinesVisible(true);
		FormData oLayout = new FormData();
		oLayout.left = new FormAttachment(50, 0);
		oLayout.top = new FormAttachment(outputsLabel, 5, SWT.BOTTOM);
		oLayout.width = 256;
		oLayout.height = 100;
		oTable.setLayoutData(oLayout);
		oTable.addFocusListener(this);
		TableColumn oColumn = new TableColumn(oTable, SWT.LEFT, 0);
		oColumn.setText(Messages.getString("propertySection.label.outputPar")); //$NON-NLS-1$
		oColumn.setWidth(136);

		oColumn = new TableColumn(oTable, SWT.LEFT, 1);
		oColumn.setText(Messages.getString("propertySection.label.mapOutput")); //$NON-NLS-1$
		oColumn.setWidth(137);

		String[] columnNames2 = new String[] { Messages.getString("propertySection.label.outputPar"), Messages.getString("propertySection.label.mapOutput")}; //$NON-NLS-1$ //$NON-NLS-2$

		oTableViewer = new TableViewer(oTable);
		oTableViewer.setContentProvider(this);
		oTableViewer.setUseHashlookup(true);
		oTableViewer.setColumnProperties(columnNames2);
		oTableViewer.setCellModifier(this);
	}

	/**
	 * Returns the leaf parameters of the given type from one side of the enclosing
	 * OperationBinding: the source operation name when forwardIn is true, the target otherwise. A
	 * model that is not a ParameterMediation inside an OperationBinding gives a new empty list.
	 */
	private List getParamsFromPM(int paramTypeIn, boolean forwardIn) {
		Object o = getModel();

		// only handle ParameterMediations
		if (o instanceof ParameterMediation) {
			EObject parent = ((ParameterMediation)o).eContainer();
			if (parent instanceof OperationBinding) {
				String opName = null;
				if (forwardIn) {
					opName = ((OperationBinding)parent).getSource();
				} else {
					opName = ((OperationBinding)parent).getTarget();
				}
				if (mediationContainer == null) {
					// Needs editor to be set already; activate and refresh assign it.
					mediationContainer = editor.getMediationContainer();
				}
				MEOperation op2 = mediationContainer.getOperationByName(opName, forwardIn);
				List tmParams = WSDLUtils.getLeaves(op2, paramTypeIn);
				return tmParams;
			}
			return new ArrayList();
		}
		return new ArrayList();
	}

	// If we have unmapped parameters in the map then we try to hook them up
	// to the parameters of the Parameter Mediation.
	private void hookUpDanglingParams() {
		// The bindings decide the param type and which side the map's business objects sit on, and
		// the last binding with a location other than 1 wins. A from-location of 0 or a
		// to-location of 2 makes boIsSource true; a from-location of 2 or a to-location of 0 makes
		// it false.
		Object o = getModel();
		int aParamMapTypeGuess = -1;
		boolean boIsSource = true;
		// Find out what paramType we have, and what the Business object is
		// in the mapping file.

		if (o instanceof ParameterMediation) {
			Iterator it = ((ParameterMediation)o).getParameterBinding().iterator();

			while (it.hasNext()) {
				ParameterBinding aBinding = (ParameterBinding)it.next();
				FromLocation fl = aBinding.getFrom();
				if (fl != null) {
					if (fl.getLocation().getValue() != 1) {

						aParamMapTypeGuess = fl.getParamType().getValue();
						if (fl.getLocation().getValue() == 0) {

							boIsSource = true;
						} else if (fl.getLocation().getValue() == 2) {

							boIsSource = false;
						}
					}
				} else {
					
					for (Iterator iterator = aBinding.getTo().iterator(); iterator.hasNext();) {
						ToLocation toLoc = (ToLocation) iterator.next();
						if (toLoc.getLocation().getValue() != 1) {

							aParamMapTypeGuess = toLoc.getParamType().getValue();
							if (toLoc != null) {							
								if (toLoc.getLocation().getValue() == 2) {
									boIsSource = true;
								} else if (toLoc.getLocation().getValue() == 0) {
									boIsSource = false;
								}
							}
						} 
					}
				} 
			}

			
			// Nothing is matched when no binding gave a type. Outputs are matched against the side
			// opposite boIsSource and inputs against the same side.
			if (aParamMapTypeGuess > -1) {
				List allMeParams = getParamsFromPM(aParamMapTypeGuess, !boIsSource);

				Iterator outputIt = outputs.iterator();
				while (outputIt.hasNext()) {
					MapOutput o2 = (MapOutput)outputIt.next();
					if (o2.getParamName() == null || o2.getParamName().equals("")) { //$NON-NLS-1$
						Object EMQName = o2.getOutputQName();
						int i = 0;
						// Take the first parameter whose qname matches the map output.
						while (i < allMeParams.size()) {
							MEParameter mp = (MEParameter)allMeParams.get(i);
							Object meQName = mp.getType().getQname();
							if (meQName != null && MediationUtils.isSameQName(EMQName, meQName)) {
								o2.setParamName(mp.getName());
								allMeParams.remove(mp);
								// Setting i to the size ends the loop after the i++ below. The
								// matched parameter is removed so two outputs never get the same
								// one: outputs A and B of type Customer, with parameters p1 and p2
								// of that type, get p1 and p2.
								i = allMeParams.size();
							}
							i++;
						}
					}
				}

				// Try to link the map inputs to the parameters of the other side.
				allMeParams = getParamsFromPM(aParamMapTypeGuess, boIsSource);
				// The inputs work on a fresh candidate list, so removals made for the outputs do
				// not affect them. Named inputs strip their parameter only as the iterator reaches
				// them, so an unnamed input earlier in the list can still take a name that a later
				// input holds.
				Iterator mapIt = inputs.iterator();

				while (mapIt.hasNext()) {
					MapInput m3 = (MapInput)mapIt.next();
					if (m3.getParameterName() == null || m3.getParameterName().equals("")) { //$NON-NLS-1$
						Object boQName = m3.getInputQName();
						int j = 0;
						// Take the first parameter whose qname matches the map input.
						while (j < allMeParams.size()) {
							MEParameter mp = (MEParameter)allMeParams.get(j);
							Object meQName = mp.getType().getQname();
							if (meQName != null && MediationUtils.isSameQName(boQName, meQName)) {
								m3.setParameterName(mp.getName());
								allMeParams.remove(mp);
								j = allMeParams.size();
							}
							j++;
						}
					} else {
						// The input already names a parameter: that parameter is
						// mapped and is removed from the candidates.
						int k = 0;
						// k advances only when nothing was removed, because a removal shifts the
						// next element into slot k; every candidate with that name is dropped.
						while (k < allMeParams.size()) {
							MEParameter mp = (MEParameter)allMeParams.get(k);
							if (mp.getName().equals(m3.getParameterName())) {
								allMeParams.remove(mp);
							} else
								k++;
						}

					}
				}
			}
		}
	}

	//check to see if the param was already connected to a map
	private boolean isParamConnected( Vector checkVec, Object param) {
		// Returns true when some entry equals param and also has the same namespace and local
		// part; the entries and param must be QName values that XMLTypeUtil accepts.
		Iterator localNamesIterator = checkVec.iterator();
		while (localNamesIterator.hasNext()) {
			Object parameterQName = localNamesIterator.next();
			if (parameterQName.equals(param)) { 
				if (XMLTypeUtil.getQNameNamespaceURI(parameterQName).equals(XMLTypeUtil.getQNameNamespaceURI(param))) {
					if (XMLTypeUtil.getQNameLocalPart(parameterQName).equals(XMLTypeUtil.getQNameLocalPart(param))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * With a readable map file the rows come from the map's variables; without one they come from
	 * the bindings alone through populateFromPM. If the file holds no map the method returns early
	 * and the tables keep their earlier rows. Otherwise blanks are matched by qname, the input
	 * choices are loaded and the combo editors are refreshed before the viewers receive their
	 * input.
	 */
	final void populateUI() {
		IFile selFile = getSelectedFile(fCombo);
		inputs.clear();
		outputs.clear();
		if (selFile != null && selFile.exists()) {
			// Loaded through the shared resourceSet, so the map objects stay in that set.
			map = ResourceUtils.getDocumentRoot(resourceSet, selFile).getBusinessObjectMap();

			if (map == null) {
				return;
			}
			Iterator it = map.getInputBusinessObjectVariable().iterator();
			while (it.hasNext()) {
				ExternalBusinessObjectReference ebor = (ExternalBusinessObjectReference)it.next();
				// The parameter name starts empty so that the binding scan below and
				// hookUpDanglingParams can fill it in.
				MapInput mi = new MapInput(ebor.getBusinessObjectRef(), ebor.getName(), ""); //$NON-NLS-1$
					inputs.add(mi);
			}
			it = map.getOutputBusinessObjectVariable().iterator();
			while (it.hasNext()) {
				ExternalBusinessObjectReference ebor = (ExternalBusinessObjectReference)it.next();
				MapOutput o = new MapOutput("", ebor.getBusinessObjectRef(), ebor.getName()); //$NON-NLS-1$
				outputs.add(o);
			}

			//Iterate round PM to see what we have, and try to fill in the gaps!

			Object o = getModel();
			if (o instanceof ParameterMediation) {
				Iterator it2 = ((ParameterMediation)o).getParameterBinding().iterator();
				while (it2.hasNext()) {
					ParameterBinding aBinding = (ParameterBinding)it2.next();
					FromLocation fl = aBinding.getFrom();
					// Bindings without a from-location, or whose from-location is 1, add nothing
					// in this scan.
					if (fl != null && fl.getLocation().getValue() != 1) {
						Iterator it2p1 = aBinding.getTo().iterator();
						while (it2p1.hasNext()) {
							ToLocation tl = (ToLocation)it2p1.next();

							this.fromParamType = fl.getParamType().getValue();
							// A to-location with location 1 and param type 0 feeds a map input:
							// every unnamed input whose type local name is a prefix of the
							// to-param gets the from-param. For example a to-param CustomerBO_1
							// fills an unnamed input of type CustomerBO.
							if ((tl.getLocation().getValue() == 1) && (tl.getParamType().getValue() == 0)) {

								String variablePart = tl.getParam();

								int nbOfInputs = inputs.size();
								for (int i = 0; i < nbOfInputs; i++) {
									MapInput m = ((MapInput)inputs.get(i));
									if ((m.getParameterName().length() == 0) && (variablePart.startsWith(m.getInputName()))) {
										String parameterQName = fl.getParam();
										m.setParameterName(parameterQName);
									}
								}
							} else if (tl.getLocation().getValue() != 1) {

								// Any other to-location feeds a map output and sets forward from
								// its param type: 0 gives true, any other value false.
								if (tl.getParamType().getValue() == 0) {
									forward = true;
								} else {
									forward = false;
								}
								String boVar = tl.getParam();
								String o2Name = fl.getParam();
								Object EMQName = null;

								// A qname is looked up in the container only when the from-param
								// is empty; otherwise EMQName stays null for the match below.
								if (o2Name == null || o2Name.equals("")) { //$NON-NLS-1$
									// we have no name. Is there a free
									// operation that matches us?
									if (mediationContainer == null)
										mediationContainer = editor.getMediationContainer();
									EMQName = mediationContainer.getParameterQName(boVar, tl.getParamType().getValue(), forward);
									if (EMQName != null)
										XMLTypeUtil.getQNameLocalPart(EMQName); 
								}

								int nbOfInputs = outputs.size();

								// only the first unnamed matching output gets the name
								for (int i = 0; i < nbOfInputs; i++) {
									MapOutput mo = (MapOutput)(outputs.get(i));
										if ((mo.getParamName().length() == 0) && (MediationUtils.isSameQName(mo.getOutputQName(), EMQName))) {
											mo.setParamName(boVar);
											break;
										}
								}
							}
						}
					}
				}
			}
		}
		else {
			// With no usable selection the map is cleared, so executeCommand will not push, and
			// the rows are built from the bindings.
			map = null;
			populateFromPM();
		}
		// Runs in both branches, once the rows exist.
		hookUpDanglingParams();
		loadMapInputParameters();

		// We have a list of map params, and a table. Create the Combo Editors

		ipArray = new String[inputParameters.size()];
		// ipArray mirrors inputParameters index for index, because getValue and modify translate
		// combo indexes through inputParameters.
		for (int ii = 0; ii < inputParameters.size(); ii++) {
			ipArray[ii] = (String)inputParameters.get(ii);
		}

		iTable.removeAll();
		editors[0] = null;
		// The combo editor is made once and later only given new items, so the viewer keeps the
		// same editor instance.
		if (editors[1] == null) {
			editors[1] = new ComboBoxCellEditor(iTable, ipArray, SWT.READ_ONLY);
		} else {
			((ComboBoxCellEditor)editors[1]).setItems(ipArray);

		}
		iTableViewer.setCellEditors(editors);
		iTableViewer.setLabelProvider(this);

		iTableViewer.setInput(inputs);
		iTableViewer.setCellModifier(this);

		// A null entry leaves a null slot but p still advances, which keeps each slot at the index
		// of its variable in the map's output list.
		if (map != null) {
			List mapBos = map.getOutputBusinessObjectVariable();
			Iterator it3p2 = mapBos.iterator();
			mapOutputs = new String[mapBos.size()];
			int p = 0;
			while (it3p2.hasNext()) {
				ExternalBusinessObjectReference ebor = (ExternalBusinessObjectReference)it3p2.next();
				if (ebor != null) {
					String outputClass = ebor.getName();
					mapOutputs[p] = outputClass;
				}
				p++;
			}
		}

		oTable.removeAll();
		oEditors[0] = null;
		// With no map outputs the output combo is neither made nor updated, so an earlier editor
		// keeps its old items.
		if ((mapOutputs != null) && (mapOutputs.length > 0)) {
			if (oEditors[1] == null) {
				oEditors[1] = new ComboBoxCellEditor(oTable, mapOutputs, SWT.READ_ONLY);
			} else {
				((ComboBoxCellEditor)oEditors[1]).setItems(mapOutputs);
			}
		}

		oTableViewer.setCellEditors(oEditors);
		oTableViewer.setInput(outputs);
		oTableViewer.setLabelProvider(this);
	}

	/**
	 * Used when no map is loaded. For a from-location other than 1, only to-locations with
	 * location 1 and param type 0 make a MapInput, with no qname, the to-param as variable and the
	 * from-param as parameter. A from-location of 1 makes a MapOutput for each to-location, with
	 * the to-param as parameter and the from-param as qname.
	 */
	private void populateFromPM() {
		Object o = getModel();

		if (o instanceof ParameterMediation) {
			Iterator it4p2 = ((ParameterMediation)o).getParameterBinding().iterator();
			while (it4p2.hasNext()) {
				ParameterBinding aBinding = (ParameterBinding)it4p2.next();
				FromLocation fl = aBinding.getFrom();
				if (fl == null) {
					continue;
				}

				Iterator it4p4 = aBinding.getTo().iterator();
				while (it4p4.hasNext()) {
					ToLocation tl = (ToLocation)it4p4.next();

					if (fl.getLocation().getValue() != 1) {

						this.fromParamType = fl.getParamType().getValue();
						if ((tl.getLocation().getValue() == 1) && (tl.getParamType().getValue() == 0)) {

							String variablePart = tl.getParam();

							MapInput m = new MapInput(null, tl.getParam(), fl.getParam());
							inputs.add(m);

						}
					} else {
						MapOutput m = new MapOutput(tl.getParam(), fl.getParam(), null);
						outputs.add(m);
					}
				}
			}
		}
	}

	/**
	 * Sets editor and mediationContainer, then sets forward from the bindings: a from-location of
	 * 0 gives true, 2 gives false, and other values leave it as it was; the last binding that
	 * decides wins. The container is read before the null check on pm.
	 */
	private void activate() {
		ParameterMediation pm = getParameterMediation();
		if (editor == null) {
			editor = MediationEditor.getMediationEditor(pm);
		}

		mediationContainer = editor.getMediationContainer();

		if (pm == null) {
			return;
		}

		// take the direction from the from-locations of the bindings

		Iterator it = pm.getParameterBinding().iterator();
		while (it.hasNext()) {
			ParameterBinding aBinding = (ParameterBinding)it.next();
			if (aBinding.getFrom() == null) {
				continue;
			}
			if (aBinding.getFrom().getLocation().getValue() == 0) {
				forward = true;
			} else if (aBinding.getFrom().getLocation().getValue() == 2) {
				forward = false;
			}
		}
	}

	/**
	 * Get the parameters that are of the right type.
	 *  
	 */
	private void loadMapInputParameters() {
		// Collects the names of the leaf parameters offered for the map inputs.

		inputParameters.clear();
		// activate runs first so that forward and the container match the current model.
		activate();

		OperationConnection myOpConn = mediationContainer.getOperationConnection((ParameterMediation)getModel());
		// With no operation connection the choice list stays empty.
		if (myOpConn == null) {
			return;
		}
		MEOperation MEOp;

		if (forward) {
			MEOp = myOpConn.getSourceOperation();
		} else {
			MEOp = myOpConn.getTargetOperation();
		}

		// forward picks the source operation, otherwise the target, and the leaves of the
		// mediation's parameter type become the choices.
		int pType = MediationUtils.getParameterTypeFromPM((ParameterMediation)getModel());
		if (pType > -1) {
			List parameters = WSDLUtils.getLeaves(MEOp, pType);
			if (parameters == null || parameters.isEmpty()) {
				return;
			}

			Iterator it = parameters.iterator();
			while (it.hasNext()) {
				MEParameter mp = (MEParameter)it.next();
				inputParameters.add(mp.getName());
			}

		} else {
			// Without a parameter type, the choices are the names the input rows already hold,
			// nulls and repeats included.
			Iterator it = inputs.iterator();
			while (it.hasNext()) {
				MapInput mi = (MapInput)it.next();
				inputParameters.add(mi.getParameterName());
			}
		}
		return;
	}

	protected String getTextLabel()
	{
		return Messages.getString("propertySection.label.mapFile"); //$NON-NLS-1$
	}

	protected String[] getComboItems()
	{
		return null;
	}

	public void refresh()
	{
		// Ensure widget is not disposed before change enable/disable
		// state
		if (fCombo.isDisposed())
		{
			return;
		}

		listener.startNonUserChange();
		try {
			// update combobox values
			fCombo.removeAll();
			
			// Figure out the default map that will be in the list from the model.
			String defaultMapName = null;
			ParameterMediation model = getParameterMediation();
			if ((model != null) && (model instanceof BoTransform) &&
					(((BoTransform)model).getMapname() != null)) {
						// The default is the text after the last dot of the map name's local part:
						// a.b.MyMap gives MyMap, and a name with no dot is used whole.
						String fullClass = XMLTypeUtil.getQNameLocalPart(((BoTransform)model).getMapname());
	
						if (fullClass.lastIndexOf(".")>-1) { //$NON-NLS-1$
							defaultMapName = fullClass.substring(fullClass.lastIndexOf(".")+1); //$NON-NLS-1$
						} else {
							defaultMapName = fullClass;
						}
			}
			
			// populate the combobox with items
			 
			if (editor == null) {
				// Falls back to the active mediation editor when the section has none yet.
				editor = MediationUtils.getActiveMediationGraphicalEditorPart();
			}

			// Get file handler for the workspace file for the editor input.
			IFile file = MediationUtils.getFile(editor.getResource());
			if (file == null) {
				return ;
			} 			
			// Besides filtering, filterMaps overwrites forward and fromParamType.
			Object maps[] = filterMaps(IndexSystemUtils.getBusinessObjectMaps(file.getProject(), true));
			int defaultPos = -1;
			if (maps != null && maps.length > 0) {
				for (int i = 0; i < maps.length; ++i)
				{
					BusinessObjectMapArtifact mapArtifact = (BusinessObjectMapArtifact) maps[i];
					// Only include valid entries in the
					// combo box list.

					String displayName = mapArtifact.getDisplayName();
					if (displayName != null)
					{
						fCombo.add(displayName);
						// The artifact is stored under its display name, and getSelectedFile reads
						// it back by that name.
						fCombo.setData(displayName, mapArtifact);
					}
					
					// Only the first artifact that has a file and a matching name becomes the
					// default.
					if (mapArtifact.getPrimaryFile() != null && defaultPos == -1) {
						if (displayName != null && displayName.equals(defaultMapName))
							defaultPos = i;
					}
				}
			}
			
			// Put the default onto the end of the list.
			if ((defaultPos == -1) && (defaultMapName != null)) {
				// When no listed map matches, the name is appended so the current setting still
				// shows. That entry has no data, so getSelectedFile returns null and populateUI
				// builds the rows from the bindings.
				fCombo.add(defaultMapName);
				defaultPos = fCombo.getItemCount() - 1;
			}
			
			// Show the default.
			
			if (defaultPos >= 0) {
				// The tables are populated only when an entry is selected.
				fCombo.select(defaultPos);
				populateUI(); // sets up the tables for the selected map
			}
			
			
		} finally {
			if (listener.isNonUserChange())
				listener.finishNonUserChange();
		}
	}
	
	/**
	 * @param maps
	 * @return the maps whose inputs and outputs match the parameters of the model.
	 */
	private Object[] filterMaps(BusinessObjectMapArtifact[] maps) {
		// Returns the input unchanged when there is no model, no mediation or no binding list.
		// Otherwise it keeps each map with at least one input variable whose qname is among the
		// source parameter types and at least one output variable among the target types. For
		// example a Customer to Order map passes when the source side has a Customer leaf and the
		// target side an Order leaf.
		Vector validMapNames = new Vector();
		
		if (getModel() == null) 
			return maps;
		ParameterMediation pm = getParameterMediation();
		if (pm == null)
			return maps;
		List bindings = pm.getParameterBinding();
		if (bindings == null)
			return maps;
		
		Iterator it = bindings.iterator();
		while (it.hasNext()) {
			ParameterBinding aBinding = (ParameterBinding)it.next();
			FromLocation fl = aBinding.getFrom();
			if (fl == null) {
				continue;
			}
			if (fl.getLocation().getValue() != 1) {

				this.fromParamType = fl.getParamType().getValue();
				// Here any from-location other than 0 counts as backward, whereas activate leaves
				// forward alone for values other than 0 and 2.
				if (fl.getLocation().getValue() == 0) {
					forward = true;
				} else {
					forward = false;
				}
			} else {
				// special case: take the param type from the first to-location.
				ToLocation toLocation = (ToLocation) aBinding.getTo().get(0);
				// Only the first to-location is read, so the to list must not be empty.
				if (toLocation != null) {
					this.fromParamType = toLocation.getParamType().getValue();
					
				}
			}
		}
		
		// Collect the qnames of the source and target parameters.
		
		List params = getParamsFromPM(fromParamType, forward);
		List targParams = getParamsFromPM(fromParamType, !forward);
		List sourceQNames = new ArrayList();
		List targetQNames = new ArrayList();
		for(Iterator parms = params.iterator(); parms.hasNext();) {
			MEParameter mep = (MEParameter) parms.next();
			sourceQNames.add(mep.getType().getQname());
		}
		for(Iterator tParms = targParams.iterator(); tParms.hasNext();) {
			MEParameter mep = (MEParameter) tParms.next();
			targetQNames.add(mep.getType().getQname());
		}
		for(int k = 0; k < maps.length; k++) {
			IFile file = maps[k].getPrimaryFile();
			int inputs = 0;
			int outputs = 0;
			
			// Find the business object map in this file!
			
			ALResourceSetImpl rs = new ALResourceSetImpl();
			// Each file loads into its own resource set, through a platform resource URI built
			// from the file's workspace path.
			rs.getResource(URI.createURI( "platform:/resource" + file.getFullPath()), true);//$NON-NLS-1$
			BusinessObjectMap map = ResourceUtils.getDocumentRoot(rs, file).getBusinessObjectMap();

			if (map == null) {
				// A file with no BusinessObjectMap is skipped, and the scan goes on.
				continue;

			}
			Iterator i = map.getInputBusinessObjectVariable().iterator();
			while (i.hasNext()) {
				ExternalBusinessObjectReference ebor = (ExternalBusinessObjectReference)i.next();
				if (sourceQNames.contains(ebor.getBusinessObjectRef())) {
					inputs++;
				}
			}
			i = map.getOutputBusinessObjectVariable().iterator();
			while (i.hasNext()) {
				ExternalBusinessObjectReference ebor = (ExternalBusinessObjectReference)i.next();
				if (targetQNames.contains(ebor.getBusinessObjectRef())) {
					outputs++;
				}
			}
			
			// Keep only maps with at least one matching input and one matching output.
			
			if ((inputs > 0 ) && (outputs > 0)) {
				validMapNames.add(maps[k]);
				inputs = 0;
				outputs = 0;
			}
		}
		// Only map artifacts remain, in their original order.
		return validMapNames.toArray();
	}
	
	
	/**
	 * @param resourceComboBox the combo box listing the maps
	 * This will return the file that is selected in the 
	 * combo box.
	 * 		 
	 */
	protected IFile getSelectedFile(CCombo resourceComboBox) {

		// Looks the artifact up by the selected item's text; items added without data, such as an
		// appended default name, give null.
		int selectedIndex = resourceComboBox.getSelectionIndex();

		if (selectedIndex < 0) {
			return null;
		} 
		Object selected = resourceComboBox.getData(resourceComboBox.getItem(selectedIndex));

		if (selected != null && selected instanceof ArtifactElement) {
			if (((ArtifactElement) selected).getPrimaryFile() != null)
				return ((ArtifactElement) selected).getPrimaryFile();
		}
		return null;
	}

	/**
	 * Takes a ParameterMediation model as it is or unwraps one from a BOMap; any other model gives
	 * null.
	 */
	final ParameterMediation getParameterMediation() {
		if (getModel() == null) {
			return null;
		}

		if (getModel() instanceof ParameterMediation) {
			return (ParameterMediation)getModel();

		} else if (getModel() instanceof BOMap) {
			return ((BOMap)getModel()).getParameterMediation();
		}

		return null;
	}

	/**
	 * Disabling does nothing; enabling clears the rows and rebuilds the combo and tables through
	 * refresh.
	 */
	public void enableControls(boolean enable)
	{
		if (enable) {
			reset();
			refresh();
		}
	}

	private void reset() {
		if (inputs != null)
			inputs.clear();
		if (outputs != null)
			outputs.clear();
		if (inputParameters != null)
			inputParameters.clear();
	}

	public boolean canModify(Object arg0, String arg1) {
		// Only the input parameter and the map output columns can be modified.
		if (arg1.equals(Messages.getString("propertySection.label.inputPar")) || arg1.equals(Messages.getString("propertySection.label.mapOutput"))) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		return false;
	}

	/**
	 * arg0 is the instance of data and arg1 is the column property of the table.
	 */
	public Object getValue(Object arg0, String arg1) {
		// Column 0 yields text, and column 1 yields a combo index as an Integer. The index comes
		// from scanning inputParameters from the end, so the last of several equal names wins and
		// an absent name gives 0: b in [a, b, c] gives 1, z gives 0.
		Object ret = null;

		int column;

		if (arg0 instanceof MapInput) {
			if ((arg1.equals(iTableViewer.getColumnProperties()[0])))
				column = 0;
			else
				column = 1;
			MapInput mInput = (MapInput)arg0;

			switch (column) {
				case 0:
					ret = mInput.getInputName();
					break;
				case 1:
					String name = mInput.getParameterName();
					int num = 0;
					// A null name, or an empty choice list, selects index 0.
					if (name == null || inputParameters.isEmpty())
						ret = new Integer(0);
					else {

						num = inputParameters.size() - 1;
						while (!(name.equals(inputParameters.get(num)))) {
							if (num > 0) {
								num--;
							} else
								break;
						}
						ret = new Integer(num);
					}

					break;
			}
		} else {

			if ((arg1.equals(oTableViewer.getColumnProperties()[0])))
				column = 0;
			else
				column = 1;
			MapOutput mOutput = (MapOutput)arg0;

			switch (column) {
				case 0:
					ret = mOutput.getParamName();
					break;
				case 1:
					String name = mOutput.getOutVarName();
					int num = 0;
					if (name == null)
						ret = new Integer(0);
					else {

						// Same backward scan for outputs, over the mapOutputs strings. If the
						// name is absent the loop stops at 0.
						num = mapOutputs.length - 1;
						while (!(name.equals(mapOutputs[num]))) {
							if (num > 0) {
								num--;
							} else
								break; // default of 0
						}
						ret = new Integer(num);
					}

					break;
			}
		}

		return ret;
	}

	/**
	 * o is the TableItem of the edited row; the Integer index in newValue is turned back into a
	 * name through inputParameters or mapOutputs and stored on the row. Each edit pushes a level 3
	 * command at once and marks the section modified.
	 */
	public void modify(Object o, String arg1, Object newValue) {
		if (arg1.equals(Messages.getString("propertySection.label.inputPar"))) { //$NON-NLS-1$

			if ((o instanceof TableItem)) {
				TableItem aTableItem = (TableItem)o;
				String value = (String)inputParameters.get(((Integer)newValue).intValue());
				((MapInput)(aTableItem.getData())).setParameterName(value);
				// Setting the same vector again refreshes the rows so the label shows the new
				// name.
				iTableViewer.setInput(inputs);
				executionLevel = 3;
				modified = true;
				executeCommand();

			}
		} else if (arg1.equals(Messages.getString("propertySection.label.mapOutput"))) { //$NON-NLS-1$
			if ((o instanceof TableItem)) {
				TableItem aTableItem = (TableItem)o;

				((MapOutput)(aTableItem.getData())).setOutputName(mapOutputs[((Integer)newValue).intValue()]);
				oTableViewer.setInput(outputs);
				executionLevel = 3;
				modified = true;
				executeCommand();
			}
		}
	}

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Anything that is not a MapInput is cast to MapOutput. A null name becomes empty text.
	 */
	public String getColumnText(Object element, int columnIndex) {
		String s = ""; //$NON-NLS-1$
		if (element instanceof MapInput) {
			MapInput mInput = (MapInput)element;
			switch (columnIndex) {
				case 0:
					s = mInput.getInputVarName(); // Map variable
					break;
				case 1:
					s = mInput.getParameterName(); //parameters that are mapped to the variable
					break;
			}
		} else {
			MapOutput mOutput = (MapOutput)element;
			switch (columnIndex) {
				case 0:
					s = mOutput.getParamName(); //parameters that are mapped from the output
					break;
				case 1:
					s = mOutput.getOutVarName();
					break;
			}
		}

		if (s == null)
			s = ""; //$NON-NLS-1$
		return s;

	}

	public void addListener(ILabelProviderListener arg0) {
	}

	/**
	 * Every property change is treated as one that affects the labels.
	 */
	public boolean isLabelProperty(Object arg0, String arg1) {
		return true;

	}

	public void removeListener(ILabelProviderListener arg0) {
	}

	/**
	 * Both viewers are given Vectors; any other input shows no rows.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Vector) {
			return ((Vector)inputElement).toArray();
		}
		return new Object[] {
		};
	}

	/**
	 * Sets the level from the first element of a new, non-empty vector: 1 for inputs, 2 for
	 * outputs. A null on either side or setting the same vector again, as populateUI and modify
	 * do, changes nothing.
	 */
	public void inputChanged(Viewer arg0, Object oldObj, Object newObj) {
		if ((oldObj == null) || (newObj == null)) {

		} else if (oldObj == newObj) {
			return;
		} else {
			if ((newObj instanceof Vector) && (((Vector)newObj).size() > 0) && (((Vector)newObj).get(0) instanceof MapInput)) {
				executionLevel = 1;
			} else if ((newObj instanceof Vector) && (((Vector)newObj).size() > 0) && (((Vector)newObj).get(0) instanceof MapOutput)) {
				executionLevel = 2;
			}
		}
	}

	/**
	 * One row of the inputs table: the qname and variable name of a map input, paired with the
	 * mediation parameter chosen for it.
	 */
	public class MapInput {
		private String inputVarName;
		private Object inputQName;
		private String inputName = ""; //$NON-NLS-1$
		private String parameterName;

		public MapInput(Object className, String varName, String paramName) {
			inputQName = className;
			inputVarName = varName;
			parameterName = paramName;
		}

		public Object getInputQName() {
			return inputQName;
		}

		/**
		 * Prefers the qname's local part; inputName, set only through setInputName, is used only
		 * when there is no qname, as for rows built from bindings.
		 */
		public String getInputName() {
			if (inputQName != null)
				return XMLTypeUtil.getQNameLocalPart(inputQName);
			return inputName;
		}

		public String getParameterName() {
			return parameterName;
		}

		public void setParameterName(String newParameterName) {
			parameterName = newParameterName;
		}

		public void setInputVarName(String inName) {
			inputVarName = inName;
		}

		public void setInputName(String inName) {
			inputName = inName;
		}

		public String getInputVarName() {
			return inputVarName;
		}

	}

	/**
	 * One row of the outputs table: the mediation parameter filled from a map output variable,
	 * with that variable's qname and name.
	 */
	public class MapOutput {
		private String paramName;
		private Object outputQName;
		private String outputName = ""; //$NON-NLS-1$
		private String outVarName;

		public MapOutput(String param, Object outClassName, String outName) {
			paramName = param;
			outputQName = outClassName;
			outVarName = outName;
		}

		public Object getOutputQName() {
			return outputQName;
		}

		public String getParamName() {
			return paramName;
		}

		public void setOutputQName(String string) {
			outputQName = string;
		}

		public void setParamName(String string) {
			paramName = string;
		}

		/**
		 * Same rule as MapInput.getInputName: the qname's local part when there is one, else the
		 * stored name.
		 */
		public String getOutputName() {
			if (outputQName != null)
				return XMLTypeUtil.getQNameLocalPart(outputQName);
			return outputName;
		}

		/**
		 * Changes only the fallback name, which getOutputName ignores while a qname is set.
		 */
		public void setOutputName(String outName) {
			outputName = outName;
		}

		public String getOutVarName() {
			return outVarName;
		}
	}

}
