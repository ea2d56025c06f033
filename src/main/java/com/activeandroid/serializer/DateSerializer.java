/*
 * Pairs java.util.Date as the deserialized type with a primitive long serialized type.
 */
package com.activeandroid.serializer;

import java.util.Date;

public final class DateSerializer extends TypeSerializer {
	@Override
	public Class<?> getDeserializedType() {
		return Date.class;
	}

	@Override
	public Class<?> getSerializedType() {
		return long.class;
	}
}
