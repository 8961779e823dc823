package com.ibm.etools.mft.connector.base;

/**
 * One symbol a connector contributes to the builder's symbol table, equal to another with the same
 * symbol.
 */
public class ConnectorBuilderSymbolData {

	private String symbol;

	public ConnectorBuilderSymbolData(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ConnectorBuilderSymbolData && String.valueOf(symbol).equals(String.valueOf(((ConnectorBuilderSymbolData) obj).symbol));
	}

	@Override
	public int hashCode() {
		return String.valueOf(symbol).hashCode();
	}
}
