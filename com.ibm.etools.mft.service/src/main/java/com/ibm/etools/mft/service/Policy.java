/*
 * JAXB binding of the policy element in the service namespace, accessed through its fields: name
 * and location are attributes, left null when they are missing from the XML.
 */
package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for policy complex type: its name and the location of its file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://com.ibm.etools.mft.service")
@XmlRootElement(name = "policy")
public class Policy {

	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected String location;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String value) {
		this.location = value;
	}

}
