package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Catch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CatchRepresentation extends BPELEntityRepresentation
{
    public static final String COPYRIGHT = "\n\n" +                        //$NON-NLS-1$
        "(C) Copyright Example Vendor 2003, 2006.\n\n"; //$NON-NLS-1$

    private List _variableRepresentations = null;
    
    public CatchRepresentation(Catch catchElement)
    {
        super(catchElement);
    }

    protected void addChildRepresentations()
    {
        Catch catchElement = (Catch)getRepresentedEntity();
        Activity activity = catchElement.getActivity();
        if (null != activity)
        {
            ActivityRepresentation child = ActivityRepresentation.createActivityRepresentation(activity);
            if (null != child)
            {
                getChildRepresentations().add(child);
            }
        }
        
        // if catch has a fault variable
        if (catchElement.getFaultVariable()!=null) {
            VariableRepresentation var = new VariableRepresentation(catchElement);
            getChildRepresentations().add(var);
        }
    }

    public String getName()
    {
        Catch catchElem = (Catch)getRepresentedEntity();
        String catchName = ""; //$NON-NLS-1$
        
        Activity theActivity = catchElem.getActivity();
        if (theActivity != null)
            catchName = theActivity.getName();
        return catchName;
    }

    /**
     * The identifier is taken from the catch's activity.
     */
    public String getIdentifier()
    {
        final Catch catchElem = (Catch)getRepresentedEntity();
        String id = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(catchElem.getActivity() );
        return id;
    }
    
    /**
     * This method returns a list of children representations for this catch representation, 
     * which are VariableRepresentations.
     * <p/>
     * Note: A list is supposed to be build only when this method is called for the first time, and
     * then the list will be put in a cache variable and returned from there.
     * <p/>
     * @return the cached list of child VariableRepresentations
     */
    public List getVariableRepresentations() 
    {
        if (_variableRepresentations==null) {
            _variableRepresentations = new ArrayList();
            Object child;
            Iterator iter = getChildRepresentations().iterator();
            while (iter.hasNext()) {
                child = iter.next();
                if (child instanceof VariableRepresentation)
                    _variableRepresentations.add(child);
            }
        }
        return _variableRepresentations;
    }   
}
