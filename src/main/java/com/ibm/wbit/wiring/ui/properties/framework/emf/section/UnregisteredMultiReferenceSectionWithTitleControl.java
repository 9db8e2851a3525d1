package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFeatureSpecification;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureListAccessor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.ResourceBundle;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Table with typed input.  Add a new input item to the table, instead having the table write into the data model.
 */
public class UnregisteredMultiReferenceSectionWithTitleControl extends AbstractSectionControl implements ISectionControl {
    private final static String copyright =
        "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    	"Schedule Contract with IBM Corp.".intern();

    protected EClass _targetType;    // Type for the references

    // Minimum and maximum number of occurrences
    protected int _minOccurs; 
    protected int _maxOccurs;
    
    protected IRepeatingSection[] _repeatingSections;
    
    protected ResourceBundle _resourceBundle;  // Resource Bundle

    // Title
    protected String _titleText; 
 
    // Controls
    protected Table _table;

    // Contribution entry for the EClass that owns the attribute to display
    protected PropertiesContributionEntry _entry;

    protected String[] _columnTitleText;
    protected String[] _columnProperties;
    protected TableViewer _tableViewer;

    protected Object _selectThisObject = null;
    
    protected Button _addButton;
    protected Button _removeButton;

    protected PropertyFeatureSpecification _propertyFeatureSpecification = null;

    /**
     * @param eClass       The eClass that contains the feature (is the contributing class)
     * @param feature      The feature being represented in the section by this control
     * @param targetType   The type for these references (for example, "Interface").
     * @param minOccurs    The minimum number of occurrences for this feature
     * @param maxOccurs    The maximum number of occurrences for this feature
     * @param resourceBundle  The resource bundle for this property section
     * @param enclosingFeatures An array of the enclosing structural features (possibly null).
     * @param repeatingSections The repeating sections management objects that are used by this section
     */
    protected UnregisteredMultiReferenceSectionWithTitleControl(EClass eClass, EReference feature, EClass targetType, 
            int minOccurs, int maxOccurs, ResourceBundle resourceBundle, EReference [] enclosingFeatures, 
            IRepeatingSection [] repeatingSections) {
        super(eClass, feature, resourceBundle, enclosingFeatures);
        _targetType = targetType;
        _minOccurs = minOccurs;
        _maxOccurs = maxOccurs;
        _repeatingSections = repeatingSections;
        _resourceBundle = resourceBundle;
        initialize(resourceBundle);
    }

    /**
     * Perform some initialization
     * @param resourceBundle The resource bundle to use
     */
    protected void initialize(ResourceBundle resourceBundle) {
        _titleText = PropertiesTitleTextHandler.getTitleForFeature(_eStructuralFeature, resourceBundle)+PropertiesTitleTextHandler.getTrailingColon();

        // Check for a property feature specification, and if found, use it to check if we should display
        // the titles as column headers (behavior bit 4 turns them off).  Default is to display them.
        boolean displayColumnHeaders = true;
        _propertyFeatureSpecification = PropertyFeatureSpecification.getSpecification(_targetType);
        if (_propertyFeatureSpecification != null) {
        	// Bit value 4 in the behavior mask hides the column headers. A null title leaves that
        	// column without header text.
        	displayColumnHeaders = ((_propertyFeatureSpecification.getBehaviorValue() & 4) == 0);
        }
        
        // Title, property and cell editor arrays all run parallel to _repeatingSections. Column
        // index i in the label provider and cell modifier reads _repeatingSections[i], so the
        // arrays must keep this order.
        _columnTitleText = new String[_repeatingSections.length];
        for (int i=0; i<_repeatingSections.length; i++) {
        	// Only display the column title if the "turn off" property is not set        	
        	_columnTitleText[i] = displayColumnHeaders ? _repeatingSections[i].getTitle() : null;
        }        
        
        // Get the column properties (use the feature names)
        _columnProperties = new String[_repeatingSections.length];
        for (int i=0; i<_repeatingSections.length; i++) {
            _columnProperties[i] = _repeatingSections[i].getFeatureName();
        }        

        // Find the contribution entry for the eClass that owns the feature of interest for this control
        PropertiesContributionRegistry registry = PropertiesContributionRegistry.getPropertiesContributionRegistry();
        // The entry is looked up by namespace URI and class name. If it stays null after the
        // fallback below, pressing the add button dereferences it.
        _entry = registry.getEntry(_eClass.getEPackage().getNsURI(), _eClass.getName());

        // If there is no contribution entry for the editable class, and there is a feature path to the containing feature,
        // then we must do more work to get the correct entry
        if (_entry == null && _enclosingFeatures != null) {
            // Start from the back of the array of _enclosingFeatures.
            for (int i=(_enclosingFeatures.length-1); i>=0 && _entry==null; i--) {
                EClass containingClass = _enclosingFeatures[i].getEContainingClass();
                _entry = registry.getEntry(containingClass.getEPackage().getNsURI(), containingClass.getName());
            }
        }
    }

    public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory) {
        super.createControls(parent, factory);

        // Create  the label
        Label label = factory.createLabel(parent, _titleText);
        GridData gridData = new GridData();
        gridData.verticalAlignment = GridData.VERTICAL_ALIGN_BEGINNING;
        gridData.horizontalAlignment = GridData.HORIZONTAL_ALIGN_BEGINNING;
        label.setLayoutData(gridData);
        
        // Create the container for our table
        Composite tableComposite = factory.createFlatFormComposite(parent);
        
        gridData = new GridData();
        
        // Calculate the number of pixels for 8 rows of table
        FontData [] fontData = tableComposite.getFont().getFontData();
        int height = 0;
        for (int i=0; i<fontData.length; i++) {
            if (height < fontData[i].getHeight()) {
                height = fontData[i].getHeight();
            }
        }
        // If zero height then provide a default height
        if (height == 0) {
        	height = 10;
        }
        // Each row is sized at twice the tallest font height and eight rows are reserved, so a
        // 9-point font gives 8 * 18 = 144. When no font data reports a height, 10 is used, which
        // gives 160.
        gridData.heightHint = 8 * (height * 2);
        
        tableComposite.setLayoutData(gridData);    

        setHelp(tableComposite);
        
        // The style bits are passed as one combined literal. The table is given the same GridData
        // as its composite, but that is replaced by data1 below once the FlatFormLayout is set.
        _table = factory.createTable(tableComposite, 8454666);
        _table.setLayoutData(gridData);   

        // Create separate columns for the table and add cell modifiers
        ReferenceTable refTable = new ReferenceTable(_table, new TableCellModifier(), new TableLabelProvider());
        for (int i=0; i<_columnTitleText.length; i++) {
            // The 500 is split evenly across the columns, so 3 repeating sections give 166 each.
            // With zero sections this loop never runs, so the division is never reached.
            refTable.addColumn(_table, _columnTitleText[i], 500/_columnTitleText.length);
        }
        _tableViewer = refTable.getViewer();
        
        // create editors
        CellEditor editors[] = new CellEditor[_repeatingSections.length];
        for (int i=0; i<_repeatingSections.length; i++) {
            editors[i] = _repeatingSections[i].getCellEditor(_table);
        }        
        _tableViewer.setCellEditors(editors);
        _tableViewer.setColumnProperties(_columnProperties);
        
        // Now set the layout for the table
        tableComposite.setLayout(new FlatFormLayout());

        FlatFormData data1 = new FlatFormData(); 
        data1.left = new FlatFormAttachment(0, 0);
        // The -200 leaves room on the right of the table, and the add and remove buttons are
        // attached to that right edge.
        data1.right = new FlatFormAttachment(100, -200);
        data1.bottom = new FlatFormAttachment(100, 0);
        data1.top = new FlatFormAttachment(0, 0);
        _table.setLayoutData(data1);

        _addButton = factory.createButton(tableComposite, SCDLUIPlugin.getResourceString("Button.label.add"), SWT.PUSH); //$NON-NLS-1$
        _removeButton = factory.createButton(tableComposite, SCDLUIPlugin.getResourceString("Button.label.remove"), SWT.PUSH); //$NON-NLS-1$

        FlatFormData data2 = new FlatFormData(); 
        // The buttons sit 5 to 70 to the right of the table, which makes them 65 wide, and they
        // line up with the table's top.
        data2.left  = new FlatFormAttachment(_table, 5, SWT.RIGHT);
        data2.right = new FlatFormAttachment(_table, 70, SWT.RIGHT);
        data2.top   = new FlatFormAttachment(_table,  0, SWT.TOP);
        _addButton.setLayoutData(data2);

        FlatFormData data3 = new FlatFormData(); 
        data3.left  = new FlatFormAttachment(_table, 5, SWT.RIGHT);
        data3.right = new FlatFormAttachment(_table, 70, SWT.RIGHT);
        // Remove is placed 4 below add, so add must be created and laid out before this attachment
        // refers to it.
        data3.top   = new FlatFormAttachment(_addButton, 4, SWT.BOTTOM);
        _removeButton.setLayoutData(data3);

        // Initialize the buttons
        initializeButtons();

        _table.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                updateIntfsTableButtonEnablement();
            }
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        
        // Set the help
        if (_helpID != null) {
            PlatformUI.getWorkbench().getHelpSystem().setHelp(_table, _helpID);
        }
    }
    
    /**
     * Initialize buttons and set listeners
     */
    private void initializeButtons() {
        _removeButton.setEnabled(false);

        // ADD button listener
        _addButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// The contributor creates the new element, and the editor handler adds it through
            	// _accessor rather than writing into the list directly, so the change goes through
            	// the handler.
            	EObject instanceObject = _entry.getContributor().createInstance(_eObject, _targetType);
                 
            	// A feature-specific undo/redo text is preferred. Otherwise the label is built
            	// from the class and feature titles.
            	if (PropertiesTitleTextHandler.getUndoRedoTextForFeature(_eStructuralFeature, _resourceBundle) != null) {
                	_editorHandler.addToPropertyList(_eObject, instanceObject, PropertiesTitleTextHandler.getUndoRedoTextForFeature(_eStructuralFeature, _resourceBundle), _accessor);
            	}
            	else {
                	// Add the new member to the property list
                	_editorHandler.addToPropertyList(_eObject, instanceObject, PropertiesTitleTextHandler.getTitleForClass(_eClass, _resourceBundle), PropertiesTitleTextHandler.getTitleForFeature(_eStructuralFeature, _resourceBundle), _accessor);
            	}
            }
        });

        // REMOVE button listener
        _removeButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                ArrayList<Object> removeItems = new ArrayList<Object>();
                TableItem[] selectedItems = _table.getSelection();
                // The selection is collected from last to first, so removeItems holds the items in
                // reverse order of selection.
                for (int i=selectedItems.length-1; i>=0; i--) {
                    // Add each selected item to the list, taking items in reverse order (from last to first)
                	removeItems.add(selectedItems[i].getData());
               }

                // A fresh accessor is built for the current object and its list behavior is
                // switched off before removal. This cast holds because getAccessor always returns
                // a GenericNestedFeatureListAccessor.
                IFeatureAccessor accessor = getAccessor(_eObject);
                ((GenericNestedFeatureListAccessor)accessor).setAddToListBehavior(false);
                
            	if (PropertiesTitleTextHandler.getUndoRedoTextForFeature(_eStructuralFeature, _resourceBundle) != null) {
                	// Remove the items from the list
                	_editorHandler.removeFromPropertyList(_eObject, removeItems, PropertiesTitleTextHandler.getUndoRedoTextForFeature(_eStructuralFeature, _resourceBundle), _accessor);
            	}
            	else {
                	// Remove the items from the list
                	_editorHandler.removeFromPropertyList(_eObject, removeItems, PropertiesTitleTextHandler.getTitleForClass(_eClass, _resourceBundle), PropertiesTitleTextHandler.getTitleForFeature(_eStructuralFeature, _resourceBundle), accessor);
            	}
            }
        });
    }
    
    /**
     * Function to change the button enablement of the interface table
     */
    private void updateIntfsTableButtonEnablement() {
        int selectionCount = _table.getSelectionCount();
        // Remove is enabled whenever at least one row is selected. It starts disabled in
        // initializeButtons and is updated only by table selection events.
        _removeButton.setEnabled(selectionCount >= 1);
    }
    
    public void setInput(final EObject object, IEditorHandler handler) {
        super.setInput(object, handler);

        // Set the repeating section handlers so that they can do any validation
        for (int i=0; i<_repeatingSections.length; i++) {
            // Each repeating section is given the handler before refresh so that its edits and
            // validation use the current editor.
            _repeatingSections[i].setEditorHandler(handler);
        }
        refresh();
    }    
    
    public void refresh() {
        Object input = _tableViewer.getInput();
        EList list = (EList)_accessor.access();
        // A new list instance replaces the viewer input. When the list is the same one, only the
        // rows are refreshed, and the pending selection request is applied.
        if (input != list) {
            _tableViewer.setInput(list);
        }
        else {
            _tableViewer.refresh();
            if (_selectThisObject != null) {
                // Matching is by identity, not equals. The request is cleared after one refresh
                // whether or not the object was found.
                for (int count=0; count<list.size(); count++) {
                    if (_selectThisObject == list.get(count)) {
                        _table.deselectAll();
                        _table.select(count);
                        break;
                    }
                }
                _selectThisObject = null;
            }
        }
    }

    public IFeatureAccessor getAccessor (EObject eObject) {
        // Each call returns a new accessor for the given object, built on this control's feature
        // and its enclosing feature path.
        return new GenericNestedFeatureListAccessor(eObject, _eStructuralFeature, _enclosingFeatures);
    }
    
    private class  TableLabelProvider
    implements ITableLabelProvider 
    {
        public Image getColumnImage(Object element, int columnIndex) {   
            return null;
        }

        public String getColumnText(Object element, int columnIndex) { 
            if (element instanceof EObject) {
                // The object was stored as a data in the TableItem.  Use that object as the element.
                EObject object = (EObject)element;
                String value = _repeatingSections[columnIndex].getDisplayValue(object);
                // A null display value is shown as an empty cell. Elements that are not EObjects
                // always show empty text.
                return value != null ? value : "";
            }
            else {
                return "";
            }
        }

        public void addListener(ILabelProviderListener listener) {
        }

        public void dispose() {
        }

        public boolean isLabelProperty(Object element, 
                String property) {
            return false;
        }

        public void removeListener(ILabelProviderListener listener) {
        }     
    }

    private class TableCellModifier implements ICellModifier {
        public boolean canModify(Object element, String property) {
            // Every cell is reported as editable. The editor for each column comes from its
            // repeating section.
            return true;
        }
        
        public Object getValue(Object element, String property) {
            int columnIndex = columnIndexOf(property);
            if (columnIndex >= 0 && element instanceof EObject) {
                Object value = _repeatingSections[columnIndex].getEditValue((EObject)element);
                // The cell editor receives an empty string instead of null.
                return (value != null) ? value : "";
            }
            else {            
                return "";
            }
        }
        
        public void modify (Object element, String property, Object value) {
            int columnIndex = columnIndexOf(property);
            // The viewer passes the TableItem here, not the model element, so the EObject is read
            // from the item's data.
            if (columnIndex >= 0 && element instanceof TableItem) {
                TableItem refItem = (TableItem)element;
                if (refItem.getData() instanceof EObject) {
                    _repeatingSections[columnIndex].setValue((EObject)refItem.getData(), value, _editorHandler);
                }
            }
        }

        // Find which column the given property belongs to, or -1 if none
        private int  columnIndexOf (String property) {
            for (int i=0; i<_columnProperties.length; i++) {
                // The property names come from getFeatureName of each section. If two sections
                // share a name, the first match wins.
                if (property.equals(_columnProperties[i])) {
                    return i;
                }
            }
            return -1;
        }
    }
}
