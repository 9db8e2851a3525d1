/*
 * Finds references to a renamed part of a WSDL message in one affected resource and queues changes
 * that point them at the new name. initialize records the containing message's QName and the
 * part's old and new local names; it must run before createChangesFor because every handler reads
 * those fields. createChangesFor walks the resource and routes To elements, property aliases,
 * query properties and bundled activities to handlers. Each handler checks that the message
 * matches and the part name equals the old one, then registers a pre-save runnable and adds its
 * change, or, for bundling parameters, adds a RunnableChange that renames the parameter.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Part;
import com.ibm.wbit.bpel.BPELPackage;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELElementRenameArgWrapper;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.messageproperties.MessagepropertiesPackage;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.ui.util.BundlingUtils;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;
import com.ibm.wbit.wpc.WPCPackage;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Rename participant handling a Part rename in a WSDL Message model. 
 
 */
public class WSDLMessagePartRenameParticipant extends AbstractElementLevelParticipant {
	public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$
	
	// The arguments wrapped
	BPELElementRenameArgWrapper args;
	// The name of the message that contains the renamed part
	QName messageQName;
	// The old name of the renamed part
	String oldPartName;
	// The new name of the renamed part
	String newPartName;
	 /**
     * 
     * @see com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
     */
	protected void initialize(RefactoringArguments argument) {
		super.initialize(argument);

		// Get the arguments wrapped
		args = new BPELElementRenameArgWrapper(getChangeArguments());
		// Only the local parts are kept, because part names are later compared with equals and
		// used as lookup keys, and neither of those uses involves a namespace.
		oldPartName = args.getOldName().getLocalName();
		newPartName = args.getNewName().getLocalName();
		// The indexed element corresponding to the changing element supplies the containing
		// message's name; without it there is nothing to match references against, so
		// initialization fails with IllegalArgumentException.
		IElement message = getChangingElement().getCorrespondingIndexedElement();
		if (message == null) {
			throw new IllegalArgumentException("no messageElement!");
		}
		messageQName = message.getElementName();
	}
	
	/**
	 * Visit the affected resource and create changes for the renamed part.
	 * 
	 
	 */
	protected void createChangesFor(final IElement affectedElement) {
		final Resource resource = getResource(affectedElement);
		// A resource reached through several affected elements is visited only once, so the same
		// references are not given duplicate changes.
		if (resource == null || resourceWasAlreadyProcessed(resource)) {
			return;

		}
		// Recursively visit all the objects.
		RefactorHelpers.visitResource(resource, new EMFVisitor() {
			public boolean visit(EObject obj) {
				// The branches are exclusive: an object is tested for bundling only when it is not
				// a To, PropertyAlias or QueryProperty.
				if (obj instanceof To) {
					handleTo((To)obj, resource, affectedElement);
				} else if (obj instanceof PropertyAlias) {
					handlePropertyAlias((PropertyAlias)obj, resource, affectedElement);
				} else if (obj instanceof QueryProperty) {
					handleQueryProperty((QueryProperty)obj, resource, affectedElement);
				}
				else if (BundlingUtils.shouldUseBundling(obj)) {
					handleBundlingParameters(obj, resource, affectedElement);
				}	
				return true;
			}
		});
		return;
	}
	
	/**
	 * Handle bundling parameters.
	 * 
	 * @param ee the extensibility element
	 * @param resource the resource
	 * @param affectedElement the affected element
	 */
	protected void handleBundlingParameters(EObject ee, Resource resource, IElement affectedElement) {
		// An ExtensibleElement can carry an Input, an Output and OnMessageParameters at once, and
		// each one found yields its own parameter change; an Undo only contributes its Input.
		if (ee instanceof ExtensibleElement) {
			// look for input

			Class  clazz_1 = inputClassCache;;
			// The class object is loaded by name on first use and kept in the static cache; a
			// ClassNotFoundException is rethrown as NoClassDefFoundError. The same check repeats
			// before every later use of each cache.
			if (clazz_1 == null) {
				try {
					inputClassCache = Class.forName("com.ibm.wbit.bpelpp.Input"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				clazz_1 = inputClassCache;;
			}
			Input input = (Input)ModelHelper.getExtensibilityElement(ee, clazz_1);
			if (input != null) {
				Class clazz_2 = inputClassCache;;
				if (clazz_2 == null) {
					try {
						inputClassCache = Class.forName("com.ibm.wbit.bpelpp.Input"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					clazz_2 = inputClassCache;;
				}
				// BundlingUtils.getMessage receives the same class as the lookup above, so the
				// message and the parameter list come from the same kind of extension.
				Message message = BundlingUtils.getMessage(ee, clazz_2);
				createParameterChange(ee, message, input.getParameter(), affectedElement);
			}
			// look for output


			Class  clazz_3 = outputClassCache;;
			if (clazz_3 == null) {
				try {
					outputClassCache = Class.forName("com.ibm.wbit.bpelpp.Output"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				clazz_3 = outputClassCache;;
			}
			// Output is checked independently of Input, so one visit to an activity can add two
			// changes.
			Output output = (Output)ModelHelper.getExtensibilityElement(ee, clazz_3);
			if (output != null) {
				Class clazz_4 = outputClassCache;;
				if (clazz_4 == null) {
					try {
						outputClassCache = Class.forName("com.ibm.wbit.bpelpp.Output"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					clazz_4 = outputClassCache;;
				}
				Message message = BundlingUtils.getMessage(ee, clazz_4);
				createParameterChange(ee, message, output.getParameter(), affectedElement);
			}
			// look for onMessageParameters

			Class  clazz_5 = onMessageParametersClassCache;;
			if (clazz_5 == null) {
				try {
					onMessageParametersClassCache = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				clazz_5 = onMessageParametersClassCache;;
			}
			OnMessageParameters onMsg = (OnMessageParameters)ModelHelper.getExtensibilityElement(ee, clazz_5);
			if (onMsg != null) {
				Class clazz_6 = onMessageParametersClassCache;;
				if (clazz_6 == null) {
					try {
						onMessageParametersClassCache = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					clazz_6 = onMessageParametersClassCache;;
				}
				Message message = BundlingUtils.getMessage(ee, clazz_6);
				createParameterChange(ee, message, onMsg.getParameter(), affectedElement);
			}
		} else if (ee instanceof Undo) {
			Undo undo = (Undo)ee;
			// The Undo's input is cast to Input, and the message is then resolved on the Undo
			// itself using the Input class.
			Input input = (Input)undo.getInput();
			if (input != null) {
				Class clazz_7 = inputClassCache;;
				if (clazz_7 == null) {
					try {
						inputClassCache = Class.forName("com.ibm.wbit.bpelpp.Input"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					clazz_7 = inputClassCache;;
				}
				Message message = BundlingUtils.getMessage(ee, clazz_7);
				createParameterChange(ee, message, input.getParameter(), affectedElement);
			}
		}
	}

	/**
	 * Create a change for the first parameter named like the renamed part if
	 * the given message matches the message that contains the renamed part.
	 * 
	 
	 */
	protected void createParameterChange(final EObject ee, Message message, List parameters, IElement affectedElement) {
		// Three early exits: no message, a message other than the one containing the renamed part,
		// or a message with no part under the old name; only then are the parameters scanned.
		if(message == null) {
			return;
		}
		// If the Messages do not match, return.
		if(!BPELRefactorUtil.matches(messageQName, message.getQName())) {
			return;
		}
		// If there is no part in the Message do nothing.
		Part p = (Part) message.getParts().get(oldPartName);
		if (p == null) {
			return;
		}
		Iterator iter = parameters.iterator();

		while(iter.hasNext()) {
			final EObject param = (EObject)iter.next();
			String name = null;
			// Only Parameter and OnMessageParameter entries have their names read; any other entry
			// keeps a null name, which never equals oldPartName.
			if (param instanceof Parameter) {
				name = ((Parameter)param).getName();
			} else if (param instanceof OnMessageParameter) {
				name = ((OnMessageParameter)param).getName();
			}
			if (oldPartName.equals(name)) {
				// matches
				Runnable change = new Runnable() {
					public void run() {
						if (param instanceof Parameter) {
							((Parameter)param).setName(newPartName);
						} else if (param instanceof OnMessageParameter) {
							((OnMessageParameter)param).setName(newPartName);
						}						param.eResource().setModified(true);
					}
				};
				String name_part_str = BPELRefactorUtil.getNameString(ee);
				String title = RefactorHelpers.formatString(Messages.getString("WSDLMessagePartRenameParticipant.1"), name_part_str); //$NON-NLS-1$
				String description = RefactorHelpers.formatString(Messages.getString("WSDLMessagePartRenameParticipant.2"), //$NON-NLS-1$
						newPartName);
				addChange(new RunnableChange(title, description, change, new ElementLevelChangeArguments(affectedElement)));
				// Only the first parameter with the old name is changed. For parameters named
				// "id", "order", "order" and old name "order", only the second entry is renamed.
				return;
			}
		}
	}
	
	/**
	 * Create a change for the To Element if it matches.
	 * 
	 
	 */
	protected void handleTo(To to, Resource resource, IElement affectedElement) {
		// The instanceof test also rejects a null variable, and a To without a part reference has
		// nothing to rename, so both are skipped.
		if(!(to.getVariable() instanceof BPELVariable) || to.getPart() == null) {
			return;
		}
		BPELVariable variable = to.getVariable();
		Message messageType = variable.getMessageType();
		if(messageType == null) {
			return;
		}
		String part = to.getPart().getName();
		if(part == null) {
			return;
		}
		// A change is made only when the variable's message type matches the renamed part's
		// message and the To names the old part.
		if(BPELRefactorUtil.matches(messageQName, messageType.getQName()) && part.equals(oldPartName)) {
			String title = Messages.getString("WSDLMessagePartRenameParticipant.3"); //$NON-NLS-1$
			String description = RefactorHelpers.formatString(Messages.getString("WSDLMessagePartRenameParticipant.4"), args.getNewName().toString()); //$NON-NLS-1$
			// ToPartRunnable sets the To's part feature to a PartProxy for the new name within the
			// variable's message type.
			SetDirectReferenceRunnable r = new ToPartRunnable(this, to, BPELPackage.eINSTANCE.getTo_Part(), oldPartName, newPartName, messageType);
			// The same runnable object is registered to run before this resource is saved and also
			// produces the change added below.
			getParticipantContext().registerPreSaveRunnable(resource, r);
			addChange(r.createChange(affectedElement, title, description));
		}		
	}
	
	/**
	 * Create a change for the QueryProperty Element if it matches.
	 * 
	 
	 */
	protected void handleQueryProperty(QueryProperty one, Resource resource, IElement affectedElement) {
		if(one.getPart() == null) {
			return;
		}
		// The query property's container's container is taken to be the BPELVariable whose message
		// type is checked; the cast throws ClassCastException if it is anything else.
		EObject each = one.eContainer();
		BPELVariable var=(BPELVariable) each.eContainer();
		Message messageType = var.getMessageType();
		if(messageType == null) {
			return;
		}
		// The part reference is cast to Part so its name can be compared with the old part name.
		String part = ((Part)one.getPart()).getName();
		if(part == null) {
			return;
		}
		if(BPELRefactorUtil.matches(messageQName, messageType.getQName()) && part.equals(oldPartName)) {
			String title = Messages.getString("WSDLMessagePartRenameParticipant.5"); //$NON-NLS-1$
			String description = RefactorHelpers.formatString(Messages.getString("WSDLMessagePartRenameParticipant.6"), args.getNewName().toString()); //$NON-NLS-1$
			SetDirectReferenceRunnable r = new QueryPropertyPartRunnable(this, one, WPCPackage.eINSTANCE.getQueryProperty_Part(), oldPartName, newPartName, messageType);
			getParticipantContext().registerPreSaveRunnable(resource, r);
			addChange(r.createChange(affectedElement, title, description));
		}		
	}
	
	/**
	 * Create a change for the PropertyAlias Element if it matches.
	 * 
	 
	 */
	protected void handlePropertyAlias(PropertyAlias pa, Resource resource, IElement affectedElement) {
		// Unlike To and QueryProperty, the alias holds its part as a plain String, so only the
		// message type needs a cast.
		Message contextMessage = (Message) pa.getMessageType();
		if(contextMessage == null) {
			return;
		}
		String part = pa.getPart();
		if(part == null) {
			return;
		}
		if(BPELRefactorUtil.matches(messageQName, contextMessage.getQName()) && part.equals(oldPartName)) {
			String title = Messages.getString("WSDLMessagePartRenameParticipant.7"); //$NON-NLS-1$
			String description = RefactorHelpers.formatString(Messages.getString("WSDLMessagePartRenameParticipant.8"), args.getNewName().toString()); //$NON-NLS-1$
			// No subclass wraps the value here, so the alias gets whatever the base runnable
			// computes from the new part name instead of a PartProxy.
			SetDirectReferenceRunnable r = new SetDirectReferenceRunnable(pa, MessagepropertiesPackage.eINSTANCE.getPropertyAlias_Part(), oldPartName, newPartName);
			getParticipantContext().registerPreSaveRunnable(resource, r);
			addChange(r.createChange(affectedElement, title, description));
		}		
	}
	/*
	 * Class init cache
	 */
	static Class inputClassCache;
	/**
	 * Class caches shared by all instances of this participant; each stays null until
	 * handleBundlingParameters first needs it.
	 */
	static Class outputClassCache;
	static Class onMessageParametersClassCache;

}
