/**
 * Gives this package's JAXB types the human-task services 7.0 namespace by default.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0")
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlSchema;
