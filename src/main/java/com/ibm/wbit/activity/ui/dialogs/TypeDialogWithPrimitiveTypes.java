/*
 * A two-pane type chooser that loads Java types from a search scope through AllTypesCache. It can
 * also append eight primitive entries. open() gathers the types, running the load under a progress
 * context when the cache is stale, and only then shows the selector. createFilteredList installs a
 * matcher that splits patterns at the last dot and a comparator that puts lowercase names first.
 * computeResult turns the lower-pane choice into a one-element result: a resolved IType, or the
 * plain name string for a primitive. When a filter class is set, updateButtonsEnableState enables
 * OK only for loadable classes extending it. An optional 'array' checkbox flips isArrayChecked
 * through ArrayCheckboxSelectionListener.
 */
package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.CustomTypeInfoLabelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.internal.core.JavaElement;
import org.eclipse.jdt.internal.core.SourceType;
import com.ibm.wbit.activity.ui.utils.AllTypesCache;
import org.eclipse.jdt.internal.corext.util.Strings;
import com.ibm.wbit.activity.ui.utils.TypeInfo;
import org.eclipse.osgi.util.NLS;
import org.eclipse.jdt.internal.ui.JavaUIMessages;
import org.eclipse.jdt.internal.ui.util.StringMatcher;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredList;
import org.eclipse.ui.dialogs.FilteredList.FilterMatcher;
import org.eclipse.ui.dialogs.TwoPaneElementSelector;
import org.eclipse.ui.PlatformUI;

public class TypeDialogWithPrimitiveTypes extends TwoPaneElementSelector
{
    /**
     * The Java class.
     */
    public String nativeJavaType;

    /**
     * When true, open appends the eight primitive entries after the scope's types have been found.
     */
    private boolean primitiveTypesIncluded;

    /**
     * When non-null, OK is enabled only if the selected type loads with Class.forName and has this
     * class somewhere above it in its superclass chain.
     */
    private Class filterType;

    /**
     * Read in createDialogArea, so it must be set through setRequiresArrayCheckbox before the
     * dialog is opened.
     */
    private boolean requiresArrayCheckbox = false;

    private Button arrayCheckbox;

    /**
     * Package-visible so ArrayCheckboxSelectionListener can flip it. It starts false to match the
     * unchecked box, and it is toggled on each selection event rather than read back from the
     * Button.
     */
    boolean isArrayChecked = false;

    /**
     * Context, scope and kinds are kept for the type search in open and for resolving the chosen
     * type in computeResult.
     */
    private IRunnableContext runContext;
    private IJavaSearchScope   typeScope;
    private int                elementKinds;

    /**
     * The constructor.
     */
    public TypeDialogWithPrimitiveTypes( Shell parent,
                                         IRunnableContext context,
                                         int kinds,
                                         IJavaSearchScope scope,
                                         Class filter,
                                         boolean primitives )
    {
        // The first provider renders the upper list of type names, and the second renders the
        // qualifiers in the lower list.
        super(parent,new CustomTypeInfoLabelProvider(16),
              new CustomTypeInfoLabelProvider(40));
        this.runContext = context ;
        this.typeScope = scope;
        this.elementKinds = kinds;
        setUpperListLabel(Messages.getString("TypeDialogWithPrimitiveTypes.MatchingTypesListLabel")); //$NON-NLS-1$
        setLowerListLabel(Messages.getString("TypeDialogWithPrimitiveTypes.qualifierListLabel"));       //$NON-NLS-1$
        primitiveTypesIncluded = primitives;
        filterType = filter;
    }

    /**
     * Add a type matcher and a string comparator to the filter list.
     * @see TwoPaneElementSelector#createFilteredList(Composite)
     */
    protected FilteredList createFilteredList( Composite parent )
    {
        FilteredList list = super.createFilteredList(parent);
        // fFilteredList is the field the base call has just populated. Replacing its matcher lets
        // a pattern carry a package qualifier before the last dot.
        fFilteredList.setFilterMatcher(new TypeMatcher());
        fFilteredList.setComparator(new StringComparator());
        return list;
    }

    /**
     * Open the dialog, including its base behaviour in the <code>Dialog</code>
     * class.
     *
     * @see IDialogConstants#CANCEL_ID
     * @see IDialogConstants#OK_ID
     */
    public int open()
    {
        // Final so the anonymous runnable can fill it. Both branches append into this same list.
        final ArrayList typeList = new ArrayList();
        try
        {
            // The cache check itself runs in the workbench progress service. Cancellation or
            // failure there is caught below and turns into CANCEL.
            if( isCacheUpToDate() )
                AllTypesCache.getTypes(typeScope,elementKinds,null,typeList);
            else
            {
                IRunnableWithProgress runnable = new IRunnableWithProgress()
                {
                    public void run( IProgressMonitor monitor )
                        throws InvocationTargetException, InterruptedException
                    {
                        // Collects the types with progress reporting. A cancel seen after
                        // collection is rethrown as InterruptedException so open returns CANCEL
                        // instead of showing a partial list.
                        AllTypesCache.getTypes(typeScope,elementKinds,monitor,typeList);
                        if( monitor.isCanceled() )
                            throw new InterruptedException();
                    }
                };
                // Forked and cancelable, so the UI stays responsive while the cache is built.
                runContext.run(true,true,runnable);
            }
        }
        catch( InvocationTargetException e )
        {
            return CANCEL;
        }
        catch( InterruptedException e )
        {
            return CANCEL;
        }
        // Checked before primitives are added, so an empty scope ends with a message and CANCEL
        // even when primitives were requested.
        if( typeList.isEmpty() )
        {
            String title = Messages.getString("TypeDialogWithPrimitiveTypes.typeSelectionTitle"); //$NON-NLS-1$
            String message = Messages.getString("TypeDialogWithPrimitiveTypes.noTypesMsg");   //$NON-NLS-1$
            MessageDialog.openInformation(getShell(),title,message);
            return CANCEL;
        }

        // Add the primitive types if requested by the caller.
        if( primitiveTypesIncluded )
        {
            // Each primitive entry is a PrimitiveTypeInfo whose package marker lets computeResult
            // return its bare name.
            typeList.add( new PrimitiveTypeInfo( this, "int" ) );
            typeList.add( new PrimitiveTypeInfo( this, "boolean" ) );
            typeList.add( new PrimitiveTypeInfo( this, "float" ) );
            typeList.add( new PrimitiveTypeInfo( this, "double" ) );
            typeList.add( new PrimitiveTypeInfo( this, "char" ) );
            typeList.add( new PrimitiveTypeInfo( this, "long" ) );
            typeList.add( new PrimitiveTypeInfo( this, "short" ) );
            typeList.add( new PrimitiveTypeInfo( this, "byte" ) );
        }

        // The elements must be set before the base open builds the lists from them.
        setElements((TypeInfo[])typeList.toArray(new TypeInfo[typeList.size()]));
        return super.open();
    }

    /**
     * Setup a help listener for this dialog area.
     *
     * @param parent The parent from which to generate this dialog area.
     *
     * @return The <code>Composite</code> for this dialog.
     */
    public Control createDialogArea( Composite parent )
    {
        // The base area is built first, so the checkbox lands below the existing lists.
        Composite comp =(Composite)super.createDialogArea(parent);

        // Create the array checkbox.
        if( requiresArrayCheckbox )
            createArrayCheckbox(comp);

        // Setup help.
        PlatformUI.getWorkbench().getHelpSystem().setHelp( comp, IHelpContextIds.SET_JAVA_TYPE_DIALOG );
        return comp;
    }

    /**
     * Create the 'array' checkbox.
     */
    protected void createArrayCheckbox( Composite parent )
    {
        // The checkbox's own state is not read anywhere. Its listener keeps isArrayChecked in step
        // by toggling it.
        arrayCheckbox = new Button( parent, SWT.CHECK );
        arrayCheckbox.setText( Messages.getString("TypeDialogWithPrimitiveTypes.array") );
        arrayCheckbox.addSelectionListener(new ArrayCheckboxSelectionListener( this ) );
        GridData gd = new GridData( GridData.FILL_HORIZONTAL );
        arrayCheckbox.setLayoutData( gd );
    }

    /**
     * Compute the result for the given <code>TypeInfo</code> that is presently
     * selected. Does nothing if no <code>TypeInfo</code> is currently selected.
     */
    protected void computeResult()
    {
        // The lower pane holds the qualifier choice for the selected name, and that entry is what
        // gets resolved.
        TypeInfo typeInfo = (TypeInfo)getLowerSelectedElement();
        // do nothing: no selection
        if( typeInfo == null )
            return ;

        try
        {
            // For a primitive such as "int", the result holds the String "int", not an IType.
            // Callers must therefore accept either kind of element.
            if( typeInfo.getPackageName().equals( "built-in" ) )
            {
                List result = new ArrayList(1);
                result.add( typeInfo.getTypeName() );
                setResult(result);
                return;
            }

            // A null resolution shows an error naming the type and its path, and clears the
            // result.
            IType type = typeInfo.resolveType(typeScope);
            if( type == null )
            {
                String title = JavaUIMessages.TypeSelectionDialog_errorTitle;  //$NON-NLS-1$
                String message = NLS.bind(JavaUIMessages.TypeSelectionDialog_dialogMessage, typeInfo.getFullyQualifiedName(), typeInfo.getPath()); //$NON-NLS-1$
                MessageDialog.openError( getShell(),title,message);
                setResult(null);
            }
            else
            {
                List result = new ArrayList(1);
                result.add( type );
                setResult( result );
            }
        }
        catch( JavaModelException e )
        {
            // A model failure during resolution shows the failing status and also clears the
            // result.
            String title = JavaUIMessages.TypeSelectionDialog_errorTitle;  //$NON-NLS-1$
            String message = JavaUIMessages.TypeSelectionDialog_error3Message; //$NON-NLS-1$
            ErrorDialog.openError( getShell(),title,message,e.getStatus());
            setResult( null );
        }
    }

    /**
     * Returns true if the type cache is up to date.
     */
    private boolean isCacheUpToDate() throws InvocationTargetException, InterruptedException
    {
        // A one-element array lets the anonymous runnable hand its boolean back to this method.
        final boolean[] result = new boolean[1];
        IRunnableWithProgress runnable = new IRunnableWithProgress()
        {
            public void run( IProgressMonitor mon ) throws InvocationTargetException, InterruptedException
            {
                try
                {
                    result[0] = AllTypesCache.isCacheUpToDate(mon);
                }
                catch( OperationCanceledException e )
                {
                    // Cancellation is converted to InterruptedException, which open maps to
                    // CANCEL.
                    throw new InterruptedException(e.getMessage());
                }
            }
        };
        PlatformUI.getWorkbench().getProgressService().run( true, true, runnable );
        return result[0];
    }

    /**
     * Walks only the superclass chain, starting at the direct parent. So a class equal to filter,
     * or a filter that is an interface, gives false. For example, ArrayList against AbstractList
     * is true, but ArrayList against List is false.
     */
    private static boolean isSuper( Class clazz, Class filter )
    {
        Class sup = clazz.getSuperclass();
        while( sup != null )
        {
            if( sup.equals(filter) )
                return true;
            sup = sup.getSuperclass();
        }
        return false;
    }

    /**
     * @see StatusDialog#updateButtonsEnableState(IStatus)
     */
    protected void updateButtonsEnableState( IStatus status )
    {
        // Only the first selected element decides the OK state.
        List selected = Arrays.asList(getSelectedElements());
        int nElements = selected.size();
        Button okButton= getOkButton();

        boolean enabled = true;
        if( nElements == 0 )
            enabled = false;
        else
        {
            TypeInfo type = (TypeInfo)selected.get(0);
            if( type != null && filterType != null )
            {
                Class clazz = null;
                String className = type.getFullyQualifiedName();
                try
                {
                    // Class.forName uses this class's loader. Names it cannot load, including
                    // primitives like "int", leave clazz null and disable OK.
                    clazz = Class.forName( className );
                }
                catch( ClassNotFoundException ce )
                {
                }
                if( clazz != null )
                {
                    if( !isSuper(clazz, filterType) )
                        enabled = false;
                }
                else
                    enabled = false;
            }
            else
                enabled = true;
        }

        // Without a filter class, any non-empty selection enables OK.
        okButton.setEnabled( enabled );
    }

    /**
     * Set this to <code>true</code> to have an 'array' checkbox, otherwise
     * there will not be one.
     */
    public void setRequiresArrayCheckbox(boolean b)
    {
        requiresArrayCheckbox = b;
    }

    /**
     * Return <code>true</code> if the user has checked the 'array' checkbox,
     * otherwise return <code>false</code>.
     */
    public boolean isArrayChecked()
    {
        return isArrayChecked;
    }

    /**
     * Matches a list entry by simple name and, when the pattern has a dot, by container name too.
     * match assumes setFilter has already set fMatcher.
     */
    private static class TypeMatcher implements FilterMatcher
    {
        private final static char END_SYMBOL = '<';
        private final static char ANY_STRING = '*';

        private StringMatcher fMatcher;
        private StringMatcher fQualifierMatcher;

        TypeMatcher()
        {
        }

        /*
         * @see org.eclipse.ui.dialogs.FilteredList.FilterMatcher#match(java.lang.Object)
         */
        public boolean match( Object element )
        {
            if( !(element instanceof TypeInfo) )
                return false;

            TypeInfo type = (TypeInfo)element;
            if( !fMatcher.match(type.getTypeName()) )
                return false;
            if( fQualifierMatcher == null )
                return true;
            return fQualifierMatcher.match(type.getTypeContainerName());
        }

        /*
         * @see org.eclipse.ui.dialogs.FilteredList.FilterMatcher#setFilter(java.lang.String)
         */
        public void setFilter( String pattern, boolean ignoreCase, boolean ignoreWildCards )
        {
            // "java.util.Li" splits into qualifier "java.util" and name "Li". The name then
            // becomes "Li*" through adjustPattern. A pattern without a dot clears the qualifier
            // matcher, so any container matches.
            int index = pattern.lastIndexOf(".");
            if( index == -1 )
            {
                fQualifierMatcher = null;
                fMatcher = new StringMatcher(adjustPattern(pattern),ignoreCase,ignoreWildCards);
            }
            else
            {
                fQualifierMatcher = new StringMatcher(pattern.substring(0, index),ignoreCase,ignoreWildCards);
                fMatcher = new StringMatcher(adjustPattern(pattern.substring(index + 1)),ignoreCase,ignoreWildCards);
            }
        }

        /**
         * A trailing '<' forces an exact end, so "List<" becomes "List". A trailing '*' is kept as
         * is. Otherwise '*' is appended, so "Li" becomes "Li*". An empty pattern is returned
         * unchanged.
         */
        private String adjustPattern( String pattern )
        {
            int l= pattern.length();
            if( l > 0 )
            {
                switch( pattern.charAt(l - 1) )
                {
                case END_SYMBOL:
                    return pattern.substring(0, l - 1);
                case ANY_STRING:
                    return pattern;
                default:
                    return new StringBuffer(pattern).append(ANY_STRING).toString();
                }
            }
            return pattern;
        }
    }

    /**
     * Casts both arguments to String and reads their first character, so empty strings would
     * throw. Names starting in lowercase sort first, so "int" precedes "Integer". Other names are
     * compared ignoring case, and ties are broken case-sensitively.
     */
    private static class StringComparator implements Comparator
    {
        StringComparator()
        {
        }

        public int compare( Object arg0, Object arg1 )
        {
            String s1 = (String)arg0;
            String s2 = (String)arg1;
            if( Strings.isLowerCase(s1.charAt(0)) && !Strings.isLowerCase(s2.charAt(0)) )
                return -1;
            if( Strings.isLowerCase(s2.charAt(0)) && !Strings.isLowerCase(s1.charAt(0)) )
                return 1;
            int result = s1.compareToIgnoreCase(s2);
            return result != 0 ? result : s1.compareTo(s2);
        }
    }

    /**
     * The <code>IType</code> implementation for an <code>TypeInfo</code>
     * instance of information for a built-in type.
     */
    public static class PrimitiveType extends SourceType
    {
        /**
         * Minimal IType built by PrimitiveTypeInfo.resolveType for a primitive name.
         */
        final TypeDialogWithPrimitiveTypes owner;

        /**
         * The constructor.
         */
        public PrimitiveType( TypeDialogWithPrimitiveTypes owner, JavaElement parent, String name )
        {
            super(parent,name);
            this.owner = owner;
        }

        /**
         * A primitive has no package, so callers of this method get null.
         */
        public IPackageFragment getPackageFragment()
        {
            return null;
        }

        /**
         * Return the class name for a built-in type.
         */
        public String getFullyQualifiedName()
        {
            // The fully qualified name is just the bare name, such as "int".
            return getElementName();
        }
    }

    /**
     * The <code>TypeInfo</code> associated with a built-in.
     */
    public static class PrimitiveTypeInfo extends TypeInfo
    {
        final TypeDialogWithPrimitiveTypes owner;

        String name;

        /**
         * The constructor.
         */
        public PrimitiveTypeInfo( TypeDialogWithPrimitiveTypes owner, String name )
        {
            // The "built-in" string passed here is the marker computeResult checks through
            // getPackageName.
            super("built-in",name,new char[0][0],false);
            this.owner = owner;
            this.name = name;
        }

        public int getElementType()
        {
            return IJavaElement.TYPE;
        }

        public String getPath()
        {
            // A primitive has no resource path, so the empty string stands in everywhere a path is
            // shown.
            return "";
        }

        protected IJavaElement getJavaElement( IJavaSearchScope scope ) throws JavaModelException
        {
            return null;
        }

        public IPath getPackageFragmentRootPath()
        {
            return null;
        }

        public IType resolveType( IJavaSearchScope scope ) throws JavaModelException
        {
            // A new PrimitiveType with no parent element is built on each call, and the scope is
            // ignored.
            return new PrimitiveType( owner, null, name );
        }
   }
}
