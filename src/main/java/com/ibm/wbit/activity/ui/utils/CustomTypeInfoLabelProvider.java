/*
 * Labels type entries, treating those whose package name is "built-in" specially: they show the
 * bare type name when bit 16 is set in the constructor flags, or a localized built-in label
 * otherwise. Every other element is labelled by the superclass.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.jdt.internal.ui.JavaPluginImages;
import org.eclipse.swt.graphics.Image;

public class CustomTypeInfoLabelProvider extends TypeInfoLabelProvider{

	public static final int SHOW_NAME= 1;	
	
	private static final Image CLASS_ICON= JavaPluginImages.get("org.eclipse.jdt.ui.class_obj.gif"); //$NON-NLS-1$
	private static final Image INTERFACE_ICON= JavaPluginImages.get("org.eclipse.jdt.ui.int_obj.gif"); //$NON-NLS-1$
	private static final Image PKG_ICON= JavaPluginImages.get("org.eclipse.jdt.ui.package_obj.gif"); //$NON-NLS-1$
	
	private int	fFlags;
	
	/**
	 * True when any of the given bits is set in the flags passed to the constructor.
	 */
	private boolean isSet(int flags) {
		if ((fFlags & flags) != 0) {
			return true;
		}
		return false;
	}
	
	public CustomTypeInfoLabelProvider(int flags){
		super(flags);
		fFlags = flags;
	}
	
	public String getText(Object element) {
		if (element instanceof TypeInfo) {
			if((((TypeInfo)element).getPackageName()).equals("built-in")){
				TypeInfo member= (TypeInfo) element;
				StringBuffer buf= new StringBuffer();
				
				if (isSet(16)) {
					buf.append(member.getTypeName());
				} else{
					buf.append(Messages.getString("CustomTypeInfoLabelProvider.builtInLabel"));
				}
				return buf.toString();
			}
		}
		return super.getText(element);
	}
}
