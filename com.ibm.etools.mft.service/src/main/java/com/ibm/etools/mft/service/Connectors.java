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
 * Java class for connectors complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="connectors">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}connector" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectors", namespace = "http://com.ibm.etools.mft.service", propOrder = { "connector" })
@XmlRootElement(name = "connectors")
public class Connectors {

	// Required means JAXB writes the element even when it is empty, but an empty list still
	// marshals with no connector children at all.
	@XmlElement(required = true)
	protected List<Connector> connector;

	/**
	 * Gets the value of the connector property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the connector property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getConnector().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link Connector }
	 * 
	 * 
	 */
	public List<Connector> getConnector() {
		// The list is created lazily, so a Connectors read from XML with no connector children
		// still returns an empty list, never null.
		if (connector == null) {
			connector = new ArrayList<Connector>();
		}
		// The live list is returned, so any adds or removes by callers change what is marshalled.
		return this.connector;
	}

}
