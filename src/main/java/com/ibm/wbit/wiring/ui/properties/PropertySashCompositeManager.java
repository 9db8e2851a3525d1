package com.ibm.wbit.wiring.ui.properties;

import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Sash;

/**
 * This class manages the layout of a sash composite in the properties view
 * The widget factory is that of a particular property section
 */
public class PropertySashCompositeManager implements ISashImplementation {

	private static final java.lang.String copyright = "Licensed Material - Property of Example Vendor  "
		+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
		+ "with Example Vendor."
			.intern();
	
	protected boolean _rightIsScrolledComposite;
	protected boolean _leftIsScrolledComposite;

	protected Button _sashButton;
	protected Sash _sash;

	/**
	 * Sash position as a percentage of the internal composite's width (vertical) or height
	 * (horizontal), kept between MIN_SASH_OFFSET and MAX_SASH_OFFSET by computeNewSashOffset.
	 */
	protected int _sashOffset = 0;

	protected Composite _internalComposite;
	protected Composite _leftComposite;
	protected Composite _rightComposite;

	protected final int SASH_WIDTH = 2;
	protected final int SASH_BUTTON_ADJUSTMENT = SASH_WIDTH;	
	public final int MIN_CHILD_HEIGHT = 10;
	public final int MIN_CHILD_WIDTH = 10;
	
	protected int _orientation;

	/**
	 * Constructs a new PropertySashCompositeManager.
	 */
	public PropertySashCompositeManager() {
		this(false,false);
	}
	
	/**
	 * Constructs a new PropertySashCompositeManager.
	 * 
	 * @param shouldLeftChildBeScrolledComposite whether the left child should be a single ScrolledComposite 
	 * @param shouldRightChildBeScrolledComposite whether the right child should be a single ScrolledComposite 
	 */
	public PropertySashCompositeManager(boolean shouldLeftChildBeScrolledComposite, boolean shouldRightChildBeScrolledComposite) {
		_leftIsScrolledComposite = shouldLeftChildBeScrolledComposite;
		_rightIsScrolledComposite = shouldRightChildBeScrolledComposite;
	}
	
	/**
	 * Initializes the sash manager with a vertical sash
	 * 
	 * @param parent The parent of the composite manager
	 * @param factory the factory used to create the composites and buttons
	 * @param leftChildStyle the style flags to use for the left child
	 * @param rightChildStyle the style flags to use for the right child
	 * @param initialSashOffset the initial sash offset
	 */
	public void initialize(Composite parent, TabbedPropertySheetWidgetFactory factory, int leftChildStyle, int rightChildStyle, int initialSashOffset){
		initialize(parent, factory, leftChildStyle, rightChildStyle, initialSashOffset, SWT.VERTICAL);	
	}
	
	public void initialize(Composite parent, TabbedPropertySheetWidgetFactory factory, int leftChildStyle, int rightChildStyle, int initialSashOffset, int orientation){
		_orientation = orientation;
		// The offset is set before any widget exists, so this starts from the current offset (0 on
		// a new instance) and clamps it. An initialSashOffset of 50 gives 50, 0 gives 3 and 120
		// gives 97. Listeners registered by then are notified here.
		setSashOffset(computeNewSashOffset(initialSashOffset));

		_internalComposite = factory.createFlatFormComposite(parent);
		// The manager is stored as the composite's data so other classes can get from the widget
		// back to this manager.
		_internalComposite.setData(this); // Used to map to this widget from other classes
		// Zero margins let the children's 0% and 100% attachments reach the composite's edges.
		// Spacing 1 leaves a one-pixel gap between siblings attached to one another.
		if (_internalComposite.getLayout() instanceof FormLayout){
			((FormLayout)_internalComposite.getLayout()).spacing = 1;
			((FormLayout)_internalComposite.getLayout()).marginHeight = 0;
			((FormLayout)_internalComposite.getLayout()).marginWidth = 0;
		}

		if (_leftIsScrolledComposite) {
			_leftComposite = factory.createScrolledComposite(_internalComposite, leftChildStyle);
			((ScrolledComposite)_leftComposite).setExpandHorizontal(true);
			((ScrolledComposite)_leftComposite).setExpandVertical(true);
		}
		else {
			_leftComposite = factory.createComposite(_internalComposite, leftChildStyle);
			_leftComposite.setLayout(new FillLayout());
		}
		
		// Any orientation value other than SWT.VERTICAL gives a horizontal sash, which matches the
		// horizontal branches everywhere else.
		int sashStyle = (_orientation == SWT.VERTICAL ? SWT.VERTICAL : SWT.HORIZONTAL);
		_sash = new Sash(_internalComposite, sashStyle);

		// The push button sits at the sash position and takes the keyboard focus. Arrow keys on it
		// move the sash one percent per press.
		_sashButton = factory.createButton(_internalComposite, "", SWT.PUSH); // Used to implement the sash

		if (_rightIsScrolledComposite) {
			_rightComposite = factory.createScrolledComposite(_internalComposite, rightChildStyle);
			((ScrolledComposite)_rightComposite).setExpandHorizontal(true);
			((ScrolledComposite)_rightComposite).setExpandVertical(true);
		}
		else {
			_rightComposite = factory.createComposite(_internalComposite, rightChildStyle);
			_rightComposite.setLayout(new FillLayout());
		}

		_sashButton.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e) {
				// Left and right arrows act only in vertical orientation, and up and down only in
				// horizontal. All other keys are ignored.
				if (_orientation == SWT.VERTICAL){
					if (e.keyCode == SWT.ARROW_LEFT) {
						incrementsSashOffset(-1);
					}
					else if (e.keyCode == SWT.ARROW_RIGHT) {
						incrementsSashOffset(1);
					}
				} else { //HORIZONTAL
					if (e.keyCode == SWT.ARROW_UP) {
						incrementsSashOffset(-1);
					}
					else if (e.keyCode == SWT.ARROW_DOWN) {
						incrementsSashOffset(1);
					}	
				}
			}

			public void keyReleased(KeyEvent e) {

			}
			
		});
		
		_sash.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// This call discards its result, so it has no effect on the offset.
				_sashButton.getBounds();
				// Only the final selection event moves the sash; drag feedback events are skipped.
				// The pixel distance from the button is turned into a whole percentage of the
				// composite's size. For example, on a 400 pixel wide composite with the button at
				// x=100 and the release at x=140, the offset rises by (40*100)/400 = 10.
				if (e.detail != SWT.DRAG) {
					int sashOffset;
					if (_orientation == SWT.VERTICAL){
						// A composite width of 0 makes this division throw ArithmeticException,
						// and the same holds for the height below.
						sashOffset = (e.x - _sashButton.getBounds().x)*100 / _internalComposite.getBounds().width;
						incrementsSashOffset(sashOffset);					
					} else {
						sashOffset = (e.y - _sashButton.getBounds().y)*100 / _internalComposite.getBounds().height;	
						incrementsSashOffset(sashOffset);
					}
				}
			}
		} );

		_internalComposite.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				// The attachments are rebuilt on every resize so that the children follow the
				// current offset.
				layoutInternalComposite();
			}
		});
		
		layoutInternalComposite();
	}
	
	/**
	 * Moves the sash offset by the passed amount to the new offset. If the 
	 * Sash offset exceeds the max or min then it will be set to the max / min
	 * 
	 * @param newoffset the increment
	 */
	public void incrementsSashOffset(int newoffset){
		// The value is clamped before it is stored, so repeated arrow presses stop at 3 or 97
		// instead of running past them.
		setSashOffset(computeNewSashOffset(newoffset));	
		layoutInternalComposite();	
	}

	/**
	 * Computes the new sashOffset
	 * 
	 * @param offset the amount to change the offset by
	 * @return the new sash offset
	 */
	protected int computeNewSashOffset(int offset){
		// An offset of 3 to 97 keeps both panes and the sash button on screen. For example, 95 + 5
		// = 100 is clamped to 97.
		int tempsashValue =  _sashOffset + offset;
		if (tempsashValue < MIN_SASH_OFFSET){
			tempsashValue = MIN_SASH_OFFSET;
		} else if (tempsashValue > MAX_SASH_OFFSET){
			tempsashValue = MAX_SASH_OFFSET;
		}
		return tempsashValue;	
	}

	/**
	 * Lays out the internal composite and its children for the current orientation
	 */
	protected void layoutInternalComposite(){
		// Child layouts and size computations run before the FormData is replaced, and the final
		// layout() call applies the new attachments.
		_leftComposite.layout(true);
		_rightComposite.layout(true);
		
		_leftComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		_rightComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		_internalComposite.computeSize(SWT.DEFAULT,SWT.DEFAULT);
		
		// Layout the left composite
		FormData ldata = new FormData();
		if (_orientation == SWT.VERTICAL) {
			ldata.left = new FormAttachment(0, 0);
			ldata.right = new FormAttachment(_sashOffset, 0);
			ldata.top = new FormAttachment(0, 0);
			ldata.bottom = new FormAttachment(100, 0);
		} else {
			ldata.left = new FormAttachment(0, 0);
			ldata.right = new FormAttachment(100, 0);
			ldata.top = new FormAttachment(0, 0);
			ldata.bottom = new FormAttachment(_sashOffset, 0);
		}
		// Both children get a 10 pixel preferred size, so their content's own preferred size does
		// not stretch the form. The attachments decide the real bounds.
		ldata.height = MIN_CHILD_HEIGHT;
		ldata.width = MIN_CHILD_WIDTH;
		_leftComposite.setLayoutData(ldata);
	 
		// Layout the sashButton
		FormData fdSashButton = new FormData();
		if (_orientation == SWT.VERTICAL) {
			fdSashButton.left = new FormAttachment(_sashOffset, 0);
			fdSashButton.top = new FormAttachment (0, 0);
			fdSashButton.bottom = new FormAttachment (100, 0);
			// The button is 6 pixels thick, three times SASH_BUTTON_ADJUSTMENT. The 2 pixel sash
			// is placed 2 pixels into it, so the sash sits inside the button's strip.
			fdSashButton.width = SASH_BUTTON_ADJUSTMENT * 3;
		} else {
			fdSashButton.left = new FormAttachment (0, 0);
			fdSashButton.right = new FormAttachment (100, 0);
			fdSashButton.top = new FormAttachment(_sashOffset, 0);
			fdSashButton.height = SASH_BUTTON_ADJUSTMENT * 3;
		}
		_sashButton.setLayoutData(fdSashButton);
		
		// Layout the Sash
		FormData sashV = new FormData();
		if (_orientation == SWT.VERTICAL) {
			sashV.left = new FormAttachment(_sashOffset, SASH_BUTTON_ADJUSTMENT);
			sashV.top = new FormAttachment (0, SASH_BUTTON_ADJUSTMENT);
			sashV.bottom = new FormAttachment (100, -SASH_BUTTON_ADJUSTMENT);
			sashV.width = SASH_WIDTH;
		} else {
			sashV.left = new FormAttachment (0, SASH_BUTTON_ADJUSTMENT);
			sashV.right = new FormAttachment (100, -SASH_BUTTON_ADJUSTMENT);
			sashV.top = new FormAttachment(_sashOffset, SASH_BUTTON_ADJUSTMENT);
			sashV.height = SASH_WIDTH;
		}
		_sash.setLayoutData(sashV);
		
		// Layout the right composite
		FormData rdata = new FormData();
		if (_orientation == SWT.VERTICAL) {
			// The right or bottom pane is attached to the button's far edge and not to a
			// percentage, so it always starts just after the sash strip.
			rdata.left = new FormAttachment(_sashButton, 0, SWT.RIGHT);
			rdata.right = new FormAttachment(100, 0);
			rdata.top = new FormAttachment(0, 0);
			rdata.bottom = new FormAttachment(100, 0);
		} else {
			rdata.left = new FormAttachment(0, 0);
			rdata.right = new FormAttachment(100, 0);
			rdata.top = new FormAttachment(_sashButton, 0, SWT.BOTTOM);
			rdata.bottom = new FormAttachment(100, 0);
		}
		rdata.height = MIN_CHILD_HEIGHT;
		rdata.width = MIN_CHILD_WIDTH;
		_rightComposite.setLayoutData(rdata);
		
		_internalComposite.layout();
	}
	
	/**
	 * Returns the left child composite
	 */
	public Composite getLeftComposite(){
		return _leftComposite;
	}
	
	/**
	 * Returns the right child composite
	 */
	public Composite getRightComposite(){
		return _rightComposite;
	}
	
	/**
	 * Returns the top composite when the orientation is horizontal
	 * i.e in this case left composite is the top
	 */
	public Composite getTopComposite(){
		// The top and bottom accessors return the same widgets as left and right, so code written
		// for either orientation can use either pair of names.
		return _leftComposite;
	}
	
	/**
	 * Returns the bottom composite when the orientation is horizontal
	 * i.e in this case right composite is the bottom
	 */	
	public Composite getBottomComposite(){
		return _rightComposite;
	}
	
	public void addDisposeListener(DisposeListener l) {
		_internalComposite.addDisposeListener(l);
	}
	
		/**
	 * Add an ISashOffsetListener.
	 * 
	 * @param listener the ISashOffsetListener to add to this object.
	 */
	public void addSashListener(ISashOffsetListener listener) {
		// A null listener is ignored. The array is replaced by a new copy, so a notification loop
		// already running over the old array is not disturbed. The same listener can be added
		// twice.
		if (listener != null) {
			// Ensure that the listener array size is big enough
			ISashOffsetListener currentListeners[] = new ISashOffsetListener[_sashListeners.length + 1];

			// Copy the current listeners into the new array
			for (int i = 0; i < _sashListeners.length; i++) {
				currentListeners[i] = _sashListeners[i];
			}

			// Put the last one on
			currentListeners[_sashListeners.length] = listener;

			// Set the current array to be this new array
			_sashListeners = currentListeners;
		}
	}

	/**
	 * Remove an ISashOffsetListener.
	 */
	public void removeSashListener(ISashOffsetListener listener) {
		// Find the listener to be removed
		int idx = 0;
		// Listeners are matched by identity, and only the first match is removed. A listener that
		// is not present leaves the array unchanged.
		for (; (idx < _sashListeners.length) && (_sashListeners[idx] != listener); idx++) {};

		if (idx < _sashListeners.length) {
			// The listener has been found
			ISashOffsetListener currentListeners[] = new ISashOffsetListener[_sashListeners.length - 1];

			// Copy all listeners up to the one to be removed into the new array
			for (int i = 0; i < idx; i++) {
				currentListeners[i] = _sashListeners[i];
			}

			// Copy the rest of the listeners into the new array
			for (int i = idx + 1; i < _sashListeners.length; i++) {
				currentListeners[i - 1] = _sashListeners[i];
			}

			// Set the current array to be this new array
			_sashListeners = currentListeners;
		}
	}

	protected ISashOffsetListener _sashListeners[] = new ISashOffsetListener[0];


	/**
	 * Set the sash offset.
	 * 
	 * Notifies any listeners of the change.
	 */
	protected void setSashOffset(int percentage) {
		// Listeners are notified on every call, even when the value has not changed.
		_sashOffset = percentage;
		
		int i;

		for (i = 0; i < _sashListeners.length; i++) {
			// fire the message
			_sashListeners[i].sashOffsetChanged(this, percentage);
		}
	}

	protected boolean _sashIsActive = false;

	public static final int MAX_SASH_OFFSET = 97;
	public static final int MIN_SASH_OFFSET = 3;
	
	public interface ISashOffsetListener {

		/**
		 * Callback function for sash offset changes
		 */
		public void sashOffsetChanged(PropertySashCompositeManager pscm, int sashOffset);
	}
}
