package com.ibm.etools.mft.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for operations complex type.
 * <p/>
 * <pre>
 * &lt;complexType name="operations">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}operation" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operations", namespace = "http://com.ibm.etools.mft.service", propOrder = { "operation" })
@XmlRootElement(name = "operations")
public class Operations {

	// Each list entry is marshalled as its own operation element, in list order.
	@XmlElement(required = true)
	protected List<Operation> operation;

	/**
	 * Gets the value of the operation property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the operation property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOperation().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link Operation }
	 * 
	 * 
	 */
	public List<Operation> getOperation() {
		// Lazy creation means a freshly constructed or empty Operations still returns a usable
		// list.
		if (operation == null) {
			operation = new ArrayList<Operation>();
		}
		// The live list is returned, and changes to it go straight into the marshalled output.
		return this.operation;
	}

}
