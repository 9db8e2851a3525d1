/*
 * Repoints one WSDL part at a renamed XSD type or element declaration, and keeps the enclosing
 * definition's imports in step when the namespace changes. The constructor that is used fixes the
 * mode in updatingTypeReference, and that mode picks which old/new pair perform reads and which
 * message key the details use. perform first requires both definitions of that pair. When the
 * namespace differs and the old definition has a resource, it reconciles the WSDL imports for the
 * old definition's relative location and then updates the inlined schema's imports. Last, it sets
 * the new reference on the part and marks the part's resource modified.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Import;
import com.ibm.etools.wsdl.Part;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

/**
 * Updates the reference to the BO to refer to the changed BO element
 */
public class BOReferenceChange extends BaseInterfaceElementChange {
	
    public static final String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Example Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp." //$NON-NLS-1$
		.intern();
		
	private IParticipantContext participantContext;

	private QName oldName;

	private QName newName;

	private Part part;

	private Definition definition;

	/**
	 * True for the type constructor and false for the element constructor. Only the matching pair
	 * of definition fields is assigned, so the other pair stays null.
	 */
	private final boolean updatingTypeReference;

	private XSDNamedComponent oldTypeDef;

	private XSDSimpleTypeDefinition newTypeDef;

	private XSDElementDeclaration oldElemDef;

	private XSDElementDeclaration newElemDef;

	/**
	 * Constructor to use when the Part references an XSD type.
	 * @param element The element 
	 * @param oldName The old name
	 * @param newName The new name
	 * @param part The part WSDL object whose namespace may need to be changed.
	 */
	public BOReferenceChange(
			IParticipantContext participantContext, 
			IElement element, 
			QName oldName, 
			QName newName, 
			Part part,
			XSDNamedComponent oldTypeDef,
			XSDSimpleTypeDefinition newTypeDef
				) {
		super(element);
		this.participantContext = participantContext;
		this.oldName = oldName;
		this.newName = newName;
		this.part = part;
		// This is the WSDL definition enclosing the part. perform reads its target namespace and
		// its import list.
		this.definition = WSDLUtils.getEnclosingDefinition(part);
		this.oldTypeDef = oldTypeDef;
		this.newTypeDef = newTypeDef;
		updatingTypeReference = true;
	}
	
	/**
	 * Constructor to use when the Part references an Element Declaration.
	 * @param element The element 
	 * @param oldName The old name
	 * @param newName The new name
	 * @param part The part WSDL object whose namespace may need to be changed.
	 */
	public BOReferenceChange(
			IParticipantContext participantContext, 
			IElement element, 
			QName oldName, 
			QName newName, 
			Part part,
			XSDElementDeclaration oldElemDef,
			XSDElementDeclaration newElemDef
				) {
		super(element);
		this.participantContext = participantContext;
		this.oldName = oldName;
		this.newName = newName;
		this.part = part;
		this.definition = WSDLUtils.getEnclosingDefinition(part);
		this.oldElemDef = oldElemDef;
		this.newElemDef = newElemDef;
		updatingTypeReference = false;
	}
	

	/**
	 * Each name is rendered as {namespace}localName, with the URI first converted to namespace
	 * form by NamespaceUtils.
	 */
	public String getChangeDescription() {
		return Messages.getString("BOReferenceChange.description", //$NON-NLS-1$
				new Object[] { "{" + NamespaceUtils.convertUriToNamespace(oldName.getNamespace()) + '}' + oldName.getLocalName(), //$NON-NLS-1$
						"{" + NamespaceUtils.convertUriToNamespace(newName.getNamespace()) + '}' + newName.getLocalName() } ); //$NON-NLS-1$
	}

	/**
	 * Both branches pass the same two names and differ only in the message key, which depends on
	 * the reference mode.
	 */
	public String getChangeDetails() {
		if ( updatingTypeReference ) {
		return Messages.getString("BOReferenceChangeType.details", //$NON-NLS-1$
				//Updates the XSD type reference
				new Object[] { "{" + NamespaceUtils.convertUriToNamespace(oldName.getNamespace()) + '}' + oldName.getLocalName(), //$NON-NLS-1$
						"{" + NamespaceUtils.convertUriToNamespace(newName.getNamespace()) + '}' + newName.getLocalName() } ); //$NON-NLS-1$
		}
		else {
		return Messages.getString("BOReferenceChangeElement.details", //$NON-NLS-1$
				new Object[] { "{" + NamespaceUtils.convertUriToNamespace(oldName.getNamespace()) + '}' + oldName.getLocalName(), //$NON-NLS-1$
						"{" + NamespaceUtils.convertUriToNamespace(newName.getNamespace()) + '}' + newName.getLocalName() } ); //$NON-NLS-1$
		}
	}

	/**
	 * Always returns null, so this change supplies no undo change.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {
		if ( updatingTypeReference )
		{
			// If either definition is missing, nothing is changed, not even the part's reference.
			if (newTypeDef == null || oldTypeDef == null) {
				return null;
			}
		} 
		else 
		{
			if (newElemDef == null || oldElemDef == null) {
				return null;
			}
		}
		// The resource holding the old definition; its location relative to the part's resource
		// becomes the import location.
		Resource oldResource = updatingTypeReference ?  oldTypeDef.eResource() : oldElemDef.eResource();

		// A rename that keeps the namespace leaves all imports alone and goes straight to
		// reassigning the part.
		if (!newName.getNamespace().equals(oldName.getNamespace())) {
			if (oldResource != null) {
				String partPath = ResourceUtils.createBuildPathRelativeReference(
						part.eResource(),oldResource );
				// The new namespace differs from the WSDL's own target namespace, so the WSDL
				// needs an import of the new namespace at the old definition's location.
				if (!definition.getTargetNamespace().equals(newName.getNamespace())) {
					//if the part references a schema type whose namespace is different then
					//the WSDL, then add the appropriate import statement.
					boolean foundImport = false;
					// Looks for an existing Import whose location equals partPath and whose
					// namespace is already the new one; a null partPath never matches.
					for (java.lang.Object object : definition.getEImports()) {
						if (object instanceof Import) {
						Import importObj = (Import)object;

						if (partPath != null && partPath.equals(importObj.getLocationURI()) &&
								importObj.getNamespaceURI().equals(newName.getNamespace())) {

							foundImport = true;
							break;
						}
					}
					}
					
					// With no such import, the old-namespace import and prefix at that location
					// are replaced by ones for the new namespace.
					if (!foundImport) {
						RefactorHelpers.removeImportAndPrefix(definition, 
								oldName.getNamespace(), partPath);
						RefactorHelpers.addImportAndPrefix(definition, 
								newName.getNamespace(), partPath);
						
					}					
				}
				else
				{
					// The new namespace equals the WSDL's target namespace. Imports at partPath
					// that still carry the old namespace are collected first, so the import list
					// is not changed while it is being iterated.
					ArrayList imports = new ArrayList();
					for (java.lang.Object object : definition.getEImports()) {
						if (object instanceof Import) {
							Import importObj = (Import)object;
							if (partPath != null && partPath.equals(importObj.getLocationURI()) &&
									importObj.getNamespaceURI().equals(oldName.getNamespace())) {
								imports.add(importObj);						
							}
						}
					}
					if (imports != null) {
							Import importObj;
							// Each collected import gets the new namespace, keeps its location,
							// and is removed and appended at the end of the import list.
							for (Iterator impIter = imports.iterator();impIter.hasNext();) {
								importObj = (Import)impIter.next();
								Import copyOfImport = importObj;
								copyOfImport.setNamespaceURI(newName.getNamespace());
								copyOfImport.setLocationURI(importObj.getLocationURI());
								definition.getEImports().remove(importObj);
								definition.getEImports().add(copyOfImport);							
							}	
					}

					
				}

				// The inlined schema's imports are updated from the old namespace to the new one
				// for the URI of the old definition's resource.
				XSDSchema targetSchema = WSDLUtils.getInlinedSchema(definition);
				if (updatingTypeReference)
					RefactorHelpers.updateSchemaImports(
							targetSchema, oldName.getNamespace(), newName.getNamespace(), 
							oldTypeDef.eResource().getURI());
				else
					RefactorHelpers.updateSchemaImports(
							targetSchema, oldName.getNamespace(), newName.getNamespace(), 
							oldElemDef.eResource().getURI());
			
			}
			
		}
		
		// This runs on every path past the null checks, whether or not any import work was done.
		if (updatingTypeReference)
			part.setTypeDefinition(newTypeDef);
		else
			part.setElementDeclaration(newElemDef);
		// Marking the part's resource modified lets the edit be picked up when resources are
		// saved.
		part.eResource().setModified(true);

		return null;
	}

}
