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
 * Java class for flows complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="flows">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}flow" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "flows", namespace = "http://com.ibm.etools.mft.service", propOrder = { "flow" })
@XmlRootElement(name = "flows")
public class Flows {

	// An empty list marshals to an empty flows element with no flow children.
	@XmlElement(required = true)
	protected List<Flow> flow;

	/**
	 * Gets the value of the flow property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the flow property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFlow().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link Flow }
	 * 
	 * 
	 */
	public List<Flow> getFlow() {
		// Lazy creation guarantees a non-null list even for a Flows read from XML with no flow
		// children.
		if (flow == null) {
			flow = new ArrayList<Flow>();
		}
		// The live list is returned, so callers add items with getFlow().add rather than through a
		// setter.
		return this.flow;
	}

}
