package com.ibm.wbit.activity.ui;

import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.codegen.CodeGenerationVisitor;
import com.ibm.wbit.activity.codegen.CodegenUtils;
import com.ibm.wbit.activity.ui.actions.ConvertToCustomActivityAction;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.CommandStack2;
import com.ibm.wbit.activity.ui.utils.CommandStackChangeBatcher;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ICommandStackListener2;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.visual.utils.composite.EditorInViewSite;
import com.ibm.wbit.visual.utils.tray.TrayComposite;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.internal.ViewSite;

/**
 * Subclass that will mostly behave like the ActivityEditor but can be
 * embedded in the Java editor for visual Java snippets.
 * 
 *
 */
public class EmbeddedActivityEditor extends ActivityEditor implements IEmbeddedActivityEditor{
	
    /** Debug flag */
    private static boolean DEBUG = false;

    /** Flag that indicates if this instance will create the palette. */
    private boolean createPalette = true;

    /** Flag that indicates if the next call to setContext() should be ignored. */
	private boolean ignoreSetContext = false;
	
    /** 
     * Constructor. 
     */
	public EmbeddedActivityEditor() {
		
		// Batch up the the command stack change notifications
		this.commandStackChangeBatcher = new CommandStackChangeBatcher();

		// Replace the command stack then add our listener.
		CommandStack cs = new CommandStack2();
		cs.addCommandStackListener(this.commandStackChangeBatcher);
		getEditDomain().setCommandStack(cs);

		// Add command stack listener that will call revalidate
		cs.addCommandStackListener(new ICommandStackListener2() {

			/* (non-Javadoc)
			 * @see com.ibm.wbit.activity.ui.utils.ICommandStackListener2#handleCommandStackEvent(int)
			 */
			public void handleCommandStackEvent(int type) {
				// Revalidate only for the relevant command stack event types
				if (type == 2 || type == 4 || type == 6) {
					if (EmbeddedActivityEditor.this.activityDefinition != null) {
						if (!EmbeddedActivityEditor.this.skipNextValidation) {
			    			// Tell the UI to revalidate when a command is on the stack
			    			ActivityUIUtils.revalidateUI(EmbeddedActivityEditor.this.getGraphicalViewer(), EmbeddedActivityEditor.this.activityDefinition,
			    										 EmbeddedActivityEditor.this.getContextManager());
			    			
			    			// Tell the server to perform its validation
			    			EmbeddedActivityEditor.this.validate();
						}
					}
				}
    			// Reset the flag indicating that validation should be skipped for one command.  This flag must
				// always be reset here because the call to ActivityUIUtils.revalidateUI() above may not happen
				// because the activityDefinition is null.
				EmbeddedActivityEditor.this.skipNextValidation = false;
			}
			
			/* (non-Javadoc)
			 * @see org.eclipse.gef.commands.CommandStackListener#commandStackChanged(java.util.EventObject)
			 */
			public void commandStackChanged(EventObject event) {
				// Ignore this event as we are using the version that provided the event type
			}
		});
	}
	
    /* (non-Javadoc)
     * @see com.ibm.wbit.activity.ui.IEmbeddedActivityEditor#generateCode()
     */
    public String generateCode(){
    	
    	ActivityUIUtils.revalidateUI(getGraphicalViewer(), this.activityDefinition,
				 this.getContextManager());
    	
		try {
			this.markerManager.saveChanges();
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError("Exception saving contents of embedded visual snippet", e); //$NON-NLS-1$
		}
		
		return generateCode(this.getActivityDefinition(), this.getContextManager(), this.getEditorContext(), getAlteredGlobalVariables());
    }
    
    /**
     * Helper method to generate Java code for the activity within the interface.
     * 
     * @param compositeActivity  the composite activity
     * @param contextManager     the context manager
     * @param editorContext      the editor context
     * @param globals            the global variables
     * 
     * @return the Java snippet code
     */
    public static String generateCode(CompositeActivity compositeActivity, ContextManager contextManager, JavaActivityEditorContext editorContext, List globals) {
    	
    	// Setup the code generator
    	CodeGenerationVisitor codeGenerator = generateCodeSetup(compositeActivity, contextManager, editorContext, globals);
    	
    	// Generate the actual snippet code
    	StringBuffer buffer = generateSnippetCode(codeGenerator, compositeActivity, contextManager, editorContext, globals);
    	
    	// Generate the meta code
    	String code = generateMetaCode(codeGenerator, compositeActivity, contextManager, editorContext, globals, buffer);
    	
    	return code;
    }
    
    /**
     * Helper method to setup the generation of the Java code for the activity within the interface.
     * 
     * @param compositeActivity  the composite activity
     * @param contextManager     the context manager
     * @param editorContext      the editor context
     * @param globals            the global variables
     * 
     * @return the code generator instance for generating the actual Java snippet
     */
    public static CodeGenerationVisitor generateCodeSetup(CompositeActivity compositeActivity, ContextManager contextManager, JavaActivityEditorContext editorContext, List globals) {
    	
    	// Setup the code generation visitor
    	CodeGenerationVisitor codeGenerator = 
    		new CodeGenerationVisitor(compositeActivity, contextManager, globals, editorContext.getClientFile());

    	return codeGenerator;
    }
    
    /**
     * Helper method to create the Java code for the activity within the interface.
     * 
     * @param codeGenerator      the code generator
     * @param compositeActivity  the composite activity
     * @param contextManager     the context manager
     * @param editorContext      the editor context
     * @param globals            the global variables
     * 
     * @return the Java code as a StringBuffer
     */
    public static StringBuffer generateSnippetCode(CodeGenerationVisitor codeGenerator, CompositeActivity compositeActivity, ContextManager contextManager, JavaActivityEditorContext editorContext, List globals) {
    	
    	// Build up the Java snippet in a StringBuffer
    	StringBuffer buffer = new StringBuffer();
    	
        // Generate the snippet.
    	String code = codeGenerator.generateSnippet(0);
    	buffer.append(code);
    	if (DEBUG) {
    		System.out.println(code);
    		System.out.println(buffer.toString());
    	}
    	
    	return buffer;
    }

    /**
     * Helper method to create the meta code for the activity within the interface.
     * 
     * @param codeGenerator      the code generator
     * @param compositeActivity  the composite activity
     * @param contextManager     the context manager
     * @param editorContext      the editor context
     * @param globals            the global variables
     * @param buffer             the buffer containing the Java snippet
     * 
     * @return the Java code as a string
     */
	public static String generateMetaCode(CodeGenerationVisitor codeGenerator, CompositeActivity compositeActivity, ContextManager contextManager, JavaActivityEditorContext editorContext, List globals, StringBuffer buffer) {
		
        // Get the resource as a byte array input stream
        ByteArrayOutputStream outputStream = (ByteArrayOutputStream)saveToStream(compositeActivity.eResource());
		ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());

		try {
			
	        // Get codeset for file
	        String codeset = "UTF-8"; //$NON-NLS-1$
	        try{
	          codeset = editorContext.getClientFile().getCharset();
	        } catch (CoreException c){}	        
	        String outputCodeset = XMLModelPlugin.getDefault().getPluginPreferences().getString("outputCodeset"); //$NON-NLS-1$
	        if (outputCodeset != null && outputCodeset.length() > 0) {
	          codeset = outputCodeset;
	        }

			// Set the buffer reader to the input stream  
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, codeset));
			String line;
			
			
			int lineNum = 1;

			// Append newline prior to the meta data
	        buffer.append("\n"); //$NON-NLS-1$
			int javaOffset = 1;

	        // Parse through the lines
			while ((line = br.readLine()) != null) {

		        // Add the activity editor information
		        if (lineNum == 1) {
		        	buffer.append("//@generated:"); //$NON-NLS-1$
		        	buffer.append(ActivityUIPlugin.getPlugin().getBundle().getSymbolicName());
			        buffer.append("\n"); //$NON-NLS-1$
			        javaOffset++;
		        }

	        	// Append prefix to individual lines
	        	buffer.append("//"); //$NON-NLS-1$

	        	// Append the line
	        	lineNum++;
	        	buffer.append(line);
		        buffer.append("\n"); //$NON-NLS-1$
		        javaOffset++;
			}
			
	        // Append end to the meta data portion
	        buffer.append("//@generated:end"); //$NON-NLS-1$
	        buffer.append("\n"); //$NON-NLS-1$
	        javaOffset++;

	        // Add the SMAP
	        StringBuffer line1 = new StringBuffer("//!SMAP!*S WBIACTDBG"); //$NON-NLS-1$
	        line1.append(CodegenUtils.LINE_SEP);
	        buffer.append(line1.toString());
	        javaOffset++;

	        StringBuffer line2 = new StringBuffer("//!SMAP!*L"); //$NON-NLS-1$
	        line2.append(CodegenUtils.LINE_SEP);
	        buffer.append(line2.toString());
	        javaOffset++;
	        
	        // Get the lineTable and add our line/meta data line mappings
	        Hashtable attTable = codeGenerator.getSMAP();
	        Integer mapOffset = new Integer(1000000);
	        attTable.put(mapOffset, new Integer[] {new Integer(javaOffset + codeGenerator.getLineCount()), new Integer(1)});

	        // Generate the SMAP String from the HashTable
		    buffer.append(CodegenUtils.getSMAPString(attTable, true, 0));

		    if (DEBUG) {        
			    System.out.println(buffer.toString());
		    }
	        
	        // Return the result as a string
	        return new String(buffer);


		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
    }
    
    /**
     * Helper method to get the list of global variables that have altered types.
     * 
     * @return the list of altered global variables
     */
    private List getAlteredGlobalVariables(){
    	
    	List globals = new ArrayList();
    	Variable[] vars = getEditorContext().getGlobalVariables();
    	for (int i = 0; i < vars.length; i++) {
			Variable var = vars[i];
			if (var.getSpecificType() != null) {
				if(!var.getType().equals(var.getSpecificType())){
					globals.add(var);
				}
			}
		}
    	return globals;
    }

    /**
     * Initializes the EmbeddedActivityEditor 
     */
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        super.init(site, input);
        setSite(site);
        setInput(input);
        setPartName(input.getName());
        site.setSelectionProvider(getMultiViewerSelectionProvider());
        site.getPage().addPartListener(partListener);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.activity.ui.ActivityEditor#initializeGraphicalViewer()
     */
    protected void initializeGraphicalViewer(){
        
    	// Create a blank resource to host the model
  		initActivityDefinitionResource();
  		
    }

    /**
     * Helper method to create the activity definition resource
     */
    protected void initActivityDefinitionResource(){
        
    	// Create a blank resource to host the model
        URI newURI = URI.createURI("anyname"); // just give a name. URI creation is not important. //$NON-NLS-1$
        this.activityDefinitionResource = new ALResourceSetImpl().createResource(newURI);
    }

	/**
	 * Helper method to create an outputstream 
	 * @param outputStream
	 * @param resource
	 * @throws IOException
	 */
	protected static void createOutputStream(OutputStream outputStream,Resource resource) throws IOException {
	    Map options = new HashMap();
	    options.put("ENCODING", XMLModelPlugin.getDefault().getPluginPreferences().getString("outputCodeset")); //$NON-NLS-1$ //$NON-NLS-2$
	    resource.save(outputStream, options);
	}
	
	/**
	 * Helper method to save the contents of the resource to a stream
	 * @param resource
	 * @return the ByteArrayOutputStream the resource was saved to
	 */
	protected static OutputStream saveToStream(Resource resource) {
		OutputStream os = null;
		os = new ByteArrayOutputStream();
	    try {
	      createOutputStream(os, resource);
	      os.close();
	    } catch (Exception e) {
	    	ActivityUIPlugin.getPlugin().logError("Exception saving contents of embedded visual snippet", e); //$NON-NLS-1$
	    }
	    return os;
	}
	
    /**
     * Batches the command stack change notifications.
     */
    private CommandStackChangeBatcher commandStackChangeBatcher;
    
    /**
     * @param jEditorContext -- Java Activity editor context
     */
    public void setContext(JavaActivityEditorContext jEditorContext) {
    	if (this.ignoreSetContext) {
    		this.ignoreSetContext = false;
    		return;
    	}
    	
    	// Invoke superclass to set the editor context
    	initActivityDefinitionResource();
    	super.setContext(jEditorContext);
    }

    /**
     * Create the activity definition from the Java code and add it to the in-memory activity definition
     * resource.
     * 
     * @param jEditorContext  the Java editor context
     * 
     * @return the created activity definition
     */
    protected CompositeActivity getActivityDefinition(JavaActivityEditorContext jEditorContext){
    	// Create the activity from the source below
    	CompositeActivity actDef = ActivityModelUtils.createActivityDefinition(jEditorContext.getCode(), activityDefinitionResource);
    	
    	// Remove any input, output or exception nodes
    	actDef.getParameters().clear();
    	actDef.getExceptions().clear();
    	actDef.setResult(null);
    	return  actDef;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.activity.ui.ActivityEditor#createPartControl(org.eclipse.swt.widgets.Composite)
     */
	public void createPartControl(Composite parent) {
		
		// Overridden so we can control palette creation
        if (this.createPalette) {
            super.createPartControl(parent);
        } else {

			// Create the TrayComposite and set it as the part control
			this.trayComposite = new TrayComposite(parent,SWT.NULL);
	
			Composite editorHolder = new Composite(this.trayComposite, SWT.NONE);
			FillLayout fillLayout = new FillLayout();
			fillLayout.marginHeight = 1; // To keep from blocking out the outer border
			fillLayout.marginWidth = 1;  // To keep from blocking out the outer border
			editorHolder.setLayout(fillLayout);
	
			// Create the graphical viewer
			Composite viewerHolder = new Composite(editorHolder, SWT.NONE);
			FormLayout formLayout = new FormLayout();
			formLayout.marginHeight = 0;
			formLayout.marginWidth = 0;
			viewerHolder.setLayout(formLayout);
			
			
			
			// Create the canvas to host the viewer
			Composite canvasHolder = new Composite(viewerHolder, SWT.NONE);
			
			// Set the layout data of the canvas to attach to the four sides
			FormData formData = new FormData();
			formData.top = new FormAttachment (0, 0);
			formData.bottom = new FormAttachment (100, 0);
			formData.left = new FormAttachment (0, 0);
			formData.right = new FormAttachment (100, 0);
			canvasHolder.setLayoutData(formData);
			
			// Set the layout on the holder
			canvasHolder.setLayout(new FillLayout());
			createGraphicalViewer(canvasHolder);
			
			// Pack the form
			viewerHolder.pack(true);
			
			// Add the editor holder to the tray editor content
			this.trayComposite.setEditorControl(editorHolder);
			
			// Create the tray viewer
			Composite trayHolder = new Composite(this.trayComposite, SWT.NONE);
			trayHolder.setLayout(new FillLayout());
			createTrayViewer(trayHolder);
			
			// Add the the tray viewer to the tray editor content
			this.trayComposite.setTrayControl(trayHolder);
        }

		
		// Set the Tray to be visible by default
		this.trayComposite.setState(1);
		this.trayComposite.setTrayWidth(100);
		this.trayComposite.marginHeight = 1; // To keep from blocking out the outer border
		this.trayComposite.marginWidth = 1;  // To keep from blocking out the outer border
		this.trayComposite.addPaintListener(new PaintListener() {

			public void paintControl(PaintEvent e) {
				// Draw a black border around the tray composite and a vertical line
				e.gc.setForeground(EmbeddedActivityEditor.this.trayComposite.getDisplay().getSystemColor(SWT.COLOR_BLACK));
				Rectangle r = EmbeddedActivityEditor.this.trayComposite.getBounds();
				r.height--;
				r.width--;
				e.gc.drawRectangle(r);
				e.gc.drawLine(0, 0, 0, 100);
			}
			
		});
		
	}
	
    /**
     * Sets whether the editor will create the palette.
     * 
     * @param createPalette  true if the editor will create the palette
     */
	public void setCreatePalette(boolean createPalette) {
		this.createPalette = createPalette;
	}

	/**
	 * Activates the part hosting this editor so it is ready to receive a drop.
	 */
	public void prepareForDrop() {
		// Gain focus on our own editor
		if (getSite() instanceof EditorInViewSite) {
			EditorInViewSite site =(EditorInViewSite)getSite();
			if (site.getParent() instanceof ViewSite) {
				ViewSite parentVS = (ViewSite)site.getParent();
				
				// Activate the editor
				this.ignoreSetContext = true; // Supress the very next call to setContext so the editor doesn't rebuild from its source
				IWorkbenchPart parentViewSitePart = parentVS.getPart();
				getSite().getPage().activate(parentViewSitePart);
				this.ignoreSetContext = false; // Reset this flag
			}
		}
	}

	/**
	 * Returns the client object of the editor context as an EObject.
	 */
	public EObject getEMFContextObject() {
		return (EObject)getEditorContext().getClientObject();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.ActivityEditor#createActions()
	 */
	protected void createActions(){
		super.createActions();
		ActionRegistry reg = getActionRegistry();
		IAction action = null;
        // Add convert to custom action
        action = new ConvertToCustomActivityAction(this, this);
        reg.registerAction(action);
        getSelectionActions().add(action.getId());
	}


}
