/*
 * Validates relationship definition files (.rel), role files (.rol) and relationship instance
 * files (.ri), and gathers the problems it finds as RelationshipValidationDiagnostic objects in
 * one list that getAllDiagnostics hands back. Each schema file first gets a namespace-aware SAX
 * parse with XML Schema validation. It is then loaded into the shared EMF ResourceSet and checked
 * with an EMF Diagnostician. Instance files are loaded through RelinstanceLoader and each
 * relationship instance in them is diagnosed. Cross-file rules cover duplicate relationship names,
 * duplicate role names and managed roles on identity relationships. They read maps keyed by
 * "namespace/name" strings that are only ever added to, so they keep entries from every earlier
 * call on the same validator. validateAll counts all schema files before checking any of them;
 * fullValidateSchemaFile first registers the names from related files, then checks the one file.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wtp.emf.common.deploy.CommandContext;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds state for one validation run: the processed-file list, the name registries and the
 * diagnostics list only grow, and nothing in this class clears them.
 */
public class FederatedValidator implements ValidationConstants.InstanceData, ValidationConstants.FileExtention,
		ValidationConstants.ValidationRule, ValidationConstants.InstanceRule, ValidationConstants.Strings {
	public static final String COPYRIGHT = 
		"(C) Copyright Example Corporation 2004, 2006."; //$NON-NLS-1$
	
	/**
	 * Shared validator instance that validateSchemaRules registers for RelationshipPackage, so EMF
	 * rule checks of .rel and .rol models go through it.
	 */
	private RelationshipBaseEValidator relationshipValidator;
	private RelationshipInstanceEValidator relationshipInstanceValidator;
	/**
	 * Replaced by a new Diagnostician on each call to validateSchemaRules or
	 * validateInstanceRules; it holds only the one built last.
	 */
	private Diagnostician diag = null;
	
	/**
	 * Shared by every schema load here; getResource on a URI that is already loaded returns the
	 * cached resource, so parseSchema re-reads reuse the model loaded by validateSchemaFile.
	 */
	private ResourceSet resourceSet;
	
	/**
	 * Keyed by IFile.toString(); schema and instance paths share it, so a file handed in twice is
	 * validated once per validator.
	 */
	private List relationshipResourceList;
	//this list is used for recursive processing
	//contains the file list already processed
	
	private List diagnostics;	
	//this diagnostics list is the final result passed all the way up
	private List relationshipList;
	/**
	 * Key is the relationship full name. On the validateAll path each value is a Map from role
	 * full name to an Integer count; on the fullValidateSchemaFile path each value is a List of
	 * role full names.
	 */
	private Map relationshipMap;
	
	/**
	 * Key is the relationship full name. validateAll stores how many managed roles point at it;
	 * the single-file path stores 1 the first time one is seen and treats the key's presence as
	 * "already defined".
	 */
	private Map relationshipManagedRoleMap;
	/**
	 * Number of schema files, counted by federateValidateSchema(IFile), that define each
	 * relationship full name; a count above 1 marks a duplicate in checkResource.
	 */
	private Map relationshipnameToTimes;
	
	/**
	 * Used by validateAll to turn URLs into IFiles; stays null when the one-argument constructor
	 * is used.
	 */
	private IProject project = null;
	
	/**
	 * All collections start empty and the resource set gets its .rel and .rol factories before any
	 * file is loaded.
	 */
	public FederatedValidator(ResourceSet resource_set) {
		relationshipValidator = RelationshipBaseEValidator.INSTANCE;
		relationshipInstanceValidator = new RelationshipInstanceEValidator();
		relationshipList = new ArrayList();
		relationshipMap = new HashMap();
		diagnostics = new ArrayList();
		relationshipManagedRoleMap = new HashMap();
		relationshipnameToTimes = new HashMap();
		relationshipResourceList = new ArrayList();
		resourceSet = resource_set;
		initializeResourceSet(resourceSet);		
	}
	
	public FederatedValidator(ResourceSet resource_set, IProject i_project) {
		this(resource_set);
		project = i_project;
	}
	
	/**
	 * Adds a factory for an extension only when none is mapped yet, so a factory the caller
	 * already installed for "rol" or "rel" is kept.
	 */
	private void initializeResourceSet(ResourceSet resource_set) {
		if (!resource_set.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey("rol")) { //$NON-NLS-1$
			resource_set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("rol", new RelationshipResourceFactoryImplementation()); //$NON-NLS-1$
		}
		if (!resource_set.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey("rel")) { //$NON-NLS-1$
			resource_set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("rel", new RelationshipResourceFactoryImplementation()); //$NON-NLS-1$
		}		
	}
	
	/**
	 * The extension test ignores case, so "RI" also goes to instance validation; every other
	 * extension is treated as a schema and gets the single-file cross checks.
	 */
	public void validateFile(IFile resource) {
		if (resource.getFileExtension().equalsIgnoreCase("ri")) { //$NON-NLS-1$
			validateInstanceFile(resource);
		}
		else {
			fullValidateSchemaFile(resource);
		}		
	}
	
	/**
	 * Cuts the extension and its dot off the name and rejects a base name that holds "." or "/".
	 * Example: "Customer.rel" has ext "rel" found at index 9, so substring(0, 8) gives "Customer",
	 * which passes; "My.Customer.rel" yields "My.Customer" and is reported.
	 */
	private boolean validateFileName(IFile file) {
		String name = file.getName();
		String ext = file.getFileExtension();
		name = name.substring(0, name.lastIndexOf(ext) - 1);
		//the file name cannot contain "." or "/"
		if (name.indexOf(".") > -1 || name.indexOf("/") > -1) {
			String invalidChar = null;
			if (name.indexOf(".") > -1) {
				invalidChar = ".";
			}
			// Checked after ".", so a name that holds both characters reports "/".
			if (name.indexOf("/") > -1) {
				invalidChar = "/";
			}
			// The ERROR names the bad character and the base name, and the false result makes
			// fullValidateSchemaFile stop before any parsing.
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Invalid_char_rel_name"), new Object[]{invalidChar, name}); //$NON-NLS-1$
	        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, file);
	        diagnostic.setResource(file);
	        diagnostics.add(diagnostic);
	        return false;			
		}
		
		return true;
	}
	
	/**
	 * Returns the Relationship or Role root only when the SAX parse reported no problems and the
	 * EMF load succeeded; otherwise it reports the problems against the file and returns null. EMF
	 * rule errors are recorded but do not turn the result into null.
	 */
	public Object validateSchemaFile(IFile resource) {		
		// parse the schema file to check for errors
		RelationshipSchemaHandler handler = new RelationshipSchemaHandler();
		try {
			// A parser setup exception or an IO failure is only logged here; any problems the
			// handler gathered before that are still acted on below.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			reader.setFeature("http://xml.org/sax/features/validation", true); //$NON-NLS-1$
			reader.setFeature("http://apache.org/xml/features/validation/schema", true); //$NON-NLS-1$
			reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true); //$NON-NLS-1$
			// External general and parameter entities are switched off, so entity references in
			// the file are not fetched during the parse.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

			// Binds the relationship namespace to a local Relationship.xsd, so schema validation
			// does not depend on a schemaLocation given in the file itself.
			reader.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation", "http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0 Relationship.xsd"); //$NON-NLS-1$ //$NON-NLS-2$
			reader.setContentHandler(handler);
			reader.setEntityResolver(handler);
			reader.setErrorHandler(handler);

			reader.parse(new InputSource(resource.getContents()));
		}
		catch (Exception exp) {
			Util.logError(exp.getMessage());
		}
		
		// problems reported by the parser
		List problemList = handler.getProblemList();
		Resource xmlResource = null;
		try {
			final IFile modelFile = resource;
			URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
			// The second argument loads the file on demand; a malformed file throws here and is
			// handled by the catch below.
			xmlResource = resourceSet.getResource(uri, true);
			Object data = null;
			// Only an extension ending in "rel" is read as a relationship; any other, such as
			// "rol", is read as a role document.
			if (modelFile.getFileExtension().endsWith("rel")) { //$NON-NLS-1$
				final Relationship relationship = ((DocumentRoot) xmlResource.getContents().get(0)).getRelationship();
				data = relationship;
			} 
			else {
				final Role role = ((DocumentRoot) xmlResource.getContents().get(0)).getRole();
				data = role;
			}
			// Parse problems win over model checks: each one is copied onto a new diagnostic that
			// targets the loaded root object and keeps the parser's line number, and null is
			// returned, so the file is neither rule-checked nor counted in cross-file registries.
			if (problemList.size() > 0) {
				int size = problemList.size();
				for (int i = 0; i < size; i++) {
					RelationshipValidationDiagnostic diagnostic = (RelationshipValidationDiagnostic)problemList.get(i);
			        RelationshipValidationDiagnostic diagnostic1 = new RelationshipValidationDiagnostic(diagnostic.getMessage(), diagnostic.getSeverity(), data);
			        diagnostic1.setLineNumber(diagnostic.getLineNumber());
			        diagnostic1.setResource(resource);
			        diagnostics.add(diagnostic1);
				}
				return null;
			}
			else {
				// The root object is returned even when the rule checks added diagnostics, so
				// callers still run the cross-file checks on it.
				validateSchemaRules(modelFile, xmlResource);
				return data;				
			}	
		} catch (Exception exp) {
			Object data = null;
			// The load may have created the resource before failing, so the root is recovered when
			// possible to give later diagnostics a target object.
			if (xmlResource != null && resource.getFileExtension().endsWith("rel")) { //$NON-NLS-1$
				final Relationship relationship = ((DocumentRoot) xmlResource.getContents().get(0)).getRelationship();
				data = relationship;
			} 
			else if (xmlResource != null){
				final Role role = ((DocumentRoot) xmlResource.getContents().get(0)).getRole();
				data = role;
			}			
			
			if (problemList.size() > 0) {
			int size = problemList.size();
			for (int i = 0; i < size; i++) {
			    RelationshipValidationDiagnostic diagnostic = (RelationshipValidationDiagnostic)problemList.get(i);
				RelationshipValidationDiagnostic diagnostic1 = new RelationshipValidationDiagnostic(diagnostic.getMessage(), diagnostic.getSeverity(), data);
				diagnostic1.setLineNumber(diagnostic.getLineNumber());
				diagnostic1.setResource(resource);
				diagnostics.add(diagnostic1);
				}		        	
				return null;
			}
			// With no resource at all, only the exception message is reported, with no target
			// object and no line.
			if (xmlResource == null) {
				RelationshipValidationDiagnostic dign = new RelationshipValidationDiagnostic(exp.getMessage(), Diagnostic.ERROR, null);
				dign.setResource(resource);
				diagnostics.add(dign);
				return null;
			}
			
			// Each EMF load error becomes an ERROR carrying its line; the method returns null
			// whether or not the list had entries.
			EList errors = xmlResource.getErrors();
			if (errors != null) {	    		
				int size = errors.size();
				for (int i = 0; i < size; i++) {
					Resource.Diagnostic diagnostic = (Resource.Diagnostic)errors.get(i);
					RelationshipValidationDiagnostic dign = new RelationshipValidationDiagnostic(diagnostic.getMessage(), Diagnostic.ERROR, data);
					dign.setLineNumber(diagnostic.getLine());
					dign.setResource(resource);
					diagnostics.add(dign);        			
				}
				return null;
			}
		} catch(Throwable t) {
			// A Throwable that is not an Exception is only logged and adds no diagnostic.
			Util.logError(t.getLocalizedMessage());
		}
		
		return null;
	}
	
	/**
	 * Uses RelinstanceLoader rather than the shared resource set. Load errors and exceptions
	 * become ERROR diagnostics with no target object. On success, validates the first child of the
	 * document root and returns it.
	 */
	public Object validateInstanceFile(IFile resource) {
		Resource resource1 = null;
		try {
			final IFile modelFile = resource;
			URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
			resource1 = RelinstanceLoader.load(uri);
			
			List errors = resource1.getErrors();
			if (errors != null && errors.size() > 0) {
				int size = errors.size();
				// only the first load error is reported
				for (int i = 0; i < size; i++) {
					Resource.Diagnostic diagnostic = (Resource.Diagnostic)errors.get(i);
					RelationshipValidationDiagnostic dign = new RelationshipValidationDiagnostic(diagnostic.getMessage(), Diagnostic.ERROR, null);
					dign.setLineNumber(diagnostic.getLine());
					dign.setResource(resource);
					diagnostics.add(dign);        			
					return null;
				}
			}
			
			// An empty resource makes get(0) throw; the catch below turns that into an ERROR for
			// the file.
			final EObject document = resource1.getContents().get(0);
			EObject object = document.eContents().get(0);
			validateInstanceRules(resource, object);
			return object;
			
		} catch (Exception exp) {
			// The localized message is reported against the file with no target object, and the
			// stack trace is printed as well.
			RelationshipValidationDiagnostic dign = new RelationshipValidationDiagnostic(exp.getLocalizedMessage(), Diagnostic.ERROR, null);
			dign.setResource(resource);
			diagnostics.add(dign);	
			exp.printStackTrace();
		}
		catch(Throwable t) {
			Util.logError(t.getLocalizedMessage());
		}
		
		return null;
		
	}
	
	/**
	 * All relationship files are counted before role files and instance files. Every schema file is
	 * counted before any of them is checked, so a duplicate is reported against each file that
	 * defines it.
	 */
	public void validateAll(Object scope, Collection relURLColl, Collection roleURLColl, Collection riURLColl) {
		// Only entries that resolve to an IFile are kept, in the order given, for the checking
		// passes below.
		List relFiles = new ArrayList();
		List roleFiles = new ArrayList();
		if (relURLColl != null && !relURLColl.isEmpty()) {
			Iterator iterator = relURLColl.iterator();
			while (iterator.hasNext()) {
				Object url = iterator.next();
				IFile resource = null;
				// URL entries resolve through the URL overload; any other object is resolved from
				// its toString(), and a null result drops the entry.
				if (url instanceof URL) {
					resource = Util.createIFile((URL)url, project);
				}
				else {
					resource = Util.createIFile(url.toString(), project);
				}
				if (resource != null) {
					// Counting has to come before checking, because checkResource reads the totals
					// this call updates, so files are checked only after all of them are counted.
					federateValidateSchema(resource);
					relFiles.add(resource);
				}
			}
		}
		
		if (roleURLColl != null && !roleURLColl.isEmpty()) {
			Iterator iterator = roleURLColl.iterator();
			while (iterator.hasNext()) {
				Object url = iterator.next();
				IFile resource = null;
				if (url instanceof URL) {
					resource = Util.createIFile((URL)url, project);
				}
				else {
					resource = Util.createIFile(url.toString(), project);
				}
				if (resource != null) {
					// Role files are counted after every relationship file, so their managed roles
					// and role names add to counts the relationships already started.
					federateValidateSchema(resource);
					roleFiles.add(resource);
				}
			}
		}
		// All counts are complete at this point, so each file is checked against the totals from
		// every file, including the ones after it.
		for (Iterator iterator = relFiles.iterator(); iterator.hasNext();) {
			checkResource((IFile)iterator.next());
		}
		for (Iterator iterator = roleFiles.iterator(); iterator.hasNext();) {
			checkResource((IFile)iterator.next());
		}
		// the managed roles of the role files are counted now
		for (Iterator iterator = relFiles.iterator(); iterator.hasNext();) {
			// Runs after role files are counted, so a managed role declared in a separate role
			// file satisfies an identity relationship.
			validateManagedRole((IFile)iterator.next());
		}

		// Instance files come last and are validated one by one; the shared processed list skips a
		// file already handled.
		if (riURLColl != null && !riURLColl.isEmpty()) {
			Iterator iterator = riURLColl.iterator();
			while (iterator.hasNext()) {
				Object url = iterator.next();
				IFile resource = null;
				if (url instanceof URL) {
					resource = Util.createIFile((URL)url, project);
				}
				else {
					resource = Util.createIFile(url.toString(), project);
				}
				if (resource != null) {
					federateValidateInstance(resource);
				}				
			}
		}		
	}
	
	/**
	 * Counting pass for validateAll. A file is validated once; if validation fails, it adds
	 * nothing to the counts, so a broken file cannot cause duplicate reports against the others.
	 */
	private void federateValidateSchema(IFile resource) {
		//first step is to validate the schema file itself. Validation failure stands alone for that schema
		if (relationshipResourceList.contains(resource.toString())) {
			//the schema file has already been processed
			return;
		}
		
		// Recorded before validation, so a file that fails is not tried again by a later call.
		relationshipResourceList.add(resource.toString());
		Object object = validateSchemaFile(resource);
		
		if (object == null) {
			return;
		}
		
		if (object instanceof Relationship) {
			Relationship reln = (Relationship)object;
			String namespace = reln.getTargetNamespace();
			String name = reln.getName();
			// Full names are built with plain concatenation; namespace "urn:a" and name "Cust"
			// give "urn:a/Cust", and a null namespace becomes "null/Cust".
			String relnFullName = namespace + "/" + name;
			
			// First sight stores 1 and each later file adds 1; two files both defining
			// "urn:a/Cust" leave 2, and checkResource then reports each of them.
			if (relationshipnameToTimes.containsKey(relnFullName)) {
				Integer times = (Integer)relationshipnameToTimes.get(relnFullName);
				Integer newTimes = new Integer(times.intValue() + 1);
				relationshipnameToTimes.put(relnFullName, newTimes);
			}
			else {
				relationshipnameToTimes.put(relnFullName, new Integer(1));	
			}
			
			EList roles = reln.getRole();
			int size = roles.size();
			for (int j = 0; j < size; j++) {
				RoleBase role = (RoleBase)roles.get(j);

				// Counts every managed role of the relationship, so a single file with two managed
				// roles already reaches 2, which checkResource reports as "already defined" for an
				// identity relationship.
				if (role.isManaged()) {
					if (relationshipManagedRoleMap.get(relnFullName) == null) {
						relationshipManagedRoleMap.put(relnFullName, new Integer(1));
					}
					else {
						Integer times = (Integer)relationshipManagedRoleMap.get(relnFullName);
						Integer newTimes = new Integer(times.intValue() + 1);
						relationshipManagedRoleMap.put(relnFullName, newTimes);
					}					
				}
				
				String roleName = role.getName();
				// Inline roles are keyed with the relationship's own namespace, not a namespace of
				// the role.
				String roleFullName = namespace + "/" + roleName;
				// The nested map counts each role full name per relationship; a count above 1 is
				// reported later by checkResource.
				Map roleMap = (Map)relationshipMap.get(relnFullName);
				if (roleMap == null) {
					roleMap = new HashMap();
					roleMap.put(roleFullName, new Integer(1));
					relationshipMap.put(relnFullName, roleMap);
				}
				else {
					if (!roleMap.containsKey(roleFullName)) {
						roleMap.put(roleFullName, new Integer(1));
					}
					else {
						Integer times = (Integer)roleMap.get(roleFullName);
						Integer newTimes = new Integer(times.intValue() + 1);
						roleMap.put(roleFullName, newTimes);						
					}
				}			
			}	
			
			return;
		}
		
		// Anything that is not a Relationship is taken to be a Role, which holds because
		// validateSchemaFile returns only one of the two.
		Role role = (Role)object;
		
		String roleNamespace = role.getTargetNamespace();
		String roleName = role.getName();
		String roleFullName = roleNamespace + "/" + roleName;
		
		// The role's relationship reference is a QName; splitting it into namespace and local part
		// gives the same key a relationship file would produce.
		String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
		String relnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
		String relnFullName = relnNamespace + "/" + relnName;
		
		// The managed role counts toward the relationship it references, whether or not a file for
		// that relationship was found.
		if (role.isManaged()) {
			if (relationshipManagedRoleMap.get(relnFullName) == null) {
				relationshipManagedRoleMap.put(relnFullName, new Integer(1));
			}
			else {
				Integer times = (Integer)relationshipManagedRoleMap.get(relnFullName);
				Integer newTimes = new Integer(times.intValue() + 1);
				relationshipManagedRoleMap.put(relnFullName, newTimes);
			}					
		}		
			
		// A role file's key uses the role's own target namespace, so it clashes with an inline
		// role only when both namespaces and names match.
		Map roleMap = (Map)relationshipMap.get(relnFullName);
		if (roleMap == null) {
			roleMap = new HashMap();
			roleMap.put(roleFullName, new Integer(1));
			relationshipMap.put(relnFullName, roleMap);
		}
		else {
			if (!roleMap.containsKey(roleFullName)) {
				roleMap.put(roleFullName, new Integer(1));
			}
			else {
				Integer times = (Integer)roleMap.get(roleFullName);
				Integer newTimes = new Integer(times.intValue() + 1);
				roleMap.put(roleFullName, newTimes);						
			}
		}
		
	}
	
	/**
	 * Checking pass for validateAll. The file is re-read with parseSchema, which adds no
	 * diagnostics, so a file that already failed in the counting pass is skipped without being
	 * reported twice.
	 */
	private void checkResource(IFile resource) {
		//check remaining validation 
		Object object = parseSchema(resource);
		
		if (object == null) {
			return;
		}
				
		if (object instanceof Relationship) {
			Relationship reln = (Relationship)object;			
			String namespace = reln.getTargetNamespace();
			String name = reln.getName();
			String relnFullName = namespace + "/" + name;

			Integer times = (Integer)relationshipnameToTimes.get(relnFullName);
			// A duplicated relationship name is reported and the file's role checks are skipped.
			if (times != null && times.intValue() > 1) {
				String relnDisplayName = Util.transformRelationshipName(namespace, name);
				String message = MessageFormat.format(ValidationPlugin.getResourceString("RelnName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
		        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
		        diagnostic.setResource(resource);
		        diagnostics.add(diagnostic);
		        return;
			}	
	
			EList roles = reln.getRole();
			boolean isIdentity = reln.isIdentity();
			boolean isStatic = reln.isStatic();
			int size = roles.size();
			for (int i = 0; i < size; i++) {
				RoleBase role = (RoleBase)roles.get(i);
				if (role.isManaged()) {
					// Static and identity checks are separate, so a managed role on a static
					// identity relationship can get both the WARNING and the ERROR.
					if (isStatic) {
						String relnDisplayName = Util.transformRelationshipName(namespace, name);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_allowed"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, role);						
		                diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);
					}
					if (isIdentity) {
						Integer roleTimes = (Integer)relationshipManagedRoleMap.get(relnFullName);
						// Example: an identity relationship with one inline managed role plus a
						// role file that is also managed for it counts 2, so the ERROR appears on
						// the relationship file and again on the role file.
						if (roleTimes != null && roleTimes.intValue() > 1) {
							String relnDisplayName = Util.transformRelationshipName(namespace, name);
							String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_already_defined"), new Object[]{relnDisplayName}); //$NON-NLS-1$
					        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, role);
					        diagnostic.setResource(resource);
					        diagnostics.add(diagnostic);						
						}							
					}
					else {
						// A managed role on a relationship that is not an identity relationship
						// only earns a WARNING.
						String relnDisplayName = Util.transformRelationshipName(namespace, name);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_useful"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, role);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);					
					}
				}
				
				String roleName = role.getName();
				String roleFullName = namespace + "/" + roleName;				
				
				Map roleMap = (Map)relationshipMap.get(relnFullName);
				if (roleMap != null) {
					Integer roleTimes = (Integer)roleMap.get(roleFullName);
					if (roleTimes != null && roleTimes.intValue() > 1) {
						// The display name pairs the relationship namespace with the role name,
						// and the ERROR below targets the relationship object rather than the
						// role.
						String relnDisplayName = Util.transformRelationshipName(namespace, roleName);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("RoleName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);
					}					
				}
			}
			
			return;
		}
		
		Role role = (Role)object;
		
		String roleNamespace = role.getTargetNamespace();
		String roleName = role.getName();
		String roleFullName = roleNamespace + "/" + roleName;
		
		String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
		String relnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
		String relnFullName = relnNamespace + "/" + relnName;

		// When the referenced relationship cannot be resolved, the managed-role checks are
		// skipped, but the duplicate role name check below still runs.
		Relationship reln = RelationshipResolverUtil.getRelationshipDefinition(role.getRelationship(), role);
		
		if (reln != null) {
			boolean isIdentity = false;
			boolean isStatic = false;
			if (role.isManaged()) {
				isIdentity = reln.isIdentity();
				isStatic = reln.isStatic();
				if (isStatic) {
					String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_allowed"), new Object[]{relnDisplayName}); //$NON-NLS-1$
			        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, object);
			        diagnostic.setResource(resource);
			        diagnostics.add(diagnostic);					
				}
				if (isIdentity) {
					Integer roleTimes = (Integer)relationshipManagedRoleMap.get(relnFullName);
					if (roleTimes != null && roleTimes.intValue() > 1) {
						String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_already_defined"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, role);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);
					}	
				}
				else {
					String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_useful"), new Object[]{relnDisplayName}); //$NON-NLS-1$
			        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, object);
			        diagnostic.setResource(resource);
			        diagnostics.add(diagnostic);
				}
			}	
		}
			
		// Looked up under the referenced relationship, so two role files with the same full name
		// for one relationship both get this ERROR.
		Map roleMap = (Map)relationshipMap.get(relnFullName);
		if (roleMap != null) {
			Integer roleTimes = (Integer)roleMap.get(roleFullName);
			if (roleTimes != null && roleTimes.intValue() > 1) {
				String relnDisplayName = Util.transformRelationshipName(roleNamespace, roleName);
				String message = MessageFormat.format(ValidationPlugin.getResourceString("RoleName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
		        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
		        diagnostic.setResource(resource);
		        diagnostics.add(diagnostic);
			}					
		}		
	}
	
	/**
	 * Single-file check used by federateValidate once the related files are registered. Here the
	 * registries record presence rather than counts, so the first file to register a name is
	 * accepted and any later match, from this file or a related one, is reported.
	 */
	private void federateValidateSchema(Object object, IFile resource) {
		if (object == null) {
			//cannot construct the relationship object
			return;
		}
				
		if (object instanceof Relationship) {
			Relationship reln = (Relationship)object;
			
			// check the RelationshipName
			String namespace = reln.getTargetNamespace();
			String name = reln.getName();
			String relnFullName = namespace + "/" + name;
			// The name is already in the list when a related file registered it in
			// federateValidate, or when an earlier call on this validator did.
			if (relationshipList.contains(relnFullName)) {
				String relnDisplayName = Util.transformRelationshipName(namespace, name);
				String message = MessageFormat.format(ValidationPlugin.getResourceString("RelnName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
		        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
		        diagnostic.setResource(resource);
		        diagnostics.add(diagnostic);
		        return;
			}	
			relationshipList.add(relnFullName);
	
			EList roles = reln.getRole();
			boolean isIdentity = reln.isIdentity();
			boolean isStatic = reln.isStatic();
			int size = roles.size();
			for (int i = 0; i < size; i++) {
				RoleBase role = (RoleBase)roles.get(i);
				if (role.isManaged()) {
					if (isStatic) {
						String relnDisplayName = Util.transformRelationshipName(namespace, name);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_allowed"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, role);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);					
					}
					if (isIdentity) {
						// Presence check: the first managed role seen for an identity relationship
						// is recorded, and any further one, whether in this file or a related
						// file, is reported as already defined.
						if (relationshipManagedRoleMap.get(relnFullName) != null) {
							String relnDisplayName = Util.transformRelationshipName(namespace, name);
							String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_already_defined"), new Object[]{relnDisplayName}); //$NON-NLS-1$
					        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, role);
					        diagnostic.setResource(resource);
					        diagnostics.add(diagnostic);
						}	
						else {
							relationshipManagedRoleMap.put(relnFullName, new Integer(1));
						}
					}
					else {
						String relnDisplayName = Util.transformRelationshipName(namespace, name);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_useful"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, role);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);					
					}
				}
				
				String roleName = role.getName();
				String roleFullName = namespace + "/" + roleName;
				// Role names repeated within this relationship, or already registered by a related
				// file, are reported; a new name is added to the list.
				List roleList = (List)relationshipMap.get(relnFullName);
				if (roleList == null) {
					roleList = new ArrayList();
					roleList.add(roleFullName);
					relationshipMap.put(relnFullName, roleList);
				}
				else {
					if (!roleList.contains(roleFullName)) {
						roleList.add(roleFullName);						
					}
					else {
						String relnDisplayName = Util.transformRelationshipName(namespace, name);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("RoleName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, role);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);						
					}
				}
			}		
			//the next step is to check whether the managed role is defined
			validateManagedRole(reln, resource);
			return;
		}
		
		Role role = (Role)object;
		
		String roleNamespace = role.getTargetNamespace();
		String roleName = role.getName();
		String roleFullName = roleNamespace + "/" + roleName;
		
		String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
		String relnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
		String relnFullName = relnNamespace + "/" + relnName;
		
		// Resolves the relationship definition the role points at; null skips the managed-role
		// checks below.
		Relationship reln = RelationshipResolverUtil.getRelationshipDefinition(role.getRelationship(), role);
		boolean isIdentity = false;
		boolean isStatic = false;

		List conflictReseouceList = new ArrayList();
		// Shadows the field and uses the project that holds the role file, whatever project this
		// validator was built with.
		IProject project = resource.getProject();
	    // Queries ArtifactLoader for "rel" artifacts under the referenced relationship's namespace
	    // in that project.
	    Collection relURLColl = ArtifactLoader.INSTANCE.queryURLs("rel",relnNamespace,project); //$NON-NLS-1$
	    if (relURLColl != null) {
	    	Iterator iterator = relURLColl.iterator();
	    	while (iterator.hasNext()) {
	    		Object url = iterator.next();
				IFile relatedResource = null;
				if (url instanceof URL) {
					relatedResource = Util.createIFile((URL)url, project);
				}
				else {
					relatedResource = Util.createIFile(url.toString(), project);
				}
				if (relatedResource != null) {
		    		// The role file itself is skipped by comparing the toString() forms while
		    		// ignoring case.
		    		if (relatedResource.toString().equalsIgnoreCase(resource.toString())) {
		    			continue;
				    }
		    		//Parse the relatedResource to find out Relationship
		    		Relationship innerReln = null;
		    		// Load failures are ignored, and a file whose extension does not end in "rel"
		    		// leaves innerReln null, so such files are passed over.
		    		try {
		    			final IFile modelFile = relatedResource;
						URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
						Resource xmlResource = resourceSet.getResource(uri, true);
						if (modelFile.getFileExtension().endsWith("rel")) { //$NON-NLS-1$
							final Relationship relationship = ((DocumentRoot) xmlResource.getContents().get(0)).getRelationship();
							innerReln = relationship;
						} 
		    		}
		    		catch (Exception exp) {
		    			
		    		}
		    		if (innerReln != null) {
		    			// Only a relationship whose name and namespace both match the role's
		    			// reference is acted on.
		    			if (innerReln.getName().equals(relnName) && innerReln.getTargetNamespace().equals(relnNamespace)) {
		    				// Runs Command on the matching relationship file with a context that
		    				// reports no progress; a CoreException from it is logged and the loop
		    				// goes on to the next file.
		    				CommandContext context = new CommandContext(new NullProgressMonitor());   	
		    				Command cmd = new Command();
		    				try {
		    					cmd.execute(relatedResource, null, context);
		    				} catch (CoreException e) {
		    					Util.logError(e.getLocalizedMessage());
		    				}
		    			}
		    		}
				}
	    	}
	    }		
		
		if (reln != null) {
			if (role.isManaged()) {
				isIdentity = reln.isIdentity();
				isStatic = reln.isStatic();
				if (isStatic) {
					String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_allowed"), new Object[]{relnDisplayName}); //$NON-NLS-1$
			        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, object);
			        diagnostic.setResource(resource);
			        diagnostics.add(diagnostic);										
				}
				if (isIdentity) {
					// Same presence check as for inline roles: a managed role already recorded for
					// this relationship makes this one an ERROR, otherwise it is recorded.
					if (relationshipManagedRoleMap.get(relnFullName) != null) {
						String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_already_defined"), new Object[]{relnDisplayName}); //$NON-NLS-1$
				        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
				        diagnostic.setResource(resource);
				        diagnostics.add(diagnostic);
					}	
					else {
						relationshipManagedRoleMap.put(relnFullName, new Integer(1));
					}
				}
				else {
					String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_useful"), new Object[]{relnDisplayName}); //$NON-NLS-1$
			        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.WARNING, object);
			        diagnostic.setResource(resource);
			        diagnostics.add(diagnostic);
				}				
			}	
		}
									
		// The role is registered under the relationship it references; a full name that is already
		// listed for it is reported as a duplicate.
		List roleList = (List)relationshipMap.get(relnFullName);
		if (roleList == null) {
			roleList = new ArrayList();
			roleList.add(roleFullName);
			relationshipMap.put(relnFullName, roleList);
		}
		else {
			if (!roleList.contains(roleFullName)) {
				roleList.add(roleFullName);						
			}
			else {
				String relnDisplayName = Util.transformRelationshipName(relnNamespace, relnName);
				String message = MessageFormat.format(ValidationPlugin.getResourceString("RoleName_already_exist"), new Object[]{relnDisplayName}); //$NON-NLS-1$
		        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
		        diagnostic.setResource(resource);
		        diagnostics.add(diagnostic);						
			}
		}		
	}
	
	/**
	 * Builds a fresh registry that maps only RelationshipPackage to relationshipValidator, then
	 * diagnoses every root object of the loaded resource; the boolean result of runDiagnostician
	 * is not used.
	 */
	private void validateSchemaRules(IFile modelFile, Resource modelResource) {
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
		registry.put(RelationshipPackage.eINSTANCE, relationshipValidator);
		diag = new Diagnostician(registry);		
		runDiagnostician(diag, modelFile, modelResource);		
	}
	
	/**
	 * Shares the processed-file list with the schema path, so each instance file is loaded and
	 * diagnosed once per validator.
	 */
	private void federateValidateInstance(IFile resource) {
		if (relationshipResourceList.contains(resource.toString())) {
			//the relinstance file has already been processed
			return;
		}

		relationshipResourceList.add(resource.toString());
		Object object = validateInstanceFile(resource);
		
		federateValidateInstance(object);
	}
	
	private void federateValidateInstance(Object object) {
		if (object == null) {
			//cannot construct the relationship instance object
			return;
		}
	}
	
	/**
	 * Collects the RelationshipInstance objects from the root, matching its EClass name
	 * case-insensitively: a BG holds roots, a root holds instances, and a single instance is used
	 * as is. Each collected object is then diagnosed with a RelationshipInstanceDiagnostician over
	 * an empty registry.
	 */
	private void validateInstanceRules(IFile modelFile, EObject object) {
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
		diag = new RelationshipInstanceDiagnostician(registry);
	    List relInstancesList = null;
	    
		String className = object.eClass().getName();		
		if (className.equalsIgnoreCase("RelationshipInstanceBG")) { //$NON-NLS-1$
			relInstancesList = getRelInstanceFromBG(object);
		}
		else if (className.equalsIgnoreCase("RelationshipInstanceRoot")) { //$NON-NLS-1$
			relInstancesList = getRelInstanceFromRoot(object);
		}
		else if (className.equalsIgnoreCase("RelationshipInstance")) { //$NON-NLS-1$
			if (relInstancesList == null) {
			    relInstancesList = new ArrayList();
			}
			relInstancesList.add(object);
		}
		else {
			// An unexpected root type is reported as an ERROR and is still diagnosed on its own.
			String message = ValidationPlugin.getResourceString("Invalid_xsd_referred"); //$NON-NLS-1$
	        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, object);
	        diagnostic.setResource(modelFile);
	        diagnostics.add(diagnostic);			
			relInstancesList = new ArrayList();
			relInstancesList.add(object);
		}
		
		if (relInstancesList != null) {
		    int size = relInstancesList.size();
		    for (int i = 0; i < size; i++) {
		    	EObject eObject = (EObject)relInstancesList.get(i);
		    	runDiagnostician(diag, modelFile, eObject);
		    }	
		}					
	}
	
	/**
	 * Flattens the roots held by a BG object into one list of instances, in root order, using
	 * reflective feature lookup by name instead of generated accessors.
	 */
	private List getRelInstanceFromBG(EObject relInstanceBG) {
		List relInstancesList = new ArrayList();
		EStructuralFeature feature = relInstanceBG.eClass().getEStructuralFeature("relationshipInstanceRoot");  //$NON-NLS-1$
		final List rootsList = (List) relInstanceBG.eGet(feature);
		Iterator it = rootsList.iterator();
		while (it.hasNext()) {
			EObject relInstanceRoot = (EObject)it.next();
			List oneList = getRelInstanceFromRoot(relInstanceRoot);
			relInstancesList.addAll(oneList);
		}
		
		return relInstancesList;
	}
	
	/**
	 * Reads the "relationshipInstance" feature reflectively and returns its list of instance
	 * objects.
	 */
	private List getRelInstanceFromRoot(EObject relInstanceRoot) {
		EStructuralFeature feature = relInstanceRoot.eClass().getEStructuralFeature("relationshipInstance");  //$NON-NLS-1$
		return (List) relInstanceRoot.eGet(feature);
	}
	
	/**
	 * Returns false when the diagnostic has any children, whatever their severity. Each child
	 * becomes one entry tied to the file: diagnostics of this type are reused with the file set,
	 * and others are wrapped with their message and severity but with no target object or line.
	 */
	private boolean runDiagnostician(Diagnostician diagnostician, IFile modelFile, EObject object) {
		boolean result = true;
		Diagnostic parentDiagnostic = diagnostician.validate(object);
	    if (parentDiagnostic.getChildren().size() > 0) {
	    	result = false;           	
	        Iterator childDiagnostics = parentDiagnostic.getChildren().iterator();
	        while(childDiagnostics.hasNext()) {
	            Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();
	            RelationshipValidationDiagnostic relationshipDiagnostic = null;
	            if (diagnostic instanceof RelationshipValidationDiagnostic) {
	            	relationshipDiagnostic = (RelationshipValidationDiagnostic)diagnostic;
	            	relationshipDiagnostic.setResource(modelFile);
	            }
	            else {
	                relationshipDiagnostic = new RelationshipValidationDiagnostic(diagnostic.getMessage(), diagnostic.getSeverity(), null);
	                relationshipDiagnostic.setResource(modelFile);
	            } 
	        	
	            diagnostics.add(relationshipDiagnostic);  	
	       }
	       return result;
	    }

		return result;	
	}
	
	/**
	 * Same handling as the EObject overload, applied to each root object of the resource; the
	 * result turns false if any root produced child diagnostics.
	 */
	private boolean runDiagnostician(Diagnostician diagnostician, IFile modelFile, Resource modelResource) {
		boolean result = true;
        for (Iterator i = modelResource.getContents().iterator(); i.hasNext(); ) {
            EObject eobj = (EObject)i.next();
	        Diagnostic parentDiagnostic = diagnostician.validate(eobj);
            // collect the child diagnostics of the root object
            if (parentDiagnostic.getChildren().size() > 0) {
            	result = false;           	
		        Iterator childDiagnostics = parentDiagnostic.getChildren().iterator();
		        while(childDiagnostics.hasNext()) {
		            Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();
		            RelationshipValidationDiagnostic relationshipDiagnostic = null;
		            if (diagnostic instanceof RelationshipValidationDiagnostic) {
		            	relationshipDiagnostic = (RelationshipValidationDiagnostic)diagnostic;
		            	relationshipDiagnostic.setResource(modelFile);
		            }
		            else {
		                relationshipDiagnostic = new RelationshipValidationDiagnostic(diagnostic.getMessage(), diagnostic.getSeverity(), null);
		                relationshipDiagnostic.setResource(modelFile);
		            } 
		        	
		            diagnostics.add(relationshipDiagnostic);		            
		        }
            }
        }

		return result;		
	}
	
	/**
	 * Registers the relationship names, managed roles and role names defined by the related files
	 * returned by Util.getFileList, without reporting anything, and then checks this file against
	 * them. Every add is guarded by a contains check, so these registries hold presence, not
	 * counts.
	 */
	private void federateValidate(Object object, IFile resource) {
		List fileList = Util.getFileList(resource);
		int size = fileList.size();
		//register the names defined by the related files before validating this one
		for (int i = 0; i < size; i++) {
			IFile file = (IFile)fileList.get(i);
			// parseSchema adds no diagnostics, so problems inside related files are not reported
			// by this single-file run.
			Object obj = parseSchema(file);
			
			if (obj == null) {
				// A related file that fails to parse is skipped, and the files after it in the
				// list are still registered.
				continue;
			}
			
			if (obj instanceof Relationship) {
				Relationship reln = (Relationship)obj;
				String namespace = reln.getTargetNamespace();
				String name = reln.getName();
				String relnFullName = namespace + "/" + name;
				
				if (!relationshipList.contains(relnFullName)) {
					relationshipList.add(relnFullName);
				}
				
				EList roles = reln.getRole();
				int role_size = roles.size();
				for (int j = 0; j < role_size; j++) {
					RoleBase role = (RoleBase)roles.get(j);

					if (role.isManaged()) {
						// Only the first managed role is recorded, as 1; the ERROR for a second
						// one comes from federateValidateSchema(Object, IFile).
						if (relationshipManagedRoleMap.get(relnFullName) == null) {
							relationshipManagedRoleMap.put(relnFullName, new Integer(1));							
						}
					}
					
					String roleName = role.getName();
					String roleFullName = namespace + "/" + roleName;
					List roleList = (List)relationshipMap.get(relnFullName);
					if (roleList == null) {
						roleList = new ArrayList();
						roleList.add(roleFullName);
						relationshipMap.put(relnFullName, roleList);
					}
					else {
						if (!roleList.contains(roleFullName)) {
							roleList.add(roleFullName);						
						}
					}			
				}		
			}
			else {
				Role role = (Role)obj;
				String roleNamespace = role.getTargetNamespace();
				String roleName = role.getName();
				String roleFullName = roleNamespace + "/" + roleName;
				String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
				String relnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
				String relnFullName = relnNamespace + "/" + relnName;
				
				if (role.isManaged()) {
					if (relationshipManagedRoleMap.get(relnFullName) == null) {
						relationshipManagedRoleMap.put(relnFullName, new Integer(1));							
					}					
				}
				
				List roleList = (List)relationshipMap.get(relnFullName);
				if (roleList == null) {
					roleList = new ArrayList();
					roleList.add(roleFullName);
					relationshipMap.put(relnFullName, roleList);
				}
				else {
					if (!roleList.contains(roleFullName)) {
						roleList.add(roleFullName);						
					}
				}
			}
		}
				
		// Checks this file against the names just registered.
		federateValidateSchema(object, resource);
	}	
	
	/**
	 * Runs three stages in order, and each one stops the method on failure: the file-name check,
	 * the per-file parse with rule validation, and the cross-file checks against related files.
	 */
	public void fullValidateSchemaFile(IFile resource) {
		boolean result = validateFileName(resource);
		if (!result) {
			return;
		}
		
		Object object = validateSchemaFile(resource);
		if (object == null) {
			return;
		}
		//this is a single file validation, so must check all the related ones
		federateValidate(object, resource);				
	}	
	
	/**
	 * Casts the parsed root to Relationship; in this class it is called only on the relationship
	 * files gathered by validateAll.
	 */
	private void validateManagedRole(IFile resource) {
		Object object = parseSchema(resource);
		if (object != null) {
			validateManagedRole((Relationship)object, resource);
		}
	}
	
	/**
	 * Only an identity relationship that is not static needs a managed role. Example: identity
	 * true, static false, and no managed role counted for "urn:a/Cust" by any file gives the
	 * Mng_role_not_defined ERROR; a static identity relationship is not checked.
	 */
	private void validateManagedRole(Relationship reln, IFile resource) {
		boolean isStatic = reln.isStatic();
		boolean isIdentity = reln.isIdentity();
		if (isIdentity && (!isStatic)) {
			String namespace = reln.getTargetNamespace();
			String name = reln.getName();
			String relnFullName = namespace + "/" + name;
			if (!relationshipManagedRoleMap.containsKey(relnFullName)) {
				String relnDisplayName = Util.transformRelationshipName(namespace, name);
				String message = MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_defined"), new Object[]{relnDisplayName}); //$NON-NLS-1$
		        RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, reln);
		        diagnostic.setResource(resource);
		        diagnostics.add(diagnostic);					
			}
		}
	}

	/**
	 * Repeats the parse and load of validateSchemaFile but adds no diagnostics: it returns null on
	 * a parse exception, on any parse problem or on a load failure, logging only the exceptions.
	 * The re-reading passes use it so that errors are not reported a second time.
	 */
	private Object parseSchema(IFile resource) {
		// parse the schema file to check for errors
		RelationshipSchemaHandler handler = new RelationshipSchemaHandler();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			reader.setFeature("http://xml.org/sax/features/validation", true); //$NON-NLS-1$
			reader.setFeature("http://apache.org/xml/features/validation/schema", true); //$NON-NLS-1$
			reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true); //$NON-NLS-1$
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

			reader.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation", "http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0 Relationship.xsd"); //$NON-NLS-1$ //$NON-NLS-2$
			reader.setContentHandler(handler);
			reader.setEntityResolver(handler);
			reader.setErrorHandler(handler);

			reader.parse(new InputSource(resource.getContents()));
		}
		catch (Exception exp) {
			Util.logError(exp.getMessage());
			return null;
		}	
		
		List problemList = handler.getProblemList();
		// Any problem collected by the handler, warnings included, makes the file count as
		// unparsable for the re-reading passes.
		if (problemList.size() > 0) {
			return null;
		}
		
		Resource xmlResource = null;
		try {
			final IFile modelFile = resource;
			URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
			// The shared resource set returns the resource already loaded for this URI, so a
			// re-read does not load the file again.
			xmlResource = resourceSet.getResource(uri, true);
			
			if (modelFile.getFileExtension().endsWith("rel")) { //$NON-NLS-1$
				final Relationship reln = ((DocumentRoot) xmlResource.getContents().get(0)).getRelationship();
				return reln;
			} 
			else {
				final Role role = ((DocumentRoot) xmlResource.getContents().get(0)).getRole();
				return role;
			}
		} catch (Exception exp) {
			Util.logError(exp.getLocalizedMessage());
		} 
		catch(Throwable t) {
			Util.logError(t.getLocalizedMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns the field itself, so the caller's list also shows diagnostics added by later calls
	 * on this validator.
	 */
	public List getAllDiagnostics() {
		return diagnostics;
	}
}
