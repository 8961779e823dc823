/**
 * The configuration bean of the sample folder connector: the JAXB classes whose shape
 * BaseDiscoveryConfiguration reaches by reflection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package example.connector.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
