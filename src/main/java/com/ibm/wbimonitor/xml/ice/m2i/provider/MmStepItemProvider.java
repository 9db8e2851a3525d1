package com.ibm.wbimonitor.xml.ice.m2i.provider;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.ice.compiler.MmPrecompiler;
import com.ibm.wbimonitor.xml.ice.m2i.M2iFactory;
import com.ibm.wbimonitor.xml.ice.m2i.M2iPackage;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.CounterType;
import com.ibm.wbimonitor.xml.model.mm.KPIType;
import com.ibm.wbimonitor.xml.model.mm.MapType;
import com.ibm.wbimonitor.xml.model.mm.MeasureType;
import com.ibm.wbimonitor.xml.model.mm.MetricType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.OutboundEventType;
import com.ibm.wbimonitor.xml.model.mm.StopwatchType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class MmStepItemProvider
	extends ItemProviderAdapter
	implements	
		IEditingDomainItemProvider,	
		IStructuredItemContentProvider,	
		ITreeItemContentProvider,	
		IItemLabelProvider,	
		IItemPropertySource	
{
	public static final String COPYRIGHT = "Copyright Example Vendor 2008.";

	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public MmStepItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List getPropertyDescriptors(Object object) {
		// Descriptors are built once on the first call and cached in itemPropertyDescriptors, so
		// the object passed on later calls is ignored.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIceRefsPropertyDescriptor(object);
			addMmRefPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Ice Refs feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIceRefsPropertyDescriptor(Object object) {
		// The reference can be changed in the property sheet and offers its candidates in a
		// drop-down. No category, filter flags or static image are given.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MmStep_iceRefs_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MmStep_iceRefs_feature", "_UI_MmStep_type"),
				 M2iPackage.Literals.MM_STEP__ICE_REFS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Mm Ref feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addMmRefPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MmStep_mmRef_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MmStep_mmRef_feature", "_UI_MmStep_type"),
				 M2iPackage.Literals.MM_STEP__MM_REF,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Collection getChildrenFeatures(Object object) {
		// The list of child features is built once and cached. MM_STEP__MM_STEP is the only
		// containment listed, so the tree shows nested steps only.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(M2iPackage.Literals.MM_STEP__MM_STEP);
		}
		return childrenFeatures;
	}
	
	/**
	 * This returns the editor image for the monitor model element of the step,
	 * or a folder image for a closing step.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Object getImage(Object object) {
		// A closing step always gets the folder image, whatever it references. Objects that are
		// not MmStep get no image.
		if(object instanceof MmStep){
			if(DebugUtils.isClosingStep((MmStep)object)){
				return EditorPlugin.getDefault().getImage("show_empty_folder_structure");
			}
			else{
				// This resolves the image from the nearest named element, not from mmRef itself. A
				// step that references a sub-element therefore shows the image of its owner.
				String key = EditorPlugin.getImageKeyForMonitorObject(getNamedElement((MmStep)object));
				return EditorPlugin.getDefault().getImage(key);
			}
		}
		return null;
	}
	
	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		String label = "";
		if(object instanceof MmStep){
			MmStep step = (MmStep)object;
			// A closing step is labelled with the steps title wrapped as a closing tag, for
			// example "</Steps>", and skips every lookup below.
			if(DebugUtils.isClosingStep(step)){
				return "</" + Messages.getString("DEBUG_PAGE_STEPS_TITLE") + ">";
			}
			EObject modelElement = step.getMmRef();
			EObject namedElement = getNamedElement(step);
			// With no named element found, the label is empty rather than a bare path.
			if(namedElement == null) return "";
			String qualName =
				MmPrecompiler.getPathForModelElement(
					(NamedElementType)namedElement, '/');

			// The order of the checks matters. Type tests on the named element come first, and
			// some of them also test the type of the referenced element itself. A metric or
			// outbound event that matches none of them falls through to the bare qualified name.
			if(namedElement instanceof TriggerType){
				label = Messages.getString("DEBUG_STEP_TRIGGER", qualName);
			}
			else if(namedElement instanceof KPIType){
				label = Messages.getString("DEBUG_STEP_KPI", qualName);
			}
			else if(namedElement instanceof MeasureType){
				label = Messages.getString("DEBUG_STEP_MEASURE", qualName);
			}
			else if(namedElement instanceof MetricType && modelElement instanceof MapType){
				label = Messages.getString("DEBUG_STEP_METRIC", qualName);
			}
			else if(namedElement instanceof CounterType){
				// The action is found by checking which trigger list on the counter holds the
				// referenced element. If it is in none of them, the label stays empty and is not
				// replaced by the path.
				if(((CounterType)namedElement).getIncrementedWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_COUNTER_INC", qualName);
				}
				else if(((CounterType)namedElement).getDecrementedWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_COUNTER_DEC", qualName);
				}
				else if(((CounterType)namedElement).getSetToZeroWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_COUNTER_SET", qualName);
				}
			}
			else if(namedElement instanceof StopwatchType){
				// The stopwatch is handled the same way as the counter. A reference found in none
				// of the started, stopped or reset lists leaves the label empty.
				if(((StopwatchType)namedElement).getStartedWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_STOPWATCH_START", qualName);
				}
				else if(((StopwatchType)namedElement).getStoppedWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_STOPWATCH_STOP", qualName);
				}
				else if(((StopwatchType)namedElement).getResetWhen().contains(modelElement)){
					label = Messages.getString("DEBUG_STEP_STOPWATCH_RESET", qualName);
				}
			}
			else if(namedElement instanceof OutboundEventType && modelElement instanceof MapType){
				label = Messages.getString("DEBUG_STEP_OUTBOUND_UPDATE", qualName);
			}
			else if(namedElement instanceof OutboundEventType && modelElement instanceof OutboundEventType){
				label = Messages.getString("DEBUG_STEP_OUTBOUND_EMIT", qualName);
			}
			else{
				label = qualName;
			}
		}
		return label; 
	}
	
	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature ID 0 is passed as a literal rather than a package constant. A change to that
		// feature refreshes the children of the notifier but not its label.
		switch (notification.getFeatureID(MmStep.class)) {
			case 0:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The only child that can be created here is a new, empty nested MmStep.
		newChildDescriptors.add
			(createChildParameter
				(M2iPackage.Literals.MM_STEP__MM_STEP,
				 M2iFactory.eINSTANCE.createMmStep()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		return M2iEditPlugin.INSTANCE;
	}
	
	/**
	 * Gets the Named Element associated with this step.
	 * If the step references a subelement this will find a parent
	 * that is a named element. Otherwise it will return the referenced element.
	 * @param step Step to find MonitorModel element representative of.
	 * @return the NamedElementType associated with the Step
	 */
	private NamedElementType getNamedElement(MmStep step){
		// The walk starts at mmRef and goes up the containers until it meets a NamedElementType.
		// If the root is reached first, the root is returned, and the cast then fails unless the
		// root is itself named. A null mmRef gives null.
		EObject mmRef = step.getMmRef();
		EObject namedElement = mmRef;
		while(namedElement != null && !(namedElement instanceof NamedElementType)
		   && namedElement.eContainer() != null ) {
			namedElement = namedElement.eContainer();
		}
		return (NamedElementType)namedElement;
	}

}
