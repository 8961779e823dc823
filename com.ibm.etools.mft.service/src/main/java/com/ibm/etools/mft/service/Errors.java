package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for errors complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="errors">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}flows"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errors", namespace = "http://com.ibm.etools.mft.service", propOrder = { "flows" })
@XmlRootElement(name = "errors")
public class Errors {

	// The schema requires exactly one flows element, but this field stays null when the element is
	// missing from the input.
	@XmlElement(required = true)
	protected Flows flows;

	/**
	 * Gets the value of the flows property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Flows }
	 *     
	 */
	public Flows getFlows() {
		// Returns null when the errors element had no flows child or setFlows was never called.
		return flows;
	}

	/**
	 * Sets the value of the flows property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Flows }
	 *     
	 */
	public void setFlows(Flows value) {
		// The Flows object is stored by reference, so later changes to it are reflected in this
		// Errors.
		this.flows = value;
	}

}
