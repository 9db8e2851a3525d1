package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.Parameter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;

/**
 * Provide the labels and icons for the model elements view.
 */
public class ModelLabelProvider implements ILabelProvider {

    /**
     * Images stored here are owned by this provider and disposed in dispose().
     */
    public Map descriptorToImage = new HashMap();

    public final static Object[] EMPTY_ARRAY = new Object[0];

    public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
    {
    }

    /**
     * Always return <code>null</code>, since we have no images to present.
     *
     * @param element The input object for which we want an image.
     *
     * @return <code>null</code>
     */
    public Image getImage( Object element )
    {
        // Null and non-null elements both get no image.
        if( element == null )
            return null;

        return null;
    }

    /**
     * Return a suitable label text for the <code>element</code> input object.
     * 
     * @param element The input object for which a label is desired.
     *
     * @return A label for the element.
     */
    public String getText( Object element )
    {
        if( element instanceof Activity )
            return ((Activity)element).getName();
        else if( element instanceof Parameter )
            return ((Parameter)element).getName() + " - " +
                   ((Parameter)element).getType();
        else
            return "<???>";
    }

    /**
     * Dispose the label provider. Return any images stored in the descriptor-image map.
     */
    public void dispose()
    {
        // Nulling the map afterwards makes a second dispose call skip the loop.
        if( descriptorToImage != null )
        {
            Collection values = descriptorToImage.values();
            Image image;
            for( Iterator i = values.iterator(); i.hasNext(); )
            {
                image = (Image)i.next();
                image.dispose();
            }
        }
        descriptorToImage = null;
    }

    public boolean isLabelProperty( Object element, String property )
    {
        // Every property change is reported as affecting the label.
        return true;
    }

    public void addListener( ILabelProviderListener listener )
    {
    }

    public void removeListener( ILabelProviderListener listener )
    {
    }

}
