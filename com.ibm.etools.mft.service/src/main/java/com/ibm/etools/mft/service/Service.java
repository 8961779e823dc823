package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for service complex type.
 * <p/>
 * <pre>
 * &lt;complexType name="service">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}operations"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}errors"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}policies" minOccurs="0"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}metadata" minOccurs="0"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}connectors" minOccurs="0"/>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}dataTypes" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="wsdlFileName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="portType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="implementation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", namespace = "http://com.ibm.etools.mft.service", propOrder = { "operations", "errors", "policies", "metadata", "connectors", "dataTypes" })
@XmlRootElement(name = "service")
public class Service {

	// The propOrder fixes the element order to operations, errors, policies, metadata, connectors,
	// dataTypes; reordering the fields does not change it.
	@XmlElement(required = true)
	protected Operations operations;
	// Errors is required like operations, but a missing element still leaves the field null unless
	// validation is used.
	@XmlElement(required = true)
	protected Errors errors;
	// Without an XmlElement annotation this field still binds under field access, as an optional
	// policies element with the default name.
	protected Policies policies;
	// Metadata is optional; a null field writes no metadata element.
	protected Metadata metadata;
	// Connectors is optional; a null field writes no connectors element.
	protected Connectors connectors;
	// DataTypes is optional; a null field writes no dataTypes element.
	protected DataTypes dataTypes;
	// The four attributes are plain strings with no checks, and each is left out of the output
	// when null.
	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected String wsdlFileName;
	@XmlAttribute
	protected String portType;
	@XmlAttribute
	protected String implementation;

	/**
	 * Gets the value of the operations property.
	 * 
	 * @return possible object is
	 *         {@link Operations }
	 *     
	 */
	public Operations getOperations() {
		// Returns null if the required operations element was missing from the input.
		return operations;
	}

	/**
	 * Sets the value of the operations property.
	 * 
	 * @param value allowed object is
	 *         {@link Operations }
	 *     
	 */
	public void setOperations(Operations value) {
		this.operations = value;
	}

	/**
	 * Gets the value of the errors property.
	 * 
	 * @return possible object is
	 *         {@link Errors }
	 *     
	 */
	public Errors getErrors() {
		// Returns null if the required errors element was missing from the input.
		return errors;
	}

	/**
	 * Sets the value of the errors property.
	 * 
	 * @param value allowed object is
	 *         {@link Errors }
	 *     
	 */
	public void setErrors(Errors value) {
		this.errors = value;
	}

	/**
	 * Gets the value of the policies property.
	 * 
	 * @return possible object is
	 *         {@link Policies }
	 *     
	 */
	public Policies getPolicies() {
		// Returns null whenever the optional policies element is absent, so callers must check
		// before using it.
		return policies;
	}

	/**
	 * Sets the value of the policies property.
	 * 
	 * @param value allowed object is
	 *         {@link Policies }
	 *     
	 */
	public void setPolicies(Policies value) {
		this.policies = value;
	}

	/**
	 * Gets the value of the metadata property.
	 * 
	 * @return possible object is
	 *         {@link Metadata }
	 *     
	 */
	public Metadata getMetadata() {
		// Returns null when the optional metadata element is absent.
		return metadata;
	}

	/**
	 * Sets the value of the metadata property.
	 * 
	 * @param value allowed object is
	 *         {@link Metadata }
	 *     
	 */
	public void setMetadata(Metadata value) {
		this.metadata = value;
	}

	/**
	 * Gets the value of the connectors property.
	 * 
	 * @return possible object is
	 *         {@link Connectors }
	 *     
	 */
	public Connectors getConnectors() {
		// Returns null when the optional connectors element is absent.
		return connectors;
	}

	/**
	 * Sets the value of the connectors property.
	 * 
	 * @param value allowed object is
	 *         {@link Connectors }
	 *     
	 */
	public void setConnectors(Connectors value) {
		this.connectors = value;
	}

	/**
	 * Gets the value of the dataTypes property.
	 * 
	 * @return possible object is
	 *         {@link DataTypes }
	 *     
	 */
	public DataTypes getDataTypes() {
		// Returns null when the optional dataTypes element is absent.
		return dataTypes;
	}

	/**
	 * Sets the value of the dataTypes property.
	 * 
	 * @param value allowed object is
	 *         {@link DataTypes }
	 *     
	 */
	public void setDataTypes(DataTypes value) {
		this.dataTypes = value;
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
	 * Gets the value of the wsdlFileName property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getWsdlFileName() {
		return wsdlFileName;
	}

	/**
	 * Sets the value of the wsdlFileName property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setWsdlFileName(String value) {
		this.wsdlFileName = value;
	}

	/**
	 * Gets the value of the portType property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getPortType() {
		return portType;
	}

	/**
	 * Sets the value of the portType property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setPortType(String value) {
		this.portType = value;
	}

	/**
	 * Gets the value of the implementation property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getImplementation() {
		return implementation;
	}

	/**
	 * Sets the value of the implementation property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setImplementation(String value) {
		this.implementation = value;
	}

}
