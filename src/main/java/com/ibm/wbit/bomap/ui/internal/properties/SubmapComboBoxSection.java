/*
 * Builds and keeps current a property section for a submap connection: a read-only combo of
 * candidate maps, a New button, and two tables that pair each transform source or target with one
 * of the chosen submap's input or output variables. refresh drives the cycle, and its order
 * matters. retrieveSubmapInputsOutputs first collects the type names of the submap's bound
 * business objects. refreshSubmapCombo then uses them to filter the project's maps. refreshTables
 * reloads the variable names of whichever map the combo now shows. Edits in the variable column go
 * through SubmapCellModifier as UpdateSubmapVarNameCommand on the editor's command stack, and
 * model notifications call back into refresh or refreshTables.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSubmapVarNameCommand;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Property section of a submap connection: lets the user pick the submap to call and
 * assign the submap's input and output variables to the transform sources and targets.
 */
public class SubmapComboBoxSection extends AbstractConnectionPropertySection 
{
    
	private static final String copyright =
		"Licensed Material - Property of Example Corp " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	
    /**
     * Top-level three-column grid holding the combo label, the combo, the New button and, spanning
     * all three columns, the two tables.
     */
    protected Composite fComposite = null;
    
    // tables
    protected Table fInputTable;
    /**
     * Both tables are created in createControls after the combo, so their cell-editor setup can
     * already read fCombo.
     */
    protected Table fOutputTable;
    
    // table viewers
    protected TableViewer fInputTableViewer;
    protected TableViewer fOutputTableViewer;
    
    // table columns
    protected TableColumn fTransformSourceCol;
    /**
     * Right column of the input table; the only column of that table given a cell editor.
     */
    protected TableColumn fInputVarNamesCol;
    
    protected TableColumn fTransformTargetCol;
    /**
     * Right column of the output table; the only editable column there.
     */
    protected TableColumn fOutputVarNamesCol;
    
    // table cellEditors
    protected CellEditor [] fInputCellEditors;
    /**
     * Indexed by table column position; the transform column's slot is left null so JFace offers
     * no editor there.
     */
    protected CellEditor [] fOutputCellEditors;
    
    // table combos
    protected ComboBoxCellEditor fInputVarsCombo;
    /**
     * Items are replaced on every refreshTables so they track the variables of the map selected in
     * fCombo.
     */
    protected ComboBoxCellEditor fOutputVarsCombo;
    
    // table cellModifiers
    protected ICellModifier [] fInputCellModifiers;
    
    /**
     * Not assigned by the shown code; each viewer gets its own SubmapCellModifier through
     * createCellModifier instead.
     */
    protected ICellModifier [] fOutputCellModifiers;
    
    // allowed table column property constants
    public static final String COLUMN_PROPERTY_TRANSFORM_SRC	= "source"; //$NON-NLS-1$
    /**
     * These strings are set as viewer column properties and come back as the property argument of
     * SubmapCellModifier, which uses them to tell the two variable columns apart.
     */
    public static final String COLUMN_PROPERTY_TRANSFORM_TGT	= "target"; //$NON-NLS-1$
    public static final String COLUMN_PROPERTY_INPUT_VARIABLE	= "inputvariable"; //$NON-NLS-1$
    public static final String COLUMN_PROPERTY_OUTPUT_VARIABLE	= "outputvariable"; //$NON-NLS-1$
    
    // column property indices
    public static final int COLUMN_INDEX_PROPERTY_TRANSFORM		= 0;
    /**
     * Column positions as used by SubmapTableLabelProvider: 0 shows the transform reference, 1 the
     * assigned variable name.
     */
    public static final int COLUMN_INDEX_PROPERTY_VARIABLE		= 1;

    // submap variables
    protected String[] 	    fCurrentSubmapInputVars;
    /**
     * Variable names of the map chosen in fCombo, in model order; the combo cell editors display
     * them and SubmapCellModifier maps a chosen index back to a name through them.
     */
    protected String[] 	    fCurrentSubmapOutputVars = new String[0];
	
    
    /**
     * Read-only; each item's display name is also the key for setData, whose value is the
     * BusinessObjectMapArtifact behind it.
     */
    protected CCombo fCombo = null;
    protected Button fNewButton = null;
    
    protected NewBOMapWizard fWizard = null;
    
    
    
    
    /**
     * Parallel arrays filled by retrieveSubmapInputsOutputs: index i of the names array is the
     * label for the reference at index i of the matching Ref array, both in the submap's input (or
     * output) list order.
     */
    protected String [] transformSourceNames = null;
	protected BusinessObjectPropertyReferenceSubmap [] transformSourceRef = null;
	protected String [] transformTargetNames = null;
	protected BusinessObjectPropertyReferenceSubmap [] transformTargetRef = null;
	
	/**
	 * Set to true at the end of retrieveSubmapInputsOutputs and back to false in dispose.
	 */
	protected boolean submapInfoInitialized = false;
	
	/**
	 * Display names of the business object types bound to the submap's inputs and outputs, built
	 * by retrieveSubmapInputsOutputs and read by mapArtifactMatchesInputsOutputs. References whose
	 * type cannot be resolved add nothing, so these lists can be shorter than the input or output
	 * lists.
	 */
	protected List inputAttrNames = null;
	protected List outputAttrNames = null;
	
	/**
	 * Receives selection events from the combo and New button, and brackets programmatic refreshes
	 * through startNonUserChange and finishNonUserChange.
	 */
	private ChangeHelper listener=new SubmapComboBoxSectionClosure(this);

    
    
    public SubmapComboBoxSection()
    {
    	super();
    }

    /**
     * Lays out the controls. The combo is created before the tables because the table cell editors
     * read its current selection while they are built.
     */
    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) 
    {
        super.createControls(parent, aTabbedPropertySheetPage);
        
        TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
         
        fComposite = factory.createComposite(parent);
        // Three columns: label, combo, button; the tables composite below spans all three.
        fComposite.setLayout(new GridLayout(3, false));
        fComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        Composite tablesComposite = null;
              
        factory.createCLabel(fComposite, BOMapUIPlugin.getResourceString("propertySection.label.submapFile")); //$NON-NLS-1$
        
        // Holds the submap choices; filled only later by refreshSubmapCombo.
        fCombo = factory.createCCombo(fComposite, SWT.READ_ONLY);
        
        GridData comboGrid = new GridData();
        comboGrid.widthHint = 200;
        fCombo.setLayoutData( comboGrid );
        
        fNewButton = factory.createButton(fComposite, BOMapUIPlugin.getResourceString("button.new"), SWT.READ_ONLY); //$NON-NLS-1$
        GridData gd = new GridData();
        fNewButton.setLayoutData(gd);
        
        tablesComposite = factory.createComposite(fComposite);
        GridLayout tableHeaderlayout= new GridLayout(2, true);
        tableHeaderlayout.horizontalSpacing = 15;
        tableHeaderlayout.marginWidth = 10;
        tablesComposite.setLayout(tableHeaderlayout);
        GridData data= new GridData(GridData.FILL_BOTH);
        data.horizontalSpan = 3;
        tablesComposite.setLayoutData(data);
        
        factory.createCLabel(tablesComposite, BOMapUIPlugin.getResourceString("propertySection.label.submapInputs")); //$NON-NLS-1$
        factory.createCLabel(tablesComposite, BOMapUIPlugin.getResourceString("propertySection.label.submapOutputs")); //$NON-NLS-1$
        
        // Two-column equal-width grid, so the input table sits under the inputs label and the
        // output table under the outputs label.
        fInputTable = createInputTable(factory, tablesComposite);
        fOutputTable= createOutputTable(factory, tablesComposite);
        
        
        // Make sure to get rid of any widgets we create when parent composite is disposed
        addDisposeListener(fComposite);
        
		// Selection listening starts only after every widget exists, so no handler can run against
		// half-built controls.
		listener.startListeningForSelection(fCombo);
		listener.startListeningForSelection(fNewButton);

    }

	/**
	 * Builds the two-column input table and its viewer. The steps that follow need the columns to
	 * exist first, because column properties and cell editors are placed by each column's index.
	 */
	protected Table createInputTable( TabbedPropertySheetWidgetFactory factory, Composite parent )
	{
		fInputTable = new Table( parent, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER );
		fInputTable.setHeaderVisible( true );
		fInputTable.setLinesVisible( true );
		
		TableLayout tableColumnLayout = new TableLayout();
		tableColumnLayout.addColumnData(new ColumnWeightData(1));
		tableColumnLayout.addColumnData(new ColumnWeightData(1));

		fInputTable.setLayout( tableColumnLayout );
		GridData data= new GridData(GridData.FILL_BOTH);
		// Two equal column weights split the width evenly between the transform source and the
		// variable name.
		data.verticalSpan = 3;
        data.heightHint = 70;
		fInputTable.setLayoutData( data );

		fTransformSourceCol = new TableColumn( fInputTable, SWT.NONE );
		fTransformSourceCol.setAlignment( SWT.LEFT );
		fTransformSourceCol.setText( BOMapUIPlugin.getResourceString("propertySection.label.submap.transform.source"));  //$NON-NLS-1$
		
		fInputVarNamesCol = new TableColumn( fInputTable, SWT.NONE);
		fInputVarNamesCol.setAlignment( SWT.LEFT );
		fInputVarNamesCol.setText( BOMapUIPlugin.getResourceString("propertySection.label.submap.input.variableName") );  //$NON-NLS-1$

		fInputTableViewer = new TableViewer( fInputTable );
		fInputTableViewer.setContentProvider( new SubmapInputContentProvider() );
		fInputTableViewer.setLabelProvider( new SubmapTableLabelProvider() );
		// Initial input comes from getModelSubmap; a PropertyMap or a SingleConnectionType model
		// both resolve to a Submap here.
		fInputTableViewer.setInput(getModelSubmap());
		fInputTable.addKeyListener(new SubmapComboBoxSectionClosure4(this));
		
		// Order matters: column properties name the columns, the cell editors are attached per
		// column index, and the modifier receives those property names.
		createInputColumnProperties();
		createInputCellEditors();
		createCellModifier( fInputTableViewer );
		
		return fInputTable;
	}

	/**
	 * Same construction as createInputTable, applied to the submap outputs and the transform
	 * targets.
	 */
	protected Table createOutputTable( TabbedPropertySheetWidgetFactory factory, Composite parent )
	{
		fOutputTable = new Table( parent, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER );
		fOutputTable.setHeaderVisible( true );
		fOutputTable.setLinesVisible( true );
		TableLayout tableColumnLayout = new TableLayout();
		tableColumnLayout.addColumnData(new ColumnWeightData(1));
		tableColumnLayout.addColumnData(new ColumnWeightData(1));

		fOutputTable.setLayout( tableColumnLayout );
		GridData data= new GridData(GridData.FILL_BOTH);
		data.verticalSpan = 3;
        data.heightHint = 70;
		fOutputTable.setLayoutData( data );

		fTransformTargetCol = new TableColumn( fOutputTable, SWT.NONE);
		fTransformTargetCol.setAlignment( SWT.LEFT );
		fTransformTargetCol.setText(  BOMapUIPlugin.getResourceString("propertySection.label.submap.transform.target"));  //$NON-NLS-1$

		fOutputVarNamesCol = new TableColumn( fOutputTable, SWT.NONE);
		fOutputVarNamesCol.setAlignment( SWT.LEFT );
		fOutputVarNamesCol.setText( BOMapUIPlugin.getResourceString("propertySection.label.submap.output.variableName") ); //$NON-NLS-1$

		fOutputTableViewer = new TableViewer( fOutputTable );
		fOutputTableViewer.setContentProvider( new SubmapOutputContentProvider() );
		fOutputTableViewer.setLabelProvider( new SubmapTableLabelProvider() );
		fOutputTableViewer.setInput(getModelSubmap());
		fOutputTable.addKeyListener(new SubmapComboBoxSectionClosure5(this));
		
		createOutputColumnProperties();
		createOutputCellEditors();
		createCellModifier( fOutputTableViewer );
		return fOutputTable;
	}

	/**
	 * Gives each input column its property string; the guard returns early, leaving the viewer
	 * without properties, if the table, viewer or either column is not built yet.
	 */
	protected void createInputColumnProperties()
	{
		if( fInputTable == null || fInputTableViewer == null || fTransformSourceCol == null || fInputVarNamesCol == null) return;
		
		// Sized from the live column count and filled by indexOf, so the mapping still holds if
		// the column order changes. With the current two columns: index 0 gets "source", index 1
		// gets "inputvariable".
		String currentColumnPropertyString [] = new String[ fInputTable.getColumnCount() ];
		
		// Left column = transform source, right column = submap input variable
		currentColumnPropertyString[ fInputTable.indexOf( fTransformSourceCol ) ]= COLUMN_PROPERTY_TRANSFORM_SRC;
		currentColumnPropertyString[ fInputTable.indexOf( fInputVarNamesCol ) ]= COLUMN_PROPERTY_INPUT_VARIABLE;
		
		fInputTableViewer.setColumnProperties( currentColumnPropertyString );
	}
	
	/**
	 * Output-table counterpart of createInputColumnProperties, assigning "target" and
	 * "outputvariable".
	 */
	protected void createOutputColumnProperties()
	{
		if( fOutputTable == null || fOutputTableViewer == null || fTransformTargetCol == null || fOutputVarNamesCol == null) return;
		
		String currentColumnPropertyString [] = new String[ fOutputTable.getColumnCount() ];
		
		// Left column = transform target, right column = submap output variable
		currentColumnPropertyString[ fOutputTable.indexOf( fTransformTargetCol ) ] = COLUMN_PROPERTY_TRANSFORM_TGT;
		currentColumnPropertyString[ fOutputTable.indexOf( fOutputVarNamesCol ) ] = COLUMN_PROPERTY_OUTPUT_VARIABLE;
		
		fOutputTableViewer.setColumnProperties(currentColumnPropertyString );
	}
	
	/**
	 * Attaches a read-only combo editor to the variable column, seeded with the current submap's
	 * input variable names; returns without change if any table part is missing.
	 */
	protected void createInputCellEditors()
	{
		if( fInputTable == null || fInputTableViewer == null || fTransformSourceCol == null || fInputVarNamesCol == null) return;
		
		fInputCellEditors = new CellEditor [ fInputTable.getColumnCount() ];
		
		// Transform Source will not be editable
		fInputCellEditors[ fInputTable.indexOf( fTransformSourceCol ) ] = null; 
						
		// Load the input variable names of the selected submap into the combo
		refreshCurrentSubmapInputVarsList();
		// The item array is taken as it is now; later changes to the variable list reach the
		// editor only through setItems in refreshTables.
		fInputVarsCombo =
			new ComboBoxCellEditor( fInputTable, fCurrentSubmapInputVars, SWT.READ_ONLY );

		fInputCellEditors[ fInputTable.indexOf( fInputVarNamesCol ) ] = fInputVarsCombo;

		fInputTableViewer.setCellEditors( fInputCellEditors );
	}

	/**
	 * Output-table counterpart of createInputCellEditors, seeded from
	 * refreshCurrentSubmapOutputVarsList.
	 */
	protected void createOutputCellEditors()
	{
		if( fOutputTable == null || fOutputTableViewer == null || fTransformTargetCol == null || fOutputVarNamesCol == null) return;
		
		fOutputCellEditors = new CellEditor[ fOutputTable.getColumnCount() ];
		
		// Transform Target will not be editable
		fOutputCellEditors[ fOutputTable.indexOf( fTransformTargetCol ) ] = null;
			
		// Load the output variable names of the selected submap into the combo
		refreshCurrentSubmapOutputVarsList();
		fOutputVarsCombo =
			new ComboBoxCellEditor( fOutputTable, fCurrentSubmapOutputVars, SWT.READ_ONLY );

		fOutputCellEditors[ fOutputTable.indexOf( fOutputVarNamesCol ) ] = fOutputVarsCombo;

		fOutputTableViewer.setCellEditors( fOutputCellEditors ); 
	}

	/**
	 * Each viewer gets its own modifier so that modify refreshes only the table that was edited.
	 */
	protected void createCellModifier( TableViewer tableViewer )
	{
		SubmapCellModifier cellModifier = new SubmapCellModifier( tableViewer );
		tableViewer.setCellModifier( cellModifier );
	}

	/**
	 * Rebuilds fCurrentSubmapInputVars from the map currently shown in fCombo, in the order the
	 * map declares its input variables.
	 */
	protected void refreshCurrentSubmapInputVarsList()
	{
		// Reset first, so each early return below leaves an empty list rather than the previous
		// map's names.
		fCurrentSubmapInputVars = new String[0];
		if (fCombo == null || fCombo.isDisposed())
			return;
		 
		 // The combo text is the key stored by setData in refreshSubmapCombo; text with no stored
		 // data (for example a name shown by setText alone) yields null and an empty list.
		 BusinessObjectMapArtifact selectedSubmap = (BusinessObjectMapArtifact) fCombo.getData(fCombo.getText());
		 if (selectedSubmap == null)
		 {
			 return;
		 }
		 QName indexQName = selectedSubmap.getIndexQName();
		 // Resolves the map model from the artifact's indexed namespace and local name plus its
		 // primary file; a null result means it could not be loaded, and the list stays empty.
		 BusinessObjectMap submapMap = MapResolverUtil.getBusinessObjectMap(XMLTypeUtil.createQName(indexQName.getNamespace(), indexQName.getLocalName(), indexQName.getLocalName()), selectedSubmap.getPrimaryFile());
		 if (submapMap == null)
		 {
			 return;
		 }
		 // One entry per declared input variable; e.g. inputs named in1 and in2 give
		 // {"in1","in2"}.
		 List inputs = submapMap.getInputBusinessObjectVariable();
		 fCurrentSubmapInputVars = new String [inputs.size()];
		 for (int i=0; i<inputs.size(); i++)
		 {
			 ExternalBusinessObjectReference currInput = (ExternalBusinessObjectReference)inputs.get(i);
			 fCurrentSubmapInputVars[i] = currInput.getName();
		 }
	}

	/**
	 * Mirror of refreshCurrentSubmapInputVarsList, reading the map's output variables into
	 * fCurrentSubmapOutputVars.
	 */
	protected void refreshCurrentSubmapOutputVarsList()
	{
		// Reset before any lookup so each failed step leaves an empty array.
		fCurrentSubmapOutputVars= new String[0];
		if (fCombo == null || fCombo.isDisposed())
			return;
		 
		 BusinessObjectMapArtifact selectedSubmap = (BusinessObjectMapArtifact) fCombo.getData(fCombo.getText());
		 if (selectedSubmap == null)
		 {
			 return;
		 }
		 QName indexQName = selectedSubmap.getIndexQName();
		 BusinessObjectMap submapMap = MapResolverUtil.getBusinessObjectMap(XMLTypeUtil.createQName(indexQName.getNamespace(), indexQName.getLocalName(), indexQName.getLocalName()), selectedSubmap.getPrimaryFile());
		 if (submapMap == null)
		 {
			 return;
		 }
		 // The loop keeps the declared output order, which getVariableIndex and modify depend on
		 // to turn combo indices into names.
		 List outputs = submapMap.getOutputBusinessObjectVariable();
		 fCurrentSubmapOutputVars = new String [outputs.size()];
		 for (int i=0; i<outputs.size(); i++)
		 {
			 ExternalBusinessObjectReference currInput = (ExternalBusinessObjectReference)outputs.get(i);
			 fCurrentSubmapOutputVars[i] = currInput.getName();
		 }
	}
 	  
    /**
     * Populates the submap combo with a list of business object map artifacts 
     * that are (reasonably) similar to the current map.
     * @param submap model of submap
     */
    protected void refreshSubmapCombo(Submap submap)
    {
        //Remove all of the items
    	fCombo.removeAll();

    	// submapNameText is the local part of the submap name stored in the model; it is used to
    	// pick the selected item, and as the combo text when no listed map matches.
    	String submapNameText = null;
    	Object bogName = null;
    	if ((getModel() != null) && (getModel() instanceof PropertyMap)) {
    		bogName = ((PropertyMap)getModel()).getSubmap().getSubmapName();
    		if (bogName != null) {
    		    submapNameText = XMLTypeUtil.getQNameLocalPart(bogName);
    		}
    	}

    	// Candidate maps come from the project of the file that holds this map; without that file
    	// there is nothing to list and the combo stays empty.
    	IFile mainMapFile = ResourceUtils.getFile(((EObject)getModel()).eResource());
    	if (mainMapFile == null) return;
    	
        BusinessObjectMapArtifact[] maps = IndexSystemUtils.getBusinessObjectMaps(mainMapFile.getProject(), true);
        
        if (maps == null || maps.length <= 0) {
        	return;
        }

        // i counts only the items actually added, so it equals the new item's position in the
        // combo when select(i) runs.
        int i = 0;
        boolean opComboTextNeedsSetting = true;
        for (int j = 0; j < maps.length; j++) {
        	BusinessObjectMapArtifact map = maps[j];
        	IFile primaryFile = map.getPrimaryFile();
        	
            // Add the map if it is the one named by bogName
            // OR if its incoming/outgoing types match these map variables
        	if (isCurrentlySelected(bogName, map) || mapArtifactMatchesInputsOutputs(map)) {
        		//And then add that item
        		fCombo.add(map.getDisplayName());
                //Set the data if the string is unique for every item
                
                fCombo.setData(map.getDisplayName(), map);
                
                //Select the item whose display name matches the current 
                //submap name
                if ((primaryFile != null) && 
                    (map.getDisplayName().equals( 
                    		submapNameText))) {

                    //It matches - select it in the combo
                    fCombo.select(i);
                    // A display-name match selects the item; an artifact without a primary file is
                    // listed but never selected this way. Lookups keyed by display name assume
                    // names are unique, and a repeated name keys to the last map added.
                    opComboTextNeedsSetting = false;
                }
                i++;
        	}	
            	
    	}
        
        // Keeps the referenced name visible even when that map failed the filter or is not in the
        // project index.
        if (opComboTextNeedsSetting && submapNameText != null) {
            // No matching item was found, still show the name of the referenced submap
            fCombo.setText(submapNameText);
        }
    }
    
    /**
     * True only when the artifact's indexed local name and namespace both equal those of the
     * model's submap QName; a null bogName never matches.
     */
    private boolean isCurrentlySelected(Object bogName, BusinessObjectMapArtifact map) {
    	if (bogName != null) {
    		QName qname = map.getIndexQName();
    		if (qname.getLocalName().equals(XMLTypeUtil.getQNameLocalPart(bogName)) 
    				&& qname.getNamespace().equals(XMLTypeUtil.getQNameNamespaceURI(bogName))) {
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * Determine if the map artifact matches the select location business object map. This is done without resolving to the actual instance. 
     * Instead, we sort of do a fuzzy match. First the number of inputs and outputs must be the same. 
     * Then check to see if the typenames are the same. 
     * @param mapArtifact map artifact 
     * @return boolean true if matches, false if not 
     */
    protected boolean mapArtifactMatchesInputsOutputs(BusinessObjectMapArtifact mapArtifact) {

       // Matches on the project index alone. The first INPUT_BO_NAME entry must list exactly as
       // many type names as inputAttrNames holds, and each name in inputAttrNames must be removed
       // by some indexed value. The same rule then applies to OUTPUT_BO_NAME and outputAttrNames.
       IndexSearcher searcher = new IndexSearcher();
       IFile primaryFile = mapArtifact.getPrimaryFile();
       IndexEntryInfo[] inputInfoArr;
		try {
			// An interruption of either index search is logged and treated as no match.
			inputInfoArr = searcher.findFieldValues(primaryFile, "INPUT_BO_NAME", null, new NullProgressMonitor());
	       if (inputInfoArr.length < 1) {
	    	   return false;
	       }
       
       IndexEntryInfo inputInfo = inputInfoArr[0];
       Field[] inputFields = inputInfo.getFields();
       
       // Works on a copy because matched names are removed from it; inputAttrNames itself must
       // stay intact for the next artifact.
       List inputListCopy = MappingUtils.copyList(inputAttrNames);
       
       // Count check uses only the first field's values. Example: inputAttrNames {Customer, Order}
       // passes only if that field lists two values.
       if (inputFields.length < 1 || inputFields[0].value.length != inputListCopy.size()) {
    	   return false;
       }
       // Each indexed value removes one occurrence. Indexed {Order, Customer} against {Customer,
       // Order} empties the copy, a match in any order. Indexed {Customer, Customer} against
       // {Customer, Order} leaves {Order}, so it fails.
       for (int i = 0; i < inputFields.length; i++) {
    	   Field fieldValue = null;
    	   for (int j = 0; j < inputFields[i].value.length; j++) {
    		   String attrName = inputFields[i].value[j];
       
    		   // Stops scanning this field once every expected type name has been matched.
    		   if (inputListCopy.size() == 0) {
    			   break;
    		   }

    		   if (inputListCopy.contains(attrName)) {
    			   inputListCopy.remove(attrName);
    		   }
    	   }
       }
       
       // Any name left over had no counterpart in the index, so this map's inputs differ from the
       // submap's.
       if (inputListCopy.size() != 0) {
    	   return false;
       }
       
       // Outputs are checked only after the inputs matched.
       IndexEntryInfo[] outputInfoArr = searcher.findFieldValues(primaryFile, "OUTPUT_BO_NAME", null, new NullProgressMonitor());
       // As with the inputs, a map with no indexed output entry can never match.
       if (outputInfoArr.length < 1) {
    	   return false;
       }
       IndexEntryInfo outputInfo = outputInfoArr[0];
       
       Field[] outputFields = outputInfo.getFields();
       
       // Copied for the same reason as the input list; outputAttrNames must survive for the next
       // artifact checked.
       List outputListCopy = MappingUtils.copyList(outputAttrNames);
       
       // Same count rule as for inputs: the first output field must hold as many values as there
       // are resolved output type names.
       if (outputFields.length < 1 || outputFields[0].value.length != outputListCopy.size()) {
    	   return false;
       }
       for (int i = 0; i < outputFields.length; i++) {
    	   Field fieldValue = null;
    	   for (int j = 0; j < outputFields[i].value.length; j++) {
    		   String attrName = outputFields[i].value[j];
       
    		   if (outputListCopy.size() == 0) {
    			   break;
    		   }

    		   if (outputListCopy.contains(attrName)) {
    			   outputListCopy.remove(attrName);
    		   }
    	   }
       }
       
       // A leftover output type name means the candidate's outputs do not cover this submap's.
       if (outputListCopy.size() != 0) {
    	   return false;
       }
       
		} catch (InterruptedException e) {
			// Logged rather than rethrown, so one failed lookup just drops that map from the
			// combo.
			BOMapUIPlugin.log(e);
			return false;
		}
	   
	   // Reached only when both the input and output type lists were fully matched.
	   return true;
	}
       
    
    
    /**
     * Retrieve the submap inputs and outputs and the type names of the
     * business objects they refer to.
     */
    protected void retrieveSubmapInputsOutputs()
    {
    	
    	// The model is assumed to be a PropertyMap with a non-null submap; refresh checks the
    	// submap before calling.
    	Submap modelSubmap = ((PropertyMap)getModel()).getSubmap();

    	List inputsArr = modelSubmap.getInput();
    	List outputsArr = modelSubmap.getOutput();
    	
		// Arrays are sized to the model lists, so index i lines up with the i-th input or output
		// reference.
		int sourceDisplaySize = inputsArr.size();
	    int targetDisplaySize = outputsArr.size();
		transformSourceNames = new String[sourceDisplaySize];
		transformSourceRef = new BusinessObjectPropertyReferenceSubmap[sourceDisplaySize];
		transformTargetNames = new String[targetDisplaySize];
		transformTargetRef = new BusinessObjectPropertyReferenceSubmap[targetDisplaySize];
		
		BusinessObjectPropertyReferenceSubmap currProp = null;
		for (int i = 0; i < inputsArr.size(); i++)
        {
			currProp = (BusinessObjectPropertyReferenceSubmap)inputsArr.get(i);

			// A reference without a property is labelled by its object name; otherwise by its
			// property path.
			transformSourceNames[i] = 
				currProp.getProperty() == null ? 
				MappingReferenceUtils.getReferenceObjectName(currProp) :
				MappingReferenceUtils.getReferenceProperty(currProp); 
								
			transformSourceRef[i] = currProp;
        }
		
		for (int i = 0; i < outputsArr.size(); i++)
        {
			currProp = (BusinessObjectPropertyReferenceSubmap)outputsArr.get(i);

			transformTargetNames[i] = 
				currProp.getProperty() == null ? 
				MappingReferenceUtils.getReferenceObjectName(currProp) :
				MappingReferenceUtils.getReferenceProperty(currProp); 
				
			transformTargetRef[i] = currProp;
        }
		
		// Rebuilt from scratch on each call, so types from a previous model never leak into the
		// combo filter.
		inputAttrNames = new ArrayList();
		outputAttrNames = new ArrayList();
		
		XSDComplexTypeDefinition boXsdTypeDef = null;
		String currBOVarName = null;
		for (int i=0; i<transformSourceRef.length; i++)
		{
			// The variable name is needed both to resolve a property path and to look up the whole
			// object's type.
			currBOVarName = transformSourceRef[i].getBusinessObjectVariableRef();
			String prop = MappingReferenceUtils.getReferenceProperty(transformSourceRef[i]);
			
			// With a property path, the complex type of the addressed attribute is used; a simple
			// or unresolved attribute adds nothing.
			if (prop != null)
			{
				boXsdTypeDef = XSDUtils.getResolvedComplexType(MappingReferenceUtils.getXSDAttributeFromXPath(prop, getEditor(), currBOVarName));
				if (boXsdTypeDef != null)
					inputAttrNames.add(XSDUtils.getDisplayName(boXsdTypeDef));
			}
			else
			{
				
				// Without a path, the whole business object variable is used. The editor's BOType
				// is tried first, then the variable type, which counts only when it is a business
				// object type with a definition.
				BOType boType = getEditor().getBOType(currBOVarName);
				if (boType != null && boType.getComplexTypeDefinition() != null)

				{
					inputAttrNames.add(XSDUtils.getDisplayName(boType.getComplexTypeDefinition()));
				}
				else
				{
					// Fallback when no BOType with a complex type is known for this variable name.
					VariableType val = getEditor().getVariableType(currBOVarName);
					
					if (val != null && val.isBOType() && val.getXSDTypeDef() != null)
					{
						inputAttrNames.add(XSDUtils.getDisplayName(val.getXSDTypeDef()));
					}
				}
			}
		}		

		
		// Same resolution as the input loop, producing outputAttrNames from the target references.
		for (int i=0; i<transformTargetRef.length; i++)
		{
			currBOVarName = transformTargetRef[i].getBusinessObjectVariableRef();
			String prop = MappingReferenceUtils.getReferenceProperty(transformTargetRef[i]);
			
			if (prop != null)
			{
				boXsdTypeDef = XSDUtils.getResolvedComplexType(MappingReferenceUtils.getXSDAttributeFromXPath(prop, getEditor(), currBOVarName));
				if (boXsdTypeDef != null)
					outputAttrNames.add(XSDUtils.getDisplayName(boXsdTypeDef));
			}
			else
			{
				
				BOType boType = getEditor().getBOType(currBOVarName);
				if (boType != null && boType.getComplexTypeDefinition() != null)

				{
					outputAttrNames.add(XSDUtils.getDisplayName(boType.getComplexTypeDefinition()));
				}
				else
				{
					VariableType val = getEditor().getVariableType(currBOVarName);
					
					if (val != null && val.isBOType() && val.getXSDTypeDef() != null)
					{
						outputAttrNames.add(XSDUtils.getDisplayName(val.getXSDTypeDef()));
					}
				}
			}
		}	
		
		// Marks the attribute name lists and transform arrays as filled for the current model.
		submapInfoInitialized = true;
    }
    
    /**
     * Full update: type names, then combo, then tables. The combo must be rebuilt before the
     * tables because refreshTables reads the variable lists of the map the combo shows.
     */
    public void refresh()
    {
    	// Does nothing once the combo is disposed or when the model has no submap, so later steps
    	// can assume both exist.
    	if(!fCombo.isDisposed() && ((PropertyMap)getModel()).getSubmap() != null)
    	{
    	    
    		// The paired finishNonUserChange sits in the finally block, so the bracket stays
    		// balanced even if a step throws.
    		listener.startNonUserChange();
    		try {
	    		// Shows a busy cursor because refreshSubmapCombo may run index searches for every
	    		// map in the project.
	    		fCombo.getShell().setCursor(Cursors.WAIT);
	         	Submap modelSubmap = ((PropertyMap)getModel()).getSubmap();
	
	         	// update the resolved inputs and outputs
	         	retrieveSubmapInputsOutputs();
	         	
	         	//Refresh Combo first since the tables depend on its selection
	         	refreshSubmapCombo(modelSubmap);
	         	
	         	//Now that we know which combo item is selected - refresh 
	         	//the inputRefs and outputRefs tables
	         	refreshTables(modelSubmap);
    		}
            finally {
            	// Restores the default cursor whether or not the refresh succeeded.
            	fCombo.getShell().setCursor(null);

            	listener.finishNonUserChange();
            }
    	}
    }

 	/**
 	 * Points both viewers at the submap, reloads the variable-name lists for the combo's current
 	 * map, and pushes them into the combo cell editors.
 	 */
 	protected void refreshTables(Submap modelSubmap)
	{
		// Model has changed, reset table inputs
		if(modelSubmap != null)
		{
			// Setting the same Submap again still makes each viewer ask its content provider for
			// the current references.
			fInputTableViewer.setInput(modelSubmap);
			fOutputTableViewer.setInput(modelSubmap);
		}

		// Reset variableName combo key/values cache if no submap is assigned
		if(	modelSubmap.getSubmapName() == null ||
				fCombo.getText() == null || fCombo.getText().equals("")) //$NON-NLS-1$
		{
			// With no submap name or an empty combo there is no map to read variables from, so
			// both lists are emptied.
			fCurrentSubmapInputVars = new String[0];
			fCurrentSubmapOutputVars = new String[0];
		}
		else
		{
			refreshCurrentSubmapInputVarsList();
			refreshCurrentSubmapOutputVarsList();
		}
		
		// Viewers are refreshed before the editors' items change; the label provider reads
		// variable names from the model, not from these lists.
		fInputTableViewer.refresh();
		fOutputTableViewer.refresh();

		// reset combo key/values in cell Editors
		fInputVarsCombo.setItems(fCurrentSubmapInputVars);
		fOutputVarsCombo.setItems(fCurrentSubmapOutputVars);
	}
    
    /**
     * Clears the initialized flag after the superclass tears down, so a reused section recomputes
     * its type information.
     */
    public void dispose()
    {
    	super.dispose();
    	
    	// Any caller that relies on the type lists should see them as stale from here on.
    	submapInfoInitialized = false;
    }
    
	/*
	 * Gets the IFile object for the business object selected in the current
	 * submap combobox. Returns null if no selection.
	 */
    protected IFile getSelectedFile(CCombo transformCombo) 
    {
        // A negative index means nothing is selected, so no file can be resolved.
        int i = transformCombo.getSelectionIndex();
        if (i<0) return null;
        
        // The item's display name is the setData key; data that is not an ArtifactElement, or one
        // without a primary file, gives null.
        Object data = transformCombo.getData(transformCombo.getItem(i));
        if(data != null && data instanceof ArtifactElement)
        {
            ArtifactElement opEntry = (ArtifactElement)data;
            if(opEntry.getPrimaryFile() != null)
            {
                return opEntry.getPrimaryFile();
            }
            else
            {
                return null;
            }
        }
        else
        {   
            return null;
        }
    }
	
    /**
     * Only the combo is toggled here; a null model forces it disabled whatever value was passed.
     */
    public void enableControls(boolean value)
    {
        if (fCombo != null && !fCombo.isDisposed())
        {
            // With no model the section has nothing to edit, so enabling is overridden.
            if (getModel() == null) value = false;
            fCombo.setEnabled(value);
        }
    }
    
    /**
     * Always reports the section as editable.
     */
    public boolean isEditable()
    {
        return true;
    }
    
    /**
     * Notifications about a variableName feature only need the tables redrawn; any other change
     * may alter names or types, so everything is refreshed.
     */
    protected void modelChanged(Notification event)
    {
    	// A property map without a submap has nothing to show, so the event is ignored.
    	if (((PropertyMap)getModel()).getSubmap() == null) return;
    	
        String eventFeatureName = null; 
        // Some notifications carry no feature; the name then stays null and the event falls
        // through to a full refresh.
        if (event.getFeature() != null)
        {
        	eventFeatureName = ((EStructuralFeature)event.getFeature()).getName();
        }

        if (("variableName").equals(eventFeatureName)) { //$NON-NLS-1$

        	refreshTables(((PropertyMap)getModel()).getSubmap());

        }
        else {
	        // Non-variable changes can alter the submap name or bound types, which affects both
	        // the combo filter and the tables.
	        refresh();
        }
    }

    /**
     * 	extract submap model from property map or single connection
     */
    protected Submap getModelSubmap()
    {
    	// Returns null when the model is neither a PropertyMap nor a SingleConnectionType, or when
    	// it carries no submap.
    	Submap submap = null;
    	if (getModel() instanceof PropertyMap)
    		submap = ((PropertyMap)getModel()).getSubmap();
    	else if (getModel() instanceof SingleConnectionType)
    		submap = ((SingleConnectionType)getModel()).getPropertyMap().getSubmap();
    	
    	return submap;
    }
    
	/**
	 * Changes raised by individual submap input or output references go straight to modelChanged;
	 * everything else takes the superclass path.
	 */
	protected void notifyModelChanged(Notification notification) 
	{
		if(notification.getNotifier() instanceof BusinessObjectPropertyReferenceSubmap)
		{
			modelChanged(notification);
		}
		else super.notifyModelChanged(notification);
	}
	
    /**
     * Supplies the two column strings of each table row; rows that are not submap references show
     * empty text and no column has an image.
     */
    public class SubmapTableLabelProvider implements ITableLabelProvider
	{
		public Image getColumnImage(Object element, int columnIndex)
		{
			return null;
		}

		/**
		 * Column 0 shows the reference, column 1 the assigned submap variable. An unassigned
		 * variable shows as empty text.
		 */
		public String getColumnText(Object element, int columnIndex)
		{
			String result = ""; //$NON-NLS-1$
			
			if(!(element instanceof BusinessObjectPropertyReferenceSubmap))
			{
				return result;
			}

			BusinessObjectPropertyReferenceSubmap submapRef = (BusinessObjectPropertyReferenceSubmap)element;
			
			if (columnIndex == 0) {
				if (submapRef.getProperty() == null) {
					result = MappingReferenceUtils.getReferenceObjectName(submapRef);
				}
				else {
					// Object name and property path joined by a slash, e.g. object "customer" with
					// property "address" shows "customer/address".
					result = MappingReferenceUtils.getReferenceObjectName(submapRef) + "/" + MappingReferenceUtils.getReferenceProperty(submapRef); //$NON-NLS-1$
				}
			}
			else if (columnIndex == 1) {
				// Null until a variable is picked, so the cell stays blank.
				String varName = submapRef.getVariableName();
				if (varName != null) {
					result = varName;
				}
			}
		    
			return result;
		}

		public void addListener(ILabelProviderListener listener)
		{
		}

		public void dispose()
		{
		}

		public boolean isLabelProperty(Object element, String property)
		{
			return false;
		}

		public void removeListener(ILabelProviderListener listener)
		{
		}
	}
    
	/**
	 * Rows of the input table are the submap's input references, in model order.
	 */
	public class SubmapInputContentProvider implements IStructuredContentProvider
	{
		public void dispose() 
		{
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
		{
		}

		/**
		 * Non-Submap input yields null rather than an array.
		 */
		public Object[] getElements(Object inputElement) 
		{
			Object[] result = null;
			
			if (inputElement instanceof Submap) 
			{
				Submap submapModel = (Submap)inputElement;
				// The returned array is built from the list at call time, so the viewer sees
				// additions only after a refresh.
				result = submapModel.getInput().toArray();
			}
			
			return result;
		}
	}
	
	/**
	 * Rows of the output table are the submap's output references, in model order.
	 */
	public class SubmapOutputContentProvider implements IStructuredContentProvider
	{
		public void dispose() 
		{
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
		{
		}

		public Object[] getElements(Object inputElement) 
		{
			Object[] result = null;
			
			if (inputElement instanceof Submap) 
			{
				Submap submapModel = (Submap)inputElement;
				result = submapModel.getOutput().toArray();
			}
			
			return result;
		}
	}

	/**
	 * Bridges the combo cell editor and the model. The editor works with Integer item indices, and
	 * this class turns them into variable names from fCurrentSubmapInputVars or
	 * fCurrentSubmapOutputVars.
	 */
	public class SubmapCellModifier implements ICellModifier
	{
		protected TableViewer fTableViewer = null;
		
		public SubmapCellModifier( TableViewer tableViewer )
		{
			fTableViewer = tableViewer;
		}
		
		/**
		 * Returns true for every cell, but the transform column has no cell editor, so in practice
		 * only the variable column is edited.
		 */
		public boolean canModify(Object element, String property)
		{
			return true;
		}

		/**
		 * Returns the index the combo editor should preselect: 0 when no variable is assigned yet,
		 * or the position of the assigned name in the current list.
		 */
		public Object getValue(Object element, String property)
		{
			Object result = ""; //$NON-NLS-1$
			if( element != null && element instanceof BusinessObjectPropertyReferenceSubmap )
			{
				BusinessObjectPropertyReferenceSubmap submapModel = ( BusinessObjectPropertyReferenceSubmap ) element;
				
				// On initial create these may be null - if so, return 0th element in list
				String currentModelVariable = 
					submapModel.getVariableName()  == null ? null :
					submapModel.getVariableName();
						
				// A new reference without a variable starts on the first choice.
				if( currentModelVariable == null ) 
					return new Integer( 0 );
								
				// The column property decides whether the input or the output list is searched.
				return new Integer ( getVariableIndex( currentModelVariable, property ) );
			}
		
			return result;
		}
		
		/**
		 * Linear search of the matching list. A name not present, for example one left from a
		 * previously chosen map, falls back to index 0. With outputs {"outA","outB"}, "outB" gives
		 * 1.
		 */
		protected int getVariableIndex( String variableName, String property )
		{
			int result = 0;
			
			// Any property other than the input-variable string selects the output list.
			String [] currentArr =  property.equals( COLUMN_PROPERTY_INPUT_VARIABLE ) ?
										fCurrentSubmapInputVars : 
										fCurrentSubmapOutputVars;
				
			// Exact, case-sensitive comparison; the first equal entry wins.
			for( int i = 0; i < currentArr.length; i++ )
			{
				if( currentArr[i].equals( variableName ) )
				{
					result = i;
					break;
				}
			}
			
			return result;
		}
		
		/**
		 * Applies a combo choice. The index is bounds-checked against the current list and turned
		 * into a name, and the update runs as an undoable command, followed by a refresh of only
		 * this table.
		 */
		public void modify(Object element, String property, Object value )
		{
			// A null value carries no choice, so nothing changes.
			if( value == null )
				return;
			// JFace passes the table item, not the row object, so the model reference is taken
			// from its data.
			if( element instanceof Item )
				element = ((Item)element).getData();
			
			if( element != null && element instanceof BusinessObjectPropertyReferenceSubmap )
			{
				BusinessObjectPropertyReferenceSubmap submapModel = ( BusinessObjectPropertyReferenceSubmap ) element;
				
				if( property.equals( COLUMN_PROPERTY_INPUT_VARIABLE ) )
				{
					if( value instanceof Integer )
					{
						// The index must fall inside the current input list; a value out of range,
						// such as -1, is ignored. With inputs {"in1","in2"}, value 1 assigns
						// "in2".
						if( ((Integer) value).intValue() >= 0 && ((Integer)value).intValue() < fCurrentSubmapInputVars.length )
						{
							UpdateSubmapVarNameCommand cmd = new UpdateSubmapVarNameCommand( submapModel, fCurrentSubmapInputVars[ ((Integer)value).intValue() ] );
							// Skipped when there is no command stack or the command refuses to
							// run; the model is then unchanged.
							if( getCommandStack() != null && cmd.canExecute() )
							{
								getCommandStack().execute( cmd );
								fTableViewer.refresh();
							}
						}
					}
					
				}
				else if( property.equals( COLUMN_PROPERTY_OUTPUT_VARIABLE ) )
				{
					if( value instanceof Integer )
					{
						// Same bounds rule as the input branch, applied to
						// fCurrentSubmapOutputVars.
						if( ((Integer) value).intValue() >= 0 && ((Integer)value).intValue() < fCurrentSubmapOutputVars.length )
						{
							UpdateSubmapVarNameCommand cmd = new UpdateSubmapVarNameCommand( submapModel, fCurrentSubmapOutputVars[ ((Integer)value).intValue() ] );
							if( getCommandStack() != null && cmd.canExecute() )
							{
								getCommandStack().execute( cmd );
								fTableViewer.refresh();
							}
						}
					}
					
				}
					
			}
		}
		
	}
	

	
}
