/*
 * Rewrites BPEL activity references to a renamed WSDL operation. initialize takes the port type
 * QName from the indexed element that corresponds to the changing element, and the old and new
 * operation local names from the rename arguments. createChangesFor walks each affected resource
 * and sends every messaging activity or Undo to handleMessaging. An activity qualifies only if its
 * effective port type matches that QName and its "operation" reference names the old operation. A
 * qualifying activity gets a pre-save runnable that sets an OperationProxy for the new name, plus
 * a preview change.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class OperationRenameParticipant extends AbstractElementLevelParticipant {
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	ElementRenameArgWrapper args; 
	QName portTypeQName;
	String oldOperationName;
	String newOperationName;
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = new ElementRenameArgWrapper(getChangeArguments());
		
		// Without an indexed element there is no port type to match against, so initialization
		// fails with IllegalArgumentException.
		IElement ownProcess = getChangingElement().getCorrespondingIndexedElement();
		if (ownProcess == null)
			throw new IllegalArgumentException("no containingElement!"); //$NON-NLS-1$
		portTypeQName = ownProcess.getElementName();
		// Only local names are kept; operations on other port types with the same local name are
		// excluded by the port type check in handleMessaging, not here.
		oldOperationName = args.getOldName().getLocalName();
		newOperationName = args.getNewName().getLocalName();
		
		
	}

	protected void createChangesFor(final IElement affectedElement) {
		final Resource bpelResource = getResource(affectedElement);
		if (bpelResource == null) return;

		EMFVisitor emfVisitor = new EMFVisitor(){
			public boolean visit(EObject obj) {	
				
				if (obj instanceof Undo || BPELRefactorUtil.isMessagingActivity(obj))
					handleMessaging(obj, bpelResource, affectedElement);
				return true;
			}
			
		};
		RefactorHelpers.visitResource(bpelResource, emfVisitor);	
		
	}
	

	
	// the portType for an activity comes from its partner link role (partnerRole for
	// invokes, myRole otherwise), falling back to the portType set directly on an invoke
	protected PortType getEffectivePortType(EObject activity) {
		// Reads the partnerLink with resolve=true, so a proxy partner link is resolved before the
		// instanceof test.
		Object plObj = activity.eGet(activity.eClass().getEStructuralFeature("partnerLink"), true); //$NON-NLS-1$
		if (plObj instanceof PartnerLink) {
			PartnerLink pLink = (PartnerLink) plObj;
			// Example: an Invoke reading partner link P uses P's partnerRole; any other activity
			// or Undo uses P's myRole.
			Role r = (activity instanceof Invoke) ? 
						pLink.getPartnerRole() : 
						pLink.getMyRole();
			if (r != null) {
				RolePortType rpt = r.getPortType();
				if (rpt != null){
					Object realRpt = rpt.getName();
					if (realRpt instanceof PortType) return (PortType)realRpt; 	
				}
			}
		}
		// Reached when the role path yields no PortType; only an Invoke has a direct port type to
		// fall back on, and everything else gets null.
		if (activity instanceof Invoke) return ((Invoke)activity).getPortType();
	
		return null;
	}

	
	protected void handleMessaging(EObject obj, Resource resource, IElement element) {
		
		PortType effective = getEffectivePortType(obj);
		// The port type check comes first, so activities bound to another port type are skipped
		// even when the operation name matches.
		if (!BPELRefactorUtil.matches(portTypeQName, effective)) return;  // not coming from this element
		
		EStructuralFeature op = obj.eClass().getEStructuralFeature("operation"); //$NON-NLS-1$
		if (op == null) return;
		Object val = obj.eGet(op,false);
		// Compared by local name only; the operation reference is read unresolved, like the port
		// type in the interface participant.
		if (!(val instanceof Operation) || (!oldOperationName.equals(((Operation)val).getName()))) return;
		
		String name = BPELRefactorUtil.getNameString(obj);
		String description = RefactorHelpers.formatString(Messages.getString("OperationRenameParticipant.3"), name);   //$NON-NLS-1$
		String longDescription = RefactorHelpers.formatString(Messages.getString("OperationRenameParticipant.4"), name, args.getNewName().toString());   //$NON-NLS-1$
		SetDirectReferenceRunnable runnable = 
			new SetDirectReferenceRunnable(obj, op, oldOperationName, newOperationName) {
			protected Object computeValue(boolean sub) {
				return 
					new OperationProxy(
					        targetObject.eResource().getURI(),
					        effective,
							(String)super.computeValue(sub));
			}
		};
		getParticipantContext().registerPreSaveRunnable(obj.eResource(), runnable);
		addChange(runnable.createChange(element, description, longDescription));
		
	}


	
}
