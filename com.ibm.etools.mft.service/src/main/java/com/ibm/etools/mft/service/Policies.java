package com.ibm.etools.mft.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for policies complex type.
 * <p/>
 * <pre>
 * &lt;complexType name="policies">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}policy" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policies", namespace = "http://com.ibm.etools.mft.service", propOrder = { "policy" })
@XmlRootElement(name = "policies")
public class Policies {

	// An empty list gives a policies element with no policy children.
	@XmlElement(required = true)
	protected List<Policy> policy;

	/**
	 * Gets the value of the policy property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the policy property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPolicy().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link Policy }
	 * 
	 * 
	 */
	public List<Policy> getPolicy() {
		// Callers never see null here, even if no policy element was read.
		if (policy == null) {
			policy = new ArrayList<Policy>();
		}
		// The stored list itself is returned, so edits are shared with this object.
		return this.policy;
	}

}
