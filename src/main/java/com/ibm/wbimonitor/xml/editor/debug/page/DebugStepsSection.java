/*
 * Shows the children of one selected MmStep as a flat two-column SWT table, and lets the user
 * toggle or enable statement breakpoints from the first column. refresh walks the content
 * provider's tree through format, which fills fSteps depth-first and records each object's depth
 * in fItemFormatter. The MeasureItem, EraseItem and PaintItem listeners then read those depths and
 * fCurrentStep while drawing each row. setEvent must come before refresh, which leaves the table
 * alone while the event is null. The section registers as a breakpoint listener when built,
 * redraws rows when this plug-in's statement breakpoints change or are removed, and unregisters in
 * dispose.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.breakpoints.BreakpointHelper;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointListener;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;

/**
 * DebugStepsSection displays the execution steps for the selected MapStep
 * in a Table, with a breakpoint column and a context menu for toggling and
 * enabling breakpoints.
 */
public class DebugStepsSection extends TitleFormSection implements IBreakpointListener {
    /**
     * Drawn at the left edge of the breakpoint column, in the row whose data equals fCurrentStep.
     */
    private final Image POINTER_IMAGE = DebugUITools
            .getImage("IMG_OBJS_INSTRUCTION_POINTER_TOP");
    /**
     * Key under which the right-click handler stores the breakpoint found for the clicked row on
     * fEnableMenuItem; the enable item's handler reads it back and flips that breakpoint's enabled
     * state.
     */
    private static final String BREAKPOINT_TO_ENABLE = "breakpoint.toEnable";
    public static final String COPYRIGHT = "Copyright Example Vendor 2008.";
    private TableViewer fStepsTableViewer;
    private Table fStepsTable;
    private Menu fBreakpointMenu;
    private MenuItem fToggleMenuItem;
    private MenuItem fEnableMenuItem;
    /**
     * Step whose children are listed; it also serves as the owning step when a row holds an
     * OnEvent or FanOut statement rather than an MmStep.
     */
    private MmStep fEvent;
    /**
     * Row data treated as current: its row gets the pointer image and, when unselected, the green
     * fill, and refresh selects it.
     */
    private EObject fCurrentStep;
    private MmStepViewContentProvider fMmStepContentProvider = new MmStepViewContentProvider();
    private MmStepViewLabelProvider fMmStepLabelProvider = new MmStepViewLabelProvider();
    /**
     * Static, so each new section's constructor replaces it and every instance draws with the
     * latest one.
     */
    private static Color fCurrentStepFGColor; // Greenish

	
	// Column properties
	private static final String[] fStepsColumnProperties = {
            "DEBUG_STEPS_BRKPT_COL_TITLE", "DEBUG_STEPS_STEPS_COL_TITLE" };
	
	/**
	 * Pixels per depth level; a row at depth 2 is shifted 60 pixels right of the cell start.
	 */
	private static final int INDENT_WIDTH = 30;
	
	/**
	 * Gap in pixels between a row's image and its text.
	 */
	private static final int TEXT_MARGIN = 6;
	
	/**
	 * Gap in pixels between the indent and the row's image.
	 */
	private static final int IMAGE_MARGIN = 3;
	
	/**
	 * Added to the font height to give the row height in MeasureItem.
	 */
	protected static final int TABLE_ITEM_HEIGHT_PAD = 4;
	// TableItem formatter which determines how deeply indented each level of the table is.
	private final Map<Object,Integer> fItemFormatter = new HashMap<Object,Integer>();
	
	/**
	 * Depth-first flattened list of the shown objects, rebuilt by refresh and used both as viewer
	 * input and as the element list for redraws.
	 */
	private final List fSteps = new ArrayList();

    /**
     * Constructor for Steps Section.
     * 
     * @param mForm
     */
    public DebugStepsSection(IManagedForm mForm) {
        super(mForm, 384);

        fCurrentStepFGColor = new Color(mForm.getForm().getDisplay(),
                198, 219, 173);
        // Pairs with the removal in dispose; from here on, breakpoint changes trigger row updates
        // on the UI thread.
        DebugPlugin.getDefault().getBreakpointManager()
                .addBreakpointListener(DebugStepsSection.this);
    }

    protected Composite createClientArea(Composite parent, BeFormToolkit toolkit) {
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.marginWidth = 1;
        gridLayout.marginHeight = 1;
        
        parent.setLayout(gridLayout);
        
        // createMenu attaches to fStepsTable, so the table has to exist first.
        createTable(toolkit, parent);
        createMenu(fStepsTable);
        
        return parent;
    }
    
    protected void createMenu(Table stepsTable) {
        // The menu is not set as the table's menu; it only opens when mouseDown sets its location
        // and shows it.
        fBreakpointMenu = new Menu(stepsTable);
        
        fToggleMenuItem = new MenuItem(fBreakpointMenu, SWT.PUSH);
        fToggleMenuItem.setText(Messages.getString("DEBUG_BREAKPOINTS_TOGGLE"));
        fToggleMenuItem.setEnabled(true);
        fToggleMenuItem.setSelection(true);
        fToggleMenuItem.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent arg0) {	
			}

			public void widgetSelected(SelectionEvent arg0) {
				// mouseDown copied the clicked row's object onto this item, so toggleBreakpoint
				// acts on that row, not on the table selection.
				toggleBreakpoint(fToggleMenuItem);	
			}
        });
        
        fEnableMenuItem = new MenuItem(fBreakpointMenu, SWT.PUSH);
        fEnableMenuItem.setText(Messages.getString("DEBUG_BREAKPOINTS_DISABLE"));
        // Starts disabled; mouseDown enables it only when the clicked row already has a
        // breakpoint.
        fEnableMenuItem.setEnabled(false);
        fEnableMenuItem.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent arg0) {	
			}

			public void widgetSelected(SelectionEvent arg0) {
				Object data = fEnableMenuItem.getData(BREAKPOINT_TO_ENABLE);
				
				// Data is null when the last right-clicked row had no breakpoint, so nothing is
				// flipped then.
				if (data != null && data instanceof IStatementBreakpoint) {
					IStatementBreakpoint brkpt = (IStatementBreakpoint)data;
					
					try {
						// Flips the current state, matching the Enable or Disable label mouseDown
						// chose for this breakpoint.
						brkpt.setEnabled(!brkpt.isEnabled());
					} catch (CoreException e) {
						Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
					}
				}
			}
        });
    }

	/** 
	 * Color used to shade the breakpoint column
	 */
	final Color grey = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
	
	/**
	 * Maximum depth of the tree.
	 */
	private static final int MAX_DEPTH = 100;
    
    /**
	 * Creates the SWT table that shows the steps, with a breakpoint column
	 * and an indented step column.
	 * 
	 * @param toolkit
	 * 
	 * @param parent
	 */
	protected void createTable(BeFormToolkit toolkit, Composite parent) {
		// SINGLE keeps at most one selected row, which the selection handling in EraseItem relies
		// on.
		fStepsTable = toolkit.createTable(parent, SWT.FULL_SELECTION | SWT.SINGLE);
		
		GridData gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.heightHint = 100;
		gd.horizontalIndent = 0;
		
		fStepsTable.setLayoutData(gd);
		
		fStepsTable.setHeaderVisible(false);
		fStepsTable.setLinesVisible(false);
		// create the breakpoint and step columns.
		final TableColumn tc1 = new TableColumn(fStepsTable, SWT.LEFT, 0);
		TableColumn tc2 = new TableColumn(fStepsTable, SWT.LEFT, 1);
		
		tc1.setResizable(false);
		tc1.setMoveable(false);
		tc2.setResizable(true);
		tc2.setMoveable(false);
		// Fixed 20 pixel breakpoint column, matching the ColumnPixelData below so the layout keeps
		// it that size.
		tc1.setWidth(20);
		
        
		TableLayout tableLayout = new TableLayout();
		tableLayout.addColumnData(new ColumnPixelData(20, false, false));
		// Weight 1 with a 300 pixel minimum, so the step column takes all the remaining width.
		tableLayout.addColumnData(new ColumnWeightData(1, 300, true));
		
		fStepsTable.setLayout(tableLayout);
		
		// Sets the row height from the font and widens the step column by the indent level of the object the row
		// displays.
		fStepsTable.addListener(SWT.MeasureItem, new Listener() {

			public void handleEvent(Event event) {
				// Set the row height to be based on text height, plus a bit of padding.
				event.height = event.gc.getFontMetrics().getHeight() + TABLE_ITEM_HEIGHT_PAD;
				// the switch statement is attempting to determine the width of the Tree Item.
				switch (event.index) {
				// The breakpoint column keeps its default measured width.
				case 0:
					break;
				case 1:
					TableItem item = (TableItem) event.item;
					// Widens the cell so the owner-drawn content is not clipped; depth 2 adds 60 +
					// 6 + 3 = 69 pixels, and objects missing from fItemFormatter count as depth 0.
					int indentWidth = INDENT_WIDTH
							* (fItemFormatter.containsKey(item.getData()) ? fItemFormatter.get(item.getData()) : 0);
					event.width += indentWidth + TEXT_MARGIN + IMAGE_MARGIN;
					break;
				default:
					break;
				}
			}
		});
		
		fStepsTable.addListener(SWT.EraseItem, new Listener() {

			public void handleEvent(Event event) {
				// Column 0 is filled grey on every row and loses its selection flag, so the
				// selection highlight never covers the breakpoint column.
				if (event.index == 0) {
					GC gc = event.gc;

					// fill the background of the entire breakpoint column
					// regardless of whether it's selected or not.
					Color oldBackground = gc.getBackground();
					gc.setBackground(grey);
					// Starts at x 0, the left edge of the table, which is where column 0 begins.
					gc.fillRectangle(0, event.y, event.width, event.height);
					// The pointer is drawn during erase because PaintItem draws nothing in column
					// 0.
					if (event.item.getData() != null) {
						if (event.item.getData().equals(
								fCurrentStep)) {
							gc
									.drawImage(POINTER_IMAGE, 0,
											event.y);
						}
					}
					// Restores the colour so later drawing with this GC is unaffected.
					gc.setBackground(oldBackground);
					/*
					 * Tell the environment we've erased the background so he doesn't try to do it again (which will clear the image).
					 */
					if ((event.detail & SWT.SELECTED) == SWT.SELECTED) {
						// remove the 'selected' flag so the selection highlight isn't drawn.
						event.detail &= ~SWT.SELECTED;
					}

				}
				// Clearing FOREGROUND leaves the image and text of column 1 to the PaintItem
				// listener.
				if (event.index == 1) {
					// tell the environment we'll paint the foreground ourselves.
					event.detail &= ~SWT.FOREGROUND;
					// Used for selected rows, whose fill runs from x 0 across the whole visible
					// table width in the GC's current background.
					int clientWidth = fStepsTable.getClientArea().width;
					// Unselected rows get the green fill only when they hold the current step;
					// other rows keep the default background.
					if ((event.detail & SWT.SELECTED) == 0) {
						// If the item is not selected, check to see if this item is the current step, and
						// paint it.
						if (event.item.getData() != null) {
							if (event.item.getData().equals(
									fCurrentStep)) {
								GC gc = event.gc;
								Color oldBackground = gc
										.getBackground();
								gc
										.setBackground(fCurrentStepFGColor);
								// This fill covers only the step cell, not column 0.
								gc.fillRectangle(0, event.y,
										event.width, event.height);
								gc.setBackground(oldBackground);
							}
						}
					} else {
						// otherwise fill the whole row with the current background color.
						event.gc.fillRectangle(0, event.y, clientWidth, event.height);
						/*
						 * Tell the environment we've erased the background so he doesn't try to do it again (which will clear the image).
						 */
						if ((event.detail & SWT.SELECTED) == SWT.SELECTED) {
							// remove the 'selected' flag so the selection highlight isn't drawn.
							event.detail &= ~SWT.SELECTED;
						}
					}
				}
			}
		});
		
		
		// Used to define how the items themselves appear in the Table.
		fStepsTable.addListener(SWT.PaintItem, new Listener() {

			public void handleEvent(Event event) {
				// For the first column - do nothing - this is for breakpoints.

				if (event.index == 1) {
					// Draws the image and then the text, both shifted right by the row's depth
					// from fItemFormatter.
					TableItem item = (TableItem) event.item;
					// Calculate the indent width of the item we're about to draw.
					int indentWidth = INDENT_WIDTH
							* (fItemFormatter.containsKey(item.getData()) ? fItemFormatter.get(item.getData()) : 0);

					// Set the table image location.
					int x = event.x + indentWidth + IMAGE_MARGIN;
					String text = item.getText(event.index);

					Image image = item.getImage(event.index);
					// Center the image vertically in the row.
					int itemHeight = event.height;
					// The label provider has to supply an image for every row; with a row height
					// of 20 and an image height of 16, the image is drawn 2 pixels below the row
					// top.
					int imageHeight = image.getBounds().height;
					int y = event.y + (itemHeight - imageHeight) / 2;
					event.gc.drawImage(image, x, y);

					int yOffset = 0;
					Point size = event.gc.textExtent(text);
					// The text is centred the same way; the offset is clamped at 0, so text taller
					// than the row starts at the row top.
					yOffset = Math.max(0, (event.height - size.y) / 2);
					// The text starts after the image width plus TEXT_MARGIN; drawing it
					// transparently keeps the fill made in EraseItem.
					event.gc.drawText(text, x + image.getBounds().width + TEXT_MARGIN,
							event.y + yOffset, true);
				}
			}
		});
		
		fStepsTable.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent event) {
                // Button 3 is the right mouse button.
                if (event.button == 3) { // Right-click
                    Point pt = new Point(event.x, event.y);
                    TableItem item = fStepsTable.getItem(pt);
                    
                    if (item != null) {
                        // Ignore right-click for closing steps.
                    	if (item.getData() instanceof MmStep) {
                    		MmStep step = (MmStep)item.getData();
                    		
                    		// Closing steps get no menu, in line with toggleBreakpoint, which
                    		// never toggles them.
                    		if (DebugUtils.isClosingStep(step)) {
                    			return;
                    		}
                    	}
                    	
                        // Only clicks inside the bounds of column 0 open the menu.
                        Rectangle rect = item.getBounds(0);
                        
                        if (rect.contains(pt)) {
                            // Both items carry the row object, so their handlers act on the
                            // clicked row even when another row is selected.
                            fToggleMenuItem.setData(item.getData());
                            fEnableMenuItem.setData(item.getData());
                            
                            // Looks up an existing breakpoint for this row; null means the row has
                            // none and can only be toggled on.
                            IStatementBreakpoint brkpt = getBreakpoint(fEnableMenuItem);
                            
                            if (brkpt != null) {
                                try {
                                    // The label names the action the click will perform on the
                                    // breakpoint.
                                    if (brkpt.isEnabled()) {
                                        fEnableMenuItem.setText(Messages.getString("DEBUG_BREAKPOINTS_DISABLE"));
                                    } else {
                                        fEnableMenuItem.setText(Messages.getString("DEBUG_BREAKPOINTS_ENABLE"));
                                    }
                                    
                                    // Stored for the enable item's handler, which reads it under
                                    // this key.
                                    fEnableMenuItem.setData(BREAKPOINT_TO_ENABLE, brkpt);
                                    fEnableMenuItem.setEnabled(true);
                                } catch (CoreException e) {
									Logger.log(IStatus.ERROR, e
											.getLocalizedMessage(), e);
								}
                            } else {
                            	// Cleared so the handler cannot act on a breakpoint left from an
                            	// earlier right-click.
                            	fEnableMenuItem.setData(BREAKPOINT_TO_ENABLE, null);
                                fEnableMenuItem.setEnabled(false);
                            }         
                            
                            // convert to display
                            pt = fStepsTable.toDisplay(pt);
                            // The menu needs display coordinates, so the point was converted from
                            // table coordinates just above.
                            fBreakpointMenu.setLocation(pt.x, pt.y);
                            fBreakpointMenu.setVisible(true);
                        }
                    }
                }
            }
            
            // A double-click toggles only when it lands in column 0, and never on a closing step.
            public void mouseDoubleClick(MouseEvent event) {
                // Toggle only when double-clicked in the breakpoint column.
                Point pt = new Point(event.x, event.y);
                TableItem item = fStepsTable.getItem(pt);
                
                if (item != null) {
                	if (item.getData() instanceof MmStep) {
                		MmStep step = (MmStep)item.getData();
                		
                		if (DebugUtils.isClosingStep(step)) {
                			return;
                		}
                	}
                	
                    Rectangle rect = item.getBounds(0);
                    
                    if (rect.contains(pt)) {
                        toggleBreakpoint(item);
                    }
                }
            }
        });
	    
		
		fStepsTableViewer = new TableViewer(fStepsTable);
		fStepsTableViewer.setContentProvider(fMmStepContentProvider);
		fStepsTableViewer.setLabelProvider(fMmStepLabelProvider);
		
	}
	
	/**
	 * MmStep rows are looked up by the step with a null statement; OnEvent and FanOut rows by
	 * fEvent plus the statement; any other data passes two nulls to BreakpointHelper.
	 */
	protected IStatementBreakpoint getBreakpoint(Item item) {
        MmStep step = null;
        EObject iceStmt = null;
        
        if (item.getData() instanceof MmStep) {
            step = (MmStep) item.getData();
        } else if (item.getData() instanceof OnEvent
                || item.getData() instanceof FanOut) {
            step = fEvent;
            iceStmt = (EObject) item.getData();
        }
        
        return BreakpointHelper.getStatementBreakpoint(step, iceStmt);
	}

	public void disposeModelAccessor() {
	}

	public void notifyChanged(Notification notification) {
	}

	@Override
	public void refresh() {
        // The table is rebuilt only once setEvent has supplied a step; the superclass refresh runs
        // in either case.
        if (getEvent() != null) {
            String descKey = "DEBUG_PAGE_STEPS_DESC";
            
            // Trigger steps get their own description text.
            if (getEvent().getMmRef() instanceof TriggerType) {
                descKey = "DEBUG_PAGE_STEPS_TRIGGER_DESC";
            }
            
            setDescription(Messages.getString(descKey));
            
            // Both are cleared first, so rows and depths from the previous event do not carry over
            // or repeat.
            fItemFormatter.clear();
            fSteps.clear();
            
            // Starts at depth 0 with the event's direct children; the event itself is not a row.
            format(fMmStepContentProvider.getChildren(fEvent), 0);
            
            fStepsTableViewer.setInput(fSteps.toArray());
            fStepsTableViewer.refresh();
            
            // Packing after refresh lets the MeasureItem widths, indent included, size the step
            // column.
            fStepsTable.getColumn(1).pack();

            // Selects the current step if one is set; otherwise selects the first row, and nothing
            // when the list is empty.
            if (fCurrentStep != null) {
                fStepsTableViewer.setSelection(new StructuredSelection(
                        fCurrentStep));
            } else if (!fSteps.isEmpty()) {
                fStepsTableViewer.setSelection(new StructuredSelection(fSteps
                        .get(0)));
            }
        }
        
        super.refresh();
	}

	public MmStep getEvent() {
		return fEvent;
	}

	public void setEvent(MmStep event) {
		this.fEvent = event;
	}

	public TableViewer getTableViewer() {
		return fStepsTableViewer;
	}
	
    /**
     * Pre-order walk: each object is added before its children, so A with child B and grandchild C
     * gives depths 0, 1, 2. Closing steps get depth 0 at any nesting level, and an object seen
     * twice keeps the depth of its last visit in the map while appearing twice in fSteps.
     */
    private void format(Object[] steps, int depth) {
        if (steps != null) {
            for (Object s : steps) {
                fSteps.add(s);
                
                if (s instanceof MmStep && DebugUtils.isClosingStep((MmStep)s)) {
                	// Special treatment for closing steps: no indentation.
                	fItemFormatter.put(s, 0);
                } else {
                	fItemFormatter.put(s, depth);
                }
                
                if (fMmStepContentProvider.hasChildren(s)) {
                    format(fMmStepContentProvider.getChildren(s), depth + 1);
                }
            }
        }
    }

	/**
	 * Only stores the step; the table shows the change on the next refresh or repaint.
	 */
	public void setCurrentStep(EObject step) {
		fCurrentStep = step;
	}
	
	/* (non-Javadoc)
     * @see org.eclipse.debug.core.IBreakpointListener#breakpointAdded(org.eclipse.debug.core.model.IBreakpoint)
     */
    public void breakpointAdded(IBreakpoint breakpoint) {
        System.out.println("breakpointAdded " + breakpoint);
    }

    /* (non-Javadoc)
     * @see org.eclipse.debug.core.IBreakpointListener#breakpointChanged(org.eclipse.debug.core.model.IBreakpoint, org.eclipse.core.resources.IMarkerDelta)
     */
    public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
        // Ignores breakpoints from other debug models, and other breakpoint types within this
        // model.
        if (breakpoint.getModelIdentifier().equals("com.ibm.wbimonitor.xml.editor.debug")) {
            if (breakpoint instanceof IStatementBreakpoint) {
                updateStepsDisplay();
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.debug.core.IBreakpointListener#breakpointRemoved(org.eclipse.debug.core.model.IBreakpoint, org.eclipse.core.resources.IMarkerDelta)
     */
    public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {
        if (breakpoint.getModelIdentifier().equals("com.ibm.wbimonitor.xml.editor.debug")) {
            if (breakpoint instanceof IStatementBreakpoint) {
                updateStepsDisplay();
            }
        }
    }
    
    private void updateStepsDisplay() {
        // syncExec runs the redraw on the UI thread and blocks the notifying thread until it is
        // done.
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
            public void run() {
                // The listener can fire after the section's control has been disposed, so the
                // update is skipped then.
                if (! getControl().isDisposed()) {
                    // A null property list makes the viewer refresh the labels of every listed
                    // row.
                    fStepsTableViewer.update(fSteps.toArray(), null);
                }
            }
        });
    }

    @Override
    public void dispose() {
        // Detaches from the breakpoint manager before the superclass tears the section down.
        DebugPlugin.getDefault().getBreakpointManager()
                .removeBreakpointListener(DebugStepsSection.this);
        
        super.dispose();
    }

	/**
	 * OnEvent rows become FILTER breakpoints and FanOut rows CORRELATION breakpoints on fEvent;
	 * plain step rows use NONE. Closing steps and any other data leave step null, so nothing is
	 * toggled.
	 */
	protected void toggleBreakpoint(Item item) {
        MmStep step = null;
        EObject iceStmt = null;
        IStatementBreakpoint.StatementType stepMod = IStatementBreakpoint.StatementType.NONE;
        
        if (item.getData() instanceof MmStep) {
        	if (! DebugUtils.isClosingStep((MmStep)item.getData())) {
        		step = (MmStep) item.getData();
        	}
        } else if (item.getData() instanceof OnEvent) {
            step = fEvent;
            iceStmt = (EObject) item.getData();
            stepMod = IStatementBreakpoint.StatementType.FILTER;
        } else if (item.getData() instanceof FanOut) {
            step = fEvent;
            iceStmt = (EObject) item.getData();
            stepMod = IStatementBreakpoint.StatementType.CORRELATION;
        }
        
        if (step != null) {
            BreakpointHelper.toggleStatementBreakpoint(step, iceStmt, stepMod);
            
            // For statement rows the row object is iceStmt rather than fEvent, so that is the
            // element to redraw.
            if (step == fEvent) {
                fStepsTableViewer.update(iceStmt, null);
            } else {
                fStepsTableViewer.update(step, null);
            }
        }
    }
}
