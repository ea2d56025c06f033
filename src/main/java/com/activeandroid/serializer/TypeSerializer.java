/*
 * Base contract where each subclass names its deserialized type and its serialized type.
 */
package com.activeandroid.serializer;

public abstract class TypeSerializer {
	public abstract Class<?> getDeserializedType();

	public abstract Class<?> getSerializedType();
}
