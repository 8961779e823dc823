package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for operation complex type.
 * <p/>
 * <pre>
 * &lt;complexType name="operation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}flows"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}referencedService"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://com.ibm.etools.mft.service}OperationType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operation", namespace = "http://com.ibm.etools.mft.service", propOrder = { "flows", "referencedService" })
@XmlRootElement(name = "operation")
public class Operation {

	// The propOrder on this class writes flows before referencedService, following the schema
	// sequence.
	@XmlElement(required = true)
	protected Flows flows;
	// Required is enforced only if the schema is used for validation; without validation, a
	// missing element leaves this field null.
	@XmlElement(required = true)
	protected ReferencedService referencedService;
	// The name attribute is optional in the schema and stays null when absent.
	@XmlAttribute
	protected String name;
	// Attribute text that matches neither OperationType value leaves this field null instead of
	// failing the read.
	@XmlAttribute
	protected OperationType type;

	/**
	 * Gets the value of the flows property.
	 * 
	 * @return possible object is
	 *         {@link Flows }
	 *     
	 */
	public Flows getFlows() {
		// Returns null if the flows element was absent and validation was not used.
		return flows;
	}

	/**
	 * Sets the value of the flows property.
	 * 
	 * @param value allowed object is
	 *         {@link Flows }
	 *     
	 */
	public void setFlows(Flows value) {
		// Setting null removes the required flows element from the output, which then no longer
		// matches the schema.
		this.flows = value;
	}

	/**
	 * Gets the value of the referencedService property.
	 * 
	 * @return possible object is
	 *         {@link ReferencedService }
	 *     
	 */
	public ReferencedService getReferencedService() {
		// Returns null if the referencedService element was absent.
		return referencedService;
	}

	/**
	 * Sets the value of the referencedService property.
	 * 
	 * @param value allowed object is
	 *         {@link ReferencedService }
	 *     
	 */
	public void setReferencedService(ReferencedService value) {
		// The object is stored by reference, not copied.
		this.referencedService = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is
	 *         {@link OperationType }
	 *     
	 */
	public OperationType getType() {
		// Returns null when the type attribute was absent or not recognised.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is
	 *         {@link OperationType }
	 *     
	 */
	public void setType(OperationType value) {
		// A null value drops the type attribute when marshalled.
		this.type = value;
	}

}
