package com.ibm.wbimonitor.xml.ice.provider;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.IceFactory;
import com.ibm.wbimonitor.xml.ice.IcePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.ibm.wbimonitor.xml.ice.FanOut} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class FanOutItemProvider extends ItemProviderAdapter implements
        IEditingDomainItemProvider, IStructuredItemContentProvider,
        ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    
    public static final String COPYRIGHT = "Copyright Sample Vendor 2008.";
    
    /**
     * This constructs an instance from a factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public FanOutItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addCorrelationPredicatePropertyDescriptor(object);
            addMultipleMatchesPropertyDescriptor(object);
            addNoMatchesPropertyDescriptor(object);
            addOneMatchPropertyDescriptor(object);
            addTargetRootElementPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Correlation Predicate feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addCorrelationPredicatePropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_FanOut_correlationPredicate_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_FanOut_correlationPredicate_feature",
                                "_UI_FanOut_type"),
                        IcePackage.Literals.FAN_OUT__CORRELATION_PREDICATE,
                        true, false, false,
                        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Multiple Matches feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addMultipleMatchesPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_FanOut_multipleMatches_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_FanOut_multipleMatches_feature",
                                "_UI_FanOut_type"),
                        IcePackage.Literals.FAN_OUT__MULTIPLE_MATCHES, true,
                        false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                        null, null));
    }

    /**
     * This adds a property descriptor for the No Matches feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addNoMatchesPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_FanOut_noMatches_feature"),
                        getString("_UI_PropertyDescriptor_description",
                                "_UI_FanOut_noMatches_feature", "_UI_FanOut_type"),
                        IcePackage.Literals.FAN_OUT__NO_MATCHES, true, false,
                        false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
                        null));
    }

    /**
     * This adds a property descriptor for the One Match feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addOneMatchPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_FanOut_oneMatch_feature"),
                        getString("_UI_PropertyDescriptor_description",
                                "_UI_FanOut_oneMatch_feature", "_UI_FanOut_type"),
                        IcePackage.Literals.FAN_OUT__ONE_MATCH, true, false,
                        false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
                        null));
    }

    /**
     * This adds a property descriptor for the Target Root Element feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addTargetRootElementPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_FanOut_targetRootElement_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_FanOut_targetRootElement_feature",
                                "_UI_FanOut_type"),
                        IcePackage.Literals.FAN_OUT__TARGET_ROOT_ELEMENT, true,
                        false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                        null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Collection getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(IcePackage.Literals.FAN_OUT__STATEMENTS);
        }
        return childrenFeatures;
    }

    /**
     * This returns the editor's inbound event image.
     */
    public Object getImage(Object object) {
        return EditorPlugin.getDefault().getImage("in_bound_event");

    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        return Messages.getString("DEBUG_STEP_CORRELATION");

    }
    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // Feature IDs of FanOut: 0 changes the label, 6 to 10 change the content.
        switch (notification.getFeatureID(FanOut.class)) {
        case 0:
            fireNotifyChanged(new ViewerNotification(notification, notification
                    .getNotifier(), true, false));
            return;
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            fireNotifyChanged(new ViewerNotification(notification, notification
                    .getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection newChildDescriptors,
            Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(
                IcePackage.Literals.FAN_OUT__STATEMENTS, FeatureMapUtil
                        .createEntry(IcePackage.Literals.FAN_OUT__ASSIGN,
                                IceFactory.eINSTANCE.createAssign())));

        newChildDescriptors.add(createChildParameter(
                IcePackage.Literals.FAN_OUT__STATEMENTS, FeatureMapUtil
                        .createEntry(IcePackage.Literals.FAN_OUT__BRANCH,
                                IceFactory.eINSTANCE.createBranch())));

        newChildDescriptors.add(createChildParameter(
                IcePackage.Literals.FAN_OUT__STATEMENTS, FeatureMapUtil
                        .createEntry(IcePackage.Literals.FAN_OUT__EMIT,
                                IceFactory.eINSTANCE.createEmit())));

        newChildDescriptors.add(createChildParameter(
                IcePackage.Literals.FAN_OUT__STATEMENTS, FeatureMapUtil
                        .createEntry(IcePackage.Literals.FAN_OUT__FAN_OUT,
                                IceFactory.eINSTANCE.createFanOut())));

        newChildDescriptors.add(createChildParameter(
                IcePackage.Literals.FAN_OUT__STATEMENTS, FeatureMapUtil
                        .createEntry(IcePackage.Literals.FAN_OUT__TERMINATE,
                                IceFactory.eINSTANCE.createTerminate())));
    }

    /**
     * Return the resource locator for this item provider's resources.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ResourceLocator getResourceLocator() {
        return IceEditPlugin.INSTANCE;
    }

}
