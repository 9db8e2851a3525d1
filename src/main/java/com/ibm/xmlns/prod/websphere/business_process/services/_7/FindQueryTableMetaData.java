package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the findQueryTableMetaData element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "metaDataOptions"

})
@XmlRootElement(name = "findQueryTableMetaData")
public class FindQueryTableMetaData
{

    // This field is required and nillable, so a null options object still produces a
    // metaDataOptions element marked xsi:nil="true". The element is never omitted.
    @XmlElement(nillable = true, required = true)
    protected MetaDataOptionsType metaDataOptions;

    /**
     * The accessor for the metaDataOptions property.
     * @return the metaDataOptions content
     */
    public MetaDataOptionsType getMetaDataOptions()
    {
        return this.metaDataOptions;
    }

    /**
     * The mutator for the metaDataOptions property.
     * @param metaDataOptions - the metaDataOptions to set
     */
    public void setMetaDataOptions(MetaDataOptionsType metaDataOptions)
    {
        this.metaDataOptions = metaDataOptions;
    }
}
