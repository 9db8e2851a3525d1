package com.ibm.wbimonitor.xml.ice.provider;

import com.ibm.wbimonitor.xml.ice.Macro;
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
 * Gives a Macro its label, icon and id property, and shows its statements as tree children. New
 * children can be any of five statement kinds.
 */
public class MacroItemProvider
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
	public MacroItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List getPropertyDescriptors(Object object) {
		// Built once and cached. The superclass call creates the list before the id descriptor is
		// added.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIdPropertyDescriptor(Object object) {
		// adapterFactory must be a ComposeableAdapterFactory, or this cast throws. The flags make
		// the id settable, single-line and unsorted.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Macro_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Macro_id_feature", "_UI_Macro_type"),
				 IcePackage.Literals.MACRO__ID,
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
		// Cached after the first call. The statements feature map is the only child feature, so
		// the tree shows the statements in their stored order.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(IcePackage.Literals.MACRO__STATEMENTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns Macro.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Macro"));
	}
	
	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		String label = ((Macro)object).getId();
		// A null or empty id leaves the type name alone. For example, if the type string is Macro
		// and the id is m1, the label is "Macro m1".
		return label == null || label.length() == 0 ?
			getString("_UI_Macro_type") :
			getString("_UI_Macro_type") + " " + label;
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Macro.class)) {
			case IcePackage.MACRO__ID:
				// An id change touches only the label, so the children are not rebuilt.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case IcePackage.MACRO__STATEMENTS:
				// A statements change rebuilds the content below the macro but leaves its label as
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

		// Each new child is wrapped in a feature map entry keyed by its statement kind. This puts
		// it in the statements group under the right element. The order of the adds is the order
		// the kinds are offered.
		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.MACRO__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.MACRO__ASSIGN,
					 IceFactory.eINSTANCE.createAssign())));

		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.MACRO__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.MACRO__BRANCH,
					 IceFactory.eINSTANCE.createBranch())));

		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.MACRO__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.MACRO__EMIT,
					 IceFactory.eINSTANCE.createEmit())));

		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.MACRO__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.MACRO__FAN_OUT,
					 IceFactory.eINSTANCE.createFanOut())));

		newChildDescriptors.add
			(createChildParameter
				(IcePackage.Literals.MACRO__STATEMENTS,
				 FeatureMapUtil.createEntry
					(IcePackage.Literals.MACRO__TERMINATE,
					 IceFactory.eINSTANCE.createTerminate())));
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
