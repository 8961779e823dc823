/*
 * Holds a generated connector resource: its contents both as raw bytes and as an object, plus a
 * descriptor giving its name, path, file extension and an attached data object. Values are stored
 * exactly as passed to a constructor and handed back unchanged by the getters.
 */
package com.ibm.mb.connector.discovery.framework.resources.impl;

import com.ibm.mb.connector.discovery.framework.resources.IConnectorGeneratedResource;
import com.ibm.mb.connector.discovery.framework.resources.IConnectorResourceDescriptor;

public class BaseResource implements IConnectorGeneratedResource {

	IConnectorResourceDescriptor desc = null;
	private byte[] contentsAsBytes;
	private Object contents;

	/**
	 * Its fields are set only by its constructor and have no setters, so a descriptor never
	 * changes after creation.
	 */
	class BaseResourceDescriptor implements IConnectorResourceDescriptor {

		private String name;
		private String path;
		private String fileExt;
		private Object data;

		public BaseResourceDescriptor(String name, String path, String fileExt, Object obj) {
			this.name = name;
			this.path = path;
			this.fileExt = fileExt;
			this.data = obj;
		}

		@Override
		public Object getData() {
			return data;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getPath() {
			return path;
		}

		@Override
		public String getFileExtension() {
			return fileExt;
		}

	}

	public BaseResource(String name, String path, String fileExt, Object object, byte[] contentsAsBytes, Object contents) {
		// The fourth argument becomes the descriptor's data object, kept apart from the two
		// contents forms.
		this.desc = new BaseResourceDescriptor(name, path, fileExt, object);
		this.contentsAsBytes = contentsAsBytes;
		this.contents = contents;
	}

	public BaseResource(String name, String path, Object object, byte[] contentsAsBytes, Object contents) {
		this.contentsAsBytes = contentsAsBytes;
		this.contents = contents;
	}

	@Override
	public byte[] getContentsAsBytes() {
		// Returns the same array the constructor received, not a copy, so any change to it is seen
		// here.
		return this.contentsAsBytes;
	}

	@Override
	public Object getContents() {
		return this.contents;
	}

	@Override
	public IConnectorResourceDescriptor getDescriptor() {
		return this.desc;
	}

}
