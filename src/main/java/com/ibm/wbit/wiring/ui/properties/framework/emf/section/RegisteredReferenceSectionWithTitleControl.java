package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFeatureSpecification;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ResourceBundle;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Specialized section for display of registered references. Provides support for both single value and multi-valued references.
 * Does not provide editing.
 */
public class RegisteredReferenceSectionWithTitleControl extends AbstractSectionControl implements ISectionControl {
    private static final String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$
             "5724-I66" + //$NON-NLS-1$
             " (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
             "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
             "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

    /** Type of the target instance being referenced */
    protected EClass _targetType;

    /** Minimum number of occurrences of a particular instance in the list */
    protected int _minOccurs;
    
    /** Maximum number of occurrences of a particular instance in the list. */
    protected int _maxOccurs;
    
    /** Title text for the section. */
    protected String _titleText;

    /** Control representing the content of the section. */
    protected Control _control;
   
    /** A title value for the column of the table. Will be null for single-valued. */
    protected String _columnTitleText;
   
    /** TableViewer associated with the table. */
    protected TableViewer _tableViewer;

    /** Property contribution entry associated with this section control. */
    protected PropertiesContributionEntry _contributionEntry;
    
	/**
	 * An element representing the specification that was found for the type of this EClass, if found
	 */
	protected PropertyFeatureSpecification _propertyFeatureSpecificationType = null;
	/**
	 * An element representing the specification that was found for the structural feature of the reference, if found
	 */
	protected PropertyFeatureSpecification _propertyFeatureSpecificationStructuralFeature = null;


    /**
     * Constructor, used by factory to create an instance. Invoker of constructor
     * must provide target class, feature, and type, along with the minimum/maximum
     * occurrence information.
     * 
     * @param In the contribution entry.
     * @param In the EClass.
     * @param In the EStructuralFeature.
     * @param In the target EClass.
     * @param In the minimum number of occurrences.
     * @param In the maximum number of occurrences.
     * @param In the bundle for resolution of literal strings.
     * @param In enclosing structural features, in case the instance being referenced is nested within one or more instances.
     */
    protected RegisteredReferenceSectionWithTitleControl(PropertiesContributionEntry contributionEntry,
                                                         EClass aClass,
                                                         EStructuralFeature feature,
                                                         EClass targetType,
                                                         int minOccurs,
                                                         int maxOccurs,
                                                         ResourceBundle resourceBundle,
                                                         EReference[] enclosingFeatures) {
        // The superclass constructor runs before these fields are set, so anything it calls cannot
        // see the target type or the occurrence bounds yet.
        super(aClass, feature, resourceBundle, enclosingFeatures);
        _contributionEntry = contributionEntry;
        _targetType = targetType;
        _minOccurs = minOccurs;
        _maxOccurs = maxOccurs;
        
        // Runs last because it reads _targetType and _maxOccurs, which are only assigned above.
        initialize(resourceBundle);
    }

    protected void initialize(ResourceBundle resourceBundle) {
        _titleText = PropertiesTitleTextHandler.getTitleForFeature(_eStructuralFeature, resourceBundle) + 
                     PropertiesTitleTextHandler.getTrailingColon();
                     
    	_propertyFeatureSpecificationType = PropertyFeatureSpecification.getSpecification(_targetType);        
        
        // A maximum of exactly one selects the single-line text display; every other value,
        // including zero or negative, selects the table.
        if (_maxOccurs == 1) {
        	// no need for a title on the column
        } else {   // Create the column viewer.
        	// Bit 4 of the type's behavior value drops the column title, bit 0x80 picks the
        	// alternate class title, and bit 4 wins when both are set.
        	if (_propertyFeatureSpecificationType != null && (_propertyFeatureSpecificationType.getBehaviorValue() & 4) != 0) {
        		_columnTitleText = null;
        	} else if (_propertyFeatureSpecificationType != null && (_propertyFeatureSpecificationType.getBehaviorValue() & 0x80) != 0) {
        		_columnTitleText = PropertiesTitleTextHandler.getAlternateTitleForClass(_targetType, resourceBundle);
        	} else {
        		_columnTitleText = PropertiesTitleTextHandler.getTitleForClass(_targetType, resourceBundle);
        	}
        	// The feature's own specification is only looked up for the table form, because only
        	// the table height in createControls reads it.
        	_propertyFeatureSpecificationStructuralFeature = PropertyFeatureSpecification.getSpecification(_eStructuralFeature);
        }
    }
    
    public void createControls(Composite parent,
                               TabbedPropertySheetWidgetFactory factory) {
        super.createControls(parent, factory);
        // Create the title.
        Label label = factory.createLabel(parent, _titleText);
        GridData data = new GridData();
        data.verticalAlignment = 2;
        data.horizontalAlignment = 32;
        label.setLayoutData(data);

        data = new GridData(GridData.FILL_HORIZONTAL);
        // The control kind chosen here must match the casts in refresh: Text for a maximum of one,
        // otherwise a table viewer.
        if (_maxOccurs == 1) {
        	_control = factory.createText(parent, "", SWT.READ_ONLY | SWT.SINGLE); //$NON-NLS-1$
        } else {   // Create the table viewer.
        	_control = factory.createTable(parent, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.FLAT);
        	ReferenceTable table = new ReferenceTable((Table) _control, new TableCellModifier(), new TableLabelProvider());
        	_tableViewer = table.getViewer();
        	table.addColumn(_tableViewer.getTable(), _columnTitleText, 300);

        	//See how much space should be cleared for the table.
        	FontData[] fontDatas = _control.getFont().getFontData();
        	// Uses the tallest font height as a per-line height estimate for the table.
        	int maxSize = 0;
        	for(int i = 0; i < fontDatas.length; i++) {
        		if(maxSize < fontDatas[i].getHeight()) 	maxSize = fontDatas[i].getHeight();
        	}
        	if(0 == maxSize) {
        		// A zero font height would give a zero height hint and collapse the table, so ten
        		// stands in.
        		maxSize = 10;	//Use a default if the font came back with a 0 size.
        	}
        	int numLines = 12;
			// Bit 0x100 in the feature's behavior value halves the table; with a ten-point font
			// the hint drops from 120 to 60.
			if (_propertyFeatureSpecificationStructuralFeature != null && (_propertyFeatureSpecificationStructuralFeature.getBehaviorValue() & 0x100) != 0) {
				numLines = 6;
			}
        	data.heightHint = maxSize*numLines;
        }
        data.widthHint = 300;
        data.horizontalSpan = 2;
        _control.setLayoutData(data);
        setHelp(_control);

        // On focus, scrolls the enclosing ScrolledComposite so the control is brought into view,
        // but only when the control sits exactly three levels below that composite and the middle
        // level is its content.
        _control.addFocusListener(new FocusListener() {
        	public void focusGained(FocusEvent e) {
        		if(e.widget == _control) {
        			Composite tabContents = _control.getParent();
        			Composite parent = tabContents.getParent();
        			Composite scroller = parent.getParent();
        			if (scroller instanceof org.eclipse.swt.custom.ScrolledComposite) {
        				if (((org.eclipse.swt.custom.ScrolledComposite) scroller).getContent() == parent) { 
        					ScrolledComposite scrolledComposite = (ScrolledComposite) scroller;
        					if (scrolledComposite.getHorizontalBar().isVisible()) {
        						ScrollBar hBar = scrolledComposite.getHorizontalBar();
        						int maximum = hBar.getMaximum();
        						int minimum = hBar.getMinimum();
        						int selection = hBar.getSelection();
        						int increment = hBar.getIncrement();
        					}
        					if (scrolledComposite.getVerticalBar().isVisible()) {
        						ScrollBar vBar = scrolledComposite.getVerticalBar();
        						int maximum = vBar.getMaximum();
        						int minimum = vBar.getMinimum();
        						int selection = vBar.getSelection();
        						int increment = vBar.getIncrement();

        						// Table 
        						Rectangle rect_ctrl_bounds = _control.getBounds();
        						Rectangle rect_tabParent_bounds = _control.getParent().getBounds();
        						Rectangle rect_parent_bounds = parent.getBounds();
        						Point pt_parent_size = parent.getSize();

        						// Scrolled Composite
        						Rectangle rect_cc_bounds = scrolledComposite.getBounds();
        						Point pt_cc_size = scrolledComposite.getSize();
        					}
                        	// Scroll the parent if needed
                        	checkVisible(_control, true);
        				}
        			}
        		}
        	}
        	public void focusLost(FocusEvent e) {
        	}
        });        
        // Applied after setHelp so an explicit help ID is the last one set on the control.
        if (_helpID != null)
            PlatformUI.getWorkbench().getHelpSystem().setHelp(_control, _helpID);
    }
    
    public void setInput(EObject sourceInstance, IEditorHandler editorHandler) {
        super.setInput(sourceInstance, editorHandler);
        // Refreshing right after setting input fills the display from the new source instance.
        refresh();
    }
    
	// Flag used to avoid recursion in refresh
	protected boolean _recursionInRefresh = false;
	
    /**
     * Guarded by a flag so that a refresh triggered from inside this one returns at once; the
     * finally block clears the flag even if reading or display throws.
     */
    public void refresh() {
		if (_recursionInRefresh) {
			return;
		}
		try {
			_recursionInRefresh = true;
	        if (_maxOccurs == 1) {   // Single-valued reference.
	            String displayText = _contributionEntry.getContributor().getShortDescription((EObject) _accessor.access()); 
	            // A contributor returning null shows as empty text rather than being passed to
	            // setText.
	            displayText = displayText == null ? "" : displayText;	//$NON-NLS-1$
	            ((Text) _control).setText(displayText);
	        } else {   // Multi-valued reference.
	            EList referencedObjects = (EList) _accessor.access();
	            _tableViewer.setInput(referencedObjects);
	        }
		}finally {
			_recursionInRefresh = false;
		}
    }
    
    /**
     * Returns true if the control is already fully inside the visible area of its nearest
     * ScrolledComposite, false if it is not or there is none; with bScroll true it also moves the
     * scroll bars to reveal it.
     */
    protected boolean checkVisible(Control parent, boolean bScroll) {
		Control tabContents = parent.getParent();
		boolean bResult = true;
		Rectangle r1 = parent.getBounds();
		// r1 starts in the coordinates of the control's parent and is shifted by each ancestor's
		// location until it is expressed in the content's coordinates of the ScrolledComposite.
		Control c2 = tabContents;
		// Find the parent SWT.ScrolledComposite if there is one
		while(true) {
			if (c2 == null) {
				// Reaching the top of the hierarchy without a ScrolledComposite means nothing can
				// be scrolled.
				return false;
			}
			if (c2.getParent() instanceof org.eclipse.swt.custom.ScrolledComposite) {
				break;
			}
			Point pt = c2.getLocation();
			r1.x += pt.x;
			r1.y += pt.y;
			c2 = c2.getParent();
		}
	
		org.eclipse.swt.custom.ScrolledComposite swtsc = (org.eclipse.swt.custom.ScrolledComposite) c2.getParent();
		ScrollBar bar;
		if (swtsc.getVerticalBar() != null && swtsc.getVerticalBar().isVisible()) {
			Point pt = swtsc.getSize();
			int iVert = pt.y;
			Point pt2 = swtsc.getContent().getSize();
			int iContentVert = pt2.y;
			bar = swtsc.getVerticalBar();
			int iSel = bar.getSelection();
			// A control top at or above the current scroll position aligns the bar to the
			// control's top.
			if (iSel >= r1.y) {
				bResult = false;
				if (bScroll) {
					bar.setSelection(r1.y);
					// Setting the selection from code fires no event, so one is sent for the
					// composite to move its content.
					sendScrollEvent(bar);
				}
			} else if (iSel + iVert <= r1.y + r1.height) {
				bResult = false;
				if (bScroll) {
					// Aligns the control's bottom with the viewport's bottom; for a 400-pixel
					// viewport and a control spanning 900 to 1000 this gives 600.
					int iY = r1.y + r1.height - iVert;
					// A control taller than the viewport cannot fit, so its top is shown instead
					// of its bottom.
					if (iVert < r1.height) {
						iY = r1.y;
					}
					bar.setSelection(iY);
					sendScrollEvent(bar);
				}	
			}
		}
		
		if (swtsc.getHorizontalBar() != null && swtsc.getHorizontalBar().isVisible()) {
			Point pt = swtsc.getSize();
			int iHorz = pt.x;
			Point pt2 = swtsc.getContent().getSize();
			int iContentHorz = pt2.x;
			bar = swtsc.getHorizontalBar();
			int iSel = bar.getSelection();
			// Same rule as the vertical case, applied to x and width.
			if (iSel >= r1.x) {
				bResult = false;
				if (bScroll) {
					bar.setSelection(r1.x);
					sendScrollEvent(bar);
				}
			} else if (iSel + iHorz <= r1.x + r1.width) {
				bResult = false;
				if (bScroll) {
					int iX = r1.x + r1.width - iHorz;
					if (iHorz < r1.width) {
						iX = r1.x;
					}
					bar.setSelection(iX);
					sendScrollEvent(bar);
				}	
			}
		}
		return bResult;
	}
	
	protected void sendScrollEvent(ScrollBar bar) {
	    Event ev = new Event();
	    ev.widget = bar;
	    // Only the widget field is filled in; listeners that read other event fields see their
	    // defaults.
	    bar.notifyListeners(SWT.Selection,ev);
	}
    
    private class TableCellModifier implements ICellModifier {

		public boolean canModify(Object element, String property) {
			// The table is display-only, so no cell is ever editable.
			return false;
		}

		public Object getValue(Object element, String property) {
			if (element instanceof JavaInterface) 
				return ((JavaInterface) element).getInterface();
			else if (element instanceof WSDLPortType)
				return ((WSDLPortType)element).getPortType();
			else
				return null;
		}

		public void modify(Object element, String property, Object value) {
		}

    }
    
    private class TableLabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			// Non-EObject rows show as empty text, as does a null description.
			if (element instanceof EObject) {
				String description = _contributionEntry.getContributor().getShortDescription((EObject)element);
				description = description == null ? "" : description;	//$NON-NLS-1$
				return description;
			}
			return "";	 //$NON-NLS-1$
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}
    	
    }
}
