package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.properties.AbstractSection;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * This section will act as the composite section that contains the control from the contribution. 
 * It will select the proper contribution section for the given element.
 * 
 */
public class PropertiesContributionSection extends AbstractSection  {

    private static final String copyright = "Licensed Material - Property of Example Vendor - All Rights Reserved.";
    
    private Composite _parent;
    private Composite _composite;       // for current element only
    private PropertiesContributionEntry _entry;
    private ISCAUIContribution _contributor;
    private IEditorHandler _editorHandler = null;
    
    
	/**
	 * See super class.
	 */
	public void initializeForInput () {
	    
        // ensure notifications will be sent when variables are modified
        setProcessPropertyChanges(true);
	    
	    // get entry for element
	    String classname = getElement().eClass().getName();
        String namespace = getElement().eClass().getEPackage().getNsURI();
        
        PropertiesContributionEntry entry =
            PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(namespace, classname);
        
        // look for contribution to use
        ISCAUIContribution contributor = PropertiesContributionEntryCache.getContribution(this, entry);
        
        // Controls are rebuilt only when the registry entry differs from the last one, the
        // contributor asks for it, or debugging is on. Because of short-circuiting,
        // rebuildControls is asked only when the entry is unchanged.
        if (_entry != entry                                     ||      // entry has changed
            contributor.rebuildControls(getElement())           ||      // contributor should recreate controls
            PropertiesContributionRegistry.isDebugging())               // debugging, rebuild anyway
        {
            _entry = entry;
            
            // rebuild composite and controls
            internalDisposeMainComposite();
            // Dispose must come first: internalCreateMainComposite builds a new composite only
            // when the old one is null or disposed.
            internalCreateMainComposite();
            // The contributor is replaced only here, so a kept entry keeps its existing
            // contributor and controls.
            internalCreateSectionControls(contributor);
        }
        
        // update section based on element
        internalUpdateControlsFromElement();
	    
	}

	
	/**
	 * See super class.
	 */
	protected void createSectionControls(Composite parent) {
        // Only the parent is stored here. Real controls are built in initializeForInput, once the
        // element and its contribution are known.
        _parent = parent;   // main compositor
    }

	
	/**
	 * See super class.
	 */
	public void refresh () {
	    // notify contributor
	    if ((_contributor != null) && isProcessPropertyChanges()) {
            // Refresh is forwarded only while property changes are processed. dispose clears that
            // flag, so a disposed section forwards nothing.
            _contributor.refresh ();
        }
    }

	
	/**
	 * See super class. 
	 */
	public void aboutToBeShown () {
	    // notify contributor
        if (_contributor != null) {
            _contributor.aboutToBeShown();
        }
        super.aboutToBeShown();
    }

	
	/**
	 * See super class.
	 */
	public void aboutToBeHidden () {
        // notify contributor
        if (_contributor != null) {
            _contributor.aboutToBeHidden();
        }
        super.aboutToBeHidden();
    }

	
	/**
	 * Dummy getter for superclass.
	 * 
	 * See super class.
	 */
	public int getMinimumHeight () {
	    return -1;
    }
    
	
	/**
	 * See super class; just returns true to allow expandable sections.
	 */ 
	public boolean shouldUseExtraSpace () {
	    return true;
    }
	
	
	/**
	 * See super class.
	 */
	public void dispose () {
		if (_contributor != null) {
            // The contributor is disposed before super.dispose(), and the flag is cleared after
            // it.
            _contributor.dispose();
        }
	    
	    // cleanup
		super.dispose();
        
        // ensure no further processing occurs after disposal
        setProcessPropertyChanges(false);
        
        // cleanup references in cache if we are the context
        PropertiesContributionEntryCache.cleanUp(this);
    }
    
    /**
     * Dispose child contributor and composite control.
     */
    protected void internalDisposeMainComposite() {
        // dispose previous contributor
        if (_contributor != null) {
            _contributor.dispose();
            _contributor = null;
        }
        
        if (_composite != null && ! _composite.isDisposed()) {
            _composite.dispose();
        }
    }

    /**
     * Create the main composite if it does not exist yet.
     */
    protected void internalCreateMainComposite() {
        if (_composite == null || _composite.isDisposed()) {
            _composite = getWidgetFactory().createComposite(_parent);
            // Three columns of unequal width.
            _composite.setLayout(new GridLayout(3, false));
        }        
    }
    
    /**
     * Create graphical controls.
     * 
     * @param contributor
     */
    protected void internalCreateSectionControls(ISCAUIContribution contributor) {
        // save new contributor
        _contributor = contributor;
        
        // ask contribution to create controls for current element
        _contributor.createControls(_composite, getWidgetFactory(), getElement());
        
        // throw new layout request on superclass compositor
        _parent.layout();
    }
    
    /**
     * Set new/first/possibly the same element into contribution.
     */
    protected void internalUpdateControlsFromElement() {
        // This runs on every initializeForInput, even when the controls were kept, so a reused
        // contributor always receives the current element. It relies on _contributor having been
        // set by a rebuild.
        _contributor.setInput(getElement(), getEditorHandler());
    }
    
    /**
     * An object that wraps command-stack and activities in the editor
     * on the model for local re-use
     * 
     * @return
     */
    protected IEditorHandler getEditorHandler() {
    	if (_editorHandler == null) {
    		// Created on first use and then reused for the life of the section.
    		_editorHandler = new EditorHandler(getPart());
    	}
		return _editorHandler;
	}
}
