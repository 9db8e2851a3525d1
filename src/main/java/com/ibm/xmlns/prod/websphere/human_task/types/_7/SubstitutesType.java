/*
 * Holds a list of substitute strings, bound by field access, each written as a repeated substitute
 * element.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstitutesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "substitute"
})
public class SubstitutesType
{

    protected List<String> substitute;

    // Creates the list on first call and returns the live list. Changes to it are what get
    // marshalled, and an empty list writes no substitute elements.
    public List<String> getSubstitute()
    {
        if(substitute == null)
        {
            substitute = new ArrayList<String>();
        }
        return substitute;
    }
}
