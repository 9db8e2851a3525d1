/**
 * Sets the default XML namespace for this package's JAXB mappings, used wherever a type or element
 * does not name its own.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0")
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import javax.xml.bind.annotation.XmlSchema;
