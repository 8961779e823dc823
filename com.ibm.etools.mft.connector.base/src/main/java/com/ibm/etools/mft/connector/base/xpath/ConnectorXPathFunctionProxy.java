/*
 * Adapts one IConnectorXPathFunction to the JAXP XPathFunction interface by binding it to a
 * specific evaluator, so each call passes that evaluator along with the XPath argument list.
 */
package com.ibm.etools.mft.connector.base.xpath;

import java.util.List;

import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;

/**
 * Wrapper exposing an IConnectorXPathFunction as an XPathFunction bound to an evaluator.
 */
public class ConnectorXPathFunctionProxy implements XPathFunction {

	private ConnectorXPathEvaluator evaluator;
	
	private IConnectorXPathFunction connectorXPathFunction;

	public ConnectorXPathFunctionProxy(ConnectorXPathEvaluator evaluator, IConnectorXPathFunction connectorXPathFunction) {
		this.evaluator = evaluator;
		this.connectorXPathFunction = connectorXPathFunction;
	}
	
	@SuppressWarnings("unchecked")
	public Object evaluate(List args) throws XPathFunctionException {
		// Arguments pass through unchanged; the wrapped function does its own count and type
		// checks.
		return connectorXPathFunction.evaluate(evaluator, args);
	}

}
