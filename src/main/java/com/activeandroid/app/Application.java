package com.activeandroid.app;

/**
 * The application base class of the database layer.
 */
public class Application extends android.app.Application {
}
