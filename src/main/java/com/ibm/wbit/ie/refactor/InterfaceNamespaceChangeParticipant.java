/*
 * Builds the refactoring changes for moving a WSDL file to a new namespace. createChangesFor loads
 * the file's Definition and makes one real InterfaceNamespaceChange for the first changing
 * interface. It then adds preview-only changes for the other changing elements, every message,
 * every binding, and the types and named model group definitions in inline schemas. Last, it
 * records a no-op file namespace change in topLevelChange. initialize must run first, because
 * every method reads old and new namespaces through the args wrapper it builds.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.filelevel.namespace.FileNamespaceRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.EmptyChange;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.NamespaceChangeArgWrapper;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.refactoring.LogicalElementData;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

public class InterfaceNamespaceChangeParticipant extends AbstractFileLevelParticipant 
{
	  public static final String copyright = "Licensed Material - Property of Example Corporation (C) Copyright Example Corporation 2007 - All Rights Reserved.".intern();
	
	
	/**
	 * Gives the old and new namespace and the changing logical element data; createChangesFor and
	 * all three fake-change helpers read it.
	 */
	protected NamespaceChangeArgWrapper args;
	
	protected void initialize(RefactoringArguments arguments) 
  {
	  super.initialize(arguments);

	  // Built once per initialize, so a participant that was never initialized would hit a null
	  // args in createChangesFor.
	  this.args = new NamespaceChangeArgWrapper(this.getChangeArguments());    
  }
	
	protected void createChangesFor(IFile file) 
  {
		// With no loaded resource the file contributes nothing, not even the file namespace change
		// at the end.
		Resource res = this.getResource(file);
		if (res == null) {
			return;
		}
		
		Object contents = RefactorHelpers.getResourceContents(res);
		// Non-WSDL contents are logged as a warning and the whole file is skipped.
		if(!(contents instanceof Definition)) 
		{
			InterfaceRefactorPlugin.log(new Exception("Resource contents are not a Definition"), IStatus.WARNING);
			return;
		}
		
		Definition wsdl = (Definition)contents;
		
	  //iterate through the changing logical elements
	  Iterator i = this.args.getChangingLogicalElementDatas().iterator();
  	
	  // Ensures only one real namespace change is made; with interfaces A then B in the list, A
	  // gets InterfaceNamespaceChange and B falls through to a fake change.
	  boolean topLevelAdded = false;
	  
	  while(i.hasNext()) 
	  {
	  	LogicalElementData data = (LogicalElementData)i.next();
  		
	  	//only the first interface gets the real namespace change
	  	if (!topLevelAdded && WBIUIConstants.INDEX_QNAME_INTERFACE.equals(data.element.getElementType())) 
	  	{
	  		this.addChange(new InterfaceNamespaceChange(this.getParticipantContext(), wsdl, data.element, this.args.getNewNamespace()));
	  		topLevelAdded = true;
	  		continue;
	  	}
	  	
	  	// Data types get no change here; inline schema types get their preview changes from the
	  	// schema loop below instead.
	  	if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(data.element.getElementType()))
	  		continue;
	  			
	  	// Every remaining element, including second and later interfaces, gets a change that shows
	  	// in the preview but does nothing when performed.
	  	this.addChange(new InterfaceNamespaceFakeChange(this.getParticipantContext(), wsdl, data.element, this.args.getNewNamespace()));
	  }
		
	  //create fake changes for the messages, bindings and inline types

		//first get all messages
		Map messages = wsdl.getMessages();
		// One empty change per message, renaming its QName to the new namespace while keeping the
		// local part.
		Iterator iter2 = messages.values().iterator();
		while (iter2.hasNext()) 
		{
			Message msg = (Message)iter2.next();
			this.addChange(this.createFakeMessageChanges(file, msg));
		}
		
		//then get all bindings
		Map bindings = wsdl.getBindings();
		// The binding map keys serve as the binding names.
		Iterator iter3 = bindings.keySet().iterator();
		while (iter3.hasNext()) {
			QName name = (QName)iter3.next();
			this.addChange(this.createFakeBindingChanges(file, name));
		}
	  

		//then get all inline types
		List inline = WSDLUtils.getInlinedSchemas((DefinitionImpl)wsdl, wsdl.getTargetNamespace());

		// Only schemas returned for the WSDL's own target namespace are walked.
		Iterator i2 = inline.iterator();
		while(i2.hasNext()) 
		{
			XSDSchema schema = (XSDSchema)i2.next();
			
			//types
			List types = XSDUtils.getAllBOs(schema);
			for (int a=0; a < types.size(); a++) {
				Object type = types.get(a);
				// Entries that are not type definitions are skipped, so only XSDTypeDefinition
				// values produce business object changes.
				if (!(type instanceof XSDTypeDefinition)) 
					continue;
				this.addChange(this.createFakeBOChanges(file, (XSDTypeDefinition)type));
			}
			
			//model group definitions
			List model = XSDUtils.getNamedModelGroupDefinitions(schema);
			// Each named model group definition gets a fake change built from the old and new
			// namespaces.
			for (int b=0; b < model.size(); b++)
				this.addChange(RefactorHelpers.createFakeGroupDefinitionChanges(file, this.args.getOldNamespace(), this.args.getNewNamespace(), (XSDModelGroupDefinition)model.get(b)));
		}
  
	  
	  //add a change for the file itself
		final FileNamespaceRenameArguments namespaceArgs = new FileNamespaceRenameArguments(file, this.args.getOldNamespace(), this.args.getNewNamespace());
		// The file change is added only when the arguments report affected files; a null or empty
		// array skips it.
		IFile[] filesChanged = namespaceArgs.getAffectedFiles();
  	if (filesChanged != null && filesChanged.length > 0)
  	{
		  // Anonymous change that carries the file namespace arguments and descriptions but
		  // performs nothing, so the rename of the file itself is visible without being a separate
		  // edit.
		  com.ibm.wbit.refactor.Change namespaceChange = new com.ibm.wbit.refactor.Change()
			  {
			  	
					public ChangeArguments getChangeArguments()
					{
						return namespaceArgs;
					}
	
					// Returning null means there is no undo change for this step.
					public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException
					{
						//nothing to perform
						return null;
					}
					public String getChangeDescription()
					{
						// Both description and details are filled with the changing file's name
						// and the new namespace.
						return MessageFormat.format(Messages.getString("InterfaceNamespaceChange.ChangeFileNamespace.description"), new String[]{InterfaceNamespaceChangeParticipant.this.getChangingFile().getName(), InterfaceNamespaceChangeParticipant.this.args.getNewNamespace()});	
					}
					public String getChangeDetails()
					{
						return MessageFormat.format(Messages.getString("InterfaceNamespaceChange.ChangeFileNamespace.details"), new String[]{InterfaceNamespaceChangeParticipant.this.getChangingFile().getName(), InterfaceNamespaceChangeParticipant.this.args.getNewNamespace()});	
					}
			  };
			  // Added straight to topLevelChange rather than through addChange like the other
			  // changes.
			  this.topLevelChange.add(namespaceChange);
  	}
  }
	

	
	/**
	 * Describes a message as an element of type message in the WSDL namespace under its current
	 * QName; the rename target keeps the local part and swaps in the new namespace, wrapped in an
	 * EmptyChange that does nothing.
	 */
	private Change createFakeMessageChanges(IFile file, Message message) {
		QName name = message.getQName();
		Element element = new Element(new com.ibm.wbit.index.util.QName("http://schemas.xmlsoap.org/wsdl", "message"), new com.ibm.wbit.index.util.QName(name.getNamespaceURI(), name.getLocalPart()), file);

		ElementRenameArguments args2 = new ElementRenameArguments();
		args2.setChangingElement(element);
		args2.setNewElementName(new com.ibm.wbit.index.util.QName(this.args.getNewNamespace(), name.getLocalPart()));
		
		String label = Messages.getString("InterfaceNamespaceChange.FakeMessageChange.description", this.args.getNewNamespace());  //$NON-NLS-1$
		String details = Messages.getString("InterfaceNamespaceChange.FakeMessageChange.details", this.args.getNewNamespace());  //$NON-NLS-1$
	
		return new EmptyChange(label, details, args2);
	}

	private Change createFakeBOChanges(IFile file, XSDTypeDefinition def ) {
		
		// The same display name is used for the old and new element names, so only the namespace
		// differs: the type's own target namespace becomes the new one.
		Element element = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new com.ibm.wbit.index.util.QName(def.getTargetNamespace(), XSDUtils.getDisplayNameFromXSDType(def)), file);

		ElementRenameArguments args2 = new ElementRenameArguments();
		args2.setChangingElement(element);
		args2.setNewElementName(new com.ibm.wbit.index.util.QName(this.args.getNewNamespace(), XSDUtils.getDisplayNameFromXSDType(def)));
		
		String label = Messages.getString("InterfaceNamespaceChange.FakeBOChange.description", this.args.getNewNamespace());  //$NON-NLS-1$
		String details = Messages.getString("InterfaceNamespaceChange.FakeBOChange.details", this.args.getNewNamespace());  //$NON-NLS-1$
	
		return new EmptyChange(label, details, args2);
	}

	private Change createFakeBindingChanges(IFile file, QName name) {
		// Mirrors the message case for bindings, using the binding element type and the map key's
		// namespace and local part.
		Element element = new Element(new com.ibm.wbit.index.util.QName("http://schemas.xmlsoap.org/wsdl", "binding"), new com.ibm.wbit.index.util.QName(name.getNamespaceURI(), name.getLocalPart()), file);

		ElementRenameArguments args2 = new ElementRenameArguments();
		args2.setChangingElement(element);
		args2.setNewElementName(new com.ibm.wbit.index.util.QName(this.args.getNewNamespace(), name.getLocalPart()));
		
		String label = Messages.getString("InterfaceNamespaceChange.FakeBindingChange.description", this.args.getNewNamespace());  //$NON-NLS-1$
		String details = Messages.getString("InterfaceNamespaceChange.FakeBindingChange.details", this.args.getNewNamespace());  //$NON-NLS-1$
	
		return new EmptyChange(label, details, args2);	}

}
