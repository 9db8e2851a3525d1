/*
 * Reacts to the rename of a business object (an XSD type or element declaration) by scanning each
 * affected resource once and queuing changes for each reference to the old name that it finds.
 * createChangesFor first requests that imports be reorganized when the namespace changes. It then
 * walks the resource's EMF tree and sends variables, Java snippet activities, Java expressions and
 * message properties to their handlers. Reference updates on variables and properties are
 * registered as pre-save runnables and also wrapped as changes. Snippet and expression edits run
 * as RunnableChanges that re-read the code when executed. Every handler reads the old and new
 * names from the wrapper built in initialize, so initialize must run before createChangesFor.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bpel.BPELPackage;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.validation.BPELValidationCommand;
import com.ibm.wbit.bpel.proxy.XSDElementDeclarationProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELElementRenameArgWrapper;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.messageproperties.MessagepropertiesPackage;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpel.ui.util.refactoring.BPELUIRefactorUtil;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public class BORenameParticipant extends AbstractElementLevelParticipant
{
	public static final String copyright = 
		"Licensed Material - Property of Sample Vendor  "+  //$NON-NLS-1$
		"5724-I66 (C) Copyright Sample Vendor 2007 - All Rights Reserved. "+  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/**
	 * Gives the handlers the old and new names, both as plain names and as javax QNames, and
	 * whether the namespace changed; it stays null until initialize runs.
	 */
	BPELElementRenameArgWrapper args;
	
	protected void initialize(RefactoringArguments arguments) 
	{
		super.initialize(arguments);
		// Built after super.initialize because the wrapper is constructed from
		// getChangeArguments(), and all handlers below read from it.
		args = new BPELElementRenameArgWrapper(getChangeArguments());
	}
	
  protected void createChangesFor(final IElement affectedElement)
  {
    final Resource resource = getResource(affectedElement);
    // A resource reached through several affected elements is handled only the first time, so its
    // references are not rewritten or reported twice.
    if (resource == null  ||  resourceWasAlreadyProcessed(resource))
    {
    	return;
    }
    IFile containingFile = affectedElement.getContainingFile();
    
    /*
     * When the namespace changes, organize the imports of the containing file.
     */
    if ( args.isNamespaceChanged() && containingFile != null)
    {
	    OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), containingFile, resource);

	    // For WSDL resources, the import organizer registered just above is also told which
	    // resource holds the changing element; the casts rely on the save participant and its
	    // runnable being of these two types.
	    if ( resource instanceof WSDLResourceImpl ) 
	    {
	    	OrganizeImportsSaveParticipant parent = (OrganizeImportsSaveParticipant)getParticipantContext().getSaveParticipant( resource );
	    	OrganizeWSDLImports orgWSDLImports = (OrganizeWSDLImports)parent.getOrganizeImportsRunnable();
	    	orgWSDLImports.setNamespaceChangeResource(getResource(getChangingElement()));
	    }
    }

    // Update variables, Java snippets, Java expressions and properties that refer to the business object
    RefactorHelpers.visitResource(
      resource,
      new EMFVisitor ()
      {
        // Each EObject is tested against the four kinds in this order and anything else is
        // ignored; the method returns true for every object.
        public boolean visit (EObject eo)
        {
          if (eo instanceof BPELVariable)
          {
            BPELVariable variable = (BPELVariable) eo;
            handleVariable (variable, resource, affectedElement);
          }
          else if (eo instanceof JavaScriptActivity)
          {
            handleJavaScript((JavaScriptActivity) eo, affectedElement);
          }
          else if (eo instanceof Expression)
          {
        	  Expression expression = (Expression)eo;
        	  // Only expressions in the Java language are rewritten; expressions in other
        	  // languages are left as they are.
        	  if ( BPELUIRefactorUtil.isJavaExpression( expression ) )
        	  {
        		  handleJavaExpression( expression, affectedElement );
        	  }
          }
          else if ( eo instanceof Property)
          {
        	  Property property = (Property)eo;
        	  handleProperty( property, resource, affectedElement );
          }
          return true;
        }
      }
    );
  }
  
	/**
	 * A variable is checked by its type when it has one and otherwise by its XSD element, so a
	 * variable with both set is compared only on its type. On a match, the runnable replaces the
	 * reference, going from the old QName to the new one. Its computeValue override wraps the
	 * QName computed by the superclass in a proxy bound to this resource's URI, so the feature
	 * receives a type or element proxy rather than a bare QName.
	 */
	protected void handleVariable(final BPELVariable variable, final Resource resource, final IElement affectedElement)
  {
	  if ( variable.getType() != null )
	  {
			if (BPELRefactorUtil.matches (args.getOldName(), variable.getType()))
			{
				String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.0"), BPELRefactorUtil.getNameString(variable));  //$NON-NLS-1$
				String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.1"), BPELRefactorUtil.getNameString(variable), args.getNewName().toString()); //$NON-NLS-1$
				SetDirectReferenceRunnable runnable = 
					new SetDirectReferenceRunnable(
						variable,
						BPELPackage.eINSTANCE.getBPELVariable_Type(),
						args.getJavaxOldName(),
						args.getJavaxNewName())
					{
						/**
						 * @see SetDirectReferenceRunnable#computeValue(boolean)
						 */
						protected Object computeValue (boolean postRefactor)
						{
							return new XSDTypeDefinitionProxy(resource.getURI(), (QName)super.computeValue(postRefactor));
						}
					};
				// The same runnable is both scheduled to run before this resource is saved and
				// turned into a change tied to the affected element.
				getParticipantContext().registerPreSaveRunnable (resource, runnable);
				addChange (runnable.createChange(affectedElement, title, desc));
			}
	  }
	  else if ( variable.getXSDElement() != null )
	  {
			if (BPELRefactorUtil.matches (args.getOldName(), variable.getXSDElement()))
			{
				String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.2"), BPELRefactorUtil.getNameString(variable));  //$NON-NLS-1$
				String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.3"), BPELRefactorUtil.getNameString(variable), args.getNewName().toString());  //$NON-NLS-1$
				SetDirectReferenceRunnable runnable = 
					new SetDirectReferenceRunnable(
						variable,
						BPELPackage.eINSTANCE.getBPELVariable_XSDElement(),
						args.getJavaxOldName(),
						args.getJavaxNewName())
					{
						/**
						 * @see SetDirectReferenceRunnable#computeValue(boolean)
						 */
						protected Object computeValue (boolean postRefactor)
						{
							return new XSDElementDeclarationProxy (resource.getURI(), (QName)super.computeValue(postRefactor));
						}
					};
				getParticipantContext().registerPreSaveRunnable (resource, runnable);
				addChange (runnable.createChange(affectedElement, title, desc));
			}
	  }
  }
  
  /**
   * Updates the type reference of a property whose type is the renamed business object.
   * @param property
   * @param resource
   * @param affectedElement
   */
  protected void handleProperty(final Property property, final Resource resource, final IElement affectedElement )
  {
	  // A property's type can be a type definition or an element declaration. Each branch casts to
	  // call the matching overload of matches and builds the proxy of that kind. Both branches
	  // write the same Property type feature.
	  if ( property.getType() instanceof XSDTypeDefinition )
	  {
			if (BPELRefactorUtil.matches (args.getOldName(), (XSDTypeDefinition)property.getType()))
			{
				String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.4"), BPELRefactorUtil.getNameString(property));  //$NON-NLS-1$
				String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.5"), BPELRefactorUtil.getNameString(property), args.getNewName().toString());  //$NON-NLS-1$

				SetDirectReferenceRunnable runnable = 
					new SetDirectReferenceRunnable(
						property,
						MessagepropertiesPackage.eINSTANCE.getProperty_Type(),
						args.getJavaxOldName(),
						args.getJavaxNewName())
					{
						/**
						 * @see SetDirectReferenceRunnable#computeValue(boolean)
						 */
						protected Object computeValue (boolean postRefactor )
						{
							return new XSDTypeDefinitionProxy(resource.getURI(), (QName)super.computeValue(postRefactor));
						}
					};
				getParticipantContext().registerPreSaveRunnable (resource, runnable);
					
				addChange( runnable.createChange(affectedElement, title, desc));
			}	  
	  }
	  else if ( property.getType() instanceof XSDElementDeclaration )
	  {
			if (BPELRefactorUtil.matches (args.getOldName(), (XSDElementDeclaration)property.getType()))
			{
				String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.6"), BPELRefactorUtil.getNameString(property));  //$NON-NLS-1$
				String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.7"), BPELRefactorUtil.getNameString(property), args.getNewName().toString());  //$NON-NLS-1$

				SetDirectReferenceRunnable runnable = 
					new SetDirectReferenceRunnable(
						property,
						MessagepropertiesPackage.eINSTANCE.getProperty_Type(),
						args.getJavaxOldName(),
						args.getJavaxNewName())
					{
						/**
						 * @see SetDirectReferenceRunnable#computeValue(boolean)
						 */
						protected Object computeValue(boolean postRefactor )
						{
							return new XSDElementDeclarationProxy(resource.getURI(), (QName)super.computeValue(postRefactor));
						}
					};
				getParticipantContext().registerPreSaveRunnable (resource, runnable);
					
				addChange( runnable.createChange(affectedElement, title, desc));
			}	  		  
	  }
  }
  /**
   * Returns true only when the generator id read from the script equals the activity UI id; any
   * other id, including null, gives false, because equals is called on the constant.
   */
  protected boolean isVisualJava(String script)
  {
    if ( "com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(script)) ) //$NON-NLS-1$
      return true;
    return false;
  }  
  /**
   * Update the Java snippet
   * @param script
   * @param affectedElement
   */
  protected void handleJavaScript (final JavaScriptActivity script, final IElement affectedElement)
  {
    boolean boReferenceFound;
    // The editor context is built once from the current code; the detection step below uses it,
    // and the deferred runnable reuses it after resetting its code.
    final com.ibm.wbit.bpel.Process process = ModelHelper.getProcess(script);
    String str = script.getJavaCode();
    final boolean isVisual = isVisualJava(str);
    final JavaActivityEditorContext context =
      JavaCodeGenUtils.createJavaContext(
        process,
        str,
        BPELValidationCommand.getMarkerModelObject (script.eContainer()),
        null,
        "code"); //$NON-NLS-1$
    
    // Visual snippets are searched by the visual-snippet utility and plain Java through the
    // context; when neither finds the old name, no change is added.
    if ( isVisual )
    {
      boReferenceFound =
        ActivityRefactorUtils.doesVisualSnippetReferToBO(str, args.getOldName());
    }
    else
    {
      boReferenceFound =
        JavaRefactor.hasBORef(
           context, 
           args.getOldName(),
           str);
    }
    if (!boReferenceFound)
      return;

    // The runnable reads the Java code again when the change runs rather than reusing the str read
    // above, so it rewrites whatever code the activity holds at that moment.
    Runnable runnable = 
      new Runnable ()
      {
        public void run()
        {
          String str = script.getJavaCode();
          context.setCode(str);
          String refactoredSnippet = null;
          if ( isVisual )
          {
            refactoredSnippet=
              ActivityRefactorUtils.refactorVisualSnippet( 
                 str,
                 args.getOldName(),
                 args.getNewName(),
                 WBIUIConstants.INDEX_QNAME_DATA_TYPE,
                 context );
          }
          else
          {
            refactoredSnippet =
              JavaRefactor.replaceBORef( 
                context, 
                args.getOldName(), 
                args.getNewName(), 
                str);
          }
          // The code is written back, and the resource marked modified, only when the rewrite
          // actually altered the text; unchanged snippets leave the resource untouched.
          if (!str.equals(refactoredSnippet))
          {
            script.setJavaCode(refactoredSnippet);
            script.eResource().setModified(true);
          }
        }
      };

    String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.8"), BPELRefactorUtil.getNameString(script.eContainer()));  //$NON-NLS-1$
    String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.9"), args.getNewName().toString());  //$NON-NLS-1$
    addChange( new RunnableChange(title, desc, runnable, new ElementLevelChangeArguments (affectedElement)));
  }
  
  /**
   * Follows the same detect-then-defer steps as handleJavaScript, but reads and writes the
   * expression body, cast to String, instead of an activity's Java code.
   */
  protected void handleJavaExpression(final Expression expression, final IElement affectedElement) 
  {
	boolean boReferenceFound;
	final com.ibm.wbit.bpel.Process process = ModelHelper.getProcess(expression);
	String str = (String) expression.getBody();
	final boolean isVisual = isVisualJava(str);
	final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process, 
	                          str, 
	                          BPELValidationCommand.getMarkerModelObject (expression.eContainer()), 
	                          null, 
	                          "code"); //$NON-NLS-1$

	if ( isVisual )
	{
	  boReferenceFound =
	    ActivityRefactorUtils.doesVisualSnippetReferToBO(str, args.getOldName());
	}
	else
	{
	  boReferenceFound =
	    JavaRefactor.hasBORef(
	       context, 
	       args.getOldName(),
	       str);
	}
	if (!boReferenceFound)
	  return;
	
	Runnable runnable =  
	new Runnable ()
	{
	  public void run()
	  {
	    String str = (String) expression.getBody();
	    context.setCode(str);
	    String refactoredSnippet = null;
	    if ( isVisual )
	    {
	      refactoredSnippet=
	        ActivityRefactorUtils.refactorVisualSnippet( 
	           str,
	           args.getOldName(),
	           args.getNewName(),
	           WBIUIConstants.INDEX_QNAME_DATA_TYPE,
	           context );
	    }
	    else
	    {
	      refactoredSnippet = 
	        JavaRefactor.replaceBORef( context,
	                                   args.getOldName(),
	                                   args.getNewName(),
	                                   str
	                                 );
	    }
	    // As with snippets, the body is replaced and the resource marked modified only when the
	    // rewritten text differs from the current body.
	    if (!str.equals(refactoredSnippet))
	    {
	      expression.setBody(refactoredSnippet);
	      expression.eResource().setModified(true);
	    }
	  }
	};     
	  
	// The title names the context's client object, whereas the snippet handler names the
	// activity's container.
	String title = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.10"), BPELRefactorUtil.getNameString(((EObject)context.getClientObject())));  //$NON-NLS-1$
	String desc = RefactorHelpers.formatString(Messages.getString("BORenameParticipant.11"), args.getNewName().toString());  //$NON-NLS-1$
	addChange( new RunnableChange(title, desc, runnable, new ElementLevelChangeArguments (affectedElement)));	  
  }
}
