package com.ibm.wbimonitor.xml.ice.provider;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.IceFactory;
import com.ibm.wbimonitor.xml.ice.IcePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Gives an OnEvent its icon, fixed label and three editable properties, and shows its statements
 * as tree children. Only branch and fan-out can be added as new children.
 */
public class OnEventItemProvider
	extends ItemProviderAdapter
	implements	
		IEditingDomainItemProvider,	
		IStructuredItemContentProvider,	
		ITreeItemContentProvider,	
		IItemLabelProvider,	
		IItemPropertySource	
{

	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public OnEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List getPropertyDescriptors(Object object) {
		// Built once and cached. The superclass call creates the list, and the properties are
		// listed in the order filter, id, root element.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFilterPropertyDescriptor(object);
			addIdPropertyDescriptor(object);
			addRootElementPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Filter feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addFilterPropertyDescriptor(Object object) {
		// adapterFactory must be a ComposeableAdapterFactory, or this cast throws. The flags make
		// the property settable, single-line and unsorted. The same holds for the id and root
		// element descriptors.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_OnEvent_filter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_OnEvent_filter_feature", "_UI_OnEvent_type"),
				 IcePackage.Literals.ON_EVENT__FILTER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_OnEvent_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_OnEvent_id_feature", "_UI_OnEvent_type"),
				 IcePackage.Literals.ON_EVENT__ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the RootElement feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addRootElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_OnEvent_rootElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_OnEvent_rootElement_feature", "_UI_OnEvent_type"),
				 IcePackage.Literals.ON_EVENT__ROOT_ELEMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren}: the statements of the group.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Cached after the first call. The statements feature map is the only child feature.
			childrenFeatures.add(IcePackage.Literals.ON_EVENT__STATEMENTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the editor's inbound event image.
	 */
	public Object getImage(Object object) {
		// The image comes from the editor plugin rather than from this provider's resource
		// locator, and no overlay is applied. The editor plugin must be running when this is
		// called.
		return EditorPlugin.getDefault().getImage("in_bound_event");
	}
	
	/**
	 * This returns the label text for the adapted class: the filter (as the fan-out's is the
	 * correlation).
	 */
	public String getText(Object object) {
		// Every OnEvent gets the same text, and no attribute value enters it. A change of filter,
		// id or root element therefore leaves the text as it was, even though a label refresh is
		// fired.
		return Messages.getString("DEBUG_PAGE_FILTER_TITLE");
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(OnEvent.class)) {
			case IcePackage.ON_EVENT__FILTER:
			case IcePackage.ON_EVENT__ID:
			case IcePackage.ON_EVENT__ROOT_ELEMENT:
				// These attribute changes refresh the label only and do not rebuild the children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case IcePackage.ON_EVENT__STATEMENTS:
				// A statements change rebuilds the content below the event but leaves its label as
				// it is.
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

		// Each new child is wrapped in an entry keyed by its statement kind, so it lands in the
		// statements group under the right element.
		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.ON_EVENT__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.ON_EVENT__BRANCH,
					 IceFactory.eINSTANCE.createBranch())));

		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.ON_EVENT__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.ON_EVENT__FAN_OUT,
					 IceFactory.eINSTANCE.createFanOut())));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		return IceEditPlugin.INSTANCE;
	}

}
