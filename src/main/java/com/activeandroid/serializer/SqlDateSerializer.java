/*
 * Pairs java.sql.Date, not java.util.Date, with a primitive long as its serialized type.
 */
package com.activeandroid.serializer;

import java.sql.Date;

public final class SqlDateSerializer extends TypeSerializer {
	@Override
	public Class<?> getDeserializedType() {
		return Date.class;
	}

	@Override
	public Class<?> getSerializedType() {
		return long.class;
	}
}
