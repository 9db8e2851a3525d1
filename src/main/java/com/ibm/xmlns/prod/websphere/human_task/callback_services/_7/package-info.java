/**
 * Gives the callback root elements, which name no namespace themselves, the same namespace as the
 * port type's request wrappers.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0")
package com.ibm.xmlns.prod.websphere.human_task.callback_services._7;

import javax.xml.bind.annotation.XmlSchema;
