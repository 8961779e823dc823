/*
 * Compiles and evaluates connector XPath expressions, which are meant to be a single call such as
 * pp:getValue('host'), against an empty DOM document. Each evaluate or compile call builds a fresh
 * XPath object. That object is wired to a ConnectorNamespaceContext and a
 * ConnectorXPathFunctionResolver, both pointing back to this evaluator, so a function call reaches
 * the registered IConnectorXPathFunction with this evaluator as its context. The expression
 * provider and the pending event value are state that the getValue function reads during
 * evaluation.
 */
package com.ibm.etools.mft.connector.base.xpath;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Connector support - Evaluation Context object used for connector xpath evaluations
 */
public class ConnectorXPathEvaluator {
	/**
	 * Supplies parameter values to getValue and must be set before an evaluation reaches the
	 * provider, because getValue calls it without a null check.
	 */
	protected IConnectorExpressionProvider provider = null;
	private ConnectorXPathManager connectorXPathManager;
	
	public static final String DEFAULT_PARAMETER_VALUE = "";
	private Object instanceData;

	/**
	 * When non-null, getValue returns its toString for any parameter id and skips the provider; it
	 * stays in effect until setNewValue replaces it.
	 */
	protected Object newValueFromEvent = null;
	
	public ConnectorXPathEvaluator (ConnectorXPathManager connectorXPathManager) {
		this.connectorXPathManager = connectorXPathManager;
	}
	
	public ConnectorXPathManager getConnectorXPathManager() {
		return connectorXPathManager;
	}
	
	public IConnectorExpressionProvider getConnectorExpressionProvider() {
		return provider;
	}

	public void setConnectorExpressionProvider(IConnectorExpressionProvider provider) {
		this.provider = provider;
	}
	
	/**
	 * XPath passes function arguments as String, Boolean, Double or NodeList, and each becomes an
	 * id string. For example, pp:getValue(3) arrives as Double 3.0 and gives "3.0", and a node-set
	 * gives the text content of its first node. Any other type raises XPathFunctionException.
	 */
	public static String getParameterId(Object parameterIdObject)
			throws XPathFunctionException {
		// first parameter to the pp:getValue() function
		if (parameterIdObject instanceof String) {
			return (String) parameterIdObject;
		} else if (parameterIdObject instanceof Boolean) {
			return parameterIdObject.toString();
		} else if (parameterIdObject instanceof Double) {
			return parameterIdObject.toString();
		} else if (parameterIdObject instanceof NodeList) {
			NodeList nodeList = (NodeList)parameterIdObject;
			return nodeList.item(0).getTextContent(); 
		} else {
			throw new XPathFunctionException(parameterIdObject.toString());
		}
	}



	public String evaluate(String updatedExpression) throws XPathExpressionException, ParserConfigurationException {
		// need an empty document - the expression should always be a function call to a connector authoring function
		DocumentBuilderFactory docBuilderFact = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = docBuilderFact.newDocumentBuilder();
		// The blank document only serves as the context node, because the expression is a function
		// call that does not read from it.
		Document doc = db.newDocument();

		ConnectorXPathFunctionResolver connectorFunctionResolver = new ConnectorXPathFunctionResolver(this);
		
		//create/init
		XPathFactory xpathFactory = XPathFactory.newInstance();
		XPath xpath = xpathFactory.newXPath();
		xpath.setNamespaceContext(new ConnectorNamespaceContext(this));
		xpath.setXPathFunctionResolver(connectorFunctionResolver);
		
		//evaluate
		XPathExpression compiled = xpath.compile(updatedExpression);
		// The one-argument evaluate returns a string; a null result becomes
		// DEFAULT_PARAMETER_VALUE, so a successful call always returns a non-null String.
		String value = (String)compiled.evaluate(doc);
		if (value == null)
			value = DEFAULT_PARAMETER_VALUE;
		return value;
	}
	
	public boolean evaluateBoolean(String updatedExpression) throws XPathExpressionException, ParserConfigurationException {
		// need an empty document - the expression should always be a function call to a connector authoring function
		DocumentBuilderFactory docBuilderFact = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = docBuilderFact.newDocumentBuilder();
		Document doc = db.newDocument();

		ConnectorXPathFunctionResolver connectorFunctionResolver = new ConnectorXPathFunctionResolver(this);
		
		//create/init
		XPathFactory xpathFactory = XPathFactory.newInstance();
		XPath xpath = xpathFactory.newXPath();
		xpath.setNamespaceContext(new ConnectorNamespaceContext(this));
		xpath.setXPathFunctionResolver(connectorFunctionResolver);
		
		//evaluate
		XPathExpression compiled = xpath.compile(updatedExpression);
		// Same setup as evaluate, but the result is converted by XPath boolean rules; for example,
		// a non-empty string result yields true.
		Boolean value = (Boolean)compiled.evaluate(doc, XPathConstants.BOOLEAN);
		return value;
	}
	

	/**
	 * Compile-only
	 * (no evaluation performed)
	 * 
	 * @throws ParserConfigurationException 
	 */
	public void compileExpression(String updatedExpression) throws XPathExpressionException, ParserConfigurationException {
		// Uses the same resolver and namespace context as evaluation and then discards the
		// compiled form; syntax errors surface as XPathExpressionException.
		ConnectorXPathFunctionResolver connectorFunctionResolver = new ConnectorXPathFunctionResolver(this);
		
		//Create, initialize
		XPathFactory xpathFactory = XPathFactory.newInstance();
		XPath xpath = xpathFactory.newXPath();
		xpath.setNamespaceContext(new ConnectorNamespaceContext(this));
		xpath.setXPathFunctionResolver(connectorFunctionResolver);
		
		//Compile
		xpath.compile(updatedExpression);
	}
	
	/**
	 * Holds an opaque object for callers; providers receive this evaluator in getParameterValue
	 * and can read the object from here.
	 */
	public Object getInstanceData() {
		return instanceData;
	}

	public void setInstanceData(Object instanceData) {
		this.instanceData = instanceData;
	}

	public void setNewValue(Object object) {
		newValueFromEvent = object;
	}
}
