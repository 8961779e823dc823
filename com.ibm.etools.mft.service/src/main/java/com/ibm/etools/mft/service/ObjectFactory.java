package com.ibm.etools.mft.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.ibm.etools.mft.service package.
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every QName here uses the same namespace as package-info, so elements built through this
	 * factory match the ones JAXB reads.
	 */
	private final static QName _Operation_QNAME = new QName("http://com.ibm.etools.mft.service", "operation");
	private final static QName _Connectors_QNAME = new QName("http://com.ibm.etools.mft.service", "connectors");
	private final static QName _Flows_QNAME = new QName("http://com.ibm.etools.mft.service", "flows");
	private final static QName _DataType_QNAME = new QName("http://com.ibm.etools.mft.service", "dataType");
	private final static QName _Errors_QNAME = new QName("http://com.ibm.etools.mft.service", "errors");
	private final static QName _Metadata_QNAME = new QName("http://com.ibm.etools.mft.service", "metadata");
	private final static QName _DataTypes_QNAME = new QName("http://com.ibm.etools.mft.service", "dataTypes");
	private final static QName _Flow_QNAME = new QName("http://com.ibm.etools.mft.service", "flow");
	private final static QName _Connector_QNAME = new QName("http://com.ibm.etools.mft.service", "connector");
	private final static QName _Operations_QNAME = new QName("http://com.ibm.etools.mft.service", "operations");
	private final static QName _Policy_QNAME = new QName("http://com.ibm.etools.mft.service", "policy");
	private final static QName _Policies_QNAME = new QName("http://com.ibm.etools.mft.service", "policies");
	private final static QName _Service_QNAME = new QName("http://com.ibm.etools.mft.service", "service");
	private final static QName _Services_QNAME = new QName("http://com.ibm.etools.mft.service", "services");
	private final static QName _ReferencedService_QNAME = new QName("http://com.ibm.etools.mft.service", "referencedService");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.etools.mft.service
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new Connectors object.
	 * 
	 */
	public Connectors createConnectors() {
		// The no-argument create methods just call the constructor and return an object with every
		// field null.
		return new Connectors();
	}

	/**
	 * Create a new Services object.
	 * 
	 */
	public Services createServices() {
		// Services is created here alongside the other types so that the JAXB context built from
		// this factory knows it.
		return new Services();
	}

	/**
	 * Create a new Policy object.
	 * 
	 */
	public Policy createPolicy() {
		// Policy objects made here have all fields null until set.
		return new Policy();
	}

	/**
	 * Create a new DataType object.
	 * 
	 */
	public DataType createDataType() {
		// DataType objects made here have all fields null until set.
		return new DataType();
	}

	/**
	 * Create a new Flow object.
	 * 
	 */
	public Flow createFlow() {
		// A new Flow has null name, location and type, so none of its attributes are written until
		// set.
		return new Flow();
	}

	/**
	 * Create a new Operations object.
	 * 
	 */
	public Operations createOperations() {
		// The operation list of the new Operations is created only on first access.
		return new Operations();
	}

	/**
	 * Create a new Flows object.
	 * 
	 */
	public Flows createFlows() {
		// The flow list of the new Flows is created only on first access.
		return new Flows();
	}

	/**
	 * Create a new Operation object.
	 * 
	 */
	public Operation createOperation() {
		// A new Operation has null flows and referencedService even though both elements are
		// required.
		return new Operation();
	}

	/**
	 * Create a new DataTypes object.
	 * 
	 */
	public DataTypes createDataTypes() {
		// The dataType list of the new DataTypes is created only on first access.
		return new DataTypes();
	}

	/**
	 * Create a new ReferencedService object.
	 * 
	 */
	public ReferencedService createReferencedService() {
		// ReferencedService objects made here have all fields null until set.
		return new ReferencedService();
	}

	/**
	 * Create a new Service object.
	 * 
	 */
	public Service createService() {
		// A new Service has null operations and errors, both of which are required elements.
		return new Service();
	}

	/**
	 * Create a new Metadata object.
	 * 
	 */
	public Metadata createMetadata() {
		// A new Metadata holds no content until setAny is called.
		return new Metadata();
	}

	/**
	 * Create a new Connector object.
	 * 
	 */
	public Connector createConnector() {
		// A new Connector has every attribute null.
		return new Connector();
	}

	/**
	 * Create a new Errors object.
	 * 
	 */
	public Errors createErrors() {
		// A new Errors has a null flows element until setFlows is called.
		return new Errors();
	}

	/**
	 * Create a new Policies object.
	 * 
	 */
	public Policies createPolicies() {
		// The policy list of the new Policies is created only on first access.
		return new Policies();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Operation }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "operation")
	public JAXBElement<Operation> createOperation(Operation value) {
		// The null scope argument makes this a global element declaration rather than one local to
		// a containing type.
		return new JAXBElement<Operation>(_Operation_QNAME, Operation.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Connectors }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "connectors")
	public JAXBElement<Connectors> createConnectors(Connectors value) {
		// The wrapper carries the element name, so the value can be marshalled on its own as a
		// root connectors element.
		return new JAXBElement<Connectors>(_Connectors_QNAME, Connectors.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Flows }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "flows")
	public JAXBElement<Flows> createFlows(Flows value) {
		// The value is wrapped as is; a null value gives an element with no content.
		return new JAXBElement<Flows>(_Flows_QNAME, Flows.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DataType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "dataType")
	public JAXBElement<DataType> createDataType(DataType value) {
		// The declared type argument tells JAXB which class to bind when the wrapper is read back.
		return new JAXBElement<DataType>(_DataType_QNAME, DataType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "errors")
	public JAXBElement<Errors> createErrors(Errors value) {
		// This wrapper gives the errors element name to the value for marshalling as a root
		// element.
		return new JAXBElement<Errors>(_Errors_QNAME, Errors.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Metadata }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "metadata")
	public JAXBElement<Metadata> createMetadata(Metadata value) {
		// Metadata content is marshalled under the metadata element name given by this wrapper.
		return new JAXBElement<Metadata>(_Metadata_QNAME, Metadata.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DataTypes }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "dataTypes")
	public JAXBElement<DataTypes> createDataTypes(DataTypes value) {
		// The dataTypes element is produced through this global declaration.
		return new JAXBElement<DataTypes>(_DataTypes_QNAME, DataTypes.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Flow }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "flow")
	public JAXBElement<Flow> createFlow(Flow value) {
		// A single flow can be marshalled as a root element through this wrapper.
		return new JAXBElement<Flow>(_Flow_QNAME, Flow.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Connector }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "connector")
	public JAXBElement<Connector> createConnector(Connector value) {
		// A single connector can be marshalled as a root element through this wrapper.
		return new JAXBElement<Connector>(_Connector_QNAME, Connector.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Operations }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "operations")
	public JAXBElement<Operations> createOperations(Operations value) {
		// The operations element is produced through this global declaration.
		return new JAXBElement<Operations>(_Operations_QNAME, Operations.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Policy }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "policy")
	public JAXBElement<Policy> createPolicy(Policy value) {
		// The policy element is produced through this global declaration.
		return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Policies }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "policies")
	public JAXBElement<Policies> createPolicies(Policies value) {
		// The policies element is produced through this global declaration.
		return new JAXBElement<Policies>(_Policies_QNAME, Policies.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Service }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "service")
	public JAXBElement<Service> createService(Service value) {
		// The service document root can be produced through this wrapper as well as through the
		// XmlRootElement on Service.
		return new JAXBElement<Service>(_Service_QNAME, Service.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Services }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "services")
	public JAXBElement<Services> createServices(Services value) {
		// The services element is produced through this global declaration.
		return new JAXBElement<Services>(_Services_QNAME, Services.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReferencedService }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace="http://com.ibm.etools.mft.service", name = "referencedService")
	public JAXBElement<ReferencedService> createReferencedService(
			ReferencedService value) {
		// The referencedService element is produced through this global declaration.
		return new JAXBElement<ReferencedService>(_ReferencedService_QNAME, ReferencedService.class, null, value);
	}

}
