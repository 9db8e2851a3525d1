/*
 * Lets the user build a relationship mapping between the input and output business objects of the
 * open map. run gathers the type QNames of every input and output variable and searches the index,
 * within the map's project scope, for relationships whose roles use those types. It keeps the
 * relationships found on both sides and shows them in a dialog. It then builds a
 * CreateRelationshipMappingCommand from the chosen relationship and roles and runs it on the
 * editor's command stack. run stores the QName lists in fields that later helpers read, and the
 * document root is cached on first use.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.CreateRelationshipMappingCommand;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.dialogs.CreateTransformFromRelationshipDialog;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.index.search.ElementRefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.relationshipdesigner.editors.RelationshipLoader;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;
import com.ibm.wbit.ui.WBIUIConstants;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;

public class CreateRelationshipTransformAction extends SelectionAction {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor " + //$NON-NLS-1$
	" 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.CreateRelationshipTransformAction"; //$NON-NLS-1$
	
	/**
	 * Lazily filled by getDocumentRoot; once set it is never refreshed, so it keeps the first root
	 * the editor returned.
	 */
	protected DocumentRoot fDocumentRoot = null;
	
	/**
	 * Set by run before the dialog opens and read by getAttributesToTransform; null until run has
	 * been called once.
	 */
	protected List fRawInputQNames = null;
	protected List fRawOutputQNames = null;
		
	
	public CreateRelationshipTransformAction (IWorkbenchPart part) {
		super(part);
		setId(ACTION_ID);
		setToolTipText(BOMapUIPlugin.getResourceString("action.create.relationship"));
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().
				getImageDescriptor("icons/etool16/map_relation_wiz.gif")); //$NON-NLS-1$
		setImageDescriptor(BOMapUIPlugin.getDefault().
				   getImageDescriptor("icons/etool16/map_relation_wiz.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().
		   getImageDescriptor("icons/dtool16/map_relation_wiz.gif")); //$NON-NLS-1$		
		setEnabled(true);
	}
	
	//----------------------------------
	// Preparation Methods
	
	protected boolean calculateEnabled () {
		// The cast assumes the part is always a BOMapEditor; any other part would throw
		// ClassCastException here and in the other helpers.
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();

			// Enabled only when the map has at least one input and one output variable, e.g. two
			// inputs and no outputs leaves the action disabled.
			if ((editor.getMappingRoot().getInputBusinessObjectVariable().size() >= 1) &&
					(editor.getMappingRoot().getOutputBusinessObjectVariable().size() >= 1)) {
				return true;			
			}			
		return false;
	}
	
	//----------------------------------
	// Module Search Methodology to find common relationship	
	
	
	public void run () {
		BOMapEditor editor = (BOMapEditor)getWorkbenchPart();
		
		List inputs = editor.getMappingRoot().getInputBusinessObjectVariable();
		List outputs = editor.getMappingRoot().getOutputBusinessObjectVariable();
		
		// Kept in fields rather than locals because the dialog and getAttributesToTransform both
		// need the same lists later.
		fRawInputQNames = getBOQnameObjectsFromBOReferences(inputs);
		fRawOutputQNames = getBOQnameObjectsFromBOReferences(outputs);
		
		// Each call runs one index search per QName, so this cost grows with the number of
		// variables.
		List inputRels = getBORRelationships(fRawInputQNames);
		List outputRels = getBORRelationships(fRawOutputQNames);
		
		List inputUnion = new ArrayList();
		
		// Walking the smaller list and testing membership in the larger one gives the
		// relationships found on both sides. For example, inputs yielding {R1, R2, R3} and outputs
		// yielding {R2} give [R2]. On equal sizes the output list is walked, so the result follows
		// its order.
		List small, big = null;
		if (inputRels.size() < outputRels.size()) {
			small = inputRels;
			big = outputRels;
		} else {
			small = outputRels;
			big = inputRels;
		}
	
		for (int i = 0; i < small.size(); i++) {
			Object relFile = small.get(i);
			// Membership compares target namespace and display name, not object identity, so
			// separately loaded instances of one relationship still count as the same.
			if (listContainsRelationship(big, (Relationship)relFile)) {
				inputUnion.add(relFile);
			}				
		}
		
		// Now open Dialog to let the user make their selections
		final CreateTransformFromRelationshipDialog rdlg = new CreateTransformFromRelationshipDialog(editor.getSite().getShell(),
				inputUnion, fRawInputQNames, fRawOutputQNames);
		
		
		// On cancel nothing is created and the fields keep the QNames from this run.
		if (rdlg.open() == IDialogConstants.OK_ID) {
			
						
			// Passed to ProgressMonitorDialog.run with fork false, so this body runs on the UI
			// thread and cannot be cancelled.
			IRunnableWithProgress op = new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			
					// Create the CreateRelMappingCommand ...need to get the list of selections from the dialog

					List roles = rdlg.getRolesForSelectedRelationship();
					Relationship rel = rdlg.getSelectedRelationship();
					
					// get relationship qname
					
					Object relQname = XMLTypeUtil.createQName(rel.getTargetNamespace(), rel.getName(), rel.getName());
					boolean addAll = false;
					
					// get role qname
					
					Object roleQname = null;
					if (roles != null && roles.size() > 0) {
						// With more than two roles, addAll lets getBOsToTransform fall back to
						// child properties for roles with no matching top-level variable. Three
						// roles set it; one or two do not.
						if (roles.size() > 2) {
							addAll = true;
						}
						for (int i = 0; i < roles.size(); i++) {
							// Only the first non-managed role sets roleQname and the loop stops
							// there. If every role is managed, or the list is empty, roleQname
							// stays null.
							RoleBase role = (RoleBase)roles.get(i);
							
							 // Managed roles are left to the command.
							if (!role.isManaged()) {
								String ns = null;
								// A Role carries its own target namespace; any other RoleBase
								// takes the relationship's namespace instead.
								if (role instanceof Role) {
									Role r = (Role)role;
									ns = r.getTargetNamespace();
								} else {
									ns = rel.getTargetNamespace();
								}		
					
								roleQname = XMLTypeUtil.createQName(ns, role.getName(), role.getName());
								break;
							}
						}
					}

					// Both sides are built from the same role list, and each role adds at most one
					// reference per side.
					CreateRelationshipMappingCommand cmd = 
						new CreateRelationshipMappingCommand(
								((BOMapEditor)getWorkbenchPart()).getMappingRoot(),
								getBOsToTransform(roles, true, addAll),
								getBOsToTransform(roles, false, addAll),
								relQname, roleQname);
					
					// Running through the command stack makes the mapping change undoable; a
					// command that cannot execute is dropped silently.
					if (cmd != null && cmd.canExecute()) {
						getCommandStack().execute(cmd);
					}
				}
			};
			
			// Any failure inside the runnable, wrapped or not, is only logged; the user gets no
			// message.
			try {
				ProgressMonitorDialog dlg =
					new ProgressMonitorDialog(((BOMapEditor)getWorkbenchPart()).getSite().getShell());
				dlg.setOpenOnRun(true);					
				dlg.run(false, false, op);					
			} 
			catch (Exception e) {
				BOMapUIPlugin.log(e);				
			}
		}		
	}
		
	/**
	 * For every role and each of its key attributes, adds one property reference carrying the
	 * attribute's path per variable on the given side whose type local name matches. For example,
	 * two roles with one key attribute each, each matching one input variable, give two
	 * references.
	 */
	protected List getAttributesToTransform (List roles, boolean isInput) {

		List boRefs = null;

		// Get key attributes for roles and transform

		if (isInput) {
			boRefs = fRawInputQNames;
		} else {
			boRefs = fRawOutputQNames;
		}
				
		List props = new ArrayList();
		
		if (roles != null && roles.size() >= 1) {
			for (int roleNum = 0; roleNum < roles.size(); roleNum++) {
				RoleBase role = (RoleBase)roles.get(roleNum);

				// The role object type is a QName object, compared against the variables' business
				// object references.
				Object bo = role.getRoleObject().getRoleObjectType();
				
				List kas = role.getKeyAttribute();
				
				for (int i = 0; i < kas.size(); i++) {
					KeyAttribute ka = (KeyAttribute)kas.get(i);
					List roleProps = getPropertyReferencesForKeyAttribute(bo, ka, isInput);
					if (roleProps != null && roleProps.size() > 0) {
						props.addAll(roleProps);
					}
				}
			}		
		}				
		return props;
	}
	
	
	
	/**
	 * For each role, prefers a reference to the whole variable whose type matches. Only when
	 * addAll is set does it try a child property of some variable instead. Roles matching neither
	 * are dropped, so the result can be shorter than the role list.
	 */
	protected List getBOsToTransform (List roles, boolean isInput, boolean addAll) {
		List props = new ArrayList();
		
		if (roles != null && roles.size() >= 1) {
			for (int roleNum = 0; roleNum < roles.size(); roleNum++) {
				RoleBase role = (RoleBase)roles.get(roleNum);
				Object bo = role.getRoleObject().getRoleObjectType();	
				BusinessObjectOptionalPropertyReference boProp = getTopLevelPropertyReferenceForRole(bo, isInput);
				if (boProp != null) {
					props.add(boProp);
				} else if (addAll) {
					boProp = getChildPropertyReferenceForRole(bo, isInput);
					if ((boProp != null)) {
						props.add(boProp);
					}
				}							
			}
		}
		return props;
	}	
	
	/**
	 * Only local parts are compared, so types with the same name in different namespaces or
	 * prefixes count as a match.
	 */
	protected boolean boQNamesMatch (Object qn1, Object qn2) {
		
		String bo1 = XMLTypeUtil.getQNameLocalPart(qn1);
		String bo2 = XMLTypeUtil.getQNameLocalPart(qn2);
		
		if (bo1.equals(bo2)) {
			return true;
		}
		return false;
	}
		
	/**
	 * Returns one reference per matching variable, each pointing at the key attribute's path
	 * inside that variable; the list is empty when no variable matches.
	 */
	protected List getPropertyReferencesForKeyAttribute (Object roleBoType, 
			KeyAttribute ka, boolean isInput) {
		List props = new ArrayList();
		
		List boRefs = null;
		
		if (isInput) {
			boRefs = ((BOMapEditor)getWorkbenchPart()).getMappingRoot().
			getInputBusinessObjectVariable();
		} else {
			boRefs = ((BOMapEditor)getWorkbenchPart()).getMappingRoot().
			getOutputBusinessObjectVariable();
		}
		
		Object refBO = null;
		
		for (int j = 0; j < boRefs.size(); j++) {
			ExternalBusinessObjectReference ref = (ExternalBusinessObjectReference)boRefs.get(j);
						
			if (boQNamesMatch(ref.getBusinessObjectRef(), roleBoType)) {
				props.add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(ref.getName(), ka.getPath()));
			}	
		}	
		
		return props;
	}
	
	// method to get the "top level" BOPropoerties in the mapping modellist
	// for a particular role in the relationship
	
	protected BusinessObjectOptionalPropertyReference getTopLevelPropertyReferenceForRole (
			Object roleBoType, boolean isInput) {
		// Each match overwrites the previous one, so with several matching variables the last one
		// wins; null when none match. The null path makes the reference point at the variable
		// itself.
		BusinessObjectOptionalPropertyReference prop = null;
		
		List boRefs = null;
		
		if (isInput) {
			boRefs = ((BOMapEditor)getWorkbenchPart()).getMappingRoot().
			getInputBusinessObjectVariable();
		} else {
			boRefs = ((BOMapEditor)getWorkbenchPart()).getMappingRoot().
			getOutputBusinessObjectVariable();
		}
		
		Object refBO = null;
		
		for (int j = 0; j < boRefs.size(); j++) {
			ExternalBusinessObjectReference ref = (ExternalBusinessObjectReference)boRefs.get(j);
						
			if (boQNamesMatch(ref.getBusinessObjectRef(), roleBoType)) {
				prop = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(ref.getName(), null);
			}		
		}	
		
		
		return prop;
	}

	
	// method to get the "child" BOPropoerties in the mapping modellist
	// for a particular role in the relationship
	
	protected BusinessObjectOptionalPropertyReference getChildPropertyReferenceForRole (
			Object roleBoType, boolean isInput) {
		// As in the top-level lookup, the last variable holding a matching child wins. The
		// reference path is the child element's display name.
		BusinessObjectOptionalPropertyReference prop = null;
		
		List boRefs = null;
		
		BOMapEditor editor = ((BOMapEditor)getWorkbenchPart());
		if (isInput) {
			boRefs = editor.getMappingRoot().
			getInputBusinessObjectVariable();
		} else {
			boRefs = editor.getMappingRoot().
			getOutputBusinessObjectVariable();
		}
		
		for (int j = 0; j < boRefs.size(); j++) {
			ExternalBusinessObjectReference ref = (ExternalBusinessObjectReference)boRefs.get(j);
			// The variable's complex type is resolved through the map root and then searched for
			// an attribute typed as the role's business object.
			XSDComplexTypeDefinition ctd = getComplexTypeForBOReference(ref);
			XSDFeature childElem = findReferenceToBO(ctd, roleBoType);
			
			if (childElem != null) {
				prop = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(ref.getName(),
						XSDUtils.getDisplayName(childElem));
			}
		}	
		return prop;
	}
	
	/**
	 * Checks inherited attributes first, then the type's own, and returns the first whose resolved
	 * complex type QName equals roleBoType exactly. Unlike boQNamesMatch, the namespace must also
	 * agree; attributes without a complex type are skipped.
	 */
	protected XSDFeature findReferenceToBO (XSDComplexTypeDefinition ctd, Object roleBoType)  {
		
		List elems = XSDUtils.getInheritedBOAttributes(ctd);
		elems.addAll(XSDUtils.getBOAttributes(ctd));
		
		for (int i = 0; i < elems.size(); i++) {
			XSDFeature elem = (XSDFeature)elems.get(i); 
			
			XSDComplexTypeDefinition resolvedType = XSDUtils.getResolvedComplexType(elem);
			
			if (resolvedType != null) {
				Object qname = XSDResolverUtil.getQName(resolvedType);
				if (qname.equals(roleBoType)) {
					return elem;
				}				
			}
		}

		return null;
	}
	
	
	/**
	 * Returns at the first entry whose target namespace and display name both equal those of
	 * reltn.
	 */
	private boolean listContainsRelationship (List list, Relationship reltn) {
		for (int i = 0; i < list.size(); i++) {
			Relationship r = (Relationship)list.get(i);
			if (r.getTargetNamespace().equals(reltn.getTargetNamespace())) {
				if (r.getDisplayName().equals(reltn.getDisplayName())) {
					return true;
				}
			}
		}		
		return false;
	}
	
	
	/**
	 * For a business graph type the QName of the object it wraps is used, otherwise the variable's
	 * own reference. Null QNames are skipped, so positions in the result need not line up with the
	 * variables.
	 */
	protected List getBOQnameObjectsFromBOReferences (List boRefs) {
		List boQnames = new ArrayList();
		Object boQName = null;
		
		for (ExternalBusinessObjectReference ref : (List<ExternalBusinessObjectReference>)boRefs) {
			
			BOType boType = ((BOMapEditor)getWorkbenchPart()).getBOType(ref.getName());
			
			if (boType instanceof BGType) {
				boQName = ((BGType)boType).getReferenceObjectQName();
			} else {
				boQName = ref.getBusinessObjectRef();
			}
			
			if (boQName != null) {
				boQnames.add(boQName);
			}
		}
		
		return boQnames;
	}
	
	
	/**
	 * Finds relationships that have a role typed by any of the given QNames. A hit in a .rol file
	 * is loaded as a role and mapped to its owning relationship; a hit in a .rel file is loaded
	 * directly. Returns an empty list when there is no document root.
	 */
	protected List getBORRelationships (List boQNames) {
		List rels = new ArrayList();

		DocumentRoot root = getDocumentRoot();
		if (root == null) {
			return rels;
		}
		// The map file's project scopes the search to its module and solution.
		IFile file = ResourceUtils.getFile(root.eResource());		
		
		IndexSearcher indexSearch = new IndexSearcher();

		for (Object boQName : boQNames) {
			// The prefix in the QName object is turned into a namespace through the map's prefix
			// map before querying the index.
			QName qName = getIndexQNameFromQNameObject(boQName);
			
			try {			
				// Asks the index for role elements of any name that refer to qName as their data
				// type.
				ElementRefInfo[] refInfos = indexSearch.findElementReferences(
						WBIUIConstants.INDEX_QNAME_ROLES, IIndexSearch.ANY_QNAME,
						WBIUIConstants.INDEX_QNAME_DATA_TYPE, qName,
						new ModuleAndSolutionSearchFilter(file.getProject(), false),
						new NullProgressMonitor());					 
			
			
				if (refInfos != null) {

					for (int i = 0; i < refInfos.length; i++) {
						IFile refFile = refInfos[i].getFile();
						if (refFile != null) {
							// check to make sure it is a "rol" file
							if (refFile.getFileExtension().equals("rol")) {
								
								// convert to a "Role"
								Role role = getRoleFromFile(refFile);
								
								// find the relationship for the role
								
							if (role != null) {
									try {
										// A relationship that fails to load is logged and skipped,
										// so one bad file does not stop the search.
										Relationship rel = RelationshipLoader.getRelationshipForRole(role);
										if (rel != null) {
											if (!rels.contains(rel))
												rels.add(rel);
										}
									} catch (Exception e) {
										BOMapUIPlugin.log(e);
									}
								}
																
							} else {
								if (refFile.getFileExtension().equals("rel")) {
									Relationship relaionship = getRelationshipFromFile(refFile);
									if (relaionship != null) {
										rels.add(relaionship);
									}
								}
							}
						}
					}
				}
				
			} catch (InterruptedException i) {
				// An interrupted search is logged and the loop moves on to the next QName, so
				// results can be partial.
				BOMapUIPlugin.log(i);	
			}		
		}
		
		return rels;
	}
		
	protected XSDComplexTypeDefinition getComplexTypeForBOReference (ExternalBusinessObjectReference ref) {
		XSDComplexTypeDefinition ctd = MappingUtils.
			getBOComplexTypeDefFromReference(((BOMapEditor)getWorkbenchPart()).getMappingRoot(), ref);
		return ctd;
	}
	
	private QName getIndexQnameFromBusinessObjectVariable (ExternalBusinessObjectReference ref) {
		
		return getIndexQNameFromQNameObject(ref.getBusinessObjectRef());
	}
	
	/**
	 * An unknown prefix leaves the namespace null, so the index QName then holds only the local
	 * part. Callers need a non-null document root here, which getBORRelationships checks first.
	 */
	private QName getIndexQNameFromQNameObject (Object ent) {
		
		String namespace = null;
		
		if (getDocumentRoot().getXMLNSPrefixMap().containsKey(
				XMLTypeUtil.getQNamePrefix(ent))) {
			namespace = (String) getDocumentRoot().getXMLNSPrefixMap().get(XMLTypeUtil.getQNamePrefix(ent));
		}
		
		QName sb = new QName(namespace, XMLTypeUtil.getQNameLocalPart(ent));
		return sb;		
	}
	
	/**
	 * Returns null while there is no editor; the lookup is retried on the next call until a root
	 * is cached.
	 */
	protected DocumentRoot getDocumentRoot() {
		if (fDocumentRoot == null) {
			BOMapEditor editor = (BOMapEditor) getWorkbenchPart();
			if (editor != null) {
				fDocumentRoot = editor.getDocumentRoot();
			}
		}
		return fDocumentRoot;
	}
	
	private Role getRoleFromFile(IFile file) {
		// The workspace full path becomes a platform resource URI for the loader.
		URI filePath = URI.createPlatformResourceURI(file.getFullPath().toString());
		Role emfRole = null;
		try {
			// Load failures are logged and null is returned, which the caller treats as no role.
			emfRole = RelationshipLoader.loadRole(filePath);
		} catch (Exception e) {
			BOMapUIPlugin.log(e);			
		}
		
		return emfRole;
	}
	
	private Relationship getRelationshipFromFile(IFile file) {
		URI filePath = URI.createPlatformResourceURI(file.getFullPath().toString());
		Relationship emfRel = null;
		try {
			// Load failures are logged and null is returned; the caller then adds nothing for this
			// file.
			emfRel = RelationshipLoader.loadRelationship(filePath);
		} catch (Exception e) {
			BOMapUIPlugin.log(e);			
		}
		
		return emfRel;
	}
	
}
