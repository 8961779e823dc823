/*
 * JAXB root of a services document, holding its service elements in document order as one list.
 */
package com.ibm.etools.mft.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for services complex type: the root of a .service file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "services", namespace = "http://com.ibm.etools.mft.service", propOrder = { "service" })
@XmlRootElement(name = "services")
public class Services {

	@XmlElement(required = true)
	protected List<Service> service;

	public List<Service> getService() {
		// The list is created on first access, so a document with no service elements still gives
		// an empty list, which callers add to directly.
		if (service == null) {
			service = new ArrayList<Service>();
		}
		return this.service;
	}

}
