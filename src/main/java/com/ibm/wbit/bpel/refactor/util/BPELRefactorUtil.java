package com.ibm.wbit.bpel.refactor.util;

import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Import;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerlinktypeFactory;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.extension.model.ExtensionmodelFactory;
import com.ibm.wbit.extension.model.adapters.ExtendedObjectUserAdapter;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDNamedComponent;

/**
 * Class with some static helper methods for the BPEL refactoring code.
 *
 */
public class BPELRefactorUtil {

	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();

	/**
	 * @param qname a QName; can be <b>null</b> 
	 * @return the same name, but as a com.ibm.wbit.index.util.QName; will be <b>null</b> if qname is null
	 */
	static public QName javaxQName2widQName( javax.xml.namespace.QName qname ) {
		return qname == null ? null : new QName( qname.getNamespaceURI(), qname.getLocalPart() );
	}

	/**
	 * @param qname a QName; can be <b>null</b>
	 * @return the same name, but as a javax.xml.namespace.QName; will be <b>null</b> if qname is null
	 */
	static public javax.xml.namespace.QName widQName2javaxQName( QName qname ) {
		return qname == null ? null : new javax.xml.namespace.QName( qname.getNamespace(), qname.getLocalName() );
	}

	/**
	 * @param element (actually BPEL object); if type not handled, will return <b>null</b>
	 * @return the value of the 'name' property of this element; may return <b>null</b>
	 */
	static public String getName(Object element) {
		if(element instanceof Activity)
			return ((Activity)element).getName();
		if(element instanceof com.ibm.wbit.bpel.Variable)
			return ((com.ibm.wbit.bpel.Variable)element).getName();
		return null;
	}

	/**
	 * @param element (actually BPEL object); may be <b>null</b> 
	 * @return <b>true</b> iff element is of a BPEL activity type that involves messaging (or events)
	 */
	static public boolean isMessagingActivity(Object element) {
		return element instanceof Invoke ||
			   element instanceof Receive ||
			   element instanceof Reply ||
			   element instanceof OnMessage ||
			   element instanceof OnEvent;
	}

	/**
	 * @param element (actually BPEL object)
	 * @return the value of the 'portType' property on this element (which is also known as the 'portTypeName'); may be <b>null</b>
	 * @throws IllegalArgumentException iff element is of a BPEL type that doesn't have a portType 
	 */
	static public PortType getPortType(Object element) {
		if(element instanceof Invoke)
			return ((Invoke)element).getPortType();
		if(element instanceof Receive)
			return ((Receive)element).getPortType();
		if(element instanceof OnMessage) 
			return ((OnMessage)element).getPortType();
		if(element instanceof OnEvent)
			return ((OnEvent)element).getPortType();
		if(element instanceof Reply)
			return ((Reply)element).getPortType();
		if(element instanceof Role) {
			RolePortType rpt = ((Role)element).getPortType();
			// A Role holds its port type wrapped in a RolePortType; a Role with no wrapper yields
			// null rather than an exception.
			return rpt==null ? null : (PortType)rpt.getName();
		}
		// Any element not listed above, including null, ends here.
		throw new IllegalArgumentException();
	}

	/**
	 * @param element (actually BPEL object)
	 * @param portType - the value of the 'portType' property to set on this element (which is also known as the 'portTypeName')
	 * @throws IllegalArgumentException iff element is of a BPEL type that doesn't have a portType
	 */
	static public void setPortType(Object element, PortType portType) {
		if(element instanceof Invoke)
			((Invoke)element).setPortType(portType);
		else if(element instanceof Receive)
			((Receive)element).setPortType(portType);
		else if(element instanceof OnMessage)
			((OnMessage)element).setPortType(portType);
		else if(element instanceof OnEvent)
			((OnEvent)element).setPortType(portType);
		else if(element instanceof Reply)
			((Reply)element).setPortType(portType);
		else if(element instanceof Role) {
 			// For a Role, null clears the wrapper instead of storing an empty RolePortType; any
 			// other value is wrapped in a new RolePortType on each call.
 			if( portType == null ) {
 				((Role)element).setPortType(null);
 			} else { 
 				RolePortType rpt = PartnerlinktypeFactory.eINSTANCE.createRolePortType();
 				rpt.setName(portType);
 				((Role)element).setPortType(rpt);
 			}
		} else
			throw new IllegalArgumentException();
	}

	/**
	 * @param currentName; may be null
	 * @return currentName, unless it is null or empty, in which case a default String is returned
	 */
	public static String getNameString(String currentName) {
		// Empty and null are both replaced by the same localized default, so callers never get an
		// empty name back.
		return currentName==null||"".equals(currentName) ? Messages.getString("BPELRefactorUtil.1") : currentName; //$NON-NLS-1$
	}
	
	/**
	 * @param object; may be null
	 * @return name bearing object's title. Uses the display name adapter if no name extractor can be determined
	 */
	public static String getNameString(EObject object) {
		// does object have a user display name?
		// checking this first before doing any special object processing
		if ( object instanceof ExtensibleElement ) {
			// A display name on an ExtensibleElement wins over every special case below, including
			// an Activity's own name.
			String displayName = ModelHelper.getDisplayName(object);
			if ( displayName != null) { 
				return displayName;
			}
		}
		
		// handle BPEL special cases
		if( object instanceof Activity ) {
			return getNameString(((Activity)object).getName());
		}
		if( object instanceof Variable ) {
			return getNameString(((Variable)object).getName());
		} 
		if( object instanceof Undo ) {
			// An Undo is named after its container, so it shows the same title as the element it
			// belongs to.
			return getNameString(object.eContainer());
		}
		if( object instanceof OnMessage ) {
			return getNameString(com.ibm.wbit.bpel.ui.Messages.getString("OnMessageAdapter.OnMessage_1")); //$NON-NLS-1$
		}
		if( object instanceof OnEvent ) {
			return getNameString(com.ibm.wbit.bpel.ui.Messages.getString("OnEventAdapter.OnEvent_1")); //$NON-NLS-1$
		}
		
		if( object == null ) {
			return getNameString((String)null);
		}
		
		// default handling, see if there is a "name" attribute
		EStructuralFeature feat = object.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
		// Many-valued or absent name features fall back to the default name.
		if((feat == null) || feat.isMany())
			return getNameString((String)null);
		// Passing false avoids resolving proxies just to read a name; a non-String value also
		// gives the default name.
		Object o = object.eGet(feat, false);
		return getNameString(o instanceof String ? (String)o : null);
	}
	
	protected static boolean matches( String s1, String s2 ) {
		// Two nulls count as a match, but the public overloads reject null arguments before
		// calling this.
		return s1==null ? s2==null : s1.equals(s2);
	}

	/**
	 * @param qname - may be null
	 * @param component - may be null
	 * @return true iff both are non-null and name and component match
	 */
	static public boolean matches(QName qname, XSDNamedComponent component) {
		if( qname==null || component==null ) return false;
		if(!matches(qname.getLocalName(),component.getName())) return false;
		if(!matches(qname.getNamespace(),component.getTargetNamespace())) return false;
		return true;
	}

	/**
	 * @param qname - may be null
	 * @param portTypeName - may be null
	 * @return true iff both are non-null and name and portTypeName match
	 */
	static public boolean matches( QName qname, PortType portTypeName ) {
		if(qname==null||portTypeName==null) return false;
		javax.xml.namespace.QName pqname =  portTypeName.getQName();
		// A port type with no QName never matches any name.
		if(pqname==null) return false;
		if(!matches(qname.getLocalName(),pqname.getLocalPart())) return false;
		if(!matches(qname.getNamespace(),pqname.getNamespaceURI())) return false;
		return true;
	}
	
	/**
	 * @param qname - may be null
	 * @param other - may be null
	 * @return true iff both are non-null and the names match
	 */
	static public boolean matches( QName qname, javax.xml.namespace.QName other ) {
		if(qname==null||other==null) return false;
		if(!matches(qname.getLocalName(),other.getLocalPart())) return false;
		if(!matches(qname.getNamespace(),other.getNamespaceURI())) return false;
		return true;
	}
	
	/**
	 * @param o - must not be null
	 * @return rich client extension element attached to o, will return null if no such object or cannot determine
	 */
	public static EObject getExtension(EObject o) {
		// The adapter is looked up by the BPEL UI extension namespace; no adapter means no
		// extension.
		ExtendedObjectUserAdapter eoa = (ExtendedObjectUserAdapter) ExtensionmodelFactory.eINSTANCE.getExtensionAdapter(o, "http://com.ibm.wbit.bpel.ui/"); //$NON-NLS-1$
		return eoa == null ? null : (EObject)eoa.get(o);
	}
	
	/**
	 * Function to massage the input name so it can be used as a filename. For the moment no translation.
	 */
	public static String makeLegalFilename(String name) {
		return name;
	}

	/**
	 * Schedule the given import for delayed removal if one of the locations of the import in {@code containingBpel} resolves
	 * to {@code portMapBase}.
	 * @param containingResource The resource to which the scheduled action will apply (also used for location resolution).
	 * @param containingBpel The bpel to handle imports from
	 * @param portMapBase the file pointed to by the import being handled
	 * @param participantContext Participant context for scheduling the operations
	 */
	public static void delayedRemoveOldImport(Resource containingResource, Process containingBpel, IFile portMapBase, IParticipantContext participantContext) {
		for (Iterator it = containingBpel.getImports().iterator(); it.hasNext();) {
			Import anImport = (Import) it.next();
            // Imports without a location can't be resolved to a file and are left alone.
            if (anImport.getLocation() == null) continue;
            // Locations are resolved against the containing resource, so relative imports map to
            // the same file as the resource sees them.
            final URI fileUri = URI.createURI(anImport.getLocation()).resolve(containingResource.getURI());
            final String filePath = fileUri.toFileString();
            if (filePath == null) continue;
            final IFile importFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(filePath));
            
            // Matching imports are only scheduled; they are removed later by the save participant,
            // which is assumed to be an OrganizeImportsSaveParticipant.
            if (importFile != null && importFile.equals(portMapBase)) {
            	((OrganizeImportsSaveParticipant)participantContext.getSaveParticipant(containingResource)).delayedRemoveUnusedImport(anImport);
            }
		}
	}
	
}
