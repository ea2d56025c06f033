/*
 * Holds process-wide state for the database layer. initialize registers three serializers, keyed
 * by the type each reports from getDeserializedType, then opens or creates the private database
 * file. getDatabase and getParserForType only read that state, so both return null until
 * initialize has run, and getParserForType also returns null for a type with no serializer.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.serializer.CalendarSerializer;
import com.activeandroid.serializer.DateSerializer;
import com.activeandroid.serializer.SqlDateSerializer;
import com.activeandroid.serializer.TypeSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's database and keeps the type serializers, by the field type each one maps.
 */
public final class ActiveAndroid {
	private static final String DATABASE_NAME = "Application.db";

	private static final Map<Class<?>, TypeSerializer> sParsers = new HashMap<Class<?>, TypeSerializer>();
	private static SQLiteDatabase sDatabase;

	private ActiveAndroid() {
	}

	public static synchronized void initialize(Context context) {
		for (TypeSerializer serializer : new TypeSerializer[] {
				new CalendarSerializer(), new DateSerializer(), new SqlDateSerializer() }) {
			// A later serializer reporting the same type would replace an earlier one, since the
			// map keeps one value per key.
			sParsers.put(serializer.getDeserializedType(), serializer);
		}
		sDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	public static synchronized SQLiteDatabase getDatabase() {
		return sDatabase;
	}

	public static synchronized TypeSerializer getParserForType(Class<?> type) {
		return sParsers.get(type);
	}
}
