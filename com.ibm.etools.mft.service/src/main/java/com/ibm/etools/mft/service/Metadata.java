package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for metadata complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="metadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax'/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata", namespace = "http://com.ibm.etools.mft.service", propOrder = { "any" })
@XmlRootElement(name = "metadata")
public class Metadata {

	// Lax mode makes JAXB bind a child element to a known class when its name is registered in the
	// context, and otherwise keep it as a DOM Element.
	@XmlAnyElement(lax = true)
	protected Object any;

	/**
	 * Gets the value of the any property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Object }
	 *     
	 */
	public Object getAny() {
		// The result may be a bound object, a DOM Element or null, so callers must check its type
		// before use.
		return any;
	}

	/**
	 * Sets the value of the any property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Object }
	 *     
	 */
	public void setAny(Object value) {
		// The value should be either a JAXB bound object or a DOM Element, since otherwise the
		// marshaller cannot write it.
		this.any = value;
	}

}
