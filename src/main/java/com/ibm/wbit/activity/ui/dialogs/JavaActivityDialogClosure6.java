/*
 * Label provider for a methods viewer that adds two cases to the base JDT method labels. An
 * ArrayOf element is shown as "new <type>[]". A field gets the label of its defining type appended
 * after the base text. Every other Java element keeps the base label. getDefiningType finds the
 * declaring type of a member. For an overridable method, it instead reports the type that declares
 * the method's original declaration in the type hierarchy. That hierarchy comes from the life
 * cycle stored in this class.
 */
package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.corext.util.JavaModelUtil;
import org.eclipse.jdt.internal.ui.typehierarchy.MethodsLabelProvider;
import org.eclipse.jdt.internal.ui.typehierarchy.MethodsViewer;
import org.eclipse.jdt.internal.ui.typehierarchy.TypeHierarchyLifeCycle;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jdt.internal.corext.util.MethodOverrideTester;

final class JavaActivityDialogClosure6 extends MethodsLabelProvider
{
    final JavaActivityDialog owner;

    /**
     * Hierarchy source read only by getDefiningType. It is the fourth constructor argument, not
     * the life cycle handed to the base provider.
     */
    private final TypeHierarchyLifeCycle lifeCycle;

    /**
     * The constructor.
     *
     * @param viewer The viewer for which this is a provider.
     */
    JavaActivityDialogClosure6( JavaActivityDialog owner, TypeHierarchyLifeCycle lifeCycle, MethodsViewer viewer, TypeHierarchyLifeCycle lifeCycle1 )
    {
        // The base provider gets the second argument, while the field below keeps the fourth, so
        // the two may be different hierarchies.
        super( lifeCycle, viewer );
        this.owner = owner;
        this.lifeCycle = lifeCycle1;
    }
    /**
     * Returns null for any element that is not a method, field or initializer. Fields and
     * initializers get their declaring type directly. Methods may be mapped to the type of an
     * overridden declaration.
     */
    private IType getDefiningType( Object element ) throws JavaModelException
    {
        int elementType= ((IJavaElement) element).getElementType();
        if(	elementType != IJavaElement.METHOD &&
                elementType != IJavaElement.FIELD &&
                elementType != IJavaElement.INITIALIZER )
        {
            return null;
        }
        IType res= ((IMember) element).getDeclaringType();
        if(	elementType != IJavaElement.METHOD )
        {
            return res;
        }
        // With no hierarchy computed yet, the declaring type is the best answer available.
        ITypeHierarchy superTypeHierarchy = lifeCycle.getHierarchy();
        if( superTypeHierarchy == null )
        {
            return res;
        }
        IMethod method= (IMethod) element;
        int flags = method.getFlags();
        // Private, static and constructor methods cannot override anything, so no hierarchy search
        // is done for them.
        if(	Flags.isPrivate(flags) ||
                Flags.isStatic(flags) ||
                method.isConstructor() )
        {
            return res;
        }
        // Looks up the method's declaration in the supertype hierarchy. If that declaration is a
        // different method, its declaring type replaces the local one.
        IMethod overridden= new MethodOverrideTester(res, superTypeHierarchy).findDeclaringMethod(method, true);
        if(	overridden != null &&
                !method.equals(overridden) )
        {
            res= overridden.getDeclaringType();
        }
        return res;
    }

    public String getText( Object element )
    {
        // For an ArrayOf wrapping a type whose element name is "String", this yields "new
        // String[]". This check must come before the IJavaElement cast below, which every other
        // element must satisfy.
        if( element instanceof ArrayOf )
            return new StringBuffer( "new " ).
                    append( ((ArrayOf)element).type.getElementName() ).
                    append( "[]" ).toString();

        String res= super.getText( element );
        // Only fields get the defining-type suffix.
        if( ((IJavaElement) element).getElementType() != IJavaElement.FIELD )
            return res;
        try
        {
            IType type= getDefiningType( element );
            if( type != null )
            {
                StringBuffer buf= new StringBuffer( res );
                // Joins the field label and the type label with the standard JDT label separator.
                buf.append( JavaElementLabels.CONCAT_STRING );
                buf.append( super.getText( type ) );
                res= buf.toString();
            }
        }
        catch( JavaModelException e )
        {
            // no information
        }
        return res;
    }
}
