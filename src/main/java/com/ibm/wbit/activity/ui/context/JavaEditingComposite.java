package com.ibm.wbit.activity.ui.context;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.IEmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.visual.utils.composite.EditorInViewManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.PageBook;

/**
 * A Composite containing one instance of either a Java visual editor or text
 * editor and radio buttons for selecting between one of the two types of
 * editors to be used to edit some Java code.
 * */
public class JavaEditingComposite {	
	/** id of the Java visual editor plugin */
	public static final String VISUAL_ID = "com.ibm.wbit.activity.ui"; //$NON-NLS-1$
	
	/** property sheet View id */
	protected final static String PROPERTY_VIEW_ID = "org.eclipse.ui.views.PropertySheet"; //$NON-NLS-1$
	
	/** key used to store the preference not to show the dialog */
	public final static String PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW = "show_java_edit_composite_warning"; //$NON-NLS-1$
	
    /** String for the label on the leftside of the controls */
    protected String labelString = ""; //$NON-NLS-1$

    /** String for the text radio button */
    protected String textString = Messages.getString("JavaEditingComposite.textLabel"); //$NON-NLS-1$

    /** String for the visual radio button */
    protected String visualString = Messages.getString("JavaEditingComposite.visualLabel"); //$NON-NLS-1$
	
	/** id of the text editor */
	protected String textEditorID;

	/** id of the visual editor */
    protected String visualEditorID;

    /** id of the active editor */
	protected String activeEditorID;
    
    /** text editor */
    protected AbstractJavaSnippetEditor textEditor;
    
    /** visual editor */
    protected IEmbeddedActivityEditor visualEditor;
    
    /** editor context */
    protected JavaActivityEditorContext context;
    
    /** flag indicating whether model contents have changed */
    protected boolean isDirty;
    
    /** map of editor id to generated code for it */
    protected Map editorIdToCode;
    
    /** map of editor id to default source code for it */
    protected Map editorIdToDefaultSourceCode;
    
	/** main composite containing all controls */
	protected Composite mainComposite;

	/** composite containing the editor */
    protected Composite editorComposite;

    /** actual text editor composite */
    protected Composite textEditorComposite;

    /** actual visual editor composite */
    protected Composite visualEditorComposite;

    /** buttons composite */
	protected Composite buttonsComposite;
	
	/** label */
	protected Label label;
	
	/** visual editor radio button */
	protected Button visualRadio;
	
	/** text editor radio button */
	protected Button textRadio;
	
	/** FormToolkit to be used to create controls */
	protected FormToolkit wf;
	
	/** property listener to be registered on editors */
    protected IPropertyListener propertyListener;
    
    /** property view editor manager */
    protected EditorInViewManager manager;
    
    /** cached IGotoMarker class, loaded on first use */
	static Class gotoMarkerClass;
    
    /**
     * Creates an instance.
     * */
	public JavaEditingComposite(String textEditorID, String visualEditorID) {
		this.textEditorID = textEditorID;
    	this.visualEditorID = visualEditorID;
    	
        // Both caches are keyed by editor id, so every editor id passed in later has to be one of
        // these two strings or lookups and identity checks miss.
        editorIdToCode = new HashMap();
        editorIdToDefaultSourceCode = new HashMap();
    }
	
	/**
	 * Creates the controls.
	 * 
	 * @param parent - parent
	 * @param wf - FormToolkit to be used to create the controls
	 */
	public void createControls(Composite parent, FormToolkit wf) {
		this.wf = wf;
		
		createControls(parent);
        
		installEditorSelectionHandling();
	}
	
	/**
	 * Creates the controls.
	 * 
	 * @param parent - parent.
	 */
	protected void createControls(Composite parent) {
        mainComposite = wf.createComposite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 0;
        gridLayout.verticalSpacing = 0;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        mainComposite.setLayout(gridLayout);
        
        buttonsComposite = wf.createComposite(mainComposite, SWT.NONE);
        GridData gridData = new GridData(1);
        buttonsComposite.setLayoutData(gridData);
        RowLayout rowLayout = new RowLayout();
        buttonsComposite.setLayout(rowLayout);
        
        label = wf.createLabel(buttonsComposite, labelString);

        visualRadio = wf.createButton(buttonsComposite, visualString, SWT.RADIO);
        
        textRadio = wf.createButton(buttonsComposite, textString, SWT.RADIO);

        editorComposite = wf.createComposite(mainComposite, SWT.NONE);
        GridData gridData3 = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
        editorComposite.setLayoutData(gridData3);
        editorComposite.setLayout(new FillLayout());
	}

	/**
	 * Installs editor selection handling.
	 */
	protected void installEditorSelectionHandling() {
        SelectionListener radioButtonListener = 
			new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.widget;
					if (button.getSelection() && getPropertyListener() != null) {
						String editorId = textRadio.getSelection() ? textEditorID : visualEditorID;
						
						// don't prompt if no change
						if (editorId.equals(getActiveEditorID())) {
							return;
						}
						
						// The shared preference is false when the warning should still be shown; a
						// YES answer, or no dialog at all, switches editors and anything else
						// restores the old radio state.
						int buttonId = promptForImplementationTypeChange(mainComposite.getShell());
						if (buttonId == IDialogConstants.YES_ID) {
							createEditor(editorId);
							isDirty = true;
							// The switch happens before the dirty flag is raised, so a listener
							// asking isDirty() right after this sees true even though the new
							// editor itself is clean.
							getPropertyListener().propertyChanged(null, IWorkbenchPartConstants.PROP_DIRTY);
						} else {
							// Under SWT radio semantics both buttons are now off, so the losing
							// button is cleared and the old choice is reselected from the active
							// editor id.
							button.setSelection(false);
							retainOriginalSelections();
						}
					}
				}
			};
        
        textRadio.addSelectionListener(radioButtonListener);
        visualRadio.addSelectionListener(radioButtonListener);
	}
	
	/**
	 * Re-selects the implementation radio buttons based on the active editor.
	 */
	protected void retainOriginalSelections() {
		// The ids are compared by reference, which matches only when activeEditorID holds the same
		// String instance passed to the constructor; setActiveEditorID only ever receives those
		// instances or null.
		if (getActiveEditorID() == textEditorID) {
			textRadio.setSelection(true);
		} else if (getActiveEditorID() == visualEditorID) {
			visualRadio.setSelection(true);
		}
	}
	
	/**
	 * Disposes the controls and the editors.
	 */
	public void dispose() {
		if (mainComposite != null) {
			mainComposite.dispose();
			mainComposite = null;
		}
		
		// Controls are disposed first, then the editors are released from the editor manager;
		// disposeEditors also clears the active editor id.
		disposeEditors();
	}
    
	/**
	 * Asks the user to confirm the change of the implementation type, unless
	 * the user chose not to be asked again.
	 * 
	 * @return - the id of the selected button; YES_ID if no dialog was shown.
	 */
	public static int promptForImplementationTypeChange(Shell shell) {
		int buttonId = IDialogConstants.YES_ID;
		
		IPreferenceStore prefs = ActivityUIPlugin.getPlugin().getPreferenceStore();
		// On first use the key is seeded with false, which here means "ask", so the dialog shows
		// until the user ticks the toggle.
		if (!prefs.contains(PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW)) {
			prefs.setDefault(PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW, false);
			prefs.setValue(PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW, false);
		}
        
		boolean showDialog = prefs.getBoolean(PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW);
		
		if (!showDialog) {
            MessageDialogWithToggle dlg =
                MessageDialogWithToggle.openYesNoQuestion(
					shell,
					Messages.getString("JavaEditingComposite.questionDlgTitle"),                 //$NON-NLS-1$
					Messages.getString("JavaEditingComposite.questionDlgQuestion"),                   //$NON-NLS-1$
					Messages.getString("JavaEditingComposite.doNotAskAgain"),             //$NON-NLS-1$
					showDialog,
					prefs,
					PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW);
						
            // The toggle is stored only when the answer is YES and the value changed, so ticking
            // "do not ask again" and then answering NO keeps asking.
            if (dlg.getReturnCode() == IDialogConstants.YES_ID
                && dlg.getToggleState() != dlg.getPrefStore().getBoolean(PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW)) {
				dlg.getPrefStore().setValue(
					PREF_JAVA_EDIT_COMPOSITE_WARNING_DIALOG_SHOW,
					dlg.getToggleState());
            }
            // Any close other than YES, including closing the dialog, returns a non-YES id and the
            // caller treats it as a refusal.
            buttonId = dlg.getReturnCode();
		}
		
		return buttonId;
	}
	
	/**
	 * Creates an editor.
	 * 
	 * @param editorId - editor id
	 */
	protected void createEditor(String editorId) {
		// With no context set, switching editors does nothing; isDirty is also left unchanged.
		if (context != null) {
			isDirty = false;
			
			String currentEditorId = getActiveEditorID();
			// Reselecting the active editor only pushes the current context into it and keeps the
			// editor instance and its undo state.
			if (editorId.equals(currentEditorId)) {
				updateCurrentEditorContext();
				return;
			}
    		
    		String code = null;
    		
    		if (currentEditorId != null) {
	            String srcCode = getJavaCode();
	            if (srcCode != null) {
	            	// The context is overwritten with the outgoing editor's code before
	            	// conversion, so the final fallback in getCodeForTargetEditor returns this new
	            	// code, not the loaded one.
	            	getContext().setCode(srcCode);
	            	
	                // save generated code for current editor
		    		code = getCodeForTargetEditor(currentEditorId, editorId, srcCode);
	            }
    		}
    		
    		if (code == null) {
    			code = context.getCode();
    		}
    		
    		// A reference comparison; it matches when the caller passes the id instance held in
    		// textEditorID, as the radio handler and extractEditorID do.
    		if (editorId == textEditorID) {
    			code = Utils.getGeneratedCode(code);
    		}
    		
			// The old editor must be disposed after its code was read above; reading after
			// disposal would find no active editor and lose the edits.
			disposeEditors();
	        
	        internalCreateEditor(editorId, code);
	        setActiveEditorID(editorId);
	        
	        // Forces the FillLayout to size the newly created editor composite, which is not laid
	        // out automatically after being added.
	        editorComposite.layout(true);
		}
	}
    
    /**
     * Returns code corresponding to specified target editor.
     * 
     * @param currentEditorId - current editor id
     * @param targetEditorId - target editor id
     * @param code - code to convert
     */
    protected String getCodeForTargetEditor(String currentEditorId, String targetEditorId, String code) {
        // save generated code for current editor
        editorIdToCode.put(currentEditorId, code);
        
        // Conversion is skipped while the code still equals the editor's default ignoring
        // whitespace, so an untouched snippet falls back to the cache or default of the target
        // editor.
        String tmpCode = null;
        
        // check if code is different from default code
        if (!removeWhitespaceChars(code).equals(removeWhitespaceChars(getDefaultSourceCode(currentEditorId)))) {
            // different - convert
            tmpCode = convertCode(currentEditorId, targetEditorId, code);
        }
    	
		// Fallback order is converted code, code last cached for the target editor, target default
		// code, then the context's code.
		if (tmpCode == null) {
			// code converting failed - try cache
        	tmpCode = (String) editorIdToCode.get(targetEditorId);
			if (tmpCode == null) {
				// cache also failed - try default
				tmpCode = getDefaultSourceCode(targetEditorId);
				if (tmpCode == null) {
					// default code missing - try original code
				    tmpCode = getContext().getCode();
				}
			}
		}
        
        return tmpCode;
    }
	
   /**
    * Converts code from source editor context to the one suitable for target editor.
    * 
    * @param sourceEditorID - source editor id
    * @param targetEditorID - target editor id
    * @param code - code to be converted 
    * @return converted code
    */
   	protected String convertCode(String sourceEditorID, String targetEditorID, String code) {
   		// Only visual to text is converted; text to visual always returns null and relies on the
   		// cache or defaults.
   		if (sourceEditorID.equals(visualEditorID) && targetEditorID.equals(textEditorID)) {
   			// visual to text editor
	   		String tmpCode = Utils.getGeneratedCode(code);
	   		// An empty result counts as a failed conversion so the caller tries its fallbacks
	   		// instead of opening an empty editor.
	   		if ("".equals(tmpCode)) { //$NON-NLS-1$
	   			tmpCode = null;
	   		}
   			return tmpCode;
   		}
   		
		return null;
   	}
   	
    /**
     * Returns default source code (for default serialization); can be used to
     * determine if source code has been modified.
     * 
     * @param editorId
     * @return default source code for the specified editor
     */
    protected String getDefaultSourceCode(String editorId) {
    	// Returns null for an editor without a registered default; removeWhitespaceChars passes
    	// null through, so the compare in getCodeForTargetEditor fails unless a default exists.
    	return (String) editorIdToDefaultSourceCode.get(editorId);
    }
    
    /**
     * Sets default source code used (for default serialization) for
     * specified editor; can be used to determine if source code has been
     * modified.
     * 
     * @param editorId
     * @param defaultSourceCode - current source code for the specified editor
     */
    public void setDefaultSourceCode(String editorId, String defaultSourceCode) {
    	Assert.isNotNull(editorId);
    	Assert.isNotNull(defaultSourceCode);
    	
    	editorIdToDefaultSourceCode.put(editorId, defaultSourceCode);
    }
    
    /**
     * Updates current editor's context. Does not create a new editor.
     */
    protected void updateCurrentEditorContext() {
    	if (isTextEditorActive()) {
    		JavaContextEditorInput editorInput = new JavaContextEditorInput(getContext());
    		textEditor.setInput(editorInput);
    	} else if (isVisualEditorActive()) {
    		visualEditor.setContext(getContext());
    	}
    }
    
    /**
     * Initializes an editor.
     * 
     * @param editorId - editor to be initialized
     * @param code - Java code
     */
    protected void internalCreateEditor(String editorId, String code) {
        // Any id other than the text id, including an unknown one, creates the visual editor.
        if (editorId.equals(textEditorID)) {
            createTextEditor(editorComposite, code);
        } else {
            createVisualEditor(editorComposite, code);
        }
    }

    /**
     * Clones a context
     * 
     * @param src - source context
     * @return a clone of the source context
     */
    protected JavaActivityEditorContext cloneContext(JavaActivityEditorContext src) {
        try {
            return (JavaActivityEditorContext) src.clone();
        } catch (CloneNotSupportedException e) {
        	ActivityUIPlugin.getPlugin().logError(e.getMessage(), e);
        }
        
        // Callers dereference the result right away, so a context that cannot be cloned ends in a
        // NullPointerException in the editor creation methods.
        return null;
    }
    
    /**
     * Creates the text editor.
     * 
     * @param parent - parent
     * @param code - Java code
     */
    protected void createTextEditor(Composite parent, String code) {
        textEditorComposite = createBorderComposite(parent);
        if (editorComposite.getLayoutData() instanceof GridData) {
        	GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
        	// The text editor lets the height follow its content, while the visual editor below
        	// pins a fixed 400 pixel height hint.
        	gridData.heightHint = SWT.DEFAULT;
            editorComposite.setLayoutData(gridData);
        }
        
        GridData gridData2 = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
        textEditorComposite.setLayoutData(gridData2);
		Composite textParent = wf.createComposite(textEditorComposite, SWT.NONE);
		textParent.setLayout(new FillLayout());
	    
    	// clone current context and modify copy
    	JavaActivityEditorContext tmpContext = cloneContext(getContext());
    	// The editor works on a copy so edits don't reach the shared context until getJavaCode is
    	// read and set back.
    	tmpContext.setCode(code);
    	
	    JavaContextEditorInput editorInput = new JavaContextEditorInput(tmpContext);
	    textEditor = (AbstractJavaSnippetEditor) createEditor(textEditorID, editorInput, textParent);
        addPropertyListener(textEditor);
        
        // lay out the parent hierarchy up to the page book
        Composite tmpEditorComposite = editorComposite.getParent();
        Rectangle b;
        // Stops at the child of the PageBook's page, the highest composite whose own layout must
        // be redone for the new editor size.
        while (tmpEditorComposite != null && tmpEditorComposite.getParent() != null && !(tmpEditorComposite.getParent().getParent() instanceof PageBook)) {
            tmpEditorComposite.layout(true);
            
            tmpEditorComposite = tmpEditorComposite.getParent();
        }
        
        if (tmpEditorComposite != null) {
        	// resize by one pixel and back to force a full re-layout
        	b = tmpEditorComposite.getBounds();
        	// SWT skips layout when bounds do not change, so growing by one pixel and restoring
        	// forces a resize event down the tree.
        	tmpEditorComposite.setBounds(b.x, b.y, b.width, b.height + 1);
        	tmpEditorComposite.setBounds(b.x, b.y, b.width, b.height);
        }
    }    
    
    /**
     * Creates the visual editor.
     * 
     * @param parent - parent
     * @param code - Java code
     */
    protected void createVisualEditor(Composite parent, String code) {        
        visualEditorComposite = wf.createComposite(parent, SWT.NONE);
                
        if (editorComposite.getLayoutData() instanceof GridData) {
        	GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
        	gridData.heightHint = 400;
            editorComposite.setLayoutData(gridData);
        }
        
        GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
        visualEditorComposite.setLayoutData(gridData);
        visualEditorComposite.setLayout(new FillLayout());
        
        IEditorInput input = createEmptyEditorInput();
        visualEditor = (IEmbeddedActivityEditor) createEditor(visualEditorID, input, visualEditorComposite);
    	        
        // transfer a copy of the current context
        JavaActivityEditorContext tmpContext = cloneContext(getContext());
        tmpContext.setCode(code);
        
        visualEditor.setContext(tmpContext);

        addPropertyListener(visualEditor);
           
        // lay out the parent hierarchy up to the page book
        Composite tmpEditorComposite = editorComposite.getParent();
        Rectangle b;
        while (tmpEditorComposite != null && tmpEditorComposite.getParent() != null && !(tmpEditorComposite.getParent().getParent() instanceof PageBook)) {
            tmpEditorComposite.layout(true);
            
            tmpEditorComposite = tmpEditorComposite.getParent();
        }
        
        if (tmpEditorComposite != null) {
        	// resize by one pixel and back to force a full re-layout
        	b = tmpEditorComposite.getBounds();
        	tmpEditorComposite.setBounds(b.x, b.y, b.width, b.height + 1);
        	tmpEditorComposite.setBounds(b.x, b.y, b.width, b.height);
        }
    }

    /**
     * Adds a property listener to the specified part.
     * 
     * @param part - part to add listener
     */
    protected void addPropertyListener(IWorkbenchPart part) {
    	if (propertyListener != null) {
			part.addPropertyListener(propertyListener);
    	}
    }
    
    /**
     * @return an empty editor input
     */
    protected IEditorInput createEmptyEditorInput() {
        return new IEditorInput() {
            public Object getAdapter(Class adapter) {
                return null;
            }
            public boolean exists() {
                return true;
            }
            public ImageDescriptor getImageDescriptor() {
                return null;
            }
            public String getName() {
                return null;
            }
            public IPersistableElement getPersistable() {
                return null;
            }
            public String getToolTipText() {
                return null;
            }
        };
    }

    /**
     * Creates an editor instance.
     * 
     * @param editorId - id of editor to be instantiated
     * @param editorInput - editor input
     * @param parent - parent composite
     * @return newly created editor instance
     */
    protected IEditorPart createEditor(String editorId, IEditorInput editorInput, Composite parent) {
        try {
            return getEditorManager().createEditor(editorId, editorInput, parent);
        } catch (CoreException e) {
        	ActivityUIPlugin.getPlugin().logError("Could not instantiate editor.", e); //$NON-NLS-1$
        }
        
        return null;
    }
    
    /**
     * @return - returns the properties view editor manager.
     */
    protected EditorInViewManager getEditorManager() {
        if (manager == null) {
        	IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage page = window.getActivePage();
		    
	        IViewPart view = page.findView(PROPERTY_VIEW_ID);
			try {
		        if (view == null) {
					view = page.showView(PROPERTY_VIEW_ID);
		        }
		        
	            // A PartInitException leaves manager null and the method is tried again on the
	            // next call; callers then dereference null.
	            manager = new EditorInViewManager(view.getViewSite());	        
			} catch (PartInitException e) {
	        	ActivityUIPlugin.getPlugin().logError("Could not find properties view.", e); //$NON-NLS-1$
			}
		}
        
        return manager;
    }
    
    /**
     * Disposes the editors.
     */
    protected void disposeEditors() {
    	// The id is cleared first so the code treats no editor as active while the parts are torn
    	// down.
    	setActiveEditorID(null);
    	
        if (textEditor != null) {
            if (propertyListener != null) {
                textEditor.removePropertyListener(propertyListener);
            }
            // The composite is disposed before the manager releases the editor, and listeners are
            // detached first so disposal raises no dirty events.
            textEditorComposite.dispose();
            getEditorManager().disposeEditor(textEditor);
            
            textEditor = null;
            textEditorComposite = null;
        }
        if (visualEditor != null) {
            if (propertyListener != null) {
                visualEditor.removePropertyListener(propertyListener);
            }
            visualEditorComposite.dispose();
            getEditorManager().disposeEditor(visualEditor);

            visualEditor = null;
            visualEditorComposite = null;
        }
    }
	
	/**
	 * Marks the editor as clean -- this applies to the editors in this Composite
	 * only; this method does not change the content of the editor.
	 */
	public void markAsClean() {
		isDirty = false;
        if (isTextEditorActive()) {
            // The visual editor has no clearing call here, so its own dirty state still feeds
            // isDirty() through isActiveEditorDirty.
            textEditor.setDirty(false);
    	}
	}    
	
    /**
     * Go to specified marker (if visible).
     * 
     * @param marker - marker to go to
     */
    public void gotoMarker(IMarker marker) {
        Object adaptable = isTextEditorActive() ? textEditor : visualEditor;
		// The Class is cached in a static field, so lookup by name runs once for all instances; a
		// missing class becomes a NoClassDefFoundError.
		Class adapterClass = gotoMarkerClass;
        if (adapterClass == null) {
            try {
            	adapterClass = Class.forName("org.eclipse.ui.ide.IGotoMarker"); //$NON-NLS-1$
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            gotoMarkerClass = adapterClass;
        }
        // With neither editor active the adaptable is null and the cast call throws; with an
        // editor that has no marker adapter the call is a no-op.
        IGotoMarker adapter = (IGotoMarker) ((IAdaptable) adaptable).getAdapter(adapterClass);
        if (adapter != null) {
            adapter.gotoMarker(marker);
        }
    }
    
	/**
	 * @param context - the context to set
	 */
	public void setContext(JavaActivityEditorContext context) {
		Assert.isNotNull(context);
		
		this.context = context;

        // clear generated code cache -- applies to all editors
        editorIdToCode.clear();
        
        // set context on current editor
        updateCurrentEditorContext();
		
        updateWidgets();
	}
	
	/**
	 * @return the context
	 */
	public JavaActivityEditorContext getContext() {
		return context;
	}
	
	/**
	 * Updates the widgets.
	 */
	protected void updateWidgets() {
		// update buttons and editor
		String generatedCode = context.getCode();
		// Deriving the editor from the stored code means radio state always follows the loaded
		// content, not the last choice.
		String editorId = extractEditorID(generatedCode);
		boolean isText = editorId.equals(textEditorID);
		textRadio.setSelection(isText ? true : false);
		visualRadio.setSelection(isText ? false : true);
		createEditor(editorId);
	}
    
	/**
	 * @param generatedCode - code
	 * @return extracts and returns the editor to be used for displaying the code
	 */
	protected String extractEditorID(String generatedCode) {
		String editorId;
		
		// Null or empty code opens the visual editor; non-empty code opens the visual editor only
		// when its generator id is VISUAL_ID, otherwise the text editor.
		if (generatedCode == null || "".equals(generatedCode)) { //$NON-NLS-1$
			editorId = visualEditorID;
		} else {
			String generatorId = Utils.getGeneratorId(generatedCode);
			editorId = VISUAL_ID.equals(generatorId) ? visualEditorID : textEditorID;
		}
		
		return editorId;
	}

	/**
	 * @param propertyListener - the propertyListener to set
	 */
	public void setPropertyListener(IPropertyListener propertyListener) {
		this.propertyListener = propertyListener;
	}
    
	/**
	 * @return the propertyListener
	 */
	public IPropertyListener getPropertyListener() {
		return propertyListener;
	}

	/**
	 * @return returns true if the text editor is active
	 */
	protected boolean isTextEditorActive() {
		return textEditor != null ? true : false;
	}
	
	/**
	 * @return returns true if the visual editor is active
	 */
	protected boolean isVisualEditorActive() {
	    return visualEditor != null ? true : false;
	}

    /**
     * @return returns the Java code from the active editor
     */
    public String getJavaCode() {
    	String code;
    	
        if (isTextEditorActive()) {
            code = textEditor.getContents();
        } else if (isVisualEditorActive()) {
            code = visualEditor.generateCode();
        } else {
        	code = null;
        }

        return code;
    }
    
    /**
     * @return returns the Java imports from the active editor
     */
    public String[] getJavaImports() {
    	String[] imports;
    	
        if (isTextEditorActive()) {
            imports = textEditor.getContext().getImports();
        } else if (isVisualEditorActive()) {
            imports = ((EmbeddedActivityEditor) visualEditor).getEditorContext().getImports();
        } else {
        	imports = null;
        }

        return imports;
    }
    
	/**
	 * @return returns true if editors model content has changed but changes have not
	 * been saved
	 */
	public boolean isDirty() {
		if (isDirty || isActiveEditorDirty()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * @return true if the active editor is dirty (has pending, unsaved changes)
	 */
	protected boolean isActiveEditorDirty() {
        if (isTextEditorActive()) {
            return textEditor.isDirty();
        } else if (isVisualEditorActive()) {
            return visualEditor.isDirty();
        }
        
        return false;
	}
    
    /**
     * Creates a composite having a 1 pixel border around.
     * 
     * @param borderComposite - parent for new composite
     * @return created composite having a 1 pixel border around
     */
    protected Composite createBorderComposite(Composite borderComposite) {
        final Composite result = wf.createComposite(borderComposite);
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginHeight = 1;
        fillLayout.marginWidth = 1;
        result.setLayout(fillLayout);
        
        result.addPaintListener(new PaintListener() {
            public void paintControl(PaintEvent e) {
                Rectangle bounds = result.getBounds();
                
                bounds.x = 0;
                bounds.y = 0;
                
                // The width minus one is the last pixel column, so the one pixel rectangle lies
                // inside the margin left by the FillLayout; for example width 100 draws from 0 to
                // 99.
                bounds.width = bounds.width - 2 + 1;
                bounds.height = bounds.height - 2 + 1;
                
                e.gc.drawRectangle(bounds);
            }
        });
        
        return result;
    }

	/**
	 * @param labelString - the labelString to set
	 */
	public void setLabelString(String labelString) {
		this.labelString = labelString;
	}

	/**
	 * @param textString - the textString to set
	 */
	public void setTextString(String textString) {
		this.textString = textString;
	}

	/**
	 * @param visualString - the visualString to set
	 */
	public void setVisualString(String visualString) {
		this.visualString = visualString;
	}
    
	/**
	 * @return - returns the id of the active editor.
	 */
	protected String getActiveEditorID() {
		return activeEditorID;
	}

	/**
	 * @param activeEditorId - the id of the active editor
	 */
	protected void setActiveEditorID(String activeEditorId) {
		this.activeEditorID = activeEditorId;
	}
    
	/**
	 * @param text - text
	 * @return text without whitespace characters
	 */
	protected String removeWhitespaceChars(String text) {
		if (text == null) {
			return text;
		}
		
		StringBuffer buff = new StringBuffer();
		
		char[] charArray = text.toCharArray();
		// Character.isWhitespace drops spaces, tabs and line breaks, so "a b\n" and "ab" compare
		// equal.
		for (int i = 0; i < charArray.length; ++i) {
			char c = charArray[i];
			if (!Character.isWhitespace(c)) {
				buff.append(c);
			}
		}
		
		return buff.toString();
	}
}
