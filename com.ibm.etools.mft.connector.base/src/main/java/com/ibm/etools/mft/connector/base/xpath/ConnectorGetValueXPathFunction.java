package com.ibm.etools.mft.connector.base.xpath;

import com.ibm.etools.mft.connector.base.messages.MessageResource;

import java.util.List;

import javax.xml.xpath.XPathFunctionException;

/**
 * Connector support -
 * This class implements the getValue xpath function to be used in XPath expressions. This allows the user
 * to access connector properties by their parameter id.
 */
public class ConnectorGetValueXPathFunction implements IConnectorXPathFunction {
	public static final String GET_VALUE_FUNCTION_NAME = "getValue";
	
	
	
	/**
	 * Takes exactly one argument, the parameter id. A value set through setNewValue on the
	 * evaluator wins over the provider lookup, so stale event values must be cleared by the
	 * caller.
	 */
	public Object evaluate(ConnectorXPathEvaluator evaluator, List args)
			throws XPathFunctionException {

		IConnectorExpressionProvider provider = evaluator.getConnectorExpressionProvider();

		// Any arity other than one is rejected here, not by the resolver, which matches on name
		// only.
		if (!(args.size() == 1)) {
			throw new XPathFunctionException(MessageResource.WRONG_NUMBER_OF_ARGUMENTS + " ("+GET_VALUE_FUNCTION_NAME+")"); //$NON-NLS-1$ // $NON-NLS-1$
		}
		Object parameterIdObject = args.get(0);
		String parameterId = ConnectorXPathEvaluator.getParameterId(parameterIdObject);

		// An event value short-circuits the lookup even though the parameter id has already been
		// read, so the id is still validated first.
		Object objectValue = evaluator.newValueFromEvent;
		if (objectValue != null) {
			return objectValue.toString();
		}

		String value = provider.getParameterValue(evaluator, parameterId);

		// A missing provider value becomes the empty string, so the XPath result is never null.
		if (value == null) {
			value = ConnectorXPathEvaluator.DEFAULT_PARAMETER_VALUE;
		}
		return value;
	}

	public String getDefaultPrefix() {
		return ConnectorNamespaceContext.CONNECTOR_AUTHORING_PREFIX;
	}

	public String getFunctionName() {
		return GET_VALUE_FUNCTION_NAME;
	}

	public String getNamespace() {
		return ConnectorNamespaceContext.CONNECTOR_AUTHORING_NAMESPACE;
	}
}
