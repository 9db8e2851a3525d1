/*
 * Builds the XPath editing page. It parses the incoming expression into an XPath model and shows
 * that model in a graphical direct-edit viewer built by XPathBuilderHelper. A schema assistant is
 * placed beside the viewer, driven by the same root edit part. The root XSD type is set as the
 * reference object of an XPathContext, and the edit parts are created against that context. When a
 * list viewer is supplied before the control is created, each of its selection changes resets the
 * context and rebuilds the viewer contents. The finished expression is read back through
 * getFullXPathExpr.
 */
package com.ibm.wbit.xpath.ui.wizard;

import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.parser.XPathModelParser;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.builder.SchemaViewerAssistant;
import com.ibm.wbit.xpath.ui.builder.XPathBuilderHelper;
import com.ibm.wbit.xpath.ui.editpart.XPathBuilderRootEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathEditPartFactory;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.ext.XPathFactoryEditImpl;
import com.ibm.wbit.xpath.ui.utils.XPathMiscHelper;
import com.ibm.wbit.xpath.ui.widgets.XSDSelector;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.xsd.XSDTypeDefinition;

public class XPathBuilderWizardPage extends WizardPage
{
  public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 " + //$NON-NLS-1$ 
      "(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
      "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
  private Text containerText;

  private Text fileText;

  private ISelection selection;

  private XSDSelector xsdSelector;

  /** The list viewer to use. Should get it from XPathBuilderWizard */
  ListViewer listViewer;

  private Action action1;

  private Action action2;

  private Action doubleClickAction;

  private XSDTypeDefinition rootType = null;
  
  private String xpathExpr = null;
  
  private int constraints;

  /**
   * Viewer created by the builder helper; it stays null until buildXPathBuilder runs, which is why
   * createContext and its listener check it before refreshing.
   */
  private DirectEditViewer editViewer;

  private XPathBuilderHelper builder;

  /**
   * Carries rootType as its reference object; the root edit part is created against it, so it must
   * exist before buildXPathBuilder runs.
   */
  private XPathContext context;

  /**
   * Model parsed from xpathExpr in createControl; null until then, in which case getFullXPathExpr
   * returns an empty string.
   */
  private XPath xpath;

  private Object editModel;

  /**
   * Shared by the builder viewer and the schema assistant, so both work on the same edit tree.
   */
  private XPathBuilderRootEditPart rootEditPart;

  private XPathModelParser modelParser;

  private SchemaViewerAssistant viewerAssistant;

  
  
  /**
   * Creates the XPath builder wizard page.
   * 
   * @param rootType root XSD type
   * @param xpathExpr existing XPath expression
   * @param constraints constraint flags related to restrictions on functions and operators to be used in validation
   */
  public XPathBuilderWizardPage(XSDTypeDefinition rootType, String xpathExpr, int constraints)
  {
    // Page name, title and description all come from plugin resource strings, and
    // XPathErrorWizardPage uses the same keys, so both pages show the same header.
    super(XPathUIPlugin.getResourceString("XPathBuilderDialog.window.title")); //$NON-NLS-1$
    setTitle(XPathUIPlugin.getResourceString("XPathBuilderDialog.title")); //$NON-NLS-1$
    setDescription(XPathUIPlugin.getResourceString("XPathBuilderDialog.description")); //$NON-NLS-1$
    
    // Fails with an assertion error on a null type; XPathBuilderWizard only constructs this page
    // when its rootType is non-null and otherwise falls back to XPathErrorWizardPage.
    Assert.isNotNull(rootType);
    this.rootType = rootType;
    this.xpathExpr = xpathExpr;
    this.constraints = constraints;
  }

  /**
   * Must be called before createControl for the selection listener in createContext to be
   * registered; XPathBuilderWizard.addPages calls it right after construction.
   */
  public void setListViewer( ListViewer listViewer )
  {
    this.listViewer = listViewer;
  }

  public void createControl(Composite parent) {
	    Composite container = new Composite(parent, SWT.NONE);
	    container.setLayout(new GridLayout());
	    container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));		
	    // This registration is undone in dispose.
	    XPathUIPlugin.getGraphicsProvider().register(this);
	    // The context comes first because the root edit part built in buildXPathBuilder is created
	    // from it. The expression is parsed next because the builder wraps xpath. The schema
	    // assistant comes last because it is constructed from rootEditPart.
	    createContext();
		xpath = buildXPathExpression();
	    Composite schemaComposite= new Composite(container, SWT.NONE);
		schemaComposite.setLayout(new GridLayout(1, false));
		GridData schemaData= new GridData(GridData.FILL_HORIZONTAL);
		schemaData.horizontalSpan= 4;
		schemaData.horizontalAlignment= GridData.FILL;
		schemaData.verticalAlignment= GridData.FILL;
		schemaComposite.setLayoutData(schemaData);
	    Composite builderComposite= new Composite(container, SWT.NONE);
		builderComposite.setLayout(new GridLayout(1, false));
		builderComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Composite buttonComposite= new Composite(container, SWT.NONE);
		buttonComposite.setLayout(new GridLayout(1, false));
		builderComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	    // Keeps the edit model the helper produced for the parsed xpath.
	    editModel = buildXPathBuilder(builderComposite);	    
	    XPathMiscHelper.applyContextHelpIds(builderComposite, "XPathExpressionConstruction");	    //$NON-NLS-1$
	    buildSchemaAssistant(schemaComposite);
	    XPathMiscHelper.applyContextHelpIds(schemaComposite, "schemaViewer");	    //$NON-NLS-1$
	    makeActions();
	setControl(container);
  }
  
  
  /**
   * Creates the parser and keeps it in modelParser; elements are made through the edit-capable
   * factory so the parsed result can be edited in the viewer.
   */
  private XPath buildXPathExpression() {
	  modelParser = new XPathModelParser();
	  return modelParser.parse(XPathFactoryEditImpl.eINSTANCE, xpathExpr);
  }
  
  private void buildSchemaAssistant(Composite composite) {
      viewerAssistant = new SchemaViewerAssistant(rootEditPart);
      viewerAssistant.showJavaFields(true);
      viewerAssistant.showPossibleCompletions();
      viewerAssistant.createControl(composite);
  }
  
  /**
   * Wires the helper in order: edit part factory, then the root edit part for the current context,
   * then the SWT control; the viewer is only available after createControl.
   */
  private Object buildXPathBuilder(Composite composite) {
	  builder = new XPathBuilderHelper(xpath, null);
	  Object editModel = builder.getEditModel();
		  builder.setEditPartFactory(new XPathEditPartFactory());
		  rootEditPart = builder.createRootEditPart(context);
		  builder.setRootEditPart(rootEditPart);
		  builder.createControl(composite);
		  editViewer = builder.getViewer();
	  return editModel;
  }
  
  /**
   * On the first call from createControl, editViewer is still null, so the rebuild branch is
   * skipped and only the listener is attached.
   */
  private void createContext() {
	  context = new XPathContext(null,null);
	  context.setReferenceObject(rootType);
	  if (editViewer != null) {
		  // rebuild the edit model to get all the fresh edit parts etc.
		  editViewer.setContents(builder.buildXPathEditModel(xpath));
	  }
	  // if viewer associated with wizard then register the change listener so that updates happen
	  if (listViewer != null) {
	        // Each selection change resets the reference object to rootType and replaces the
	        // viewer contents with a freshly built edit model of the same xpath, so the edit parts
	        // are recreated rather than reused.
	        listViewer.addSelectionChangedListener(new ISelectionChangedListener() {
	            public void selectionChanged(SelectionChangedEvent event) {
	                if (context != null) {
	                	context.setReferenceObject(rootType);
	                	// rebuild the edit model to get all the fresh edit parts etc.
	                	if (editViewer != null) {
	                		editViewer.setContents(builder.buildXPathEditModel(xpath));
	                	}
	                }
	            }
	        });
	  }

  }

  private void createAdvancedButton(Composite composite) {
      Button button= new Button(composite, SWT.PUSH);
      button.setText(XPathUIPlugin.getResourceString("XPathBuilderDialog.advancedButton")); //$NON-NLS-1$
      button.addSelectionListener(new SelectionAdapter() {
          public void widgetSelected(SelectionEvent e) {
              handleAdvancedButtonSelect();
          }
      });
  }
  
  final void handleAdvancedButtonSelect() {
      
  }


  /**
   * @return the string contents of the XPathModel for the XPath expression
   */
  public String getFullXPathExpr() 
  {
	  // xpath is null only before createControl has parsed the expression; callers then get an
	  // empty string, not null.
	  if (xpath != null)
		  return xpath.getFullXPath().getValue();
	  else
		  return new String("");
  }
  
  
  /**
   * Disposes the page and deregisters it from the graphics provider.
   */
  public void dispose() {
      // Pairs with the register call in createControl so the graphics provider drops this page.
      super.dispose();
      XPathUIPlugin.getGraphicsProvider().deregister(this);
  }  
  /**
   * Builds action1, action2 and doubleClickAction, each of which only opens an information dialog
   * through showMessage.
   */
  private void makeActions()
  {
    action1 = new Action()
    {
      public void run()
      {
        showMessage("Action 1 executed"); //$NON-NLS-1$
      }
    };
    action1.setText("Action 1"); //$NON-NLS-1$
    action1.setToolTipText("Action 1 tooltip"); //$NON-NLS-1$
    action1.setImageDescriptor( PlatformUI.getWorkbench().getSharedImages().getImageDescriptor( "IMG_OBJS_INFO_TSK" ) ); //$NON-NLS-1$

    action2 = new Action()
    {
      public void run()
      {
        showMessage("Action 2 executed"); //$NON-NLS-1$
      }
    };
    action2.setText("Action 2"); //$NON-NLS-1$
    action2.setToolTipText("Action 2 tooltip"); //$NON-NLS-1$
    action2.setImageDescriptor( PlatformUI.getWorkbench().getSharedImages().getImageDescriptor( "IMG_OBJS_INFO_TSK" ) ); //$NON-NLS-1$
    doubleClickAction = new Action()
    {
      public void run()
      {
        // Treats the selection as structured and shows the text of its first element.
        ISelection selection = listViewer.getSelection();
        Object obj = ( ( IStructuredSelection )selection ).getFirstElement();
        showMessage( "Double-click detected on " + obj.toString() ); //$NON-NLS-1$
      }
    };
  }

  private void hookDoubleClickAction()
  {
    listViewer.addDoubleClickListener( new IDoubleClickListener()
    {
      public void doubleClick( DoubleClickEvent event )
      {
        doubleClickAction.run();
      }
    } );
  }

  /**
   * The information dialog is parented to the shell of the list viewer's control.
   */
  final void showMessage( String message )
  {
    MessageDialog
        .openInformation(
            listViewer.getControl().getShell(),
            "XPath View", message ); //$NON-NLS-1$
  }

  public void setFocus()
  {
    listViewer.getControl().setFocus();
  }

  class SelectionChangedListener implements ISelectionChangedListener
  {
    public void selectionChanged( SelectionChangedEvent event )
    {
    }
  }

}
