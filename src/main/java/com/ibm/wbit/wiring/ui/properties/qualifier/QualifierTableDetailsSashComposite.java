package com.ibm.wbit.wiring.ui.properties.qualifier;

import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.wiring.ui.properties.ISashImplementation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;

/**
 * A composite which can hold a table, details composite and sash.</p>
 * 
 * <b>Note:</b> that the th sashes FlatFormAttachments
 * and layout are implicitly managed for you.</p>
 */
public class QualifierTableDetailsSashComposite extends Composite implements ISashImplementation {
	
	private static final String copyright = "Licensed Material - Property of Acme Widgets " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern(); //$NON-NLS-1$

    /** The sash control */
    protected Sash _sash;
    
    /** The composite which will hold the table */
    protected Composite _tableComposite;
    
    /** The composite which will hold the details */
    protected Composite _detailsComposite;

    /** The default height of the table composite */
    protected int _tableCompositeHeight = -1;

    /** The height of the sash */
    protected static final int SASH_HEIGHT = 3;
    
    /** The default height, in percentage, of the table composite */
    protected static final int TABLE_RELATIVE_HEIGHT = 50;

    /** Flag indicating whether the implicit layout was set */
    protected boolean layoutSet = false;

	/**
	 * Constructor
	 * 
	 * @param parent Parent <code>Composite</code>
	 * @param style Style flags
	 */
	public QualifierTableDetailsSashComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FlatFormLayout());
		setData(this);
		
		// Add a resize listener to ensure the sash form is properly laid out
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				// Each resize lays this composite out again, which also lays out the parent.
				layout(true);	
			}
		});
	} 
	
	/**
	 * Set the table composite.
	 * 
	 * @param tableComposite The table composite.
	 */
	public void setTableComposite(Composite tableComposite) {
	    _tableComposite = tableComposite;
	}
	
	/**
	 * @return The table composite.
	 */
	public Composite getTableComposite() {
	    return _tableComposite;
	}
	
	/**
	 * Set the details composite.
	 * 
	 * @param detailsComposite The details composite.
	 */
	public void setDetailsComposite(Composite detailsComposite) {
	    _detailsComposite = detailsComposite;
	}
	
	/**
	 * @return The details composite.
	 */
	public Composite getDetailsComposite() {
	    return _detailsComposite;
	}

	/**
	 * Set the default height to make the table composite.
	 * 
	 * @param height Height, in pixels, to make the table composite.
	 */
	public void setTableCompositeHeight(int height) {
	    _tableCompositeHeight = height;
	}
	
	/*
	 * (non-Javadoc) @see org.eclipse.swt.widgets.Composite#layout(boolean)
	 */
	public void layout(boolean changed) {
		// Attachments are built once and reused, since rebuilding them on every resize would
		// discard nothing but cost allocations; call incrementsSashOffset, which clears the flag,
		// to apply a new offset.
		if( !layoutSet ) {
			
			// form attachments for table composite
			FlatFormData tableFFData = new FlatFormData();
			tableFFData.top = new FlatFormAttachment(0,0);
			tableFFData.left = new FlatFormAttachment(0,0);
			tableFFData.right = new FlatFormAttachment(100,0);
			// The table bottom sits at a percentage of this composite's height, not a pixel value,
			// so a height passed to setTableCompositeHeight is read as a percentage here.
			tableFFData.bottom = new FlatFormAttachment(getTableCompositeHeight(),0);
			tableFFData.height = SASH_HEIGHT;
			tableFFData.width = SASH_HEIGHT;
			// Both composites must be set before the first layout, or getTableComposite or
			// getDetailsComposite returns null and this throws.
			getTableComposite().setLayoutData(tableFFData);
			
			// let the scrolled content scroll by setting its minimum size to its preferred size
			if( ( getTableComposite() instanceof ScrolledComposite ) ) {
				ScrolledComposite scom = (ScrolledComposite) getTableComposite();
				// Assumes the scrolled composite already has content; a null content throws here.
				scom.setMinSize(scom.getContent().computeSize(-1,-1));  // set the minimum size
			}
			
			// form attachments for sash
			FlatFormData sashFFData = new FlatFormData();
			sashFFData.top = new FlatFormAttachment(getTableComposite(),0);
			sashFFData.left = new FlatFormAttachment(0,0);
			sashFFData.right = new FlatFormAttachment(100,0);
			sashFFData.height = SASH_HEIGHT;
			sashFFData.width = SASH_HEIGHT;
			getSash().setLayoutData(sashFFData);
			
			// form attachments for details composite
			FlatFormData detailsFFData = new FlatFormData();
			detailsFFData.top = new FlatFormAttachment(getSash(),0);
			detailsFFData.left = new FlatFormAttachment(0,0);
			detailsFFData.right = new FlatFormAttachment(100,0);
			detailsFFData.bottom = new FlatFormAttachment(100,0);
			detailsFFData.height = SASH_HEIGHT;
			detailsFFData.width = SASH_HEIGHT;
			getDetailsComposite().setLayoutData(detailsFFData);
			
			// flag the layout was set
			layoutSet = true;
		}
		
		super.layout(changed);
		// The parent is laid out as well, so a change in this composite's size reaches the
		// surrounding layout.
		getParent().layout(true);
	}
	
	/**
	 * @return The height for the table composite.  If a height was never
	 * specified, the default relative height is used.
	 */
	protected int getTableCompositeHeight() {
		// The value -1 marks an unset height, and the first call replaces it with the 50 percent
		// default for good.
		if( _tableCompositeHeight == -1 ) {
			_tableCompositeHeight = TABLE_RELATIVE_HEIGHT;
		}
		return _tableCompositeHeight;
	}
	
	/**
	 * @return The <code>Sash</code> control.  If it is not already created, 
	 * it will be created, and its selection listener will be added.
	 */
	protected Sash getSash() {
		
		if (_sash == null) {
			_sash = new Sash(this, SWT.HORIZONTAL);

			_sash.addSelectionListener(
					new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
			                // Drag-in-progress events are skipped, so the offset changes once,
			                // when the drag is released.
			                if ( event.detail != SWT.DRAG ) {
								// The sash moved by event.y minus its current y, scaled to a
								// percentage of this composite's height; for example a 40 pixel
								// drag in a 400 pixel tall composite adds 10, and integer division
								// truncates toward zero. A zero height would throw
								// ArithmeticException.
								int y = (event.y - _sash.getBounds().y) * 
											100 / getBounds().height;
								incrementsSashOffset(y);
			                }
						}
					}
			);
		}
		return _sash;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Composite#computeSize(int, int,
	 *           boolean)
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {

	    int width = 0;
	    int height = 0;
		
		// add the table height to the greater of what was user specified and what the table composite says it needs
		if( _tableComposite != null && !_tableComposite.isDisposed() )
		{
		    Point tableSize = _tableComposite.computeSize(-1,-1);
			// Until getTableCompositeHeight or a sash move runs, _tableCompositeHeight is still
			// -1, so only the table's preferred height counts here.
			height += Math.max(tableSize.y, _tableCompositeHeight);
			width = Math.max(width, tableSize.x);					
		}
		
		// add the sash height
		height += SASH_HEIGHT;
		
		// add the details height
		if( _detailsComposite != null && !_detailsComposite.isDisposed() )
		{
		    Point detailsSize = _detailsComposite.computeSize(-1,-1);
			height += detailsSize.y;			
			width = Math.max(width, detailsSize.x);
		}
		return new Point(width, height); 
	}
		
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.ISashImplementation#incrementsSashOffset(int)
	 */
	public void incrementsSashOffset(int increments) {
		setSashOffset(computeNewSashOffset(increments));
		// Clearing the flag forces layout to rebuild the attachments, so the table bottom picks up
		// the new percentage.
		layoutSet = false;
		layout(true);
	}	

	/**
	 * Sets the offset value for the sash, as a percentage of the height
	 * of <code>this</code>.
	 * 
	 * @param value - the new offset value
	 */
	protected void setSashOffset(int value) {
		_tableCompositeHeight = value;
	}
	
	/**
	 * @param increment - a positive or negative increment value for the sash.
	 * 
	 * @return The new <b>absolute</b> value for the sash, limited to the range
	 * from the sash height to 100 minus the sash height.
	 */
	protected int computeNewSashOffset(int increment) {
		// The result is clamped to 3 through 97, keeping at least the sash height on each side;
		// for example 95 plus 5 becomes 97.
		int newHeight = _tableCompositeHeight + increment;
		
		// use the sash height as a minimum
		if (newHeight < SASH_HEIGHT) {
			newHeight = SASH_HEIGHT;
			
			// don't allow the sash to go higher than 100% - the sash height
		} else if (newHeight > 100 - SASH_HEIGHT) {
			newHeight = 100 - SASH_HEIGHT;
		}
		return newHeight;
	}	
}
