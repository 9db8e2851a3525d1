/*
 * Builds the text and icon of a TypeInfo entry from the bit flags given at construction. The text
 * takes one main form, chosen by which flags are set, and may have the type's path appended. The
 * icon is the package icon in the container-only and package-only modes; otherwise it is the
 * interface or class icon. An element that is not a TypeInfo gets the superclass text and no
 * image.
 */
package com.ibm.wbit.activity.ui.utils;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jdt.ui.ISharedImages;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.swt.graphics.Image;

/**
 * The labels of the type dialogs' TypeInfo entries (the Java tools once had this class): by its
 * flags, the type's name, its qualified name, its container, with the package after.
 */
public class TypeInfoLabelProvider extends LabelProvider {

	public static final int SHOW_FULLYQUALIFIED = 0x01;

	public static final int SHOW_PACKAGE_POSTFIX = 0x02;

	public static final int SHOW_PACKAGE_ONLY = 0x04;

	public static final int SHOW_ROOT_POSTFIX = 0x08;

	public static final int SHOW_TYPE_ONLY = 0x10;

	public static final int SHOW_TYPE_CONTAINER_ONLY = 0x20;

	private final int flags;

	public TypeInfoLabelProvider(int flags) {
		this.flags = flags;
	}

	private boolean isSet(int flag) {
		return (flags & flag) != 0;
	}

	public String getText(Object element) {
		if (!(element instanceof TypeInfo)) {
			return super.getText(element);
		}
		TypeInfo type = (TypeInfo) element;
		StringBuffer b = new StringBuffer();
		// When several flags are set, the order of checks decides the form: type only, then
		// container, then package, then fully qualified, then the default. For example, flags 0x11
		// give just the simple name.
		if (isSet(SHOW_TYPE_ONLY)) {
			b.append(type.getTypeName());
		} else if (isSet(SHOW_TYPE_CONTAINER_ONLY)) {
			String container = type.getTypeContainerName();
			b.append(container.length() == 0 ? "(default package)" : container); //$NON-NLS-1$
		} else if (isSet(SHOW_PACKAGE_ONLY)) {
			b.append(type.getPackageName().length() == 0 ? "(default package)" : type.getPackageName()); //$NON-NLS-1$
		} else if (isSet(SHOW_FULLYQUALIFIED)) {
			b.append(type.getFullyQualifiedName());
		} else {
			// For example, type Inner in Outer in package a.b, shown with SHOW_PACKAGE_POSTFIX,
			// gives "Outer.Inner - a.b". A type in the default package gets no postfix.
			b.append(type.getTypeQualifiedName());
			if (isSet(SHOW_PACKAGE_POSTFIX) && type.getPackageName().length() > 0) {
				b.append(" - ").append(type.getPackageName()); //$NON-NLS-1$
			}
		}
		// The root postfix can follow any main form, and an empty path adds nothing.
		if (isSet(SHOW_ROOT_POSTFIX) && type.getPath() != null && type.getPath().length() > 0) {
			b.append(" - ").append(type.getPath()); //$NON-NLS-1$
		}
		return b.toString();
	}

	public Image getImage(Object element) {
		if (!(element instanceof TypeInfo)) {
			return null;
		}
		TypeInfo type = (TypeInfo) element;
		String key;
		if (isSet(SHOW_TYPE_CONTAINER_ONLY) || isSet(SHOW_PACKAGE_ONLY)) {
			key = ISharedImages.IMG_OBJS_PACKAGE;
		} else {
			key = type.isInterface() ? ISharedImages.IMG_OBJS_INTERFACE : ISharedImages.IMG_OBJS_CLASS;
		}
		return JavaUI.getSharedImages().getImage(key);
	}
}
