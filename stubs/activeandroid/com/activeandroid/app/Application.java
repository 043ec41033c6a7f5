// Stand-in for ActiveAndroid's Application base class (not served by any registry).
package com.activeandroid.app;

/**
 * Empty here, unlike ActiveAndroid's Application, whose onCreate initializes the library.
 */
public class Application extends android.app.Application {
}
