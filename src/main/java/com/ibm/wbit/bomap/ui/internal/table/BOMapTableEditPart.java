/*
 * Shows each property map of a business object map as a block of rows in a draw2d table. A block
 * has a spacer row, a transform row with order and transform combo boxes, then one row per source
 * and one per destination, each holding data object, property and type cells. updateTable sizes
 * the grid's rows and columns from the current input and output counts, and getModelChildren then
 * builds child models whose cell ranges must land on those same row indices, so both walk the
 * mappings in the same order: list order, or execution order when the editor's transform order is
 * 2. The model adapter is attached in activate and removed in deactivate.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.annotation.MultiAnnotationSource;
import com.ibm.wbit.visual.editor.common.CommonWrapper;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.section.ArrowToggle;
import com.ibm.wbit.visual.editor.selection.PrimarySelectionEditPolicy;
import com.ibm.wbit.visual.editor.table.DefaultLineRenderer;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableNavigationPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Edit part whose model is the BusinessObjectMap; its figure and its content pane are the same
 * TableFigure.
 */
public class BOMapTableEditPart extends AbstractGraphicalEditPart {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Supplies the mapping root, the transform order setting and the registry of MappingType
	 * objects per property map.
	 */
	protected BOMapEditor fEditor = null;
	
	/**
	 * Created in createFigure; updateTable does nothing while it is still null.
	 */
	protected TableFigure table;
	
	//
	// Basic table layout comprises 6 columns
	//
	protected int source_dest_label_columnIndex = 1; // includes spanning
	/**
	 * Source and destination rows put their data object, property and type cells in columns 2, 3
	 * and 4; column 1 holds the spanning Sources or Destinations label, and columns 0 and 5 are
	 * one-unit edge columns.
	 */
	protected int dataObjectColumnIndex = 2;
	protected int propertyColumnIndex = 3;
	protected int typeColumnIndex = 4;
	protected int numColumns = 6;
	/**
	 * Must equal the length of the array createDataRow returns, because getModelChildren divides
	 * the number of returned row objects by it to get a row count.
	 */
	protected int numDataColumns = 3;
	
	/** 
	 * Spacer cells, one per column; removed from the table on each update
	 */
	private RectangleFigure[] spacers = new RectangleFigure[numColumns];
	
	/**
	 * Number of mappings seen by the last updateTable; it sizes sourceCounts, targetCounts,
	 * mappingSpacers and mappingLabels.
	 */
	private int mappingCount = 0;
	
	/**
	 * number of sources and destinations per mapping in the table
	 */
	protected int[] sourceCounts;
	/**
	 * Per-mapping destination counts, filled by updateTable in property map list order, not
	 * execution order.
	 */
	protected int[] targetCounts;
	
	/**
	 * Rebuilt on each updateTable; the previous set is first removed from the table if it had been
	 * added there.
	 */
	private RectangleFigure[] mappingSpacers;
	
	private TableFigure[] mappingLabels;
	
	/**
	 * Cleared and refilled on every getModelChildren call, so it only holds wrappers from the most
	 * recent build.
	 */
	protected HashMap fMapToWrapper = new HashMap(); // (PropertyMap -> TransformContainerWrapper)
	
	protected EContentAdapter fModelAdapter = null;

	public BOMapTableEditPart(BOMapEditor editor) {
		super();
		fEditor = editor;
	}
	
	protected Adapter getModelAdapter() {
		// The instance is created once and reused, so deactivate removes the same object that
		// activate added.
		if (fModelAdapter == null) {
			fModelAdapter = new BOMapTableEditPartClosure(this);
		}
		return fModelAdapter;
	}
	
	public TransformContainerWrapper getWrapperFromMap(PropertyMap propertyMapNode){
		// Looks up the container wrapper recorded for this property map by the latest
		// getModelChildren; a property map not shown in that build gives null.
		Object retVal = fMapToWrapper.get(propertyMapNode);
		if (retVal != null){
			return (TransformContainerWrapper)retVal;
		}
		else{
			return null;
		}
	}
	
	public void activate()
	{
		// After normal activation, registers the model adapter on the business object map.
		super.activate();
		((BusinessObjectMap)getModel()).eAdapters().add(getModelAdapter());
	}

	public void deactivate()
	{
		super.deactivate();
		// Skips removal when the model has already been cleared; otherwise removes the cached
		// adapter from the same map.
		if (getModel() != null)
			((BusinessObjectMap)getModel()).eAdapters().remove(getModelAdapter());
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		
		// Builds the table with no margin and a default line renderer, and prepares one filled,
		// outline-free 1x1 rectangle per column in spacers.
		table = new TableFigure();
		table.setBorder(new MarginBorder(0));
		table.setLineRenderer(new DefaultLineRenderer(table));
		
		for (int i=0; i < spacers.length; i++){
			spacers[i] = new RectangleFigure();
			spacers[i].setPreferredSize(1, 1);
			spacers[i].setOutline(false);
			spacers[i].setFill(true);
		}
		
		return table;
	}
	
	/**
	 * initialises the EditPolicies used by this type of EditPart.
	 */
	protected void createEditPolicies() {
		// Installs table navigation for direct editing and primary selection feedback.
		installEditPolicy(DirectEditNavigationPolicy.NAVIGATION_ROLE, new TableNavigationPolicy());
		installEditPolicy("Selection Feedback", new PrimarySelectionEditPolicy()); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
	 */
	public IFigure getContentPane() {
		return table;
	}
	
	/**
	 * One assistant item per transform type name, using the name as both data and label. A
	 * property map with no inputs is offered the fixed
	 * IBOMapEditorConstants.NON_BG_TRANSFORMATION_TYPE_NAMES list; otherwise
	 * MappingConnectionUtils supplies the names for this map.
	 */
	protected AssistantItem[] getAssistantItemsForMap(PropertyMap propertyMap){
		String [] mapTypes = null;
		if (MappingConnectionUtils.getPropertyMapInputs(propertyMap) == null){
			mapTypes = IBOMapEditorConstants.NON_BG_TRANSFORMATION_TYPE_NAMES;
		}
		else{
			mapTypes = MappingConnectionUtils.getPossibleMapTypeDisplayNames(propertyMap);
		}
		 
		AssistantItem[] items = new AssistantItem[mapTypes.length]; 
		for (int i = 0; i< mapTypes.length; i++){
			items[i] = new AssistantItem(
					 							mapTypes[i],
					 							null,
					 							mapTypes[i]);
		}
		
		return items;
	}
	
	/**
	 * Builds the choices for a data object cell: a source row gets inputs, then outputs, then
	 * temporary variables, and a destination row gets outputs, then temporary variables. With 2
	 * inputs, 1 output and 3 temps, a source row gets 6 items: inputs at 0 and 1, the output at 2
	 * and the temps at 3 to 5. Each item carries the reference itself, its name and an icon for
	 * its kind.
	 */
	protected AssistantItem[] getAssistantItemsForDataObject(Object refObj, boolean isMapInput){
		
		BusinessObjectMap map = fEditor.getMappingRoot();
		
		List inputVariables = map.getInputBusinessObjectVariable();
		List outputVariables = map.getOutputBusinessObjectVariable();
		List tempVariables = map.getTempVariable();
		
		AssistantItem[] items = null; 
		
		if (isMapInput){
			// Sized exactly to the blocks filled below, so every slot receives an item.
			items = new AssistantItem [inputVariables.size() + outputVariables.size() + tempVariables.size()];
		}
		else{
			items = new AssistantItem [outputVariables.size() + tempVariables.size()];
		}
		AssistantItem item= null;
		
		int tempOffset = 0;
		
		if (isMapInput){
			for (int i = 0; i < inputVariables.size(); i++){
				ExternalBusinessObjectReference temp = (ExternalBusinessObjectReference)inputVariables.get(i);
				item = new AssistantItem(
												temp,
												temp.getName(), 
												BOMapUIPlugin.getGraphicsProvider().
												getImage("com.ibm.wbit.bomap.ui.input_bo_obj_outline"), //$NON-NLS-1$
												temp.getName());
				items[i] = item;
				
			}
			tempOffset = inputVariables.size();
		}
		else {
			tempOffset = 0;
		}

		for (int i = 0; i < outputVariables.size(); i++){
			ExternalBusinessObjectReference temp = (ExternalBusinessObjectReference)outputVariables.get(i);
			item = new AssistantItem(
											temp,
											temp.getName(), 
											BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.output_bo_obj_outline"), //$NON-NLS-1$
											temp.getName());
			items[tempOffset+i] = item;
		}

		// Moves past the output block so temporary variables start directly after it.
		tempOffset += outputVariables.size();
		
		item = null;
		TempVariableReference temp = null;
		
		for (int i = 0; i < tempVariables.size(); i++ ){
			temp = (TempVariableReference)tempVariables.get(i);
			// Temporary variable names come from MappingUtils, while business object references
			// supply their own names.
			String name = MappingUtils.getTempVariableName(temp);
			item = new AssistantItem(
											temp,
											name, 
											BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.variable"), //$NON-NLS-1$
											name);
			items[tempOffset+i] = item;
		}

		return items;
		
	}

	/**
	 * Offers positions 1 to N, where N is the number of property maps in the containing map; every
	 * item carries the same property map, and its text is the 1-based position.
	 */
	protected AssistantItem[] getAssistantItemsForOrder(PropertyMap propertyMap){
		
		BusinessObjectMap map = (BusinessObjectMap)propertyMap.eContainer();
		
		int length = map.getPropertyMap().size();
		
		AssistantItem[] items = new AssistantItem[length];
 
		for (int i = 0; i < items.length; i++) {
			items[i] = new AssistantItem(
					propertyMap,
					Integer.toString(i + 1), 
					null,
					Integer.toString(i + 1));
		}

		return items;
	}
	
	/**
	 * Picks the mapping for a 0-based position. In execution order it scans for the mapping whose
	 * execution order equals index + 1, so index 0 finds order 1, and it returns null when no
	 * mapping has that number; callers stop there. Otherwise it returns the list entry at index.
	 */
	protected MappingType getMappingType(boolean isExecutionOrder, List types, int index){
		if (isExecutionOrder){
			int nbrMaps = types.size();
			MappingType retVal = null;
			for (int i = 0; i < nbrMaps; i++){
				MappingType temp = (MappingType)types.get(i);
				if (temp.getPropertyMap().getExecutionOrder().intValue() == index + 1){
					retVal = temp;
					break;
				}
			}
			return retVal;
		}
		else{
			return (MappingType)types.get(index);
		}
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		// Sizes the grid first so that rows and columns exist for the cell ranges assigned below.
		updateTable();
				
		List children = new ArrayList();
		
		TableLabel label = null;
		
		// Header labels sit on row 1 in the data object, property and type columns; row 0 is the
		// top edge row.
		label = new TableLabel(BOMapUIPlugin.getResourceString("table.label.bo")); //$NON-NLS-1$
		label.setCellRange(new TableCellRange(1, 2));
		children.add(label);
		
		label = new TableLabel(BOMapUIPlugin.getResourceString("table.label.property")); //$NON-NLS-1$
		label.setCellRange(new TableCellRange(1, 3));
		children.add(label);

		label = new TableLabel(BOMapUIPlugin.getResourceString("table.label.type")); //$NON-NLS-1$
		label.setCellRange(new TableCellRange(1, 4));
		children.add(label);


		AnnotatedContainerWrapper annotatedContainer = null;
		AnnotatedContainerWrapper annotatedDummy = null;
		AnnotatedContainerWrapper annotatedRow = null;
		
		TransformRowWrapper rowWrapper = null;
		
		TransformComboBoxWrapper combo = null; 
		TransformContainerWrapper container = null;
		DummyTransformWrapper dummy = null;
		OrderComboBoxWrapper orderCombo = null;
		PropertyMap propertyMap;

		//
		// labels for Sources and Destinations columns
		//
		TableLabel dataSourceLabel = null;   // "sources" or "destinations"
		
		int n = 1;  // n is the 'current row' as various BO maps are created and added to the table
		
		// transform order 2 is execution order
		boolean isExecutionOrder = fEditor.getTransformOrder() == 2;
		
		// Same list and ordering rule as updateTable, so each block lands on the rows that were
		// sized for it.
		List types = getMappingTypes();
		
		fMapToWrapper.clear();
		
		int length = types.size();
		
		// Each pass adds a spacer row and a transform row, then one row per source and
		// destination. For one mapping with 2 sources and 1 destination, n goes from 1 to 3 for
		// the transform row, sources use 4 and 5, the destination uses 6, and the end row becomes
		// 7.
		for (int i = 0; i < length; i++){
			n++; //Spacer row
			n++; //Actual row with first value in it. 
			
			MappingType mttype = getMappingType(isExecutionOrder, types, i);
			
			// A missing execution order number ends the loop; updateTable's spacer-height loop
			// stops at the same point.
			if (mttype == null){
				break;
			}
			propertyMap = mttype.getPropertyMap();
			
			// Transform order
			orderCombo = new OrderComboBoxWrapper(propertyMap, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
			
			// The order combo spans columns 1 to 2 of the transform row and lists positions 1 to
			// N.
			orderCombo.setItems(getAssistantItemsForOrder(propertyMap));

			orderCombo.setLayoutConstraint(new TableCellRange(n, 1, n, 2));
			
        	combo = new TransformComboBoxWrapper(propertyMap, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap() );

	    	combo.setItems(getAssistantItemsForMap(propertyMap));
			
			combo.setLayoutConstraint(new TableCellRange(n, 2, n, 2));
			
			// Markers shown on the transform combo are sourced from this property map.
			MultiAnnotationSource multi = new MultiAnnotationSource();
			multi.addSource(propertyMap, null);

			// install a policy to handle placement of markers
			//
			combo.getEditPoliciesHolder().installEditPolicy("com.ibm.wbit.visual.editor.EMFMarkerAnnotationRole", //$NON-NLS-1$
													new BOMapEMFAnnotationEditPolicy(
															multi,
															false));

			// create a container holding the order and transform combos
			//
			container = new TransformContainerWrapper(propertyMap, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
			// The container groups both combos and records the row range of this mapping's data
			// rows.
			container.addChildren(orderCombo);
			container.addChildren(combo);
			
			fMapToWrapper.put(propertyMap, container); // add to hashmap so we can access this object by the property map later. 
			
			// start row of this mapping
			container.setStartRow(n + 1);
			
			// use the AnnotatedContainerWrapper class to host the transform containers.  
			annotatedContainer = new AnnotatedContainerWrapper(container, 1);
			
			// The start row set above is n + 1, the first source or destination row below the
			// transform row; the matching end row is set once the data rows are added.
			annotatedContainer.setLayoutConstraint( new TableCellRange(n, 1, n, 2));
			annotatedContainer.setGraphicsKey( "com.ibm.wbit.bomap.uitransform_node_colour", BOMapUIPlugin.getGraphicsProvider()); //$NON-NLS-1$
			
			dummy = new DummyTransformWrapper(propertyMap, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
			
			combo.setLayoutConstraint(new TableCellRange(n, 2, n, 3));
			
			multi = new MultiAnnotationSource();
			multi.addSource(propertyMap, null);

			// install a policy to handle placement of markers
			//
			dummy.getEditPoliciesHolder().installEditPolicy("com.ibm.wbit.visual.editor.EMFMarkerAnnotationRole", //$NON-NLS-1$
													new BOMapEMFAnnotationEditPolicy(
														multi,
														true));
			
			// The dummy gets its own container with the same start row, and is placed at columns 3
			// to 4 of the transform row.
			TransformContainerWrapper dummyContainer = new TransformContainerWrapper(propertyMap, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());

			dummyContainer.setStartRow(n + 1);
			
			dummyContainer.addChildren(dummy);
			
			annotatedDummy = new AnnotatedContainerWrapper(dummyContainer, 1);
			annotatedDummy.setLayoutConstraint(new TableCellRange(n, 3, n, 4));
			annotatedDummy.setGraphicsKey( "com.ibm.wbit.bomap.uitransform_node_colour", BOMapUIPlugin.getGraphicsProvider()); //$NON-NLS-1$
			
			//
			// wrapper for transform row
			//
			rowWrapper = new TransformRowWrapper(propertyMap);
			// The row wrapper spans columns 1 to 4 and holds both annotated containers; only its
			// own annotated wrapper is added to the children list, not the inner containers.
			rowWrapper.setLayoutConstraint(new TableCellRange(n, 1, n, 4));

			annotatedRow = new AnnotatedContainerWrapper(rowWrapper, 1);
			annotatedRow.setLayoutConstraint(new TableCellRange(n, 1, n, 4));
			annotatedRow.setGraphicsKey( "com.ibm.wbit.bomap.uitransform_node_colour", BOMapUIPlugin.getGraphicsProvider()); //$NON-NLS-1$
			annotatedRow.setContentInsets(new Insets(0,0,0,0));
			
			rowWrapper.addChildren(annotatedContainer);
			rowWrapper.addChildren(annotatedDummy);
			children.add(annotatedRow);
		
			// Source rows start on the row after the transform row and run for as many rows as
			// getInputCount reports.
			if (getInputCount(mttype) > 0) {
				n++;
			
				// Create the "Sources" label
				//
				dataSourceLabel = new TableLabel(BOMapUIPlugin.getResourceString("table.label.sources")); //$NON-NLS-1$
				dataSourceLabel.setImage(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.source_table_obj")); //$NON-NLS-1$

				// Three objects come back per source, so src.size() / numDataColumns is the number
				// of source rows.
				List src = createInputWrapperFields(mttype, n, dataObjectColumnIndex);
				children.addAll(src);
				
				// The Sources label spans column 1 from the first to the last source row; with 2
				// sources starting at row 4 it covers rows 4 to 5.
				dataSourceLabel.setCellRange(new TableCellRange (n, 1, (n + (src.size() / numDataColumns)) - 1, 1));
				
				// add the Sources label to the table
				children.add(dataSourceLabel);

				// Leaves n on the last source row, so the next block starts by incrementing it.
				n += (src.size() / numDataColumns) - 1;
			}
			// Destinations follow directly after the sources, or after the transform row when
			// there are none.
			if (getOutputCount(mttype) > 0) {
			 	n++;
				// Create the Destinations label
				//
				dataSourceLabel = new TableLabel(BOMapUIPlugin.getResourceString("table.label.destinations")); //$NON-NLS-1$
				dataSourceLabel.setImage(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.target_table_obj")); //$NON-NLS-1$

				List dst = createOutputWrapperFields(mttype, n, dataObjectColumnIndex);

				children.addAll(dst);
				

				dataSourceLabel.setCellRange(new TableCellRange (n, 1, (n + (dst.size() / numDataColumns)) - 1, 1));
						
				children.add(dataSourceLabel);								
				n += (dst.size() / numDataColumns) - 1;
				
			}
			
			// The end row is one past the last data row. With no sources or destinations, n is
			// still the transform row, so the end row equals the start row and the range is empty.
			container.setEndRow(n + 1);
		}
		
		return children;
	}
	
	
	/** Given a mapping type configure a list of wrappers for inputs in consecutive rows.
	 * The wrappers are:
	 * 	a DataObjectWrapper for the start column
	 *  a PropertyWrapper for the next column
	 *  a TableLabel for the column after that
	 */
	private List createInputWrapperFields(MappingType mappingType, int startRow, int startColumn){
		// Inputs come back as either a list or a single reference, and a single one is wrapped so
		// createWrapperFields handles both alike. This is only called when getInputCount is
		// positive, so a null result never reaches here.
		Object inputObject = MappingConnectionUtils.getPropertyMapInputs(mappingType.getPropertyMap());
		if (inputObject instanceof List){
			List inputs  = (List)inputObject;
			return createWrapperFields(mappingType.getPropertyMap(), inputs, startRow, startColumn, true);
		}
		else{
			List inputs = new ArrayList();
			inputs.add(inputObject);
			return createWrapperFields(mappingType.getPropertyMap(), inputs, startRow, startColumn, true);
		}
	}
	
	private List createOutputWrapperFields(MappingType mappingType, int startRow, int startColumn){
		// Same list-or-single handling as for inputs, applied to destinations.
		Object outputObject = MappingConnectionUtils.getPropertyMapOutputs(mappingType.getPropertyMap());
		if (outputObject instanceof List){
			List outputs  = (List)outputObject;
			return createWrapperFields(mappingType.getPropertyMap(), outputs, startRow, startColumn, false);
		}
		else{
			List outputs = new ArrayList();
			outputs.add(outputObject);
			return createWrapperFields(mappingType.getPropertyMap(), outputs, startRow, startColumn, false);
		}
	}
	
	/**
	 * Creates one data row per list entry and returns all row objects in order.
	 */
	private List createWrapperFields(PropertyMap propertyMap, List list, int startRow, int startColumn, boolean isInput){
		
		// Entry i goes on row startRow + i, and the result holds each row's objects back to back,
		// three per row, in the order data object, property, type.
		List retVal = new ArrayList();
				
		Object[] rowObjects = null;
		
		for (int i = 0 ; i < list.size(); i++){
			
			rowObjects = createDataRow(propertyMap, list.get(i), isInput);
			setWrapperConstraints(rowObjects, startRow + i, startColumn);
			
			for (int j = 0; j < rowObjects.length; j++){
				retVal.add(rowObjects[j]);
			}
		}
		
		return retVal;
	}
	
	/** Given a source or destination in a property map, create an array of wrapper widgets for the row.
	 */
	private Object[] createDataRow(PropertyMap propertyMap, Object refObject, boolean isMapInput){
		
			// Resolves the UI model for the reference through the editor, then builds the data
			// object wrapper with its choices, the property wrapper and a type label; the array
			// always has numDataColumns entries.
			Object reference = null;
			DataObjectWrapper doWrapper = null;
			PropertyWrapper prWrapper = null;
			
			Object[] rowObjects = new Object[numDataColumns];
			
			
			doWrapper = null;
			prWrapper = null;
			TableLabel typeLabel = null;

			reference = MappingReferenceUtils.getUIModelFromReference(fEditor, refObject);
						
			doWrapper = new DataObjectWrapper(
											reference, 
											refObject,
											propertyMap,
											isMapInput);
			
			doWrapper.setItems(getAssistantItemsForDataObject(refObject, isMapInput));
			
			prWrapper = new PropertyWrapper(
											reference,
											refObject,
											propertyMap,
											isMapInput);

			
			// The type text depends on what the reference resolved to. A data object shows its
			// referenced object name, a variable its temp variable type name, and an attribute the
			// display name of its resolved XSD type; anything else gets an empty label.
			if (reference instanceof DataObjectType) {
				typeLabel = new TableLabel(((DataObjectType)reference).getReferenceObjectName(), null, false);
			} else if (reference instanceof VariableType) {
				TempVariableReference tempVar = ((VariableType)reference).getVariableModel();
				typeLabel = new TableLabel(MappingUtils.getTempVariableTypeName(tempVar), null, false);
			} else if (reference instanceof AttributeType) {
				XSDFeature feature = ((AttributeType)reference).getAttributeModel();
				XSDTypeDefinition typ = null;
				if (feature != null) {
					typ = XSDUtils.getResolvedType(feature);
					if (typ != null)
						typeLabel = new TableLabel(XSDUtils.getDisplayName(typ), null, false);
				}
				// An attribute with no feature or no resolvable type still gets a label, so every
				// row keeps three cells.
				if (typeLabel == null) {
					//didn't find one. To go along with other checks, create a default label.
					typeLabel = new TableLabel("", null, false); //$NON-NLS-1$
				}
			} else {								
				typeLabel = new TableLabel("", null, false); //$NON-NLS-1$
			}
			
			rowObjects[0] = doWrapper;
			rowObjects[1] = prWrapper;
			rowObjects[2] = typeLabel;
			
			
			
			return rowObjects;
	}
	
	
	/**
	 * Places each object in its own single cell on rowIndex, starting at startColumnIndex and
	 * moving right; an object of any other kind gets no constraint.
	 */
	public void setWrapperConstraints(Object[] rowObjects, int rowIndex, int startColumnIndex){
		
		for (int i = 0; i < rowObjects.length; i++){
			TableCellRange cr = new TableCellRange(rowIndex, startColumnIndex + i, rowIndex, startColumnIndex+ i);
			if (rowObjects[i] instanceof AnnotatedContainerWrapper) {
				((AnnotatedContainerWrapper)rowObjects[i]).setLayoutConstraint(cr);
			} else if (rowObjects[i] instanceof CommonWrapper) {
				((CommonWrapper)rowObjects[i]).setLayoutConstraint(new TableCellRange(rowIndex, startColumnIndex + i, rowIndex, startColumnIndex + i));
			} else if (rowObjects[i] instanceof TableLabel) {
				((TableLabel)rowObjects[i]).setCellRange(cr);
			}
		}
	}
	
	/** Re-lays out the table rows and columns for the current mappings.
	 * 
	 */
	private void updateTable() {
		
		// Before createFigure there is no table to size.
		if(table == null) {
			return;
		}

		//
		// Clean out the Table!
		//  
		for (int i=0; i < spacers.length; i++){
			// Removes a spacer only if it is currently a child of this table.
			if (spacers[i].getParent() == table) {
				table.remove(spacers[i]);
			}
			
		}
		
		// Clean out the spacers and mapping labels
		if (mappingSpacers != null) {
			for (int i = 0; i < mappingSpacers.length; i++){
				if (mappingSpacers[i].getParent() == table) {
					table.remove(mappingSpacers[i]);
				}
			}
			// Cleared so the arrays are rebuilt below for the current mapping count.
			mappingSpacers = null;
		}
		if (mappingLabels != null) {
			for (int i = 0; i < mappingLabels.length; i++){
				if (mappingLabels[i].getParent() == table) {
					table.remove(mappingLabels[i]);
				}
			}
			mappingLabels = null;
		}
			
		int nbrCols = numColumns;
		
		// Three fixed rows: the top edge, the header and the bottom edge.
		int nbrRows = 3;
		
		//
		// determine how many rows we need based on the number of inputs and outputs declared in the BOMap root and how many mappings exist.
		//

		List types = getMappingTypes();
		// Counts are read from the live model on every call, so adding a mapping or an input
		// changes the grid on the next update.
		mappingCount = types.size();
		sourceCounts = new int[mappingCount];
		targetCounts = new int[mappingCount];
		
		mappingSpacers = new RectangleFigure[mappingCount];
		mappingLabels = new TableFigure[mappingCount];

		
		nbrRows += mappingCount * 2; // a spacer row and a transform row per mapping
		
		int mapping_n = 2;
		
		for (int i = 0; i < types.size(); i++){
			MappingType mttype = (MappingType)types.get(i);
			sourceCounts[i] = getInputCount(mttype);
			targetCounts[i] = getOutputCount(mttype);
			// Total rows are 3, plus 2 per mapping, plus every source and destination. For
			// mappings with 2 sources and 1 destination and with 1 source and 1 destination, that
			// is 3 + 4 + 5 = 12.
			nbrRows += sourceCounts[i] + targetCounts[i];
			
			mappingSpacers[i] = new RectangleFigure();
			mappingSpacers[i].setPreferredSize(1, 1);
			mappingSpacers[i].setOutline(false);
			mappingSpacers[i].setFill(true);

			// Per-mapping label table coloured with the transform node colour, and removed at the
			// next update if it was added to the table.
			mappingLabels[i] = new TableFigure(1, this.typeColumnIndex);
			mappingLabels[i].setWidthOfColumns(new int[]{-1,-1,-2});
			mappingLabels[i].setHeightOfRows(new int[]{-1});
			mappingLabels[i].setBorder(new MarginBorder(0));
			mappingLabels[i].setBackgroundColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uitransform_node_colour", 1) ); //$NON-NLS-1$
			
		}

		
			
			
		//
		// columns
		//
		int[] columns = new int[nbrCols];
		
		// Set all up as Fixed width (-2)
		Arrays.fill(columns, -2);
		
		// first and last columns are 1 wide
		columns[0] = 1;
		// Columns 0 and 5 are one-unit edges; columns 1 to 4 keep the -2 setting.
		columns[nbrCols - 1] = 1;
		
		//
		// rows
		//
		int rows[] = new int[nbrRows];
		
		// Fill in the height (-1) for all rows
		Arrays.fill(rows, -1);
		
		// Top and bottom edge rows are 1 high; every other row keeps -1 unless it is marked as a
		// spacer below.
		rows[0] = 1;
		rows[rows.length - 1] = 1;
		
		// all spacer rows have a height of 3
		//
		mapping_n = 2;
		// Walks the mappings in the same order as getModelChildren, so each spacer index matches
		// the row where that method places the spacer; in the 12-row example the spacers are rows
		// 2 and 7.
		for (int i = 0; i < mappingCount; i++){
			rows[mapping_n] = 3;
			// transform order 2 is execution order; rows are built in that order
			MappingType ordered = getMappingType(fEditor.getTransformOrder() == 2, types, i);
			if (ordered == null){
				break;
			}
			// Skips the spacer and transform rows plus this mapping's source and destination rows
			// to reach the next spacer.
			mapping_n += 2 + getInputCount(ordered) + getOutputCount(ordered);
		}
		
		
		// Replaces the grid sizes on every call; children built afterwards use row indices inside
		// this grid.
		table.setWidthOfColumns(columns);
		table.setHeightOfRows(rows);
		
		
	}
	
	/**
	 * Inputs come back as null, a list or a single object, counted as 0, the list size or 1;
	 * createInputWrapperFields treats the single-object case as one entry to match.
	 */
	private int getInputCount(MappingType transformType){
		Object obj = MappingConnectionUtils.getPropertyMapInputs(transformType.getPropertyMap());
		if (obj == null){
			return 0;
		}
		if (obj instanceof List){
			return  ((List)obj).size();
		}
		else{
			return 1;
		}
	}
	
	/**
	 * Same counting rule for destinations.
	 */
	private int getOutputCount(MappingType transformType){
		Object obj = MappingConnectionUtils.getPropertyMapOutputs(transformType.getPropertyMap());
		if (obj == null){
			return 0;
		}
		if (obj instanceof List){
			return ((List)obj).size();
		}
		else{
			return 1;
		}
	}
	
	/**
	 * Without an editor or mapping root there are no mappings. Otherwise it returns one
	 * MappingType per property map in model order, reusing the one registered with the editor or
	 * creating and registering a new one.
	 */
	private List getMappingTypes(){
		if (fEditor == null || fEditor.getMappingRoot() == null){
			return new ArrayList(0);
		}
		
		List retVal = new ArrayList();
		
		BusinessObjectMap rootMap = fEditor.getMappingRoot();
		
		List maps = rootMap.getPropertyMap();
		PropertyMap temp = null;
		MappingType type = null;
		for (int i = 0; i < maps.size(); i++){
			temp = (PropertyMap)maps.get(i);
			type = fEditor.getMappingType(temp);
			if (type == null) {
				type = new MappingType(temp);
				fEditor.registerMappingTypes(temp, type);
			}
			retVal.add(type);
		}
		
		return retVal;
	}
	
	/**
	 * Resizes the grid before the standard refresh, which rebuilds children through
	 * getModelChildren, and that call runs updateTable again.
	 */
	public void refresh()
	{
		updateTable();
		super.refresh();
	}

	/**
	 * Any notification passed here triggers a full refresh of both the grid and the children.
	 */
	protected void modelChanged(Notification n) {
		refresh();
	}
	
	/**
	 * Collapses or expands a block of table rows when an ArrowToggle fires, changing rows from
	 * startRow up to but not including endRow, the same convention as a container's start and end
	 * rows.
	 */
	public static final class ToggleHandler implements ActionListener {
		private TableFigure table;
		private int startRow;
		private int endRow;
		
		public ToggleHandler(TableFigure table, int startRow, int endRow) {
			this.table = table;
			this.startRow = startRow;
			this.endRow = endRow;
		}
		
		/**
		 * The event source must be an ArrowToggle. When it is selected, each row gets -1, the
		 * value updateTable gives ordinary rows; otherwise each row gets -3. The height array is
		 * changed and handed back to the table so the new heights apply; for a range of 4 to 7,
		 * rows 4, 5 and 6 change.
		 */
		public void actionPerformed(ActionEvent event){
			ArrowToggle toggle = (ArrowToggle)event.getSource();
			
			int[] rowHeights = table.getHeightOfRows();
			
			if (toggle.isSelected()){
				//expand
				for (int i = startRow; i < endRow; i++) {
					rowHeights[i] = -1;
				}
			} else {
				//collapse
				for (int i = startRow; i < endRow; i++) {
					rowHeights[i] = -3;
				}
			}
			table.setHeightOfRows(rowHeights);
		}
	}
}
