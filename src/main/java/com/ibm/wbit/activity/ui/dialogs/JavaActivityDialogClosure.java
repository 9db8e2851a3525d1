package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.jsnippet.ui.Method;

import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The <code>LabelProvider</code> used to render methods and variables
 * as label names and icons.
 */
final class JavaActivityDialogClosure extends LabelProvider
{
    final JavaActivityDialog owner;

    /**
     * The constructor.
     */
    JavaActivityDialogClosure( JavaActivityDialog owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * Return the name, without the package specifier.
     *
     * @param name The fully qualified name.
     *
     * @return The name without a leading package specifier.
     */
    protected String getSimpleName( String name )
    {
        String result = name;
        // Only the text after the last dot is kept, e.g. "java.lang.String" gives "String"; a name
        // with no dot is returned unchanged and a trailing dot gives "".
        int i = result.lastIndexOf( "." );
        if( i != -1 )
            result = result.substring(i+1,result.length());
        return result;
    }

    /**
     * Return the label text for this object.
     */
    public String getText( Object o )
    {
        String text = "";
        if( o instanceof Method )
        {
            String methodName = ((Method)o).getName();
            JavaVariable[] params = ((Method)o).getParameters();
            StringBuffer buff = new StringBuffer();
            buff.append("(");
            // Parameters are joined with ", " and no separator follows the last, e.g. "add(int a,
            // String b)  int".
            for( int i=0; i < params.length; i++ )
            {
                JavaVariable var = params[i];
                buff.append( getSimpleName(var.getType()) + " " +
                             getSimpleName(var.getName()));
                if( i < params.length-1 )
                    buff.append(", ");
            }
            buff.append( ")" );
            // The return type's simple name follows the closing parenthesis after two spaces.
            text = methodName + buff.toString() + "" +
                   "  " + getSimpleName( ((Method)o).getReturnType() );
        }
        else if( o instanceof JavaVariable )
        {
            text = ((JavaVariable)o).getName() + "  " +
                   getSimpleName( ((JavaVariable)o).getType() );
        }
        // Objects that are neither a Method nor a JavaVariable get an empty label.
        return text;
    }

    /**
     * Return the icon for the <code>Object</code>.
     */
    public Image getImage( Object o )
    {
        // The method icon is the default, so any object other than a JavaVariable shows it.
        Image img = JavaUI.getSharedImages().getImage( "org.eclipse.jdt.ui.methdef_obj.gif" );

        if( o instanceof Method )
        {
            Method item = (Method)o;
        } 
        else if( o instanceof JavaVariable )
        {
            img = JavaUI.getSharedImages().getImage( "org.eclipse.jdt.ui.field_default_obj.gif" );
            JavaVariable jVar = (JavaVariable)o;
        }
        return img;
    }
}
