/*
 * Renames an interface map: the map's InterfaceMediation model object gets the new local name.
 * When the .ifm file is renamed too, every component file that points at the map has its .ifm
 * reference rewritten. processIFMap receives the map's loaded DocumentRoot, and the file-rename
 * branch loads each component into a fresh resource set, edits it and saves it at once.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.component.tracking.ComponentToImplTracker;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.sca.model.manager.scdl.impl.ManagedComponentImpl;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class IFMapRenameChange extends IFMapChange {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
									" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
									"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
									"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	private String 		SLASH = "/";
	private String 		DOT = ".";
	//renameFile - if true then update the .ifm file reference in the referencing .component files
	private boolean 	renameFile;

	public IFMapRenameChange(IParticipantContext context, IElement ifmap, QName oldName, QName newName, boolean renameFile) {
		super(context, ifmap, oldName, newName);
		this.renameFile = renameFile;
	}


	/*
	 *  Rename the IFMap model object name
	 * @see com.ibm.wbit.mediation.refactor.IFMapChange#processIFMap(com.ibm.wbit.mediation.model.DocumentRoot)
	 */
	protected void processIFMap(DocumentRoot documentRoot) {
		// The model name is changed only when it still equals the old local name, so a map whose
		// name already differs is left as is.
		InterfaceMediation init = documentRoot.getInterfaceMediation();
		if (init.getName().equals(oldName.getLocalName()))
			init.setName(newName.getLocalName());
		//references
		if (renameFile) {
			ALResourceSetImpl resourceSet = new ALResourceSetImpl();
			// Each returned entry is joined to the project path and given a .component extension,
			// so it is treated as a project-relative path without its extension.
			String[] impls = (new ComponentToImplTracker()).getComponentsFor(file, file.getProject());
			String fn = file.getName();
			for (int i = 0; i < impls.length; i++) {
				StringBuffer sb = new StringBuffer(file.getProject().getFullPath().toString());
				sb.append(SLASH).append(impls[i]).append(DOT).append("component"); //$NON-NLS-1$ //$NON-NLS-2$
				URI compURI = URI.createURI("platform:/resource" + sb.toString());//$NON-NLS-1$
				Resource res = resourceSet.getResource(compURI, true /* loadOnDemand */);
				EList ls = res.getContents();
				Iterator itr = ls.iterator();
				while (itr.hasNext()) {
					Object obj = itr.next();
					if (obj instanceof com.ibm.wsspi.sca.scdl.DocumentRoot) {
						// The casts assume each component is a managed component with a mediation
						// implementation; any other kind throws ClassCastException here.
						ManagedComponentImpl mci = (ManagedComponentImpl) ((com.ibm.wsspi.sca.scdl.DocumentRoot) obj).getComponent();
						MediationImplementation mi = (MediationImplementation)mci.getImplementation();
						String implRef = mi.getIfmFile();
						// Only the last path segments are compared. Example: reference
						// maps/Old.ifm and file Old.ifm match, and the reference becomes maps/
						// plus the new local name plus .ifm, e.g. maps/New.ifm; a reference with
						// no slash keeps an empty prefix and becomes New.ifm.
						if (implRef.substring(implRef.lastIndexOf(SLASH)+1).equals(fn.substring(fn.lastIndexOf(SLASH)+1))) {
							sb = new StringBuffer(implRef.substring(0, implRef.lastIndexOf(SLASH)+1));
							sb.append(newName.getLocalName()).append(DOT).append("ifm"); //$NON-NLS-1$
							mi.setIfmFile(sb.toString());
							res.setModified(true);
							try {
								// Each matching component is saved immediately; a failed save is
								// only logged, so the remaining components are still processed.
								res.save(Collections.EMPTY_MAP);
							} catch (IOException e) {
								IFMapRefactorPlugin.logError(e, "IFMapRenameChange.processIFMap"); //$NON-NLS-1$
							}
						}
					}
				}
			}
		}
	}

	public String getChangeDescription() {
		StringBuffer sb = new StringBuffer();
		// The arguments are the map's current name and the new local name.
		sb.append(Messages.format("CHANGE_IFMAP_RENAME", new Object[]{affectedIFMap.getElementName().getLocalName(), newName.getLocalName()}));
		return sb.toString();
	}

}
