package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.jdt.internal.ui.viewsupport.DecoratingJavaLabelProvider;
import org.eclipse.jdt.internal.ui.viewsupport.JavaUILabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A type information label provider.
 */
final class JavaActivityDialogClosure7 extends DecoratingJavaLabelProvider
{
    final JavaActivityDialog owner;

    /**
     * The constructor.
     *
     * @param provider The provider for unadorned labels.
     */
    JavaActivityDialogClosure7( JavaActivityDialog owner, JavaUILabelProvider provider, boolean b )
    {
        super( provider, b );
        this.owner = owner;
    }

    /**
     * Return the label image for the element.
     */
    public Image getImage( Object typeInfo )
    {
        Image image = null;
        // ArrayOf entries take the plugin's array icon, since the JDT provider has none for them.
        if( typeInfo instanceof ArrayOf )
            image = ActivityUIPlugin.getPlugin().getImageRegistry().get( "obj16/array_s_obj.gif" );
        else
            image = super.getImage(typeInfo);
        return image;
    }
}
